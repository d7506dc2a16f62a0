/*
 * Shows the detail of one refund request and lets the user withdraw it. The refund id comes from
 * the launching intent's "id" extra, and the user token is read once in onCreate; both go with
 * every request. initdata fetches the refund detail and fills in a timeline of up to three steps,
 * a status label, the amounts, the store, the buyer message, the order number and a goods list.
 * The cancel link asks for confirmation and calls the cancel endpoint. When the server answers
 * code 1, it calls initdata again so the screen shows the new state.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.RefundBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundActivity extends BaseActivity {
    private RefundActivity activity;
    private int TAG;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_desc2)
    TextView tvDesc2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.tv_desc3)
    TextView tvDesc3;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.refund_amount)
    TextView refund_amount;
    @BindView(R.id.store_name)
    TextView store_name;

    @BindView(R.id.RelativeLayout1)
    RelativeLayout RelativeLayout1;
    /**
     * RelativeLayout2 and RelativeLayout3 hold the second and third timeline steps. initdata shows
     * or hides them according to the number of steps.
     */
    @BindView(R.id.RelativeLayout2)
    RelativeLayout RelativeLayout2;
    @BindView(R.id.RelativeLayout3)
    RelativeLayout RelativeLayout3;
    @BindView(R.id.tv_qx_tk)
    TextView tv_qx_tk;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_take_2)
    TextView tv_take_2;
    @BindView(R.id.tv_take_4)
    TextView tv_take_4;
    @BindView(R.id.tv_therr)
    TextView tvTherr;

    /**
     * Refund id taken from the intent, -1 when the extra is absent. Both the detail request and
     * the cancel request send it as refund_id.
     */
    private int id;
    String userToken;

    /**
     * Replaced with a new adapter on every successful detail load, including the reload after a
     * cancel.
     */
    private CommonAdapter<RefundBean.DataBean.GoodsListBean> GoodsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ButterKnife.bind(this);
        activity   = this;
        id = getIntent().getIntExtra("id", -1);
        userToken = new TokenToBeanUtils(activity).getUserToken();
        rv.setLayoutManager(new LinearLayoutManager(activity));

        initdata();
        setOnClick();
    }

    /**
     * Sets up the back arrow and the cancel-refund link. onCreate calls it once, after initdata
     * has started its request.
     */
    private void setOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_qx_tk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The positive button sends the cancel request only after the user confirms. The
                // negative button has no listener and only dismisses the dialog.
                AlertDialog dialog = new AlertDialog.Builder( activity)
                        .setTitle("确认取消退款吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Here `id` is still the refund id field, because this code sits
                                // outside the StringCallback whose methods declare their own `id`
                                // parameter.
                                OkHttpUtils
                                        .get()
                                        .url(SrvUrl.cancel_refund)
                                        .addParams("access_token", userToken)
                                        .addParams("refund_id", id+"")
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {

                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                // The server signals success with code 1; any other
                                                // code shows the server's message. A body that is
                                                // not JSON, or that lacks the code or message it
                                                // needs, ends in the catch and nothing is shown.
                                                try {
                                                    JSONObject object = new JSONObject(response);
                                                    if (object.getInt("code") ==1){
                                                        ToastUtils.showToast( activity,"已取消退款");
                                                        // Reloads the detail so the status label and the
                                                        // visibility of the cancel link follow the updated
                                                        // refund state.
                                                        initdata();
                                                    }else {
                                                        ToastUtils.showToast(activity,object.getString("message"));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });

                            }
                        }).setNegativeButton("取消", null).create();
                dialog.show();
                // Button colours are set after show() because AlertDialog creates its buttons when
                // it is shown; before that, getButton returns null.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            }
        });
    }


    /**
     * Loads the refund detail and redraws the screen from it. It runs again after a cancel; each
     * successful run sets the bound texts again and builds a new goods adapter.
     */
    private void initdata() {
        Log.e("sss", "   "+id);
        OkHttpUtils
                .get()
                .url(SrvUrl.refund_detail)
                .addParams("access_token", userToken)
                .addParams("refund_id", id+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Inside this callback `id` is the request id parameter, not the refund id
                        // field.
                        Log.e("sss", response);
                        RefundBean shopCartgoodBean;
                        // Unparseable JSON, a null bean or a missing data object ends the callback
                        // early and leaves the screen as it was.
                        try {
                            shopCartgoodBean = new Gson().fromJson(response, RefundBean.class);
                        } catch (JsonSyntaxException e) {
                            return;
                        }
                        if (shopCartgoodBean == null || shopCartgoodBean.getData() == null) {
                            return;
                        }
                        // Fills one timeline row per process step. Example: two steps fill rows 1
                        // and 2, show the second layout and hide the third. A count of 0 or more
                        // than 3 matches no case and leaves the rows as the layout or an earlier
                        // load set them.
                        switch (shopCartgoodBean.getData().getProcess().size()) {
                            case 1:
                                tvDesc.setText(shopCartgoodBean.getData().getProcess().get(0).getDesc());
                                tvTime.setText(shopCartgoodBean.getData().getProcess().get(0).getTime());
                                RelativeLayout2.setVisibility(View.GONE);
                                RelativeLayout3.setVisibility(View.GONE);
                                break;
                            case 2:
                                tvDesc.setText(shopCartgoodBean.getData().getProcess().get(0).getDesc());
                                tvTime.setText(shopCartgoodBean.getData().getProcess().get(0).getTime());
                                tvDesc2.setText(shopCartgoodBean.getData().getProcess().get(1).getDesc());
                                tvTime2.setText(shopCartgoodBean.getData().getProcess().get(1).getTime());
                                RelativeLayout2.setVisibility(View.VISIBLE);
                                RelativeLayout3.setVisibility(View.GONE);
                                break;
                            case 3:
                                tvDesc.setText(shopCartgoodBean.getData().getProcess().get(0).getDesc());
                                tvTime.setText(shopCartgoodBean.getData().getProcess().get(0).getTime());
                                tvDesc2.setText(shopCartgoodBean.getData().getProcess().get(1).getDesc());
                                tvTime2.setText(shopCartgoodBean.getData().getProcess().get(1).getTime());
                                tvDesc3.setText(shopCartgoodBean.getData().getProcess().get(2).getDesc());
                                tvTime3.setText(shopCartgoodBean.getData().getProcess().get(2).getTime());
                                RelativeLayout2.setVisibility(View.VISIBLE);
                                RelativeLayout3.setVisibility(View.VISIBLE);
                                break;
                        }
                        // Maps refund_state to the status label. States 1 and 2 are still open and
                        // keep the cancel link visible; 3 (completed) and 4 (cancelled) hide it.
                        // Any other value leaves both the label and the link unchanged.
                        switch (shopCartgoodBean.getData().getRefund_state()){
                            case 1:
                                tvName.setText("处理中");
                                tv_qx_tk.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                tvName.setText("待管理员处理");
                                tv_qx_tk.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                tvName.setText("已完成");
                                tv_qx_tk.setVisibility(View.GONE);
                                break;
                            case 4:
                                tvName.setText("已取消");
                                tv_qx_tk.setVisibility(View.GONE);
                                break;
                        }
                        // Each value is concatenated with "" so numbers display as text; a null
                        // field shows as "null".
                        tvMoney.setText(""+shopCartgoodBean.getData().getRefund_amount());
                        refund_amount.setText(""+shopCartgoodBean.getData().getRefund_amount());
                        store_name.setText(""+shopCartgoodBean.getData().getStore_name());
                        tv_take_2.setText(""+shopCartgoodBean.getData().getBuyer_message());
                        tv_take_4.setText(""+shopCartgoodBean.getData().getOrder_sn());
                        // Each goods row shows a rounded image, name, price, original price and
                        // quantity.
                        GoodsAdapter = new CommonAdapter<RefundBean.DataBean.GoodsListBean>(activity, R.layout.item_order_success, shopCartgoodBean.getData().getGoods_list() ) {
                            @Override
                            protected void convert(ViewHolder holder, RefundBean.DataBean.GoodsListBean item, int position) {
                                xUitlsImagerLoaderUtils.displayRound(activity,(ImageView) holder.getView(R.id.image),item.getGoods_image(),10);
                                // goods_type 3 shows the "折" badge and other types hide it. The
                                // else branch matters because recycled views keep the visibility
                                // left by an earlier row.
                                if (item.getGoods_type()==3){
                                    holder.setVisible(R.id.tv1,true);
                                    holder.setText(R.id.tv1,"折");
                                }else {
                                    holder.setVisible(R.id.tv1,false);
                                }
                                holder.setText(R.id.tvname, item.getGoods_name());
                                holder.setText(R.id.tvmoeny, item.getGoods_price());
                                holder.setText(R.id.tv_take_5, item.getOriginal_price());
                                // The original price is shown only when it is higher than the
                                // current price, compared as doubles. Example: original "12.00"
                                // against price "9.90" shows it, and equal prices hide it. A price
                                // string that is not a number makes parseDouble throw
                                // NumberFormatException.
                                if (Double.parseDouble(item.getOriginal_price()) <= Double.parseDouble(item.getGoods_price())){
                                    holder.setVisible(R.id.tv_take_5,false);
                                }else {
                                    holder.setVisible(R.id.tv_take_5,true);
                                }
                                // The quantity gets a multiplication sign in front, so 2 shows as
                                // "×2".
                                holder.setText(R.id.num, "×"+item.getGoods_num());
                            }
                        };
                        rv.setAdapter(GoodsAdapter);
                    }
                });

    }
}
