/*
 * Shows one question's detail page in a BridgeWebView and connects the page to native code. The
 * question id and title come from the launching intent in onCreate. onResume loads the page and
 * registers two JavaScript handlers, one that replies with the client token and one that replies
 * with the user token. The title-bar buttons share the question or open AnswerActivity with the
 * same id and title.
 */
package cn.com.lanvedex.views.discover;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.WebViewUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class QuestionDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.answer)
    RelativeLayout answer;
    private QuestionDetailActivity activity;
    @BindView(R.id.bridge_webview)
    BridgeWebView bridgeWebview;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    private String questionId;
    private String questionTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questiondetail);
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("问答详情");
        WebViewUtils webUtils = new WebViewUtils(activity, bridgeWebview);
        webUtils.initWebView();
        questionId = getIntent().getStringExtra("questionId");
        questionTitle = getIntent().getStringExtra("questionTitle");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate reloads the page every time the screen comes
        // back, for example after returning from AnswerActivity, and re-registers both handlers
        // under the same names.
        bridgeWebview.loadUrl(SrvUrl.webUrl + "find_qa_detail.html?questionId=" + questionId);
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                // Replies with the client token's string form whatever data the page sent.
                function.onCallBack(new ClientTokenToBeanUtils(activity).getToken().toString());
            }
        });

        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                // With no user token the handler returns without calling function, so the page's
                // callback for this request never fires.
                if (new TokenToBeanUtils(activity).getToken() == null) {
                    return;
                }
                function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());

            }
        });
    }

    @OnClick({R.id.back, R.id.titleRight, R.id.answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.titleRight:
                // The shared link puts the question id into the share URL's detail page under the
                // parameter "id", while the loaded page uses "questionId".
                ShareUtil.showShare(activity, questionTitle, "", SrvUrl.share_url+"discover/find_qa_detail.html?id=" + questionId,"","", false);
                break;
            case R.id.answer:
                 // Passes the id and title on unchanged so the answer screen refers to the same
                 // question.
                 Intent intent = new Intent(activity, AnswerActivity.class);
                 intent.putExtra("questionId",questionId);
                 intent.putExtra("questionTitle",questionTitle);
                 startActivity(intent);
                break;
        }
    }
}
