/*
 * Shows a paged, pull-to-refresh list of recommended trips, with sort options, a keyword drawer
 * and share actions. Each load goes through loadDatas, which sets the page and asks
 * TripListPrenster for data using the client token, the keyword and the sort order. The result
 * comes back through getTripSucess or getTripfial, which update the shared datas list and the page
 * counter. onCreate must bind views and create the presenter before anything loads. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.trip.HotTripAdapter;
import cn.com.lanvedex.bean.RecommadTripResult;
import cn.com.lanvedex.event.ShareEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.trip.TripListPrenster;
import cn.com.lanvedex.ui.ClearEditText;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.HotTripView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecommendedTravelActivity extends BaseActivity implements HotTripView {
    private RecommendedTravelActivity activity;
    /**
     * Backing list for HotTripAdapter; refreshes clear it and load-more results are appended to
     * it.
     */
    private List<RecommadTripResult.DataEntity.DataEntity1> datas;
    private HotTripAdapter adapter;
    /**
     * page is the next page number to request and is reset to 1 on every refresh; order is sent
     * unchanged as the sort parameter.
     */
    private int page = 1, order = 0;
    private String keyWords = "";
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.leftBack)
    IconTextView leftBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.isVerify)
    AppCompatImageView isVerify;
    @BindView(R.id.reset)
    AppCompatImageView reset;
    @BindView(R.id.selectTemple1)
    AppCompatTextView selectTemple1;
    @BindView(R.id.selectTemple2)
    AppCompatTextView selectTemple2;
    @BindView(R.id.selectRadioGroup)
    RadioGroup selectRadioGroup;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.keywordsEdit)
    ClearEditText keywordsEdit;
    @BindView(R.id.preyFirst)
    RadioButton preyFirst;
    @BindView(R.id.peopleFirst)
    RadioButton peopleFirst;
    @BindView(R.id.distanceFirst)
    RadioButton distanceFirst;
    @BindView(R.id.commentFirst)
    RadioButton commentFirst;
    @BindView(R.id.templeRecylerView)
    RecyclerView templeRecylerView;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.verifyRl)
    RelativeLayout verifyRl;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.right_drawer)
    LinearLayout rightDrawer;
    @BindView(R.id.sure)
    AppCompatTextView sure;

    private TripListPrenster tripListPrenster;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templelist);
        ButterKnife.bind(this);
        activity = this;
        datas = new ArrayList<>();
        tripListPrenster = new TripListPrenster(this, activity);

        initRecyclerView();
        titleText.setText("行程推荐");
        verifyRl.setVisibility(View.GONE);
        preyFirst.setText("热门路线");
        // Starts a first page-1 request right away; autoRefresh below shows the refresh header and
        // may fire onRefresh, which repeats the page-1 load.
        loadDatas(false);
        // Registered after the views and list exist, so a ShareEvent arriving now can safely call
        // loadDatas.
        EventBus.getDefault().register(this);
        swipeRefreshLayout.autoRefresh();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        templeRecylerView.setLayoutManager(manager);
        swipeRefreshLayout.setEnableHeaderTranslationContent(false);

        swipeRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
//上拉加载调用
                loadDatas(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
//下拉刷新调用
                loadDatas(false);
            }
        });
    }

    private void loadDatas(boolean isLoadMore) {
        // The indicator is closed at once rather than when the response arrives; the success and
        // failure callbacks only adjust page and data.
        if (isLoadMore) {
//上拉加载
            swipeRefreshLayout.finishLoadmore();

            // Moves page forward before the request. getTripSucess and getTripfial move it back if
            // no page was added, so it keeps pointing past the last loaded page.
            page++;
        } else {
//下拉刷新
            swipeRefreshLayout.finishRefresh();
            page = 1;
        }
        // Any load, including one started by choosing a sort option, collapses the sort options.
        selectRadioGroup.setVisibility(View.GONE);
        String clientToken = (new ClientTokenToBeanUtils(activity)).getClientToken();
        // No request is made without a non-empty client token, and no callback then follows.
        if (!TextUtils.isEmpty(clientToken))
            tripListPrenster.getTripList(isLoadMore, clientToken, keyWords, page, order);
    }

    @Override
    public void getTripSucess(boolean isLoadMore, RecommadTripResult recommadTripResult) {
        // Responses whose code is not 1 are ignored: the list, the page and the load-more state
        // all stay as they were.
        if (recommadTripResult.code == 1) {
            Log.e("TAG", isLoadMore + "isLoadMore");
            if (isLoadMore) {
                if (recommadTripResult.getData().getData().size() == 0) {
//请求回来的没有数据
                    Toast.makeText(activity, "没有更多了", Toast.LENGTH_SHORT).show();
                    // Cancels the increment from loadDatas. For example, if page 3 comes back
                    // empty, page returns to 2 and further load-more is turned off until the next
                    // refresh.
                    page--;
                    swipeRefreshLayout.setLoadmoreFinished(true);
                    return;
                }
                datas.addAll(recommadTripResult.getData().getData());
                Log.e("TAG", datas.size() + "现在个数");

                // A load-more can arrive before any adapter exists, for example when the first
                // refresh returned no rows, so the adapter is created here in that case.
                if (adapter == null) {
                    initAdapter();
                    templeRecylerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A refresh replaces the whole list and turns load-more back on, because an
                // earlier empty page may have turned it off.
                datas.clear();
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.setLoadmoreFinished(false);
                List<RecommadTripResult.DataEntity.DataEntity1> data = recommadTripResult.getData().getData();
                if (data.size() == 0) {
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    // The list has already been cleared, so the adapter is told to redraw and old
                    // rows do not stay on screen.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                datas.addAll(data);
                // Every non-empty refresh builds a new adapter over datas and attaches it to the
                // RecyclerView.
                initAdapter();
                templeRecylerView.setAdapter(adapter);
            }
        }
    }

    private void initAdapter() {
        adapter = new HotTripAdapter(datas, activity);
        // The first listener opens TripDetailsActivity with the row's id and name. The second
        // shares the row, but only when a client token is present.
        adapter.setOnItemClickListener((view, i) -> {
            Intent intent = new Intent(activity, TripDetailsActivity.class);
            intent.putExtra("tripId", datas.get(i).getId());
            intent.putExtra("tripTitle", datas.get(i).getName());
            startActivity(intent);
        }, (view, i) -> {
            String clientToken = (new ClientTokenToBeanUtils(activity)).getClientToken();
            if (!TextUtils.isEmpty(clientToken)) {
                // The share link is share_url followed by trip_detail.html?id= and the trip id.
                String url = SrvUrl.share_url + "trip_detail.html?id=" + datas.get(i).getId();
                ShareUtil.showShare(activity, datas.get(i).getName(), "", url, clientToken, datas.get(i).getId(), true);
            }
        });
    }

    /**
     * Called by EventBus for each posted ShareEvent while registered. Only code 1 reloads the list
     * from page 1.
     */
    @Subscribe
    public void refreshShare(ShareEvent shareEvent) {
        if (shareEvent.code == 1) {
            loadDatas(false);
        }
    }

    @Override
    public void getTripfial(boolean isLoadMore) {
        // A failed load-more undoes the page increment, so the next pull asks for the same page
        // again. A failed refresh leaves page at 1.
        if (isLoadMore) {
//上拉加载
            swipeRefreshLayout.finishLoadmore();
            page--;
        } else {
//下拉刷新
            swipeRefreshLayout.finishRefresh();
        }
    }

    /**
     * Each sort button saves its order value, clears the keyword and reloads from page 1. The
     * values are 3, 0, 1 and 2 for commentFirst, distanceFirst, peopleFirst and preyFirst. The
     * search button uses the typed keyword with order 0.
     */
    @OnClick({R.id.back, R.id.selectTemple1, R.id.commentFirst, R.id.distanceFirst, R.id.preyFirst, R.id.peopleFirst, R.id.sure, R.id.selectTemple2, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            // Toggles the sort options. loadDatas hides them again whenever a load starts.
            case R.id.selectTemple1://显示/隐藏排序选项
                if (selectRadioGroup.getVisibility() == View.GONE) {
                    selectRadioGroup.setVisibility(View.VISIBLE);
                } else {
                    selectRadioGroup.setVisibility(View.GONE);
                }
                break;
            case R.id.commentFirst:
                selectTemple1.setText(commentFirst.getText().toString().trim());
                keyWords = "";
                order = 3;
                loadDatas(false);
                break;
            case R.id.distanceFirst:
                selectTemple1.setText(distanceFirst.getText().toString().trim());
                keyWords = "";
                order = 0;
                loadDatas(false);
                break;
            case R.id.peopleFirst:
                selectTemple1.setText(peopleFirst.getText().toString().trim());
                keyWords = "";
                order = 1;
                loadDatas(false);
                break;
            case R.id.preyFirst://热门路线
                selectTemple1.setText(preyFirst.getText().toString().trim());
                keyWords = "";
                order = 2;
                loadDatas(false);
                break;
            case R.id.selectTemple2://筛选
                drawerLayout.openDrawer(rightDrawer);
                break;
            case R.id.sure://搜索
                drawerLayout.closeDrawer(rightDrawer);
                keyWords = keywordsEdit.getText().toString().trim();
                // Searching resets the sort order to 0, whichever sort option was chosen before.
                order = 0;
                loadDatas(false);
                break;
            case R.id.titleRight://标题右侧
                // Shares the list page itself, using the title as the share title. The token and
                // id are passed as empty strings and the last flag is false, unlike the per-trip
                // share.
                ShareUtil.showShare(activity, titleText.getText().toString().trim(), "", SrvUrl.share_url + "trip_list.html", "", "", false);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops this activity receiving ShareEvent callbacks once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * showProgress and hideProgress are HotTripView callbacks that show and close a shared loading
     * dialog through DialogUtils.
     */
    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(activity, "正在加载...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }
}
