/*
 * Success and failure callbacks for a TempleMageResult, each given the load-more flag.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.TempleMageResult;

public interface TempleMageView {
    void getTempleMageSucess(boolean isLoadMore,TempleMageResult tempkeMageResult);
    void getTempleMagefial(boolean isLoadMore);
}
