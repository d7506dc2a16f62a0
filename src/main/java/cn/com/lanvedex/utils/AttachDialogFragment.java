package cn.com.lanvedex.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the attached Activity in mContext so subclasses can reach it after attach. Newer dialogs
 * give their binding through getViewBinding (kept in mViewBind) and fill it in initView; older ones
 * build their own view.
 */
public class AttachDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public Activity mContext;
    protected VB mViewBind;
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBind = getViewBinding(inflater, container, false);
        return mViewBind == null ? super.onCreateView(inflater, container, savedInstanceState) : mViewBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mViewBind != null) {
            initView();
        }
    }

    protected VB getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return null;
    }

    protected void initView() {
    }
}
