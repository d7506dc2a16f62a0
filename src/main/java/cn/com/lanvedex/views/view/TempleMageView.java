package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.TempleMageResult;

public interface TempleMageView {
    void getTempleMageSucess(boolean isRefresh,TempleMageResult tempkeMageResult);
    void getTempleMagefial(boolean isRefresh);
}
