/*
 * Shows a searchable, sortable and filterable list of stores fetched from the store_list endpoint,
 * and opens a store's details when a row is tapped. The current query lives in fields: keyword,
 * order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice and
 * page. The search box and the click handlers change those fields, and initdata sends them all to
 * load page 1 and rebuild the list adapter. Pull-to-load-more raises page and calls initMore,
 * which posts the same fields and appends the results to mlist. Filter chip taps only change
 * fields and highlights; the filters are sent when the panel's away_Complete button is pressed.
 * onCreate must bind the views and read the client token before the first request, because every
 * request carries that token.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import androidx.appcompat.widget.AppCompatTextView;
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
import cn.com.lanvedex.bean.Tackhomebean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.TackDoublesideSeekBar;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EditSearchtwoActivity extends BaseActivity {
    @BindView(R.id.ivback)
    ImageView ivback;
    @BindView(R.id.edSearchEdit)
    AppCompatEditText edSearchEdit;
    @BindView(R.id.tvSearch)
    AppCompatTextView tvSearch;

    @BindView(R.id.tvzonghe)
    TextView tvzonghe;
    @BindView(R.id.priceFirst)
    RadioButton priceFirst;
    @BindView(R.id.recommandFirst)
    RadioButton recommandFirst;

    @BindView(R.id.view_group)
    View viewGroup;
    @BindView(R.id.layout_group)
    LinearLayout layoutGroup;
    @BindView(R.id.starFirst)
    RadioButton starFirst;
    @BindView(R.id.distanceFirst)
    RadioButton distanceFirst;
    @BindView(R.id.tvshudu)
    TextView tvshudu;
    @BindView(R.id.newbuyer)
    TextView newbuyer;

    @BindView(R.id.pull_tack_home)
    PullToRefreshLayout pullTackHome;
    @BindView(R.id.tackdouble)
    TackDoublesideSeekBar tackdouble;
    @BindView(R.id.toast)
    TextView toast;

    @BindView(R.id.Screening)
    TextView Screening;
    @BindView(R.id.peixu)
    RelativeLayout peixu;
    @BindView(R.id.select1)
    RadioGroup select1;
    @BindView(R.id.commentFirst)
    RadioButton commentFirst;


    @BindView(R.id.layout1)
    LinearLayout layout1;

    @BindView(R.id.layout2)
    LinearLayout layout2;

    //跟多部分下的点击事件
    @BindView(R.id.Platformdistribution)
    TextView Platformdistribution;
    @BindView(R.id.Gotothestoreandpickitup)
    TextView Gotothestoreandpickitup;
    @BindView(R.id.Merchantdelivery)
    TextView Merchantdelivery;
    @BindView(R.id.Merchantinvoice)
    TextView Merchantinvoice;
    @BindView(R.id.Merchantreserve)
    TextView Merchantreserve;
    @BindView(R.id.Merchantsend)
    TextView Merchantsend;
    @BindView(R.id.minutes3)
    TextView minutes3;
    @BindView(R.id.minutes4)
    TextView minutes4;
    @BindView(R.id.minutes5)
    TextView minutes5;
    @BindView(R.id.minutes6)
    TextView minutes6;
    @BindView(R.id.xiaoliang)
    TextView xiaoliang;
    @BindView(R.id.xianshi)
    TextView xianshi;
    @BindView(R.id.deliver)
    TextView deliver;
    @BindView(R.id.reduction)
    TextView reduction;
    @BindView(R.id.gift)
    TextView gift;
    @BindView(R.id.in_store)
    TextView in_store;
    @BindView(R.id.order_rebate)
    TextView order_rebate;
    @BindView(R.id.Rice1)
    TextView Rice1;
    @BindView(R.id.Rice2)
    TextView Rice2;
    @BindView(R.id.Rice3)
    TextView Rice3;
    @BindView(R.id.Rice4)
    TextView Rice4;

    @BindView(R.id.layout_away)
    LinearLayout layoutAway;
    @BindView(R.id.away_Complete)
    TextView awayComplete;
    @BindView(R.id.away_Reset)
    TextView awayReset;
    @BindView(R.id.away_view)
    View awayView;
    @BindView(R.id.yourView)
    RelativeLayout yourView;

    TextView testView;
    TextView testView1;
    TextView testView2;
    private boolean forbidAppBarScroll;

    private EditSearchtwoActivity activity;
    /**
     * Built again on every successful initdata response and null until the first one arrives;
     * initMore appends rows only once it exists.
     */
    private CommonAdapter<Tackhomebean.DataBean> adapter;

    /**
     * Page last requested. initdata forces it back to 1, loadMore raises it before calling
     * initMore, and initMore's error path lowers it again.
     */
    private int page = 1;

    public String keyword = "";//搜索关键字
    public String orderkey = "";//排序方式
    public String order = "asc";//排序方式
    /**
     * Rows currently shown. Each page-1 response replaces it, initMore adds later pages to it, and
     * item clicks look up the tapped store in it by position.
     */
    List<Tackhomebean.DataBean> mlist = new ArrayList<>();

    private String Activityzone = "";

    /**
     * Client access token read once in onCreate and sent by initdata; initMore reads its own copy
     * on every call instead.
     */
    String token;
    @BindView(R.id.my_recycler_view)
    RecyclerView myRecyclerView;

    /**
     * The three delivery chips set this to "1", "2" or "3", and away_Reset clears it to an empty
     * string.
     */
    public String distribute_type = "";//配送方式
    /**
     * Set to invoice, reserve or send by the service chips, or emptied by away_Reset.
     */
    public String feature = "";//商家服务
    /**
     * Set to "30", "40", "50" or "60" by the four minute chips and sent as delivery_time.
     */
    public String minutes = "";//送达时间（分钟）
    /**
     * Sent as the distance parameter. The chips set it to "1" through "4", and after away_Reset it
     * is sent as an empty string rather than the initial "0".
     */
    public String Rice = "0";//距离
    /**
     * First taken from the launching intent's activity extra, then replaced by an activity chip or
     * cleared by away_Reset.
     */
    public String HDactivity = "";//活动
    /**
     * Sent as minprice and maxPrice with every request; nothing in this activity changes them, so
     * each request sends 0 and 100.
     */
    private int minPrice = 0;//最低价
    private int maxPrice = 100;//最高价

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_searchtwo);
        // Binding has to happen before any bound view is used below; until then edSearchEdit,
        // myRecyclerView and the rest are null.
        ButterKnife.bind(this);
        // The store name passed in as the name extra becomes the initial search text, so the first
        // request searches for it.
        String shopname = getIntent().getStringExtra("name");
        edSearchEdit.setText(shopname);
        HDactivity=getIntent().getStringExtra("activity");

        edSearchEdit.clearFocus();
        // The keyword is read back from the box after setting it, and trimmed, so leading and
        // trailing spaces in the extra are not sent.
        keyword = edSearchEdit.getText().toString().trim();
        activity = this;
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
        // The token must be read before initdata, because each request sends it as access_token.
        token = clientTokenToBeanUtils.getClientToken();
        // First load: page 1, the default ascending order with an empty orderkey, and the filters
        // as initialised above.
        initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity,minPrice,maxPrice);


        // Header icons loaded here so the click handlers can later place button on tvzonghe and
        // leLeft on Screening.
        top = activity.getResources().getDrawable(R.drawable.taketop);
        button = activity.getResources().getDrawable(R.drawable.takebutton);

        leLeft = activity.getResources().getDrawable(R.drawable.takescreen);

        // Pull-down reloads page 1 with the current query and filters, so the adapter is rebuilt
        // from scratch.
        pullTackHome.setRefreshListener(new BaseRefreshListener() {
                                            @Override
                                            public void refresh() {
                                                page = 1;

                                                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity,minPrice,maxPrice);

                                                // The refresh indicator is dismissed as soon as the
                                                // request is queued, not when its response arrives.
                                                pullTackHome.finishRefresh();
                                            }

                                            @Override
                                            public void loadMore() {
                                                // The page is raised before the request, and is
                                                // rolled back only if the request fails.
                                                page++;
                                                initMore(page, keyword, order, orderkey);
                                                // The load-more indicator is also dismissed without
                                                // waiting for the response.
                                                pullTackHome.finishLoadMore();
                                            }
                                        }
        );
        edSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the keyboard's search action is handled; other editor actions fall through
                // with nothing done.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The check uses the untrimmed text, so a box holding only spaces passes and
                    // searches with an empty keyword, whereas the tvSearch button trims first.
                    if (edSearchEdit.getText().toString().length() > 0) {
                        keyword = edSearchEdit.getText().toString().trim();
                        // The page field is passed, but initdata ignores it and always loads page
                        // 1.
                        initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity,minPrice,maxPrice);
                        hideKeyBoard();
                    } else {
                        Toast.makeText(activity, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }


    /**
     * Hides the soft keyboard from the focused view's window; it does nothing when no view has
     * focus or the focused view has no window token.
     */
    public void hideKeyBoard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            // 拿到view的token 不为空

            if (getCurrentFocus().getWindowToken() != null) {
                // 表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    /**
     * Loads page 1 for the given query and replaces the whole list. The parameters shadow the
     * fields of the same names and are what the request sends, while the callback writes the
     * fields mlist and adapter. Example: a tap on priceFirst calls it with orderkey store_o2o_fee
     * and order asc, and the list is rebuilt from the first page of that ordering.
     */
    private void initdata(String token, int page, String keyword, String order, String orderkey, String
            distribute_type, final String feature, final String minutes, final String Rice, final String
                                  HDactivity,final int minPrice,final int maxPrice) {
        Log.e("sss", "keyword:" + keyword + "   order:  " + order + "   orderkey:" + orderkey + "     Activityzone:" + Activityzone);
        // The parameter and the field are both set to 1 whatever page was passed, so the next
        // loadMore asks for page 2.
        this.page = page = 1;
        OkHttpUtils.post().url(SrvUrl.store_list)
                .addParams("access_token", token)
                .addParams("keyword", keyword)
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .addParams("page", page + "")
                .addParams("order", order)
                .addParams("orderkey", orderkey)
                .addParams("activity", HDactivity)
                .addParams("delivery_time", minutes)
                .addParams("distance", Rice)
                .addParams("distribute_type", distribute_type)
                .addParams("minprice", minPrice + "")
                .addParams("maxPrice", maxPrice + "")
                .addParams("feature", feature)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request leaves the current list on screen and shows the
                        // exception text as a toast.
                        Log.e("sss", "OkHttpUtils   " + e.toString());
                        ToastUtils.showToast(activity, e.toString());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "OkHttpUtils    " + response);
                        JSONObject json = null;
                        // A body that is not JSON is only logged; the user sees no message and the
                        // list stays as it was.
                        try {
                            json = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }

                        try {
                            // A response that is not valid JSON returns above, so json is set here.
                            int code = json.getInt("code");
                            // Only code 1 counts as success. Any other code shows the server's
                            // message field and leaves the list unchanged.
                            if (code == 1) {
                                Gson gson = new Gson();
                                // The same body is parsed a second time, this time with Gson into
                                // the typed bean that holds the rows.
                                Tackhomebean tackhomebean = gson.fromJson(response, Tackhomebean.class);
                                mlist = tackhomebean.getData();

                                // A new adapter is created on every successful load, so earlier
                                // rows are dropped rather than merged with the new ones.
                                adapter = new CommonAdapter<Tackhomebean.DataBean>(activity, R.layout.item_take, mlist) {


                                    @Override
                                    public void convert(ViewHolder helper, Tackhomebean.DataBean item) {

                                        RelativeLayout linearLayout = helper.getView(R.id.realpha);
                                        // A value of 1 hides the Restin badge and shows the row
                                        // fully. Any other value shows it and fades the row to
                                        // 20% opacity.
                                        if (item.getStore_o2o_receipt() == 1) {
                                            helper.setVisible(R.id.Restin, false);
                                            linearLayout.setAlpha(1f);
                                        } else {
                                            helper.setVisible(R.id.Restin, true);
                                            linearLayout.setAlpha(0.2f);
                                        }


                                        // Name, score, monthly sales, distance and delivery time
                                        // are shown as the server sent them, with fixed labels
                                        // added around them.
                                        helper.setText(R.id.scnenname, item.getStore_name());
                                        helper.setText(R.id.scnentext, item.getScore());
                                        helper.setText(R.id.sales, "   月售" + item.getStore_sales());
                                        helper.setText(R.id.tvkm, "" + item.getDistance() + "   " + item
                                                .getDelivery_time() + "分钟");
                                        // When the fee after subUtils.sub reads "0", the row shows
                                        // free delivery. Any other result is shown as the fee; for
                                        // example, a result of "5" shows 配送费￥5 after the
                                        // minimum-order price.
                                        if (subUtils.sub(item.getStore_o2o_fee()).equals("0")) {
                                            helper.setText(R.id.tv_jiaqian, "起送￥" + item.getStore_o2o_min_cost() +
                                                    "    " +
                                                    "免费配送");
                                        } else {
                                            helper.setText(R.id.tv_jiaqian, "起送￥" + item.getStore_o2o_min_cost() + "    " +
                                                    "配送费￥" + subUtils.sub(item.getStore_o2o_fee()));
                                        }
                                        xUitlsImagerLoaderUtils.displayRound(activity, (ImageView) helper
                                                .getView(R.id.picture), item.getStore_logo(), 10);

                                        // The nested list scrolls horizontally. Its layout manager
                                        // is set on every bind because RecyclerView reuses row
                                        // views for other stores.
                                        RecyclerView rv_item = helper.getView(R.id.rv_item);
                                        rv_item.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                                        LinearLayout datainitem = helper.getView(R.id.layout);
                                        // With more than three discounts, only the first three
                                        // appear, in fixed text views, and the nested list is
                                        // hidden. With three or fewer, the nested list shows them
                                        // all. Example: five discounts fill text1 to text3 with
                                        // entries 0 to 2, while two discounts appear as two items
                                        // in rv_item.
                                        if (item.getDiscount().size() > 3) {
                                            datainitem.setVisibility(View.VISIBLE);
                                            rv_item.setVisibility(View.GONE);
                                            helper.setText(R.id.text1, item.getDiscount().get(0));
                                            helper.setText(R.id.text2, item.getDiscount().get(1));
                                            helper.setText(R.id.text3, item.getDiscount().get(2));
                                        } else {
                                            datainitem.setVisibility(View.GONE);
                                            rv_item.setVisibility(View.VISIBLE);
                                            rv_item.setAdapter(new CommonAdapter<String>(activity, R.layout
                                                    .item_string, item.getDiscount()) {
                                                @Override
                                                public void convert(ViewHolder helper, String item) {
                                                    helper.setText(R.id.text1, item);
                                                }
                                            });

                                        }
                                    }
                                };

                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ViewGroup parent, View view, Object o, final int position) {
                                        // Opening a store needs a user token; without one the tap
                                        // does nothing and shows no message.
                                        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
                                        String userToken = tokenToBeanUtils.getUserToken();
                                        if (!TextUtils.isEmpty(userToken)) {
                                            Intent intent = new Intent(activity, ShopdetailsActivity.class);
                                            // The store is looked up in mlist by position, so
                                            // mlist has to hold the rows in the same order as
                                            // shown.
                                            intent.putExtra("name", mlist.get(position).getStore_name());
                                            intent.putExtra("id", mlist.get(position).getStore_id());
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int
                                            position) {
                                        // Long presses are not consumed and trigger nothing here.
                                        return false;
                                    }
                                });
                                myRecyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();


                            } else {
                                ToastUtils.showToast(activity, json.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the next page and appends it. Only page, keyword, order and orderkey come in as
     * arguments; the filters and price bounds are read from the fields when the request is built.
     * So a chip tapped in the filter panel but not yet applied with away_Complete is already sent
     * here.
     */
    private void initMore(int page, final String keyword, final String order, final String orderkey) {

        ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
        // The token is read again on each call instead of using the token field.
        String token = clientTokenToBeanUtils.getClientToken();
        // Sends keyword, position, page and sort fields, and the same filter fields as initdata.
        OkHttpUtils.post().url(SrvUrl.store_list)
                .addParams("access_token", token)
                .addParams("keyword", keyword)
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .addParams("page", page + "")
                .addParams("order", order)
                .addParams("orderkey", orderkey)
                .addParams("activity", HDactivity)
                .addParams("delivery_time", minutes)
                .addParams("distance", Rice)
                .addParams("distribute_type", distribute_type)
                .addParams("minprice", minPrice + "")
                .addParams("maxPrice", maxPrice + "")
                .addParams("feature", feature)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the increment made in loadMore so the same page is asked for next
                        // time. Example: loading page 3 fails, page falls back to 2, and the next
                        // pull requests page 3 again.
                        EditSearchtwoActivity.this.page--;
                        ToastUtils.showToast(activity, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        Tackhomebean tackhomebean;
                        try {
                            // A body Gson cannot parse is dropped without lowering page, so the
                            // next pull asks for the page after it.
                            tackhomebean = gson.fromJson(response, Tackhomebean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            return;
                        }
                        if (tackhomebean == null) {
                            return;
                        }
                        List<Tackhomebean.DataBean> mlist1 = tackhomebean.getData();
                        // A null data list is taken to mean there are no more results. page is not
                        // lowered, so each further pull asks for a higher page and gets the same
                        // toast.
                        if (mlist1 == null) {
                            ToastUtils.showToast(activity, "已经全部加载完毕");

                        } else if (adapter != null) {

                            mlist.addAll(mlist1);
                            adapter.notifyDataSetChanged();

                        }

                    }
                });
    }

    /*点击事件总代码*/
    @OnClick({R.id.ivback, R.id.tvSearch, R.id.tvzonghe, 2131299222, R.id.tvshudu, 2131297788, 2131298141,
            R.id.distanceFirst, 2131298449, 2131297845, R.id.commentFirst, 2131298359, R.id.view_group, 2131297399,
            2131299229, R.id.Platformdistribution, R.id.Gotothestoreandpickitup, R.id.Merchantdelivery, 2131298643,
            2131298509, R.id.Merchantsend, R.id.Merchantreserve, R.id.Merchantinvoice, 2131297381, R.id.minutes3,
            R.id.minutes4, R.id.minutes5, R.id.minutes6, R.id.Rice1, R.id.Rice2, R.id.Rice3, R.id.Rice4, R.id.deliver,
            R.id.reduction, R.id.xianshi, R.id.gift, R.id.newbuyer, R.id.in_store, R.id.order_rebate, 2131297382,
            R.id.away_Reset, R.id.away_Complete, R.id.away_view, 2131297394, R.id.Screening,
            R.id.priceFirst, R.id.starFirst, R.id.recommandFirst})
    public void onViewClicked(View view) {
        // Single handler for all bound ids; an id with no matching case does nothing. Sort
        // options, tvSearch and away_Complete send a request, while filter chips only change a
        // field and its highlight.
        switch (view.getId()) {
            case R.id.ivback:
                finish();
                break;
            case R.id.tvSearch:
                keyword = "";
                // The text is trimmed before the empty check, so a box holding only spaces shows
                // the prompt toast and sends nothing.
                keyword = edSearchEdit.getText().toString().trim();
                if (keyword.length() == 0) {
                    ToastUtils.showToast(activity, "请输入搜索内容");
                    return;
                } else {
                    initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice,
                            HDactivity,minPrice,maxPrice);
                    hideKeyBoard();
                }
                break;
            case R.id.commentFirst:
                // Picking a sort option closes the dropdown and returns the header to the grey
                // background that tvzonghe replaced with white when opening it.
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                layoutGroup.setVisibility(View.GONE);
                // Each sort option only changes orderkey. The order stays "asc", and the request
                // starts from page 1.
                orderkey = "score";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice,maxPrice);
                break;
            case R.id.tvzonghe:
                // Opens the sort dropdown and places the button drawable to the right of the
                // tvzonghe label; choosing an option or tapping view_group closes it.
                layoutGroup.setVisibility(View.VISIBLE);
                peixu.setBackgroundColor(getResources().getColor(R.color.white));
                tvzonghe.setCompoundDrawablesWithIntrinsicBounds(null, null, button, null);
                tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                break;
            case R.id.tvshudu:
                // Opens the filter panel with layout1 and layout2 hidden, so only the rest of
                // layoutAway shows, and closes the sort dropdown.
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                layoutAway.setVisibility(View.VISIBLE);
                layoutGroup.setVisibility(View.GONE);
                Screening.setCompoundDrawablesWithIntrinsicBounds(null, null, leLeft, null);
                Screening.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                peixu.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            // The options map to orderkey values as follows: priceFirst store_o2o_fee, starFirst
            // store_o2o_min_cost, distanceFirst store_sales, recommandFirst distance, and
            // commentFirst score.
            case R.id.priceFirst:
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                layoutGroup.setVisibility(View.GONE);
                orderkey = "store_o2o_fee";

                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice,maxPrice);
                break;
            case R.id.starFirst:
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                layoutGroup.setVisibility(View.GONE);
                orderkey = "store_o2o_min_cost";

                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice,maxPrice);
                break;
            case R.id.distanceFirst:
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                layoutGroup.setVisibility(View.GONE);
                orderkey = "store_sales";

                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                break;
            case R.id.recommandFirst:
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                layoutGroup.setVisibility(View.GONE);
                orderkey = "distance";

                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity,minPrice,maxPrice);
                break;
            case R.id.view_group:
                // Tapping outside the dropdown closes it without changing the sort or sending a
                // request.
                layoutGroup.setVisibility(View.GONE);
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                break;
            case R.id.away_view:
                // Tapping outside the filter panel closes it. The chosen filters stay in the
                // fields without being sent, although the next initMore will send them.
                Screening.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                layoutAway.setVisibility(View.GONE);
                break;
            case R.id.deliver:
                // In this case and the following ones up to newbuyer, the tapped activity chip is
                // highlighted, the other six are reset, and HDactivity takes that chip's value.
                selectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "deliver";
                break;
            case R.id.reduction:
                selectStyle(reduction);
                unselectStyle(deliver);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "reduction";
                break;
            case R.id.xianshi:
                selectStyle(xianshi);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "xianshi";
                break;
            case R.id.gift:
                selectStyle(gift);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "gift";
                break;
            case R.id.newbuyer:
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "newbuyer";
                break;
            case R.id.in_store:
                // End result: in_store is highlighted, every other activity chip is plain
                // (newbuyer is highlighted and then reset), and HDactivity is in_store.
                selectStyle(in_store);
                HDactivity = "in_store";
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(order_rebate);
                break;
            case R.id.order_rebate:
                // End result: order_rebate is highlighted, all the other activity chips are plain,
                // and HDactivity is order_rebate.
                selectStyle(order_rebate);
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                HDactivity = "order_rebate";
                break;
            case R.id.Screening:
                // Opens the full filter panel with layout1 and layout2 visible, closes the sort
                // dropdown, and moves leLeft to the left of the Screening label.
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.VISIBLE);
                layoutAway.setVisibility(View.VISIBLE);
                layoutGroup.setVisibility(View.GONE);
                Screening.setCompoundDrawablesWithIntrinsicBounds(leLeft, null, null, null);
                Screening.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                peixu.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.away_Reset:
                // Clears every filter field and every chip highlight, but sends nothing and leaves
                // the panel open. The keyword, the sort, minPrice and maxPrice are not touched.
                distribute_type= "";
                feature= "";
                minutes= "";
                Rice= "";
                HDactivity= "";
                unselectStyle(Platformdistribution);
                unselectStyle(Gotothestoreandpickitup);
                unselectStyle(Merchantdelivery);
                unselectStyle(Merchantinvoice);
                unselectStyle(Merchantreserve);
                unselectStyle(Merchantsend);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                unselectStyle(Rice4);

                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                break;
            case R.id.away_Complete:
                // Applies the filters: page returns to 1, one request goes out with all the
                // current fields, and the panel closes.
                Screening.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                page = 1;
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity,minPrice,maxPrice);
                layoutAway.setVisibility(View.GONE);
                break;
            case R.id.Platformdistribution:
                // The delivery chips allow one choice: Platformdistribution sets "1",
                // Merchantdelivery "2" and Gotothestoreandpickitup "3".
                selectStyle(Platformdistribution);
                unselectStyle(Gotothestoreandpickitup);
                unselectStyle(Merchantdelivery);
                distribute_type = "1";
                break;
            case R.id.Gotothestoreandpickitup:
                selectStyle(Gotothestoreandpickitup);
                unselectStyle(Platformdistribution);
                unselectStyle(Merchantdelivery);
                distribute_type = "3";
                break;
            case R.id.Merchantdelivery:
                selectStyle(Merchantdelivery);
                unselectStyle(Gotothestoreandpickitup);
                unselectStyle(Platformdistribution);
                distribute_type = "2";
                break;
            case R.id.Merchantinvoice:
                // The service chips allow one choice and set feature to invoice, reserve or send.
                selectStyle(Merchantinvoice);
                unselectStyle(Merchantsend);
                unselectStyle(Merchantreserve);

                feature = "invoice";
                break;
            case R.id.Merchantreserve:
                selectStyle(Merchantreserve);
                unselectStyle(Merchantsend);
                unselectStyle(Merchantinvoice);

                feature = "reserve";
                break;
            case R.id.Merchantsend:
                selectStyle(Merchantsend);
                unselectStyle(Merchantreserve);
                unselectStyle(Merchantinvoice);

                feature = "send";
                break;
            case R.id.minutes3:
                // The delivery-time chips allow one choice; their values are sent as text, not as
                // numbers.
                selectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                minutes = "30";
                break;
            case R.id.minutes4:
                selectStyle(minutes4);
                unselectStyle(minutes3);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                minutes = "40";
                break;
            case R.id.minutes5:
                selectStyle(minutes5);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes6);
                minutes = "50";
                break;
            case R.id.minutes6:
                selectStyle(minutes6);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                minutes = "60";
                break;
            case R.id.Rice1:
                // The distance chips allow one choice and set Rice to "1" through "4" as text.
                selectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "1";
                break;
            case R.id.Rice2:
                selectStyle(Rice2);
                unselectStyle(Rice1);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "2";
                break;
            case R.id.Rice3:
                selectStyle(Rice3);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice4);
                Rice = "3";
                break;
            case R.id.Rice4:
                selectStyle(Rice4);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                Rice = "4";
                break;
        }
    }

    /**
     * Plain look for a chip: normal weight, #333333 text and the away_selected background. The
     * handlers apply it to every chip in a group other than the chosen one.
     */
    private void unselectStyle(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.away_selected));
    }

    /**
     * Highlighted look for the chosen chip: bold, #FC7835 text and the away_selected_red
     * background. The highlight is the only on-screen sign of which value its field holds.
     */
    private void selectStyle(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        textView.setTextColor(Color.parseColor("#FC7835"));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.away_selected_red));
    }

    /**
     * Loaded in onCreate. The click handlers place button on tvzonghe and leLeft on Screening, so
     * these must be set before the first tap.
     */
    private Drawable top;
    private Drawable button;
    private Drawable leLeft;
}
