/*
 * Callbacks for a travel detail screen: show and hide a dialog, receive the detail, report a
 * comment or agree result, and receive a paged comment list or its failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.CommentTravelResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.TravelDetailResult;

public interface TravelDetailView {
    void showTravelDetailDialog();

    void hideTravelDetailDialog();

    void getTravelDetailSucess(TravelDetailResult travelDetailResult);

    void commentSucess(Result result);

    void commentFial();

    void getCommnetListSucess(boolean isLoadMore, CommentTravelResult commentTravelResult);

    void getCommnetListfial(boolean isLoadMore);

    void agreeSucess(Result result);
}
