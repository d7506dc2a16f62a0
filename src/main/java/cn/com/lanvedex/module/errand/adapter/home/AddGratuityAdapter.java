/*
 * Shows tip labels as selectable rows and keeps one chosen label in title. On bind, a row is
 * marked selected when its label equals title. On a tap, the tapped label goes into title, the
 * listener receives the amount text from getShowText, and every row is rebound so only the new
 * choice is highlighted. The listener must be set before rows are bound, because the click handler
 * is attached only if a listener exists at bind time.
 */
package cn.com.lanvedex.module.errand.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemGoodsClassBinding;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class AddGratuityAdapter extends CRecycleAdapter<ItemGoodsClassBinding, String> {
    private List<String> mydatas;//用于存放data数据集合对象
    private OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * Label of the chosen row. It stays null until setTitle or a tap sets it, and while null no
     * row shows as selected.
     */
    private String title;

    public AddGratuityAdapter(Context context, List<String> data) {
        super(context, data);
        this.mydatas = data;
        this.context = context;
    }

    /**
     * Preselects the row whose label equals s. The change appears on the next bind.
     */
    public void setTitle(String s) {
        this.title = s;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemGoodsClassBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemGoodsClassBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemGoodsClassBinding> holder, int itemPosition, String item) {
        holder.binding.tvName.setText(item + "");
        // The label must be non-null, since equals is called on it. A null title simply matches
        // nothing.
        if (item.equals(title)) {
            holder.binding.tvName.setSelected(true);
        } else {
            holder.binding.tvName.setSelected(false);
        }
        if (onItemClickListener != null) {
            holder.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before notifyDataSetChanged so the rebind highlights this row.
                    title = item;
                    onItemClickListener.clickItemListener(v, getShowText(item));
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Maps a display label to the number text sent to the listener, e.g. "5元" gives "5" and "30元"
     * gives "30". Both "不加" and any label not listed here give an empty string.
     */
    private String getShowText(String s) {
        String title2 = "";
        if (s.equals("不加")) {
            title2 = "";
        } else if (s.equals("2元")) {
            title2 = "2";
        } else if (s.equals("5元")) {
            title2 = "5";
        } else if (s.equals("10元")) {
            title2 = "10";
        } else if (s.equals("15元")) {
            title2 = "15";
        } else if (s.equals("20元")) {
            title2 = "20";
        } else if (s.equals("25元")) {
            title2 = "25";
        } else if (s.equals("30元")) {
            title2 = "30";
        }
        return title2;
    }

    public interface OnItemClickListener {
        void clickItemListener(View view, String content);
    }
}
