/*
 * A BitmapDrawable that paints only its public bitmap field, unscaled at the canvas origin with
 * its own paint, and paints nothing while that field is null.
 */
package cn.com.lanvedex.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public class URLDrawable extends BitmapDrawable {
    // drawn at the top-left corner once set
    public Bitmap bitmap;

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, getPaint());
        }
    }
}
