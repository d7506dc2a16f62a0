/*
 * Draws five stars from one path rebuilt per cell, and clips a gold copy over each grey star to
 * show the fill. setStar and touch share the same rounding and clamping. The listener hears only
 * the value left when the finger lifts.
 */
package cn.com.lanvedex.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a score in half steps (e.g. 3.5). While clickable, a touch sets the score to
 * the touched half star and reports it to the OnRatingChangeListener.
 */
public class HalfRatingBar extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public HalfRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable by default, so touch input works until a caller calls setClickable(false) to
        // make the bar display-only.
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /** Rounds to the nearest half star within 0..5. */
    public void setStar(float rating) {
        // Example: 3.3 doubles to 6.6, rounds to 7 and gives 3.5; 3.2 gives 3.0; 7 clamps to 5 and
        // negative values clamp to 0.
        this.rating = Math.max(0, Math.min(COUNT, Math.round(rating * 2) / 2f));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star cell is 20 dp square, so the wanted width is five cells. resolveSize lets the
        // parent's exact or maximum size override it.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Counts touched half-stars from the left. Example: width 500 and x 170 give 3.4, ceil
            // 4, rating 2.0. x 0 gives 0, which is raised to one half, so a touch never sets zero.
            float halves = (float) Math.ceil(event.getX() / getWidth() * COUNT * 2);
            setStar(Math.max(1, halves) / 2f);
        } else if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onRatingChange(rating);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / COUNT;
        float r = Math.min(cell, getHeight()) / 2f;
        for (int i = 0; i < COUNT; i++) {
            star.reset();
            for (int p = 0; p < 10; p++) {
                // Ten points 36 degrees apart, starting straight up, alternate between the outer
                // radius and 0.4 of it to form the star.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float len = p % 2 == 0 ? r : r * 0.4f;
                float x = cell * i + cell / 2 + (float) (len * Math.cos(angle));
                float y = getHeight() / 2f + (float) (len * Math.sin(angle));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(star, paint);
            float filled = Math.min(1, rating - i);
            if (filled > 0) {
                canvas.save();
                // The clip ends at the cell centre plus r times (2 × filled − 1): a fill of 0.5
                // stops at the centre, and a fill of 1 reaches the star's right edge.
                canvas.clipRect(cell * i, 0, cell * i + cell / 2 + r * (2 * filled - 1), getHeight());
                paint.setColor(Color.rgb(0xFF, 0xB4, 0x00));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }
}
