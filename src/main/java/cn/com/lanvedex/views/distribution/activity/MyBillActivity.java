/*
 * Shows a bill screen with a balance, earnings and spend summary fetched from the server, and
 * switches among four fragments in one container through tab labels. onCreate binds the views,
 * puts the payment fragment in the container, highlights its label and starts the request. Each
 * tab click runs the matching highlight method and hides every fragment created so far through
 * hideFragment. It then adds the chosen fragment on first use or shows it again, all in one
 * transaction committed at the end. Fragments are kept in fields, so each is created at most once
 * and keeps its state while hidden.
 */
package cn.com.lanvedex.views.distribution.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Ution.paybean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.distribution.fragment.PaymentFragment;
import cn.com.lanvedex.views.distribution.fragment.RecordsFragment;
import cn.com.lanvedex.views.distribution.fragment.SubsidiaryFragment;
import cn.com.lanvedex.views.distribution.fragment.WithdrawalFragment;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的账单
 */

public class MyBillActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate, so these views are null before that call and again
     * after the binding's unbind.
     */
    @BindView(R.id.back)
    IconTextView mBack;

    @BindView(R.id.orderTypeSelect)
    AppCompatTextView mOrderTypeSelect;

    @BindView(R.id.tv_Payment)
    AppCompatTextView mTvPayment;//账单总览

    @BindView(R.id.ll_Payment)
    LinearLayout mLlPayment;
    @BindView(R.id.tv_withdrawal)
    AppCompatTextView mTvWithdrawal;

    @BindView(R.id.ll_withdrawal)
    LinearLayout mLlWithdrawal;
    @BindView(R.id.tab)
    LinearLayout mTab;
    @BindView(R.id.activity_main_template)
    FrameLayout mActivityMainTemplate;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_earnings)
    TextView mTvEarnings;
    @BindView(R.id.tv_spend)
    TextView mTvSpend;
    @BindView(R.id.tv_records)
    TextView mTvRecords;
    @BindView(R.id.ll_records)
    LinearLayout mLlRecords;
    @BindView(R.id.tv_subsidiary)
    TextView mtv_subsidiary;
    /**
     * Created in onCreate before the request starts, shown when the request begins and dismissed
     * in both the error and response callbacks.
     */
    private LoadingDialog mDialog;
    /**
     * Set in onCreate and never cleared, so a click on the payment tab always takes the show
     * branch in onViewClicked.
     */
    private PaymentFragment mPaymentFragment;
    /**
     * Null until the withdrawal tab is first clicked, and the null check in onViewClicked uses
     * this to choose between add and show.
     */
    private WithdrawalFragment mWithdrawalFragment;
    private RecordsFragment mRecordsFragment;
    private SubsidiaryFragment mSubsidiaryFragment;
    private List<paybean.DataEntity> mList;
    String token = "YOUR_TOKEN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bill);
        // Binding must come before initpayment and the request, since both write to the bound text
        // views.
        ButterKnife.bind(this);
        mDialog = new LoadingDialog(this);
        // replace clears anything already in the container so the payment fragment starts alone;
        // later tab switches use add, hide and show instead.
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        mPaymentFragment = new PaymentFragment();
        tran.replace(R.id.activity_main_template, mPaymentFragment);
        tran.commit();
        // Highlights the payment label to match the fragment just placed in the container.
        initpayment();
        itithttp();
    }

    /**
     * 网络请求  获取余额收益支出
     */
    private void itithttp() {
        mDialog.show("加载中");
        // The request goes out only when a stored user token exists; with a null token nothing is
        // sent.
        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(this);
        String userToken = tokenToBeanUtils.getUserToken();
        if (userToken != null) {
            // Posts the token as the access_token form field to the bill endpoint; the callback
            // runs once the call finishes.
            OkHttpUtils.post().url(SrvUrl.bill_ution + "app_bill")
                    .addParams("access_token", userToken)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On a failed call only the dialog is closed, so the three amount views keep
                    // whatever text they had.
                    mDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    mDialog.dismiss();
                    try {
                        // The code field is read first so the body is mapped with Gson only when
                        // code equals 1; any other code leaves the views unchanged.
                        JSONObject jsonObject = new JSONObject(response);
                        int code = (int) jsonObject.get("code");
                        if (code == 1) {
                            paybean bean = new Gson().fromJson(response, paybean.class);
                            paybean.DataEntity data = bean.getData();
                            // The three values come from the response as given and are shown with
                            // no formatting.
                            mTvAmount.setText(data.getAmount());//余额
                            mTvEarnings.setText(data.getEarnings());//收益
                            mTvSpend.setText(data.getSpend());//支出

                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON is only logged; the dialog was already
                        // closed above.
                        e.printStackTrace();
                    }

                }
            });
        }

    }

    @OnClick({R.id.back, R.id.tv_Payment, R.id.tv_withdrawal, R.id.tv_records, R.id.tv_subsidiary})
    public void onViewClicked(View view) {
        // One transaction serves every tab: each case queues its hide and show or add steps, and
        // the single commit at the end applies them together. For the back label it is committed
        // with nothing queued.
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_Payment:
                initpayment();
                //隐藏所有的fragment对象
                hideFragment(tran);
                // Created and added only on the first click; later clicks show the existing
                // instance, so its state survives switching tabs.
                if (mPaymentFragment == null) {
                    mPaymentFragment = new PaymentFragment();
                    tran.add(R.id.activity_main_template, mPaymentFragment);
                } else {
                    tran.show(mPaymentFragment);
                }
                break;
            case R.id.tv_withdrawal:
                initwithdrawal();
                //隐藏所有的fragment对象
                hideFragment(tran);
                if (mWithdrawalFragment == null) {
                    mWithdrawalFragment = new WithdrawalFragment();
                    tran.add(R.id.activity_main_template, mWithdrawalFragment);
                } else {
                    tran.show(mWithdrawalFragment);
                }
                break;
            case R.id.tv_records:
                initrecords();
                //隐藏所有的fragment对象
                hideFragment(tran);
                if (mRecordsFragment == null) {
                    mRecordsFragment = new RecordsFragment();
                    tran.add(R.id.activity_main_template, mRecordsFragment);
                } else {
                    tran.show(mRecordsFragment);
                }
                break;
            case R.id.tv_subsidiary://收益明细
                initSubsidiary();
                //隐藏所有的fragment对象
                hideFragment(tran);
                if (mSubsidiaryFragment == null) {
                    mSubsidiaryFragment = new SubsidiaryFragment();
                    tran.add(R.id.activity_main_template, mSubsidiaryFragment);
                } else {
                    tran.show(mSubsidiaryFragment);
                }
                break;
        }
        tran.commit();

    }

    /**
     * 实现每次提交前，将所有的碎片都隐藏起来
     *
     * @param tran
     */
    private void hideFragment(FragmentTransaction tran) {
        // Only fragments that were created are hidden; a null field was never added to the
        // container, so there is nothing to hide.
        if (mPaymentFragment != null) {
            tran.hide(mPaymentFragment);
        }
        if (mWithdrawalFragment != null) {
            tran.hide(mWithdrawalFragment);
        }
        if (mRecordsFragment != null) {
            tran.hide(mRecordsFragment);
        }
        if (mSubsidiaryFragment != null) {
            tran.hide(mSubsidiaryFragment);
        }
    }

    /**
     * Each of the four highlight methods gives one label the balance colour and the other three
     * black, so exactly one tab looks selected.
     */
    private void initSubsidiary() {
        mtv_subsidiary.setTextColor(getResources().getColor(R.color.balance));
        mTvPayment.setTextColor(getResources().getColor(R.color.black));
        mTvWithdrawal.setTextColor(getResources().getColor(R.color.black));
        mTvRecords.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * 高亮提现记录标签
     */
    private void initrecords() {
        mTvRecords.setTextColor(getResources().getColor(R.color.balance));
        mTvPayment.setTextColor(getResources().getColor(R.color.black));
        mTvWithdrawal.setTextColor(getResources().getColor(R.color.black));
        mtv_subsidiary.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * 高亮提现标签
     */
    private void initwithdrawal() {
        mtv_subsidiary.setTextColor(getResources().getColor(R.color.black));
        mTvRecords.setTextColor(getResources().getColor(R.color.black));
        mTvPayment.setTextColor(getResources().getColor(R.color.black));
        mTvWithdrawal.setTextColor(getResources().getColor(R.color.balance));
    }

    /**
     * Called both from onCreate and when the payment tab is clicked.
     */
    private void initpayment() {
        mtv_subsidiary.setTextColor(getResources().getColor(R.color.black));
        mTvPayment.setTextColor(getResources().getColor(R.color.balance));
        mTvWithdrawal.setTextColor(getResources().getColor(R.color.black));
        mTvRecords.setTextColor(getResources().getColor(R.color.black));
    }
}
