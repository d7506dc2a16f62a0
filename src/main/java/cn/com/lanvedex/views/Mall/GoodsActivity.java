/*
 * Shows a three-column grid of goods entries that onCreate fetches once from SrvUrl.goods_type,
 * using the client token. When the reply code is 1, Gson parses the whole body into GoodsBean, and
 * its data list backs a CommonAdapter that loads each entry's image and name. Tapping a cell opens
 * GoodsDetailsActivity with that entry's id and name. Any other code toasts the reply's message
 * field. The back icon finishes the screen and the search box opens MallSearchActivity.
 */
package cn.com.lanvedex.views.Mall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.GoodsBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.activity.MallSearchActivity;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.RecycleViewDivider;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.cs)
    TextView mCs;
    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    @BindView(R.id.tv_search)
    AppCompatTextView mTvSearch;
    private GoodsActivity activity;
    private Drawable drawable1, drawable2;
    private boolean isUp;
    private int all = 0;
    private CommonAdapter<GoodsBean.DataEntity> adapter;
    /**
     * Set only when a reply has code 1, and read by the click handler at the tapped position.
     */
    private List<GoodsBean.DataEntity> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods);
        ButterKnife.bind(this);
        activity = this;
        mGoodsRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Adds a one-pixel horizontal divider in the divide_gray_color colour between items.
        mGoodsRv.addItemDecoration(new RecycleViewDivider(activity, OrientationHelper.HORIZONTAL, 1,
                getResources().getColor(R.color.divide_gray_color)));
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        OkHttpUtils.get()
                .url(SrvUrl.goods_type)
                .addParams("access_token", clientToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("000000", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // This reply carries its error text under "message", while the comment
                            // submit in EvaluateActivity reads "msg".
                            int code = jsonObject.getInt("code");
                            if (code == 1) {
                                // The same response text is parsed a second time, this time into
                                // the bean, and only its data list is kept.
                                list = new Gson().fromJson(response, GoodsBean.class).getData();
                                adapter = new CommonAdapter<GoodsBean.DataEntity>(activity, R.layout.item_goods, list) {
                                    @Override
                                    protected void convert(ViewHolder holder, GoodsBean.DataEntity dataEntity, int position) {
                                        //加载图片
                                        xUitlsImagerLoaderUtils.display((ImageView) holder.getView(R.id.ivHead), "https://shop.example/" + dataEntity.getImage(), true);
                                        holder.setText(R.id.name, dataEntity.getMobile_name());
                                    }
                                };
                                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        // The adapter was built from this same list, so a cell's
                                        // position is its index here: tapping the third cell sends
                                        // list.get(2)'s id and name.
                                        startActivity(new Intent(activity, GoodsDetailsActivity.class).putExtra("id", list.get(position).getId())
                                                .putExtra("name", list.get(position).getMobile_name()));
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        return false;
                                    }
                                });
                                mGoodsRv.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(activity, jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is only logged, and the grid stays
                            // without an adapter.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.cs, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                startActivity(new Intent(activity, MallSearchActivity.class));
                break;
        }

    }
}
