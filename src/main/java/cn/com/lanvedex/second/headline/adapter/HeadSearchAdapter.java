/*
 * Lists search results and highlights the search key inside each title. The key is fixed when the
 * adapter is built. Convert sets the plain title, then the static helper replaces it with a styled
 * copy in which every match is bold and recoloured.
 */
package cn.com.lanvedex.second.headline.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.second.headline.bean.HeadSearchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeadSearchAdapter extends BaseQuickAdapter<HeadSearchBean, BaseViewHolder> {
    /**
     * The key is given at construction and is never changed in this class.
     */
    private String mKey;

    public HeadSearchAdapter(int layoutResId, List<HeadSearchBean> data, String key) {
        super(layoutResId, data);
        this.mKey = key;
    }


    @Override
    protected void convert(BaseViewHolder helper, HeadSearchBean item) {
        // The plain title is set first, so the view is filled even when the helper returns early
        // on empty text.
        helper.setText(R.id.tv_title,item.getTitle());
        TextView tv_title = helper.getView(R.id.tv_title);
        setTextviewColorAndBold(tv_title,mKey,item.getTitle());
    }
    public static void setTextviewColorAndBold(TextView view, String keyword, String fulltext) {
        // With empty text, the view keeps whatever it already shows.
        if (TextUtils.isEmpty(fulltext)) {
            return;
        }
        if (!TextUtils.isEmpty(keyword)) {
            SpannableStringBuilder style = new SpannableStringBuilder(fulltext);
            // Matching is literal and case-sensitive through indexOf.
            int start = fulltext.indexOf(keyword);
            if (start >= 0) {
                while (start < fulltext.length() && start >= 0) {
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), start,
                            start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(new StyleSpan(Typeface.BOLD), start, start
                            + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    view.setText(style);
                    // The next search starts after the current match, so matches never overlap:
                    // the key "aa" in "aaaa" marks positions 0 and 2. Each pass sets the text
                    // again with the spans added so far.
                    start = fulltext.indexOf(keyword, start + keyword.length());// 查找整个字符串
                }
            } else {
                view.setText(fulltext);
            }
        } else {
            view.setText(fulltext);
        }
    }
}
