/*
 * Extends BaseView with a success callback carrying a BuddaKnoweledgeResult and a failure callback
 * with no details.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.BuddaKnoweledgeResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:佛教知识详情
 **/

public interface BuddelKnoweledgeView extends BaseView {
    void getBuddleKnoweledgeSucess(BuddaKnoweledgeResult result);

    void getBuddleKnoweledgefial();
}
