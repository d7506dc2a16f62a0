/*
 * Lets the user rate a finished errand order. It shows the courier's avatar, name and finish time,
 * fetched for the order id from the intent, then collects a star score, any of six preset tags and
 * free text, and submits them together. The token and order id are read once in onCreate. The
 * rating listener keeps score in step with the stars, the tag grid toggles flags held in mList,
 * and the submit handler joins the checked tags and the text into one comment string for
 * subComment. A successful submit closes the screen and posts an event on the default EventBus.
 */
package cn.com.lanvedex.errand.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.bean.CommentBean;
import cn.com.lanvedex.errand.bean.MoreOrderEnev;
import cn.com.lanvedex.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.TimeUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ErrandCommentActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_bq)
    RecyclerView rv_bq;
    @BindView(R.id.bar_pl)
    SimpleRatingBar bar_pl;
    @BindView(R.id.tv_xx_state)
    TextView tv_xx_state;
    @BindView(R.id.tv_qs_name)
    TextView tv_qs_name;
    @BindView(R.id.tv_qs_finish)
    TextView tv_qs_finish;
    @BindView(R.id.iv_qs_pic)
    ImageView iv_qs_pic;
    @BindView(R.id.pt_sub)
    Button pt_sub;
    @BindView(R.id.ed_pj_nr)
    EditText ed_pj_nr;

    /**
     * Preset tag texts; setLabel turns each one, in this order, into an entry of mList.
     */
    private String[] mListLabel = {"送货快", "准时送达", "骑手服务好", "货品保存完好", "送货上门", "风雨无阻"};
    /**
     * One entry per preset tag. The grid toggles its checked flag, and the submit handler reads it
     * when the comment is built.
     */
    private List<CommentBean> mList = new ArrayList<>();

    private CommonAdapter<CommentBean> adapter;
    private String userToken;
    private String mOrderId;
    /**
     * Sent as the score parameter; it stays 5 unless the rating bar reports a change.
     */
    private int score = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errand_comment);
        ButterKnife.bind(this);

        mOrderId = getIntent().getStringExtra("orderId");
        userToken = new TokenToBeanUtils(this).getUserToken();

        // The grid is filled before any request, so tags can be picked while the order details
        // load.
        setLabel();
        setOnClick();
        getQsInfo();
    }

    /**
     * Loads the order details for the header. On code 1 the reply is parsed into a PtOrderDetBean,
     * whose data supplies the avatar image, the name and the finish time; otherwise the server's
     * message is shown. Malformed replies only print a stack trace.
     */
    private void getQsInfo() {
        OkHttpUtils.get()
                .url(SrvUrl.pt_order_detail)
                .addParams("access_token", userToken)
                .addParams("order_id", mOrderId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(getApplication(), e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            if (code == 1) {
                                Gson gson = new Gson();
                                PtOrderDetBean ptBean = gson.fromJson(response, PtOrderDetBean.class);
                                PtOrderDetBean.DataBean data = ptBean.getData();
                                xUitlsImagerLoaderUtils.displayTwo(iv_qs_pic, data.getO2o_distributor_avatar(), true);
                                tv_qs_name.setText(data.getO2o_distributor_realname());
                                new TimeUtils(ErrandCommentActivity.this);
                                // TimeUtils.stampToDate converts the finish time field, which is
                                // shown with a fixed suffix.
                                String time = TimeUtils.stampToDate(data.getO2o_errand_order_finish_time());
                                tv_qs_finish.setText(time + "左右送达");
                            } else {
                                String message = json.getString("message");
                                ToastUtils.showToast(ErrandCommentActivity.this, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void setOnClick() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bar_pl.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                Log.e("sss", "点亮几颗星星" + rating + "  boolean:" + fromUser);
                // The cast truncates, so a rating of 3.5 is sent as 3. Only whole values 1 to 5
                // match a branch below, so for a fractional rating the state label keeps its
                // previous text.
                score = (int) rating;
                if (rating == 1f) {
                    tv_xx_state.setText("非常差");
                } else if (rating == 2f) {
                    tv_xx_state.setText("差");
                } else if (rating == 3f) {
                    tv_xx_state.setText("一般");
                } else if (rating == 4f) {
                    tv_xx_state.setText("好");
                } else if (rating == 5f) {
                    tv_xx_state.setText("非常好");
                }
            }
        });

        pt_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment is each checked tag followed by a comma, then the typed text as is.
                // With the first and third tags checked and text "x", it is the first tag, a
                // comma, the third tag, a comma, then "x". The text is not trimmed, so spaces
                // alone count as content.
                StringBuffer buffer=new StringBuffer();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isChecked()) {
                        buffer.append(mList.get(i).getLabel()+",");
                    }
                }
                String s = ed_pj_nr.getText().toString();
                buffer.append(s);
                // Only an empty result is refused, which happens when no tag is checked and the
                // box is empty.
                if(buffer.toString().length()==0){
                    ToastUtils.showToast(ErrandCommentActivity.this,"请提交评价内容");
                }else {
                    subComment(buffer.toString());
                }
            }
        });
    }

    /**
     * Sends the token, the order id, the score as a decimal string and the built comment as GET
     * parameters.
     */
    private void subComment(String comment) {
        OkHttpUtils.get()
                .url(SrvUrl.pt_evaluate)
                .addParams("access_token", userToken)
                .addParams("order_id", mOrderId)
                .addParams("score", score + "")
                .addParams("comment", comment)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(getApplication(), e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            if (code == 1) {
                                ToastUtils.showToast(ErrandCommentActivity.this,"评价成功");
                                // finish only schedules closing, so the event below is still
                                // posted, and subscribers to MoreOrderEnev can react to the
                                // finished review.
                                finish();
                                EventBus.getDefault().post(new MoreOrderEnev("3"));
                            } else {
                                String message = json.getString("message");
                                ToastUtils.showToast(ErrandCommentActivity.this, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds the six tag entries and a three-column grid adapter over mList itself, so flag
     * changes made by the click handler show on the next redraw.
     */
    private void setLabel() {
        rv_bq.setLayoutManager(new GridLayoutManager(this, 3));
        // The count 6 matches the length of mListLabel; a different count would leave tags out or
        // index past the array.
        for (int i = 0; i < 6; i++) {
            CommentBean bean = new CommentBean();
            bean.setLabel(mListLabel[i]);
            mList.add(bean);
        }

       adapter = new CommonAdapter<CommentBean>(this, R.layout.item_pl_bq, mList) {
            @Override
            protected void convert(ViewHolder holder, CommentBean commentBean, int i) {
                holder.setText(R.id.tv_bq, commentBean.getLabel());
                if (mList.get(i).isChecked()) {
                    holder.setBackgroundRes(R.id.tv_bq, R.drawable.bg_pl_have_bq);
                } else {
                    holder.setBackgroundRes(R.id.tv_bq, R.drawable.bg_pl_no_bq);
                }

                // Installed from inside convert, so it is set again each time a cell is drawn;
                // each install behaves the same.
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        // Taps toggle, so any number of tags can be checked at once, and
                        // notifyDataSetChanged then redraws every cell with its new background.
                        if (mList.get(i).isChecked()) {
                            mList.get(i).setChecked(false);
                        } else {
                            mList.get(i).setChecked(true);
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        return false;
                    }
                });
            }
        };
        rv_bq.setAdapter(adapter);
    }
}
