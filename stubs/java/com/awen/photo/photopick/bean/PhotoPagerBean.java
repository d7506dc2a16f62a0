// Stand-in for PhotoPick's PhotoPagerBean (com.awen.photo.photopick.bean, not served): what the pager shows.
package com.awen.photo.photopick.bean;

import java.util.ArrayList;

public class PhotoPagerBean {
    private final ArrayList<String> bigImgUrls;
    private final int pagePosition;

    public PhotoPagerBean(ArrayList<String> bigImgUrls, int pagePosition) {
        this.bigImgUrls = bigImgUrls != null ? bigImgUrls : new ArrayList<>();
        this.pagePosition = pagePosition;
    }

    public ArrayList<String> getBigImgUrls() {
        return bigImgUrls;
    }

    public int getPagePosition() {
        return pagePosition;
    }
}
