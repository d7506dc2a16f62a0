/*
 * Offers camera, gallery and cancel as a full-width sheet at the bottom. Each row first dismisses
 * the sheet, then the first two call the listener.
 */
package com.example.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.base.R;

/**
 * Bottom sheet with "拍照", "从相册选择" and "取消"; the first two are handed to the listener.
 */
public class BottomPhotoDialog extends Dialog {

    public interface OnViewClickListener {
        void camera();

        void select();
    }

    private OnViewClickListener listener;

    public BottomPhotoDialog(Context context) {
        super(context, R.style.BottomDialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // The lambdas read the listener field when tapped, not now, so setOnViewClickListener may
        // be called after construction.
        addItem(layout, "拍照", () -> listener.camera());
        addItem(layout, "从相册选择", () -> listener.select());
        addItem(layout, "取消", null);
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void addItem(LinearLayout layout, String text, Runnable action) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        // Padding is in raw pixels, while the text size above is in sp.
        item.setPadding(0, 40, 0, 40);
        item.setOnClickListener(v -> {
            dismiss();
            // Cancel has no action, and with no listener set every row only closes the sheet.
            if (action != null && listener != null) {
                action.run();
            }
        });
        layout.addView(item);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }
}
