package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.NewActionResult;
import cn.com.lanvedex.bean.SignActionResult;

/**
 *Describe:活动列表
 **/

public interface ActionListView {

    /**
     * isFresh tells the page whether the result replaces the list or appends another page.
     */
    void getActionSucess(boolean isFresh,NewActionResult result);
    void getActionfial(boolean isFresn);
    /**
     * Delivers signed-up activities, with the same isFresh meaning as the plain list.
     */
    void getSignActionSucess(boolean isFresh, SignActionResult result);
    /**
     * Called when the request returns no activities, kept apart from a failed request.
     */
    void getActionNone(boolean isFresn);
}
