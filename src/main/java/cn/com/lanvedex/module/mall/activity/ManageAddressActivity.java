/*
 * Lists the user's saved mall addresses and lets them set one as the default, delete one after
 * confirming, or open the editor to add one. getAddress reloads the list on start, after a
 * successful set-default, and whenever the "mall_ac_address" LiveEventBus event fires. A delete
 * does not reload directly: it posts that event, which reloads this screen and any other observer
 * of the key, such as ModifyAddressActivity. addressList is shared with the adapter and only
 * changed in place.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityManageAddressBinding;
import cn.com.lanvedex.dialog.TitleDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.ManageAddressAdapter;
import cn.com.lanvedex.module.mall.bean.AddressBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.dialog.DialogOnClickListener;
import com.example.base.helper.ResultBaseBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 地址管理
 */
public class ManageAddressActivity extends BaseActivity<ActivityManageAddressBinding> {
    private ManageAddressAdapter adapter;
    private List<AddressBean> addressList = new ArrayList<>();

    @Override
    protected ActivityManageAddressBinding getViewBinding() {
        return ActivityManageAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Observed with the activity as lifecycle owner, so reloads follow its lifecycle. The
        // posted string is ignored; any post on the key just triggers a full reload.
        LiveEventBus.get("mall_ac_address", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getAddress();
            }
        });
        initAdapter();
        // Runs after initAdapter because its callbacks call adapter.notifyDataSetChanged.
        getAddress();
        onClick();
    }


    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        adapter = new ManageAddressAdapter(mContext, addressList);
        mViewBind.rvAddress.setLayoutManager(manager);
        mViewBind.rvAddress.setAdapter(adapter);

        adapter.setOnItemClickListener(new ManageAddressAdapter.OnItemClickListener() {
            @Override
            public void onSelect(View v, AddressBean item) {
                // Selecting a row makes it the server-side default; the list is reloaded only if
                // the server reports success.
                setDefault(item);
            }

            @Override
            public void onDelete(View v, AddressBean item) {
                // The delete request is sent only from the right-hand confirm button; the left
                // button's handler does nothing.
                TitleDialog dialog = new TitleDialog.Builder(mContext).setTitleText("确定删除吗？")
                        .setLeftButtonText("取消")
                        .setRightButtonText("确定")
                        .setOnclickListener(new DialogOnClickListener() {
                            @Override
                            public void clickRightButton(View view) {
                                setDelete(item);
                            }

                            @Override
                            public void clickLeftButton(View view) {

                            }
                        }).setLeftButtonTextColor(R.color.color_333333)
                        .setRightButtonTextColor(R.color.color_A67C41).setTitleTextSize(15).build();
                dialog.show();
            }
        });
    }


    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AddressEditActivity.class);
                // The editor receives the extra "form" with the value "add_ac".
                intent.putExtra("form", "add_ac");
                mContext.startActivity(intent);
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
                // An empty or null result clears the list, so deleting the last address
                // leaves none on screen.
                addressList.clear();
                if (bean != null && bean.size() > 0) {
                    addressList.addAll(bean);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                // A failed load also empties the list, so no stale rows remain on screen.
                addressList.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }


    // 删除址
    private void setDelete(AddressBean item) {
        HashMap<String, Object> mp = new HashMap<>();
        mp.put("access_token", ShareUtils.getUserToken(mContext));
        // The id is sent as a string, for example 42 becomes "42".
        mp.put("address_id", "" + item.getAddress_id());
        HttpHelper.ob().post(SrvUrl.MALL_USER_ADDRESSDELETE, mp, 1, new HttpCallback<ResultBaseBean>() {
            @Override
            public void onSuccess(ResultBaseBean resultBaseBean) {
                // Code 1 counts as success. The event post then reloads this list through the
                // observer registered in initActivity. Any other code shows the server message; a
                // null message prints as "null".
                if (resultBaseBean.getCode() == 1) {
                    LiveEventBus.get("mall_ac_address").post("1");
                } else {
                    XToast.showToast("" + resultBaseBean.getMessage());
                }
            }
        });
    }


    private void setDefault(AddressBean item) {
        HashMap<String, Object> mp = new HashMap<>();
        mp.put("access_token", ShareUtils.getUserToken(mContext));
        mp.put("address_id", "" + item.getAddress_id());
        HttpHelper.ob().post(SrvUrl.MALL_USER_ADDRESSSETDEFAULT, mp, 1, new HttpCallback<ResultBaseBean>() {
            @Override
            public void onSuccess(ResultBaseBean resultBaseBean) {
                if (resultBaseBean.getCode() == 1) {
                    // This reloads directly instead of posting the event, so other observers of
                    // "mall_ac_address" are not refreshed by a default change.
                    getAddress();
                } else {
                    XToast.showToast("" + resultBaseBean.getMessage());
                }
            }
        });
    }
}
