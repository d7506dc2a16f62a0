/*
 * Extends BaseView with a success callback carrying an album result and a failure callback with no
 * details.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.AlbumResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:专辑接口回调
 **/

public interface AlbumView extends BaseView {

    void getAlbumSucess(AlbumResult result);
    void getAlbumfial();
}
