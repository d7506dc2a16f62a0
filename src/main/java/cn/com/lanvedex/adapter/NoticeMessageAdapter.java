/*
 * Binds one notice per row: a short date, the title and content, and an unread marker. Taps on the
 * whole row go to the base adapter's item listener with that notice.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.bean.NoticeMessageBean;
import cn.com.lanvedex.databinding.ItemNoticeMessageBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.tools.DateUtils;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class NoticeMessageAdapter extends CRecycleAdapter<ItemNoticeMessageBinding, NoticeMessageBean> {
    private Context context;

    private List<NoticeMessageBean> beans;

    public NoticeMessageAdapter(Context mContext, List<NoticeMessageBean> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;

    }

    @Override
    protected ItemNoticeMessageBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean b) {
        return ItemNoticeMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, b);
    }

    @Override
    protected void onBaseBindViewHolder(final BaseRecyclerHolder<ItemNoticeMessageBinding> holder, final int position, final NoticeMessageBean item) {
        // The timestamp is formatted as a two-digit year, month and day joined by slashes. The
        // empty-string concatenations below turn each value into a String for setText.
        String s = DateUtils.timeStampToStr(item.getCreate_time(), "yy/MM/dd");
        holder.binding.tvTime.setText(""+s);
        holder.binding.tvTitle.setText(""+item.getTitle());
        holder.binding.tvContent.setText(""+item.getContent());

        // An is_see of 0 marks the notice unread and shows the marker. Any other value uses
        // INVISIBLE rather than GONE, so the marker still takes up its space and the text does not
        // shift.
        if (item.getIs_see() == 0){
            holder.binding.vvWd.setVisibility(View.VISIBLE);
        }else{
            holder.binding.vvWd.setVisibility(View.INVISIBLE);
        }

        holder.binding.getRoot().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.clickItemListener(v,item);
                }
            }
        });

    }

}
