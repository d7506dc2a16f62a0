/*
 * Callbacks for the home page, where each section reports through its own pair of methods:
 * headline, menu, banner, travel, hotel, scenery, trip, temple, calendar and wisdom. Each success
 * method carries that section's own result type. Failure methods carry nothing except the wisdom
 * failure, which carries the isLoadMore flag.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.CalendarResult;
import cn.com.lanvedex.bean.HeadLineResult;
import cn.com.lanvedex.bean.HotTripResult;
import cn.com.lanvedex.bean.HotelWisdomResult;
import cn.com.lanvedex.bean.MenuResult;
import cn.com.lanvedex.bean.RecommandTravelResult;
import cn.com.lanvedex.bean.SceneryResult;
import cn.com.lanvedex.bean.TempleResult;
import cn.com.lanvedex.bean.WisdomResult;

/**
 *Describe:首页接口回调
 **/

public interface HomeView {

    void getHeadlineSucess(HeadLineResult result);
    void getHeadlinefial();

    /**
     * The menu's failure case is named noMenu rather than following the fial naming used by the
     * other sections.
     */
    void noMenu();
    void getMenue(MenuResult result);

    void bannerSucess(BannerResult result);
    void bannerfial();

    void getTravelSucess(RecommandTravelResult result);
    void getTravelfial();

    void getHotelSucess(HotelWisdomResult result);
    void getHotelfial();

    void getScenerySucess(SceneryResult result);
    void getSceneryfial();

    void getTripSucess(HotTripResult result);
    void getTripfial();

    void getTempleSucess(TempleResult result);
    void getTemplefial();

    void getCalendarSucess(CalendarResult result);

    void getCalendarfial();


    /**
     * Only the wisdom list is paged, so only this pair carries isLoadMore to choose replace or
     * append.
     */
    void getWisdomSucess(boolean isLoadMore,WisdomResult result);
    /**
     * The failure carries the same isLoadMore flag, so the page can end whichever state, refresh
     * or load more, the request started.
     */
    void getWisdomfial(boolean isLoadMore);

}
