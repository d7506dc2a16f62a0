/*
 * Shows a centred, full-width dialog holding an edit box prefilled with the constructor's name, a
 * character counter, a clear icon and an empty-input hint. The text watcher keeps the counter,
 * icon and hint in step with the box. Confirm trims the text and either shows the hint or hands
 * the text to the listener, while cancel only dismisses. Confirm never dismisses, so the caller
 * must close the dialog once it has used the name.
 */
package cn.com.lanvedex.second.setup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.DialogSetNameBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

/**
 * Centred dialog for editing the nickname, filled with the current one; confirm passes non-empty
 * text to OnSureClickListener.
 */
public class SetNameDialog extends Dialog {

    private final String name;
    private DialogSetNameBinding mViewBind;
    private OnSureClickListener onSureClickListener;

    /**
     * A setter despite its capitalised name. Without a listener, confirming non-empty text does
     * nothing at all.
     */
    public void OnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public interface OnSureClickListener {
        void clickSureListener(View view, String content);
    }

    public SetNameDialog(Context context, String name) {
        super(context, R.style.BottomDialog);
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = DialogSetNameBinding.inflate(getLayoutInflater());
        setContentView(mViewBind.getRoot());
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        // Centres the window and stretches it to the screen width, with the height wrapping the
        // content.
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initView();
    }

    private void initView() {
        mViewBind.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: five characters show the clear icon and "5/20"; an empty box hides the
                // icon and shows "0/20".
                mViewBind.ivCancel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                mViewBind.tvNum.setText(s.length() + "/20");
                // The hint is only hidden here. Emptying the box does not bring it back; only a
                // confirm on empty text does.
                if (s.length() > 0) {
                    mViewBind.tvNull.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Set after the watcher is attached, so the initial name already drives the counter and
        // the clear icon.
        mViewBind.edContent.setText(name);
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Trimming makes whitespace-only input count as empty. The listener receives the
                // trimmed text, so "  Tom " arrives as "Tom".
                String content = mViewBind.edContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    mViewBind.tvNull.setVisibility(View.VISIBLE);
                } else if (onSureClickListener != null) {
                    onSureClickListener.clickSureListener(v, content);
                }
            }
        });
        mViewBind.tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        mViewBind.ivCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clearing goes through the watcher, which hides this icon and resets the counter
                // to 0/20.
                mViewBind.edContent.setText("");
            }
        });
    }
}
