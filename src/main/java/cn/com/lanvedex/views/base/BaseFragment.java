/*
 * Lets a tab fragment name its presenter once and have it built in onCreate, before any view
 * exists; with no override the presenter stays null.
 */
package cn.com.lanvedex.views.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.com.lanvedex.prenster.BasePresenter;

/**
 * Base of the legacy tab fragments: the presenter named in bindPresenter (none by default) is made
 * in onCreate, so it is ready when onCreateView runs.
 */
public class BaseFragment<P extends BasePresenter> extends Fragment {
    protected P presenter;

    protected P bindPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = bindPresenter();
    }
}
