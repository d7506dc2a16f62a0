/*
 * Lists shipping addresses in one of two modes set by setShowType: 0 is a pick mode with a
 * radio-style marker, and any other value is a manage mode with edit, default and delete controls.
 * The chosen address is kept in the shared static Constants.MALL_ADDRESS_ID rather than in the
 * adapter, so the choice is visible outside this list. getItemData looks it up in the list.
 * Picking an address writes that id and redraws every row. Edit opens the address editor. Setting
 * a default and deleting are passed to OnItemClickListener.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.databinding.ItemConfirmAddressBinding;
import cn.com.lanvedex.module.mall.activity.AddressEditActivity;
import cn.com.lanvedex.module.mall.bean.AddressBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class ConfirmAddressAdapter extends CRecycleAdapter<ItemConfirmAddressBinding, AddressBean> {
    private OnItemClickListener onItemClickListener;
    /**
     * Display mode; 0 is the default pick mode, and every other value falls into the manage
     * branch.
     */
    private int showType = 0;
    private Context mContext;
    /**
     * The same list passed to the base class, kept here so getItemData can search it.
     */
    private List<AddressBean> list;

    public ConfirmAddressAdapter(Context mContext, List<AddressBean> mDataLists) {
        super(mContext, mDataLists);
        this.list = mDataLists;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Scans the list for the address whose id, as a string, equals Constants.MALL_ADDRESS_ID and
     * returns the first match. When nothing matches, including on an empty list, it returns a new
     * empty AddressBean rather than null.
     */
    public AddressBean getItemData() {
        for (int i = 0; i < list.size(); i++) {
            if (Constants.MALL_ADDRESS_ID.equals("" + list.get(i).getAddress_id())) {
                return list.get(i);
            }
        }
        return new AddressBean();
    }

    @Override
    protected ItemConfirmAddressBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemConfirmAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemConfirmAddressBinding> holder, int position, AddressBean item) {
        holder.binding.tvName.setText("" + item.getConsignee());
        holder.binding.tvPhone.setText("" + item.getMobile());
        // The default badge and ivSelect1 both follow is_default, where only the value 1 counts as
        // default.
        holder.binding.tvType.setVisibility(item.getIs_default() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.ivSelect1.setSelected(item.getIs_default() == 1);
        // City and district are replaced by "" when empty, while province, town and street are
        // concatenated as they are.
        holder.binding.tvAddress.setText(item.getProvince() + "  "
                + (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity()) + "  "
                + (TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict()) + "  "
                + item.getTwon() + "  "
                + item.getAddress() + "");

        // Each view's visibility is set in both branches, because recycled rows may keep state
        // from the other mode.
        if (showType == 0) {
            holder.binding.ivSelect.setVisibility(View.VISIBLE);
            holder.binding.ivEdit.setVisibility(View.GONE);
            holder.binding.rlRightIv.setVisibility(View.GONE);
            holder.binding.vvLine.setVisibility(View.GONE);
            holder.binding.rlManage.setVisibility(View.GONE);
        } else {
            holder.binding.ivSelect.setVisibility(View.GONE);
            holder.binding.ivEdit.setVisibility(View.VISIBLE);
            holder.binding.rlRightIv.setVisibility(View.VISIBLE);
            holder.binding.vvLine.setVisibility(View.VISIBLE);
            holder.binding.rlManage.setVisibility(View.VISIBLE);
        }

        // The id is compared as a string, so for example id 12 matches only when MALL_ADDRESS_ID
        // is "12".
        if (Constants.MALL_ADDRESS_ID.equals("" + item.getAddress_id())) {
            holder.binding.ivSelect.setSelected(true);
        } else {
            holder.binding.ivSelect.setSelected(false);
        }
        holder.binding.ivSelect.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Writing the shared id and then calling notifyDataSetChanged makes every row
                // rebind, which moves the marker to the tapped row.
                Constants.MALL_ADDRESS_ID = "" + item.getAddress_id();
                notifyDataSetChanged();
            }
        });
        holder.binding.ivEdit.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AddressEditActivity.class);
                // Passes the address id as a string together with "edit" under the key "form", so
                // the editor opens in edit mode for this address.
                intent.putExtra("address_id", "" + item.getAddress_id());
                intent.putExtra("form", "edit");
                mContext.startActivity(intent);
            }
        });
        // Set-default and delete are handled only when a listener exists at bind time; without
        // one, these two controls get no handler.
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
     * Callbacks for manage mode: onSelect comes from the default marker and onDelete from the
     * delete text.
     */
    public interface OnItemClickListener {
        void onSelect(View view, AddressBean item);

        void onDelete(View view, AddressBean item);

    }
}
