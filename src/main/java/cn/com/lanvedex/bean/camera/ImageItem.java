package cn.com.lanvedex.bean.camera;

import java.io.Serializable;

/**
 * The fixed serialVersionUID keeps earlier serialized forms readable; changing fields may still
 * break that.
 */
public class ImageItem implements Serializable {
    private static final long serialVersionUID = -7188270558443739436L;
    public String imageId;
    public String thumbnailPath;
    public String sourcePath;
    public boolean isSelected = false;
    /**
     * The URL the server gave this picture once its upload succeeded; null before that.
     */
    public String url;

    public ImageItem() {
    }

    /**
     * Only the source path is set; the id and thumbnail stay null.
     */
    public ImageItem(String sourcePath) {
        this.sourcePath = sourcePath;
    }
}
