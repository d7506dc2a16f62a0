/*
 * Shows a paged hotel list that the user can search by name, sort, filter by price and hotel type,
 * and restrict to a stay date range. Every query runs through getHotelListData. It sends the
 * current confirmed filters and page number. The callbacks either hand the result to mHandler or
 * update the refresh layout directly. The filter panel keeps two copies of its state. The pending
 * values (minPrice, maxPrice and the *Select flags) change as the user taps buttons. The confirmed
 * values (minShowPrice, maxShowPrice, the istype flags, priceSection, topPriceString and ratings)
 * change only when surePrice is clicked, and only they reach the request. The panel is rebuilt
 * from the confirmed values each time it opens.
 */
package cn.com.lanvedex.hotel;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.HotelListAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HotelListBean;
import cn.com.lanvedex.databinding.ActivityHotelListBinding;
import cn.com.lanvedex.hotel.calendar.CommonTools;
import cn.com.lanvedex.hotel.details.HotelDetailsActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.DatePickerUtils;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ym521.skeleton.Skeleton;
import com.ym521.skeleton.core.RecyclerViewSkeletonScreen;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 酒店列表
 */
public class HotelListActivity extends BaseActivity<ActivityHotelListBinding> {

    /**
     * hotelName, sord and ratings are sent with every request. ratings is a comma-terminated list
     * of type codes, such as "1,5,", and it is empty when no type is chosen. sord starts as
     * "default", which matches the recommandFirst button that is checked at start-up.
     */
    private String hotelName = "", sord = "default", rating = "", ratings = "";
    //最小价格，最大价格，起始最小值，起始最大值
    private int minPrice = 0, maxPrice = 70000, minShowPrice = 0, maxShowPrice = 70000;
    /**
     * These are the confirmed type choices, in order: economic, theme, three-star, four-star and
     * five-star. surePrice copies them from the pending *Select flags. Opening the filter panel
     * copies them back, so the toggles start from what was last confirmed.
     */
    boolean istype = false, istype1 = false, istype2 = false, istype3 = false, istype4 = false;//是否选中
    //   标记是否选中
    private boolean themeSelect;
    /**
     * The type buttons toggle these pending flags. celarPrice and the backdrop click clear them
     * without touching the confirmed istype flags.
     */
    private boolean economicSelect;
    private boolean threeStarSelect;
    private boolean fourStarSelect;
    private boolean fiveStarSelect;
    /**
     * 0 means no preset price button. 1 to 7 mean tv100 to tv700, and 8 means tvMoreJg. surePrice
     * sets this value, and opening the filter panel uses it to highlight the matching button
     * again.
     */
    private int priceSection;
    /**
     * This is the price label text captured by surePrice and put back into tvPriceQj when the
     * panel reopens. It stays null until the first confirm.
     */
    private String topPriceString;

    /**
     * The page number is 1-based. It resets to 1 for each new search, goes up by one before a
     * load-more request, and goes back down if that request fails, so a retry asks for the same
     * page.
     */
    private int mPage = 1;
    /**
     * The arrow icons are loaded in initActivity after the click listeners are registered. The
     * listeners read them only when a click happens, so both are set by then.
     */
    private Drawable greydown, reddown;
    /**
     * This is only the adapter's starting list. Once setNewData runs, the adapter holds the list
     * from the response, so item clicks read mHotelListAdapter.getData() rather than this field.
     */
    private List<HotelListBean.HotelListChildBean> mDataList = new ArrayList<>();
    private HotelListAdapter mHotelListAdapter;
    private boolean isLoading = false;

    /**
     * The Handler is created while the activity is constructed, so it is bound to the main
     * thread's looper. The network callbacks pass lists through it. what == 1 replaces the list
     * with a first page, and what == 2 appends a further page.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Resetting the no-more-data state here lets load-more work again after an
                    // earlier page ran out.
                    mViewBind.smartRefreshLayout.finishRefresh();
                    mViewBind.smartRefreshLayout.resetNoMoreData();
                    List<HotelListBean.HotelListChildBean> dataList = (List<HotelListBean.HotelListChildBean>) msg.obj;
                    // An empty first page shows the noData placeholder instead of the list, and a
                    // non-empty one reverses that.
                    if (dataList.size() == 0) {
                        mViewBind.noData.setVisibility(View.VISIBLE);
                        mViewBind.rvHotelList.setVisibility(View.GONE);
                    } else {
                        mViewBind.noData.setVisibility(View.GONE);
                        mViewBind.rvHotelList.setVisibility(View.VISIBLE);
                    }
                    // setNewData swaps in the response list as a whole, so results from an earlier
                    // search or filter are dropped.
                    mHotelListAdapter.setNewData(dataList);
                    mHotelListAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Passing true ends the footer animation as a success before the new rows are
                    // appended.
                    mViewBind.smartRefreshLayout.finishLoadMore(true);
                    List<HotelListBean.HotelListChildBean> moreDataList = (List<HotelListBean.HotelListChildBean>) msg.obj;
                    mHotelListAdapter.addData(moreDataList);
                    mHotelListAdapter.notifyDataSetChanged();
                    break;
            }
            // With the callback returning false, Handler.handleMessage also runs, and its default
            // body is empty.
            return false;
        }
    });

    /**
     * These are the stay dates as "yyyy-MM-dd" strings. They seed the date picker and are passed
     * to the details screen. The header shows only their "MM-dd" part.
     */
    private String mStrTime;
    private String mEndTime;
    /**
     * setLoading replaces this with a new skeleton, and both request callbacks dismiss whichever
     * one it currently holds.
     */
    private RecyclerViewSkeletonScreen mRecyclerViewSkeletonScreen;//骨架屏


    @Override
    protected ActivityHotelListBinding getViewBinding() {
        return ActivityHotelListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Order matters here. initPull creates the adapter and skeleton before any request is
        // sent. getData fills mStrTime and mEndTime before fromHotelHome uses them as fallbacks
        // and calls substring on them. fromHotelHome sets the search box text before setOnClick
        // attaches the text watcher, so that setText call does not fire a request of its own.
        initPull();
        getData();
        fromHotelHome();
        setOnClick();
        setListeners();
        greydown = getResources().getDrawable(R.mipmap.icon_hotel_xl);
        reddown = getResources().getDrawable(R.mipmap.icon_hotel_sl);
        // The "default" sort is preselected in the sort panel to match the initial value of sord.
        mViewBind.recommandFirst.setChecked(true);
        // The first load uses mPage 1 and mode 1, so the handler replaces the list.
        getHotelListData(1);
    }
    /**
     * The older hotel home (views/hotel/HotelHomeActivity) hands on its search: name, stay, sort,
     * place and "star" or "star|￥min-￥max" as price; the other entries hand on nothing.
     */
    private void fromHotelHome() {
        Bundle in = getIntent().getExtras();
        // With no extras, the defaults from the field initialisers and getData stay in place.
        if (in == null) {
            return;
        }
        hotelName = in.getString("hotelName", "");
        mViewBind.edSearch.setText(hotelName);
        // Each value passed to getString and getDouble as a fallback keeps the current value when
        // the key is absent.
        sord = in.getString("sord", sord);
        mStrTime = in.getString("fromDate", mStrTime);
        mEndTime = in.getString("toDate", mEndTime);
        // For a "yyyy-MM-dd" string, substring(5) drops the year and the dash and leaves "MM-dd",
        // which matches the format getData uses for these labels.
        mViewBind.from.setText(mStrTime.substring(5));
        mViewBind.to.setText(mEndTime.substring(5));
        // Writing to the shared Constants fields makes every later request in this screen use the
        // passed coordinates.
        Constants.Longitude = in.getDouble("longitude", Constants.Longitude);
        Constants.Latitude = in.getDouble("latitude", Constants.Latitude);
        // The split splits on a literal "|". Tracing "三星|￥200-300": price becomes ["三星",
        // "￥200-300"], star is 2, ratings is "3,", and the range is 200 to 300. A price of ""
        // gives [""], star is -1, and ratings is "". Integer.parseInt throws if either bound is
        // not a plain integer.
        String[] price = in.getString("price", "").split("\\|");
        int star = Arrays.asList("经济型", "特色主题", "三星", "四星", "五星").indexOf(price[0]);
        // The code array is in the same order as the label list, so "经济型" maps to "1," and "特色主题"
        // maps to "7,".
        ratings = star < 0 ? "" : new String[] {"1,", "7,", "3,", "4,", "5,"}[star];
        // With no "|" part, the price bounds keep their defaults of 0 to 70000.
        if (price.length > 1) {
            String[] range = price[1].replace("￥", "").split("-");
            minShowPrice = Integer.parseInt(range[0]);
            maxShowPrice = Integer.parseInt(range[1]);
        }
    }

//默认日期：今天到明天
    private void  getData (){
        //动态获取当前时间，显示页面
        Calendar calendar = Calendar.getInstance();//获取系统时间
        // The calendar is moved one day ahead and becomes the check-out date. The check-in date is
        // taken from the current time below.
        calendar.add(Calendar.DATE, 1);
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        Date toTime = new Date(System.currentTimeMillis());
        mViewBind.from.setText(sdf.format(toTime));
        mViewBind.to.setText(sdf.format(date));
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        // The full-date copies are what requests and the date picker use, while the "MM-dd" text
        // is only for display.
        mStrTime=sdf1.format(toTime);
        mEndTime = sdf1.format(date);

        Log.d("DDDDDDDDDD",sdf.format(toTime)+"---------------"+sdf.format(date));
    }

    /**
     * 下拉刷新
     */
    private void initPull() {
        // The footer is the animation shown during a pull-up load-more.
        mViewBind.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down refresh always starts again from page 1 with the current filters.
                mPage = 1;
                getHotelListData(1);
            }
        });
        mViewBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, and onFailed undoes this if the
                // request fails.
                mPage++;
                getHotelListData(2);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBind.rvHotelList.setLayoutManager(linearLayoutManager);
        mHotelListAdapter =
                new HotelListAdapter(R.layout.item_hotel_list, mDataList);
        mViewBind.rvHotelList.setAdapter(mHotelListAdapter);
        mHotelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, HotelDetailsActivity.class);
                // The row is looked up in the adapter's current data, which setNewData and addData
                // keep in step with what is shown. The stay dates go along so the details screen
                // shows the same dates.
                intent.putExtra("hotelId", mHotelListAdapter.getData().get(position).getId());
                intent.putExtra("strTime", mStrTime);
                intent.putExtra("endTime", mEndTime);
                startActivity(intent);
            }
        });
        // The skeleton covers the list until the first response, successful or failed, dismisses
        // it. It shows 10 placeholder rows.
        mRecyclerViewSkeletonScreen = Skeleton.bind(mViewBind.rvHotelList)
                .load(R.layout.skeleton_list_view)
                .adapter(mHotelListAdapter)
                .angle(20)
                .duration(1000)
                .count(10)
                .color(R.color.white)
                .shimmer(true)
                .show();
    }

    //获取酒店列表数据
    private void getHotelListData(final int Model) {
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        // Latitude and longitude are sent as strings, and page and prices as ints. The map is
        // untyped, so it can hold mixed values.
        map.put("latitude",Constants.Latitude+"");
        map.put("longitude", Constants.Longitude+"");
        map.put("page", mPage);
        map.put("hotelname", hotelName);
        map.put("rating", ratings);
        map.put("sord", sord);
        // The confirmed prices are sent, not the pending minPrice and maxPrice, so moving the
        // slider changes nothing until surePrice is clicked.
        map.put("minprice", minShowPrice);
        map.put("maxprice", maxShowPrice);
        HttpHelper.ob().get(SrvUrl.home_hotel_list, map, new MyHttpCallback<HotelListBean>() {
            @Override
            public void onSuccess(HotelListBean hotelListBean) {
                isLoading = false;
                // Every response dismisses the skeleton, whichever mode the request was in.
                mRecyclerViewSkeletonScreen.dismiss();
                List<HotelListBean.HotelListChildBean> dataList = hotelListBean.getData();
                if (Model == 1) {
                    // The first page goes through the handler as message 1, which also handles the
                    // empty-result placeholder.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = dataList;
                    mHandler.sendMessage(message);
                } else if (Model == 2) {
                    // An empty further page ends the load-more with the "no more data" state.
                    if (hotelListBean.getData().size() <= 0) {
                        mViewBind.smartRefreshLayout.finishLoadMoreWithNoMoreData(); //全部加载完毕
                        mViewBind.smartRefreshLayout.setNoMoreData(false);
                    } else {
                        // A non-empty further page is appended through message 2.
                        Message message = new Message();
                        message.what = 2;
                        message.obj = hotelListBean.getData();
                        mHandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                mRecyclerViewSkeletonScreen.dismiss();
                if (Model == 2) {
                    // The page number is rolled back so the next load-more asks for the same page
                    // again.
                    mPage--;
                    mViewBind.smartRefreshLayout.finishLoadMore(false);
                } else {
                    // Any mode other than 2 ends the pull-down refresh as a failure.
                    mViewBind.smartRefreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void setListeners() {
        // The slider range is 0 to 750, and its top end stands for "no upper limit" (70000).
        mViewBind.rangeSeekBar.setRange(0, 750);
        // Some traces: min 200 and max 500 give the label "￥200—500". Min 200 and max 750 give
        // maxPrice 70000 and "￥200+". Min 650 and max 750 show "￥700+" while minPrice stays 650.
        // Min 0 and max 750 clear the label. Moving the slider also clears any preset price
        // button.
        mViewBind.rangeSeekBar.setOnRangeChangeListener((min, max) -> {
            minPrice = min;
            maxPrice = max;
            if (max == 750) {
                maxPrice = 70000;
                if (min == 650) {
                    mViewBind.tvPriceQj.setText("￥700+");
                } else {
                    mViewBind.tvPriceQj.setText("￥" + minPrice + "+");
                }
            } else {
                mViewBind.tvPriceQj.setText("￥" + minPrice + "—" + maxPrice);
            }
            // The full range means no price filter, so the label is emptied. maxPrice is already
            // 70000 from the branch above.
            if (max == 750 && min == 0) {
                mViewBind.tvPriceQj.setText("");
                maxPrice = 70000;
            }
            unselectText();
            Log.d("DDDDDDDDDD", "价格区间: " + minPrice + " - " + maxPrice);
        });
    }

    private void setOnClick() {
        //输入即搜索
        mViewBind.edSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change issues a fresh page-1 request with the typed name and the
                // current confirmed filters.
                hotelName = s.toString();
                mPage = 1;
                getHotelListData(1);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //返回
        mViewBind.titleBar.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        //推荐排序
        mViewBind.recommadSortRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opening the sort panel first resets both headers and arrows, then highlights
                // only the sort header.
                setTextColor();
                // The sort panel and backdrop are shown only if the panel is hidden. A second
                // click leaves it open, and it is closed by choosing an option or tapping the
                // backdrop.
                if (mViewBind.select1.getVisibility() == View.GONE) {
                    mViewBind.select1.setVisibility(View.VISIBLE);
                    mViewBind.frameLayout.setVisibility(View.VISIBLE);
                }
                mViewBind.select2.setVisibility(View.GONE);
                mViewBind.select3.setVisibility(View.GONE);
                mViewBind.PriceStar.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
                mViewBind.priceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
                mViewBind.recommadSort.setCompoundDrawablesWithIntrinsicBounds(null, null, reddown, null);
                mViewBind.recommadSort.setTextColor(Color.parseColor("#D79046"));
            }
        });

        //筛选
        mViewBind.shaixuanRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opening the filter panel rebuilds it from the confirmed state: the preset
                // highlight from priceSection, the label from topPriceString, the slider from the
                // confirmed prices and the type buttons from the istype flags.
                setTextColor();
                if (mViewBind.select3.getVisibility() == View.GONE) {
                    mViewBind.select3.setVisibility(View.VISIBLE);
                    mViewBind.frameLayout.setVisibility(View.VISIBLE);
                }
                mViewBind.PriceStar.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
                mViewBind.priceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, reddown, null);
                mViewBind.recommadSort.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
                mViewBind.select1.setVisibility(View.GONE);
                mViewBind.select2.setVisibility(View.GONE);
                mViewBind.priceTv.setTextColor(Color.parseColor("#D79046"));
                //选择区间效果
                switch (priceSection) {
                    case 1:
                        selectStyle(mViewBind.tv100);
                        break;
                    case 2:
                        selectStyle(mViewBind.tv200);
                        break;
                    case 3:
                        selectStyle(mViewBind.tv300);
                        break;
                    case 4:
                        selectStyle(mViewBind.tv400);
                        break;
                    case 5:
                        selectStyle(mViewBind.tv500);
                        break;
                    case 6:
                        selectStyle(mViewBind.tv600);
                        break;
                    case 7:
                        selectStyle(mViewBind.tv700);
                        break;
                    case 8:
                        selectStyle(mViewBind.tvMoreJg);
                        break;
                }
                mViewBind.tvPriceQj.setText(topPriceString);
                // The no-limit value 70000 maps back to the slider's end of 750. For example, a
                // confirmed 200 with no upper limit puts the slider at 200 to 750.
                if (maxShowPrice == 70000) {
                    mViewBind.rangeSeekBar.setRange(minShowPrice, 750);
                } else {
                    mViewBind.rangeSeekBar.setRange(minShowPrice, maxShowPrice);
                }
                // The pending flags are set from the confirmed ones here, so a later toggle starts
                // from the confirmed state.
                if (istype) {
                    selectStyle(mViewBind.economic);
                    economicSelect = true;
                }
                if (istype1) {
                    selectStyle(mViewBind.theme);
                    themeSelect = true;
                }
                if (istype2) {
                    selectStyle(mViewBind.threeStar);
                    threeStarSelect = true;
                }
                if (istype3) {
                    selectStyle(mViewBind.fourStar);
                    fourStarSelect = true;

                }
                if (istype4) {
                    selectStyle(mViewBind.fiveStar);
                    fiveStarSelect = true;
                }
            }
        });

        //推荐排序第一个
        mViewBind.recommandFirst.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each sort option follows the same steps: set sord, close the panel, copy the
                // option's text into the header, start again at page 1 with a skeleton, and
                // request.
                sord = "default";
                mViewBind.select1.setVisibility(View.GONE);
                mViewBind.recommadSort.setText(mViewBind.recommandFirst.getText().toString().trim());
                mPage = 1;
                setLoading();
                getHotelListData(1);
                setTextColor();
                mViewBind.frameLayout.setVisibility(View.GONE);
            }
        });
        //推荐排序第二个
        mViewBind.distanceFirst.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                sord = "surround";
                mViewBind.select1.setVisibility(View.GONE);
                mViewBind.recommadSort.setText(mViewBind.distanceFirst.getText().toString().trim());
                mPage = 1;
                setLoading();
                getHotelListData(1);
                setTextColor();
                mViewBind.frameLayout.setVisibility(View.GONE);
            }
        });
        //推荐排序第三个
        mViewBind.starFirst.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                sord = "star";
                mViewBind.select1.setVisibility(View.GONE);
                mViewBind.recommadSort.setText(mViewBind.starFirst.getText().toString().trim());
                mPage = 1;
                setLoading();
                getHotelListData(1);
                setTextColor();
                mViewBind.frameLayout.setVisibility(View.GONE);
            }
        });
        //推荐排序第四个
        mViewBind.priceFirst.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                sord = "price";
                mViewBind.select1.setVisibility(View.GONE);
                mViewBind.recommadSort.setText(mViewBind.priceFirst.getText().toString().trim());
                mPage = 1;
                setLoading();
                getHotelListData(1);
                setTextColor();
                mViewBind.frameLayout.setVisibility(View.GONE);
            }
        });
        //推荐排序第五个
        mViewBind.commentFirst.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                sord = "common";
                mViewBind.select1.setVisibility(View.GONE);
                mViewBind.recommadSort.setText(mViewBind.commentFirst.getText().toString().trim());
                mPage = 1;
                setLoading();
                getHotelListData(1);
                setTextColor();
                mViewBind.frameLayout.setVisibility(View.GONE);
            }
        });
        //经济型
        mViewBind.economic.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The toggle state lives in economicSelect, and the button style follows it. The
                // choice reaches the request only when surePrice rebuilds ratings from the flags.
                rating = "";
                if (!economicSelect) {
                    selectStyle(mViewBind.economic);
                    if (rating.equals("0")) {
                        rating = "1";
                    } else {
                        rating = rating + "1";
                    }
                    economicSelect = true;
                } else {
                    rating += "1";
                    unselectStyle(mViewBind.economic);
                    economicSelect = false;
                }
            }
        });
        //主题
        mViewBind.theme.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                rating = "";
                // This is the same toggle pattern as the economic button, here for the theme type,
                // which surePrice encodes as "7,".
                if (!themeSelect) {
                    selectStyle(mViewBind.theme);
                    if (rating.equals("0")) {
                        rating = "7";
                    } else {
                        rating = rating + "7";
                    }
                    themeSelect = true;
                } else {
                    rating += "7";
                    unselectStyle(mViewBind.theme);
                    themeSelect = false;
                }
            }
        });

        //三星及以下
        mViewBind.threeStar.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                rating = "";
                // This is the same toggle pattern, for three-star, encoded as "3,".
                if (!threeStarSelect) {
                    selectStyle(mViewBind.threeStar);
                    if (rating.equals("0")) {
                        rating = "3";
                    } else {
                        rating = rating + "3";
                    }
                    threeStarSelect = true;
                } else {
                    unselectStyle(mViewBind.threeStar);
                    rating += "3";
                    threeStarSelect = false;
                }
                Log.e("TAG", rating + "星级");
            }
        });

        //四星级
        mViewBind.fourStar.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                rating = "";
                // This is the same toggle pattern, for four-star, encoded as "4,".
                if (!fourStarSelect) {
                    selectStyle(mViewBind.fourStar);
                    if (rating.equals("0")) {
                        rating = "4";
                    } else {
                        rating = rating + "4";
                    }
                    fourStarSelect = true;
                } else {
                    rating += "4";
                    unselectStyle(mViewBind.fourStar);
                    fourStarSelect = false;
                }
            }
        });

        //五星级
        mViewBind.fiveStar.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                rating = "";
                // This is the same toggle pattern, for five-star, encoded as "5,".
                if (!fiveStarSelect) {
                    selectStyle(mViewBind.fiveStar);
                    if (rating.equals("0")) {
                        rating = "5";
                    } else {
                        rating = rating + "5";
                    }
                    fiveStarSelect = true;
                } else {
                    rating += "5";
                    unselectStyle(mViewBind.fiveStar);
                    fiveStarSelect = false;
                }
                Log.e("TAG", rating + "星级");
            }
        });

        //清除价格
        mViewBind.celarPrice.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clearing resets only the pending panel state and the slider. The confirmed
                // filters and the shown list stay as they are until surePrice is clicked.
                unselectStyle(mViewBind.economic);
                unselectStyle(mViewBind.theme);
                unselectStyle(mViewBind.threeStar);
                unselectStyle(mViewBind.fourStar);
                unselectStyle(mViewBind.fiveStar);
                themeSelect = false;
                economicSelect = false;
                threeStarSelect = false;
                fourStarSelect = false;
                fiveStarSelect = false;
                maxPrice = 70000;
                minPrice = 0;
                unselectText();
                mViewBind.tvPriceQj.setText("");
                mViewBind.rangeSeekBar.setRange(0, 750);
            }
        });

        //确定筛选价格
        mViewBind.surePrice.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Confirming copies the pending price and type state into the confirmed fields,
                // closes the panel and reloads page 1.
                setTextColor();
                mViewBind.select3.setVisibility(View.GONE);
                mPage = 1;
                setLoading();
                minShowPrice = minPrice;
                maxShowPrice = maxPrice;
                topPriceString = mViewBind.tvPriceQj.getText().toString();
                // The preset buttons are checked in order and the first selected one wins. If the
                // slider was moved, unselectText cleared them all, so the result is 0.
                if (mViewBind.tv100.isSelected()) {
                    priceSection = 1;
                } else if (mViewBind.tv200.isSelected()) {
                    priceSection = 2;
                } else if (mViewBind.tv300.isSelected()) {
                    priceSection = 3;
                } else if (mViewBind.tv400.isSelected()) {
                    priceSection = 4;
                } else if (mViewBind.tv500.isSelected()) {
                    priceSection = 5;
                } else if (mViewBind.tv600.isSelected()) {
                    priceSection = 6;
                } else if (mViewBind.tv700.isSelected()) {
                    priceSection = 7;
                } else if (mViewBind.tvMoreJg.isSelected()) {
                    priceSection = 8;
                } else {
                    priceSection = 0;
                }
                if (themeSelect) {
                    istype1 = true;
                } else {
                    istype1 = false;
                }
                if (economicSelect) {
                    istype = true;
                } else {
                    istype = false;
                }

                if (threeStarSelect) {
                    istype2 = true;
                } else {
                    istype2 = false;
                }

                if (fourStarSelect) {
                    istype3 = true;
                } else {
                    istype3 = false;
                }

                if (fiveStarSelect) {
                    istype4 = true;
                } else {
                    istype4 = false;
                }
                // ratings is built in the fixed order economic, theme, three-star, four-star,
                // five-star. For example, economic plus five-star gives "1,5,", and no type gives
                // "".
                ratings = "";
                if (istype) {
                    ratings = ratings + "1" + ",";
                }
                if (istype1) {
                    ratings = ratings + "7" + ",";
                }
                if (istype2) {
                    ratings = ratings + "3" + ",";
                }
                if (istype3) {
                    ratings = ratings + "4" + ",";
                }
                if (istype4) {
                    ratings = ratings + "5" + ",";
                }
                // The new values are already in the confirmed fields, so this page-1 request uses
                // them.
                getHotelListData(1);
                Log.e("TAG", minPrice + " 确定价格" + maxPrice + "--------" + ratings);
                mViewBind.frameLayout.setVisibility(View.GONE);
            }
        });

        //精选-0到一百
        mViewBind.tv100.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each preset button sets the pending range, the label, the slider and the second
                // slider to the same interval, then highlights itself alone. For example, tv100
                // sets 0 to 100.
                mViewBind.includJg.doubleslideWithoutrule.setMinValue(0);
                mViewBind.includJg.doubleslideWithoutrule.setMaxValue(100);
                mViewBind.rangeSeekBar.setRange(0, 100);
                mViewBind.tvPriceQj.setText("￥0—100");
                minPrice = 0;
                maxPrice = 100;
                unselectText();
                selectStyle(mViewBind.tv100);
            }
        });
        //精选-一百到二百
        mViewBind.tv200.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.includJg.doubleslideWithoutrule.setMinValue(100);
                mViewBind.includJg.doubleslideWithoutrule.setMaxValue(200);
                mViewBind.rangeSeekBar.setRange(100, 200);
                mViewBind.tvPriceQj.setText("￥100—200");
                minPrice = 100;
                maxPrice = 200;
                unselectText();
                selectStyle(mViewBind.tv200);
            }
        });
        //精选-二百到三百
        mViewBind.tv300.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.includJg.doubleslideWithoutrule.setMinValue(200);
                mViewBind.includJg.doubleslideWithoutrule.setMaxValue(300);
                mViewBind.rangeSeekBar.setRange(200, 300);
                mViewBind.tvPriceQj.setText("￥200—300");
                minPrice = 200;
                maxPrice = 300;
                unselectText();
                selectStyle(mViewBind.tv300);
            }
        });
        //精选-三百到四百
        mViewBind.tv400.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.includJg.doubleslideWithoutrule.setMinValue(300);
                mViewBind.includJg.doubleslideWithoutrule.setMaxValue(400);
                mViewBind.rangeSeekBar.setRange(300, 400);
                mViewBind.tvPriceQj.setText("￥300—400");
                minPrice = 300;
                maxPrice = 400;
                unselectText();
                selectStyle(mViewBind.tv400);
            }
        });
        //精选-四百到五百
        mViewBind.tv500.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.includJg.doubleslideWithoutrule.setMinValue(400);
                mViewBind.includJg.doubleslideWithoutrule.setMaxValue(500);
                mViewBind.rangeSeekBar.setRange(400, 500);
                mViewBind.tvPriceQj.setText("￥400—500");
                minPrice = 400;
                maxPrice = 500;
                unselectText();
                selectStyle(mViewBind.tv500);
            }
        });
        //精选-五百到六百
        mViewBind.tv600.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.includJg.doubleslideWithoutrule.setMinValue(500);
                mViewBind.includJg.doubleslideWithoutrule.setMaxValue(600);
                mViewBind.rangeSeekBar.setRange(500, 600);
                mViewBind.tvPriceQj.setText("￥500—600");
                minPrice = 500;
                maxPrice = 600;
                unselectText();
                selectStyle(mViewBind.tv600);
            }
        });
        //精选-六百到七百
        mViewBind.tv700.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.includJg.doubleslideWithoutrule.setMinValue(600);
                mViewBind.includJg.doubleslideWithoutrule.setMaxValue(700);
                mViewBind.rangeSeekBar.setRange(600, 700);
                mViewBind.tvPriceQj.setText("￥600—700");
                minPrice = 600;
                maxPrice = 700;
                unselectText();
                selectStyle(mViewBind.tv700);
            }
        });

        //精选-更多
        mViewBind.tvMoreJg.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // "More" shows the slider at 700 to 750 but sets maxPrice to 70000, the no-limit
                // value, so the filter means 700 and above.
                mViewBind.includJg.doubleslideWithoutrule.setMinValue(700);
                mViewBind.includJg.doubleslideWithoutrule.setMaxValue(700);
                mViewBind.rangeSeekBar.setRange(700, 750);
                mViewBind.tvPriceQj.setText("￥700+");
                minPrice = 700;
                maxPrice = 70000;
                unselectText();
                selectStyle(mViewBind.tvMoreJg);
            }
        });

        //时间选择
        mViewBind.selectDate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Picking dates closes any open panel. The picker is seeded with the current
                // dates, and its result updates only the stored dates and header text. No list
                // request is made, and the new dates are used when a hotel is opened.
                setTextColor();
                mViewBind.frameLayout.setVisibility(View.GONE);
                mViewBind.select1.setVisibility(View.GONE);
                mViewBind.select3.setVisibility(View.GONE);
                DatePickerUtils.showCalendarDateRange(HotelListActivity.this, mStrTime, mEndTime, new DatePickerUtils.OnMyRangeDatePickListener() {
                    @Override
                    public void onMyRangeDatePickListener(String startTime, String endTime) {
                        Log.d("DDDDDDDDDDDDDD", startTime + "===========" + endTime);
                        mStrTime = startTime;
                        mEndTime = endTime;
                        Date strMyTime = null;
                        // A date the picker returns that does not parse is rethrown as an
                        // unchecked exception.
                        try {
                            strMyTime = CommonTools.stringToDate(startTime, "yyyy-MM-dd");
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                        Date endMyTime = null;
                        try {
                            endMyTime = CommonTools.stringToDate(endTime, "yyyy-MM-dd");
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                        // Only month and day are shown in the header, matching the format set by
                        // getData.
                        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                        mViewBind.from.setText(sdf.format(strMyTime));
                        mViewBind.to.setText(sdf.format(endMyTime));
                    }
                });
            }
        });

        //背景阴影-----关闭
        mViewBind.frameLayout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The backdrop click discards the pending panel state: it clears the preset
                // highlights, the type styles and the *Select flags, then closes both panels. The
                // confirmed filters are untouched, so the next opening restores them.
                setTextColor();
                unselectText();
                unselectStyle(mViewBind.economic);
                unselectStyle(mViewBind.theme);
                unselectStyle(mViewBind.threeStar);
                unselectStyle(mViewBind.fourStar);
                unselectStyle(mViewBind.fiveStar);
                themeSelect = false;
                economicSelect = false;
                threeStarSelect = false;
                fourStarSelect = false;
                fiveStarSelect = false;
                mViewBind.frameLayout.setVisibility(View.GONE);
                mViewBind.select1.setVisibility(View.GONE);
                mViewBind.select3.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 设置loading的加载效果
     */
    private void setLoading() {
        // A new skeleton replaces the field, so the next response's dismiss call hides this one.
        // Its shimmer is 700 ms, against 1000 ms for the initial one.
        mRecyclerViewSkeletonScreen = Skeleton.bind(mViewBind.rvHotelList)
                .load(R.layout.skeleton_list_view)
                .adapter(mHotelListAdapter)
                .angle(20)
                .duration(700)
                .count(10)
                .color(R.color.white)
                .shimmer(true)
                .show();
    }

    /**
     * 设置文本颜色
     */
    private void setTextColor() {
        // The sort and filter headers go back to their unselected text colour, and all three
        // arrows go grey. Callers then highlight the one header they open.
        mViewBind.recommadSort.setTextColor(Color.parseColor("#323232"));
        mViewBind.priceTv.setTextColor(Color.parseColor("#323232"));
        mViewBind.PriceStar.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
        mViewBind.priceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
        mViewBind.recommadSort.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
    }

    //全部未被选中
    private void unselectText() {
        // All eight preset buttons get the unselected look and lose their selected flag, which
        // surePrice reads to derive priceSection. The second slider is then redrawn.
        mViewBind.tv100.setTextColor(Color.parseColor("#505050"));
        mViewBind.tv100.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_hotel_unselected));
        mViewBind.tv200.setTextColor(Color.parseColor("#505050"));
        mViewBind.tv200.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_hotel_unselected));
        mViewBind.tv300.setTextColor(Color.parseColor("#505050"));
        mViewBind.tv300.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_hotel_unselected));
        mViewBind.tv400.setTextColor(Color.parseColor("#505050"));
        mViewBind.tv400.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_hotel_unselected));
        mViewBind.tv500.setTextColor(Color.parseColor("#505050"));
        mViewBind.tv500.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_hotel_unselected));
        mViewBind.tv600.setTextColor(Color.parseColor("#505050"));
        mViewBind.tv600.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_hotel_unselected));
        mViewBind.tv700.setTextColor(Color.parseColor("#505050"));
        mViewBind.tv700.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_hotel_unselected));
        mViewBind.tvMoreJg.setTextColor(Color.parseColor("#505050"));
        mViewBind.tvMoreJg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_hotel_unselected));
        mViewBind.tv100.setSelected(false);
        mViewBind.tv200.setSelected(false);
        mViewBind.tv300.setSelected(false);
        mViewBind.tv400.setSelected(false);
        mViewBind.tv500.setSelected(false);
        mViewBind.tv600.setSelected(false);
        mViewBind.tv700.setSelected(false);
        mViewBind.tvMoreJg.setSelected(false);
        mViewBind.includJg.doubleslideWithoutrule.invalidate();  //重新绘制进度条
    }

    //设置为未选中样式
    private void unselectStyle(AppCompatTextView textView) {
        // Unlike unselectText, this changes only colour and background and leaves the view's
        // selected flag as it is.
        textView.setTextColor(Color.parseColor("#505050"));
        textView.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_hotel_unselected));
    }

    //点击未被选中变成被选中
    private void selectStyle(AppCompatTextView textView) {
        // Setting selected is what lets surePrice detect which preset price button was chosen.
        textView.setTextColor(Color.parseColor("#D79046"));
        textView.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_hotel_selected));
        textView.setSelected(true);
    }

    /**
     * 初始化沉浸式
     */
    @Override
    public void initImmersionBar() {
        // The status bar is transparent with dark icons, and the layout is not fitted to system
        // windows.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentNavigationBar()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fullScreen(false)
                .init();
    }
}
