/*
 * Adapts PictureSelector's ImageEngine calls to Glide. One shared instance is handed out, and each
 * method starts a fresh Glide request scoped by Glide.with on the given context.
 */
package com.example.base.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector's image loader through Glide.
 */
public class MyImageGlideEngine implements ImageEngine {
    private static MyImageGlideEngine instance;

    /**
     * Created on the first call and reused afterwards; the engine keeps no per-call state.
     */
    public static MyImageGlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new MyImageGlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // override makes Glide decode to the given width and height instead of the target view's
        // measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // asBitmap loads a single still frame, so an animated cover does not play; centerCrop
        // fills the view.
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pausing and resuming affect every request of that context's Glide manager, not just one
        // image.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
