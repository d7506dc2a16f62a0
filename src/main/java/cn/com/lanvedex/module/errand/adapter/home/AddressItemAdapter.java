/*
 * Lists saved addresses with contact name, phone and a combined address line. Each row offers two
 * actions. The edit icon always opens EditAddressActivity with the row's bean. A tap on the row
 * reaches the listener only if one was set before the row was bound.
 */
package cn.com.lanvedex.module.errand.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemAddressSelectBinding;
import cn.com.lanvedex.errand.activity.home.EditAddressActivity;
import cn.com.lanvedex.module.errand.bean.home.RunAddressBean;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class AddressItemAdapter extends CRecycleAdapter<ItemAddressSelectBinding, RunAddressBean> {
    private List<RunAddressBean> mydatas;//用于存放data数据集合对象
    private OnItemClickListener onItemClickListener;
    private Context context;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AddressItemAdapter(Context context, List<RunAddressBean> data) {
        super(context, data);
        this.context = context;
        this.mydatas = data;
    }

    @Override
    protected ItemAddressSelectBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemAddressSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemAddressSelectBinding> holder, int itemPosition, RunAddressBean item) {
        holder.binding.tvName.setText(itemPosition + 1 + "");
        // Builds "area-detail", adding the dash only in front of a non-empty detail. Area "A" with
        // an empty detail shows "A", area empty with detail "B" shows "-B", and both empty show
        // nothing.
        String area = TextUtils.isEmpty(item.getArea_info()) ? "" : item.getArea_info() + "";
        String detail = TextUtils.isEmpty(item.getAddress_detail()) ? "" : "-" + item.getAddress_detail();
        holder.binding.tvAddress.setText(area + detail);
        // Replaces the text set into tvName above with the contact name. Concatenating with ""
        // turns a null name or phone into the text "null".
        holder.binding.tvName.setText(item.getAddress_realname() + "");
        holder.binding.tvPhone.setText(item.getAddress_mob_phone() + "");
        // The edit handler is set on every bind, whether or not a row listener exists.
        holder.binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, EditAddressActivity.class);
                // Putting the bean into the intent requires RunAddressBean to be Serializable or
                // Parcelable. It travels under the key "addressBean".
                intent.putExtra("addressBean", item);
                context.startActivity(intent);
            }
        });
        // Presence is checked at bind time, so rows bound before setOnItemClickListener stay
        // unclickable until rebound.
        if (onItemClickListener != null) {
            holder.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.clickItemListener(v, item);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void clickItemListener(View view, RunAddressBean item);
    }
}
