/*
 * Lets the user pick a delivery address from their saved list, manage that list and add new
 * addresses. initView subscribes to the "mall_add_address" event bus, builds ConfirmAddressAdapter
 * over a shared list and loads the addresses; setting a default and deleting both call the server
 * and then reload through getAddress. The dialog closes itself whenever a load returns no
 * addresses or fails, and the confirm button passes the adapter's current item to
 * OnDialogClickListener.
 */
package cn.com.lanvedex.module.mall.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.DialogMallAddressBinding;
import cn.com.lanvedex.dialog.TitleDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.activity.AddressEditActivity;
import cn.com.lanvedex.module.mall.adapter.ConfirmAddressAdapter;
import cn.com.lanvedex.module.mall.bean.AddressBean;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.dialog.DialogOnClickListener;
import com.example.base.helper.ResultBaseBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.view.XToast;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallAddressDialog extends AttachDialogFragment<DialogMallAddressBinding> {
    private ConfirmAddressAdapter adapter;

    /**
     * Shared with the adapter by reference; every load clears and refills it in place before
     * notifying.
     */
    private List<AddressBean> addressList = new ArrayList<>();
    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * Read at each confirm tap, so it can be set any time before the user presses confirm.
     */
    private OnDialogClickListener onDialogClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置对话框样式
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    public static MallAddressDialog newInstance(String address_id) {
        MallAddressDialog fragment = new MallAddressDialog();
        Bundle args = new Bundle();
        args.putString("AddressId", address_id);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected DialogMallAddressBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogMallAddressBinding.inflate(LayoutInflater.from(mContext), container, attachToRoot);
    }

    @Override
    protected void initView() {
        // Bound to this dialog's lifecycle, so events stop arriving once it is destroyed. Only the
        // tag "2" reloads; the "1" this class posts after a delete is ignored here, so a delete
        // reloads once, not twice.
        LiveEventBus.get("mall_add_address", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String tag) {
                if (tag.equals("2")) {
                    getAddress();
                }
            }
        });

        // The adapter has to exist before getAddress runs, because its callback notifies it.
        initAdapter();
        getAddress();

        onClick();

        mViewBind.ivCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

    }

    private void onClick() {
        mViewBind.rlMake.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The label text itself holds the mode: "管理" means normal mode, so a tap switches
                // to show type 1 and relabels the button "完成"; any other text switches back to
                // show type 0.
                if (mViewBind.tvMake.getText().toString().equals("管理")) {
                    mViewBind.tvMake.setText("完成");
                    adapter.setShowType(1);
                    adapter.notifyDataSetChanged();
                } else {
                    mViewBind.tvMake.setText("管理");
                    adapter.setShowType(0);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog does not dismiss on confirm, so closing is left to the listener; with
                // no listener set the tap has no effect.
                AddressBean addressBean = adapter.getItemData();
                if (!TextUtils.isEmpty(addressBean.getAddress_id() + "")) {
                    if (onDialogClickListener != null) {
                        onDialogClickListener.onConfirm(v, addressBean);
                    }
                }
            }
        });

        mViewBind.tvAdd.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                addNewAddress();
            }
        });
    }

    /**
     * Opens the edit screen in add mode through the "form" extra; the dialog stays open and
     * refreshes only when a "2" event arrives on the bus.
     */
    private void addNewAddress() {
        Intent intent = new Intent();
        intent.setClass(mContext, AddressEditActivity.class);
        intent.putExtra("form", "add");
        mContext.startActivity(intent);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        adapter = new ConfirmAddressAdapter(mContext, addressList);
        mViewBind.rvAddress.setLayoutManager(manager);
        mViewBind.rvAddress.setAdapter(adapter);

        adapter.setOnItemClickListener(new ConfirmAddressAdapter.OnItemClickListener() {
            @Override
            public void onSelect(View v, AddressBean addressBean) {
                setDefault(addressBean);
            }

            @Override
            public void onDelete(View v, AddressBean addressBean) {
                // Deletion needs a second confirmation: the left button does nothing, and only the
                // right one calls setDelete.
                new TitleDialog.Builder(mContext).setTitleText("确定删除吗？").setLeftButtonText("取消").setRightButtonText("确定").
                        setOnclickListener(new DialogOnClickListener() {
                            @Override
                            public void clickLeftButton(View view) {

                            }

                            @Override
                            public void clickRightButton(View view) {
                                setDelete(addressBean);
                            }
                        }).setLeftButtonTextColor(R.color.color_333333).setRightButtonTextColor(R.color.color_A67C41).setTitleTextSize(15).build().show();
            }
        });
    }

    /**
     * On code 1 other observers are told through the bus with "1" and the list reloads; any other
     * code shows the server message as a toast and leaves the list as it is.
     */
    private void setDelete(AddressBean addressBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("address_id", addressBean.getAddress_id()+"");
        HttpHelper.ob().post(SrvUrl.MALL_USER_ADDRESSDELETE, params, 1, new HttpCallback<ResultBaseBean>() {
            @Override
            public void onSuccess(ResultBaseBean resultBaseBean) {
                if (resultBaseBean.getCode() == 1) {
                    LiveEventBus.get("mall_add_address").post("1");
                    getAddress();
                } else {
                    XToast.showToast("" + resultBaseBean.getMessage());
                }
            }
        });
    }

    /**
     * A successful call reloads the whole list so the adapter redraws with the new default; any
     * other code only shows the server message.
     */
    private void setDefault(AddressBean addressBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("address_id", addressBean.getAddress_id()+"");
        HttpHelper.ob().post(SrvUrl.MALL_USER_ADDRESSSETDEFAULT, params, 1, new HttpCallback<ResultBaseBean>() {
            @Override
            public void onSuccess(ResultBaseBean resultBaseBean) {
                if (resultBaseBean.getCode() == 1) {
                    getAddress();
                } else {
                    XToast.showToast("" + resultBaseBean.getMessage());
                }
            }
        });
    }

    /**
     * Sends only the access token, so every load fetches the user's full list and replaces what is
     * shown.
     */
    private void getAddress() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));

        HttpHelper.ob().post(SrvUrl.MALL_USER_ADDRESS, params, 1, new MyListHttpCallback<AddressBean>() {
            @Override
            public void onSuccess(List<AddressBean> bean) {
                // A null or empty result is treated like an error: the list is cleared and the
                // dialog closes, so deleting the last remaining address ends with the dialog
                // dismissed.
                if (bean != null && bean.size() > 0) {
                    addressList.clear();
                    addressList.addAll(bean);
                    adapter.notifyDataSetChanged();
                } else {
                    addressList.clear();
                    adapter.notifyDataSetChanged();
                    dismiss();
                }
            }

            @Override
            public void onFailed(String msg) {
                // Failures and exceptions also clear the list before closing, so a network error
                // while reloading after a delete or default change leaves no stale rows behind.
                super.onFailed(msg);
                addressList.clear();
                adapter.notifyDataSetChanged();
                dismiss();
            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                addressList.clear();
                adapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Example: a 2000 px tall screen gives a 1600 px window; the int cast drops any fraction.
        double heightPixels = mContext.getResources().getDisplayMetrics().heightPixels * 0.8;
        int dialogHeight = (int) heightPixels;
        //设置窗口大小  宽度为全屏，高度为屏幕高度的80%
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
        // A tap outside closes this dialog, in addition to the cancel icon.
        getDialog().setCanceledOnTouchOutside(true);
    }

    public interface OnDialogClickListener {
        void onConfirm(View view, AddressBean bean);
    }
}
