package cn.com.lanvedex.views.view;

/**
 *Describe:收藏列表
 **/

public interface CollectListView {

    /**
     * media_type names which kind of favourite list has loaded.
     */
    void getListSucess(String media_type);
    void getListfial();
    /**
     * Called for an empty list, kept apart from failure.
     */
    void getNoData();
}
