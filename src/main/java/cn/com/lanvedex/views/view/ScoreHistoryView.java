package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.ScoreHistoryResult;

/**
 *Describe:积分历史明细
 **/

public interface ScoreHistoryView {

    /**
     * isFresh tells the page whether to replace the score history or append to it.
     */
    void getScoreHistorySucess(boolean isFresh,ScoreHistoryResult result);
    void getScoreHistoryFial(boolean isFresh);
}
