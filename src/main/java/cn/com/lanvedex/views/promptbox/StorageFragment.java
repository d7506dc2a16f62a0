/*
 * Frameless, non-cancelable dialog about the storage permission, 80% of the screen wide. The
 * caller registers an OnItemClickListener before showing it. The NoAgree button closes the dialog
 * and then calls that listener with the clicked view; the cross only closes the dialog.
 */
package cn.com.lanvedex.views.promptbox;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.AttachDialogFragment;

/**
 * Explains why the app asks for storage (to pick photos) before the system asks; "allow" hands
 * over to the caller's OnItemClickListener, which requests the permission. Only the cross or
 * "allow" close it.
 */
public class StorageFragment extends AttachDialogFragment {
    /**
     * Optional; when unset, the NoAgree button just closes the dialog.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_storage, container, false);
        // The cross closes the dialog without calling the listener.
        view.findViewById(R.id.iv_cross).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.NoAgree).setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so it is already gone when the
            // listener acts.
            dismiss();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after super.onStart so this size replaces the window's default. On a 1080 px wide
        // screen the width becomes 864 px, and the height follows the content.
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
