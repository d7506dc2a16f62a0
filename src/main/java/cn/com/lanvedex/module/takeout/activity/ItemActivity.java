/*
 * Shows a paged, filterable list of takeout stores for one store category, with a tab strip of
 * sibling categories fetched from the server. initActivity reads the category id and title from
 * the intent, wires pull-to-refresh and search, requests the category tabs and builds three
 * popups; selecting the tab that matches the incoming id triggers the first list request. Every
 * list request is built from shared fields: keyword, sort key, category, delivery time, distance,
 * delivery type, feature, activity and price range. Popup option taps only change those fields,
 * and a later Complete, sort tap, tab change, search or refresh sends them. initdata replaces the
 * list and adapter with one fresh page, while initMore appends later pages to the same list.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bar.DoubleHeadedDragonBar;
import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityItemBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.bean.StoreClassbean;
import cn.com.lanvedex.module.takeout.bean.Tackhomebean;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.module.takeout.view.TackDoublesideSeekBar;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Screen built on a view binding; mViewBind and mContext, used throughout, are inherited from
 * BaseActivity.
 */
public class ItemActivity extends BaseActivity<ActivityItemBinding> {
    String token;
    /**
     * Store categories from the STORECLASS_INFO request, kept in the same order as the tabs, so a
     * tab's position indexes this list to get its storeclass_id.
     */
    List<StoreClassbean.DataBean> list = new ArrayList<>();
    public String keyword = "";
    /**
     * Sort key sent as orderkey; it stays empty until an option in the 综合 popup sets it.
     */
    public String orderkey = "";
    /**
     * Sort direction; nothing in this class changes it, so every list request sends asc whatever
     * sort key is chosen.
     */
    public String order = "asc";
    /**
     * Page number shared by refresh, which resets it to 1, and load more, which increments it
     * before asking for the next page.
     */
    private int page = 1;
    /**
     * Replaced by every successful initdata; initMore only notifies it after appending to mlist.
     */
    private CommonAdapter<Tackhomebean.DataBean> adapter;


    /**
     * Stores shown by the adapter; initdata swaps in a new list for page 1 and initMore extends it
     * with later pages.
     */
    List<Tackhomebean.DataBean> mlist = new ArrayList<>();
    private String title = "";

    private View contentView;                         //综合
    private PopupWindow popupWindow;
    private View mContentViewSx;                      //筛选
    private PopupWindow mPopupWindowSx;
    private View mContentView;                        //距离
    private PopupWindow mPopupWindowSd;

    /**
     * Category id sent as storeclass_id; it comes from the intent extra "id" and is replaced
     * whenever another tab is selected.
     */
    public String adv_type;                               //列表请求用的二级分类的ID
    /**
     * The filter values from here down are set by popup option taps and are sent only on the next
     * request; an empty string means the filter is off.
     */
    public String distribute_type = "";//配送服务
    public String feature = "";//交易能力
    public String minutes = "";//配送时间
    /**
     * Distance starts as "0" but both Reset buttons set it to "", so after a reset requests send
     * an empty distance rather than 0.
     */
    public String Rice = "0";//距离
    public String HDactivity = "";//活动选项
    private Drawable top;
    private Drawable button;


    @Override
    protected ActivityItemBinding getViewBinding() {
        return ActivityItemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Sizes both placeholder views to the status bar height, with -1 meaning MATCH_PARENT for
        // the width, because initImmersionBar sets fitsSystemWindows(false) and the layout would
        // otherwise start under the transparent status bar.
        mViewBind.vvTop.setLayoutParams(new RelativeLayout.LayoutParams(-1, getStatusBarHeight(mContext)));
        mViewBind.vvTop2.setLayoutParams(new RelativeLayout.LayoutParams(-1, getStatusBarHeight(mContext)));
        // This id must equal the storeclass_id of one category returned by inittabviewdata,
        // because only a matching tab triggers the first list load.
        adv_type = getIntent().getStringExtra("id");

        Log.e("sss", "ItemActivity   " + adv_type);

        title = getIntent().getStringExtra("title");
        // With no title extra the title view is hidden; onTabSelected later sets its text from the
        // tab, but does not make a hidden view visible.
        if (TextUtils.isEmpty(title)) {
            mViewBind.tvTitle.setVisibility(View.GONE);
        } else {
            mViewBind.tvTitle.setVisibility(View.VISIBLE);
            mViewBind.tvTitle.setText(title);
        }
        top = getResources().getDrawable(R.mipmap.taketop);
        button = getResources().getDrawable(R.mipmap.takebutton);
        mViewBind.itemRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The token is read before anything below builds a request, since initdata, initMore and
        // inittabviewdata all read this field rather than taking it fresh.
        token = ShareUtils.getClientToken(mContext);
        initAdapter();
        // Loads the category tabs; the list itself is first loaded from the tab selection this
        // request leads to, not from here.
        inittabviewdata(adv_type);
        // The popups must exist before any click handler set up in onClick tries to show them.
        initPopupWindow();
        onClick();
        // Runs a search when the keyboard's search action is pressed; other editor actions fall
        // through untouched.
        mViewBind.EditSearch1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box only shows a toast; the previous keyword stays in effect for
                    // later refreshes and pages.
                    if (mViewBind.EditSearch1.getText().toString().length() > 0) {
                        keyword = mViewBind.EditSearch1.getText().toString();
                        // A new keyword restarts at page 1 and keeps the current sort key,
                        // category and every filter, so search narrows the filtered list rather
                        // than replacing the filters.
                        page = 1;
                        initdata(token, page, keyword, order, orderkey, adv_type, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                        hideKeyBoard();
                    } else {
                        Toast.makeText(mContext, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                }

                // Returning false lets the default editor action handling still run after the
                // search request has been sent.
                return false;
            }
        });


    }

    /**
     * Wires only the pull layout's header, footer and listeners; the RecyclerView adapter is
     * created later inside initdata once the first page arrives.
     */
    private void initAdapter() {

        mViewBind.itemPull.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.itemPull.setRefreshHeader(new ClassicsHeader(mContext)); //设置ClassicsHeader
        mViewBind.itemPull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh always goes back to page 1 and re-sends all current sort and
                // filter values through initdata, which rebuilds the adapter.
                page = 1;
                initdata(token, page, keyword, order, orderkey, adv_type, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);

            }
        });
        mViewBind.itemPull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request, so after page 1 the first load more asks
                // for page 2; a failed or empty load does not roll the number back.
                page++;
                initMore(page, keyword, order, orderkey, adv_type);
            }
        });
    }

    @Override
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard only when the input method is active and a focused view with a
        // window token exists; otherwise it does nothing.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Loads the next page and appends it to mlist. Like initdata it sends keyword, sort, category
     * and the current distance, delivery time, service, feature, activity and price filters.
     */
    private void initMore(int page, String keyword, String order, String orderkey, String adv_type) {

        Map<String, Object> map = new HashMap<>();
        map.put("access_token", token);
        map.put("keyword", keyword);
        map.put("longitude", "" + Constants.Longitude);
        map.put("latitude", "" + Constants.Latitude);
        map.put("page", "" + page);
        map.put("order", order);
        map.put("orderkey", orderkey);
        map.put("storeclass_id", "" + adv_type);
        map.put("activity", HDactivity);//营销活动
        map.put("delivery_time", minutes);//配送时间
        map.put("distance", Rice);//距离
        map.put("distribute_type", distribute_type);//配送服务
        // Key names must match what the server reads, including minprice and maxPrice as written
        // here; initdata sends the same set of keys.
        map.put("minprice", minPrice + "");
        map.put("maxPrice", maxPrice + "");
        map.put("feature", feature);
        HttpHelper.ob().post(SrvUrl.STORE_LIST, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {

                // Both finish calls run before parsing, so the loading indicator stops even if the
                // response cannot be parsed.
                mViewBind.itemPull.finishLoadMore();
                mViewBind.itemPull.finishRefresh();
                try {
                    // getData() returns null when the response carries no data, which this code
                    // treats as the end of the pages and reports with a toast.
                    List<Tackhomebean.DataBean> data = new Gson().fromJson(result, Tackhomebean.class).getData();
                    if (data == null) {
                        XToast.showToast("已经全部加载完毕");
                    } else {
                        // Appending to mlist is enough because the current adapter was constructed
                        // on mlist by the last initdata, so notifying it shows the new rows.
                        mlist.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failed page only stops the indicators; the page counter keeps its incremented
                // value, so the next load more asks for the page after the failed one.
                mViewBind.itemPull.finishLoadMore();
                mViewBind.itemPull.finishRefresh();

            }

            @Override
            public void onHttpSuccess(InputStream is) {

            }
        });
    }


    /**
     * Fetches one page with the given values and, when the response code is 1, replaces mlist and
     * builds a new adapter around it. Nothing is appended here, so the list shows exactly what
     * this request returned. The parameters shadow fields of the same name; every caller passes
     * those fields, so the request mirrors the current screen state.
     */
    private void initdata(String token, int page, String keyword, String order, String orderkey, String adv_type, String distribute_type, String feature, String minutes, String Rice, String HDactivity, int minPrice, int maxPrice) {

        Map<String, Object> map = new HashMap<>();
        map.put("access_token", token);
        map.put("keyword", keyword);
        map.put("longitude", "" + Constants.Longitude);
        map.put("latitude", "" + Constants.Latitude);
        map.put("page", "" + page);
        map.put("order", order);
        map.put("orderkey", orderkey);
        map.put("storeclass_id", "" + adv_type);//外卖分类id
        map.put("activity", HDactivity);//营销活动
        map.put("delivery_time", minutes);//配送时间
        map.put("distance", Rice);//距离
        map.put("distribute_type", distribute_type);//配送服务
        map.put("minprice", minPrice + "");
        map.put("maxPrice", maxPrice + "");
        map.put("feature", feature);
        HttpHelper.ob().post(SrvUrl.STORE_LIST, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {

                mViewBind.itemPull.finishLoadMore();
                mViewBind.itemPull.finishRefresh();
                try {
                    // The code field is read through JSONObject first; a non-JSON body or missing
                    // code throws, the catch below swallows it, and the previous list stays on
                    // screen.
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Code 1 shows the list container and hides the empty view; any other code
                    // does the reverse, so a failed query leaves only the none view visible.
                    if (code == 1) {
                        mViewBind.rlLayout.setVisibility(View.VISIBLE);
                        mViewBind.none.setVisibility(View.GONE);
                        // The field is reassigned to a new list from this response, which is the
                        // list initMore will later append to.
                        mlist = new Gson().fromJson(result, Tackhomebean.class).getData();
                        // A new adapter is made on every successful request, so the click listener
                        // is attached again and the RecyclerView receives the new instance below.
                        adapter = new CommonAdapter<Tackhomebean.DataBean>(mContext, R.layout.item_take, mlist) {
                            @Override
                            public void convert(ViewHolder holder, Tackhomebean.DataBean dataBean, int positon) {
                                holder.setText(R.id.scnenname, dataBean.getStore_name());
                                holder.setText(R.id.scnentext, dataBean.getScore());
                                holder.setText(R.id.sales, "   月售" + dataBean.getStore_sales());
                                // Joins distance and delivery minutes with spaces; for example a
                                // distance of "1.2" and a time of 30 give "1.2   30分钟".
                                holder.setText(R.id.tvkm, dataBean.getDistance() + "   " + dataBean.getDelivery_time() + "分钟");
                                // The fee is passed through subUtils.sub and compared to "0"; when
                                // it equals "0" the line shows free delivery, otherwise the same
                                // value follows 配送费￥ after the minimum order amount.
                                if (subUtils.sub(dataBean.getStore_o2o_fee()).equals("0")) {
                                    holder.setText(R.id.tv_jiaqian, "起送￥" + dataBean.getStore_o2o_min_cost() + "    " + "免费配送");
                                } else {
                                    holder.setText(R.id.tv_jiaqian, "起送￥" + dataBean.getStore_o2o_min_cost() + "    " + "配送费￥" + subUtils.sub(dataBean.getStore_o2o_fee()));
                                }

                                // Loads the store logo into the picture view through the image
                                // helper configured with this context.
                                IHelper.ob().load(ImgC.New(mContext).view(((ImageView) holder.getView(R.id.picture))).url(dataBean.getStore_logo()));
                                // rl_open is hidden for every row, whatever the store's state.
                                holder.setVisible(R.id.rl_open, false);
                                RelativeLayout view = (RelativeLayout) holder.getView(R.id.rl_open_state);
                                // Only a business state of 2 shows the rl_open_state layer; any
                                // other value hides it, which also resets views reused from
                                // another row.
                                if (dataBean.getBusiness_state() == 2) {
                                    view.setVisibility(View.VISIBLE);
                                } else {
                                    view.setVisibility(View.GONE);
                                }
                            }
                        };
                        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                // Opening a store requires a login; when LoginUtils.isLogin
                                // returns false the tap starts nothing here.
                                if (LoginUtils.isLogin(ItemActivity.this)){
                                    // Reads the row through adapter.getDatas() at click time, so
                                    // the position matches the newest adapter, including rows
                                    // appended by initMore.
                                    startActivity(new Intent(mContext, ShopdetailsActivity.class)
                                            .putExtra("name", adapter.getDatas().get(position).getStore_name())
                                            .putExtra("id", adapter.getDatas().get(position).getStore_id()));
                                }
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                                return false;
                            }
                        });
                        // The new adapter replaces any earlier one on the RecyclerView, which
                        // discards the previous page set.
                        mViewBind.itemRv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        mViewBind.rlLayout.setVisibility(View.GONE);
                        mViewBind.none.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String msg) {

                // On failure only the indicators stop; the list and the empty view keep whatever
                // state the last successful request left.
                mViewBind.itemPull.finishLoadMore();
                mViewBind.itemPull.finishRefresh();


            }

            @Override
            public void onHttpSuccess(InputStream is) {

            }
        });
    }


    /**
     * Fetches the categories related to id, near the current location, and adds one tab per
     * category in list order.
     */
    private void inittabviewdata(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", token);
        map.put("storeclass_id", "" + id);
        map.put("longitude", "" + Constants.Longitude);
        map.put("latitude", "" + Constants.Latitude);
        HttpHelper.ob().post(SrvUrl.STORECLASS_INFO, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {

                try {
                    StoreClassbean storeClassbean = new Gson().fromJson(result, StoreClassbean.class);
                    // Only code 1 builds tabs; any other code shows the server message as a toast
                    // and leaves the tab strip empty.
                    if (storeClassbean.getCode() == 1) {
                        // The list is replaced rather than appended to, so tab position 0 lines up
                        // with list index 0.
                        list.clear();
                        list = new Gson().fromJson(result, StoreClassbean.class).getData();
                        for (int i = 0; i < list.size(); i++) {
                            // Tabs are added in list order, which keeps the position-to-list
                            // mapping used by onTabSelected.
                            mViewBind.tabview.addTab(mViewBind.tabview.newTab().setText(list.get(i).getStoreclass_name()));
                            // 直接进来选中对应的
                            if (String.valueOf(list.get(i).getStoreclass_id()).equals(adv_type)) {
                                int finalI = i;
                                // The select runs on the tab view's message queue 10 ms later,
                                // after this loop and inittabview below have finished, so the
                                // registered listener receives the selection and starts the first
                                // list request.
                                mViewBind.tabview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mViewBind.tabview.getTabAt(finalI).select();
                                    }
                                }, 10);
                                // Registered synchronously, before the delayed select above runs,
                                // so that select reaches the listener.
                                inittabview();
                                // TabLayout marks the first added tab selected on its own, so a
                                // later select() of it goes to onTabReselected instead of
                                // onTabSelected; the white custom text that onTabSelected would
                                // set is therefore applied here by hand.
                                if (i==0){
                                    TabLayout.Tab firstTab = mViewBind.tabview.getTabAt(i);
                                    TextView textView = new TextView(mContext);
                                    textView.setTextSize(13);
                                    textView.setTextAppearance(mContext, R.style.TabTextStyle);
                                    textView.setTextColor(getResources().getColor(R.color.white));
                                    textView.setText(firstTab.getText());
                                    firstTab.setCustomView(textView);
                                }
                            }
                        }
                    } else {
                        XToast.showToast(storeClassbean.getMessage());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onHttpSuccess(InputStream is) {

            }
        });
    }


    /**
     * Registers the listener that turns tab changes into list requests and swaps the tab label
     * between a custom white TextView and the default view.
     */
    private void inittabview() {
        mViewBind.tabview.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The selected tab gets a new 13sp white TextView styled with TabTextStyle;
                // onTabUnselected removes it again.
                TextView textView = new TextView(mContext);
                textView.setTextSize(13);
                textView.setTextAppearance(mContext, R.style.TabTextStyle);
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
                int position = tab.getPosition();
                page = 1;
                // The tab position indexes the category list, so tab order and list order must
                // stay identical for the right storeclass_id to be sent.
                adv_type = list.get(position).getStoreclass_id() + "";
                // The title bar follows the selected tab's text.
                mViewBind.tvTitle.setText(tab.getText().toString());
                // Changing category keeps the keyword, sort key and all filters, and restarts at
                // page 1.
                initdata(token, page, keyword, order, orderkey, adv_type, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view returns the tab to its default label styling.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab reloads page 1 of the same category with the current filters.
                page = 1;
                initdata(token, page, keyword, order, orderkey, adv_type, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        });
    }

    private void onClick() {
        // OnNoDoubleClickListener filters rapid repeat taps before calling onNoDoubleClick.
        mViewBind.tvBlack.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();

            }
        });

        // 综合 opens the sort popup.
        mViewBind.tvzonghe.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showPopZh();
            }
        });

        // Opens the delivery time and distance popup.
        mViewBind.tvshudu.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showSDPopwindow();
            }
        });

        // Opens the full filter popup.
        mViewBind.Screening.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                showPopwindow();
            }
        });
    }

    /**
     * Toast views for the price bar, assigned in setListeners and hidden when the filter popup
     * closes.
     */
    TextView testView2;
    TextView testView;
    TextView testView1;
    TackDoublesideSeekBar tackdouble;
    /**
     * Price range sent as minprice and maxPrice; 0 to 100 matches what the Reset button puts back
     * on the bar.
     */
    private int minPrice = 0;
    private int maxPrice = 100;

    /**
     * Inflates each popup's content once and reuses it; the show methods look up the option views
     * and bind their listeners again on every show.
     */
    private void initPopupWindow() {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_wm_zh_px, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        mContentView = LayoutInflater.from(mContext).inflate(R.layout.layout_away_shudu, null);
        mPopupWindowSd = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        mContentViewSx = LayoutInflater.from(mContext).inflate(R.layout.layout_away, null);
        mPopupWindowSx = new PopupWindow(mContentViewSx, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        // The price bar lives in the filter popup's content view, so it exists before that popup
        // is first shown.
        tackdouble = mContentViewSx.findViewById(R.id.tackdouble);
        // The price bar callback and toast views are attached 300 ms later through a Handler on
        // this thread's looper; until then minPrice and maxPrice keep their 0 and 100 defaults.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setListeners(tackdouble);
            }
        }, 300);


    }
    @Override
    public void initImmersionBar() {

        // Transparent status bar with dark icons and no system window fitting, which is why
        // initActivity pads the top with status bar sized views.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .init();
    }

    //综合弹窗
    private void showPopZh() {
        // The dimming overlay is shown while the popup is open and hidden again by the dismiss
        // listener below.
        mViewBind.viewBg.setVisibility(View.VISIBLE);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(mViewBind.peixu);
        popupWindow.showAtLocation(contentView, Gravity.TOP, 0, 0);
        // Each show installs a new dismiss listener that restores window opacity and hides the
        // overlay.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭弹出窗口时执行的操作
                darkenBackground(1f);
                // Hiding the overlay here covers both an option tap, which calls dismiss, and any
                // other way the popup closes.
                mViewBind.viewBg.setVisibility(View.GONE);
            }
        });
        // Option views are looked up on every show; setting listeners again replaces the earlier
        // ones, so the choice is held only in orderkey.
        RadioGroup mRadioGroup1 = contentView.findViewById(R.id.select1);
        RadioButton recommandFirst = contentView.findViewById(R.id.recommandFirst);//智能推荐
        RadioButton distanceFirst = contentView.findViewById(R.id.distanceFirst);//距离优先
        RadioButton starFirst = contentView.findViewById(R.id.starFirst);//起配价
        RadioButton priceFirst = contentView.findViewById(R.id.priceFirst);//配送费
        RadioButton commentFirst = contentView.findViewById(R.id.commentFirst);//评价优先


        // Marks whichever button became checked as checked, keeping the group's radio state.
        mRadioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton selectedRadioButton = group.findViewById(checkedId);
                selectedRadioButton.setChecked(true);
            }
        });
        // This option sets orderkey to distance, reloads page 1 and closes the popup.
        recommandFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                // orderkey is the only field the sort popup changes; since order stays asc, each
                // option sorts ascending by its key.
                orderkey = "distance";
                initdata(token, page, keyword, order, orderkey, adv_type, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                recommandFirst.setChecked(true);
                popupWindow.dismiss();
            }
        });
        // This option sets orderkey to store_sales.
        distanceFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                orderkey = "store_sales";
                initdata(token, page, keyword, order, orderkey, adv_type, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                distanceFirst.setChecked(true);
                popupWindow.dismiss();
            }
        });
        // This option sorts by store_o2o_min_cost, the minimum order amount shown on each row.
        starFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                orderkey = "store_o2o_min_cost";
                initdata(token, page, keyword, order, orderkey, adv_type, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                starFirst.setChecked(true);
                popupWindow.dismiss();
            }
        });
        // This option sorts by store_o2o_fee, the delivery fee shown on each row.
        priceFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                page = 1;
                orderkey = "store_o2o_fee";
                initdata(token, page, keyword, order, orderkey, adv_type, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                priceFirst.setChecked(true);
                popupWindow.dismiss();
            }
        });
        // This option sorts by score, the value shown in the scnentext view of each row.
        commentFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                orderkey = "score";
                initdata(token, page, keyword, order, orderkey, adv_type, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                commentFirst.setChecked(true);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 距离弹窗
     */
    private void showSDPopwindow() {
        // Same show sequence as the sort popup: overlay on, popup shown below peixu, overlay off
        // and opacity restored on dismiss.
        mViewBind.viewBg.setVisibility(View.VISIBLE);
        mPopupWindowSd.setFocusable(true);
        mPopupWindowSd.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowSd.setOutsideTouchable(false);
        mPopupWindowSd.setTouchable(true);
        mPopupWindowSd.showAsDropDown(mViewBind.peixu);
        mPopupWindowSd.showAtLocation(mContentView, Gravity.TOP, 0, 0);
        mPopupWindowSd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭弹出窗口时执行的操作
                darkenBackground(1f);
                mViewBind.viewBg.setVisibility(View.GONE);
            }
        });
        // These views belong to this popup's own content; the filter popup has views with the same
        // ids, but they are separate instances.
        TextView minutes3 = mContentView.findViewById(R.id.minutes3);//30分钟
        TextView minutes4 = mContentView.findViewById(R.id.minutes4);//40
        TextView minutes5 = mContentView.findViewById(R.id.minutes5);//50
        TextView minutes6 = mContentView.findViewById(R.id.minutes6);//60

        TextView Rice1 = mContentView.findViewById(R.id.Rice1);//1
        TextView Rice2 = mContentView.findViewById(R.id.Rice2);//2
        TextView Rice3 = mContentView.findViewById(R.id.Rice3);//3
        TextView Rice4 = mContentView.findViewById(R.id.Rice4);//4

        TextView away_Reset = mContentView.findViewById(R.id.away_Reset);//重置
        TextView away_Complete = mContentView.findViewById(R.id.away_Complete);//完成


        // Time and distance taps only highlight one button per group and store its value; nothing
        // is requested until Complete.
        minutes3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                // For example tapping 30分钟 then Complete sends delivery_time 30 together with the
                // current distance and other filters.
                minutes = "30";
            }
        });
        minutes4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes4);
                unselectStyle(minutes3);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                minutes = "40";
            }
        });
        minutes5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes5);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes6);
                minutes = "50";
            }
        });
        minutes6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes6);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                minutes = "60";
            }
        });
        // Distance buttons store 1 to 4 in Rice, which is sent as distance.
        Rice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "1";
            }
        });
        Rice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice2);
                unselectStyle(Rice1);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "2";
            }
        });
        Rice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice3);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice4);
                Rice = "3";
            }
        });
        Rice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice4);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                Rice = "4";
            }
        });

        // Clears only time and distance and their highlights; delivery type, feature, activity,
        // price and sort stay, and no request is sent until Complete.
        away_Reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minutes = "";//配送时间
                Rice = "";//距离
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
            }
        });
        away_Complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Complete resets the Screening label to normal weight, reloads page 1 with all
                // current values and closes the popup.
                mViewBind.Screening.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                page = 1;
                initdata(token, page, keyword, order, orderkey, adv_type, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                mPopupWindowSd.dismiss();
            }
        });
    }


    /**
     * 筛选
     */

    private void showPopwindow() {
        // Same show sequence as the other popups, on the filter content that also holds the price
        // bar.
        mViewBind.viewBg.setVisibility(View.VISIBLE);
        mPopupWindowSx.setFocusable(true);
        mPopupWindowSx.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowSx.setOutsideTouchable(false);
        mPopupWindowSx.setTouchable(true);
        mPopupWindowSx.showAsDropDown(mViewBind.peixu);
        mPopupWindowSx.showAtLocation(mContentViewSx, Gravity.TOP, 0, 0);
        // Besides restoring the overlay, closing hides the three price bar toast views, which
        // setListeners assigns 300 ms after initPopupWindow.
        mPopupWindowSx.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭弹出窗口时执行的操作
                testView2.setVisibility(View.GONE);
                testView.setVisibility(View.GONE);
                testView1.setVisibility(View.GONE);
                darkenBackground(1f);
                mViewBind.viewBg.setVisibility(View.GONE);
            }
        });
        // Delivery type buttons are single-select and store their codes in distribute_type:
        // platform 1, merchant 2, self pickup 3.
        TextView Platformdistribution = mContentViewSx.findViewById(R.id.Platformdistribution);//平台配送
        TextView Gotothestoreandpickitup = mContentViewSx.findViewById(R.id.Gotothestoreandpickitup);//到店自取
        TextView Merchantdelivery = mContentViewSx.findViewById(R.id.Merchantdelivery);//商家配送

        TextView Merchantsend = mContentViewSx.findViewById(R.id.Merchantsend);//配送
        TextView Merchantreserve = mContentViewSx.findViewById(R.id.Merchantreserve);//预定
        TextView Merchantinvoice = mContentViewSx.findViewById(R.id.Merchantinvoice);//发票

        TextView minutes3 = mContentViewSx.findViewById(R.id.minutes3);//30分钟
        TextView minutes4 = mContentViewSx.findViewById(R.id.minutes4);//40
        TextView minutes5 = mContentViewSx.findViewById(R.id.minutes5);//50
        TextView minutes6 = mContentViewSx.findViewById(R.id.minutes6);//60

        TextView Rice1 = mContentViewSx.findViewById(R.id.Rice1);//1
        TextView Rice2 = mContentViewSx.findViewById(R.id.Rice2);//2
        TextView Rice3 = mContentViewSx.findViewById(R.id.Rice3);//3
        TextView Rice4 = mContentViewSx.findViewById(R.id.Rice4);//4

        TextView deliver = mContentViewSx.findViewById(R.id.deliver);//配送服务
        TextView reduction = mContentViewSx.findViewById(R.id.reduction);//满减
        TextView xianshi = mContentViewSx.findViewById(R.id.xianshi);//限时折扣
        TextView gift = mContentViewSx.findViewById(R.id.gift);//赠品有礼
        TextView newbuyer = mContentViewSx.findViewById(R.id.newbuyer);//新客专享
        TextView in_store = mContentViewSx.findViewById(R.id.in_store);//进店红包
        TextView order_rebate = mContentViewSx.findViewById(R.id.order_rebate);//订单返礼

        TextView away_Reset = mContentViewSx.findViewById(R.id.away_Reset);//重置
        TextView away_Complete = mContentViewSx.findViewById(R.id.away_Complete);//完成

        Platformdistribution.setOnClickListener(new View.OnClickListener() {  //平台配送
            @Override
            public void onClick(View v) {
                selectStyle(Platformdistribution);
                unselectStyle(Gotothestoreandpickitup);
                unselectStyle(Merchantdelivery);

                distribute_type = "1";

            }
        });
        Gotothestoreandpickitup.setOnClickListener(new View.OnClickListener() {//到店自取
            @Override
            public void onClick(View v) {
                selectStyle(Gotothestoreandpickitup);
                unselectStyle(Platformdistribution);
                unselectStyle(Merchantdelivery);
                distribute_type = "3";
            }
        });
        Merchantdelivery.setOnClickListener(new View.OnClickListener() {//商家配送
            @Override
            public void onClick(View v) {
                selectStyle(Merchantdelivery);
                unselectStyle(Gotothestoreandpickitup);
                unselectStyle(Platformdistribution);
                distribute_type = "2";
            }
        });


        // Feature buttons are single-select and store send, reserve or invoice in feature.
        Merchantsend.setOnClickListener(new View.OnClickListener() {//配送
            @Override
            public void onClick(View v) {
                selectStyle(Merchantsend);
                unselectStyle(Merchantreserve);
                unselectStyle(Merchantinvoice);
                feature = "send";
            }
        });
        Merchantreserve.setOnClickListener(new View.OnClickListener() {//预定
            @Override
            public void onClick(View v) {
                selectStyle(Merchantreserve);
                unselectStyle(Merchantsend);
                unselectStyle(Merchantinvoice);
                feature = "reserve";
            }
        });
        Merchantinvoice.setOnClickListener(new View.OnClickListener() {//发票
            @Override
            public void onClick(View v) {
                selectStyle(Merchantinvoice);
                unselectStyle(Merchantsend);
                unselectStyle(Merchantreserve);
                feature = "invoice";
            }
        });


        // These write the same minutes and Rice fields as the distance popup but highlight only
        // this popup's buttons, so the two popups can show different selections for one value.
        minutes3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                minutes = "30";
            }
        });
        minutes4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes4);
                unselectStyle(minutes3);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                minutes = "40";
            }
        });
        minutes5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes5);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes6);
                minutes = "50";
            }
        });
        minutes6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes6);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                minutes = "60";
            }
        });
        Rice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "1";

            }
        });
        Rice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice2);
                unselectStyle(Rice1);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "2";

            }
        });
        Rice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice3);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice4);
                Rice = "3";

            }
        });
        Rice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice4);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                Rice = "4";

            }
        });
        // Activity buttons are single-select: after any tap only the tapped button stays
        // highlighted, and its key is stored in HDactivity.
        deliver.setOnClickListener(new View.OnClickListener() {//配送服务
            @Override
            public void onClick(View v) {
                selectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "deliver";
            }
        });
        reduction.setOnClickListener(new View.OnClickListener() {//满减
            @Override
            public void onClick(View v) {
                selectStyle(reduction);
                unselectStyle(deliver);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "reduction";
            }
        });
        xianshi.setOnClickListener(new View.OnClickListener() {//限时折扣
            @Override
            public void onClick(View v) {
                selectStyle(xianshi);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "xianshi";
            }
        });
        gift.setOnClickListener(new View.OnClickListener() {//赠品有礼
            @Override
            public void onClick(View v) {
                selectStyle(gift);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "gift";
            }
        });
        newbuyer.setOnClickListener(new View.OnClickListener() {//新客专享
            @Override
            public void onClick(View v) {
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "newbuyer";
            }
        });
        // The newbuyer button is styled as selected and then unselected in the same handler, so
        // after the tap only in_store appears selected.
        in_store.setOnClickListener(new View.OnClickListener() {//进店红包
            @Override
            public void onClick(View v) {
                selectStyle(in_store);
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(order_rebate);
                HDactivity = "in_store";
            }
        });
        // As with in_store, newbuyer ends up unselected, leaving order_rebate as the only
        // highlighted activity.
        order_rebate.setOnClickListener(new View.OnClickListener() {//订单返礼
            @Override
            public void onClick(View v) {
                selectStyle(order_rebate);
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                HDactivity = "order_rebate";
            }
        });


        // Clears every filter in this popup and puts the price range back to 0 to 100, both on the
        // bar and in the fields; the keyword, sort and category stay, and no request is sent until
        // Complete.
        away_Reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                distribute_type = "";//配送服务
                feature = "";//交易能力
                minutes = "";//配送时间
                Rice = "";//距离
                HDactivity = "";//活动选项
                unselectStyle(Platformdistribution);//平台配送
                unselectStyle(Gotothestoreandpickitup);//到店自取
                unselectStyle(Merchantdelivery);//商家配送
                unselectStyle(Merchantinvoice);//发票
                unselectStyle(Merchantreserve);//预定
                unselectStyle(Merchantsend);//配送
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                unselectStyle(Rice4);

                unselectStyle(deliver);//配送服务
                unselectStyle(reduction);//满减
                unselectStyle(xianshi);//限时折扣
                unselectStyle(gift);//赠品有礼
                unselectStyle(newbuyer);//新客专享
                unselectStyle(in_store);//进店红包
                unselectStyle(order_rebate);//订单返礼

                // The bar values and the price fields are reset together; after this the fields
                // only change again when the bar's onEndTouch fires.
                tackdouble.setMaxValue(100);
                tackdouble.setMinValue(0);
                maxPrice = 100;
                minPrice = 0;


            }
        });
        // Sends page 1 with every current value and then closes the popup, whose dismiss listener
        // hides the overlay and the toast views.
        away_Complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBind.Screening.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                page = 1;
                initdata(token, page, keyword, order, orderkey, adv_type, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                mPopupWindowSx.dismiss();
            }
        });
    }

    //价钱
    private void setListeners(TackDoublesideSeekBar tackdouble) {
        // Callback that formats the bar's label and copies the chosen range into the price fields
        // when a drag ends.
        DoubleHeadedDragonBar.DhdBarCallBack dhdBarCallBack = new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public String getMinMaxString(int minPercentage, int maxPercentage) {
                // Builds the range label from the two values, for example 20 and 80 give "20~80".
                return minPercentage + "" + "~" + maxPercentage + "";
            }

            @Override
            public void onEndTouch(float minPercentage, float maxPercentage) {
                // The float values are cut to int, so 23.7 becomes 23; the new range is used only
                // by the next request.
                minPrice = (int) minPercentage;
                maxPrice = (int) maxPercentage;
                Log.e("sss", minPercentage + "~" + maxPercentage + "----");
            }
        };
        // Seeds the price fields from the bar's current values, replacing the 0 and 100 defaults.
        minPrice = tackdouble.getMinValue();
        maxPrice = tackdouble.getMaxValue();

        // Three separate toast views are inflated from the same layout and handed to the bar; the
        // filter popup's dismiss listener hides all three.
        testView2 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.toast, null);
        tackdouble.setCallBack(dhdBarCallBack);
        tackdouble.setToastView2(testView2);


        testView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.toast, null);
        tackdouble.setToastView(testView);

        testView1 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.toast, null);
        tackdouble.setToastView1(testView1);

    }

    /**
     * Sets the window's alpha to bgcolor and adds the dim-behind flag; every call in this class
     * passes 1f, which keeps the window fully opaque when a popup closes.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    //未选中样式
    private void unselectStyle(TextView textView) {
        // The unselected style is normal weight, grey text and the away_selected background, the
        // exact reverse of selectStyle.
        textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.away_selected));
    }

    //选中样式
    private void selectStyle(TextView textView) {
        // The selected style is bold, orange text and the away_selected_red background; the filter
        // value itself is stored separately by the caller.
        textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        textView.setTextColor(Color.parseColor("#FC7835"));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.away_selected_red));
    }


}
