/*
 * An abstract WebView base in which subclasses supply the bridge WebView, the activity and other
 * bindings through abstract bind methods. onCreate takes the presenter, WebView and activity from
 * those bindings. onStart registers a toast handler that reuses one Toast, so a new message from
 * the page replaces the one on screen.
 */
package cn.com.lanvedex.views.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * webView基类
 */

public abstract class BaseWebViewActivity extends BaseActivity {
    protected abstract BridgeWebView bindWebView();
    protected abstract Activity bindActivity();
    protected abstract TextView bindTextView();
    protected abstract int bindPaysType();
    protected abstract int bindPayType();
    private TextView titleText;
    private BridgeWebView bridgeWebView;
    private Activity activity;
    private int paysType;
    private int payType;
    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = bindPresenter();
        // bindWebView must return a non-null view here, because onStart registers a handler on it.
        bridgeWebView=bindWebView();
        Log.e("TAG", "11111111");
        activity=bindActivity();
        

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("TAG", "0000000000");
        // Registered on every onStart, so coming back to the screen registers the handler again
        // under the same name.
        bridgeWebView.registerHandler("showJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                // Reusing one Toast means a new message cancels and replaces the current one
                // instead of queuing behind it. The first call creates the Toast with the bound
                // activity as its Context.
                if(toast!= null){
                    toast.cancel();
                    toast.setText(data);
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                else{
                    toast=Toast.makeText(activity, data, Toast.LENGTH_SHORT);
                }
                toast.show();

            }
        });

    }
}
