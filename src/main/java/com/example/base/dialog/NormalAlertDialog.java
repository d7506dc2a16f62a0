/*
 * Builds a two-button confirm dialog. The Builder collects texts, sizes, gravity, colours and a
 * listener, and build() hands itself to the private constructor. That constructor inflates the
 * layout once and wires everything into a new Dialog. Each button first dismisses the dialog and
 * then calls the listener if there is one. The layout's middle button is always hidden, and show
 * and dismiss forward to that Dialog.
 */
package com.example.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.base.R;
import com.example.base.databinding.WidgetDialogNormalBinding;

/**
 * Title, text and two buttons (widget_dialog_normal); each button closes the dialog and is handed
 * to the DialogOnClickListener.
 */
public class NormalAlertDialog {
    private final Dialog dialog;

    /**
     * Builder values are read once here, except the listener. The click lambdas read it from the
     * builder at click time, so a listener set later on the same builder still changes what these
     * buttons call.
     */
    private NormalAlertDialog(Builder builder) {
        dialog = new Dialog(builder.context, R.style.NormalDialogStyle);
        WidgetDialogNormalBinding b = WidgetDialogNormalBinding.inflate(LayoutInflater.from(builder.context));
        b.dialogNormalTitle.setText(builder.title);
        b.dialogNormalContent.setText(builder.content);
        b.dialogNormalContent.setGravity(builder.contentGravity);
        b.dialogNormalLeftbtn.setText(builder.left);
        b.dialogNormalRightbtn.setText(builder.right);
        b.dialogNormalMidbtn.setVisibility(View.GONE);
        // A size of 0 or less keeps the layout's own size; a positive value is taken as sp by
        // setTextSize.
        if (builder.titleSize > 0) {
            b.dialogNormalTitle.setTextSize(builder.titleSize);
        }
        if (builder.contentSize > 0) {
            b.dialogNormalContent.setTextSize(builder.contentSize);
        }
        // 0 means no colour was given, since 0 is never a valid resource id; otherwise the
        // resource is resolved against the builder's context.
        if (builder.leftColor != 0) {
            b.dialogNormalLeftbtn.setTextColor(builder.context.getColor(builder.leftColor));
        }
        if (builder.rightColor != 0) {
            b.dialogNormalRightbtn.setTextColor(builder.context.getColor(builder.rightColor));
        }
        b.dialogNormalLeftbtn.setOnClickListener(v -> {
            // Dismissing before the callback lets the listener show another dialog or finish the
            // screen without this one staying up.
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.clickLeftButton(v);
            }
        });
        b.dialogNormalRightbtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.clickRightButton(v);
            }
        });
        dialog.setContentView(b.getRoot());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence left;
        private CharSequence right;
        private int titleSize;
        private int contentSize;
        /**
         * By default the content text is centred; setContentGravity accepts any Gravity flags.
         */
        private int contentGravity = android.view.Gravity.CENTER;
        private int leftColor;
        private int rightColor;
        private DialogOnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleText(CharSequence text) {
            title = text;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            content = text;
            return this;
        }

        public Builder setLeftButtonText(CharSequence text) {
            left = text;
            return this;
        }

        public Builder setRightButtonText(CharSequence text) {
            right = text;
            return this;
        }

        public Builder setTitleTextSize(int size) {
            titleSize = size;
            return this;
        }

        public Builder setContentTextSize(int size) {
            contentSize = size;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            contentGravity = gravity;
            return this;
        }

        /** A colour resource. */
        public Builder setLeftButtonTextColor(int colorRes) {
            leftColor = colorRes;
            return this;
        }

        /** A colour resource. */
        public Builder setRightButtonTextColor(int colorRes) {
            rightColor = colorRes;
            return this;
        }

        public Builder setOnclickListener(DialogOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Every call makes a new Dialog and inflates a new view, so one builder can produce
         * several independent dialogs.
         */
        public NormalAlertDialog build() {
            return new NormalAlertDialog(this);
        }
    }
}
