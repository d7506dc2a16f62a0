/*
 * Binds shopping cart rows: goods image, name, price, spec, quantity, a selection mark and a
 * horizontal row of service tags built from the goods flags. Two display switches work together.
 * The adapter-wide type set by setManager picks between the quantity manager and a plain count.
 * Each item's showType picks between a compact count and the plus/minus editor, and tapping the
 * compact count switches that item to the editor. Taps on select, decrease, increase and the row
 * itself go to an OnItemClickListener along with the row position.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.databinding.ItemMallCartBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.bean.MallCartBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.CRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallCartAdapter extends CRecycleAdapter<ItemMallCartBinding, MallCartBean> {
    private MallCartTagAdapter adapter;
    private List<MallCartBean> list;
    private Context mContext;
    /**
     * Adapter-wide mode set by setManager: 0, the default, shows the quantity manager, and any
     * other value shows the plain count.
     */
    private int type;

    public MallCartAdapter(Context mContext, List<MallCartBean> list) {
        super(mContext, list);
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    protected ItemMallCartBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean isBind) {
        return ItemMallCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isBind);
    }

    /**
     * Only stores the mode. Rows already on screen change only when they are bound again.
     */
    public void setManager(int type) {
        this.type = type;
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemMallCartBinding> holder, int position, final MallCartBean item) {
        // Tags follow a fixed order, one for each nonzero flag: free shipping, 7-day no-reason
        // return, then authenticity guarantee. Goods with only the first and third flags set show
        // two tags. getGoods() is used without a null check, so each cart entry must carry its
        // goods.
        List<String> list = new ArrayList<>();
        if (item.getGoods().getIs_free_shipping() != 0) {
            list.add("包邮");
        }
        if (item.getGoods().getIs_noreason_refund() != 0) {
            list.add("7天无理由");
        }
        if (item.getGoods().getIs_certified() != 0) {
            list.add("正品保证");
        }
        adapter = new MallCartTagAdapter(mContext, list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.binding.rvTag.setLayoutManager(manager);
        holder.binding.rvTag.setAdapter(adapter);

        // A null or empty spec shows as blank text.
        holder.binding.tvSpec.setText(TextUtils.isEmpty(item.getSpec_key_name()) ? "" : "" + item.getSpec_key_name());
        holder.binding.ivSelect.setSelected(item.getSelected() == 1);
        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url + item.getGoods().getOriginal_img()).view(holder.binding.ivIcon));
        holder.binding.tvNumShow.setText("x" + item.getGoods_num());
        holder.binding.tvNumNone.setText("x" + item.getGoods_num());
        holder.binding.tvNumChange.setText("" + item.getGoods_num());
        holder.binding.tvName.setText("" + item.getGoods_name());
        holder.binding.tvPrice.setText("¥" + item.getGoods_price());
        // The minus button is drawn dark only while the quantity is above 1. At 1 it turns grey,
        // but its click is still forwarded.
        if (item.getGoods_num() > 1) {
            holder.binding.tvNumDel.setTextColor(Color.parseColor("#18161D"));
        } else {
            holder.binding.tvNumDel.setTextColor(Color.parseColor("#AFAFAF"));
        }
        if (type == 0) {
            holder.binding.rlNumManage.setVisibility(View.VISIBLE);
            holder.binding.tvNumNone.setVisibility(View.GONE);
        } else {
            holder.binding.rlNumManage.setVisibility(View.GONE);
            holder.binding.tvNumNone.setVisibility(View.VISIBLE);
        }
        // A showType of 0 shows the compact count, such as x3; any other value shows the editable
        // counter.
        if (item.getShowType() == 0) {
            holder.binding.tvNumShow.setVisibility(View.VISIBLE);
            holder.binding.rlNumChange.setVisibility(View.GONE);
        } else {
            holder.binding.tvNumShow.setVisibility(View.GONE);
            holder.binding.rlNumChange.setVisibility(View.VISIBLE);
        }
        holder.binding.tvNumShow.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                holder.binding.tvNumShow.setVisibility(View.GONE);
                holder.binding.rlNumChange.setVisibility(View.VISIBLE);
                // Stored on the item so the editor stays open when the row is bound again.
                item.setShowType(1);
            }
        });
        // Handlers are attached only when a listener exists at bind time. The position passed on
        // is the index at bind time.
        if (onItemClickListener != null) {
            holder.binding.rlSelect.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    onItemClickListener.onSelectListener(v, position, item);
                }
            });
            holder.binding.tvNumDel.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    onItemClickListener.onDelListener(v, position, item);
                }
            });
            holder.binding.tvNumAdd.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    onItemClickListener.onAddListener(v, position, item);
                }
            });
            holder.binding.getRoot().setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    onItemClickListener.onDetailListener(v, position, item);
                }
            });
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onSelectListener(View v, int pos, MallCartBean item);

        void onDetailListener(View v, int pos, MallCartBean item);

        void onDelListener(View v, int pos, MallCartBean item);

        void onAddListener(View v, int pos, MallCartBean item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
