/*
 * Lets the user type an answer to the question whose id arrives in the "question_id" intent extra,
 * and submits it. Blank input is rejected with a toast before any request. On success the screen
 * posts "1" to "postAsk" and "refresh" and closes. The detail screen listens on "postAsk" and
 * reloads its answer list.
 */
package cn.com.lanvedex.second.question.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.databinding.ActivityAnsweringBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

/**
 * 回答
 */
public class AnsweringActivity extends BaseActivity<ActivityAnsweringBinding> {


    /**
     * Passed through unchanged as the request's question_id. If the extra is missing it stays
     * null.
     */
    private String question_id;

    @Override
    protected ActivityAnsweringBinding getViewBinding() {
        return ActivityAnsweringBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The status bar is transparent and windows are not fitted, so this spacer takes the
        // status bar height to keep the form below it.
        mViewBind.vvTop.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(mContext)));
        question_id = getIntent().getStringExtra("question_id");
        onClick();
    }

    private void onClick() {
        mViewBind.tvPost.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String str = mViewBind.edContent.getText().toString();
                // Only empty input is blocked; whitespace-only text still counts as content and is
                // sent.
                if(TextUtils.isEmpty(str)){
                    XToast.showToast("请输入内容");
                    return;
                }
                postQuestion(str);
            }
        });

        mViewBind.tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void postQuestion(String str) {
        showDialog();
        HashMap<String,Object> p = new HashMap<>();
        p.put("access_token",ShareUtils.getUserToken(mContext));
        p.put("content",str);
        p.put("question_id",question_id);
        HttpHelper.ob().post(SrvUrl.ANSWERQUESTION,p, 1, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result resultBean) {
                hideDialog();
            if(resultBean.getCode() == 1){
                // The detail screen reacts to this "1" by clearing and re-fetching its answers, so
                // the new answer appears there.
                LiveEventBus.get("postAsk").post("1");
                LiveEventBus.get("refresh").post("1");
                finish();
            }else{
            XToast.showToast(resultBean.getMessage());
            }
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
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .init();
    }
}
