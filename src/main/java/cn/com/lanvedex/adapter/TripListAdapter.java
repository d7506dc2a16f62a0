/*
 * Binds trip entries to a BaseQuickAdapter list, choosing scenic-spot or hotel fields by the
 * entry's otype, and loads the entry's image with a fallback icon.
 */
package cn.com.lanvedex.adapter;

import android.widget.ImageView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.TripBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.List;

/**
 * 功能描述: 行程清单适配器
 */
public class TripListAdapter extends BaseQuickAdapter<TripBean.DataEntity, BaseViewHolder> {
    public TripListAdapter(int layoutResId, List<TripBean.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TripBean.DataEntity item) {
        ImageView image_type = helper.getView(R.id.iv_type);
        // otype 1 reads the scenic object and otype 3 reads the hotel object, and each must be
        // non-null for its type. Any other value fills none of these text views and does not set
        // the type icon.
        if (item.getOtype() == 1) {
            helper.setText(R.id.Name, item.getScenic().getName());
            helper.setText(R.id.time, "开放时间: " + item.getScenic().getOpen_time());
            helper.setText(R.id.tvAcceptTime, "下单时间：" + item.getCreate_time());
            image_type.setImageResource(R.mipmap.icon_xc_jd);
        } else if (item.getOtype() == 3) {
            helper.setText(R.id.Name, item.getHotel().getName());
            // Shows "入住时间: <from_date> — <end_date>", with both dates displayed exactly as stored.
            helper.setText(R.id.time, "入住时间: " + item.getFrom_date() +" — "+ item.getEnd_date());
            helper.setText(R.id.tvAcceptTime, "下单时间：" + item.getCreate_time());
            image_type.setImageResource(R.mipmap.icon_order_hotel);
        }

        // mContext comes from BaseQuickAdapter, and a failed load shows icon_tg_list_mr instead of
        // the image.
        IHelper.ob().load(ImgC.New(mContext).url(item.getImage()).error(R.mipmap.icon_tg_list_mr)
                .view((ImageView) helper.getView(R.id.imageview)));

    }
}
