/*
 * Adds nothing: the constructor forwards the list and context to TempleListAdapter, which binds
 * every row.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;

import cn.com.lanvedex.bean.TempleListResult;

import java.util.List;

/**
 * The older home tab's temple guide: the temple rows of TempleListAdapter under the name the home
 * tab uses.
 */
public class NewTempleAdapter extends TempleListAdapter {

    public NewTempleAdapter(List<TempleListResult.DataEntity> datas, Context context) {
        super(datas, context);
    }
}
