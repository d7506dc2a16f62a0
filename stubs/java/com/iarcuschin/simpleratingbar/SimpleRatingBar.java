// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar), written from this app's callers: five
// drawn stars filled up to the rating; a tap sets the rating unless the bar is an indicator; every
// change (from code or from the user) is reported to the listener.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {

    private static final int STARS = 5;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int starSize;
    private float rating;
    private boolean indicator;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Star count, size and colours are fixed here and the layout's attributes are ignored,
        // unlike SimpleRatingBar, which reads them from srb_ attributes.
        starSize = (int) (16 * getResources().getDisplayMetrics().density);
        fill.setColor(Color.rgb(0xFF, 0xB4, 0x00));
        border.setColor(Color.rgb(0xFF, 0xB4, 0x00));
        border.setStyle(Paint.Style.STROKE);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
        if (listener != null) listener.onRatingChanged(this, this.rating, false);
    }

    public float getRating() {
        return rating;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(starSize * STARS, widthMeasureSpec), resolveSize(starSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / (float) STARS, getHeight());
        star.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? size / 2 : size / 5;
            float x = size / 2 - (float) (r * Math.cos(angle));
            float y = size / 2 - (float) (r * Math.sin(angle));
            if (i == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
        for (int i = 0; i < STARS; i++) {
            canvas.save();
            canvas.translate(i * size, 0);
            canvas.drawPath(star, border);
            canvas.clipRect(0, 0, size * Math.max(0, Math.min(1, rating - i)), size);
            canvas.drawPath(star, fill);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            rating = Math.max(0, Math.min(STARS, (float) Math.ceil(event.getX() * STARS / getWidth())));
            invalidate();
            if (listener != null) listener.onRatingChanged(this, rating, true);
        }
        return true;
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }
}
