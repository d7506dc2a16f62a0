/*
 * Static screen whose content comes wholly from its bound layout; the only code wires the title
 * bar's left button to close the screen.
 */
package cn.com.lanvedex.second.setup.activity;

import cn.com.lanvedex.databinding.ActivityReportBinding;

import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 举报：shows where reports are taken (phone and e-mail, from the layout).
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding> {

    @Override
    protected ActivityReportBinding getViewBinding() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The listener's default handling runs first, then finish() closes this screen and
                // returns to the one below.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }
}
