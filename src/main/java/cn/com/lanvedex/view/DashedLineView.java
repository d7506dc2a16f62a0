/*
 * Draws one light grey horizontal line, 2 px thick, through the vertical centre from edge to edge.
 */
package cn.com.lanvedex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A grey dashed line across the view's middle, separating the steps of a refund's progress.
 */
public class DashedLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFCCCCCC);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // Dashes 8 px long with 6 px gaps from phase 0, so the pattern repeats every 14 px.
        paint.setPathEffect(new DashPathEffect(new float[] {8, 6}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both ends sit at half the height, so a view 10 px tall gets its line at y 5.
        canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
    }
}
