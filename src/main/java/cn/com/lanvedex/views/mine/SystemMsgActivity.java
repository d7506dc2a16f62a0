/*
 * Shows the user's system messages in a list, loaded through SystemMsgPrenster with the stored
 * user token and reloaded by pulling down the SmartRefreshLayout. onCreate builds the presenter
 * and layout manager and then calls loadData. The presenter answers through getSucess, which
 * refills datas, creates the adapter on the first answer only and afterwards just notifies it.
 * Tapping a row opens MessageActivity with that row's entry as the "content" extra. datas is
 * created once in onCreate and never reassigned; it is the list handed to the adapter.
 */
package cn.com.lanvedex.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.SystemAdapter;
import cn.com.lanvedex.bean.SystemMsgResult;
import cn.com.lanvedex.prenster.mine.SystemMsgPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.SystemMsgView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SystemMsgActivity extends BaseActivity implements SystemMsgView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.noticeRecylerView)
    RecyclerView noticeRecylerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    private SystemMsgPrenster systemMsgPrenster;
    private SystemMsgActivity activity;
    /**
     * Created once in onCreate and only cleared and refilled afterwards, so the adapter built in
     * getSucess keeps being given the same list object.
     */
    private List<SystemMsgResult.DataEntity> datas;
    private SystemAdapter systemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticemsg);
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("系统消息");
        datas = new ArrayList<>();
        // Must exist before loadData runs below, because loadData calls it directly.
        systemMsgPrenster = new SystemMsgPrenster(this, this);
        noticeRecylerView.setLayoutManager(new LinearLayoutManager(activity));
        loadData();
        // Keeps the list content still while the refresh header is pulled down, instead of moving
        // it with the header.
        swipeRefreshLayout.setEnableHeaderTranslationContent(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    /**
     * Reads the token each time, so a token saved after onCreate is picked up on the next
     * pull-down. With an empty or null token no request is sent and getSucess is not reached.
     */
    private void loadData() {
        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
        String userToken = tokenToBeanUtils.getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            systemMsgPrenster.getMessage(userToken);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }

    @Override
    public void getSucess(final SystemMsgResult systemMsgResult) {
        // Clears first so a refresh replaces the rows instead of appending them. For example, 3
        // old rows and 5 new ones give 5 rows, not 8.
        datas.clear();
        datas.addAll(systemMsgResult.getData());
        // Ends the pull-down animation for both the first load and later refreshes.
        swipeRefreshLayout.finishRefresh();
        // The first success builds the adapter and click handler; later successes only tell it
        // that datas changed.
        if (null == systemAdapter) {
            systemAdapter = new SystemAdapter(activity, datas);
            systemAdapter.setOnItemClickListener((view, i) -> {
                Intent intent = new Intent(activity, MessageActivity.class);
                // The clicked row is read from datas, the list the adapter shows, so positions
                // match what is shown after a later refresh.
                intent.putExtra("content", (Serializable) datas.get(i));
                startActivity(intent);
            });
            noticeRecylerView.setAdapter(systemAdapter);
        } else {
            systemAdapter.notifyDataSetChanged();
        }
    }
}
