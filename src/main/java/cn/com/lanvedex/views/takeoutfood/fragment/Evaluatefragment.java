/*
 * Shows one store's review screen: summary scores, filter tabs with counts, and a paged list of
 * reviews with star ratings, merchant replies and image grids. onCreateView reads the store id
 * from the arguments, highlights the "all" tab and requests page 1 with filter 0. The tab clicks
 * and pull-to-refresh call inithttp, which rebuilds the summary and makes a new list adapter from
 * the first page. Load-more calls initmore, which appends later pages to the list that adapter
 * already shows. The shared fields type, page, mlist and adapter carry the state between these
 * calls.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.EvaluateBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseFragment;

import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Fragment holding the review screen; its views are bound by ButterKnife in onCreateView and
 * released in onDestroyView.
 */
public class Evaluatefragment extends BaseFragment {

    /**
     * Bundle key for the store id, written by newInstance and read back in onCreateView.
     */
    private static final String ARG_PARAM1 = "";
    @BindView(R.id.tv_store_credit_average)
    TextView tvStoreCreditAverage;
    @BindView(R.id.tv_store_total)
    TextView tvStoreTotal;
    @BindView(R.id.tv_store_taste)
    TextView tvStoreTaste;
    @BindView(R.id.tv_store_package)
    TextView tvStorePackage;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_have_image)
    TextView tvHaveImage;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_bad)
    TextView tvBad;
    @BindView(R.id.tv_package)
    TextView tvPackage;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.rv_eval)
    RecyclerView rvEval;
    @BindView(R.id.pull_the)
    PullToRefreshLayout pullThe;

    /**
     * Handle from ButterKnife.bind, kept so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.scnenStars)
    SimpleRatingBar scnenStars;
    @BindView(R.id.packagebar)
    SimpleRatingBar packagebar;
    private FragmentActivity activity;
    private String ClientToken;
    /**
     * Current filter code as a string, "0" to "5", set by onViewClicked and parsed back by
     * refresh; initmore sends it as is.
     */
    private String type = "0";
    /**
     * Rebuilt on every inithttp response; initmore calls notifyDataSetChanged on it, so load-more
     * needs a first page to have arrived already.
     */
    private CommonAdapter<EvaluateBean.DataBean.EvalStoreListBean> adapter;
    /**
     * Overwritten each time a row is bound, so it refers to the image grid of the row bound last.
     */
    private PlAdapter itemadapter;
    /**
     * Replaced by the first-page list in inithttp, and the new adapter is built on that same list
     * object, so items that initmore appends here show up after notifyDataSetChanged.
     */
    private List<EvaluateBean.DataBean.EvalStoreListBean> mlist = new ArrayList<>();
    /**
     * One-based page number; reset to 1 by refresh and tab clicks, increased by load-more.
     */
    private int page = 1;
    /**
     * Stays null when the fragment was created without arguments.
     */
    String store_id=null;
    /**
     * Stores param1 under ARG_PARAM1 so onCreateView can read it back as store_id.
     */
    public static Evaluatefragment newInstance(String param1) {
        Evaluatefragment fragment = new Evaluatefragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_take_evaluate, container, false);
        // Activity kept for the token helpers, layout managers, toasts and adapters that the
        // callbacks use.
        activity = getActivity();
        // Binding must come before any bound view is touched below.
        unbinder = ButterKnife.bind(this, view);
        rvEval.setLayoutManager(new LinearLayoutManager(activity));
        ClientTokenToBeanUtils tokenToBeanUtils = new ClientTokenToBeanUtils(activity);
        // Client token read once here; inithttp reads it again on each call instead of using this
        // field.
        ClientToken = tokenToBeanUtils.getClientToken();

        //接收传过来的参数
        Bundle arguments = getArguments();
        // Without arguments store_id stays null and is sent that way in every request.
        if (arguments!=null){
            store_id = arguments.getString(ARG_PARAM1);
        }

        // Start state matches type "0": the all tab is highlighted and the other five are greyed.
        tvAll.setBackgroundResource(R.drawable.tack_shape_yellow);
        tvAll.setTextColor(this.getResources().getColor(R.color.bab2));

        tvHaveImage.setBackgroundResource(R.drawable.tack_shape);
        tvHaveImage.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

        tvGood.setBackgroundResource(R.drawable.tack_shape);
        tvGood.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

        tvBad.setBackgroundResource(R.drawable.tack_shape);
        tvBad.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

        tvPackage.setBackgroundResource(R.drawable.tack_shape);
        tvPackage.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

        tvQuantity.setBackgroundResource(R.drawable.tack_shape);
        tvQuantity.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

        // First load: page 1 with filter 0, the same as a click on the all tab.
        inithttp(1,0);
        pullThe.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh goes back to page 1 with the current filter, so inithttp replaces the
                // list instead of appending to it.
                page = 1;
                inithttp(page,Integer.parseInt(type));
                // The indicator is closed right after the request is queued, not when its response
                // arrives.
                pullThe.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The page is raised before the request; onError does nothing, so after a failed
                // load the next load-more asks for the page after it.
                page++;
                initmore(page);
                pullThe.finishLoadMore();
            }
        });
        return view;
    }

    /**
     * Fetches one further page with the current type and store id and appends its reviews to
     * mlist.
     */
    private void initmore(int page) {
        Log.e("sss", "fragment1  initmore  ");
        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
        // Unlike inithttp, which sends the client token, this request sends the user token as
        // access_token.
        String userToken = tokenToBeanUtils.getUserToken();
        // GET with the same four parameters as inithttp; numbers become strings, e.g. page 3 is
        // sent as "3".
        OkHttpUtils.get().url(SrvUrl.store_evaluate_list).addParams("access_token", userToken)
                .addParams("type", "" + type)
                .addParams("page", "" + page)
                .addParams("store_id", store_id)
                .build().execute(new StringCallback() {
            // Failures are ignored: no message, and the page counter is not rolled back.
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                Log.e("评价", response);
                Gson g = new Gson();
                // Assumes the response parses to an object whose data and review list are present.
                EvaluateBean evaluateBean = g.fromJson(response, EvaluateBean.class);
                List<EvaluateBean.DataBean.EvalStoreListBean> list = evaluateBean.getData().getEval_store_list();
                // An empty page means no more reviews; a toast says all are loaded and the list is
                // left unchanged.
                if (list.size() == 0) {
                    ToastUtils.showToast(activity, "已经全部加载完毕");
                } else {
                    // Appends to the list the adapter was built on, so the new rows show after the
                    // notify below.
                    mlist.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads a first page for a filter code (0 all, 1 with images, 2 good, 3 bad, 4 package, 5
     * quantity) and rebuilds the summary scores, tab counts and review adapter from it.
     */
    private void inithttp(int page, int type) {
        ClientTokenToBeanUtils tokenToBeanUtils = new ClientTokenToBeanUtils(activity);
        // This request authenticates with the client token, not the user token initmore uses.
        String userToken = tokenToBeanUtils.getClientToken();
        Log.e("评价", type+"    "+page+"   "+store_id);
        // The int type is turned into a string, e.g. filter 3 is sent as "3".
        OkHttpUtils.get().url(SrvUrl.store_evaluate_list).addParams("access_token", userToken)
                .addParams("type", "" + type)
                .addParams("page", "" + page)
                .addParams("store_id", store_id)
                .build().execute(new StringCallback() {
            // On failure the screen keeps whatever it showed before.
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                Log.e("评价", response);
                Gson g = new Gson();
                EvaluateBean evaluateBean = g.fromJson(response, EvaluateBean.class);
                // The response can arrive after onDestroyView; ButterKnife's unbind sets the bound
                // fields to null, so a null view means the screen is gone and nothing is drawn.
                if (tvStoreCreditAverage == null) {
                    return;
                }
                //综合评分
                tvStoreCreditAverage.setText(evaluateBean.getData().getStore_credit_average());
                //总人数
                tvStoreTotal.setText(evaluateBean.getData().getStore_total()+"");
                //口味评分
                tvStoreTaste.setText(evaluateBean.getData().getStore_taste());

                scnenStars.setIndicator(true);
                // The taste score arrives as a string and is parsed, e.g. "4.5" gives 4.5 stars;
                // text that is not a number would throw NumberFormatException here.
                scnenStars.setRating( Float.parseFloat(evaluateBean.getData().getStore_taste()));

                // If the bar ever reaches 0 it is reset to 1, so it never shows zero stars.
                scnenStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                        //禁止点击 0分
                        if (scnenStars.getRating() == 0) {
                            scnenStars.setRating(1);
                        }
                    }
                });

                //包装评分
                tvStorePackage.setText(evaluateBean.getData().getStore_package());

                packagebar.setIndicator(true);
                // Package score is parsed from its string the same way as the taste score.
                packagebar.setRating(Float.parseFloat(evaluateBean.getData().getStore_package()));
                // Same zero-to-one rule as the taste bar.
                packagebar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                        //禁止点击 0分
                        if (packagebar.getRating() == 0) {
                            packagebar.setRating(1);
                        }
                    }
                });


                // Each tab label is its Chinese caption, a space and the count from the response,
                // e.g. a count of 12 gives "全部 12".
                tvAll.setText("全部 " + evaluateBean.getData().getAll());
                tvHaveImage.setText("有图评价 " + evaluateBean.getData().getHave_image());

                tvGood.setText("好评 " + evaluateBean.getData().getGood());
                tvBad.setText("差评 " + evaluateBean.getData().getBad());
                tvPackage.setText("包装精美 " + evaluateBean.getData().getPackageX());
                tvQuantity.setText("份量足 " + evaluateBean.getData().getQuantity());

                // Replaces mlist with the response list; initmore later adds to this same object.
                mlist = evaluateBean.getData().getEval_store_list();
                // A new adapter is built per first-page load, so a filter change drops the rows of
                // the previous filter.
                adapter = new CommonAdapter<EvaluateBean.DataBean.EvalStoreListBean>(activity, R.layout.item_eval, mlist) {
                    @Override
                    protected void convert(ViewHolder holder, EvaluateBean.DataBean.EvalStoreListBean s, int position) {
                        // Avatar loaded with rounded corners of 5.
                        xUitlsImagerLoaderUtils.displayRound(getActivity(), (ImageView) holder.getView(R.id.eval_imafevview), s.getHeadimage(), 5);

                        holder.setText(R.id.eval_name, "" + s.getSeval_membername());

                        // Maps the 1 to 5 total score to a label; "2" and "3" share the same text,
                        // and any other value leaves the text as it was on that view before.
                        switch (s.getSeval_total()){
                            case "1":
                                holder.setText(R.id.eval_attitude, "不满意");
                                break;
                            case "2":
                                holder.setText(R.id.eval_attitude, "一般");
                                break;
                            case "3":
                                holder.setText(R.id.eval_attitude, "一般");
                                break;
                            case "4":
                                holder.setText(R.id.eval_attitude, "满意");
                                break;
                            case "5":
                                holder.setText(R.id.eval_attitude, "非常满意");
                                break;
                        }

                        // The reply line is shown only when the merchant reply is non-empty; its
                        // text is set either way below.
                        if (TextUtils.isEmpty(s.getSeval_explain())){
                            holder.setVisible(R.id.tv_sj_hf,false);
                        }else {
                            holder.setVisible(R.id.tv_sj_hf,true);
                        }
                        holder.setText(R.id.tv_sj_hf, "商家回复： " + s.getSeval_explain());
                        holder.setText(R.id.eval_time, "" + s.getSeval_addtime());
                        holder.setText(R.id.eval_text, "" + s.getSeval_content());

                        SimpleRatingBar hotelStars = (SimpleRatingBar) holder.getView(R.id.eval_bar);
                        hotelStars.setIndicator(true);
                        // Row stars come from the same score string, e.g. "4" gives 4.0.
                        hotelStars.setRating(Float.parseFloat("" + s.getSeval_total()));
                        // Same zero-to-one rule as the summary bars.
                        hotelStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                                //禁止点击 0分
                                if (hotelStars.getRating() == 0) {
                                    hotelStars.setRating(1);
                                }
                            }
                        });

                        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.eval_rv);
                        // Each review's images are laid out three per row.
                        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                        // Images come from the response list at this position; that list is the
                        // object mlist points to, so rows appended by initmore are found here too.
                        itemadapter = new PlAdapter(R.layout.item_eval_rv, evaluateBean.getData().getEval_store_list().get(position).getSeval_images(), getActivity());
                        recyclerView.setAdapter(itemadapter);
                    }
                };
                // Swapping in the new adapter makes the list show the first page of the current
                // filter.
                rvEval.setAdapter(adapter);
            }
        });
    }



    /**
     * Releases the ButterKnife bindings; bound fields become null, which the null check in
     * inithttp relies on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Each tab highlights itself, greys the other five, stores its filter code in type, resets
     * page to 1 and reloads the first page for that filter.
     */
    @OnClick({R.id.tv_all, R.id.tv_have_image, R.id.tv_good, R.id.tv_bad, R.id.tv_package, R.id.tv_quantity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                tvAll.setBackgroundResource(R.drawable.tack_shape_yellow);
                tvAll.setTextColor(this.getResources().getColor(R.color.bab2));

                tvHaveImage.setBackgroundResource(R.drawable.tack_shape);
                tvHaveImage.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvGood.setBackgroundResource(R.drawable.tack_shape);
                tvGood.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvBad.setBackgroundResource(R.drawable.tack_shape);
                tvBad.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvPackage.setBackgroundResource(R.drawable.tack_shape);
                tvPackage.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvQuantity.setBackgroundResource(R.drawable.tack_shape);
                tvQuantity.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                // All tab: filter 0, so refresh and load-more ask for every review.
                type = "0";
                page=1;
                inithttp(1, 0);
                break;
            case R.id.tv_have_image:
                tvAll.setBackgroundResource(R.drawable.tack_shape);
                tvAll.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvHaveImage.setBackgroundResource(R.drawable.tack_shape_yellow);
                tvHaveImage.setTextColor(this.getResources().getColor(R.color.bab2));

                tvGood.setBackgroundResource(R.drawable.tack_shape);
                tvGood.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvBad.setBackgroundResource(R.drawable.tack_shape);
                tvBad.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvPackage.setBackgroundResource(R.drawable.tack_shape);
                tvPackage.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvQuantity.setBackgroundResource(R.drawable.tack_shape);
                tvQuantity.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                // Image tab: filter 1.
                type = "1";
                page=1;
                inithttp(1, 1);
                break;
            case R.id.tv_good:
                tvAll.setBackgroundResource(R.drawable.tack_shape);
                tvAll.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvHaveImage.setBackgroundResource(R.drawable.tack_shape);
                tvHaveImage.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvGood.setBackgroundResource(R.drawable.tack_shape_yellow);
                tvGood.setTextColor(this.getResources().getColor(R.color.bab2));

                tvBad.setBackgroundResource(R.drawable.tack_shape);
                tvBad.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvPackage.setBackgroundResource(R.drawable.tack_shape);
                tvPackage.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvQuantity.setBackgroundResource(R.drawable.tack_shape);
                tvQuantity.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                // Good tab: filter 2.
                type = "2";
                page=1;
                inithttp(1, 2);
                break;
            case R.id.tv_bad:
                tvAll.setBackgroundResource(R.drawable.tack_shape);
                tvAll.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvHaveImage.setBackgroundResource(R.drawable.tack_shape);
                tvHaveImage.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvGood.setBackgroundResource(R.drawable.tack_shape);
                tvGood.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvBad.setBackgroundResource(R.drawable.tack_shape_yellow);
                tvBad.setTextColor(this.getResources().getColor(R.color.bab2));

                tvPackage.setBackgroundResource(R.drawable.tack_shape);
                tvPackage.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvQuantity.setBackgroundResource(R.drawable.tack_shape);
                tvQuantity.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                // Bad tab: filter 3; page and type are set in the other order here, with the same
                // effect.
                page=1;
                type = "3";
                inithttp(1, 3);
                break;
            case R.id.tv_package:
                tvAll.setBackgroundResource(R.drawable.tack_shape);
                tvAll.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvHaveImage.setBackgroundResource(R.drawable.tack_shape);
                tvHaveImage.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvGood.setBackgroundResource(R.drawable.tack_shape);
                tvGood.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvBad.setBackgroundResource(R.drawable.tack_shape);
                tvBad.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvPackage.setBackgroundResource(R.drawable.tack_shape_yellow);
                tvPackage.setTextColor(this.getResources().getColor(R.color.bab2));

                tvQuantity.setBackgroundResource(R.drawable.tack_shape);
                tvQuantity.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                // Package tab: filter 4.
                type = "4";
                page=1;
                inithttp(1, 4);
                break;
            case R.id.tv_quantity:
                tvAll.setBackgroundResource(R.drawable.tack_shape);
                tvAll.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvHaveImage.setBackgroundResource(R.drawable.tack_shape);
                tvHaveImage.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvGood.setBackgroundResource(R.drawable.tack_shape);
                tvGood.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvBad.setBackgroundResource(R.drawable.tack_shape);
                tvBad.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvPackage.setBackgroundResource(R.drawable.tack_shape);
                tvPackage.setTextColor(this.getResources().getColor(R.color.colorC6C8CC));

                tvQuantity.setBackgroundResource(R.drawable.tack_shape_yellow);
                tvQuantity.setTextColor(this.getResources().getColor(R.color.bab2));

                // Quantity tab: filter 5.
                type = "5";
                page=1;
                inithttp(1, 5);
                break;
        }
    }
}
