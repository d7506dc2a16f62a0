/*
 * Extends BaseView with callbacks for a guide list page. The banner arrives separately from the
 * guide list, and only the list has a failure callback.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.GuideListResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:攻略列表接口回调
 **/

public interface GuideListView extends BaseView {

    void getBannerSucess(BannerResult result);
    void getGuideListSucess(GuideListResult result);
    void getGuideListfial();
}
