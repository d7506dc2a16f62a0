// Stand-in for the DoubleHeadedDragonBar widget (cn.bar, source-only, not served): a range bar over 0..100 with two
// draggable thumbs. While a thumb is dragged, the toast views float above the bar in popups (the range text from
// DhdBarCallBack.getMinMaxString, then the low and the high value); when the drag ends they hide and onEndTouch
// reports the range.
package cn.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class DoubleHeadedDragonBar extends View {
    public interface DhdBarCallBack {
        String getMinMaxString(int minValue, int maxValue);

        void onEndTouch(float minValue, float maxValue);
    }

    private static final int RANGE = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int minValue;
    private int maxValue = RANGE;
    private boolean draggingMin;
    private DhdBarCallBack callBack;
    private final PopupWindow[] popups = new PopupWindow[3];

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setCallBack(DhdBarCallBack callBack) {
        this.callBack = callBack;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMinValue(int value) {
        minValue = Math.max(0, Math.min(value, maxValue));
        invalidate();
    }

    public void setMaxValue(int value) {
        maxValue = Math.min(RANGE, Math.max(value, minValue));
        invalidate();
    }

    public void setToastView(View view) {
        popups[0] = popup(view);
    }

    public void setToastView1(View view) {
        popups[1] = popup(view);
    }

    public void setToastView2(View view) {
        popups[2] = popup(view);
    }

    /** Puts the range back to the whole bar and hides the toasts. */
    public void delete() {
        minValue = 0;
        maxValue = RANGE;
        hideToasts();
        invalidate();
    }

    private PopupWindow popup(View view) {
        return new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private float radius() {
        return 10 * density;
    }

    private float xOf(int value) {
        return radius() + (getWidth() - 2 * radius()) * value / RANGE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius() * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius(), cy, getWidth() - radius(), cy, paint);
        paint.setColor(0xffff8c00);
        canvas.drawLine(xOf(minValue), cy, xOf(maxValue), cy, paint);
        canvas.drawCircle(xOf(minValue), cy, radius(), paint);
        canvas.drawCircle(xOf(maxValue), cy, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = Math.round((event.getX() - radius()) * RANGE / Math.max(1f, getWidth() - 2 * radius()));
        value = Math.max(0, Math.min(RANGE, value));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(value - minValue) <= Math.abs(value - maxValue);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb moves to the touched place
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) setMinValue(value);
                else setMaxValue(value);
                showToasts();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hideToasts();
                if (callBack != null) callBack.onEndTouch(minValue, maxValue);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void showToasts() {
        String[] texts = {callBack != null ? callBack.getMinMaxString(minValue, maxValue) : minValue + "~" + maxValue,
                String.valueOf(minValue), String.valueOf(maxValue)};
        int[] xs = {getWidth() / 2, (int) xOf(minValue), (int) xOf(maxValue)};
        for (int i = 0; i < popups.length; i++) {
            PopupWindow p = popups[i];
            if (p == null || getWindowToken() == null) continue;
            if (p.getContentView() instanceof TextView) ((TextView) p.getContentView()).setText(texts[i]);
            p.getContentView().setVisibility(VISIBLE);
            int yOff = -getHeight() - (int) (30 * density) * (i == 0 ? 2 : 1);
            if (p.isShowing()) p.update(this, xs[i], yOff, -1, -1);
            else p.showAsDropDown(this, xs[i], yOff);
        }
    }

    private void hideToasts() {
        for (PopupWindow p : popups) {
            if (p != null && p.isShowing()) p.dismiss();
        }
    }
}
