/*
 * Binds question entries to the rows of a BaseQuickAdapter list, filling in the question text, an
 * answer-count label and the creation date of each item.
 */
package cn.com.lanvedex.adapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.QuestionListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 功能描述: 问题列表适配器
 */
public class QuestionListAdapter extends BaseQuickAdapter<QuestionListBean.DataEntity.DataBean, BaseViewHolder> {

    public QuestionListAdapter(int layoutResId, List<QuestionListBean.DataEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionListBean.DataEntity.DataBean item) {
        helper.setText(R.id.questionTitle, item.getContent());
        // The answer list must be non-null; three answers show "3回答" and an empty list shows
        // "暂无回答".
        if (item.getAnswers().size() > 0) {
            helper.setText(R.id.answerCount, item.getAnswers().size() + "回答");
        }else {
            helper.setText(R.id.answerCount,"暂无回答");
        }
        // Keeps only the first ten characters of create_time, so the value must be at least that
        // long; a "YYYY-MM-DD hh:mm:ss" value shows as "YYYY-MM-DD".
        helper.setText(R.id.tagTime, "提问日期：" + item.getCreate_time().substring(0,10));
    }
}
