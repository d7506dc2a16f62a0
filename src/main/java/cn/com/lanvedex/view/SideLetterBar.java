/*
 * Draws a fixed column of index entries spread evenly over its height and maps a touch's y to one
 * of them. Down and move report that entry to the listener and show it in the overlay text view;
 * up or cancel hides the overlay. Listener and overlay are both optional and are set after
 * construction.
 */
package cn.com.lanvedex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index down the side of the city picker: touching a letter names it to the listener
 * and shows it in the overlay until the finger lifts.
 */
public class SideLetterBar extends View {
    private static final String[] LETTERS = {"定", "热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangedListener listener;
    private TextView overlay;

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        // The text size is 28 px and is not scaled with density.
        paint.setTextSize(28);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each entry gets an equal slot with its baseline at the slot's bottom: at 560 px high,
        // slots are 20 px and the first baseline is at 20.
        float h = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * (i + 1), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 560 and y 100 give 100 / 560 × 28 = 5, so entry 5, "D"; a finger dragged
        // below the bottom gives 28 or more and is ignored.
        int i = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (overlay != null) {
                overlay.setVisibility(GONE);
            }
        } else if (i >= 0 && i < LETTERS.length) {
            if (listener != null) {
                listener.onLetterChanged(LETTERS[i]);
            }
            if (overlay != null) {
                overlay.setText(LETTERS[i]);
                overlay.setVisibility(VISIBLE);
            }
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
