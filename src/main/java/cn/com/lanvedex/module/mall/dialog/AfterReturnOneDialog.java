/*
 * Dialog that lists return or refund reasons and lets the user pick one. newInstance packs the
 * type, a height hint and the preselected reason into arguments; initView reads them, builds
 * AfterReturnReasonAdapter over a shared list, and fills that list either with two fixed reasons
 * when type is 110 or from the MALL_REFUND_REASON request. Picking a reason reports it to
 * OnAdapterClickListener and then closes the dialog.
 */
package cn.com.lanvedex.module.mall.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.DialogAfterReturnOneBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.AfterReturnReasonAdapter;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyListHttpCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AfterReturnOneDialog extends AttachDialogFragment<DialogAfterReturnOneBinding> {
    /**
     * 类型
     */
    private int type;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place and the adapter
     * is then notified; assigning a new list object would leave the adapter showing the old one.
     */
    private List<String> list = new ArrayList<>();
    private AfterReturnReasonAdapter adapter;
    /**
     * Only its sign matters: onStart checks height > 0 and then sizes the window from the screen
     * height, not from this value.
     */
    private Double height;

    /**
     * 选中原因
     */
    private String select_reason;

    /**
     * Before initView runs the value is only stored, and initView then overwrites it with the
     * select_reason argument from newInstance; once the adapter exists the highlight changes at
     * once.
     */
    public void setSelect_reason(String select_reason) {
        this.select_reason = select_reason;
        if (null != adapter) {
            adapter.setSelect_item(select_reason);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Must be called before the dialog's view is created, because initAdapter wires item clicks
     * only when a listener is already present.
     */
    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    private OnAdapterClickListener onAdapterClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置对话框样式
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    /**
     * heightPixels must not be null, since Bundle.putDouble takes a primitive double and unboxing
     * null throws a NullPointerException.
     */
    public static AfterReturnOneDialog newInstance(int type, Double heightPixels, String select_reason) {
        AfterReturnOneDialog fragment = new AfterReturnOneDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putDouble("heightPixels", heightPixels);
        bundle.putString("select_reason",select_reason);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DialogAfterReturnOneBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogAfterReturnOneBinding.inflate(LayoutInflater.from(mContext), container, attachToRoot);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getInt("type");
            height = bundle.getDouble("heightPixels");
            select_reason= bundle.getString("select_reason");
        }

        initAdapter();

        // Type 110 needs no request: its two local reasons replace the list immediately. Any other
        // type is sent to the server as a string.
        if (type != 110) {
            getData();
        } else if (type == 110) {
            list.clear();
            list.add("已收到货");
            list.add("未收到货/已拒收");
            adapter.notifyDataSetChanged();
        }

        mViewBind.ivCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("type", "" + type);
        // Only success is handled here: the returned reasons replace the list wholesale, so an
        // empty response leaves the dialog with no reasons.
        HttpHelper.ob().post(SrvUrl.MALL_REFUND_REASON, params, 1, new MyListHttpCallback<String>() {
            @Override
            public void onSuccess(List<String> bean) {
                list.clear();
                list.addAll(bean);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initAdapter() {
        adapter = new AfterReturnReasonAdapter(mContext, list, select_reason);
        mViewBind.rvReason.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvReason.setAdapter(adapter);
        if (null != onAdapterClickListener) {
            adapter.setOnItemClickListener(new AfterReturnReasonAdapter.OnItemClickListener() {
                @Override
                public void onSelect(View v, int position, String item) {
                    onAdapterClickListener.onClick(v, position, item);
                    dismiss();
                }
            });
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Example: on a 2000 px tall screen a positive height gives a 1200 px window; zero or a
        // negative value lets the content decide the height.
        if (height > 0) {
            double heightPixels = mContext.getResources().getDisplayMetrics().heightPixels * 0.6;
            int dialogHeight = (int) heightPixels;
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        } else {
            //设置窗口大小  宽度为全屏，高度为wrap_content
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Tapping outside does not close it; only the cancel icon or picking a reason does.
        getDialog().setCanceledOnTouchOutside(false);
    }

    public interface OnAdapterClickListener {
        void onClick(View view, int position, String item);
    }
}
