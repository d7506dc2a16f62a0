/*
 * Lets the user pick a region level by level (province, city, district, then a fourth level) from
 * one list. The first level loads on start. Each tap on an item stores that choice, updates its
 * header label, posts an AreaSelectEvent on the "mall_area_select" bus channel and requests the
 * children of the tapped id. Every response refills the shared list in place and tags its items
 * with the level the server returned, and that level decides how the next tap is handled. A tap at
 * level 3, or a child list that comes back empty, ends the flow by dismissing the dialog.
 */
package cn.com.lanvedex.module.mall.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.DialogMallAreaSelectBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.MallAreaSelectAdapter;
import cn.com.lanvedex.module.mall.bean.AreaLevelBaseBean;
import cn.com.lanvedex.module.mall.bean.AreaSelectBean;
import cn.com.lanvedex.module.mall.bean.AreaSelectEvent;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallAreaSelectDialog extends AttachDialogFragment<DialogMallAreaSelectBinding> {

    private MallAreaSelectAdapter adapter;

    /**
     * Names and ids of the current choice at each level. Ids start at 0 and are set only by taps
     * or cleared by empty responses, while names may also come from the arguments. An empty name
     * with id 0 is what a cleared level posts.
     */
    private String province, city, district, twon;
    private int province_id, city_id, district_id, twon_id;
    /**
     * This same list object is handed to the adapter, so the callbacks clear and refill it and
     * then call notifyDataSetChanged instead of giving the adapter a new list.
     */
    private List<AreaSelectBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    /**
     * Only the three names are passed; no ids are, so every id stays 0 until the user taps an
     * item.
     */
    public static MallAreaSelectDialog newInstance(String province, String city, String district) {
        MallAreaSelectDialog dialog = new MallAreaSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString("province", province);
        bundle.putString("city", city);
        bundle.putString("district", district);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected DialogMallAreaSelectBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogMallAreaSelectBinding.inflate(LayoutInflater.from(mContext), container, attachToRoot);
    }

    @Override
    protected void initView() {
        // A missing or empty name shows the bare level label, so each header always ends in ">".
        Bundle bundle = getArguments();
        if (bundle != null) {
            province = bundle.getString("province");
            if (TextUtils.isEmpty(province)) {
                mViewBind.tvProvince.setText("省>");
            } else {
                mViewBind.tvProvince.setText(province + ">");
            }
            city = bundle.getString("city");
            if (TextUtils.isEmpty(city)) {
                mViewBind.tvCity.setText("市>");
            } else {
                mViewBind.tvCity.setText(city + ">");
            }
            district = bundle.getString("district");
            if (TextUtils.isEmpty(district)) {
                mViewBind.tvDistrict.setText("区>");
            } else {
                mViewBind.tvDistrict.setText(district + ">");
            }
        }

        initAdapter();
        // Always starts from the first level, even when names were passed in, so the list does not
        // open on a previously chosen city.
        getProvinceData();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        adapter = new MallAreaSelectAdapter(mContext, list);
        mViewBind.rvAddress.setLayoutManager(layoutManager);
        mViewBind.rvAddress.setAdapter(adapter);
        adapter.setOnItemClickListener(new MallAreaSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, AreaSelectBean bean) {
                // The level was set on the item when its list loaded. Levels 0 to 2 drill down
                // with a new request; 3 is the last level and closes the dialog without one.
                switch (bean.getLevel()) {
                    case 0:
                        // Asks for the children of the tapped item; the level in that response is
                        // copied onto each child and picks the case for the next tap.
                        getRegionData(bean.getId() + "");
                        province = bean.getName();
                        province_id = bean.getId();
                        mViewBind.tvProvince.setText(bean.getName() + ">");
                        LiveEventBus.get("mall_area_select").post(new AreaSelectEvent(0, province,province_id));
                        break;
                    case 1:
                        getRegionData(bean.getId() + "");
                        city = bean.getName();
                        city_id = bean.getId();
                        mViewBind.tvCity.setText(bean.getName() + ">");
                        LiveEventBus.get("mall_area_select").post(new AreaSelectEvent(1, city,city_id));
                        break;
                    case 2:
                        getRegionData(bean.getId() + "");
                        district = bean.getName();
                        district_id = bean.getId();
                        mViewBind.tvDistrict.setText(bean.getName() + ">");
                        LiveEventBus.get("mall_area_select").post(new AreaSelectEvent(2, district,district_id));
                        break;
                    case 3:
                        twon = bean.getName();
                        twon_id = bean.getId();
                        // The event is posted before dismiss, so listeners receive the last level
                        // before the dialog goes away.
                        LiveEventBus.get("mall_area_select").post(new AreaSelectEvent(3, twon,twon_id));
                        dismiss();
                        break;
                }
            }
        });

    }

    /**
     * 获取一级地址
     */
    private void getProvinceData() {
        HashMap<String, Object> maps = new HashMap<>();
        // The stored user token goes out as access_token on both requests.
        maps.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.MALL_GETPROVINCE, maps, 1, new MyListHttpCallback<AreaSelectBean>() {
            @Override
            public void onSuccess(List<AreaSelectBean> bean) {
                // A null or empty result leaves the list and adapter as they were, so the dialog
                // keeps showing its previous items.
                if (bean != null && bean.size() > 0) {
                    list.clear();
                    list.addAll(bean);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setLevel(0);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 获取地址下级地址
     */
    private void getRegionData(String parent_id) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("access_token", ShareUtils.getUserToken(mContext));
        maps.put("parent_id", parent_id);
        HttpHelper.ob().post(SrvUrl.MALL_GETREGIONBYPARENTID, maps, 1, new HttpCallback<AreaLevelBaseBean>() {
            @Override
            public void onSuccess(AreaLevelBaseBean bean) {
                // Only code 1 is handled; any other code leaves the list, the stored choices and
                // the dialog untouched.
                if (bean.getCode() == 1) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        list.clear();
                        list.addAll(bean.getData());
                        for (int i = 0; i < list.size(); i++) {
                            // Every child gets the response's level rather than one of its own, so
                            // the click switch relies on the server sending the right level.
                            list.get(i).setLevel(bean.getLevel());
                        }
                    } else {
                        // An empty child list means the tapped parent has nothing below it, so
                        // each deeper stored choice is reset to "" and 0 and posted. Example: a
                        // city with no districts returns level 2 with no data, so district and the
                        // fourth level are cleared, two events go out, and the dialog closes.
                        if (bean.getLevel() == 1) {
                            city = "";
                            city_id =0;
                            LiveEventBus.get("mall_area_select").post(new AreaSelectEvent(1, city,city_id));

                            district = "";
                            district_id =0;
                            LiveEventBus.get("mall_area_select").post(new AreaSelectEvent(2, district,district_id));

                            twon = "";
                            twon_id =0;
                            LiveEventBus.get("mall_area_select").post(new AreaSelectEvent(3, twon,twon_id));

                        }
                        if (bean.getLevel() == 2) {
                            district = "";
                            district_id =0;
                            LiveEventBus.get("mall_area_select").post(new AreaSelectEvent(2, district,district_id));

                            twon = "";
                            twon_id =0;
                            LiveEventBus.get("mall_area_select").post(new AreaSelectEvent(3, twon,twon_id));
                        }
                        if (bean.getLevel()==3){
                            twon = "";
                            twon_id =0;
                            LiveEventBus.get("mall_area_select").post(new AreaSelectEvent(3, twon,twon_id));

                        }
                        // Dismisses for any empty response, including a level outside 1 to 3 where
                        // nothing is reset.
                        dismiss();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Full width and 80% of the screen height: a 2000 px tall display gives 1600, and the cast
        // drops any fraction.
        int height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,height);

        getDialog().setCanceledOnTouchOutside(true);
    }
}
