// Stand-in for LabelsView (com.donkingliang.labels, not served): a view group that lays out one TextView per label in
// wrapping rows. Tapping a label toggles its selection (several may be selected) and reports it to the
// OnLabelSelectChangeListener.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final int gap;
    private OnLabelSelectChangeListener selectListener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Spacing and colours are fixed here and the layout's attributes are ignored, unlike
        // LabelsView, which reads label text colour, background and margins from them.
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setPadding(gap * 2, gap, gap * 2, gap);
            label.setTag(data);
            label.setText(provider.getLabelText(label, i, data));
            int position = i;
            label.setOnClickListener(v -> {
                // Every tap toggles, so any number of labels may be selected, whereas LabelsView
                // decides by its select type (none, single or multiple).
                label.setSelected(!label.isSelected());
                paint(label);
                if (selectListener != null) {
                    selectListener.onLabelSelectChange(label, data, label.isSelected(), position);
                }
            });
            paint(label);
            addView(label);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectListener = listener;
    }

    private void paint(TextView label) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(gap * 2);
        bg.setColor(label.isSelected() ? 0xffff8c00 : 0xfff2f2f2);
        label.setBackground(bg);
        label.setTextColor(label.isSelected() ? Color.WHITE : 0xff333333);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            widest = Math.max(widest, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
