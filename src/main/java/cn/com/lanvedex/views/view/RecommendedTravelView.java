/*
 * Delivers the recommended travel list result on success, or signals failure without data.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.RecommendedTravelResult;

/**
 *Describe:推荐
 **/

public interface RecommendedTravelView {

    void getRecommendedTravelListSucess(RecommendedTravelResult result);
    void getRecommendedTravelListFial();
}
