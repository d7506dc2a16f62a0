/*
 * Groups ImageItem objects under a bucketName, with a count and a selected flag.
 */
package cn.com.lanvedex.bean.camera;

import java.util.List;

public class ImageBucket {

    public int count = 0;
    public String bucketName;
    public boolean selected = false;
    public List<ImageItem> imageList;

}
