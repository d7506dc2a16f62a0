/*
 * Event object that carries one Bitmap in a public field.
 */
package cn.com.lanvedex.event;

import android.graphics.Bitmap;

public class HeadImgEvent {
    public Bitmap bitmap;

    public HeadImgEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
