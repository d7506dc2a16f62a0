/*
 * Reuses BaseH5Activity's web view and title bar: it shows the title bar, hides back1 and loads
 * bless_detail.html with the "id" extra appended as the query value.
 */
package cn.com.lanvedex.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.base.BaseH5Activity;

/**
 * 祝福语详情: a blessing's H5 page, opened from a "tab.bless" banner with its id and, when the
 * banner names one, its title.
 */
public class BlessDetailActivity extends BaseH5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setVisibility(View.VISIBLE);
        back1.setVisibility(View.GONE);
        String name = getIntent().getStringExtra("title");
        // A missing or empty "title" extra falls back to "祝福语".
        titleText.setText(TextUtils.isEmpty(name) ? "祝福语" : name);
        bridgeWebview.loadUrl(SrvUrl.webUrl + "bless_detail.html?id=" + getIntent().getStringExtra("id"));
    }
}
