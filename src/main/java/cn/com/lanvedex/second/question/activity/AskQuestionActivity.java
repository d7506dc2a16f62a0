/*
 * Screen for posting a question: it loads a horizontal row of question tags, shows a running
 * character count and sends the text with a tag id to the server. initActivity builds the adapter
 * over the shared beans list before requesting tags, so the tag callback always has an adapter to
 * notify. The tag id is read from the static Constants.QUESTION_TAG_ID only when Post is tapped,
 * and onDestroy blanks it. A global layout listener lifts the bottom bar above the soft keyboard.
 */
package cn.com.lanvedex.second.question.activity;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.databinding.ActivityAskQuestionBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.question.adapter.QuestionTagAdapter;
import cn.com.lanvedex.second.question.bean.QuestionTagBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AskQuestionActivity extends BaseActivity<ActivityAskQuestionBinding> {
    private QuestionTagAdapter adapter;
    /**
     * Backing list handed to QuestionTagAdapter in initAdapter; getData appends to this same list,
     * so notifyDataSetChanged is enough to show new tags.
     */
    private List<QuestionTagBean > beans = new ArrayList<>();
    private String tag = "";

    private String tag_id = "";

    @Override
    protected ActivityAskQuestionBinding getViewBinding() {
        return ActivityAskQuestionBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initActivity() {
        //调整状态栏显示
        mViewBind.vvTop.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  getStatusBarHeight(mContext)));
        // Measures how much of the root the keyboard covers: root height minus the bottom of the
        // visible frame. With a 2000 px root and a visible bottom of 1200, keypadHeight is 800 and
        // rlBottom moves up 800 px; when the keyboard closes the gap is 0 and the bar goes back.
        mViewBind.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mViewBind.rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = mViewBind.rootView.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > 0) {
                    mViewBind.rlBottom.setTranslationY(-keypadHeight);
                } else {
                    mViewBind.rlBottom.setTranslationY(0);
                }}
        });
        initAdapter();
        getData();
        onClick();

        mViewBind.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included, so 37 characters show "37/100".
                mViewBind.tvNum.setText(s.toString().length()+"/100");
            }
        });
    }

    /**
     * Fetches tags with the client token, not the user token used for posting. Every outcome hides
     * the dialog, and the tag row is shown only when at least one tag arrives.
     */
    private void getData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        HttpHelper.ob().post(SrvUrl.QUESTIONTAG, map, new MyListHttpCallback<QuestionTagBean>() {
            @Override
            public void onSuccess(List<QuestionTagBean> bean) {
                hideDialog();
                if (bean != null && bean.size() > 0) {
                    beans.addAll(bean);
                    adapter.notifyDataSetChanged();
                    mViewBind.rvTag.setVisibility(View.VISIBLE);

                } else {
                    mViewBind.rvTag.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                mViewBind.rvTag.setVisibility(View.GONE);
            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                hideDialog();
                mViewBind.rvTag.setVisibility(View.GONE);
            }
        });

    }

    private void onClick() {
        mViewBind.tvPost.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Copied from the shared statics at tap time, so whatever tag is set just before
                // posting is the one sent; only tag_id goes into the request.
                tag = Constants.QUESTION_TAG_NAME;
                tag_id = Constants.QUESTION_TAG_ID;
                String content = mViewBind.edContent.getText().toString();
                // Text under 10 characters gets a toast and no request: 9 characters fails, 10
                // passes.
                if (TextUtils.isEmpty(content) || content.length() < 10) {
                    XToast.showToast("请输入不少于10字的问题描述");
                } else {
                    postQuestion(content);
                }
            }
        });
        mViewBind.tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends the user token, the text and tag_id, which is an empty string when no tag was set.
     * Code 1 broadcasts "refresh" through LiveEventBus so listening screens can reload, then
     * closes; any other code shows the server message and leaves the screen open.
     */
    private void postQuestion(String content) {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("content", content);
        map.put("tag_id", tag_id);

        HttpHelper.ob().post(SrvUrl.ASKQUESTION, map, 1,new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                hideDialog();
                if (bean.getCode() == 1) {
                    LiveEventBus.get("refresh").post("1");
                    finish();
                } else {
                    XToast.showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });


    }

    private void initAdapter() {
        adapter = new QuestionTagAdapter(mContext, beans);
        mViewBind.rvTag.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        mViewBind.rvTag.setAdapter(adapter);

    }

    /**
     * The status bar is transparent and windows are not fitted, so content draws beneath it; vvTop
     * is sized to the status bar height in initActivity to fill that space.
     */
    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the statics stops a tag set here from carrying over to the next question
        // screen.
        Constants.QUESTION_TAG_NAME = "";
        Constants.QUESTION_TAG_ID = "";
    }
}
