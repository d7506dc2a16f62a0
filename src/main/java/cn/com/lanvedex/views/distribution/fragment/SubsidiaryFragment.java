/*
 * Shows a paged list of account records for one month and one record type, fetched by POST from
 * SrvUrl.subsidiary and parsed with Gson into SubSidiarybean. onCreateView binds the views, shows
 * the current year and month, and loads page 1. Pull-to-refresh, the date picker and the type
 * dialog all set page back to 1 and call initData, which replaces the adapter. Load-more
 * increments page and calls initMore, which appends to the adapter initData built. The fields
 * page, custom, year and month are shared by all of these paths, and tapping a row opens
 * CapitalActivity with that record's details.
 */
package cn.com.lanvedex.views.distribution.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.SubSidiarybean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.DatePickerDialog;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.distribution.activity.CapitalActivity;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class SubsidiaryFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding sets rvSub
     * to null, which initData's response handler checks for.
     */
    Unbinder unbinder;
    @BindView(R.id.orderTypeSelect)
    AppCompatTextView orderTypeSelect;
    @BindView(R.id.subtext)
    AppCompatTextView subtext;
    @BindView(R.id.rv_sub)
    RecyclerView rvSub;
    /**
     * Shown only while initData's request runs; initMore makes no use of it.
     */
    private LoadingDialog dialog;


    /**
     * Formats each row's creation time as year/month/day hour:minute.
     */
    private SimpleDateFormat sdr2;
    @BindView(R.id.pull_sub)
    PullToRefreshLayout pullSub;
    private List<SubSidiarybean.DataBean> list;
    /**
     * month is 1-based (1 to 12), both when read from Calendar and when set from the picker, and
     * is sent to the server in that form.
     */
    int year, month;
    private FragmentActivity activity;
    /**
     * Read only to seed the date picker, so the picker always opens on the current day rather than
     * on the month last chosen.
     */
    Calendar c = Calendar.getInstance();

    private CommonAdapter<SubSidiarybean.DataBean> adapter;

    Calendar calendar = Calendar.getInstance();
    /**
     * 1-based page number sent to the server; refresh, a new month or a new type reset it to 1.
     */
    private int page = 1;
    /**
     * Type filter sent as the type parameter: 0 means all types, and 1 to 4 follow the order of
     * the labels in the type dialog.
     */
    private int custom = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //通过布局填充器获取到需要显示的布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_subsidiary, container, false);
        // Kept so the item click listener can still start CapitalActivity from inside the adapter
        // callback.
        activity = getActivity();
        //初始化黄油刀
        unbinder = ButterKnife.bind(this, view);
        dialog = new LoadingDialog(getActivity());
        sdr2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so for example a value of 2 is shown and sent as month 3.
        month = calendar.get(Calendar.MONTH) + 1;
        //当前年月显示
        orderTypeSelect.setText(year + "年" + month + "月");
        //线性布局管理器
        rvSub.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first load goes through initData, so the adapter exists before any load-more can
        // append to it.
        initData(custom, page, year, month);
        //刷新和加载更多
        pullSub.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // A refresh discards the loaded pages and rebuilds the list from page 1 with the
                // current filters.
                page = 1;
                initData(custom, page, year, month);
                // finishRefresh runs right after the request is queued, not when its response
                // arrives.
                pullSub.finishRefresh();
                Log.e("TAG", "结束刷新" + page + "---------" + year + "-----" + month);
            }

            @Override
            public void loadMore() {
                // page is advanced before the request; initMore moves it back if there is nothing
                // to append to or the request fails.
                page++;
                initMore(custom, page, year, month);
                pullSub.finishLoadMore();
                Log.e("TAG", "结束加载更多" + page + "---------" + year + "-----" + month);
            }
        });
        return view;
    }

    //加载更多
    private void initMore(int custom, int page, int year, int month) {
        // Sends the same parameters as initData, including the month under the key mouth, but adds
        // the result to the existing list and shows no loading dialog. No request is made when
        // there is no stored token.
        String userToken = new TokenToBeanUtils(getActivity()).getUserToken();
        if (userToken != null) {
            OkHttpUtils.post()
                    .url(SrvUrl.subsidiary)
                    .addParams("access_token", userToken)
                    .addParams("type", custom + "")
                    .addParams("page", page + "")
                    .addParams("year", year + "")
                    .addParams("mouth", month + "")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onResponse(String response, int id) {
                            // A null data list is taken to mean there are no more pages; the toast
                            // reports that all records are loaded, and page stays advanced.
                            SubSidiarybean bean = new Gson().fromJson(response, SubSidiarybean.class);
                            List<SubSidiarybean.DataBean> data = bean.getData();
                            if (data == null) {
                                Toast.makeText(getContext(), "已经全部加载完毕", Toast.LENGTH_SHORT).show();
                            } else if (adapter == null) {
                                // With no adapter yet there is nothing to append to, so the page
                                // counter is rolled back to the last page shown.
                                SubsidiaryFragment.this.page--;
                            } else {
                                // The new page goes onto the end of the adapter's own data list,
                                // so the rows already shown keep their positions.
                                adapter.getDatas().addAll(data);
                                adapter.notifyDataSetChanged();
                            }

                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Rolling page back means the next load-more asks for the same page
                            // again; for example, a failed page 3 leaves page at 2.
                            SubsidiaryFragment.this.page--;
                        }
                    });
        }
    }
    //初始化请求网络数据
    private void initData(int custom, int page, int year, int month) {
        // Builds page 1 (or the given page) from scratch: it creates a new adapter for the
        // response and replaces the one on the RecyclerView.
        Log.e("TAG", "传的参数" + page + "----" + custom + "-----" + year + "-----" + month);
        String userToken = new TokenToBeanUtils(getActivity()).getUserToken();
        if (userToken != null) {
            // The dialog is dismissed in both onError and onResponse, so it never outlives the
            // request.
            dialog.show("加载中");
            OkHttpUtils.post()
                    .url(SrvUrl.subsidiary)
                    .addParams("access_token", userToken)
                    .addParams("type", custom + "")
                    .addParams("page", page + "")
                    .addParams("year", year + "")
                    .addParams("mouth", month + "")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("TAG", "sssssssssssssssssss" + e.toString());
                            dialog.dismiss();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("TAG", "接收的数据" + response);
                            dialog.dismiss();
                            // The response can arrive after onDestroyView has unbound the views;
                            // rvSub is null then, and touching the list would throw.
                            if (rvSub == null) {
                                return;
                            }
                            SubSidiarybean sidiarybean = new Gson().fromJson(response, SubSidiarybean.class);
                            Log.e("TAG", "-ssssssssssssss" + (sidiarybean.getData() == null ? 0 : sidiarybean.getData().size()));
                            if (sidiarybean.getData() == null || sidiarybean.getData().size() == 0) {
                                rvSub.setVisibility(View.GONE);
                            }
                            rvSub.setVisibility(View.VISIBLE);
                            SubSidiarybean bean = new Gson().fromJson(response, SubSidiarybean.class);
                            List<SubSidiarybean.DataBean> data = bean.getData();
                            // A missing data array becomes an empty list, so the adapter always
                            // receives a non-null list and shows zero rows.
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            // The list field keeps this page's records for the item click
                            // listener, which reads them by position.
                            list = data;




                            // Each row is bound from one DataBean using the item_pay layout.
                            adapter = new CommonAdapter<SubSidiarybean.DataBean>(getActivity(), R.layout.item_pay, list) {
                                @Override
                                protected void convert(ViewHolder holder, SubSidiarybean.DataBean dataBean, int position) {
                                    holder.setText(R.id.tv_name, dataBean.getOrder_name());
                                    // create_time is a string of seconds; multiplying by 1000L
                                    // gives milliseconds as a long, so for example "1000" becomes
                                    // 1000000 ms without int overflow.
                                    holder.setText(R.id.tv_time, sdr2.format(new Date(Integer.parseInt(dataBean.getCreate_time()) * 1000L)));


                                    //余额消费
                                    switch (dataBean.getType()) {
                                        // The type code decides the label, the colour and the
                                        // sign: type 1 is shown in the balance colour with a minus
                                        // sign, and types 2 to 4 in the lvse colour with a plus
                                        // sign. Any other type sets neither the label nor the
                                        // amount in that row.
                                        case "1":
                                            holder.setText(R.id.tv_moer, "余额消费");
                                            holder.setTextColorRes(R.id.tv_commiss, R.color.balance);
                                            holder.setText(R.id.tv_commiss, "-" + dataBean.getAmount());

                                            break;
                                        case "2":
                                            holder.setTextColorRes(R.id.tv_commiss, R.color.lvse);
                                            holder.setText(R.id.tv_commiss, "+" + dataBean.getAmount());
                                            holder.setText(R.id.tv_moer, "退款");
                                            break;
                                        case "3":
                                            holder.setTextColorRes(R.id.tv_commiss, R.color.lvse);
                                            holder.setText(R.id.tv_commiss, "+" + dataBean.getAmount());
                                            holder.setText(R.id.tv_moer, "充值");
                                            break;
                                        case "4":
                                            holder.setTextColorRes(R.id.tv_commiss, R.color.lvse);
                                            holder.setText(R.id.tv_commiss, "+" + dataBean.getAmount());
                                            holder.setText(R.id.tv_moer, "返佣");
                                            break;

                                    }
                                }

                            };
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                                    // Passes the record's type, amount, creation time and name to
                                    // CapitalActivity, plus its order code, which is null when the
                                    // record has no orderinfo.
                                    startActivity(new Intent(activity, CapitalActivity.class)
                                            .putExtra("type", list.get(position).getType())
                                            .putExtra("Ordercode",list.get(position).getOrderinfo()==null?null:list.get(position).getOrderinfo().getOrder_code() )
                                            .putExtra("Amount",list.get(position).getAmount() )
                                            .putExtra("time",list.get(position).getCreate_time() )
                                            .putExtra("Ordername",list.get(position).getOrder_name())
                                    );
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // Returning false leaves long presses unconsumed.
                                    return false;
                                }
                            });
                            // Setting the adapter here replaces any previous one, so the list
                            // shows only the newly loaded page.
                            rvSub.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound views, and the rvSub check in initData's response handler
        // relies on this.
        super.onDestroyView();
        //最后解绑
        unbinder.unbind();
    }

    @OnClick({R.id.orderTypeSelect, R.id.subtext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.orderTypeSelect:
                // Picking a date changes only the month filter; the day the picker returns is
                // ignored.
                new DatePickerDialog(getActivity(), 0, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {
                        year = startYear;
                        // The picker's month is treated as zero-based, so 1 is added to match the
                        // month shown and sent elsewhere.
                        month = startMonthOfYear + 1;

                        orderTypeSelect.setText(year + "年" + month + "月");
                        // A new month starts again from page 1 and replaces the list through
                        // initData.
                        page = 1;
                        initData(custom, page, year, month);
                        Log.e("TAG", "------年" + page + "----" + year + "--------月" + month);
                    }
                },
                        c.get(Calendar.YEAR),//传入年份
                        c.get(Calendar.MONTH),//传入月份
                        c.get(Calendar.DAY_OF_MONTH) //传入天数
                ).show();
                break;
            case R.id.subtext:
                // 创建构造器
                AlertDialog.Builder builder=new AlertDialog.Builder(activity);
                // 设置参数
                builder.setTitle("");
                // The order of these labels matches the type codes 0 to 4 that the branches below
                // assign to custom.
                final String[] types=new String[]{"全部类型","余额消费","余额退款","充值","返佣"};
                builder.setItems(types,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen label is shown first, and the branches below then compare the
                        // view's text to choose the type code.
                        subtext.setText(types[which]);
                        // Any new type filter restarts paging at page 1 before the list is
                        // reloaded.
                        page=1;
                        if (subtext.getText() == "全部类型") {
                             custom = 0;
                            initData(custom, page, year, month);
                        }
                        if (subtext.getText() == "余额消费") {
                             custom = 1;
                            initData(custom, page, year, month);
                        }
                        if (subtext.getText() == "余额退款") {
                             custom = 2;

                            initData(custom, page, year, month);
                        }
                        if (subtext.getText() == "充值") {
                             custom = 3;

                            initData(custom, page, year, month);
                        }
                        if (subtext.getText() == "返佣") {
                             custom = 4;

                            initData(custom, page, year, month);
                        }
                    }
                });
                builder.show();
                break;
            default:
                break;
        }
    }
}
