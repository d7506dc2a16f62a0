package cn.com.lanvedex.dialog;

import android.app.Dialog;
import android.content.Context;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.DialogCancelPayBinding;

import com.example.base.dialog.DialogOnClickListener;

/**
 * "Leave without paying?" (dialog_cancel_pay): title, explanation and two buttons. Either button
 * closes the dialog, then calls the listener (left: leave, right: keep paying).
 */
public class CancelPayDialog extends Dialog {

    private CancelPayDialog(Builder builder) {
        super(builder.context, R.style.NoTitleDialog);
        DialogCancelPayBinding bind = DialogCancelPayBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.dialogNormalTitle.setText(builder.title);
        bind.dialogNormalContent.setText(builder.content);
        bind.dialogNormalLeftbtn.setText(builder.leftText);
        bind.dialogNormalRightbtn.setText(builder.rightText);
        bind.dialogNormalLeftbtn.setOnClickListener(v -> {
            dismiss();
            if (builder.listener != null) builder.listener.clickLeftButton(v);
        });
        bind.dialogNormalRightbtn.setOnClickListener(v -> {
            dismiss();
            if (builder.listener != null) builder.listener.clickRightButton(v);
        });
    }

    public static class Builder {
        private final Context context;
        private String title, content, leftText, rightText;
        private DialogOnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String content) {
            this.content = content;
            return this;
        }

        public Builder setLeftButtonText(String text) {
            this.leftText = text;
            return this;
        }

        public Builder setRightButtonText(String text) {
            this.rightText = text;
            return this;
        }

        public Builder setOnclickListener(DialogOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public CancelPayDialog build() {
            return new CancelPayDialog(this);
        }
    }
}
