/*
 * Runs an endlessly paging banner that advances every 5000 ms, keeps dot indicators beneath it
 * and, when a card is tapped, opens a screen chosen by the type passed to the constructor. After
 * construction, startPlayBanner must be called to set the adapter, build the dots, queue the first
 * advance and attach the touch and page-change listeners. Touching pauses the advance and
 * releasing restarts it. Positions fold onto the list by modulo, so paging never runs out.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.ItemBean;
import cn.com.lanvedex.builder.DefineOnPageChangeLinstner;
import cn.com.lanvedex.ui.DefineViewPager;
import cn.com.lanvedex.views.JinShanActivity;
import cn.com.lanvedex.views.ShowActivity;
import cn.com.lanvedex.views.temple.TempleDesTabActivity;

import java.util.List;

/**
 * Auto-scrolling banner with three items per page. It follows the same paging and dot scheme as
 * the two-per-page banner, with a handler of its own for each instance.
 */
public class BannerMulUtil {

    /**
     * Items shown; every card index wraps by its size.
     */
    private List<ItemBean> urls;
    private Context context;
    /**
     * Page position whose dot is lit; onPageSelected turns it off before lighting the new one.
     */
    private int lastPosition;
    private LinearLayout groupContain;
    /**
     * Per instance, so each banner's handler advances only its own pager.
     */
    private DefineViewPager viewPager;
    /**
     * Checked by the handler before it reposts; a message already queued still fires once after
     * endPlayBanner.
     */
    private boolean isRuning;
    /**
     * Picks the click action: 1000 opens the temple tab screen and 1001 the scenic screens; taps
     * do nothing for any other value.
     */
    private int type;

    public BannerMulUtil(int type, Context context, DefineViewPager viewPager, LinearLayout groupContain, List<ItemBean> urls) {
        this.viewPager = viewPager;
        this.urls = urls;
        // A multiple of the dot count size / 3 + 1, so the first page change turns off dot 0; e.g.
        // 7 items give 3 dots and 2400 % 3 = 0.
        this.lastPosition = 800 * (urls.size() / 3 + 1);
        this.groupContain = groupContain;
        this.context = context;
        this.type = type;
    }

    public void endPlayBanner() {//结束轮播
        this.isRuning = false;
    }

    public void startPlayBanner() {
        // Prevents the divide by zero that the modulo in instantiateItem would hit on an empty
        // list.
        if (urls.size() == 0) {
            return;
        }
        MyPageAdapter adapter = new MyPageAdapter();
        viewPager.setAdapter(adapter);
        isRuning = true;
        addPoint();//添加情况条目
        handler.sendEmptyMessageDelayed(0, 5000);//发送一个延迟消息------》》轮询开始！
        // Press and drag remove the queued advance; release queues a new one 5000 ms later even
        // after endPlayBanner, and that message then advances once.
        viewPager.setOnViewPagerTouchListioner(new DefineViewPager.OnTouchListioner() {
            @Override
            public void onActionDown() {
                handler.removeMessages(0);//屏蔽消息
            }

            @Override
            public void onActionMove() {
                handler.removeMessages(0);//屏蔽消息
            }

            @Override
            public void onActionUp() {
                handler.sendEmptyMessageDelayed(0, 5000);//开始倒数计时
            }
        });

        viewPager.addOnPageChangeListener(new DefineOnPageChangeLinstner() {
            @Override
            public void onPageSelected(int position) {
                // Dots wrap by size / 3 + 1; e.g. with 7 items, page 5 lights dot 5 % 3 = 2.
                int temp = urls.size() / 3 + 1;
                groupContain.getChildAt(lastPosition % temp).setEnabled(false);//设置上一个点--非--------灰色
                groupContain.getChildAt(position % temp).setEnabled(true);//选中这个-------黑色
                lastPosition = position;
            }
        });


    }

    /**
     * Per-instance handler. It rescheduled itself every 5 s only while isRuning is true.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            //判断是否需要接着发送延时消息
            if (isRuning) {
                handler.sendEmptyMessageDelayed(0, 5000);
            }
        }
    };

    /**
     * 动态创建条目添加到容器中
     */
    private void addPoint() {
        // Old dots are removed first, so repeated starts do not stack indicators; only the first
        // new dot starts enabled.
        groupContain.removeAllViews();
        //根据urls 去创建imageview 添加到容器中

        for (int i = 0; i < urls.size() / 3 + 1; i++) {
            ImageView pointView = new ImageView(context);
            pointView.setBackgroundResource(R.drawable.point_bg);

            //默认选中第一个
            if (i == 0) {
                pointView.setEnabled(true);//true--->>>>>>>>黑色，false--->>>>>>>>>>>灰色
            } else {
                pointView.setEnabled(false);
            }

            // Dots are 8 dp square with a 10 dp gap on the right, converted to pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 8));
            layoutParams.rightMargin = DensityUtil.dip2px(context, 10);
            pointView.setLayoutParams(layoutParams);
            groupContain.addView(pointView);
        }
    }

    /**
     * Builds each page on demand as a horizontal LinearLayout of three inflated cards; the page
     * view is its own key.
     */
    class MyPageAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            // Effectively unbounded, so paging can keep moving forward; instantiateItem folds
            // positions back onto the list.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            //循环放入和管理组件 返回对象做容器的Key
            for (int i = 0; i < 3; i++) {
                //实例化组件
                final int locations = ((position * 3) % urls.size() + i) % urls.size();
                // Page p starts at (3 * p) % size and wraps; e.g. with 7 items, page 2 shows items
                // 6, 0 and 1.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_scenerytemple, null, false);
                AppCompatImageView img = (AppCompatImageView) itemView.findViewById(R.id.img);
                AppCompatTextView name = (AppCompatTextView) itemView.findViewById(R.id.name);
                // The context is cast to Activity here, so the banner must be built with an
                // Activity.
                xUitlsImagerLoaderUtils.displayRound((Activity) context, img, urls.get(locations).getImg(), 5);
                name.setText(urls.get(locations).getName());

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //寺庙 门票
                        if (type == 1000) {
                            // The temple tab screen receives the item's id and name, plus select
                            // set to 1.
                            Intent intent = new Intent(context, TempleDesTabActivity.class);
                            intent.putExtra("templeId", urls.get(locations).getId());
                            intent.putExtra("templeName", urls.get(locations).getName());
                            intent.putExtra("select", 1);
                            context.startActivity(intent);
                        }

                        if (type == 1001) {
                            // A flag of "1" opens ShowActivity with no extras; any other value
                            // opens JinShanActivity with the item id.
                            if(urls.get(locations).getEnable_scenic().equals("1")) {
                                context.startActivity(new Intent(context, ShowActivity.class));
                            }else{
                                Intent intent = new Intent(context, JinShanActivity.class);
                                intent.putExtra("id", urls.get(locations).getId());
                                context.startActivity(intent);
                            }
                        }


                    }
                });
                //将组件添加到容器中
                linearLayout.addView(itemView);
                //调整两边的间隙---计算
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                //强制重新测量
                itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // The cast above works because addView gave the parentless card default
                // LinearLayout params; measuring with UNSPECIFIED yields its natural width.
                int itemViewMeasuredWidth = itemView.getMeasuredWidth();
                //计算距离
                int toatlleft = (ScreenUtils.getScreenWidth(context) - (itemViewMeasuredWidth * 3)) / 4 / 2;
                // Side margin is (screen width - 3 * card width) / 8, minus 1; e.g. a 1080 px
                // screen with 300 px cards gives 180 / 8 = 22, so 21 px on each side.
                layoutParams.setMargins(toatlleft - 1, 0, toatlleft - 1, 0);
            }

            //添加到容器中
            container.addView(linearLayout);
            // The returned page is the key that isViewFromObject matches and destroyItem removes.
            return linearLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }
    }

}
