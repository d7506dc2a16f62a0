/*
 * Confirmation screen shown after an account-deletion request succeeds. Its confirm button opens a
 * dialog asking whether to withdraw the request. The right button "确定" posts CANCEL_CANCELLATION
 * with the user's token and then calls finish() immediately. The request's callback also calls
 * finish() on code 1, after showing the server's message.
 */
package cn.com.lanvedex.second.setup.activity;

import android.view.View;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityLogOffSuccessBinding;
import cn.com.lanvedex.dialog.TitleDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.ResultBean;
import com.example.base.dialog.DialogOnClickListener;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;

public class LogOffSuccessActivity extends BaseActivity<ActivityLogOffSuccessBinding> {
    @Override
    protected ActivityLogOffSuccessBinding getViewBinding() {
        return ActivityLogOffSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The title bar's left button closes the screen after running the listener's default
        // handling.
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener(){
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new TitleDialog.Builder(mContext)
                        .setTitleText("确定取消申请吗？")
                        .setLeftButtonText("取消").setRightButtonText("确定")
                        .setOnclickListener(new DialogOnClickListener() {
                            @Override
                            public void clickRightButton(View view) {
                                // The request is started and finish() follows right away, without
                                // waiting for the response.
                                cancellation();
                                finish();
                            }

                            @Override
                            public void clickLeftButton(View view) {

                            }
                        }).setLeftButtonTextColor(R.color.color_333333).setRightButtonTextColor(R.color.color_A67C41)
                        .setTitleTextSize(15).build().show();

            }
        });
    }

    /**
     * showDialog runs before the request and hideDialog in the success callback. A result code
     * other than 1 produces no toast and no further action here.
     */
    private void cancellation() {
        showDialog();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.CANCEL_CANCELLATION, hashMap, 1, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                hideDialog();
                if (bean.getCode()==1){
                    XToast.showToast(bean.getMessage());
                    finish();
                }
            }
        });
    }
}
