/*
 * Shows the rider of an errand order and collects a star score, tag choices and free text about
 * it. initActivity builds six tag chips, fetches the order detail to fill the rider's avatar, name
 * and finish time, and wires the buttons. The star bar keeps score and a word label in step, and
 * the tag grid flips each chip's checked flag in mList. Submit joins the checked tags and typed
 * text into one comment string and posts it with the score. On success it posts "3" on the
 * "OrderState" bus channel and closes.
 */
package cn.com.lanvedex.module.errand.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityErrandCommentBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.bean.CommentBean;
import cn.com.lanvedex.module.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtils;

import com.example.base.ResultBean;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *评论跑腿界面
 */
public class ErrandCommentActivity extends BaseActivity<ActivityErrandCommentBinding> {
    private String mUserToken;
    private String mOrderId;
    private CommonAdapter<CommentBean> adapter;
    /**
     * Default 5 is sent if the user never touches the star bar.
     */
    private int score=5;//星星个数
    /**
     * One CommentBean per tag, in the order of mListLabel; its checked flag is the only record of
     * which tags the user chose.
     */
    private List<CommentBean> mList=new ArrayList<>();
    /**
     * setLabel reads indexes 0 to 5, so this array must keep at least six entries.
     */
    private String[] mListLabel={"送货快","准时送达","骑手服务好","货品保存完好","送货上门","风雨无阻"};

    @Override
    protected ActivityErrandCommentBinding getViewBinding() {
        return ActivityErrandCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mUserToken = ShareUtils.getUserToken(mContext);
        mOrderId=getIntent().getStringExtra("orderId");
        setLabel();
        getQsInfo();
        setOnClick();
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        //提交
        mViewBind.ptSub.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //获取选中的标签
                StringBuffer labContent=new StringBuffer();
                // Each checked tag is followed by a comma and the typed text goes last, e.g. tags
                // 送货快 and 风雨无阻 with text "ok" give "送货快,风雨无阻,ok"; tags with no text leave a
                // trailing comma.
                for (int i=0;i<mList.size();i++){
                    if (mList.get(i).isChecked()){
                        labContent.append(mList.get(i).getLabel()+",");
                    }
                }
                labContent.append(mViewBind.edPjNr.getText().toString());


                // Empty only when no tag is checked and the text box is empty; the text is not
                // trimmed, so spaces alone pass.
                if (labContent.toString().length()==0){
                    XToast.showToast("请提交评价内容");
                    return;
                }

                subComment(labContent.toString());
            }

        });
        //星星评论
        mViewBind.barPl.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener(){
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                Log.e("sss","点亮几颗星星"+v+"  boolean:"+b);
                // The float is cast to int, so 3.5 would send 3; the label below changes only for
                // whole values 1 to 5, otherwise the previous word stays.
                score = (int) v;
                if (v == 1) {
                    mViewBind.tvXxState.setText("非常差");
                } else if (v == 2) {
                    mViewBind.tvXxState.setText("差");
                } else if (v == 3) {
                    mViewBind.tvXxState.setText("一般");
                } else if (v == 4) {
                    mViewBind.tvXxState.setText("好");
                } else if (v == 5) {
                    mViewBind.tvXxState.setText("非常好");
                }
            }
        });
    }


    /**
     * 查看骑手信息
     */
    private void getQsInfo() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id",mOrderId);
        HttpHelper.ob().post(SrvUrl.pt_order_detail, map, 1, new HttpCallback<PtOrderDetBean>() {
            @Override
            public void onSuccess(PtOrderDetBean bean) {
                hideDialog();
                if (bean.getCode() == 1) {
                    // Only the rider's avatar, real name and finish time are read; the avatar
                    // shows R.mipmap.headimg when loading fails.
                    PtOrderDetBean.DataBean data = bean.getData();
                    //头像
                    IHelper.ob().load(ImgC.New(mContext).url(bean.getData().getO2o_distributor_avatar()).error(R.mipmap.headimg).view(mViewBind.ivQsPic));
                    //名字
                    mViewBind.tvQsName.setText(data.getO2o_distributor_realname());
                    //送达时间
                    new TimeUtils(ErrandCommentActivity.this);
                    // The finish time field is turned into a date string by TimeUtils.stampToDate
                    // before the suffix is added.
                    String s = TimeUtils.stampToDate(data.getO2o_errand_order_finish_time());
                    mViewBind.tvQsFinish.setText(s+"左右送达");
                } else {
                    XToast.showToast(bean.getMessage());
                }

            }

        });
    }

    /**
     * 提交评论
     */
    private void subComment(String comment) {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", mOrderId);
        // score is sent as a string, e.g. 4 becomes "4".
        map.put("score", score+"");
        map.put("comment", comment);
        HttpHelper.ob().post(SrvUrl.pt_evaluate, map, 1, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                hideDialog();
                if (bean.getCode() == 1) {
                    XToast.showToast("评价成功");

                    // Posted before finish so any observer of the "OrderState" channel learns,
                    // with value "3", that the evaluation went through.
                    LiveEventBus.get("OrderState").post("3");
                    finish();
                } else {
                    XToast.showToast(bean.getMessage());
                }

            }

        });
    }

    /**
     * 标签
     */
    private void setLabel() {
        // Three columns, so the six tags lay out as two rows.
        mViewBind.rvBq.setLayoutManager(new GridLayoutManager(this,3));
        // Builds exactly six beans from mListLabel in order, each starting unchecked.
        for (int i=0;i<6;i++){
            CommentBean commentBean = new CommentBean();
            commentBean.setLabel(mListLabel[i]);
            mList.add(commentBean);
        }
         adapter = new CommonAdapter<CommentBean>(this, R.layout.item_pl_bq, mList) {
            @Override
            protected void convert(ViewHolder holder, CommentBean dataBean, int position) {
                holder.setText(R.id.tv_bq,dataBean.getLabel());
                // The background follows the bean's checked flag, so every redraw shows the
                // current choice.
                if (mList.get(position).isChecked()){
                    holder.setBackgroundRes(R.id.tv_bq,R.drawable.bg_pl_have_bq);
                }else {
                    holder.setBackgroundRes(R.id.tv_bq,R.drawable.bg_pl_no_bq);
                }
                // The listener is set from convert, so it is in place once the first chip is
                // drawn; a tap flips that chip's flag and notifyDataSetChanged redraws the grid.
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        if (mList.get(i).isChecked()){
                            mList.get(i).setChecked(false);
                        }else {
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
        mViewBind.rvBq.setAdapter(adapter);
    }
}
