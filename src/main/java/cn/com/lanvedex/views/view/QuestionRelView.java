package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.QuestionAnswerResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:相关问题
 **/

public interface QuestionRelView extends BaseView{

    /**
     * isLoadMore tells the page whether to replace the related questions or append to them.
     */
    void getQuestionListSucess(boolean isLoadMore,QuestionAnswerResult result);
    void getQuestionListfial(boolean isLoadMore);
}
