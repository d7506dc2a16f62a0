/*
 * Shows service articles as collapsible rows: the title is always visible, and the HTML content
 * appears only while the row is expanded. Expanded items are remembered in a set held by the
 * adapter. Tapping the arrow icon toggles the item's membership and rebinds every row, which
 * updates the arrow's selected state and the content's visibility together.
 */
package cn.com.lanvedex.module.errand.adapter.home;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemServiceIntroductionBinding;
import cn.com.lanvedex.module.errand.bean.home.IntroductionBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class ServiceIntroductionAdapter extends CRecycleAdapter<ItemServiceIntroductionBinding, IntroductionBean> {
    private List<IntroductionBean> mydatas;//用于存放data数据集合对象
    private Context context;
    /**
     * An identity-based set, so membership follows the exact bean object rather than equals. Two
     * equal beans toggle separately, and beans replaced by a reload start collapsed.
     */
    private final Set<IntroductionBean> expandedItems = Collections.newSetFromMap(new IdentityHashMap<IntroductionBean, Boolean>());

    public ServiceIntroductionAdapter(Context context, List<IntroductionBean> data) {
        super(context, data);
        this.mydatas = data;
        this.context = context;
    }

    @Override
    protected ItemServiceIntroductionBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemServiceIntroductionBinding.inflate(LayoutInflater.from(context), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemServiceIntroductionBinding> holder, int itemPosition, IntroductionBean item) {
        holder.binding.tvTitle.setText("" + item.getArticle_title());
        // Html.fromHtml renders the article's markup as styled text. A null content becomes the
        // text "null".
        holder.binding.tvContent.setText(Html.fromHtml("" + item.getArticle_content()));
        // The expanded state is kept per item in the adapter, so it stays with the item
        // rather than the recycled view.
        boolean expanded = expandedItems.contains(item);
        holder.binding.ivRight.setSelected(expanded);
        holder.binding.tvContent.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.binding.ivRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // remove returns false only when the item was not expanded, and only then does the
                // add run, so one tap flips the state.
                if (!expandedItems.remove(item)) {
                    expandedItems.add(item);
                }
                // A full rebind applies the new state to this row's arrow and content visibility.
                notifyDataSetChanged();
            }
        });
    }

}
