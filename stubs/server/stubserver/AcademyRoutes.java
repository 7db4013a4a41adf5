/*
 * Registers the academy request handlers on the stub server, answering from the academies and
 * search conditions in s.data. The news routes flatten each academy's news through news(). The
 * headline route merges every academy's news, sorted by createTime string with the newest first.
 * List routes cut one page with page and pageInfo from current and size. Each news URL's path also
 * gets its own HTML page route. Search skips an academy when a positive areaId, costId, tagId or
 * certificateId doesn't match, and names() turns condition ids into names. Student comments live
 * in s.academyComments: publish appends one (blank content fails with 400), and the list route
 * shows them newest first.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.Account;
import stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/** Academies: headlines, recruit news and their pages, search with conditions, details, followed academies, student comments. */
final class AcademyRoutes {
    static void register(StubServer s) {
        s.on("mbaHome/academy/index/getAcademyHeadline", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonObject ac : s.all("academies")) all.addAll(news(ac));
            all.sort((x, y) -> ((String) y.get("createTime")).compareTo((String) x.get("createTime")));
            return m("list", page(all, r.i("current"), r.i("size")), "page", pageInfo(all.size(), r.i("current"), r.i("size")));
        });
        s.on("mbaHome/academy/detail/getrRecruitInfoList", r -> {
            List<Map<String, Object>> all = news(s.need("academies", r.i("academyId")));
            return m("list", page(all, r.i("current"), r.i("size")), "page", pageInfo(all.size(), r.i("current"), r.i("size")));
        });
        s.on("mbaHome/academy/detail/toNewsHtmlUrl", r -> {
            for (JsonObject ac : s.all("academies")) for (JsonObject n : list(ac, "news")) if (num(n, "id") == r.i("newsId")) return str(n, "url");
            throw new Fail(404, "资讯不存在");
        });
        for (JsonObject ac : s.all("academies")) // the news pages, at the path of their url (which names this server)
            for (JsonObject n : list(ac, "news")) s.on(java.net.URI.create(str(n, "url")).getPath(), r -> html(str(n, "title"), "<p>" + str(n, "createTime") + "</p>"));
        s.on("mbaHome/academy/detail/getAcademyDetail", r -> {
            JsonObject ac = s.need("academies", r.i("academyId"));
            Account a = r.user();
            return m("academyId", num(ac, "id"), "academyName", str(ac, "academyName"), "area", str(ac, "area"), "createTime", str(ac, "createTime"),
                    "certificateList", names(s, "4", ac.getAsJsonArray("certificateIds")), "coastList", ac.get("coastList"),
                    "joinNumberList", ac.get("joinNumberList"), "scoreLineList", ac.get("scoreLineList"),
                    "isAttention", a != null && a.follows.contains(num(ac, "id")) ? 1 : 0);
        });
        s.on("mbaHome/academy/database/showAndSearchAcademy", r -> {
            List<Object> all = new ArrayList<>();
            for (JsonObject ac : s.all("academies")) {
                if (r.i("areaId") > 0 && num(ac, "areaId") != r.i("areaId") || r.i("costId") > 0 && num(ac, "costId") != r.i("costId")
                        || r.i("tagId") > 0 && !has(ac, "tagIds", r.i("tagId")) || r.i("certificateId") > 0 && !has(ac, "certificateIds", r.i("certificateId")))
                    continue;
                all.add(m("academyId", num(ac, "id"), "academyName", str(ac, "academyName"), "address", str(ac, "address"),
                        "badgePicUrl", str(ac, "badgePicUrl"), "certificate", names(s, "4", ac.getAsJsonArray("certificateIds")),
                        "nature", names(s, "3", ac.getAsJsonArray("tagIds"))));
            }
            return m("list", page(all, r.i("current"), r.i("size")), "page", pageInfo(all.size(), r.i("current"), r.i("size")));
        });
        s.on("mbaHome/academy/index/getMyAttentionAcademy", r -> {
            List<Object> out = new ArrayList<>();
            for (int id : r.need().follows) {
                JsonObject ac = s.byId("academies", id);
                if (ac != null) out.add(m("academyId", id, "academyName", str(ac, "academyName"), "badgePicUrl", str(ac, "badgePicUrl"), "address", str(ac, "address")));
            }
            return out;
        });
        s.on("mbaHome/academy/index/getAcademyAdvertisingList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject ac : s.all("academies"))
                if (ac.has("advertisingPicUrl")) out.add(m("academyId", num(ac, "id"), "advertisingPicUrl", str(ac, "advertisingPicUrl")));
            return out;
        });
        s.on("mbaHome/academy/detail/getSchoolSomeInfo", r -> {
            JsonObject ac = s.need("academies", r.i("schoolId"));
            return m("schoolId", num(ac, "id"), "schoolName", str(ac, "academyName"), "schoolImg", str(ac, "schoolImg"));
        });
        s.on("mbaHome/academy/database/getSchoolCondition", r -> {
            JsonElement c = s.data.getAsJsonObject("conditions").get(String.valueOf(r.i("conditionType")));
            if (c == null) throw new Fail(404, "筛选条件不存在");
            return c;
        });
        s.on("mbaHome/academy/detail/getStudentSpeackList", r -> {
            s.need("academies", r.i("academyId"));
            List<Map<String, Object>> all = new ArrayList<>(s.academyComments.get(r.i("academyId")));
            Collections.reverse(all); // newest first
            return m("list", page(all, r.i("current"), r.i("size")), "page", pageInfo(all.size(), r.i("current"), r.i("size")));
        });
        s.on("mbaHome/academy/detail/publishStudentSpeak", r -> {
            Account a = r.need();
            s.need("academies", r.i("academyId"));
            String content = r.s("content", "").trim();
            if (content.isEmpty()) throw new Fail(400, "内容不能为空");
            Map<String, Object> c = m("id", s.nextId++, "nickname", a.nickname, "userProfile", a.userProfile, "content", content, "createTime", now());
            s.academyComments.get(r.i("academyId")).add(c);
            return c;
        });
    }

    static List<Map<String, Object>> news(JsonObject ac) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject n : list(ac, "news"))
            out.add(m("id", num(n, "id"), "academyId", num(ac, "id"), "title", str(n, "title"), "newsType", num(n, "newsType"),
                    "advertisingPicUrl", str(n, "advertisingPicUrl"), "createTime", str(n, "createTime")));
        return out;
    }

    static boolean has(JsonObject ac, String key, int id) {
        for (JsonElement e : ac.getAsJsonArray(key)) if (e.getAsInt() == id) return true;
        return false;
    }

    /** Names of the search conditions of one type with the given ids. */
    static List<String> names(StubServer s, String type, Iterable<JsonElement> ids) {
        List<String> out = new ArrayList<>();
        for (JsonElement id : ids)
            for (JsonElement c : s.data.getAsJsonObject("conditions").getAsJsonArray(type))
                if (num(c.getAsJsonObject(), "id") == id.getAsInt()) out.add(str(c.getAsJsonObject(), "name"));
        return out;
    }
}
