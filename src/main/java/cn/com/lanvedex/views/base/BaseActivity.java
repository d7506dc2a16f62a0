package cn.com.lanvedex.views.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.lanvedex.prenster.BasePresenter;

/**
 * Base of the legacy screens: the presenter a screen names in bindPresenter (none by default) is
 * made in onCreate, before the screen's own onCreate code runs.
 */
public class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P presenter;
    protected Context mContext;
    protected Activity mActivity;

    protected P bindPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        presenter = bindPresenter();
    }

    /** Closes the screen (back arrows, done buttons). */
    public void finishedActivity() {
        finish();
    }
}
