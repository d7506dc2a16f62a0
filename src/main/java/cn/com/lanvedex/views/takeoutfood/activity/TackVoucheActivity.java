/*
 * Lists the user's vouchers in a RecyclerView with pull-to-refresh and load-more, split into tabs
 * chosen through layout1 and layout2. A tab switch sets type, resets page to 1, highlights that
 * tab and calls inithttp. inithttp fetches page one from his_voucher_list and replaces list and
 * adapter, or shows the empty view. Pull to refresh repeats that fetch for the current type. Load
 * more increments page and calls initMore, which appends the returned data to list and notifies
 * the existing adapter. Each voucher card can expand or collapse its share text.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Vouchebean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TackVoucheActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.num3)
    TextView num3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.redrv)
    RecyclerView redrv;
    @BindView(R.id.redpull)
    PullToRefreshLayout redpull;
    /**
     * Token from TokenToBeanUtils, sent as access_token on every request.
     */
    private String usertoken;
    /**
     * Current tab, 1 or 2, set by resinit1 and resinit2 and sent as the type request parameter.
     */
    private int type = 1;
    /**
     * Page last requested; reset to 1 on refresh and tab switch, and incremented before each
     * load-more.
     */
    private int page = 1;
    /**
     * Rows behind the adapter: inithttp replaces this reference with the response data, and
     * initMore appends to it before notifying the adapter.
     */
    private List<Vouchebean.DataBean> list = new ArrayList<>();
    private TackVoucheActivity activity;
    private CommonAdapter<Vouchebean.DataBean> adapter;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.none)
    RelativeLayout none;
    /**
     * Arrow icons for each card's share-text toggle: reddown (redshang) is shown while the text is
     * open, greydown (redxia) while it is closed.
     */
    private Drawable greydown;
    private Drawable reddown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tack_vouche);
        ButterKnife.bind(this);
        activity = this;
        redrv.setLayoutManager(new LinearLayoutManager(this));

        usertoken = new TokenToBeanUtils(activity).getUserToken();
        greydown = activity.getResources().getDrawable(
                R.drawable.redxia);
        reddown = activity.getResources().getDrawable(
                R.drawable.redshang);


        // Opens on tab 1, page 1.
        resinit1();

        /**
         * 刷新加载
         */
        redpull.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh restarts at page 1 of the current type. finishRefresh runs right away
                // while the request is still pending, so the progress dialog covers the wait.
                page = 1;
                inithttp(type, page);
                redpull.finishRefresh();
            }

            @Override
            public void loadMore() {
                // page is advanced before the request, so the first load-more after a reset asks
                // for page 2.
                page++;
                initMore(type, page);
                redpull.finishLoadMore();
            }
        });


    }

    /**
     * 二次加载
     */
    private void initMore(int type, int page) {
        DialogUtils.showProgressDialog(activity, "正在加载...");
        OkHttpUtils
                .get()
                .url(SrvUrl.his_voucher_list)
                .addParams("access_token", usertoken)
                .addParams("type", type + "")
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DialogUtils.disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DialogUtils.disProgressDialog();
                        Vouchebean vouchebean = new Gson().fromJson(response, Vouchebean.class);
                        List<Vouchebean.DataBean> data = vouchebean.getData();

                        // Only null is taken as the end; an empty list is appended as nothing,
                        // with no toast.
                        if (data == null) {
                            ToastUtils.showToast(activity, "已经全部加载完毕");
                        } else {
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }


    /**
     * Fetches the given page and rebuilds the list. Non-empty data replaces list and a new
     * CommonAdapter is set on redrv. Null or empty data shows the none view and hides the pull
     * layout.
     */
    private void inithttp(int type, int page) {
        DialogUtils.showProgressDialog(activity, "正在加载...");
        OkHttpUtils
                .get()
                .url(SrvUrl.his_voucher_list)
                .addParams("access_token", usertoken)
                .addParams("type", type + "")
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DialogUtils.disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DialogUtils.disProgressDialog();
                        Log.e("sss", response);
                        Vouchebean vouchebean = new Gson().fromJson(response, Vouchebean.class);

                        list = vouchebean.getData();

                        if (list == null || list.size() == 0) {
                            none.setVisibility(View.VISIBLE);
                            redpull.setVisibility(View.GONE);
                        } else {

                            none.setVisibility(View.GONE);
                            redpull.setVisibility(View.VISIBLE);
                            adapter = new CommonAdapter<Vouchebean.DataBean>(activity, R.layout.item_voche, list) {
                                @Override
                                protected void convert(ViewHolder holder, Vouchebean.DataBean dataBean, int position) {

                                    // type here is this method's parameter, captured by the
                                    // adapter: tab 1 cards get the sy image, any other value gets
                                    // gq.
                                    if (type == 1) {
                                        holder.setImageResource(R.id.save_image_matrix, R.drawable.sy);
                                    } else {
                                        holder.setImageResource(R.id.save_image_matrix, R.drawable.gq);
                                    }

                                    holder.setText(R.id.tvPrice, dataBean.getVoucher_price() + "");
                                    // The limit is wrapped as "满X使用", e.g. a limit of 50 gives
                                    // "满50使用".
                                    holder.setText(R.id.tvlimit, "满" + dataBean.getVoucher_limit() + "使用");
                                    holder.setText(R.id.name, dataBean.getStore_name());
                                    holder.setText(R.id.text,dataBean.getShare_text()+"");
                                    holder.setText(R.id.voucher_enddate, "有效期至:" + dataBean.getVoucher_enddate());

                                    // Store logo drawn with rounded corners, radius argument 10.
                                    xUitlsImagerLoaderUtils.displayRound(activity, (ImageView) holder.getView(R.id.image), dataBean.getStore_logo(), 10);
                                    final TextView text= (TextView) holder.getView(R.id.text);
                                    final TextView tvtext= (TextView) holder.getView(R.id.tvtext);
                                    // Each tap on tvtext flips the share text between GONE and
                                    // VISIBLE and swaps in the matching arrow; the open or closed
                                    // state is read from the text view itself.
                                    holder.setOnClickListener(R.id.tvtext, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (text.getVisibility() == View.GONE){
                                                text.setVisibility(View.VISIBLE);
                                                tvtext.setCompoundDrawablesWithIntrinsicBounds(null, null, reddown, null);
                                            }else{
                                                tvtext.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
                                                text.setVisibility(View.GONE);
                                            }
                                        }
                                    });

                                }

                            };


                            redrv.setAdapter(adapter);
                        }


                    }

                });
    }


    /**
     * layout3 is bound but has no click handler, so only the first two tabs switch content.
     */
    @OnClick({R.id.back, R.id.layout1, R.id.layout2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout1:
                resinit1();
                break;
            case R.id.layout2:
                resinit2();
                break;
        }
    }

    /**
     * Selects tab 1: resets type and page, requests page 1, shows the view1 indicator and colours
     * tab 1 with ju and the other tabs with spec.
     */
    public void resinit1() {
        type = 1;
        page = 1;
        inithttp(1, 1);
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);

        name1.setTextColor(getResources().getColor(R.color.ju));
        num1.setTextColor(getResources().getColor(R.color.ju));
        name2.setTextColor(getResources().getColor(R.color.spec));
        num2.setTextColor(getResources().getColor(R.color.spec));
        name3.setTextColor(getResources().getColor(R.color.spec));
        num3.setTextColor(getResources().getColor(R.color.spec));

    }


    /**
     * Same as resinit1 for tab 2: type 2, page 1, view2 indicator shown, tab 2 coloured ju.
     */
    public void resinit2() {
        type = 2;
        page = 1;
        inithttp(2, 1);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.VISIBLE);
        view3.setVisibility(View.GONE);

        name2.setTextColor(getResources().getColor(R.color.ju));
        num2.setTextColor(getResources().getColor(R.color.ju));
        name1.setTextColor(getResources().getColor(R.color.spec));
        num1.setTextColor(getResources().getColor(R.color.spec));
        name3.setTextColor(getResources().getColor(R.color.spec));
        num3.setTextColor(getResources().getColor(R.color.spec));

    }


}
