/*
 * Shows the reservation web page whose address arrives inside the JSON handed over by the detail
 * screen, and connects that page to native features. initActivity wires the title bar, reads the
 * order JSON and the paytype and type extras, and loads the page only when that JSON has a "url"
 * field. The token handlers answer only while the page on screen has the same scheme, host and
 * port as that url, as checked by isTrustedPage. The payment handler sends the page's order to
 * PaymentActivity with the stored paytype and type and then closes this screen.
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

import cn.com.lanvedex.databinding.ActivityHotelReserveBinding;
import cn.com.lanvedex.utils.ClientTokenUtils;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.ui.BaseActivity;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelReserveActivity extends BaseActivity<ActivityHotelReserveBinding> {

    private  String mUrl;
    /**
     * From the "paytype" extra, -1 when absent; this class does not read it and only forwards it
     * to PaymentActivity.
     */
    private int paytype;
    /**
     * From the "type" extra, -1 when absent; it is forwarded to PaymentActivity in the same way as
     * paytype.
     */
    private int type;

    @Override
    protected ActivityHotelReserveBinding getViewBinding() {
        return ActivityHotelReserveBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The title bar is wired first, so its back arrow works even when the JSON cannot be
        // parsed and no page loads.
        setOnClick();
        String data = getIntent().getStringExtra("data");
        paytype = getIntent().getIntExtra("paytype",-1);
        type = getIntent().getIntExtra("type",-1);
        JSONObject object = null;
        try {
            // Malformed data or a missing "url" field throws JSONException; initWebView is then
            // skipped, mUrl stays null and the web view stays empty.
            object = new JSONObject(data);
            mUrl = object.getString("url");
            initWebView();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    private void setOnClick() {

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                // Steps back in the web history when possible, otherwise closes the screen, the
                // same as the back key.
                if (mViewBind.webView.canGoBack()) {
                    mViewBind.webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }



    private void initWebView() {
        mViewBind.webView.getSettings().setJavaScriptEnabled(true);
        //  使用软件渲染
        mViewBind.webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        mViewBind.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // mUrl is also the reference address that isTrustedPage compares the current page against.
        mViewBind.webView.loadUrl(mUrl);

        mViewBind.webView.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                Log.e("TAG","传给web的数据");
                Log.e("WebUrl", "Url=========="+mUrl);
                // Checks the page shown now, not the one first loaded: after navigation to another
                // host the token is withheld and the callback never fires.
                if (!isTrustedPage(mViewBind.webView.getUrl(), mUrl)) {
                    return;
                }
                ClientTokenUtils clientToken = new ClientTokenUtils(mContext);
                function.onCallBack(clientToken.getHotelToken().toString()); // data 为client返回给web的数据
            }
        });
        mViewBind.webView.registerHandler("showJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Shows the page's text as a toast without changing it.
                ToastUtils.showToast(mContext,data);
            }
        });
        //web拨打电话
        mViewBind.webView.registerHandler("callJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(Intent.ACTION_DIAL);//调用拨号系统
                // Only opens the dialer with the number from the page after "tel:"; the user
                // places the call.
                intent.setData(Uri.parse("tel:"+ data));
                startActivity(intent);
            }
        });


        mViewBind.webView.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Needs both a non-empty user token and a matching page address; otherwise it
                // returns with no callback.
                if (TextUtils.isEmpty(ShareUtils.getUserToken(mContext)) || !isTrustedPage(mViewBind.webView.getUrl(), mUrl)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The page's "title" becomes the title bar text; if it is missing,
                    // JSONException is thrown before the token is sent.
                    String storeName = jsonObject.getString("title");
                    mViewBind.titleBar.setTitle(storeName);
                    Log.e("TAG", "bookJavascriptCallObjcHandler："+data);
                    ClientTokenUtils clientToken = new ClientTokenUtils(mContext);
                    function.onCallBack(clientToken.getHotelToken().toString()); // data 为client返回给web的数据
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mViewBind.webView.registerHandler("paymethodJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("sss","h5的提交订单-----"+data);
                startActivity(new Intent(mContext, PaymentActivity.class)
                        .putExtra("data",data)//订单详情
                        .putExtra("paytype",paytype)//支付方式
                        .putExtra("type",type)
                );
                // Closing here means that backing out of PaymentActivity does not return to this
                // reservation page.
                finish();
            }
        });

        mViewBind.webView.registerHandler("deleteContactsJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                Log.e("TAG", "shanchu" + data);
                Log.e("TAG", "33333333333333333333333333");
                // Replies "1" on confirm and "0" on cancel; if the dialog is closed another way,
                // such as with the back key, no reply is sent.
                new AlertDialog.Builder(mContext)
                        .setTitle("溫馨提示")
                        .setMessage("您确定要刪除吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                function.onCallBack("0"); // data 为client返回给web的数据
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                function.onCallBack("1"); // data 为client返回给web的数据
                            }
                        })
                        .show();

            }
        });

    }

    /** Whether the page now shown has the scheme, host and port of the page the screen opened. */
    static boolean isTrustedPage(String current, String url) {
        // Either address being null counts as a mismatch; WebView.getUrl can return null before
        // any page has loaded.
        if (current == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(current);
        Uri origin = Uri.parse(url);
        // Path and query are ignored. getPort returns -1 when no port is written, so an address
        // with an explicit :443 does not match the same address without a port, and
        // TextUtils.equals treats two null values as equal.
        return TextUtils.equals(page.getScheme(), origin.getScheme())
                && TextUtils.equals(page.getHost(), origin.getHost())
                && page.getPort() == origin.getPort();
    }

    /*
        返回H5上一级页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "onKeyDown======h5的");
        // Returns true only when the key stepped back in the web history; otherwise finish() runs
        // and the event still goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mViewBind.webView.canGoBack()) {
                mViewBind.webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
