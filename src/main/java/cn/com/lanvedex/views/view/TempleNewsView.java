package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.TempleNewsResult;

public interface TempleNewsView {
    void getTempleNewsSucess(boolean isRefresh, TempleNewsResult templeNewsResult);

    void getTempleNewsfial(boolean isRefresh);
}
