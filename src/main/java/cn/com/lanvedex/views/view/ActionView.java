/*
 * Callbacks for an activity home page. Each section (banner, hot, over, news and good activities)
 * has a success method carrying a result and a failure method carrying nothing.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.ActionBannerResult;
import cn.com.lanvedex.bean.NewActionResult;

/**
 *Describe:活动首页
 **/

public interface ActionView {

    void bannerSucess(ActionBannerResult result);
    void bannerfial();

    void getHotActionSucess(NewActionResult result);
    void getHotActionfial();


    void getOverAcionSucess(NewActionResult result);
    void getOverAcionfial();


    void getNewsActionSucess(NewActionResult result);
    void getNewsActionfial();


    void getGoodActionSucess(NewActionResult result);
    void getGoodActionfial();

}
