/*
 * Shows a pull-to-refresh list of nearby shops fetched from the Discover/surroundShop endpoint
 * with the label supermarket, one page per request. onCreateView reads the client token once and,
 * if it is not empty, loads page 1; the refresh listener reuses that same token. initrefresh
 * rebuilds the adapter from a fresh page and attaches it to the list, while initloadMore only
 * appends to an adapter that already exists. The page counter and the adapter field are therefore
 * the state shared between the two. The coordinates come from static fields on Constant and are
 * sent with every request.
 */
package cn.com.lanvedex.views.fragment.Home.Found;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.city.CommonAdapter;
import cn.com.lanvedex.adapter.city.OnItemClickListener;
import cn.com.lanvedex.adapter.city.ViewHolder;
import cn.com.lanvedex.bean.DiscoverFoodResults;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.discover.DiscoverFoodDetailActivity;

import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class TheStoreFragment extends BaseFragment {
    @BindView(R.id.food_rv)
    RecyclerView mFoodRv;
    @BindView(R.id.food_pull)
    PullToRefreshLayout mFoodPull;
    Unbinder unbinder;
    /**
     * keyWords, lable and select are never changed in this class, so every request sends the same
     * filter values. page starts at 1.
     */
    private String keyWords = "";
    private int page=1;
    private String lable="supermarket";
    private int select;
    private LoadingDialog dialog;
    private FragmentActivity activity;
    /**
     * This list is set only by initrefresh. It is the list the adapter was built from, and item
     * clicks read the shop id and name from it by position.
     */
    private List<DiscoverFoodResults.DataEntity.DataEntity1> mydatas;
    /**
     * The adapter is null until the first refresh response arrives, and initloadMore appends
     * nothing while it is null.
     */
    private CommonAdapter<DiscoverFoodResults.DataEntity.DataEntity1> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater from = LayoutInflater.from(getContext());
        View view = from.inflate(R.layout.fragment_food, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        dialog = new LoadingDialog(getActivity());
        mFoodRv.setLayoutManager(new LinearLayoutManager(activity));
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        // With an empty token no first load is made, but a later pull still sends the same token.
        if (!TextUtils.isEmpty(clientToken)) {
            initrefresh(clientToken,page);
        }
        mFoodPull.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // A pull-down restarts at page 1 and replaces the whole list. The refresh
                // indicator closes as soon as the request is sent, not when the response arrives.
                page = 1;
                initrefresh(clientToken,page);
                mFoodPull.finishRefresh();
            }
            @Override
            public void loadMore() {
                // The field is advanced before the request is sent. For example, after the first
                // load, two pulls up ask for pages 2 and 3, and a refresh sets the counter back to
                // 1. A failed request leaves the counter where it is.
                page++;
                initloadMore(clientToken,page);
                mFoodPull.finishLoadMore();
            }
        });
        return view;
    }

    /**
     * The page parameter shadows the field, so the value sent is the one passed in.
     */
    private void initloadMore(String clientToken, int page) {
        OkHttpUtils
                .get()
                .url(SrvUrl.base_url + "Discover/surroundShop")
                .addParams("access_token", clientToken)
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .addParams("label", lable)
                .addParams("select", select + "")
                .addParams("keywords", keyWords)
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Gson parses the whole body into DiscoverFoodResults, and the inner data
                        // list is taken from it. A null list is treated as the end of the results
                        // and only shows a toast.
                        List<DiscoverFoodResults.DataEntity.DataEntity1> data = new Gson().fromJson(response, DiscoverFoodResults.class).getData().getData();
                        if (data==null){
                            Toast.makeText(getContext(), "已经全部加载完毕", Toast.LENGTH_SHORT).show();
                        }else if (adapter != null) {
                            // Appends to the adapter's own list and redraws the rows.
                            adapter.getDatas().addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initrefresh(String clientToken, int page) {
        // The loading dialog is dismissed in both onResponse and onError, so it closes whether the
        // request succeeds or fails.
        dialog.show("加载中");
        OkHttpUtils
                .get()
                .url(SrvUrl.base_url + "Discover/surroundShop")
                .addParams("access_token", clientToken)
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .addParams("label", lable)
                .addParams("select", select + "")
                .addParams("keywords", keyWords)
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialog.dismiss();
                        mydatas = new Gson().fromJson(response, DiscoverFoodResults.class).getData().getData();
                        // A new adapter is built on every refresh, replacing the previous one
                        // along with any pages appended to it.
                        adapter = new CommonAdapter<DiscoverFoodResults.DataEntity.DataEntity1>(activity, R.layout.item_food, mydatas) {

                            @Override
                            public void convert(ViewHolder holder, DiscoverFoodResults.DataEntity.DataEntity1 entity) {
                                //图片
                                xUitlsImagerLoaderUtils.displayRound(getActivity(), (ImageView) holder.getView(R.id.picture),  SrvUrl.imageUrl1 + entity.getImgurl(), 5);
                                holder.setText(R.id.hotelname, entity.getName());
                                holder.setText(R.id.hoteltext, subUtils.sub(entity.getPrice()) + "/人");
                                // Zero on either coordinate is taken to mean no location, so the
                                // row shows 0km instead of the server's distance.
                                if (Constant.Longitude == 0 || Constant.Latitude == 0) {
                                    holder.setText(R.id.hotelstar, "0km");
                                } else {
                                    holder.setText(R.id.hotelstar, entity.getDistance() + "km");
                                }
                                holder.setText(R.id.text,entity.getAddress());
                                final SimpleRatingBar hotelStars = (SimpleRatingBar) holder.getView(R.id.scnenStars);
                                // 仅作展示，不可手动评分
                                hotelStars.setIndicator(true);
                                // The rating goes through String.valueOf and Float.parseFloat, so
                                // any value whose text is a number works; text that is not a
                                // number throws here.
                                hotelStars.setRating(Float.parseFloat(String.valueOf(entity.getRating())));
                                hotelStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        // A change that leaves the bar at 0 is raised to 1, so
                                        // through this listener the shown rating never rests at
                                        // zero.
                                        if (hotelStars.getRating() == 0) {
                                            hotelStars.setRating(1);
                                        }
                                    }
                                });
                            }
                        };
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                // Quick repeat taps are ignored, so one click opens one detail
                                // screen. The intent carries the shop id, the name and the current
                                // coordinates.
                                if (!OnClickUtils.isFastDoubleClick()) {
                                    Intent intent=new Intent(activity,DiscoverFoodDetailActivity.class);
                                    intent.putExtra("shopId",mydatas.get(position).getId());
                                    intent.putExtra("shopTitle",mydatas.get(position).getName());
                                    intent.putExtra("longitude",Constant.Longitude);
                                    intent.putExtra("latitude",Constant.Latitude);
                                    startActivity(intent);
                                }
                            }
                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                // Returning false leaves long presses unhandled.
                                return false;
                            }
                        });
                        // The response can arrive after onDestroyView, when unbind has already set
                        // mFoodRv to null. The adapter is then kept but not attached to any list.
                        if (mFoodRv == null) {
                            return;
                        }
                        mFoodRv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, which is why the late network callback checks mFoodRv for
        // null.
        unbinder.unbind();
    }
}
