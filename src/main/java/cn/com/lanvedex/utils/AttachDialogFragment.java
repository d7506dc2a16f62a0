package cn.com.lanvedex.utils;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

/**
 * Keeps the attached Activity in mContext so subclasses can reach it after attach.
 */
public class AttachDialogFragment extends DialogFragment {
    public Activity mContext;
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mContext = context;
    }
}
