/*
 * Shows saved delivery addresses in a dialog at the bottom of the screen, using a JSON string
 * passed in the arguments under "response". inithttp parses that string with Gson into Addressbean
 * and sets an adapter over its data list. It runs from onCreateView and again from every onStart.
 * Tapping a row passes that address's fields to the caller's listener and dismisses the dialog.
 * The edit button on a row and the add image both open NewAddressactivity, with type "2" and "1"
 * respectively.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Addressbean;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.views.takeoutfood.activity.NewAddressactivity;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SubAddressDialogFragment extends AttachDialogFragment {

    private FragmentActivity activity;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.imageadd)
    ImageView imageadd;
    Unbinder unbinder;
    /**
     * The raw JSON from the arguments. It is never changed after onCreateView, so every inithttp
     * call parses the same data.
     */
    private String addressresponse;
    private CommonAdapter<Addressbean.DataBean> adapter;
    /**
     * Set by the caller. When it is null, tapping a row does nothing and the dialog stays open.
     */
    private subOnItemClickListener msubOnItemClickListener;

    public interface subOnItemClickListener {
        /**
         * address is area_info and address_detail joined with no separator. sex is the same int
         * the rows use to pick 先生 or 女生.
         */
        void onClick(String address_longitude, String address_latitude, String address_id, String name, String phone, int sex, String address);
    }

    public void setsubOnItemClickListener(subOnItemClickListener msubOnItemClickListener) {
        this.msubOnItemClickListener = msubOnItemClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Bundle bundle = getArguments();
        // There is no null check, so the caller must supply an arguments bundle. A missing
        // "response" key leaves addressresponse null.
        addressresponse = bundle.getString("response");
        //设置对话框背景透明度
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setAttributes(p);
        View view = inflater.inflate(R.layout.fragment_subaddress_dialog, container);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        rvAddress.setLayoutManager(new LinearLayoutManager(activity));
        Log.e("addressresponse", "弹出框       " + addressresponse);
        inithttp();

        return view;
    }


    private void inithttp() {

        final Addressbean addressbean = new Gson().fromJson(addressresponse, Addressbean.class);
        // An empty data list sets no adapter, so the RecyclerView keeps whatever adapter it
        // already had, which is none on the first call.
        if (addressbean.getData().size() == 0) {

        } else {
            // The adapter works directly on the parsed data list. Row taps index that same list by
            // position.
            adapter = new CommonAdapter<Addressbean.DataBean>(activity, R.layout.item_take_address, addressbean.getData()) {
                @Override
                protected void convert(ViewHolder holder, final Addressbean.DataBean dataBean, int position) {
                    // A sex of 1 appends 先生 to the name. Any other value appends 女生.
                    if (dataBean.getSex() == 1) {
                        holder.setText(R.id.name, dataBean.getAddress_realname() + "先生");
                    } else {
                        holder.setText(R.id.name, dataBean.getAddress_realname() + "女生");
                    }
                    // The edit button opens NewAddressactivity with this address's fields and type
                    // "2". The sex is sent as a string under the key "able".
                    holder.setOnClickListener(R.id.bianji, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, NewAddressactivity.class);
                            intent.putExtra("name", dataBean.getAddress_realname());
                            intent.putExtra("able", dataBean.getSex() + "");
                            intent.putExtra("phone", dataBean.getAddress_mob_phone());
                            intent.putExtra("address", dataBean.getAddress_detail());
                            intent.putExtra("Shippingaddress", dataBean.getArea_info());
                            intent.putExtra("address_id", dataBean.getAddress_id());
                            intent.putExtra("longitude", dataBean.getAddress_longitude());
                            intent.putExtra("latitude", dataBean.getAddress_latitude());
                            intent.putExtra("type", "2");
                            startActivity(intent);

                        }
                    });
                    holder.setText(R.id.phone, dataBean.getAddress_mob_phone());
                    // This is the same area-plus-detail concatenation that is passed to the
                    // listener on a row tap.
                    holder.setText(R.id.address, dataBean.getArea_info() + dataBean.getAddress_detail());
                    // The item listener is set again on every bind. Each call replaces the
                    // previous one, so a single listener is active.
                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            if (msubOnItemClickListener != null) {
                                msubOnItemClickListener.onClick(addressbean.getData().get(position).getAddress_longitude(),
                                        addressbean.getData().get(position).getAddress_latitude(),
                                        addressbean.getData().get(position).getAddress_id(),
                                        addressbean.getData().get(position).getAddress_realname(),
                                        addressbean.getData().get(position).getAddress_mob_phone(),
                                        addressbean.getData().get(position).getSex(),
                                        addressbean.getData().get(position).getArea_info() + addressbean.getData().get(position).getAddress_detail()
                                );
                                // The dismiss happens only when a listener is present.
                                getDialog().dismiss();
                            }
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                            // Returning false leaves long presses unhandled.
                            return false;
                        }
                    });
                }
            };
            rvAddress.setAdapter(adapter);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the dialog becomes visible, for example after returning
        // from NewAddressactivity. Each run reparses the same string and sets a new adapter.
        inithttp();
        // Example: a display 2000 px tall gives 2000 × 0.4 = 800 px, and the int cast drops any
        // fraction.
        int height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.4);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Opens NewAddressactivity with type "1", empty name, phone and address, and "able" set to
     * "0".
     */
    @OnClick(R.id.imageadd)
    public void onViewClicked() {

        Intent intent = new Intent(activity, NewAddressactivity.class);
        intent.putExtra("name", "");
        intent.putExtra("able", "0");
        intent.putExtra("phone", "");
        intent.putExtra("address", "");
        intent.putExtra("type", "1");
        startActivity(intent);

    }
}
