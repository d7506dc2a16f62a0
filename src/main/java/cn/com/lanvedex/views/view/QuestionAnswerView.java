/*
 * Extends QuestionRelView, so implementers must also handle the paged related-question callbacks.
 * It adds success/failure pairs for the main question data and for its banner.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.QuestionMainResult;

/**
 *Describe:法师解答接口评论
 **/

public interface QuestionAnswerView  extends QuestionRelView{

    void getQuestionMainSucess(QuestionMainResult result);
    void getQuestionMainfial();

    void getQuestionBannerSucess(BannerResult result);
    void getQuestionBannerfial();

}
