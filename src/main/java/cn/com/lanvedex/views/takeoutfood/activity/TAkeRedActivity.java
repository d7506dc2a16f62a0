/*
 * Shows the user's vouchers in three tabs as a pull-to-refresh list of cards, with a count for
 * each tab. Choosing a tab through resinit1, resinit2 or resinit3 sets the shared type and resets
 * page to 1. inithttp then fetches page 1 from SrvUrl.voucher_list with the user token, updates
 * all three counts and rebuilds the adapter. Pull-down refresh repeats that fetch, and pull-up
 * calls initmore, which appends the next page to list. Each card can expand its share text and
 * opens ShopdetailsActivity for its store.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.content.Intent;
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
import cn.com.lanvedex.bean.voucherbean;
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

public class TAkeRedActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.redrv)
    RecyclerView redrv;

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
    @BindView(R.id.redpull)
    PullToRefreshLayout redpull;
    @BindView(R.id.voucher_list)
    TextView voucherList;
    /**
     * Kept as this so anonymous callbacks and the adapter can pass the activity as a Context.
     */
    private TAkeRedActivity activity;
    /**
     * Created fresh on each successful non-empty inithttp; it stays null until the first non-empty
     * page arrives, which is why initmore checks it.
     */
    private CommonAdapter<voucherbean.DataBean> adapter;
    /**
     * Rows shown by the adapter; inithttp replaces it with the parsed page and initmore appends to
     * it.
     */
    private List<voucherbean.DataBean> list = new ArrayList<>();
    /**
     * Tab sent as the type query parameter: 0, 1 or 2, set only by resinit1, resinit2 and
     * resinit3.
     */
    private int type = 0;
    /**
     * 1-based page sent with each request; reset to 1 on tab change and refresh, incremented on
     * load-more.
     */
    private int page = 1;
    /**
     * Read once in onCreate and sent as access_token on every request.
     */
    private String usertoken;
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.text) TextView text;
    @BindView(R.id.none) RelativeLayout none;
    /**
     * Arrow icons swapped by a card's expand toggle; loaded once in onCreate and reused by every
     * row.
     */
    private Drawable greydown;
    private Drawable reddown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the content view set first, since it looks up every @BindView id
        // in it and fills the fields used below.
        setContentView(R.layout.activity_t_ake_red);
        ButterKnife.bind(this);
        activity = this;
        redrv.setLayoutManager(new LinearLayoutManager(this));
        // Read before resinit1 because the first request sends it.
        usertoken = new TokenToBeanUtils(activity).getUserToken();
        greydown = activity.getResources().getDrawable(R.drawable.redxia);
        reddown = activity.getResources().getDrawable(R.drawable.redshang);
        // Selects the first tab and starts the first request; the refresh listener is attached
        // afterwards and only handles later pulls.
        resinit1();
        redpull.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh always restarts at page 1 of the current tab.
                page = 1;
                inithttp(type, page);
                // finishRefresh runs as soon as the request is queued, not when it returns; the
                // progress dialog covers the wait.
                redpull.finishRefresh();
            }

            @Override
            public void loadMore() {
                // Example: after the first load page is 1, so the first pull-up asks for page 2
                // and the next for page 3.
                page++;
                initmore(page);
                redpull.finishLoadMore();
            }
        });
    }
    //加载更多

    private void initmore(int page) {
        // Fetches one more page for the current tab, using the field type rather than a parameter,
        // and appends it. When the server's data is null, a toast reports that everything is
        // loaded and list stays unchanged.
        DialogUtils.showProgressDialog(activity, "正在加载...");
        OkHttpUtils.get().
                url(SrvUrl.voucher_list)
                .addParams("access_token", usertoken)
                .addParams("type", type + "")
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only the dialog is closed; list and the adapter stay as they
                        // were.
                        DialogUtils.disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DialogUtils.disProgressDialog();
                        List<voucherbean.DataBean> data = new Gson().fromJson(response, voucherbean.class).getData();
                        if (data == null) {
                            ToastUtils.showToast(activity, "已经全部加载完毕");
                        } else {
                            list.addAll(data);
                            // adapter is null while the tab has not yet shown a non-empty page;
                            // the rows are then stored but not displayed.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Loads the given page of the given tab and replaces the whole list, updating the three tab
     * counts from the same response. It serves tab changes and refresh, so callers pass page 1.
     */
    private void inithttp(int type, int page) {
        Log.e("sss", "type  " + type + "  page" + page);
        DialogUtils.showProgressDialog(activity, "正在加载...");
        OkHttpUtils.get().
                url(SrvUrl.voucher_list)
                .addParams("access_token", usertoken)
                .addParams("type", type + "")
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sss", e.toString());
                        DialogUtils.disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        DialogUtils.disProgressDialog();
                        voucherbean voucherbean = new Gson().fromJson(response, voucherbean.class);
                        // Counts for all three tabs come with every response, so every label
                        // updates whichever tab is active; for example, a count of 5 shows as (5).
                        num1.setText("(" + voucherbean.getCount().getAll() + ")");
                        num2.setText("(" + voucherbean.getCount().getTake_out() + ")");
                        num3.setText("(" + voucherbean.getCount().getIn_store() + ")");
                        // The response is parsed a second time here; list now holds only this
                        // page, dropping rows that an earlier load-more appended.
                        list = new Gson().fromJson(response, voucherbean.class).getData();
                        // An empty or missing page hides the list and shows the none placeholder;
                        // the previous adapter is kept but hidden.
                        if (list == null || list.size() == 0) {

                            none.setVisibility(View.VISIBLE);
                            redpull.setVisibility(View.GONE);
                            return;
                        }
                        none.setVisibility(View.GONE);
                        redpull.setVisibility(View.VISIBLE);
                        // A new adapter is built over the new list on each successful load, so the
                        // previous one no longer receives notifications.
                        adapter = new CommonAdapter<voucherbean.DataBean>(activity, R.layout.item_red, list) {
                            @Override
                            protected void convert(ViewHolder holder, voucherbean.DataBean dataBean, int position) {
                                holder.setText(R.id.tvPrice, dataBean.getVoucher_price() + "");
                                // Shows the voucher's spending threshold inside the layout's fixed
                                // wording.
                                holder.setText(R.id.tvlimit, "满" + dataBean.getVoucher_limit() + "使用");
                                holder.setText(R.id.name, dataBean.getStore_name());
                                holder.setText(R.id.text, dataBean.getShare_text() + "");
                                holder.setText(R.id.voucher_enddate, "有效期至:" + dataBean.getVoucher_enddate());
                                xUitlsImagerLoaderUtils.displayRound(activity, (ImageView) holder.getView(R.id.image), dataBean.getStore_logo(), 10);
                                // This local text is the row's share-text view and shadows the
                                // activity's own text field.
                                TextView text = holder.getView(R.id.text);
                                TextView tvtext = holder.getView(R.id.tvtext);
                                // Toggles the share text: showing it puts the drawable loaded from
                                // R.drawable.redshang at the end of tvtext, and hiding it puts
                                // back the one from R.drawable.redxia.
                                holder.setOnClickListener(R.id.tvtext, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (text.getVisibility() == View.GONE) {
                                            text.setVisibility(View.VISIBLE);
                                            tvtext.setCompoundDrawablesWithIntrinsicBounds(null, null, reddown, null);
                                        } else {
                                            tvtext.setCompoundDrawablesWithIntrinsicBounds(null, null, greydown, null);
                                            text.setVisibility(View.GONE);
                                        }
                                    }
                                });
                                // The store is looked up in the list field at click time, using
                                // the position captured for this bind, and its name and
                                // voucher_store_id become the name and id extras.
                                holder.setOnClickListener(R.id.payment, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Log.e("zzz", list.get(position).getStore_name() + "id是：" + list.get(position).getVoucher_store_id());
                                        startActivity(new Intent(activity, ShopdetailsActivity.class)
                                                .putExtra("name", list.get(position).getStore_name())
                                                .putExtra("id", list.get(position).getVoucher_store_id())
                                        );
                                    }
                                });

                            }
                        };
                        redrv.setAdapter(adapter);
                    }
                });
    }

    /**
     * Back closes the screen, each tab layout switches tab, and voucher_list opens
     * TackVoucheActivity; ButterKnife routes these clicks here.
     */
    @OnClick({R.id.back, R.id.layout1, R.id.layout2, R.id.layout3, R.id.voucher_list})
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
            case R.id.layout3:
                resinit3();
                break;
            case R.id.voucher_list:
                startActivity(new Intent(activity, TackVoucheActivity.class));
                break;
        }
    }

    /**
     * Switches to the first tab (type 0), whose count label shows the all-vouchers count. It
     * resets paging, starts the request, shows only view1 as the indicator, and colors this tab
     * with R.color.ju and the others with R.color.spec. The colors change right away; the list
     * content follows when the response arrives.
     */
    public void resinit1() {
        type = 0;
        page = 1;

        inithttp(type, page);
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
     * Same steps as resinit1, for type 1, the tab whose label shows the take-out count.
     */
    public void resinit2() {
        type = 1;
        page = 1;
        inithttp(type, page);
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

    /**
     * Same steps as resinit1, for type 2, the tab whose label shows the in-store count.
     */
    public void resinit3() {
        type = 2;
        page = 1;

        inithttp(type, page);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.VISIBLE);

        name3.setTextColor(getResources().getColor(R.color.ju));
        num3.setTextColor(getResources().getColor(R.color.ju));

        name1.setTextColor(getResources().getColor(R.color.spec));
        num1.setTextColor(getResources().getColor(R.color.spec));

        name2.setTextColor(getResources().getColor(R.color.spec));
        num2.setTextColor(getResources().getColor(R.color.spec));
    }
}
