/*
 * Shows one trip's detail page from the web server inside a bridge WebView, with a native bar for
 * liking, commenting, collecting and sharing. The page talks back through four registered bridge
 * handlers: a token request, the like count, the comment count, and taps on linked hotels, scenic
 * spots or temples that open native screens. Native taps go to presenters, which report back
 * through the view callbacks here; these update icons, counts and toasts. The isCollected flag,
 * set by those callbacks, decides whether the next collect tap adds or cancels. The token goes to
 * the page only while the WebView's current host matches the server host.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.com.lanvedex.activity.LoginActivity;
import cn.com.lanvedex.bean.DianZanResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.CollectPrenster;
import cn.com.lanvedex.prenster.IsAgreePresnster;
import cn.com.lanvedex.prenster.IsCollentPresnster;
import cn.com.lanvedex.prenster.trip.TripCommentAgreePrenster;
import cn.com.lanvedex.ui.FoundWebView;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.ui.NoTouchLinearLayout;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.WebViewUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;
import cn.com.lanvedex.views.temple.TempleDesActivity;
import cn.com.lanvedex.views.view.EvaluteView;
import cn.com.lanvedex.views.view.IsAgreeView;
import cn.com.lanvedex.views.view.IsCollectView;
import cn.com.lanvedex.views.view.TripCommentAgreeView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class TripDetailsActivity extends BaseActivity implements TripCommentAgreeView, EvaluteView, IsCollectView, IsAgreeView {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.bridge_webview)
    FoundWebView bridgeWebview;
    @BindView(R.id.close)
    IconTextView close;
    @BindView(R.id.ContentEditText)
    AppCompatEditText ContentEditText;
    @BindView(R.id.sendBtn)
    AppCompatTextView sendBtn;
    @BindView(R.id.commentll)
    NoTouchLinearLayout commentll;
    @BindView(R.id.dianzan)
    AppCompatTextView dianzan;
    @BindView(R.id.commnetCount)
    AppCompatImageView commnetCount;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.commentCount)
    AppCompatTextView commentCount;
    @BindView(R.id.share)
    AppCompatImageView share;
    @BindView(R.id.collect)
    AppCompatImageView collect;
    @BindView(R.id.writeCommnet)
    AppCompatTextView writeCommnet;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Same object as this; kept so the anonymous handlers and presenters can reach the activity
     * without a qualified this.
     */
    private TripDetailsActivity activity;
    private String tripId;
    private TripCommentAgreePrenster tripCommentAgreePrenster;
    private IsCollentPresnster isCollectPrenster;
    /**
     * Starts false and is changed only by the collect callbacks below; collect() reads it to
     * choose between adding and cancelling.
     */
    private boolean isCollected=false;
    /**
     * Created on the first share tap and cleared in onDestroy.
     */
    private ShareUtil shareUtil;
    private CollectPrenster collectPrenster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tripdetail);
        ButterKnife.bind(this);
        activity = this;
        // The trip id from the launching Intent feeds the page URL, every presenter call and the
        // share link.
        tripId = getIntent().getStringExtra("tripId");
        String tripTitle = getIntent().getStringExtra("tripTitle");
        WebViewUtils webViewUtils = new WebViewUtils(activity, bridgeWebview);
        webViewUtils.initWebView();
        bridgeWebview.loadUrl(SrvUrl.webUrl + "trip_detail.html?id=" + tripId);
        titleText.setText(tripTitle);
        // The page calls this to ask for the client token; the callback is invoked only when
        // isServerPage() holds and a token is stored, otherwise the page gets no reply.
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                Log.e("TAG", "传给web的数据");
                if (isServerPage() && new ClientTokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new ClientTokenToBeanUtils(activity).getToken().toString());
                }
            }
        });
        // The page pushes its like count here, and the text replaces whatever the native like
        // button showed.
        bridgeWebview.registerHandler("agreeJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "agree指定Handler接收来自web的数据：" + data);
                dianzan.setText(data);
            }
        });
        // The page pushes its comment count here; commentSucess later parses this text and adds
        // one to it.
        bridgeWebview.registerHandler("commnetJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                commentCount.setText(data);
            }
        });
        bridgeWebview.registerHandler("onClickJavascriptCallObjcHandler", new BridgeHandler() {
            // These fields live on the handler object, so they persist between clicks rather than
            // being reset on each call.
            public String id, type, name;

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    id = jsonObject.getString("id");
                    type = jsonObject.getString("type");
                    name = jsonObject.getString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If the JSON lacked a key or failed to parse, the fields keep their previous
                // values; on the first call type stays null and the click is ignored.
                if (type == null) {
                    return;
                }
                // Types other than hotel, scenic and temple fall through the switch and open
                // nothing.
                switch (type) {
                    case "hotel":
                        Intent intent1 = new Intent(activity, HotelDetailActivity.class);
                        intent1.putExtra("hotelId", id);
                        startActivity(intent1);
                        break;
                    case "scenic":
                        // One fixed scenic id opens ShowActivity without extras; every other
                        // scenic id opens JinShanActivity with the id passed along.
                        if ("6CC027CA-771C-D81A-FAA5-4FBFCE318066".equals(id)) {
                            Intent intent = new Intent(activity, ShowActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, JinShanActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                        break;
                    case "temple":
                        Intent intent = new Intent(activity, TempleDesActivity.class);
                        intent.putExtra("templeId", id);
                        intent.putExtra("templeName", name);
                        startActivity(intent);
                        break;
                }
            }

        });
        // The comment panel's resize callback hides the keyboard and the panel, so the panel does
        // not stay open once the layout changes.
        commentll.setOnResizeListener(new NoTouchLinearLayout.OnResizeListener() {
            @Override
            public void OnResize() {
                closeKeyboard();
            }
        });
        tripCommentAgreePrenster = new TripCommentAgreePrenster(this, this);
        isCollectPrenster = new IsCollentPresnster(this, this);
        IsAgreePresnster isAgreePresnster = new IsAgreePresnster(this, this);
        collectPrenster = new CollectPrenster(this, activity);
        // Collect and like state is fetched only for a logged-in user; otherwise the icons keep
        // their layout defaults and isCollected stays false.
        if (!TextUtils.isEmpty(Constant.userToken)) {
            isCollectPrenster.isCollect(tripId, Constant.userToken);
            isAgreePresnster.isAgree(tripId, Constant.userToken);
        }

    }

    /**
     * Compares only the host of the loaded URL with the host of SrvUrl.webUrl, case-insensitively;
     * a page not yet loaded (null URL) or a URL without a host returns false.
     */
    private boolean isServerPage() {
        String url = bridgeWebview.getUrl();
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(SrvUrl.webUrl).getHost());
    }

    /**
     * Hides the soft keyboard through the decor view's window token when a decor view exists, and
     * hides the comment panel in every case.
     */
    private void closeKeyboard() {
        View view = TripDetailsActivity.this.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        commentll.setVisibility(View.GONE);
    }

    @OnClick({R.id.back, R.id.close, R.id.collect, R.id.dianzan, R.id.writeCommnet, R.id.sendBtn, R.id.share, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.close:
                closeKeyboard();
                break;

            case R.id.collect:
                collect();
                break;
            case R.id.dianzan:
                // Without a token in Constant.userToken the user is sent to login instead of
                // liking.
                if (!TextUtils.isEmpty(Constant.userToken)) {
                    tripCommentAgreePrenster.tripDianZan(Constant.userToken, tripId);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }

                break;
            // The keyboard is closed before validation, so even a rejected send hides the panel.
            // An empty trimmed text wins over a missing login: with no token and "   " the user
            // gets the empty-comment toast, with no token and "hi" the login screen.
            case R.id.sendBtn:
                closeKeyboard();
                String context = ContentEditText.getText().toString().trim();
                if (TextUtils.isEmpty(Constant.userToken) || TextUtils.isEmpty(context)) {
                    if (TextUtils.isEmpty(context)) {
                        Toast.makeText(activity, "评论内容不能为空", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        startActivity(new Intent(activity, LoginActivity.class));
                        return;
                    }
                }

                tripCommentAgreePrenster.tripComment(Constant.userToken, tripId, context);
                // The input is cleared as soon as the request is sent, before the server result is
                // known.
                ContentEditText.setText("");
                break;
            case R.id.writeCommnet:
                //获取焦点
                ContentEditText.setFocusable(true);
                ContentEditText.setFocusableInTouchMode(true);
                ContentEditText.requestFocus();
                commentll.setVisibility(View.VISIBLE);
                //显示输入法
                InputMethodManager inputManager = (InputMethodManager)
                        activity.getSystemService("input_method");
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.share:
            case R.id.titleRight:
                share();
                break;
        }
    }

    /**
     * Reads the token from TokenToBeanUtils rather than Constant.userToken; with no token the tap
     * does nothing at all, no login prompt.
     */
    private void collect() {
        String userToken = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            if (isCollected) {
                isCollectPrenster.cancleCollect(tripId, userToken);
            } else {
                collectPrenster.collect(tripId, userToken, 1);
            }
        }
    }

    /**
     * The first tap also creates the ShareUtil; the share sheet appears on every tap, and only
     * when a client token is stored.
     */
    private void share() {
        if (shareUtil == null) {
            shareUtil = new ShareUtil(activity);
        }
        String clientToken= new ClientTokenToBeanUtils(activity).getClientToken();
        if(!TextUtils.isEmpty(clientToken)) {
            ShareUtil.showShare(activity, titleText.getText().toString().trim(),
                    "", SrvUrl.share_url + "trip_detail.html?id=" + tripId,clientToken,tripId,true);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that a share tap after destruction goes back through creation.
        shareUtil = null;

    }

    /**
     * A result code of 1 means the trip is already collected: the red icon is shown and the next
     * tap will cancel.
     */
    @Override
    public void isCollectSucess(Result result) {
        if (result.code == 1) {
            collect.setImageResource(R.drawable.shoucangred);
            isCollected = true;
        }
    }

    /**
     * A failed status check leaves isCollected and the icon unchanged.
     */
    @Override
    public void isCollectfial() {

    }

    @Override
    public void cancleCollectSucess(Result result) {

        // Only code 1 resets the flag and icon; any other code leaves the trip marked as
        // collected.
        if (result.code == 1) {
            isCollected = false;
            Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show();
            collect.setImageResource(R.drawable.shoucang1);
        }
    }

    @Override
    public void cancleCollectFial() {

    }

    @Override
    public void isAgreeSucess(Result result) {
        // Code 1 from the like-status check switches the like button to its liked background; the
        // count text is left to the page's agree handler.
        if (result.code == 1) {
            dianzan.setBackgroundResource(R.drawable.dianzan);
        }
    }

    @Override
    public void isAgreefial() {

    }

    @Override
    public void commentSucess(Result result) {
        // On success the visible count is bumped locally, for example "12" becomes "13", and the
        // page is then told to reload its data, with the token passed only to a server page.
        if (result.code == 1) {
            Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
            int commentNumber = Integer.parseInt(commentCount.getText().toString().trim());
            commentCount.setText("" + (commentNumber + 1));
            if (isServerPage() && new ClientTokenToBeanUtils(activity).getToken() != null) {
                bridgeWebview.callHandler("refreshObjcCallJavascriptHandler", new ClientTokenToBeanUtils(activity).getToken().toString(), new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("TAG", "评论成成功刷新数据" + data);
                    }
                });
            }
        } else {
            Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void commentfial() {
        Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void agreeSucess(DianZanResult dianZanResult) {
        // The new count is the size of the returned list, so a list of 3 entries shows "3"
        // regardless of what the page reported earlier.
        if (dianZanResult.code == 1) {
            dianzan.setText("" + dianZanResult.getData().size());
            dianzan.setBackgroundResource(R.drawable.dianzan);
            Toast.makeText(activity, "点赞成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "点赞失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows the presenter's message as-is instead of a fixed text.
     */
    @Override
    public void agreefial(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shared by every presenter that uses this view, so the same "collecting" text appears
     * whichever request is running.
     */
    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(activity, "正在收藏...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    /**
     * Code 1 marks the trip collected so the next tap cancels; any other code shows the server's
     * message and leaves the flag as it was.
     */
    @Override
    public void evaluteSucess(Result result) {
        if (result.code == 1) {
            isCollected = true;
            collect.setImageResource(R.drawable.shoucangred);
            Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A failed add request keeps isCollected unchanged, so the next tap tries to add again.
     */
    @Override
    public void evalutefial() {
        Toast.makeText(activity, "收藏失败", Toast.LENGTH_SHORT).show();
    }
}
