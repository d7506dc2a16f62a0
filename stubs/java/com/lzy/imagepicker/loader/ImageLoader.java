// Stand-in for ImagePicker's ImageLoader (com.lzy.imagepicker.loader, not served): how the picker's screens show a
// picture; the app supplies an implementation.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
