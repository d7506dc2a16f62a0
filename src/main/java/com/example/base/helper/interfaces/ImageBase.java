/*
 * Image-loading operations, each driven by an ImgC config; loadBitmap alone returns its result,
 * and the others return nothing.
 */
package com.example.base.helper.interfaces;

import android.graphics.Bitmap;

import com.example.base.helper.config.ImgC;

public interface ImageBase {
    void load(ImgC config);
    void loadDATA(ImgC config);
    void loadDrawable(ImgC config);
    Bitmap loadBitmap(ImgC config);
    void loadGif(ImgC config);
    void loadVideo(ImgC config);
}
