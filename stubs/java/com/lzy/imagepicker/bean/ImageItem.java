// Stand-in for ImagePicker's ImageItem (com.lzy.imagepicker.bean, not served): one picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Equality is identity in this stub, while the library's ImageItem compares path and add time.
 */
public class ImageItem implements Serializable {
    public String path;
    public long size;
    public int width;
    public int height;
}
