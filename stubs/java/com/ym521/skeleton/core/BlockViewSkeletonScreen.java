// Stand-in for the ym521 Skeleton BlockViewSkeletonScreen (com.ym521.skeleton.core, not served): while shown, the
// placeholder layout takes the bound view's place in its parent (same index and layout params); hide() puts the
// view back. The shimmer animation (angle, duration, colour, shimmering child ids) is not drawn.
package com.ym521.skeleton.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BlockViewSkeletonScreen {
    private final View view;
    private final View skeleton;

    private BlockViewSkeletonScreen(View view, int layoutRes) {
        this.view = view;
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            skeleton = null;
            return;
        }
        skeleton = LayoutInflater.from(view.getContext()).inflate(layoutRes, parent, false);
        int index = parent.indexOfChild(view);
        parent.removeViewAt(index);
        parent.addView(skeleton, index, view.getLayoutParams());
    }

    public void hide() {
        if (skeleton == null || skeleton.getParent() == null) return;
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        int index = parent.indexOfChild(skeleton);
        parent.removeViewAt(index);
        parent.addView(view, index, view.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        private final int layoutRes;

        public Builder(View view, int layoutRes) {
            this.view = view;
            this.layoutRes = layoutRes;
        }

        public Builder load(int... shimmerIds) {
            return this;
        }

        public Builder duration(int millis) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public Builder color(int colorRes) {
            return this;
        }

        public BlockViewSkeletonScreen show() {
            return new BlockViewSkeletonScreen(view, layoutRes);
        }
    }
}
