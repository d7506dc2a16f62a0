/*
 * Stand-in endpoints for account and settings: users with their passwords, SMS codes,
 * login tokens, WeChat binding, profile, personalised switch and account cancellation, for the
 * new screens (SrvUrl constants) and the older views/* screens (server_api_url + "/…" paths).
 * Users are kept in StandIn.state "account.users" (phone -> user), seeded from account.json; tokens in
 * "account.tokens" (token -> phone); the last code sent to a phone in "account.codes" (phone -> code).
 * Another part's test logs a user in with ShareUtils.putUserToken(ctx, Account.login("13800000001"))
 * and finds the user of a request with Account.user(req.param("access_token")).
 */
package standin.routes;

import cn.com.lanvedex.http.SrvUrl;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import standin.StandIn;

public final class Account {
    private static final String API = SrvUrl.server_api_url;
    private static final Random RANDOM = new Random();

    private Account() {
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(String key) {
        return (Map<String, V>) StandIn.state.computeIfAbsent(key, k -> new ConcurrentHashMap<String, V>());
    }

    public static Map<String, Map<String, Object>> users() {
        return map("account.users");
    }

    public static Map<String, String> tokens() {
        return map("account.tokens");
    }

    public static Map<String, String> codes() {
        return map("account.codes");
    }

    private static JsonObject data() {
        return StandIn.data("account.json").getAsJsonObject();
    }

    /** Adds a user (tests make their own with it). */
    public static Map<String, Object> newUser(String tel, String password) {
        Map<String, Object> u = new ConcurrentHashMap<>();
        u.put("tel", tel);
        u.put("password", password);
        u.put("user_id", String.valueOf(StandIn.nextId()));
        u.put("nickname", "用户" + tel.substring(7));
        u.put("sex", "0");
        u.put("headimgurl", "");
        u.put("person_switch", 1);
        u.put("cancellation", false);
        map("account.users").put(tel, u);
        return u;
    }

    /** Logs the user with this phone in and returns a new token. */
    public static String login(String tel) {
        String token = "ut" + StandIn.nextId() + Integer.toHexString(RANDOM.nextInt());
        tokens().put(token, tel);
        return token;
    }

    /** The user a token belongs to, or null. */
    public static Map<String, Object> user(String token) {
        String tel = token == null ? null : tokens().get(token);
        return tel == null ? null : users().get(tel);
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static Map<String, Object> loggedIn(Map<String, Object> u) {
        Map<String, Object> m = answer(1, "登录成功", login((String) u.get("tel")));
        m.put("user_id", u.get("user_id"));
        return m;
    }

    private static boolean phone(String tel) {
        return tel != null && tel.matches("1\\d{10}");
    }

    /** Sends a new code to tel when the rule holds; registered says whether the phone must (TRUE) or must not (FALSE) have an account. */
    private static Object sendCode(StandIn.Req req, Boolean registered) {
        String tel = req.param("tel");
        if (!phone(tel)) {
            return answer(0, "手机号格式不正确", null);
        }
        if (registered != null && registered != users().containsKey(tel)) {
            return answer(0, registered ? "该手机号未注册" : "该手机号已注册", null);
        }
        codes().put(tel, String.format("%06d", RANDOM.nextInt(1000000)));
        return answer(1, "验证码已发送", null);
    }

    /** True once when the code is the one last sent to tel. */
    private static boolean codeOk(String tel, String code) {
        return tel != null && code != null && !code.isEmpty() && codes().remove(tel, code);
    }

    private static void on(StandIn.Route route, String... urls) {
        for (String url : urls) {
            StandIn.route(url, route);
        }
    }

    /** Runs the route for the user of access_token, or answers "please log in" (-101). */
    private interface UserRoute {
        Object handle(StandIn.Req req, Map<String, Object> user) throws Exception;
    }

    private static StandIn.Route withUser(UserRoute r) {
        return req -> {
            Map<String, Object> u = user(req.param("access_token"));
            return u == null ? answer(-101, "请先登录", null) : r.handle(req, u);
        };
    }

    public static void register() {
        for (JsonElement e : data().getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            newUser(u.get("tel").getAsString(), u.get("password").getAsString()).put("nickname", u.get("nickname").getAsString());
        }
        on(req -> sendCode(req, null), SrvUrl.SEND_CODE, API + "/fastlogin/sendVerifyCode/", SrvUrl.Wx_Code, API + "/wxlogin/sendVerifyCode");
        on(req -> sendCode(req, false), SrvUrl.ZC_LOGIN, API + "/Msg/sendVerifyCode/");
        on(req -> sendCode(req, true), SrvUrl.Forget_Get_Code, API + "/Msg/set_verify_code/");
        on(withUser((req, u) -> req.param("tel", "").equals(u.get("tel")) ? sendCode(req, true) : answer(0, "请输入当前绑定的手机号", null)),
                SrvUrl.USER_UPDATEPASSCODE, API + "/Msg/updatepasscode/");
        on(req -> {
            Map<String, Object> u = users().get(req.param("tel", ""));
            return u == null || !u.get("password").equals(req.param("password")) ? answer(0, "账号或密码错误", null) : loggedIn(u);
        }, SrvUrl.ZH_LOGIN, API + "/user/login");
        on(req -> {
            String tel = req.param("tel");
            if (!codeOk(tel, req.param("vericode"))) {
                return answer(0, "验证码错误", null);
            }
            Map<String, Object> u = users().get(tel);
            return loggedIn(u != null ? u : newUser(tel, ""));
        }, SrvUrl.FAST_LOGIN, API + "/fastlogin/login/");
        on(req -> {
            String tel = req.param("tel");
            if (users().containsKey(tel)) {
                return answer(0, "该手机号已注册", null);
            }
            if (!codeOk(tel, req.param("vericode"))) {
                return answer(0, "验证码错误", null);
            }
            newUser(tel, req.param("password"));
            return answer(1, "注册成功", null);
        }, SrvUrl.REGISTER, API + "/User/register/");
        on(req -> {
            Map<String, Object> u = users().get(req.param("tel", ""));
            if (u == null || !codeOk(req.param("tel"), req.param("vericode"))) {
                return answer(0, "验证码错误", null);
            }
            if (!req.param("password", "").equals(req.param("password1"))) {
                return answer(0, "两次密码不一致", null);
            }
            u.put("password", req.param("password"));
            return answer(1, "密码设置成功", null);
        }, SrvUrl.Forget_Password, API + "/user/new_appresetpassword/");
        // older two-step reset: the code is checked first, then the new password is set for that phone
        on(req -> {
            String tel = req.param("tel");
            if (!users().containsKey(tel) || !codeOk(tel, req.param("vericode"))) {
                return answer(0, "验证码错误", null);
            }
            map("account.validated").put(tel, tel);
            return answer(1, "验证成功", null);
        }, API + "/user/validatecode/");
        on(req -> {
            String tel = req.param("tel", "");
            if (map("account.validated").remove(tel) == null) {
                return answer(0, "请先验证手机号", null);
            }
            users().get(tel).put("password", req.param("password"));
            return answer(1, "密码设置成功", null);
        }, API + "/User/appresetpassword/");
        // WeChat: the auth code stands for the WeChat account; an unbound account gets a user_id to bind a phone to
        on(req -> {
            String openid = req.param("code", "");
            for (Map<String, Object> u : users().values()) {
                if (openid.equals(u.get("openid"))) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("isregister", "1");
                    d.put("user_id", u.get("user_id"));
                    d.put("access_token", login((String) u.get("tel")));
                    return answer(1, "登录成功", d);
                }
            }
            String userId = String.valueOf(StandIn.nextId());
            map("account.wx").put(userId, openid);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("isregister", "0");
            d.put("user_id", userId);
            return answer(1, "请绑定手机号", d);
        }, SrvUrl.WX_LOGIN, API + "/wxlogin/login");
        on(req -> {
            String tel = req.param("tel");
            String openid = (String) map("account.wx").get(req.param("user_id", ""));
            if (openid == null) {
                return answer(0, "微信授权已失效", null);
            }
            if (!codeOk(tel, req.param("vericode"))) {
                return answer(0, "验证码错误", null);
            }
            map("account.wx").remove(req.param("user_id"));
            Map<String, Object> u = users().containsKey(tel) ? users().get(tel) : newUser(tel, "");
            u.put("openid", openid);
            return loggedIn(u);
        }, SrvUrl.Wx_Login, API + "/wxlogin/boundphonenopassword");
        on(withUser((req, u) -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("nickname", u.get("nickname"));
            d.put("sex", u.get("sex"));
            d.put("headimgurl", u.get("headimgurl"));
            d.put("phone", u.get("tel"));
            return answer(1, "", d);
        }), SrvUrl.TAKE_USER_INFO, API + "/User/getUserinfo/");
        on(withUser((req, u) -> {
            if (req.param("nickname", "").isEmpty()) {
                return answer(0, "昵称不能为空", null);
            }
            u.put("nickname", req.param("nickname"));
            u.put("sex", req.param("sex", "0"));
            return answer(1, "修改成功", null);
        }), SrvUrl.UPDATEUSERINFO, API + "/user/updateUserinfo");
        on(withUser((req, u) -> {
            String img = req.param("headimg", "");
            if (!img.startsWith("data:image/")) {
                return answer(0, "图片格式不正确", null);
            }
            map("account.heads").put((String) u.get("user_id"), Base64.getMimeDecoder().decode(img.substring(img.indexOf(',') + 1)));
            u.put("headimgurl", "https://images.example/account/head/" + u.get("user_id") + "-" + StandIn.nextId() + ".jpg");
            return answer(1, "上传成功", u.get("headimgurl"));
        }), SrvUrl.USER_UPLOADIMAGE, API + "/User/uploadimage/");
        StandIn.prefix("https://images.example/account/head/", req -> map("account.heads").get(req.rest.replaceFirst("-.*", "")));
        on(withUser((req, u) -> {
            String tel = req.param("tel");
            if (!u.get("password").equals(req.param("password"))) {
                return answer(0, "密码错误", null);
            }
            if (users().containsKey(tel)) {
                return answer(0, "该手机号已注册", null);
            }
            if (!codeOk(tel, req.param("vericode"))) {
                return answer(0, "验证码错误", null);
            }
            String old = (String) users().remove(u.get("tel")).get("tel");
            u.put("tel", tel);
            users().put(tel, u);
            tokens().replaceAll((t, was) -> was.equals(old) ? tel : was);
            return answer(1, "修改成功", null);
        }), SrvUrl.USER_UPDATEPHONE, API + "/user/updatephone");
        on(withUser((req, u) -> {
            String pwd = req.param("newpassword1", "");
            if (req.params.containsKey("oldpassword") && !u.get("password").equals(req.param("oldpassword"))) {
                return answer(0, "原密码错误", null);
            }
            if (pwd.isEmpty() || !pwd.equals(req.param("newpassword2"))) {
                return answer(0, "两次密码不一致", null);
            }
            if (!req.param("tel", "").equals(u.get("tel")) || !codeOk(req.param("tel"), req.param("vericode"))) {
                return answer(0, "验证码错误", null);
            }
            u.put("password", pwd);
            return answer(1, "修改成功", null);
        }), SrvUrl.USER_UPDATEPASSWORD, API + "/User/updatepassword/");
        on(withUser((req, u) -> answer(1, "", u.get("person_switch"))), SrvUrl.PERSON_SWITCH);
        on(withUser((req, u) -> {
            u.put("person_switch", req.intParam("state", 0) == 1 ? 1 : 0);
            return answer(1, "设置成功", null);
        }), SrvUrl.EDIT_PERSON_SWITCH);
        on(withUser((req, u) -> (Boolean) u.get("cancellation") ? answer(1, "注销申请审核中", null) : answer(2, "无注销申请", null)), SrvUrl.IS_CANCELLATION);
        on(withUser((req, u) -> {
            u.put("cancellation", true);
            return answer(1, "注销申请已提交", null);
        }), SrvUrl.CANCELLATION);
        on(withUser((req, u) -> {
            if (!(Boolean) u.get("cancellation")) {
                return answer(0, "无注销申请", null);
            }
            u.put("cancellation", false);
            return answer(1, "已取消注销申请", null);
        }), SrvUrl.CANCEL_CANCELLATION);
        // agreements and about-us texts from account.json, by tag
        on(req -> {
            JsonElement text = data().getAsJsonObject("texts").get(req.param("tag", ""));
            if (text == null) {
                return answer(0, "协议不存在", null);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", req.param("tag"));
            d.put("title", req.param("tag"));
            d.put("content", text.getAsString());
            return answer(1, "", d);
        }, SrvUrl.REGISTER_AGREEMENT, API + "/Agreement/getagreement/");
        on(req -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("content", data().getAsJsonObject("texts").get("about").getAsString());
            return answer(1, "", d);
        }, "https://api.tourism-portal.example/api4/User/about_us");
        on(req -> "<html><body>" + data().getAsJsonObject("texts").get(req.param("identifier", "about")) + "</body></html>",
                "https://service.example/h5/about.html");
        on(req -> answer(1, "", data().get("score_rule")), API + "/score/scoreDetail");
    }
}
