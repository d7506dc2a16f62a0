/*
 * Fills the right-hand pane of a category screen as a sectioned list: header rows name a category,
 * and item rows show a subcategory image and name. Tapping either kind opens ItemActivity with id
 * and title extras. A header takes both extras from its encoded header string, and an item takes
 * them from its ScrollItemBean.
 */
package cn.com.lanvedex.module.takeout.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.takeout.activity.ItemActivity;
import cn.com.lanvedex.module.takeout.activity.TackCategories;
import cn.com.lanvedex.module.takeout.bean.CategItem;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.List;

public class ScrollRightAdapter extends BaseSectionQuickAdapter<CategItem, BaseViewHolder> {
    private Context Context;

    public ScrollRightAdapter(int layoutResId, int sectionHeadResId, List<CategItem> data, TackCategories activity) {
        super(layoutResId, sectionHeadResId, data);
        this.Context = activity;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CategItem item) {
        // The header string must contain a '-': the name is everything before the first one and
        // the id is everything after the last one. "Fruit-Veg-15" gives the name "Fruit" and the
        // id "15"; with no '-', the substring call throws.
        final String id = item.header.substring(item.header.lastIndexOf("-") + 1);
        final String header = item.header.substring(0, item.header.indexOf("-"));
        Log.e("sss", "header:" + header + "    id:" + id);
        helper.setText(R.id.right_title, header);
        helper.setOnClickListener(R.id.right_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, ItemActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("title", header);
                mContext.startActivity(intent);
            }

        });
    }

    @Override
    protected void convert(BaseViewHolder helper, CategItem item) {
        final CategItem.ScrollItemBean t = item.t;
        IHelper.ob().load(ImgC.New(mContext).url(t.Rimage)
                .view((ImageView) helper.getView(R.id.img)));
        helper.setText(R.id.right_text, t.Rname);
        helper.setOnClickListener(R.id.item_onright, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("sss", "222" + t.Rname + "   打印左边name:" + t.Lname);
                Intent intent = new Intent();
                intent.setClass(mContext, ItemActivity.class);
                // Rid is turned into a string so that both tap paths put the id extra as a String.
                intent.putExtra("id", "" + t.Rid);
                intent.putExtra("title", t.Rname);
                mContext.startActivity(intent);
            }
        });

    }
}
