package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.TempleListResult;

public interface TempleListView {
    void getTempleListSucess(boolean isRefresh, TempleListResult templeListResult);

    void getTempleListfial(boolean isRefresh);
}
