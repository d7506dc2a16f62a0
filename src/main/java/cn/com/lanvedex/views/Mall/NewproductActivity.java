/*
 * Shows a two-column grid of new-arrival goods loaded from SrvUrl.new_goods_list, with a bar of
 * four sort tabs and pull-to-refresh paging. onCreate reads a client token and, only when it is
 * non-empty, calls initData, which shows a loading dialog, requests one page and rebuilds the
 * grid's adapter from the response. Pulling up calls initMore, which appends the next page to that
 * adapter's data without a dialog. The sort fields all1, all2, all4 and page are shared by all
 * these paths: each tab click resets page to 1, sets the three sort fields, recolors the tabs and
 * reloads after 500 ms. initMore depends on initData having built mAdapter first and drops its
 * response otherwise.
 */
package cn.com.lanvedex.views.Mall;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.city.CommonAdapter;
import cn.com.lanvedex.adapter.city.OnItemClickListener;
import cn.com.lanvedex.adapter.city.ViewHolder;
import cn.com.lanvedex.bean.GoodsDetailsBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.CornerTransform;
import cn.com.lanvedex.utils.DensityUtil;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.NoAlphaItemAnimator;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.Mall.web.MallParticularsActivity;
import cn.com.lanvedex.views.Mall.web.ShoppingActivity;
import cn.com.lanvedex.views.base.BaseActivity;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 新品推荐
 *
 */
public class NewproductActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.goods_tv1)
    TextView mGoodsTv1;
    @BindView(R.id.layout1)
    LinearLayout mLayout1;
    @BindView(R.id.goods_tv2)
    TextView mGoodsTv2;
    @BindView(R.id.layout2)
    LinearLayout mLayout2;
    @BindView(R.id.goods_tv3)
    TextView mGoodsTv3;
    @BindView(R.id.layout3)
    LinearLayout mLayout3;
    @BindView(R.id.goods_tv4)
    TextView mGoodsTv4;
    @BindView(R.id.layout4)
    LinearLayout mLayout4;
    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    @BindView(R.id.goods_pull)
    PullToRefreshLayout mGoodsPull;
    /**
     * Holds this Activity as the context for the request callbacks, the adapter and the intents
     * they start.
     */
    private NewproductActivity activity;
    /**
     * Shown only by initData and dismissed on both error and response, so it never stays up after
     * a request ends.
     */
    private LoadingDialog dialog;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.home)
    AppCompatTextView home;
    @BindView(R.id.none)
    RelativeLayout none;
    @BindView(R.id.tv)
    TextView tv;
    //排序参数：all1 综合，all2 销量，all4 价格
    private int all1;
    /**
     * Price order sent as "price": 0 when another tab is active, 1 when isUp3 is true, 2 when it
     * is false.
     */
    private int all4;
    /**
     * Sales order sent as "sales": only the sales tab sets it, to 2; every other tab resets it to
     * 0.
     */
    private int all2;
    private boolean isUp2;
    private boolean isUp1;
    /**
     * Flips on every price-tab click and picks both the price direction and its arrow; it starts
     * false, so the first tap gives price=1.
     */
    private boolean isUp3;
    /**
     * Replaced on every successful initData; the item click handler indexes it by adapter position
     * to find the goods id.
     */
    private List<GoodsDetailsBean.DataEntity> mList;
    private CommonAdapter<GoodsDetailsBean.DataEntity> mAdapter;
    private Drawable drawable1;
    private Drawable drawable2;
    private String id;
    private Drawable drawable3;
    private String name;
    private String clientToken;
    /**
     * Starts at 1; refresh and every tab click reset it to 1, and loadMore increments it before
     * requesting, so the first pull-up asks for page 2.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newpro);
        ButterKnife.bind(this);
        activity = NewproductActivity.this;
        dialog = new LoadingDialog(NewproductActivity.this);
        all1 = 0;
        all4 = 0;
        all2 = 0;
        // Hides the third tab, so its click case cannot be reached while it stays GONE.
        mLayout3.setVisibility(View.GONE);
        mName.setText("新品推荐");
        // Clears these shared static fields each time this screen opens, so values left in them
        // elsewhere don't carry into a new order started from here.
        Constant.address_id = "";
        Constant.invoice_title = "";
        Constant.taxpayer = "";
        Constant.invoice_desc = "";
        // Loaded once and reused by the tab clicks; each gets bounds set before use, because
        // setCompoundDrawables draws a drawable with whatever bounds it already has.
        drawable1 = activity.getResources().getDrawable(R.drawable.st);
        drawable2 = activity.getResources().getDrawable(R.drawable.xt);
        drawable3 = activity.getResources().getDrawable(R.drawable.zt);
        // Marks the first tab red at start, matching the first request's product=1.
        setText1();
        mGoodsRv.setLayoutManager(new GridLayoutManager(activity, 2));
        mGoodsRv.setItemAnimator(new NoAlphaItemAnimator());
        clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        // With no client token nothing loads at start, and the grid stays empty until a refresh or
        // tab click.
        if (!TextUtils.isEmpty(clientToken)) {
            // The first request asks for page 1 with product=1 and sales and price both 0.
            initData(clientToken, id, page, 1, all2, all4);
        }
        mGoodsPull.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh restarts paging with the current sort fields and replaces the whole
                // list.
                page = 1;
                initData(clientToken, id, page, all1, all2, all4);
                // Called right after the request is sent, so the pull spinner closes before data
                // arrives; the loading dialog covers the wait instead.
                mGoodsPull.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request, so a failed or empty load still moves
                // the counter on.
                page++;
                initMore(clientToken, id, page, all1, all2, all4);
                mGoodsPull.finishLoadMore();
            }
        });
    }

    /**
     * Requests one page with the given sort values and, when the server answers code 1, replaces
     * the grid with a new adapter over the returned list; used for the first load, refresh and
     * every sort change.
     */
    private void initData(String access_token, String cat_id, int page, int defaults, int sales, int price) {
        Log.e("ssss", "DATA:   " + page + "    product= " + defaults + "  sales= " + sales + "       price= " + price);
        dialog.show("加载中");
        // Every query value is sent as a string; defaults goes out as "product", sales as "sales",
        // price as "price".
        OkHttpUtils.get().url(SrvUrl.new_goods_list)
                .addParams("access_token", access_token)
                .addParams("cat_id", "")
                .addParams("page", "" + page)
                .addParams("sales", sales + "")
                .addParams("product", defaults + "")
                .addParams("price", price + "").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error only the dialog closes; the grid keeps whatever it showed
                // before.
                dialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("sss", response);
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Only code 1 shows the list. Any other code shows the "none" placeholder and
                    // the body is not parsed.
                    if (code == 1) {
                        mGoodsPull.setVisibility(View.VISIBLE);
                        none.setVisibility(View.GONE);
                    } else {
                        mGoodsPull.setVisibility(View.GONE);
                        none.setVisibility(View.VISIBLE);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // Parsing runs only after the JSON check above passed. A missing data field
                // leaves the current list as it is.
                GoodsDetailsBean goodsDetailsBean = new Gson().fromJson(response, GoodsDetailsBean.class);
                if (goodsDetailsBean.getData() == null) {
                    return;
                }
                mList = goodsDetailsBean.getData();
                // A new adapter is built on every load, so earlier pages added by initMore are
                // discarded and the grid shows just this page.
                mAdapter = new CommonAdapter<GoodsDetailsBean.DataEntity>(activity, R.layout.item_goods_details, mList) {
                    @Override
                    public void convert(ViewHolder holder, GoodsDetailsBean.DataEntity data) {
                        ImageView original_img = holder.getView(R.id.original_img);
                        CornerTransform transformation = new CornerTransform(activity, DensityUtil.dip2px(activity, 2));
                        transformation.setExceptCorner(false, false, true, true);
                        RequestOptions options = new RequestOptions().error(R.drawable.picloading)
                                .placeholder(R.drawable.picloading).transforms(transformation).override(500, 500);
                        // Each bind starts a Picasso load of the item's image into its ImageView.
                        Picasso.with(activity).load(data.getOriginal_img()).into(original_img);
                        holder.setText(R.id.goods_name, data.getGoods_name());
                        holder.setText(R.id.shop_price, data.getShop_price());
                        // The original price gets the "原价￥" prefix and is drawn struck through
                        // below.
                        holder.setText(R.id.market_price, "原价￥" + data.getMarket_price());
                        TextView market_price = holder.getView(R.id.market_price);
                        TextPaint tp = market_price.getPaint();
                        // setFlags replaces every paint flag with the strike-through flag alone,
                        // rather than adding it to the existing flags.
                        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        // The sales count is hidden only when the server sends exactly "0"; any
                        // other string is shown as it is.
                        if (data.getSales_sum().equals("0")) {
                            holder.setVisible(R.id.comment_count, false);
                        } else {
                            holder.setVisible(R.id.comment_count, true);
                            holder.setText(R.id.comment_count, data.getSales_sum());
                        }

                    }
                };
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                        // Opens the goods details screen, passing the tapped item's goods_id from
                        // mList.
                        startActivity(new Intent(activity, MallParticularsActivity.class)
                                .putExtra("goods_id", mList.get(position).getGoods_id()));
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                        // Returning false leaves a long press unhandled, so it does nothing here.
                        return false;
                    }
                });
                mGoodsRv.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the next page with the same sort values and appends it to the current adapter; there
     * is no dialog, and no response code check before parsing.
     */
    private void initMore(String access_token, String cat_id, int page, int defaults, int sales, int price) {
        Log.e("ssss", "MORE:   " + page + "    product= " + defaults + "  sales= " + sales + "       price= " + price);
        OkHttpUtils.get().url(SrvUrl.new_goods_list)
                .addParams("access_token", access_token)
                .addParams("cat_id", "")
                .addParams("page", "" + page)
                .addParams("sales", sales + "")
                .addParams("product", defaults + "")
                .addParams("price", price + "").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                GoodsDetailsBean goodsDetailsBean = new Gson().fromJson(response, GoodsDetailsBean.class);
                // A null adapter means no initData has succeeded yet, so a later page has nothing
                // to join and is dropped.
                if (goodsDetailsBean == null || goodsDetailsBean.getData() == null || mAdapter == null) {
                    return;
                }
                List<GoodsDetailsBean.DataEntity> list = goodsDetailsBean.getData();
                // An empty page means the end of the list: the toast "加载完毕" appears and the data
                // is left unchanged.
                if (list.size() == 0) {
                    ToastUtils.showToast(activity, "加载完毕");
                } else {
                    // Appends to the adapter's own data list and redraws the whole grid.
                    mAdapter.getDatas().addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The back arrow closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Handles the tabs, the cart, home and second image; each tab click resets page to 1 and
     * schedules a reload with its sort values.
     */
    @OnClick({R.id.image1, R.id.image2, R.id.home,
            R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image1:
                // The cart opens only when a stored token is found; otherwise the tap does
                // nothing.
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    startActivity(new Intent(activity, ShoppingActivity.class));
                }
                break;
            case R.id.image2:
                finish();
                break;
            case R.id.home:
                finish();
                break;
            // Overall tab: product=1 with sales and price 0, and the price arrow returns to the
            // neutral drawable3.
            case R.id.layout1: //综合
                page = 1;
                all1 = 1;
                all2 = 0;
                all4 = 0;
                drawable3.setBounds(0, 0, 26, 26);
                mGoodsTv4.setCompoundDrawables(null, null, drawable3, null);
                setText1();
                // The reload runs 500 ms later and reads the fields at run time, so two taps
                // inside that window post two requests that both use the latest values.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initData(clientToken, id, page, all1, all2, all4);
                    }
                }, 500);
                Log.e("ssss", all1 + "   " + all2 + "    " + all4);
                break;

            // Sales tab: sales=2 with product and price 0, and the price arrow resets to neutral.
            case R.id.layout2:  //销量
                page = 1;
                drawable3.setBounds(0, 0, 26, 26);
                drawable1.setBounds(0, 0, 26, 26);
                drawable2.setBounds(0, 0, 26, 26);
                isUp1 = !isUp1;
                mGoodsTv4.setCompoundDrawables(null, null, drawable3, null);
                all1 = 0;
                all2 = 2;
                all4 = 0;
                setText2();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initData(clientToken, id, page, all1, all2, all4);
                    }
                }, 500);
                Log.e("ssss", all1 + "   " + all2 + "    " + all4);
                break;

            // Third tab: sends all three sort values as 0.
            case R.id.layout3:
                page = 1;
                drawable3.setBounds(0, 0, 26, 26);
                drawable1.setBounds(0, 0, 26, 26);
                drawable2.setBounds(0, 0, 26, 26);
                isUp2 = !isUp2;
                mGoodsTv4.setCompoundDrawables(null, null, drawable3, null);
                all2 = 0;
                all1 = 0;
                all4 = 0;
                setText3();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initData(clientToken, id, page, all1, all2, all4);
                    }
                }, 500);
                Log.e("ssss", all1 + "   " + all2 + "    " + all4);
                break;

            // Price tab: each tap toggles direction; first tap gives price=1 with drawable1,
            // second price=2 with drawable2, and so on.
            case R.id.layout4: //价格
                page = 1;
                drawable3.setBounds(0, 0, 26, 26);
                drawable1.setBounds(0, 0, 26, 26);
                drawable2.setBounds(0, 0, 26, 26);
                isUp3 = !isUp3;
                mGoodsTv4.setCompoundDrawables(
                        null,
                        null,
                        isUp3 ? drawable1 : drawable2,
                        null);
                all2 = 0;
                all1 = 0;
                all4 = isUp3 ? 1 : 2;
                setText4();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initData(clientToken, id, page, all1, all2, all4);
                    }
                }, 500);
                Log.e("ssss", all1 + "   " + all2 + "    " + all4);
                break;
        }
    }

    /**
     * Each of setText1 to setText4 colors one tab red and the other three bab2, so exactly one tab
     * looks selected.
     */
    private void setText1() {
        mGoodsTv1.setTextColor(getResources().getColor(R.color.red));
        mGoodsTv2.setTextColor(getResources().getColor(R.color.bab2));
        mGoodsTv3.setTextColor(getResources().getColor(R.color.bab2));
        mGoodsTv4.setTextColor(getResources().getColor(R.color.bab2));
    }

    private void setText2() {
        mGoodsTv1.setTextColor(getResources().getColor(R.color.bab2));
        mGoodsTv2.setTextColor(getResources().getColor(R.color.red));
        mGoodsTv3.setTextColor(getResources().getColor(R.color.bab2));
        mGoodsTv4.setTextColor(getResources().getColor(R.color.bab2));
    }

    private void setText3() {
        mGoodsTv1.setTextColor(getResources().getColor(R.color.bab2));
        mGoodsTv2.setTextColor(getResources().getColor(R.color.bab2));
        mGoodsTv3.setTextColor(getResources().getColor(R.color.red));
        mGoodsTv4.setTextColor(getResources().getColor(R.color.bab2));
    }

    private void setText4() {
        mGoodsTv1.setTextColor(getResources().getColor(R.color.bab2));
        mGoodsTv2.setTextColor(getResources().getColor(R.color.bab2));
        mGoodsTv3.setTextColor(getResources().getColor(R.color.bab2));
        mGoodsTv4.setTextColor(getResources().getColor(R.color.red));
    }

}
