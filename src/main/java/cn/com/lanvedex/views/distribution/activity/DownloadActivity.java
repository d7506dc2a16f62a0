/*
 * Static screen whose one button hands the download page address to whatever app handles
 * ACTION_VIEW, usually a browser; nothing comes back to this screen.
 */
package cn.com.lanvedex.views.distribution.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.base.BaseActivity;

/**
 * 下载分销APP: the mine tab opens it when the distribution check answers 2 (distribution runs in
 * its own app); the button opens the app's download page in the browser.
 */
public class DownloadActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        ((TextView) findViewById(R.id.title_text)).setText("下载分销APP");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The address is the bill_ticket base with download.html appended.
        findViewById(R.id.download).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SrvUrl.bill_ticket + "download.html"))));
    }
}
