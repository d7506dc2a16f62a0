/*
 * Success and failure callbacks for a temple list, each given the load-more flag.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.TempleListResult;

public interface TempleListView {
    void getTempleListSucess(boolean isLoadMore, TempleListResult templeListResult);

    void getTempleListfial(boolean isLoadMore);
}
