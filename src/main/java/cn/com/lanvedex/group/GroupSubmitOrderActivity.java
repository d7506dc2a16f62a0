/*
 * Shows a group-buy item passed in through the intent, lets the user set a quantity from 1 to 300
 * with prices recalculated by the server, and submits an order with a phone number. initActivity
 * reads the item before anything else, so setGroupData and the request methods can use
 * mSaveGroupData. num holds the requested count and numShow holds the last count the server
 * confirmed. calculatePrice copies num into numShow on success and rolls num back on failure. A
 * successful order opens GroupPayActivity with the returned order id, and a "1" posted on the
 * "payGroupSuccess" bus closes this screen.
 */
package cn.com.lanvedex.group;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.group.GroupCalculatePriceBean;
import cn.com.lanvedex.bean.group.GroupSubmitInfoBean;
import cn.com.lanvedex.databinding.ActivityGroupSubmitOrderBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.ResultBean;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.NoCodeHttpCallBack;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

public class GroupSubmitOrderActivity extends BaseActivity<ActivityGroupSubmitOrderBinding> {
    /**
     * Item received under the "saveGroupData" extra; the display and both requests read its name,
     * prices, id and flags, so it must be set before setGroupData runs.
     */
    private GroupSubmitInfoBean mSaveGroupData;

    private int num = 1; // 默认添加一个
    /**
     * Count last confirmed by a price request; tvCheckNum shows it, and num falls back to it when
     * a request fails.
     */
    private int numShow = 1; // 默认添加一个

    @Override
    protected ActivityGroupSubmitOrderBinding getViewBinding() {
        return ActivityGroupSubmitOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mSaveGroupData = (GroupSubmitInfoBean) getIntent().getSerializableExtra("saveGroupData");
        setOnClick();
        setGroupData();
        // The observer is registered with this activity as its lifecycle owner; any posted value
        // other than "1" is ignored.
        LiveEventBus.get("payGroupSuccess", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                if ("1".equals(result)) {
                    finish();
                }
            }
        });
    }

    private void setGroupData() {
        mViewBind.tvGroupName.setText(mSaveGroupData.getGoods_name());
        // The unit price fills the price, subtotal and group-price fields until the first
        // calculatePrice success replaces the last two with the server amount.
        mViewBind.tvTgPrice.setText(mSaveGroupData.getPrice());
        mViewBind.tvXj.setText(mSaveGroupData.getPrice());
        mViewBind.tvTgj.setText(mSaveGroupData.getPrice());
        mViewBind.tvLsj.setText("¥" + mSaveGroupData.getFace_price());

        mViewBind.tvLsj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置删除线

        IHelper.ob().load(ImgC.New(mContext)
                .url(mSaveGroupData.getGoods_img())
                .view(mViewBind.ivPic)
                .error(R.mipmap.icon_tg_list_mr));

        // Only the exact string "0" selects the no-reservation text; any other value, null
        // included, selects the reservation-required text.
        if ("0".equals(mSaveGroupData.getIs_reservation())) {
            mViewBind.tvYy.setText("免预约");
        } else {
            mViewBind.tvYy.setText("需预约");
        }

        // Prefilled with the stored user phone, which the user may edit before submitting.
        mViewBind.edPersonPhone.setText(ShareUtils.getUserPhone(mContext));
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.ivTicketMoreAdd.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The limit is checked before incrementing, so num stops at 300; at 300 a tap does
                // nothing and sends no request.
                if (num < 300) {
                    num++;
                    calculatePrice();
                }
            }
        });

        mViewBind.ivTicketMoreDel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The count never drops below 1; at 1 the tap is ignored and no request is sent.
                if (num > 1) {
                    num--;
                    calculatePrice();
                }
            }
        });

        // 提交订单
        mViewBind.tvSubOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only emptiness and length are checked: a 10-character entry is rejected, while
                // any text of 11 or more characters is accepted as typed.
                if (!TextUtils.isEmpty(mViewBind.edPersonPhone.getText().toString())
                        && mViewBind.edPersonPhone.getText().toString().length() >= 11) {
                    subOrder();
                } else {
                    XToast.showToast("请输入正确的手机号");
                }
            }
        });
    }

    /**
     * The buttons change num before calling this, so the request already carries the new count and
     * the screen follows only after the server answers.
     */
    private void calculatePrice() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("group_id", mSaveGroupData.getId());
        map.put("count", num);
        HttpHelper.ob().post(SrvUrl.home_calculate_price, map, 1, new MyHttpCallback<GroupCalculatePriceBean>() {
            @Override
            public void onSuccess(GroupCalculatePriceBean data) {
                mViewBind.tvXj.setText(data.getAmount());
                mViewBind.tvTgj.setText(data.getAmount());
                mViewBind.tvLsj.setText("¥" + data.getOld_amount());

                // Commits the count, for example num 3 confirmed sets numShow to 3 and the label
                // to "3".
                numShow = num;
                mViewBind.tvCheckNum.setText(numShow + "");

                // The minus icon looks active only above 1, matching the guard in the minus
                // listener.
                if (numShow > 1) {
                    mViewBind.ivTicketMoreDel.setBackgroundResource(R.mipmap.icon_hotel_xdj);
                } else {
                    mViewBind.ivTicketMoreDel.setBackgroundResource(R.mipmap.icon_minus_cannot_be_clicked);
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                // Rollback, for example numShow 2, plus makes num 3, the request fails, num
                // returns to 2 and the label still shows 2.
                num = numShow;
                XToast.showToast(msg);
            }
        });
    }

    private void subOrder() {
        // The loading dialog is hidden in both callbacks below.
        showDialog();

        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("group_id", mSaveGroupData.getId());
        map.put("count", num);
        map.put("phone", mViewBind.edPersonPhone.getText().toString());
        HttpHelper.ob().post(SrvUrl.home_save_order, map, 1, new NoCodeHttpCallBack<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                hideDialog();
                // This callback type leaves the code to be checked here: 1 means the order was
                // created and data holds the id passed on as "orderId"; any other code shows the
                // server message and keeps this screen.
                if (bean.getCode() == 1) {
                    String data = bean.getData();
                    startActivity(GroupPayActivity.class, "orderId", data); // 去支付
                } else {
                    XToast.showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });
    }
}
