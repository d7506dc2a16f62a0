/*
 * Runs the hotel search home screen: it shows a location, the chosen stay dates and a
 * type/star/price filter, and it opens the hotel list, detail, city and calendar screens with
 * those values. onCreate binds the views, registers on EventBus for LocationEvent, starts location
 * updates and sets today and tomorrow as the default stay. When a client token exists, it also
 * asks ThehotelPrenster for a hotel list, which arrives in getthehotelListSucess and fills the
 * RecyclerView. The filter dialog writes its choice into the shared field sb, which the search and
 * nearby buttons read when they build intents. Location events and activity results overwrite the
 * location, coordinate and date fields used by later searches.
 */
package cn.com.lanvedex.views.hotel;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.HotelSelectAdapter;
import cn.com.lanvedex.bean.HotelWisdomResult;
import cn.com.lanvedex.bean.TheHotelBean;
import cn.com.lanvedex.event.LocationEvent;
import cn.com.lanvedex.hotel.HotelListActivity;
import cn.com.lanvedex.prenster.ThehotelPrenster;
import cn.com.lanvedex.prenster.hotel.HotelHomePrenster;
import cn.com.lanvedex.ui.DoubleAgeSeekBar;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.HotelHomeView;
import cn.com.lanvedex.views.view.TheHotelView;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class HotelHomeActivity extends BaseActivity implements HotelHomeView, TheHotelView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.locationTv)
    AppCompatTextView locationTv;
    @BindView(R.id.locationRl)
    RelativeLayout locationRl;
    @BindView(R.id.SearchEt)
    AppCompatEditText SearchEt;
    @BindView(R.id.searchBtn)
    AppCompatTextView searchBtn;
    @BindView(R.id.comeDate)
    AppCompatTextView comeDate;
    @BindView(R.id.OutDate)
    AppCompatTextView OutDate;
    @BindView(R.id.calendarRl)
    RelativeLayout calendarRl;
    @BindView(R.id.PriceTv)
    AppCompatTextView PriceTv;
    @BindView(R.id.priceRl)
    RelativeLayout priceRl;
    @BindView(R.id.nearBtn)
    AppCompatTextView nearBtn;
    @BindView(R.id.WisdomSelect)
    AppCompatTextView WisdomSelect;
    @BindView(R.id.wisdomHotelRecylerView)
    RecyclerView wisdomHotelRecylerView;
    /**
     * Filter dialog. A new instance is built on every tap of priceRl, and the confirm and clear
     * handlers dismiss the current one.
     */
    private Dialog bottomDialog;
    /**
     * Selection flags for the type/star options. They outlive each dialog, so reopening the dialog
     * restores the styling from them. Only the noLimit click handler reads noLimitSelect.
     */
    private boolean noLimitSelect = true;
    private boolean economicSelect;
    private boolean themeSelect;
    private boolean threeStarSelect;
    private boolean fourStarSelect;
    private boolean fiveStarSelect;
    /**
     * Set once the seek bar reports a change. Only then does the confirm handler append the price
     * range to sb.
     */
    private boolean seekBarChanged;
    //经济型
    private AppCompatTextView economic;
    //特色主题
    private AppCompatTextView theme;
    //三星
    private AppCompatTextView threeStar;
    //四星
    private AppCompatTextView fourStar;
    //五星
    private AppCompatTextView fiveStar;
    //无限制
    private AppCompatTextView noLimit;
    /**
     * Price range from the seek bar, each end being its progress times ten. These initial values
     * never reach sb unless the bar has moved.
     */
    private int minPrice = 0;
    private int maxPrice = 1000;
    /**
     * The same object as this, used as the Context for intents, the dialog and the adapter.
     */
    private HotelHomeActivity activity;
    //选中的持续时间
    private String search_begin_date;
    /**
     * Start and end of the stay. onCreate fills them, the calendar result replaces them, and every
     * search and detail intent reads them.
     */
    private String search_end_date;
    private LoactionUtils locationUtils;
    private ThehotelPrenster mThehotelPrenster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotelhome);
        ButterKnife.bind(this);
        activity = this;
        // Paired with the unregister in onDestroy. Without it, initLocation never receives a
        // LocationEvent.
        EventBus.getDefault().register(this);
        locationUtils = new LoactionUtils(this);
        locationUtils.startLoaction();
        // Label for the default one-night stay set below. A calendar result replaces it with that
        // result's date_num.
        outDes.setText("1晚");
        // Created without keeping a reference, unlike the second presenter below.
        new HotelHomePrenster(activity, this);
        mThehotelPrenster = new ThehotelPrenster(this, activity);
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        // With no client token the hotel list is never requested, so the RecyclerView stays empty.
        if (!TextUtils.isEmpty(token)) {
            mThehotelPrenster.getThehotel(false, token);
        }
        Date nowDate = new Date();
        //开始时间默认当天,结束时间默认第二天
        search_begin_date = DateJsonUtils.parse2YMd(nowDate);
        // Tomorrow, so the default stay is one night.
        Date nextday = DateUtils.dayOperation(nowDate, 1);
        search_end_date = DateJsonUtils.parse2YMd(nextday);
        // Must come after both dates are assigned, because initDate reads them.
        initDate();
        Log.e("HotelHomeActivity", search_begin_date + "------" + search_end_date);
    }

    /**
     * 显示入住和离店日期(去掉年份)
     */
    private void initDate() {
        // Drops everything up to and including the first '-', so a year-month-day value shows as
        // month-day. Without a '-', indexOf gives -1 and the whole string is kept.
        comeDate.setText(search_begin_date.substring(search_begin_date.indexOf("-") + 1));
        OutDate.setText(search_end_date.substring(search_end_date.indexOf("-") + 1));
    }


    /**
     * EventBus calls this for each posted LocationEvent. It replaces the shown address and the
     * coordinates sent with later list searches.
     */
    @Subscribe
    public void initLocation(LocationEvent locEvent) {
        locationTv.setText(locEvent.address);
        longitude = locEvent.longitude;
        latitude = locEvent.latitude;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the location updates started in onCreate.
        locationUtils.destroyLocation();
    }

    /**
     * Filter label built by the dialog's confirm handler, either an option label, a range such as
     * |￥125-￥300, or both. Empty means no filter, and then no price extra is sent.
     */
    String sb = "";
    /**
     * Fallback coordinates used until initLocation receives a location.
     */
    private double longitude = 113.584543;
    private double latitude = 38.998168;

    /**
     * ButterKnife routes clicks on these six ids to this method, and the switch picks the action
     * by id.
     */
    @OnClick({R.id.back, R.id.locationRl, R.id.searchBtn, R.id.calendarRl, R.id.priceRl, R.id.nearBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.locationRl:
                Intent intent = new Intent(activity, CityListActivity.class);
                // onActivityResult matches request code 1 and shows picked_city only on RESULT_OK.
                // Picking a city does not change the coordinates.
                startActivityForResult(intent, 1);
                break;
            case R.id.searchBtn:
                // Keyword search sends the trimmed hotel name, both dates, the coordinates, sort
                // "default" and the JSON that DateJsonUtils builds from the same two dates.
                Intent i = new Intent(activity, HotelListActivity.class);
                if (!TextUtils.isEmpty(sb)) {
                    i.putExtra("price", sb);
                }
                i.putExtra("hotelName", SearchEt.getText().toString().trim());
                i.putExtra("fromDate", search_begin_date);
                i.putExtra("toDate", search_end_date);
                i.putExtra("longitude", longitude);
                i.putExtra("latitude", latitude);
                i.putExtra("date", DateJsonUtils.getJSON(search_begin_date, search_end_date));
                i.putExtra("sord", "default");    //查询查询条件为默认排序
                startActivity(i);
                break;
            case R.id.calendarRl:
                Intent calendarIntent = new Intent(activity, CalendarActivity.class);
                // onActivityResult handles this request code only together with result code 200.
                startActivityForResult(calendarIntent, 9000);
                break;
            case R.id.nearBtn:
                // Same as the search button but without hotel name or date JSON, and with sort
                // "surround".
                Intent nearIntent = new Intent(activity, HotelListActivity.class);
                if (!TextUtils.isEmpty(sb)) {
                    nearIntent.putExtra("price", sb);
                }
                nearIntent.putExtra("fromDate", search_begin_date);
                nearIntent.putExtra("toDate", search_end_date);
                nearIntent.putExtra("longitude", longitude);
                nearIntent.putExtra("latitude", latitude);
                nearIntent.putExtra("sord", "surround");   //查询条件为周边最近
                startActivity(nearIntent);
                break;
            case R.id.priceRl:
                // Empties the shown label while the dialog is open. The confirm handler writes sb
                // back, and the clear handler leaves the label empty.
                PriceTv.setText("");
                Log.e("TAG", "价格星级");
                bottomDialog = new Dialog(activity);
                // Inflated without a parent. The window layout below sets the size.
                View roomView = LayoutInflater.from(activity).inflate(R.layout.dialog_hotelselect, null, false);
                economic = roomView.findViewById(R.id.economic);
                theme = roomView.findViewById(R.id.theme);
                threeStar = roomView.findViewById(R.id.threeStar);
                fourStar = roomView.findViewById(R.id.fourStar);
                fiveStar = roomView.findViewById(R.id.fiveStar);
                noLimit = roomView.findViewById(R.id.noLimit);
                AppCompatTextView celarView = roomView.findViewById(R.id.celar);
                AppCompatTextView sureView = roomView.findViewById(R.id.sure);

                DoubleAgeSeekBar mDoubleSeekBar = roomView.findViewById(R.id.priceSeekBar);
                // Each reported value is scaled by ten and truncated by the int cast, so progress
                // 12.5 and 30.09 give minPrice 125 and maxPrice 300.
                mDoubleSeekBar.setOnSeekBarChangeListener(new DoubleAgeSeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(DoubleAgeSeekBar doubleSeekBar, double progressLow, double progressHigh) {
                        minPrice = (int) (progressLow * 10);
                        maxPrice = (int) (progressHigh * 10);
                        seekBarChanged = true;
                    }


                    @Override
                    public void onProgressBefore() {

                    }

                    @Override
                    public void onProgressAfter() {

                    }
                });

                // Selecting an option styles every other option as unselected but sets only its
                // own flag. Tapping it again removes its styling and clears its flag.
                economic.setOnClickListener(v -> {
                    if (!economicSelect) {
                        selectStyle(economic);
                        unselectStyle(noLimit);
                        unselectStyle(theme);
                        unselectStyle(threeStar);
                        unselectStyle(fourStar);
                        unselectStyle(fiveStar);
                        economicSelect = true;
                    } else {
                        unselectStyle(economic);
                        economicSelect = false;
                    }
                });

                theme.setOnClickListener(v -> {
                    if (!themeSelect) {
                        selectStyle(theme);
                        unselectStyle(noLimit);
                        unselectStyle(economic);
                        unselectStyle(threeStar);
                        unselectStyle(fourStar);
                        unselectStyle(fiveStar);
                        themeSelect = true;
                    } else {
                        unselectStyle(theme);
                        themeSelect = false;
                    }
                });

                threeStar.setOnClickListener(v -> {
                    if (!threeStarSelect) {
                        selectStyle(threeStar);
                        unselectStyle(noLimit);
                        unselectStyle(economic);
                        unselectStyle(theme);
                        unselectStyle(fourStar);
                        unselectStyle(fiveStar);
                        threeStarSelect = true;
                    } else {
                        unselectStyle(threeStar);
                        threeStarSelect = false;
                    }
                });

                // Same toggle as the other options, written as an anonymous class.
                fourStar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!fourStarSelect) {
                            selectStyle(fourStar);
                            unselectStyle(noLimit);
                            unselectStyle(economic);
                            unselectStyle(theme);
                            unselectStyle(threeStar);
                            unselectStyle(fiveStar);
                            fourStarSelect = true;
                        } else {
                            unselectStyle(fourStar);
                            fourStarSelect = false;
                        }
                    }
                });


                fiveStar.setOnClickListener(v -> {
                    if (!fiveStarSelect) {
                        selectStyle(fiveStar);
                        unselectStyle(noLimit);
                        unselectStyle(economic);
                        unselectStyle(theme);
                        unselectStyle(threeStar);
                        unselectStyle(fourStar);
                        fiveStarSelect = true;
                    } else {
                        unselectStyle(fiveStar);
                        fiveStarSelect = false;
                    }
                });

                // Clears all five type/star flags and their styling, then styles noLimit as
                // selected in both branches. Only noLimitSelect flips.
                noLimit.setOnClickListener(v -> {
                    economicSelect = themeSelect = threeStarSelect = fourStarSelect = fiveStarSelect = false;
                    unselectStyle(economic);
                    unselectStyle(theme);
                    unselectStyle(threeStar);
                    unselectStyle(fourStar);
                    unselectStyle(fiveStar);
                    if (!noLimitSelect) {
                        selectStyle(noLimit);
                        noLimitSelect = true;
                    } else {
                        selectStyle(noLimit);
                        noLimitSelect = false;
                    }
                });

                // Returns the filter to its default: no type/star flag, no range, empty sb and
                // label, noLimit styled as selected, then the dialog closes. minPrice and maxPrice
                // keep their values but are ignored until the bar moves again.
                celarView.setOnClickListener(v -> {
                    unselectStyle(economic);
                    unselectStyle(theme);
                    unselectStyle(threeStar);
                    unselectStyle(fourStar);
                    unselectStyle(fiveStar);
                    selectStyle(noLimit);  //恢复默认选中“无限制”
                    noLimitSelect = false;
                    economicSelect = themeSelect = threeStarSelect = fourStarSelect = fiveStarSelect = false;
                    seekBarChanged = false;
                    sb = "";
                    PriceTv.setText("");
                    bottomDialog.dismiss();
                });

                // Rebuilds sb from empty. Each set flag overwrites it in this order, so with
                // several flags set, the last one checked decides. With three-star set and the bar
                // moved to 125 and 300, sb becomes that option's text followed by |￥125-￥300.
                sureView.setOnClickListener(v -> {
                    bottomDialog.dismiss();
                    sb = "";
                    if (economicSelect)
                        sb = economic.getText().toString().trim();

                    if (themeSelect)
                        sb = theme.getText().toString().trim();

                    if (threeStarSelect)
                        sb = threeStar.getText().toString().trim();

                    if (fourStarSelect)
                        sb = fourStar.getText().toString().trim();

                    if (fiveStarSelect)
                        sb = fiveStar.getText().toString().trim();

                    if (seekBarChanged) {
                        sb += "|￥" + minPrice + "-￥" + maxPrice;
                    }
                    PriceTv.setText("");
                    PriceTv.setText(sb);
                });

                // Full display width, content height, a transparent background and bottom gravity
                // make the dialog sit as a sheet along the bottom edge.
                bottomDialog.setContentView(roomView);
                Window dialogWindow = bottomDialog.getWindow();
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
                bottomDialog.show();

                // Runs after show(), so each opening styles the options from their flags; "no limit"
                // is styled as selected when no other flag is set.
                if (economicSelect) selectStyle(economic);
                if (themeSelect) selectStyle(theme);
                if (threeStarSelect) selectStyle(threeStar);
                if (fourStarSelect) selectStyle(fourStar);
                if (fiveStarSelect) selectStyle(fiveStar);
                if (!economicSelect && !themeSelect && !threeStarSelect && !fourStarSelect && !fiveStarSelect)
                    selectStyle(noLimit);   //默认选中"无限制"
                break;
        }
    }

    /**
     * Both style helpers change only text colour and background, never the flags, so callers must
     * keep the flags in step themselves.
     */
    private void unselectStyle(AppCompatTextView appCompatTextView) {
        appCompatTextView.setTextColor(Color.parseColor("#333333"));
        appCompatTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.range_button));
    }

    private void selectStyle(AppCompatTextView appCompatTextView) {
        appCompatTextView.setTextColor(Color.parseColor("#cb0a0a"));
        appCompatTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.range_red));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A calendar result needs result code 200 and request code 9000. Its JSON must hold
        // search_begin_date, search_end_date and date_num; a date_num of 3 shows as "3晚". A
        // missing key throws at that read, so fields assigned before it keep their new values and
        // initDate is skipped if the throw comes first.
        if (resultCode == 200) {
            if (requestCode == 9000) {
                String dateJson = data.getStringExtra("date");
                Log.e("TAG", dateJson + "日期回调");
                try {
                    JSONObject jsonObject = new JSONObject(dateJson);
                    search_begin_date = jsonObject.getString("search_begin_date");
                    Log.e("TAG", search_begin_date + "日期回调后重新赋值");
                    search_end_date = jsonObject.getString("search_end_date");
                    initDate();
                    outDes.setText(jsonObject.getString("date_num") + "晚");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // City picker result changes only the label. The coordinates stay those from the last
        // LocationEvent, or the defaults.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String pickedCity = data.getStringExtra("picked_city");
            locationTv.setText(pickedCity);
        }
    }

    @Override
    public void recommandSucess(HotelWisdomResult hotelWisdomResult) {

    }

    @Override
    public void recommandfial() {

    }

    @BindView(R.id.outDes)
    AppCompatTextView outDes;

    @Override
    public void getthehotelListSucess(boolean success, TheHotelBean hotelWisdomResult) {
        // Only code 1 fills the list. Any other code shows the bean's message in a toast and
        // leaves the list as it was.
        if (hotelWisdomResult.code == 1) {
            // Each successful result installs a fresh layout manager and adapter, replacing any
            // earlier ones.
            wisdomHotelRecylerView.setLayoutManager(new LinearLayoutManager(activity));
            List<TheHotelBean.DataEntity> dataEntities = hotelWisdomResult.getData();
            HotelSelectAdapter adapter = new HotelSelectAdapter(activity, dataEntities);
            // A tapped item opens the detail screen with that item's id and image and the current
            // dates as JSON. The dates are read at click time, so a later calendar change applies.
            adapter.setOnItemClickListener((view, pos) -> {
                Intent i = new Intent(activity, HotelDetailActivity.class);
                i.putExtra("date", DateJsonUtils.getJSON(search_begin_date, search_end_date));
                i.putExtra("hotelId", dataEntities.get(pos).getId());
                i.putExtra("image", dataEntities.get(pos).getImage());
                activity.startActivity(i);
            });
            wisdomHotelRecylerView.setAdapter(adapter);
        } else {
            Toast.makeText(activity, hotelWisdomResult.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getthehotelListListfial(boolean success) {
    }
}
