/*
 * Shows a paged list of reviews for one goods item, filtered by four tabs that send the type codes
 * "0" to "3". initActivity sets up the pull-to-refresh layout, reads goods_id from the intent,
 * requests page one and highlights the first tab. getPl replaces the list and builds a fresh
 * adapter, while initMore, driven by load-more, appends the next page to mList and notifies that
 * adapter. The fields page and type are shared by every path: tab clicks and refresh reset page to
 * 1, and load-more raises it before its request.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityShopDetailsPlBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.adapter.PlAdapter;
import cn.com.lanvedex.module.takeout.bean.SpDetEvaluateBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopDetailsPlActivity extends BaseActivity<ActivityShopDetailsPlBinding> {


    /**
     * Created anew by each getPl response; initMore only notifies it, and checks for null because
     * load-more can finish before any getPl response has arrived.
     */
    private CommonAdapter<SpDetEvaluateBean.GoodListBean> adapter;
    /**
     * Replaced wholesale by each getPl response with the response's list; initMore adds later
     * pages onto whichever list is current.
     */
    private List<SpDetEvaluateBean.GoodListBean> mList = new ArrayList<>();
    /**
     * Sent as goods_id with every request, so it must be set before the first getPl call.
     */
    private String mGoods_id;
    /**
     * Holds the image-grid adapter of the most recently bound row only, since convert overwrites
     * it for each row.
     */
    private PlAdapter itemadapter;
    /**
     * Page number sent with each request, starting at 1. For example, a tab click followed by two
     * load-mores sends pages 1, 2 and 3.
     */
    private int page = 1;
    /**
     * Active filter code: "0" all, "1" with images, "2" good, "3" bad, as set by the tab
     * listeners; refresh and load-more reuse it.
     */
    private String type = "0";

    @Override
    protected ActivityShopDetailsPlBinding getViewBinding() {
        return ActivityShopDetailsPlBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Listeners and the layout manager are installed first; the adapter itself is attached
        // later, inside getPl's response.
        initAdapter();
        // Read before getPl because the request map takes goods_id from this field.
        mGoods_id = getIntent().getStringExtra("goods_id");
        getPl(type);
        setOnClick();

        // Starting highlight matches the initial type "0": the active tab gets the yellow shape
        // and the others the plain grey style.
        mViewBind.tvAll.setBackgroundResource(R.drawable.tack_shape_yellow);
        mViewBind.tvAll.setTextColor(getResources().getColor(R.color.bab2));

        mViewBind.tvHaveImage.setBackgroundResource(R.drawable.tack_shape);
        mViewBind.tvHaveImage.setTextColor(getResources().getColor(R.color.colorC6C8CC));

        mViewBind.tvGood.setBackgroundResource(R.drawable.tack_shape);
        mViewBind.tvGood.setTextColor(getResources().getColor(R.color.colorC6C8CC));

        mViewBind.tvBad.setBackgroundResource(R.drawable.tack_shape);
        mViewBind.tvBad.setTextColor(getResources().getColor(R.color.colorC6C8CC));
    }

    private void initAdapter() {
        mViewBind.rvSpPl.setLayoutManager(new LinearLayoutManager(ShopDetailsPlActivity.this));
        mViewBind.pullThe.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.pullThe.setRefreshHeader(new ClassicsHeader(mContext));

        //刷新
        mViewBind.pullThe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from the first page, and getPl then discards the rows
                // already loaded.
                page = 1;
                getPl(type);
            }
        });
        //加载更多
        mViewBind.pullThe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request because initMore reads the page field when building
                // its parameters.
                page++;
                initMore(type);
            }
        });
    }

    /**
     * 点击事件
     */
    private void setOnClick() {
        mViewBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each tab listener repaints all four tabs so that only the tapped one is yellow, then
        // sets its type code, resets page and reloads through getPl.
        mViewBind.tvAll.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvAll.setBackgroundResource(R.drawable.tack_shape_yellow);
                mViewBind.tvAll.setTextColor(getResources().getColor(R.color.bab2));

                mViewBind.tvHaveImage.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvHaveImage.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvGood.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvGood.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvBad.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvBad.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                // type and page are set before getPl so that later refresh and load-more calls
                // keep this filter and count from page 1.
                type = "0";
                page = 1;
                getPl(type);

            }
        });

        //有图评价
        mViewBind.tvHaveImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvAll.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvAll.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvHaveImage.setBackgroundResource(R.drawable.tack_shape_yellow);
                mViewBind.tvHaveImage.setTextColor(getResources().getColor(R.color.bab2));

                mViewBind.tvGood.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvGood.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvBad.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvBad.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                // Code "1" selects reviews with images.
                type = "1";
                page = 1;
                getPl(type);

            }
        });

        mViewBind.tvGood.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvAll.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvAll.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvHaveImage.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvHaveImage.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvGood.setBackgroundResource(R.drawable.tack_shape_yellow);
                mViewBind.tvGood.setTextColor(getResources().getColor(R.color.bab2));

                mViewBind.tvBad.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvBad.setTextColor(getResources().getColor(R.color.colorC6C8CC));
                // Code "2" selects good reviews.
                type = "2";
                page = 1;
                getPl(type);

            }
        });

        //差评
        mViewBind.tvBad.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvAll.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvAll.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvHaveImage.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvHaveImage.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvGood.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvGood.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvBad.setBackgroundResource(R.drawable.tack_shape_yellow);
                mViewBind.tvBad.setTextColor(getResources().getColor(R.color.bab2));

                // Code "3" selects bad reviews; page is reset here as in the other tabs so the new
                // filter starts at page 1.
                page = 1;
                type = "3";
                getPl(type);

            }
        });
    }

    /**
     * 加载更多
     */
    private void initMore(String type) {
        // Builds the same four parameters as getPl; the two differ only in what the response does
        // to the list.
        HashMap map = new HashMap<>();
        // The token comes from ShareUtils, with "" as the default value.
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("type", type);
        map.put("page", "" + page);
        map.put("goods_id", mGoods_id);
        HttpHelper.ob().post(SrvUrl.GOODS_COMMENTS_LIST, map, new HttpCallback<SpDetEvaluateBean>() {

            @Override
            public void onSuccess(SpDetEvaluateBean spDetEvaluateBean) {
                List<SpDetEvaluateBean.GoodListBean> moreList = spDetEvaluateBean.getGoodsevallist();
                //关闭刷新
                mViewBind.pullThe.finishRefresh();
                mViewBind.pullThe.finishLoadMore();
                // Tab labels are rewritten with the current counts on every page, not only the
                // first.
                mViewBind.tvAll.setText("全部 " + spDetEvaluateBean.getData().getAll());
                mViewBind.tvHaveImage.setText("有图评价 " + spDetEvaluateBean.getData().getHave_image());
                mViewBind.tvGood.setText("好评 " + spDetEvaluateBean.getData().getGood());
                mViewBind.tvBad.setText("差评 " + spDetEvaluateBean.getData().getBad());
                // An empty page means nothing is left. page stays raised, so after an empty page 4
                // the next load-more asks for page 5.
                if (moreList.size() == 0) {
                    XToast.showToast("已经全部加载完毕");
                } else {
                    // Rows are appended to the current list; the null check covers a load-more
                    // that finishes before getPl has built an adapter.
                    mList.addAll(moreList);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Fetches page `page` for the given filter and rebuilds the whole list and adapter from the
     * response.
     */
    private void getPl(String type) {
        HashMap map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("type", type);
        map.put("page", "" + page);
        map.put("goods_id", mGoods_id);
        HttpHelper.ob().post(SrvUrl.GOODS_COMMENTS_LIST, map, new HttpCallback<SpDetEvaluateBean>() {
            @Override
            public void onSuccess(SpDetEvaluateBean spDetEvaluateBean) {
                Log.e("商品详情页面评价", spDetEvaluateBean.toString());
                // The response list replaces mList, dropping any rows that initMore appended
                // earlier.
                mList = spDetEvaluateBean.getGoodsevallist();
                //关闭刷新
                mViewBind.pullThe.finishRefresh();
                mViewBind.pullThe.finishLoadMore();
                mViewBind.tvAll.setText("全部 " + spDetEvaluateBean.getData().getAll());
                mViewBind.tvHaveImage.setText("有图评价 " + spDetEvaluateBean.getData().getHave_image());
                mViewBind.tvGood.setText("好评 " + spDetEvaluateBean.getData().getGood());
                mViewBind.tvBad.setText("差评 " + spDetEvaluateBean.getData().getBad());
                // When the result is empty the whole refresh layout holding the list is hidden,
                // and a later getPl with rows shows it again.
                if (mList.size() == 0) {
                    mViewBind.pullThe.setVisibility(View.GONE);
                } else {
                    mViewBind.pullThe.setVisibility(View.VISIBLE);
                }
                // A new adapter is built around mList on every response, so initMore's appends
                // show up through notifyDataSetChanged.
                adapter = new CommonAdapter<SpDetEvaluateBean.GoodListBean>(ShopDetailsPlActivity.this, R.layout.item_eval, mList) {

                    @Override
                    protected void convert(ViewHolder holder, SpDetEvaluateBean.GoodListBean o, int position) {
                        // Loads the reviewer's avatar into the row's image view through IHelper.
                        IHelper.ob().load(ImgC.New(mContext)
                                .url(o.getHeadimage())
                                .view((ImageView) holder.getView(R.id.eval_imafevview)));
                        holder.setText(R.id.eval_name, "" + o.getGeval_frommembername());
                        // Scores "0" to "2" show the dissatisfied label and "3" to "5" the
                        // satisfied one; any other string has no case, so a recycled row keeps its
                        // previous label.
                        switch (o.getGeval_scores()) {
                            case "0":
                                holder.setText(R.id.eval_attitude, "不满意");
                                break;
                            case "1":
                                holder.setText(R.id.eval_attitude, "不满意");
                                break;
                            case "2":
                                holder.setText(R.id.eval_attitude, "不满意");
                                break;
                            case "3":
                                holder.setText(R.id.eval_attitude, "满意");
                                break;
                            case "4":
                                holder.setText(R.id.eval_attitude, "满意");
                                break;
                            case "5":
                                holder.setText(R.id.eval_attitude, "满意");
                                break;
                        }
                        holder.setText(R.id.eval_time, "" + o.getGeval_addtime());
                        // Appending "" turns a null content into the string "null", so the isEmpty
                        // check on the raw value is what makes null or empty content show as "".
                        String s = o.getContent() + "";
                        holder.setText(R.id.eval_text, "" + (TextUtils.isEmpty(o.getContent()) ? "" : s));
                        SimpleRatingBar hotelStars = holder.getView(R.id.eval_bar);
                        // Marks the bar as an indicator, so it only displays the score.
                        hotelStars.setIndicator(true);
                        // The score string is parsed as the star count. A score of "0" parses to 0
                        // and is then raised to 1, so the row shows one star alongside the
                        // dissatisfied label.
                        hotelStars.setRating(Float.parseFloat("" + o.getGeval_scores()));
                        if (hotelStars.getRating() == 0) {
                            hotelStars.setRating(1);
                        }
                        // Keeps the same one-star minimum whenever the rating changes after
                        // binding.
                        hotelStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                                if (hotelStars.getRating() == 0) {
                                    hotelStars.setRating(1);
                                }

                            }
                        });
                        // Each review row holds a nested list of that review's images.
                        RecyclerView recyclerView = holder.getView(R.id.eval_rv);
                        // Lays out the review images in a three-column grid.
                        recyclerView.setLayoutManager(new GridLayoutManager(ShopDetailsPlActivity.this, 3));
                        // Image URLs are taken from the response's review list at this row's
                        // position and passed to the nested PlAdapter.
                        itemadapter = new PlAdapter(R.layout.item_eval_rv, spDetEvaluateBean.getGoodsevallist().get(position).getGeval_image_url(), ShopDetailsPlActivity.this);
                        recyclerView.setAdapter(itemadapter);
                    }
                };
                // Attaching the new adapter replaces the one from any earlier request.
                mViewBind.rvSpPl.setAdapter(adapter);
            }
        });
    }
}
