/*
 * Delivers a banner result for ads, or signals that no data came back.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.BannerResult;

/**
 *Describe:广告接口
 **/

public interface AdView {
    void getAd(BannerResult result);
    void getMenuBgNoData();

}
