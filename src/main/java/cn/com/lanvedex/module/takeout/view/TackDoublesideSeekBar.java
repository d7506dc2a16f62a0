/*
 * Subclasses DoubleHeadedDragonBar with only the two-argument constructor, so it can be inflated
 * from layout XML but cannot be built from a context alone.
 */
package cn.com.lanvedex.module.takeout.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.bar.DoubleHeadedDragonBar;

/**
 * The takeout filter's two-headed price bar: the dragon bar as it is, under the name the layouts use.
 */
public class TackDoublesideSeekBar extends DoubleHeadedDragonBar {
    public TackDoublesideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
