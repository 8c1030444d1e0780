// Part of the backend stand-in: signing in (SMS code, WeChat, password), setting a password and
// cancelling the account. The SMS gateway's stand-in prints each code on the server's console.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.ThreadLocalRandom;

public class AuthApi {

    static void register(BackendServer s) {
        s.route("/api/user/sendCode", r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new BackendServer.ApiError(400, "手机号格式不正确");
            }
            String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
            codes(s).put(phone, code);
            System.out.println("SMS to " + phone + ": " + code);
            return new BackendServer.Message("验证码已发送", null);
        });
        s.route("/api/user/codeLogin", r -> {
            String phone = checkCode(s, r);
            return s.login(phone);
        });
        s.route("/api/user/wechatLogin", r -> {
            String unionId = r.need("unionId");
            for (Object o : s.data("users").getJSONArray("users")) {
                if (unionId.equals(((JSONObject) o).getString("unionId"))) {
                    return s.login(((JSONObject) o).getString("phone"));
                }
            }
            if (r.param("phone") == null) {
                throw new BackendServer.ApiError(400, "请注册");
            }
            String phone = checkCode(s, r);
            JSONObject answer = s.login(phone);
            user(s, phone).put("unionId", unionId);
            return answer;
        });
        s.route("/api/user/pwdLogin", r -> {
            JSONObject user = user(s, r.need("phone"));
            if (user == null) {
                throw new BackendServer.ApiError(400, "该手机号未注册");
            }
            if (!r.need("password").equals(user.getString("password"))) {
                throw new BackendServer.ApiError(400, "密码错误");
            }
            return s.login(user.getString("phone"));
        });
        s.route("/api/user/setPwd", r -> {
            String password = r.need("password");
            String phone = checkCode(s, r);
            if (user(s, phone) == null) {
                s.login(phone);
            }
            user(s, phone).put("password", password);
            return new BackendServer.Message("设置成功", null);
        });
        s.route("/api/user/cancel", r -> {
            JSONObject user = s.user(r);
            s.data("users").getJSONArray("users").remove(user);
            for (String kind : new String[]{"shop", "master", "scheme", "product"}) {
                s.collected(user, kind).clear();
            }
            String id = user.getString("id");
            s.data("users").getJSONArray("pointsLog").removeIf(o -> id.equals(((JSONObject) o).getString("userId")));
            s.data("users").getJSONArray("ideas").removeIf(o -> id.equals(((JSONObject) o).getString("userId")));
            ChatApi.reports(s).removeIf(o -> id.equals(((JSONObject) o).getString("reporter")));
            return new BackendServer.Message("注销成功", null);
        });
    }

    /** The last SMS code sent to this phone and not yet used (null if none). */
    public static String code(BackendServer s, String phone) {
        return codes(s).getString(phone);
    }

    private static JSONObject codes(BackendServer s) {
        JSONObject users = s.data("users");
        if (!users.containsKey("codes")) {
            users.put("codes", new JSONObject());
        }
        return users.getJSONObject("codes");
    }

    /** Checks the request's captcha against the code sent to its phone, and uses it up. */
    static String checkCode(BackendServer s, BackendServer.Request r) throws BackendServer.ApiError {
        String phone = r.need("phone");
        if (!r.need("captcha").equals(code(s, phone))) {
            throw new BackendServer.ApiError(400, "验证码错误");
        }
        codes(s).remove(phone);
        return phone;
    }

    static JSONObject user(BackendServer s, String phone) {
        for (Object o : s.data("users").getJSONArray("users")) {
            if (phone.equals(((JSONObject) o).getString("phone"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
