/*
 * A DoubleHeadedDragonBar with only the XML constructor; all of its range behaviour is the
 * parent's.
 */
package cn.com.lanvedex.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.bar.DoubleHeadedDragonBar;

/**
 * The price range bar of the hotel filter panel: a two-thumb range bar.
 */
public class DoubleSlideSeekBar extends DoubleHeadedDragonBar {

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
