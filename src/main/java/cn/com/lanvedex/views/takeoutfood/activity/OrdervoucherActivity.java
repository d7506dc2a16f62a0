/*
 * Lets the user pick one voucher for an order and hands the choice back to the calling screen. On
 * creation it requests the voucher list for the store, order type and cart amount passed in the
 * launching intent. It puts the usable vouchers and then the unusable ones into one list and shows
 * it in a RecyclerView. The row click handler keeps three things in step: the selected flags in
 * `list`, the amount shown in `money` and `voucher_id`. The confirm button reads the text of
 * `money`, returns it with a voucher id under result code 123, then finishes.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.OrdervoucherAdapter;
import cn.com.lanvedex.bean.Itemorder;
import cn.com.lanvedex.bean.Orderouchebean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrdervoucherActivity extends BaseActivity {

    @BindView(R.id.Ordervoucherrv)
    RecyclerView Ordervoucherrv;
    @BindView(R.id.tv_Another)
    TextView tvAnother;
    @BindView(R.id.money)
    TextView money;

    private OrdervoucherActivity activity;

    /**
     * Rows shown by the adapter. Usable vouchers are added first, so index 0 is the first usable
     * voucher whenever any exist. The adapter gets this same instance, and selection changes edit
     * its items in place.
     */
    List<Itemorder> list =new ArrayList<>();
    private int Mmoney = -1;
    CommonAdapter<Itemorder> adapter;
    /**
     * Id of the selected voucher. It stays 0 until a usable voucher is preselected or a row is
     * tapped, and goes back to 0 when a selection is cleared.
     */
    int  voucher_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordervoucher);
        ButterKnife.bind(this);
        activity  =this;
        Ordervoucherrv.setLayoutManager(new LinearLayoutManager(activity));
        initdata();


    }
    /**
     * Sends the user token as a query parameter, along with store_id, order_type and
     * cart_original_amount from the launching intent. store_id and order_type default to -1 when
     * absent. Because of the string concatenation, a missing cart amount is sent as the text
     * "null".
     */
    private void initdata() {
        String token = new TokenToBeanUtils(activity).getUserToken();
        Log.e("access_token:", "  store_id:  " + getIntent().getIntExtra("store_id",-1) +"   order_type:" + getIntent().getIntExtra("order_type",-1)
                + "  cart_original_amount: "+ getIntent().getStringExtra("cart_original_amount")  );
        OkHttpUtils
                .get()
                .url(SrvUrl.order_voucher_list)
                .addParams("access_token", token)
                .addParams("store_id", getIntent().getIntExtra("store_id",-1)+"")
                .addParams("order_type",getIntent().getIntExtra("order_type",-1)+"")
                .addParams("cart_original_amount",getIntent().getStringExtra("cart_original_amount")+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        Orderouchebean orderouchebean = new Gson().fromJson(response, Orderouchebean.class);

                        // Clearing first keeps the list equal to the latest response only.
                        list.clear();
                        for (int i = 0; i <orderouchebean.getUsable_voucher_list().size() ; i++) {
                            // Type 0 tags rows from the usable list. Every row starts unselected
                            // (last argument false).
                            Itemorder  itemorder   = new Itemorder(0,orderouchebean.getUsable_voucher_list().get(i).getVoucher_id(),orderouchebean.getUsable_voucher_list().get(i).getVoucher_title(),orderouchebean.getUsable_voucher_list().get(i).getVoucher_startdate(),orderouchebean.getUsable_voucher_list().get(i).getVoucher_enddate(),
                                    orderouchebean.getUsable_voucher_list().get(i).getVoucher_price(),orderouchebean.getUsable_voucher_list().get(i).getVoucher_limit(),orderouchebean.getUsable_voucher_list().get(i).getVoucher_store_id(),orderouchebean.getUsable_voucher_list().get(i).getShare_text(),orderouchebean.getUsable_voucher_list().get(i).getText(),false);
                            list.add(itemorder);
                        }

                        for (int i = 0; i <orderouchebean.getUnusable_voucher_list().size() ; i++) {
                            // Type 1 tags rows from the unusable list, which are appended after
                            // all usable ones.
                            Itemorder  itemorder   = new Itemorder(1,orderouchebean.getUnusable_voucher_list().get(i).getVoucher_id(),orderouchebean.getUnusable_voucher_list().get(i).getVoucher_title(),orderouchebean.getUnusable_voucher_list().get(i).getVoucher_startdate(),orderouchebean.getUnusable_voucher_list().get(i).getVoucher_enddate(),
                                    orderouchebean.getUnusable_voucher_list().get(i).getVoucher_price(),orderouchebean.getUnusable_voucher_list().get(i).getVoucher_limit(),orderouchebean.getUnusable_voucher_list().get(i).getVoucher_store_id(),orderouchebean.getUnusable_voucher_list().get(i).getShare_text(),orderouchebean.getUnusable_voucher_list().get(i).getText(),false);
                            list.add(itemorder);
                        }

                        // The adapter wraps the same `list` instance, so flag changes made later
                        // in place appear after notifyDataSetChanged.
                        final OrdervoucherAdapter honmeAdapter = new OrdervoucherAdapter(activity,list);
                        Ordervoucherrv.setAdapter(honmeAdapter);
                        honmeAdapter.setDefSelect(0);
                        // Preselect the first voucher, if there is one
                        if (orderouchebean.getUsable_voucher_list().size() > 0) {
                            // Usable vouchers were added first, so index 0 here is the first
                            // usable voucher. Its price goes into `money` and its id into
                            // `voucher_id`, so confirming right away returns it.
                            money.setText("" + list.get(0).voucher_price);
                            list.get(0).isboolean = true;
                            voucher_id  = list.get(0).voucher_id;
                        }
                        honmeAdapter.setOnItemListener(new OrdervoucherAdapter.OnItemListener() {
                            @Override
                            public void onClick(OrdervoucherAdapter.MyViewHolder holder,int position) {
                                // The adapter's default selection moves to the tapped row before
                                // the flags below change.
                                honmeAdapter.setDefSelect(position);
                                // Tapping a selected row clears the selection and shows "0", which
                                // the confirm button treats as "no voucher". Selecting a row
                                // clears the other rows' flags.
                                if (list.get(position).isboolean) {
                                    list.get(position).isboolean = false;
                                    honmeAdapter.notifyDataSetChanged();
                                    Log.e("111","选中后放开的内容" + list.get(position).voucher_price);
                                    Mmoney = 0;
                                    money.setText("0");
                                    voucher_id = 0;
                                } else{
                                    // Only one row is flagged at a time. Example: with A (price 5)
                                    // preselected, tapping B (price 3) clears A, flags B, shows
                                    // "3" and stores B's id. Tapping B again shows "0" and stores
                                    // 0.
                                    for (Itemorder item : list) {
                                        item.isboolean = false;
                                    }
                                    list.get(position).isboolean = true;
                                    honmeAdapter.notifyDataSetChanged();
                                    Log.e("111","选中的内容" + list.get(position).voucher_price);
                                    Mmoney = list.get(position).voucher_price;
                                    money.setText("" + list.get(position).voucher_price);
                                    voucher_id = list.get(position).voucher_id;
                                }
                            }
                        });


                    }
                });

    }

    /**
     * Returns the choice under result code 123. When `money` reads "0" after trimming, voucher_id
     * is sent as -1 to mean no voucher; otherwise the stored `voucher_id` is sent. Both branches
     * send the displayed text as the money extra, so the caller receives a string such as "5", not
     * a number.
     */
    @OnClick(R.id.tv_Another)
    public void onViewClicked() {
        if (money.getText().toString().trim().equals("0")){
            Intent intent =new Intent();
            intent.putExtra("money",money.getText().toString().trim());
            intent.putExtra("voucher_id",-1);
            setResult(123,intent);
            finish();
        }else {
            Intent intent =new Intent();
            intent.putExtra("money",money.getText().toString().trim());
            intent.putExtra("voucher_id",voucher_id);
            setResult(123,intent);
            finish();
        }

    }
}
