/*
 * Shows today's weather in detail plus a vertical list of per-day entries. initActivity wires the
 * back button and then sends one POST that carries the stored client token. The success callback
 * fills the summary text views, picks a full-screen background from the day's weather code, and
 * builds a RecyclerView whose rows each pick an icon from their own code. Everything on screen
 * except the back arrow comes from that single response, so the screen stays unfilled until it
 * arrives.
 */
package cn.com.lanvedex.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HomeWeatherBean;
import cn.com.lanvedex.databinding.ActivityWeatherDetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;

//天气详情页面
public class WeatherDetailsActivity extends BaseActivity<ActivityWeatherDetailsBinding> {

    /**
     * Supplies the generated ViewBinding for the activity_weather_details layout; the views used
     * below are reached through mViewBind.
     */
    @Override
    protected ActivityWeatherDetailsBinding getViewBinding() {
        return ActivityWeatherDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The back listener is attached before the request is sent, so the screen can be left
        // while the weather is still loading.
        setOnClick();

        getWeatherData();
    }

    private void setOnClick() {
        mViewBind.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only closes this screen; no result is handed back to the caller.
                finish();
            }
        });
    }

    private void getWeatherData() {
        // The request's only parameter is the client access token read from ShareUtils, which
        // WelcomeActivity stores after its token request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        HttpHelper.ob().post(SrvUrl.home_weather, map, new MyHttpCallback<HomeWeatherBean>() {
            @Override
            public void onSuccess(HomeWeatherBean bean) {
                // Every summary field comes from bean.getData(), while the list rows further down
                // come from bean.getList().
                HomeWeatherBean.HomeWeatherDataBean data = bean.getData();

                // Date and weekday are joined with a full-width comma, the separator used in the
                // Chinese text around it.
                mViewBind.tvDetXq.setText(data.getDate() + "，" + data.getWeek());
                // A degree sign is appended to the raw value, so a tem of "23" shows as "23°".
                mViewBind.tvDetDs.setText(data.getTem() + "°");
                mViewBind.tvDetQk.setText(data.getWea());
                // Wind direction and speed are concatenated with no separator, e.g. "东风" plus "3级"
                // shows "东风3级".
                mViewBind.tvDetFx.setText(data.getWin() + data.getWin_speed());
                mViewBind.tvDetWc.setText(data.getWaichu());
                mViewBind.tvDetSd.setText(data.getHumidity());
                mViewBind.tvDetZwx.setText(data.getUltraviolet_ray());
                mViewBind.tvDetTg.setText(data.getDressing_index());
                mViewBind.tvDetKqzl.setText(data.getAir_level());

//                wea_img
//                天气图片qing-晴bingbao-冰雹yin-阴yu-雨yun-云wu-雾xue-雪shachen-沙尘lei-雷阵雨

                switch (data.getWea_img()) {
                    // Nine codes map onto six backgrounds: fog and sand-dust share the overcast
                    // image, and hail shares the rain image. A code not listed here matches no
                    // case and leaves the background as it was.
                    case "qing": //晴
                        mViewBind.lineWeatherBg.setBackgroundResource(R.mipmap.bg_weather_detail1);
                        break;
                    case "yun":
                        mViewBind.lineWeatherBg.setBackgroundResource(R.mipmap.bg_weather_detail2);
                        break;
                    case "yin":
                    case "wu":   //雾
                    case "shachen": //沙尘
                        mViewBind.lineWeatherBg.setBackgroundResource(R.mipmap.bg_weather_detail3);
                        break;
                    case "yu":  //雨
                    case "bingbao": //冰雹
                        mViewBind.lineWeatherBg.setBackgroundResource(R.mipmap.bg_weather_detail4);
                        break;
                    case "xue":
                        mViewBind.lineWeatherBg.setBackgroundResource(R.mipmap.bg_weather_detail5);
                        break;
                    case "lei":
                        mViewBind.lineWeatherBg.setBackgroundResource(R.mipmap.bg_weather_detail6);
                        break;
                }


                //list数据
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                // The layout manager and adapter are created inside the callback, so the list has
                // nothing to show until the response arrives.
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mViewBind.rvWeather.setLayoutManager(manager);

                // Each row binds one HomeWeatherListBean from bean.getList(). Inside convert, the
                // parameter named bean shadows the outer response, so there it means the row item.
                CommonAdapter<HomeWeatherBean.HomeWeatherListBean> adapter = new
                        CommonAdapter<HomeWeatherBean.HomeWeatherListBean>(mContext, R.layout.item_weather_list, bean.getList()){
                            @Override
                            protected void convert(ViewHolder holder, HomeWeatherBean.HomeWeatherListBean bean, int position) {
                                holder.setText(R.id.tv_list_xq, bean.getWeek());
                                holder.setText(R.id.tv_list_rq, bean.getDate());
                                holder.setText(R.id.tv_list_tem1, bean.getTem1());
                                holder.setText(R.id.tv_list_tem2, bean.getTem2());

                                // Only the row at position 0 gets the accent colour #C5815B for
                                // its weekday. The else branch resets every other row to #323232,
                                // because RecyclerView reuses row views and a recycled first row
                                // would otherwise keep the accent.
                                if (position == 0){
                                    holder.setTextColor(R.id.tv_list_xq, Color.parseColor("#C5815B"));
                                }else {
                                    holder.setTextColor(R.id.tv_list_xq, Color.parseColor("#323232"));
                                }

                                ImageView ivTq = (ImageView) holder.getView(R.id.iv_tq);
                                // Unlike the background, each of the nine codes has its own icon
                                // here. An unmatched code leaves whatever image the reused row
                                // view already shows.
                                switch (bean.getWea_img()) {
                                    case "qing": //晴
                                        ivTq.setImageResource(R.mipmap.icon_wea_list1);
                                        break;
                                    case "yun": //云
                                        ivTq.setImageResource(R.mipmap.icon_wea_list2);
                                        break;
                                    case "yin": //阴天
                                        ivTq.setImageResource(R.mipmap.icon_wea_list3);
                                        break;
                                    case "yu":  //雨
                                        ivTq.setImageResource(R.mipmap.icon_wea_list4);
                                        break;
                                    case "xue": //雪
                                        ivTq.setImageResource(R.mipmap.icon_wea_list5);
                                        break;
                                    case "wu":   //雾
                                        ivTq.setImageResource(R.mipmap.icon_wea_list6);
                                        break;
                                    case "shachen": //沙尘
                                        ivTq.setImageResource(R.mipmap.icon_wea_list7);
                                        break;
                                    case "lei": //雷阵雨
                                        ivTq.setImageResource(R.mipmap.icon_wea_list8);
                                        break;
                                    case "bingbao": //冰雹
                                        ivTq.setImageResource(R.mipmap.icon_wea_list9);
                                        break;
                                }
                            }
                };
                mViewBind.rvWeather.setAdapter(adapter);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Content is drawn beneath a transparent status bar and a transparent navigation bar, with
        // no padding added for them, so the weather background reaches the screen edges. Both bars
        // use dark icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentNavigationBar()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fullScreen(false)
                .init();
    }
}
