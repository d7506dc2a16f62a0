/*
 * Runs an endlessly paging hotel banner that shows two hotels per page, advances itself every 5000
 * ms and keeps a row of dot indicators beneath it. startPlayBanner sets the adapter, builds the
 * dots, posts the first advance message and hooks up the touch and page-change listeners. After
 * that, the handler moves the pager one page per message and reposts while isRuning is true. The
 * pager, the running flag and the handler are static, so all instances share them, and the pager
 * last passed to a constructor is the one the handler advances.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.HotelItemBean;
import cn.com.lanvedex.builder.DefineOnPageChangeLinstner;
import cn.com.lanvedex.ui.DefineViewPager;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;

import java.util.List;

public class BannerMulTwoUtil {

    /**
     * Hotels to show; every card index is taken modulo its size.
     */
    private List<HotelItemBean> urls;
    private Context context;
    /**
     * Page position whose dot is lit; onPageSelected turns that dot off before lighting the new
     * one.
     */
    private int lastPosition;
    private LinearLayout groupContain;
    /**
     * Static, so constructing another instance makes the shared handler advance the new pager
     * instead.
     */
    private static DefineViewPager viewPager;
    /**
     * Static flag the handler checks before it reposts; clearing it does not remove a message
     * already queued.
     */
    private static boolean isRuning;

    public BannerMulTwoUtil(Context context, DefineViewPager viewPager, LinearLayout groupContain, List<HotelItemBean> urls) {
        this.viewPager = viewPager;
        this.urls = urls;
        // Starts as a multiple of the dot count (size / 2 + 1), so lastPosition % dotCount is 0
        // and the first page change turns off dot 0, the one addPoint enables; e.g. 5 hotels give
        // 3 dots and 2400 % 3 = 0.
        this.lastPosition = 800 * (urls.size() / 2 + 1);
        this.groupContain = groupContain;
        this.context = context;
    }

    /**
     * Only stops reposting: the next queued message still advances one page, and a touch release
     * queues one more.
     */
    public void endPlayBanner() {//结束轮播
        this.isRuning = false;
    }

    public void startPlayBanner() {
        // With an empty list the modulo in instantiateItem would divide by zero, so nothing is set
        // up.
        if (urls.size() == 0) {
            return;
        }
        MyPageAdapter adapter = new MyPageAdapter();
        viewPager.setAdapter(adapter);
        // Set before the first message is posted, so handleMessage keeps reposting itself.
        isRuning = true;
        addPoint();//添加情况条目
        handler.sendEmptyMessageDelayed(0, 5000);//发送一个延迟消息------》》轮询开始！
        viewPager.setOnViewPagerTouchListioner(new DefineViewPager.OnTouchListioner() {
            // Pressing or dragging removes the queued advance, so the pager does not move while
            // the finger is on it.
            @Override
            public void onActionDown() {
                handler.removeMessages(0);//屏蔽消息
            }

            @Override
            public void onActionMove() {
                handler.removeMessages(0);//屏蔽消息
            }

            // Releasing queues a new advance 5000 ms later whether or not isRuning is set; if it
            // is false, that message moves the pager once and stops.
            @Override
            public void onActionUp() {
                handler.sendEmptyMessageDelayed(0, 5000);//开始倒数计时
            }
        });

        viewPager.addOnPageChangeListener(new DefineOnPageChangeLinstner() {
            @Override
            public void onPageSelected(int position) {
                // Dot index is the page position modulo size / 2 + 1; e.g. with 5 hotels, page 7
                // lights dot 7 % 3 = 1.
                int temp = urls.size() / 2 + 1;
                groupContain.getChildAt(lastPosition % temp).setEnabled(false);//设置上一个点--非--------灰色
                groupContain.getChildAt(position % temp).setEnabled(true);//选中这个-------黑色
                lastPosition = position;
            }
        });


    }

    /**
     * Created without a Looper, so it binds to the thread that initializes the class; each message
     * moves the shared pager forward one page.
     */
    private static Handler handler = new Handler() {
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
        // Old dots are cleared first, so repeated starts do not stack extra indicators.
        groupContain.removeAllViews();
        //根据urls 去创建imageview 添加到容器中

        for (int i = 0; i < urls.size() / 2 + 1; i++) {
            // One dot is made for each of size / 2 + 1 slots, e.g. 3 dots for 5 hotels; only the
            // first starts enabled.
            ImageView pointView = new ImageView(context);
            pointView.setBackgroundResource(R.drawable.point_bg);

            //默认选中第一个
            if (i == 0) {
                pointView.setEnabled(true);//true--->>>>>>>>黑色，false--->>>>>>>>>>>灰色
            } else {
                pointView.setEnabled(false);
            }

            // Each dot is 8 dp square with a 10 dp gap to its right, converted to pixels for the
            // screen density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 8));
            layoutParams.rightMargin = DensityUtil.dip2px(context, 10);
            pointView.setLayoutParams(layoutParams);
            groupContain.addView(pointView);
        }
    }

    /**
     * Builds each page on demand as a horizontal LinearLayout holding two inflated hotel cards.
     */
    class MyPageAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            // Effectively unbounded, so swipes and auto-advance can keep moving forward;
            // instantiateItem folds positions back onto the list.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            //循环放入和管理组件 返回对象做容器的Key
            for (int i = 0; i < 2; i++) {
                //实例化组件
                final int templocation = ((position * 2) % urls.size() + i) % urls.size();
                // Cards on a page start at (position * 2) % size and wrap; e.g. with 5 hotels,
                // page 3 shows hotels 1 and 2, and page 2 shows 4 and 0.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_hotelscoll, null, false);


                ImageView item_picture = (ImageView) itemView.findViewById(R.id.hotelPicture);
                AppCompatTextView hotelName = (AppCompatTextView) itemView.findViewById(R.id.hotelNames);
                AppCompatTextView hotelSpecial = (AppCompatTextView) itemView.findViewById(R.id.hotelSpecial);
                AppCompatTextView hotelScore = (AppCompatTextView) itemView.findViewById(R.id.hotelScore);
                AppCompatTextView hotelPrice = (AppCompatTextView) itemView.findViewById(R.id.hotelPrice);
                // The context is cast to Activity here, so the banner must be built with an
                // Activity.
                xUitlsImagerLoaderUtils.displayRound((Activity) context, item_picture, urls.get(templocation).getHotelImage(), 10);
                hotelName.setText(urls.get(templocation).getHotelName());
                // Category codes "1" to "8" map to fixed labels; any other code falls back to the
                // same label as "1".
                if (urls.get(templocation).getHotelSpecial().equals("1")) {
                    hotelSpecial.setText("经济型");
                } else if (urls.get(templocation).getHotelSpecial().equals("2")) {
                    hotelSpecial.setText("度假型 ");
                } else if (urls.get(templocation).getHotelSpecial().equals("3")) {
                    hotelSpecial.setText("三星级");
                } else if (urls.get(templocation).getHotelSpecial().equals("4")) {
                    hotelSpecial.setText("四星级");
                } else if (urls.get(templocation).getHotelSpecial().equals("5")) {
                    hotelSpecial.setText("五星级");
                } else if (urls.get(templocation).getHotelSpecial().equals("6")) {
                    hotelSpecial.setText("招待所");
                } else if (urls.get(templocation).getHotelSpecial().equals("7")) {
                    hotelSpecial.setText("民宿/禅意");
                } else if (urls.get(templocation).getHotelSpecial().equals("8")) {
                    hotelSpecial.setText("高档型");
                } else {
                    hotelSpecial.setText("经济型");
                }
                hotelScore.setText(urls.get(templocation).getScore() + "分");
                hotelPrice.setText("￥" + urls.get(templocation).getMoney() + "元起");

                // templocation is final and captured, so each card opens the detail screen for the
                // hotel it shows, passing its id and the result of DateJsonUtils.getJSON("", "").
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, HotelDetailActivity.class);
                        intent.putExtra("hotelId", urls.get(templocation).getId());
                        intent.putExtra("date", DateJsonUtils.getJSON("", ""));
                        context.startActivity(intent);
                    }
                });
                //将组件添加到容器中
                linearLayout.addView(itemView);
                //调整两边的间隙---计算
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                //强制重新测量
                itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // The LayoutParams cast above works because addView gave the parentless inflated
                // card default LinearLayout params. Measuring with UNSPECIFIED yields the card's
                // natural width before any layout pass.
                int itemViewMeasuredWidth = itemView.getMeasuredWidth();
                //计算距离
                int toatlleft = (ScreenUtils.getScreenWidth(context) - (itemViewMeasuredWidth * 2)) / 4 / 2;
                // Side margin is (screen width - 2 * card width) / 8, less 1 px; e.g. a 1080 px
                // screen with 400 px cards gives 280 / 8 = 35, so 34 px on each side.
                layoutParams.setMargins(toatlleft - 1, 0, toatlleft - 1, 0);
            }

            //添加到容器中
            container.addView(linearLayout);
            // The returned page is the key that isViewFromObject matches and destroyItem removes.
            return linearLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the whole page; if that position is needed again, its cards are inflated
            // afresh.
            container.removeView((LinearLayout) object);
        }
    }

}
