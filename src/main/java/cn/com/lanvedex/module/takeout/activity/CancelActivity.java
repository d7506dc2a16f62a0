/*
 * Shows a list of cancellation reasons for one order and posts the chosen reason to the server.
 * initActivity reads the stored user token and the "orderId" intent extra, builds an empty list
 * view, fetches the reasons and then wires the buttons. Tapping a row marks only that row as
 * checked and copies its reason text into mReason. The submit button refuses to post while mReason
 * is empty, and a successful post closes the screen.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityCancelBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.adapter.TakeCancelAdapter;
import cn.com.lanvedex.module.takeout.bean.TakeCancelBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;
import java.util.List;

public class CancelActivity extends BaseActivity<ActivityCancelBinding> {

    private TakeCancelAdapter mAdapter;
    private List<TakeCancelBean> mList;
    private String mUserToken;
    /**
     * Stays null until a row is tapped, so pressing submit before any choice only shows a toast.
     */
    private String mReason;
    private String mOrderId;
    @Override
    protected ActivityCancelBinding getViewBinding() {
        return ActivityCancelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mUserToken = ShareUtils.getUserToken(mContext);
        // Read once here; subReason sends this value as order_id.
        mOrderId=getIntent().getStringExtra("orderId");
        initView();
        getCancelData();
        setOnClick();
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener(){
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.sunBt.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(mReason)) {
                    XToast.showToast("请选择取消原因");
                    return;
                } else {
                    subReason();
                }
            }
        });
    }

    private void initView() {
        // mList is still null at this point, so no rows show until getCancelData hands the adapter
        // real data.
        mAdapter = new TakeCancelAdapter(R.layout.item_cancle_take, mList);
        mViewBind.cancleRv.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.cancleRv.setAdapter(mAdapter);
    }

    private void subReason() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", mOrderId);
        map.put("state_info", mReason);
        // Only the success callback is overridden: it hides the progress dialog, shows a toast and
        // finishes the activity.
        HttpHelper.ob().post(SrvUrl.wm_cancel_reason, map, new MyHttpCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                hideDialog();
                XToast.showToast("提交成功");
                finish();
            }
        });
    }

    private void getCancelData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        HttpHelper.ob().post(SrvUrl.wm_refund_reason, map, new MyListHttpCallback<TakeCancelBean>() {
            @Override
            public void onSuccess(List<TakeCancelBean> bean) {
                hideDialog();
                // mList points at the same list given to the adapter, so the positions the click
                // handler receives index the rows on screen.
                mList = bean;
                mAdapter.setNewData(bean);
                mAdapter.notifyDataSetChanged();
                // The click listener is installed only after the list arrives, so a tap never
                // reaches a null mList.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Clearing every flag before setting one keeps exactly one row checked.
                        // For example, tapping row 2 after row 0 unchecks row 0, checks row 2, and
                        // mReason becomes row 2's text.
                        for (TakeCancelBean b : mList) {
                            b.setCheck(false);
                        }
                        mList.get(position).setCheck(true);
                        mReason = mList.get(position).getReason_info();
                        mAdapter.notifyDataSetChanged();
                    }
                });
                
            }
        });
    }
}
