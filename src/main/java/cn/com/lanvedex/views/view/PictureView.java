/*
 * Extends BaseView with album callbacks shaped like AlbumView's, except that the success delivers
 * PictureResults instead of AlbumResult.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.PictureResults;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:专辑接口回调
 **/

public interface PictureView extends BaseView {

    void getAlbumSucess(PictureResults result);
    void getAlbumfial();
}
