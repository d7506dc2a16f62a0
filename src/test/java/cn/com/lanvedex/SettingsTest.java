package cn.com.lanvedex;

import static cn.com.lanvedex.AccountTest.await;
import static cn.com.lanvedex.AccountTest.click;
import static cn.com.lanvedex.AccountTest.code;
import static cn.com.lanvedex.AccountTest.toast;
import static cn.com.lanvedex.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import cn.com.lanvedex.activity.AboutUsActivity;
import cn.com.lanvedex.second.setup.activity.ChangePassActivity;
import cn.com.lanvedex.second.setup.activity.ChangePhoneActivity;
import cn.com.lanvedex.second.setup.activity.LogOffActivity;
import cn.com.lanvedex.second.setup.activity.LogOffSuccessActivity;
import cn.com.lanvedex.second.setup.activity.MineSetActivity;
import cn.com.lanvedex.second.setup.activity.PersonalizedActivity;
import cn.com.lanvedex.second.setup.activity.PrivacySetActivity;
import cn.com.lanvedex.second.setup.activity.PrivacySettingActivity;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.tools.PhotoAndCarmeUtils;
import com.github.iielse.switchbutton.SwitchView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandIn;
import standin.routes.Account;

/** Profile, phone, password, log out; permissions, personalised switch, about us, cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Map<String, Object> user;

    @Before
    public void setUp() {
        StandIn.start();
        // 1000 + nextId % 9000 lies between 1000 and 9999 for a non-negative id, which keeps the
        // number at 11 digits; for example, id 12345 gives 1000 + 3345, so the number is
        // 13700004345.
        String tel = "1370000" + (1000 + StandIn.nextId() % 9000);
        user = Account.newUser(tel, "abc123");
        // Stored before signing in, so screens that read the saved phone number find this user's.
        ShareUtils.putUserPhone(app, tel);
        SignIn.as(tel);
    }

    /**
     * Idles the main looper after the click, so the work the click posted is done before the
     * caller's next check.
     */
    static void dialogButton(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen the activity starts next. */
    static Intent next(Activity a) {
        // peek waits without taking the intent, and the return line then takes it, so the next
        // call sees only later starts.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void mineSetShowsRenamesAndLogsOut() {
        MineSetActivity a = Robolectric.buildActivity(MineSetActivity.class).setup().get();
        TextView name = a.findViewById(R.id.tv_name);
        // The name comes from a request, so the test waits until the label shows the stored
        // nickname.
        await(() -> user.get("nickname").equals(name.getText().toString()));
        click(a, R.id.rl_name);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ed_content)).setText("");
        dialogButton(R.id.tv_confirm);
        // Confirming an empty name keeps the dialog open and shows its tv_null hint.
        assertEquals(TextView.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_null).getVisibility());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ed_content)).setText("清凉居士");
        AccountTest.again();
        dialogButton(R.id.tv_confirm);
        await(() -> "修改成功".equals(toast()));
        assertEquals("清凉居士", user.get("nickname"));
        // tv_confirm on this screen opens the log-out dialog, and its right button confirms.
        click(a, R.id.tv_confirm);
        dialogButton(R.id.dialog_normal_rightbtn);
        // After logging out, the saved user token must be empty.
        assertEquals("", ShareUtils.getUserToken(app, ""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void showsTheInstalledVersionAndOffersOnlyANewerRelease() {
        MineSetActivity a = Robolectric.buildActivity(MineSetActivity.class).setup().get();
        // Shown without a request, so it can be asserted right after setup.
        assertEquals("5.1.1", ((TextView) a.findViewById(R.id.tv_version)).getText().toString());
        click(a, R.id.rl_version);
        AccountTest.again();
        Map<String, Object> release = new HashMap<>();
        release.put("code", 1);
        release.put("versionCode", 501002);
        release.put("versionName", "5.1.2");
        StandIn.state.put("content.version", release);
        click(a, R.id.rl_version);
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.tv_bb_info) != null));
        List<Dialog> offers = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_bb_info) != null).collect(Collectors.toList());
        assertEquals(1, offers.size());
        assertEquals("V5.1.2更新通知", ((TextView) offers.get(0).findViewById(R.id.tv_bb_info)).getText().toString());
    }

    @Test
    public void changePhoneNeedsPasswordAndCode() {
        ChangePhoneActivity a = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        String tel = "1360000" + (1000 + StandIn.nextId() % 9000);
        type(a, R.id.ed_phone, tel);
        // The code comes from AccountTest.code, using the number typed into ed_phone.
        type(a, R.id.ed_code, code(a, R.id.tv_get_code, tel));
        type(a, R.id.ed_pass, "wrong9");
        click(a, R.id.tv_confirm);
        // A wrong password is refused by the server even when the code is right.
        await(() -> "密码错误".equals(toast()));
        type(a, R.id.ed_pass, "abc123");
        AccountTest.again();
        click(a, R.id.tv_confirm);
        await(a::isFinishing);
        assertEquals(tel, user.get("tel"));
        // After the change, the saved token still belongs to the same user, whose record now has
        // the new number.
        assertEquals(user, Account.user(ShareUtils.getUserToken(app)));
    }

    @Test
    public void changePasswordWithCodeToOwnPhone() {
        ChangePassActivity a = Robolectric.buildActivity(ChangePassActivity.class).setup().get();
        // The screen fills in the signed-in user's own phone number, which is the number the code
        // is sent to.
        assertEquals(user.get("tel"), ((TextView) a.findViewById(R.id.ed_phone)).getText().toString());
        type(a, R.id.ed_code, code(a, R.id.tv_get_code, (String) user.get("tel")));
        type(a, R.id.ed_pass, "new1234");
        type(a, R.id.ed_pass2, "new12345");
        click(a, R.id.tv_confirm);
        // The mismatch is caught before any request, so the toast is checked without waiting.
        assertEquals("两次密码不一致", toast());
        type(a, R.id.ed_pass2, "new1234");
        AccountTest.again();
        click(a, R.id.tv_confirm);
        await(a::isFinishing);
        assertEquals("new1234", user.get("password"));
    }

    @Test
    public void cancelTheAccountAndUndoIt() {
        PrivacySetActivity privacy = Robolectric.buildActivity(PrivacySetActivity.class).setup().get();
        click(privacy, R.id.rl_log_off);
        Intent i = next(privacy);
        assertEquals(LogOffActivity.class.getName(), i.getComponent().getClassName());
        LogOffActivity off = Robolectric.buildActivity(LogOffActivity.class, i).setup().get();
        ShadowDialog.reset();
        click(off, R.id.tv_confirm);
        assertNull(ShadowDialog.getLatestDialog());
        click(off, R.id.ll_read);
        AccountTest.again();
        click(off, R.id.tv_confirm);
        // On this dialog the left button confirms the cancellation.
        dialogButton(R.id.dialog_normal_leftbtn);
        assertEquals(LogOffSuccessActivity.class.getName(), next(off).getComponent().getClassName());
        assertEquals(true, user.get("cancellation"));
        AccountTest.again();
        // Once the account is cancelled, the same row leads straight to the success screen instead
        // of LogOffActivity.
        click(privacy, R.id.rl_log_off);
        assertEquals(LogOffSuccessActivity.class.getName(), next(privacy).getComponent().getClassName());
        LogOffSuccessActivity undo = Robolectric.buildActivity(LogOffSuccessActivity.class).setup().get();
        click(undo, R.id.tv_confirm);
        // The right button undoes the cancellation, and the server then stores false.
        dialogButton(R.id.dialog_normal_rightbtn);
        await(() -> Boolean.FALSE.equals(user.get("cancellation")));
        assertEquals(false, user.get("cancellation"));
    }

    @Test
    public void personalisedSwitchFollowsTheServer() {
        PersonalizedActivity a = Robolectric.buildActivity(PersonalizedActivity.class).setup().get();
        SwitchView sw = a.findViewById(R.id.sw_personalized);
        // The switch opens only once the server's value has loaded.
        await(sw::isOpened);
        sw.performClick();
        // The click is sent to the server first, and the switch then follows what the server
        // stored.
        await(() -> Integer.valueOf(0).equals(user.get("person_switch")));
        await(() -> !sw.isOpened());
        assertEquals(false, sw.isOpened());
    }

    @Test
    public void permissionsPageShowsStateAndOpensSettings() {
        PrivacySettingActivity a = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        // No camera permission is granted at the start of a test.
        assertEquals("未开启", ((TextView) a.findViewById(R.id.tv_camera)).getText().toString());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The activity is rebuilt because it reads the permission state when it is created.
        a = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        assertEquals("已开启", ((TextView) a.findViewById(R.id.tv_camera)).getText().toString());
        click(a, R.id.rl_camera);
        // The row opens the app's system settings page instead of asking for the permission.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void photoAndVoiceRowsFollowTheirOwnPermissions() {
        // The photo row is tied to PhotoAndCarmeUtils.permission33 and the voice row to
        // RECORD_AUDIO, each granted separately.
        shadowOf(app).grantPermissions(PhotoAndCarmeUtils.permission33);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PrivacySettingActivity a = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        assertEquals("已开启", ((TextView) a.findViewById(R.id.tv_photo)).getText().toString());
        assertEquals("已开启", ((TextView) a.findViewById(R.id.tv_voice)).getText().toString());
    }

    @Test
    public void aboutUsOpensEachPage() {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        click(a, R.id.rl_pt_xkz);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("平台EDI许可证号", i.getStringExtra("title"));
        // The page URL must end with the current client token and the identifier edi.
        assertTrue(i.getStringExtra("url").endsWith("access_token=" + ShareUtils.getClientToken(app) + "&identifier=edi"));
    }
}
