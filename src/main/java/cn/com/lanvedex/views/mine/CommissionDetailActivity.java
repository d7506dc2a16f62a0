/*
 * Shows the user's commission records as a list. onCreate requests them with the user token.
 * getCommissionSucess hands a non-empty list to CommissionDetailAdapter, while an empty answer or
 * a failure shows the noData view instead.
 */
package cn.com.lanvedex.views.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.CommissionDetailAdapter;
import cn.com.lanvedex.bean.CommissionDetailResult;
import cn.com.lanvedex.prenster.mine.CommissionDetailPrenster;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.CommissionDetailView;

/**
 * 佣金明细: one row per order that earned the seller a commission.
 */
public class CommissionDetailActivity extends BaseActivity implements CommissionDetailView {
    private RecyclerView recyclerView;
    private TextView noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commissiondetail);
        ((TextView) findViewById(R.id.title_text)).setText("佣金明细");
        findViewById(R.id.back).setOnClickListener(v -> finishedActivity());
        noData = findViewById(R.id.noData);
        recyclerView = findViewById(R.id.commissionRecylerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        String userToken = new TokenToBeanUtils(this).getUserToken();
        // With no user token nothing is requested, so neither the list nor noData changes.
        if (userToken != null) {
            new CommissionDetailPrenster(this, this).getCommissionDetail(userToken);
        }
    }

    @Override
    public void getCommissionSucess(CommissionDetailResult result) {
        // A null list and an empty list are treated the same way.
        if (result.getData() == null || result.getData().isEmpty()) {
            noData.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setAdapter(new CommissionDetailAdapter(this, result.getData()));
        }
    }

    @Override
    public void getCommissionFial() {
        // A failed request shows the same noData view as an empty answer.
        noData.setVisibility(View.VISIBLE);
    }
}
