/*
 * Shows one announcement passed in as the serializable extra announcementData: its title goes to
 * tvTitle and its HTML contents render in a WebView. The back button closes the screen.
 */
package cn.com.lanvedex.activity;

import cn.com.lanvedex.bean.HomeAnnouncementBean;
import cn.com.lanvedex.databinding.ActivityAnnouncementDetailsBinding;

import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * @Description: 公告详情
 */
public class AnnouncementDetailsActivity extends BaseActivity<ActivityAnnouncementDetailsBinding> {


    @Override
    protected ActivityAnnouncementDetailsBinding getViewBinding() {
        return ActivityAnnouncementDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        getDetailsData();
    }

    private void getDetailsData() {
        // The extra must be present and must be a HomeAnnouncementBean; the cast and the calls
        // below depend on it.
        HomeAnnouncementBean announcementDetails = (HomeAnnouncementBean) getIntent().getSerializableExtra("announcementData");


        mViewBind.webView.getSettings().setJavaScriptEnabled(true);
        // The contents are passed in as an HTML string decoded as UTF-8 rather than fetched from
        // an address.
        mViewBind.webView.loadDataWithBaseURL("", announcementDetails.getContents(), "text/html", "UTF-8", null);
        // Concatenating with "" makes a null title show as the text "null".
        mViewBind.tvTitle.setText("" + announcementDetails.getTitle());


    }
}
