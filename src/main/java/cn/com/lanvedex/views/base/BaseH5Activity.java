/*
 * Hosts an H5 page in a bridge WebView and gives it native services through named JavaScript
 * bridge handlers, all registered once in onCreate: title updates, token hand-off,
 * customer-service chat, WeChat, Alipay or balance payment, toasts, dialing, map navigation and
 * share text. Handlers store what the page sends in fields (titleStr, id, shareTitle, description,
 * basedata), and later steps read those fields. For navigation, lacksPermissions either shows a
 * LocationFragment prompt and requests fine location through RxPermissions, or starts location and
 * opens MapActivity at once. The on-screen back buttons and the hardware back key both step back
 * through WebView history before the screen is left.
 */
package cn.com.lanvedex.views.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.LinesBean;
import cn.com.lanvedex.bean.PayWebResult;
import cn.com.lanvedex.bean.WebLocationReslut;
import cn.com.lanvedex.ui.FoundWebView;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.FxPayUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.WebViewUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.MapActivity;
import cn.com.lanvedex.views.distribution.activity.PayforSuccessActivity;
import cn.com.lanvedex.views.promptbox.LocationFragment;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * h5基类
 */
public class BaseH5Activity extends BaseActivity {
    /**
     * The page host that every bridge handler below is registered on; back navigation also checks
     * its history.
     */
    public FoundWebView bridgeWebview;
    public ProgressDialog dialog;
    public IconTextView back, back1;
    /**
     * titleStr and id are filled by initTitle, and shareTitle and description by the share
     * handler. Each keeps its last value when a later payload lacks the key.
     */
    public String titleStr, id, shareTitle, description;
    public LoadingDialog mdialog;
    public TextView titleText;
    public ImageView titleRight;
    public View title;
    /**
     * Holds this activity so the anonymous handlers and callbacks can pass it as a Context.
     */
    private BaseH5Activity activity;
    private LoactionUtils locationUtils;
    /**
     * Only fine location is listed; lacksPermissions checks each entry in order.
     */
    String[] mPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Last payload from the guide handler. It is parsed into a WebLocationReslut when the map
     * opens, which can happen later inside the permission callback, so it must be set before
     * lacksPermissions runs.
     */
    private String basedata;
    /**
     * Created once per onCreate and reused each time the location prompt is shown.
     */
    LocationFragment locationFragment;

    /**
     * Views can be looked up only after setContentView. The dialogs are created here because the
     * payment callbacks dismiss and show them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_webview);
        activity = this;
        dialog = new ProgressDialog(activity);
        mdialog = new LoadingDialog(activity);
        locationFragment = new LocationFragment();
        title = findViewById(R.id.title);
        back1 = findViewById(R.id.back1);
        bridgeWebview = findViewById(R.id.bridge_webview);
        // Passing true also drops cached files on disk, so the page's resources are loaded again.
        bridgeWebview.clearCache(true);
        bridgeWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //半透明导航栏
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        ProgressBar progressbar = findViewById(R.id.pb_progress);
        back = findViewById(R.id.back);
        titleText = findViewById(R.id.title_text);
        titleRight = findViewById(R.id.titleRight);

        //初始化webview
        new WebViewUtils(this, bridgeWebview).initWebView();
        // Both back views go through finishActivity, so they leave the screen only when the
        // WebView has no page to go back to.
        back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });


        // Any payload that contains the text "title", in a key or a value, is parsed as a title
        // update. A reply is sent only when a client token exists, so without a token the page's
        // callback is never invoked.
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);
                if (data.contains("title")) {
                    initTitle(data);
                }
                JSONObject token = new ClientTokenToBeanUtils(activity).getToken();
                if (token != null) {
                    Log.e("TAG", "base测试text的数据 进来了 ");
                    function.onCallBack(new ClientTokenToBeanUtils(activity).getToken().toString());
                }
            }

        });


        // Ignores the payload, opens the Rong customer-service chat and sends no reply.
        bridgeWebview.registerHandler("rongJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                RongIM.getInstance().startCustomerServiceChat(activity, "CUSTOMER_SERVICE_ID_PLACEHOLDER", "在线客服", null);
            }
        });
        //支付
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            // Kept on the handler instance. If a payload has no pay_type, the JSONException is
            // only printed and the value from the previous call (null at first) decides the
            // branch.
            public String pay_type;

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "  baseh5activity 指定Handler接收来自web的数据：" + data);

                try {
                    pay_type = new JSONObject(data).getString("pay_type");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //微信支付，支付宝支付
                FxPayUtils fxPayUtils = new FxPayUtils(activity, data, Constant.SCENERT_DETAIL, 1);
                // "wx" and "alipay" hand the whole payload to FxPayUtils, and "yuepay" posts the
                // balance payment here. Any other value does nothing.
                if ("wx".equals(pay_type)) {
                    //微信支付
                    fxPayUtils.wxPay();
                } else if ("alipay".equals(pay_type)) {
                    //支付宝
                    fxPayUtils.alipay();
                } else if ("yuepay".equals(pay_type)) {
                    //余额支付
                    PayWebResult payWebResult = getGsonUtlis.getGson().fromJson(data, PayWebResult.class);
                    // The form carries the global user token and a fixed type of "1". The order
                    // and goods fields come from the page's JSON.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("access_token", Constant.userToken);
                    params.put("order_id", payWebResult.getOrder_id());
                    params.put("order_code", payWebResult.getOrder_code());
                    params.put("type", "1");
                    params.put("goods_name", payWebResult.getGoods_name());
                    ((PostFormBuilder) OkHttpUtils.post()
                            .url("https://api.example/apifx/payment/balance_pay"))
                            .params(params)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(okhttp3.Call call, Exception e, int id) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    Log.e("TAG", response);
                                    // An empty body is treated as a network failure and only
                                    // produces a toast.
                                    if (TextUtils.isEmpty(response)) {
                                        Log.d("httpConnectionErr", "errorinfo：empty data！");
                                        dialog.dismiss();
                                        Log.e("TAG", "dialog消失");
                                        Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Log.d("httpConnectionOk", response);
                                        //判断进度条是否显示
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                            Log.e("TAG", "dialog消失");
                                        }
                                        LinesBean student = new Gson().fromJson(response, LinesBean.class);
                                        // Code 1 stores the order id in the shared
                                        // Constant.orderId and then opens PayforSuccessActivity.
                                        // Code 0 shows the server's message. Any other code shows
                                        // nothing.
                                        if (student.getCode() == 1) {
                                            dialog.setTitle("支付订单");
                                            dialog.setMessage("正在调起支付...");
                                            dialog.show();
                                            dialog.dismiss();
                                            Log.e("TAG", "dialog消失2");
                                            Constant.orderId = payWebResult.getOrder_id();
                                            Intent intent = new Intent(activity, PayforSuccessActivity.class);
                                            startActivity(intent);
                                        } else if (student.getCode() == 0) {
                                            Toast.makeText(activity, student.getMessage(), Toast.LENGTH_SHORT).show();
                                        }


                                    }
                                }
                            });
                }


            }

            private void switchPay(FxPayUtils fxPayUtils, String data) {
            }

        });

        //下单
        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Always runs initTitle, which prints and ignores JSON errors. The reply uses the
                // TokenToBeanUtils token, not the client token used by the test handler.
                Log.e("TAG", "book指定Handler接收来自web的数据：" + data);
                initTitle(data);
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                    Log.e("TAG", "走的第一个lalala");
                }

            }

        });
        //弹出提示
        bridgeWebview.registerHandler("showJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ToastUtils.showToast(activity, data);
            }
        });
        //手机系统
        bridgeWebview.registerHandler("phoneSystemJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Always replies with an empty string, whatever the page sends.
                function.onCallBack("");
            }
        });
        //拨号
        bridgeWebview.registerHandler("callJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ////用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The payload becomes a tel: URI. ACTION_DIAL only opens the dialer with the
                // number filled in, so it places no call and needs no call permission.
                intent.setData(Uri.parse("tel:" + data));
                startActivity(intent);
            }
        });
        //导航
        bridgeWebview.registerHandler("guideJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Stored first because both the immediate path and the asynchronous permission
                // callback in lacksPermissions parse basedata.
                basedata = data;
                lacksPermissions(activity, mPermissions);
                Log.e("TAG", "baseh5  指定Handler接收来自web的数据地图：" + data);


            }

        });
        bridgeWebview.registerHandler("shareContentJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("ssssssssss", data);
                try {
                    // getString throws on the first missing key. For example, with intro present
                    // but shareTitle missing, description is updated and shareTitle keeps its old
                    // value.
                    JSONObject jsonObject = new JSONObject(data);
                    description = jsonObject.getString("intro");
                    shareTitle = jsonObject.getString("shareTitle");

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
        setScrollListener();

    }

    //余额支付
    public void paylines(String data) {
        PayWebResult payWebResult = getGsonUtlis.getGson().fromJson(data, PayWebResult.class);
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", Constant.userToken);
        params.put("order_id", payWebResult.getOrder_id());
        params.put("order_code", payWebResult.getOrder_code());
        params.put("type", "1");
        params.put("goods_name", payWebResult.getGoods_name());
        ((PostFormBuilder) OkHttpUtils.post()
                .url("https://api.example/apifx/payment/balance_pay"))
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", response);
                        if (TextUtils.isEmpty(response)) {
                            Log.d("httpConnectionErr", "errorinfo：empty data！");
                            dialog.dismiss();
                            Log.e("TAG", "dialog消失");
                            Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.d("httpConnectionOk", response);
                            //判断进度条是否显示
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                                Log.e("TAG", "dialog消失");
                            }
                            LinesBean student = new Gson().fromJson(response, LinesBean.class);
                            if (student.getCode() == 1) {
                                dialog.setTitle("支付订单");
                                dialog.setMessage("正在调起支付...");
                                dialog.show();
                                dialog.dismiss();
                                Log.e("TAG", "dialog消失2");
                                Constant.orderId = payWebResult.getOrder_id();
                                Intent intent = new Intent(activity, PayforSuccessActivity.class);
                                startActivity(intent);
                            } else if (student.getCode() == 0) {
                                Toast.makeText(activity, student.getMessage(), Toast.LENGTH_SHORT).show();
                            }


                        }
                    }
                });


    }

    /**
     * The payload is parsed twice, once per key. Without "title" nothing changes. With "title" but
     * no "id", the title is stored and shown, and id keeps its old value.
     */
    private void initTitle(String data) {
        try {
            titleStr = new JSONObject(data).getString("title");
            Log.e("TAG", "初始化标题" + titleStr + data);
            titleText.setText(titleStr);
            id = new JSONObject(data).getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
    获取webView的滑动位置
     */
    public void setScrollListener() {
        bridgeWebview.setOnCustomScroolChangeListener(new FoundWebView.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
            }
        });
    }


    /**
     * Steps back one page in the WebView when it has history. Otherwise it leaves through the base
     * class's finishedActivity.
     */
    private void finishActivity() {
        if (bridgeWebview.canGoBack()) {
            bridgeWebview.goBack();//返回上一页
        } else {
            finishedActivity();
        }
    }

    /**
     * Returns true only when the permission is in the denied state.
     */
    public static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;

    }


    /**
     * Returns true at the first missing permission, after showing the prompt; the map then opens
     * only if the user later grants access in the callback. Returns false when every permission is
     * held, after location has started and MapActivity has opened with the parsed basedata.
     */
    public boolean lacksPermissions(Context mContexts, String[] permissions) {
        Log.e("TAG", "-------测试进来么" + basedata);
        for (String permission : permissions) {
            Log.e("TAG", "-------测试进来么2222" + basedata);
            if (lacksPermission(mContexts, permission)) {
                //权限未开启
                Log.e("TAG", "-------没有开启权限" + basedata);
                locationFragment.show(getSupportFragmentManager(), "solo");
                locationFragment.setOnItemClickListener(new LocationFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        //请求权限
                        RxPermissions rxPermissions = new RxPermissions(activity);
                        rxPermissions.setLogging(true);
                        // requestEach emits one Permission result per requested name, so each
                        // result is matched by name before it is acted on.
                        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(new io.reactivex.functions.Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                            // A grant follows the same path as the already-granted
                                            // case: start location, then open the map with
                                            // basedata.
                                            if (permission.granted) {
                                                // 用户已经同意该权限
                                                locationUtils = new LoactionUtils(activity);
                                                //开启定位
                                                locationUtils.startLoaction();
                                                WebLocationReslut webLocationReslut = getGsonUtlis.getGson().fromJson(basedata, WebLocationReslut.class);
                                                Intent intent1 = new Intent(activity, MapActivity.class);
                                                intent1.putExtra("data", webLocationReslut);
                                                startActivity(intent1);
                                                Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                                ToastUtils.showToast(activity, "权限被用户通过 is denied. More info should be provided.\"");
                                                Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                            } else {
                                                //用户拒绝了该权限，并且选中『不再询问』
                                                Log.e("AAA", permission.name + "您拒绝了定位权限，我们无法为你提供此功能");
                                                ToastUtils.showToast(activity, "您拒绝了定位权限，我们无法为你提供此功能");
                                            }
                                        }
                                    }
                                });

                    }


                });
                return true;
            }
        }
        // Every listed permission is already held, so location starts and the map opens without
        // any prompt.
        Log.e("TAG", "-------权限已开启" + basedata);
        locationUtils = new LoactionUtils(activity);
        locationUtils.startLoaction();
        WebLocationReslut webLocationReslut = getGsonUtlis.getGson().fromJson(basedata, WebLocationReslut.class);
        Intent intent1 = new Intent(activity, MapActivity.class);
        intent1.putExtra("data", webLocationReslut);
        startActivity(intent1);


        return false;
    }

    /**
     * The back key first pops WebView history and consumes the event. With no history it calls
     * finish() directly, not finishedActivity, and still passes the event to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "onKeyDown======h5的");
        //  按下键盘上返回按钮
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                if (bridgeWebview.canGoBack()) {
                    bridgeWebview.goBack();//返回上一页面
                    return true;
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


}
