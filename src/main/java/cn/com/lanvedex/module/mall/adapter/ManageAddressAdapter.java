/*
 * Shows the user's saved addresses with the default one marked. The edit button opens
 * AddressEditActivity for that address. Select and delete taps are forwarded to a listener that
 * the host sets, which receives the clicked view and the row's AddressBean.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemManageAddressBinding;
import cn.com.lanvedex.module.mall.activity.AddressEditActivity;
import cn.com.lanvedex.module.mall.bean.AddressBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class ManageAddressAdapter extends CRecycleAdapter<ItemManageAddressBinding, AddressBean> {


    /**
     * Set this before rows are bound. Binding attaches the select and delete handlers only when a
     * listener is present.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;


    public ManageAddressAdapter(Context mContext, List<AddressBean> mDataLists) {
        super(mContext, mDataLists);
    }


    @Override
    protected ItemManageAddressBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean isAttached) {
        return ItemManageAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isAttached);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemManageAddressBinding> holder, int position, AddressBean item) {

        // Consignee and mobile are joined with four spaces on one line.
        holder.binding.tvAddressPerson.setText(item.getConsignee() + "    " + item.getMobile());
        // Only an is_default value of 1 marks the row as selected; any other value clears the
        // mark.
        holder.binding.ivSelect1.setSelected(item.getIs_default() == 1);
        // Null or empty city and district become empty strings, while province and twon are
        // concatenated as they are. For example, province "A", no city, district "C" and twon "D"
        // give "A    C  D".
        holder.binding.tvAddressT.setText(item.getProvince() + "  " +
                (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity())+ "  " +
                (TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict())+ "  " +
                item.getTwon());
        holder.binding.tvAddressB.setText(item.getAddress() + "");

        // Edit is wired on every bind and uses the parent's context. It passes the address id as a
        // string and form "edit_ac" as extras.
        holder.binding.tvEdit.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AddressEditActivity.class);
                intent.putExtra("address_id",item.getAddress_id()+"");
                intent.putExtra("form","edit_ac");
                mContext.startActivity(intent);
            }
        });

        // With no listener set, the select and delete views get no new handler in this pass.
        if (onItemClickListener != null) {
            holder.binding.ivSelect1.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    onItemClickListener.onSelect(v, item);
                }
            });
            holder.binding.tvDel.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    onItemClickListener.onDelete(v, item);
                }
            });
        }

    }

    /**
     * Callbacks for the select and delete taps, each with the clicked view and the row's address
     * bean.
     */
    public interface OnItemClickListener {
        void onSelect(View v, AddressBean bean);

        void onDelete(View v, AddressBean bean);
    }


}
