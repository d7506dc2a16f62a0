/*
 * Shows an endlessly paging banner of five temple cards per page, with one dot per temple, and
 * opens a temple detail screen when a card is tapped. startPlayBanner sets the adapter, builds the
 * dots and queues one advance 500,000,000 ms out. It leaves isRuning false, so each queued message
 * moves the pager one page and does not repost. Touch down or move drops the queued message and
 * touch up queues another. The pager, the flag and the handler are static, so all instances share
 * them, and the pager last passed to a constructor is the one advanced.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.TempleBean;
import cn.com.lanvedex.builder.DefineOnPageChangeLinstner;
import cn.com.lanvedex.ui.DefineViewPager;
import cn.com.lanvedex.views.temple.TempleDesActivity;

import java.util.List;

public class BannerTempleUtil {

    /**
     * Temples shown; card positions and dots both wrap by its size.
     */
    private List<TempleBean> urls;
    private Context context;
    private int lastPosition;
    private LinearLayout groupContain;
    private static DefineViewPager viewPager;
    /**
     * Static, and startPlayBanner sets it to false, so handleMessage reposts only if something
     * else sets it to true.
     */
    private static boolean isRuning;

    public BannerTempleUtil(Context context, DefineViewPager viewPager, LinearLayout groupContain, List<TempleBean> urls) {
        this.viewPager = viewPager;
        this.urls = urls;
        // The dot count here is size, so this start value is not always a multiple of it; e.g. 7
        // temples give 1600, and the first page change turns off dot 1600 % 7 = 4.
        this.lastPosition = 800 * (urls.size() / 5 + 1);
        this.groupContain = groupContain;
        this.context = context;
    }

    public void endPlayBanner() {//结束轮播
        this.isRuning = false;
    }

    public void startPlayBanner() {
        // With an empty list, the modulo in instantiateItem and onPageSelected would divide by
        // zero.
        if (urls.size() == 0) {
            return;
        }
        MyPageAdapter adapter = new MyPageAdapter();
        viewPager.setAdapter(adapter);
        // Leaves reposting off, so the first message advances the pager once and queues nothing
        // more.
        isRuning = false;
        addPoint();//添加情况条目
        handler.sendEmptyMessageDelayed(0, 500000000);//发送一个延迟消息------》》轮询开始！
        viewPager.setOnViewPagerTouchListioner(new DefineViewPager.OnTouchListioner() {
            @Override
            public void onActionDown() {
                handler.removeMessages(0);//屏蔽消息
            }

            @Override
            public void onActionMove() {
                handler.removeMessages(0);//屏蔽消息
            }

            // Each release queues one more distant advance, and a press or move before it fires
            // removes it.
            @Override
            public void onActionUp() {
                handler.sendEmptyMessageDelayed(0, 500000000);//开始倒数计时
            }
        });

        viewPager.addOnPageChangeListener(new DefineOnPageChangeLinstner() {
            @Override
            public void onPageSelected(int position) {
                // One dot per temple, so the dot index is position % size; e.g. with 7 temples,
                // page 9 lights dot 2.
                int temp = urls.size();
                groupContain.getChildAt(lastPosition % temp).setEnabled(false);//设置上一个点--非--------灰色
                groupContain.getChildAt(position % temp).setEnabled(true);//选中这个-------黑色
                lastPosition = position;
            }
        });


    }

    /**
     * Bound to the thread that initializes the class; it advances whichever pager the static field
     * last received.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            //判断是否需要接着发送延时消息
            if (isRuning) {
                handler.sendEmptyMessageDelayed(0, 500000000);
            }
        }
    };

    /**
     * 动态创建条目添加到容器中
     */
    private void addPoint() {
        // Old dots are cleared first, so repeated starts do not add dots; one dot is made per
        // temple and only the first starts enabled.
        groupContain.removeAllViews();
        //根据urls 去创建imageview 添加到容器中

        for (int i = 0; i < urls.size(); i++) {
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
     * Builds each page on demand as a horizontal LinearLayout of five temple cards, and each page
     * serves as its own key.
     */
    class MyPageAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            // Effectively unbounded; instantiateItem folds positions back onto the list.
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
            for (int i = 0; i < 5; i++) {
                //实例化组件
                final int templocation = (position * 5 % urls.size() + i) % urls.size();
                // Page p starts at (5 * p) % size and wraps; e.g. with 7 temples, page 1 shows
                // items 5, 6, 0, 1 and 2.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_temple, null, false);
                TextView name = (TextView) itemView.findViewById(R.id.name);
                TextView title = (TextView) itemView.findViewById(R.id.tv_title);


                name.setText(urls.get(templocation).getName());
                // A null or empty title shows a placeholder label instead.
                if (urls.get(templocation).getTitle() == null || urls.get(templocation).getTitle().isEmpty() || urls.get(templocation).getTitle().equals("")) {
                    title.setText("暂无介绍");
                } else {
                    title.setText(urls.get(templocation).getTitle());
                }

                // Each card captures its own index and opens TempleDesActivity with that temple's
                // id.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TempleDesActivity.class);
                        intent.putExtra("templeId", urls.get(templocation).getId());
                        context.startActivity(intent);
                    }
                });
                //将组件添加到容器中
                linearLayout.addView(itemView);
                //调整两边的间隙---计算
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                //强制重新测量
                itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int itemViewMeasuredWidth = itemView.getMeasuredWidth();
                //计算距离
                ScreenUtils.getScreenWidth(context);
                int toatlleft = (itemViewMeasuredWidth * 2) / 4 / 2;
                // All margins are set to zero, so this code adds no spacing between the five
                // cards.
                layoutParams.setMargins(0, 0, 0, 0);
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
