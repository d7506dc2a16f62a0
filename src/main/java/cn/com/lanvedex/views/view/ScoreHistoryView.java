package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.ScoreHistoryResult;

/**
 *Describe:积分历史明细
 **/

public interface ScoreHistoryView {

    /**
     * isLoadMore tells the page whether to replace the score history or append to it.
     */
    void getScoreHistorySucess(boolean isLoadMore,ScoreHistoryResult result);
    void getScoreHistoryFial(boolean isLoadMore);
}
