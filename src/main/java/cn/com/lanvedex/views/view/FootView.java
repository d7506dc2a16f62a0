/*
 * Callbacks for a hot-themes page: a BannerResult success or a bare failure, plus a separate
 * success callback for the footprint result.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.FootPrintResult;

/**
 *Describe:热门主题
 **/

public interface FootView {

    void getFootSucess(BannerResult result);
    void getFootFial();

    void  getFootPrintSucess(FootPrintResult result);
}
