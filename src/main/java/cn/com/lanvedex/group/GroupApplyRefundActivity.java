/*
 * Lets the user pick coupon codes from a group-buy order and a refund reason, shows the
 * server-computed refund amount, and submits the refund request. initActivity reads the order id,
 * wires the click handlers and requests the refund info. A successful response fills mBeanData and
 * reasonBeanList and builds the code list adapter. Every change to the code selection rebuilds
 * mList from the items' is_select flags and refreshes the amount. The reason bottom sheet sets
 * refundReason, and submit requires both mList and refundReason before posting and closing the
 * screen.
 */
package cn.com.lanvedex.group;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.group.GroupReasonBean;
import cn.com.lanvedex.bean.group.GroupRefundInfoBean;
import cn.com.lanvedex.databinding.ActivityGroupApplyRefundBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.StringUtils;

import com.example.base.ResultBean;
import com.example.base.helper.callback.NoCodeHttpCallBack;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupApplyRefundActivity extends BaseActivity<ActivityGroupApplyRefundBinding> {

    /**
     * Adapter for the code list; it stays null until the info request succeeds, which is why the
     * select-all handler checks it.
     */
    private CommonAdapter mCommonAdapter;
    /**
     * Currently selected codes, cleared and rebuilt on every toggle. getRefundAmount and
     * submitRefundInfo both strip a trailing comma from the joined ids, so they must only run
     * while this list is non-empty.
     */
    private List<GroupRefundInfoBean.DataBean> mList = new ArrayList<>();
    /**
     * Last successful info response. Its data list is the same list the code adapter displays, so
     * flags changed through it appear after notifyDataSetChanged.
     */
    private GroupRefundInfoBean mBeanData;
    private String mOrderId;
    /**
     * Reason strings wrapped with a selection flag for the bottom sheet; appended to on each
     * successful info response.
     */
    private List<GroupReasonBean> reasonBeanList = new ArrayList<>();
    /**
     * Reason confirmed in the bottom sheet; null until the user confirms one, and required by
     * submit.
     */
    private String refundReason;

    @Override
    protected ActivityGroupApplyRefundBinding getViewBinding() {
        return ActivityGroupApplyRefundBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mOrderId = getIntent().getStringExtra("orderId");
        // Listeners are attached before the request returns; the select-all handler guards against
        // data that has not arrived yet.
        setOnClick();
        getGroupRefundInfo();
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.rlCheck.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // mBeanData and mCommonAdapter are set only after the info request succeeds, so
                // taps before then are ignored.
                if (mBeanData == null || mCommonAdapter == null) {
                    return;
                }
                // Toggles the icon, copies its new state into every item, then collects the
                // selected items. mList therefore ends up holding either all codes or none. With 3
                // codes and the icon off, one tap selects all 3 and requests the amount; a second
                // tap clears them and sets both totals to "0".
                mList.clear();
                mViewBind.ivCheck.setSelected(!mViewBind.ivCheck.isSelected());
                for (int i = 0; i < mBeanData.getData().size(); i++) {
                    mBeanData.getData().get(i).setIs_select(mViewBind.ivCheck.isSelected());
                }

                for (int i = 0; i < mBeanData.getData().size(); i++) {
                    if (mBeanData.getData().get(i).isIs_select()) {
                        mList.add(mBeanData.getData().get(i));
                    }
                }
                mCommonAdapter.notifyDataSetChanged();
                // The empty case skips getRefundAmount, where deleteCharAt(-1) on an empty buffer
                // would throw StringIndexOutOfBoundsException.
                if (mList.size() > 0) {
                    getRefundAmount();
                } else {
                    mViewBind.tvZj.setText("0");
                    mViewBind.tvTkPrice.setText("0");
                }
            }
        });
        mViewBind.llRefundReason.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showBottomReason();
            }
        });
        mViewBind.tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Codes are checked before the reason, so only one toast shows per tap.
                if (mList.size() == 0) {
                    XToast.showToast("请选择要退款的券码");
                    return;
                }
                if (TextUtils.isEmpty(refundReason)) {
                    XToast.showToast("请选择退款原因");
                    return;
                }
                submitRefundInfo();
            }
        });
    }

    /**
     * Builds a new bottom sheet on each open. Row taps only move the selection flag; refundReason
     * changes only when the user confirms.
     */
    private void showBottomReason() {
        LangDialog langDialog = new LangDialog(mContext, R.style.BottomDialog, R.style.BottomDialog_Animation, R.layout.dialog_tk_reason_bottom,
                true, true, 0.5f, 0f, 0f);
        langDialog.show();
        RecyclerView sheetRecyclerView = langDialog.findViewById(R.id.recyclerView);
        langDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
            @Override
            public void viewOnClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_cancel:
                        langDialog.dismiss();
                        break;
                    case R.id.iv_sure:
                        // Takes the first selected row. If no row is selected, refundReason keeps
                        // its earlier value, so the sheet closes only if a reason was chosen now
                        // or before.
                        for (int i = 0; i < reasonBeanList.size(); i++) {
                            if (reasonBeanList.get(i).isSelect()) {
                                refundReason = reasonBeanList.get(i).getReason();
                                break;
                            }
                        }
                        if (TextUtils.isEmpty(refundReason)) {
                            XToast.showToast("请选择退款原因");
                            return;
                        }
                        mViewBind.tvTkYy.setText(refundReason);
                        // Switches the label to dark grey once a real reason replaces the prompt
                        // text.
                        mViewBind.tvTkYy.setTextColor(Color.parseColor("#505050"));
                        langDialog.dismiss();
                        break;
                }

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        sheetRecyclerView.setLayoutManager(linearLayoutManager);

        // Pre-select the previously chosen reason, if any
        if (TextUtils.isEmpty(refundReason)) {
            for (int i = 0; i < reasonBeanList.size(); i++) {
                reasonBeanList.get(i).setSelect(false);
            }
        } else {
            for (int i = 0; i < reasonBeanList.size(); i++) {
                reasonBeanList.get(i).setSelect(false);
                if (refundReason.equals(reasonBeanList.get(i).getReason())) {
                    reasonBeanList.get(i).setSelect(true);
                }
            }
        }

        CommonAdapter adapter = new CommonAdapter<GroupReasonBean>(mContext, R.layout.adapter_group_refund_reason, reasonBeanList) {

            @Override
            protected void convert(ViewHolder holder, GroupReasonBean resultBean, int position) {
                holder.setText(R.id.tv_yy, resultBean.getReason());
                ImageView ivCheck = holder.getView(R.id.iv_check);
                ivCheck.setSelected(resultBean.isSelect());
            }
        };
        sheetRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single choice: clears every flag, marks the tapped row, then redraws.
                for (int i = 0; i < reasonBeanList.size(); i++) {
                    reasonBeanList.get(i).setSelect(false);
                }
                reasonBeanList.get(position).setSelect(true);
                adapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * Posts the token and order id. On code 1 it stores the response, wraps each reason string,
     * and binds the code list; on any other code it shows the server message.
     */
    public void getGroupRefundInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("order_id", mOrderId);

        HttpHelper.ob().post(SrvUrl.home_group_apply_refund, map, 1, new NoCodeHttpCallBack<GroupRefundInfoBean>() {
            @Override
            public void onSuccess(GroupRefundInfoBean bean) {
                if (1 == bean.getCode()) {
                    mBeanData = bean;

                    for (int i = 0; i < mBeanData.getReason().size(); i++) {
                        GroupReasonBean groupReasonBean = new GroupReasonBean();
                        groupReasonBean.setReason(mBeanData.getReason().get(i));
                        reasonBeanList.add(groupReasonBean);
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    mViewBind.rvTicket.setLayoutManager(layoutManager);
                    // Bound to bean.getData() itself, the same list the select-all handler flags,
                    // so both paths act on the same items.
                    mCommonAdapter = new CommonAdapter<GroupRefundInfoBean.DataBean>(mContext, R.layout.adapter_group_refund_order, bean.getData()) {
                        @Override
                        protected void convert(ViewHolder holder, GroupRefundInfoBean.DataBean dataBean, int position) {
                            holder.setText(R.id.tv_bm, StringUtils.formatWithSpaces(dataBean.getVerification_code()));
                            holder.setText(R.id.tv_price, "¥" + dataBean.getAmount());
                            ImageView ivCheck = holder.getView(R.id.iv_check);
                            ivCheck.setSelected(dataBean.isIs_select());
                        }
                    };
                    mViewBind.rvTicket.setAdapter(mCommonAdapter);
                    mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // Flips the tapped item, then rescans the whole list. mList therefore
                            // keeps list order whatever order items are tapped in: tapping the
                            // third code and then the first gives mList [first, third].
                            mList.clear();
                            List<GroupRefundInfoBean.DataBean> data = bean.getData();
                            data.get(position).setIs_select(!data.get(position).isIs_select());
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).isIs_select()) {
                                    mList.add(data.get(i));
                                }
                            }
                            mCommonAdapter.notifyDataSetChanged();
                            if (mList.size() > 0) {
                                getRefundAmount();
                            } else {
                                mViewBind.tvZj.setText("0");
                                mViewBind.tvTkPrice.setText("0");
                            }
                            // The select-all icon is on only when every code is selected. For
                            // example, 2 of 3 selected leaves it off.
                            mViewBind.ivCheck.setSelected(mList.size() == bean.getData().size());

                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });

                } else {
                    XToast.showToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Joins the selected ids with commas and removes the final one: ids 12 and 15 become "12,15,",
     * then "12,15". mList must be non-empty for this. The returned data string is shown as both
     * the total and the refund price.
     */
    public void getRefundAmount() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mList.size(); i++) {
            sb.append(mList.get(i).getId() + ",");
        }
        sb.deleteCharAt(sb.length() - 1);

        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("order_id", mOrderId);
        map.put("detail_id", sb.toString());

        HttpHelper.ob().post(SrvUrl.home_group_refund_amount, map, 1, new NoCodeHttpCallBack<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                if (bean.getCode() == 1) {
                    mViewBind.tvZj.setText(bean.getData());
                    mViewBind.tvTkPrice.setText(bean.getData());
                } else {
                    XToast.showToast(bean.getMessage());
                }
            }
        });

    }


    /**
     * Shows the loading dialog, then posts the comma-joined ids and refundReason, which the submit
     * handler has already checked are non-empty. The id joining follows the same rule as
     * getRefundAmount.
     */
    public void submitRefundInfo() {
        showDialog();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mList.size(); i++) {
            sb.append(mList.get(i).getId() + ",");
        }
        sb.deleteCharAt(sb.length() - 1);

        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("order_id", mOrderId);
        map.put("detail_id", sb.toString());
        map.put("reason", refundReason);

        HttpHelper.ob().post(SrvUrl.home_group_save_refund, map, 1, new NoCodeHttpCallBack<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                // Hidden before branching, so the loading dialog closes on both the success and
                // the error path.
                hideDialog();
                if (bean.getCode() == 1) {
                    XToast.showToast("提交成功");
                    // Empty-payload events on two bus keys let the order detail and order list
                    // screens that observe them reload, before this screen finishes.
                    LiveEventBus.get("GroupOrderDetailRefresh").post("");
                    LiveEventBus.get("GroupOrderRefresh").post("");
                    finish();
                } else {
                    XToast.showToast(bean.getMessage());
                }
            }
        });

    }
}
