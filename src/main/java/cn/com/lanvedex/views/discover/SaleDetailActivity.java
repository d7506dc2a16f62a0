/*
 * Shows a shop's detail web page in the base H5 screen: makes the title bar and its text visible,
 * hides back1, and loads the page with the intent's shopId as the query parameter.
 */
package cn.com.lanvedex.views.discover;

import android.os.Bundle;
import android.view.View;

import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.base.BaseH5Activity;

public class SaleDetailActivity extends BaseH5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
        String shopId = getIntent().getStringExtra("shopId");
        back1.setVisibility(View.GONE);
        bridgeWebview.loadUrl(SrvUrl.webUrl+"find_shop_info.html?shopId="+shopId);

    }
}
