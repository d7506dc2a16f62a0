package cn.com.lanvedex;

import static cn.com.lanvedex.AccountTest.again;
import static cn.com.lanvedex.AccountTest.await;
import static cn.com.lanvedex.AccountTest.click;
import static cn.com.lanvedex.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.com.lanvedex.bean.UserInfoResult;
import cn.com.lanvedex.views.ChangePwdActivity;
import cn.com.lanvedex.views.FindPwdActivity;
import cn.com.lanvedex.views.IndividuationActivity;
import cn.com.lanvedex.views.MyInfoActivity;
import cn.com.lanvedex.views.NewForgetPassActivity;
import cn.com.lanvedex.views.SetPwdActivity;

import com.suke.widget.SwitchButton;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.routes.Account;

/** The older account screens, started the way their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class LegacyAccountTest {

    @Before
    public void setUp() {
        // Gives every test a started app with client tokens before its screen sends requests.
        SignIn.start();
        ((cn.com.lanvedex.app.MyApplication) RuntimeEnvironment.getApplication()).initThirdSDK();
    }

    @Test
    public void findPasswordThenSetIt() {
        Account.newUser("13700002222", "old1234");
        // Built without an intent, because this screen needs no extras.
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        type(find, R.id.forgetInputPhone, "13700002222");
        click(find, R.id.forget_getcode);
        await(() -> Account.codes().containsKey("13700002222"));
        type(find, R.id.forgetVerificationCode, Account.codes().get("13700002222"));
        click(find, R.id.findPwd);
        // peek leaves the intent queued, and the next line takes it, so SetPwdActivity gets the
        // extras FindPwdActivity put in it.
        await(() -> shadowOf(find).peekNextStartedActivity() != null);
        SetPwdActivity set = Robolectric.buildActivity(SetPwdActivity.class, shadowOf(find).getNextStartedActivity()).setup().get();
        type(set, R.id.et_resetPwd1, "pwd2468");
        type(set, R.id.et_resetPwd2, "pwd2469");
        click(set, R.id.Submit);
        // Asserted right after the click without waiting, so the mismatch of pwd2468 and pwd2469
        // is caught on the screen before any request.
        assertEquals("两次输入密码不一致，请确认后重新输入", ShadowToast.getTextOfLatestToast());
        type(set, R.id.et_resetPwd2, "pwd2468");
        click(set, R.id.Submit);
        await(set::isFinishing);
        assertEquals("pwd2468", Account.users().get("13700002222").get("password"));
    }

    @Test
    public void newForgetPasswordResetsWithTheSentCode() {
        Account.newUser("13700004444", "old1234");
        NewForgetPassActivity a = Robolectric.buildActivity(NewForgetPassActivity.class).setup().get();
        type(a, R.id.ed_phone, "13700004444");
        click(a, R.id.tv_code);
        await(() -> Account.codes().containsKey("13700004444"));
        type(a, R.id.ed_code, "000000");
        type(a, R.id.ed_pass, "pwd2468");
        type(a, R.id.ed_pass2, "pwd2468");
        click(a, R.id.bt_confirm);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("old1234", Account.users().get("13700004444").get("password"));
        type(a, R.id.ed_code, Account.codes().get("13700004444"));
        click(a, R.id.bt_confirm);
        await(a::isFinishing);
        assertEquals("pwd2468", Account.users().get("13700004444").get("password"));
    }

    @Test
    public void myInfoRenamesAndPersonalSwitchFollowsTheServer() {
        Map<String, Object> u = Account.newUser("13700003333", "old1234");
        SignIn.as("13700003333");
        UserInfoResult info = new UserInfoResult();
        // Data is an inner class, so it is created through its outer instance.
        info.data = info.new Data();
        info.data.nickname = "用户3333";
        info.data.phone = "13700003333";
        // The screen takes its starting profile from the "info" extra rather than from a request.
        MyInfoActivity my = Robolectric.buildActivity(MyInfoActivity.class, new Intent().putExtra("info", info)).setup().get();
        type(my, R.id.etNickName, "清凉居士");
        click(my, R.id.Change);
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("清凉居士", u.get("nickname"));
        click(my, R.id.gxh_tj);
        // The intent MyInfoActivity started for the personalisation row is taken and used to build
        // that screen.
        IndividuationActivity ind = Robolectric.buildActivity(IndividuationActivity.class, shadowOf(my).getNextStartedActivity()).setup().get();
        SwitchButton sw = ind.findViewById(R.id.switch_button);
        // The switch turns on only after the server's answer has loaded.
        await(sw::isChecked);
        sw.setChecked(false);
        // The server stores the switch as the Integer 0, hence the comparison through
        // Integer.valueOf.
        await(() -> Integer.valueOf(0).equals(u.get("person_switch")));
        assertEquals(0, u.get("person_switch"));
    }

    @Test
    public void changePasswordNeedsCodeAndOldPassword() {
        Map<String, Object> u = Account.newUser("13700001111", "old1234");
        SignIn.as("13700001111");
        ChangePwdActivity a = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(a, R.id.forgetInputPhone, "13700001111");
        click(a, R.id.forget_getVerificationCode);
        await(() -> Account.codes().containsKey("13700001111"));
        type(a, R.id.forgetVerificationCode, Account.codes().get("13700001111"));
        // A wrong old password is typed first, so that a later step can show the server refusing
        // it.
        type(a, R.id.etOldPwd, "old9999");
        type(a, R.id.resetPwdFirst, "new2468");
        type(a, R.id.resetPwdSecond, "new2469");
        again();
        click(a, R.id.changePwd);
        // The mismatch of new2468 and new2469 is reported without a request, so no wait is needed.
        assertEquals("俩次密码不相同", ShadowToast.getTextOfLatestToast());
        type(a, R.id.resetPwdSecond, "new2468");
        again();
        click(a, R.id.changePwd);
        // With matching new passwords but a wrong old one, the server refuses and the stored
        // password stays old1234.
        await(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("old1234", u.get("password"));
        type(a, R.id.etOldPwd, "old1234");
        again();
        click(a, R.id.changePwd);
        await(a::isFinishing);
        assertEquals("new2468", u.get("password"));
    }
}
