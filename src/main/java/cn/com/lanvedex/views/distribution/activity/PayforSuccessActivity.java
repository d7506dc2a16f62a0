/*
 * Shows the screen after a payment and lists scenic items beneath it. onCreate inflates and binds
 * the views, then sends a request for surrounding scenic items if the network is up and a user
 * token exists. The reply fills a vertical RecyclerView, and tapping a row opens TicketActivity
 * with that row's id. The three bound buttons go back, return to Main2Activity, or open
 * OrderDetails for Constant.orderId. mList and mAdapter are assigned only inside the network
 * callback, so they stay null until a response with data arrives.
 */
package cn.com.lanvedex.views.distribution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.Main2Activity;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Ution.Homeution;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.RoundImageView;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.distribution.web.OrderDetails;
import cn.com.lanvedex.views.distribution.web.TicketActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PayforSuccessActivity extends BaseActivity {


    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.back)
    IconTextView mBack;
    @BindView(R.id.rv_pay)
    RecyclerView mRvPay;
    @BindView(R.id.tv_browse)
    TextView mTvBrowse;
    @BindView(R.id.tv_dingdan)
    TextView mTvDingdan;
    @BindView(R.id.orderTypeSelect)
    AppCompatTextView mOrderTypeSelect;
    /**
     * Created anew on each successful response and bound to mList, which is also what the item
     * click handler indexes.
     */
    private CommonAdapter<Homeution.DataEntity> mAdapter;
    List<Homeution.DataEntity> mList;
    /**
     * Shown just before the request and dismissed in both onError and onResponse, so it closes
     * whichever way the call ends.
     */
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payfor_success);
        ButterKnife.bind(this);
        // The layout manager is set here, before any adapter exists, because the adapter is
        // attached later from the network callback.
        mRvPay.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mDialog = new LoadingDialog(this);
        initicon();
    }

    private void initicon() {
        // When the device is offline or there is no token, no request is made, the dialog never
        // shows, and the list stays empty without any message.
        if (NetUtils.isConnected()) {
            TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(this);
            String userToken = tokenToBeanUtils.getUserToken();
            if (userToken != null) {
                mDialog.show("加载中");
                // Sends the token together with fixed longitude, latitude and order values, so the
                // results do not depend on where the device is.
                OkHttpUtils.post()
                        .url(SrvUrl.home_ution + "surroundScenic")
                        .addParams("access_token", userToken)
                        .addParams("longitude","112.55086359")
                        .addParams("latitude","37.89027705")
                        .addParams("order","0")
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "请求分销数据HOME：" + e.toString());
                        mDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mDialog.dismiss();
                        // This parse only logs code and success and decides nothing. A
                        // JSONException here is printed and ignored, and Gson still parses the
                        // same response below.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = (int) jsonObject.get("code");
                            String success = (String) jsonObject.get("success");
                            Log.e("TAG", code + "-----------------" + success);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        Homeution homeution = new Gson().fromJson(response, Homeution.class);
                        // If there is no parsed result or no data, the method returns before
                        // creating an adapter, so the list stays as it was.
                        if (homeution == null || homeution.getData() == null) {
                            return;
                        }
                        mList = homeution.getData();
                        mAdapter = new CommonAdapter<Homeution.DataEntity>(PayforSuccessActivity.this, R.layout.icon_layout, mList) {
                            @Override
                            protected void convert(ViewHolder holder, Homeution.DataEntity dataEntity, int position) {
                                RoundImageView imageView = holder.getView(R.id.image);
                                holder.setText(R.id.tv_chaotaipaio, dataEntity.getName());
                                // Builds the price label; for example, a price of 58 gives ￥58/人.
                                holder.setText(R.id.tv_price, String.valueOf("￥" + dataEntity.getPrice() + "/人"));
                                holder.setText(R.id.tv_position, "  "+ dataEntity.getAddress());
                                holder.setText(R.id.tv_time, "  "+ dataEntity.getOpen_time());
                                holder.setText(R.id.tv_yuanjia, String.valueOf("原价￥" + dataEntity.getFx_price()));
                                // Each image is loaded as a bitmap, resized to 600 by 200 and
                                // center-cropped; picloading shows while it loads and again if
                                // loading fails.
                                RequestOptions options = new RequestOptions()
                                        .error(R.drawable.picloading)
                                        .placeholder(R.drawable.picloading)
                                        .override(600, 200).centerCrop();
                                Glide.with(PayforSuccessActivity.this).asBitmap().load(dataEntity.getImage()).apply(options).into(imageView);
                                mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        // position indexes mList, the same list the adapter was
                                        // built from, so the id passed in the "id" extra belongs
                                        // to the tapped row.
                                        startActivity(new Intent(PayforSuccessActivity.this, TicketActivity.class).putExtra("id", mList.get(position).getId()));
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        // Returning false leaves long presses unconsumed.
                                        return false;
                                    }
                                });
                            }
                        };
                        mRvPay.setAdapter(mAdapter);

                    }
                });

            }
        }

    }

    @OnClick({R.id.back, R.id.tv_browse, R.id.tv_dingdan})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_browse:

                startActivity(new Intent(PayforSuccessActivity.this, Main2Activity.class));
                // Finishing after starting Main2Activity keeps this screen from staying underneath
                // it.
                finish();

                break;
            case R.id.tv_dingdan:
                // Unlike the browse branch, this screen stays open after OrderDetails starts, so
                // going back from the order returns here. Constant.orderId must already be set,
                // because it is read here rather than passed in.
                Log.e("TAG", "支付的订单ID  PayforSuccessActivity：    " + Constant.orderId);
                //跳转到订单
                startActivity(new Intent(PayforSuccessActivity.this, OrderDetails.class).putExtra("id", Constant.orderId));

                break;
        }
    }

    /**
     * Only the Back key opens Main2Activity and finishes this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "商城详情=====onKeyDown");
        // Other keys get default handling and never open Main2Activity.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        startActivity(new Intent(PayforSuccessActivity.this, Main2Activity.class));
        finish();
        return super.onKeyDown(keyCode, event);
    }
}
