/*
 * Shows the static frequently-asked-questions page under a fixed title and registers no bridge
 * handlers.
 */
package cn.com.lanvedex.views.distribution.web;

import android.os.Bundle;
import android.view.View;

import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.base.BaseH5Activity;

/**
 * 常见问题
 */

public class WenTiActivity extends BaseH5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        titleText.setText("常见问题");
         // The page name is appended directly to SrvUrl.bill_ticket.
         bridgeWebview.loadUrl(SrvUrl.bill_ticket + "wenti.html");

    }


}
