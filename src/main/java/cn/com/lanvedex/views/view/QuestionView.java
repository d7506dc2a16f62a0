/*
 * Extends BaseView with callbacks for asking a question. Question tags arrive through their own
 * callback, and the submission reports either a Result or a bare failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.QuestionTagResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:提问接口
 **/

public interface QuestionView  extends  BaseView{
    void getTagSucess(QuestionTagResult result);
    void evaluteSucess(Result result);
    void evalutefial();
}
