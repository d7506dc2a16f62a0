/*
 * Shows one month of top-up records with a count and a total, loaded page by page from the
 * server's app_charge endpoint, in the same pattern as PaymentFragment but with no order type.
 * onCreateView fills in the current year and month and calls initData. Pull-down refresh calls
 * initData again, which rebuilds the totals and the adapter, and pull-up calls initMore, which
 * appends to the existing adapter. page, year and month are shared by the listeners, the date
 * picker and the request callbacks. Tapping a row opens BillDetailsActivity with its id and type
 * "3".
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
import cn.com.lanvedex.bean.Ution.RecordsBean;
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

public class RecordsFragment extends BaseFragment {
    /**
     * c is read only to give the date picker its starting date, captured when the fragment is
     * constructed.
     */
    Calendar c = Calendar.getInstance();
    private Unbinder mUnbinder;
    int year;
    int month;
    /**
     * page is the 1-based page last requested; refresh and a newly picked month reset it to 1.
     */
    private int page = 1;
    @BindView(R.id.rv_wit)
    RecyclerView mRvWit;
    @BindView(R.id.pull_wit)
    PullToRefreshLayout mPullWit;
    Calendar calendar = Calendar.getInstance();
    @BindView(R.id.tvwit_1)
    AppCompatTextView mTvwit1;
    @BindView(R.id.tvwit_2)
    AppCompatTextView mTvwit2;
    @BindView(R.id.tvwit_3)
    AppCompatTextView mTvwit3;
    private LoadingDialog dialog;
    /**
     * mList is the list the current adapter was built on, and item clicks index into it.
     */
    private List<RecordsBean.DataEntity> mList;

    private SimpleDateFormat sdr2;
    /**
     * adapter is null until the first initData response; initMore checks for this in its callback
     * rather than before sending.
     */
    CommonAdapter<RecordsBean.DataEntity> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_withdrawal, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        dialog = new LoadingDialog(getActivity());
        sdr2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        mRvWit.setLayoutManager(new LinearLayoutManager(getActivity()));
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so July gives 6 and month becomes 7.
        month = calendar.get(Calendar.MONTH) + 1;
        // Here tvwit_1 is the month label and the target of the date picker click, while tvwit_2
        // and tvwit_3 hold the totals.
        mTvwit1.setText(year + "年" + month + "月");

        initData(page, year, month);
        //上拉下拉刷新
        mPullWit.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                initData(page, year, month);
                // The refresh indicator closes as soon as the request is queued; the loading
                // dialog covers the wait.
                mPullWit.finishRefresh();
                Log.e("TAG","结束刷新"+page);
            }

            @Override
            public void loadMore() {
                // page is raised before the request and is lowered again if it fails, but not if
                // it returns nothing.
                page++;
                // Unlike PaymentFragment, loadMore makes no adapter check here, so a request is
                // sent even before the first page has loaded.
                initMore(page, year, month);
                mPullWit.finishLoadMore();
                Log.e("TAG","结束加载更多"+page);
            }
        });
        return view;
    }

    /**
     * Appends the next page of top-up records to the adapter built by initData; a page that comes
     * before that adapter exists is dropped and page is lowered again.
     */
    private void initMore(int page, int year, int month) {
        String userToken = new TokenToBeanUtils(getActivity()).getUserToken();
        if (userToken != null) {
            Log.e("TAG","initMore加载更多"+page);
            // The month is sent under the key mouth, as in initData, and no order type is sent.
            OkHttpUtils.post()
                    .url(SrvUrl.bill_ution + "app_charge")
                    .addParams("access_token", userToken)
                    .addParams("page", "" + page)
                    .addParams("year", "" + year)
                    .addParams("mouth", "" + month)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            RecordsFragment.this.page--;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("TAG","加载跟多"+response);
                            List<RecordsBean.DataEntity> dataEntityList = new Gson().fromJson(response, RecordsBean.class).getData();
                            // A null data list ends loading with a toast, while an empty, non-null
                            // list is appended and adds nothing.
                            if (dataEntityList==null){
                                Toast.makeText(getContext(),"已经全部加载完毕",Toast.LENGTH_SHORT).show();
                            }else if (adapter == null) {
                                RecordsFragment.this.page--;
                            }else {
                                adapter.getDatas().addAll(dataEntityList);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * Fetches a page for the month, sets the count and top-up total labels, and replaces the
     * adapter with one built over the returned rows, so rows appended by initMore go with the old
     * adapter.
     */
    private void initData(int page, int year, int month) {
        // The loading dialog is opened only when a request is sent, and its callback closes it.
        Log.e("TAG","initMore上拉更多"+page);
        String userToken = new TokenToBeanUtils(getActivity()).getUserToken();
        if (userToken != null) {
            dialog.show("加载中");
            OkHttpUtils.post()
                    .url(SrvUrl.bill_ution + "app_charge")
                    .addParams("access_token", userToken)
                    .addParams("page", "" + page)
                    .addParams("year", "" + year)
                    .addParams("mouth", "" + month)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On failure only the dialog closes, and the old list and totals stay.
                            Log.e("TAG","-=-=-=---------------=-="+e.toString());
                            dialog.dismiss();

                        }
                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("TAG","-=-=-=---------------=-="+response);
                            dialog.dismiss();
                            // Once the bound views are null the update stops here, after the
                            // dialog has already been dismissed.
                            if (mRvWit == null) {
                                return;
                            }
                            // The response is parsed once for the total block and once more for
                            // the row list.
                            RecordsBean.TotalEntity recordsBeanTotal = new Gson().fromJson(response, RecordsBean.class).getTotal();
                            mList = new Gson().fromJson(response, RecordsBean.class).getData();
                            // A missing list becomes empty, so the adapter and item click lookups
                            // never see null.
                            if (mList == null) {
                                mList = new ArrayList<>();
                            }
                            mTvwit2.setText(recordsBeanTotal.getCount() + "条收支记录");
                            // The top-up total is shown as the response gives it, with no
                            // formatting.
                            mTvwit3.setText("充值:￥" + (recordsBeanTotal.getMoney()));
                            if (mList.size() == 0) {
                                //暂无数据
                                mRvWit.setVisibility(View.GONE);
                            }
                            mRvWit.setVisibility(View.VISIBLE);
                            //初始化适配器
                            adapter = new CommonAdapter<RecordsBean.DataEntity>(getActivity(), R.layout.item_pay, mList) {
                                // Every row gets the same fixed name; the amount goes in
                                // tv_commiss and the status in tv_moer.
                                @Override
                                protected void convert(final ViewHolder holder, final RecordsBean.DataEntity balanceBean, int position) {
                                    holder.setText(R.id.tv_name, "账户充值");
                                    // create_time holds seconds, and the 1000L factor turns it
                                    // into milliseconds in long arithmetic; for example,
                                    // 1700000000 becomes 1700000000000, which would overflow an
                                    // int.
                                    holder.setText(R.id.tv_time, sdr2.format(new Date((Integer.parseInt(balanceBean.getCreate_time()) * 1000L))));
                                    holder.setTextColorRes(R.id.tv_commiss, R.color.balance);
                                    holder.setText(R.id.tv_commiss, balanceBean.getAmount());
                                    // State 1 is labeled as arrived in black and state 0 as in
                                    // progress in the balance color; other states set no status
                                    // text.
                                    if (balanceBean.getState().equals("1")) {
                                        holder.setTextColorRes(R.id.tv_moer, R.color.black);
                                        holder.setText(R.id.tv_moer, "已到账");
                                    }
                                    if (balanceBean.getState().equals("0")) {
                                        holder.setTextColorRes(R.id.tv_moer, R.color.balance);
                                        holder.setText(R.id.tv_moer, "充值中");
                                    }
                                }
                            };

                            // Unlike PaymentFragment, the click listener is set once per adapter,
                            // right after the adapter is built.
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    String id = mList.get(position).getId();
                                    Intent intent = new Intent(getActivity(), BillDetailsActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", mList.get(position).getId());
                                    // Type 3 is sent with the id, where PaymentFragment sends 1.
                                    bundle.putString("type", "3");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    return false;
                                }
                            });
                            mRvWit.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Tapping the month label opens a date picker; the chosen year and month replace the shown
     * ones, and page 1 is reloaded.
     */
    @OnClick(R.id.tvwit_1)
    public void onViewClicked() {
        // The picker opens at the date captured when the fragment was created, not at the month
        // being shown.
        new DatePickerDialog(getActivity(), 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {
                year = startYear;
                // Picker months are 0-based, so choosing a day in January (0) gives month 1.
                month = startMonthOfYear + 1;
                mTvwit1.setText(year + "年" + month + "月");
                // page is reset so a new month starts from the first page.
                page = 1;
                initData(page, year, month);
                Log.e("TAG", "------年" + page + "----" + year + "--------月" + month);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, and the mRvWit check in initData's callback relies on
        // this.
        mUnbinder.unbind();
    }
}
