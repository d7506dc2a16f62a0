/*
 * A lazily made singleton holding the application context, which hands Glide the thumbnail path
 * when there is one and the source path otherwise.
 */
package cn.com.lanvedex.utils.camera;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Shows a picked picture in a grid cell, from its thumbnail when it has one. */
public class ImageDisplayer {
    private static ImageDisplayer instance;
    private final Context context;

    private ImageDisplayer(Context context) {
        // Only the application context is stored, since the instance lives as long as the process.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads never build two instances; the first caller's context is the one
     * kept.
     */
    public static synchronized ImageDisplayer getInstance(Context context) {
        if (instance == null) {
            instance = new ImageDisplayer(context);
        }
        return instance;
    }

    public void displayBmp(ImageView view, String thumbnailPath, String sourcePath) {
        Glide.with(context).load(thumbnailPath != null ? thumbnailPath : sourcePath).into(view);
    }
}
