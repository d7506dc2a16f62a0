/*
 * Shows one month of payment records as a list with totals, fetched page by page from the server's
 * payment_record endpoint. onCreateView binds the views, sets year and month to the current month
 * and calls initData for page 1. Pull-down refresh also calls initData, which rebuilds the totals
 * and the adapter, while pull-up calls initMore, which appends the next page to that same adapter.
 * The fields page, year and month are shared by the refresh listener, the date picker and both
 * request callbacks, and adapter must exist before rows can be appended. Tapping a row opens
 * BillDetailsActivity with the row id and type "1".
 */
package cn.com.lanvedex.views.distribution.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Ution.BalanceBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.DatePickerDialog;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.distribution.activity.BillDetailsActivity;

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

public class PaymentFragment extends BaseFragment {
    /**
     * c is read only to give the date picker its starting date; calendar supplies the starting
     * year and month in onCreateView, and both are captured when the fragment is constructed.
     */
    Calendar c = Calendar.getInstance();
    Calendar calendar = Calendar.getInstance();
    @BindView(R.id.orderTypeSelect)
    AppCompatTextView mOrderTypeSelect;
    @BindView(R.id.tvpay_1)
    AppCompatTextView mTvpay1;

    @BindView(R.id.tvpay_2)
    AppCompatTextView mTvpay2;
    @BindView(R.id.tvpay_3)
    AppCompatTextView mTvpay3;
    @BindView(R.id.rv_pay)
    RecyclerView mRvPay;
    @BindView(R.id.pull_pay)
    PullToRefreshLayout mPullPay;
    private Unbinder mUnbinder;
    /**
     * page is the 1-based page last requested; refresh and a newly picked month set it to 1, and
     * load more raises it.
     */
    private int page = 1;
    private LoadingDialog dialog;
    /**
     * mList holds the rows of the latest initData response; it is the list the adapter is built on
     * and the list that item clicks index into.
     */
    private List<BalanceBean.DataEntity> mList;
    /**
     * adapter stays null until the first initData response arrives; initMore appends to its data
     * list.
     */
    CommonAdapter<BalanceBean.DataEntity> adapter;
    /**
     * year and month are the month being shown, with month counted 1 to 12, and both are sent with
     * every request.
     */
    int year;
    int month;
    /**
     * sdr2 formats row creation times as year/month/day hour:minute.
     */
    private SimpleDateFormat sdr2;
    String aaa = "YOUR_ACCESS_TOKEN";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_payment, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        dialog = new LoadingDialog(getActivity());
        sdr2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        mRvPay.setLayoutManager(new LinearLayoutManager(getActivity()));
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March gives 2 and month becomes 3, the form shown in
        // the label and sent to the server.
        month = calendar.get(Calendar.MONTH) + 1;
        mOrderTypeSelect.setText(year + "年" + month + "月");
        // Order type 1 is passed on every request from this fragment.
        initData(1, page, year, month);
                mPullPay.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                initData(1, page, year, month);
                // finishRefresh runs as soon as the request is queued, so the refresh indicator
                // stops before the response arrives; the loading dialog covers the wait.
                mPullPay.finishRefresh();
                Log.e("TAG","结束刷新"+page+"---------"+year+"-----"+month);
            }

            @Override
            public void loadMore() {
                // The page counter is advanced before the request and rolled back if the
                // request fails.
                if (adapter == null) {
                    // With no adapter there is nothing to append to, so the gesture is ended
                    // without sending a request.
                    mPullPay.finishLoadMore();
                    return;
                }
                page++;
                initMore(1, page, year, month);
                // As with refresh, the indicator closes right away, and the new rows appear only
                // when initMore's callback runs.
                mPullPay.finishLoadMore();
                Log.e("TAG","结束加载更多"+page+"---------"+year+"-----"+month);
            }
        });
        return view;
    }

    /**
     * Requests one more page for the same order type and month and adds its rows to adapter's data
     * list instead of replacing it, with no loading dialog. When there is no user token, no
     * request is sent and page keeps the value loadMore raised it to.
     */
    private void initMore(int order_type, int page, int year, int month) {
        String userToken = new TokenToBeanUtils(getActivity()).getUserToken();
        if (userToken != null) {
            Log.e("TAG","initMore加载更多"+page+"----"+order_type+"-----"+year+"------"+month);
            // The token, order type, page, year and month go as form parameters, with the month
            // under the key mouth, the same as in initData.
            OkHttpUtils.post()
                    .url(SrvUrl.bill_ution + "payment_record")
                    .addParams("access_token", userToken)
                    .addParams("order_type", "" + order_type)
                    .addParams("page", "" + page)
                    .addParams("year", "" + year)
                    .addParams("mouth", "" + month)
                    .build()
                    .execute(new StringCallback() {
                        // Errors show no toast; the page counter is rolled back.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            PaymentFragment.this.page--;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("TAG","加载跟多"+response);
                            List<BalanceBean.DataEntity> dataEntityList = new Gson().fromJson(response, BalanceBean.class).getData();
                            // A response with no data list is taken as the end of the records and
                            // only shows a toast, and page keeps its raised value.
                            if (dataEntityList==null){
                                Toast.makeText(getContext(),"已经全部加载完毕",Toast.LENGTH_SHORT).show();
                            }else {
                                // New rows go after the existing ones, and the whole list is
                                // redrawn.
                                adapter.getDatas().addAll(dataEntityList);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the given page for the month, then replaces the totals and sets a newly built
     * adapter around the returned rows, so rows that earlier load-more calls appended are dropped
     * along with the old adapter.
     */
    private void initData(int order_type, int page, int year, int month) {
        // The loading dialog is shown only when a request is sent, and its callback dismisses it.
        Log.e("TAG","initMore上拉更多"+page+"----"+order_type+"-----"+year+"-----"+month);
        String userToken = new TokenToBeanUtils(getActivity()).getUserToken();
        if (userToken != null) {
            dialog.show("加载中");
            OkHttpUtils.post()
                    .url(SrvUrl.bill_ution + "payment_record")
                    .addParams("access_token", userToken)
                    .addParams("order_type", "" + order_type)
                    .addParams("page", "" + page)
                    .addParams("year", "" + year)
                    .addParams("mouth", "" + month)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed request only closes the dialog; the previous list and
                            // totals stay on screen.
                            Log.e("TAG","-=-=-=---------------=-="+e.toString());
                            dialog.dismiss();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("TAG","-=-=-=---------------=-="+response);
                            dialog.dismiss();
                            // The dialog is dismissed before this check, so it closes even when
                            // the bound views are gone and the rest of the update is skipped.
                            if (mRvPay == null) {
                                return;
                            }
                            // The response is parsed twice: balanceBean supplies the totals and
                            // the second parse supplies the row list.
                            BalanceBean balanceBean = new Gson().fromJson(response, BalanceBean.class);
                            mList = new Gson().fromJson(response, BalanceBean.class).getData();
                            // A missing data list becomes an empty list, so the adapter and item
                            // clicks always have a list to read.
                            if (mList == null) {
                                mList = new ArrayList<>();
                            }
                            if (mList.size() == 0) {
                                //暂无数据

                                mRvPay.setVisibility(View.GONE);
                            }
                            mRvPay.setVisibility(View.VISIBLE);
                            // The three summary labels show the record count, earnings and
                            // spending taken from the response's total block.
                            mTvpay1.setText(balanceBean.getTotal().getCount() + "条收支记录");
                            mTvpay2.setText("收入:￥" + balanceBean.getTotal().getEarnings());
                            mTvpay3.setText("支出:￥" + balanceBean.getTotal().getSpending());
                            // convert fills one row with the name, the time and the spend amount,
                            // plus an amount in tv_moer whose label and color depend on state and
                            // is_fanyong.
                            adapter = new CommonAdapter<BalanceBean.DataEntity>(getActivity(), R.layout.item_pay, mList) {
                                @Override
                                protected void convert(final ViewHolder holder, final BalanceBean.DataEntity balanceBean, int position) {
                                    holder.setText(R.id.tv_name, balanceBean.getOrder_name());
                                    // create_time is parsed as seconds and multiplied by 1000L;
                                    // the long multiply matters because, for example, 1600000000 *
                                    // 1000 overflows an int, while 1600000000000 milliseconds fits
                                    // a Date.
                                    holder.setText(R.id.tv_time, sdr2.format(new Date((Integer.parseInt(balanceBean.getCreate_time()) * 1000L))));
                                    holder.setText(R.id.tv_commiss, "消费:-" + balanceBean.getSpend());
                                    // State 4 is labeled as a refund in the balance color; state 5
                                    // is labeled as commission, in the lvse color when is_fanyong
                                    // is 1 and in the balance color when it is 0. Other
                                    // combinations set nothing on tv_moer.
                                    if (balanceBean.getState().equals("4")) {
                                        holder.setTextColorRes(R.id.tv_moer, R.color.balance);
                                        holder.setText(R.id.tv_moer, "退款:+" + balanceBean.getFl_amount());
                                    }
                                    if (balanceBean.getState().equals("5") && balanceBean.getIs_fanyong().equals("1")) {
                                        holder.setTextColorRes(R.id.tv_moer, R.color.lvse);
                                        holder.setText(R.id.tv_moer, "佣金:+" + balanceBean.getFl_amount());
                                    }
                                    if (balanceBean.getState().equals("5") && balanceBean.getIs_fanyong().equals("0")) {
                                        holder.setTextColorRes(R.id.tv_moer, R.color.balance);
                                        holder.setText(R.id.tv_moer, "佣金:+" + balanceBean.getFl_amount());
                                    }
                                    // The click listener is set each time a row is bound, and a
                                    // click looks up the row id in mList by its position.
                                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                            String id = mList.get(position).getId();
                                            Intent intent = new Intent(getActivity(), BillDetailsActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("id", mList.get(position).getId());
                                            // The type value 1 is passed along with the id;
                                            // RecordsFragment passes 3 for its rows.
                                            bundle.putString("type", "1");
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                            // Returning false leaves long presses unhandled.
                                            return false;
                                        }
                                    });

                                }
                            };
                            mRvPay.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }


    /**
     * Unbinding clears the bound views; initData's callback checks mRvPay before touching them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * Tapping the month label opens a date picker; choosing a date reloads the list for that
     * date's month and ignores the day.
     */
    @OnClick(R.id.orderTypeSelect)
    public void onViewClicked() {
        // The picker starts at the date captured when the fragment was created, not at the month
        // currently shown.
        new DatePickerDialog(
                getActivity(),
                0,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {

                        year = startYear;
                        // The picker's month is 0-based too, so picking a day in December (11)
                        // gives month 12.
                        month = startMonthOfYear + 1;
                        mOrderTypeSelect.setText(year + "年" + month + "月");
                        // The page value is reset, so the new month starts from its first page.
                        page = 1;
                        initData(1, page, year, month);
                        Log.e("TAG", "------年" + page + "----" + year + "--------月" + month);
                    }
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        ).show();
    }
}
