/*
 * Lists cable-car tickets in a web page and passes the page's choices to native screens. The page
 * first calls testJavascriptCallObjcHandler with JSON that holds its title; that value becomes
 * titleStr and the title text, and the page gets the hotel token back. Choosing a ticket calls
 * ticketlistJavascriptCallObjcHandler, which forwards the raw data as the "data" extra to
 * FxReserveActivity.
 */
package cn.com.lanvedex.views.distribution.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.addweb.FxReserveActivity;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 缆车门票列表页
* */
public class TheCableCarActivity extends BaseH5Activity {
    /**
     * Self reference for the anonymous bridge handlers.
     */
    private TheCableCarActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        activity = this;
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        bridgeWebview.loadUrl(SrvUrl.bill_ticket + "ticket_list_new.html");
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // data 是 web 传给原生的数据，其中带有页面标题
                Log.e("TAG", "走的第一个TheCableCarActivity" + data);
                try {
                    JSONObject json = new JSONObject(data);
                    // If data lacks "title" or is not JSON, titleStr keeps its earlier value, and
                    // that earlier value is what the next line shows.
                    titleStr = json.getString("title");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("TAG", "初始化标题" + titleStr + data);
                titleText.setText(titleStr);
                // Only the hotel token is sent back; with none stored the page gets no reply.
                if (new TokenToBeanUtils(activity).gethotelToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).gethotelToken().toString());
                    Log.e("TAG", "走的第一个TheCableCarActivity");

                }
            }
        });

        bridgeWebview.registerHandler("ticketlistJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // data 是 web 传给原生的门票数据，转交给预订页面
                Log.e("TAG", "location test指定Handler接收来自web的数据：" + data);

                // Data is passed on unparsed, and because this activity is not finished it stays
                // in the back stack beneath the reservation screen.
                startActivity(new Intent(activity, FxReserveActivity.class).putExtra("data", data));

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title text is empty until the page sends its title, so this puts back the last title
        // the page supplied when the activity resumes.
        if (TextUtils.isEmpty(titleText.getText().toString())) {
            Log.e("TAG", titleStr + "使用标题");
            titleText.setText(titleStr);
        }
    }

}
