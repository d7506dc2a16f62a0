/*
 * Delivers an operation centre banner result on success, or signals failure without data.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.BannerResult;

/**
 *Describe:运营中心接口回调
 **/

public interface HomeUtionView {

    void bannerSucess(BannerResult bannerResult);
    void bannerfial();
}
