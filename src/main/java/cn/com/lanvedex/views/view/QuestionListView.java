package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.AnswerResult;
import cn.com.lanvedex.bean.QuestionResult;

/**
 *Describe:问题列表
 **/

public interface QuestionListView {
    /**
     * Answers and questions are paged on their own, each with its isLoadMore flag.
     */
    void getAnswerSucess(boolean isLoadMore,AnswerResult result);
    void getAnswerfial(boolean isLoadMore);

    void getQuestionSucess(boolean isLoadMore,QuestionResult result);
    void getQuestionfial(boolean isLoadMore);

    /**
     * Called when there is no network connection.
     */
    void noNet();
}
