package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Account;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Part;
import stubserver.StubServer.Progress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/** Profile, avatar upload, points, my courses and my questions. */
final class PersonRoutes {
    static final String[] INFO = {"address", "applyMajor", "currentEducation", "englishProficiency", "graduationYears",
            "recipient", "recipientPhoneNumber", "targetCollegeName"};

    static void register(StubServer s) {
        s.on("studentIndexInfoApp/getStudentInfo", r -> info(r.need(1)));
        s.on("updateDetails", r -> {
            Account a = r.need(1);
            for (String k : INFO) if (r.s(k) != null) a.info.put(k, r.s(k).trim());
            if (!r.s("nickname", "").trim().isEmpty()) a.nickname = r.s("nickname").trim();
            if (r.i("userProfileId") > 0) {
                if (!s.uploads.containsKey(r.i("userProfileId"))) throw new Fail(404, "图片不存在");
                a.userProfile = "http://127.0.0.1:" + s.port() + "/staticFile/get?id=" + r.i("userProfileId");
            }
            if (!a.targetAwarded && !a.info.getOrDefault("targetCollegeName", "").isEmpty()) {
                a.targetAwarded = true;
                s.addPoints(a, num(s.data, "targetAcademyPoints"), "填写目标院校");
            }
            return info(a);
        });
        s.on("staticFile/upload", r -> {
            r.need(1);
            Part p = r.file("file");
            if (p == null || p.bytes.length == 0) throw new Fail(400, "请选择图片");
            int id = s.nextId++;
            s.uploads.put(id, p);
            return Collections.singletonList(m("id", id, "url", "http://127.0.0.1:" + s.port() + "/staticFile/get?id=" + id));
        });
        s.on("staticFile/get", r -> {
            Part p = s.uploads.get(r.i("id"));
            if (p == null) throw new Fail(404, "图片不存在");
            return p;
        });
        s.on("mbaHome/studentIndexInfoApp/getStudentPoint", r -> String.valueOf(r.need().points));
        s.on("mbaHome/integrationDetails/getIntegrationDetailsByCondition", r -> {
            Account a = r.need();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> p : a.pointLog) if (r.i("type") == 2 || p.get("type").equals(r.i("type"))) all.add(p);
            Map<String, Object> data = pageInfo(all.size(), Math.max(1, r.i("current")), r.i("size"));
            data.put("records", page(all, r.i("current"), r.i("size")));
            return m("data", data);
        });
        s.on("mbaHome/integrationDetails/getIntegrationGainRecord", r -> {
            Account a = r.need();
            return m("transpondedNums", 0, "maxTranspondNums", num(s.data, "maxTranspondNums"), "hasRegistrated", a.signDays.contains(today()) ? 1 : 0,
                    "hasTargetAcademy", a.info.getOrDefault("targetCollegeName", "").isEmpty() ? 0 : 1);
        });
        s.on("app/uc/index", r -> myCourses(s, r.need(), 0));
        s.on("app/uc/freeCourseList", r -> myCourses(s, r.need(), 1));
        s.on("app/uc/overdueCourse", r -> myCourses(s, r.need(), 4));
        s.on("mbaHome/diagnosisApp/getMyInquiryList", r -> {
            List<JsonObject> all = inquiries(s, r.need());
            Map<String, Object> out = pageInfo(all.size(), Math.max(1, r.i("current")), r.i("size"));
            out.put("list", page(all, r.i("current"), r.i("size")));
            return out;
        });
    }

    /** The questions the account asked. */
    static List<JsonObject> inquiries(StubServer s, Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : s.all("inquiries")) if (str(q, "phone").equals(a.phone)) out.add(q);
        return out;
    }

    static Object info(Account a) {
        Map<String, Object> out = m("nickname", a.nickname, "userProfile", a.userProfile, "phoneNumber", a.phone);
        for (String k : INFO) out.put(k, a.info.getOrDefault(k, k.equals("applyMajor") || k.equals("currentEducation") || k.equals("englishProficiency") ? "1" : ""));
        return out;
    }

    /** MyCourseBean of one tab: 0 paid courses the user has, 1 free courses, 4 expired ones. */
    static Object myCourses(StubServer s, Account a, int type) {
        List<Object> list = new ArrayList<>();
        for (JsonObject c : s.all("courses")) {
            int id = num(c, "id");
            boolean in = type == 4 ? a.overdue.contains(id) : type == 1 ? dbl(c, "price") == 0
                    : dbl(c, "price") > 0 && !a.overdue.contains(id) && s.owns(a, c, null);
            if (!in) continue;
            int done = 0;
            for (Progress p : a.progress.values()) if (p.courseId == id && p.finished) done++;
            int total = s.sections(c).size();
            list.add(m("courseId", id, "courseName", str(c, "name"), "lessionNum", total, "logo", str(c, "coverPath").replaceFirst("^https?://[^/]+/", ""),
                    "studyPercent", String.valueOf(total == 0 ? 0 : done * 100 / total), "realViewcount", num(c, "clickCount"), "students", num(c, "students")));
        }
        return m("courseList", list);
    }
}
