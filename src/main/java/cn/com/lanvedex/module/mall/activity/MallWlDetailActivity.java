/*
 * Shows the shipment tracking for one mall order. initActivity reads order_id from the intent, and
 * getOrderData posts the order-detail request. Its success fills the address and consignee views
 * and stores order_sn, which getWlData needs to build the express-query URL, so the two requests
 * run one after the other. getWlData's result refills the list the adapter renders, stores the
 * carrier phone used by the call button, and switches between the tracking view and the
 * no-logistics placeholder. The copy button puts order_sn on the clipboard.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityMallWlDetailBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.MallWlDetailAdapter;
import cn.com.lanvedex.module.mall.bean.MallOrderDetailsBean;
import cn.com.lanvedex.module.mall.bean.MallWLBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.view.CallPhonePopWindow;

import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.NoCodeHttpCallBack;
import com.example.base.tools.FormatUtil;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 查看物流
 */
public class MallWlDetailActivity extends BaseActivity<ActivityMallWlDetailBinding> {

    /**
     * Owned by the activity and handed to the adapter by reference. It is only changed in place
     * (clear, then addAll, then notify), so assigning a new list here would leave the adapter
     * drawing the old one.
     */
    private List<MallWLBean.DataBean> list = new ArrayList<>();
    private MallWlDetailAdapter adapter;
    private String address;
    private String name;
    private String phone;
    private String order_id;
    private String order_sn;
    private String wl_info;
    /**
     * Starts as "" so the call popup gets an empty string, not null, when tapped before tracking
     * data arrives or when the query returned no data.
     */
    private String wl_phone = "";

    @Override
    protected ActivityMallWlDetailBinding getViewBinding() {
        return ActivityMallWlDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        order_id = getIntent().getStringExtra("order_id");
        getOrderData();
        initAdapter();
        onClick();
    }


    private void getOrderData() {
        // The dialog stays up across both requests and is hidden in getWlData's callbacks, or here
        // if the order request fails.
        showDialog();
        HashMap<String, Object> mp = new HashMap<>();
        mp.put("access_token", ShareUtils.getUserToken(mContext));
        mp.put("id", order_id);
        HttpHelper.ob().post(SrvUrl.Mall_order_detail, mp, 1, new MyHttpCallback<MallOrderDetailsBean>() {
            @Override
            public void onSuccess(MallOrderDetailsBean bean) {
                // Province, city and district are separated by two spaces, but town and street are
                // joined directly. For example, parts A, B, C, D, E give "A  B  C  DE". By Java
                // string concatenation, a null part prints as "null".
                address = bean.getOrder().getProvince() + "  " + bean.getOrder().getCity() + "  " + bean.getOrder().getDistrict() + "  " + bean.getOrder().getTwon() + bean.getOrder().getAddress() + "";
                name = bean.getOrder().getConsignee();
                phone = bean.getOrder().getMobile();
                order_sn = bean.getOrder().getOrder_sn();
                mViewBind.tvAddress.setText(address);
                // Name and masked mobile are separated by four spaces; the raw phone is kept in
                // the field.
                mViewBind.tvNamePhone.setText(name + "    " + FormatUtil.replaceMobile(phone));
                // Called only here, after order_sn is set, because the tracking URL is built from
                // it.
                getWlData();
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                // getWlData is never reached on this path, so the dialog opened above must be
                // hidden here.
                hideDialog();
            }
        });
    }


    private void initAdapter() {
        adapter = new MallWlDetailAdapter(mContext, list);
        // Turning off vertical scrolling stops the list from scrolling on its own; its rows move
        // with the enclosing layout instead.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBind.rvGoods.setLayoutManager(layoutManager);
        mViewBind.rvGoods.setAdapter(adapter);
    }


    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });


        mViewBind.tvCopy.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // "Simple test" is only the clip's label. The copied text is order_sn, which is
                // null until the order request has succeeded.
                ClipData clip = ClipData.newPlainText("Simple test", order_sn);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(clip);
                XToast.showToast("复制成功！");
            }
        });


        mViewBind.tvCall.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                CallPhonePopWindow window = new CallPhonePopWindow();
                // Passes the carrier phone from the last successful tracking query, or "" if there
                // was none.
                window.showPow(MallWlDetailActivity.this, wl_phone);
            }
        });
    }


    private void getWlData() {
        HashMap<String, Object> mp = new HashMap<>();
        // The token and order number travel as URL path segments, for example base +
        // "/access_token/T/order_sn/S", so the parameter map stays empty.
        HttpHelper.ob().get(SrvUrl.MALL_QUERY_EXPRESS + "/access_token/" + ShareUtils.getUserToken(mContext) + "/order_sn/" + order_sn, mp, 1, new NoCodeHttpCallBack<MallWLBean>() {
            @Override
            public void onSuccess(MallWLBean mallWLBean) {
                hideDialog();
                // The return code is compared as the string "200"; any other value shows the
                // placeholder.
                if (mallWLBean.getReturnCode().equals("200")) {
                    // Only a non-empty data list replaces the rows. An empty or null list shows
                    // the placeholder and leaves the previous list, carrier name and phone
                    // unchanged.
                    if (mallWLBean.getData() != null && mallWLBean.getData().size() > 0) {
                        list.clear();
                        list.addAll(mallWLBean.getData());
                        adapter.notifyDataSetChanged();
                        wl_info = mallWLBean.getShipping_name();
                        wl_phone = mallWLBean.getShipping_phone();
                        // Carrier name and tracking number, separated by four spaces.
                        mViewBind.tvNameNum.setText(wl_info + "    " + mallWLBean.getNu());
                        mViewBind.svView.setVisibility(View.VISIBLE);
                        mViewBind.rlNoWl.setVisibility(View.GONE);
                    } else {
                        mViewBind.svView.setVisibility(View.GONE);
                        mViewBind.rlNoWl.setVisibility(View.VISIBLE);
                    }
                } else {
                    mViewBind.svView.setVisibility(View.GONE);
                    mViewBind.rlNoWl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                // On a failed request the tracking view is hidden and the placeholder shown, as
                // for an empty result.
                mViewBind.svView.setVisibility(View.GONE);
                mViewBind.rlNoWl.setVisibility(View.VISIBLE);
            }
        });
    }

}
