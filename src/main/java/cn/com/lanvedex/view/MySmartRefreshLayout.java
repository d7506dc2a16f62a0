/*
 * A SmartRefreshLayout with only its XML constructor; it adds nothing, so headers, footers and
 * refreshing behave as the parent's.
 */
package cn.com.lanvedex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's refresh layout, placed by class name in the list layouts; it behaves as
 * SmartRefreshLayout.
 */
public class MySmartRefreshLayout extends SmartRefreshLayout {
    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
