// The app's own MoveProgress (a Kotlin view missing from the sources), rewritten in Java from its one
// caller, module/errand/dialog/home/GoodsInfoDialog: a horizontal weight slider over 0..50 with a draggable knob;
// changeProgress sets the value, and every drag step reports the value to the function given to getMoveProgress.
package cn.com.lanvedex.module.errand.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MoveProgress extends View {
    /**
     * Highest value; the slider covers 0..50 in whole steps.
     */
    private static final int MAX = 50;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int progress;
    /**
     * A Kotlin function type, so a Kotlin lambda can be passed; its Unit result is ignored.
     */
    private Function1<Integer, Unit> listener;

    public MoveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Clamps and redraws but does not call the listener; only a touch reports a value.
     */
    public void changeProgress(int value) {
        progress = Math.max(0, Math.min(MAX, value));
        invalidate();
    }

    /**
     * Despite the name it returns nothing; it stores the callback and replaces any earlier one.
     */
    public void getMoveProgress(Function1<Integer, Unit> listener) {
        this.listener = listener;
    }

    /**
     * Knob radius of 10dp. The track is inset by this amount at both ends so the knob stays inside
     * the view.
     */
    private float radius() {
        return 10 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the width from the parent. The wanted height is three radii (30dp), which
        // resolveSize may shrink to fit the parent's limit.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius() * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, left = radius(), right = getWidth() - radius();
        // Example at density 1 and width 300: left is 10, right is 290, and progress 25 puts the
        // knob at 10 + 280 * 25 / 50 = 150.
        float x = left + (right - left) * progress / MAX;
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(0xffff8c00);
        canvas.drawLine(left, cy, x, cy, paint);
        canvas.drawCircle(x, cy, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Stops parents from intercepting, so a sideways drag inside a scrolling dialog stays
            // on the slider.
            if (action == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
            // At least 1 so a view with no width cannot divide by zero.
            float span = Math.max(1f, getWidth() - 2 * radius());
            // Maps the touch x back onto 0..50, as the reverse of onDraw: x = 150 with width 300
            // gives (150 - 10) * 50 / 280 = 25.
            int value = Math.round((event.getX() - radius()) * MAX / span);
            value = Math.max(0, Math.min(MAX, value));
            // A DOWN always reports, even on the same value; a MOVE reports only when the rounded
            // value changes, so small moves within one step do not repeat callbacks.
            if (value != progress || action == MotionEvent.ACTION_DOWN) {
                changeProgress(value);
                if (listener != null) listener.invoke(progress);
            }
            return true;
        }
        // Consumes UP and CANCEL so the gesture ends here; other actions go to the default
        // handling.
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || super.onTouchEvent(event);
    }
}
