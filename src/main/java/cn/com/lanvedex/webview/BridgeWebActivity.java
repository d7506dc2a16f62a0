/*
 * Hosts a web page from the "url" extra in a title-bar screen and links it to native code through
 * a JavaScript bridge. initActivity reads the extras, then loads the page and registers three
 * bridge handlers. The page calls these handlers to set the title and receive a token, to receive
 * a date JSON, or to open a native screen by type. The title and URL fields read in initActivity
 * are shared by the later bridge callbacks.
 */
package cn.com.lanvedex.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.activity.SpotTicketDetailsActivity;
import cn.com.lanvedex.databinding.ActivityBridgeWebBinding;
import cn.com.lanvedex.group.GroupDetailsActivity;
import cn.com.lanvedex.group.GroupHomeActivity;
import cn.com.lanvedex.hotel.HotelListActivity;
import cn.com.lanvedex.hotel.details.HotelDetailsActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.activity.MallGoodDetailActivity;
import cn.com.lanvedex.module.mall.activity.MallHomeActivity;
import cn.com.lanvedex.utils.ClientTokenUtils;
import cn.com.lanvedex.utils.DateJsonUtils;

import com.example.base.ui.BaseActivity;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import org.json.JSONObject;

public class BridgeWebActivity extends BaseActivity<ActivityBridgeWebBinding> {
    private String title, mUrl;

    @Override
    protected ActivityBridgeWebBinding getViewBinding() {
        return ActivityBridgeWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {

        // A title from the intent takes priority; when it is empty, the bridge handler below may
        // set the title from page data instead.
        title = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");

        if (!TextUtils.isEmpty(title)) {
            mViewBind.titleBar.setTitle(title);
        }

        // Handlers are registered after loadUrl, so a page that calls the bridge before
        // registration finishes gets no reply.
        initWebView();

        setOnClick();
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The click is handed to the default listener first, then the screen closes.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    private void initWebView() {
        mViewBind.webView.getSettings().setJavaScriptEnabled(true);
        mViewBind.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mViewBind.webView.loadUrl(mUrl);

        //指定Handler接收Js发送的数据
        mViewBind.webView.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                // The page can only set the title when the intent gave none; data that is not
                // JSON, or has no "title" key, throws and is ignored.
                if (TextUtils.isEmpty(title)) {
                    try {
                        JSONObject object = new JSONObject(data);
                        String webTitle = object.getString("title");
                        mViewBind.titleBar.setTitle(webTitle);
                    } catch (Exception e) {

                    }
                }

                //向web发数据：令牌只给本应用域名（app_h5_url 的域名及其子域名）下的 https 页面
                Log.e("WebUrl","Url=========="+mUrl);
                // The token goes out only if the current page is https and its host shares the
                // domain suffix after the first dot of the app_h5_url host. For example, an own
                // host of "a.b.c" gives ".b.c", and a page host "x.b.c" becomes ".x.b.c", which
                // matches; otherwise the callback is never invoked.
                String ownHost = Uri.parse(SrvUrl.app_h5_url).getHost();
                // String.valueOf turns a null current URL into "null", so parse receives a string
                // and the scheme check then fails.
                Uri page = Uri.parse(String.valueOf(mViewBind.webView.getUrl()));
                if ("https".equals(page.getScheme()) && ("." + page.getHost()).endsWith(ownHost.substring(ownHost.indexOf('.')))) {
                    function.onCallBack(new ClientTokenUtils(mContext).getToken().toString());
                }
            }
        });

        //发送日期
        mViewBind.webView.registerHandler("dateJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                Log.e("TAG", "4444444444444444444444444444");
                // The reply is built from two fixed date strings, and the incoming data is not
                // read.
                function.onCallBack(DateJsonUtils.getJSON("2025-11-10", "2025-11-12"));
            }
        });

        //根据类型跳转到对应的详情页或首页
        mViewBind.webView.registerHandler("jsToApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("DDDDDDDDDDDDDDDDD", data);
                try {
                    // Both "type" and "goodsId" are required, even for index types that don't use
                    // goodsId; if either is missing, the exception is swallowed and no screen
                    // opens.
                    JSONObject object = new JSONObject(data);
                    String type = object.getString("type");
                    String goodsId = object.getString("goodsId");
                    // This single Intent gets its extra and class only in the detail cases, while
                    // the index cases build their own.
                    Intent intent = new Intent();
                    // A type matching no case falls through the switch and does nothing, and no
                    // callback is sent in any case.
                    switch (type) {
                        case "shop"://商城详情页
                            intent.putExtra("goods_id", goodsId);
                            intent.setClass(mContext, MallGoodDetailActivity.class);
                            startActivity(intent);
                            break;
                        case "shopIndex"://商城首页
                            startActivity(new Intent(mContext, MallHomeActivity.class));
                            break;
                        case "hotel"://酒店详情
                            intent.putExtra("hotelId", goodsId);
                            intent.setClass(mContext, HotelDetailsActivity.class);
                            startActivity(intent);
                            break;
                        case "hotelIndex"://酒店首页
                            startActivity(new Intent(mContext,HotelListActivity.class));
                            break;
                        case "group"://拼团详情页
                            intent.putExtra("groupId", goodsId);
                            intent.setClass(mContext, GroupDetailsActivity.class);
                            startActivity(intent);
                            break;
                        case "groupIndex"://拼团首页
                            startActivity(new Intent(mContext, GroupHomeActivity.class));
                            break;
                        case "ticket"://门票详情页
                            intent.setClass(mContext, SpotTicketDetailsActivity.class);
                            // The id goes in as a string under "scenic_id", the same as the other
                            // detail screens' ids.
                            intent.putExtra("scenic_id",goodsId);
                            startActivity(intent);
                            break;
                    }
                } catch (Exception e) {

                }
            }
        });
    }
}
