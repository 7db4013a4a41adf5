package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Account;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/** Live courses: slider, lists by status, catalogue, play parameters, discussion, my lives, live rooms of a class. */
final class LiveRoutes {
    static void register(StubServer s) {
        s.on("mbaHome/solive/list/getSliderSoliveList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject l : s.all("lives")) if (l.has("slider")) out.add(live(l, r.user()));
            return out;
        });
        s.on("mbaHome/solive/list/getSoliveList", r -> {
            List<Object> all = new ArrayList<>();
            for (JsonObject l : s.all("lives"))
                if ((num(l, "soliveStatus") == 2) == (r.i("soliveStatus") != 0)) all.add(live(l, r.user()));
            return m("list", page(all, r.i("current"), r.i("size")), "page", pageInfo(all.size(), r.i("current"), r.i("size")));
        });
        s.on("mbaHome/solive/info/getCatalogue", r -> {
            List<JsonObject> all = list(s.need("lives", r.i("soliveId")), "catalogue");
            return m("list", page(all, r.i("current"), r.i("size")), "page", pageInfo(all.size(), r.i("current"), r.i("size")));
        });
        s.on("mbaHome/solive/info/getAppPlayParameter", r -> {
            Account a = r.need();
            JsonObject l = s.need("lives", r.i("id"));
            return m("playParameter", m("domain", str(l, "domain"), "roomNumber", str(l, "roomNumber"), "nickName", a.nickname,
                    "watchPassword", str(l, "watchPassword"), "serviceType", str(l, "serviceType"), "teacherName", str(l, "teacherName"),
                    "teacherImg", str(l, "teacherImg"), "title", str(l, "soliveName")));
        });
        s.on("mbaHome/solive/info/getDiscussList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : LectureRoutes.comments(s, r.i("soliveId"), 3))
                out.add(m("id", c.get("commentId"), "content", c.get("content"), "userName", c.get("userName"),
                        "userProfile", c.get("userImg"), "createTime", c.get("addTime")));
            return m("list", page(out, r.i("current"), r.i("size")), "page", pageInfo(out.size(), r.i("current"), r.i("size")));
        });
        s.on("mbaHome/studyRecord/getPernoalSoliveHistoryList", r -> {
            Account a = r.need();
            List<Object> out = new ArrayList<>();
            for (int id : a.lives) {
                JsonObject l = s.byId("lives", id);
                if (l != null) out.add(live(l, a));
            }
            return m("data", page(out, r.i("current"), r.i("size")), "total", out.size());
        });
        s.on("app/user/ajax/liveRoomLists", r -> {
            r.need();
            List<Object> out = new ArrayList<>();
            for (JsonObject room : s.all("liveRooms")) if (r.i("classId") <= 0 || num(room, "class_id") == r.i("classId")) out.add(room);
            return out;
        });
    }

    /** A live course as LivingMainBean / LivingMainCourseDataBean.ListBean. */
    static Map<String, Object> live(JsonObject l, Account a) {
        int id = num(l, "id");
        boolean bought = dbl(l, "solivePrice") == 0 || a != null && (a.lives.contains(id) || a.vips.contains(1));
        return m("id", id, "soliveName", str(l, "soliveName"), "solivePicUrl", str(l, "solivePicUrl"), "solivePrice", dbl(l, "solivePrice"),
                "soliveStatus", num(l, "soliveStatus"), "startTime", str(l, "startTime"), "finishTime", str(l, "finishTime"),
                "intro", str(l, "intro"), "palyerNumber", num(l, "palyerNumber"), "buyStatus", bought ? 1 : 0,
                "teacherName", str(l, "teacherName"), "classroomId", str(l, "roomNumber"), "assistantToken", str(l, "watchPassword"));
    }
}
