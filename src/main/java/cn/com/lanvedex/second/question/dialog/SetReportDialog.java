/*
 * Bottom-styled dialog that collects report text: confirm passes non-empty text to the
 * OnSureClickListener, while empty text instead shows an error line and an error background.
 * Cancel closes it, a clear icon empties the field, and a text watcher keeps the counter, clear
 * icon and error state in step with the text. Confirm does not dismiss the dialog; that is left to
 * the listener.
 */
package cn.com.lanvedex.second.question.dialog;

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
import cn.com.lanvedex.databinding.DialogSetReportBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

public class SetReportDialog extends Dialog {
    private Context context;

    private DialogSetReportBinding mViewBind;

    private OnSureClickListener onSureClickListener;

    /**
     * Setter for the confirm callback despite its type-like name; until it is called, confirming
     * with text does nothing.
     */
    public void OnSureClickListener(SetReportDialog.OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public interface OnSureClickListener {
        void clickSureListener(View view, String content);
    }

    public SetReportDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, since every listener reads its views through
        // mViewBind.
        mViewBind = DialogSetReportBinding.inflate(getLayoutInflater());
        if (mViewBind != null) {
            setContentView(mViewBind.getRoot());
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Window settings are applied after setContentView: centered, full width, height wrapping
        // the content, with the BottomDialog animation.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        dialogWindow.setAttributes(lp);
        initView();
    }

    private void initView() {

        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String content = mViewBind.edContent.getText().toString();
                // Whitespace-only text counts as non-empty, since only a zero-length string is
                // rejected.
                if (TextUtils.isEmpty(content)) {
                    mViewBind.tvNull.setVisibility(View.VISIBLE);
                    mViewBind.rlContent.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shap_f7f7f7_yy_fc3b31));
                } else {
                    if (onSureClickListener != null) {
                        onSureClickListener.clickSureListener(v, content);
                    }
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
                // Setting empty text also fires afterTextChanged, which resets the counter to
                // 0/20.
                mViewBind.edContent.setText("");
                mViewBind.ivCancel.setVisibility(View.GONE);
            }
        });

        mViewBind.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing clears an earlier empty-input error, but the empty branch leaves tvNull
                // and the background as they are until confirm is pressed again.
                if (s.toString().length() > 0) {
                    mViewBind.ivCancel.setVisibility(View.VISIBLE);
                    // The counter shows the length over 20; five characters give "5/20".
                    mViewBind.tvNum.setText(s.toString().length() + "/20");

                    mViewBind.tvNull.setVisibility(View.INVISIBLE);
                    mViewBind.rlContent.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shap_f7f7f7_yy_no));
                } else {
                    mViewBind.ivCancel.setVisibility(View.GONE);
                    mViewBind.tvNum.setText("0/20");
                }
            }
        });
    }

}
