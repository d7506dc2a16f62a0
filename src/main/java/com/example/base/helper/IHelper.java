/*
 * Image-loading facade: a lazily created singleton that forwards each ImageBase call, with its
 * ImgC config, to the implementation stored by init. The delegate is static and shared by all
 * callers, so init must run before loading through ob(); until then every forwarding method throws
 * NullPointerException.
 */
package com.example.base.helper;

import android.graphics.Bitmap;

import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.ImageBase;

/**
 * 利用静态内部类的单例模式
 */
public class IHelper implements ImageBase {

    private static ImageBase mImageBase;

    public static IHelper ob() {
        return IHelperHolder.INSTANCE;
    }

    private IHelper() {

    }

    /**
     * Calling init again replaces the delegate for all later calls.
     */
    public static void init(ImageBase imageBase) {
        mImageBase = imageBase;
    }

    @Override
    public void load(ImgC config) {
        mImageBase.load(config);
    }

    @Override
    public void loadDATA(ImgC config) {
        mImageBase.loadDATA(config);
    }

    @Override
    public void loadDrawable(ImgC config) {
        mImageBase.loadDrawable(config);
    }

    @Override
    public Bitmap loadBitmap(ImgC config) {
        return mImageBase.loadBitmap(config);
    }

    @Override
    public void loadGif(ImgC config) {
        mImageBase.loadGif(config);
    }

    @Override
    public void loadVideo(ImgC config) {
        mImageBase.loadVideo(config);
    }


    private static class IHelperHolder {
        private static IHelper INSTANCE = new IHelper();
    }

}
