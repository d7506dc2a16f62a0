/*
 * Requests page 1 of the tour list with the client token and the type and length extras passed in,
 * then builds the adapter inside the response callback. mlist keeps the parsed tours so a click
 * can map the tapped position back to its id and open TicketActivity with it. Only one page is
 * ever requested.
 */
package cn.com.lanvedex.views.distribution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.TourismBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.distribution.web.TicketActivity;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 更多跟团游: every tour of the type and trip length the package-tour screen had chosen.
 */
public class GroupActivity extends BaseActivity {
    private RecyclerView rv;
    /**
     * Set only when a response arrives; the adapter is given this same list, so click positions
     * line up with it.
     */
    private List<TourismBean.DataBean> mlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        OkHttpUtils.get()
                .url(SrvUrl.tourism_list)
                .addParams("access_token", new ClientTokenToBeanUtils(this).getClientToken())
                .addParams("tourism_type", getIntent().getStringExtra("tourism_type"))
                .addParams("tourism_time", getIntent().getStringExtra("tourism_time"))
                .addParams("page", "1")
                .build()
                .execute(new StringCallback() {
                    // Errors are ignored: no toast and no retry, so the list stays blank.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Gson maps the whole reply onto TourismBean; the rows are its data list.
                        mlist = new Gson().fromJson(response, TourismBean.class).getData();
                        CommonAdapter<TourismBean.DataBean> adapter = new CommonAdapter<TourismBean.DataBean>(GroupActivity.this, R.layout.grou_layout, mlist) {
                            @Override
                            protected void convert(ViewHolder holder, TourismBean.DataBean entity, int position) {
                                holder.setText(R.id.tv_chaotaipaio, entity.getName());
                                holder.setText(R.id.tv_position, "  " + entity.getAddress());
                                holder.setText(R.id.tv_time, "  " + entity.getOpen_time());
                                // The commission is shown as a rebate in yuan, e.g. a commission
                                // of 15 reads "  返15元".
                                holder.setText(R.id.tv, "  返" + entity.getFx_commission() + "元");
                                // Both prices go through subUtils.sub; tv_yuanjia shows the price
                                // field and tv_price the fx_price per person.
                                holder.setText(R.id.tv_yuanjia, "￥" + subUtils.sub(entity.getPrice()));
                                holder.setText(R.id.tv_price, "￥" + subUtils.sub(entity.getFx_price()) + "/人");
                            }
                        };
                        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                // The adapter was built over mlist, so mlist.get(position) is the
                                // tapped tour.
                                startActivity(new Intent(GroupActivity.this, TicketActivity.class).putExtra("id", mlist.get(position).getId()));
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                // Returning false leaves long presses unhandled.
                                return false;
                            }
                        });
                        rv.setAdapter(adapter);
                    }
                });
    }
}
