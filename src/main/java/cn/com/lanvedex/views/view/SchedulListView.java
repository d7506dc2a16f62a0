/*
 * Extends BaseView with callbacks for the trip list: a TripResult on success, nothing on failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.TripResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:行程列表接口回调
 **/

public interface SchedulListView extends BaseView {
    void getSchedulListSucess(TripResult result);
    void getSchedulListfial();

}
