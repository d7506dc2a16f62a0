/*
 * Shows a hotel list. It reads the stored client token and requests the hotel address with that
 * token and a page number. It then parses the JSON reply with Gson into Homebean and fills a
 * RecyclerView through a CommonAdapter. Each row shows an image, name, rating, address, lowest
 * price, up to three facilities, a coupon button and a booking button. The request is made once,
 * from onCreate, with page 1, and the reply callback replaces both the list and the adapter.
 */
package cn.com.lanvedex;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.bean.Homebean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Main3Activity extends AppCompatActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    private CommonAdapter<Homebean.DataEntityX.DataEntity> adapter;

    /**
     * Holds the rows shown by the adapter; each parsed reply replaces it as a whole, and nothing
     * is ever appended to it.
     */
    private List<Homebean.DataEntityX.DataEntity> list = new ArrayList<>();
    /**
     * Sent as the page query parameter; nothing here changes it, so only page 1 is requested.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        ButterKnife.bind(this);


        //拿到client_token
        mRv.setLayoutManager(new LinearLayoutManager(this));
        ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(this);
        String clientToken = clientTokenToBeanUtils.getClientToken();

        // An empty or null token skips the request, so the list stays empty and no message is
        // shown.
        if (!TextUtils.isEmpty(clientToken)) {
            initData(clientToken, page);
        }

    }

    private void initData(String clientToken, int page) {
//首页   酒店
        OkHttpUtils.get()
                .url(SrvUrl.hotel) //地址
                .addParams("access_token", clientToken)  //token
                .addParams("page", page + "")  //页数
                .build().execute(new StringCallback() {
            // Failures are ignored, so the list keeps whatever it showed, which on first load is
            // nothing.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("aaaa", response);
                Gson gson = new Gson();
                Homebean homebean = gson.fromJson(response, Homebean.class);//gosn解析
                // This takes the nested list from the response; a missing data object leaves the
                // list as it is. Each response builds a new adapter instead of updating the old one.
                if (homebean.getData() == null) {
                    return;
                }
                list = homebean.getData().getData();
                // A new adapter is built on each reply and bound to the new list; convert runs for
                // each row as it is bound or recycled.
                adapter = new CommonAdapter<Homebean.DataEntityX.DataEntity>(Main3Activity.this, R.layout.item_home1, list) {
                    @Override
                    protected void convert(ViewHolder holder, Homebean.DataEntityX.DataEntity dataEntity, int position) {
                        xUitlsImagerLoaderUtils.displayRound(Main3Activity.this, (ImageView) holder.getView(R.id.picture), dataEntity.getImage(), 10);
                        holder.setText(R.id.hotelname, dataEntity.getName());
                        holder.setText(R.id.hotelstar, dataEntity.getRating());
                        holder.setText(R.id.hoteltext, dataEntity.getAddress());
                        holder.setText(R.id.hotelmoney, dataEntity.getMinprice() + "");

                        //最多显示三项设施
                        holder.setText(R.id.text1, "");
                        holder.setText(R.id.text2, "");
                        holder.setText(R.id.text3, "");
                        // The loop stops at the smaller of the list size and 3. With five
                        // facilities the first three fill text1 to text3; with two, text3 stays
                        // blank.
                        for (int i = 0; i < dataEntity.getDevice().size() && i < 3; i++) {
                            holder.setText(i == 0 ? R.id.text1 : i == 1 ? R.id.text2 : R.id.text3, dataEntity.getDevice().get(i));
                        }
                        //优惠券
                        switch (dataEntity.getIs_red()) {
                            case 0:
                                holder.setText(R.id.coupons, "暂无优惠券");
                                holder.setBackgroundRes(R.id.coupons, R.drawable.button_select_shap1);
                                holder.setTextColor(R.id.coupons, R.color.three);
                                // Clearing the listener stops a reused row that once held a
                                // grabbable coupon from still reacting to clicks.
                                holder.setOnClickListener(R.id.coupons, null);
                                break;
                            case 1:
                                holder.setText(R.id.coupons, "抢优惠券");
                                holder.setBackgroundRes(R.id.coupons, R.drawable.button_select_shap2);
                                holder.setTextColor(R.id.coupons, R.color.red);
                                holder.setOnClickListener(R.id.coupons, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Toast.makeText(Main3Activity.this, "抢优惠券", Toast.LENGTH_LONG).show();
                                    }
                                });
                                break;
                        }
                        holder.setOnClickListener(R.id.booking, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(Main3Activity.this, "直接预订", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                };
                // setAdapter already lays out the new data; the notify call that follows redraws
                // the same rows.
                mRv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });

    }


}
