/*
 * Shows a paged hotel list with three drop-down panels for sorting, star and type filters, and a
 * price range, all fed to one list request. onCreate reads the search values from the launching
 * Intent, sets up the list and pull-to-refresh, and starts a refresh; every refresh or load-more
 * goes through loadData, which sets the page and passes the shared fields hotelName, ratings,
 * sord, minPrice, maxPrice, longitude, latitude and page to hotelListPrenster. Results come back
 * through the HotelListView methods getHotelListSucess and getHotelListfial, which merge rows into
 * datas and end the refresh or load-more animation. Filter clicks only change those fields; a
 * confirm button, a sort choice or the date button then calls loadData.
 */
package cn.com.lanvedex.views.hotel;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bar.DoubleHeadedDragonBar;
import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.HotelListAdapter;
import cn.com.lanvedex.bean.HotelListResult;
import cn.com.lanvedex.decoration.DefaultItemDecoration;
import cn.com.lanvedex.prenster.hotel.HotelListPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.ui.MyLinearLayoutManger;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.utils.DoubleSlideSeekBar;
import cn.com.lanvedex.utils.TokenUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.HotelListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelListActivity extends BaseActivity implements HotelListView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.noData)
    ImageView noData;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.PriceStar)
    AppCompatTextView PriceStar;
    @BindView(R.id.priceTv)
    AppCompatTextView priceTv;
    @BindView(R.id.recommadSort)
    AppCompatTextView recommadSort;
    @BindView(R.id.PriceStarRl)
    RelativeLayout PriceStarRl;
    @BindView(R.id.recommadSortRl)
    RelativeLayout recommadSortRl;
    @BindView(R.id.shaixuanRl)
    RelativeLayout shaixuanRl;
    @BindView(R.id.EditSearch)
    AppCompatTextView EditSearch;
    @BindView(R.id.threeStar)
    AppCompatTextView threeStar;
    @BindView(R.id.fourStar)
    AppCompatTextView fourStar;
    @BindView(R.id.fiveStar)
    AppCompatTextView fiveStar;
    @BindView(R.id.surePrice)
    AppCompatTextView surePrice;
    @BindView(R.id.celarPrice)
    AppCompatTextView celarPrice;
    @BindView(R.id.priceFirst)
    RadioButton priceFirst;
    @BindView(R.id.commentFirst)
    RadioButton commentFirst;
    @BindView(R.id.starFirst)
    RadioButton starFirst;
    @BindView(R.id.distanceFirst)
    RadioButton distanceFirst;
    @BindView(R.id.recommandFirst)
    RadioButton recommandFirst;
    @BindView(R.id.noLimit)
    AppCompatTextView noLimit;
    @BindView(R.id.economic)
    AppCompatTextView economic;
    @BindView(R.id.theme)
    AppCompatTextView theme;
    @BindView(R.id.sure)
    AppCompatTextView sure;
    @BindView(R.id.celar)
    AppCompatTextView celar;
    @BindView(R.id.select1)
    RadioGroup select1;
    @BindView(R.id.select2)
    LinearLayout select2;
    @BindView(R.id.select3)
    LinearLayout select3;
    @BindView(R.id.hotelListRecyleView)
    RecyclerView hotelListRecyleView;
    @BindView(R.id.doubleslide_withoutrule)
    DoubleSlideSeekBar mDoubleslideWithoutrule;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.to)
    TextView to;
    @BindView(R.id.selectDate)
    LinearLayout selectDate;
    String sb = "";
    /**
     * Three separate views inflated from the toast layout in setListeners and handed to the price
     * seek bar.
     */
    TextView testView, testView1, testView2;
    @BindView(R.id.current)
    AppCompatTextView current;
    private HotelListPrenster hotelListPrenster;
    private HotelListActivity activity;
    private HotelListAdapter adapter;
    /**
     * Sort key sent with each request; this class sets "default", "price", "common", "star" or
     * "surround", and onCreate overwrites it with the "sord" extra, which is null when that extra
     * is absent.
     */
    private String sord = "default";
    /**
     * Scratch value rebuilt on each star or type click; the request sends ratings, not this field.
     */
    private String rating = "";
    /**
     * Comma-separated category codes built by the confirm button, e.g. economic plus four-star
     * gives "1,4,"; "0" stands for no limit, and it stays empty until confirm or no-limit is first
     * pressed.
     */
    private String ratings = "";
    private List<String> mlist = new ArrayList<>();
    /**
     * Placeholder bounds; setListeners replaces both with the seek bar's values before any
     * request.
     */
    private int minPrice = 0;
    private int maxPrice = 100000;
    private String search_begin_date;
    private String search_end_date;
    /**
     * One-based page number; loadData raises it before a load-more, and the result callbacks lower
     * it again on failure or on an empty page.
     */
    private int page = 1;
    /**
     * The adapter is built with this same list reference, so the code only changes it with clear
     * and addAll and then notifies the adapter.
     */
    private List<HotelListResult.DataEntity.DataEntity1> datas = new ArrayList<>();
    private String hotelName;
    /**
     * Read from the Intent with 0 as the default when the extra is missing.
     */
    private Double longitude;
    private Double latitude;
    /**
     * Toggle state for each filter option, flipped on every click of that option and used to
     * choose between highlighting and un-highlighting it.
     */
    private boolean themeSelect;
    private boolean threeStarSelect;
    private boolean fourStarSelect;
    private boolean fiveStarSelect;
    private boolean economicSelect;
    private Drawable reddown;//红色的小箭头
    /**
     * The grey arrow marks the inactive tabs; the red one marks the tab whose panel was last
     * opened.
     */
    private Drawable greydown;
    /**
     * Flags read by the confirm button: istype is economic (code 1), istype1 theme (7), istype2
     * three-star (3), istype3 four-star (4), istype4 five-star (5), and istype5 is no limit, which
     * wins over the rest.
     */
    boolean istype = false;
    boolean istype1 = false;
    boolean istype2 = false;
    boolean istype3 = false;
    boolean istype4 = false;
    boolean istype5 = false;
    private String name;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotellist);
        ButterKnife.bind(this);
        activity = this;
        // The price extra comes in three shapes: "A|100-200" puts "A" in the star tab and
        // "100-200" in the price tab, a text with any digit goes only to the price tab, and
        // anything else goes only to the star tab.
        String price = getIntent().getStringExtra("price");
        hotelName = getIntent().getStringExtra("hotelName");
        search_begin_date = getIntent().getStringExtra("fromDate");
        search_end_date = getIntent().getStringExtra("toDate");
        Log.e("HotelListActivity",search_begin_date + "------" + search_end_date
                + "----------" + hotelName + "------" + price);
        // Both fromDate and toDate extras must be present, since initDateText calls substring on
        // them.
        initDateText();
        initRecyclerView();
        // The refresh callback calls loadData, which reads hotelListPrenster, longitude, latitude
        // and sord; those are assigned further down in onCreate, so keep this in mind when moving
        // these lines.
        swipeRefreshLayout.autoRefresh();
        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        sord = getIntent().getStringExtra("sord");

        if (TextUtils.isEmpty(price)) {

        } else {
            // The split needs "\\|" because a bare | is the regex alternation operator and would
            // split between every character.
            Boolean commit = price.contains("|");
            if (commit){
                String pricestar[] = price.split("\\|");
                PriceStar.setText(pricestar[0]);
                priceTv.setText(pricestar[1]);
                String p[] = pricestar[1].split("-");
            }else if (HasDigit(price) ){
                priceTv.setText(price);
                String p[] = price.split("-");
            }else{
                PriceStar.setText(price);
            }



        }

        DisplayMetrics d = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(d);

        setListeners();
        hotelListPrenster = new HotelListPrenster(this, this);
        // The sort tab starts with the red arrow because its panel is the default active one.
        greydown = activity.getResources().getDrawable(
                R.drawable.hotelgrey);
        reddown = activity.getResources().getDrawable(
                R.drawable.hotelred);
        recommadSort.setCompoundDrawablesWithIntrinsicBounds(null, null, reddown, null);
    }


    //初始化日期
    private void initDateText() {
        // Drops everything up to and including the first '-', so a "yyyy-MM-dd" value is shown as
        // "MM-dd"; with no '-' indexOf gives -1, the start index becomes 0 and the whole string is
        // shown.
        from.setText(search_begin_date.substring(search_begin_date.indexOf("-") + 1));
        to.setText(search_end_date.substring(search_end_date.indexOf("-") + 1));
    }



    //判断这段字符串有没有数字，以判断是哪种过滤条件

    public boolean HasDigit (String content) {
        boolean flag = false;
        // matches() must cover the whole input, so the leading and trailing ".*" let one digit
        // anywhere succeed: "100-200" gives true and "abc" gives false.
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(content);
        if (m.matches())
            flag = true;
        return flag;
    }

    //初始化RecyclerView
    private void initRecyclerView() {

        MyLinearLayoutManger manger = new MyLinearLayoutManger(activity);
        hotelListRecyleView.setLayoutManager(manger);
        hotelListRecyleView.addItemDecoration(new DefaultItemDecoration());
        // The list stays in place while the header is pulled, and load-more is allowed even when
        // the rows don't fill the screen.
        swipeRefreshLayout.setEnableHeaderTranslationContent(false);
        swipeRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        // Pulling down reloads from page 1; pulling up asks for the next page.
        swipeRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(false);
            }
        });

    }

    /**
     * @param isLoadMore 是否上拉加载
     */
    private void loadData(final boolean isLoadMore) {
        // The page changes before the request is sent; getHotelListfial and the empty-page branch
        // of getHotelListSucess undo the load-more increment.
        if (isLoadMore) {
            page = page + 1;
        } else {
            page = 1;
        }
        // A stored client token is used when present; otherwise one is fetched first and the
        // request then uses Constant.clientToken.
        ClientTokenToBeanUtils clientTokenUtils = new ClientTokenToBeanUtils(activity);
        String token = clientTokenUtils.getClientToken();
        if (!TextUtils.isEmpty(token)) {
            Log.e("TAG", sord + "sord");
            Log.e("AAAA", ratings + "ratings");
            hotelListPrenster.getHotelList(isLoadMore, token, hotelName, ratings, sord, minPrice
                    , maxPrice, longitude, latitude, page);
        } else {
            tokenUtils.getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                @Override
                public void tokenSuccess() {
                    hotelListPrenster.getHotelList(isLoadMore, Constant.clientToken, hotelName, ratings, sord, minPrice
                            , maxPrice, longitude, latitude, page);
                }

                @Override
                public void tokenFial() {

                }
            });
        }
    }


    /**
     * Seeds minPrice and maxPrice from the seek bar, then keeps them updated when a drag ends;
     * nothing is reloaded until the price confirm button.
     */
    private void setListeners() {
        //滑动选择价格监听
        minPrice = mDoubleslideWithoutrule.getMinValue();
        maxPrice = mDoubleslideWithoutrule.getMaxValue();
        mDoubleslideWithoutrule.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            //这段代码的主要功能就是设置气泡的范围 气泡显示
            @Override
            public String getMinMaxString(int minValue, int maxValue) {

                // Text for the value bubble, e.g. 100 and 500 give "100~500".
                return minValue + "~" + maxValue;
            }


            @Override
            public void onEndTouch(float minValue, float maxValue) {
                // The float values are truncated by the int cast, so 299.9 becomes 299.
                minPrice = (int) minValue;
                maxPrice = (int) maxValue;
                Log.e("sss", minValue + "~" + maxValue + "----");
            }

        });
        // Each inflate call with a null parent builds a new TextView, so the three toast views are
        // distinct instances.
        testView2 = (TextView) LayoutInflater.from(this).inflate(R.layout.toast, null);
        mDoubleslideWithoutrule.setToastView2(testView2);

        testView = (TextView) LayoutInflater.from(this).inflate(R.layout.toast, null);
        mDoubleslideWithoutrule.setToastView(testView);
        testView1 = (TextView) LayoutInflater.from(this).inflate(R.layout.toast, null);
        mDoubleslideWithoutrule.setToastView1(testView1);


    }

    /**
     * Handles all tab, option and button clicks; select1 is the sort panel, select2 the star and
     * type panel and select3 the price panel.
     */
    @OnClick({R.id.back, R.id.PriceStarRl, R.id.recommadSortRl, R.id.shaixuanRl, R.id.EditSearch, R.id.fourStar, R.id.fiveStar, R.id.surePrice, R.id.celarPrice, R.id.priceFirst, R.id.commentFirst, R.id.starFirst, R.id.distanceFirst, R.id.recommandFirst, R.id.noLimit, R.id.economic, R.id.theme, R.id.sure, R.id.celar, R.id.selectDate,R.id.threeStar})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                finishedActivity();
                break;
            case R.id.EditSearch:
                startActivity(new Intent(activity, HotelSearchActivity.class));
                break;
            case R.id.PriceStarRl:
                // Each tab toggles its own panel and hides the other two, so at most one panel is
                // open; the red arrow moves to the tab that was clicked.
                if (select2.getVisibility() == View.GONE) {
                    select2.setVisibility(View.VISIBLE);
                } else {
                    select2.setVisibility(View.GONE);
                }
                PriceStar.setCompoundDrawablesWithIntrinsicBounds(null, null, reddown, null);
                priceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
                recommadSort.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
                select3.setVisibility(View.GONE);
                select1.setVisibility(View.GONE);
                break;
            case R.id.recommadSortRl:
                // The sort tab opens select1, the sort radio group, and takes the red arrow.
                if (select1.getVisibility() == View.GONE) {
                    select1.setVisibility(View.VISIBLE);
                } else {
                    select1.setVisibility(View.GONE);
                }
                select2.setVisibility(View.GONE);
                select3.setVisibility(View.GONE);
                PriceStar.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
                priceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
                recommadSort.setCompoundDrawablesWithIntrinsicBounds(null, null, reddown, null);
                break;
            case R.id.shaixuanRl:
                // This tab opens select3, the price slider panel, and reddens the priceTv label
                // rather than its own.
                if (select3.getVisibility() == View.GONE) {
                    select3.setVisibility(View.VISIBLE);
                } else {
                    select3.setVisibility(View.GONE);
                }
                PriceStar.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
                priceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, reddown, null);
                recommadSort.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
                select1.setVisibility(View.GONE);
                select2.setVisibility(View.GONE);
                break;
            // Each sort choice stores its key, closes the panel, copies the button label into the
            // sort tab and reloads from page 1.
            case R.id.priceFirst:
                sord = "price";
                select1.setVisibility(View.GONE);
                recommadSort.setText(priceFirst.getText().toString().trim());
                loadData(false);
                break;
            case R.id.commentFirst:
                sord = "common";
                select1.setVisibility(View.GONE);
                recommadSort.setText(commentFirst.getText().toString().trim());
                loadData(false);
                break;
            case R.id.starFirst:
                sord = "star";
                // The star, distance and recommended sorts also clear hotelName, so the keyword is
                // dropped from later requests; the price and comment sorts keep it.
                hotelName = "";
                select1.setVisibility(View.GONE);
                recommadSort.setText(starFirst.getText().toString().trim());
                loadData(false);
                break;
            case R.id.distanceFirst:
                sord = "surround";
                select1.setVisibility(View.GONE);
                hotelName = "";
                recommadSort.setText(distanceFirst.getText().toString().trim());
                loadData(false);
                break;
            case R.id.recommandFirst:
                sord = "default";
                select1.setVisibility(View.GONE);
                hotelName = "";
                recommadSort.setText(recommandFirst.getText().toString().trim());
                loadData(false);
                break;
            case R.id.noLimit://不限
                selectStyle(noLimit);
                unselectStyle(economic);
                unselectStyle(theme);
                unselectStyle(threeStar);
                unselectStyle(fourStar);
                unselectStyle(fiveStar);

                // No limit writes ratings directly and clears every category flag, but sends
                // nothing until the confirm button.
                ratings = "0";
                istype5 = true;
                istype1 = false;
                istype2 = false;
                istype3 = false;
                istype4 = false;
                istype = false;

                Log.e("TAG", rating + "星级");
                break;
            case R.id.economic:
                // rating is reset on every click, so the result in rating holds only this click's
                // code.
                rating = "";
                name = "";
                name = "经济型";
                istype5 = false;
                // Selecting an option highlights it, sets its flag and un-highlights no limit;
                // deselecting clears the flag without re-selecting no limit, so with every option
                // off and istype5 false the confirm button sends an empty ratings.
                if (!economicSelect) {
                    istype = true;
                    selectStyle(economic);
                    Log.e("ssss", "1");
                    if (rating.equals("0")) {
                        rating = "1";
                        Log.e("ssss", "2");
                    } else {
                        rating += "1";
                        Log.e("ssss", "3");
                    }
                    unselectStyle(noLimit);
                    economicSelect = true;
                } else {
                    rating += "1";
                    unselectStyle(economic);
                    istype = false;
                    Log.e("ssss", "4");
                    economicSelect = false;
                }
                Log.e("TAG", rating + "星级");
                break;
            case R.id.theme:
                rating = "";
                name = "";
                name = "民宿/禅意";
                istype5 = false;
                // Same toggle pattern as economic, for the theme option with code 7.
                if (!themeSelect) {
                    selectStyle(theme);
                    istype1 = true;
                    if (rating.equals("0")) {
                        rating = "7";
                    } else {
                        rating += "7";
                    }
                    unselectStyle(noLimit);
                    themeSelect = true;
                } else {
                    rating += "7";
                    unselectStyle(theme);
                    themeSelect = false;
                    istype1 = false;
                }
                Log.e("TAG", rating + "星级");
                mlist.add(rating);
                break;
            case R.id.threeStar:
                istype5 = false;
                rating = "";
                name = "";
                name = "三星/舒适";
                // Same toggle pattern, for three-star with code 3.
                if (!threeStarSelect) {
                    selectStyle(threeStar);
                    istype2 = true;
                    if (rating.equals("0")) {
                        rating = "3";
                    } else {
                        rating += "3";
                    }
                    unselectStyle(noLimit);
                    threeStarSelect = true;
                } else {
                    unselectStyle(threeStar);
                    rating += "3";
                    threeStarSelect = false;
                    istype2 = false;
                }
                Log.e("TAG", rating + "星级");
                mlist.add(rating);
                break;
            case R.id.fourStar:
                istype5 = false;
                rating = "";
                name = "";
                name = "四星/高档";
                // Same toggle pattern, for four-star with code 4.
                if (!fourStarSelect) {
                    selectStyle(fourStar);
                    istype3 = true;
                    if (rating.equals("0")) {
                        rating = "4";
                    } else {
                        rating += "4";
                    }
                    unselectStyle(noLimit);
                    fourStarSelect = true;
                } else {
                    rating += "4";
                    unselectStyle(fourStar);
                    fourStarSelect = false;
                    istype3 = false;
                }
                Log.e("TAG", rating + "星级");
                mlist.add(rating);
                break;

            case R.id.fiveStar:
                istype5 = false;
                rating = "";
                name = "";
                name = "五星/豪华";
                // Same toggle pattern, for five-star with code 5.
                if (!fiveStarSelect) {
                    selectStyle(fiveStar);
                    istype4 = true;
                    if (rating.equals("0")) {
                        rating = "5";
                    } else {
                        rating += "5";
                    }
                    unselectStyle(noLimit);
                    fiveStarSelect = true;
                } else {
                    rating += "5";
                    unselectStyle(fiveStar);
                    fiveStarSelect = false;
                    istype4 = false;
                }
                Log.e("TAG", rating + "星级");
                mlist.add(rating);
                break;
            //确定
            case R.id.sure:
                select2.setVisibility(View.GONE);

                // Codes are appended in the fixed order 1,7,3,4,5 whatever the click order, each
                // with a trailing comma: five-star then economic gives "1,5,".
                ratings = "";
                if (istype) {
                    ratings += "1,";

                }
                if (istype1) {
                    ratings += "7,";

                }
                if (istype2) {
                    ratings += "3,";

                }
                if (istype3) {
                    ratings += "4,";

                }
                if (istype4) {
                    ratings += "5,";

                }
                // No limit replaces any codes built above with "0".
                if (istype5) {
                    ratings = "";
                    ratings = "0";
                }

                Log.e("TAG", sb);


                loadData(false);

                break;

            //确定价格
            case R.id.surePrice:
                // Closes the price panel and reloads with the minPrice and maxPrice from the last
                // drag.
                select3.setVisibility(View.GONE);

                Log.e("TAG", minPrice + " 确定价格" + maxPrice);
                loadData(false);
                break;
            //取消价格
            case R.id.celarPrice:
                // Only maxPrice is zeroed and nothing is reloaded; the next request carries
                // maxPrice 0 and the old minPrice until the slider is dragged again.
                mDoubleslideWithoutrule.delete();
                select3.setVisibility(View.GONE);
                maxPrice = 0;

                Log.e("TAG", minPrice + " 取消价格" + maxPrice);

                break;
            // This clears the star selections and their flags and empties ratings, so the next
            // "sure" sends "0" as for "no limit".
            case R.id.celar:
                unselectStyle(economic);
                unselectStyle(theme);
                unselectStyle(threeStar);
                unselectStyle(fourStar);
                unselectStyle(fiveStar);

                selectStyle(noLimit);

                select2.setVisibility(View.GONE);
                ratings = "";
                economicSelect = themeSelect = threeStarSelect = fourStarSelect = fiveStarSelect = false;
                istype = istype1 = istype2 = istype3 = istype4 = false;
                istype5 = true;
                break;

            //选择日期
            case R.id.selectDate:
                // The calendar result arrives later in onActivityResult; the reload here starts at
                // once, and the request arguments don't include the dates, which only feed the
                // labels and the detail screen.
                Intent intent = new Intent(activity, CalendarActivity.class);
                startActivityForResult(intent, 9000);
                loadData(false);
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 200 for request 9000 is handled; any other result leaves the dates
        // unchanged.
        if (resultCode == 200 && requestCode == 9000) {
            String date = data.getStringExtra("date");
            Log.e("TAG", date + "日期回调");
            JSONObject jsonObject;
            try {
                // The "date" extra is a JSON text with search_begin_date and search_end_date; if
                // the second key fails, the first has already been stored and the labels are not
                // refreshed.
                jsonObject = new JSONObject(date);
                search_begin_date = jsonObject.getString("search_begin_date");
                search_end_date = jsonObject.getString("search_end_date");
                Log.v("asdasdadasdasdasdas",search_begin_date+"-----------"+search_end_date);
                initDateText();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Selection is only shown here; the boolean flags hold the actual state.
     */
    private void unselectStyle(AppCompatTextView option) {
        option.setTextColor(Color.parseColor("#333333"));
        option.setBackgroundDrawable(getResources().getDrawable(R.drawable.range_button));
    }

    private void selectStyle(AppCompatTextView option) {
        option.setTextColor(Color.parseColor("#cb0a0a"));
        option.setBackgroundDrawable(getResources().getDrawable(R.drawable.range_red));
    }

    @Override
    public void getHotelListSucess(boolean isLoadMore, HotelListResult hotelListResult) {

        // Any code other than 1 is handled as a failure.
        if (hotelListResult.code == 1) {
            Log.e("TAG", isLoadMore + "isLoadMore");
            if (isLoadMore) {
                Log.e("TAG", datas.size() + "原来个数");
                swipeRefreshLayout.finishLoadmore();
                // An empty load-more page turns off further load-more and steps page back, e.g.
                // page 3 empty returns to 2 so the next attempt asks for 3 again.
                if (hotelListResult.getData().getData().size() == 0) {

                    swipeRefreshLayout.setLoadmoreFinished(true);
                    page--;
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();

                } else {
                    datas.addAll(hotelListResult.getData().getData());
                    Log.e("TAG", datas.size() + "现在个数");
                    setAdapter();
                }

            } else {
                // A refresh replaces the whole list and turns load-more back on after an earlier
                // end-of-data.
                datas.clear();
                swipeRefreshLayout.setLoadmoreFinished(false);
                Log.e("TAG", "酒店列表数据" + hotelListResult.getData().getData().size());
                // This local list hides the field of the same name, which is why the field is
                // reached through this.datas below.
                List<HotelListResult.DataEntity.DataEntity1> datas = hotelListResult.getData().getData();
                // With no rows the empty-state image replaces the list and the method returns
                // before setAdapter.
                if (datas.size() == 0) {
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    noData.setVisibility(View.VISIBLE);
                    hotelListRecyleView.setVisibility(View.GONE);
                    swipeRefreshLayout.finishRefresh();
                    return;
                } else {
                    noData.setVisibility(View.GONE);
                    hotelListRecyleView.setVisibility(View.VISIBLE);
                }

                this.datas.addAll(datas);
                setAdapter();
                swipeRefreshLayout.finishRefresh();
            }
        } else {
            getHotelListfial(isLoadMore);
        }

    }

    private void setAdapter() {

        // The adapter is created on the first result with rows; later results only notify it of
        // the change.
        if (null == adapter) {
            adapter = new HotelListAdapter(activity, datas);

            // The listener reads datas and the search dates when clicked, so it uses the current
            // list and the last dates chosen in the calendar.
            adapter.setOnItemClickListener((view, i) -> {
                Intent intent = new Intent(activity, HotelDetailActivity.class);
                intent.putExtra("date", DateJsonUtils.getJSON(search_begin_date,search_end_date));
                intent.putExtra("hotelId", datas.get(i).getId());
                intent.putExtra("image", datas.get(i).getImage());
                activity.startActivity(intent);
            });
            hotelListRecyleView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    @Override
    public void getHotelListfial(boolean isLoadMore) {
        // A failed load-more undoes the increment from loadData, e.g. 3 back to 2; a failed
        // refresh resets to 1, and each branch ends its own animation.
        if (isLoadMore) {
            page = page - 1;
            swipeRefreshLayout.finishLoadmore();
        } else {
            page = 1;
            swipeRefreshLayout.finishRefresh();
        }

    }


}
