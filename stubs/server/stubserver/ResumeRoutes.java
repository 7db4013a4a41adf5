package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubserver.StubServer.Account;
import stubserver.StubServer.Fail;

import static stubserver.StubServer.*;

/** Interview resume: submit (four JSON texts), read back, delete a work experience. */
final class ResumeRoutes {
    static void register(StubServer s) {
        s.on("mbaHome/resumeApp/submitResume", r -> {
            Account a = r.need();
            JsonElement base = parse(r.s("basicInformation"));
            if (!base.isJsonObject()) throw new Fail(400, "请填写基本信息");
            boolean first = a.resume == null;
            a.resume = m("basicInformation", base, "workExperiences", entries(s, r.s("workExperiences")),
                    "certificates", entries(s, r.s("certificates")), "trainingExperiences", entries(s, r.s("trainingExperiences")));
            int points = num(s.data, "resumePoints");
            if (first) s.addPoints(a, points, "提交简历");
            return m("successMsg", "简历提交成功", "pointMsg", first ? "积分+" + points : "");
        });
        s.on("mbaHome/resumeApp/getStudentResume", r -> {
            Account a = r.need();
            return a.resume != null ? a.resume
                    : m("basicInformation", null, "workExperiences", new JsonArray(), "certificates", new JsonArray(), "trainingExperiences", new JsonArray());
        });
        s.on("mbaHome/resumeApp/deleteWorkExperience", r -> {
            Account a = r.need();
            JsonArray work = a.resume == null ? new JsonArray() : (JsonArray) a.resume.get("workExperiences");
            for (JsonElement e : work) if (num(e.getAsJsonObject(), "id") == r.i("id")) { work.remove(e); return "删除成功"; }
            throw new Fail(404, "工作经历不存在");
        });
    }

    static JsonElement parse(String json) {
        try {
            return json == null || json.trim().isEmpty() ? new JsonArray() : JsonParser.parseString(json);
        } catch (RuntimeException e) {
            throw new Fail(400, "简历数据格式错误");
        }
    }

    /** The entries of one list, each with an id; the training start time sent as stratTime is kept as startTime. */
    static JsonArray entries(StubServer s, String json) {
        JsonArray out = new JsonArray();
        JsonElement e = parse(json);
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) {
            if (!x.isJsonObject()) continue;
            JsonObject o = x.getAsJsonObject().deepCopy();
            if (o.has("stratTime") && !o.has("startTime")) o.add("startTime", o.remove("stratTime"));
            o.addProperty("id", s.nextId++);
            out.add(o);
        }
        return out;
    }
}
