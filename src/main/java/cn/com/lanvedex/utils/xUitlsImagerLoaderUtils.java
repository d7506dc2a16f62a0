/*
 * Static wrappers that start a Glide request tied to the image view and load a URL, or any Glide
 * model for blur, into it. Several overloads only forward: the Context form to the plain one, the
 * int form and displayRound1 to displayRound, displayTwo to the circular form. displayRound and
 * glideblur centre-crop first, so the corners and the blur apply to the cropped picture; the blur
 * is the local Blur transformation.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Image loading of the legacy screens (through Glide): plain, circular (avatars), with rounded
 * corners (radius in dp) or blurred (backgrounds).
 */
public class xUitlsImagerLoaderUtils {

    public static void display(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void display(Context context, ImageView imageView, String url) {
        display(imageView, url);
    }

    /** circular: shown as a circle, for avatars. */
    public static void display(ImageView imageView, String url, boolean circular) {
        // false passes empty options, so the picture loads as in the plain form.
        Glide.with(imageView).load(url).apply(circular ? RequestOptions.circleCropTransform() : new RequestOptions())
                .into(imageView);
    }

    public static void display(ImageView imageView, String url, int radius) {
        displayRound(imageView.getContext(), imageView, url, radius);
    }

    public static void displayTwo(ImageView imageView, String url, boolean circular) {
        display(imageView, url, circular);
    }

    public static void displayRound(Context context, ImageView imageView, String url, int radius) {
        // The dp radius goes through DensityUtil.dip2px and is kept at least 1 px, because
        // RoundedCorners accepts only a positive radius; 0 dp thus still loads with 1 px corners.
        Glide.with(imageView).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, DensityUtil.dip2px(context, radius))))
                .into(imageView);
    }

    public static void displayRound1(Context context, ImageView imageView, String url, int radius) {
        displayRound(context, imageView, url, radius);
    }

    /** model: a URL or a drawable id. */
    public static void glideblur(Context context, ImageView imageView, Object model) {
        Glide.with(imageView).load(model).transform(new CenterCrop(), new Blur()).into(imageView);
    }

    /** Blurs by shrinking to a tenth and scaling back with filtering. */
    private static class Blur extends BitmapTransformation {
        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Example: a 1080 by 720 bitmap shrinks to 108 by 72 and is filtered back to 1080 by
            // 720; the 1-pixel floor keeps a bitmap under 10 pixels across from shrinking to 0.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.getWidth() / 10),
                    Math.max(1, toTransform.getHeight() / 10), true);
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Glide keys cached transformed pictures by this digest, so it must stay fixed and
            // differ from other transformations; changing the blur without changing it would serve
            // the old cached result.
            messageDigest.update("xUitlsImagerLoaderUtils.Blur".getBytes(StandardCharsets.UTF_8));
        }
    }
}
