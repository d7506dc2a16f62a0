/*
 * Runs one store's takeout page: it loads the store's header, tabs and discounts, the user's cart
 * for that store, and a detail panel for a single goods item, and it sends add, remove and
 * clear-cart requests. onCreate reads the store id from the intent, builds the menu, review and
 * merchant fragments, and picks a user or client token. It then calls imit() for the store info,
 * which also builds the tabs through initTabview2(), and for a logged-in user it calls initdata()
 * for the cart. A menu item click opens the Shopdetails panel over the Shop layout and calls
 * initgoods(). A downward swipe, the panel's back button or a key press hides the panel again,
 * with isboolean tracking whether it is open. The cart bottom sheet is built once from adapterlist
 * and goodsItemList, which initdata() refills, and EventBus events either close the page or reload
 * the cart.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.city.CommonAdapter;
import cn.com.lanvedex.adapter.city.ViewHolder;
import cn.com.lanvedex.bean.SelectedBean;
import cn.com.lanvedex.bean.Shopitembean;
import cn.com.lanvedex.bean.goodsDetailBean;
import cn.com.lanvedex.bean.take.GoodsItem;
import cn.com.lanvedex.bean.take.shopdetaBean;
import cn.com.lanvedex.event.ShopdetaEvent;
import cn.com.lanvedex.event.Shopdetevent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.CornerTransform;
import cn.com.lanvedex.utils.DensityUtil;
import cn.com.lanvedex.view.DrawLineTextView;
import cn.com.lanvedex.utils.SPUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.takeoutfood.fragment.Businessfragment;
import cn.com.lanvedex.views.takeoutfood.fragment.Evaluatefragment;
import cn.com.lanvedex.views.takeoutfood.fragment.MenuDialogFragment;
import cn.com.lanvedex.views.takeoutfood.fragment.Menufragment;
import cn.com.lanvedex.views.takeoutfood.fragment.RestDialogFragment;
import cn.com.lanvedex.views.takeoutfood.fragment.ShopdetaDialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺详情
 */
public class ShopdetailsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    static final int MASK_HINT_COLOR = -2147483648;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.relay)
    RelativeLayout relay;
    @BindView(R.id.tv_payment)
    TextView payment;
    @BindView(R.id.Shopdetails)
    LinearLayout Shopdetails;
    @BindView(R.id.bar)
    AppBarLayout bar;
    @BindView(R.id.re1)
    Toolbar re1;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tl_tabs)
    TabLayout tlTabs;
    @BindView(R.id.re_height)
    RelativeLayout reHeight;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_Collection)
    ImageView iv_Collection;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_scort)
    TextView tvScort;
    @BindView(R.id.text_Announcement)
    TextView textAnnouncement;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.tv_zt)
    TextView tv_zt;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_original)
    DrawLineTextView tv_original;
    @BindView(R.id.view)
    View V;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.rv_discount)
    RecyclerView rvDiscount;
    @BindView(R.id.Pricedescription)
    TextView Pricedescription;
    @BindView(R.id.settlement)
    RelativeLayout settlement;
    @BindView(R.id.rest)
    RelativeLayout rest;
    @BindView(R.id.text_rest)
    TextView textRest;
    @BindView(R.id.imgCart)
    ImageView imgCart;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.tv_gone)
    TextView tv_gone;
    @BindView(R.id.Announcement)
    LinearLayout Announcement;
    @BindView(R.id.Shop)
    CoordinatorLayout Shop;

    @BindView(R.id.Shopdetails_back)
    ImageView ShopdetailsBack;
    @BindView(R.id.Shopdetails_rv)
    RecyclerView ShopdetailsRv;
    @BindView(R.id.good_percent)
    TextView goodPercent;
    @BindView(R.id.goods_advword)
    TextView goodsAdvword;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.tv_lingqu)
    TextView tvLingqu;
    @BindView(R.id.tvall)
    TextView tvall;
    /**
     * The three tab pages. Each is created in onCreate from the store id, and initTabview2() adds
     * them to the pager in this order.
     */
    private Evaluatefragment evaluatefragment;
    private Businessfragment businessfragment;
    private Menufragment menufragment;
    /**
     * A dialog for the store's discounts. It is shown only to a logged-in user, from the discount
     * strip and from the announcement and voucher views.
     */
    private ShopdetaDialogFragment shopdetaDialogFragment;
    /**
     * Created in initTabview2() after the first successful store-info response. onTabReselected
     * asks it to rebind.
     */
    public FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Parallel lists indexed by page position: fragments.get(i) is shown under titles.get(i).
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    private CommonAdapter<String> stringadapter;
    private RecyclerView selectRecyclerView;

    private LinearLayout newsBelongto;
    private TextView text;
    private CommonAdapter<Shopitembean> adapter;
    /**
     * The cart sheet's view, built lazily by showBottomSheet() on the first open and reused after
     * that. It stays null until the cart bar is first tapped.
     */
    private View bottomSheet;
    /**
     * Inflated once in onCreate from layout_bottom_sheet. initdata() writes tv_text into it, and
     * createBottomSheetView() wires its children, so both work on the same view tree.
     */
    private View view;
    private int count;
    public RestDialogFragment restDialogFragment;
    /**
     * The access token sent with every request here. It is set in onCreate and onStart, and
     * initdata() replaces it with the user token on each call.
     */
    String token;
    private com.zhy.adapter.recyclerview.CommonAdapter<GoodsItem> goodsBeanCommonAdapter;

    /**
     * Id of the goods item whose panel was last opened, or 0 before any has been. The reviews
     * click and initClear() reuse it.
     */
    private int goods_id;

    /**
     * Store id from the intent, or -1 when the "id" extra is absent. initClear() sends it as
     * store_id.
     */
    private int getGoods_id;

    @BindView(R.id.rlv_sp_pj)
    RelativeLayout rlv_sp_pj;
    /**
     * The four 500 ms slide animations built in onCreate. mShowAction and mHiddenAction move the
     * panel up from and down to one own-height below its place.
     */
    private TranslateAnimation mShowAction;
    private TranslateAnimation mHiddenAction;
    private TranslateAnimation Show;
    private TranslateAnimation Hidd;
    /**
     * Touch coordinates for the panel's swipe check. They are recorded on ACTION_DOWN and
     * ACTION_MOVE and compared on ACTION_UP.
     */
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;

    ShopdetailsActivity activity;
    /**
     * Discount strings from the store-info response, bound to rvDiscount.
     */
    private List<String> stringlist = new ArrayList<>();
    /**
     * Holds the latest non-empty cart response. It has at most one entry, because it is cleared
     * before each add.
     */
    private List<SelectedBean> selectedList = new ArrayList<>();
    /**
     * Parallel to adapterlist. Entry i is the GoodsItem for cart row i, and the sheet's add and
     * minus buttons pass it to menufragment.initadd_reduce().
     */
    private List<GoodsItem> goodsItemList = new ArrayList<>();
    /**
     * Rows shown in the cart sheet, rebuilt by initdata() from the cart response. Its size decides
     * whether the sheet can open.
     */
    private List<Shopitembean> adapterlist = new ArrayList<>();
    private SelectedBean selectedBean;

    /**
     * True while the goods detail panel is shown. onKeyDown uses it to close the panel instead of
     * leaving the page.
     */
    private boolean isboolean = false;

    /**
     * The GoodsItem passed by the menu click. When it is non-null, initgoods() copies its listSpec
     * and listAttrs and binds the spec-choice layout.
     */
    GoodsItem goodsItem;
    /**
     * The last row built by initgoods(). The panel's buttons and paySucess() read it, so it stays
     * null until a detail response has arrived.
     */
    GoodsItem item = null;

    /**
     * Rows of ShopdetailsRv, refilled by each initgoods() response and cleared by initClear().
     */
    private List<GoodsItem> Rlist = new ArrayList<>();

    private List<goodsDetailBean.GoodsDetailBean> goodslist = new ArrayList<>();

    /**
     * One dialog instance reused for every spec choice. Each bind of the detail row replaces its
     * arguments and its listener.
     */
    MenuDialogFragment menudialogfragmengt = new MenuDialogFragment();
    /**
     * Spec fields sent to initadd_reduce(). The spec dialog sets them, and the panel's plain add
     * and minus buttons reset them to empty first.
     */
    String attribute = "";
    String spec_value_id = "";
    String spec_value = "";
    /**
     * Created directly here to carry the listener that onCreate registers. A callback code of 1
     * through it runs initClear().
     */
    SubmitActivity submitActivity = new SubmitActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopdetails);
        // Inflated with the decor view only for layout parameters (attachToRoot is false). The
        // view joins the window only when the bottom sheet shows it.
        view = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet,
                (ViewGroup) getWindow().getDecorView(), false);
        // Binding must follow setContentView. Until it runs, every @BindView field is null.
        ButterKnife.bind(this);
        activity = this;
        // Defaults to -1 when the intent carries no "id". The same default is read again
        // everywhere the store id is needed.
        getGoods_id = getIntent().getIntExtra("id", -1);

        // Registration makes show() and paySucess() receive events. It is paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        // Each fragment receives the store id as a string. A missing extra gives "-1".
        menufragment = Menufragment.newInstance(getIntent().getIntExtra("id", -1) + "");
        evaluatefragment = Evaluatefragment.newInstance(getIntent().getIntExtra("id", -1) + "");
        businessfragment = Businessfragment.newInstance(getIntent().getIntExtra("id", -1) + "");
        shopdetaDialogFragment = ShopdetaDialogFragment.newInstance(getIntent().getIntExtra("id", -1) + "");
        // This listener only logs page events.
        vpContent.setOnPageChangeListener(this);
        // Discount tags scroll sideways in a single row. The detail panel's list scrolls
        // vertically.
        rvDiscount.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        ShopdetailsRv.setLayoutManager(new LinearLayoutManager(activity));

        restDialogFragment = new RestDialogFragment();
        ivBackground.setColorFilter(R.color.alpha_80_black, PorterDuff.Mode.OVERLAY);

        //初始化动画

        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );

        //持续动画时间
        mShowAction.setRepeatMode(Animation.REVERSE);
        mShowAction.setDuration(500);


        //隐藏动画
        mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f
        );
        mHiddenAction.setDuration(500);

        // Show and Hidd are the mirror pair: they slide in from, and out to, one own-height above.
        Show = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        Show.setRepeatMode(Animation.REVERSE);
        Show.setDuration(500);

        //隐藏动画
        Hidd = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f
        );
        Hidd.setDuration(500);


        // A menu item click opens the detail panel. It starts the slide-in, swaps Shop for
        // Shopdetails, saves the item, then requests its details.
        menufragment.setOnItemClickListener(new Menufragment.OnItemClickListener() {
            @Override
            public void onItemClick(int goods_idS, GoodsItem goodsItemS) {
                isboolean = true;
                Shopdetails.startAnimation(mShowAction);
                Shop.setVisibility(View.GONE);
                Shopdetails.setVisibility(View.VISIBLE);

                // Both fields must be set before initgoods(), because its adapter reads goodsItem
                // when it binds and the reviews click reads goods_id.
                goods_id = goods_idS;
                goodsItem = goodsItemS;

                initgoods(goods_id + "");
                if (Shopdetails.getVisibility() == View.VISIBLE) {
                    Log.e("滑动手势", "1111");
                    // Each menu click installs a new touch listener, which replaces the previous
                    // one on the same view.
                    Shopdetails.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            // DOWN records the start point and MOVE records the latest point. UP
                            // compares the latest Y with the start Y.
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN: {
                                    mPosX = event.getX();
                                    mPosY = event.getY();
                                    Log.e("滑动手势", "ACTION_DOWN");
                                    break;
                                }
                                case MotionEvent.ACTION_MOVE: {
                                    mCurPosX = event.getX();
                                    mCurPosY = event.getY();
                                    Log.e("滑动手势", "ACTION_MOVE");

                                    break;
                                }
                                case MotionEvent.ACTION_UP: {
                                    Log.e("滑动手势", "ACTION_UP");

                                    // A downward drag of more than 25 px closes the panel. For
                                    // example, down at y=100 and last move at y=140 give 40 and
                                    // close it, while 120 gives 20 and does nothing. With no MOVE
                                    // in a gesture, mCurPosY keeps the previous gesture's value.
                                    if (mCurPosY - mPosY > 0
                                            && (Math.abs(mCurPosY - mPosY) > 25)) {
                                        Log.e("滑动手势", "向下滑動");

                                        isboolean = false;
                                        Shopdetails.startAnimation(mHiddenAction);
                                        Shop.setVisibility(View.VISIBLE);
                                        Shopdetails.setVisibility(View.GONE);

                                    } else if (mCurPosY - mPosY < 0
                                            && (Math.abs(mCurPosY - mPosY) > 25)) {
                                        Log.e("滑动手势", "向上滑动");
                                    }
                                    break;
                                }
                            }

                            // Returning true consumes every touch on the panel, so none reach the
                            // views beneath it.
                            return true;
                        }
                    });
                }
            }
        });


        // Once the header has scrolled 50 px or more, the toolbar gets a white background. Above
        // that it stays transparent. For example, an offset of -60 gives 60 and turns it white,
        // and -30 clears it.
        bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {


            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int absVerticalOffset = Math.abs(verticalOffset);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                if (absVerticalOffset >= 50) {
                    re1.setBackground(getResources().getDrawable(R.color.white));
                } else {
                    re1.setBackground(null);
                }
                Log.e("absVerticalOffset","  absVerticalOffset:"+absVerticalOffset+" totalScrollRange :"+totalScrollRange);
            }
        });


        // The callback code 1 clears the cart through initClear(). Any other code shows a
        // parameter-error toast.
        submitActivity.setOnItemClickListener(new SubmitActivity.OnItemClickListener() {
            @Override
            public void onItemClick(int code) {
                Log.e("www", "submitActivity页面回调" + code);
                if (code == 1) {
                    initClear();
                } else {
                    ToastUtils.showToast(activity, "参数错误");
                }

            }
        });
        Log.e("zzz", "进来shopdete" + getIntent().getIntExtra("id", -1));
        //标题
        titleName.setText(getIntent().getStringExtra("name"));
        // The login state is read from preferences each time the page is created. An empty value
        // means a guest.
        Constant.userToken = SPUtils.getString(activity, "userToken", "");
        // A guest gets the client token, a hidden cart bar and no cart request. A logged-in user
        // gets the user token, the cart bar and an initdata() call.
        if (TextUtils.isEmpty(Constant.userToken)) {
            ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
            token = clientTokenToBeanUtils.getClientToken();
            Log.e("qweewq", "走的客户端token   ");
            settlement.setVisibility(View.GONE);
        } else {
            TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
            token = tokenToBeanUtils.getUserToken();
            settlement.setVisibility(View.VISIBLE);
            Log.e("qweewq", "走的用户端token     ");
            initdata();
        }
        // The store info is requested in both cases, because the page header and tabs depend on
        // it.
        imit();

        // Opens the review list for the goods item whose panel was last opened. Before any panel
        // has opened, it sends "0".
        rlv_sp_pj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShopDetailsPlActivity.class);
                intent.putExtra("goods_id", goods_id + "");
                startActivity(intent);

            }
        });
    }

    /**
     * Null until imit() gets code 1. initTabview2(), the tab listener and the rest-bar click all
     * read it.
     */
    private shopdetaBean shopdetaBean = null;

    /**
     * 网络请求
     */
    private void imit() {


        // POST with the token, store id and the coordinates stored in Constant. Each result is
        // applied to the header, voucher, business state, discounts and tabs.
        OkGo.<String>post(SrvUrl.store_info)
                .params("access_token", token)
                .params("store_id", getIntent().getIntExtra("id", -1))
                .params("longitude", Constant.Longitude + "")
                .params("latitude", Constant.Latitude + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.e("sss", "imit()" + response.body());

                        try {
                            // Only code 1 updates the page. Any other code shows the server's
                            // message, and a JSON parse failure is only printed.
                            JSONObject jsonObject = new JSONObject(response.body());

                            int code = jsonObject.getInt("code");
                            if (code == 1) {

                                // shopdetaBean must be assigned before initTabview2(), which reads
                                // the review count from it.
                                shopdetaBean = new Gson().fromJson(response.body(), shopdetaBean.class);

                                initTabview2();
                                // An empty announcement hides the whole announcement row.
                                // Otherwise the row shows its text.
                                if (shopdetaBean.getData().getStore_gonggao().equals("")) {
                                    Announcement.setVisibility(View.GONE);

                                } else {
                                    Announcement.setVisibility(View.VISIBLE);
                                    textAnnouncement.setText(shopdetaBean.getData().getStore_gonggao());
                                }
                                // is_collect 0 shows the not-collected icon, and any other value
                                // shows the collected one.
                                if (shopdetaBean.getData().getIs_collect() == 0) {
                                    iv_Collection.setImageDrawable(getResources().getDrawable(R.drawable.collectioncancellation));
                                } else {
                                    iv_Collection.setImageDrawable(getResources().getDrawable(R.drawable.collectionsuccessful));
                                }
                                // Tapping the collection icon needs a user token. Without one, the
                                // tap does nothing.
                                iv_Collection.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {


                                        if (!TextUtils.isEmpty(new TokenToBeanUtils(activity).getUserToken())) {
                                            String token = new TokenToBeanUtils(activity).getUserToken();

                                            // The server toggles the collection. Its data value 1
                                            // means the store is now collected, and any other
                                            // value means it is not, so the icon follows the
                                            // server's answer.
                                            OkHttpUtils.get().url(SrvUrl.favoritesstore)
                                                    .addParams("access_token", token)
                                                    .addParams("store_id", getIntent().getIntExtra("id", -1) + "")
                                                    .build()
                                                    .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e, int id) {
                                                            ToastUtils.showToast(activity, e.toString());

                                                        }

                                                        @Override
                                                        public void onResponse(String response, int id) {

                                                            Log.e("response.........", response);

                                                            try {
                                                                JSONObject jsonObject = new JSONObject(response);
                                                                int code = jsonObject.getInt("code");
                                                                if (code == 1) {
                                                                    int data = jsonObject.getInt("data");
                                                                    if (data == 1) {
                                                                        iv_Collection.setImageDrawable(getResources().getDrawable(R.drawable.collectionsuccessful));
                                                                    } else {
                                                                        iv_Collection.setImageDrawable(getResources().getDrawable(R.drawable.collectioncancellation));
                                                                    }
                                                                } else {
                                                                    ToastUtils.showToast(activity, jsonObject.getString("message"));
                                                                }
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        }
                                    }
                                });
                                tvName.setText(shopdetaBean.getData().getStore_name());
                                // Joins score, monthly sales and delivery minutes with wide
                                // spacing. For example, 4.8, 120 and 30 give "评价4.8      月售120
                                // 配送约30分钟".
                                tvScort.setText("评价" + shopdetaBean.getData().getScore() + "      月售" + shopdetaBean.getData().getStore_sales() + "      配送约" + shopdetaBean.getData().getDelivery_time() + "分钟");
                                // A null voucher price hides both voucher views. Otherwise state 0
                                // shows a red "领取" pair, and any other state shows a grey "已领取"
                                // pair.
                                if (shopdetaBean.getData().getVoucher().getPrice() == null) {
                                    tvMoney1.setVisibility(View.GONE);
                                    tvLingqu.setVisibility(View.GONE);
                                } else {

                                    tvMoney1.setText("  ￥" + shopdetaBean.getData().getVoucher().getPrice() + "  ");
                                    if (shopdetaBean.getData().getVoucher().getState() == 0) {
                                        tvLingqu.setText("  领取  ");
                                        tvLingqu.setBackgroundResource(R.drawable.text_item_red);
                                        tvLingqu.setTextColor(getResources().getColor(R.color.white));
                                        tvMoney1.setBackgroundResource(R.drawable.text_item_red);
                                        tvMoney1.setTextColor(getResources().getColor(R.color.white));
                                    } else {
                                        tvLingqu.setText("  已领取  ");
                                        tvLingqu.setBackgroundResource(R.drawable.item_hui);
                                        tvLingqu.setTextColor(getResources().getColor(R.color.white));
                                        tvMoney1.setBackgroundResource(R.drawable.item_hui);
                                        tvMoney1.setTextColor(getResources().getColor(R.color.white));
                                    }
                                }
                                // Business state decides the bottom bars. 1 shows the cart bar
                                // only to a logged-in user, 2 and 3 show a rest bar with
                                // tomorrow's opening time, and 4 says the address is outside
                                // delivery range. Other values leave both bars as they were.
                                switch (shopdetaBean.getData().getBusiness_state()) {
                                    case 1:
                                        if (TextUtils.isEmpty(Constant.userToken)) {
                                            settlement.setVisibility(View.GONE);
                                        } else {
                                            settlement.setVisibility(View.VISIBLE);
                                        }
                                        rest.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        settlement.setVisibility(View.GONE);
                                        rest.setVisibility(View.VISIBLE);
                                        textRest.setText("本店已休息（明天" + shopdetaBean.getData().getBusiness_time() + "开始营业）");
                                        break;
                                    case 3:
                                        settlement.setVisibility(View.GONE);
                                        rest.setVisibility(View.VISIBLE);
                                        textRest.setText("本店已休息（明天" + shopdetaBean.getData().getBusiness_time() + "开始营业）");
                                        break;
                                    case 4:
                                        settlement.setVisibility(View.GONE);
                                        rest.setVisibility(View.VISIBLE);
                                        textRest.setText("超出配送范围");
                                        break;
                                }

                                // The body is parsed again to take the discount list. An empty
                                // list hides the discount row.
                                stringlist = new Gson().fromJson(response.body(), shopdetaBean.class).getData().getDiscount();
                                if (stringlist.size() == 0) {
                                    relay.setVisibility(View.GONE);
                                }
                                // Each discount string is bound to text1 of item_string.
                                stringadapter = new CommonAdapter<String>(activity, R.layout.item_string, stringlist) {


                                    @Override
                                    public void convert(ViewHolder holder, String o) {

                                        holder.setText(R.id.text1, o);
                                    }

                                };
                                // Tapping any discount opens the discount dialog, but only for a
                                // logged-in user.
                                stringadapter.setOnItemClickListener(new cn.com.lanvedex.adapter.city.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {

                                        if (!TextUtils.isEmpty(new TokenToBeanUtils(activity).getUserToken())) {

                                            shopdetaDialogFragment.show(getSupportFragmentManager(), "solo");
                                        }

                                    }

                                    @Override
                                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                        return false;
                                    }
                                });
                                rvDiscount.setAdapter(stringadapter);

                                CornerTransform transformation = new CornerTransform(activity, DensityUtil.dip2px(activity, 0));
                                transformation.setExceptCorner(false, true, true, true);
                                RequestOptions requestOptions = new RequestOptions()
                                        .error(R.drawable.tackbeijin)
                                        .placeholder(R.drawable.tackbeijin)
                                        .transforms(transformation);

                                Glide.with(activity)
                                        .asBitmap()
                                        .load(shopdetaBean.getData().getStore_banner())
                                        .into(ivBackground);
                                // The logo gets a 10 dp corner transform, with picloading shown
                                // while loading and on error.
                                CornerTransform transformation1 = new CornerTransform(activity, DensityUtil.dip2px(activity, 10));
                                transformation.setExceptCorner(false, true, true, true);
                                RequestOptions options = new RequestOptions()
                                        .error(R.drawable.picloading)
                                        .placeholder(R.drawable.picloading)
                                        .transforms(transformation1);
                                Glide.with(activity)
                                        .asBitmap()
                                        .load(shopdetaBean.getData().getStore_logo())
                                        .apply(options)
                                        .into(imageLogo);


                                xUitlsImagerLoaderUtils.displayRound(activity, imageLogo, shopdetaBean.getData().getStore_logo(), 10);
                                // The business state is saved globally. initgoods()'s row binding
                                // reads Constant.STATUS to show or hide its add buttons.
                                Constant.STATUS = shopdetaBean.getData().getBusiness_state();

                                // Tab 0 reapplies the same business-state rules to the bars, and
                                // tabs 1 and 2 hide both bars. Each case then moves the pager to
                                // its page.
                                tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                    @Override
                                    public void onTabSelected(TabLayout.Tab tab) {
                                        switch (tab.getPosition()) {
                                            case 0:

                                                switch (shopdetaBean.getData().getBusiness_state()) {
                                                    case 1:
                                                        // As on the first display, returning to the menu
                                                        // tab in state 1 shows the cart bar only to a
                                                        // logged-in user.
                                                        if (TextUtils.isEmpty(Constant.userToken)) {
                                                            settlement.setVisibility(View.GONE);
                                                        } else {
                                                            settlement.setVisibility(View.VISIBLE);
                                                        }
                                                        rest.setVisibility(View.GONE);
                                                        break;
                                                    case 2:
                                                        settlement.setVisibility(View.GONE);
                                                        rest.setVisibility(View.VISIBLE);
                                                        textRest.setText("本店已休息（明天" + shopdetaBean.getData().getBusiness_time() + "开始营业）");
                                                        break;
                                                    case 3:
                                                        settlement.setVisibility(View.GONE);
                                                        rest.setVisibility(View.VISIBLE);
                                                        textRest.setText("本店已休息（明天" + shopdetaBean.getData().getBusiness_time() + "开始营业）");
                                                        break;
                                                    case 4:
                                                        settlement.setVisibility(View.GONE);
                                                        rest.setVisibility(View.VISIBLE);
                                                        textRest.setText("超出配送范围");
                                                        break;
                                                }
                                                Log.e("QWE", "1");
                                                vpContent.setCurrentItem(0);
                                                break;
                                            case 1:
                                                settlement.setVisibility(View.GONE);
                                                rest.setVisibility(View.GONE);
                                                Log.e("QWE", "2");
                                                vpContent.setCurrentItem(1);
                                                break;
                                            case 2:
                                                settlement.setVisibility(View.GONE);
                                                rest.setVisibility(View.GONE);
                                                Log.e("QWE", "3");
                                                vpContent.setCurrentItem(2);
                                                break;
                                            default:
                                                break;
                                        }


                                    }

                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {
                                    }

                                    // Reselecting a tab asks the pager adapter to rebind its
                                    // pages.
                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {
                                        fragmentPagerAdapter.notifyDataSetChanged();
                                    }
                                });
                            } else {
                                ToastUtils.showToast(activity, jsonObject.getString("message"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 展示购物车数据
     */

    public void initdata() {

        // Shows the cart for this store. The cart bar, badge, prices, delivery text and payment
        // button all follow the response, and the sheet's two lists are rebuilt in matching order.
        Log.e("sss", "购物车id" + getIntent().getIntExtra("id", -1));
        Log.e("zzz", "   " + getIntent().getIntExtra("id", -1) + "   " + Constant.Longitude + "  " + Constant.Latitude);

        // The user token is read again on every call. This lets the sheet's buttons and the event
        // handlers call this method later.
        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
        token = tokenToBeanUtils.getUserToken();
        // GET with the store id and coordinates. Any failure is only logged, so the cart views
        // keep their last state.
        OkHttpUtils.get().url(SrvUrl.cart_list)
                .addParams("access_token", token)
                .addParams("store_id", getIntent().getIntExtra("id", -1) + "")
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sss", "购物车" + e.getMessage() + "     " + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "购物车" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // Code 1 shows the cart bar. Any other code hides it and shows the
                            // server's message.
                            if (code == 1) {
                                settlement.setVisibility(View.VISIBLE);

                                selectedBean = null;
                                // Replaced on each success. The sheet adapter reads box_amount
                                // from it when it binds the last row.
                                selectedBean = new Gson().fromJson(response, SelectedBean.class);
                                // tv_text belongs to the sheet view inflated in onCreate. It
                                // updates even while the sheet is closed.
                                text = (TextView) view.findViewById(R.id.tv_text);
                                text.setText(selectedBean.getData().getText());
                                Log.e("sss", "显示字是什么：" + selectedBean.getData().getText());


                                // The lists are cleared only when the new cart has entries.
                                // adapterlist is cleared again below in every case, so the sheet
                                // always matches this response.
                                if (!(selectedBean.getCart_list().size() == 0)) {
                                    selectedList.clear();
                                    goodsItemList.clear();
                                    adapterlist.clear();

                                    selectedList.add(selectedBean);
                                }
                                // The badge hides when the count string is exactly "0", and shows
                                // the count otherwise.
                                if (selectedBean.getData().getCart_count().equals("0")) {

                                    tvCount.setVisibility(View.GONE);

                                } else {

                                    tvCount.setVisibility(View.VISIBLE);
                                    tvCount.setText(selectedBean.getData().getCart_count() + "");
                                }
                                // When both amounts are the string "0", the empty-cart layout
                                // shows the delivery fee ("免费配送" for fee "0") and the self-pickup
                                // note. Otherwise the price layout shows current and original
                                // totals.
                                if (selectedBean.getData().getCart_amount().equals("0") && selectedBean.getData().getCart_original_amount().equals("0")) {
                                    tv_money.setVisibility(View.GONE);
                                    tv_original.setVisibility(View.GONE);
                                    discount.setVisibility(View.GONE);
                                    tv_store.setVisibility(View.GONE);
                                    tv_gone.setVisibility(View.VISIBLE);
                                    tv_zt.setVisibility(View.VISIBLE);
                                    if (selectedBean.getData().getStore_o2o_fee().equals("0")) {
                                        tv_gone.setText("免费配送");
                                    } else {
                                        tv_gone.setText("另需配送费￥" + selectedBean.getData().getStore_o2o_fee());
                                    }

                                    if (selectedBean.getData().getStore_o2o_zt().equals("0")){
                                        tv_zt.setText("");
                                    }else {
                                        tv_zt.setText("支持自提");
                                    }

                                } else {
                                    tv_money.setVisibility(View.VISIBLE);
                                    tv_original.setVisibility(View.VISIBLE);
                                    discount.setVisibility(View.VISIBLE);
                                    tv_store.setVisibility(View.VISIBLE);
                                    tv_gone.setVisibility(View.GONE);
                                    tv_zt.setVisibility(View.GONE);
                                    tv_money.setText("￥" + selectedBean.getData().getCart_amount());
                                    tv_original.setText("￥" + selectedBean.getData().getCart_original_amount());


                                    // Both amount strings must be numeric, because parseDouble
                                    // throws NumberFormatException otherwise, and this handler
                                    // only catches JSONException. The original total shows only
                                    // when it is larger. For example, 30.00 against 25.00 shows
                                    // it, and 25 against 25 hides it.
                                    double cart_original_amount = Double.parseDouble(selectedBean.getData().getCart_original_amount());

                                    double cart_amount = Double.parseDouble(selectedBean.getData().getCart_amount());

                                    if (cart_original_amount <= cart_amount) {
                                        tv_original.setVisibility(View.GONE);
                                    } else {
                                        tv_original.setVisibility(View.VISIBLE);

                                    }
                                    // Same fee and self-pickup rules as the empty layout, written
                                    // to discount and tv_store instead.
                                    if (selectedBean.getData().getStore_o2o_fee().equals("0")){
                                        discount.setText("免费配送");
                                    }else {
                                        discount.setText("另需配送费￥" + selectedBean.getData().getStore_o2o_fee());
                                    }
                                    if (selectedBean.getData().getStore_o2o_zt().equals("0")){
                                        tv_store.setText("");
                                    }else {
                                        tv_store.setText("支持自提");
                                    }

                                }

                                // One Shopitembean per cart entry, in response order. Row i of the
                                // sheet therefore lines up with goodsItemList.get(i), which is
                                // built from the same entries below.
                                adapterlist.clear();
                                for (int i = 0; i < selectedBean.getCart_list().size(); i++) {
                                    Shopitembean shopitembean = new Shopitembean(selectedBean.getCart_list().get(i).getIs_xianshi(), selectedBean.getCart_list().get(i).getGoods_name(),
                                            selectedBean.getCart_list().get(i).getGoods_num(), selectedBean.getCart_list().get(i).getAll_goods_original_price(), selectedBean.getCart_list().get(i).getAttr_name(), selectedBean.getCart_list().get(i).getAll_goods_price(),
                                            selectedBean.getCart_list().get(i).getGoods_image(), selectedBean.getCart_list().get(i).getSpec_value(), selectedBean.getCart_list().get(i).getSpec_value_id(),
                                            selectedBean.getCart_list().get(i).getAttr_spec());
                                    adapterlist.add(shopitembean);
                                }
                                Log.e("adapterlist", "adapterlist的长度：" + adapterlist.size());

                                // An empty cart closes the sheet if it is open. showBottomSheet()
                                // also refuses to open it while adapterlist is empty.
                                if (adapterlist.size() == 0) {

                                    bottomSheetLayout.dismissSheet();
                                }
                                // The sheet adapter exists only after the first open. It shares
                                // adapterlist, so a notify is enough to show the new rows.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                // By default the button cannot be clicked. An empty cart shows the
                                // minimum order ("满20起送" for 20), and a non-empty one shows the
                                // shortfall ("差5起送" for 5).
                                if (selectedBean.getCart_list().size() == 0) {
                                    payment.setText("满" + selectedBean.getData().getStore_o2o_min_cost() + "起送");

                                    payment.setBackgroundResource(R.drawable.take_gradient_shapes);
                                    payment.setClickable(false);
                                } else {
                                    payment.setClickable(false);
                                    payment.setText("差" + selectedBean.getData().getDifference() + "起送");
                                    payment.setBackgroundResource(R.drawable.take_gradient_shapes);

                                }
                                // A balance of "1" overrides that state. The button reads "去支付",
                                // uses the active background, is clickable, and gets a listener.
                                if (selectedBean.getData().getBalance().equals("1")) {
                                    payment.setClickable(true);
                                    payment.setText("去支付");
                                    payment.setBackgroundResource(R.drawable.take_gradient_shape);

                                    payment.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // Payment opens SubmitActivity with the store id and
                                            // the store's self-pickup flag as "type".
                                            startActivity(new Intent(activity, SubmitActivity.class)
                                                    .putExtra("id", getIntent().getIntExtra("id", -1))
                                                    .putExtra("type", selectedBean.getData().getStore_o2o_zt())
                                            );
                                        }
                                    });
                                }

                                // Builds the GoodsItem for each cart row from the same entry as
                                // the Shopitembean above. The sheet's add and minus buttons send
                                // these values.
                                for (int i = 0; i < selectedBean.getCart_list().size(); i++) {
                                    GoodsItem item = new GoodsItem(selectedBean.getCart_list().get(i).getGoods_id(),
                                            String.valueOf(selectedBean.getCart_list().get(i).getGoods_promotion_price()),
                                            String.valueOf(selectedBean.getCart_list().get(i).getGoods_price()), selectedBean.getCart_list().get(i).getGoods_name(), 1, "",
                                            false, null, null,
                                            selectedBean.getCart_list().get(i).getGoods_num(), selectedBean.getCart_list().get(i).getGoods_id(),
                                            1, selectedBean.getCart_list().get(i).getGoods_image(),
                                            selectedBean.getCart_list().get(i).getAttr_name(),
                                            selectedBean.getCart_list().get(i).getSpec_value(),
                                            selectedBean.getCart_list().get(i).getSpec_value_id(), null);
                                    goodsItemList.add(item);
                                }

                                Log.e("sss", "购物车" + response + "    数量");
                            } else {
                                settlement.setVisibility(View.GONE);
                                ToastUtils.showToast(activity, jsonObject.getString("message"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }


                    }


                });

    }

    /**
     * 显示商品详情
     */
    public void initgoods(String goods_id) {
        // Loads one goods item into the detail panel. The reply fills its header and rebuilds a
        // one-row list whose buttons add, remove or open the spec dialog through menufragment.
        Log.e("sss", "店铺详情:" + goods_id);
        OkHttpUtils.get().url(SrvUrl.tack_goods_detail)
                .addParams("access_token", token)
                .addParams("goods_id", goods_id + "")
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("www", "店铺详情" + response);

                        // The body is parsed by Gson without a code check first. Only code 1
                        // changes anything, and the error callback does nothing.
                        goodsDetailBean bean = new Gson().fromJson(response, goodsDetailBean.class);
                        if (bean.getCode() == 1) {

                            // Both lists are cleared before refilling, so the panel shows only the
                            // goods in this reply.
                            goodslist.clear();
                            Rlist.clear();

                            goodPercent.setText(bean.getGoods_evaluate().getGood_percent());
                            goodsAdvword.setText(bean.getGoods_detail().getMaterial());
                            tvall.setText(bean.getGoods_evaluate().getAll() + "   ");

                            // goodslist holds exactly this reply's goods detail, so each loop
                            // below builds one row and leaves it in the item field.
                            goodslist.add(bean.getGoods_detail());
                            // A clicked menu item with specs passes its listSpec and listAttrs
                            // into the row. Without one, the row has none.
                            if (goodsItem != null) {
                                Log.e("sss", "不等于null");

                                for (int i = 0; i < goodslist.size(); i++) {
                                    item = new GoodsItem(goodslist.get(i).getGoods_id(),
                                            goodslist.get(i).getGoods_promotion_price(), goodslist.get(i).getGoods_price(),
                                            goodslist.get(i).getGoods_name(), 0, "",
                                            false, goodsItem.listSpec, goodsItem.listAttrs,
                                            goodslist.get(i).getCount(), goodslist.get(i).getGoods_id(), goodslist.get(i).getCount(),
                                            goodslist.get(i).getGoods_image(), null, null, null, null);
                                    Rlist.add(item);
                                }

                            } else {
                                Log.e("sss", "等于null");
                                for (int i = 0; i < goodslist.size(); i++) {
                                    item = new GoodsItem(goodslist.get(i).getGoods_id(),
                                            goodslist.get(i).getGoods_promotion_price(), goodslist.get(i).getGoods_price(),
                                            goodslist.get(i).getGoods_name(), 0, "",
                                            false, null, null,
                                            goodslist.get(i).getCount(), goodslist.get(i).getGoods_id(), goodslist.get(i).getCount(),
                                            goodslist.get(i).getGoods_image(), null, null, null, null);
                                    Rlist.add(item);

                                }
                            }
                            // A new adapter is built on every call. Each bind reads the reply held
                            // in bean and the current item field.
                            goodsBeanCommonAdapter = new com.zhy.adapter.recyclerview.CommonAdapter<GoodsItem>(activity, R.layout.goods_item, Rlist) {
                                @Override
                                protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, GoodsItem goodsBean, int position) {
                                    holder.setText(R.id.tvName, goodsBean.name);

                                    holder.setText(R.id.tv_haoping, "月售" + bean.getGoods_detail().getGoods_salenum());
                                    Log.e("详情", "为空吗" + bean.getGoods_detail().getGoods_promotion_price() + "    价钱" + bean.getGoods_detail().getGoods_promotion_price());
                                    // An empty promotion price shows only the normal price.
                                    // Otherwise tvoriginal carries the normal price and tvPrice
                                    // carries the promotion price.
                                    if (bean.getGoods_detail().getGoods_promotion_price().isEmpty()) {
                                        holder.setText(R.id.tvPrice, "￥" + bean.getGoods_detail().getGoods_price());
                                    } else {

                                        holder.setText(R.id.tvoriginal, "￥" + bean.getGoods_detail().getGoods_price());
                                        holder.setText(R.id.tvPrice, "￥" + bean.getGoods_detail().getGoods_promotion_price());
                                    }


                                    xUitlsImagerLoaderUtils.displayRound(activity, ((ImageView) holder.getView(R.id.img)), goodsBean.goods_image, 10);
                                    // goodsImage sits outside the list. Binding the row also loads
                                    // the panel's large image.
                                    xUitlsImagerLoaderUtils.display(goodsImage, goodsBean.goods_image);
                                    TextView ggcount = holder.getView(R.id.tvCount);

                                    // With a clicked menu item, the spec layout shows its count
                                    // badge only when count is at least 1. Without one, the plain
                                    // layout shows minus and count under the same rule.
                                    if (goodsItem != null) {

                                        holder.setVisible(R.id.item_Relative, true);
                                        holder.setVisible(R.id.item_layout1, false);

                                        if (bean.getGoods_detail().getCount() >= 1) {
                                            ggcount.setVisibility(View.VISIBLE);
                                        } else {
                                            ggcount.setVisibility(View.INVISIBLE);
                                        }
                                    } else {

                                        holder.setVisible(R.id.item_Relative, false);
                                        holder.setVisible(R.id.item_layout1, true);
                                        if (bean.getGoods_detail().getCount() >= 1) {
                                            holder.setVisible(R.id.count, true);
                                            holder.setVisible(R.id.tvMinus, true);
                                        } else {
                                            holder.setVisible(R.id.count, false);
                                            holder.setVisible(R.id.tvMinus, false);
                                        }
                                    }
                                    Log.e("www", "详情数量" + bean.getGoods_detail().getCount() + "   " + goods_id);

                                    // Constant.STATUS comes from imit(). State 1 shows red add and
                                    // spec buttons, state 2 hides them with grey backgrounds, and
                                    // other states leave them as bound.
                                    switch (Constant.STATUS) {
                                        case 1:
                                            holder.setVisible(R.id.tvAdd, true);
                                            holder.setVisible(R.id.item_gg, true);
                                            holder.setBackgroundRes(R.id.tvAdd, R.drawable.tackadd);
                                            holder.setBackgroundRes(R.id.item_gg, R.drawable.item_red);
                                            break;
                                        case 2:
                                            holder.setVisible(R.id.tvAdd, false);
                                            holder.setVisible(R.id.item_gg, false);
                                            holder.setBackgroundRes(R.id.tvAdd, R.drawable.huiadd);
                                            holder.setBackgroundRes(R.id.item_gg, R.drawable.item_hui);
                                            break;
                                        default:
                                            break;
                                    }

                                    ggcount.setText(bean.getGoods_detail().getCount() + "");
                                    holder.setText(R.id.count, bean.getGoods_detail().getCount() + "");
                                    // The spec button passes the current row item and its position
                                    // to the shared dialog, then opens it.
                                    holder.setOnClickListener(R.id.item_gg, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {


                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("data", item);
                                            bundle.putInt("position", position);


                                            menudialogfragmengt.setArguments(bundle);
                                            menudialogfragmengt.show(getSupportFragmentManager(), "solo");
                                            notifyDataSetChanged();
                                        }
                                    });
                                    // The dialog's result is kept in the spec fields. For a
                                    // logged-in user it is sent as an add (op 1) for that goods
                                    // id, and the row rebinds.
                                    menudialogfragmengt.setOnItemClickListener(new MenuDialogFragment.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(String attributes, String spec_value_ids, String spec_values, int goods_id, GoodsItem item, int position) {
                                            ggcount.setVisibility(View.VISIBLE);
                                            Log.e("sss", "属性截取后：" + attributes);

                                            attribute = attributes;
                                            spec_value_id = spec_value_ids;
                                            spec_value = spec_values;


                                            if (!TextUtils.isEmpty(new TokenToBeanUtils(activity).getUserToken())) {
                                                menufragment.initadd_reduce(item, goods_id, attribute, spec_value, spec_value_id, 1);
                                                Log.e("DDDDDD", "2222222" + goods_id);
                                                notifyDataSetChanged();

                                            }

                                        }
                                    });
                                    // The plain add button marks the row, shows minus and count,
                                    // clears the spec fields, and sends op 1 for the row item.
                                    holder.setOnClickListener(R.id.tvAdd, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            Log.e("sss", "" + position);

                                            Rlist.get(position).isboolean = true;

                                            if (Rlist.get(position).isboolean) {
                                                holder.setVisible(R.id.tvMinus, true);
                                                holder.setVisible(R.id.count, true);
                                                attribute = "";
                                                spec_value_id = "";
                                                spec_value = "";

                                                menufragment.initadd_reduce(item, item.goods_id, attribute, spec_value, spec_value_id, 1);

                                                notifyDataSetChanged();
                                            }

                                        }
                                    });

                                    holder.setOnClickListener(R.id.tvMinus, new View.OnClickListener() {

                                        @Override
                                        public void onClick(View view) {

                                            // The count comes from menufragment before the reduce
                                            // request. A count below 2 means this press takes the
                                            // item to zero, so minus and count are hidden. For
                                            // example, 1 hides them and 3 keeps them.
                                            int num = menufragment.getSelectedItemCountById(item.id);
                                            if (num < 2) {
                                                holder.getView(R.id.tvMinus).setAnimation(menufragment.getHiddenAnimation());
                                                holder.setVisible(R.id.tvMinus, false);
                                                holder.setVisible(R.id.count, false);
                                            }
                                            attribute = "";
                                            spec_value_id = "";
                                            spec_value = "";
                                            // Op 2 is sent from the minus buttons, with empty spec
                                            // fields.
                                            menufragment.initadd_reduce(item, item.goods_id, attribute, spec_value, spec_value_id, 2);

                                            notifyDataSetChanged();


                                        }
                                    });
                                }
                            };
                            ShopdetailsRv.setAdapter(goodsBeanCommonAdapter);
                            goodsBeanCommonAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });


    }

    /**
     * Code 1 empties the three cart lists and closes the page. Other codes are ignored.
     */
    @Subscribe
    public void show(ShopdetaEvent shopdetaEvent) {
        Log.e("wwww", shopdetaEvent.code + "=========");
        if (shopdetaEvent.code == 1) {
            selectedList.clear();
            adapterlist.clear();
            goodsItemList.clear();
            finish();

        }

    }

    /**
     * 购物车
     */

    private View createBottomSheetView() {
        // selectedBean is set only by a successful initdata() response. Before one has arrived,
        // the log shows an empty text.
        Log.e("sss", "购物车显示字是什么：" + (selectedBean == null ? "" : selectedBean.getData().getText()));
        // Every child is looked up in the sheet view inflated in onCreate, the same one initdata()
        // writes tv_text into.
        selectRecyclerView = (RecyclerView) view.findViewById(R.id.selectRecyclerView);
        newsBelongto = (LinearLayout) view.findViewById(R.id.newsBelongto);
        // Tapping the header area closes the sheet.
        newsBelongto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetLayout.dismissSheet();
            }
        });

        TextView clear = (TextView) view.findViewById(R.id.clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initClear();

            }
        });


        selectRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Built once over adapterlist. Later refreshes from initdata() appear through
        // notifyDataSetChanged without rebuilding.
        adapter = new CommonAdapter<Shopitembean>(activity, R.layout.item_selected, adapterlist) {
            @Override
            public void convert(ViewHolder holder, Shopitembean shopItemBean) {
                Log.e("QQQ", goodsItemList.size() + "   goods_name:" + shopItemBean.goods_name + "   Position:" + holder.getAdapterPosition());
                // Only the last row shows the packaging-fee block. With 3 rows, position 2 shows
                // it and positions 0 and 1 hide it.
                if (adapterlist.size() - 1 == holder.getAdapterPosition()) {

                    holder.setVisible(R.id.regone, true);
                    holder.setText(R.id.tvbox, "￥" + selectedBean.getData().getBox_amount());
                } else {

                    holder.setVisible(R.id.regone, false);
                }


                xUitlsImagerLoaderUtils.displayRound(activity, ((ImageView) holder.getView(R.id.img)), shopItemBean.goods_image, 10);

                // is_xianshi 1 shows the tvtab tag, and any other value hides it.
                if (shopItemBean.is_xianshi == 1) {
                    holder.setVisible(R.id.tvtab, true);
                } else {
                    holder.setVisible(R.id.tvtab, false);
                }

                holder.setText(R.id.tvName, shopItemBean.goods_name);
                holder.setText(R.id.count, shopItemBean.goods_num + "");
                holder.setText(R.id.tv_haoping, shopItemBean.attr_spec);

                // tvoriginal shows goods_price and tvPrice shows original_price. tvoriginal stays
                // visible only when goods_price is larger. For example, 12 against 10 shows it,
                // and 10 against 10 hides it.
                holder.setText(R.id.tvoriginal, "￥" + shopItemBean.goods_price);
                holder.setText(R.id.tvPrice, "￥" + shopItemBean.original_price);

                double goods_price = Double.parseDouble(shopItemBean.goods_price);

                double original_price = Double.parseDouble(shopItemBean.original_price);
                if (goods_price <= original_price) {
                    holder.setVisible(R.id.tvoriginal, false);
                } else {

                    holder.setVisible(R.id.tvoriginal, true);
                }

                // The row position indexes goodsItemList. This holds because initdata() builds
                // both lists in the same cart order.
                GoodsItem item = goodsItemList.get(holder.getAdapterPosition());
                holder.setOnClickListener(R.id.tvAdd, new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Each button first requests a cart refresh, then sends the change for
                        // this row's goods and spec. Op 1 adds and op 2 reduces.
                        initdata();

                        Log.e("LLL", "goods_id：" + item.goods_id + " attr_name:" + item.attr_name + "  spec_value:" + item.spec_value + "  spec_value_id:" + item.spec_value_id);

                        menufragment.initadd_reduce(item, item.goods_id, item.attr_name, item.spec_value, item.spec_value_id, 1);

                        notifyDataSetChanged();
                    }
                });

                holder.setOnClickListener(R.id.tvMinus, new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        initdata();

                        Log.e("LLL", "goods_id：" + item.goods_id + " attr_name:" + item.attr_name + "  spec_value:" + item.spec_value + "  spec_value_id:" + item.spec_value_id);

                        menufragment.initadd_reduce(item, item.goods_id, item.attr_name, item.spec_value, item.spec_value_id, 2);

                        notifyDataSetChanged();


                    }
                });

            }


        };


        // The adapter is notified right away so the rows already in adapterlist appear on the
        // first open.
        selectRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return view;
    }


    /**
     * 清空数据
     */
    public void initClear() {

        // Empties this store's cart on the server. On success it reloads the cart, the menu and
        // the panel, and closes the sheet.
        Log.e("www", "submitActivity调用。。。。。。。。。。。。" + getGoods_id);

        // store_id is getGoods_id, the store id read from the intent in onCreate.
        OkHttpUtils.get().url(SrvUrl.clear_cart)
                .addParams("access_token", token)
                .addParams("store_id", getGoods_id + "")
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("www", "submitActivity调用。。。" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 1) {

                                // After a successful clear, the cart, the menu and the goods panel
                                // are reloaded, and the local lists are emptied.
                                initdata();

                                // The menu is reloaded with the store id. initgoods() reuses
                                // goods_id, which is 0 if no panel has opened.
                                menufragment.initData(getIntent().getIntExtra("id", -1) + "");
                                initgoods(goods_id + "");

                                // These clears run right after the reload requests are sent. The
                                // reload responses arrive later through their own callbacks and
                                // fill the lists again.
                                selectedList.clear();
                                adapterlist.clear();
                                goodsItemList.clear();
                                Rlist.clear();

                                // The sheet is closed whether or not it was open.
                                bottomSheetLayout.dismissSheet(); //关闭dialog

                            } else {

                                ToastUtils.showToast(activity, jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                });


    }

    /**
     * 支付完成回调
     */

    @Subscribe
    public void paySucess(Shopdetevent shopdetevent) {

        Log.e("GFA", shopdetevent.type + "购物车");

        // Type 1 reloads the cart and the open goods panel. item is set only after initgoods() has
        // built a row, so the panel is reloaded only once one has opened.
        if (shopdetevent.type == 1) {
            initdata();//重新刷新购物车的数据
            if (item != null) {
                initgoods(item.goods_id + "");
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The token is picked from Constant.userToken as last set, without rereading preferences.
        // Each time the page becomes visible, guests get the client token and logged-in users the
        // user token.
        if (TextUtils.isEmpty(Constant.userToken)) {

            ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
            token = clientTokenToBeanUtils.getClientToken();
            Log.e("qweewq", "走的客户端token  onStart ");

        } else {
            Log.e("qweewq", "走的用户端token    onStart ");
            TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
            token = tokenToBeanUtils.getUserToken();
        }
    }

    /**
     * Fills the pager and tabs. The order here fixes the indexes used in onTabSelected: 0 menu, 1
     * reviews, 2 merchant.
     */
    private void initTabview2() {
        //初始化ViewPager的内容
        fragments.add(menufragment);
        fragments.add(evaluatefragment);
        fragments.add(businessfragment);
        //初始化TabLayout的内容
        titles.add("菜单");
        // The review tab title includes the count from the store-info reply. For example, 12
        // reviews give "评价(12)".
        titles.add("评价(" + shopdetaBean.getData().getSeval_num() + ")");
        titles.add("商家");
        //让TabLayout和ViewPager联动
        vpContent.setOffscreenPageLimit(fragments.size());
        for (int i = 0; i < titles.size(); i++) {
            tlTabs.addTab(tlTabs.newTab().setText(titles.get(i)));
        }

        // Each position returns the matching fragment and title from the prebuilt lists.
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        vpContent.setAdapter(fragmentPagerAdapter);

        // Linking the tabs to the pager takes the tab labels from getPageTitle and keeps the
        // selection in step when swiping.
        tlTabs.setupWithViewPager(vpContent);


    }

    /**
     * The three pager callbacks only log.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.e("QWE", "onPageScrolled     " + position);
    }

    @Override
    public void onPageSelected(int position) {
        Log.e("QWE", "onPageSelected" + position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

        Log.e("QWE", "onPageScrollStateChanged" + state);
    }

    /**
     * The back icon closes the page, and the cart bar opens or closes the sheet. The discount row,
     * announcement and voucher views open the discount dialog for a logged-in user, and the
     * panel's back icon closes the detail panel.
     */
    @OnClick({R.id.settlement, 2131298906, R.id.iv_back, R.id.Shopdetails_back, R.id.relay, R.id.Announcement, R.id.tv_lingqu, R.id.tv_money1})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.settlement:
                showBottomSheet();
                break;

            case R.id.relay:
            case R.id.Announcement:
            case R.id.tv_lingqu:
            case R.id.tv_money1:
                if (!TextUtils.isEmpty(new TokenToBeanUtils(activity).getUserToken())) {
                    shopdetaDialogFragment.show(getSupportFragmentManager(), "solo");
                }
                break;

            // Closing the panel by hand matches the swipe-down path: it clears isboolean, slides
            // the panel out and shows Shop again.
            case R.id.Shopdetails_back:
                isboolean = false;

                Shopdetails.startAnimation(mHiddenAction);
                Shop.setVisibility(View.VISIBLE);
                Shopdetails.setVisibility(View.GONE);
                break;


        }
    }

    /**
     * Builds the sheet view on the first call, then toggles it. An open sheet closes, and a closed
     * one opens only when adapterlist has rows.
     */
    private void showBottomSheet() {
        if (bottomSheet == null) {
            bottomSheet = createBottomSheetView();
            Log.e("AAA", "111");
        }


        if (bottomSheetLayout.isSheetShowing()) {
            Log.e("AAA", "222");
            bottomSheetLayout.dismissSheet();
        } else {

            if (!(adapterlist.size() == 0)) {

                bottomSheetLayout.showWithSheetView(bottomSheet);
                Log.e("AAA", "333     " + selectedList.size());
            }
        }


    }


    @Override
    protected void onDestroy() {
        // Unregistering here ends event delivery that started in onCreate.
        super.onDestroy();
        //解除订阅
        EventBus.getDefault().unregister(this);
    }


    /**
     * While the detail panel is open, any key closes it and returns false without calling the
     * superclass. Otherwise the first back press down calls finishedActivity() and consumes the
     * key. Repeated back presses return false, and other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "shopdetailsActivity");
        if (isboolean) {
            isboolean = false;

            Shopdetails.startAnimation(mHiddenAction);
            Shop.setVisibility(View.VISIBLE);
            Shopdetails.setVisibility(View.GONE);

            return false;
        } else {

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {// 按下
                    finishedActivity();
                    return true;
                } else {
                    return false;
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }


        }
    }

    /**
     * The rest bar is made visible only by imit()'s business-state handling, after shopdetaBean is
     * set. Its click passes the opening time and storeclass id to the rest dialog.
     */
    @OnClick(R.id.rest)
    public void onViewClicked() {
        Bundle bundle = new Bundle();

        bundle.putString("time", shopdetaBean.getData().getBusiness_time());
        bundle.putInt("id", shopdetaBean.getData().getStoreclass_id());
        restDialogFragment.setArguments(bundle);
        restDialogFragment.show(getSupportFragmentManager(), "solo");
    }
}
