/*
 * Shows one month's withdrawal records in a pull-to-refresh list, with a record count and a total
 * amount for that month. onCreateView sets the current year and month, then loads page 1 through
 * initData, which builds a new adapter. Pull-to-refresh reloads page 1, and load-more advances
 * page and calls initMore, which appends to the existing adapter. Tapping the month label opens a
 * date picker that changes year and month and reloads page 1. Both requests post the token, page,
 * year and month to the same endpoint; without a token nothing is sent.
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
import cn.com.lanvedex.bean.Ution.WithdrawaBean;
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

/**
 * 提现
 */

public class WithdrawalFragment extends BaseFragment {
    /**
     * Records of the last loaded first page, built by initData; item clicks read record ids from
     * it by position.
     */
    private List<WithdrawaBean.DataEntity> mList;
    private Unbinder mUnbinder;
    /**
     * Replaced on every successful initData; initMore appends to it and rolls the page back while
     * it is still null.
     */
    CommonAdapter<WithdrawaBean.DataEntity> adapter;
    /**
     * year and month hold the month currently shown, with month 1-based (1..12); every request
     * sends them.
     */
    int year;
    int month;
    /**
     * 1-based page number, raised by loadMore and reset to 1 by refresh and by picking a month.
     */
    private int page = 1;

    /**
     * Supplies the date picker's initial date; it is captured when the fragment is created, so the
     * picker opens at that date, not at the last chosen month.
     */
    Calendar c = Calendar.getInstance();
    Calendar calendar = Calendar.getInstance();
    @BindView(R.id.pull_wit)
    PullToRefreshLayout mPullWit;
    @BindView(R.id.tvwit_1)
    AppCompatTextView mTvwit1;
    @BindView(R.id.tvwit_2)
    AppCompatTextView mTvwit2;
    @BindView(R.id.tvwit_3)
    AppCompatTextView mTvwit3;
    @BindView(R.id.rv_wit)
    RecyclerView mRvWit;
    /**
     * Created in onCreateView before any request is sent, so the adapter's convert can always use
     * it.
     */
    private SimpleDateFormat sdr2;
    private LoadingDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_withdrawal, container, false);
        // Binding must come before mRvWit and mTvwit1 are used below; mUnbinder is kept for
        // onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        dialog = new LoadingDialog(getActivity());
        sdr2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        mRvWit.setLayoutManager(new LinearLayoutManager(getActivity()));
        Calendar instance = Calendar.getInstance();
        year = instance.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so a value of 0 becomes month 1; month is kept 1-based to
        // match the label and the request parameter.
        month = instance.get(Calendar.MONTH) + 1;
        mTvwit1.setText(year + "年" + month + "月");

        initData(page, year, month);

        mPullWit.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                initData(page, year, month);
                // finishRefresh runs right after the request is queued, so the refresh indicator
                // closes without waiting for the response.
                mPullWit.finishRefresh();
                Log.e("TAG", "结束刷新" + page);
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request and is rolled back if the request
                // fails, so a failed load-more retries that page on the next attempt.
                page++;
                initMore(page, year, month);
                mPullWit.finishLoadMore();
                Log.e("TAG", "结束加载更多" + page);
            }
        });

        return view;
    }

    //加载更多
    private void initMore(int page, int year, int month) {
        // The token is read on each call; when it is null no request is made.
        TokenToBeanUtils beanUtils = new TokenToBeanUtils(getActivity());
        String token = beanUtils.getUserToken();
        if (token != null) {
            Log.e("TAG", "initMore加载更多" + page);
            OkHttpUtils.post().url(SrvUrl.bill_ution +
                    "app_reflect_record")
                    .addParams("access_token", token)
                    .addParams("page", "" + page)
                    .addParams("year", "" + year)
                    .addParams("mouth", "" + month)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Qualified with the class name because the page parameter shadows the field;
                    // this undoes the increment made in loadMore.
                    WithdrawalFragment.this.page--;
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("TAG", "加载跟多" + response);
                    WithdrawaBean pay = new Gson().fromJson(response, WithdrawaBean.class);
                    List<WithdrawaBean.DataEntity> data = pay.getData();
                    // A null data list is treated as the end of the records: a toast is shown and
                    // page stays advanced.
                    if (data == null) {
                        Toast.makeText(getContext(), "已经全部加载完毕", Toast.LENGTH_SHORT).show();
                    } else if (adapter == null) {
                        // With no adapter, the first page was never shown and there is nothing to
                        // append to, so the page is rolled back and the next attempt asks for the
                        // same page.
                        WithdrawalFragment.this.page--;
                    } else {
                        // Appends to the adapter's own list and redraws the whole list.
                        adapter.getDatas().addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                }
            });

        }
    }

    private void initData(int page, int year, int month) {
        // The loading dialog is shown only when a request is sent and stays open until the
        // callback dismisses it.
        Log.e("TAG", "initMore上拉更多" + page);
        TokenToBeanUtils beanUtils = new TokenToBeanUtils(getActivity());
        String token = beanUtils.getUserToken();
        if (token != null) {
            dialog.show("加载中");
            OkHttpUtils.post().url(SrvUrl.bill_ution +
                    "app_reflect_record")
                    .addParams("access_token", token)
                    .addParams("page", "" + page)
                    .addParams("year", "" + year)
                    .addParams("mouth", "" + month)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("TAG","-=-=-=---------------=-=" + e.toString());
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("TAG","-=-=-=---------------=-=" + response);
                    dialog.dismiss();
                    // onDestroyView's unbind nulls mTvwit2, so a response that arrives after the
                    // view is gone is dropped here, after the dialog is dismissed and before any
                    // view is touched.
                    if (mTvwit2 == null) {
                        return;
                    }
                    WithdrawaBean pay = new Gson().fromJson(response, WithdrawaBean.class);
                    WithdrawaBean.TotalEntity total = pay.getTotal();
                    // The response is parsed a second time to get the data list; a null list
                    // becomes an empty one, so the size check and the adapter below still work.
                    mList = new Gson().fromJson(response, WithdrawaBean.class).getData();
                    if (mList == null) {
                        mList = new ArrayList<>();
                    }
                    mTvwit2.setText(total.getCount() + "条收支记录");
                    mTvwit3.setText("提现:￥" + total.getMoney());
                    // An empty month hides the list while the count and total texts are still
                    // updated.
                    if (mList.size() == 0) {
                        mRvWit.setVisibility(View.GONE);
                    } else {
                        mRvWit.setVisibility(View.VISIBLE);
                    }

                    // A fresh adapter replaces any earlier one, which discards records appended by
                    // load-more.
                    adapter = new CommonAdapter<WithdrawaBean.DataEntity>(getActivity(), R.layout.item_pay, mList) {
                        @Override
                        protected void convert(ViewHolder holder, WithdrawaBean.DataEntity entity, int position) {
                            holder.setText(R.id.tv_name, "提现到微信");
                            // create_time is a string of seconds; multiplying the parsed int by
                            // 1000L is done in long, so "1500" becomes 1500000 ms without int
                            // overflow.
                            holder.setText(R.id.tv_time, sdr2.format(new Date(Integer.parseInt(entity.getCreate_time()) * 1000L)));
                            holder.setTextColorRes(R.id.tv_commiss, R.color.balance);
                            holder.setText(R.id.tv_commiss, entity.getAmount());
                            // State "1" shows the arrived text in black and "0" the pending text
                            // in the balance color; any other state sets neither.
                            if (entity.getState().equals("1")) {
                                holder.setTextColorRes(R.id.tv_moer, R.color.black);
                                holder.setText(R.id.tv_moer, "已到账");
                            }
                            if (entity.getState().equals("0")) {
                                holder.setTextColorRes(R.id.tv_moer, R.color.balance);
                                holder.setText(R.id.tv_moer, "提现中");
                            }
                        }
                    };

                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            String id = mList.get(position).getId();
                            Intent intent = new Intent(getActivity(), BillDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            // The bundle carries the record id and type "2" to
                            // BillDetailsActivity.
                            bundle.putString("id", mList.get(position).getId());
                            bundle.putString("type", "2");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // Returning false leaves long clicks unconsumed.
                            return false;
                        }
                    });
                    mRvWit.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            });
        }

    }

    @OnClick(R.id.tvwit_1)
    public void onViewClicked() {

        // The utils DatePickerDialog is given 0 as its second argument and the date from c as its
        // starting date.
        new DatePickerDialog(getActivity(), 0, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear,
                                  int startDayOfMonth) {
                /**
                 *  将选择的日期显示到TextView中,月份需要+1
                 */
                year = startYear;
                month = startMonthOfYear + 1;
                mTvwit1.setText(year + "年" + month + "月");
                // A new month is loaded from page 1.
                page = 1;
                // Reloads page 1 of the chosen month, which also builds a new adapter.
                initData(page, year, month);
                Log.e("TAG", "------" + "年" + page + "----" + year + "--------" + "月" + month);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; callbacks that arrive later rely on the mTvwit2 null
        // check in initData.
        mUnbinder.unbind();
    }
}
