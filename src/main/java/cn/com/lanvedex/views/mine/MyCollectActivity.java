/*
 * Shows a menu of favorite categories and opens a list screen for the row tapped, while listening
 * on the default EventBus for a signal to close. onCreate binds the views, sets the title and
 * registers this object as a subscriber, and onDestroy unregisters it, so home only receives
 * events while the activity exists. Five rows open CollectListActicvity with an integer category
 * code, while the goods row opens GoodsCollectionActivity instead.
 */
package cn.com.lanvedex.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.event.HomeEvent;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.second.collect.activity.GoodsCollectionActivity;
import cn.com.lanvedex.views.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.back)
    IconTextView back;

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.tripCollect)
    RelativeLayout tripCollect;
    @BindView(R.id.travelCollect)
    RelativeLayout travelCollect;
    @BindView(R.id.shopCollect)
    RelativeLayout shopCollect;
    @BindView(R.id.actionCollect)
    RelativeLayout actionCollect;
    @BindView(R.id.articleCollect)
    RelativeLayout articleCollect;
    @BindView(R.id.commodityCollect)
    RelativeLayout commodityCollect;
    private MyCollectActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("我的收藏");
        // Registration must be paired with the unregister in onDestroy; without it the default bus
        // would keep a reference to this activity after it is destroyed.
        EventBus.getDefault().register(this);
    }


    /**
     * Row ids map to category codes: trip 1, travel 2, shop 3, action 4 and article 5, with
     * article keeping 5 even though it is handled after the commodity row. For example, tapping
     * the shop row starts the list screen with type 3.
     */
    @OnClick({R.id.back, R.id.tripCollect, R.id.commodityCollect, R.id.shopCollect, R.id.actionCollect, R.id.articleCollect, R.id.travelCollect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.tripCollect:
                toNext(1);
                break;
            case R.id.travelCollect:
                toNext(2);
                break;
            case R.id.shopCollect:
                toNext(3);
                break;
            case R.id.actionCollect:
                toNext(4);
                break;
            case R.id.commodityCollect:
                startActivity(new Intent(activity, GoodsCollectionActivity.class));
                break;
            case R.id.articleCollect:
                toNext(5);
                break;
        }
    }

    /**
     * EventBus calls this with each posted HomeEvent; only type 1 closes the screen, and any other
     * type is just logged.
     */
    @Subscribe
    public void home(HomeEvent event) {
        Log.e("TAG", event.type + "MyCollectActivity");
        if (event.type == 1) {
            finishedActivity();
        }
    }

    /**
     * The category code travels as the int extra "type", so the receiving screen must read that
     * same key.
     */
    private void toNext(int type) {
        Intent intent = new Intent(activity, CollectListActicvity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
