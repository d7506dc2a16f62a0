/*
 * Delivers a commission detail result on success; the failure callback carries nothing.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.CommissionDetailResult;

/**
 *Describe:委托详情
 **/

public interface CommissionDetailView {

    void getCommissionSucess(CommissionDetailResult result);
    void getCommissionFial();
}
