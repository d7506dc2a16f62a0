/*
 * Extends BaseView with callbacks for the commission list request: a CommisionResult on success,
 * nothing on failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.CommisionResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:请求委托列表
 **/

public interface CommissionView extends BaseView {

    void getCommissionSucess(CommisionResult commisionResult);
    void getCommissionFial();
}
