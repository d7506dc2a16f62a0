/*
 * Callback contract that delivers an activity detail result and a sign-up status result to an
 * implementing page.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.ActionDetailResult;
import cn.com.lanvedex.bean.SignResult;

/**
 *Describe:活动详情
 **/

public interface ActionDetailView {
    void actionDetail(ActionDetailResult actionDetailResult);
    void isSign(SignResult signResult);
}
