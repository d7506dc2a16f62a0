/*
 * Shows takeout store categories fetched for the current position. On start the activity wires the
 * back button, gives the list a vertical layout, then posts the client token and coordinates to
 * STORECLASS_INFO. The adapter is only created when that reply arrives, so the list stays empty
 * until then.
 */
package cn.com.lanvedex.module.takeout.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.base.HttpHelper;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.lanvedex.R;
import cn.com.lanvedex.Constants;
import cn.com.lanvedex.databinding.ActivityTackCategoriesBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.adapter.ScrollRightAdapter;
import cn.com.lanvedex.module.takeout.bean.CategItem;
import cn.com.lanvedex.module.takeout.bean.StoreClassbean;
import cn.com.lanvedex.utils.ShareUtils;

/**
 * All takeout store categories, one header per category; a header opens ItemActivity for it.
 */
public class TackCategories extends BaseActivity<ActivityTackCategoriesBinding> {

    @Override
    protected ActivityTackCategoriesBinding getViewBinding() {
        return ActivityTackCategoriesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        mViewBind.rv2.setLayoutManager(new LinearLayoutManager(mContext));
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        // String concatenation turns the numeric Constants coordinates into text before they are
        // posted.
        map.put("longitude", "" + Constants.Longitude);
        map.put("latitude", "" + Constants.Latitude);
        HttpHelper.ob().post(SrvUrl.STORECLASS_INFO, map, new MyListHttpCallback<StoreClassbean.DataBean>() {
            @Override
            public void onSuccess(List<StoreClassbean.DataBean> data) {
                List<CategItem> items = new ArrayList<>();
                for (StoreClassbean.DataBean d : data) {
                    // Every row is a header whose text joins name and id with a hyphen; for
                    // example, name Snacks and id 7 give "Snacks-7". An empty reply yields an
                    // adapter with no rows.
                    items.add(new CategItem(true, d.getStoreclass_name() + "-" + d.getStoreclass_id()));
                }
                // The adapter receives the row layout, the header layout, the rows and this
                // activity.
                mViewBind.rv2.setAdapter(new ScrollRightAdapter(R.layout.scroll_right, R.layout.layout_right_title, items, TackCategories.this));
            }
        });
    }
}
