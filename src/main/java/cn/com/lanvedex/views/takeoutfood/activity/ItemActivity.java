/*
 * Shows a list of stores for one store class, fetched in pages from the store_list endpoint with a
 * keyword, the user's coordinates, a sort key and the class id, and opens a store's detail screen
 * when an item is tapped. onCreate reads the starting class id from the intent and loads the class
 * tabs. Selecting the matching tab triggers the first list load, so nothing is listed before the
 * tabs arrive. Tab changes, pull-to-refresh, search and the sort options all reset page to 1 and
 * call initdata, which replaces mlist and builds a new adapter. Pull-up calls initMore, which
 * appends to that same mlist. The fields page, keyword, orderkey, order, adv_type, mlist and
 * adapter are the state all these paths share.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.city.CommonAdapter;
import cn.com.lanvedex.adapter.city.OnItemClickListener;
import cn.com.lanvedex.adapter.city.ViewHolder;
import cn.com.lanvedex.bean.StoreClassbean;
import cn.com.lanvedex.bean.Tackhomebean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  筛选跳转的界面
 */
public class ItemActivity extends BaseActivity {
    @BindView(R.id.tabview)
    TabLayout mTabview;
    @BindView(R.id.peixu)
    RelativeLayout peixu;
    @BindView(R.id.xiaoliang)
    TextView xiaoliang;
    @BindView(R.id.tvzonghe)
    TextView tvzonghe;
    @BindView(R.id.EditSearch1)
    AppCompatEditText EditSearch1;
    @BindView(R.id.item_rv)
    RecyclerView itemRv;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.none)
    RelativeLayout none;
    @BindView(R.id.item_pull)
    PullToRefreshLayout itemPull;
    @BindView(R.id.starFirst)
    RadioButton starFirst;
    @BindView(R.id.commentFirst)
    RadioButton commentFirst;
    @BindView(R.id.priceFirst)
    RadioButton priceFirst;
    @BindView(R.id.distanceFirst)
    RadioButton distanceFirst;
    @BindView(R.id.layout_group)
    LinearLayout layoutGroup;
    @BindView(R.id.linay1)
    RelativeLayout linay1;
    @BindView(R.id.select1)
    RadioGroup select1;
    @BindView(R.id.view_group)
    View viewGroup;
    @BindView(R.id.recommandFirst)
    RadioButton recommandFirst;
    @BindView(R.id.tvshudu)
    TextView tvshudu;
    @BindView(R.id.tv_black)
    TextView tvBlack;

    private ItemActivity activity;
    private CommonAdapter<Tackhomebean.DataBean> adapter;
    /**
     * Store classes from storeclass_info, in the same order as the tabs, so a tab position is also
     * an index into this list.
     */
    List<StoreClassbean.DataBean> list = new ArrayList<>();
    /**
     * Sent as storeclass_id. It starts as the intent's "id" extra and is replaced on each tab
     * selection. If the extra is missing it stays null, and adv_type + "" then sends the text
     * "null".
     */
    public String adv_type;
    /**
     * Stays empty until a non-empty search is submitted. An empty search cannot clear it again.
     */
    public String keyword = "";

    /**
     * Empty until a sort option is picked. It then holds one of distance, store_o2o_min_cost,
     * store_sales, score or store_o2o_fee.
     */
    public String orderkey = "";

    public String order = "asc";

    /**
     * Read once in onCreate and used for the tab request and every initdata call.
     */
    String token;
    /**
     * One-based page number. It is reset to 1 by every full reload and advanced only by loadMore.
     */
    private int page = 1;

    private Drawable top;
    private Drawable button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);
        ButterKnife.bind(this);
        activity = this;
        // This id decides which tab is selected first once the tabs arrive.
        adv_type = getIntent().getStringExtra("id");
        Log.e("sss", "ItemActivity   " + adv_type);

        top = activity.getResources().getDrawable(R.drawable.taketop);
        button = activity.getResources().getDrawable(R.drawable.takebutton);

        itemRv.setLayoutManager(new LinearLayoutManager(activity));
        // The token must be set before inittabviewdata runs, because that request sends it.
        token = new ClientTokenToBeanUtils(activity).getClientToken();
        //加载tabview的数据
        inittabviewdata(adv_type);
        // 设置监听

        itemPull.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

                // A refresh reloads the first page with the current keyword, sort key and class.
                page = 1;
                initdata(token, page, keyword, order, orderkey, adv_type);
                // The requests are asynchronous, so the refresh indicator is finished right away,
                // before any response has arrived.
                itemPull.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request. After a first load of page 1, the first
                // pull asks for page 2 and the next for page 3. A failed or empty response does
                // not move it back.
                page++;
                initMore(page, keyword, order, orderkey, adv_type);
                itemPull.finishLoadMore();
            }
        });

        EditSearch1.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action is handled. Other editor actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (EditSearch1.getText().toString().length() > 0) {
                        //搜索的内容关键字
                        keyword = EditSearch1.getText().toString();
                        // A new search starts again at page 1, as a refresh does.
                        page = 1;
                        initdata(token, page, keyword, order, orderkey, adv_type);
                        // The keyboard is hidden only after a non-empty search has been sent.
                        hideKeyBoard();

                    } else {
                        Toast.makeText(activity, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });


    }


    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists. Otherwise nothing happens.
        if (imm.isActive() && getCurrentFocus() != null)
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
    }
    /**
     *   加载更多的数据
     *
     */
    private void initMore(int page, String keyword, String order, String orderkey, String adv_type) {
        // The parameters shadow the fields of the same names. Unlike initdata, the client token is
        // read fresh here.
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        OkHttpUtils.post().url(SrvUrl.store_list)
                .addParams("access_token", clientToken)
                .addParams("keyword", keyword)
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .addParams("page", page + "")
                .addParams("order", order)
                .addParams("orderkey", orderkey)
                .addParams("storeclass_id", adv_type + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The code field is not checked here. A response with null data is taken
                        // as the end of the list, and request errors are ignored.
                        Tackhomebean tackhomebean = new Gson().fromJson(response, Tackhomebean.class);
                        List<Tackhomebean.DataBean> data = tackhomebean.getData();
                        if (data == null) {
                            ToastUtils.showToast(activity, "已经全部加载完毕");
                        } else {
                            // Appends to the list the adapter was built on. If initdata has not
                            // yet succeeded, adapter is still null and there is nothing to notify.
                            mlist.addAll(data);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }

    /**
     * The server list from the last successful initdata call. The current adapter is built on this
     * same list object, and item clicks index into it, so clicks and the rows stay in step while
     * initMore appends.
     */
    List<Tackhomebean.DataBean> mlist = new ArrayList<>();

    /**
     * Loads the first page of a listing, whatever page is passed, and rebuilds the adapter from
     * it. Any rows added earlier by initMore are dropped.
     */
    private void initdata(String token, int page, String keyword, String order, String orderkey, String adv_type) {

        OkHttpUtils.post().url(SrvUrl.store_list)
                .addParams("access_token", token)
                .addParams("keyword", keyword)
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .addParams("page", page + "")
                .addParams("order", order)
                .addParams("orderkey", orderkey)
                .addParams("storeclass_id", adv_type + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sss", "OkHttpUtils   " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A response that is not a JSON object is dropped without changing the
                        // screen.
                        if (object == null) {
                            return;
                        }
                        try {
                            // Code 1 shows the list layout. Any other code hides it and shows the
                            // empty view none instead.
                            if (object.getInt("code") == 1) {
                                layout.setVisibility(View.VISIBLE);
                                none.setVisibility(View.GONE);
                                Tackhomebean tackhomebean = new Gson().fromJson(response, Tackhomebean.class);
                                // The parsed list replaces mlist outright, and the new adapter
                                // below is bound to it.
                                mlist = tackhomebean.getData();
                                adapter = new CommonAdapter<Tackhomebean.DataBean>(activity, R.layout.item_take, mlist) {

                                    @Override
                                    public void convert(ViewHolder holder, Tackhomebean.DataBean dataBean) {
                                        holder.setText(R.id.scnenname, dataBean.getStore_name());

                                        holder.setText(R.id.scnentext, dataBean.getScore());

                                        holder.setText(R.id.sales, "   月售" + dataBean.getStore_sales());

                                        // The row shows the distance text followed by the delivery
                                        // time in minutes.
                                        holder.setText(R.id.tvkm, dataBean.getDistance() + "   " + dataBean.getDelivery_time() + "分钟");

                                        // The fee is run through subUtils.sub and compared with
                                        // the string "0". If they match, the row shows the minimum
                                        // order with free delivery; otherwise it shows the minimum
                                        // order and the fee as sub returned it.
                                        if (subUtils.sub(dataBean.getStore_o2o_fee()).equals("0")) {
                                            holder.setText(R.id.tv_jiaqian, "起送￥" + dataBean.getStore_o2o_min_cost() + "    免费配送");

                                        } else {
                                            holder.setText(R.id.tv_jiaqian, "起送￥" + dataBean.getStore_o2o_min_cost() + "    配送费￥" + subUtils.sub(dataBean.getStore_o2o_fee()));
                                        }

                                        xUitlsImagerLoaderUtils.displayRound(activity,
                                                ((ImageView) holder.getView(R.id.picture)), dataBean.getStore_logo(), 10);


                                    }
                                };

/*
当点击商品时，跳转到店铺的详情页面
*/
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {

                                        // A store's page opens only when a user token exists.
                                        // Without one, a tap does nothing. The store name and
                                        // store id go along as the "name" and "id" extras.
                                        String userToken = new TokenToBeanUtils(activity).getUserToken();
                                        if (!TextUtils.isEmpty(userToken)) {
                                            startActivity(new Intent(activity, ShopdetailsActivity.class)
                                                    .putExtra("name", mlist.get(position).getStore_name())
                                                    .putExtra("id", mlist.get(position).getStore_id()));
                                        }
                                    }

                                    @Override
                                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                        return false;
                                    }
                                });

                                // Each successful load installs a new adapter instead of updating
                                // the old one.
                                itemRv.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                layout.setVisibility(View.GONE);
                                none.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Requests the store classes for the given id and the user's coordinates, and builds one tab
     * per class.
     */
    private void inittabviewdata(String id) {
        OkHttpUtils.get().url(SrvUrl.storeclass_info)
                .addParams("access_token", token)
                .addParams("storeclass_id", id + "")
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, final int id) {
                StoreClassbean storeClassbean = new Gson().fromJson(response, StoreClassbean.class);
                int code = storeClassbean.getCode();
                // A non-1 code shows the server's message and adds no tabs.
                if (code != 1) {
                    ToastUtils.showToast(activity, storeClassbean.getMessage());
                } else {
                    list.clear();//清楚缓存的数据
                    list = new Gson().fromJson(response, StoreClassbean.class).getData();
                    for (int i = 0; i < list.size(); i++) {

                        // Tabs are added in list order, which keeps tab position equal to list
                        // index for onTabSelected.
                        mTabview.addTab(mTabview.newTab().setText(list.get(i).getStoreclass_name()));

                        // Only the class whose id, as text, equals adv_type is selected. If none
                        // matches, no listener is registered and no list is ever loaded.
                        if (String.valueOf(list.get(i).getStoreclass_id()).equals(adv_type)) {

                            final int finalI = i;
                            Log.e("sss", "finalI:" + finalI);
                            // The selection is posted, so it runs after inittabview below has
                            // registered the listener, and the listener then sees it.
                            mTabview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mTabview.getTabAt(finalI).select();//选中正在点击的选项
                                }
                            }, 10);

                            inittabview();
                            // TabLayout selects the first tab added on its own, before any
                            // listener exists. Selecting tab 0 again reaches onTabReselected, not
                            // onTabSelected, so its white custom label is set here instead.
                            if (i == 0) {
                                TabLayout.Tab tab = mTabview.getTabAt(i);
                                TextView textView = new TextView(activity);
                                textView.setTextSize(13);
                                textView.setTextAppearance(activity, R.style.TabTextStyle);
                                textView.setTextColor(getResources().getColor(R.color.white));
                                textView.setText(tab.getText());
                                tab.setCustomView(textView);
                                Log.e("sss", "if走了没");
                            }

                        }

                    }
                }

            }
        });
    }

    private void inittabview() {
        Log.e("sss", "inittabview走了没");
        // Registered from inside the tab-building loop, when the matching class is found.
        mTabview.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a white custom label. onTabUnselected removes it, which
                // restores the default look.
                TextView textView = new TextView(activity);
                textView.setTextSize(13);
                textView.setTextAppearance(activity, R.style.TabTextStyle);
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
                int position = tab.getPosition();
                Log.e("sss", "addOnTabSelectedListener方法走了没  position:" + position);

                // A tab change keeps the current keyword and sort key, and reloads from page 1 for
                // the new class.
                page = 1;

                // The tab position indexes list, so the tabs and list must have been built
                // together in inittabviewdata.
                adv_type = list.get(position).getStoreclass_id() + "";
                initdata(token, page, keyword, order, orderkey, adv_type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
                Log.e("sss", "onTabUnselected方法走了没");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("sss", "onTabReselected方法走了没");
                // Reselecting reloads the current class unchanged, which also serves the first
                // load when tab 0 is the starting one.
                page = 1;//如果再次点击刷新  则从第一页开始重新刷新
                initdata(token, page, keyword, order, orderkey, adv_type);
            }
        });
    }

    /**
     * The back view closes this screen.
     */
    @OnClick(R.id.tvback)
    public void onViewClicked() {
        finish();
    }

    /**
     * Each sort option closes the dropdown, sets the server sort key and reloads from page 1; the
     * order stays "asc".
     */
    @OnClick({R.id.tvzonghe, R.id.view_group, R.id.commentFirst, R.id.starFirst, R.id.recommandFirst, R.id.priceFirst, R.id.distanceFirst, R.id.tv_black, R.id.layout_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This button sorts by distance, and the header text is changed to match.
            case R.id.recommandFirst://距离
                tvzonghe.setText("距离");
                layoutGroup.setVisibility(View.GONE);
                orderkey = "distance";
                page = 1;

                initdata(token, page, keyword, order, orderkey, adv_type);
                break;

            case R.id.tvzonghe:
                // Opening the sort dropdown shows the button drawable at the right of the header
                // text.
                layoutGroup.setVisibility(View.VISIBLE);
                tvzonghe.setCompoundDrawablesWithIntrinsicBounds(null, null, button, null);

                break;
            // These two ids are listed in @OnClick but do nothing when clicked.
            case R.id.tv_black:
                break;
            case R.id.layout_group:
                break;
            // A tap on this view closes the dropdown without changing the sort.
            case R.id.view_group:

                layoutGroup.setVisibility(View.GONE);
                break;


            // Sorts by minimum order cost.
            case R.id.starFirst://起送价
                tvzonghe.setText("起送价");
                layoutGroup.setVisibility(View.GONE);
                orderkey = "store_o2o_min_cost";
                page = 1;

                initdata(token, page, keyword, order, orderkey, adv_type);
                break;


            // In spite of its id, this option sorts by sales.
            case R.id.distanceFirst://销量
                tvzonghe.setText("销量");
                layoutGroup.setVisibility(View.GONE);
                orderkey = "store_sales";
                page = 1;

                initdata(token, page, keyword, order, orderkey, adv_type);
                break;

            case R.id.commentFirst://评分
                tvzonghe.setText("评分");
                layoutGroup.setVisibility(View.GONE);
                orderkey = "score";
                page = 1;

                initdata(token, page, keyword, order, orderkey, adv_type);
                break;

            // In spite of its id, this option sorts by delivery fee.
            case R.id.priceFirst://配送费
                tvzonghe.setText("配送费");
                layoutGroup.setVisibility(View.GONE);
                orderkey = "store_o2o_fee";
                page = 1;

                initdata(token, page, keyword, order, orderkey, adv_type);
                break;
        }
    }
}
