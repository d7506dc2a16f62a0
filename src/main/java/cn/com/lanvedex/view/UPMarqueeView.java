/*
 * Shows a list of views in a ViewFlipper that starts flipping automatically, and forwards a tap on
 * any of them, with its index in the list, to one shared listener. Each setViews call replaces all
 * children. Each click handler reads the listener field only when tapped, so the listener may be
 * set before or after setViews.
 */
package cn.com.lanvedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical marquee: shows the given views one after another, each tap reports the shown one.
 */
public class UPMarqueeView extends ViewFlipper {

    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(Context context) {
        super(context);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViews(final List<View> views) {
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Copied per iteration so each lambda keeps its own index, e.g. the third view reports
            // 2.
            final int position = i;
            views.get(i).setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            });
            addView(views.get(i));
        }
        startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
