/*
 * Fetches the photo album of the store whose id arrives as the "storeId" extra and shows it as a
 * two-column grid. getPicData posts the store id, and on success builds the adapter over the
 * returned list while copying each image URL into picList. Tapping a cell opens
 * BigImagePagerActivity on picList at the tapped position, which works because both lists keep one
 * order. A loading dialog covers the request and is hidden on success and on failure.
 */
package cn.com.lanvedex.group;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HotelPhotoBean;
import cn.com.lanvedex.databinding.ActivityShopAlbumBinding;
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

public class ShopAlbumActivity extends BaseActivity<ActivityShopAlbumBinding> {
    /**
     * URLs in the same order as the grid items, so an adapter position is also an index here;
     * filled only in the success callback.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Read once in initActivity before the request; getStringExtra leaves it null when the extra
     * is absent.
     */
    private String mStoreId;

    @Override
    protected ActivityShopAlbumBinding getViewBinding() {
        return ActivityShopAlbumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mStoreId = getIntent().getStringExtra("storeId");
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

    private void getPicData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        // This request sends the client token rather than the user token used by the order screen.
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("store_id", mStoreId);
        HttpHelper.ob().post(SrvUrl.home_store_album, map, new MyListHttpCallback<HotelPhotoBean>() {
            @Override
            public void onSuccess(List<HotelPhotoBean> bean) {
                hideDialog();

                // Layout manager and adapter are attached only after data arrives, so the grid
                // stays empty while loading.
                mViewBind.rvJdXc.setLayoutManager(new GridLayoutManager(mContext, 2));
                CommonAdapter<HotelPhotoBean> adapter = new CommonAdapter<HotelPhotoBean>(mContext, R.layout.item_hotel_photo, bean) {
                    @Override
                    protected void convert(ViewHolder holder, HotelPhotoBean url, final int position) {
                        ImageView ivPic = holder.getView(R.id.iv_pic);
                        // Each cell shows the same default image while loading and when loading
                        // fails.
                        IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.icon_hotel_mr4).placeholder(R.mipmap.icon_hotel_mr4).url(url.getImage_url()).view(ivPic));
                    }
                };
                mViewBind.rvJdXc.setAdapter(adapter);

                // Copying in list order keeps picList index i equal to adapter position i; tapping
                // the third cell gives position 2 and opens the pager on the third URL.
                for (int i = 0; i < bean.size(); i++) {
                    picList.add(bean.get(i).getImage_url());
                }

                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        BigImagePagerActivity.startImagePagerActivity(ShopAlbumActivity.this, picList, position);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Returning false leaves long presses unhandled.
                        return false;
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });
    }

}
