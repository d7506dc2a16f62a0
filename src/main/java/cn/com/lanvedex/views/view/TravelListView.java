/*
 * Callbacks for a paged travel list and its failure, plus success and failure of posting a
 * comment.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.TravelListResult;

public interface TravelListView {
    void getTravelListSucess(boolean isLoadMore, TravelListResult travelListResult);

    void getTravelListfial(boolean isLoadMore);

    void commentSucess(Result result);

    void commentFial();
}
