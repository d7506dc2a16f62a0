/*
 * Shows a hotel's photo gallery. It posts the client token and the "hotelId" extra to the
 * hotel-image endpoint, shows a loading dialog during the request, and fills a two-column grid
 * with the returned images. On success it copies every image URL into picList in list order.
 * Tapping a cell opens BigImagePagerActivity with that list and the tapped position.
 */
package cn.com.lanvedex.hotel.details;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HotelPhotoBean;
import cn.com.lanvedex.databinding.ActivityHotelPhotoBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.view.BigImagePagerActivity;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotelPhotoActivity extends BaseActivity<ActivityHotelPhotoBinding> {

    /**
     * Holds the image URLs in the same order as the grid's data, so a grid position is also an
     * index into this list for the pager.
     */
    private List<String> picList = new ArrayList<>();
    private String mHotelId;

    @Override
    protected ActivityHotelPhotoBinding getViewBinding() {
        return ActivityHotelPhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mHotelId = getIntent().getStringExtra("hotelId");
        setOnClick();
        getPicData();
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    /**
     * Runs once from initActivity, after the back handler has been set.
     */
    private void getPicData() {
        // The loading dialog is hidden in onSuccess and in onFailed.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("hotel_id", mHotelId);

        HttpHelper.ob().post(SrvUrl.home_hotel_image, map, new MyListHttpCallback<HotelPhotoBean>() {
            @Override
            public void onSuccess(List<HotelPhotoBean> beanList) {
                hideDialog();
                // The grid has two columns, and its layout manager and adapter are attached only
                // after data arrives.
                mViewBind.rvJdXc.setLayoutManager(new GridLayoutManager(mContext, 2));
                CommonAdapter<HotelPhotoBean> mAdapter = new CommonAdapter<HotelPhotoBean>(mContext, R.layout.item_hotel_photo, beanList) {
                    @Override
                    protected void convert(ViewHolder holder, HotelPhotoBean bean, int position) {
                        ImageView img_pic = holder.getView(R.id.iv_pic);

                        // The placeholder and the error image are the same default picture, so a
                        // cell whose URL failed looks the same as one still loading.
                        IHelper.ob().load(ImgC.New(mContext)
                                .error(R.mipmap.icon_hotel_mr4)
                                .placeholder(R.mipmap.icon_hotel_mr4)
                                .url(bean.getImage_url())
                                .view(img_pic));
                    }
                };
                mViewBind.rvJdXc.setAdapter(mAdapter);

                // This loop runs inside onSuccess before any tap can be handled, which keeps
                // picList aligned with beanList: element i of both is the same photo.
                for(int i = 0; i < beanList.size(); i++) {
                    picList.add(beanList.get(i).getImage_url());
                }

                mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        // Passes the full URL list and the tapped index, so tapping the third cell
                        // opens the pager at index 2.
                        BigImagePagerActivity.startImagePagerActivity(HotelPhotoActivity.this, picList,i);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        return false;
                    }

                });
            }

            @Override
            public void onFailed(String error) {
                // Hides the dialog after the base failure handling, so a failed load leaves an
                // empty grid rather than a dialog that stays up.
                super.onFailed(error);
                hideDialog();
            }
        });
    }
}
