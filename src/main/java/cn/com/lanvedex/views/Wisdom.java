/*
 * Routes clicks on the items of an InfoRefreshFootAdapter to hotel, scenic or activity detail
 * screens. The constructor copies the given entries into its own list and addMoreItem appends
 * later pages. This list therefore has to grow in step with the adapter, so that a click position
 * indexes the right entry. setOnClickListener installs the listener, which parses each entry's url
 * as JSON and picks the target screen from its urlname.
 */
package cn.com.lanvedex.views;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.com.lanvedex.adapter.InfoRefreshFootAdapter;
import cn.com.lanvedex.bean.WisdomResult;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.views.action.ActionDetailActivity;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Wisdom {

    private InfoRefreshFootAdapter wisdomRedapter;

    private Activity activity;

    /**
     * Own copy of the entries; its positions must match the adapter's positions.
     */
    private ArrayList<WisdomResult.DataEntity.WisdomEntity> lists = new ArrayList<>();

    public Wisdom(Activity activity, InfoRefreshFootAdapter wisdomRedapter, ArrayList<WisdomResult.DataEntity.WisdomEntity> lists ) {
        this.activity = activity;
        this.wisdomRedapter = wisdomRedapter;
        this.lists.addAll(lists);
        Log.e("TAG","Wisdom接收" + lists.size());

    }




   /**
    * Call this whenever the adapter gets more entries; otherwise a click on a new row has no
    * matching index here.
    */
   public void addMoreItem( List<WisdomResult.DataEntity.WisdomEntity> newDatas ){
        lists.addAll(newDatas);
       Log.e("TAG",lists.size()+"wisdom点击事件中的数据");
    }

    public void setOnClickListener() {

        // Wisdom的点击事件
        wisdomRedapter.setOnItemClickListener(new InfoRefreshFootAdapter.OnItemClickListener() {
            // These are stored on the listener, so a value from an earlier click remains when this
            // click's JSON lacks the key or fails to parse.
            public String title;
            public String id;
            public JSONObject jsonObject;
            @Override
            public void onItemClick(View view, int position) {
                Log.e("TAG",lists.size()+"lsits个数"+position);
                WisdomResult.DataEntity.WisdomEntity entity = lists.get(position);
                String url = entity.getAdcontent().getUrl();
                // The url text is a JSON object: hotel entries carry hotel_id, and the others
                // carry id and title.
                if (url.contains("hotel_id")){
                    try {
                        jsonObject = new JSONObject(url);
                        id = jsonObject.getString("hotel_id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        jsonObject = new JSONObject(url);
                        id = jsonObject.getString("id");
                        title = jsonObject.getString("title");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // "hotel" is checked first, then "scenic", then "activity"; a urlname matching
                // none of them starts nothing.
                if (entity.getAdcontent().getUrlname().contains("hotel")) {
                    Intent intent = new Intent(activity, HotelDetailActivity.class);
                    // The date extra is built from two empty strings.
                    intent.putExtra("date", DateJsonUtils.getJSON("", ""));
                    intent.putExtra("hotelId", id);
                    activity.startActivity(intent);
                } else if (entity.getAdcontent().getUrlname().contains("scenic")) {
                    Intent intent = new Intent(activity, JinShanActivity.class);
                    intent.putExtra("id", id);
                    activity.startActivity(intent);
                } else if (entity.getAdcontent().getUrlname().contains("activity")) {
                    Intent intent = new Intent(activity, ActionDetailActivity.class);
                    intent.putExtra("actionId", id);
                    intent.putExtra("Is_signup","1");
                    intent.putExtra("title", title);
                    intent.putExtra("endTime", entity.getEnd_datetime());
                    activity.startActivity(intent);
                }
            }
        });
    }


}
