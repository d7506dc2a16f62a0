/*
 * Lets the user cancel an order by picking one reason from a list fetched from the server and
 * submitting it. onCreate reads the order id and a caller type code from the launching intent,
 * loads both tokens and requests the reason list. The response fills a RecyclerView, and tapping a
 * row stores that reason's text in state_info1. The submit handler checks order_id and
 * state_info1, sends the cancel request and, on a success code, returns a result whose extra
 * depends on type. The reason rows share their selection flags with the item click listener, so
 * the highlight is worked out again on every rebind.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.ReasonBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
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

public class CancelActivity extends BaseActivity {

    @BindView(R.id.ivback)
    ImageView ivback;
    @BindView(R.id.cancle_rv)
    RecyclerView cancleRv;
    @BindView(R.id.sun_bt)
    Button sunBt;
    /**
     * Holds this activity so the anonymous callbacks can pass it as a Context without writing
     * CancelActivity.this.
     */
    private CancelActivity activity;
    /**
     * Id of the order being cancelled, taken from the intent; submit refuses to send while it is
     * null.
     */
    private String order_id;
    /**
     * Reason text of the last tapped row; it stays null until a row is tapped and is sent as the
     * state_info1 parameter.
     */
    private String state_info1;
    private CommonAdapter<ReasonBean.DataBean> adapter;
    String ClientToken;
    String userToken;
    /**
     * Caller code from the intent, -1 when absent; only 1001 and 101 lead to a result and finish
     * after a successful cancel.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel2);
        ButterKnife.bind(this);
        activity = this;
        order_id = getIntent().getStringExtra("order_id");
        type = getIntent().getIntExtra("type",-1);
        ClientToken=new ClientTokenToBeanUtils(activity).getClientToken();
        userToken=new TokenToBeanUtils(activity).getUserToken();
        cancleRv.setLayoutManager(new LinearLayoutManager(activity));
        // The submit button works before this list arrives. In that case state_info1 is still null
        // and the submit is refused.
        OkHttpUtils.get()
                .url(SrvUrl.refund_reason)
                .addParams("access_token",userToken)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(activity,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("sss",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // Only code 1 counts as success; any other code shows the server's message
                    // field, and a body without code or message ends in the JSONException branch
                    // with no list shown.
                    if (jsonObject.getInt("code")==1){
                        final ReasonBean reasonBean=new Gson().fromJson(response,ReasonBean.class);
                        adapter=new CommonAdapter<ReasonBean.DataBean>(activity,R.layout.item_cancle,reasonBean.getData()) {
                            @Override
                            protected void convert(ViewHolder holder, ReasonBean.DataBean dataBean, int position) {
                                holder.setText(R.id.tvname,dataBean.getReason_info());
                                // A row is drawn red only while its flag is set, and the flag is
                                // cleared just after, so a flag set by a tap lasts for one bind.
                                // Example: tapping row 2 sets its flag, and the rebind draws row 2
                                // red and clears the flag; tapping row 0 next leaves only row 0
                                // set, so row 2 turns grey on the following rebind.
                                if (reasonBean.getData().get(position).isIsboolean()){
                                    holder.setBackgroundRes(R.id.tvDot,R.drawable.order_red_dot);
                                }else {
                                    holder.setBackgroundRes(R.id.tvDot,R.drawable.order_dper_dot);
                                }
                                reasonBean.getData().get(position).setIsboolean(false);
                                // The click listener is attached from inside convert, so taps are
                                // handled only once at least one row has been bound; each bind
                                // replaces it with an equal listener.
                                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                                        reasonBean.getData().get(i).setIsboolean(true);
                                        // Submit later sends the reason text, not the row index.
                                        state_info1 = reasonBean.getData().get(i).getReason_info();
                                        // Rebinding every row is what moves the red dot to the
                                        // tapped row, through the flag logic in convert.
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                                        return false;
                                    }
                                });
                            }
                        };
                        cancleRv.setAdapter(adapter);
                    }else {
                        ToastUtils.showToast(activity,jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });

    }

    @OnClick({R.id.ivback, R.id.sun_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivback:
                finish();
                break;
            case R.id.sun_bt:
                // Only order_id and the chosen reason are checked here. A missing token is not
                // checked and still goes into the request.
                if (order_id==null){
                    ToastUtils.showToast(activity,"请求参数错误");
                    return;
                }
                if (state_info1==null){
                    ToastUtils.showToast(activity,"请选择取消原因");
                    return;
                }

                // Both order_id and state_info1 are non-null by this point; the reason goes in
                // state_info1 while state_info is always sent empty.
                OkHttpUtils.get()
                        .url(SrvUrl.cancel_reason)
                        .addParams("access_token",userToken)
                        .addParams("order_id",""+order_id)
                        .addParams("state_info1",""+state_info1)
                        .addParams("state_info","")
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("DDDDDDDD",response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            if(jsonObject.getInt("code")==1){
                                Intent intent=new Intent();
                                // Only types 1001 and 101 set a result and close the screen; for
                                // any other type, including the -1 default, a successful cancel
                                // leaves the activity open with no result set.
                                switch (type){
                                    case 1001:
                                        // Callers that launched with type 1001 receive tag 3 in
                                        // the result intent.
                                        intent.putExtra("tag",3);
                                        setResult(RESULT_OK,intent);
                                        finish();
                                        break;
                                    case 101:
                                        // Callers that launched with type 101 get the cancelled
                                        // order id back under the order key.
                                        intent.putExtra("order",order_id);
                                        setResult(RESULT_OK,intent);
                                        finish();
                                        break;

                                }

                            }else {
                                ToastUtils.showToast(activity,jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }
    }
}
