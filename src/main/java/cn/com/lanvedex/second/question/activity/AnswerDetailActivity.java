/*
 * Shows one question with its answers and lets a signed-in user report or delete the question,
 * like answers, delete their own answers, or open the answer editor. The question detail and the
 * answer list are fetched separately and share the screen. The answer list is appended into the
 * beans list that the adapter also holds, so every reload first clears beans and then calls
 * getAnswerList. The delete/report button's text comes from the question response, and its click
 * handler branches on that text. The "postAsk" event from the answer editor triggers a list
 * reload.
 */
package cn.com.lanvedex.second.question.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.databinding.ActivityAnswerDetailBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.question.adapter.AnswerDetailAdapter;
import cn.com.lanvedex.second.question.bean.AnswerDetailBean;
import cn.com.lanvedex.second.question.bean.QuestionDetailBean;
import cn.com.lanvedex.second.question.dialog.SetReportDialog;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.tools.OnItemClickListener;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 回答详情页
 */
public class AnswerDetailActivity extends BaseActivity<ActivityAnswerDetailBinding> {
    /**
     * Renders beans; it is created once in initAdapter, which must run before any getAnswerList
     * response arrives.
     */
    private AnswerDetailAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<AnswerDetailBean> beans=new ArrayList<>();
    private String question_id;
    /**
     * Set from each question response; it stays 0 until the first response, so a report is allowed
     * by default.
     */
    private int is_tipoff;//是否举报 0=否

    @Override
    protected ActivityAnswerDetailBinding getViewBinding() {
        return ActivityAnswerDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The layout draws under the transparent status bar (see initImmersionBar), so this spacer
        // is given exactly the status bar height to push content below it.
        mViewBind.vvTop.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(mContext)));

        question_id = getIntent().getStringExtra("question_id");
        // AnsweringActivity posts "1" here after a successful answer. The list is cleared before
        // reloading because getAnswerList appends.
        LiveEventBus.get("postAsk",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.equals("1")){
                    beans.clear();
                    getAnswerList();
                }
            }
        });
        // The adapter must exist before the first list response, because the callback calls
        // notifyDataSetChanged on it.
        initAdapter();
        getQuestion();
        getAnswerList();
        onClick();
    }

    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.tvDelete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(LoginUtils.isLogin(AnswerDetailActivity.this)) {
                    // The button's role comes from its text, set in getQuestion: "举报" (report)
                    // when the question's is_del is 0, otherwise "删除" (delete). Until that
                    // response arrives, the text is whatever the layout holds.
                    if(mViewBind.tvDelete.getText().toString().equals("举报")){
                        // Once the server reports a nonzero is_tipoff, the dialog is skipped and
                        // only "已举报" is shown.
                        if(is_tipoff == 0){
                            showReportDialog();
                        }else{
                            XToast.showToast("已举报");
                        }
                        return;
                    }
                    delete();
                }
            }
        });

        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(LoginUtils.isLogin(AnswerDetailActivity.this)) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, AnsweringActivity.class);
                    // Appending "" turns a null id into the string "null" instead of passing null.
                    intent.putExtra("question_id", question_id + "");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The sure callback is registered after show(). The entered text becomes the report content,
     * and the dialog closes after the request is started.
     */
    private void showReportDialog() {
        SetReportDialog dialog = new SetReportDialog(mContext);
        dialog.show();
        dialog.OnSureClickListener(new SetReportDialog.OnSureClickListener() {
            @Override
            public void clickSureListener(View view, String str) {
               report(str);
               dialog.dismiss();
            }
        });

    }

    /**
     * Uses a bottom-sheet confirmation; only the but_delete button sends the request, and cancel
     * just closes the dialog.
     */
    private void delete() {
        LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog,
                R.style.BottomDialog_Animation, R.layout.dialog_delete, true, true, 0.5f, 0f, 0f);
        dialog.show();
        dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
            @Override
            public void viewOnClick(View view) {
                switch (view.getId()) {
                    case R.id.but_delete:
                        dialog.dismiss();
                        showDialog();
                        HashMap<String,Object> p = new HashMap<>();
                        p.put("access_token",ShareUtils.getUserToken(mContext));
                        p.put("question_id",question_id);
                        HttpHelper.ob().post(SrvUrl.DEL_QUESTION,p, 1, new HttpCallback<Result>() {
                            @Override
                            public void onSuccess(Result resultBean) {
                                hideDialog();
                                if(resultBean.getCode() == 1){
                                    // "del_Q" and "refresh" both carry "1", which lets other
                                    // screens react. This screen then closes because its question
                                    // is gone.
                                    LiveEventBus.get("del_Q").post("1");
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
                        break;
                    case R.id.cancel:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void report(String str) {
        showDialog();
        HashMap<String,Object> p = new HashMap<>();
        p.put("access_token",ShareUtils.getUserToken(mContext));
        p.put("question_id",question_id);
        p.put("content",str);
        HttpHelper.ob().post(SrvUrl.QUESTIONTIPOFF,p, 1, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result resultBean) {
                hideDialog();
                if(resultBean.getCode() == 1){
           // The screen reloads both parts: the question response brings the new is_tipoff, so
           // later clicks show "已举报" instead of the dialog.
           beans.clear();
           getAnswerList();
           getQuestion();
           XToast.showToast("已举报");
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

    private void getQuestion() {
        showDialog();
        HashMap<String,Object> p = new HashMap<>();
        // This request uses the access-or-user token, so it can run without a login, unlike the
        // delete and report calls.
        p.put("access_token",ShareUtils.getAccessOrUserToken(mContext));
        p.put("question_id",question_id);
        HttpHelper.ob().post(SrvUrl.QUESTIONDETAIL,p, 1, new MyHttpCallback<QuestionDetailBean>() {
            @Override
            public void onSuccess(QuestionDetailBean bean) {
                hideDialog();
                // A missing user makes getUser() fail. The catch then shows the placeholder avatar
                // and an empty name instead of aborting the whole update.
                try {
                    ImgC c= ImgC.New(mContext).error(R.mipmap.headimg).placeholder(R.mipmap.headimg).url(bean.getUser().getHeadimgurl());
                    IHelper.ob().load(c.view(mViewBind.ivPhoto));
                    mViewBind.tvName.setText(""+bean.getUser().getNickname());
                }catch (Exception e){
                    ImgC c= ImgC.New(mContext).error(R.mipmap.headimg).placeholder(R.mipmap.headimg).url("");
                    IHelper.ob().load(c.view(mViewBind.ivPhoto));
                    mViewBind.tvName.setText("");
                }

                is_tipoff = bean.getIs_tipoff();
                mViewBind.tvDelete.setText(bean.getIs_del() == 0 ? "举报" : "删除");

                // Concatenating with "" makes a null field show as the text "null" rather than
                // throwing.
                mViewBind.tvTime.setText(""+bean.getCreate_time());
                mViewBind.tvTitle.setText(""+bean.getContent());
                mViewBind.tvSee.setText(""+bean.getHits());
                mViewBind.tvLeft.setVisibility(TextUtils.isEmpty(bean.getTag())?View.GONE:View.VISIBLE);
                mViewBind.tvLeft.setText(""+bean.getTag());
                // With a tag, the tag label is overlaid on the title's first line. calculatetag2
                // indents that line by the tag's measured width plus 5dp so the two do not
                // overlap.
                if(!TextUtils.isEmpty(bean.getTag())) {
                    mViewBind.tvLeft.setVisibility(View.VISIBLE);
                    calculatetag2(mViewBind.tvLeft, mViewBind.tvTitle, bean.getContent() + "");
                }else{
                    mViewBind.tvLeft.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                hideDialog();
            }
        });
    }

    /**
     * The list is not paged: one request returns every answer, and the result is appended to
     * beans.
     */
    private void getAnswerList() {
        HashMap<String,Object> p = new HashMap<>();
        // The client token goes in access_token and the user token in user_token, so the list
        // loads for guests too.
        p.put("access_token",ShareUtils.getClientToken(mContext));
        p.put("user_token",ShareUtils.getUserToken(mContext));
        p.put("question_id",question_id);
        HttpHelper.ob().post(SrvUrl.ANSWERSLIST,p, 1, new MyListHttpCallback<AnswerDetailBean>() {
            @Override
            public void onSuccess(List<AnswerDetailBean> bean) {
                // A null or empty result leaves beans unchanged and shows the empty image with a
                // zero count. Callers clear beans first, so the count and the list agree.
                if(bean!=null&&bean.size()>0) {
                    beans.addAll(bean);
                    adapter.notifyDataSetChanged();
            // For example, 3 answers show "3条回答" here and "3" in tvReply.
            mViewBind.tvNum.setText(beans.size()+"条回答");
                    mViewBind.tvReply.setText(""+beans.size());
                    if(beans!=null&&beans.size()>0){
                        mViewBind.rvAnswer.setVisibility(View.VISIBLE);
                        mViewBind.image.setVisibility(View.GONE);
                    }else{
                        mViewBind.rvAnswer.setVisibility(View.GONE);
                        mViewBind.image.setVisibility(View.VISIBLE);
                    }
                }else{
                    mViewBind.tvNum.setText("0"+"条回答");
                    mViewBind.tvReply.setText("0");
                    mViewBind.rvAnswer.setVisibility(View.GONE);
                    mViewBind.image.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                // Failures and exceptions empty beans without notifying the adapter; the
                // RecyclerView is hidden, so the stale rows are not shown.
                beans.clear();
                mViewBind.tvNum.setText("0"+"条回答");
                mViewBind.rvAnswer.setVisibility(View.GONE);
                mViewBind.image.setVisibility(View.VISIBLE);
            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                hideDialog();
                beans.clear();
                mViewBind.tvNum.setText("0"+"条回答");
                mViewBind.rvAnswer.setVisibility(View.GONE);
                mViewBind.image.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initAdapter() {
        adapter = new AnswerDetailAdapter(mContext, beans);
        // Vertical scrolling is turned off in the layout manager, so the RecyclerView does not
        // scroll its rows itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBind.rvAnswer.setLayoutManager(layoutManager);
        mViewBind.rvAnswer.setAdapter(adapter);
        adapter.setOnItemLikeClickListener(new AnswerDetailAdapter.onItemLikeClickListener() {
            @Override
            public void onItemLikeClickListener(View v, AnswerDetailBean item) {
                if(LoginUtils.isLogin(AnswerDetailActivity.this)) {
                    likeItem(item.getId());
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<AnswerDetailBean>() {
            @Override
            public void clickItemListener(View view, AnswerDetailBean item) {
                // Tapping an answer does something only when its is_del is 1; that answer then
                // gets the delete confirmation.
                if(item.getIs_del() ==1){
                    deleteItem(item.getId());
                }
            }
        });
    }

    private void deleteItem(String id) {
        LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog,
                R.style.BottomDialog_Animation, R.layout.dialog_delete, true, true, 0.5f, 0f, 0f);
        dialog.show();
        dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
            @Override
            public void viewOnClick(View view) {
                switch (view.getId()) {
                    case R.id.but_delete:
                        dialog.dismiss();
                        showDialog();
                        HashMap<String,Object> p  = new HashMap<>();
                        p.put("access_token",ShareUtils.getUserToken(mContext));
                        p.put("answers_id",id);
                        // Unlike the other posts, this call omits the extra integer argument to
                        // post.
                        HttpHelper.ob().post(SrvUrl.DEL_ANSWERS,p, new HttpCallback<Result>() {
                            @Override
                            public void onSuccess(Result resultBean) {
                                hideDialog();
                                if(resultBean.getCode() == 1){
                                // Clears and re-fetches the full list rather than removing one
                                // row, so the count labels are recomputed as well.
                                beans.clear();
                                getAnswerList();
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
                        break;
                    case R.id.cancel:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * No progress dialog is shown, and failures are silent apart from the base callback. The
     * answer id is sent under the key templenew_id.
     */
    private void likeItem(String id) {
        HashMap<String,Object> p  = new HashMap<>();
        p.put("access_token",ShareUtils.getUserToken(mContext));
        p.put("templenew_id",id);
        HttpHelper.ob().post(SrvUrl.FABULOUS,p, 1, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result resultBean) {
                if(resultBean.getCode() == 1){
                    // A successful like triggers a full list reload, so the rows show the server's
                    // state after the like.
                    beans.clear();
                    getAnswerList();
                }else{
            XToast.showToast(resultBean.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);

            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Transparent status bar with dark icons and no system-window fitting, which is why vvTop
        // is sized to the status bar height in initActivity.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .init();
    }


    /**
     * The tag's width is known only after layout, so the indent is computed in a one-shot pre-draw
     * listener. It sets a leading margin of tag width + 5dp on the title's first line; later lines
     * start at 0. The span covers the first character, so text must be non-empty.
     */
    public static void calculatetag2(TextView tag, TextView title, final String text) {
        ViewTreeObserver vto2 = tag.getViewTreeObserver();
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                SpannableString ss = new SpannableString(text);
                ss.setSpan(new LeadingMarginSpan.Standard(tag.getWidth() + dip2px(tag.getContext(), 5), 0), 0, 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                title.setText(ss);
                // The listener removes itself so the span is applied once. Returning false cancels
                // the current frame, which is then redrawn with the new title text.
                tag.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    /**
     * Converts dp to pixels with density scaling and rounds half up. For example, 5dp at density
     * 2.75 is 13.75 + 0.5 = 14.25, which becomes 14.
     */
    public static int dip2px(Context context, double dpvalue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpvalue * scale + 0.5);
    }

}
