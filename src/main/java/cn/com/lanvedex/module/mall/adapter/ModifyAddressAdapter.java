/*
 * Shows a list of addresses to choose from. A row is marked when its id, turned into a string,
 * equals the stored address_id. Tapping a row reports the bean to a listener. getItemData finds
 * the bean for the current address_id in the same list the adapter displays.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemModifyAddressBinding;
import cn.com.lanvedex.module.mall.bean.AddressBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class ModifyAddressAdapter extends CRecycleAdapter<ItemModifyAddressBinding, AddressBean> {


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Same list reference handed to the parent, so getItemData sees the rows as displayed.
     */
    private List<AddressBean> list;
    private Context mContext;
    /**
     * Must be non-null, because both binding and getItemData call equals on it.
     */
    private String address_id;



    public ModifyAddressAdapter(Context mContext, List<AddressBean> mDataLists,String address_id) {
        super(mContext, mDataLists);
        list=mDataLists;
        this.mContext=mContext;
        this.address_id=address_id;
    }

    /**
     * Only stores the id. The caller must notify the adapter for the marks to move.
     */
    public void setAddress_id(String address_id){
        this.address_id=address_id;
    }

    /**
     * Linear scan that returns the first bean whose id string matches. When nothing matches, it
     * returns a fresh empty AddressBean rather than null.
     */
    public AddressBean getItemData(){

        for (int i=0;i<list.size();i++){
            if (address_id.equals(list.get(i).getAddress_id()+"")){
                return list.get(i);
            }
        }

        return new AddressBean();
    }



    @Override
    protected ItemModifyAddressBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean isAttached) {
        return ItemModifyAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isAttached);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemModifyAddressBinding> holder, int position, AddressBean item) {


        holder.binding.tvName.setText(item.getConsignee() + "");
        holder.binding.tvPhone.setText(item.getMobile() + "");
        // Null or empty city and district collapse to "", and the street address is appended after
        // twon, all separated by two spaces.
        holder.binding.tvAddress.setText(
                item.getProvince() + "  " +
                        (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity())+ "  " +
                        (TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict())+ "  " +
                        item.getTwon() + "  " +

                item.getAddress()+""
        );
        // Ids are compared as strings, so an item id of 5 matches an address_id of "5".
        holder.binding.ivSelect.setSelected(address_id.equals(item.getAddress_id()+""));

        // The whole row is the click target, and it is wired only when a listener is set.
        if (onItemClickListener != null) {
            holder.binding.getRoot().setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    onItemClickListener.onSelect(v, item);
                }
            });
        }

    }

    /**
     * Callback for a row tap, with the clicked view and that row's address.
     */
    public interface OnItemClickListener {
        void onSelect(View v, AddressBean bean);
    }



}
