/*
 * Callbacks for a discover page with four independent requests: discover data, banner, food and
 * market. Each has a success/failure pair, and the food and market successes both deliver
 * DiscoverFoodResults.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.DiscoverFoodResults;
import cn.com.lanvedex.bean.DiscoverResult;

/**
 *Describe:发现次美食接口回调
 **/

public interface DiscoverView {
    void discoverSucess(DiscoverResult discoverResult);
    void discoverFial();
    void bannerSucess(BannerResult result);
    void bannerfial();
    void discoverFoodSucess(DiscoverFoodResults result);
    void discoverFoodfial();
    void discoverMarketSucess(DiscoverFoodResults result);
    void discoverMarketfial();

}
