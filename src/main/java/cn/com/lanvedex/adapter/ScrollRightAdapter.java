/*
 * Feeds a sectioned list in which header rows and item rows both open ItemActivity with an id
 * extra. Each CategItem is either a header, whose text encodes a title and an id joined by a dash,
 * or a wrapper around a ScrollItemBean with a name, an image and an id. The base section adapter
 * calls convertHead for header rows and convert for item rows. Clicks start activities through the
 * base adapter's mContext.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.CategItem;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.takeoutfood.activity.ItemActivity;
import cn.com.lanvedex.views.takeoutfood.activity.TackCategories;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScrollRightAdapter extends BaseSectionQuickAdapter<CategItem,BaseViewHolder>  {


    private Context Context;



    public ScrollRightAdapter(int layoutResId, int sectionHeadResId, List<CategItem> data, TackCategories mContext) {
        super(layoutResId, sectionHeadResId, data);
      Context=mContext;
    }



    @Override
    protected void convertHead(BaseViewHolder helper, final CategItem item) {

        // The header is split at its dashes: the id is everything after the last dash and the
        // title everything before the first. For example, "Drinks-12" gives id "12" and title
        // "Drinks". A header with no dash makes indexOf return -1, and substring(0, -1) then
        // throws.
        final String id  = item.header.substring(item.header.lastIndexOf("-") + 1);
        final String header=item.header.substring(0, item.header.indexOf("-"));
        Log.e("sss","header:"+header+"    id:"+id);
        helper.setText(R.id.right_title,header);
        helper.setOnClickListener(R.id.right_back, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mContext.startActivity(new Intent(mContext, ItemActivity.class)
                        .putExtra("id", id));
            }
        });

    }

    @Override
    protected void convert(BaseViewHolder helper, CategItem item) {

        // Item rows carry their payload in t. Rimage is loaded into the img view and Rname is
        // shown as the label.
        final   CategItem.ScrollItemBean t = item.t;

        xUitlsImagerLoaderUtils.display((ImageView) helper.getView(R.id.img), t.Rimage, true);

        helper.setText(R.id.right_text, t.Rname);


        helper.setOnClickListener(R.id.item_onright, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("sss","222"+t.Rname+"   打印左边name:"+t.Lname);
                // Rid is turned into a string with +"", so this extra has the same String type as
                // the id sent by a header click.
                mContext.startActivity(new Intent(mContext, ItemActivity.class)
                        .putExtra("id", t.Rid+""));

            }
        });
    }



}
