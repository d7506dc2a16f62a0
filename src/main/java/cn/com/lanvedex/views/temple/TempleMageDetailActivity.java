/*
 * Shows a master's page in the inherited web view, loading temple_master.html with the mageId from
 * the Intent, and offers sharing from the title bar. The scroll listener empties the title text at
 * the top of the page and shows mageName once scrolled. The share button builds its link from the
 * share base URL and the same id.
 */
package cn.com.lanvedex.views.temple;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.views.base.BaseH5Activity;

public class TempleMageDetailActivity extends BaseH5Activity {


    private TempleMageDetailActivity activity;

    private String mageId;
    private String mageName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        activity = this;
        title.setVisibility(View.VISIBLE);
        mageId = getIntent().getStringExtra("mageId");
        mageName = getIntent().getStringExtra("mageName");
        back1.setVisibility(View.GONE);
        bridgeWebview.loadUrl(SrvUrl.webUrl + "temple_master.html?mageId=" + mageId);
    }

    @Override
    public void setScrollListener() {
        bridgeWebview.setOnCustomScroolChangeListener((scrollX, scrollY, oldX, oldY) -> {
            // Height plus scrollY equals height only when scrollY is 0, which is the top of the
            // page.
            if (bridgeWebview.getHeight() + bridgeWebview.getScrollY() == (float) bridgeWebview.getHeight()) {
                titleText.setText("");
            } else {
                titleText.setText(mageName);
            }
        });
    }


    @OnClick(R.id.titleRight)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleRight:
                String weChatTitle = mageName;
                String weChatContent = "";
                // The share link passes the id as the id parameter, while the loaded page receives
                // it as mageId.
                String weChatUrl = SrvUrl.share_url + "temple/temple_master.html?id=" + mageId;
                ShareUtil.showShare(activity, weChatTitle, weChatContent, weChatUrl, "", "", false);
                break;
        }
    }

}
