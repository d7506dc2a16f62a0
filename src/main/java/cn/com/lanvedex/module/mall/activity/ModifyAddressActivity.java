/*
 * Shows the consignee and address passed in through the intent, above the user's saved addresses,
 * from which one row can be picked. The picked id is kept in address_id and pushed into the
 * adapter on every pick and again after each reload, so the mark stays on that row. The list loads
 * on start and reloads on every "mall_ac_address" event, including those posted when
 * ManageAddressActivity deletes an address.
 */
package cn.com.lanvedex.module.mall.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityModifyAddressBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.ModifyAddressAdapter;
import cn.com.lanvedex.module.mall.bean.AddressBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 地址修改
 */
public class ModifyAddressActivity extends BaseActivity<ActivityModifyAddressBinding> {
    private ModifyAddressAdapter adapter;
    private List<AddressBean> addressList = new ArrayList<>();
    private String name;
    private String phone;
    private String address;
    /**
     * Not read from the intent. It stays null until a row is selected, and the adapter is built
     * with that null.
     */
    private String address_id;

    @Override
    protected ActivityModifyAddressBinding getViewBinding() {
        return ActivityModifyAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The posted string is ignored; any event just refetches the list.
        LiveEventBus.get("mall_ac_address", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getAddress();
            }
        });
        // Extras that are missing are null, and by string concatenation they appear as "null" in
        // initView.
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        address = getIntent().getStringExtra("address");
        initView();
        initAdapter();
        getAddress();
        onClick();
    }


    private void initView() {
        mViewBind.tvNamePhone.setText(name + "    " + phone);
        mViewBind.tvAddress.setText("" + address);
    }

    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.rlMake.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });
    }


    private void initAdapter() {
        // With vertical scrolling off, the rows move with the enclosing layout rather than
        // scrolling inside the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adapter = new ModifyAddressAdapter(mContext, addressList, address_id);
        mViewBind.rvAddress.setLayoutManager(layoutManager);
        mViewBind.rvAddress.setAdapter(adapter);
        adapter.setOnItemClickListener(new ModifyAddressAdapter.OnItemClickListener() {
            @Override
            public void onSelect(View v, AddressBean item) {
                // The id is stored in both the activity and the adapter. A full redraw follows so
                // the previously marked row is updated as well.
                address_id = item.getAddress_id() + "";
                adapter.setAddress_id(item.getAddress_id() + "");
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 获取地址
     */
    private void getAddress() {
        HashMap<String, Object> mp = new HashMap<>();
        mp.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.MALL_USER_ADDRESS, mp, 1, new MyListHttpCallback<AddressBean>() {
            @Override
            public void onSuccess(List<AddressBean> bean) {
                addressList.clear();
                if (bean == null || bean.size() == 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    addressList.addAll(bean);
                    // After a reload, the current selection is handed back to the adapter so the
                    // chosen row keeps its mark if it is still in the list.
                    adapter.setAddress_id(address_id);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                // A failed load empties the list instead of keeping stale rows.
                addressList.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

}
