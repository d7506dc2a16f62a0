/*
 * Shows a guide page in the base class's bridged web view and answers the calls that page makes
 * through named JavaScript handlers. The intent's "guideId" and "type" choose the page. Type "2"
 * loads the order form, "1" loads the detail page, and any other value loads nothing here. The
 * handlers set the title, return a stored token as JSON text, open ReserveActivity, or start a
 * WeChat or Alipay payment. The activity registers on the default EventBus so the payment result
 * comes back through paySucess, and it unregisters in onDestroy.
 */
package cn.com.lanvedex.views.guide;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.event.PayEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.addweb.ReserveActivity;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class GuideIndexActivity extends BaseH5Activity {
    private ShareUtil shareUtil;
    private GuideIndexActivity activity;
    public String titles;
    private String guideId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        title.setVisibility(View.VISIBLE);
        // This is stored because inside the anonymous handlers below "this" means the handler, and
        // they need the activity as a Context.
        activity = this;
        back1.setVisibility(View.GONE);
        // Without this registration paySucess never runs; it is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        guideId = getIntent().getStringExtra("guideId");
        String type = getIntent().getStringExtra("type");
        // Example: type "2" with guideId "7" loads webUrl + "guider_order_fill.html?guider_id=7";
        // the detail page uses the query key guide_id instead.
        if("2".equals(type)){
            bridgeWebview.loadUrl(SrvUrl.webUrl + "guider_order_fill.html?guider_id="+guideId);
            Log.e("TAG", "导游type 2");
        }else if("1".equals(type)){
            Log.e("TAG", "导游type 1");
            bridgeWebview.loadUrl(SrvUrl.webUrl + "guider_new_detail_new.html?guide_id="+guideId);
        }

        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                Log.e("TAG", "book指定Handler接收来自web的数据：" + data);
                // If the data is not JSON or has no "title", the error is only logged and the old
                // title stays, but the token is still returned.
                try {
                    JSONObject object = new JSONObject(data);
                    titles = object.getString("title");
                    titleText.setText(titles);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // When no token is stored, the page gets no callback at all.
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }
            }
        });

        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);

                // This is only a substring test, so any data that contains "title" anywhere goes
                // to initTitle, which copes with a missing key.
                if (data.contains("title")) {
                    initTitle(data);
                }
                // This handler reads ClientTokenToBeanUtils, not the TokenToBeanUtils token that
                // the other handlers return.
                JSONObject token = new ClientTokenToBeanUtils(activity).getToken();
                if (token != null) {
                    Log.e("TAG", "base测试text的数据 进来了 ");
                    function.onCallBack(new ClientTokenToBeanUtils(activity).getToken().toString());
                }
            }
        });

        bridgeWebview.registerHandler("reserveJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                Log.e("TAG", "location test指定Handler接收来自web的数据：" + data);
                // The page data is passed on unchanged; GUIDE_DETAIL and type 3 are the same
                // values given to PayUtils below.
                startActivity(new Intent(activity, ReserveActivity.class).putExtra("data", data).putExtra("paytype", Constant.GUIDE_DETAIL)
                        .putExtra("type", 3));
            }
        });
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            public String pay_type;

            @Override
            public void handler(final String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据2222：" + data);
                try {
                    pay_type = new JSONObject(data).getString("pay_type");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // GUIDE_DETAIL tags the payment so that paySucess can pick out this screen's
                // result among all PayEvent posts.
                PayUtils payUtils = new PayUtils(activity, data, Constant.GUIDE_DETAIL, 3);
                // A pay_type other than "wx" or "alipay" starts no payment, but the token callback
                // below still runs.
                if ("wx".equals(pay_type)) {
                    payUtils.wxPay();
                } else if ("alipay".equals(pay_type)) {
                    payUtils.alipay();
                }
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }
            }
        });

        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareUtil == null) {
                    shareUtil = new ShareUtil(activity);
                }
                // titles holds the last title from the book handler, so it is null if that handler
                // has not run yet.
                shareUtil.showShare(activity, titles, "", SrvUrl.share_url + "guider_new_detail.html?guider_id="+guideId, "", "", false);
            }
        });
    }

    /**
     * 支付回调
     */
    @Subscribe
    public void paySucess(PayEvent bean) {
        // Events for other payment types are ignored; result 1 closes the screen, and any other
        // result is reported to the page through canclepayObjcCallJavascriptHandler.
        if (bean.type == Constant.GUIDE_DETAIL) {
            if (bean.result == 1) {
                finishedActivity();
            }else{
                bridgeWebview.callHandler("canclepayObjcCallJavascriptHandler", "", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("TAG", "付款失败回调" + data);
                    }
                });
            }
        }
    }


    private void initTitle(final String data) {
        try {
            titleStr = new JSONObject(data).getString("title");
            Log.e("TAG", "初始化标题" + titleStr + data);
            // The title is shown before "id" is read, so a missing "id" still leaves the new title
            // on screen with id unchanged.
            titleText.setText(titleStr);
            id = new JSONObject(data).getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享
     */
    @OnClick({R.id.titleRight})
    public void onViewClicked(View view) {
        share();
    }

    /**
     * 分享
     */
    private void share() {

        if (shareUtil == null) {
            Log.e("sss", "123");
            shareUtil = new ShareUtil(activity);
        } else {
            Log.e("sss", "456");
            shareUtil.showShare(activity, titles, "", SrvUrl.share_url + "guider_new_detail.html?guider_id="+guideId, "", "", false);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, payment events are no longer delivered to the destroyed activity.
        EventBus.getDefault().unregister(this);
        shareUtil = null;
    }
}
