/*
 * Extends BaseView with callbacks for a photography sale detail: a SalePhotoResult on success,
 * nothing on failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.SalePhotoResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:摄影服务卖单详情
 **/

public interface PhotoDesView extends BaseView {

    void getPictureSucess(SalePhotoResult result);
    void getPicturefial();
}
