/*
 * Lists search suggestions, each with a type icon and its name, with every occurrence of the key
 * given at construction shown dark and bold.
 */
package cn.com.lanvedex.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.HomeSearchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 猜你想搜，搜索联想适配器
 */
public class HomeSearchAdapter extends BaseQuickAdapter<HomeSearchBean, BaseViewHolder> {

    /**
     * The key stays fixed for the adapter's life; a new key needs a new adapter.
     */
    private String mKey = null;

    public HomeSearchAdapter(int layoutResId, List<HomeSearchBean> data, String key) {
        super(layoutResId, data);
        this.mKey = key;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSearchBean item) {

        helper.setText(R.id.tv_title, item.getName());
        int type = item.getType();
        // Types 1 and 3 share an icon; any other type leaves the icon the recycled view had.
        switch (type) {
            case 1:
                helper.setImageResource(R.id.iv_type, R.mipmap.icon_ss_jd);
                break;
            case 2:
                helper.setImageResource(R.id.iv_type, R.mipmap.icon_search_type);
                break;
            case 3:
                helper.setImageResource(R.id.iv_type, R.mipmap.icon_ss_jd);
                break;
            default:
                break;
        }
        setTextviewColorAndBold(helper.getView(R.id.tv_title), mKey, item.getName());
    }

    /**
     * 关键字高亮词色
     */
    public static void setTextviewColorAndBold(TextView view, String keyWord, String content) {
        // Empty content returns before setting any text, so the view keeps what it showed before.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (!TextUtils.isEmpty(keyWord)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
            int start = 0;
            // For content "abcab" and key "ab", spans go on 0 to 2 and 3 to 5; the next search
            // starts at 5, finds nothing and ends the loop. Matches never overlap because each
            // search resumes after the last match.
            start = content.indexOf(keyWord);
            if (start >= 0) {
                int end = keyWord.length();
                while (start < content.length() && start >= 0) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = content.indexOf(keyWord, start + end);
                    view.setText(spannableStringBuilder
                    );
                }
            } else {
                // Without a match, as with an empty key below, plain text is set so no old spans
                // remain.
                view.setText(content);
            }
        } else {
            view.setText(content);
        }
    }
}
