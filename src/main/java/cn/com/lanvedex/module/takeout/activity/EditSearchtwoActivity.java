/*
 * Shows a store search screen. It takes a starting keyword and activity filter from the launching
 * intent, posts them to the store-list endpoint together with location, sort key and filter
 * choices, and renders the paged results in a pull-to-refresh list. The search text, sort key,
 * direction, filter strings, price range and page are held in fields: the click handlers in
 * onClick change them, and initdata and initMore read them when building each request. initdata
 * always requests page 1, replaces mlist, and builds a new adapter over it when it is non-empty,
 * while initMore requests the next page and appends to that same list. initAwayView looks up the
 * filter panel views before onClick wires them, and the price bar's callback is attached 300 ms
 * later by setListeners.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bar.DoubleHeadedDragonBar;
import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityEditSearchtwoBinding;
import cn.com.lanvedex.http.SrvUrl;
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
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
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

import org.json.JSONException;
import org.json.JSONObject;

// 编写宗合  筛选条件的功能
public class EditSearchtwoActivity extends BaseActivity<ActivityEditSearchtwoBinding> {

    /**
     * Arrow icon drawn at the right of the sort tab (tvzonghe) in both its open and closed states;
     * loaded once in initActivity.
     */
    private Drawable button;
    /**
     * Store-list adapter. It stays null until the first non-empty first-page result arrives, and
     * each later non-empty first page replaces it, which is why initMore checks it before
     * notifying.
     */
    private CommonAdapter<Tackhomebean.DataBean> adapter;
    /**
     * Client token read from ShareUtils in initActivity and sent as access_token by both initdata
     * and initMore.
     */
    private String token;
    /**
     * Last page requested. initdata forces it to 1, onLoadMore increments it before calling
     * initMore, and initMore's failure handler decrements it again, so after a failed request for
     * page 3 the next pull asks for page 3 again.
     */
    private int page = 1;
    /**
     * Trimmed search text. It is seeded from the intent, replaced by each accepted search, and
     * sent unchanged by refresh, load-more, sort and filter reloads.
     */
    public String keyword = "";
    /**
     * Sort key sent as orderkey; empty until one of the five options in the sort menu assigns it.
     */
    public String orderkey = "";
    /**
     * Sort direction sent as order; nothing in this class assigns it after this point, so these
     * requests send asc unless other code sets the public field.
     */
    public String order = "asc";
    /**
     * Rows behind the current adapter. A first-page load replaces this reference with the parsed
     * list, load-more appends to it, and item clicks index into it by position.
     */
    List<Tackhomebean.DataBean> mlist = new ArrayList<>();
    private Drawable leLeft;
    private Drawable top;
    private String Activityzone = "";
    private boolean forbidAppBarScroll;

    /**
     * Filter choices from the away panel, each sent as its own request field. A tap stores the
     * value at once, and it stays set after the panel closes, so every later request, including
     * refresh and load-more, sends it until reset clears it.
     */
    public String distribute_type = "";
    public String feature = "";
    public String minutes = "";
    /**
     * Distance choice: starts as "0", becomes "1" to "4" through the Rice options, and reset sets
     * it to "" rather than back to "0".
     */
    public String Rice = "0";
    /**
     * Activity filter, seeded from the intent's "activity" extra. getStringExtra returns null when
     * that extra is absent. It is then replaced by the activity options or cleared by reset.
     */
    public String HDactivity = "";

    /**
     * Price range sent as minprice and maxPrice. These defaults go out with the first request,
     * because setListeners overwrites them with the bar's own bounds only 300 ms after start-up.
     * After that, each finished drag sets them, truncated to whole numbers.
     */
    private int minPrice = 0;
    private int maxPrice = 100;


    /**
     * Panel views found by id in initAwayView rather than through the binding; onClick
     * dereferences them, so initAwayView must have run before onClick.
     */
    TextView minutes3;
    TextView minutes4;
    TextView minutes5;
    TextView minutes6;
    TextView Rice1;
    TextView Rice2;
    TextView Rice3;
    TextView Rice4;
    TextView deliver;
    TextView reduction;
    TextView xianshi;
    TextView gift;
    TextView newbuyer;
    TextView in_store;
    TextView order_rebate;
    TextView Platformdistribution;
    TextView Gotothestoreandpickitup;
    TextView Merchantdelivery;
    TextView toast;
    TextView Merchantsend;
    TextView Merchantreserve;
    TextView Merchantinvoice;
    /**
     * testView, testView1 and testView2 are each inflated from R.layout.toast in setListeners and
     * handed to the price bar through its three toast setters.
     */
    TextView testView2;  //文本控件的实例对象
    TextView testView;
    TextView testView1;    //文本控件的实例对象
    TextView awayReset;
    TextView awayComplete;
    /**
     * Two-thumb price bar. setListeners reads its starting bounds and registers the drag callback
     * that feeds minPrice and maxPrice.
     */
    TackDoublesideSeekBar tackdouble;
    /**
     * layout1 and layout2 are sections inside the shared away panel. tvshudu hides them and
     * Screening shows them, and their visibility tells those two tabs which mode the panel is
     * currently open in.
     */
    LinearLayout layout1;
    LinearLayout layout2;
    /**
     * Area of the away panel that closes it without reloading when tapped.
     */
    View awayView;

    /**
     * Inflates ActivityEditSearchtwoBinding, whose views the rest of the class reaches through
     * mViewBind.
     */
    @Override
    protected ActivityEditSearchtwoBinding getViewBinding() {
        return ActivityEditSearchtwoBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets the screen up in a fixed order. Panel views are looked up first, the intent's keyword
     * and activity are applied, the first page is requested, the refresh layout and search box are
     * wired, and onClick runs last because it attaches listeners to the views initAwayView found.
     */
    @Override
    protected void initActivity() {
        initAwayView();
        //获取当前输入框内输入的值
        mViewBind.edSearchEdit.setText(getIntent().getStringExtra("name"));
        HDactivity = getIntent().getStringExtra("activity");
        mViewBind.edSearchEdit.clearFocus();
        // The keyword is read back from the box after setText and trimmed, so leading or trailing
        // spaces in the "name" extra are not sent.
        keyword = mViewBind.edSearchEdit.getText().toString().trim();
        mViewBind.myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        token = ShareUtils.getClientToken(mContext);

        // This first request runs before the delayed setListeners fires, so it carries the default
        // price range 0 to 100 and the initial Rice value "0".
        initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
        top = getResources().getDrawable(R.mipmap.taketop);
        button = getResources().getDrawable(R.mipmap.takebutton);
        leLeft = getResources().getDrawable(R.mipmap.takescreen);
        mViewBind.pullTackHome.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.pullTackHome.setRefreshHeader(new ClassicsHeader(mContext));
        mViewBind.pullTackHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down resets the counter before reloading; initdata would force it to 1
                // anyway.
                page = 1;
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        });
        mViewBind.pullTackHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is bumped before the request so initMore asks for the next page;
                // initMore's onFailed undoes the bump when the request fails.
                page++;
                // Only page, keyword, order and orderkey are passed here; initMore reads the
                // token, filters and price range straight from the fields.
                initMore(page, keyword, order, orderkey);
            }
        });
        mViewBind.edSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. An empty box shows a toast and
                // leaves the current keyword and results unchanged.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The length check is on the untrimmed text, so a box holding only spaces
                    // passes and searches with an empty keyword, for example "   " becomes "".
                    if (mViewBind.edSearchEdit.getText().toString().length() > 0) {
                        keyword = mViewBind.edSearchEdit.getText().toString().trim();
                        initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                        hideKeyBoard();
                    } else {
                        Toast.makeText(mContext, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false means the editor's default action handling still runs after this
                // search.
                return false;
            }
        });
        onClick();
    }

    /**
     * Looks up the panel views by id, then defers setListeners by 300 ms. Until it runs, the price
     * bar has no callback, and minPrice and maxPrice keep their defaults.
     */
    private void initAwayView() {
        Platformdistribution = (TextView) findViewById(R.id.Platformdistribution);
        Gotothestoreandpickitup = (TextView) findViewById(R.id.Gotothestoreandpickitup);
        Merchantdelivery = (TextView) findViewById(R.id.Merchantdelivery);
        toast = (TextView) findViewById(R.id.toast);
        tackdouble = (TackDoublesideSeekBar) findViewById(R.id.tackdouble);
        Merchantsend = (TextView) findViewById(R.id.Merchantsend);
        Merchantreserve = (TextView) findViewById(R.id.Merchantreserve);
        Merchantinvoice = (TextView) findViewById(R.id.Merchantinvoice);
        layout1 = (LinearLayout) findViewById(R.id.layout1);
        minutes3 = (TextView) findViewById(R.id.minutes3);
        minutes4 = (TextView) findViewById(R.id.minutes4);
        minutes5 = (TextView) findViewById(R.id.minutes5);
        minutes6 = (TextView) findViewById(R.id.minutes6);
        Rice1 = (TextView) findViewById(R.id.Rice1);
        Rice2 = (TextView) findViewById(R.id.Rice2);
        Rice3 = (TextView) findViewById(R.id.Rice3);
        Rice4 = (TextView) findViewById(R.id.Rice4);
        deliver = (TextView) findViewById(R.id.deliver);
        reduction = (TextView) findViewById(R.id.reduction);
        xianshi = (TextView) findViewById(R.id.xianshi);
        gift = (TextView) findViewById(R.id.gift);
        newbuyer = (TextView) findViewById(R.id.newbuyer);
        in_store = (TextView) findViewById(R.id.in_store);
        order_rebate = (TextView) findViewById(R.id.order_rebate);
        layout2 = (LinearLayout) findViewById(R.id.layout2);
        awayReset = (TextView) findViewById(R.id.away_Reset);
        awayComplete = (TextView) findViewById(R.id.away_Complete);
        awayView = (View) findViewById(R.id.away_view);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setListeners();
            }
        }, 300);    //延迟300毫秒
    }

    /**
     * Replaces the default price range with the bar's current min and max, registers the drag
     * callback, and gives the bar its three toast views. Until a drag ends, requests send the
     * bar's starting bounds.
     */
    private void setListeners() {
        minPrice = tackdouble.getMinValue();
        maxPrice = tackdouble.getMaxValue();
        //当值变化时被回调。
        tackdouble.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public String getMinMaxString(int minValue, int maxValue) {
                return minValue + "~" + maxValue;
            }

            @Override
            public void onEndTouch(float minValue, float maxValue) {
                minPrice = (int) minValue;
                maxPrice = (int) maxValue;
                Log.e("sss", minValue + "~" + maxValue + "----");
            }
        });
        // Each toast view is inflated separately with no parent, so the bar receives three
        // distinct TextViews.
        testView2 = (TextView) LayoutInflater.from(mContext).inflate(
                R.layout.toast, null);
        tackdouble.setToastView2(testView2);

        testView = (TextView) LayoutInflater.from(mContext).inflate(
                R.layout.toast, null);
        tackdouble.setToastView(testView);

        testView1 = (TextView) LayoutInflater.from(mContext).inflate(
                R.layout.toast, null);
        tackdouble.setToastView1(testView1);
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideKeyBoard() {
        // Hides the soft keyboard from the focused view's window. Nothing happens when the input
        // method is inactive or when no view holds focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 请求第一页数据
     *
     * @param token
     * @param page
     * @param keyword
     * @param order
     * @param orderkey
     * @param distribute_type
     * @param feature
     * @param minutes
     * @param Rice
     * @param HDactivity
     * @param minPrice
     * @param maxPrice
     */
    private void initdata(String token, int page, String keyword, String order, String orderkey, String distribute_type, String feature, String minutes, String Rice, String HDactivity, int minPrice, int maxPrice) {

        Log.e("sss", "keyword:" + keyword + "   order:  " + order + "   orderkey:" + orderkey + "     Activityzone:" + Activityzone);
        // Both the parameter and the field are set to 1, so whatever page a caller passes is
        // ignored. Every call fetches page 1, and the next load-more asks for page 2.
        this.page = page = 1;
        // Every value goes into the form as a String, with numbers concatenated onto "". Filters
        // that are still empty are sent as empty strings rather than left out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", token);
        map.put("keyword", keyword);
        // Location is taken from Constants at the moment of each request, so a change to those
        // values affects the next call.
        map.put("longitude", Constants.Longitude + "");
        map.put("latitude", Constants.Latitude + "");
        map.put("page", page + "");
        map.put("order", order);//desc从高到低，asc从低到高
        map.put("orderkey", orderkey);//store_sales(销量), score(口碑), store_o2o_min_cost(起送价), store_o2o_fee(配送费), distance（距离推荐）

        map.put("activity", HDactivity);   //Discount 优惠活动 deliver：满减配送券 reduction：满减减免券 xianshi:限时折扣券 gift: 商品赠品券 newbuyer新 用户专享券
//                                                            in_store：到店消费券 order_rebate 下单返利券

        map.put("delivery_time", minutes);   //delivery_time  平均配送时间（分钟）

        map.put("distance", Rice); //distance:  1=> 2.5km内 2 => 5km内 3=> 7.5km内 4 => 10km内

        map.put("distribute_type", distribute_type); //distribute_type  配送类型 1 平台配送 2 商家配送 // 3 配送
        map.put("minprice", "" + minPrice);
        map.put("maxPrice", "" + maxPrice);

        map.put("feature", feature);         //feature  商家特征  send 支持外送服务  reserve 支持在线预定  invoice 支持开发票

        // Posts the form to SrvUrl.STORE_LIST. The success callback replaces the list, while
        // onFailed leaves the current rows on screen.
        HttpHelper.ob().post(SrvUrl.STORE_LIST, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String data) {
                Log.e("sss", "OkHttpUtils    " + data);
                // Both spinners are stopped on every response, because this method is reached from
                // pull-to-refresh as well as from searches, sort choices and the complete button.
                mViewBind.pullTackHome.finishRefresh();
                mViewBind.pullTackHome.finishLoadMore();
                // json stays null when the body is not valid JSON, which falls through to the
                // empty-result view below.
                JSONObject json = null;
                try {
                    json = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // A code other than 1 also shows the empty view. A body without a code key
                    // makes getInt throw, which is caught below and leaves the previous list and
                    // views as they were.
                    if (json != null && json.getInt("code") == 1) {
                        Gson gson = new Gson();
                        Tackhomebean homebean = gson.fromJson(data, Tackhomebean.class);
                        // mlist is replaced rather than cleared, so the new adapter gets the fresh
                        // list and later load-more appends go into it. A null data field becomes
                        // an empty list and leads to the empty view.
                        mlist = homebean.getData() != null ? homebean.getData() : new ArrayList<Tackhomebean.DataBean>();
                        if (mlist.size() > 0) {
                            mViewBind.yourView.setVisibility(View.VISIBLE);
                            mViewBind.none.setVisibility(View.GONE);
                            // A new adapter is built for each non-empty first page and set on the
                            // RecyclerView, so rows from the previous search are dropped along
                            // with the old adapter.
                            adapter = new CommonAdapter<Tackhomebean.DataBean>(mContext, R.layout.item_take, mlist) {


                                @Override
                                public void convert(ViewHolder holder, Tackhomebean.DataBean dataBean, int position) {
                                    RelativeLayout view = holder.getView(R.id.realpha);
                                    // Receipt flag 1 shows the row at full opacity with the Restin
                                    // marker hidden; any other value dims the row to 20% and shows
                                    // the marker.
                                    if (dataBean.getStore_o2o_receipt() == 1) {
                                        holder.setVisible(R.id.Restin, false);
                                        view.setAlpha(1f);
                                    } else {
                                        holder.setVisible(R.id.Restin, true);
                                        view.setAlpha((float) 0.2);
                                    }
                                    holder.setText(R.id.scnenname, dataBean.getStore_name());
                                    holder.setText(R.id.scnentext, dataBean.getScore());
                                    holder.setText(R.id.sales, "   月售" + dataBean.getStore_sales());
                                    holder.setText(R.id.tvkm, dataBean.getDistance() + "   " + dataBean.getDelivery_time() + "分钟");
                                    // When the fee, as formatted by subUtils.sub, is exactly "0",
                                    // the line shows the minimum cost followed by free delivery.
                                    // Otherwise it shows the minimum cost followed by that
                                    // formatted fee.
                                    if (subUtils.sub(dataBean.getStore_o2o_fee()).equals("0")) {
                                        holder.setText(R.id.tv_jiaqian, "起送￥" + dataBean.getStore_o2o_min_cost() + "    免费配送");
                                    } else {
                                        holder.setText(R.id.tv_jiaqian, "起送￥" + dataBean.getStore_o2o_min_cost() + "    配送费￥" + subUtils.sub(dataBean.getStore_o2o_fee()));
                                    }
                                    // Loads the store logo into the picture view through the
                                    // shared image helper.
                                    IHelper.ob().load(ImgC.New(mContext).view(holder.getView(R.id.picture)).url(dataBean.getStore_logo()));
                                    RecyclerView recyclerView = holder.getView(R.id.rv_item);
                                    // Tags flow left to right and wrap onto new rows, and
                                    // horizontal scrolling is refused, so extra tags take more
                                    // lines instead of scrolling sideways.
                                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                                        @Override
                                        public boolean canScrollHorizontally() {
                                            return false;
                                        }
                                    };
                                    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                                    flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
                                    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                                    recyclerView.setLayoutManager(flexboxLayoutManager);
                                    LinearLayout layout = holder.getView(R.id.layout);
                                    TextView text1 = holder.getView(R.id.text1);
                                    TextView text2 = holder.getView(R.id.text2);

                                    // Every bind starts in the collapsed state, with the two-line
                                    // layout shown and the tag list hidden, because a recycled
                                    // holder may still be expanded from another row.
                                    layout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    ImageView iv_open = holder.getView(R.id.iv_open);
                                    RelativeLayout rlOpen = holder.getView(R.id.rl_open);
                                    int size = dataBean.getDiscount().size();
                                    // The discount count picks the layout. Zero hides the layout,
                                    // the list and the arrow. One shows text1 only, and two shows
                                    // both lines. More than two shows both lines plus the arrow,
                                    // marked selected to mean collapsed.
                                    if (dataBean.getDiscount().size() == 1) {
                                        text1.setText(dataBean.getDiscount().get(0).toString());
                                        text2.setVisibility(View.GONE);
                                        iv_open.setVisibility(View.GONE);
                                    } else if (dataBean.getDiscount().size() == 2) {
                                        text1.setText(dataBean.getDiscount().get(0).toString());
                                        text2.setText(dataBean.getDiscount().get(1).toString());
                                        text2.setVisibility(View.VISIBLE);
                                        iv_open.setVisibility(View.GONE);
                                    } else if (dataBean.getDiscount().size() == 0) {
                                        layout.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.GONE);
                                        iv_open.setVisibility(View.GONE);
                                    } else if (dataBean.getDiscount().size() > 2) {
                                        text1.setText(dataBean.getDiscount().get(0).toString());
                                        text2.setText(dataBean.getDiscount().get(1).toString());
                                        text2.setVisibility(View.VISIBLE);
                                        iv_open.setVisibility(View.VISIBLE);
                                        // Selected is the collapsed marker: the click handler
                                        // below expands the row when it finds the arrow selected.
                                        iv_open.setSelected(true);
                                    }
                                    RelativeLayout rlOpenState = holder.getView(R.id.rl_open_state);
                                    // business_state 2 shows the open-state overlay; any other
                                    // value hides it.
                                    if (dataBean.getBusiness_state() == 2) {
                                        rlOpenState.setVisibility(View.VISIBLE);
                                    } else {
                                        rlOpenState.setVisibility(View.GONE);
                                    }


                                    // Inner adapter over the same discount strings, one
                                    // item_string per tag. It is visible only while the row is
                                    // expanded.
                                    CommonAdapter<String> stringCommonAdapter = new CommonAdapter<String>(mContext, R.layout.item_string, dataBean.getDiscount()) {
                                        @Override
                                        public void convert(ViewHolder holder, String s, int i) {
                                            holder.setText(R.id.text1, s);
                                        }
                                    };

                                    recyclerView.setAdapter(stringCommonAdapter);
                                    // Toggles the row between collapsed (arrow selected, two-line
                                    // layout) and expanded (every tag in the wrapping list). The
                                    // double-click guard from OnNoDoubleClickListener keeps fast
                                    // repeated taps from flipping it twice.
                                    rlOpen.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            if (iv_open.isSelected()) {
                                                iv_open.setSelected(false);
                                                recyclerView.setVisibility(View.VISIBLE);
                                                layout.setVisibility(View.GONE);
                                            } else {
                                                iv_open.setSelected(true);
                                                recyclerView.setVisibility(View.GONE);
                                                layout.setVisibility(View.VISIBLE);
                                            }
                                            stringCommonAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            };

                            //点击子项
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // Opening a store requires LoginUtils.isLogin to pass; when it
                                    // returns false, nothing is started from this handler.
                                    if(LoginUtils.isLogin(EditSearchtwoActivity.this)){

                                        // Position indexes mlist, the list this adapter was built
                                        // from, so the store name and id passed on match the
                                        // tapped row.
                                        startActivity(new Intent(mContext, ShopdetailsActivity.class)
                                                .putExtra("name", mlist.get(position).getStore_name())
                                                .putExtra("id", mlist.get(position).getStore_id())
                                        );
                                    }
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                                    // Long presses are not consumed, so they fall through to
                                    // default handling.
                                    return false;
                                }
                            });

                            mViewBind.myRecyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            // A successful response with no stores swaps the list area for the
                            // none view.
                            mViewBind.yourView.setVisibility(View.GONE);
                            mViewBind.none.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mViewBind.yourView.setVisibility(View.GONE);
                        mViewBind.none.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailed(String msg) {
                // Failure shows the server or transport message and stops both spinners; page and
                // the current rows are left untouched.
                XToast.showToast(msg.toString());
                mViewBind.pullTackHome.finishRefresh();
                mViewBind.pullTackHome.finishLoadMore();
            }

            @Override
            public void onHttpSuccess(InputStream result) {
            }
        });
    }

    /**
     * 请求更多数据
     *
     * @param page
     * @param keyword
     * @param order
     * @param orderkey
     */
    private void initMore(int page, String keyword, String order, String orderkey) {
        // The load-more request carries keyword, location, page and sort values, and the same
        // filter fields as the first page.
        HashMap<String, Object> map = new HashMap<>();
        // The token comes from the field here, unlike initdata, which receives it as a parameter.
        map.put("access_token", token);
        map.put("keyword", keyword);
        map.put("longitude", Constants.Longitude + "");
        map.put("latitude", Constants.Latitude + "");
        map.put("page", page + "");
        map.put("order", order);//desc从高到低，asc从低到高
        map.put("orderkey", orderkey);//store_sales(销量), score(口碑), store_o2o_min_cost(起送价), store_o2o_fee(配送费), distance（距离推荐）
        // Filters are read from the fields at call time. An option tapped in the panel, even
        // before complete is pressed, is therefore already sent by a load-more.
        map.put("activity", HDactivity);
        map.put("delivery_time", minutes);
        map.put("distance", Rice);
        map.put("distribute_type", distribute_type);
        map.put("minprice", "" + minPrice);
        map.put("maxPrice", "" + maxPrice);
        map.put("feature", feature);

        HttpHelper.ob().post(SrvUrl.STORE_LIST, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String data) {

                // Both spinners are stopped on every successful response, whether or not rows were
                // added.
                mViewBind.pullTackHome.finishRefresh();
                mViewBind.pullTackHome.finishLoadMore();
                Gson gson = new Gson();
                // Unlike initdata, no code field is checked; the body is parsed straight into
                // Tackhomebean.
                Tackhomebean tackhomebean = gson.fromJson(data, Tackhomebean.class);

                List<Tackhomebean.DataBean> data1 = tackhomebean.getData();
                // A null data field is treated as the end of the results and shows an all-loaded
                // toast; page keeps its incremented value.
                if (data1 == null) {
                    XToast.showToast("已经全部加载完毕");
                } else {
                    // New rows are appended to mlist, the list the current adapter was built on,
                    // and the notify makes them appear under the existing rows. With no adapter
                    // yet, the rows are only stored.
                    mlist.addAll(data1);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // Undoes the increment from onLoadMore. For example, if page 3 fails, page drops
                // back to 2, and the next pull asks for 3 again.
                EditSearchtwoActivity.this.page--;
                mViewBind.pullTackHome.finishRefresh();
                mViewBind.pullTackHome.finishLoadMore();
            }

            @Override
            public void onHttpSuccess(InputStream result) {
            }
        });
    }


    /**
     * Wires the header, the sort menu (layoutGroup), the shared away panel (layoutAway) and every
     * filter option. Filter options only store a value and restyle their group; a reload happens
     * only through search, a sort option or the complete button.
     */
    private void onClick() {
        mViewBind.llBack.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Search button: trims the box and rejects empty input with a toast; otherwise it reloads
        // page 1 with the current sort and filters and hides the keyboard. Unlike the keyboard
        // action, the check here is on trimmed text, so a box of spaces is refused.
        mViewBind.tvSearch.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                keyword = "";
                keyword = mViewBind.edSearchEdit.getText().toString().trim();
                if (keyword.length() == 0) {
                    XToast.showToast("请输入搜索内容");
                } else {
                    initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                    hideKeyBoard();
                }
            }
        });
        // Toggles the sort menu. Opening it also closes the away panel, so only one drop-down
        // shows at a time. The tab text turns bold when the menu opens and normal when it closes,
        // while the arrow icon is the same in both cases.
        mViewBind.tvzonghe.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mViewBind.layoutGroup.getVisibility() == View.VISIBLE) {
                    mViewBind.layoutGroup.setVisibility(View.GONE);
                    mViewBind.tvzonghe.setCompoundDrawablesWithIntrinsicBounds(null, null, button, null);
                    mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                } else {
                    mViewBind.layoutGroup.setVisibility(View.VISIBLE);
                    mViewBind.layoutAway.setVisibility(View.GONE);
                    mViewBind.tvzonghe.setCompoundDrawablesWithIntrinsicBounds(null, null, button, null);
                    mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                }
            }
        });

        // Registered with an empty body, so taps on this tab do nothing.
        mViewBind.xiaoliang.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });

        // Opens the away panel with layout1 and layout2 hidden, or closes it when it is already
        // open in that mode. If the panel is open in Screening's mode (layout1 visible), a tap
        // here switches modes instead of closing it.
        mViewBind.tvshudu.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mViewBind.layoutAway.getVisibility() == View.VISIBLE && layout1.getVisibility() == View.GONE) {
                    mViewBind.layoutGroup.setVisibility(View.GONE);
                    mViewBind.layoutAway.setVisibility(View.GONE);
                    // The typeface change in both branches is applied to the Screening tab, and
                    // the sort tab is reset to normal after either branch.
                    mViewBind.Screening.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                } else {
                    mViewBind.layoutGroup.setVisibility(View.GONE);
                    layout1.setVisibility(View.GONE);
                    layout2.setVisibility(View.GONE);
                    mViewBind.layoutAway.setVisibility(View.VISIBLE);
                    mViewBind.Screening.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                }
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
        });
        mViewBind.peixu.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });

        // Each sort option bolds the sort tab, closes the menu, stores its key and reloads page 1.
        // The mapping is recommandFirst to distance, distanceFirst to store_sales, starFirst to
        // store_o2o_min_cost, priceFirst to store_o2o_fee and commentFirst to score.
        mViewBind.recommandFirst.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                mViewBind.layoutGroup.setVisibility(View.GONE);
                orderkey = "distance";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        });
        mViewBind.distanceFirst.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                mViewBind.layoutGroup.setVisibility(View.GONE);
                orderkey = "store_sales";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        });
        mViewBind.starFirst.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                mViewBind.layoutGroup.setVisibility(View.GONE);
                orderkey = "store_o2o_min_cost";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        });
        mViewBind.priceFirst.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                mViewBind.layoutGroup.setVisibility(View.GONE);
                orderkey = "store_o2o_fee";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        });
        mViewBind.commentFirst.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                mViewBind.layoutGroup.setVisibility(View.GONE);
                orderkey = "score";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        });
        mViewBind.select1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });
        // Tapping viewGroup closes the sort menu without changing the sort key or reloading.
        mViewBind.viewGroup.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.layoutGroup.setVisibility(View.GONE);
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
        });

        // Opens the away panel with both sections visible, or closes it when it is already open
        // that way. If the panel is open in tvshudu's mode (layout1 hidden), this tap reveals the
        // sections instead of closing.
        mViewBind.Screening.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mViewBind.layoutAway.getVisibility() == View.VISIBLE && layout1.getVisibility() == View.VISIBLE) {
                    mViewBind.layoutAway.setVisibility(View.GONE);
                    mViewBind.layoutGroup.setVisibility(View.GONE);
                    mViewBind.Screening.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                } else {
                    layout1.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.VISIBLE);
                    mViewBind.layoutAway.setVisibility(View.VISIBLE);
                    mViewBind.layoutGroup.setVisibility(View.GONE);
                    mViewBind.Screening.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                }
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
        });
        // Each filter group is single-choice. A tap bolds the tapped option, unstyles its siblings
        // and overwrites the group's field, so tapping the same option twice keeps it selected
        // rather than clearing it.
        Platformdistribution.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(Platformdistribution);
                unselectStyle(Gotothestoreandpickitup);
                unselectStyle(Merchantdelivery);
                // Platformdistribution stores 1, Gotothestoreandpickitup stores 3 and
                // Merchantdelivery stores 2 as distribute_type.
                distribute_type = "1";
            }
        });
        Gotothestoreandpickitup.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(Gotothestoreandpickitup);
                unselectStyle(Platformdistribution);
                unselectStyle(Merchantdelivery);
                distribute_type = "3";
            }
        });
        Merchantdelivery.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(Merchantdelivery);
                unselectStyle(Gotothestoreandpickitup);
                unselectStyle(Platformdistribution);
                distribute_type = "2";
            }
        });
        // Registered with an empty body; the bar reports ranges through the callback set in
        // setListeners, not through this click.
        tackdouble.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        // Merchantsend, Merchantreserve and Merchantinvoice store send, reserve and invoice as
        // feature, one at a time.
        Merchantsend.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(Merchantsend);
                unselectStyle(Merchantreserve);
                unselectStyle(Merchantinvoice);
                feature = "send";
            }
        });

        Merchantreserve.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(Merchantreserve);
                unselectStyle(Merchantsend);
                unselectStyle(Merchantinvoice);
                feature = "reserve";
            }
        });
        Merchantinvoice.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(Merchantinvoice);
                unselectStyle(Merchantsend);
                unselectStyle(Merchantreserve);
                feature = "invoice";
            }
        });


        layout1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        // Time options store 30, 40, 50 or 60 as the delivery_time value.
        minutes3.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                minutes = "30";
            }
        });
        minutes4.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(minutes4);
                unselectStyle(minutes3);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                minutes = "40";
            }
        });
        minutes5.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(minutes5);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes6);
                minutes = "50";
            }
        });
        minutes6.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(minutes6);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                minutes = "60";
            }
        });
        // Distance options store 1 to 4 as the distance value, replacing the initial "0".
        Rice1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "1";
            }
        });
        Rice2.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(Rice2);
                unselectStyle(Rice1);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "2";
            }
        });
        Rice3.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(Rice3);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice4);
                Rice = "3";
            }
        });
        Rice4.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectStyle(Rice4);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                Rice = "4";
            }
        });

        // Seven activity options share HDactivity; each stores its own code and unstyles the other
        // six.
        deliver.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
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
        reduction.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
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
        xianshi.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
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
        gift.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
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
        newbuyer.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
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
        in_store.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The net styling matches the other options: newbuyer is selected and then
                // unselected within this handler, leaving only in_store highlighted.
                selectStyle(in_store);
                HDactivity = "in_store";

                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(order_rebate);

            }
        });
        order_rebate.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // As with in_store, newbuyer is selected and then unselected again, leaving only
                // order_rebate highlighted.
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

        layout2.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        // Clears every filter field to empty and unstyles every option, but leaves the price
        // range, sort key and keyword alone and does not reload. The cleared values are sent when
        // complete, refresh or load-more next runs.
        awayReset.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                distribute_type = "";
                feature = "";
                minutes = "";
                Rice = "";
                HDactivity = "";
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
            }
        });

        // Applies the panel: resets page, reloads page 1 with the current fields, including the
        // last dragged price range, and then closes the panel.
        awayComplete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.Screening.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                page = 1;
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                mViewBind.layoutAway.setVisibility(View.GONE);
            }
        });
        // Closes the panel without reloading. Selections already stored stay in the fields and are
        // sent by the next request of any kind.
        awayView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.Screening.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                mViewBind.layoutAway.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Unselected look: normal weight, the plain text colour and the away_selected background. The
     * parameter name is local only, and any option view can be passed.
     */
    private void unselectStyle(final TextView minutes6) {
        minutes6.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        minutes6.setTextColor(Color.parseColor("#333333"));
        minutes6.setBackgroundDrawable(getResources().getDrawable(R.drawable.away_selected));
    }

    /**
     * Selected look: bold weight, the accent colour and the away_selected_red background.
     * Selection exists only as this styling plus the group's field, and the views' own selected
     * state is not used.
     */
    private void selectStyle(final TextView minutes3) {
        minutes3.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        minutes3.setTextColor(Color.parseColor("#FC7835"));

        minutes3.setBackgroundDrawable(getResources().getDrawable(R.drawable.away_selected_red));
    }

}
