/*
 * Turning change animations off makes a changed item rebind in place, with no fade between its old
 * and new holders.
 */
package cn.com.lanvedex.utils;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The default item animator without the cross-fade of changed items, so a refreshed item does not
 * blink.
 */
public class NoAlphaItemAnimator extends DefaultItemAnimator {
    public NoAlphaItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
