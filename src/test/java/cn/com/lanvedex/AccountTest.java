/*
 * Robolectric tests that drive the account screens by typing into views and clicking. They check
 * the app's toasts, the screens it starts or finishes, and the Account records behind the token
 * the app stores. Answers arrive asynchronously, so most steps after a click wait with await;
 * toasts raised by local checks are asserted at once. Helpers handle the app's one-second click
 * guard and the code countdown.
 */
package cn.com.lanvedex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.lanvedex.activity.AgreementActivity;
import cn.com.lanvedex.activity.BindPhoneActivity;
import cn.com.lanvedex.activity.ForgetPassActivity;
import cn.com.lanvedex.activity.LoginActivity;
import cn.com.lanvedex.activity.RegisterActivity;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.wxapi.WXEntryActivity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.routes.Account;

/** Log in with password, SMS code or WeChat (+ bind phone), register, reset the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        SignIn.start();
    }

    /**
     * An interrupted wait becomes an assertion failure rather than letting the test go on early.
     */
    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void await(BooleanSupplier done) {
        SignIn.await(done);
    }

    /** The app's buttons ignore a second click within a second. */
    static void again() {
        // 1100 ms leaves a 100 ms margin over that second, so the next click is not dropped.
        sleep(1100);
    }

    static String toast() {
        // Null before any toast; otherwise the text of the custom layout's toast_text view, since
        // these toasts carry a view instead of a plain message.
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs the main-thread work the click posted, so toasts and dialogs raised by it exist
        // before the next line looks for them.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the screen's "send code" button and returns the code the stand-in sent to tel (null if refused). */
    static String code(Activity a, int button, String tel) {
        // Removing the old code first makes a refused request return null instead of a code left
        // over from before.
        Account.codes().remove(tel);
        Toast before = ShadowToast.getLatestToast();
        click(a, button);
        // Any new toast, success or refusal, shows that the request has answered; comparing with
        // the earlier toast object avoids matching an old one.
        await(() -> ShadowToast.getLatestToast() != before);
        endCountdown(a, button);
        return Account.codes().get(tel);
    }

    /**
     * Lets the minute of a started code countdown pass. The screen's worker thread counts its field sec down and posts
     * the label each second; left running, it posts into the next test's start, where Robolectric runs the posts (and
     * the layout they ask for) before that test's application exists, and the start fails.
     */
    static void endCountdown(Activity a, int id) {
        TextView button = a.findViewById(id);
        if (button.isEnabled()) {
            return; // refused: no countdown
        }
        await(() -> button.getText().toString().matches(".*\\d.*")); // the worker has set sec to 60
        try {
            // getDeclaredField looks only at the activity's own class. Setting 1 leaves a single
            // tick, after which the button is enabled again, as awaited below.
            Field sec = a.getClass().getDeclaredField("sec");
            sec.setAccessible(true);
            sec.setInt(a, 1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        await(button::isEnabled);
    }

    static String loggedIn() {
        // Maps the token the app saved to its Account user; null when the token belongs to no
        // user.
        Map<String, Object> u = Account.user(ShareUtils.getUserToken(RuntimeEnvironment.getApplication()));
        return u == null ? null : (String) u.get("tel");
    }

    @Test
    public void passwordLogin() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.etPhone, "13800000001");
        type(a, R.id.etPwd, "wrong1");
        click(a, R.id.btn_zh_login);
        // Asserted right after the click because the agreement check is local, unlike the password
        // check below.
        assertEquals("您还未同意隐私政策和用户服务协议", toast());
        click(a, R.id.cb_agreement);
        again();
        click(a, R.id.btn_zh_login);
        await(() -> "账号或密码错误".equals(toast()));
        // A rejected password must not leave a token that maps to a user.
        assertEquals(null, loggedIn());
        type(a, R.id.etPwd, "abc123");
        again();
        click(a, R.id.btn_zh_login);
        await(a::isFinishing);
        assertEquals("13800000001", loggedIn());
    }

    @Test
    public void smsLoginCreatesTheUser() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.cb_agreement);
        type(a, R.id.ed_kj_phone, "13900000011");
        String code = code(a, R.id.tv_code, "13900000011");
        // Types a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(a, R.id.ed_kj_pwd, "000000".equals(code) ? "111111" : "000000");
        click(a, R.id.btn_login);
        await(() -> "验证码错误".equals(toast()));
        type(a, R.id.ed_kj_pwd, code);
        again();
        click(a, R.id.btn_login);
        await(a::isFinishing);
        assertEquals("13900000011", loggedIn());
    }

    @Test
    public void weChatSignInBindsAPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.cb_agreement);
        click(login, R.id.btnWxLogin);
        // Tapping the WeChat button alone signs nobody in; the response is fed to WXEntryActivity
        // by hand below.
        assertEquals(null, loggedIn());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        wx.onResp(resp);
        await(wx::isFinishing);
        // The unbound WeChat sign-in starts the bind screen, which is built from that intent so it
        // gets the same extras.
        Intent next = shadowOf(wx).getNextStartedActivity();
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        click(bind, R.id.tv_zc_xy);
        AgreementActivity terms = Robolectric.buildActivity(AgreementActivity.class, shadowOf(bind).getNextStartedActivity()).setup().get();
        TextView text = terms.findViewById(R.id.tv_content);
        // The agreement text loads asynchronously, so the test waits for it before checking the
        // first six characters.
        await(() -> text.getText().toString().startsWith("用户注册协议"));
        assertEquals("用户注册协议", text.getText().toString().substring(0, 6));
        type(bind, R.id.et_phone, "13800000002");
        type(bind, R.id.et_code, code(bind, R.id.send_code, "13800000002"));
        click(bind, R.id.bt_bind_Login);
        assertEquals("您还未同意用户注册协议", toast());
        click(bind, R.id.cb_agreement);
        again();
        click(bind, R.id.bt_bind_Login);
        await(bind::isFinishing);
        assertEquals("13800000002", loggedIn());
        // Clearing the token logs out; the same WeChat code must then sign straight into the bound
        // phone without binding again.
        ShareUtils.putUserToken(RuntimeEnvironment.getApplication(), "");
        WXEntryActivity again = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        again.onResp(resp);
        await(again::isFinishing);
        assertEquals("13800000002", loggedIn());
    }

    @Test
    public void registerThenLogIn() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The register screen opens with an agreement dialog, and tapping Agree before ticking its
        // box is refused.
        ShadowDialog.getLatestDialog().findViewById(R.id.Agree).performClick();
        assertEquals("您还未同意隐私政策和用户注册协议", toast());
        ShadowDialog.getLatestDialog().findViewById(R.id.cb_agreement).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Agree).performClick();
        type(a, R.id.et_phone, "13800000001");
        // A number that already has an account gets no code.
        assertEquals(null, code(a, R.id.send_code, "13800000001"));
        assertEquals("该手机号已注册", toast());
        type(a, R.id.et_phone, "13900000022");
        again();
        type(a, R.id.et_code, code(a, R.id.send_code, "13900000022"));
        type(a, R.id.et_pwd, "abc1234");
        type(a, R.id.et_pwd2, "abc1235");
        click(a, R.id.registLogin);
        // Mismatched passwords are refused locally, so the toast is there at once.
        assertEquals("俩次密码不一致", toast());
        type(a, R.id.et_pwd2, "abc1234");
        again();
        click(a, R.id.registLogin);
        await(a::isFinishing);
        assertEquals("13900000022", loggedIn());
        assertEquals("abc1234", Account.users().get("13900000022").get("password"));
    }

    @Test
    public void forgottenPasswordIsReset() {
        // Creates the account whose password is reset; an unknown number is tried and refused
        // first.
        Account.newUser("13900000033", "abc123");
        ForgetPassActivity a = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        type(a, R.id.ed_phone, "13900000099");
        assertEquals(null, code(a, R.id.tv_code, "13900000099"));
        assertEquals("该手机号未注册", toast());
        type(a, R.id.ed_phone, "13900000033");
        again();
        type(a, R.id.ed_code, code(a, R.id.tv_code, "13900000033"));
        type(a, R.id.ed_pass, "new1234");
        type(a, R.id.ed_pass2, "new1234");
        click(a, R.id.bt_confirm);
        await(a::isFinishing);
        assertEquals("密码设置成功", toast());
        assertEquals("new1234", Account.users().get("13900000033").get("password"));
    }
}
