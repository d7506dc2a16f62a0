/*
 * Lists the user's collected items of one kind and opens the tapped one. onCreate reads "type"
 * from the intent, sets the screen title, and asks CollectListPrenster for that kind with the user
 * token and the stored location. The presenter answers with raw JSON text, which getListSucess
 * parses by hand into rows. The same type later decides which detail screen a tap opens and which
 * extras it receives.
 */
package cn.com.lanvedex.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.prenster.mine.CollectListPrenster;
import cn.com.lanvedex.second.headline.activity.HeadLineDetailActivity;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.TripDetailsActivity;
import cn.com.lanvedex.views.action.ActionDetailActivity;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.discover.DiscoverFoodDetailActivity;
import cn.com.lanvedex.views.travel.TravelDetailActivity;
import cn.com.lanvedex.views.view.CollectListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * One kind of collection ("type" from MyCollectActivity: 1 trips, 2 travel notes, 3 shops,
 * 4 activities, 5 articles); a tap opens what was collected.
 */
public class CollectListActicvity extends BaseActivity implements CollectListView {
    /**
     * Indexed directly by type, so slot 0 is empty and types 1 to 5 each get their own title.
     */
    private static final String[] TITLES = {"", "行程收藏", "游记收藏", "店铺收藏", "活动收藏", "文章收藏"};
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.noticeRecylerView)
    RecyclerView recyclerView;
    /**
     * Kind of collection, read from the "type" extra and 1 when absent. It is set once in onCreate
     * and read again on every tap.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticemsg);
        ButterKnife.bind(this);
        // Expected to be 1 to 5, since it indexes TITLES.
        type = getIntent().getIntExtra("type", 1);
        titleText.setText(TITLES[type]);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        new CollectListPrenster(this, this).getCollectList(new TokenToBeanUtils(this).getUserToken(), type,
                Constant.Longitude, Constant.Latitude);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }

    @Override
    public void getListSucess(String result) {
        List<JsonObject> rows = new ArrayList<>();
        // Rows sit at data.data in the response, and every element is taken as a JSON object.
        for (JsonElement e : JsonParser.parseString(result).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("data")) {
            rows.add(e.getAsJsonObject());
        }
        BaseQuickAdapter<JsonObject, BaseViewHolder> adapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.item_systemmsg, rows) {
            @Override
            protected void convert(BaseViewHolder holder, JsonObject item) {
                // Items carry either "title" or "name"; when both exist, title is used.
                holder.setText(R.id.title, (item.has("title") ? item.get("title") : item.get("name")).getAsString());
                // create_time is optional; rows without it show an empty time.
                holder.setText(R.id.time, item.has("create_time") ? item.get("create_time").getAsString() : "");
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // The id is read as a string whatever its JSON type, since getAsString also converts
            // numbers.
            String id = rows.get(position).get("id").getAsString();
            String title = (rows.get(position).has("title") ? rows.get(position).get("title") : rows.get(position).get("name")).getAsString();
            // Each type opens its own detail screen with the extras that screen reads. Trips get
            // id and title; travel notes and articles get only the id; shops and activities get id
            // and title under their own keys.
            if (type == 1) {
                startActivity(new Intent(this, TripDetailsActivity.class).putExtra("tripId", id).putExtra("tripTitle", title));
            } else if (type == 2) {
                startActivity(new Intent(this, TravelDetailActivity.class).putExtra("travelId", id));
            } else if (type == 3) {
                startActivity(new Intent(this, DiscoverFoodDetailActivity.class).putExtra("shopId", id).putExtra("shopTitle", title));
            } else if (type == 4) {
                startActivity(new Intent(this, ActionDetailActivity.class).putExtra("actionId", id).putExtra("title", title));
            } else if (type == 5) {
                startActivity(new Intent(this, HeadLineDetailActivity.class).putExtra("id", id));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getListfial() {
        ToastUtils.showToast(this, "加载失败");
    }

    @Override
    public void getNoData() {
        ToastUtils.showToast(this, "暂无收藏");
    }
}
