/*
 * Extends BaseView with callbacks for the photo-appointment list: a PreyListResult on success,
 * nothing on failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.PreyListResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:约拍列表
 **/

public interface PreyListView  extends BaseView{
    void getPreyListSucess(PreyListResult result);
    void getPreyListfial();
}
