/*
 * Thin subclass of CircleImageView that adds nothing; its two constructors let it be built in code
 * or inflated from XML with attributes.
 */
package com.example.base.view;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Image view clipped to a circle (drawing done by CircleImageView).
 */
public class CircularImage extends CircleImageView {
    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
