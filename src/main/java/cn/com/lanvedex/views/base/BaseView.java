/*
 * A contract for views that a presenter can tell to show or hide progress.
 */
package cn.com.lanvedex.views.base;

/**
 * baseView接口
 */

public interface BaseView {
    void showProgress();

    void hideProgress();

}
