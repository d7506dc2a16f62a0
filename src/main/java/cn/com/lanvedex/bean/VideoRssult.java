/*
 * Holds a single VideoUrl string behind a plain getter and setter.
 */
package cn.com.lanvedex.bean;

public class VideoRssult {

    private String VideoUrl;

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

}
