package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.AnswerResult;
import cn.com.lanvedex.bean.QuestionResult;

/**
 *Describe:问题列表
 **/

public interface QuestionListView {
    /**
     * Answers and questions are paged on their own, each with its isFresh flag.
     */
    void getAnswerSucess(boolean isFresh,AnswerResult result);
    void getAnswerfial(boolean isFresh);

    void getQuestionSucess(boolean isFresh,QuestionResult result);
    void getQuestionfial(boolean isFresh);

    /**
     * Called when there is no network connection.
     */
    void noNet();
}
