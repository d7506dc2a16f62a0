/*
 * Search callbacks: a guide list result or a bare failure, plus a rating result with its own
 * success callback.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.GuideListResult;
import cn.com.lanvedex.bean.GuideRatingResult;

/**
 *Describe:搜索
 **/

public interface GuideSearchView {
    void getGuideListSucess(GuideListResult result);
    void getGuideListfial();
    void getGuideRatingSucess(GuideRatingResult result);
}
