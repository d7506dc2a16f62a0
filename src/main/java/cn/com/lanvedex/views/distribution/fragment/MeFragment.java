/*
 * Loads the seller's balance each time its view is created and sends taps on its entries to the
 * matching screens. Views are bound with ButterKnife in onCreateView and unbound in onDestroyView.
 * The balance reply writes into mTvMoney only when that field is non-null. onViewClicked maps a
 * view id to one target activity and ignores any other id.
 */
package cn.com.lanvedex.views.distribution.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Ution.paybean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.distribution.activity.MyBillActivity;
import cn.com.lanvedex.views.distribution.web.ProblemActivity;
import cn.com.lanvedex.views.distribution.web.WenTiActivity;
import cn.com.lanvedex.views.mine.MyCommissionActivity;
import cn.com.lanvedex.views.mine.QrcodeActivity;
import cn.com.lanvedex.views.mine.WithDrawalActivity;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.Call;

/**
 * 分销个人中心: the seller's balance, and the ways to the bills, withdrawal, the rebate code and
 * the questions page.
 */
public class MeFragment extends BaseFragment {
    CircleImageView mIvMeFace;
    IconTextView mSetting;
    TextView mTvMoney;
    TextView mTvName;
    TextView mBtBalance;
    RelativeLayout mRelat1;
    LinearLayout mMyline;
    RelativeLayout mRRelat1;
    RelativeLayout mRRelat2;
    LinearLayout mMyCode;
    TextView mWithdrawal;
    /**
     * Holds the binding made for the current view so onDestroyView can release it; each
     * onCreateView makes a new one.
     */
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initbalance();
        return view;
    }

    //余额
    private void initbalance() {
        // With no stored user token no request is sent and the balance keeps whatever the layout
        // shows.
        String userToken = new TokenToBeanUtils(getActivity()).getUserToken();
        if (userToken != null) {
            // app_bill is posted with the user token; only the amount is read from the reply.
            OkHttpUtils.post().url(SrvUrl.bill_ution + "app_bill")
                    .addParams("access_token", userToken)
                    .build().execute(new StringCallback() {
                // Failures are silent; the balance is simply not updated.
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    paybean bean = new Gson().fromJson(response, paybean.class);
                    // A code other than 1 leaves the balance unchanged, and the null check skips
                    // the write when mTvMoney holds no view.
                    if (bean.getCode() == 1 && mTvMoney != null) {
                        mTvMoney.setText(bean.getData().getAmount());
                    }
                }
            });
        }
    }

    /**
     * Each known id opens one screen: RR_relat1 the problem page, RR_relat2 commission, my_code
     * the QR code, tv_withdrawal withdrawal, bt_balance the bill list, tv_wenti the questions
     * page.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.RR_relat1:
                startActivity(new Intent(getActivity(), ProblemActivity.class));
                break;
            case R.id.RR_relat2:
                startActivity(new Intent(getActivity(), MyCommissionActivity.class));
                break;
            case R.id.my_code:
                startActivity(new Intent(getActivity(), QrcodeActivity.class));
                break;
            case R.id.tv_withdrawal:
                startActivity(new Intent(getActivity(), WithDrawalActivity.class));
                break;
            case R.id.bt_balance:
                startActivity(new Intent(getActivity(), MyBillActivity.class));
                break;
            case R.id.tv_wenti:
                startActivity(new Intent(getActivity(), WenTiActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding from onCreateView; a balance reply can still arrive afterwards,
        // which is why the reply checks mTvMoney.
        mUnbinder.unbind();
    }
}
