/*
 * Shows one mall product and lets the user claim coupons, add the product to the cart or start an
 * order. initActivity reads goods_id from the launching intent and sends separate POST requests
 * for the detail, the comments, the comment count, the cart count and a bottom reminder, and each
 * callback fills its own part of the bound layout. The detail response fills the shared state:
 * banner URLs, specList with the first item of each group preselected, spec_key holding the
 * selected item ids, and specGoodsPriceList of priced combinations. A bottom sheet built once from
 * `view` takes spec choices through LiveEventBus "spec_id" and a quantity. getSpecItemInfo then
 * sorts spec_key, joins it with "_" and matches it against a SpecGoodsPrice key, and the resulting
 * specItemInfo and goodsNum feed addCart or the OrderConfirmActivity intent.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.MallDetailsBottom;
import cn.com.lanvedex.databinding.ActivityMallGoodDetailBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.GoodDetailAfterAdapter;
import cn.com.lanvedex.module.mall.adapter.GoodDetailCommentAdapter;
import cn.com.lanvedex.module.mall.adapter.SpecOneAdapter;
import cn.com.lanvedex.module.mall.bean.CommentCountBean;
import cn.com.lanvedex.module.mall.bean.GoodDetailBean;
import cn.com.lanvedex.module.mall.bean.GoodDetailCommentBean;
import cn.com.lanvedex.module.mall.bean.GoodsGroupListBean;
import cn.com.lanvedex.module.mall.bean.SpecSelectEvent;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.view.BigImagePagerActivity;
import cn.com.lanvedex.view.CallPhonePopWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.base.ResultBean;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.callback.NoCodeHttpCallBack;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.DrawableIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  商城商品详情
 */

public class MallGoodDetailActivity extends BaseActivity<ActivityMallGoodDetailBinding> {


    /**
     * getCommentData refills this list in place with clear and addAll and then notifies
     * commentAdapter, which initAdapter built on this list.
     */
    private List<GoodDetailCommentBean> commentList = new ArrayList<>(); //评论
    private GoodDetailCommentAdapter commentAdapter; //评论adapter
    /**
     * Filled from the detail response's after_sales only when that list is non-empty, so an empty
     * response keeps whatever was shown before.
     */
    private List<GoodDetailBean.GoodDetailChildBean.AfterSalesBean> afterList = new ArrayList<>(); //售后保障
    private GoodDetailAfterAdapter afterAdapter;
    /**
     * Comes from the "goods_id" intent extra and is sent with the detail, comment, count,
     * collection, coupon and cart requests, and passed on to GoodsEvaluateActivity and
     * OrderConfirmActivity.
     */
    private String goods_id;//商品id
    /**
     * Holds the user token when it is non-empty and the client token otherwise; onRestart
     * recomputes it so a login made on another screen is used on the next refetch.
     */
    private String userToken;
    /**
     * view is inflated once in initActivity; bottomSheet stays null until the first
     * showBottomSheet and then refers to that same object, because createBottomSheetView returns
     * view.
     */
    private View bottomSheet, view; //底部view
    /**
     * One entry per spec group; each entry's select_id records the item the user has chosen in
     * that group.
     */
    private List<GoodDetailBean.GoodDetailChildBean.SpecBean> specList = new ArrayList<>(); //规格组
    /**
     * Priced combinations from the detail response; getSpecItemInfo finds an entry only when its
     * key equals the selected ids sorted ascending and joined with "_".
     */
    private List<GoodDetailBean.GoodDetailChildBean.SpecGoodsPrice> specGoodsPriceList = new ArrayList<>(); //商品组
    private SpecOneAdapter specAdapter;
    /**
     * Quantity for cart and buy-now; starts at 1 and is re-read from the stepper text on each plus
     * or minus tap, so it keeps its last value between sheet openings.
     */
    private int goodsNum = 1; //商品数量
    /**
     * Index i holds the selected item id of specList.get(i), so its length equals the number of
     * spec groups; it stays null for a product whose detail has no spec groups.
     */
    private int[] spec_key; //规格拼接的key
    /**
     * Null until a selection matches a priced combination; while null, addCart sends an empty
     * item_id and the buy-now buttons send item_id -1.
     */
    private GoodDetailBean.GoodDetailChildBean.SpecGoodsPrice specItemInfo; //选择后的规格实体类
    /**
     * Relative image path; the sheet icon and the big-image view prefix it with
     * SrvUrl.mall_img_url when no spec image is available.
     */
    private String original_img; //原始图片
    /**
     * Full banner URLs; the banner click passes this list and the tapped position to
     * BigImagePagerActivity.
     */
    private List<String> bannerList = new ArrayList<>();

    @Override
    protected ActivityMallGoodDetailBinding getViewBinding() {
        // Supplies the layout binding that the rest of the activity reaches through mViewBind.
        return ActivityMallGoodDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initImmersionBar() {
        // The status bar is transparent with dark icons and the window is not fitted, so content
        // draws under the bar; initActivity sizes the vvTop and vvTop1 spacers to the status bar
        // height to keep content clear of it.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .init();
    }

    @Override
    protected void initActivity() {
        // Prefers the logged-in user token and falls back to the client token so guests can still
        // load the page.
        userToken = TextUtils.isEmpty(ShareUtils.getUserToken(mContext)) ? ShareUtils.getClientToken(mContext) : ShareUtils.getUserToken(mContext);
        goods_id = getIntent().getStringExtra("goods_id");
        // Passing the decor view with attachToRoot false gives the sheet layout parameters without
        // adding it to the window; showBottomSheet attaches it later and measures its height.
        view = LayoutInflater.from(this).inflate(R.layout.dialog_specs_view, (ViewGroup) getWindow().getDecorView(), false);
        // Both spacers take the status bar height so the top bars sit below the system bar in the
        // immersive layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,getStatusBarHeight(mContext));
        mViewBind.vvTop.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,getStatusBarHeight(mContext));
        mViewBind.vvTop1.setLayoutParams(params1);

        mViewBind.nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Fade range is half the banner's current height plus 20 px and is recomputed on
                // every scroll; with a 600 px banner, mHeight is 320, so scrollY 160 gives alpha
                // 0.5 and scrollY 400 gives a fully opaque top bar.
                int mHeight = mViewBind.banner.getHeight()/2+20;

                // 滚动距离等于 0 的时候清除透明度
                if (scrollY <= 0) {
                    // At or above the top the overlay bar is fully transparent so the banner shows
                    // through.
                    mViewBind.lineTop.setAlpha(0);
                } else if (scrollY > 0 && scrollY <= mHeight) {
                    // scrollY 在 0~mHeight 之间渐变
                    float scale = (float) scrollY / mHeight;
                    // Alpha grows linearly from 0 to 1 across the fade range.
                    mViewBind.lineTop.setAlpha(scale);
                } else {
                    // scrollY 大于 mHeight 保持不透明
                    mViewBind.lineTop.setAlpha(1f);
                }

            }
        });
        // Adapters are created before the requests so the list callbacks always have an adapter to
        // notify, and listeners are wired before data arrives.
        initAdapter();
        onClick();
        getData();
        getCommentData();
        getNumData();
        getCartNum();
        getBottomInfo();

    }

    private void initAdapter() {
        commentAdapter = new GoodDetailCommentAdapter(mContext, commentList);
        // Turning off vertical scrolling lets the comment list lay out all its rows inside the
        // NestedScrollView, which does the scrolling.
        LinearLayoutManager rvComment = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBind.rvComment.setLayoutManager(rvComment);
        mViewBind.rvComment.setAdapter(commentAdapter);

        afterAdapter = new GoodDetailAfterAdapter(mContext, afterList);
        LinearLayoutManager rvAfterSales = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBind.rvAfterSales.setLayoutManager(rvAfterSales);
        mViewBind.rvAfterSales.setAdapter(afterAdapter);

    }

    /**
     * 获取数据
     */
    private void getData() {
        // The loading dialog is hidden in each of the three callbacks (success, exception,
        // failure), so it cannot stay on screen after the request ends.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", userToken);
        // Prefixing with "" turns the id into a string request parameter.
        map.put("goods_id", "" + goods_id);
        HttpHelper.ob().post(SrvUrl.MALL_GOODS_DETAIL, map, new HttpCallback<GoodDetailBean>() {
            @Override
            public void onSuccess(GoodDetailBean data) {
                hideDialog();
                // Code 1 fills the page. Code 0 with is_on_sale 0 shows the off-shelf overlay and
                // hides the purchase sheet, and any other result leaves the page as it was.
                if (data.getCode() == 1) {

                    GoodDetailBean.GoodDetailChildBean childBean = data.getData();
                    mViewBind.titleBarBottom.setTitle("" + childBean.getGoods_name());
                    mViewBind.tvGoodsName.setText("" + childBean.getGoods_name());

                    //是否有可领取优惠券，如果没有则不显示优惠券领取样式
                    if(childBean.getIs_coupon() == 0){
                        mViewBind.rlYhq.setVisibility(View.GONE);
                    }else{
                        mViewBind.rlYhq.setVisibility(View.VISIBLE);
                    }


                    // Cleared first so the refetch from onRestart replaces the banners instead of
                    // appending a second copy.
                    bannerList.clear();
                    for (int i = 0; i < childBean.getGoods_img().size(); i++) {
                        bannerList.add(SrvUrl.mall_img_url + childBean.getGoods_img().get(i).getImage_url());
                    }

                    // Each image is drawn with 30 px rounded corners and the banner advances every
                    // 6000 ms; a tap opens the full-screen pager at the tapped index.
                    mViewBind.banner.setAdapter(new BannerImageAdapter<String>(bannerList) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, final int position, int size) {
                            Glide.with(holder.itemView)
                                    .load(data)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                    .into(holder.imageView);

                        }
                    }).setLoopTime(6000).setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            BigImagePagerActivity.startImagePagerActivity(MallGoodDetailActivity.this, bannerList, position);
                        }
                    }).setIndicator(new DrawableIndicator(mContext, R.mipmap.icon_banner_mall_uncheck, R.mipmap.icon_banner_mall_check));

                    // Appending "" stores the value as text for later URL building.
                    original_img = childBean.getOriginal_img() + "";

                    specList.clear();
                    // The first item of each group (index 0) becomes the default selection in both
                    // specList and spec_key; for groups color [11, 12] and size [21, 22] this
                    // gives spec_key [11, 21].
                    if (childBean.getSpec() != null && childBean.getSpec().size() > 0) {
                        specList.addAll(childBean.getSpec());
                        spec_key = new int[childBean.getSpec().size()];
                        for (int i = 0; i < childBean.getSpec().size(); i++) {
                            specList.get(i).setSelect_id(childBean.getSpec().get(i).getSpec_item().get(0).getId());
                            spec_key[i] = childBean.getSpec().get(i).getSpec_item().get(0).getId();
                        }
                    }
                    // Replaced on every detail response so combinations from an earlier fetch are
                    // not matched.
                    specGoodsPriceList.clear();
                    if (childBean.getSpec_goods_price() != null && childBean.getSpec_goods_price().size() > 0) {
                        specGoodsPriceList.addAll(childBean.getSpec_goods_price());
                    }
                    // The spec row appears only when there are both groups and priced
                    // combinations, and its label shows the first priced entry's key_name until a
                    // selection replaces it.
                    if (specList.size() > 0 && specGoodsPriceList.size() > 0) {
                        mViewBind.rlSpec.setVisibility(View.VISIBLE);
                        mViewBind.tvSpec.setText("" + specGoodsPriceList.get(0).getKey_name());
                    } else {
                        mViewBind.rlSpec.setVisibility(View.GONE);
                        mViewBind.tvSpec.setVisibility(View.GONE);
                        mViewBind.tvSpecShow.setVisibility(View.VISIBLE);

                    }

                    // Only a non-empty after-sales list replaces the current rows and notifies
                    // afterAdapter.
                    if (childBean.getAfter_sales() != null && childBean.getAfter_sales().size() > 0) {
                        afterList.clear();
                        afterList.addAll(childBean.getAfter_sales());
                        afterAdapter.notifyDataSetChanged();
                    }

                    // goods_content only decides whether the description is shown; the web view
                    // loads a server page built from the token and goods_id, with JavaScript
                    // enabled for that page.
                    if (!TextUtils.isEmpty(childBean.getGoods_content())) {
                        mViewBind.webView.getSettings().setJavaScriptEnabled(true);

                        mViewBind.webView.loadUrl(SrvUrl.mall_img_url + "api/appage/merchantsrideragreement.html?access_token=" + userToken + "&goods_id=" + goods_id);
                        mViewBind.webView.setVisibility(View.VISIBLE);

                    }

                    // These texts are later copied verbatim into the sheet when the product has no
                    // specs, so their "¥" and "库存：…件" formats carry over.
                    mViewBind.tvShopPrice.setText("¥" + childBean.getShop_price());
                    mViewBind.tvStoreCount.setText("库存：" + childBean.getStore_count() + "件");
                    mViewBind.tvMarketPrice.setText("原价¥" + childBean.getMarket_price());
                    // setFlags replaces the text paint's flags with the strike-through flag,
                    // giving the crossed-out original price.
                    mViewBind.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    // is_free_shipping 1 shows the free-shipping row; any other value hides it.
                    if (childBean.getIs_free_shipping() == 1) {
                        mViewBind.ivIsPostage.setVisibility(View.VISIBLE);
                        mViewBind.tvIsPostage.setText("包邮");
                        mViewBind.rlIsPostage.setVisibility(View.VISIBLE);
                    } else {
                        mViewBind.rlIsPostage.setVisibility(View.GONE);
                    }
                    mViewBind.tvSalesSum.setText("已售" + childBean.getSales_sum());

                    // A badge text is collected for each non-zero flag, and the row is hidden when
                    // neither flag is set.
                    List<String> list = new ArrayList<>();
                    if (childBean.getIs_noreason_refund() != 0) {
                        list.add("7天无理由退换货");
                    }
                    if (childBean.getIs_certified() != 0) {
                        list.add("商品正品保证");
                    }

                    StringBuilder stringBuilder = new StringBuilder();
                    if (list.size() > 0) {
                        mViewBind.llInstructions.setVisibility(View.VISIBLE);
                        for (int i = 0; i < list.size(); i++) {
                            // The separator goes before every entry except the first; with both
                            // flags the text is "7天无理由退换货·商品正品保证".
                            if (i!=0){
                                stringBuilder.append("·");
                            }
                            stringBuilder.append(list.get(i));
                        }
                        mViewBind.tvInstructions.setText(stringBuilder.toString());
                    }else{
                        mViewBind.llInstructions.setVisibility(View.GONE);
                    }

                    //收藏状态
                    mViewBind.ivCollection.setSelected(childBean.getCollect() > 0 ? true : false);
                } else if (data.getCode() == 0 && data.getIs_on_sale() == 0) {
                    // The off-shelf overlay replaces the page, and hiding the sheet layout removes
                    // its purchase controls.
                    mViewBind.lineGoodsXj.setVisibility(View.VISIBLE);
                    mViewBind.bottomSheetLayout.setVisibility(View.GONE);
                }
            }

            // The base handling runs before the dialog is hidden, so whatever it reports still
            // happens on errors.
            @Override
            public void onException(String msg) {
                super.onException(msg);
                hideDialog();
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });
    }

    /**
     * 获取评价数量
     */
    private void getNumData() {
        // The count is fetched with the combined access-or-user token from ShareUtils, not with
        // userToken.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getAccessOrUserToken(mContext));
        map.put("goods_id", "" + goods_id);
        //评论数量
        HttpHelper.ob().post(SrvUrl.MALL_COMMENT_COUNT, map, new MyHttpCallback<CommentCountBean>() {
            @Override
            public void onSuccess(CommentCountBean bean) {
                hideDialog();
                // The total comes from the "all" field; with 12 the tab reads "评价(12)".
                mViewBind.tvCommentNum.setText(("评价(" + bean.getAll() + ")"));
            }

            @Override
            public void onFailed(String msg) {
                // Only a failure shows its message to the user; an exception just hides the
                // dialog.
                super.onFailed(msg);
                hideDialog();
                XToast.showToast(msg + "");
            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                hideDialog();
            }
        });
    }

    /**
     * 获取评论
     */
    private void getCommentData() {
        // No loading dialog here; the comment block simply updates when the response arrives.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", userToken);
        map.put("goods_id", "" + goods_id);
        // Only the first page with state "1" is loaded for the preview; the full list opens from
        // tvCommentAll in GoodsEvaluateActivity.
        map.put("page", "1"); //页码 默认1
        map.put("state", "1");
        HttpHelper.ob().post(SrvUrl.MALL_COMMENT, map, new MyListHttpCallback<GoodDetailCommentBean>() {
            @Override
            public void onSuccess(List<GoodDetailCommentBean> bean) {
                // A null or empty response leaves the comment views as the layout defines them and
                // keeps any earlier list.
                if (bean != null && bean.size() > 0) {
                    commentList.clear();
                    commentList.addAll(bean);

                    // Inside this branch the list is non-empty, so these switch to the list, the
                    // "all" link and its arrow, and hide the no-comment text.
                    mViewBind.tvNoComment.setVisibility(commentList.size() > 0 ? View.GONE : View.VISIBLE);
                    mViewBind.rvComment.setVisibility(commentList.size() > 0 ? View.VISIBLE : View.GONE);
                    mViewBind.tvCommentAll.setVisibility(commentList.size() > 0 ? View.VISIBLE : View.GONE);
                    mViewBind.ivCommentAllZw.setVisibility(commentList.size() > 0 ? View.VISIBLE : View.GONE);
                    commentAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 获取购物车
     */
    private void getCartNum() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", userToken);

        // NoCodeHttpCallBack hands over the raw ResultBean, so the code is checked here; data
        // holds the count as text, for example "3" shows the badge with 3 and "0" hides it.
        HttpHelper.ob().post(SrvUrl.MALL_CARTCOUNT, map, new NoCodeHttpCallBack<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                if (bean.getCode() == 1) {
                    // The count text is parsed to an int only to decide whether the badge is
                    // visible.
                    mViewBind.tvCatCount.setVisibility(Integer.parseInt(bean.getData()) > 0 ? View.VISIBLE : View.GONE);
                    mViewBind.tvCatCount.setText("" + bean.getData());

                }

            }
        });
    }

    /**
     * 获取底部信息物流提醒信息
     */
    private void getBottomInfo(){
        // page "detail" asks for the reminder text meant for the product page.
        HashMap<String,Object> map = new HashMap<>();
        map.put("access_token",userToken);
        map.put("page","detail");

        HttpHelper.ob().post(SrvUrl.MALL_HOME_REMIND, map, new MyHttpCallback<MallDetailsBottom>() {
            @Override
            public void onSuccess(MallDetailsBottom bean) {
                // The text is set in every case, and only state 1 makes the reminder row visible.
                int state = bean.getState();

                mViewBind.tvContentBot.setText(bean.getContent());
                if(1 == state){
                    mViewBind.rlWlTs.setVisibility(View.VISIBLE);
                }else{

                    mViewBind.rlWlTs.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 操作收藏
     */
    private void setCollection() {
        // The request carries no wanted state; the icon follows the "result" field of the
        // response.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", userToken);
        map.put("goods_ids", goods_id);


        HttpHelper.ob().post(SrvUrl.MALL_COLLECT_GOODS, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // With code 1, result 1 marks the item as collected and any other value,
                    // including an absent field read as 0 by optInt, clears the mark.
                    if (jsonObject.getInt("code") == 1) {
                        if (jsonObject.optInt("result") == 1) {
                            mViewBind.ivCollection.setSelected(true);
                        } else {
                            mViewBind.ivCollection.setSelected(false);
                        }
                    } else {
                        XToast.showToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The stream and failure callbacks are empty, so a failed request changes nothing on
            // screen.
            @Override
            public void onHttpSuccess(InputStream result) {

            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }


    private void onClick() {
        // The normal, off-shelf and scrolled title bars each close the page from their left
        // button.
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();

            }
        });
        mViewBind.titleBarXj.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();

            }
        });
        mViewBind.titleBarBottom.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // Selecting the detail tab makes its label gold and bold with its indicator and the web
        // view visible, and returns the after-sales tab to grey normal text with its rows hidden;
        // llSales does the mirror image.
        mViewBind.llContent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvContent.setTextColor(Color.parseColor("#A67C41"));
                SpannableString subjectSpan = new SpannableString("商品详情");
                subjectSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, subjectSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mViewBind.tvContent.setText(subjectSpan);
                mViewBind.ivContent.setVisibility(View.VISIBLE);
                mViewBind.webView.setVisibility(View.VISIBLE);

                mViewBind.tvSales.setTextColor(Color.parseColor("#505050"));
                SpannableString subjectSpan1 = new SpannableString("售后保障");
                subjectSpan1.setSpan(new StyleSpan(Typeface.NORMAL), 0, subjectSpan1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mViewBind.tvSales.setText(subjectSpan1);
                mViewBind.ivSales.setVisibility(View.GONE);
                mViewBind.rlAfterSales.setVisibility(View.GONE);
            }
        });
        mViewBind.llSales.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvSales.setTextColor(Color.parseColor("#A67C41"));
                SpannableString subjectSpan = new SpannableString("售后保障");
                subjectSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, subjectSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mViewBind.tvSales.setText(subjectSpan);
                mViewBind.ivSales.setVisibility(View.VISIBLE);
                mViewBind.rlAfterSales.setVisibility(View.VISIBLE);

                mViewBind.tvContent.setTextColor(Color.parseColor("#505050"));
                SpannableString subjectSpan1 = new SpannableString("商品详情");
                subjectSpan1.setSpan(new StyleSpan(Typeface.NORMAL), 0, subjectSpan1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mViewBind.tvContent.setText(subjectSpan1);
                mViewBind.ivContent.setVisibility(View.GONE);
                mViewBind.webView.setVisibility(View.GONE);

            }
        });

        // Opens the call pop-up with the fixed number string passed here.
        mViewBind.llCustomerService.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new CallPhonePopWindow().showPow(MallGoodDetailActivity.this, "4001234567");
            }
        });

        // This and the following purchase actions run only when LoginUtils.isLogin returns true.
        mViewBind.llShoppingCart.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(MallGoodDetailActivity.this)) {
                    startActivity(MallCartActivity.class);
                }
            }
        });

        mViewBind.llCollection.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(MallGoodDetailActivity.this)) {
                    setCollection();
                }

            }
        });
        // The argument picks the sheet buttons: 0 shows the two-button row, 1 only add-to-cart, 2
        // only buy-now.
        mViewBind.rlSpec.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(MallGoodDetailActivity.this)) {
                    showBottomSheet(0);

                }


            }
        });
        mViewBind.tvAddCart.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(MallGoodDetailActivity.this)) {
                    showBottomSheet(1);
                }
            }
        });
        mViewBind.tvNowBuy.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(MallGoodDetailActivity.this)) {
                    showBottomSheet(2);
                }
            }
        });
        // Opens the full review list for the same product.
        mViewBind.tvCommentAll.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(GoodsEvaluateActivity.class, "goods_id", goods_id);
            }
        });

        // Coupons load only for a logged-in user, which is why getCouponList sends the user token
        // without the client fallback.
        mViewBind.rlYhq.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(MallGoodDetailActivity.this)) {
                    getCouponList();
                }
            }
        });

    }


    /**
     * 获取优惠券接口
     */
    private void getCouponList(){
        // The dialog stays up until the list arrives, and claimCoupon opens the bottom dialog with
        // it.
        showDialog();
        HashMap<String,Object> map = new HashMap<>();
        map.put("access_token",ShareUtils.getUserToken(mContext));
        map.put("goods_id",goods_id);

        HttpHelper.ob().post(SrvUrl.MALL_GOODS_COUPON, map, 1, new MyListHttpCallback<GoodsGroupListBean>() {
            @Override
            public void onSuccess(List<GoodsGroupListBean> bean) {
                hideDialog();
                claimCoupon(bean);

            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                hideDialog();
            }
        });
    }

    /**
     * 领取优惠券弹窗
     */
    private void claimCoupon(List<GoodsGroupListBean> listBeans) {
        // The dialog is shown before findViewById so its content view exists when the list is
        // looked up.
        LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog,
                R.style.BottomDialog_Animation, R.layout.dialog_det_coupon_bottom,
                true, true, 0.5f, 0f, 0f);
        dialog.show();
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
            @Override
            public void viewOnClick(View view) {
                // Only the close icon is handled; taps on other views do nothing.
                switch (view.getId()) {
                    case R.id.iv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Each row shows the amount, name, end date ("…前有效") and the minimum spend ("满…元可用").
        CommonAdapter commonAdapter = new CommonAdapter<GoodsGroupListBean>(mContext, R.layout.adapter_goods_coupon, listBeans) {
            @Override
            protected void convert(ViewHolder holder, GoodsGroupListBean item, int position) {
                holder.setText(R.id.tv_coupon_price, item.getMoney());
                holder.setText(R.id.tv_title, item.getName());
                holder.setText(R.id.tv_content, item.getUse_end_time_text() + "前有效");
                holder.setText(R.id.tv_sy_gz, "满" + item.getCondition() + "元可用");
                // use_type 0 reads platform coupon, 1 product coupon, 2 category coupon; other
                // values leave the label as the layout or a recycled row left it.
                int state = item.getUse_type();

                switch (state) {
                    case 0:
                        holder.setText(R.id.tv_q_lx, "平台券");
                        break;
                    case 1:
                        holder.setText(R.id.tv_q_lx, "商品券");
                        break;
                    case 2:
                        holder.setText(R.id.tv_q_lx, "品类券");
                        break;
                }

                // is_receive 0 shows the claim button and 1 shows the claimed label.
                int receive = item.getIs_receive();
                switch (receive) {
                    case 0:
                        holder.setVisible(R.id.tv_lq, true);
                        holder.setVisible(R.id.tv_yl, false);
                        break;
                    case 1:
                        holder.setVisible(R.id.tv_lq, false);
                        holder.setVisible(R.id.tv_yl, true);
                        break;

                }

                holder.setOnClickListener(R.id.tv_lq, new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        showDialog();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("access_token", ShareUtils.getUserToken(mContext));
                        // The coupon id is taken by the row position captured when the row was
                        // bound.
                        map.put("coupon_id", "" + listBeans.get(position).getId());
                        HttpHelper.ob().post(SrvUrl.MALL_RECEIVE_COUPON, map, 1, new NoCodeHttpCallBack<ResultBean>() {
                            @Override
                            public void onSuccess(ResultBean bean) {
                                // Any successful response shows the server message and closes the
                                // dialog; the list is not refreshed, so reopening it fetches
                                // again.
                                hideDialog();
                                XToast.showToast(bean.getMessage());
                                dialog.dismiss();
                            }

                            @Override
                            public void onFailed(String msg) {
                                super.onFailed(msg);
                                hideDialog();
                            }

                            @Override
                            public void onException(Exception e) {
                                super.onException(e);
                                hideDialog();
                            }
                        });
                    }
                });

            }
        };
        recyclerView.setAdapter(commonAdapter);
    }

    /**
     * Only the first call builds the sheet, so the type given to createBottomSheetView matters
     * only then; later calls switch the buttons through the "view_bottom" event.
     */
    private void showBottomSheet(int type) {
        if (bottomSheet == null) {
            bottomSheet = createBottomSheetView(type);
            Log.e("AAA", "111");
        }
        // The listener reads the sheet's measured height right before drawing, sets it as the peek
        // translation, then removes itself; returning false skips that one frame's draw. Each call
        // adds a new listener.
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // The int height goes through a string to become a Float; a height of 900
                        // gives 900.0.
                        Float englishWeight = Float.parseFloat(view.getHeight() + "");
                        mViewBind.bottomSheetLayout.setPeekSheetTranslation(englishWeight);
                        Log.e("PeekSheetTranslation",englishWeight+"???\r\n"+mViewBind.bottomSheetLayout.getPeekSheetTranslation());

                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
        // A second tap while the sheet is open closes it instead of showing it again.
        if (mViewBind.bottomSheetLayout.isSheetShowing()) {
            Log.e("AAA", "222");
            mViewBind.bottomSheetLayout.dismissSheet();

        } else {
            mViewBind.bottomSheetLayout.showWithSheetView(bottomSheet);
            // Posted after the sheet is shown; the observer registered in createBottomSheetView
            // applies the button layout for the type.
            LiveEventBus.get("view_bottom").post(type);
        }
    }

    private View createBottomSheetView(int type) {
        // All views are looked up on `view`, the single inflated sheet, so their listeners stay
        // attached for later openings.
        LinearLayout ll_more = (LinearLayout) view.findViewById(R.id.ll_more); //底部是三个按钮
        TextView tv_more_add_cart = (TextView) view.findViewById(R.id.tv_more_add_cart);//1，未选规格 加入购物车
        TextView tv_more_buy_now = (TextView) view.findViewById(R.id.tv_more_buy_now);//2，未选择规格 立即购买
        TextView tv_one_buy_now = (TextView) view.findViewById(R.id.tv_one_buy_now);//3，已选择规格 立即购买
        TextView tv_one_add_cart = (TextView) view.findViewById(R.id.tv_one_add_cart);//4，已选择规格 加入购物车
        TextView tv_no_goods = (TextView) view.findViewById(R.id.tv_no_goods);//库存：0
        RelativeLayout rl_have_goods = (RelativeLayout) view.findViewById(R.id.rl_have_goods);//数量修改组件
        ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel); //关闭
        TextView tv_money = (TextView) view.findViewById(R.id.tv_money); //金额
        TextView tv_spec_title = (TextView) view.findViewById(R.id.tv_spec_title); //规格
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count); // 库存
        ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon); //商品图
        // The product's main image is the default until a matched spec provides its own image.
        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url + original_img).view(iv_icon));

        // The quantity stepper starts visible; stock of a matched combination may hide it below.
        rl_have_goods.setVisibility(View.VISIBLE);
        TextView tv_num_del = (TextView) view.findViewById(R.id.tv_num_del);//数量修改组件-
        TextView tv_num_change = (TextView) view.findViewById(R.id.tv_num_change);//数量
        TextView tv_num_add = (TextView) view.findViewById(R.id.tv_num_add);//数量修改组件+

        // Lifecycle-bound observer for later openings; it uses the same type-to-button mapping as
        // the switch below.
        LiveEventBus.get("view_bottom", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                switch (integer) {
                    case 0:
                        ll_more.setVisibility(View.VISIBLE);
                        tv_one_add_cart.setVisibility(View.GONE);
                        tv_one_buy_now.setVisibility(View.GONE);
                        break;
                    case 1:
                        ll_more.setVisibility(View.GONE);
                        tv_one_add_cart.setVisibility(View.VISIBLE);
                        tv_one_buy_now.setVisibility(View.GONE);
                        break;
                    case 2:
                        ll_more.setVisibility(View.GONE);
                        tv_one_add_cart.setVisibility(View.GONE);
                        tv_one_buy_now.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Applies the button layout directly for the first opening, since this method runs before
        // the first "view_bottom" post.
        switch (type) {
            case 0:
                ll_more.setVisibility(View.VISIBLE);
                tv_one_add_cart.setVisibility(View.GONE);
                tv_one_buy_now.setVisibility(View.GONE);

                break;
            case 1:
                ll_more.setVisibility(View.GONE);
                tv_one_add_cart.setVisibility(View.VISIBLE);
                tv_one_buy_now.setVisibility(View.GONE);

                break;
            case 2:
                ll_more.setVisibility(View.GONE);
                tv_one_add_cart.setVisibility(View.GONE);
                tv_one_buy_now.setVisibility(View.VISIBLE);
                break;
        }


        // Spec groups are listed vertically with SpecOneAdapter below.
        RecyclerView rv_spec = (RecyclerView) view.findViewById(R.id.rv_spec);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_spec.setLayoutManager(linearLayoutManager);

        // Copying spec_key back into specList before the adapter is built makes the list open on
        // the current selection.
        if (spec_key != null && spec_key.length > 0) {
            for (int i = 0; i < spec_key.length; i++) {
                specList.get(i).setSelect_id(spec_key[i]);
            }

            // Resolves the priced entry for the default selection so price, stock and image match
            // it.
            specItemInfo = getSpecItemInfo();

            if (specItemInfo != null) {
                tv_money.setText("¥" + specItemInfo.getPrice());
                tv_spec_title.setText(specItemInfo.getKey_name() + "");
                tv_count.setText("库存：" + specItemInfo.getStore_count());
                IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url + specItemInfo.getSpec_img()).view(iv_icon));


                // Stock above zero shows the stepper; stock 0 hides it and shows the no-stock
                // label.
                if (specItemInfo.getStore_count() > 0) {
                    rl_have_goods.setVisibility(View.VISIBLE);
                    tv_no_goods.setVisibility(View.GONE);
                } else {
                    rl_have_goods.setVisibility(View.GONE);
                    tv_no_goods.setVisibility(View.VISIBLE);
                }

                // Keeps the spec label on the main page in step with the sheet.
                mViewBind.tvSpec.setText("" + specItemInfo.getKey_name());
            }
        } else {
            // Without spec groups the sheet copies the already formatted price, name and stock
            // texts from the main page.
            tv_money.setText(mViewBind.tvShopPrice.getText().toString());
            tv_spec_title.setText("" + mViewBind.tvGoodsName.getText().toString());
            tv_count.setText(mViewBind.tvStoreCount.getText().toString());
        }


        // Built on specList, whose select_id values were set just above.
        specAdapter = new SpecOneAdapter(mContext, specList);
        rv_spec.setAdapter(specAdapter);

        // Only events with type 0 change the selection; position indexes spec_key and spec_id is
        // the newly chosen item.
        LiveEventBus.get("spec_id", SpecSelectEvent.class).observe(this, new Observer<SpecSelectEvent>() {
            @Override
            public void onChanged(SpecSelectEvent event) {
                if (event.type == 0) {
                    // With spec_key [11, 21], an event for position 1 with id 22 gives [11, 22],
                    // which getSpecItemInfo looks up as "11_22".
                    spec_key[event.getPosition()] = event.getSpec_id();

                    // When no entry matches, the views keep showing the previous combination while
                    // specItemInfo becomes null.
                    specItemInfo = getSpecItemInfo();

                    if (specItemInfo != null) {
                        tv_money.setText("¥" + specItemInfo.getPrice());
                        tv_spec_title.setText(specItemInfo.getKey_name() + "");
                        tv_count.setText("库存：" + specItemInfo.getStore_count());
                        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url + specItemInfo.getSpec_img()).view(iv_icon));

                        if (specItemInfo.getStore_count() > 0) {
                            rl_have_goods.setVisibility(View.VISIBLE);
                            tv_no_goods.setVisibility(View.GONE);
                        } else {
                            rl_have_goods.setVisibility(View.GONE);
                            tv_no_goods.setVisibility(View.VISIBLE);
                        }

                        mViewBind.tvSpec.setText("" + specItemInfo.getKey_name());
                    }

                }
            }
        });

        // Closing only dismisses the sheet; selections and quantity are kept for the next opening.
        iv_cancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.bottomSheetLayout.dismissSheet();
            }
        });

        tv_num_del.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The displayed number is the source of truth; 3 becomes 2, while 1 stays 1
                // because the count never goes below one.
                goodsNum = Integer.parseInt(tv_num_change.getText().toString());
                if (goodsNum > 1) {
                    goodsNum--;
                    tv_num_change.setText("" + goodsNum);
                }
            }
        });

        tv_num_add.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the current number and adds one, so 2 becomes 3.
                goodsNum = Integer.parseInt(tv_num_change.getText().toString());
                goodsNum++;
                tv_num_change.setText("" + goodsNum);
            }
        });

        // Both add-to-cart buttons call addCart, which reads goodsNum and specItemInfo at the
        // moment of the tap.
        tv_one_add_cart.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                addCart();
            }
        });
        tv_more_add_cart.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                addCart();
            }
        });

        // Both buy-now buttons open OrderConfirmActivity with the product id, quantity, item id
        // and form 1, then close the sheet.
        tv_one_buy_now.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MallGoodDetailActivity.this, OrderConfirmActivity.class);
                intent.putExtra("goods_id", goods_id);
                intent.putExtra("goods_num", goodsNum);
                // -1 stands for no matched combination, as the item_id comment below says.
                int item_id = -1;
                if (specItemInfo != null) {
                    item_id = specItemInfo.getItem_id();
                }
                intent.putExtra("item_id", item_id); //没有规格为-1 ，有则规格的id
                intent.putExtra("form", 1);
                startActivity(intent);
                Log.e("buy_now", "goods_id:" + goods_id + "goodsNum+" + goodsNum + "item_id" + item_id);
                mViewBind.bottomSheetLayout.dismissSheet();
            }
        });

        tv_more_buy_now.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MallGoodDetailActivity.this, OrderConfirmActivity.class);
                intent.putExtra("goods_id", goods_id);
                intent.putExtra("goods_num", goodsNum);
                int item_id = -1;
                if (specItemInfo != null) {
                    item_id = specItemInfo.getItem_id();
                }
                intent.putExtra("item_id", item_id); //没有规格为-1 ，有则规格的id
                intent.putExtra("form", 1);
                startActivity(intent);
                Log.e("buy_now", "goods_id:" + goods_id + "goodsNum+" + goodsNum + "item_id" + item_id);
                mViewBind.bottomSheetLayout.dismissSheet();
            }
        });
        // Shows the selected combination's image full-screen when there is one, otherwise the
        // product's original image.
        iv_icon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (specItemInfo != null) {
                    BigImagePagerActivity.startImagePagerActivity(MallGoodDetailActivity.this,SrvUrl.mall_img_url + specItemInfo.getSpec_img());
                }else{
                    BigImagePagerActivity.startImagePagerActivity(MallGoodDetailActivity.this,SrvUrl.mall_img_url + original_img);

                }
            }
        });
        // Returning the shared view makes bottomSheet and view the same object.
        return view;
    }

    /**
     * 添加到购物车
     */
    private void addCart() {
        // Sends the user token, since the button is reached only after the login check.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("goods_id", goods_id);
        map.put("goods_num", goodsNum);
        // Sends the item id of the matched combination, or an empty string when none matched.
        map.put("item_id", specItemInfo != null ? specItemInfo.getItem_id() : "");

        HttpHelper.ob().post(SrvUrl.MALL_CART_ADDCART, map, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Code 1 closes the sheet and refreshes the cart badge through getCartNum; any
                    // other code shows the "msg" field.
                    if (jsonObject.getInt("code") == 1) {
                        mViewBind.bottomSheetLayout.dismissSheet();
                        getCartNum();
                    } else {
                        // optString yields an empty string when "msg" is absent, so no
                        // JSONException is raised here.
                        XToast.showToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpSuccess(InputStream result) {

            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }


    /**
     * 获取选择后的规格Item
     */
    private GoodDetailBean.GoodDetailChildBean.SpecGoodsPrice getSpecItemInfo() {
        //拼接key
        GoodDetailBean.GoodDetailChildBean.SpecGoodsPrice specGoodsPrice = new GoodDetailBean.GoodDetailChildBean.SpecGoodsPrice();
        // Works on a copy because bubbleSort sorts in place, and spec_key must keep its order by
        // group index for the "spec_id" observer. With spec_key [21, 11] the copy sorts to
        // "11_21", and the first entry with that key is returned.
        int k = 0;

        // Requires spec_key to be set, which happens only when the detail listed spec groups.
        int[] spec_key_1 = new int[spec_key.length];
        for (k = 0; k < spec_key.length; k++) {

            spec_key_1[k] = spec_key[k];
        }
        // The sorted and joined ids form the lookup key.
        String key = bubbleSort(spec_key_1);
        // Linear search; the first matching entry wins.
        for (int i = 0; i < specGoodsPriceList.size(); i++) {
            if (key.equals(specGoodsPriceList.get(i).getKey())) {
                specGoodsPrice = specGoodsPriceList.get(i);
                return specGoodsPrice;
            }
        }
        // Null tells callers that the selection has no priced combination.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the web view after the base class cleanup so it releases its resources with the
        // page.
        if (mViewBind.webView != null) {
            mViewBind.webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open sheet; only when no sheet is open does it finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mViewBind.bottomSheetLayout.isSheetShowing()) {
                mViewBind.bottomSheetLayout.dismissSheet();
            } else {

                finish();
            }
        }

        // Returns false for every key, including back after it was handled above.
        return false;
    }

    /**
     * 冒泡排序，按 "_" 拼接成规格key
     */
    public String bubbleSort(int[] array) {
        // Ascending bubble sort in place; [3, 1, 2] becomes [1, 3, 2] and then [1, 2, 3] in the
        // first pass, and the later passes make no swaps.
        for (int i = 0; i < array.length - 1; i++) {
            for (int j = 0; j < array.length - 1 - i; j++) {
                if (array[j] > array[j + 1]) {
                    int temp = array[j + 1];
                    array[j + 1] = array[j];
                    array[j] = temp;
                }
            }

        }
        // Joins the sorted ids with "_", for example "1_2_3"; a single id gives just that number
        // and an empty array gives an empty string.
        StringBuilder builder = new StringBuilder();

        for (int z = 0; z < array.length; z++) {
            if (z == 0) {
                builder.append(array[z]);
            } else {
                builder.append("_" + array[z]);
            }

        }


        return builder.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the page returns to the foreground, for example after
        // leaving the cart screen.
        getCartNum();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-reads the token in case the user logged in elsewhere, then resets the tabs to the
        // detail view.
        userToken = TextUtils.isEmpty(ShareUtils.getUserToken(mContext)) ? ShareUtils.getClientToken(mContext) : ShareUtils.getUserToken(mContext);

        mViewBind.tvContent.setTextColor(Color.parseColor("#A67C41"));
        SpannableString subjectSpan = new SpannableString("商品详情");
        subjectSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, subjectSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBind.tvContent.setText(subjectSpan);
        mViewBind.ivContent.setVisibility(View.VISIBLE);
        mViewBind.webView.setVisibility(View.VISIBLE);

        mViewBind.tvSales.setTextColor(Color.parseColor("#505050"));
        SpannableString subjectSpan1 = new SpannableString("售后保障");
        subjectSpan1.setSpan(new StyleSpan(Typeface.NORMAL), 0, subjectSpan1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBind.tvSales.setText(subjectSpan1);
        mViewBind.ivSales.setVisibility(View.GONE);
        mViewBind.rlAfterSales.setVisibility(View.GONE);


        // Refetches detail, comments and cart count with the new token; the comment count and
        // bottom reminder are not requested again.
        getData();
        getCommentData();
        getCartNum();
    }
}
