/*
 * Lets the user pick one or more cancellation reasons for an errand order and submit them for a
 * refund. initActivity builds the reason list adapter while mList is still null, then requests the
 * refund details; a successful reply supplies the price, remark and reason list, and tapping a row
 * toggles its checked flag. Submit joins the checked reasons and posts them with the order id to
 * the cancel endpoint; on success it posts "2" on the "OrderState" channel and closes.
 */
package cn.com.lanvedex.module.errand.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.LoginBean;
import cn.com.lanvedex.databinding.ActivityErrandRefundBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.adapter.order.RefundAdapter;
import cn.com.lanvedex.module.errand.bean.RefundOrderBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;

public class ErrandRefundActivity extends BaseActivity<ActivityErrandRefundBinding> {

    private String mUserToken;
    private String mOrderId;
    /**
     * Stays null until getRefundData succeeds. If the submit button is pressed before that, no
     * reason counts as checked.
     */
    private List<RefundOrderBean.RefundDataBean.RefundListBean> mList;
    private RefundAdapter mRefundAdapter;

    @Override
    protected ActivityErrandRefundBinding getViewBinding() {
        return ActivityErrandRefundBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mUserToken = ShareUtils.getUserToken(mContext);
        mOrderId = getIntent().getStringExtra("orderId");
        // initView runs before the request so the adapter exists when the reply calls setNewData
        // on it.
        initView();
        getRefundData();
        setOnClick();
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.ptSub.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each checked reason is followed by a comma, e.g. A checked, B unchecked, C
                // checked gives "A,C,". The trailing comma is sent as is.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; mList != null && i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        stringBuffer.append(mList.get(i).getCon() + ",");
                    }
                }
                // An empty string means no reason was checked, or the list has not loaded yet; the
                // user gets a toast and no request is sent.
                if (stringBuffer.toString().length() == 0) {
                    XToast.showToast("请选择取消原因");
                    return;
                }
                subReason(stringBuffer.toString());
            }
        });
    }

    private void initView() {
        // mList is still null here, so the list starts empty until the refund reply arrives.
        mRefundAdapter = new RefundAdapter(R.layout.item_cancle_pt, mList);
        mViewBind.rvCancel.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvCancel.setAdapter(mRefundAdapter);
    }

    private void getRefundData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.pt_apply_refund, map, 1, new HttpCallback<RefundOrderBean>() {
            @Override
            public void onSuccess(RefundOrderBean data) {
                hideDialog();
                if (data.getCode() == 1) {
                    RefundOrderBean.RefundDataBean dataBean = data.getData();

                    mViewBind.tvPrice.setText(dataBean.getRefund_price());
                    mViewBind.tvTkPrice.setText(dataBean.getRefund_price());
                    mViewBind.tvMark.setText("退款内容：" + dataBean.getRemark());
                    // The reply's reasons become mList. The click handler flips flags on mList
                    // entries and the submit loop reads the same entries.
                    mList = dataBean.getRefund_reason();

                    mRefundAdapter.setNewData(mList);
                    mRefundAdapter.notifyDataSetChanged();

                    // The listener is only attached after data arrives, and position indexes mList
                    // directly.
                    mRefundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if(mList.get(position).isCheck()){
                                mList.get(position).setCheck(false);
                            }else  {
                                mList.get(position).setCheck(true);
                            }
                            mRefundAdapter.notifyDataSetChanged();
                        }
                    });

                } else {
                    XToast.showToast(data.getMessage());
                }
            }
        });

    }

    /**
     * Posts token, order id and the joined reason string to the cancel endpoint. The reply is
     * parsed as LoginBean and only its code and message are used.
     */
    private void subReason(String con) {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", mOrderId);
        map.put("reason", con);
        HttpHelper.ob().post(SrvUrl.pt_cancel, map, 1, new HttpCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                hideDialog();
                if (data.getCode() == 1) {
                    XToast.showToast("提交成功");
                    // ErrandOrderFinishActivity reloads only on "3", so this "2" does not refresh
                    // that screen.
                    LiveEventBus.get("OrderState").post("2");
                    finish();
                } else {
                    XToast.showToast(data.getMessage());
                }
            }
        });
    }

}
