/*
 * A NestedScrollView with the code and XML constructors and no behaviour of its own; scroll
 * listeners are set on it as on its parent.
 */
package cn.com.lanvedex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The home page's scroll view; callers listen to its scroll changes.
 */
public class MyScrollView extends NestedScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
