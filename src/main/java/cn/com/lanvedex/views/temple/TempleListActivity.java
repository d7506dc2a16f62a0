/*
 * Shows a paged list of temples near the device location, with four sort choices and a side drawer
 * for keyword and verified filters. Location lookup starts in onCreate, and a LocationEvent
 * delivered through EventBus stores the coordinates and makes the first request through the
 * presenter. Pull-down and pull-up go through loadDatas, which sets the page number, and the
 * presenter answers with getTempleListSucess or getTempleListfial. Those callbacks fill the shared
 * datas list, build or notify the adapter, and undo the page change on failure. The filter fields
 * (select, keyWords, isVerifyed, page) are shared by every request path, so each click handler
 * sets them before it asks for data.
 */
package cn.com.lanvedex.views.temple;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.TempleListAdapter;
import cn.com.lanvedex.bean.TempleListResult;
import cn.com.lanvedex.event.LocationEvent;
import cn.com.lanvedex.prenster.temple.TempleListPrenster;
import cn.com.lanvedex.ui.ClearEditText;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.TempleListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TempleListActivity extends BaseActivity implements TempleListView {


    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.selectTemple1)
    AppCompatTextView selectTemple1;
    @BindView(R.id.selectTemple2)
    AppCompatTextView selectTemple2;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.templeRecylerView)
    RecyclerView templeRecylerView;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.selectRadioGroup)
    RadioGroup selectRadioGroup;
    @BindView(R.id.keywordsEdit)
    ClearEditText keywordsEdit;
    @BindView(R.id.isVerify)
    AppCompatImageView isVerify;
    @BindView(R.id.reset)
    AppCompatImageView reset;
    @BindView(R.id.sure)
    AppCompatTextView sure;
    @BindView(R.id.leftBack)
    IconTextView leftBack;
    @BindView(R.id.right_drawer)
    LinearLayout rightDrawer;
    @BindView(R.id.commentFirst)
    RadioButton commentFirst;
    @BindView(R.id.distanceFirst)
    RadioButton distanceFirst;
    @BindView(R.id.peopleFirst)
    RadioButton peopleFirst;
    @BindView(R.id.preyFirst)
    RadioButton preyFirst;

    private TempleListPrenster templeListPrenster;
    /**
     * Coordinates from the last LocationEvent; they stay 0 until the first event arrives.
     */
    private double longitude, latitude;
    /**
     * Rows shown by the list; refresh clears and refills it, and load-more appends to it and only
     * notifies an existing adapter.
     */
    private List<TempleListResult.DataEntity> datas = new ArrayList<TempleListResult.DataEntity>();
    private TempleListAdapter adapter;
    private TempleListActivity activity;
    /**
     * Page of the last request, counted from 1; loadDatas raises it before a load-more, and it is
     * stepped back when that load fails or returns nothing.
     */
    private int page = 1;
    private boolean isVerifyed = false;
    private String keyWords = "";
    /**
     * Sort code sent with each request, set by the radio buttons: distance 0, people 1, prey 2,
     * comment 3.
     */
    private int select = 0;
    private LoactionUtils locationUtils;//获取定位信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templelist);
        ButterKnife.bind(this);
        activity = this;
        // Registered here and unregistered in onDestroy; initData only receives LocationEvent
        // while registered.
        EventBus.getDefault().register(this);
        templeListPrenster = new TempleListPrenster(activity, this);
        titleText.setText("寺庙导航");

        locationUtils = new LoactionUtils(activity);
        locationUtils.startLoaction();
        initRecyclerView();
    }


    /**
     * Stacks the rows vertically with a 1-pixel gap after each one, and links the refresh layout's
     * gestures: pull-down calls loadDatas(false) and pull-up calls loadDatas(true).
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        templeRecylerView.setLayoutManager(manager);
        templeRecylerView.addItemDecoration(new MyItemDecoration());
        swipeRefreshLayout.setEnableHeaderTranslationContent(false);
        swipeRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadDatas(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDatas(false);
            }
        });
    }


    /**
     * Runs on each location fix and stores the coordinates. When a token is stored, autoRefresh
     * shows the header and fires onRefresh, so loadDatas(false) also sends a page-1 request. The
     * direct request below is sent in every case, with isLoadMore false, so its answer takes the
     * refresh branch.
     */
    @Subscribe
    public void initData(LocationEvent locationEvent) {
        longitude = locationEvent.longitude;
        latitude = locationEvent.latitude;
        Log.e("TAG", "定位回调");
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {

            swipeRefreshLayout.autoRefresh();
        }
        templeListPrenster.getTempleList(false, locationEvent.longitude, locationEvent.latitude, select, keyWords, isVerifyed, false, page, clientToken);
    }


    /**
     * Leaves a 1-pixel strip below each row, with no side or top offset.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, 1);
        }
    }

    /**
     * Sort buttons go through loadDatas with the stored token, while the drawer buttons call the
     * presenter directly with Constant.clientToken.
     */
    @OnClick({R.id.back, R.id.commentFirst, R.id.distanceFirst, R.id.peopleFirst, R.id.preyFirst, R.id.selectTemple2, R.id.leftBack, R.id.selectTemple1, R.id.isVerify, R.id.reset, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;

            case R.id.commentFirst:
                selectTemple1.setText(commentFirst.getText().toString().trim());
                // Choosing a sort drops the drawer keyword from requests, but the text in
                // keywordsEdit stays as typed.
                keyWords = "";
                select = 3;
                loadDatas(false);
                break;

            case R.id.preyFirst:
                selectTemple1.setText(preyFirst.getText().toString().trim());
                keyWords = "";
                select = 2;
                loadDatas(false);
                break;

            case R.id.peopleFirst:
                selectTemple1.setText(peopleFirst.getText().toString().trim());
                keyWords = "";
                select = 1;
                loadDatas(false);
                break;

            case R.id.distanceFirst:
                selectTemple1.setText(distanceFirst.getText().toString().trim());
                keyWords = "";
                select = 0;
                loadDatas(false);
                break;


            // Toggles the verified filter and its icon, and resets the sort to 0. This request
            // passes true as the first argument and uses Constant.clientToken, starting again
            // at page 1.
            case R.id.isVerify:
                if (isVerifyed != true) {
                    isVerify.setImageResource(R.drawable.yuan2);
                    isVerifyed = true;
                } else {
                    isVerify.setImageResource(R.drawable.yuan);
                    isVerifyed = false;
                }
                drawerLayout.closeDrawer(rightDrawer);
                select = 0;
                page = 1;
                templeListPrenster.getTempleList(true, longitude, latitude, select, keyWords, isVerifyed, false, page, Constant.clientToken);
                break;
            case R.id.reset:
                // Clears only the keyword; nothing is reloaded until sure is pressed.
                keywordsEdit.setText("");
                keyWords = "";
                break;
            // Applies the drawer keyword with sort 0 and reloads from page 1.
            case R.id.sure:
                drawerLayout.closeDrawer(rightDrawer);
                keyWords = keywordsEdit.getText().toString().trim();
                select = 0;
                page = 1;
                templeListPrenster.getTempleList(false, longitude, latitude, select, keyWords, isVerifyed, false, page, Constant.clientToken);
                break;
            case R.id.leftBack:
                drawerLayout.closeDrawer(rightDrawer);
                break;
            case R.id.selectTemple1:
                // Opens the sort options; loadDatas hides them again on any reload.
                selectRadioGroup.setVisibility(View.VISIBLE);
                break;
            case R.id.selectTemple2:
                drawerLayout.openDrawer(rightDrawer);
                break;
        }
    }

    /**
     * Sets the page before the request: a load-more call moves to the next page, anything else
     * restarts at page 1. If the token is empty no request is sent and the call is handled as
     * a failure, which restores the page number and finishes the indicator.
     */
    private void loadDatas(final boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        // Hides the sort options on every reload, including reloads started by a pull gesture.
        selectRadioGroup.setVisibility(View.GONE);
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            templeListPrenster.getTempleList(false, longitude, latitude, select, keyWords, isVerifyed, isLoadMore, page, clientToken);
        } else {
            getTempleListfial(isLoadMore);
        }
    }

    /**
     * A code other than 1 is handled like a network failure. On load-more, an empty page shows a
     * toast, stops further load-more and steps the page back. For example, an empty page 3 returns
     * page to 2. A non-empty page is appended. On refresh, the list is replaced.
     */
    @Override
    public void getTempleListSucess(boolean isLoadMore, TempleListResult templeListResult) {
        if (templeListResult.code == 1) {
            Log.v("000000", "1111111");
            Log.e("TAG", isLoadMore + "isLoadMore");
            if (isLoadMore) {
                Log.e("TAG", datas.size() + "原来个数");

                swipeRefreshLayout.finishLoadmore();
                // An empty page marks the end. page-- cancels the increment from loadDatas, and
                // load-more stays off until a refresh turns it back on.
                if (templeListResult.getData().size() == 0) {
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    swipeRefreshLayout.setLoadmoreFinished(true);
                    page--;
                } else {
                    datas.addAll(templeListResult.getData());
                    Log.e("TAG", datas.size() + "现在个数");
                    // The adapter can still be null if no earlier refresh returned rows.
                    if (adapter == null) {
                        adapter = new TempleListAdapter(datas, activity);
                        adapter.setOnItemClickListener((view, position) -> {
                            Intent intent = new Intent(activity, TempleDesTabActivity.class);
                            // The click reads datas at the clicked position, so datas must match
                            // what the adapter shows.
                            intent.putExtra("templeId", datas.get(position).getId());
                            intent.putExtra("templeName", datas.get(position).getName());
                            intent.putExtra("select", 1);
                            startActivity(intent);
                        });
                        templeRecylerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                Log.v("000000", "22222222");
                // A refresh replaces the whole list. When the result is empty the list is cleared
                // and the adapter is notified.
                datas.clear();
                // Turns load-more back on after an earlier empty page turned it off.
                swipeRefreshLayout.setLoadmoreFinished(false);
                Log.e("TAG", "清空寺庙列表数据" + templeListResult.getData().size());
                List<TempleListResult.DataEntity> data = templeListResult.getData();
                if (data.size() == 0) {
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    swipeRefreshLayout.finishRefresh();
                    return;
                } else {
                    datas.addAll(data);
                    // Each non-empty refresh builds a new adapter and click listener over the
                    // refilled list.
                    adapter = new TempleListAdapter(datas, activity);
                    adapter.setOnItemClickListener((view, position) -> {
                        Intent intent = new Intent(activity, TempleDesTabActivity.class);
                        intent.putExtra("templeId", datas.get(position).getId());
                        intent.putExtra("templeName", datas.get(position).getName());
                        intent.putExtra("select", 1);
                        startActivity(intent);
                    });
                    templeRecylerView.setAdapter(adapter);
                    swipeRefreshLayout.finishRefresh();

                }
            }
        } else {
            getTempleListfial(isLoadMore);
        }
    }

    /**
     * Undoes the page change made by loadDatas and ends the matching indicator. A failed load-more
     * goes back one page, so a failed request for page 4 leaves page at 3. Anything else resets
     * page to 1.
     */
    @Override
    public void getTempleListfial(boolean isLoadMore) {
        if (isLoadMore) {
            page--;
            swipeRefreshLayout.finishLoadmore();
        } else {
            page = 1;
            swipeRefreshLayout.finishRefresh();
        }
        Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus delivery and releases the location helper before the reference is
        // dropped.
        EventBus.getDefault().unregister(this);
        locationUtils.destroyLocation();
        locationUtils=null;

    }
}
