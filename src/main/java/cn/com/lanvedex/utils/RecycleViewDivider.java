/*
 * Reserves a strip after every item and paints it: getItemOffsets widens each item by size on the
 * right (HORIZONTAL) or at the bottom (any other value), and onDraw fills exactly that strip for
 * each child shown.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given thickness (px) and colour: after each item's right edge for HORIZONTAL,
 * below each item for VERTICAL.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    /**
     * Thickness in pixels, used both as the offset and as the depth of the painted rectangle, so
     * the space and the paint always match.
     */
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The context is not used; any orientation other than OrientationHelper.HORIZONTAL takes the
     * vertical form.
     */
    public RecycleViewDivider(Context context, int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == OrientationHelper.HORIZONTAL) {
            // Every item gets the gap, the last one included.
            outRect.set(0, 0, size, 0);
        } else {
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw paints beneath the children, so the colour shows only in the reserved strip,
        // which no child covers.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == OrientationHelper.HORIZONTAL) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            } else {
                // Example: a child with left 0, right 1080 and bottom 200, with size 2, gets the
                // rectangle 0, 200, 1080, 202.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
        }
    }
}
