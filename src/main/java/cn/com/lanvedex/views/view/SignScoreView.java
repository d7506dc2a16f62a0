/*
 * Delivers the sign-in rules as a SignDetailResult; there is no failure callback.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.SignDetailResult;

/**
 *Describe:签到规则
 **/

public interface SignScoreView {

    void signDetailSucess(SignDetailResult result);
}
