/*
 * Callbacks for a landmark list: an error signal, or a scenery list result on success.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.SceneryListResult;

/**
 *Describe:地标列表
 **/

public interface Attactions {

    void getAttactionserror();

    void getSceneryListSucess(SceneryListResult result);
}
