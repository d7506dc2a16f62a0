/*
 * Draws a 1-pixel grey line under each visible RecyclerView item, inset 30 pixels from either
 * side.
 */
package cn.com.lanvedex.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿画笔

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //每个条目 下边距
        outRect.bottom = 1;
        // The colour is set on every offset query. onDraw depends on this having run first,
        // because otherwise the paint keeps its default black.
        paint.setColor(Color.parseColor("#d1d1d1"));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = 30;
        // The insets are raw pixels, not dp, so the margin looks narrower on denser screens.
        int right = parent.getWidth() - 30;


        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // Each line starts at the child's bottom edge and fills the 1-pixel offset reserved in
            // getItemOffsets.
            int top = view.getBottom();
            int bottom = top + 1;
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
