/*
 * Works the takeout address screens: the add and edit form, the map screen that supplies the
 * place, the city picker, the address list, and sign-out seen on the mine tab. setUp signs in one
 * user, empties that user's addresses in OlderTakeout and turns location on. The helpers chain
 * screens in order: click idles the looper after the click, and next takes the activity the last
 * screen started, checks its class and builds it from that intent. add(place, name, phone) walks
 * form, map and refilled form, then waits until the form finishes.
 */
package cn.com.lanvedex.views.takeoutfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.module.takeout.activity.TakeAddressActivity;
import cn.com.lanvedex.second.setup.activity.MineSetActivity;
import cn.com.lanvedex.views.fragment.MineFragmentNew;
import cn.com.lanvedex.views.takeoutfood.activity.BaiduActivity;
import cn.com.lanvedex.views.takeoutfood.activity.BaiduCityPickerActivity;
import cn.com.lanvedex.views.takeoutfood.activity.NewAddressactivity;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;
import standin.routes.OlderTakeout;

/** The takeout address book's form, the map pick of the place and the city picker. */
@RunWith(RobolectricTestRunner.class)
public class TakeoutAddressTest {
    /**
     * The token SignIn.as returns, used as the key for this user's addresses in OlderTakeout.
     */
    private String token;

    @Before
    public void setUp() {
        token = SignIn.as("13800000008");
        OlderTakeout.addresses(token).clear();
        // 3 is Settings.Secure.LOCATION_MODE_HIGH_ACCURACY, so location counts as on for the
        // screens that look up the position.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE, 3);
    }

    static void await(BooleanSupplier done) {
        SignIn.await(done);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fails when the last screen started another class, and throws when it started nothing, since
     * the intent is then null.
     */
    static <A extends Activity> A next(Activity from, Class<A> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Adds a place picked on the map the way the address list's "add" opens the form. */
    private void add(String place, String name, String phone) {
        // The extras describe an empty new address with type 1 and able 0 at 102.71, 25.04; these
        // coordinates end up on the saved address.
        add(new Intent(RuntimeEnvironment.getApplication(), NewAddressactivity.class).putExtra("name", "").putExtra("able", "0")
                .putExtra("phone", "").putExtra("address", "").putExtra("type", "1").putExtra("longitude", "102.71").putExtra("latitude", "25.04"),
                place, name, phone);
    }

    /**
     * Takes the intent from the caller so the address list's own add intent can drive the form.
     */
    private void add(Intent add, String place, String name, String phone) {
        NewAddressactivity form = Robolectric.buildActivity(NewAddressactivity.class, add).setup().get();
        type(form, R.id.ed_name, name);
        click(form, R.id.tv_address);
        BaiduActivity map = next(form, BaiduActivity.class);
        type(map, R.id.et_place, place);
        click(map, R.id.tv_sure);
        // The map screen starts a new form carrying the picked place, which the assertion reads
        // back.
        NewAddressactivity filled = next(map, NewAddressactivity.class);
        assertEquals(place, ((TextView) filled.findViewById(R.id.tv_address)).getText().toString());
        // After this click the test expects the first saved address to have sex 1.
        click(filled, R.id.uk_Button);
        type(filled, R.id.ed_phone, phone);
        type(filled, R.id.ed_number, "3号楼201");
        click(filled, R.id.tv_determine);
        // The form finishes once saving is done, so a finished form means the address was stored.
        await(filled::isFinishing);
    }

    @Test
    public void addTwoAddressesThroughTheMapThenDeleteOne() {
        add("翠湖公园", "张三", "13800000008");
        add("大理古城", "李四", "13900000009");
        List<Map<String, String>> mine = OlderTakeout.addresses(token);
        assertEquals(2, mine.size());
        // Addresses are kept in the order added, with the picked place in area_info.
        assertEquals("翠湖公园", mine.get(0).get("area_info"));
        assertEquals("1", mine.get(0).get("sex"));
        assertEquals("102.71", mine.get(1).get("address_longitude"));
        // The edit form gets able 1, type 2 and the first address's id; its iamgeadd button
        // deletes that address.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), NewAddressactivity.class).putExtra("able", "1")
                .putExtra("type", "2").putExtra("address_id", mine.get(0).get("address_id")).putExtra("Shippingaddress", "翠湖公园");
        NewAddressactivity form = Robolectric.buildActivity(NewAddressactivity.class, edit).setup().get();
        click(form, R.id.iamgeadd);
        await(form::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The address that was second is now the only one, at index 0.
        assertEquals("大理古城", OlderTakeout.addresses(token).get(0).get("area_info"));
    }

    @Test
    public void addressAddedInTakeoutIsListedAndLogoutSignsTheOlderMineTabOut() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<TakeAddressActivity> list = Robolectric.buildActivity(TakeAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TakeAddressActivity.class).putExtra("flag", 1)).setup();
        click(list.get(), R.id.rl_add);
        // The list screen's own add intent is handed to the form.
        add(shadowOf(list.get()).getNextStartedActivity(), "翠湖公园", "张三", "13800000008");
        // The test relies on the stop and restart to make the list load again and show the new
        // address.
        list.pause().stop().restart().start().resume();
        RecyclerView rows = list.get().findViewById(R.id.rv_address);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // A row joins the place and the house number, 翠湖公园 and 3号楼201.
        assertEquals("翠湖公园3号楼201", ((TextView) rows.getChildAt(0).findViewById(R.id.address)).getText().toString());

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // MineFragmentNew is hosted in a plain activity; commitNow attaches it at once so its
        // views can be found.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragmentNew()).commitNow();
        TextView name = host.get().findViewById(R.id.tvNickName);
        // The nickname reads 用户 plus the last four digits of the phone, 0008.
        await(() -> name.getText().toString().equals("用户0008"));
        // The host is paused while settings signs out; resuming it lets the fragment refresh to
        // 点击登录.
        host.pause();
        MineSetActivity settings = Robolectric.buildActivity(MineSetActivity.class).setup().get();
        click(settings, R.id.tv_confirm);
        // The dialog's right button confirms the sign-out.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_rightbtn).performClick();
        host.resume();
        assertEquals("点击登录", name.getText().toString());
    }

    @Test
    public void formStopsAtTheFirstMissingFieldAndShowsTheLabels() {
        // Without address, name or phone extras the form starts empty.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), NewAddressactivity.class).putExtra("able", "0").putExtra("type", "1");
        NewAddressactivity form = Robolectric.buildActivity(NewAddressactivity.class, add).setup().get();
        RecyclerView labels = form.findViewById(R.id.rvlabel);
        await(() -> labels.getAdapter() != null);
        assertEquals(3, labels.getAdapter().getItemCount());
        click(form, R.id.tv_determine);
        // Saving with nothing filled stops at the address check, the first one made.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        click(form, R.id.tv_address);
        BaiduActivity map = next(form, BaiduActivity.class);
        click(map, R.id.tv_sure);
        assertEquals("请输入收货地点", ShadowToast.getTextOfLatestToast());
        // An empty place is refused on the map screen, and no screen is started.
        assertNull(shadowOf(map).getNextStartedActivity());
    }

    @Test
    public void cityPickerListsCitiesAndSearchesAreas() {
        BaiduActivity map = Robolectric.buildActivity(BaiduActivity.class,
                new Intent().putExtra("type", "1").putExtra("able", "0").putExtra("longitude", "102.71").putExtra("latitude", "25.04")).setup().get();
        click(map, R.id.tv_city);
        BaiduCityPickerActivity picker = next(map, BaiduCityPickerActivity.class);
        ListView cities = picker.findViewById(R.id.listview_all_city);
        // Counted as 2 + 9 rows in the full city list.
        assertEquals(2 + 9, cities.getAdapter().getCount());
        type(picker, R.id.et_search, "大理");
        RecyclerView found = picker.findViewById(R.id.listview_search_result);
        await(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        type(picker, R.id.et_search, "火星");
        await(() -> picker.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // Even a search with no result sends its keyword, which shows among the received requests.
        assertTrue(StandIn.received.stream().anyMatch(r -> "火星".equals(r.param("keyword"))));
    }
}
