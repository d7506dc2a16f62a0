/*
 * Shows one store's customer reviews: a summary header with average scores and per-category
 * counts, six filter tabs, and a pull-to-refresh list of review rows. Every load posts the same
 * request to STORE_EVALUATE_LIST with the user token, a type filter, a page number and the store
 * id. inithttp loads page 1 for a chosen tab and fills both the header and the list, while
 * initmore serves pull-to-refresh and load-more using the page and type fields. Both write into
 * the shared mlist that backs the adapter. A tab handler therefore has to set the type field
 * before calling inithttp, so that later pages keep the same filter.
 */
package cn.com.lanvedex.module.takeout.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentTakeEvaluateBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.adapter.PlAdapter;
import cn.com.lanvedex.module.takeout.bean.EvaluateBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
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

/**
 * 外卖 美食 评价
 */
public class Evaluatefragment extends BaseFragment<FragmentTakeEvaluateBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Bundle key shared by newInstance, which writes the store id under it, and initView, which
     * reads it back; both sides must keep using this same constant.
     */
    private static final String ARG_PARAM1 = "";

    /**
     * Current filter code sent by initmore. It starts at "0", matching the "all" tab that initView
     * highlights, and each tab handler sets it to "0" through "5".
     */
    private String type = "0";
    /**
     * Row adapter bound to mlist; it is created in initAdapter, which initView calls before any
     * request is made.
     */
    private CommonAdapter<EvaluateBean.DataBean.EvalStoreListBean> adapter;
    /**
     * Reassigned for every row that is bound, so it only ever refers to the image adapter of the
     * most recently bound row.
     */
    private PlAdapter itemadapter;
    /**
     * Backing list of the review adapter. inithttp always replaces its contents, while initmore
     * clears it only for page 1 and otherwise appends.
     */
    private List<EvaluateBean.DataBean.EvalStoreListBean> mlist = new ArrayList<>();
    /**
     * Page number for initmore. It is reset to 1 by pull-to-refresh and by each tab click, and
     * incremented by load-more.
     */
    private int page = 1;
    private String ClientToken;
    /**
     * Store id read from the fragment arguments in initView and sent with every request; it stays
     * null when no arguments were set.
     */
    String store_id = null;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        initmore(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        initmore(page);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(true).fullScreen(false)
                .init();
    }

    /**
     * Factory that stores the given string as the store id; initView reads it back under the same
     * key.
     */
    public static Evaluatefragment newInstance(String str) {
        Evaluatefragment fragment = new Evaluatefragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, str);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentTakeEvaluateBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return FragmentTakeEvaluateBinding.inflate(LayoutInflater.from(mContext), container, attach);
    }

    @Override
    protected void initView() {
        ClientToken = ShareUtils.getUserToken(mContext, "");

        Bundle bundle = getArguments();
        if (bundle != null) {
            store_id = bundle.getString(ARG_PARAM1);
        }

        // Creates the list adapter before the first request so that the response has an adapter to
        // notify.
        initAdapter();
        // Starts with the "all" tab highlighted and the other five tabs grey, which matches the
        // default type of "0".
        mViewBind.tvAll.setBackgroundResource(R.drawable.tack_shape_yellow);
        mViewBind.tvAll.setTextColor(getResources().getColor(R.color.bab2));

        mViewBind.tvHaveImage.setBackgroundResource(R.drawable.tack_shape);
        mViewBind.tvHaveImage.setTextColor(getResources().getColor(R.color.colorC6C8CC));

        mViewBind.tvGood.setBackgroundResource(R.drawable.tack_shape);
        mViewBind.tvGood.setTextColor(getResources().getColor(R.color.colorC6C8CC));

        mViewBind.tvBad.setBackgroundResource(R.drawable.tack_shape);
        mViewBind.tvBad.setTextColor(getResources().getColor(R.color.colorC6C8CC));

        mViewBind.tvPackage.setBackgroundResource(R.drawable.tack_shape);
        mViewBind.tvPackage.setTextColor(getResources().getColor(R.color.colorC6C8CC));

        mViewBind.tvQuantity.setBackgroundResource(R.drawable.tack_shape);
        mViewBind.tvQuantity.setTextColor(getResources().getColor(R.color.colorC6C8CC));

        // Loads page 1 with filter 0 (all), filling both the summary header and the first page of
        // reviews.
        inithttp(1, 0);

        // Wires the refresh layout to this fragment, so pull-down calls onRefresh and pull-up
        // calls onLoadMore.
        mViewBind.pullThe.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.pullThe.setRefreshHeader(new ClassicsHeader(mContext));
        mViewBind.pullThe.setOnRefreshListener(this);
        mViewBind.pullThe.setOnLoadMoreListener(this);
        onClick();


    }

    private void initAdapter() {
        // Uses a vertical list of review rows, each of which holds its own three-column image
        // grid.
        mViewBind.rvEval.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CommonAdapter<EvaluateBean.DataBean.EvalStoreListBean>(mContext, R.layout.item_eval, mlist) {
            @Override
            protected void convert(ViewHolder holder, EvaluateBean.DataBean.EvalStoreListBean evalStoreListBean, int position) {
                // Concatenating with an empty string turns the value into a String before it goes
                // to the view.
                holder.setText(R.id.eval_name, evalStoreListBean.getSeval_membername() + "");

                // Loads the reviewer's avatar, falling back to the same head image both while
                // loading and on error.
                IHelper.ob().load(ImgC.New(mContext).url(evalStoreListBean.getHeadimage())
                        .error(R.mipmap.headimg).placeholder(R.mipmap.headimg).view((ImageView) holder.getView(R.id.eval_imafevview)));
                String seval_total = evalStoreListBean.getSeval_total();

                // Maps the overall score string to a label. "3" and "2" share the same label, and
                // any other value sets no label here.
                switch (seval_total) {
                    case "5":
                        holder.setText(R.id.eval_attitude, "非常满意");
                        break;

                    case "4":
                        holder.setText(R.id.eval_attitude, "满意");
                        break;
                    case "3":
                        holder.setText(R.id.eval_attitude, "一般");
                        break;
                    case "2":
                        holder.setText(R.id.eval_attitude, "一般");
                        break;
                    case "1":
                        holder.setText(R.id.eval_attitude, "不满意");
                        break;
                }
                // Shows the merchant reply line only when a reply exists. Its text is still set
                // below in either case, so a hidden row simply keeps unused text.
                if (TextUtils.isEmpty(evalStoreListBean.getSeval_explain())) {
                    holder.setVisible(R.id.tv_sj_hf, false);
                } else {
                    holder.setVisible(R.id.tv_sj_hf, true);
                }

                holder.setText(R.id.tv_sj_hf, "商家回复： " + evalStoreListBean.getSeval_explain());

                holder.setText(R.id.eval_time, evalStoreListBean.getSeval_addtime() + "");
                holder.setText(R.id.eval_text, evalStoreListBean.getSeval_content() + "");

                // The star bar shows the overall score parsed as a float, so "4" gives 4.0 stars.
                // It is also marked as an indicator.
                SimpleRatingBar hotelStars = holder.getView(R.id.eval_bar);
                hotelStars.setIndicator(true);
                hotelStars.setRating(Float.parseFloat(evalStoreListBean.getSeval_total() + ""));
                // Whenever the rating changes to 0, the listener puts it back to 1, so the bar
                // never shows fewer than one star.
                hotelStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        if (hotelStars.getRating() == 0) {
                            hotelStars.setRating(1);
                        }
                    }
                });

                // Each row gets a fresh three-column grid whose adapter is built from this
                // review's image list.
                RecyclerView recy = holder.getView(R.id.eval_rv);
                recy.setLayoutManager(new GridLayoutManager(mContext, 3));
                itemadapter = new PlAdapter(R.layout.item_eval_rv, evalStoreListBean.getSeval_images(), getActivity());
                recy.setAdapter(itemadapter);

            }
        };
        mViewBind.rvEval.setAdapter(adapter);
    }

    /**
     * Fetches one page for refresh or load-more. It sends the type field as the filter, and the
     * page parameter shadows the field of the same name.
     */
    private void initmore(int page) {
        Log.e("sss", "fragment1  initmore  ");
        HashMap<String, Object> p = new HashMap<>();
        p.put("access_token", ShareUtils.getUserToken(mContext, ""));
        p.put("type", type + "");
        p.put("page", page + "");
        p.put("store_id", store_id);

        HttpHelper.ob().post(SrvUrl.STORE_EVALUATE_LIST, p, new HttpCallback<EvaluateBean>() {

            @Override
            public void onSuccess(EvaluateBean evaluateBean) {
                // An empty page only shows a "loaded everything" toast and leaves mlist as it is.
                // A non-empty page either replaces the list (page 1) or is appended (later pages).
                List<EvaluateBean.DataBean.EvalStoreListBean> eval_store_list = evaluateBean.getData().getEval_store_list();
                if (eval_store_list.size() == 0) {
                    XToast.showToast("已经全部加载完毕");
                } else {
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(eval_store_list);
                    adapter.notifyDataSetChanged();
                }


                // Both finish calls run after every successful response, so whichever gesture is
                // active, refresh or load-more, stops its animation.
                mViewBind.pullThe.finishLoadMore();
                mViewBind.pullThe.finishRefresh();
            }
        });


    }

    /**
     * Loads page 1 for a filter and refreshes the summary header; the int type parameter shadows
     * the String field of the same name.
     */
    private void inithttp(int page, int type) {

        HashMap<String, Object> p = new HashMap<>();
        p.put("access_token", ShareUtils.getUserToken(mContext, ""));
        p.put("type", type + "");
        p.put("page", page + "");
        p.put("store_id", store_id);

        HttpHelper.ob().post(SrvUrl.STORE_EVALUATE_LIST, p, new HttpCallback<EvaluateBean>() {

            @Override
            public void onSuccess(EvaluateBean bean) {

                // Fills the header with the average credit score, the total, and the taste score.
                mViewBind.tvStoreCreditAverage.setText(bean.getData().getStore_credit_average());
                mViewBind.tvStoreTotal.setText(bean.getData().getStore_total() + "");
                mViewBind.tvStoreTaste.setText(bean.getData().getStore_taste());
                mViewBind.scnenStars.setIndicator(true);
                // The taste score string is parsed as a float for the star bar, so "4.5" gives
                // four and a half stars.
                mViewBind.scnenStars.setRating(Float.parseFloat(bean.getData().getStore_taste()));
                // Same one-star floor as the row bars: a rating of 0 is put back to 1.
                mViewBind.scnenStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        if (mViewBind.scnenStars.getRating() == 0) {
                            mViewBind.scnenStars.setRating(1);
                        }

                    }
                });
                // Package score text and stars, built the same way as the taste score, including
                // the one-star floor.
                mViewBind.tvStorePackage.setText(bean.getData().getStore_package());
                mViewBind.packagebar.setIndicator(true);
                mViewBind.packagebar.setRating(Float.parseFloat(bean.getData().getStore_package()));
                mViewBind.packagebar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        if (mViewBind.packagebar.getRating() == 0) {
                            mViewBind.packagebar.setRating(1);
                        }

                    }
                });
                // Each tab label shows its category count after the label, for example "好评 "
                // followed by the good-review count.
                mViewBind.tvAll.setText("全部 " + bean.getData().getAll());
                mViewBind.tvHaveImage.setText("有图评价 " + bean.getData().getHave_image());
                mViewBind.tvGood.setText("好评 " + bean.getData().getGood());
                mViewBind.tvBad.setText("差评 " + bean.getData().getBad());
                mViewBind.tvPackage.setText("包装精美 " + bean.getData().getPackageX());
                mViewBind.tvQuantity.setText("份量足 " + bean.getData().getQuantity());

                // Always replaces the list without checking for an empty result, so a filter with
                // no reviews leaves the list empty rather than showing a toast.
                mlist.clear();
                mlist.addAll(bean.getData().getEval_store_list());
                adapter.notifyDataSetChanged();

                // Ends any refresh or load-more animation that may still be running, for example
                // after a tab click made during a pull gesture.
                mViewBind.pullThe.finishLoadMore();
                mViewBind.pullThe.finishRefresh();
            }
        });


    }


    /**
     * Wires the six filter tabs. Each handler highlights its own tab in yellow and turns the other
     * five grey, then sets type and resets page before reloading. Codes: all 0, has-image 1, good
     * 2, bad 3, package 4, quantity 5.
     */
    private void onClick() {
        // The listener base class is meant to filter repeated clicks that come in quick
        // succession.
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

                mViewBind.tvPackage.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvPackage.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvQuantity.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvQuantity.setTextColor(getResources().getColor(R.color.colorC6C8CC));
                // The field and the argument passed to inithttp must match, so that later refresh
                // and load-more calls use this tab's filter.
                type = "0";
                page = 1;
                inithttp(1, 0);
            }
        });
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

                mViewBind.tvPackage.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvPackage.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvQuantity.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvQuantity.setTextColor(getResources().getColor(R.color.colorC6C8CC));
                // Has-image filter; the numeric argument and the type field are kept in step.
                type = "1";
                page = 1;
                inithttp(1, 1);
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

                mViewBind.tvPackage.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvPackage.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvQuantity.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvQuantity.setTextColor(getResources().getColor(R.color.colorC6C8CC));
                // Good-review filter.
                type = "2";
                page = 1;
                inithttp(1, 2);

            }
        });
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

                mViewBind.tvPackage.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvPackage.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvQuantity.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvQuantity.setTextColor(getResources().getColor(R.color.colorC6C8CC));
                // Bad-review filter; here page is reset before type, which has the same effect
                // since neither is read until the call.
                page = 1;
                type = "3";
                inithttp(1, 3);

            }
        });
        mViewBind.tvPackage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvAll.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvAll.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvHaveImage.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvHaveImage.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvGood.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvGood.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvBad.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvBad.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvPackage.setBackgroundResource(R.drawable.tack_shape_yellow);
                mViewBind.tvPackage.setTextColor(getResources().getColor(R.color.bab2));

                mViewBind.tvQuantity.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvQuantity.setTextColor(getResources().getColor(R.color.colorC6C8CC));
                // Filter for the "包装精美" tab.
                type = "4";
                page = 1;
                inithttp(1, 4);

            }
        });
        mViewBind.tvQuantity.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvAll.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvAll.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvHaveImage.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvHaveImage.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvGood.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvGood.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvBad.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvBad.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvPackage.setBackgroundResource(R.drawable.tack_shape);
                mViewBind.tvPackage.setTextColor(getResources().getColor(R.color.colorC6C8CC));

                mViewBind.tvQuantity.setBackgroundResource(R.drawable.tack_shape_yellow);
                mViewBind.tvQuantity.setTextColor(getResources().getColor(R.color.bab2));
                // Filter for the "份量足" tab, the last of the six codes.
                type = "5";
                page = 1;
                inithttp(1, 5);

            }
        });
    }

}
