package cn.com.lanvedex.views.view;

/**
 *Describe:收藏列表
 **/

public interface CollectListView {

    /**
     * result is the raw JSON response of the favourite list.
     */
    void getListSucess(String result);
    void getListfial();
    /**
     * Called for an empty list, kept apart from failure.
     */
    void getNoData();
}
