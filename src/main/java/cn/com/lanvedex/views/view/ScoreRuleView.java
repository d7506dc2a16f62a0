/*
 * Extends BaseView with a single callback that delivers the points rules result.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.ScoreRuleResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:积分规则
 **/

public interface ScoreRuleView extends BaseView {
    void getScoreRule(ScoreRuleResult result);
}
