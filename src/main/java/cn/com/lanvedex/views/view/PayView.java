/*
 * Extends BaseView with callbacks for submitting a booking: a Result on success, nothing on
 * failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:提交预约
 **/

public interface PayView  extends  BaseView{
    void submitSucess(Result result);
    void submitfial();
}
