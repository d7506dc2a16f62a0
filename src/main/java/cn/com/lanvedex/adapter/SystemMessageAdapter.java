/*
 * Lists system messages with their formatted creation time, title and description, and passes a
 * tap on a row to the base class's item listener together with the SystemMessageBean.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.bean.SystemMessageBean;
import cn.com.lanvedex.databinding.ItemSystemMessageBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.tools.DateUtils;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class SystemMessageAdapter extends CRecycleAdapter<ItemSystemMessageBinding, SystemMessageBean> {

    private Context context;
    private List<SystemMessageBean> beans;

    public SystemMessageAdapter(Context mContext, List<SystemMessageBean> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;
    }

    @Override
    protected ItemSystemMessageBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemSystemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemSystemMessageBinding> holder, int position, SystemMessageBean item) {
        // DateUtils turns create_time into text with the pattern yyyy-MM-dd HH:mm:ss, from year
        // down to seconds.
        String s = DateUtils.timeStampToStr(item.getCreate_time(),"yyyy-MM-dd HH:mm:ss");
        holder.binding.tvTime.setText(""+s);
        // Concatenating with an empty string shows a null title or description as the text "null".
        holder.binding.tvTitle.setText(""+item.getTitle());
        holder.binding.tvContent.setText(""+item.getDescription());
        // The listener is replaced on every bind, so a recycled row reports the message it
        // currently shows; nothing happens when no listener is set.
        holder.binding.getRoot().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.clickItemListener(v,item);
            }
        });
    }

}
