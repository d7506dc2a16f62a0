/*
 * Binds each stored keyword string into the tv_ss_content text of its row through
 * BaseQuickAdapter; the list passed to the constructor is the data the adapter shows.
 */
package cn.com.lanvedex.second.headline.adapter;

import cn.com.lanvedex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The words searched before, one tag each (home, headline, mall and group-buying search).
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_ss_content, item);
    }
}
