/*
 * Adds no behaviour: the constructor passes the activity and list straight to SceneryListAdapter,
 * which does all the binding.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;

import cn.com.lanvedex.bean.SceneryListResult;

import java.util.List;

/**
 * The older home tab's nearby attractions: the scenic-spot rows of SceneryListAdapter under the
 * name the home tab uses.
 */
public class AttractionsAdapter extends SceneryListAdapter {

    public AttractionsAdapter(Activity activity, List<SceneryListResult.DataEntity> datas) {
        super(activity, datas);
    }
}
