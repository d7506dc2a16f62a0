/*
 * Shows an order's refund amount and remark, lets the user tick one or more cancellation reasons,
 * and submits them. onCreate reads the order id and token, then getRefundData fetches the refund
 * info and builds the reason list, in which a tap on a row flips its check flag. The submit button
 * joins the checked reasons and passes them to subReason, which cancels the order, posts
 * MoreOrderEnev("2") on EventBus and closes the screen. mList is shared by the adapter, the
 * row-tap handler and the submit handler, and it is replaced once the server data arrives.
 */
package cn.com.lanvedex.errand.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.bean.MoreOrderEnev;
import cn.com.lanvedex.errand.bean.RefundOrderBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ErrandRefundActivity extends BaseActivity {

    @BindView(R.id.rv_cancel)
    RecyclerView rv_cancel;

    @BindView(R.id.pt_sub)
    TextView pt_sub;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_tk_price)
    TextView tv_tk_price;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_mark)
    TextView tv_mark;

    /**
     * Order id from the "orderId" intent extra, sent as order_id with both requests.
     */
    private String mOrderId;
    /**
     * Stays null until the refund data arrives, because it is built inside the getRefundData
     * response.
     */
    private CommonAdapter<RefundOrderBean.RefundDataBean.RefundListBean> adapter;
    /**
     * Starts empty, so a submit before loading finds nothing checked and only shows the toast;
     * after loading it is the same list the adapter displays, so tapped checks are what gets
     * submitted.
     */
    private List<RefundOrderBean.RefundDataBean.RefundListBean> mList = new ArrayList<>();
    /**
     * Read once in onCreate and sent as access_token on both requests.
     */
    private String userToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before the listeners are set, because the bound fields are null until
        // then; mOrderId and userToken must be set before getRefundData uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errand_refund);
        ButterKnife.bind(this);
        mOrderId = getIntent().getStringExtra("orderId");
        userToken = new TokenToBeanUtils(this).getUserToken();
        rv_cancel.setLayoutManager(new LinearLayoutManager(this));
        setOnClick();
        getRefundData();
    }

    private void setOnClick() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pt_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each checked reason is followed by a comma, the last one included: with A and C
                // checked and B unchecked, the text is "A,C,".
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        buffer.append(mList.get(i).getCon() + ",");
                    }
                }

                // An empty buffer means no reason is checked, or the list has not loaded yet, so
                // no request is sent.
                if (buffer.toString().length()==0){
                    ToastUtils.showToast(ErrandRefundActivity.this,"请选择取消原因");
                }else {
                    subReason(buffer.toString());
                }
            }
        });
    }

    /**
     * Loads the refund details for mOrderId and fills the price labels, the remark and the reason
     * list.
     */
    private void getRefundData() {

        OkHttpUtils.get().url(SrvUrl.pt_apply_refund)
                .addParams("access_token", userToken)
                .addParams("order_id", mOrderId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a transport failure the exception text is shown and the labels and list stay
                // empty.
                ToastUtils.showToast(getApplication(), e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("getRefundData", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // Only code 1 counts as success; any other code shows the server's message
                    // field, and malformed JSON is only printed.
                    if (object.getInt("code") == 1) {

                        RefundOrderBean refundOrderBean = new Gson().fromJson(response, RefundOrderBean.class);
                        // Both price labels show the same refund_price value.
                        tv_price.setText(refundOrderBean.getData().getRefund_price());
                        tv_tk_price.setText(refundOrderBean.getData().getRefund_price());
                        tv_mark.setText("退款内容："+refundOrderBean.getData().getRemark());

                        // mList now points at the server's list, which the adapter and the submit
                        // handler both read.
                        mList = refundOrderBean.getData().getRefund_reason();
                        adapter = new CommonAdapter<RefundOrderBean.RefundDataBean.RefundListBean>(ErrandRefundActivity.this, R.layout.item_cancle_pt
                                , mList) {
                            @Override
                            protected void convert(ViewHolder holder, RefundOrderBean.RefundDataBean.RefundListBean dataBean, int position) {
                                holder.setText(R.id.tvname, dataBean.getCon());
                                // The check flag at this position chooses the selected or
                                // unselected dot image.
                                if (mList.get(position).isCheck()) {
                                    holder.setBackgroundRes(R.id.tvDot, R.mipmap.check_selected);
                                } else {
                                    holder.setBackgroundRes(R.id.tvDot, R.mipmap.icon_maintain_start);
                                }

                                // The click listener is set again on every bind and each call
                                // replaces the last one, so only one is active at a time.
                                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        // The tap flips the flag, and notifyDataSetChanged then
                                        // rebinds every row so the dot images follow the new
                                        // state.
                                        if (mList.get(position).isCheck()) {
                                            mList.get(position).setCheck(false);
                                        } else {
                                            mList.get(position).setCheck(true);
                                        }
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        // Returning false leaves the long press unconsumed.
                                        return false;
                                    }
                                });
                            }
                        };
                        rv_cancel.setAdapter(adapter);

                    } else {
                        ToastUtils.showToast(ErrandRefundActivity.this, object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the joined reason text to the cancel endpoint with the token and order id.
     */
    private void subReason(String reason) {
        OkHttpUtils.get().url(SrvUrl.pt_cancel)
                .addParams("access_token", userToken)
                .addParams("order_id", mOrderId)
                .addParams("reason", reason)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(getApplication(), e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("sss", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // On code 1 the screen shows a success toast and posts MoreOrderEnev("2")
                    // before finishing; any other code leaves the screen open with the server
                    // message.
                    if (object.getInt("code") == 1) {
                        ToastUtils.showToast(ErrandRefundActivity.this, "提交成功");
                        EventBus.getDefault().post(new MoreOrderEnev("2"));
                        finish();
                    } else {
                        ToastUtils.showToast(ErrandRefundActivity.this, object.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
