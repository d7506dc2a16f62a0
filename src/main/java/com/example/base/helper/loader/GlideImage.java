/*
 * Implements ImageBase with Glide. Each method takes the config's context, or the application
 * context when that is null, and builds a Glide request from the config's URL, resource or local
 * source. The request either puts its result into the config's ImageView or, in loadBitmap, waits
 * for a Bitmap. Every method catches exceptions and prints them, so a failure while setting up a
 * request leaves the view unchanged instead of crashing.
 */
package com.example.base.helper.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.base.BaseApplication;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.ImageBase;

public class GlideImage implements ImageBase {

    @Override
    public void load(ImgC config) {
        try {
            Log.i("======","glide load ="+config.getUrl());
            // RESOURCE keeps only the decoded, transformed image in the disk cache and not the
            // original download, so a request with other sizes or transformations may fetch the
            // source again.
            DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.RESOURCE;
            Context context = config.getT()==null?BaseApplication.getContext():config.getT();
            RequestOptions options = config.getOptions().diskCacheStrategy(diskCacheStrategy);
            // into() starts the load asynchronously, so the catch only sees exceptions raised
            // while the request is set up, never later download or decode failures.
            Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadDATA(ImgC config) {
        try {
            Log.i("======DATA","glide load ="+config.getUrl());
            Context context = config.getT()==null?BaseApplication.getContext():config.getT();
            // No RequestOptions are applied here, so Glide's defaults decide caching and the
            // config's options are ignored.
            Glide.with(context).load(config.getUrl()).into(config.getImageView());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loadDrawable(ImgC config) {
        try {
            Log.i("======","glide load ="+config.getUrl());
            DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.RESOURCE;
            Context context = config.getT()==null?BaseApplication.getContext():config.getT();
            RequestOptions options = config.getOptions().diskCacheStrategy(diskCacheStrategy);
            // The source is config.getRes() rather than the URL; the rest matches load.
            Glide.with(context).load(config.getRes()).apply(options).into(config.getImageView());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Bitmap loadBitmap(ImgC config) {
        try {
            Log.i("======","glide loadBitmap ="+config.getUrl());
            Context context = config.getT()==null?BaseApplication.getContext():config.getT();
            DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.RESOURCE;
            RequestOptions options = config.getOptions().diskCacheStrategy(diskCacheStrategy);

            // submit().get() blocks the calling thread until the bitmap is decoded; Glide rejects
            // this call on the main thread, and that exception, like any load failure, ends in the
            // catch and yields null.
            return  Glide.with(context).asBitmap().load(config.getUrl()).apply(options).submit().get();
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void loadGif(ImgC config) {
        try {
            Log.i("======","glide loadGIF ="+config.getUrl());
            Context context = config.getT()==null?BaseApplication.getContext():config.getT();
            DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.RESOURCE;
            RequestOptions options = config.getOptions().diskCacheStrategy(diskCacheStrategy);
            // Decodes the GIF from config.getLocal() and shows it in the config's view.
            Glide.with(context).asGif().load(config.getLocal()).apply(options).into(config.getImageView());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loadVideo(ImgC config) {
        try {
            Log.i("======","glide loadVideo ="+config.getUrl());
            Context context = config.getT()==null?BaseApplication.getContext():config.getT();
            // frame(1L) decodes the frame at the 1-microsecond mark of the video, so a video URL
            // shows a center-cropped still image.
            Glide.with(context)
                    .setDefaultRequestOptions(new RequestOptions()
                            .frame(1L)
                            .centerCrop())
                    .load(config.getUrl())
                    .into(config.getImageView());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
