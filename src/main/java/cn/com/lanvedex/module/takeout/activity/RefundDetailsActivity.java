/*
 * Shows one takeout refund, found by the "refundId" intent extra, and lets the user withdraw it.
 * initActivity reads the token and id, sets up the photo grid over refund_img, asks for the refund
 * details and then sets the listeners. The detail response fills a timeline of up to three steps,
 * a status label that also decides whether the cancel button shows, the amounts, store, reason and
 * order number, the photos, and a goods list. Cancelling asks for confirmation, posts the cancel
 * request, and on code 1 posts "5" to LiveEventBus's "WmOrderState" channel and closes.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityRefundDetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.adapter.OrderRefundInfoAdapter;
import cn.com.lanvedex.module.takeout.bean.RefundDetailsBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.ResultBean;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RefundDetailsActivity extends BaseActivity<ActivityRefundDetailsBinding> {
    /**
     * Read once in initActivity and sent with both the detail request and the cancel request.
     */
    private String mUserToken;
    private OrderRefundInfoAdapter refundInfoAdapter;
    /**
     * The photo adapter is built over this list, so the response adds into it in place rather than
     * replacing it.
     */
    private List<String> refund_img = new ArrayList<>();
    /**
     * Sent as refund_id in both the detail request and the cancel request.
     */
    private String mRefundId;

    @Override
    protected ActivityRefundDetailsBinding getViewBinding() {
        return ActivityRefundDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mUserToken = ShareUtils.getUserToken(mContext);
        mRefundId = getIntent().getStringExtra("refundId");
        // The photo adapter must exist before getRefundInfo, because the response notifies it.
        initAdapter();
        getRefundInfo();
        setOnClick();
    }

    private void initAdapter() {
        // Lays the refund photos out three per row, and the grid itself never scrolls vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3) {
            //禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mViewBind.rvReasonInfoRefund.setLayoutManager(gridLayoutManager);
        refundInfoAdapter = new OrderRefundInfoAdapter(mContext, refund_img);
        mViewBind.rvReasonInfoRefund.setAdapter(refundInfoAdapter);
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        // 撤销退款
        mViewBind.tvQxTk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A new confirmation dialog is built on each tap; the negative button only
                // dismisses it.
                AlertDialog dialog = new AlertDialog.Builder(mContext)
                        .setTitle("确认取消退款吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Shows the loading indicator, which onSuccess below hides again.
                                showDialog();
                                //取消退款
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("access_token", mUserToken);
                                map.put("refund_id", mRefundId);
                                HttpHelper.ob().post(SrvUrl.wm_cancel_refund, map, 1, new HttpCallback<ResultBean>() {
                                    @Override
                                    public void onSuccess(ResultBean bean) {
                                        hideDialog();
                                        // Code 1 shows a toast, posts "5" on "WmOrderState" so
                                        // observers elsewhere can react, and closes the screen.
                                        // Any other code shows the server message and the screen
                                        // stays open.
                                        if (bean.getCode() == 1) {
                                            XToast.showToast("已取消退款");
                                            LiveEventBus.get("WmOrderState").post("5");
                                            finish();
                                        } else {
                                            XToast.showToast(bean.getMessage());
                                        }

                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create();
                // AlertDialog creates its buttons only when it is shown, so the button colors are
                // set after show().
                dialog.show();
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            }
        });
    }

    private void getRefundInfo() {
        // Hidden again in both onSuccess and onFailed.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("refund_id", mRefundId);
        HttpHelper.ob().post(SrvUrl.wm_refund_detail, map, new MyHttpCallback<RefundDetailsBean>() {
            @Override
            public void onSuccess(RefundDetailsBean refundBean) {
                hideDialog();
                // Fills the timeline by step count. One step hides rows 2 and 3, two steps show
                // row 2 only, and three steps show both. Any other size, such as 0 or 4, matches
                // no case and leaves the rows as inflated.
                switch (refundBean.getProcess().size()) {
                    case 1:
                        mViewBind.tvDesc.setText(refundBean.getProcess().get(0).getDesc());
                        mViewBind.tvTime.setText(refundBean.getProcess().get(0).getTime());
                        mViewBind.RelativeLayout2.setVisibility(View.GONE);
                        mViewBind.RelativeLayout3.setVisibility(View.GONE);
                        break;
                    case 2:
                        mViewBind.tvDesc.setText(refundBean.getProcess().get(0).getDesc());
                        mViewBind.tvTime.setText(refundBean.getProcess().get(0).getTime());
                        mViewBind.tvDesc2.setText(refundBean.getProcess().get(1).getDesc());
                        mViewBind.tvTime2.setText(refundBean.getProcess().get(1).getTime());
                        mViewBind.RelativeLayout2.setVisibility(View.VISIBLE);
                        mViewBind.RelativeLayout3.setVisibility(View.GONE);
                        break;
                    case 3:
                        mViewBind.tvDesc.setText(refundBean.getProcess().get(0).getDesc());
                        mViewBind.tvTime.setText(refundBean.getProcess().get(0).getTime());
                        mViewBind.tvDesc2.setText(refundBean.getProcess().get(1).getDesc());
                        mViewBind.tvTime2.setText(refundBean.getProcess().get(1).getTime());
                        mViewBind.tvDesc3.setText(refundBean.getProcess().get(2).getDesc());
                        mViewBind.tvTime3.setText(refundBean.getProcess().get(2).getTime());
                        mViewBind.RelativeLayout2.setVisibility(View.VISIBLE);
                        mViewBind.RelativeLayout3.setVisibility(View.VISIBLE);
                        break;
                }
                // States 1 and 2 keep the cancel button visible, and states 3 and 4 hide it; any
                // other value leaves the label and button unchanged.
                switch (refundBean.getRefund_state()) {
                    case 1:
                        mViewBind.tvName.setText("处理中");
                        mViewBind.tvQxTk.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mViewBind.tvName.setText("待管理员处理");
                        mViewBind.tvQxTk.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mViewBind.tvName.setText("已完成");
                        mViewBind.tvQxTk.setVisibility(View.GONE);
                        break;
                    case 4:
                        mViewBind.tvName.setText("已取消");
                        mViewBind.tvQxTk.setVisibility(View.GONE);
                        break;
                }
                mViewBind.tvMoney.setText(refundBean.getRefund_amount() + "");
                mViewBind.refundAmount.setText(refundBean.getRefund_amount() + "");
                mViewBind.storeName.setText(refundBean.getStore_name() + "");
                // The reason and buyer message are joined with "、"; a null part prints as "null".
                mViewBind.tvTake2.setText(refundBean.getReason_info() + "、" + refundBean.getBuyer_message());
                mViewBind.tvTake4.setText(refundBean.getOrder_sn() + "");
                // With a null or empty pic_list the photo grid stays empty. Photos are appended,
                // not cleared first.
                if (refundBean.getPic_list() != null && refundBean.getPic_list().size() > 0) {
                    refund_img.addAll(refundBean.getPic_list());
                    refundInfoAdapter.notifyDataSetChanged();
                }
                // 商品
                CommonAdapter adapter = new CommonAdapter<RefundDetailsBean.GoodsListBean>(mContext,
                        R.layout.item_refund_details, refundBean.getGoods_list()) {
                    @Override
                    protected void convert(ViewHolder holder, RefundDetailsBean.GoodsListBean goodsListBean, int position) {
                        //加载商品图片
                        IHelper.ob().load(ImgC.New(mContext).url(goodsListBean.getGoods_image())
                                .view((ImageView) holder.getView(R.id.image)));
                        // Goods of type 3 get the "折" badge in tv1; all other goods hide it.
                        if (goodsListBean.getGoods_type() == 3) {
                            holder.setVisible(R.id.tv1, true);
                            holder.setText(R.id.tv1, "折");
                        } else {
                            holder.setVisible(R.id.tv1, false);
                        }

                        holder.setText(R.id.tvname, goodsListBean.getGoods_name());
                        holder.setText(R.id.tvmoeny, "￥" + goodsListBean.getGoods_price());
                        holder.setText(R.id.tv_take_5, "￥" + goodsListBean.getOriginal_price());
                        // The original price shows only when it is strictly greater than the
                        // current price. Example: original "20.00" and price "15.00" shows it;
                        // equal values hide it. Both strings must parse as doubles, or parseDouble
                        // throws.
                        if (Double.parseDouble(goodsListBean.getOriginal_price()) <= Double.parseDouble(goodsListBean.getGoods_price())) {
                            holder.setVisible(R.id.tv_take_5, false);
                        } else {
                            holder.setVisible(R.id.tv_take_5, true);
                        }
                        holder.setText(R.id.num, "×" + goodsListBean.getGoods_num());
                    }
                };
                // The layout manager is attached before the adapter so the goods list can lay out
                // its rows.
                mViewBind.rvGoodsInfo.setLayoutManager(new LinearLayoutManager(mContext));
                mViewBind.rvGoodsInfo.setAdapter(adapter);

            }

            @Override
            public void onFailed(String msg) {
                // Runs the base failure handling, then hides the loading indicator that
                // getRefundInfo showed.
                super.onFailed(msg);
                hideDialog();
            }
        });
    }
}
