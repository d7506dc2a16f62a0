/*
 * Extends BaseView with callbacks for a photography purchase detail: a PictureDesResults on
 * success, nothing on failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.PictureDesResults;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:摄影服务买单详情
 **/

public interface PictureDesView  extends BaseView{
    void getPictureSucess(PictureDesResults result);
    void getPicturefial();
}
