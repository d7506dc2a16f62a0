/*
 * Shows a bottom dialog listing saved addresses parsed from the JSON string passed as "response",
 * marking the row whose address_id equals the "id" argument. initView reads both arguments and
 * calls inithttp, which builds the adapter over the parsed list; onStart calls inithttp again and
 * sizes the window to 40% of the screen height. Tapping a row passes that address's fields to
 * subOnItemClickListener and dismisses. The edit icon on a row and the add row both open
 * NewAddressactivity, with type "2" for editing an existing address and "1" for a new one.
 */
package cn.com.lanvedex.module.takeout.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.FragmentSubaddressDialogBinding;
import cn.com.lanvedex.views.takeoutfood.activity.NewAddressactivity;
import cn.com.lanvedex.module.takeout.bean.AddressBaseBean;
import cn.com.lanvedex.module.takeout.bean.AddressBean;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SubAddressDialogFragment extends AttachDialogFragment<FragmentSubaddressDialogBinding> {
    private subOnItemClickListener msubOnItemClickListener;
    private String addressresponse;
    private CommonAdapter<AddressBean> adapter;
    /**
     * Id of the currently chosen address; it is compared with each row's id to set the selected
     * mark.
     */
    private String  Vaddress_id;
    public void setsubOnItemClickListener(subOnItemClickListener subOnItemClickListener){
        this.msubOnItemClickListener=subOnItemClickListener;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    protected FragmentSubaddressDialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean b) {
        return FragmentSubaddressDialogBinding.inflate(getLayoutInflater(),container,b);
    }

    @Override
    protected void initView() {
        addressresponse=getArguments().getString("response");
        // Must be non-null, because convert calls equals on it for every row.
        Vaddress_id=getArguments().getString("id");
        mViewBind.rvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        Log.e("addressresponse","弹出框       "+addressresponse);
        inithttp();
        onClick();
    }

    private void inithttp() {
        // Parses the stored JSON each time it is called, so every call builds a fresh list and a
        // fresh adapter from the same argument string.
        AddressBaseBean addressbean = new Gson().fromJson(addressresponse, AddressBaseBean.class);
        // An empty list returns before any adapter is created, leaving the RecyclerView with
        // whatever adapter it already had, or none.
        if(addressbean.getData().size()==0){
            return;
        }
        adapter=new CommonAdapter<AddressBean>(mContext, R.layout.item_take_address_new,addressbean.getData()) {
            @Override
            protected void convert(ViewHolder holder, final AddressBean dataBean, int position) {
                // A sex value of 1 gets one suffix after the name; any other value, including 0,
                // gets the other.
                if (dataBean.getSex() == 1){
                    holder.setText(R.id.name, dataBean.getAddress_realname()+"先生");
                }else {
                    holder.setText(R.id.name, dataBean.getAddress_realname()+"女生");
                }

                holder.setOnClickListener(R.id.bianji, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the editor prefilled from this row; sex is sent as a string under
                        // "able", and type "2" marks an edit of the address given by address_id.
                        Intent intent = new Intent(mContext,NewAddressactivity.class);
                        intent.putExtra("name",dataBean.getAddress_realname());
                        intent.putExtra("able",""+dataBean.getSex());
                        intent.putExtra("phone",dataBean.getAddress_mob_phone());
                        intent.putExtra("address",dataBean.getAddress_detail());
                        intent.putExtra("Shippingaddress",dataBean.getArea_info());
                        intent.putExtra("address_id",dataBean.getAddress_id());
                        intent.putExtra("longitude",dataBean.getAddress_longitude());
                        intent.putExtra("latitude",dataBean.getAddress_latitude());
                        intent.putExtra("type","2");
                        startActivity(intent);
                    }
                });
                holder.setText(R.id.phone, dataBean.getAddress_mob_phone());
                holder.setText(R.id.address, dataBean.getArea_info()+dataBean.getAddress_detail());
                ImageView imageView=((ImageView) holder.getView(R.id.iv_select));
                // Only the row whose id equals Vaddress_id shows the selected state; every other
                // row is explicitly reset, since recycled views keep their old state.
                if(Vaddress_id.equals(dataBean.getAddress_id())){
                    imageView.setSelected(true);
                }else {
                    imageView.setSelected(false);
                }
                // Set on each bind, with the same behavior each time; it reads rows by position
                // from the addressbean list captured when this adapter was built.
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        if(msubOnItemClickListener!=null){
                            // The final argument joins area info and detail in the same order the
                            // row displays them; the dialog dismisses only when a listener is
                            // registered.
                            msubOnItemClickListener.onClick(addressbean.getData().get(position).getAddress_longitude(),
                                    addressbean.getData().get(position).getAddress_latitude(),
                                    addressbean.getData().get(position).getAddress_id(),
                                    addressbean.getData().get(position).getAddress_realname(),
                                    addressbean.getData().get(position).getAddress_mob_phone(),
                                    addressbean.getData().get(position).getSex(),
                                    addressbean.getData().get(position).getArea_info()+addressbean.getData().get(position).getAddress_detail());
                            getDialog().dismiss();
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        };
        mViewBind.rvAddress.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilds the list each time the dialog starts, in addition to the build done in
        // initView, replacing the adapter set there.
        inithttp();
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        // For example, a 2000-pixel-high screen gives a dialog 800 pixels high, spanning the full
        // width.
        int dialogHeight = (int) (screenHeight * 0.4);//延伸屏幕高度比例
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        getDialog().setCanceledOnTouchOutside(true);//默认点击外部消失
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    private void onClick() {
        mViewBind.imageadd.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        mViewBind.rlAdd.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the editor blank for a new address: empty name, phone and address, "able"
                // set to "0", type "1", and no address_id or coordinates.
                Intent intent = new Intent(mContext, NewAddressactivity.class);
                intent.putExtra("name","");
                intent.putExtra("able","0");
                intent.putExtra("phone","");
                intent.putExtra("address","");
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
    }

    /**
     * Receives the chosen address's coordinates, id, name, phone and sex; the last argument is
     * area info followed by detail, joined with no separator.
     */
    public interface subOnItemClickListener{
        void onClick(String longitude,String latitude,String address_id,String name,String address_mob_phone,int sex,String Shippingaddress);
    }
}
