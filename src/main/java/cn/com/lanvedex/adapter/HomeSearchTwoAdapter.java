/*
 * Inflates ItemHomeSearchTwoBinding rows for a list of HomeSearchTwoBean through CRecycleAdapter,
 * but binds no item data.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.lanvedex.bean.HomeSearchTwoBean;
import cn.com.lanvedex.databinding.ItemHomeSearchTwoBinding;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class HomeSearchTwoAdapter extends CRecycleAdapter<ItemHomeSearchTwoBinding, HomeSearchTwoBean> {

    public HomeSearchTwoAdapter(Context mContext, List<HomeSearchTwoBean> mDataLists) {
        super(mContext, mDataLists);
    }

    @Override
    protected ItemHomeSearchTwoBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        // attachToRoot is passed straight through from the base adapter.
        return ItemHomeSearchTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemHomeSearchTwoBinding> holder, int position, HomeSearchTwoBean bean) {

    }
}
