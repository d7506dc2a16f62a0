/*
 * Shows the vouchers that can apply to a takeout cart and lets the user pick at most one, then
 * hands the choice back to the caller. initActivity builds the adapter over the shared list, posts
 * the store id, order type and cart amount from the launching intent to the voucher-list endpoint,
 * and wires the buttons. The activity and adapter share one list, so the activity changes rows in
 * place and then notifies the adapter. The current pick is kept three ways: each row's isboolean
 * flag, the money text view and voucher_id. The confirm button returns money and voucher_id with
 * result code 123.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityOrdervoucherBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.adapter.OrdervoucherAdapter;
import cn.com.lanvedex.module.takeout.bean.Itemorder;
import cn.com.lanvedex.module.takeout.bean.Orderouchebean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单中的优惠内容优惠
 */
public class OrdervoucherActivity extends BaseActivity<ActivityOrdervoucherBinding> {
    /**
     * Holds this activity; initAdapter uses it as the Context for the layout manager and the
     * adapter.
     */
    private OrdervoucherActivity activity;
    private OrdervoucherAdapter honmeAdapter;
    /**
     * The adapter is built over this same list; after a response it holds the usable vouchers
     * (type 0) first, then the unusable ones (type 1).
     */
    List<Itemorder> list = new ArrayList<>();
    /**
     * Id of the selected row; a tap that deselects resets it to 0, and it is only returned when
     * the money text is not "0".
     */
    int voucher_id;

    CommonAdapter<Itemorder> adapter;

    @Override
    protected ActivityOrdervoucherBinding getViewBinding() {
        return ActivityOrdervoucherBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Must be set before initAdapter, which reads it.
        activity = this;
        // The adapter has to exist before initdata, because the response callback calls
        // honmeAdapter.
        initAdapter();
        initdata();
        onClick();
    }

    private void initAdapter() {
        // 设置布局管理器
        mViewBind.Ordervoucherrv.setLayoutManager(new LinearLayoutManager(activity));
        honmeAdapter = new OrdervoucherAdapter(activity, list);
        mViewBind.Ordervoucherrv.setAdapter(honmeAdapter);
        // Tapping a row toggles its isboolean flag; the shown amount and voucher_id follow that
        // row alone, and selecting a row clears every other row's flag.
        honmeAdapter.setOnItemListener(new OrdervoucherAdapter.OnItemListener() {
            @Override
            public void onClick(int pos) {
                // The tapped position goes to the adapter on every tap, both when selecting and
                // when deselecting.
                honmeAdapter.setDefSelect(pos);
                // Example: row 2 is selected and tapped again, so it is cleared, money shows "0"
                // and voucher_id becomes 0. Tapping row 3 instead clears every flag, sets row 3
                // and shows its voucher_price.
                if (list.get(pos).isboolean){
                    list.get(pos).isboolean=false;
                    honmeAdapter.notifyDataSetChanged();
                    Log.e("111","选中后放开的内容"+list.get(pos ).voucher_price);
                    // "0" is the value the confirm button checks for before it sends voucher_id
                    // -1.
                    mViewBind.money.setText("0");
                    voucher_id=0;
                }else {
                    // Clearing every flag first keeps at most one row selected.
                    for (Itemorder item : list) {
                        item.isboolean=false;
                    }
                    list.get(pos).isboolean=true;
                    honmeAdapter.notifyDataSetChanged();
                    Log.e("111","选中的内容"+list.get(pos).voucher_price);
                    mViewBind.money.setText(""+list.get(pos).voucher_price);
                    voucher_id=list.get(pos).voucher_id;
                }

            }
        });
    }

    private void initdata() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        // A missing int extra is sent as "-1", and a missing cart_original_amount is sent as
        // "null" because a null String is concatenated with "".
        map.put("store_id", getIntent().getIntExtra("store_id", -1) + "");
        map.put("order_type", getIntent().getIntExtra("order_type", -1) + "");
        map.put("cart_original_amount", getIntent().getStringExtra("cart_original_amount") + "");
        // Only onSuccess is overridden here, so the list keeps its rows if the request does not
        // succeed.
        HttpHelper.ob().post(SrvUrl.ORDER_VOUCHER_LIST, map, new HttpCallback<Orderouchebean>() {
            @Override
            public void onSuccess(Orderouchebean orderouchebean) {
                // Clears the list before rebuilding, so a repeated response does not add rows
                // twice.
                list.clear();
                for (int i = 0; i < orderouchebean.getUsable_voucher_list().size(); i++) {
                    // The leading 0 marks the row as usable, and the trailing false starts it
                    // unselected.
                    Itemorder itemorder = new Itemorder(
                            0,
                            orderouchebean.getUsable_voucher_list().get(i).getVoucher_id(),
                            orderouchebean.getUsable_voucher_list().get(i).getVoucher_title(),
                            orderouchebean.getUsable_voucher_list().get(i).getVoucher_startdate(),
                            orderouchebean.getUsable_voucher_list().get(i).getVoucher_enddate(),
                            orderouchebean.getUsable_voucher_list().get(i).getVoucher_price(),
                            orderouchebean.getUsable_voucher_list().get(i).getVoucher_limit(),
                            orderouchebean.getUsable_voucher_list().get(i).getVoucher_store_id(),
                            orderouchebean.getUsable_voucher_list().get(i).getShare_text(),
                            orderouchebean.getUsable_voucher_list().get(i).getText(),
                            false
                    );
                    list.add(itemorder);
                }


                for (int i = 0; i < orderouchebean.getUnusable_voucher_list().size(); i++) {
                    // The leading 1 marks the row as unusable.
                    Itemorder itemorder = new Itemorder(
                            1,
                            orderouchebean.getUnusable_voucher_list().get(i).getVoucher_id(),
                            orderouchebean.getUnusable_voucher_list().get(i).getVoucher_title(),
                            orderouchebean.getUnusable_voucher_list().get(i).getVoucher_startdate(),
                            orderouchebean.getUnusable_voucher_list().get(i).getVoucher_enddate(),
                            orderouchebean.getUnusable_voucher_list().get(i).getVoucher_price(),
                            orderouchebean.getUnusable_voucher_list().get(i).getVoucher_limit(),
                            orderouchebean.getUnusable_voucher_list().get(i).getVoucher_store_id(),
                            orderouchebean.getUnusable_voucher_list().get(i).getShare_text(),
                            orderouchebean.getUnusable_voucher_list().get(i).getText(),
                            false
                    );
                    list.add(itemorder);
                }

                // 默认选中第一张优惠券
                if (orderouchebean.getUsable_voucher_list().size() > 0) {
                    honmeAdapter.setDefSelect(0);
                    mViewBind.money.setText(list.get(0).voucher_price+"");
                    list.get(0 ).isboolean=true;
                    voucher_id=list.get(0).voucher_id;
                }
                // One refresh covers both the rebuilt rows and the default flag.
                honmeAdapter.notifyDataSetChanged();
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
        mViewBind.tvAnother.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // When money reads "0", voucher_id -1 is sent; otherwise the stored voucher_id is
                // sent. A voucher whose price prints as exactly "0" also takes the first branch.
                if (mViewBind.money.getText().toString().trim().equals("0")){
                    Intent intent = new Intent();
                    intent.putExtra("money",mViewBind.money.getText().toString().trim());
                    intent.putExtra("voucher_id",-1);
                    // Both branches use result code 123 with the extras "money" and "voucher_id".
                    setResult(123,intent);
                    finish();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("money",mViewBind.money.getText().toString().trim());
                    intent.putExtra("voucher_id",voucher_id);
                    setResult(123,intent);
                    finish();
                }
            }
        });
    }


}
