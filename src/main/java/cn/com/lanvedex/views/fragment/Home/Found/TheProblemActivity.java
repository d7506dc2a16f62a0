/*
 * Shows the question title in the title bar and the answer in the body straight from the intent; a
 * missing extra leaves its view empty.
 */
package cn.com.lanvedex.views.fragment.Home.Found;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.views.base.BaseActivity;

/**
 * One hot question and its answer ("title", "text"), opened from the service tab.
 */
public class TheProblemActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theproblem);
        ((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.text)).setText(getIntent().getStringExtra("text"));
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
