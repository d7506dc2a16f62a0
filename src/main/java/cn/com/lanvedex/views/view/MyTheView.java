/*
 * Extends BaseView with callbacks that deliver a raw string result, a failure, or a no-data
 * signal.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.views.base.BaseView;

public interface MyTheView extends BaseView {

    void gettheSucess(String result);
    void getthefial();
    void gettheNone();
}
