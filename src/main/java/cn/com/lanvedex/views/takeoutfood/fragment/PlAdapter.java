/*
 * Lists images: each String item is drawn into the R.id.image view of a row built from the given
 * layout resource, using the activity passed to the constructor.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Activity handed to the image loader for every row.
     */
    private Activity mActivity;
    public PlAdapter(int layoutResId, @Nullable List<String> data,Activity activity) {
        super(layoutResId, data);
        this.mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.image);
        // Loads the item through xUitlsImagerLoaderUtils.displayRound, passing the held activity
        // and 5.
        xUitlsImagerLoaderUtils.displayRound(mActivity,imageView,item,5);
    }
}
