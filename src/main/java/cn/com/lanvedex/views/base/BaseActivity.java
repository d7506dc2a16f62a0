/*
 * Sets up shared state for every screen that extends it, in onCreate after the platform's own
 * setup: the presenter from bindPresenter, two references to this activity, a token helper and a
 * detached retry view. Subclasses call super.onCreate first and then set their layout, so these
 * fields are ready for their own code. Returning null from bindPresenter leaves presenter null.
 */
package cn.com.lanvedex.views.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.utils.TokenUtils;

/**
 * Base of the legacy screens: the presenter a screen names in bindPresenter (none by default) is
 * made in onCreate, before the screen's own onCreate code runs.
 */
public class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P presenter;
    /** Fetches a client token for screens that have none stored. */
    protected TokenUtils tokenUtils;
    /** A "retry" view the list screens add to their content when loading fails. */
    protected View netError;
    /**
     * mContext and mActivity both point at this same activity and are null until onCreate runs.
     */
    protected Context mContext;
    protected Activity mActivity;

    /**
     * Override to return the screen's presenter; it is called once per onCreate, so a recreated
     * activity gets a new one.
     */
    protected P bindPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        presenter = bindPresenter();
        tokenUtils = new TokenUtils(this);
        // The retry view is only built here, never attached; a screen must add netError to its own
        // layout to show it.
        TextView error = new TextView(this);
        error.setText("网络不给力，点击重试");
        netError = error;
    }

    /** Closes the screen (back arrows, done buttons). */
    public void finishedActivity() {
        finish();
    }
}
