/*
 * Shows a paged, sortable and searchable list of nearby restaurants or shops, chosen by the
 * "lable" intent extra, and opens a detail screen for a tapped item. Loading starts only when a
 * LocationEvent arrives over EventBus. After that, pull-to-refresh, load-more, the sort buttons,
 * the drawer search and the retry view all go through loadData and surround. Those pass the stored
 * coordinates, sort mode, keyword and page to DiscoverFoodPrenster. Results come back through the
 * DiscoverFoodView callbacks discoverFoodSucess and discoverFoodfial, which finish the indicator,
 * step the page back on a failed load-more, and switch between the list, the empty view and the
 * network-error view.
 */
package cn.com.lanvedex.views.discover;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.FoodAdapter;
import cn.com.lanvedex.bean.DiscoverFoodResults;
import cn.com.lanvedex.decoration.DefaultItemDecoration;
import cn.com.lanvedex.event.LocationEvent;
import cn.com.lanvedex.prenster.discover.DiscoverFoodPrenster;
import cn.com.lanvedex.ui.ClearEditText;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.TokenUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.DiscoverFoodView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FoodListActivity extends BaseActivity implements DiscoverFoodView {


    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.leftBack)
    IconTextView leftBack;
    @BindView(R.id.priceLast)
    RadioButton priceLast;
    @BindView(R.id.peopleFirst)
    RadioButton peopleFirst;
    @BindView(R.id.piceFirst)
    RadioButton piceFirst;
    @BindView(R.id.distanceFirst)
    RadioButton distanceFirst;
    @BindView(R.id.selectRadioGroup)
    RadioGroup selectRadioGroup;
    @BindView(R.id.selectTemple1)
    AppCompatTextView selectTemple1;
    @BindView(R.id.selectTemple2)
    AppCompatTextView selectTemple2;
    @BindView(R.id.foodRecylerView)
    RecyclerView foodRecylerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.keywordsEdit)
    ClearEditText keywordsEdit;
    @BindView(R.id.reset)
    AppCompatImageView reset;
    @BindView(R.id.sure)
    AppCompatTextView sure;
    @BindView(R.id.noneView)
    AppCompatTextView noneView;
    @BindView(R.id.right_drawer)
    LinearLayout rightDrawer;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * Same object as this, kept so anonymous listeners and lambdas can pass the activity as a
     * Context.
     */
    private FoodListActivity activity;
    /**
     * Sort mode sent to the presenter: 0 distance, 1 popularity, 2 price high to low, 3 price low
     * to high.
     */
    private int select;//0 距离  1 人气  2 价格从高到低  3 价格从低到高
    /**
     * Both coordinates stay 0.0 until the first LocationEvent; they are also handed to the detail
     * screen when an item is tapped.
     */
    private double longitude;
    private double latitude;
    private DiscoverFoodPrenster discoverFoodPrenster;
    /**
     * Empty means no keyword filter; only the drawer's confirm button sets it, while reset and
     * every sort choice clear it.
     */
    private String keyWords = "";
    private List<DiscoverFoodResults.DataEntity.DataEntity1> datas;
    private FoodAdapter adapter;
    /**
     * Page numbers start at 1; the number is raised before a load-more request and lowered again
     * if that request fails.
     */
    private int page = 1;
    /**
     * Read once from the intent; it picks the title and is sent with every request.
     */
    private String lable;
    private LoactionUtils locationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foodlist);
        ButterKnife.bind(this);
        // Registered so initData receives LocationEvent posts; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        activity = this;
        discoverFoodPrenster = new DiscoverFoodPrenster(this, activity);

        datas = new ArrayList<>();

        lable = getIntent().getStringExtra("lable");
        // Only the exact value "restaurant" picks the first title; any other value, including a
        // missing extra (null), gets the second.
        if ("restaurant".equals(lable)) {
            titleText.setText("饭店");
        } else {
            titleText.setText("商店");
        }
        locationUtils = new LoactionUtils(activity);
        // No request is sent from onCreate; the first page is loaded when the location callback
        // reaches initData.
        locationUtils.startLoaction();

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        foodRecylerView.setLayoutManager(manager);
        // Load-more asks for the next page and appends to the list; refresh asks for page 1 and
        // replaces it.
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
        foodRecylerView.addItemDecoration(new DefaultItemDecoration());

    }

    /**
     * Runs on every location update, not only the first. It stores the coordinates for later
     * paging and requests the first page again. If no client token is stored, one is fetched first,
     * and the request then uses the token from Constant.
     */
    @Subscribe
    public void initData(final LocationEvent locationEvent) {
        longitude = locationEvent.longitude;
        latitude = locationEvent.latitude;
        page = 1;
        Log.e("TAG", "定位回调44");
        // false marks this as a refresh, so a successful result replaces the list instead of
        // appending to it.
        surround(false);
    }

    @OnClick({R.id.back, R.id.leftBack, R.id.priceLast, R.id.piceFirst, R.id.distanceFirst, R.id.selectTemple1, R.id.selectTemple2, R.id.reset, R.id.sure, R.id.peopleFirst})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.leftBack:
                drawerLayout.closeDrawer(rightDrawer);
                break;
            // Price high-to-low sends sort mode 2, price low-to-high sends 3.
            case R.id.priceLast:
                sort(2, priceLast);
                break;
            case R.id.piceFirst:
                sort(3, piceFirst);
                break;
            case R.id.distanceFirst:
                sort(0, distanceFirst);
                break;
            case R.id.peopleFirst:
                sort(1, peopleFirst);
                break;
            // Shows the sort options; the next load hides them again in loadData.
            case R.id.selectTemple1:
                selectRadioGroup.setVisibility(View.VISIBLE);
                break;
            case R.id.selectTemple2:
                drawerLayout.openDrawer(rightDrawer);
                break;
            // Clears the keyword without reloading, so the change only takes effect on the next
            // load.
            case R.id.reset:
                keywordsEdit.setText("");
                keyWords = "";
                break;
            // Confirming a search also resets the sort to distance (0), then reloads page 1 with
            // the trimmed keyword.
            case R.id.sure:
                drawerLayout.closeDrawer(rightDrawer);
                keyWords = keywordsEdit.getText().toString().trim();
                select = 0;
                loadData(false);
                break;
        }
    }

    /**
     * Copies the chosen button's label onto the sort toggle, drops any search keyword and reloads
     * page 1 in the chosen mode; for example, tapping peopleFirst sends mode 1 with an empty
     * keyword.
     */
    private void sort(int i, TextView textView) {
        selectTemple1.setText(textView.getText().toString().trim());
        keyWords = "";
        select = i;
        loadData(false);
    }

    /**
     * Shared by pull-to-refresh, load-more, sort changes and the retry view. It uses the last
     * stored coordinates, which stay 0.0 until a location event has arrived. When no client token
     * is stored, one is fetched first, and the request then uses the token from Constant.
     */
    private void loadData(boolean load) {
        // For example, page 3 becomes 4 on load-more, and any refresh goes back to 1.
        if (load) {
            page++;
        } else {
            page = 1;
        }
        // Hides the sort options that selectTemple1 opened.
        selectRadioGroup.setVisibility(View.GONE);
        surround(load);
    }

    /**
     * Requests the current page at the stored coordinates. When no client token is stored, one is
     * fetched first, and the request then uses the token from Constant.
     */
    private void surround(final boolean load) {
        // The token is read again on every request rather than kept in a field.
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            discoverFoodPrenster.surround(load, clientToken, longitude, latitude, select, lable, keyWords, page);
        } else {
            tokenUtils.getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                @Override
                public void tokenSuccess() {
                    // The callback reads the coordinate, sort, keyword and page fields when it
                    // runs, so changes made while the token is being fetched are picked up; load
                    // is the value captured at call time.
                    discoverFoodPrenster.surround(load, Constant.clientToken, longitude, latitude, select, lable, keyWords, page);
                }

                @Override
                public void tokenFial() {
                    // A token failure goes down the same path as a request failure, so a load-more
                    // page number is rolled back here too.
                    discoverFoodfial(load);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate and also stops location updates.
        EventBus.getDefault().unregister(this);
        locationUtils.destroyLocation();
    }

    @Override
    public void discoverFoodfial(final boolean isLoadMore) {
        Log.e("TAG", "发现美食失败");
        // For example, a failed load-more of page 4 sets page back to 3, so the next load-more
        // asks for page 4 again.
        if (isLoadMore) {
            page--;
            swipeRefreshLayout.finishLoadmore();
        } else {
            swipeRefreshLayout.finishRefresh();
        }
        // netError is added to contentView on the first failure and reused later. The retry repeats
        // the same kind of request; for load-more the rolled-back page is requested again.
        netError.setVisibility(View.VISIBLE);
        // The error view takes the place of both the list and the empty view.
        foodRecylerView.setVisibility(View.GONE);
        noneView.setVisibility(View.GONE);
        if (netError.getParent() == null) {
            contentView.addView(netError);
        }
        ((RelativeLayout.LayoutParams) netError.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        netError.setOnClickListener(view -> loadData(isLoadMore));
    }

    @Override
    public void discoverFoodSucess(boolean isLoadMore, DiscoverFoodResults discoverFoodResult) {
        // Only code 1 is handled. Any other code leaves the list as it was, but the refresh or
        // load-more indicator is still finished.
        if (isLoadMore) {
            swipeRefreshLayout.finishLoadmore();
        } else {
            swipeRefreshLayout.finishRefresh();
        }
        if (discoverFoodResult.code == 1) {
            Log.e("TAG", isLoadMore + "isLoadMore");
            // A null list means no results. A load-more only shows a toast. A refresh shows
            // noneView if nothing was loaded before; otherwise it keeps the old items and shows a
            // toast.
            if (discoverFoodResult.getData().getData() == null) {
                if (isLoadMore) {
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                } else {
                    if (datas.size() == 0) {
                        noneView.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(activity, "未搜索到您想要的结果", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Any non-null list, even an empty one, hides the error and empty views and shows
                // the list.
                netError.setVisibility(View.GONE);
                noneView.setVisibility(View.GONE);
                foodRecylerView.setVisibility(View.VISIBLE);
                if (isLoadMore) {
                    Log.e("TAG", datas.size() + "原来个数");
                    // FoodAdapter is built on datas itself, so once an adapter exists, appending
                    // and notifying is enough.
                    datas.addAll(discoverFoodResult.getData().getData());
                    Log.e("TAG", datas.size() + "现在个数");
                    // No adapter exists yet when no refresh has filled the list, so one is created
                    // on the first append.
                    if (adapter == null) {
                        adapter = new FoodAdapter(activity, datas);
                        // The listener looks up the tapped item in datas at click time and passes
                        // its id, its name and the current coordinates to
                        // DiscoverFoodDetailActivity.
                        adapter.setOnItemClickListener((view, position) -> {
                            Intent intent = new Intent(activity, DiscoverFoodDetailActivity.class);
                            intent.putExtra("shopId", datas.get(position).getId());
                            intent.putExtra("shopTitle", datas.get(position).getName());
                            intent.putExtra("longitude", longitude);
                            intent.putExtra("latitude", latitude);
                            startActivity(intent);
                        });
                        foodRecylerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A refresh replaces the list. If the new page is empty, datas ends up cleared
                    // and the old adapter is kept and notified, so the view shows the empty list.
                    datas.clear();
                    List<DiscoverFoodResults.DataEntity.DataEntity1> data = discoverFoodResult.getData().getData();
                    if (data.size() == 0) {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    } else {
                        datas.addAll(data);
                        // Each non-empty refresh builds a new adapter over the same datas list and
                        // sets it on the RecyclerView.
                        adapter = new FoodAdapter(activity, datas);
                        adapter.setOnItemClickListener((view, position) -> {
                            Intent intent = new Intent(activity, DiscoverFoodDetailActivity.class);
                            intent.putExtra("shopId", datas.get(position).getId());
                            intent.putExtra("shopTitle", datas.get(position).getName());
                            intent.putExtra("longitude", longitude);
                            intent.putExtra("latitude", latitude);
                            startActivity(intent);
                        });
                        foodRecylerView.setAdapter(adapter);
                    }
                }

            }
        }
    }
}
