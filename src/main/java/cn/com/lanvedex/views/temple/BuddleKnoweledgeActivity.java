/*
 * Shows a pull-to-refresh list of knowledge entries loaded through TempleKnoweledgePrenster.
 * onResume and each pull both call loadDatas, which reads the client token and starts the request.
 * The result comes back through the BuddelKnoweledgeView callbacks on this activity. A success
 * replaces the list and installs a new adapter whose item taps open TempleNewsDesActivity, and a
 * failure only stops the refresh indicator. The title-bar buttons close the screen or open
 * TempleSearchActivity.
 */
package cn.com.lanvedex.views.temple;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.BuddleKnoweledgeAdapter;
import cn.com.lanvedex.bean.BuddaKnoweledgeResult;
import cn.com.lanvedex.prenster.temple.TempleKnoweledgePrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.BuddelKnoweledgeView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//佛教常识
public class BuddleKnoweledgeActivity extends BaseActivity implements BuddelKnoweledgeView {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.knowledgeRecyleView)
    RecyclerView knowledgeRecyleView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    private TempleKnoweledgePrenster templeKnoweledgePrenster;
    /**
     * Holds this activity and serves as the Context for the presenter, the layout manager, the
     * token reader and every Intent.
     */
    private BuddleKnoweledgeActivity activity;
    /**
     * Backs the adapter and is read by the item click handler, so a tapped position maps to the
     * entry currently shown.
     */
    private List<BuddaKnoweledgeResult.DataEntity> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templeknoweledge);
        // Binding has to follow setContentView, because the bound fields are looked up in that
        // layout.
        ButterKnife.bind(this);
        activity = this;
        // Runs after activity is set, because the layout manager is built from it.
        initRecyclerView();
        titleText.setText("佛教常识");
        titleRight.setImageResource(R.drawable.sousuo1);
        // Created here because onResume runs after onCreate and is the first caller of loadDatas.
        templeKnoweledgePrenster = new TempleKnoweledgePrenster(this, activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume reloads the list each time the screen comes back to the front, for
        // example after returning from the search or detail screen.
        loadDatas();
    }

    private void initRecyclerView() {
        knowledgeRecyleView.setLayoutManager(new LinearLayoutManager(activity));
        // With header translation off, the list stays in place while the refresh header is pulled.
        swipeRefreshLayout.setEnableHeaderTranslationContent(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDatas();
            }
        });
    }

    private void loadDatas() {
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        // With no client token, nothing is requested and any refresh in progress is finished.
        if (!TextUtils.isEmpty(token))
            templeKnoweledgePrenster.getBuddleKnoweledge(activity, token);
        else
            swipeRefreshLayout.finishRefresh();
    }

    /**
     * No progress dialog is used here; the refresh indicator is the only loading feedback.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick({R.id.back, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.titleRight:
                startActivity(new Intent(activity, TempleSearchActivity.class));
                break;
        }
    }

    @Override
    public void getBuddleKnoweledgeSucess(BuddaKnoweledgeResult buddaKnoweledgeResult) {
        // Only code 1 counts as success; any other code shows the server message, leaves the
        // list as it was and finishes the refresh indicator.
        if (buddaKnoweledgeResult.code == 1) {
            // Clearing before addAll makes a reload replace the list rather than append to it.
            datas.clear();
            swipeRefreshLayout.finishRefresh();
            datas.addAll(buddaKnoweledgeResult.getData());
            // A new adapter is built on every success, over the same datas list.
            BuddleKnoweledgeAdapter adapter = new BuddleKnoweledgeAdapter(datas, activity);
            adapter.setOnItemClickListener((view, position) -> {
                Intent intent = new Intent(activity, TempleNewsDesActivity.class);
                // The detail screen receives the tapped entry's id under the key "newsId".
                intent.putExtra("newsId", datas.get(position).getId());
                startActivity(intent);
            });
            knowledgeRecyleView.setAdapter(adapter);
        } else {
            Toast.makeText(activity, buddaKnoweledgeResult.message, Toast.LENGTH_SHORT).show();
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void getBuddleKnoweledgefial() {
        // A failed request leaves the current list on screen and only stops the indicator.
        swipeRefreshLayout.finishRefresh();
    }
}
