/*
 * Lists the travellers entered for an insurance form; each row holds a numbered label, a name
 * field, an ID-card field and a delete icon. Typing in either field writes straight back into the
 * matching bean of the list passed to the constructor, so the host reads the edited values from
 * that same list. Each field's TextWatcher is kept in the view's tag, so a rebind can detach the
 * old watcher before loading new text and attaching a new one. Delete taps are passed out, with
 * the row's bean, through the base adapter's item listener.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.bean.InsureInfoLocaBean;
import cn.com.lanvedex.databinding.ItemInsureInfoBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class InsureInfoAdapter extends CRecycleAdapter<ItemInsureInfoBinding, InsureInfoLocaBean> {
    private Context context;

    /**
     * Same list reference the caller supplied; the watchers set names and credentials on its
     * elements by position.
     */
    private List<InsureInfoLocaBean> beans;

    public InsureInfoAdapter(Context mContext, List<InsureInfoLocaBean> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;

    }

    @Override
    protected ItemInsureInfoBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean b) {
        // The boolean from the base class is passed on as the attach-to-parent flag of the
        // generated binding's inflate.
        return ItemInsureInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, b);
    }

    @Override
    protected void onBaseBindViewHolder(final BaseRecyclerHolder<ItemInsureInfoBinding> holder, final int position, final InsureInfoLocaBean item) {

        // Labels are one-based: position 0 shows 游客1.
        holder.binding.tvNum.setText("游客" + (position + 1));

        setEd1(holder,position,item);
        setEd2(holder,position,item);

        holder.binding.ivDelete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.clickItemListener(v,item);
                }
            }
        });

    }
    private void setEd1(final BaseRecyclerHolder<ItemInsureInfoBinding> holder, final int position, final InsureInfoLocaBean item){
        // The old watcher must be removed before setText. Otherwise, loading this item's name into
        // a recycled field would fire the previous row's watcher and overwrite that earlier bean's
        // name with this one.
        if (holder.binding.edName.getTag() != null && holder.binding.edName.getTag() instanceof TextWatcher) {
            holder.binding.edName.removeTextChangedListener((TextWatcher) holder.binding.edName.getTag());
        }
        holder.binding.edName.setText(item.getName());
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // Writes to the bean at the position captured when this row was bound, not to the
                // item argument.
                beans.get(position).setName(s1);
            }
        };
        holder.binding.edName.addTextChangedListener(textWatcher);
        // Storing the watcher in the tag is what lets the next bind find it and remove it.
        holder.binding.edName.setTag(textWatcher);
    }

    private void setEd2(final BaseRecyclerHolder<ItemInsureInfoBinding> holder, final int position, final InsureInfoLocaBean item){
        // Same detach, fill, reattach order as the name field, this time for the credentials
        // value.
        if (holder.binding.edCard.getTag() != null && holder.binding.edCard.getTag() instanceof TextWatcher) {
            holder.binding.edCard.removeTextChangedListener((TextWatcher) holder.binding.edCard.getTag());
        }
        holder.binding.edCard.setText(item.getCredentials());
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                beans.get(position).setCredentials(s1);
            }
        };
        holder.binding.edCard.addTextChangedListener(textWatcher);
        holder.binding.edCard.setTag(textWatcher);
    }

    private void setEd3(final BaseRecyclerHolder<ItemInsureInfoBinding> holder, final int position, final InsureInfoLocaBean item){
        if (holder.binding.edPhone.getTag() != null && holder.binding.edPhone.getTag() instanceof TextWatcher) {
            holder.binding.edPhone.removeTextChangedListener((TextWatcher) holder.binding.edPhone.getTag());
        }
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString();
            }
        };
        holder.binding.edPhone.addTextChangedListener(textWatcher);
        holder.binding.edPhone.setTag(textWatcher);
    }
}
