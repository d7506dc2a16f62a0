package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.NewActionResult;
import cn.com.lanvedex.bean.SignActionResult;

/**
 *Describe:活动列表
 **/

public interface ActionListView {

    /**
     * isLoadMore tells the page whether the result replaces the list or appends another page.
     */
    void getActionSucess(boolean isLoadMore,NewActionResult result);
    void getActionfial(boolean isLoadMore);
    /**
     * Delivers signed-up activities, with the same isLoadMore meaning as the plain list.
     */
    void getSignActionSucess(boolean isLoadMore, SignActionResult result);
    /**
     * Called when the request returns no activities, kept apart from a failed request.
     */
    void getActionNone(boolean isLoadMore);
}
