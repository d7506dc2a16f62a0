/*
 * Binds goods search results into a quick-adapter list. Each row gets the goods name and a fixed
 * mall icon. The name is then rendered again with every non-overlapping occurrence of the search
 * keyword coloured and made bold. The keyword is passed in at construction. The highlighting
 * routine is static, so it works on any TextView.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.mall.bean.GoodsSearchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallSearchAdapter extends BaseQuickAdapter<GoodsSearchBean.GoodsSearchData, BaseViewHolder> {


    /**
     * Keyword to highlight in every row. When it is empty or null, titles stay plain text.
     */
    private String mKeywords;

    public MallSearchAdapter(int layoutResId, List<GoodsSearchBean.GoodsSearchData> data,String keywords) {
        super(layoutResId, data);
        mKeywords=keywords;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSearchBean.GoodsSearchData item) {

        helper.setText(R.id.tv_title, item.getGoods_name());
        helper.setImageResource(R.id.iv_type, R.mipmap.icon_shopping_mall);
        // Runs after the plain setText, so when the name contains the keyword the spanned text
        // replaces it.
        setTextviewColorAndBold((TextView) helper.getView(R.id.tv_title), mKeywords, item.getGoods_name());
    }


    /**
     * Returns without touching the view when searchstr is empty. When keyword is empty, it shows
     * searchstr unstyled.
     */
    public static void setTextviewColorAndBold(TextView textView, String keyword, String searchstr) {
        if (TextUtils.isEmpty(searchstr)) {
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            textView.setText(searchstr);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(searchstr);
        // 匹配第一個出現的位置
        int start = searchstr.indexOf(keyword);

        // 如果包含: 設置顏色和加粗
        if (start >= 0) {
            //此時需要循環判斷還有關鍵詞？
            /*
             * keyword內容不為空且不為null的情況下
             * 繼續判斷searchstr中是否還包含關鍵詞
             * */
            while (start < searchstr.length() && start >= 0) {
                // Each match needs new span objects, because one span instance can cover only a
                // single range in a builder.
                ForegroundColorSpan clfColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                // Matches never overlap, because the next search starts after the previous match.
                // For example, searchstr "aaa" with keyword "aa" matches at 0, spanning [0,2). The
                // next indexOf from 2 finds nothing, so only the first two characters are styled.
                builder.setSpan(clfColorSpan, start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //加粗
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, keyword.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //設置內容
                textView.setText(builder);
                //繼續向後匹配,如果有就繼續循環直到結尾,此時的start需要考慮到他之前截取過的length
                start = searchstr.indexOf(keyword, start + keyword.length());
            }
        } else {
            //否則直接賦值原始內容
            textView.setText(searchstr);
        }

    }
}
