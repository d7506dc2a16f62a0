/*
 * Lets the user cancel an errand order. On start it downloads the cancel reasons and shows them as
 * a single-choice list. The submit button then sends the chosen reason, plus any typed text, for
 * the order id passed in the intent. The access token and order id are read once in onCreate and
 * reused by both requests. Tapping a row stores its text in reason, which the submit handler needs
 * before it calls subReason, and tapping the last row reveals the free-text box. A successful
 * submit closes the screen, and a server code other than 1 shows the server's message.
 */
package cn.com.lanvedex.errand.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.bean.CancelOrderBean;
import cn.com.lanvedex.errand.bean.CancelOrderBean.CancelDataBean;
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

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrandCancelActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_cancel)
    RecyclerView rv_cancel;
    @BindView(R.id.pt_sub)
    Button pt_sub;
    @BindView(R.id.ed_qx_yy)
    EditText ed_qx_yy;

    /**
     * Built only after the reasons arrive, so it stays null until the first successful reply.
     */
    private CommonAdapter<CancelDataBean> adapter;
    private String userToken;
    private String mOrderId;
    /**
     * Text of the last tapped reason row. It is null until a row is tapped, and the submit handler
     * refuses to send while it is empty.
     */
    private String reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding looks the views up in the
        // window's decor view.
        setContentView(R.layout.activity_errand_cancel);
        ButterKnife.bind(this);


        // Order id from the launching intent under the key "orderId"; it is sent unchanged as
        // order_id when submitting.
        mOrderId = getIntent().getStringExtra("orderId");
        userToken = new TokenToBeanUtils(this).getUserToken();

        rv_cancel.setLayoutManager(new LinearLayoutManager(this));

        // Listeners are attached before the request starts, so the submit button works at once but
        // rejects taps until a reason is picked.
        setOnClick();
        getCancelData();

    }


    /**
     * Fetches the reason list with the user's token. On code 1 the whole reply is parsed with Gson
     * into a CancelOrderBean and its data list backs the adapter; otherwise the reply's message is
     * shown. A reply that is not JSON or lacks code or message only prints a stack trace.
     */
    private void getCancelData() {
        OkHttpUtils.get()
                .url(SrvUrl.pt_cancel_reason)
                .addParams("access_token", userToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure shows the exception text, using the application
                        // context.
                        ToastUtils.showToast(getApplication(), e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            if (code == 1) {
                                Gson gson = new Gson();
                                CancelOrderBean reasonBean = gson.fromJson(response, CancelOrderBean.class);

                                // The adapter and the click handler both read and write the same
                                // list from reasonBean, so the check flags set on click are what
                                // convert draws.
                                adapter = new CommonAdapter<CancelDataBean>(ErrandCancelActivity.this, R.layout.item_cancle_pt, reasonBean.getData()) {
                                    @Override
                                    protected void convert(ViewHolder holder, CancelDataBean cancelDataBean, int i) {
                                        holder.setText(R.id.tvname, cancelDataBean.getCon());
                                        // The flag set by the click handler picks the selected or
                                        // unselected dot image.
                                        if (reasonBean.getData().get(i).isCheck()) {
                                            holder.setBackgroundRes(R.id.tvDot, R.mipmap.check_selected);
                                        } else {
                                            holder.setBackgroundRes(R.id.tvDot, R.mipmap.icon_maintain_start);
                                        }

                                        // The flag is cleared right after drawing, so on the next
                                        // redraw only the row tapped most recently is flagged,
                                        // which gives single selection. For example, tapping row 2
                                        // then row 0 redraws row 0 as selected and row 2 as
                                        // unselected.
                                        reasonBean.getData().get(i).setCheck(false);

                                        // Set from inside convert, so the listener is installed
                                        // again each time a row is drawn; each install has the
                                        // same behaviour.
                                        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                                                reasonBean.getData().get(i).setCheck(true);
                                                reason = reasonBean.getData().get(i).getCon();
                                                // Redraws all rows so the new flag shows, and
                                                // convert clears the previous selection.
                                                notifyDataSetChanged();
                                                // The last row acts as the open reason. With four
                                                // reasons, tapping index 3 shows the text box, while
                                                // tapping 0 to 2 empties and hides it so stale text
                                                // is not sent.
                                                if (reasonBean.getData().size() == i + 1) {
                                                    ed_qx_yy.setVisibility(View.VISIBLE);
                                                } else {
                                                    ed_qx_yy.setText("");
                                                    ed_qx_yy.setVisibility(View.GONE);
                                                }
                                            }

                                            @Override
                                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                                                return false;
                                            }
                                        });
                                    }
                                };
                                rv_cancel.setAdapter(adapter);
                            } else {
                                String message = json.getString("message");
                                ToastUtils.showToast(ErrandCancelActivity.this, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void setOnClick() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Submit needs a tapped reason. Non-blank text in the box is trimmed and appended after a
        // comma, so reason "A" and typed "  B " give "A,B", and the result is stored back into
        // reason before the request is sent.
        pt_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.showToast(ErrandCancelActivity.this, "请选择取消原因");
                    return;
                } else {
                    String edReason = ed_qx_yy.getText().toString().trim();
                    if (!TextUtils.isEmpty(edReason)) {
                        reason =reason + "," + edReason;
                    }
                    subReason();
                }
            }
        });
    }

    /**
     * Sends the token, order id and final reason as GET parameters. Code 1 confirms with a toast
     * and closes the screen; any other code shows the server's message.
     */
    private void subReason() {
        OkHttpUtils.get()
                .url(SrvUrl.pt_reason_save)
                .addParams("access_token", userToken)
                .addParams("order_id", mOrderId)
                .addParams("reason", reason)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(getApplication(), e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            if (code == 1) {
                                ToastUtils.showToast(ErrandCancelActivity.this,"提交成功");
                                finish();
                            } else {
                                String message = json.getString("message");
                                ToastUtils.showToast(ErrandCancelActivity.this, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
