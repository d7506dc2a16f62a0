/*
 * Callbacks for a trip detail screen: the detail or its failure, a paged comment list with the
 * load-more flag, an agree result whose failure carries a message, and a comment result.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.CommentResult;
import cn.com.lanvedex.bean.DianZanResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.TripDetailResult;

public interface TripDetailView {

    void getTripDetailSucess(TripDetailResult tripDetailResult);

    void getTripDetailfial();

    void getCommentListSucess(boolean isLoadMore,CommentResult commentResult);

    void getCommentListfial(boolean isLoadMore);
    void agreeSucess(DianZanResult dianZanResult);
    void agreefial(String msg);

    void commentSucess(Result result);
    void commentfial();
}
