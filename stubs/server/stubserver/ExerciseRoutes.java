package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.StubServer.Account;
import stubserver.StubServer.Fail;

import java.text.SimpleDateFormat;
import java.util.*;

import static stubserver.StubServer.*;

/** Question sets, single answers, stage tests, wrong-answer notebook, practice records, daily recommendation and sign-in. */
final class ExerciseRoutes {
    static void register(StubServer s) {
        s.on("mbaHome/recordApp/getExaminations", r -> {
            Account a = r.user();
            int id = r.i("id"), type = r.i("type");
            if (type == 1) return everyDay(s, a);
            List<Object> out = new ArrayList<>();
            for (JsonObject q : select(s, r.need(), id, type)) out.add(topic(q, a));
            return out;
        });
        s.on("mbaHome/recordApp/getExamination", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject q : select(s, r.need(), r.i("id"), r.i("type"))) {
                JsonArray opts = new JsonArray(), answers = new JsonArray(), analysis = new JsonArray();
                for (JsonObject it : items(q)) {
                    opts.add(it.has("option") ? it.getAsJsonArray("option") : new JsonArray());
                    answers.add(str(it, "answer"));
                    analysis.add(str(it, "analysis"));
                }
                out.add(m("questionId", num(q, "id"), "questionCategory", num(q, "category"), "questionMainContent", str(q, "content"),
                        "questionContent", str(q, "content"), "questionOption", q.has("questionList") ? opts.toString() : q.getAsJsonArray("option").toString(),
                        "modelAnswer", answers.toString(), "analysis", analysis.toString(), "score", dbl(q, "score")));
            }
            return out;
        });
        s.on("mbaHome/recordApp/submitSingleQuestion", r -> {
            Account a = r.need();
            JsonObject q = s.need("questions", r.i("questionId"));
            List<JsonObject> items = items(q);
            int seq = Math.max(1, r.i("itemSequence"));
            if (seq > items.size()) throw new Fail(404, "小题不存在: " + seq);
            String ans = r.s("userAnswer", "").trim().toUpperCase(Locale.ROOT);
            if (ans.isEmpty()) throw new Fail(400, "答案不能为空");
            int chosen = Character.isDigit(ans.charAt(0)) ? Integer.parseInt(ans) : ans.charAt(0) - 'A';
            String key = num(q, "id") + ":" + seq;
            boolean right = chosen == num(items.get(seq - 1), "answer");
            a.answers.put(key, chosen);
            a.answerTimes.put(key, now());
            if (right) a.wrong.remove(key);
            else a.wrong.add(key);
            return right ? "回答正确" : "回答错误";
        });
        s.on("mbaHome/stagePractice/getStageList", r -> {
            Account a = r.need();
            int sub = s.subject(r.i("subjectId")), stageNow = 0;
            boolean open = true;
            List<Object> list = new ArrayList<>();
            for (JsonObject st : s.all("stages")) {
                if (num(st, "subjectId") != sub) continue;
                int id = num(st, "id"), count = 0;
                if (open) stageNow = id;
                for (JsonObject q : s.all("questions")) if (num(q, "stageId") == id) count += items(q).size();
                Double best = a.stageScores.get(id);
                open = best != null && best >= num(st, "requireScore");
                list.add(m("id", id, "stageName", str(st, "stageName"), "intro", str(st, "intro"), "requireScore", num(st, "requireScore"),
                        "questionCount", count, "score", best == null ? 0 : best.intValue(), "isPass", open ? 1 : 0));
            }
            return m("stageNow", stageNow, "stageList", list);
        });
        s.on("mbaHome/stagePractice/submitStageQuestion", r -> {
            Account a = r.need();
            JsonObject st = s.need("stages", r.i("stageId"));
            int id = num(st, "id"), require = num(st, "requireScore"), next = 0;
            double score = r.d("score");
            a.stageScores.merge(id, score, Math::max);
            a.lastStage.put(num(st, "subjectId"), new double[]{id, score});
            boolean after = false;
            for (JsonObject o : s.all("stages")) {
                if (after && num(o, "subjectId") == num(st, "subjectId")) { next = num(o, "id"); break; }
                after |= num(o, "id") == id;
            }
            return m("count", r.i("questionCount"), "userScore", score, "passScore", require, "countRight", r.i("rightCount"),
                    "nextStage", score >= require ? next : 0);
        });
        s.on("mbaHome/recordApp/getWrongRecordSectionList", r -> {
            Account a = r.need();
            int sub = s.subject(r.i("subjectId"));
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            Map<Integer, String> times = new HashMap<>();
            for (String key : a.wrong) {
                JsonObject q = s.byId("questions", Integer.parseInt(key.split(":")[0]));
                if (num(q, "subjectId") != sub || num(q, "sectionId") == 0) continue;
                counts.merge(num(q, "sectionId"), 1, Integer::sum);
                times.merge(num(q, "sectionId"), a.answerTimes.get(key), (x, y) -> x.compareTo(y) > 0 ? x : y);
            }
            List<Object> records = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : counts.entrySet())
                records.add(record(s, e.getKey(), e.getValue(), e.getValue(), times.get(e.getKey()), records.size() + 1));
            Map<String, Object> out = pageInfo(records.size(), Math.max(1, r.i("current")), 10);
            out.put("records", page(records, r.i("current"), 10));
            return out;
        });
        s.on("mbaHome/recordApp/getPracticeRecordInfo", r -> {
            Account a = r.need();
            int sub = s.subject(r.i("subjectId")), total = 0, done = 0, right = 0;
            List<Object> records = new ArrayList<>();
            for (JsonObject c : s.all("courses")) {
                if (num(c, "subjectId") != sub) continue;
                for (JsonObject sec : s.sections(c)) {
                    int count = 0, answered = 0;
                    String time = "";
                    for (JsonObject q : s.all("questions")) {
                        if (num(q, "sectionId") != num(sec, "id")) continue;
                        List<JsonObject> items = items(q);
                        for (int i = 0; i < items.size(); i++) {
                            String key = num(q, "id") + ":" + (i + 1);
                            count++;
                            if (!a.answers.containsKey(key)) continue;
                            answered++;
                            if (!a.wrong.contains(key)) right++;
                            if (a.answerTimes.get(key).compareTo(time) > 0) time = a.answerTimes.get(key);
                        }
                    }
                    total += count;
                    done += answered;
                    if (answered > 0) records.add(record(s, num(sec, "id"), count, answered, time, records.size() + 1));
                }
            }
            double[] last = a.lastStage.get(sub);
            Map<String, Object> page = pageInfo(records.size(), Math.max(1, r.i("current")), 10);
            page.put("records", page(records, r.i("current"), 10));
            return m("completionRate", percent(done, total), "rightRate", percent(right, done),
                    "stageRecord", m("stageId", last == null ? 0 : (int) last[0], "score", last == null ? 0 : (int) last[1]), "page", page);
        });
        s.on("mbaHome/dailyRecommendationApp/studentSignIn", r -> {
            Account a = r.need();
            if (!a.signDays.add(today())) throw new Fail(400, "今日已签到");
            int points = num(s.data, "signInPoints");
            s.addPoints(a, points, "每日签到");
            return "签到成功，积分+" + points;
        });
    }

    /** Questions of a set: type 3 a stage, type 2 the user's wrong ones of a section (all of it if none), else a section. */
    static List<JsonObject> select(StubServer s, Account a, int id, int type) {
        List<JsonObject> out = new ArrayList<>(), wrong = new ArrayList<>();
        String key = type == 3 ? "stageId" : "sectionId";
        for (JsonObject q : s.all("questions")) {
            if (!q.has(key) || num(q, key) != id) continue;
            out.add(q);
            for (int i = 1; i <= items(q).size(); i++) if (a.wrong.contains(num(q, "id") + ":" + i)) { wrong.add(q); break; }
        }
        return type == 2 && !wrong.isEmpty() ? wrong : out;
    }

    static List<JsonObject> items(JsonObject q) {
        return q.has("questionList") ? list(q, "questionList") : Collections.singletonList(q);
    }

    /** A question as NewTopicBean: answers are 0-based option indexes sent as text. */
    static Map<String, Object> topic(JsonObject q, Account a) {
        int id = num(q, "id");
        Map<String, Object> t = item(q, a, id, 1);
        t.put("questionId", id);
        t.put("category", num(q, "category"));
        if (q.has("questionList")) {
            List<Object> subs = new ArrayList<>();
            List<JsonObject> items = items(q);
            for (int i = 0; i < items.size(); i++) subs.add(item(items.get(i), a, id, i + 1));
            t.put("questionList", subs);
            t.put("modelAnswer", m("answer", null));
            t.put("userAnswer", null);
        } else t.put("questionList", null);
        return t;
    }

    static Map<String, Object> item(JsonObject it, Account a, int qid, int seq) {
        Integer chosen = a == null ? null : a.answers.get(qid + ":" + seq);
        return m("questionSequence", seq, "content", str(it, "content"),
                "option", it.has("option") ? it.get("option") : new JsonArray(), "analysis", str(it, "analysis"), "score", dbl(it, "score"),
                "modelAnswer", m("answer", str(it, "answer")), "userAnswer", chosen == null ? null : m("answer", String.valueOf(chosen)));
    }

    static Map<String, Object> record(StubServer s, int sectionId, int count, int done, String time, int sort) {
        JsonObject c = s.courseOfSection(sectionId);
        return m("id", sectionId, "classificationId", num(c, "id"), "cover", str(c, "coverPath"), "sectionName", str(s.section(sectionId), "name"),
                "questionCount", count, "questionDoneCount", done, "time", time == null ? "" : time, "sortId", sort);
    }

    /** Daily recommendation (EveryDayTitleBean): the daily questions and the last seven days of sign-in. */
    static Object everyDay(StubServer s, Account a) {
        List<Object> questions = new ArrayList<>(), days = new ArrayList<>();
        for (JsonObject q : s.all("questions")) if (q.has("daily")) {
            Map<String, Object> t = topic(q, a);
            t.put("subjectId", num(q, "subjectId"));
            questions.add(t);
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 1; i <= 7; i++, cal.add(Calendar.DAY_OF_MONTH, 1)) {
            String d = f.format(cal.getTime());
            days.add(m("id", i, "date", d, "day", cal.get(Calendar.DAY_OF_MONTH), "isSignIn", a != null && a.signDays.contains(d) ? 1 : 0));
        }
        int signed = a == null ? 0 : a.signDays.size();
        return m("registration", questions, "registrationCount", signed, "registrationPoint", signed * num(s.data, "signInPoints"), "signInId", days);
    }
}
