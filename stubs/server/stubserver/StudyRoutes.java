package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.Account;
import stubserver.StubServer.Progress;
import stubserver.StubServer.Route;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/** Study home per subject, banners, navigation, writing record, articles, interview home, lecture history, colleges and course bags. */
final class StudyRoutes {
    static void register(StubServer s) {
        Route index = r -> {
            Account a = r.user();
            int sub = s.subject(r.i("subjectId"));
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (JsonObject c : s.all("courses"))
                if (num(c, "subjectId") == sub) groups.computeIfAbsent(str(c, "group"), k -> new ArrayList<>()).add(courseItem(s, a, c));
            List<Object> courseList = new ArrayList<>();
            for (Map.Entry<String, List<Object>> g : groups.entrySet()) courseList.add(m("name", g.getKey(), "list", g.getValue()));
            List<Object> arts = new ArrayList<>();
            for (JsonObject o : page(s.all("articles"), 1, 3))
                arts.add(m("id", num(o, "id"), "title", str(o, "title"), "author", str(o, "author"), "summary", str(o, "summary"),
                        "content", str(o, "summary"), "coverImg", str(o, "coverImg"), "updateTime", str(o, "updateTime")));
            return m("courseList", courseList, "articleList", m("name", "备考资讯", "listA", arts));
        };
        s.on("getStudetnIndexCourse", index);
        s.on("mbaHome/studentIndexInfoApp/getStudetnIndexCourse", index);
        s.on("home/get-Banner", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject b : s.all("banners"))
                if (r.s("type") == null || r.s("type").equals(str(b, "type"))) out.add(b);
            return out;
        });
        s.on("get-navigation", r -> s.data.get("navigation"));
        s.on("mbaHome/studentIndexInfoApp/getWritingRecord", r -> {
            Account a = r.user();
            JsonObject w = s.data.getAsJsonObject("vip").getAsJsonObject("writing");
            return m("studyRecord", rates(s, a, 13), "price", dbl(w, "price"),
                    "writingCorrectionAuthority", a != null && a.vips.contains(num(w, "id")) ? 1 : 0,
                    "diagnosisRecordId", a == null ? 0 : a.userId, "roleName", str(w, "roleName"));
        });
        s.on("article/list", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject o : page(s.all("articles"), r.i("pageNum"), r.i("pageSize")))
                out.add(m("id", num(o, "id"), "title", str(o, "title"), "summary", str(o, "summary"), "author", str(o, "author"),
                        "coverImg", str(o, "coverImg"), "pageView", num(o, "pageView"), "updateTime", str(o, "updateTime")));
            return out;
        });
        s.on("article/get", r -> {
            JsonObject o = s.need("articles", r.i("id"));
            o.addProperty("pageView", num(o, "pageView") + 1);
            return o;
        });
        s.on("mbaHome/studentIndexInfoApp/getInterviewIndex", r -> {
            Account a = r.user();
            List<Object> list = new ArrayList<>();
            for (JsonObject c : s.all("courses")) if (num(c, "subjectId") == 14) list.add(courseItem(s, a, c));
            return m("hasSubmittedResume", a != null && a.resume != null ? 1 : 0, "courseList", list);
        });
        s.on("courseApp/getCurriculum", r -> {
            JsonObject c = s.need("courses", r.i("id"));
            int duration = 0;
            for (JsonObject sec : s.sections(c)) duration += num(sec, "duration");
            return m("id", num(c, "id"), "name", str(c, "name"), "courseId", num(c, "id"), "courseName", str(c, "name"),
                    "coverImg", str(c, "coverPath"), "briefIntroduction", str(c, "intro"), "price", dbl(c, "price"),
                    "pageView", num(c, "clickCount"), "teacherId", num(c, "teacherId"), "duration", duration,
                    "createTime", str(c, "createTime"), "updateTime", str(c, "createTime"));
        });
        s.on("playVideo/getDetailList", r -> {
            Account a = r.need();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Integer, Progress> e : a.progress.entrySet()) {
                JsonObject c = s.byId("courses", e.getValue().courseId), sec = s.section(e.getKey());
                if (c == null || num(c, "subjectId") != s.subject(r.i("subjectId"))) continue;
                out.add(m("id", e.getKey(), "curriculumId", num(c, "id"), "name", str(sec, "name"), "coverImg", str(c, "coverPath"),
                        "playCurrentTime", e.getValue().seconds, "isFinish", e.getValue().finished, "updateTime", e.getValue().time));
            }
            out.sort((x, y) -> ((String) y.get("updateTime")).compareTo((String) x.get("updateTime")));
            return page(out, r.i("pageNum"), r.i("pageSize"));
        });
        s.on("mbaHome/recordApp/getStudyRecordInfo", r -> {
            Account a = r.need();
            int sub = s.subject(r.i("subjectId"));
            List<Object> records = new ArrayList<>();
            for (JsonObject c : s.all("courses")) {
                if (num(c, "subjectId") != sub || last(a, num(c, "id")) == null) continue;
                Map<String, Object> item = courseItem(s, a, c);
                records.add(item);
            }
            Map<String, Object> out = rates(s, a, sub);
            Map<String, Object> page = pageInfo(records.size(), Math.max(1, r.i("current")), 10);
            page.put("records", page(records, r.i("current"), 10));
            out.put("page", page);
            return out;
        });
        s.on("app/user/ajax/selectCollegeByUserId", r -> {
            r.need();
            List<Object> out = new ArrayList<>();
            for (JsonObject c : s.all("colleges")) out.add(m("id", num(c, "id"), "name", str(c, "name")));
            return out;
        });
        s.on("app/uc/myClasses", r -> {
            r.need();
            List<Object> out = new ArrayList<>();
            for (JsonElement id : s.need("colleges", r.i("collegeId")).getAsJsonArray("bags")) {
                JsonObject b = s.need("courseBags", id.getAsInt());
                int lessons = 0;
                for (JsonElement c : b.getAsJsonArray("courses")) lessons += s.sections(s.need("courses", c.getAsInt())).size();
                out.add(m("courseId", num(b, "id"), "courseName", str(b, "courseName"), "logo", str(b, "logo"), "lessionNum", lessons,
                        "students", num(b, "students"), "realViewcount", num(b, "realViewcount")));
            }
            return m("courseList", out);
        });
        s.on("app/uc/ucClassroomInfo", r -> {
            Account a = r.need();
            JsonObject b = s.need("courseBags", r.i("courseId"));
            b.addProperty("realViewcount", num(b, "realViewcount") + 1);
            List<Object> out = new ArrayList<>();
            for (JsonElement id : b.getAsJsonArray("courses")) {
                JsonObject c = s.need("courses", id.getAsInt());
                int done = 0;
                for (Progress p : a.progress.values()) if (p.courseId == id.getAsInt() && p.finished) done++;
                out.add(m("courseId", num(c, "id"), "courseName", str(c, "name"), "logo", str(c, "coverPath").replaceFirst("^https?://[^/]+/", ""),
                        "kpointCount", s.sections(c).size(), "studyPercent", String.valueOf(done * 100 / Math.max(1, s.sections(c).size()))));
            }
            return m("classCourseList", out);
        });
    }

    /** A course as the study lists show it (MBAMainIndexPageBean.CourseListBean.ListBean and alike). */
    static Map<String, Object> courseItem(StubServer s, Account a, JsonObject c) {
        Progress p = a == null ? null : last(a, num(c, "id"));
        int lastId = 0;
        if (p != null) for (Map.Entry<Integer, Progress> e : a.progress.entrySet()) if (e.getValue() == p) lastId = e.getKey();
        return m("id", num(c, "id"), "name", str(c, "name"), "coverPath", str(c, "coverPath"), "clickCount", num(c, "clickCount"),
                "price", dbl(c, "price"), "sectionCount", s.sections(c).size(), "parentId", num(c, "subjectId"),
                "recordSectionName", p == null ? "" : str(s.section(lastId), "name"), "recordTime", p == null ? "" : p.time, "videoUrl", "");
    }

    /** The user's most recently watched section of a course. */
    static Progress last(Account a, int courseId) {
        Progress best = null;
        for (Progress p : a.progress.values())
            if (p.courseId == courseId && (best == null || p.time.compareTo(best.time) >= 0)) best = p;
        return best;
    }

    /** Finished sections of a subject as "NN%" for this user (userRate) and the best user (bestRate). */
    static Map<String, Object> rates(StubServer s, Account a, int sub) {
        int best = 0, own = 0, total = 0;
        for (JsonObject c : s.all("courses")) if (num(c, "subjectId") == sub) total += s.sections(c).size();
        for (Account x : s.accounts.values()) {
            int done = 0;
            for (Progress p : x.progress.values()) {
                JsonObject c = s.byId("courses", p.courseId);
                if (p.finished && c != null && num(c, "subjectId") == sub) done++;
            }
            best = Math.max(best, done);
            if (x == a) own = done;
        }
        return m("userRate", percent(own, total), "bestRate", percent(best, total));
    }
}
