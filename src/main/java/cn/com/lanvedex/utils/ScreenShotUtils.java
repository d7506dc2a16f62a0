/*
 * Draws the window's decor view into a new ARGB bitmap and writes it as PNG to a fixed path,
 * returning whether compression succeeded.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import java.io.FileOutputStream;

/** Saves the activity's window as /sdcard/screenshots.png, the file the share reads. */
public class ScreenShotUtils {
    public static boolean shotBitmap(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // A view not yet laid out measures 0, which createBitmap rejects, hence the 1-pixel
        // minimum.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/sdcard/screenshots.png")) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Any failure opening or writing the file gives false; try-with-resources closes the
            // stream either way.
            return false;
        }
    }
}
