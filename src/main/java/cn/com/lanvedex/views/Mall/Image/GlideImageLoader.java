/*
 * Hands each picture path to Glide, tied to the given activity's lifecycle; the width and height
 * it is given are not used, so Glide sizes the load from the ImageView.
 */
package cn.com.lanvedex.views.Mall.Image;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * Loads the image picker's pictures with Glide.
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(path).into(imageView);
    }
}
