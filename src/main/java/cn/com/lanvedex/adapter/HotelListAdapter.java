/*
 * Binds one hotel per list row. The title is HTML markup that sets the name in dark grey, then
 * padding spaces, then the rating in smaller blue-grey text. The row also shows the rating again
 * on its own, the address, the minimum price with a yuan sign, a cover image with a fallback
 * picture, and a nested list of facility tags.
 */
package cn.com.lanvedex.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.HotelListBean;
import cn.com.lanvedex.view.ListLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HotelListAdapter extends BaseQuickAdapter<HotelListBean.HotelListChildBean, BaseViewHolder> {

    public HotelListAdapter(int layoutResId, List<HotelListBean.HotelListChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotelListBean.HotelListChildBean hotelListChildBean) {

        holder.setText(R.id.hotelName, Html.fromHtml("<font color=\"#323232\">" + hotelListChildBean.getName() + "          </font>" +
                "<small><font color=\"#62708C\">" + hotelListChildBean.getRating() + "</small></font>")
        );
        holder.setText(R.id.hotelType, hotelListChildBean.getRating());
        holder.setText(R.id.hotelAddress, hotelListChildBean.getAddress());
        holder.setText(R.id.hotelPrice, "¥" + hotelListChildBean.getMinprice());

        ImageView imageView = holder.getView(R.id.hotelImg);

        IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.icon_hotel_list_mr)
                .placeholder(R.mipmap.icon_hotel_list_mr).url(hotelListChildBean.getImage())
                .view(imageView));

        RecyclerView rv_hotel_device=holder.getView(R.id.rv_hotel_device);
        ListLayoutManager linearLayoutManager=new ListLayoutManager();
        // Auto-measure lets the layout manager size the nested RecyclerView to its tag children
        // inside the outer row, instead of the list needing a fixed height.
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_hotel_device.setLayoutManager(linearLayoutManager);
        // A new tag adapter is created on each bind over the item's device strings, and each
        // string is shown as one label.
        List<String> tempdeviceList=hotelListChildBean.getDevice();
        CommonAdapter commonAdapter=new CommonAdapter<String>(mContext,R.layout.item_home_fl_bq,tempdeviceList) {
            @Override
            protected void convert(ViewHolder holder, String bean, int position) {
              holder.setText(R.id.tv_ss_content,bean);
            }
        };
        rv_hotel_device.setAdapter(commonAdapter);


    }
}
