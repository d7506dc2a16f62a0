/*
 * Loads a paged list of goods for the category id passed in the launching intent and shows them in
 * a two-column grid, with a title taken from the intent's name extra. The fields page and all1 to
 * all4 are shared state: every request reads them, and initData, initMore and the four sort tabs
 * change them. initData fetches one page and replaces the grid with a new adapter. initMore
 * fetches the next page and appends it to the adapter that initData built. Tapping a grid item
 * opens MallParticularsActivity with that item's goods_id.
 */
package cn.com.lanvedex.views.Mall;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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

public class GoodsDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.layout1)
    LinearLayout mLayout1;
    @BindView(R.id.layout2)
    LinearLayout mLayout2;
    @BindView(R.id.layout3)
    LinearLayout mLayout3;
    @BindView(R.id.layout4)
    LinearLayout mLayout4;
    /**
     * These three drawables are loaded once in onCreate and reused as the right-hand icon of
     * mGoodsTv4. The fourth tab alternates between drawable1 and drawable2, and every other tab
     * resets the icon to drawable3.
     */
    private Drawable drawable1;
    private Drawable drawable2;
    private Drawable drawable3;
    @BindView(R.id.goods_tv1)
    TextView mGoodsTv1;
    @BindView(R.id.goods_tv2)
    TextView mGoodsTv2;
    @BindView(R.id.goods_tv3)
    TextView mGoodsTv3;
    @BindView(R.id.goods_tv4)
    TextView mGoodsTv4;
    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    @BindView(R.id.goods_pull)
    PullToRefreshLayout mGoodsPull;
    /**
     * Holds the list from the most recent initData response; item clicks read goods_id from it by
     * adapter position.
     */
    private List<GoodsDetailsBean.DataEntity> mList;
    private CommonAdapter<GoodsDetailsBean.DataEntity> mAdapter;
    private LoadingDialog dialog;
    /**
     * The four sort flags are sent as the default, sales, product and price query parameters. Each
     * sort tab sets exactly one of them to a nonzero value and the other three to 0. They all
     * start at 0, so the first load sends 0 for each.
     */
    private int all1 = 0;
    private int all4 = 0;
    private int all2 = 0;
    private int all3 = 0;
    private boolean isUp1;
    /**
     * Page to request next. It is reset to 1 by pull-to-refresh and by every sort tab, and
     * incremented by loadMore.
     */
    private int page = 1;

    private boolean isUp2;

    /**
     * Flipped on each click of the fourth tab, where it picks both the icon and the price flag
     * value.
     */
    private boolean isUp3;
    /**
     * Read once in onCreate and reused for every later request from this screen.
     */
    private String clientToken;
    private GoodsDetailsActivity activity;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.home)
    AppCompatTextView home;
    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.none)
    RelativeLayout none;
    private String name;
    /**
     * Category id from the intent, sent as cat_id on every request.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        ButterKnife.bind(this);
        this.activity = this;
        dialog = new LoadingDialog(this);
        // These four static fields are emptied every time this screen is created, before any goods
        // are loaded.
        Constant.address_id = "";
        Constant.invoice_title = "";
        Constant.taxpayer = "";
        Constant.invoice_desc = "";
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");

        mName.setText(name);
        drawable1 = activity.getResources().getDrawable(R.drawable.st);
        drawable2 = activity.getResources().getDrawable(R.drawable.xt);
        drawable3 = activity.getResources().getDrawable(R.drawable.zt);
        // The first tab is highlighted at start, while all four flags are still 0.
        setText1();
        mGoodsRv.setLayoutManager(new GridLayoutManager(activity, 2));
        ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
        clientToken = clientTokenToBeanUtils.getClientToken();

        // Without a client token no request is made at start. Pull-to-refresh and the tabs still
        // call initData with whatever value clientToken holds.
        if (!TextUtils.isEmpty(clientToken)) {
            initData(clientToken, id, page, all1, all2, all3, all4);
        }

        mGoodsPull.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Going back to page 1 makes initData rebuild the adapter, which drops any pages
                // appended by loadMore.
                page = 1;

                initData(clientToken, id, page, all1, all2, all3, all4);

                // The request runs asynchronously, so the refresh indicator closes as soon as the
                // request is queued; the loading dialog shown by initData covers the wait.
                mGoodsPull.finishRefresh();

            }

            @Override
            public void loadMore() {
                // page is advanced before the request, so it names the page being asked for. For
                // example, after the first load page is 1, and the first loadMore asks for page 2.
                page++;

                initMore(clientToken, id, page, all1, all2, all3, all4);

                mGoodsPull.finishLoadMore();
            }


        });
    }

    /**
     * Shows the loading dialog and sends a GET to goods_list with the token, the category and the
     * current page and sort flags. A response whose code is 1 shows the list container; any other
     * code shows the none view and stops there. The body is then parsed with Gson into a new
     * adapter that replaces the previous one.
     */
    private void initData(String access_token, String cat_id, int page, int all1, int all2, int all3, int all4) {
        Log.e("ssss", "DATA:   " + page + "     " + all1 + "   " + all2 + "    " + all3 + "    " + all4);
        dialog.show("加载中");
        OkHttpUtils.get().url(SrvUrl.goods_list)
                .addParams("access_token", access_token)
                .addParams("cat_id", cat_id)
                .addParams("page", page + "")
                .addParams("default", all1 + "")
                .addParams("sales", all2 + "")
                .addParams("product", all3 + "")
                .addParams("price", all4 + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sss", "==============" + e.toString());
                        // On failure only the dialog is closed, and the grid keeps whatever it
                        // showed before.
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "==============" + response);

                        dialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            int code = jsonObject.getInt("code");

                            if (code == 1) {
                                // Visibility is switched here so the list container and the none
                                // view are never shown together.
                                none.setVisibility(View.GONE);
                                mGoodsPull.setVisibility(View.VISIBLE);
                            } else {
                                none.setVisibility(View.VISIBLE);
                                mGoodsPull.setVisibility(View.GONE);

                                return;
                            }

                        } catch (JSONException e) {
                            // If the body is not JSON or has no code field, the exception is only
                            // printed and parsing continues with Gson below.
                            e.printStackTrace();

                        }
                        GoodsDetailsBean goodsDetailsBean = new Gson().fromJson(response, GoodsDetailsBean.class);
                        mList = goodsDetailsBean.getData();
                        // A new adapter is built for every initData response, so its results
                        // replace any earlier pages instead of adding to them.
                        mAdapter = new CommonAdapter<GoodsDetailsBean.DataEntity>(activity, R.layout.item_goods_details, mList) {
                            @Override
                            public void convert(ViewHolder holder, GoodsDetailsBean.DataEntity bean) {
                                ImageView imageView = holder.getView(R.id.original_img);
                                //切圆角
                                CornerTransform transformation = new CornerTransform(activity, DensityUtil.dip2px(activity, 2));
                                transformation.setExceptCorner(false, false, true, true);
                                RequestOptions options = new RequestOptions()
                                        .error(R.drawable.picloading)
                                        .transforms(transformation)
                                        .override(500, 500)
                                        .dontAnimate();

                                Picasso.with(activity).load(bean.getOriginal_img()).into(imageView);
                                holder.setText(R.id.goods_name, bean.getGoods_name());//商品名称
                                holder.setText(R.id.shop_price, bean.getShop_price());//商品价格
                                holder.setText(R.id.market_price, "原价￥" + bean.getMarket_price());//商品原价
                                TextView textView = holder.getView(R.id.market_price);
                                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//划横线

                                // Only the exact string "0" hides the sales count view; any other
                                // value is shown as the count text.
                                if (bean.getSales_sum().equals("0")) {
                                    holder.setVisible(R.id.comment_count, false);
                                } else {
                                    holder.setVisible(R.id.comment_count, true);
                                    holder.setText(R.id.comment_count, bean.getSales_sum());
                                }


                            }
                        };
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int posit) {
                                // The position is used as an index into mList to find the goods_id
                                // sent to the detail screen.
                                Intent intent = new Intent(activity, MallParticularsActivity.class);

                                intent.putExtra("goods_id", mList.get(posit).getGoods_id());
                                startActivity(intent);
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                return false;
                            }
                        });

                        mGoodsRv.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    }
                });


    }


    /**
     * Sends the same request as initData but shows no loading dialog. On success it adds the
     * returned page to the end of the adapter's existing data.
     */
    private void initMore(String access_token, String cat_id, int page, int all1, int all2, int all3, int all4) {
        Log.e("ssss", "MORE:   " + page + "     " + all1 + "   " + all2 + "    " + all3 + "    " + all4);

        OkHttpUtils.get().url(SrvUrl.goods_list)
                .addParams("access_token", access_token)
                .addParams("cat_id", cat_id)
                .addParams("page", page + "")
                .addParams("default", all1 + "")
                .addParams("sales", all2 + "")
                .addParams("product", all3 + "")
                .addParams("price", all4 + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sss", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);

                        // Unlike initData, the response code is not checked here. Nothing is
                        // appended when the page has no data or initData has not built mAdapter.
                        GoodsDetailsBean goodsDetailsBean = new Gson().fromJson(response, GoodsDetailsBean.class);
                        List<GoodsDetailsBean.DataEntity> data = goodsDetailsBean.getData();

                        if (data == null || data.size() == 0) {
                            // When a page comes back empty, page stays at its advanced value, so
                            // the next loadMore asks for the page after it.
                            ToastUtils.showToast(activity, "加载完毕");
                        } else if (mAdapter != null) {
                            // The new items are added in place to the adapter's data list, and
                            // notifyDataSetChanged redraws the grid with the extra rows.
                            mAdapter.getDatas().addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }


                    }
                });


    }

    @OnClick({R.id.iv_back, R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.image1, R.id.image2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout1:
                // Each sort tab goes back to page 1 and sets its own flag while zeroing the
                // others. It then recolors the tabs and asks initData to run after a delay.
                page = 1;
                all1 = 1;
                all2 = 0;
                all3 = 0;
                all4 = 0;
                // setCompoundDrawables draws a drawable only at the bounds already set on it, so
                // the bounds are fixed at 26 by 26 pixels before it is attached.
                drawable3.setBounds(0, 0, 26, 26);
                mGoodsTv4.setCompoundDrawables(null, null, drawable3, null);
                setText1();
                // The Runnable reads the fields when it runs, 500 ms later. If a second tab is
                // clicked within that time, both queued requests send the second tab's page and
                // flag values.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(clientToken, id, page, all1, all2, all3, all4);
                    }
                }, 500);

                Log.e("ssss", all2 + "   " + all3 + "    " + all4);
                break;
            case R.id.layout2:
                page = 1;
                drawable3.setBounds(0, 0, 26, 26);
                drawable1.setBounds(0, 0, 26, 26);
                drawable2.setBounds(0, 0, 26, 26);
                isUp1 = !isUp1;
                mGoodsTv4.setCompoundDrawables(null, null, drawable3, null);


                all1 = 0;
                // This tab sends sales=2 and 0 for the other three flags.
                all2 = 2;
                all3 = 0;
                all4 = 0;

                setText2();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(clientToken, id, page, all1, all2, all3, all4);
                    }
                }, 500);
                Log.e("ssss", all2 + "   " + all3 + "    " + all4);

                break;
            case R.id.layout3:
                page = 1;
                drawable3.setBounds(0, 0, 26, 26);
                drawable1.setBounds(0, 0, 26, 26);
                drawable2.setBounds(0, 0, 26, 26);
                isUp2 = !isUp2;
                mGoodsTv4.setCompoundDrawables(null, null, drawable3, null);

                all1 = 0;
                all2 = 0;
                // This tab sends product=1 and 0 for the other three flags.
                all3 = 1;
                all4 = 0;
                setText3();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(clientToken, id, page, all1, all2, all3, all4);
                    }
                }, 500);
                Log.e("ssss", all2 + "   " + all3 + "    " + all4);
                break;
            case R.id.layout4:
                page = 1;

                drawable3.setBounds(0, 0, 26, 26);
                drawable1.setBounds(0, 0, 26, 26);
                drawable2.setBounds(0, 0, 26, 26);
                isUp3 = !isUp3;

                // The first click turns isUp3 from false to true, which shows drawable1 and sends
                // price=1. The second click shows drawable2 and sends price=2, and the two then
                // keep alternating.
                mGoodsTv4.setCompoundDrawables(null, null, isUp3 ? drawable1 : drawable2, null);


                all1 = 0;
                all2 = 0;
                all3 = 0;
                all4 = isUp3 ? 1 : 2;
                setText4();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(clientToken, id, page, all1, all2, all3, all4);
                    }
                }, 500);
                Log.e("ssss", all2 + "   " + all3 + "    " + all4);
                break;
            case R.id.image1:
                TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);

                // ShoppingActivity opens only when a user token exists; otherwise the click does
                // nothing.
                if (tokenToBeanUtils.getToken() != null) {
                    Intent intent1 = new Intent(activity, ShoppingActivity.class);
                    startActivity(intent1);
                }

                break;
            case R.id.image2:

                // Opens MallActivity and then closes this screen, so going back does not return
                // here.
                Intent intent = new Intent(activity, MallActivity.class);
                startActivity(intent);
                finish();

                break;
        }
    }

    /**
     * setText1 to setText4 each color their own tab red and the other three bab2. Each sort tab
     * calls the matching one, and onCreate calls setText1.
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

    /**
     * A separate click handler bound only to tv; it closes the screen.
     */
    @OnClick(R.id.tv)
    public void onViewClicked() {
        finish();

    }
}
