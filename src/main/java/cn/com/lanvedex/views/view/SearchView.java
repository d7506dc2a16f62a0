/*
 * Search callbacks: search results have a failure counterpart, while the most-searched list has
 * only a success callback.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.MostSearchResult;
import cn.com.lanvedex.bean.SearchResult;

/**
 *Describe:搜索接口
 **/

public interface SearchView {

    void searchSucess(SearchResult result);
    void searchFial();
    void searchMostSucess(MostSearchResult result);
}
