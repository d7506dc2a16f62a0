/*
 * Extends BaseView with callbacks for submitting an evaluation: a Result on success, nothing on
 * failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:提交评价
 **/

public interface EvaluteView extends BaseView {

    void evaluteSucess(Result result);
    void evalutefial();

}
