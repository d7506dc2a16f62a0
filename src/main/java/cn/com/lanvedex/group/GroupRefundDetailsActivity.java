/*
 * Shows the details of one group-buy refund. initActivity reads the refund id and verification
 * code from the launching intent, wires the title bar and the tvZlYd button, then posts the
 * refund-detail request, whose success callback fills the screen and stores the group id. That
 * stored mGroupId is the only state shared between the two requests: tapping tvZlYd sends it to
 * the group-status endpoint and, on success, opens GroupDetailsActivity for that group, so it
 * carries a value only after the detail response has arrived.
 */
package cn.com.lanvedex.group;

import android.content.Intent;
import android.view.View;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.group.GroupRefundDetBean;
import cn.com.lanvedex.databinding.ActivityGroupRefundDetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.StringUtils;

import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;

public class GroupRefundDetailsActivity extends BaseActivity<ActivityGroupRefundDetailsBinding> {

    /**
     * mRefundId and mVerificationCode come from the intent extras; mGroupId is set only by the
     * refund-detail success callback.
     */
    private String mRefundId, mVerificationCode, mGroupId;

    @Override
    protected ActivityGroupRefundDetailsBinding getViewBinding() {
        return ActivityGroupRefundDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Both extras are sent unchanged in the detail request; a missing extra leaves the field
        // null.
        mRefundId = getIntent().getStringExtra("refundId");
        mVerificationCode = getIntent().getStringExtra("verificationCode");
        // Listeners are attached before the request starts; the response later only updates views
        // and mGroupId.
        setOnClick();
        groupRefundDet();
    }

    private void setOnClick() {

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the interface's default left-click handling before closing the screen.
                OnTitleBarListener.super.onLeftClick(titleBar);

                finish();
            }
        });

        mViewBind.tvZlYd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getGroupStatus();
            }
        });
    }

    /**
     * 判断拼团订单状态
     */
    public void getGroupStatus() {
        HashMap<String, Object> MsgParams = new HashMap<>();
        // This request authenticates with the client token, while the refund-detail request uses
        // the user token.
        MsgParams.put("access_token", ShareUtils.getClientToken(mContext));
        MsgParams.put("group_id", mGroupId);
        // The response body is not inspected: reaching onSuccess is enough to open the group
        // details, and a failed request opens nothing.
        HttpHelper.ob().post(SrvUrl.home_group_status, MsgParams, new HttpCallback<cn.com.lanvedex.bean.Result>() {
            @Override
            public void onSuccess(cn.com.lanvedex.bean.Result bean) {

                Intent intent = new Intent(mContext, GroupDetailsActivity.class);
                // Passes the group id taken from the refund details under the key groupId.
                intent.putExtra("groupId", mGroupId);
                startActivity(intent);
            }
        });
    }

    /**
     * 拼团退款详情
     */
    public void groupRefundDet() {
        // The loading dialog is hidden in both onSuccess and onFailed, so it closes whichever way
        // the request ends.
        showDialog();
        HashMap<String, Object> MsgParams = new HashMap<>();
        MsgParams.put("access_token", ShareUtils.getUserToken(mContext));
        MsgParams.put("refund_id", mRefundId);
        MsgParams.put("verification_code", mVerificationCode);
        HttpHelper.ob().post(SrvUrl.home_group_refund_detail, MsgParams, 1, new MyHttpCallback<GroupRefundDetBean>() {
            @Override
            public void onSuccess(GroupRefundDetBean bean) {
                hideDialog();
                // Stored for getGroupStatus, which reads it when tvZlYd is tapped.
                mGroupId = bean.getGroup_id();
                // Judging by the text and icon each case sets, state "0" is pending, "1" approved
                // and "2" rejected; any other value leaves the status header and both sections as
                // the layout defines them.
                switch (bean.getState()) {
                    case "0":
                        mViewBind.tvTkZt.setText("退款申请中，请您耐心等待");
                        mViewBind.ivTkState.setImageResource(R.mipmap.icon_tg_refund_applying);
                        // While pending there is no review result yet, so both review sections are
                        // hidden.
                        mViewBind.rlView2.setVisibility(View.GONE);
                        mViewBind.rlQb.setVisibility(View.GONE);
                        break;
                    case "1":
                        mViewBind.tvTkZt.setText("退款成功，3日内到账");
                        mViewBind.ivTkState.setImageResource(R.mipmap.icon_tg_refund_successful);
                        mViewBind.tvShJg.setText("退款审核已通过");
                        mViewBind.rlView2.setVisibility(View.VISIBLE);
                        mViewBind.rlQb.setVisibility(View.VISIBLE);
                        mViewBind.ivTj.setVisibility(View.GONE);
                        mViewBind.tvWtgYy.setVisibility(View.GONE);
                        break;
                    case "2":
                        mViewBind.tvTkZt.setText("退款失败，请查看驳回原因");
                        mViewBind.ivTkState.setImageResource(R.mipmap.icon_tg_refund_reject);
                        mViewBind.tvShJg.setText("退款审核未通过");
                        // Only the rejected state fills and shows the reason line; state "1" hides
                        // it.
                        mViewBind.tvWtgYy.setText("驳回原因：" + bean.getApproval_reason());
                        mViewBind.rlView2.setVisibility(View.VISIBLE);
                        mViewBind.rlQb.setVisibility(View.VISIBLE);
                        mViewBind.ivTj.setVisibility(View.GONE);
                        mViewBind.tvWtgYy.setVisibility(View.VISIBLE);
                        break;
                }
                // These fields are filled for every state, after the switch.
                mViewBind.tvAddTime.setText(bean.getAdd_time());
                mViewBind.tvShTime.setText(bean.getUpdate_time());
                // The same amount is shown twice: with a ¥ prefix here and without one in
                // tvTkPrice2.
                mViewBind.tvTkPrice.setText("¥" + bean.getRefund_amount());
                mViewBind.tvTkPrice2.setText(bean.getRefund_amount());
                mViewBind.tvDpName.setText(bean.getStore_name());
                mViewBind.tvTgName.setText(bean.getGroup_name());
                // The verification code is reformatted by StringUtils.formatWithSpaces before
                // display.
                mViewBind.tvTkQm.setText(StringUtils.formatWithSpaces(bean.getVerification_code()));
                mViewBind.tvTkYy.setText(bean.getReason());
                mViewBind.tvTkBh.setText(bean.getId());
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Lays the screen under a transparent status bar with dark status-bar and navigation
        // icons, without fitting system windows.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentNavigationBar()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fullScreen(false)
                .init();
    }
}
