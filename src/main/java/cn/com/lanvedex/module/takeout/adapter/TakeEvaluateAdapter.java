/*
 * Shows each goods item of an order in a list with its name and image and two rating options, and
 * collects the chosen ratings as JSON objects. Each row's two click handlers write into one
 * adapter-wide list: a click on the first option records score 1 for that row's goods id and a
 * click on the second records score 5. After every click, the whole list is handed to the
 * registered callback, so the listener must be set through OnClickListener(...) before the rows
 * can be clicked.
 */
package cn.com.lanvedex.module.takeout.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.takeout.bean.TackEvaluateBean;
import cn.com.lanvedex.utils.PerfectClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TakeEvaluateAdapter extends BaseQuickAdapter<TackEvaluateBean.OrderGoodsBean, BaseViewHolder> {
    private OnClickListener onClickListener;
    /**
     * Shared by every row of this adapter, so it holds the ratings of all goods items at once.
     * Each entry has a "rec_id" set to the goods id and a "score" of 1 or 5.
     */
    private List<JSONObject> objectList = new ArrayList<>();

    public TakeEvaluateAdapter(int layoutResId, List<TackEvaluateBean.OrderGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TackEvaluateBean.OrderGoodsBean item) {
        helper.setText(R.id.tv_name, item.getGoods_name());
        IHelper.ob().load(ImgC.New(mContext).url(item.getGoods_image_url())
                .view((ImageView) helper.getView(R.id.loweimage)));
        LinearLayout line_cp = helper.getView(R.id.line_cp);
        LinearLayout line_dz = helper.getView(R.id.line_dz);
        // Marks this option as chosen by swapping the text colors and icons of the two options in
        // this row, then records score 1 for this goods item.
        line_cp.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                helper.setTextColor(R.id.lower, Color.parseColor("#FC7632"));
                helper.setTextColor(R.id.upper, Color.parseColor("#313233"));
                helper.setImageResource(R.id.iv_dz,R.mipmap.upper);
                helper.setImageResource(R.id.iv_cq,R.mipmap.lowerred);

                JSONObject object = new JSONObject();
                // With no ratings yet there is nothing to replace, so the new entry is added
                // directly.
                if (objectList.size() == 0) {
                    Log.e("sss","000");
                    try {
                        object.put("rec_id", item.getGoods_id());
                        object.put("score", 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    objectList.add(object);
                } else {
                    try {
                        // drop an earlier rating of this goods item before adding the new one
                        for (int i = 0; i < objectList.size(); i++) {
                            // getString turns the stored int score into "1" or "5", and the goods
                            // id is compared as a string through "" + id. The test matches an
                            // entry for this goods id whichever score it holds.
                            if (objectList.get(i).getString("rec_id").equals("" + item.getGoods_id())
                                    && objectList.get(i).getString("score").equals("1") ||
                                    objectList.get(i).getString("rec_id").equals("" + item.getGoods_id())
                                            && objectList.get(i).getString("score").equals("5")
                            ) {
                                Log.e("sss","111");
                                // Removes the old rating of this goods item so that one goods id
                                // keeps one entry. For example, with [{rec_id:7,score:5}],
                                // clicking this option on goods 7 leaves [{rec_id:7,score:1}]
                                // after the add below.
                                objectList.remove(i);
                                object.put("rec_id", item.getGoods_id());
                                object.put("score", 1);
                            } else {
                                // Entries for other goods ids are left in the list; only the new
                                // object's fields are set again.
                                Log.e("sss","222");
                                try {
                                    object.put("rec_id", item.getGoods_id());
                                    object.put("score", 1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Runs once after the loop whether or not a match was found, so rating a
                        // new goods id grows the list by one. For example, [{rec_id:7,...}] plus a
                        // click on goods 9 gives two entries.
                        objectList.add(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("sss","catch");
                    }

                }
                // Passes the same shared list object on every click, so the receiver sees all
                // ratings collected so far.
                onClickListener.onClickData(objectList);
            }
        });
        // Mirrors the handler above with the colors and icons the other way round, and records
        // score 5 for this goods item, replacing any earlier entry for it.
        line_dz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                helper.setTextColor(R.id.lower, Color.parseColor("#313233"));
                helper.setTextColor(R.id.upper, Color.parseColor("#FC7632"));
                helper.setImageResource(R.id.iv_dz,R.mipmap.upperred);
                helper.setImageResource(R.id.iv_cq,R.mipmap.lower);
                JSONObject object = new JSONObject();
                if (objectList.size() == 0) {
                    Log.e("sss","000");
                    try {
                        object.put("rec_id", item.getGoods_id());
                        object.put("score", 5);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    objectList.add(object);
                } else {
                    try {
                        // drop an earlier rating of this goods item before adding the new one
                        for (int i = 0; i < objectList.size(); i++) {
                            if (objectList.get(i).getString("rec_id").equals("" + item.getGoods_id())
                                    && objectList.get(i).getString("score").equals("1") ||
                                    objectList.get(i).getString("rec_id").equals("" + item.getGoods_id())
                                            && objectList.get(i).getString("score").equals("5")
                            ) {
                                Log.e("sss","111");
                                objectList.remove(i);
                                object.put("rec_id", item.getGoods_id());
                                object.put("score", 5);
                            } else {
                                Log.e("sss","222");
                                try {
                                    object.put("rec_id", item.getGoods_id());
                                    object.put("score", 5);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        objectList.add(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("sss","catch");
                    }
                }
                onClickListener.onClickData(objectList);
            }
        });
    }

    /**
     * Stores the callback that both click handlers call; it is needed before the first click.
     */
    public void OnClickListener(OnClickListener onclickListener) {
        onClickListener = onclickListener;
    }

    /**
     * Receives the full current list of rating objects after each rating click.
     */
    public interface OnClickListener {
        void onClickData(List<JSONObject> objectList);
    }
}
