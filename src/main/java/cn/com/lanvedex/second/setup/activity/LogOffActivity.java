/*
 * Account-deletion screen: the confirm button works only after the user ticks the agreement row.
 * When ticked, confirm opens a warning dialog whose left button posts CANCELLATION with the user's
 * token. If the result code is 1, it opens LogOffSuccessActivity and closes itself. When not
 * ticked, the agreement text is redrawn entirely in orange as a prompt. Tapping that text opens
 * MyWebViewActivity with a title and the deletion-agreement URL.
 */
package cn.com.lanvedex.second.setup.activity;

import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.databinding.ActivityLogOffBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.webview.MyWebViewActivity;

import com.example.base.dialog.DialogOnClickListener;
import com.example.base.dialog.NormalAlertDialog;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;

/**
 * 描述：注销账号
 */
public class LogOffActivity extends BaseActivity<ActivityLogOffBinding> {
    @Override
    protected ActivityLogOffBinding getViewBinding() {
        return ActivityLogOffBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
       initView();
       onClick();
    }

    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener(){
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.llRead.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The selected state of `ivRead` is the checkbox state that confirm reads; each
                // tap flips it.
                mViewBind.ivRead.setSelected(!mViewBind.ivRead.isSelected());
            }
        });
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
               // Without the tick, no dialog is shown and no request is sent.
               if (mViewBind.ivRead.isSelected()){
                   new NormalAlertDialog.Builder(mContext)
                           .setTitleText("注销提醒")
                           .setContentGravity(Gravity.LEFT)
                           .setContentTextSize(13)
                           .setContentText("请再次确定是否注销账号\n账号注销后，将会删除账号的全部数据，无法找回，请谨慎操作。")
                           .setLeftButtonText("确认注销")
                           .setRightButtonText("还是算了 ")
                           .setOnclickListener(new DialogOnClickListener() {
                               @Override
                               public void clickLeftButton(View view) {
                                   // Only the left "确认注销" button sends the request; the right
                                   // button's handler is empty.
                                   postLogOff();
                               }
                               @Override
                               public void clickRightButton(View view) {

                               }
                           })
                           .setLeftButtonTextColor(R.color.color_333333).setRightButtonTextColor(R.color.color_A67C41)
                           .setTitleTextSize(15).build().show();
               }else {
                   // The prompt colours both parts of the sentence the same orange. Nothing in
                   // this activity restores the grey and gold colouring set in initView.
                   mViewBind.tvRead.setText(Html.fromHtml("<font color=\"#F1672E\">我确认已阅读并了解以上信息，且自愿放弃账号内部数据、权益资产与服务，并同意</font><font color=\"#F1672E\">《账号注销协议》</font>"));
               }
            }
        });
        mViewBind.tvRead.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "账号注销协议");//标题
                intent.putExtra("url", SrvUrl.agreement_writeoff);
                startActivity(intent);
            }
        });
    }


    private void postLogOff() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.CANCELLATION, hashMap, 1, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getCode()==1){
                    // Opens the success screen and closes this one, so going back does not return
                    // to the deletion form.
                    startActivity(LogOffSuccessActivity.class);
                    finish();
                }else {
                    XToast.showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Sets the two-colour agreement text and starts with the box unticked, so confirm needs an
     * explicit tick.
     */
    private void initView() {
        mViewBind.tvRead.setText(Html.fromHtml("<font color=\"#444444\">我确认已阅读并了解以上信息，且自愿放弃账号内部数据、权益资产与服务，并同意</font><font color=\"#A67C41\">《账号注销协议》</font>"));
        mViewBind.ivRead.setSelected(false);
    }
}
