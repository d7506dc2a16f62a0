/*
 * A RoundedImageView whose corner radius is set to 5 dp at construction, converted with the
 * display density, so density 3.0 gives 15 px.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/** An image with rounded corners (the served roundedimageview draws them). */
public class RoundImageView extends RoundedImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCornerRadius(getResources().getDisplayMetrics().density * 5);
    }
}
