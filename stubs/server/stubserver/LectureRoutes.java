package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Account;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Progress;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/** Recorded lectures: learning-time limit, play parameters, progress, punches, comments, courseware, catalogue. */
final class LectureRoutes {
    static void register(StubServer s) {
        s.on("app/user/ajax/checkLearningTime", r -> {
            Account a = r.need();
            int limit = num(s.data, "learnLimitMinutes") * 60, learned = a.learnedSeconds.getOrDefault(today(), 0);
            return m("isExceedLimit", learned >= limit, "learnedSeconds", learned, "limitSeconds", limit);
        });
        s.on("app/front/ajax/checkKpoint", r -> {
            Account a = r.need();
            int id = r.i("kpointId");
            JsonObject sec = section(s, id), course = s.courseOfSection(id);
            if (!s.owns(a, course, sec)) throw new Fail(402, "该章节需购买后观看");
            Progress p = a.progress.get(id);
            List<Object> punchTimes = new ArrayList<>();
            for (JsonObject t : list(sec, "punchTimes")) {
                String kind = num(t, "selectType") == 2 ? "dynamic" : "photo";
                boolean done = false;
                for (Map<String, Object> x : a.punches)
                    done |= kind.equals(x.get("kind")) && x.get("kpointId").equals(id) && x.get("punchOrder").equals(num(t, "ruleType"));
                punchTimes.add(m("ruleTime", num(t, "ruleTime"), "ruleType", num(t, "ruleType"), "selectType", num(t, "selectType"),
                        "status", done ? "false" : "true"));
            }
            Map<String, Object> sts = sts(sec);
            return m("courseKpoint", m("id", id, "name", str(sec, "name"), "duration", num(sec, "duration"), "courseId", num(course, "id")),
                    "ALIVOD", sts, "aLIVOD", sts, "punchTimes", punchTimes,
                    "effduration", p == null ? 0 : p.seconds, "isFinishKpoint", p != null && p.finished);
        });
        s.on("app/uc/ajax/timingUpdStudyHistoryIsFinish", r -> {
            Account a = r.need();
            int id = r.i("kpointId");
            section(s, id);
            Progress p = a.progress.computeIfAbsent(id, k -> new Progress());
            p.courseId = num(s.courseOfSection(id), "id");
            p.seconds = Math.max(0, r.i("currentVideoWatchDuration"));
            p.finished |= r.b("isComplete");
            p.time = now();
            long spent = (long) (r.d("endTime") - r.d("startTime")) / 1000;
            if (spent > 0 && spent < 86400) a.learnedSeconds.merge(today(), (int) spent, Integer::sum);
            return "已更新";
        });
        s.on("app/courseDynamicPunch", r -> punch(s, r, "dynamic"));
        s.on("app/courseAndLivePunch", r -> {
            if (r.file("file") == null) throw new Fail(400, "请上传照片");
            return punch(s, r, "photo");
        });
        s.on("app/web/comment/ajax/query", r -> {
            List<Map<String, Object>> out = comments(s, r.i("otherId"), r.s("type") == null ? -1 : r.i("type"));
            if ("praiseCount".equals(r.s("order"))) out.sort((x, y) -> (Integer) y.get("praiseCount") - (Integer) x.get("praiseCount"));
            return m("commentList", out, "total", out.size());
        });
        s.on("app/web/comment/ajax/addcomment", r -> {
            Account a = r.need();
            String content = r.s("content", "").trim();
            if (content.isEmpty()) throw new Fail(400, "内容不能为空");
            s.comments.add(m("commentId", s.nextId++, "pCommentId", r.i("pCommentId"), "otherId", r.i("otherId"), "type", r.i("type"),
                    "userName", a.nickname, "userImg", a.userProfile, "content", content, "addTime", now(), "praiseCount", 0));
            return "评论成功";
        });
        s.on("courseApp/getCommentList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : comments(s, r.i("curriculumId"), -1))
                out.add(m("id", c.get("commentId"), "content", c.get("content"), "userName", c.get("userName"),
                        "userProfile", c.get("userImg"), "createTime", c.get("addTime")));
            return page(out, r.i("pageNum"), r.i("pageSize"));
        });
        s.on("app/getCourseWares", r -> {
            r.need();
            return list(s.need("courses", r.i("courseId")), "coursewares");
        });
        s.on("app/getUrlForpreviewCourseWare", r -> {
            for (JsonObject c : s.all("courses"))
                for (JsonObject w : list(c, "coursewares")) if (num(w, "id") == r.i("id")) return m("courseWareUrl", str(w, "url"));
            throw new Fail(404, "课件不存在");
        });
        // Courseware files, at their url path (backslashes as slashes): the app's courseware_host is this server.
        for (JsonObject c : s.all("courses"))
            for (JsonObject w : list(c, "coursewares")) {
                String name = str(w, "name");
                s.on(str(w, "url").replace('\\', '/'), r -> new StubServer.Part(name, "application/octet-stream",
                        ("courseware " + name).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            }
        s.on("courseApp/generatedStudyRecord", r -> {
            Account a = r.need();
            int id = r.i("sectionId");
            JsonObject sec = section(s, id);
            if (!s.owns(a, s.courseOfSection(id), sec)) throw new Fail(402, "该章节需购买后下载");
            Map<String, Object> sts = sts(sec);
            sts.put("vid", sts.get("videoId"));
            return sts;
        });
        s.on("app/front/ajax/courseKpointList", r -> {
            Account a = r.user();
            JsonObject c = s.need("courses", r.s("courseId") != null ? r.i("courseId") : r.i("classificationId"));
            List<Object> records = new ArrayList<>();
            for (JsonObject sec : s.sections(c)) {
                Progress p = a == null ? null : a.progress.get(num(sec, "id"));
                records.add(m("id", num(sec, "id"), "sectionName", str(sec, "name"), "duration", num(sec, "duration"),
                        "price", dbl(sec, "price"), "cover", str(c, "coverPath"), "url", str(sec, "videoId"),
                        "playAuthority", s.owns(a, c, sec) ? 1 : 0, "isFinish", p != null && p.finished,
                        "data", m("id", num(sec, "id"), "sectionName", str(sec, "name"))));
            }
            Map<String, Object> page = pageInfo(records.size(), 1, records.size());
            page.put("records", records);
            return m("courseId", num(c, "id"), "courseName", str(c, "name"), "page", page);
        });
    }

    static JsonObject section(StubServer s, int id) {
        JsonObject sec = s.section(id);
        if (sec == null) throw new Fail(404, "章节不存在: " + id);
        return sec;
    }

    /** Aliyun VOD play credentials of a section (stand-in values). */
    static Map<String, Object> sts(JsonObject sec) {
        return m("videoId", str(sec, "videoId"), "accessKeyId", "STS.stub-access-key", "accessKeySecret", "stub-access-secret",
                "securityToken", "stub-security-token-" + num(sec, "id"), "expiration", "2099-12-31T00:00:00Z");
    }

    static Object punch(StubServer s, Req r, String kind) {
        Account a = r.need();
        section(s, r.i("kpointId"));
        a.punches.add(m("kind", kind, "classId", r.i("classId"), "courseId", r.i("courseId"), "kpointId", r.i("kpointId"),
                "punchOrder", r.i("punchOrder"), "playTime", r.i("playTime"), "useTime", r.i("useTime"), "time", now()));
        return "打卡成功";
    }

    /** Stored comments on one item, newest first; type -1 takes every type. */
    static List<Map<String, Object>> comments(StubServer s, int otherId, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.comments)
            if (c.get("otherId").equals(otherId) && (type < 0 || c.get("type").equals(type))) out.add(c);
        out.sort((x, y) -> ((String) y.get("addTime")).compareTo((String) x.get("addTime")));
        return out;
    }
}
