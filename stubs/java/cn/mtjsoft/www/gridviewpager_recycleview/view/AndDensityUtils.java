// Stand-in for GridPager's AndDensityUtils (cn.mtjsoft.www.gridviewpager_recycleview.view, not served): px to dp.
package cn.mtjsoft.www.gridviewpager_recycleview.view;

import android.content.Context;

public final class AndDensityUtils {
    private AndDensityUtils() {
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
