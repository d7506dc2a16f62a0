// Stand-in for the TitleBar library's (com.hjq.bar) title bar view, written from this app's callers:
// a back button on the left, the title in the middle and an optional text/icon on the right; the
// layout's app:title and app:rightTitle give their first texts.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL);
        titleView = addText(Gravity.CENTER);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL);
        // The back button is plain text here, where TitleBar shows a back arrow icon.
        leftView.setText("<");
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
        // Only title and rightTitle are read here, by bare attribute name, and TitleBar's other
        // attributes, such as icons and text colours, are ignored.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("title".equals(attrs.getAttributeName(i))) titleView.setText(attrs.getAttributeValue(i));
            if ("rightTitle".equals(attrs.getAttributeName(i))) rightView.setText(attrs.getAttributeValue(i));
        }
    }

    private TextView addText(int gravity) {
        TextView view = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setRightTitle(CharSequence title) {
        rightView.setText(title);
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public void setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
