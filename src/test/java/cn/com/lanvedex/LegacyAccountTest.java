package cn.com.lanvedex;

import static cn.com.lanvedex.AccountTest.again;
import static cn.com.lanvedex.AccountTest.await;
import static cn.com.lanvedex.AccountTest.click;
import static cn.com.lanvedex.AccountTest.type;
import static org.junit.Assert.assertEquals;

import cn.com.lanvedex.views.ChangePwdActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;
import standin.routes.P03;

/** J17: the older account screens, started the way their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class LegacyAccountTest {

    @Before
    public void setUp() {
        StandIn.start();
        ((cn.com.lanvedex.app.MyApplication) RuntimeEnvironment.getApplication()).initThirdSDK();
    }

    @Test
    public void changePasswordNeedsCodeAndOldPassword() {
        Map<String, Object> u = P03.newUser("13700001111", "old1234");
        Constant.userToken = P03.login("13700001111");
        ChangePwdActivity a = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(a, R.id.forgetInputPhone, "13700001111");
        click(a, R.id.forget_getVerificationCode);
        await(() -> P03.codes().containsKey("13700001111"));
        type(a, R.id.forgetVerificationCode, P03.codes().get("13700001111"));
        type(a, R.id.etOldPwd, "old9999");
        type(a, R.id.resetPwdFirst, "new2468");
        type(a, R.id.resetPwdSecond, "new2469");
        again();
        click(a, R.id.changePwd);
        assertEquals("俩次密码不相同", ShadowToast.getTextOfLatestToast());
        type(a, R.id.resetPwdSecond, "new2468");
        again();
        click(a, R.id.changePwd);
        await(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("old1234", u.get("password"));
        type(a, R.id.etOldPwd, "old1234");
        again();
        click(a, R.id.changePwd);
        await(a::isFinishing);
        assertEquals("new2468", u.get("password"));
    }
}
