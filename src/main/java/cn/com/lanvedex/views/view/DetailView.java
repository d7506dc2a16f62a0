/*
 * Delivers the scenic spot detail result through one callback, named getCommission.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.DetailResult;

/**
 *Describe:景点详情
 **/

public interface DetailView {

    void getCommission(DetailResult result);

}
