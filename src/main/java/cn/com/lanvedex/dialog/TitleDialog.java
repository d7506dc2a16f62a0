package cn.com.lanvedex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.DialogTitleBinding;

import com.example.base.dialog.DialogOnClickListener;

/**
 * Centered question with two buttons (dialog_title). Either button closes the dialog, then calls
 * the listener's clickLeftButton or clickRightButton.
 */
public class TitleDialog extends Dialog {

    private TitleDialog(Builder builder) {
        super(builder.context, R.style.NoTitleDialog);
        DialogTitleBinding bind = DialogTitleBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.dialogNormalTitle.setText(builder.title);
        if (builder.titleSize > 0) {
            bind.dialogNormalTitle.setTextSize(builder.titleSize);
        }
        bind.dialogNormalLeftbtn.setText(builder.leftText);
        bind.dialogNormalRightbtn.setText(builder.rightText);
        if (builder.leftColor != 0) {
            bind.dialogNormalLeftbtn.setTextColor(ContextCompat.getColor(builder.context, builder.leftColor));
        }
        if (builder.rightColor != 0) {
            bind.dialogNormalRightbtn.setTextColor(ContextCompat.getColor(builder.context, builder.rightColor));
        }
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
        private String title, leftText, rightText;
        private int titleSize, leftColor, rightColor;
        private DialogOnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /** In sp. */
        public Builder setTitleTextSize(int size) {
            this.titleSize = size;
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

        /** A color resource. */
        public Builder setLeftButtonTextColor(int colorRes) {
            this.leftColor = colorRes;
            return this;
        }

        /** A color resource. */
        public Builder setRightButtonTextColor(int colorRes) {
            this.rightColor = colorRes;
            return this;
        }

        public Builder setOnclickListener(DialogOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public TitleDialog build() {
            return new TitleDialog(this);
        }
    }
}
