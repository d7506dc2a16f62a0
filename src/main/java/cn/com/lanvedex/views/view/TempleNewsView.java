/*
 * Success and failure callbacks for temple news, each given the load-more flag.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.TempleNewsResult;

public interface TempleNewsView {
    void getTempleNewsSucess(boolean isLoadMore, TempleNewsResult templeNewsResult);

    void getTempleNewsfial(boolean isLoadMore);
}
