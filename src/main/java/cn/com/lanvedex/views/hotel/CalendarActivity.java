/*
 * Shows a web date picker in the inherited bridge WebView and returns the date the page reports to
 * the screen that launched it, as an activity result.
 */
package cn.com.lanvedex.views.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class CalendarActivity extends BaseH5Activity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        titleText.setText("选择日期");
        bridgeWebview.loadUrl(SrvUrl.webUrl+"calendar.html?");
        // The page calls this handler once a date is picked. The raw string it sends becomes the
        // "date" extra and is returned with result code 200, which callers must check for instead
        // of RESULT_OK, before the screen closes.
        bridgeWebview.registerHandler("DateSelectedJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                Intent intent = new Intent();
                intent.putExtra("date", data);
                setResult(200, intent);
                finishedActivity();
            }
        });

    }
}
