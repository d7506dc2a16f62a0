/*
 * Hosts a payment web page inside a bridge-enabled WebView and lets the page's scripts call native
 * code. The starting URL comes from the "data" intent extra, a JSON string with a "url" key.
 * initActivity parses it, loads the page and registers bridge handlers that show toasts, open the
 * dialer, set the title, confirm deletions and start an "alipay" or "wx" payment through PayUtils.
 * Back presses and the title bar's left button step back through the WebView history before
 * closing. A "payHotelFinish" event of "1" also closes the screen.
 */
package cn.com.lanvedex.hotel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.lanvedex.bean.PayWebResult;
import cn.com.lanvedex.databinding.ActivityPaymentBinding;
import cn.com.lanvedex.utils.ClientTokenUtils;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.getGsonUtlis;

import com.example.base.ui.BaseActivity;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends BaseActivity<ActivityPaymentBinding> {

    /**
     * Starting page URL from the intent; isTrustedPage also uses it as the reference for every
     * later page check.
     */
    private String mUrl;
    private int paytype;
    private int type;
    @Override
    protected ActivityPaymentBinding getViewBinding() {
        return ActivityPaymentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        setOnClick();

        // If "data" is not JSON with a "url" string, the JSONException is only logged. The WebView
        // then never loads a page or registers handlers, and the screen stays blank.
        String data = getIntent().getStringExtra("data");
        paytype = getIntent().getIntExtra("paytype", -1);
        type = getIntent().getIntExtra("type", -1);
        try {
            JSONObject jsonObject = new JSONObject(data);
            mUrl = jsonObject.getString("url");

            initWebView();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The observer is bound to this activity's lifecycle, so it stops delivering once the
        // activity is destroyed; any value other than "1" is ignored.
        LiveEventBus.get("payHotelFinish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if("1".equals(s)) {
                    finish();
                }
            }
        });

    }

    private void setOnClick() {
        // Mirrors onKeyDown: it steps back through web history first and closes only when there is
        // no history left.
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                if (mViewBind.webView.canGoBack()) {
                    mViewBind.webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    private void initWebView() {
        // JavaScript must be enabled for the bridge handlers below to receive calls from the page.
        mViewBind.webView.getSettings().setJavaScriptEnabled(true);
        mViewBind.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mViewBind.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mViewBind.webView.loadUrl(mUrl);

        // Shows whatever text the page sends as a toast; no reply goes back to the page.
        mViewBind.webView.registerHandler("showJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction
                    function) {
                ToastUtils.showToast(mContext, data);
            }

        });
        // Treats the payload as a phone number and opens the dialer with it prefilled; ACTION_DIAL
        // does not place the call itself.
        mViewBind.webView.registerHandler("callJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + data));
                startActivity(intent);
            }

        });



        mViewBind.webView.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Runs only when a user token is stored and isTrustedPage accepts the current URL
                // against the starting mUrl; otherwise the page gets no reply.
                if(TextUtils.isEmpty(ShareUtils.getUserToken(mContext))
                        || !HotelReserveActivity.isTrustedPage(mViewBind.webView.getUrl(), mUrl))
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // A payload without "title" throws here, so the title stays unchanged and no
                    // token is returned.
                    String title = jsonObject.getString("title");

                    mViewBind.titleBar.setTitle(title);

                    Log.e("TAG","bookJavascriptCallObjcHandler："+data);

                    // Replies with the hotel token's string form, which the page receives through
                    // its callback.
                    function.onCallBack(new ClientTokenUtils(mContext).getHotelToken().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });



        mViewBind.webView.registerHandler("deleteContactsJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG","shanchu"+data);
                Log.e("TAG","33333333333333333333333333");
                // Replies "0" on cancel and "1" on confirm, so the page decides whether to delete
                // based on the user's choice.
                new AlertDialog.Builder(mContext)
                        .setTitle("溫馨提示")//标题
                        .setMessage("您确定要刪除吗？")//内容
                        //添加按钮
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加取消
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                function.onCallBack("0");
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                function.onCallBack("1");
                            }
                        }).show();

            }
        });

        mViewBind.webView.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                // A payment starts only when isTrustedPage accepts the current page against mUrl.
                if (!HotelReserveActivity.isTrustedPage(mViewBind.webView.getUrl(), mUrl)) {
                    return;
                }

                    // The page sends the order as JSON. order_code is turned into a string with +
                    // "", and type is always "2".
                    PayWebResult webResult = getGsonUtlis.getGson().fromJson(data, PayWebResult.class);
                    Map<String, Object> payMap = new HashMap<>();
                    payMap.put("access_token", ShareUtils.getUserToken(mContext));
                    payMap.put("order_id", webResult.getOrder_id());
                    payMap.put("order_code", webResult.getOrder_code() + "");
                    payMap.put("type", "2");
                    payMap.put("goods_name", webResult.getGoods_name());

                    // A pay_type other than "alipay" or "wx" starts no payment, yet the callback
                    // below still returns the hotel token.
                    PayUtils payUtils = new PayUtils(PaymentActivity.this, payMap, 900);

                    if ("alipay".equals(webResult.getPay_type())) {

                        payUtils.alipay();

                    } else if ("wx".equals(webResult.getPay_type())) {
                        payUtils.wxPay();
                    }
                    function.onCallBack(new ClientTokenUtils(mContext).getHotelToken().toString());


            }

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG","onKeyDown======h5的");
        // With history, the WebView goes back and the key is consumed. Without history, finish()
        // is called and the event still passes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (mViewBind.webView.canGoBack()) {
                mViewBind.webView.goBack();//返回上一页移动到以前查看的页面
                return true;
            } else
                finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
