/*
 * Lets the user pick a reason for cancelling an errand order and send it. initActivity reads the
 * stored token and the order id from the intent, binds the adapter, wires the buttons, then loads
 * the reason list from the server. Tapping a row makes it the only checked row and keeps its text
 * in mReason. The last row also opens a text box for extra words. Submitting posts the order id
 * and reason, and closes the screen once the server returns code 1.
 */
package cn.com.lanvedex.module.errand.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.LoginBean;
import cn.com.lanvedex.databinding.ActivityErrandCancelBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.adapter.order.CancelAdapter;
import cn.com.lanvedex.module.errand.bean.CancelOrderBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;
import java.util.List;

/**
 * 跑腿取消原因界面
 */
public class ErrandCancelActivity extends BaseActivity<ActivityErrandCancelBinding> {
    /**
     * Both are read once in initActivity and sent with every request; mOrderId is null if the
     * intent carried no "orderId" extra.
     */
    private String mUserToken,mOrderId;
    private List<CancelOrderBean.CancelDataBean> mList;
    private CancelAdapter mAdapter;
    /**
     * Text of the tapped reason row, with any typed words added after a comma when submit is
     * pressed; it stays empty until a row is tapped, and submit refuses to go on while it is
     * empty.
     */
    private String mReason;

    @Override
    protected ActivityErrandCancelBinding getViewBinding() {
        return ActivityErrandCancelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mUserToken = ShareUtils.getUserToken(mContext);
        mOrderId=getIntent().getStringExtra("orderId");
        initView();
        setOnClick();
        // The reason list is loaded after initView so the adapter already exists when onSuccess
        // hands it the data.
        getCancelData();
    }

    private void initView() {
        // mList is still unset here; the rows arrive later through setNewData in getCancelData.
        mAdapter = new CancelAdapter(R.layout.item_cancle_pt, mList);
        mViewBind.rvCancel.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvCancel.setAdapter(mAdapter);
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
       //提交
        mViewBind.ptSub.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(mReason)){
                    XToast.showToast("请选择取消原因");
                    return;
                }
                // Typed text is joined only when the trimmed box is non-empty, e.g. row "A" with
                // typed " late " sends "A,late".
                String s = mViewBind.edQxYy.getText().toString().trim();
                if (!TextUtils.isEmpty(s)){
                    mReason=mReason+","+s;
                }
                subReason();
            }

        });
    }


    /**
     *  获取取消原因
     */
    private void getCancelData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);

        HttpHelper.ob().post(SrvUrl.pt_cancel_reason,map, 1, new HttpCallback<CancelOrderBean>() {
            @Override
            public void onSuccess(CancelOrderBean Bean) {
                hideDialog();
                // Only code 1 counts as success; any other code shows the server's message and
                // leaves the list as it was.
                if (Bean.getCode()==1) {
                    mList = Bean.getData();
                    mAdapter.setNewData(mList);
                    mAdapter.notifyDataSetChanged();
                    // The click listener is attached only after data arrives, so a tap always
                    // finds mList filled.
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Earlier checked rows are cleared here, so only the row held in
                            // mReason shows as checked.
                            for (CancelOrderBean.CancelDataBean item : mList) {
                                item.setCheck(false);
                            }
                            mList.get(position).setCheck(true);
                            mReason=mList.get(position).getCon();
                            mAdapter.notifyDataSetChanged();
                            // The last row (position == size - 1) opens the free-text box; tapping
                            // any other row clears and hides it, so earlier typed text is not sent
                            // with a different reason.
                            if (mList.size()==position+1){
                                //输入原因
                                mViewBind.edQxYy.setVisibility(View.VISIBLE);
                            }else {
                                mViewBind.edQxYy.setText("");
                                mViewBind.edQxYy.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    XToast.showToast(Bean.getMessage());
                }
            }

        });
    }

    /**
     *  提交取消原因
     */
    private void subReason() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id",mOrderId);//订单id
        map.put("reason",mReason);//取消原因

        // The reply is parsed as LoginBean and only its code and message are read.
        HttpHelper.ob().post(SrvUrl.pt_reason_save,map, 1, new HttpCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean Bean) {
                hideDialog();
                if (Bean.getCode()==1) {
                    XToast.showToast("提交成功");
                    // The screen closes only on code 1; otherwise it stays open with the message
                    // shown so the user can submit again.
                    finish();
                } else {
                    XToast.showToast(Bean.getMessage());
                }
            }

        });
    }


}
