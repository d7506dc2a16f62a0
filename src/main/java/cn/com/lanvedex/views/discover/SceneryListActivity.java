/*
 * Shows a paged list of nearby scenic spots ordered by distance, popularity or price, or filtered
 * by a keyword entered in a side drawer. Location is started on create, and the LocationEvent
 * delivered over EventBus supplies coordinates and issues the first request. Every later refresh,
 * load-more, sort or search goes through loadData using the shared page, select and keyWords
 * fields. The presenter answers through getSceneryListSucess, getSceneryListFial or
 * getSceneryNoData, which close the refresh or load-more indicator, replace or extend the shared
 * datas list, and switch between the list and an empty-state notice.
 */
package cn.com.lanvedex.views.discover;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import cn.com.lanvedex.adapter.SceneryListAdapter;
import cn.com.lanvedex.bean.SceneryListResult;
import cn.com.lanvedex.decoration.DefaultItemDecoration;
import cn.com.lanvedex.event.HomeEvent;
import cn.com.lanvedex.event.LocationEvent;
import cn.com.lanvedex.prenster.discover.SurroundScenicPrenster;
import cn.com.lanvedex.ui.ClearEditText;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.TokenUtils;
import cn.com.lanvedex.views.JinShanActivity;
import cn.com.lanvedex.views.ShowActivity;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.SceneryListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @describe 周边景点
 */
public class SceneryListActivity extends BaseActivity implements SceneryListView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.generalSelect)
    RelativeLayout generalSelect;
    @BindView(R.id.distance)
    AppCompatTextView distance;
    @BindView(R.id.people)
    AppCompatTextView people;
    @BindView(R.id.priceText)
    AppCompatTextView priceText;
    @BindView(R.id.priceImg)
    AppCompatImageView priceImg;
    @BindView(R.id.selectScenery)
    RelativeLayout selectScenery;
    @BindView(R.id.searchScenery)
    AppCompatTextView searchScenery;
    @BindView(R.id.scenerySelect)
    LinearLayout scenerySelect;
    @BindView(R.id.foodRecylerView)
    RecyclerView foodRecylerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.leftBack)
    IconTextView leftBack;
    @BindView(R.id.selectTemple1)
    AppCompatTextView selectTemple1;
    @BindView(R.id.selectTemple2)
    AppCompatTextView selectTemple2;
    @BindView(R.id.distanceFirst)
    RadioButton distanceFirst;
    @BindView(R.id.peopleFirst)
    RadioButton peopleFirst;
    @BindView(R.id.piceFirst)
    RadioButton piceFirst;
    @BindView(R.id.priceLast)
    RadioButton priceLast;
    @BindView(R.id.selectRadioGroup)
    RadioGroup selectRadioGroup;
    @BindView(R.id.keywordsEdit)
    ClearEditText keywordsEdit;
    @BindView(R.id.reset)
    AppCompatImageView reset;
    @BindView(R.id.sure)
    AppCompatTextView sure;
    @BindView(R.id.right_drawer)
    LinearLayout rightDrawer;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.noneView)
    AppCompatTextView noneView;
    private SurroundScenicPrenster surroundScenicPrenster;
    private SceneryListAdapter adapter;
    private SceneryListActivity activity;
    /**
     * Backing list for the adapter; cleared on refresh and appended on load-more, so it holds
     * every page fetched since the last refresh.
     */
    private List<SceneryListResult.DataEntity> datas;
    /**
     * false means the next price tap uses the ascending icon and code 3; the flag flips on each
     * price tap.
     */
    private boolean isPriceFirst; //价格排序切换标识
    /**
     * Coordinates from the latest LocationEvent; they stay zero until one arrives, are reused by
     * every loadData call and are passed as JSON to the detail screens.
     */
    private double longitude;
    private double latitude;
    private String keyWords = "";
    /**
     * Codes as set in onViewClicked: 0 distance, 1 popularity, 3 with the ascending price icon, 2
     * with the descending one; the search button resets it to 0.
     */
    private int select = 0; // 排序方式
    /**
     * 加载页数
     */
    private int page = 1;
    /**
     * 开启定位并初始化视图
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foodlist);
        ButterKnife.bind(this);
        activity = this;
        // Registered before location starts so the LocationEvent posted on success can reach
        // initData; onDestroy unregisters.
        EventBus.getDefault().register(this);
        //开启定位服务 定位成功结果返回给观察者 通知更新数据请求
        new LoactionUtils(activity).startLoaction();
        // The dialog stays up until initData dismisses it when a location arrives.
        DialogUtils.showProgressDialog(this,"定位中...");
        titleText.setText("周边景点");
        datas = new ArrayList<>();
        // Only the scenery sort bar is shown, and distance is highlighted to match the default
        // select of 0.
        generalSelect.setVisibility(View.GONE);
        scenerySelect.setVisibility(View.VISIBLE);
        selectTextView(distance);
        surroundScenicPrenster = new SurroundScenicPrenster(this, this);
        initRecyclerView();
    }

    /**
     * Resets the four sort labels to grey, then highlights the chosen one in red. The price arrow
     * is greyed only when the chosen label's text is not 价格, so tapping distance greys it while
     * tapping price leaves the icon for onViewClicked to set.
     */
    private void selectTextView(TextView select){
        people.setTextColor(Color.parseColor("#191919"));
        distance.setTextColor(Color.parseColor("#191919"));
        priceText.setTextColor(Color.parseColor("#191919"));
        searchScenery.setTextColor(Color.parseColor("#191919"));
        if(!"价格".equals(select.getText().toString())) {
            priceImg.setImageResource(R.drawable.greyprice);
        }
        select.setTextColor(Color.parseColor("#dd2a00"));
    }

    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        foodRecylerView.setLayoutManager(linearLayoutManager);
        foodRecylerView.addItemDecoration(new DefaultItemDecoration());
        swipeRefreshLayout.setEnableHeaderTranslationContent(false);
        //内容不满一屏时是否可以上拉加载
        swipeRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        // Pull-down calls loadData(false) to restart at page 1; pull-up calls loadData(true) for
        // the next page.
        swipeRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
    }
    /**
     * Runs when the location service posts a LocationEvent: stores the coordinates, resets to page
     * 1, dismisses the locating dialog and requests the first page as a refresh. Without a stored
     * client token it fetches one first and then sends Constant.clientToken; unlike loadData, the
     * token-failure callback here does nothing.
     */
    @Subscribe
    public void initData(final LocationEvent locationEvent){
        swipeRefreshLayout.autoRefresh();
        longitude = locationEvent.longitude;
        latitude = locationEvent.latitude;
        page = 1;
        DialogUtils.disProgressDialog();
        String sessionId = new ClientTokenToBeanUtils(activity).getClientToken();
        if(!TextUtils.isEmpty(sessionId)) {
            // The first page is fetched with the current sort and keywords.
            surroundScenicPrenster.getScenicList(false, sessionId, locationEvent.longitude, locationEvent.latitude, select, keyWords,page);
        }else {
            //获取token
            tokenUtils.getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                @Override
                public void tokenSuccess() {
                    surroundScenicPrenster.getScenicList(false,Constant.clientToken,locationEvent.longitude,locationEvent.latitude,select,keyWords,page);
                }

                @Override
                public void tokenFial() {

                }
            });
        }
    }
    /**
     * Load-more advances page first, e.g. page 2 becomes 3; a refresh resets page to 1 and clears
     * the no-more-data flag set by getSceneryNoData so pulling up works again. Either way the
     * radio dropdown is collapsed and the current select and keyWords are sent. If the token fetch
     * fails, getSceneryListFial rolls page back.
     */
    private void loadData(final boolean isLoadMore){
        if(isLoadMore){
            page++;
        }else {
            page = 1;
            swipeRefreshLayout.setLoadmoreFinished(false);
            swipeRefreshLayout.autoRefresh();
        }
        selectRadioGroup.setVisibility(View.GONE);
        String sessionId = new ClientTokenToBeanUtils(activity).getClientToken();
        if(!TextUtils.isEmpty(sessionId)) {
            surroundScenicPrenster.getScenicList(isLoadMore, sessionId, longitude, latitude, select , keyWords,page);
        }else {
            //获取token
            tokenUtils.getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                @Override
                public void tokenSuccess() {
                    surroundScenicPrenster.getScenicList(isLoadMore,Constant.clientToken,longitude,latitude,select,keyWords,page);
                }

                @Override
                public void tokenFial() {
                    getSceneryListFial(isLoadMore);
                }
            });
        }
    }
    @OnClick({R.id.back, R.id.distance, R.id.people, R.id.price,
            R.id.selectScenery,R.id.selectTemple1,R.id.leftBack,R.id.reset,R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:  //返回
                finishedActivity();
                break;
            case R.id.distance://距离排序
                selectTextView(distance);
                sort(0);
                break;
            case R.id.people: //热度
                selectTextView(people);
                sort(1);
                break;
            case R.id.price: //价格排序
                selectTextView(priceText);
                // First price tap: isPriceFirst is false, so the ascending icon and code 3 are
                // used; the flag then becomes true and the next tap uses the descending icon and
                // code 2. Switching to another sort does not reset the flag.
                if(!isPriceFirst) {
                    priceImg.setImageResource(R.drawable.priceasc);
                    sort(3);
                }
                else {
                    priceImg.setImageResource(R.drawable.pricedes);
                    sort(2);
                }
                isPriceFirst =!isPriceFirst;
                break;
            case R.id.selectScenery://筛选
                selectTextView(searchScenery);
                drawerLayout.openDrawer(rightDrawer);
                break;
            case R.id.selectTemple1://筛选衍生下拉选框
                // Toggles the extra radio dropdown; loadData hides it again on every request.
                if(selectRadioGroup.getVisibility() == View.GONE){
                    selectRadioGroup.setVisibility(View.VISIBLE);
                }else {
                    selectRadioGroup.setVisibility(View.GONE);
                }
                break;
            case R.id.leftBack: //关闭侧边筛选框
                drawerLayout.closeDrawer(rightDrawer);
                break;
            case R.id.reset: //清空关键字
                // Clears both the field and the stored keywords without reloading; the list
                // changes at the next search, sort or refresh.
                keywordsEdit.setText("");
                keyWords = "";
                break;
            case R.id.sure: //点击确定执行搜索关键词
                drawerLayout.closeDrawer(rightDrawer);
                keyWords = keywordsEdit.getText().toString().trim();
                select = 0;
                loadData(false);
                break;
        }
    }
    /**
     * @describe 排序
     * @param select
     */
    private void sort(int select){
        // Any sort drops the current keyword, so sorting and keyword search are never combined,
        // then reloads from page 1.
        keyWords = "";
        this.select = select;
        loadData(false);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * @describe 获取周边景点数据成功
     * @param isLoadMore true:加载更多  false:下拉刷新
     * @param sceneryListResult
     */
    @Override
    public void getSceneryListSucess(boolean isLoadMore, final SceneryListResult sceneryListResult) {
        Log.v("ssssssss1",sceneryListResult.getData().toString());
        // The indicator for this request type is closed before the result is inspected, so it also
        // closes on empty data and non-success codes.
        if(isLoadMore){
            swipeRefreshLayout.finishLoadmore();
        }else {
            swipeRefreshLayout.finishRefresh();
        }
        // Empty data is checked before the code, so an empty page with any code goes to
        // getSceneryNoData: on load-more that stops paging, on refresh it shows the empty notice.
        if(sceneryListResult.getData().size() == 0){
            getSceneryNoData(isLoadMore);
            return;
        }
        // With a code other than 1 and non-empty data nothing changes beyond the closed indicator.
        if(sceneryListResult.code == 1){
            foodRecylerView.setVisibility(View.VISIBLE);
            noneView.setVisibility(View.GONE);
            // Refresh replaces the contents; load-more appends, e.g. 10 items plus a page of 10
            // gives 20.
            if(!isLoadMore) {
                datas.clear();
            }
            datas.addAll(sceneryListResult.getData());
            Log.v("ssssssss2",datas.toString());
            // The adapter is created once from datas; later results change datas and call
            // notifyDataSetChanged. The click listener reads datas and the coordinates at tap
            // time.
            if(adapter == null) {
                adapter = new SceneryListAdapter(activity, datas);
                adapter.setOnItemClickListener((itemView, position) -> {
                        final SceneryListResult.DataEntity dataEntity = datas.get(position);
                        // Entries whose enable_scenic is "1" open ShowActivity with only the
                        // location; all others open JinShanActivity with the entry id and the
                        // location.
                        if(dataEntity.getEnable_scenic().equals("1")){
                            Intent intent = new Intent(activity,ShowActivity.class);
                            intent.putExtra("location",LoactionUtils.getJson(longitude,latitude));
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(activity,JinShanActivity.class);
                            intent.putExtra("id",dataEntity.getId());
                            intent.putExtra("location",LoactionUtils.getJson(longitude,latitude));
                            startActivity(intent);
                        }
                });
                foodRecylerView.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void getSceneryListFial(boolean isLoadMore) {
        if(isLoadMore){
            // Undoes the increment from loadData, e.g. a failed request for page 3 returns page to
            // 2, so the next pull-up asks for page 3 again.
            page--;
            swipeRefreshLayout.finishLoadmore();
        }else {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Subscribe
    public void paySucess(HomeEvent homeEvent){
        // Type 1 closes this screen; other types are ignored.
        if(1 == homeEvent.type){
            finishedActivity();
        }
    }
    @Override
    public void getSceneryNoData(boolean isLoadMore) {
        if(isLoadMore){
            // Marks that no more pages exist; loadData(false) clears this on the next refresh.
            swipeRefreshLayout.setLoadmoreFinished(true);
        }else {
            swipeRefreshLayout.finishRefresh();
            // On a refresh with no results the list is hidden and a fixed notice shown; old datas
            // remain but stay hidden until a non-empty refresh clears them.
            noneView.setVisibility(View.VISIBLE);
            foodRecylerView.setVisibility(View.GONE);
            noneView.setText("受天气影响，为保证您出行安全，景点暂不开放");
        }
    }
}
