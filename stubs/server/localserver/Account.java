// Stand-in for the app's backend: accounts (register, log-in, tokens and devices, profile, phone, third-party ids).
package localserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashSet;
import java.util.Set;

import localserver.LocalServer.Req;
import localserver.Store.Token;
import localserver.Store.User;

import static localserver.LocalServer.ROUTES;
import static localserver.LocalServer.fail;
import static localserver.LocalServer.loginFirst;
import static localserver.LocalServer.ok;

final class Account {
    private Account() {
    }

    static void routes() {
        ROUTES.put("api/userToken/check_user_token", r -> {
            ObjectNode b = ok();
            b.put("isValid", r.user() != null ? 1 : 0);
            return b;
        });
        ROUTES.put("api/user/checkPhone", r -> {
            String phone = r.s("phone");
            if (!isPhone(phone)) return fail(14, "手机号格式非法");
            if (Store.userByPhone(phone) != null) return fail(13, "该手机号已注册");
            return ok();
        });
        ROUTES.put("api/sms/send_register_sms", r -> {
            if (!isPhone(r.s("phone"))) return fail(14, "手机号格式非法");
            Store.sendCode(r.s("phone"));
            return ok();
        });
        ROUTES.put("api/sms/use_phone_code", r ->
                Store.useCode(r.s("phone"), r.s("code")) ? ok() : fail(0, "验证码错误或已过期"));
        ROUTES.put("api/userToken/phoneRegister", Account::register);
        ROUTES.put("api/userToken/phoneLogin", r -> {
            User u = Store.userByPhone(r.s("phone"));
            if (u == null) return fail(0, "该手机号还未注册");
            if (u.password == null || !u.password.equalsIgnoreCase(String.valueOf(r.s("password")))) {
                return fail(0, "密码错误");
            }
            return signIn(r, u);
        });
        // One-tap log-in needs the carrier's verification service, which is not here: no token is ever good.
        ROUTES.put("api/mobile/mob/get_phone_and_code", r -> fail(0, "一键登录服务不可用"));
        ROUTES.put("api/userToken/phone_reg_and_login_mob", r -> fail(0, "一键登录服务不可用"));
        ROUTES.put("api/userToken/otherLogin", r -> {
            User u = Store.userBySrcId(r.s("srcId"));
            if (u == null) return fail(5, "请先注册");
            return signIn(r, u);
        });
        ROUTES.put("api/userToken/otherRegister", r -> {
            String srcId = r.s("srcId");
            if (srcId == null) return fail(0, "三方信息获取失败");
            User u = Store.userBySrcId(srcId);
            if (u == null) {
                u = Store.newUser(null, null);
                u.srcId = srcId;
                u.wxUnionid = "1".equals(r.s("type")) ? srcId : null;
                if (r.s("nick") != null) u.nick = r.s("nick");
                u.avatar = r.s("avatar");
                u.sex = r.i("sex", 0);
            }
            return signIn(r, u);
        });
        ROUTES.put("api/userToken/failure_user_token", r -> {
            User u = r.user();
            if (u == null) return loginFirst();
            Token t = r.s("tokenId") != null ? Store.tokenById(r.i("tokenId", -1)) : Store.token(r.token());
            if (t == null || t.userId != u.id) return fail(0, "设备不存在");
            t.valid = false;
            return ok();
        });
        ROUTES.put("api/userToken/auto_failure_user_token", r -> {
            User u = Store.user(r.i("userId", -1));
            if (u == null) return fail(0, "用户不存在");
            if (!Store.isVerified(u.phone)) return fail(0, "请先验证手机号");
            for (Token t : Store.validTokens(u)) t.valid = false;
            return ok();
        });
        ROUTES.put("api/userToken/user_valid_token_list", r -> {
            User u = r.user();
            if (u == null) return loginFirst();
            ObjectNode b = ok();
            ArrayNode list = b.putArray("userTokenList");
            for (Token t : Store.validTokens(u)) {
                ObjectNode n = list.addObject();
                n.put("id", t.id);
                n.put("deviceName", t.deviceName != null ? t.deviceName : t.device);
                n.put("lastLoginTime", t.lastLoginTime);
                n.put("addr", "本地");
                if (t.token.equals(r.token())) n.put("token", t.token);
            }
            return b;
        });
        ROUTES.put("api/user/getUserByToken", r -> {
            User u = r.user();
            if (u == null) return loginFirst();
            ObjectNode b = ok();
            b.set("user", user(u, Store.token(r.token())));
            return b;
        });
        ROUTES.put("api/user/setting", r -> {
            User u = r.user();
            if (u == null) return loginFirst();
            ObjectNode b = ok();
            ObjectNode account = b.putObject("account");
            if (u.wxUnionid != null) account.putObject("wx");
            b.set("user", user(u, Store.token(r.token())));
            b.put("storyNumber", readStories(u));
            b.put("startReadDayNumber", readDays(u));
            b.put("wordCount", readWords(u, null));
            b.put("androidBalance", u.balance);
            b.put("couponCount", Shop.validCoupons(u));
            b.put("mixCouponCount", Shop.validCoupons(u));
            // The subscriptions row shows once the user has a magazine subscription to manage.
            b.put("isShowSubscription", u.values.has("subStart") ? 1 : 0);
            b.put("isSubscribe", 0);
            b.put("inPromotion", 0);
            b.put("shareExplain", "邀请好友，得优惠券");
            return b;
        });
        ROUTES.put("api/user/finishUser", r -> {
            User u = r.user();
            if (u == null) return loginFirst();
            if (r.s("nick") != null) u.nick = r.s("nick");
            if (r.p.containsKey("sex")) u.sex = r.i("sex", u.sex);
            if (r.s("birthday") != null) u.birthday = r.s("birthday");
            // An uploaded picture is named by its key; the user gets its address.
            if (r.s("avatar") != null) u.avatar = Records.objectUrl(r, r.s("avatar"));
            ObjectNode b = ok();
            b.set("userToken", userToken(u, Store.token(r.token())));
            return b;
        });
        ROUTES.put("api/user/editPhone", r -> {
            User u = r.user();
            if (u == null) return loginFirst();
            String phone = r.s("phone");
            if (!isPhone(phone)) return fail(14, "手机号格式非法");
            User other = Store.userByPhone(phone);
            if (other != null && other != u) return fail(13, "该手机号已绑定其他账号");
            if (!Store.isVerified(phone)) return fail(0, "请先验证手机号");
            u.phone = phone;
            return ok();
        });
        ROUTES.put("api/userToken/forgetPasswd", r -> {
            String phone = r.s("phone");
            User u = Store.userByPhone(phone);
            if (u == null) return fail(0, "该手机号还未注册");
            boolean codeOk = r.s("code") != null ? Store.useCode(phone, r.s("code")) : Store.isVerified(phone);
            if (!codeOk) return fail(0, "验证码错误或已过期");
            if (r.s("password") == null) return fail(0, "请输入密码");
            u.password = r.s("password");
            Store.spendVerified(phone);
            return ok();
        });
        ROUTES.put("api/user/removeUser", r -> {
            User u = r.user();
            if (u == null) return loginFirst();
            Store.removeUser(u);
            return ok();
        });
        ROUTES.put("api/user/bindWeixin", r -> {
            User u = r.user();
            if (u == null) return loginFirst();
            if (r.s("unionid") == null) return fail(0, "微信信息获取失败");
            u.wxUnionid = r.s("unionid");
            return ok();
        });
        ROUTES.put("api/user/delWxAccount", r -> {
            User u = r.user();
            if (u == null) return loginFirst();
            if (u.phone == null) return fail(0, "请先绑定手机号");
            u.wxUnionid = null;
            if (u.srcId != null) u.srcId = null;
            return ok();
        });
    }

    private static ObjectNode register(Req r) {
        String phone = r.s("phone");
        if (!isPhone(phone)) return fail(14, "手机号格式非法");
        if (Store.userByPhone(phone) != null) return fail(13, "该手机号已注册");
        // The code comes with the call (one-tap path) or was checked before through sms/use_phone_code.
        boolean codeOk = r.s("code") != null ? Store.useCode(phone, r.s("code")) : Store.isVerified(phone);
        if (!codeOk) return fail(0, "验证码错误或已过期");
        if (r.s("password") == null) return fail(0, "请输入密码");
        Store.spendVerified(phone);
        User u = Store.newUser(phone, r.s("password"));
        Shop.newUserCoupon(u);
        return signIn(r, u);
    }

    /**
     * Signs the user in on the calling device: 214 when that would be more than MAX_DEVICES
     * devices (the app then verifies the phone and drops the old sessions), 215 when the account
     * has no phone yet (the app binds one with the token given here), else 1.
     */
    private static ObjectNode signIn(Req r, User u) {
        String unique = r.s("deviceUnique") != null ? r.s("deviceUnique") : r.s("umengToken");
        if (u.phone != null && Store.overLimit(u, unique)) {
            ObjectNode b = fail(214, "登录设备已超过" + Store.MAX_DEVICES + "台，请验证手机号");
            ObjectNode ut = b.putObject("userToken");
            ut.set("user", user(u, null));
            return b;
        }
        Token t = Store.signIn(u, r.s("device"), r.s("deviceName"), unique);
        ObjectNode b = u.phone == null ? fail(215, "请绑定手机号") : ok();
        b.set("userToken", userToken(u, t));
        b.put("isHasFriendCard", 0);
        return b;
    }

    static ObjectNode userToken(User u, Token t) {
        ObjectNode n = LocalServer.JSON.createObjectNode();
        if (t != null) {
            n.put("id", t.id);
            n.put("token", t.token);
            n.put("deviceName", t.deviceName);
            n.put("lastLoginTime", t.lastLoginTime);
        }
        n.set("user", user(u, t));
        return n;
    }

    /** The CurrentUser shape. */
    static ObjectNode user(User u, Token t) {
        ObjectNode n = LocalServer.JSON.createObjectNode();
        n.put("id", u.id);
        n.put("suid", u.suid);
        n.put("nick", u.nick);
        n.put("avatar", u.avatar);
        n.put("phone", u.phone);
        n.put("sex", u.sex);
        n.put("birthday", u.birthday);
        n.put("starCount", u.starCount);
        n.put("isAbilityPlan", u.isAbilityPlan);
        n.put("readDays", readDays(u));
        n.put("readCount", readStories(u));
        n.put("wordCount", readWords(u, null));
        n.put("androidBalance", u.balance);
        n.put("mixCouponCount", Shop.validCoupons(u));
        if (t != null) {
            n.put("token", t.token);
            n.put("tokenId", t.id);
        }
        return n;
    }

    static int readStories(User u) {
        Set<String> ids = new HashSet<>();
        for (com.fasterxml.jackson.databind.JsonNode n : u.list("readRecords")) ids.add(n.path("storyId").asText());
        return ids.size();
    }

    /** The words of the stories the user has read (data/stories.json "wordCount"), of these tasks' stories only if given. */
    static int readWords(User u, com.fasterxml.jackson.databind.JsonNode tasks) {
        int words = 0;
        for (String id : readIds(u, tasks)) {
            com.fasterxml.jackson.databind.node.ObjectNode st = LocalServer.item("stories", id, "");
            if (st != null) words += st.path("wordCount").asInt();
        }
        return words;
    }

    /** The ids of the stories the user has read, of these tasks' stories only if given. */
    static Set<String> readIds(User u, com.fasterxml.jackson.databind.JsonNode tasks) {
        Set<String> ids = new java.util.LinkedHashSet<>();
        for (com.fasterxml.jackson.databind.JsonNode n : u.list("readRecords")) ids.add(n.path("storyId").asText());
        if (tasks != null) {
            Set<String> week = new HashSet<>();
            for (com.fasterxml.jackson.databind.JsonNode t : tasks) if ("Story".equals(t.path("targetType").asText())) week.add(t.path("storyId").asText());
            ids.retainAll(week);
        }
        return ids;
    }

    static int readDays(User u) {
        Set<String> days = new HashSet<>();
        for (com.fasterxml.jackson.databind.JsonNode n : u.list("readRecords")) {
            String t = n.path("time").asText();
            days.add(t.length() >= 10 ? t.substring(0, 10) : t);
        }
        return days.size();
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
