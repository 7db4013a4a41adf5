package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Account;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Part;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

/** Login (SMS code, password, face photo), register, reset password, logout, profile summary, agreement pages. */
final class AccountRoutes {
    static void register(StubServer s) {
        s.on("app/user/ajax/getShortLetter", r -> {
            s.sendSms(phone(r, "account"));
            return "验证码已发送";
        });
        s.on("app/user/ajax/login", r -> {
            String phone = phone(r, "account"), pwd = r.s("password", "");
            Account a = s.accounts.get(phone);
            if (!pwd.isEmpty()) {
                if (a == null || !pwd.equals(a.password)) throw new Fail(400, "账号或密码错误");
            } else {
                s.checkSms(phone, r.s("shrotLetter"));
                if (a == null) a = s.newAccount(phone);
            }
            return loginBean(s, r, a);
        });
        s.on("student/doRegister", r -> {
            String phone = phone(r, "phoneNumber"), pwd = r.s("password", "");
            Account a = s.accounts.get(phone);
            if (a != null && !a.password.isEmpty()) throw new Fail(400, "该手机号已注册");
            if (pwd.isEmpty()) throw new Fail(400, "密码不能为空");
            s.checkSms(phone, r.s("verificationCode"));
            (a == null ? s.newAccount(phone) : a).password = pwd;
            return "注册成功";
        });
        s.on("student/resetPassword", r -> {
            String phone = phone(r, "phoneNumber"), pwd = r.s("password", "");
            Account a = s.accounts.get(phone);
            if (a == null) throw new Fail(404, "该手机号未注册");
            if (pwd.isEmpty()) throw new Fail(400, "密码不能为空");
            s.checkSms(phone, r.s("verificationCode"));
            a.password = pwd;
            return "重置密码成功";
        });
        s.on("app/courseFacePunch", r -> {
            Account a = s.accounts.get(phone(r, "account"));
            if (a == null) throw new Fail(404, "该手机号未注册");
            Part photo = r.file("file");
            if (photo == null || photo.bytes.length == 0) throw new Fail(400, "请上传人脸照片");
            a.facePhoto = photo;
            return loginBean(s, r, a);
        });
        s.on("shenzhenReq/selectTrianEmp", r -> {
            Account a = r.need();
            if (a.cardId.isEmpty()) throw new Fail(404, "未查询到学员备案信息");
            String code = str(s.data.getAsJsonObject("regulatory"), "courseCode");
            return m("cardId", a.cardId, "userName", a.realName, "courseCode", r.i("classId") > 0 ? code + "-" + r.i("classId") : code);
        });
        s.on("shenzhenReq/updateTrianEmp", r -> {
            Account a = r.need();
            a.punches.add(m("type", "regulatory", "classId", r.i("classId"), "liveOrder", r.s("liveOrder"), "sign", r.s("sign"), "time", now()));
            return "更新成功";
        });
        s.on("token/logout", r -> {
            r.need();
            s.sessions.remove(r.uuid());
            r.setCookie = "token=; Path=/; Max-Age=0";
            return "退出成功";
        });
        s.on("app/user/ajax/checkUUIDStatus", r -> {
            r.need();
            return "有效";
        });
        s.on("settingApp/getPresentationOfApp", r -> s.data.get("about"));
        for (String k : new String[]{"register", "privacy"}) { // 用户协议 and 隐私政策, at base_url + agreement/<k>.html
            JsonObject page = s.data.getAsJsonObject("agreements").getAsJsonObject(k);
            s.on("agreement/" + k + ".html", r -> html(str(page, "title"), str(page, "content")));
        }
        s.on("homeDataApp/getHomeParameters", r -> {
            Account a = r.need(1);
            List<String> vips = new ArrayList<>();
            for (int id : a.vips) vips.add(PayRoutes.vipName(s, id));
            return m("studentInfo", m("id", a.userId, "nickname", a.nickname, "userProfile", a.userProfile,
                    "applyAcademyName", a.info.getOrDefault("targetCollegeName", ""), "accumulatePoints", a.points, "phoneNumber", a.phone),
                    "inquiryCounts", PersonRoutes.inquiries(s, a).size(), "vipNameList", vips);
        });
    }

    static String phone(Req r, String key) {
        String phone = r.s(key, "").trim();
        if (phone.isEmpty()) throw new Fail(400, "手机号不能为空");
        return phone;
    }

    static Object loginBean(StubServer s, Req r, Account a) {
        return m("uuid", s.login(r, a), "user", m("userId", a.userId, "showName", a.nickname, "mobile", a.phone,
                "faceImgUrl", a.faceImgUrl, "picImg", a.picImg, "hasFaceImgUrl", !a.faceImgUrl.isEmpty()));
    }
}
