/*
 * Decodes in two passes. The first reads only the bounds; the second decodes with a power-of-two
 * sample size.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Loads a picture file scaled down so that its longer side is at most 1280 pixels. */
public class BitmapComressUtil {
    public static Bitmap adjustImage(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int size = 1;
        // E.g. 4000x3000: 4000/1, then 4000/2 = 2000, then 4000/4 = 1000 ≤ 1280, so size 4 gives
        // about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / size > 1280) {
            size *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = size;
        return BitmapFactory.decodeFile(path, options);
    }
}
