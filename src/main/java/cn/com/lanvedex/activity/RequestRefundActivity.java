/*
 * Lets the user pick refundable tickets from one order, choose a reason and submit a refund
 * request. initActivity reads the order id, builds the list, loads refund details from the server
 * and wires the clicks. The adapter and the select-all row share the beans list, while amountList
 * holds the currently selected items, whose refund amounts getRefundPrice sums. On confirm the
 * selected ids and the amount are posted; on success the in-progress screen opens with the
 * returned id, "2" is posted on the MainOrderState event and this screen closes.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.adapter.RequestRefundAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.OrderRefundDetailsBean;
import cn.com.lanvedex.bean.RefundItemBean;
import cn.com.lanvedex.databinding.ActivityRequestRefundBinding;
import cn.com.lanvedex.dialog.RefundReasonDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.ResultBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.tools.OnItemClickListener;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestRefundActivity extends BaseActivity<ActivityRequestRefundBinding> {
    /**
     * Comes from the "order_id" intent extra and is sent with both the detail request and the
     * refund request.
     */
    private String order_id;
    /**
     * Holds all refundable items from the server. The adapter is given this same list instance, so
     * it must be filled in place and followed by notifyDataSetChanged.
     */
    private List<RefundItemBean> beans = new ArrayList<>();
    /**
     * Holds the currently selected items. It drives the selected-count label, the refund sum and
     * the ids sent on confirm.
     */
    private List<RefundItemBean> amountList = new ArrayList<>();
    private RequestRefundAdapter adapter;
    private RefundReasonDialog dialog;
    /**
     * Filled by getData. The reason dialog is built from this list on each tap, so reasons that
     * arrive after the screen opens still appear.
     */
    private List<String> reasons = new ArrayList<>();


    @Override
    protected ActivityRequestRefundBinding getViewBinding() {
        return ActivityRequestRefundBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        order_id = getIntent().getStringExtra("order_id");
        mViewBind.ivCheck.setSelected(false);
        // The adapter must exist before getData runs, because its success callback calls
        // adapter.notifyDataSetChanged.
        initAdapter();
        getData();
        onClick();
    }

    private void onClick() {
        mViewBind.rlCheck.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The icon is toggled first and its new state is then copied onto every item, so
                // the icon and the items stay in step.
                mViewBind.ivCheck.setSelected(!mViewBind.ivCheck.isSelected());
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setIs_select(mViewBind.ivCheck.isSelected());
                }

                if (mViewBind.ivCheck.isSelected()) {
                    // amountList is cleared before it is refilled, so a select-all after some
                    // single picks does not add those items twice.
                    amountList.clear();
                    amountList.addAll(beans);
                    mViewBind.tvNumSelect.setText("已选" + amountList.size() + "份");
                    mViewBind.tvNumSelect.setVisibility(View.VISIBLE);
                } else {
                    amountList.clear();
                    mViewBind.tvNumSelect.setVisibility(View.GONE);
                }

                // For example, a sum of 42.5 is formatted as "42.50" and shown as "42" plus ".50".
                // If the string has no dot, the labels keep their old text.
                String price = getRefundPrice();
                String[] m = price.split("\\.");
                if (m.length > 1) {
                    mViewBind.tvPrice.setText("" + m[0]);
                    mViewBind.tvPriceD.setText("." + m[1]);
                }

                adapter.notifyDataSetChanged();
            }
        });

        mViewBind.llRefundReason.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog = new RefundReasonDialog(mContext, reasons);
                dialog.setOnSureClickListener(new RefundReasonDialog.OnSureClickListener() {
                    @Override
                    public void clickSureListener(View view, String item) {
                        mViewBind.tvRefundReason.setText(item);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty selection or an empty reason stops the request with a toast; the notes
                // field may be empty.
                if (amountList != null && amountList.size() > 0) {
                    String amount = getRefundPrice();
                    if (TextUtils.isEmpty(amount)) {
                        XToast.showToast("请选择退款项目");
                        return;
                    }

                    if (TextUtils.isEmpty(mViewBind.tvRefundReason.getText().toString())) {
                        XToast.showToast("请选择退款原因");
                        return;
                    }

                    String reason_str = mViewBind.tvRefundReason.getText().toString();
                    postPrice(amount, reason_str, mViewBind.edNotes.getText().toString());
                } else {
                    XToast.showToast("请选择退款项目");
                }
            }
        });

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    private void postPrice(String refundPrice, String reason, String reason_remark) {
        showDialog();
        // The ids of the selected items are sent as one JSON array string; for example, ids 11 and
        // 12 become ["11","12"] in the detail field.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < amountList.size(); i++) {
            list.add(amountList.get(i).getId());
        }
        //将 List 转换为 String
        Gson gson = new Gson();
        String str = gson.toJson(list);

        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("order_id", order_id + "");
        map.put("amount", refundPrice);
        map.put("reason", reason);
        map.put("reason_remark", reason_remark);
        map.put("detail", str);

        HttpHelper.ob().post(SrvUrl.DEPART_REFUND_ORDER, map, 1, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean o) {
                hideDialog();
                // Only code 1 counts as success. The returned data becomes the "id" extra that
                // RequestRefundIngActivity uses as its refund id. Any other code shows the server
                // message and leaves this screen open.
                if (o.getCode() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, RequestRefundIngActivity.class);
                    intent.putExtra("id", "" + o.getData());
                    startActivity(intent);

                    LiveEventBus.get("MainOrderState")
                            .post("2");
                    finish();
                } else {
                    XToast.showToast(o.getMessage());
                }
            }

            @Override
            public void onFailed(String failed) {
                // After the base handling runs, the loading dialog is hidden so the screen can be
                // used again.
                super.onFailed(failed);
                hideDialog();
            }
        });
    }

    /**
     * Loads the refundable count, the order total, the refundable items, a reminder text and the
     * refund reasons for order_id, and fills the header labels from them.
     */
    private void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("order_id", order_id + "");
        HttpHelper.ob().post(SrvUrl.NEW_VERSION_REFUND_ORDER, map, 1, new MyHttpCallback<OrderRefundDetailsBean>() {
            @Override
            public void onSuccess(OrderRefundDetailsBean o) {
                hideDialog();
                mViewBind.tvNum.setText("您有" + o.getSumcount() + "份可退门票");

                DecimalFormat df2 = new DecimalFormat("#0.00");
                // The total fee is parsed and formatted to two decimals, then split at the dot
                // into large and small labels, the same way as the refund sum.
                String price = df2.format(Double.parseDouble(o.getTotal_fee()));
                String[] m = price.split("\\.");
                if (m.length > 1) {
                    mViewBind.tvPriceAll.setText("" + m[0]);
                    mViewBind.tvPriceDAll.setText("." + m[1]);
                }

                // A null item list or a null reason list is skipped, so beans and reasons stay
                // empty.
                if (o.getOrderdetail() != null) {
                    beans.addAll(o.getOrderdetail());
                    adapter.notifyDataSetChanged();
                }

                mViewBind.tvTips.setText("" + o.getRemind());

                if (o.getRefund_reason() != null) {
                    reasons.addAll(o.getRefund_reason());
                }
            }

            @Override
            public void onFailed(String failed) {
                super.onFailed(failed);
                hideDialog();
            }
        });
    }

    private void initAdapter() {
        adapter = new RequestRefundAdapter(mContext, beans);
        //适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBind.rvTicket.setLayoutManager(layoutManager);
        mViewBind.rvTicket.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener<RefundItemBean>() {
            @Override
            public void clickItemListener(View view, RefundItemBean item) {
                // Each tap flips the item's selection and adds it to or removes it from
                // amountList, so the list only holds selected items and never holds one twice.
                item.setIs_select(!item.getIs_select());
                if (item.getIs_select()) {
                    amountList.add(item);
                } else {
                    amountList.remove(item);
                }

                String price = getRefundPrice();
                String[] m = price.split("\\.");
                if (m.length > 1) {
                    mViewBind.tvPrice.setText("" + m[0]);
                    mViewBind.tvPriceD.setText("." + m[1]);
                }

                // The select-all icon is lit only when the counts match. This depends on
                // amountList having no duplicates, which the toggle above keeps true.
                if (amountList.size() == beans.size()) {
                    mViewBind.ivCheck.setSelected(true);
                } else {
                    mViewBind.ivCheck.setSelected(false);
                }

                // The count label is hidden when nothing is selected.
                if (amountList.size() > 0) {
                    mViewBind.tvNumSelect.setText("已选" + amountList.size() + "份");
                    mViewBind.tvNumSelect.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.tvNumSelect.setVisibility(View.GONE);
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取退款金额
     *
     * @return String
     */
    private String getRefundPrice() {
        // Adds up refund_amount for every selected item and formats the sum to two decimals. An
        // empty selection gives "0.00", and if any single amount fails to parse the whole result
        // is also "0.00".
        double price = 0.00;
        try {
            for (int i = 0; i < amountList.size(); i++) {
                price += Double.parseDouble(amountList.get(i).getRefund_amount());
            }

            DecimalFormat df2 = new DecimalFormat("#0.00");
            String str = df2.format(price);
            return str + "";
        } catch (Exception e) {
            return "0.00";
        }
    }

}
