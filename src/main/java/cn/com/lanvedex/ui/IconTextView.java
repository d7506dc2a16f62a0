/*
 * Loads the font once into a static field shared by every instance, using the application context,
 * and applies it in the constructor. The one-argument constructor delegates with null attributes.
 */
package cn.com.lanvedex.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws its text with the app's icon font (assets/fonts/iconfont.ttf), so a glyph
 * code such as a back arrow shows as an icon.
 */
public class IconTextView extends AppCompatTextView {
    private static Typeface iconFont;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (iconFont == null) {
            iconFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/iconfont.ttf");
        }
        setTypeface(iconFont);
    }
}
