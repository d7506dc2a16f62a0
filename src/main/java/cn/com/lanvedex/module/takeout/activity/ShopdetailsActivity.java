/*
 * Shows one store's page for the store id passed in the launching intent as "id". imit loads the
 * store info, which drives the header, the coupon, the business-state banner and a three-page
 * pager built by initTabview2. For signed-in users, initdata loads the cart, which fills the
 * settlement bar and the rows of the cart bottom sheet. Tapping a goods item in the menu fragment
 * slides in a detail panel that initgoods fills; its add, minus and spec buttons pass changes to
 * menufragment.initadd_reduce. The fields selectedBean, shopdetaBean, adapterlist, goodsItemList
 * and Constants.STATUS are shared across these callbacks, and EventBus events either refresh the
 * cart and detail or close the screen.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityShopdetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.bean.GoodsItem;
import cn.com.lanvedex.module.takeout.bean.SelectedBean;
import cn.com.lanvedex.module.takeout.bean.Shopitembean;
import cn.com.lanvedex.module.takeout.bean.goodsDetailBean;
import cn.com.lanvedex.module.takeout.bean.shopdetaBean;
import cn.com.lanvedex.module.takeout.dialog.MenuDialogFragment;
import cn.com.lanvedex.module.takeout.event.ShopdetaEvent;
import cn.com.lanvedex.module.takeout.event.Shopdetevent;
import cn.com.lanvedex.module.takeout.fragment.Businessfragment;
import cn.com.lanvedex.module.takeout.fragment.Evaluatefragment;
import cn.com.lanvedex.module.takeout.fragment.Menufragment;
import cn.com.lanvedex.module.takeout.fragment.RestDialogFragment;
import cn.com.lanvedex.module.takeout.fragment.ShopdetaDialogFragment;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the ViewPager page-change listener in initAdapter, but tab-driven changes to the
 * settlement bar and banner are made by the TabLayout listener that imit installs.
 */
public class ShopdetailsActivity extends BaseActivity<ActivityShopdetailsBinding> implements ViewPager.OnPageChangeListener {

    private RecyclerView selectRecyclerView;
    private Businessfragment businessfragment;
    private LinearLayout newsBelongto;
    private Menufragment menufragment;
    private Evaluatefragment evaluatefragment;
    private CommonAdapter<GoodsItem> goodsBeanCommonAdapter;
    /**
     * Kept parallel to titles: the entry at index i is the page shown for the tab labelled
     * titles.get(i). Both lists are appended to by initTabview2.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    public FragmentPagerAdapter fragmentPagerAdapter;
    private CommonAdapter<String> stringadapter;
    /**
     * Discount texts from the store-info response, backing stringadapter. imit replaces the whole
     * list on each successful load.
     */
    private List<String> stringlist = new ArrayList<>();
    String token;
    /**
     * initdata clears it just before adding the latest cart response, so it holds at most one
     * SelectedBean.
     */
    private List<SelectedBean> selectedList = new ArrayList<>();
    /**
     * One GoodsItem per cart line, appended in the same order as adapterlist. A bottom-sheet row
     * at adapter position p reads goodsItemList.get(p) to know which item its add and minus
     * buttons act on.
     */
    private List<GoodsItem> goodsItemList =new ArrayList<>();
    /**
     * Rows of the cart bottom sheet, rebuilt by initdata from cart_list. The list is handed to the
     * adapter by reference, so clearing or refilling it followed by notifyDataSetChanged updates
     * the sheet.
     */
    private List<Shopitembean> adapterlist = new ArrayList<>();
    /**
     * Built in initAnim. mShowAction slides a view up from one own-height below, and mHiddenAction
     * slides it down by one own-height. The detail panel uses them when opening and closing.
     */
    private TranslateAnimation mShowAction;
    private TranslateAnimation mHiddenAction;
    private TranslateAnimation Show;
    private TranslateAnimation Hidd;

    private ShopdetaDialogFragment shopdetaDialogFragment;


    public RestDialogFragment restDialogFragment;
    private View view;
    private View bottomSheet;
    private CommonAdapter<Shopitembean> adapter;
    /**
     * Set when a menu item opens the detail panel. The panel is closed and this flag cleared by a
     * downward swipe, by the panel's back arrow, or by onKeyDown.
     */
    private boolean isDetailShown = false;
    /**
     * Touch coordinates for the detail panel's swipe: mPosX/mPosY are recorded on ACTION_DOWN and
     * mCurPosX/mCurPosY on each ACTION_MOVE. ACTION_UP compares only the Y values.
     */
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;

    /**
     * The GoodsItem most recently built by initgoods. The detail row's spec, add and minus
     * handlers read this field rather than the row passed to convert.
     */
    GoodsItem item=null;
    /**
     * Rows of the detail-panel list. initgoods clears it and adds one entry per goodslist element;
     * goodslist gets one entry per detail response.
     */
    private List<GoodsItem> Rlist = new ArrayList<GoodsItem>();
    private List<goodsDetailBean.GoodsDetailBean> goodslist = new ArrayList<>();
    /**
     * Id of the goods item open in the detail panel, set on each menu tap. initClear and paySucess
     * reuse it to reload the detail, and the comments page receives it as a string.
     */
    private int goods_id;
    /**
     * A single spec-choice dialog instance reused for every detail row; its arguments are replaced
     * before each show.
     */
    MenuDialogFragment menudialogfragmengt = new MenuDialogFragment();
    /**
     * The attribute and spec selections last returned by the spec dialog. The detail add button
     * resets all three to "" before adding a plain item.
     */
    String attribute = "";
    String spec_value_id = "";
    String spec_value = "";
    private TextView text;
    private int count;
    GoodsItem goodsItem;
    SubmitActivity submitActivity = new SubmitActivity();
    /**
     * Store id from the intent extra "id", or -1 when absent. initClear sends it as store_id.
     */
    private int getGoods_id;
    static final int MASK_HINT_COLOR = 0x80000000;
    /**
     * Null until the store-info callback in imit stores it. The rest banner's click handler
     * dereferences it, and imit only makes that banner visible after storing it.
     */
    private shopdetaBean shopdetaBean=null;

    @Override
    protected ActivityShopdetailsBinding getViewBinding() {
        return ActivityShopdetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {


        // Sizes the top spacer to the status-bar height. initImmersionBar makes the status bar
        // transparent and disables fitsSystemWindows, so the layout draws beneath it.
        mViewBind.vvTop.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(mContext)));
        // Inflates the bottom-sheet layout once, using the decor view only for layout params
        // (attachToRoot is false). initdata writes into its tv_text, and createBottomSheetView
        // wires its list and buttons.
        view = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet, (ViewGroup) getWindow().getDecorView(), false);


        getGoods_id = getIntent().getIntExtra("id", -1);

        // Needed for the @Subscribe methods show and paySucess to receive events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);


        // Lifecycle-bound observer: only the value "1" switches the coupon views to the grey
        // claimed style, the same style imit applies when the voucher state is not 0. Any other
        // string leaves them unchanged.
        LiveEventBus
                .get("yhq_zt", String.class)
                .observe(this, s -> {


                    if (s.equals("1")) {
                        mViewBind.tvLingqu.setText("已领取");
                        mViewBind.tvLingqu.setTextColor(getResources().getColor(R.color.color919499));
                        mViewBind.tvMoney1.setTextColor(getResources().getColor(R.color.color919499));
                        mViewBind.vvLq.setBackgroundColor(getResources().getColor(R.color.color919499));
                        mViewBind.llLingqu.setBackgroundResource(R.drawable.item_hui);
                    }

                });
        // initFragment must run before onClick, which registers a listener on menufragment at once
        // and uses the dialog fragments in its click handlers. initAnim must also run before any
        // handler starts mShowAction or mHiddenAction.
        initFragment();
        initAdapter();

        initAnim();
        onClick();


        // A provisional title from the intent. The store-info callback replaces it with the store
        // name.
        mViewBind.titleBar.setTitle(getIntent().getStringExtra("name"));
        // An empty stored token counts as signed out: the settlement bar is hidden and the cart is
        // not fetched. Otherwise the bar is shown and initdata requests the cart.
        Constants.userToken = ShareUtils.getUserToken(mContext, "");

        if (TextUtils.isEmpty(Constants.userToken)) {
            token = ShareUtils.getUserToken(mContext, "");
            mViewBind.settlement.setVisibility(View.GONE);
        } else {
            token = ShareUtils.getUserToken(mContext, "");
            mViewBind.settlement.setVisibility(View.VISIBLE);
            initdata();

        }
        // The store info is requested whether or not the user is signed in.
        imit();
    }


    /**
     * Installs every click and scroll listener of the screen. The menu-fragment listener opens the
     * goods-detail panel and starts initgoods for the tapped item.
     */
    private void onClick() {
        menufragment.setOnItemClickListener(new Menufragment.OnItemClickListener() {
            @Override
            public void onItemClick(int goods_idS, GoodsItem goodsItemS) {
                // isDetailShown marks the detail panel as open. onKeyDown reads it to close the panel
                // before leaving the screen.
                isDetailShown = true;
                // The show animation starts before the visibility swap, so the panel slides up
                // from below while the shop content is hidden.
                mViewBind.Shopdetails.startAnimation(mShowAction);
                mViewBind.Shop.setVisibility(View.GONE);
                mViewBind.Shopdetails.setVisibility(View.VISIBLE);

                // Both values are stored before initgoods runs, because its response reads
                // goodsItem to decide whether the row gets the spec layout.
                goods_id = goods_idS;
                goodsItem = goodsItemS;


                initgoods(goods_id+"");
                // The panel was just made visible, so the swipe listener is reinstalled on every
                // item tap.
                if (mViewBind.Shopdetails.getVisibility()==View.VISIBLE){
                    mViewBind.Shopdetails.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            int action = event.getAction();

                            switch ( action )
                            {
                                case MotionEvent.ACTION_DOWN:
                                    mPosX = event.getX();
                                    mPosY = event.getY();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    mCurPosX = event.getX();
                                    mCurPosY = event.getY();
                                    break;
                                case MotionEvent.ACTION_UP:
                                   // A downward swipe of more than 25 pixels closes the panel.
                                   // Example: down at y=100 and last move at y=140 gives a
                                   // difference of 40, which is over 25 and positive, so the panel
                                   // closes. An upward swipe of the same size matches the empty
                                   // branch and does nothing.
                                   if ( mCurPosY - mPosY > 0 && (Math.abs( mCurPosY - mPosY) > 25) ) {
                                        isDetailShown = false;
                                        mViewBind.Shopdetails.startAnimation(mHiddenAction);
                                        mViewBind.Shop.setVisibility(View.VISIBLE);
                                        mViewBind.Shopdetails.setVisibility(View.GONE);

                                    } else if (mCurPosY - mPosY < 0 && (Math.abs( mCurPosY - mPosY) > 25) ) {

                                    }
                                    break;
                            }
                            // Returning true on ACTION_DOWN is what makes the view receive the
                            // later MOVE and UP events of the gesture. The panel consumes all of
                            // its touches.
                            return true;
                        }



                    });


                }

            }



        });
        mViewBind.bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int Height = Math.abs(i);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int height = mViewBind.reHeight.getHeight();
            }
        });
        // A callback code of 1 clears the store's cart through initClear; any other code shows a
        // parameter-error toast.
        submitActivity.setOnItemClickListener(new SubmitActivity.OnItemClickListener() {
            @Override
            public void onItemClick(int code) {

                if (code==1){


                    initClear();

                }else {
                    XToast.showToast("参数错误");
                }
            }
        });


        mViewBind.rlvSpPj.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the comments screen for the goods item in the detail panel, passing
                // goods_id as a string. It is 0 if no item has been opened yet.
                Intent intent = new Intent(mContext, ShopDetailsPlActivity.class);
                intent.putExtra("goods_id", goods_id+"");



                startActivity(intent);


            }
        });
        // The right title icon toggles the favourite state through the server; the left icon
        // closes the screen.
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onRightClick(TitleBar titleBar) {


                OnTitleBarListener.super.onRightClick(titleBar);
                getFavoritesStore();


            }

            @Override
            public void onLeftClick(TitleBar titleBar) {
                //单击事件
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();

            }

        });
        mViewBind.tvMoney1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The coupon price, claim label, announcement and discount row all open the same
                // store dialog under the tag "solo".
                shopdetaDialogFragment.show(getSupportFragmentManager(), "solo");
            }
        });
        mViewBind.tvLingqu.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                shopdetaDialogFragment.show(getSupportFragmentManager(), "solo");
            }
        });
        mViewBind.textAnnouncement.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                shopdetaDialogFragment.show(getSupportFragmentManager(), "solo");
            }
        });
        mViewBind.relay.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                shopdetaDialogFragment.show(getSupportFragmentManager(), "solo");
            }
        });
        mViewBind.settlement.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Toggles the cart sheet: showBottomSheet dismisses it when showing, and otherwise
                // opens it only when adapterlist has rows.
                showBottomSheet();
            }
        });
        mViewBind.ShopdetailsBack.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same close sequence as the downward swipe and onKeyDown, so isDetailShown stays
                // in step with the panel's visibility.
                isDetailShown = false;
                mViewBind.Shopdetails.startAnimation(mHiddenAction);
                mViewBind.Shop.setVisibility(View.VISIBLE);
                mViewBind.Shopdetails.setVisibility(View.GONE);

            }
        });
        mViewBind.rest.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The rest dialog receives the business time and storeclass id from the loaded
                // store info. The arguments are set on the same instance before each show.
                Bundle bundle = new Bundle();
                bundle.putString("time",shopdetaBean.getData().getBusiness_time());
                bundle.putInt("id",shopdetaBean.getData().getStoreclass_id());

                restDialogFragment.setArguments(bundle);
                restDialogFragment.show(getSupportFragmentManager(), "solo");

            }
        });
    }

    /**
     * Posts the token and the store id to FAVORITESSTORE. A code of 1 sets the filled icon when
     * data is 1 and the outline icon otherwise, so the server's data value, not local state,
     * decides the icon. Any other code shows the server message, and JSON errors are only printed.
     */
    private void getFavoritesStore() {
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        // The store id is sent as a string; a missing intent extra gives "-1".
        map.put("store_id", getIntent().getIntExtra("id", -1)+"");
        HttpHelper.ob().post(SrvUrl.FAVORITESSTORE, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code==1) {

                        int data = jsonObject.getInt("data");
                        if (data==1){
                            mViewBind.titleBar.setRightIcon(getResources().getDrawable(R.mipmap.collectionsuccessful));
                        }else {
                            mViewBind.titleBar.setRightIcon(getResources().getDrawable(R.mipmap.collectioncancellation));
                        }
                    }else {
                        String message = jsonObject.getString("message");
                        XToast.showToast(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {

            }

            @Override
            public void onFailed(String error) {
                XToast.showToast(error.toString());
            }
        });
    }

    private void initAnim() {

        // With RELATIVE_TO_SELF, the Y values are fractions of the view's own height: from 1.0 to
        // 0.0 starts the view one full height lower and moves it into place over 500 ms. Example:
        // an 800-pixel panel starts 800 pixels down.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setRepeatMode(Animation.REVERSE);
        mShowAction.setDuration(500);
        // The reverse motion, from 0.0 to 1.0 of the view's height, so the panel slides out
        // downward over 500 ms.
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);


        // Show and Hidd mirror the pair above with -1: they enter from, and leave toward, one
        // own-height above the view.
        Show = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0.0f);
        Show.setRepeatMode(Animation.REVERSE);
        Show.setDuration(500);
        Hidd = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1F);
        Hidd.setDuration(500);

    }

    /**
     * Sets up the discount list horizontally and the detail list vertically, and registers this
     * activity as the pager's page listener. stringadapter starts out bound to the empty
     * stringlist until imit fills it.
     */
    private void initAdapter() {
        mViewBind.vpContent.setOnPageChangeListener(this);
        mViewBind.rvDiscount.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBind.ShopdetailsRv.setLayoutManager(new LinearLayoutManager(mContext));

        stringadapter = new CommonAdapter<String>(mContext, R.layout.item_string, stringlist) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.text1, s);
                // The adapter-wide listener is reinstalled on every bind; whichever discount row
                // is tapped, the store dialog opens.
                stringadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        shopdetaDialogFragment.show(getSupportFragmentManager(), "solo");

                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        };

        mViewBind.rvDiscount.setAdapter(stringadapter);

    }

    /**
     * Every fragment receives the intent store id as a string ("-1" when absent).
     * RestDialogFragment is created without arguments, which the rest click adds before showing
     * it.
     */
    private void initFragment() {
        menufragment = Menufragment.newInstance(getIntent().getIntExtra("id", -1) + "");
        evaluatefragment = Evaluatefragment.newInstance(getIntent().getIntExtra("id", -1) + "");
        businessfragment = Businessfragment.newInstance(getIntent().getIntExtra("id", -1) + "");
        shopdetaDialogFragment = ShopdetaDialogFragment.newInstance(getIntent().getIntExtra("id", -1) + "");
        restDialogFragment = new RestDialogFragment();
    }

    /**
     * Posts the token, the store id (as an int here, unlike the other requests) and the
     * coordinates held in Constants to STORE_INFO. On success it stores the bean, builds the tabs,
     * fills the header, coupon, business-state views and discounts, then installs the tab
     * listener.
     */
    private void imit() {
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("store_id", getIntent().getIntExtra("id", -1));
        map.put("longitude", Constants.Longitude + "");
        map.put("latitude", Constants.Latitude + "");

        HttpHelper.ob().post(SrvUrl.STORE_INFO, map, new HttpCallback<shopdetaBean>() {
            @Override
            public void onSuccess(shopdetaBean bean) {
                shopdetaBean = bean;
                // initTabview2 runs first because the evaluation tab title reads seval_num from
                // shopdetaBean, which was just assigned.
                initTabview2();

                mViewBind.titleBar.setTitle(bean.getData().getStore_name());

                // The announcement row appears only when the text is non-empty; an empty string
                // hides it.
                if (shopdetaBean.getData().getStore_gonggao().equals("")){
                    mViewBind.Announcement.setVisibility(View.GONE);
                }else {
                    mViewBind.Announcement.setVisibility(View.VISIBLE);
                    mViewBind.textAnnouncement.setText(shopdetaBean.getData().getStore_gonggao());
                }

                // is_collect 0 gives the outline icon and any other value the filled one. These
                // are the same two icons getFavoritesStore switches between.
                if (shopdetaBean.getData().getIs_collect()==0){
                    mViewBind.titleBar.setRightIcon(getResources().getDrawable(R.mipmap.collectioncancellation));
                }else {
                    mViewBind.titleBar.setRightIcon(getResources().getDrawable(R.mipmap.collectionsuccessful));
                }
                mViewBind.tvName.setText(shopdetaBean.getData().getStore_name());
                mViewBind.tvScort.setText("评价" +shopdetaBean.getData().getScore() + "      月售" + shopdetaBean.getData().getStore_sales() + "      配送约" + shopdetaBean.getData().getDelivery_time() + "分钟");
                // A null voucher price hides all three coupon views. Otherwise the price is shown,
                // and voucher state 0 gets the white-on-red unclaimed style while any other state
                // gets the grey claimed style.
                if (shopdetaBean.getData().getVoucher().getPrice()==null){
                    mViewBind.tvMoney1.setVisibility(View.GONE);
                    mViewBind.tvLingqu.setVisibility(View.GONE);
                    mViewBind.llLingqu.setVisibility(View.GONE);

                }else {
                    mViewBind.tvMoney1.setText("￥" + shopdetaBean.getData().getVoucher().getPrice());
                    mViewBind.llLingqu.setVisibility(View.VISIBLE);
                    if (shopdetaBean.getData().getVoucher().getState()==0){
                        mViewBind.tvLingqu.setText("领取");
                        mViewBind.tvLingqu.setTextColor(getResources().getColor(R.color.white));
                        mViewBind.tvMoney1.setTextColor(getResources().getColor(R.color.white));
                        mViewBind.vvLq.setBackgroundColor(getResources().getColor(R.color.white));
                        mViewBind.llLingqu.setBackgroundResource(R.drawable.text_item_red);
                    }else {
                        mViewBind.tvLingqu.setText("已领取");
                        mViewBind.tvLingqu.setTextColor(getResources().getColor(R.color.color919499));
                        mViewBind.tvMoney1.setTextColor(getResources().getColor(R.color.color919499));
                        mViewBind.vvLq.setBackgroundColor(getResources().getColor(R.color.color919499));
                        mViewBind.llLingqu.setBackgroundResource(R.drawable.item_hui);
                    }

                }
                // Business state decides the footer. State 1 shows the settlement bar only to
                // signed-in users and hides the banner. States 2 and 3 both hide the bar and show
                // the same closed banner with the business time. State 4 shows the out-of-range
                // banner. Other values leave both views unchanged.
                switch (shopdetaBean.getData().getBusiness_state()){
                    case 1:
                        if (TextUtils.isEmpty(Constants.userToken)) {
                            mViewBind.settlement.setVisibility(View.GONE);
                        } else {
                            mViewBind.settlement.setVisibility(View.VISIBLE);
                        }
                        mViewBind.rest.setVisibility(View.GONE);

                        break;
                    case 2:
                        mViewBind.settlement.setVisibility(View.GONE);
                        mViewBind.rest.setVisibility(View.VISIBLE);
                        mViewBind.textRest.setText("本店已休息（明天"+shopdetaBean.getData().getBusiness_time()+"开始营业）");

                        break;
                    case 3:
                        mViewBind.settlement.setVisibility(View.GONE);
                        mViewBind.rest.setVisibility(View.VISIBLE);
                        mViewBind.textRest.setText("本店已休息（明天"+shopdetaBean.getData().getBusiness_time()+"开始营业）");
                        break;
                    case 4:
                        mViewBind.settlement.setVisibility(View.GONE);
                        mViewBind.rest.setVisibility(View.VISIBLE);
                        mViewBind.textRest.setText("超出配送范围");

                        break;
                    default:
                        break;
                }
                // The discount list is replaced, not merged. When it is empty the discount row is
                // hidden. The counter text is the size plus a suffix, so three discounts show "3"
                // followed by that suffix.
                stringlist.clear();
                stringlist.addAll(bean.getData().getDiscount());
                if (stringlist.size()==0){
                    mViewBind.relay.setVisibility(View.GONE);
                }
                stringadapter.notifyDataSetChanged();
                mViewBind.tvNumDistance.setText(stringlist.size() + "个优惠");
                IHelper.ob().loadDATA(ImgC.New(mContext)
                        .url(shopdetaBean.getData().getStore_banner())
                        .view(mViewBind.ivBackground));
                IHelper.ob().load(ImgC.New(mContext)
                        .url(shopdetaBean.getData().getStore_logo())
                        .view(mViewBind.imageLogo));

                // Stored globally so the detail adapter's convert can choose between active and
                // hidden add buttons without reaching shopdetaBean.
                Constants.STATUS = shopdetaBean.getData().getBusiness_state();
                // The listener is added inside the store-info callback. Tab 0 restores the cart
                // bar or banner for the current state; as on the first display, state 1 shows the
                // bar only to signed-in users. Tabs 1 and 2 hide both.
                mViewBind.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        switch (tab.getPosition()) {
                            case 0:
                                switch (shopdetaBean.getData().getBusiness_state()){
                                    case 1:
                                        if (TextUtils.isEmpty(Constants.userToken)) {
                                            mViewBind.settlement.setVisibility(View.GONE);
                                        } else {
                                            mViewBind.settlement.setVisibility(View.VISIBLE);
                                        }
                                        mViewBind.rest.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        mViewBind.settlement.setVisibility(View.GONE);
                                        mViewBind.rest.setVisibility(View.VISIBLE);
                                        mViewBind.textRest.setText("本店已休息（明天"+shopdetaBean.getData().getBusiness_time()+"开始营业）");
                                        break;
                                    case 3:
                                        mViewBind.settlement.setVisibility(View.GONE);
                                        mViewBind.rest.setVisibility(View.VISIBLE);
                                        mViewBind.textRest.setText("本店已休息（明天"+shopdetaBean.getData().getBusiness_time()+"开始营业）");
                                        break;
                                    case 4:
                                        mViewBind.settlement.setVisibility(View.GONE);
                                        mViewBind.rest.setVisibility(View.VISIBLE);
                                        mViewBind.textRest.setText("超出配送范围");
                                        break;
                                    default:
                                        break;
                                }

                                // The footer is updated before switching pages, so the menu page
                                // appears with the bar or banner matching the current business
                                // state.
                                mViewBind.vpContent.setCurrentItem(0);

                                break;
                            case 1:
                                mViewBind.settlement.setVisibility(View.GONE);
                                mViewBind.rest.setVisibility(View.GONE);
                                mViewBind.vpContent.setCurrentItem(1);
                                break;

                            case 2:
                                mViewBind.settlement.setVisibility(View.GONE);
                                mViewBind.rest.setVisibility(View.GONE);
                                mViewBind.vpContent.setCurrentItem(2);
                                break;
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {


                    }


                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        // With FragmentPagerAdapter's default item position, existing fragments
                        // stay in place; the call only makes the pager re-read the count and the
                        // titles.
                        fragmentPagerAdapter.notifyDataSetChanged();

                    }
                });
            }

        });
    }

    /**
     * Posts the token, the store id and the coordinates to CART_LIST. A code of 1 fills the
     * settlement bar, rebuilds the sheet rows and sets up the payment button; any other code hides
     * the settlement bar and shows the server message.
     */
    public void initdata() {
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("store_id", getIntent().getIntExtra("id", -1) + "");
        map.put("longitude", Constants.Longitude + "");
        map.put("latitude", Constants.Latitude + "");
        HttpHelper.ob().post(SrvUrl.CART_LIST, map, new HttpCallback<SelectedBean>() {
            @Override
            public void onSuccess(SelectedBean bean) {

                // Kept in a field because the payment click and the last bottom-sheet row read it
                // after this callback returns.
                selectedBean = bean;
                if (selectedBean.getCode() == 1) {
                    mViewBind.settlement.setVisibility(View.VISIBLE);

                    text = view.findViewById(R.id.tv_text);
                    text.setText(selectedBean.getData().getText());


                    // The old cart lists are cleared only when the new cart has lines. adapterlist
                    // is cleared again below in any case.
                    if (selectedBean.getCart_list().size() != 0) {
                        selectedList.clear();
                        goodsItemList.clear();
                        adapterlist.clear();
                        selectedList.add(selectedBean);
                    }

                    // The count is compared as a string: exactly "0" hides the badge. A string
                    // longer than two characters shows "99+", so "150" becomes "99+" while "42" is
                    // shown as it is.
                    if (selectedBean.getData().getCart_count().equals("0")) {
                        mViewBind.tvCount.setVisibility(View.GONE);
                    } else {
                        mViewBind.tvCount.setVisibility(View.VISIBLE);
                        if (selectedBean.getData().getCart_count().length() > 2) {
                            mViewBind.tvCount.setText("99+");
                        } else {
                            mViewBind.tvCount.setText(selectedBean.getData().getCart_count() + "");
                        }

                    }
                    // Both amounts are compared as strings, so only the exact text "0" counts as
                    // zero. An empty cart shows the delivery-fee and pickup texts in the
                    // tvGone/tvZt pair; otherwise the amounts take over and the same texts move to
                    // discount/tvStore.
                    if (selectedBean.getData().getCart_amount().equals("0") && selectedBean.getData().getCart_original_amount().equals("0")) {
                        mViewBind.tvMoney.setVisibility(View.GONE);
                        mViewBind.tvOriginal.setVisibility(View.GONE);
                        mViewBind.discount.setVisibility(View.GONE);
                        mViewBind.tvStore.setVisibility(View.GONE);

                        mViewBind.tvGone.setVisibility(View.VISIBLE);
                        mViewBind.tvZt.setVisibility(View.VISIBLE);


                        // A store_o2o_fee of "0" shows the free-delivery text; otherwise the text
                        // shows deliver_fee, which is a different field from the one tested.
                        if (selectedBean.getData().getStore_o2o_fee().equals("0")) {
                            mViewBind.tvGone.setText("免费配送");
                        } else {
                            mViewBind.tvGone.setText("另需配送费￥" + selectedBean.getData().getDeliver_fee());
                        }
                        if (selectedBean.getData().getStore_o2o_zt().equals("0")) {
                            mViewBind.tvZt.setText("");
                        } else {
                            mViewBind.tvZt.setText("支持自提");
                        }
                    } else {
                        mViewBind.tvMoney.setVisibility(View.VISIBLE);
                        mViewBind.tvOriginal.setVisibility(View.VISIBLE);
                        mViewBind.discount.setVisibility(View.VISIBLE);
                        mViewBind.tvStore.setVisibility(View.VISIBLE);
                        mViewBind.tvGone.setVisibility(View.GONE);
                        mViewBind.tvZt.setVisibility(View.GONE);
                        mViewBind.tvMoney.setText("￥" + selectedBean.getData().getCart_amount());
                        mViewBind.tvOriginal.setText("￥" + selectedBean.getData().getCart_original_amount());
                        // The original price is shown struck out only when it is greater than the
                        // cart amount. Example: original "20.5" and amount "18" keeps it visible,
                        // while "18" and "18" hides it.
                        if (Double.parseDouble(selectedBean.getData().getCart_original_amount()) <= Double.parseDouble(selectedBean.getData().getCart_amount())) {
                            mViewBind.tvOriginal.setVisibility(View.GONE);
                        } else {
                            mViewBind.tvOriginal.setVisibility(View.VISIBLE);
                        }
                        if (selectedBean.getData().getStore_o2o_fee().equals("0")) {
                            mViewBind.discount.setText("免费配送");
                        } else {
                            mViewBind.discount.setText("另需配送费￥" + selectedBean.getData().getDeliver_fee());
                        }
                        if (selectedBean.getData().getStore_o2o_zt().equals("0")) {
                            mViewBind.tvStore.setText("");
                        } else {
                            mViewBind.tvStore.setText("支持自提");
                        }
                    }

                    // One Shopitembean per cart line, in cart_list order, so row i matches
                    // goodsItemList entry i built below.
                    adapterlist.clear();
                    for (int i = 0; i < selectedBean.getCart_list().size(); i++) {

                        Shopitembean shopitembean = new Shopitembean(selectedBean.getCart_list().get(i).getIs_xianshi(), selectedBean.getCart_list().get(i).getGoods_name(),
                                selectedBean.getCart_list().get(i).getGoods_num(),
                                selectedBean.getCart_list().get(i).getAll_goods_original_price(),
                                selectedBean.getCart_list().get(i).getAttr_name(),
                                selectedBean.getCart_list().get(i).getAll_goods_price(),
                                selectedBean.getCart_list().get(i).getGoods_image(),
                                selectedBean.getCart_list().get(i).getSpec_value(), selectedBean.getCart_list().get(i).getSpec_value_id(),
                                selectedBean.getCart_list().get(i).getAttr_spec());

                        adapterlist.add(shopitembean);

                    }
                    // An empty cart dismisses the open sheet so no empty sheet stays on screen.
                    if (adapterlist.size() == 0) {
                        mViewBind.bottomSheetLayout.dismissSheet();
                    }
                    // The sheet adapter is null until showBottomSheet first builds the sheet, so
                    // only later refreshes notify it.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();

                    }
                    // Before the balance check, the button always ends up disabled: an empty cart
                    // shows the minimum order cost, and a non-empty one shows the remaining
                    // difference.
                    if (selectedBean.getCart_list().size() == 0) {
                        mViewBind.tvPayment.setText("满" + selectedBean.getData().getStore_o2o_min_cost() + "起送");
                        mViewBind.tvPayment.setBackgroundResource(R.drawable.take_gradient_shapes);
                        mViewBind.tvPayment.setClickable(false);
                    } else {
                        mViewBind.tvPayment.setClickable(false);
                        mViewBind.tvPayment.setText("差" + selectedBean.getData().getDifference() + "起送");
                        mViewBind.tvPayment.setBackgroundResource(R.drawable.take_gradient_shapes);
                    }
                    // A balance of "1" makes the button payable and attaches the pay listener. On
                    // later refreshes with another balance, setClickable(false) above stops the
                    // old listener from firing.
                    if (selectedBean.getData().getBalance().equals("1")) {
                        mViewBind.tvPayment.setClickable(true);
                        mViewBind.tvPayment.setText("去支付");
                        mViewBind.tvPayment.setBackgroundResource(R.drawable.take_gradient_shape);
                        mViewBind.tvPayment.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // An is_bidian of 0 opens SubmitActivity with the store id (int)
                                // and store_o2o_zt as "type". Otherwise "1" is posted on the "bd"
                                // channel and a toast is shown instead of proceeding.
                                if (selectedBean.getData().getIs_bidian() == 0) {
                                    startActivity(new Intent(mContext, SubmitActivity.class).putExtra("id", getIntent().getIntExtra("id", -1)).putExtra("type", selectedBean.getData().getStore_o2o_zt()));
                                } else {
                                    LiveEventBus
                                            .get("bd")
                                            .post("1");
                                    XToast.showToast("请选择必点商品");

                                }

                            }
                        });

                    }
                    // Appends one GoodsItem per cart line in cart_list order, keeping
                    // goodsItemList index-aligned with adapterlist for the sheet's add and minus
                    // buttons.
                    for (int i = 0; i < selectedBean.getCart_list().size(); i++) {
                        GoodsItem item = new GoodsItem(selectedBean.getCart_list().get(i).getGoods_id(), String.valueOf(selectedBean.getCart_list().get(i).getGoods_promotion_price()),
                                String.valueOf(selectedBean.getCart_list().get(i).getGoods_price()), selectedBean.getCart_list().get(i).getGoods_name(), 1, "", false, null, null,
                                selectedBean.getCart_list().get(i).getGoods_num(), selectedBean.getCart_list().get(i).getGoods_id(), 1,
                                selectedBean.getCart_list().get(i).getGoods_image(), selectedBean.getCart_list().get(i).getAttr_name(),
                                selectedBean.getCart_list().get(i).getSpec_value(), selectedBean.getCart_list().get(i).getSpec_value_id(), null, 1, -1, "", "", -1);
                        goodsItemList.add(item);

                    }

                } else {
                    mViewBind.settlement.setVisibility(View.GONE);
                    XToast.showToast(bean.getMessage());
                }
            }
        });
    }


    //获取商品详情
    public void initgoods(String goods_id) {
        // Posts the token and the goods id to TACK_GOODS_DETAIL. On code 1 it fills the detail
        // header, rebuilds Rlist from the single goods detail, and installs a new adapter whose
        // buttons act on the item field. Other codes are ignored without feedback.
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("goods_id", goods_id + "");
        HttpHelper.ob().post(SrvUrl.TACK_GOODS_DETAIL, map, new HttpCallback<goodsDetailBean>() {
            @Override
            public void onSuccess(goodsDetailBean bean) {
             if (bean.getCode()==1){

                 goodslist.clear();
                 Rlist.clear();
                 // The rating percentage, material text and total evaluation count come straight
                 // from the response.
                 mViewBind.goodPercent.setText(bean.getGoods_evaluate().getGood_percent());

                 mViewBind.goodsAdvword.setText(bean.getGoods_detail().getMaterial());
                 mViewBind.tvall.setText(bean.getGoods_evaluate().getAll() +"   ");
                 goodslist.add(bean.getGoods_detail());


                 // When the menu passed a GoodsItem, its listSpec and listAttrs are copied into
                 // the new item so the spec dialog has choices. Otherwise both are null and the
                 // row uses the plain add and minus layout.
                 if (goodsItem != null) {
                     for (int i = 0; i < goodslist.size(); i++) {

                         //有规格，属性  取有规格的值 ，  取规格属性的值 = null
                         item = new GoodsItem(goodslist.get(i).getGoods_id(), goodslist.get(i).getGoods_promotion_price(),
                                 goodslist.get(i).getGoods_price(), goodslist.get(i).getGoods_name(),
                                 0, "", false, goodsItem.listSpec, goodsItem.listAttrs,
                                 goodslist.get(i).getCount(), goodslist.get(i).getGoods_id(),
                                 goodslist.get(i).getCount(), goodslist.get(i).getGoods_image(), null, null, null, null,1, -1, "", "", -1);
                         Rlist.add(item);
                     }

                 } else {
                     for (int i = 0; i < goodslist.size(); i++) {

                         //无规格属性 取内置属性，  内置属性=null
                         //无规格属性 取规格值  规格值 = null
                         item = new GoodsItem(goodslist.get(i).getGoods_id(), goodslist.get(i).getGoods_promotion_price(),
                                 goodslist.get(i).getGoods_price(), goodslist.get(i).getGoods_name(),
                                 0, "", false, null, null,
                                 goodslist.get(i).getCount(), goodslist.get(i).getGoods_id(),
                                 goodslist.get(i).getCount(), goodslist.get(i).getGoods_image(), null, null, null, null,1, -1, "", "", -1);
                         Rlist.add(item);
                     }

                 }
                 // A new adapter is created per response and bound to Rlist by reference. Its
                 // handlers act on the item field, which holds the last item built above.
                 goodsBeanCommonAdapter = new CommonAdapter<GoodsItem>(mContext, R.layout.goods_item, Rlist) {
                     @Override
                     protected void convert(ViewHolder holder, GoodsItem goodsBean, int position) {



                         holder.setText(R.id.tvName, goodsBean.name);
                         // Sales and prices are read from the response bean, not from the bound
                         // row. An empty promotion price shows only the regular price and hides
                         // the struck-out original.
                         holder.setText(R.id.tv_haoping, "月售" + bean.getGoods_detail().getGoods_salenum());
                         if (TextUtils.isEmpty(bean.getGoods_detail().getGoods_promotion_price())){

                             holder.setText(R.id.tvPrice, "￥" + bean.getGoods_detail().getGoods_price());
                             holder.setVisible(R.id.tvoriginal,false);
                         }else {
                             holder.setText(R.id.tvoriginal, "￥" + bean.getGoods_detail().getGoods_price());
                             holder.setText(R.id.tvPrice, "￥" + bean.getGoods_detail().getGoods_promotion_price());
                             holder.setVisible(R.id.tvoriginal,true);
                         }


                         IHelper.ob().load(ImgC.New(mContext)
                                 .url(goodsBean.goods_image)
                                 .view((ImageView) holder.getView(R.id.img)));
                         // Besides the row thumbnail, each bind also loads the row image into the
                         // panel's large goodsImage view.
                         IHelper.ob().loadDATA(ImgC.New(mContext)
                                 .url(goodsBean.goods_image)
                                 .view(mViewBind.goodsImage));
                         TextView ggcount = (TextView) holder.getView(R.id.tvCount);

                         // Items that arrived with a menu GoodsItem get the spec layout with a
                         // count badge; others get the plus/minus layout. In both, the count views
                         // appear only when the server count is at least 1.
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
                         // Business state 1 shows the add and spec buttons in the active style,
                         // and state 2 hides them with the grey style. Any other state leaves them
                         // as bound before.
                         switch (Constants.STATUS) {
                             case 1:
                                 holder.setVisible(R.id.tvAdd, true);
                                 holder.setVisible(R.id.item_gg, true);
                                 holder.setBackgroundRes(R.id.tvAdd, R.mipmap.tackadd);
                                 holder.setBackgroundRes(R.id.item_gg, R.drawable.item_red);
                                 break;
                             case 2:
                                 holder.setVisible(R.id.tvAdd, false);
                                 holder.setVisible(R.id.item_gg, false);
                                 holder.setBackgroundRes(R.id.tvAdd, R.mipmap.huiadd);
                                 holder.setBackgroundRes(R.id.item_gg, R.drawable.item_hui);
                                 break;

                         }
                         ggcount.setText(bean.getGoods_detail().getCount() + "");
                         holder.setText(R.id.count, bean.getGoods_detail().getCount() + "");



                         holder.setOnClickListener(R.id.item_gg, new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 Bundle bundle = new Bundle();
                                 // Passes the item field and the row position to the spec dialog;
                                 // the dialog reads them from its arguments when shown.
                                 bundle.putSerializable("data", item);
                                 bundle.putInt("position", position);
                                 menudialogfragmengt.setArguments(bundle);

                                 menudialogfragmengt.show(getSupportFragmentManager(), "solo");
                                 notifyDataSetChanged();

                             }
                         });
                        // Replaces the dialog's single listener on every bind. A confirmed choice
                        // stores the three selections and, when a token exists, adds one unit with
                        // those specs.
                        menudialogfragmengt.setOnItemClickListener(new MenuDialogFragment.OnItemClickListener() {
                            @Override
                            public void onItemClick(String attributes, String spec_value_ids, String spec_values, int goods_id, GoodsItem item, int position) {
                                ggcount.setVisibility(View.VISIBLE);
                                attribute = attributes;
                                spec_value_id = spec_value_ids;
                                spec_value = spec_values;
                                if (!TextUtils.isEmpty(ShareUtils.getUserToken(mContext, ""))) {
                                    menufragment.initadd_reduce(item, goods_id, attribute, spec_value, spec_value_id, 1);

                                    notifyDataSetChanged();
                                }

                            }
                        });
                         holder.setOnClickListener(R.id.tvAdd, new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {

                                 // Marks the row as added, resets the spec selections to "" and
                                 // adds one plain unit through initadd_reduce with operation 1.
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
                             public void onClick(View v) {
                                 //判断当前 ID商品是唯一的一个，当变成0的时候，这个商品隐藏。
                                 if (menufragment.getSelectedItemCountById(item.id) < 2) {
                                     holder.getView(R.id.tvMinus).setAnimation(menufragment.getHiddenAnimation());
                                     holder.setVisible(R.id.tvMinus, false);
                                     holder.setVisible(R.id.count, false);
                                 }
                                 menufragment.initadd_reduce(item, item.goods_id, attribute, spec_value, spec_value_id, 2);

                                 notifyDataSetChanged();
                             }
                         });
                     }
                 };

                 mViewBind.ShopdetailsRv.setAdapter(goodsBeanCommonAdapter);
                 goodsBeanCommonAdapter.notifyDataSetChanged();
             }
            }
        });
    }

    /**
     * A code of 1 clears the three cart lists and closes the screen; other codes are ignored.
     */
    @Subscribe
    public void show(ShopdetaEvent shopdetaEvent) {
        if (shopdetaEvent.code == 1) {
            selectedList.clear();
            adapterlist.clear();
            goodsItemList.clear();
            finish();
        }

    }

    /**
     * Wires the shared sheet view: the newsBelongto area dismisses the sheet, clear empties the
     * cart through initClear, and the list gets an adapter over adapterlist. It returns the same
     * view object as the view field.
     */
    private View createBottomSheetView() {
        selectRecyclerView = view.findViewById(R.id.selectRecyclerView);
        newsBelongto = view.findViewById(R.id.newsBelongto);
        newsBelongto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mViewBind.bottomSheetLayout.dismissSheet();
            }
        });
        TextView clear = view.findViewById(R.id.clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initClear();
            }
        });
        selectRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        CommonAdapter o = adapter = new CommonAdapter<Shopitembean>(mContext, R.layout.item_selected, adapterlist) {
            @Override
            public void convert(ViewHolder holder, Shopitembean bean, int position) {
                // Only the last row shows the box amount, read from the latest cart response in
                // selectedBean.
                if (adapterlist.size() - 1 == holder.getAdapterPosition()) {
                    holder.setVisible(R.id.regone, true);
                    holder.setText(R.id.tvbox, "￥" + selectedBean.getData().getBox_amount());
                } else {
                    holder.setVisible(R.id.regone, false);
                }
                IHelper.ob().load(ImgC.New(mContext)
                        .url(bean.goods_image)
                        .view((ImageView) holder.getView(R.id.img)));

                if (bean.is_xianshi==1){
                    holder.setVisible(R.id.tvtab, true);
                }else {
                    holder.setVisible(R.id.tvtab, false);
                }
                holder.setText(R.id.tvName, bean.goods_name);

                holder.setText(R.id.count, bean.goods_num + "");
                holder.setText(R.id.tv_haoping, bean.attr_spec);
                // tvoriginal shows goods_price and tvPrice shows original_price. tvoriginal is
                // hidden when goods_price is less than or equal to original_price, so "30" and
                // "25" keep it visible.
                holder.setText(R.id.tvoriginal, "￥" + bean.goods_price);
                holder.setText(R.id.tvPrice, "￥" + bean.original_price);
                if (Double.parseDouble(bean.goods_price) <= Double.parseDouble(bean.original_price)) {
                    holder.setVisible(R.id.tvoriginal, false);
                } else {
                    holder.setVisible(R.id.tvoriginal, true);
                }
                // Relies on goodsItemList being index-aligned with adapterlist. initdata builds
                // both from cart_list in the same order.
                GoodsItem item = goodsItemList.get(holder.getAdapterPosition());
                holder.setOnClickListener(R.id.tvAdd, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cart refresh request is issued before initadd_reduce is called, in
                        // both the add and the minus handlers.
                        initdata();
                        menufragment.initadd_reduce(item, item.goods_id, item.attr_name, item.spec_value, item.spec_value_id, 1);
                        notifyDataSetChanged();
                    }
                });


                holder.setOnClickListener(R.id.tvMinus, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initdata();
                        menufragment.initadd_reduce(item, item.goods_id, item.attr_name, item.spec_value, item.spec_value_id, 2);
                        notifyDataSetChanged();
                    }
                });


            }
        };
        // o and adapter are the same object; the field lets initdata notify the sheet on later
        // cart refreshes.
        selectRecyclerView.setAdapter(o);
        adapter.notifyDataSetChanged();
        return view;
    }

    /**
     * The sheet view is built on the first call and reused afterwards.
     */
    private void showBottomSheet() {
        if (bottomSheet == null) {
            bottomSheet = createBottomSheetView();
        }

        // The one-shot pre-draw listener sets the peek translation to the sheet view's measured
        // height, removes itself, and returns false, which cancels that one frame's draw.
        view.getViewTreeObserver()
                .addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The int height is converted to a float through a string, so a
                                // height of 600 becomes 600.0f.
                                float peekHeight = Float.parseFloat(view.getHeight() + "");
                                mViewBind.bottomSheetLayout.setPeekSheetTranslation(peekHeight);
                                mViewBind.bottomSheetLayout.getPeekSheetTranslation();
                                view.getViewTreeObserver().
                                        removeOnPreDrawListener(this);
                                return false;
                            }
                        });
        // Acts as a toggle: a showing sheet is dismissed, and a hidden one opens only when there
        // is at least one cart row.
        if (mViewBind.bottomSheetLayout.isSheetShowing()) {
            mViewBind.bottomSheetLayout.dismissSheet();
        } else if (adapterlist.size() != 0) {
            mViewBind.bottomSheetLayout.showWithSheetView(bottomSheet);

        }
    }

    /**
     * Posts the token and getGoods_id to CLEAR_CART. Code 1 requests fresh cart, menu and detail
     * data, clears the local cart lists and closes the sheet. Other codes show the server message,
     * and network failures are silent.
     */
    public void initClear() {
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("store_id", getGoods_id + "");


        HttpHelper.ob().post(SrvUrl.CLEAR_CART, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code;
                    code = jsonObject.getInt("code");

                    if (code == 1) {
                        initdata();
                        // The menu fragment reloads its data with the intent store id, so its item
                        // counts are fetched again after the clear.
                        menufragment.initData(getIntent().getIntExtra("id", -1) + "");
                        initgoods(goods_id + "");

                        selectedList.clear();
                        adapterlist.clear();
                        goodsItemList.clear();
                        Rlist.clear();

                        mViewBind.bottomSheetLayout.dismissSheet();

                    } else {
                        XToast.showToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {

            }

            @Override
            public void onFailed(String msg) {

            }
        });

    }

    @Subscribe
    public void paySucess(Shopdetevent shopdetevent) {
        // Type 1 reloads the cart and the open goods detail; other types are ignored.
        if (shopdetevent.type == 1) {
            initdata();
            initgoods(goods_id+"");

        }

    }


    /**
     * Null until the first successful initdata, which assigns it before building any sheet rows
     * that read it.
     */
    private SelectedBean selectedBean;
    @Override
    protected void onStart() {
        super.onStart();
        // Both branches reread the stored token, so token holds the current stored value after
        // each start.
        if (TextUtils.isEmpty(Constants.userToken)) {
            token = ShareUtils.getUserToken(mContext, "");
        } else {
            token = ShareUtils.getUserToken(mContext, "");

        }
    }



    /**
     * Appends three fragments and their titles, with the evaluation title built from seval_num.
     * The offscreen limit equals the page count, so all three pages stay created.
     * setupWithViewPager then rebuilds the tabs from getPageTitle, so the titles list is what the
     * tabs show.
     */
    private void initTabview2() {

        fragments.add(menufragment);
        fragments.add(evaluatefragment);
        fragments.add(businessfragment);
        titles.add("菜单");
        titles.add("评价(" + shopdetaBean.getData().getSeval_num() + ")");
        titles.add("商家");

        mViewBind.vpContent.setOffscreenPageLimit(fragments.size());

        for (int i = 0; i < titles.size(); i++) {
            mViewBind.tlTabs.addTab(mViewBind.tlTabs.newTab().setText(titles.get(i)));
        }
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
        mViewBind.vpContent.setAdapter(fragmentPagerAdapter);
        mViewBind.tlTabs.setupWithViewPager(mViewBind.vpContent);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initActivity, so no EventBus events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the detail panel is open, any key closes it and returns false instead of running
        // the normal handling.
        if (isDetailShown) {
            isDetailShown = false;
            mViewBind.Shopdetails.startAnimation(mHiddenAction);
            mViewBind.Shop.setVisibility(View.VISIBLE);
            mViewBind.Shopdetails.setVisibility(View.GONE);
            return false;
        } else {
        // Back with no repeat finishes the screen; repeated back events return false; other keys
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {

                finish();

                return true;
            }
            return false;
        }
}
        return super.onKeyDown(keyCode, event);

    }


    @Override
    public void initImmersionBar() {
        // A transparent status bar with dark icons, not fitting system windows. The vvTop spacer
        // sized in initActivity keeps the content below it.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .init();
    }

}
