// Stand-in for ImagePicker's CropImageView (com.lzy.imagepicker.view, not served): only its crop Style is used
// (the picker's crop step is not reproduced).
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    /**
     * Only RECTANGLE exists in this stub, while the library also has CIRCLE.
     */
    public enum Style {
        RECTANGLE
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
