// Stand-in for the ym521 Skeleton library (com.ym521.skeleton, not served): entry points that build skeleton
// (placeholder) screens for a RecyclerView or for any view.
package com.ym521.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ym521.skeleton.core.BlockViewSkeletonScreen;
import com.ym521.skeleton.core.RecyclerViewSkeletonScreen;

public final class Skeleton {
    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static BlockViewSkeletonScreen.Builder bind(View view, int layoutRes) {
        return new BlockViewSkeletonScreen.Builder(view, layoutRes);
    }
}
