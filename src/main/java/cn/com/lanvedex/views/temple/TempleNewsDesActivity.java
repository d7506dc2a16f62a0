/*
 * Shows one temple news article in a bridged WebView and lets the user comment on it, like it,
 * collect it and share it. onCreate loads the page for the intent's newsId and registers
 * JavaScript handlers. Through them the page can ask for tokens, push its own id, title and
 * description, show toasts and mark the article as liked. It then asks the presenters whether the
 * article is already liked or collected. Results come back through the view-interface callbacks,
 * which set the star and collect icons and the isCollected flag. That flag decides whether the
 * collect button adds a collection or cancels one.
 */
package cn.com.lanvedex.views.temple;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.DianZanResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.AgreePrenster;
import cn.com.lanvedex.prenster.IsAgreePresnster;
import cn.com.lanvedex.prenster.IsCollentPresnster;
import cn.com.lanvedex.prenster.temple.NewsCommentPrenster;
import cn.com.lanvedex.ui.FoundWebView;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.ui.NoTouchLinearLayout;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.WebViewUtils;
import cn.com.lanvedex.activity.LoginActivity;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.CommentView;
import cn.com.lanvedex.views.view.DianZanView;
import cn.com.lanvedex.views.view.IsAgreeView;
import cn.com.lanvedex.views.view.IsCollectView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class TempleNewsDesActivity extends BaseActivity implements CommentView, DianZanView, IsCollectView,IsAgreeView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.close)
    IconTextView close;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.bridge_webview)
    FoundWebView bridgeWebview;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.commentll)
    NoTouchLinearLayout commentll;
    @BindView(R.id.ContentEditText)
    AppCompatEditText ContentEditText;
    @BindView(R.id.sendBtn)
    AppCompatTextView sendBtn;
    @BindView(R.id.collect)
    AppCompatImageView collect;
    @BindView(R.id.star)
    AppCompatImageView star;
    @BindView(R.id.writeCommnet)
    AppCompatTextView writeCommnet;

    /**
     * Holds this activity so the anonymous bridge handlers and listeners can use it as a Context.
     */
    private TempleNewsDesActivity activity;
    /**
     * Starts as the intent extra and is overwritten when the page delivers its own id. Every
     * presenter call and the share URL read the current value.
     */
    private String newsId;
    /**
     * Created anew on each collectAgree call. onCreate calls collectAgree, so this is set before
     * any collect click reaches cancleCollect.
     */
    private IsCollentPresnster isCollectPrenster;
    private NewsCommentPrenster newsCommentPrenster;
    private WebViewUtils webViewUtils;
    private EditTextWatcher editTextWatcher = new EditTextWatcher();
    /**
     * Null until the page delivers it through the deliver handler. The scroll listener and sharing
     * both read it, so they may see null before delivery.
     */
    private String title;
    private String description;
    /**
     * Set only by a successful collect, isCollect or cancel callback with code 1, and read by
     * collect() to choose between adding and cancelling.
     */
    private boolean isCollected = false;
    private  final  int TEMPLECOMMENT=5;


    /**
     * Only warns: a trimmed text over 70 characters shows a toast on every further edit. The text
     * is never cut, and sending is not blocked.
     */
    class EditTextWatcher extends MyTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Reads the field rather than s and trims it, so leading and trailing spaces do not
            // count toward the 70-character limit.
            String string = ContentEditText.getText().toString().trim();
            if (string.length() > 70) {
                Toast.makeText(activity, "评论内容不可超过70个字符", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templenewsdetail);
        ButterKnife.bind(this);
        activity = this;
        newsId = getIntent().getStringExtra("newsId");
        newsCommentPrenster = new NewsCommentPrenster(this, activity);
        webViewUtils = new WebViewUtils(activity, bridgeWebview);
        webViewUtils.initWebView();
        // newsId is joined into the query string as it is, without encoding.
        bridgeWebview.loadUrl(SrvUrl.webUrl + "temple_news_detail.html?newsId=" + newsId);
        // Replies with the stored client token. When none is stored, the callback is never
        // invoked, so the page gets no answer.
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                Log.e("TAG", "传给web的数据");
                if (new ClientTokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new ClientTokenToBeanUtils(activity).getToken().toString());
                }
            }
        });
        // Same pattern as above, but it answers with the user token from TokenToBeanUtils.
        bridgeWebview.registerHandler("signJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }
            }
        });

        // Expects JSON with id, title and description and then re-queries like and collect state
        // for that id. A missing key throws: with id present but title missing, newsId is already
        // replaced but collectAgree is skipped.
        bridgeWebview.registerHandler("deliverJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                JSONObject object;
                try {
                    object = new JSONObject(data);
                    newsId = object.getString("id");
                    title = object.getString("title");
                    description = object.getString("description");
                    collectAgree();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        bridgeWebview.registerHandler("showJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ToastUtils.showToast(activity, data);
            }
        });
        // The page reports a like itself, so only the icon changes and no presenter is called.
        bridgeWebview.registerHandler("agreeJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                star.setImageResource(R.drawable.dianzan3);
            }
        });
        bridgeWebview.setOnCustomScroolChangeListener(
                (scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // height plus scrollY equals height only when scrollY is 0. So at the top
                    // (scrollY 0) the title is cleared, and at scrollY 120 the title is shown,
                    // which may still be null.
                    float webViewHeight = bridgeWebview.getHeight() + bridgeWebview.getScrollY();
                    if (webViewHeight == bridgeWebview.getHeight()) {
                        titleText.setText("");
                    } else {
                        titleText.setText(title);
                    }
                });
        ContentEditText.addTextChangedListener(editTextWatcher);
        // When the comment layout reports a resize, the keyboard is closed and the comment bar is
        // hidden.
        commentll.setOnResizeListener(() -> closeKeyboard());
        // This first check uses the intent's newsId. It runs again once the page delivers its own
        // id.
        collectAgree();

    }

    /**
     * Both queries are skipped when Constant.userToken is empty, so a logged-out user keeps the
     * default icons. The click handlers instead read the token from TokenToBeanUtils.
     */
    private void collectAgree() {
        isCollectPrenster = new IsCollentPresnster(this, this);
        IsAgreePresnster isAgreePresnster = new IsAgreePresnster(this, this);
        if (!TextUtils.isEmpty(Constant.userToken)) {
            isCollectPrenster.isCollect(newsId, Constant.userToken);
            isAgreePresnster.isAgree(newsId, Constant.userToken);
        }
    }

    @OnClick({R.id.back, R.id.close, R.id.titleRight, R.id.sendBtn, R.id.star, R.id.collect, R.id.writeCommnet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.close:
                closeKeyboard();
                break;
            case R.id.sendBtn:
                closeKeyboard();
                String sendContent = ContentEditText.getText().toString().trim();
                String userToken = new TokenToBeanUtils(activity).getUserToken();
                // The order of checks matters. With both values present the comment is sent. Empty
                // content shows a toast even when not logged in. Only non-empty content without a
                // token opens LoginActivity.
                if (!TextUtils.isEmpty(userToken) && !TextUtils.isEmpty(sendContent)) {
                    newsCommentPrenster.comment(newsId, sendContent, userToken);
                    // The field is cleared as soon as the request is made, before the result is
                    // known.
                    ContentEditText.setText("");
                } else if (TextUtils.isEmpty(sendContent)) {
                    Toast.makeText(activity, "评论内容不能为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(userToken)) {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.titleRight:
                // The shared link uses an id parameter, while the loaded page uses newsId. Title
                // and description may still be null here.
                ShareUtil.showShare(activity, title, description, SrvUrl.share_url + "temple/temple_news_detail.html?id=" + newsId, "", "", false);
                break;
            case R.id.star:
                // Liking happens only with a user token. Without one the tap does nothing, with no
                // login prompt.
                AgreePrenster agreePrenster = new AgreePrenster(this, activity);
                String token = new TokenToBeanUtils(activity).getUserToken();
                if (!TextUtils.isEmpty(token)) {
                    agreePrenster.dianZan(token, newsId);
                }
                break;
            case R.id.collect:
                collect();
                break;
            case R.id.writeCommnet:
                // The edit is made focusable before requestFocus, and the keyboard is then forced
                // open for the comment bar.
                ContentEditText.setFocusable(true);
                ContentEditText.setFocusableInTouchMode(true);
                ContentEditText.requestFocus();
                commentll.setVisibility(View.VISIBLE);
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                break;
        }
    }

    /**
     * Does nothing when logged out. Adding goes through newsCommentPrenster with TEMPLECOMMENT,
     * and cancelling goes through isCollectPrenster.
     */
    private void collect() {
        String token = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(token)) {
            if (isCollected){
                isCollectPrenster.cancleCollect(newsId,token);
            }else {
                newsCommentPrenster.collect(newsId, token,TEMPLECOMMENT);
            }


        }
    }

    private void closeKeyboard() {
        // peekDecorView can return null if the decor view is not yet created, so hiding is skipped
        // then. The comment bar is hidden in either case.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        commentll.setVisibility(View.GONE);
    }

    @Override
    public void commentSucess(Result result) {
        Log.e("TAG", "commentSucess" + result.code);
        // Code 1 means success. Any other code shows the server's message.
        if (result.code == 1) {
            Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
            // Tells the page to reload its comments and passes the client token. This happens
            // only when a client token is stored.
            if (new ClientTokenToBeanUtils(activity).getToken() != null) {
                bridgeWebview.callHandler("refreshObjcCallJavascriptHandler", new ClientTokenToBeanUtils(activity).getToken().toString(), new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("TAG", "评论成成功刷新数据" + data);
                    }
                });
            }
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void commentfial() {
        Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void collectSucess(Result result) {
        // The icon and the flag change only on code 1, so a failed add leaves the earlier state.
        if (result.code == 1) {
            collect.setImageResource(R.drawable.shouchang);
            Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
            isCollected=true;
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void collectfial() {
        Toast.makeText(activity, "收藏失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void agreeSucess(DianZanResult result) {
        if (result.code == 1) {
            // Tells the page the like succeeded with the value "1". The page's reply is ignored.
            bridgeWebview.callHandler("agreeObjcCallJavascriptHandler", "1", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
            star.setImageResource(R.drawable.dianzan3);
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void agreefial(String desc) {
        Toast.makeText(activity, desc, Toast.LENGTH_SHORT).show();
    }

    /**
     * Failed like and collect queries leave the icons in their default state, with no message to
     * the user.
     */
    @Override
    public void isAgreefial() {
    }

    @Override
    public void isAgreeSucess(Result result) {
        if (result.code==1){
            star.setImageResource(R.drawable.dianzan3);
        }
    }

    @Override
    public void isCollectSucess(Result result) {
        if (result.code==1){
            collect.setImageResource(R.drawable.shouchang);
            isCollected=true;
        }
    }

    @Override
    public void isCollectfial() {

    }

    @Override
    public void cancleCollectSucess(Result result) {

        if (result.code==1){
            collect.setImageResource(R.drawable.shoucang);
            Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show();
            isCollected=false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webViewUtils = null;
    }

    @Override
    public void cancleCollectFial() {

    }
}
