/*
 * Screen for booking a guide. It loads a banner carousel and a recommended guide list through the
 * presenter, whose results come back through the GuideListView callbacks below. It also lets the
 * user pick start and end date-times in a bottom dialog that holds a two-month calendar and
 * hour/minute pickers, then passes both texts to the guide list screen. The dialog shares state
 * through fields: type chooses which text view the confirm button writes, selectDate and selctTime
 * collect the picked day and time, and todayDate is set while the calendar is built and read later
 * by the month buttons. findCalanderView must fill the view arrays before initCalander fills in
 * the days.
 */
package cn.com.lanvedex.views.guide;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.GuideRecommandListAdapter;
import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.GuideListResult;
import cn.com.lanvedex.prenster.guide.GuideRecommandPrenster;
import cn.com.lanvedex.ui.DefineViewPager;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.BannerUtils;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.GuideListView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GuideSearchActivity extends BaseActivity implements GuideListView {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.startTime)
    AppCompatTextView startTime;
    @BindView(R.id.endTime)
    AppCompatTextView endTime;
    @BindView(R.id.searchGuide)
    AppCompatTextView searchGuide;
    @BindView(R.id.guideViewPager)
    DefineViewPager guideViewPager;
    @BindView(R.id.group_contain)
    LinearLayout group_contain;
    @BindView(R.id.guideRecylerView)
    RecyclerView guideRecylerView;
    /**
     * Reference to this activity, used as the Context inside anonymous listeners where this would
     * mean the listener itself.
     */
    private GuideSearchActivity activity;
    private GuideRecommandPrenster guideRecommandPrenster;
    private List<String> imageUrls;
    /**
     * Prefix joined to each banner image path returned by the server to form the URL given to the
     * carousel.
     */
    private String imageUrl = "http://images.example";
    private Dialog dialog;
    //1是开始时间 2是结束时间
    private int type;
    /**
     * Time part of the dialog's result, joined after the formatted date on confirm. Each dialog
     * opening resets it to 8:00.
     */
    private String selctTime = "8:00";
    /**
     * Day the dialog's confirm button writes. It starts as the current moment and is replaced when
     * a calendar cell is clicked, so confirming without clicking a day uses today.
     */
    private Date selectDate;
    /**
     * Ids of the six week rows in each calendar layout, matched by row index i in
     * findCalanderView.
     */
    private int[] calendar_week_id = {R.id.calendar_week1, R.id.calendar_week2,
            R.id.calendar_week3, R.id.calendar_week4, R.id.calendar_week5,
            R.id.calendar_week6};
    /**
     * Ids of the seven day cells within a week row, matched by column index j.
     */
    private int[] calendar_day_id = {R.id.calendar_day1, R.id.calendar_day2,
            R.id.calendar_day3, R.id.calendar_day4, R.id.calendar_day5,
            R.id.calendar_day6, R.id.calendar_day7};
    private int hour;
    private int minute;
    private Date todayDate;
    /**
     * Allows one automatic reload after a failed guide list request. It is cleared again on
     * success.
     */
    private boolean guideListRetried;

    /**
     * The first index of every calendar array is the month (0 for the current month, 1 for the
     * next), then the week row, then the weekday column. Each dialog opening overwrites these
     * entries with views from a newly inflated layout.
     */
    private View[] calendar = new View[2];//显示月份响应
    private TextView[] calender_title = new TextView[2];//显示月份
    private View[][] calender_week = new View[2][6];
    private View[][][] calender_day = new View[2][6][7];
    private TextView[][][] calander_date = new TextView[2][6][7];
    private TextView[][][] calander_text = new TextView[2][6][7];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidesearch);
        // Binding must run before any @BindView field is used below.
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("导游预定");
        imageUrls = new ArrayList<>();
        guideRecommandPrenster = new GuideRecommandPrenster(this, this);
        guideRecylerView.setLayoutManager(new LinearLayoutManager(activity));
        String clientToken = new ClientTokenToBeanUtils(this).getClientToken();
        // Both requests are skipped when there is no client token, leaving the list and the banner
        // empty.
        if (!TextUtils.isEmpty(clientToken)) {
            //获取导游列表
            guideRecommandPrenster.getGuideRecommandList(clientToken);
            //获取轮播图数据
            guideRecommandPrenster.getGuideBanner(clientToken);
        }
        selectDate = new Date();
        // Default range is 8:00 to 12:00 today, matching the pickers' starting hour of 8.
        startTime.setText(DateUtils.parse2YMd(new Date()) + "8:00");
        endTime.setText(DateUtils.parse2YMd(new Date()) + "12:00");
    }

    @OnClick({R.id.back, R.id.startTime, R.id.endTime, R.id.searchGuide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.startTime:
                // type tells the shared dialog's confirm button which field to overwrite.
                type = 1;
                showDateTimeDiaolog();
                break;
            case R.id.endTime:
                type = 2;
                showDateTimeDiaolog();
                break;
            case R.id.searchGuide:
                // Sends the two displayed texts as they are, whether they are the defaults or
                // values confirmed in the dialog.
                Intent intent = new Intent(activity, GuideListActivity.class);
                intent.putExtra("startTime", startTime.getText().toString());
                intent.putExtra("endTime", endTime.getText().toString());
                startActivity(intent);
                break;
        }
    }

    private void showDateTimeDiaolog() {
        // A new dialog and layout are built on every opening, so the field always holds the latest
        // dialog for the cancel and confirm listeners to dismiss.
        dialog = new Dialog(this, R.style.noTitleDialog);
        //加载布局文件layDialog加在dialog中
        View convertView = LayoutInflater.from(activity).inflate(R.layout.dialog_datetime, null);
        // 获得dialog的window窗口
        Window window = dialog.getWindow();
        // 设置dialog从屏幕底部弹出
        window.setGravity(Gravity.BOTTOM);
        // Clears the window decor padding so the MATCH_PARENT width set below reaches both screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获得窗口的布局参数
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口的宽和高
        getWindowManager().getDefaultDisplay();
        // The dialog spans the full screen width and sizes its height to its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗口
        window.setAttributes(lp);
        AppCompatTextView month = (AppCompatTextView) convertView.findViewById(R.id.month);
        AppCompatTextView year = (AppCompatTextView) convertView.findViewById(R.id.year);
        IconTextView aboveMonth = (IconTextView) convertView.findViewById(R.id.aboveMonth);
        IconTextView nextMonth = (IconTextView) convertView.findViewById(R.id.nextMonth);
        AppCompatTextView cancle = (AppCompatTextView) convertView.findViewById(R.id.cancle);
        AppCompatTextView sure = (AppCompatTextView) convertView.findViewById(R.id.sure);
        final LinearLayout datell = (LinearLayout) convertView.findViewById(R.id.datell);
        final LinearLayout timell = (LinearLayout) convertView.findViewById(R.id.timell);
        final NumberPicker hourPicker = (NumberPicker) convertView.findViewById(R.id.hourpicker);
        final NumberPicker minutePicker = (NumberPicker) convertView.findViewById(R.id.minuteicker);
        hourPicker.setMaxValue(24);
        hourPicker.setMinValue(0);
        hourPicker.setValue(8);
        minutePicker.setMaxValue(59);
        minutePicker.setMinValue(0);
        minutePicker.setValue(0);
        // 与选择器显示的初始时间保持一致
        hour = 8;
        minute = 0;
        selctTime = "8:00";
        // Builds selctTime from the current hour and minute. With minute below 10, an hour below
        // 10 also gets a leading zero: 9 and 5 give "09:05", while 14 and 5 give "14:05". With
        // minute 10 or more no padding is added: 9 and 30 give "9:30".
        hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                Log.e("TAG", picker.getValue() + "时");
                hour = picker.getValue();
                if (minute < 10) {
                    if (hour < 10) {
                        selctTime = "0" + hour + ":0" + minute;
                    } else {
                        selctTime = hour + ":0" + minute;
                    }

                } else {
                    selctTime = hour + ":" + minute;
                }


            }
        });
        // Pads only the minute, so hour 9 with minute 5 gives "9:05" and hour 9 with minute 30
        // gives "9:30".
        minutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                Log.e("TAG", picker.getValue() + "分");
                minute = picker.getValue();
                if (minute < 10) {
                    selctTime = hour + ":0" + minute;
                } else {
                    selctTime = hour + ":" + minute;
                }


            }
        });
        // The dialog opens on the date page. The time page appears when the second radio button is
        // checked.
        timell.setVisibility(View.GONE);
        // Must run before the month text below, because initCalander sets the todayDate read
        // there.
        createCalander(convertView);
        // Child 0 of the group switches to the date page and any other child switches to the time
        // page. Child 0 starts checked with the highlight colour.
        RadioGroup rg = (RadioGroup) convertView.findViewById(R.id.rg);
        ((RadioButton) (rg.getChildAt(0))).setChecked(true);
        ((RadioButton) (rg.getChildAt(0))).setBackgroundColor(Color.parseColor("#4eccc4"));
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                // Every button is restyled on each change: the checked one gets the highlight
                // colour and the rest get the shape_date drawable back, so only one looks
                // selected.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        if (i == 0) {
                            datell.setVisibility(View.VISIBLE);
                            timell.setVisibility(View.GONE);
                        } else {
                            datell.setVisibility(View.GONE);
                            timell.setVisibility(View.VISIBLE);
                        }
                        ((RadioButton) (group.getChildAt(i))).setBackgroundColor(Color.parseColor("#4eccc4"));
                    } else {
                        ((RadioButton) (group.getChildAt(i))).setBackground(getResources().getDrawable(R.drawable.shape_date));
                    }
                }
            }
        });
        // Labels the current month, and the year comes from the system calendar.
        month.setText(DateUtils.parse2M(DateUtils.monthOperation(todayDate, 0)));
        year.setText(Calendar.getInstance().get(Calendar.YEAR)+"");
        //点击下个月
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only two months exist, so moving forward disables this button and enables the
                // other. Both buttons use the same pale and highlight colours to show whether they
                // can be clicked.
                month.setText(DateUtils.parse2yM(DateUtils.monthOperation(todayDate, 1)));
                nextMonth.setClickable(false);
                nextMonth.setTextColor(Color.parseColor("#ceecea"));
                aboveMonth.setClickable(true);
                aboveMonth.setTextColor(Color.parseColor("#4eccc4"));
                calendar[0].setVisibility(View.GONE);
                calendar[1].setVisibility(View.VISIBLE);
            }
        });
        //点击上个月
        aboveMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the current month again and swaps the enabled state of the two buttons.
                month.setText(DateUtils.parse2yM(DateUtils.monthOperation(todayDate, 0)));
                aboveMonth.setClickable(false);
                aboveMonth.setTextColor(Color.parseColor("#ceecea"));
                nextMonth.setClickable(true);
                nextMonth.setTextColor(Color.parseColor("#4eccc4"));
                calendar[1].setVisibility(View.GONE);
                calendar[0].setVisibility(View.VISIBLE);
            }
        });
        //点击取消
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Closing without confirming leaves both time texts unchanged. selectDate may
                // still hold a day clicked in this dialog.
                dialog.dismiss();
            }
        });
        //点击确定
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 1是开始时间 2是结束时间
                 */
                if (type == 1) {
                    Log.e("TAG", "开始时间" + DateUtils.parse2YMd(selectDate) + selctTime);
                    startTime.setText(DateUtils.parse2YMd(selectDate) + selctTime);

                } else if (type == 2) {
                    Log.e("TAG", "结束" + DateUtils.parse2YMd(selectDate) + selctTime);
                    endTime.setText(DateUtils.parse2YMd(selectDate) + selctTime);

                }
                dialog.dismiss();

            }
        });

        // Hides the next month, so the dialog first shows the current one.
        calendar[1].setVisibility(View.GONE);
        dialog.setContentView(convertView);
        dialog.show();
    }

    /**
     * 显示最近两个月
     *
     * @param convertview
     */
    private void createCalander(View convertview) {
        //找到view
        findCalanderView(convertview);
        // A ParseException from the date helpers is only printed, so the calendar may stay partly
        // filled and the dialog still opens.
        try {
            initCalander();
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * 初始化日历
     */
    private void initCalander() throws ParseException {
        // Sets the shared field used later by the month buttons.
        todayDate = new Date();
        int today = DateUtils.getDayOfMonth(todayDate);// 今天的号
        // Counts enabled cells across both months. Once it reaches 60, later cells are left
        // disabled. For example, if today is the 1st of a 31-day month followed by another 31-day
        // month, the first month enables 31 cells, the next month enables days 1 to 29, and days
        // 30 and 31 stay disabled.
        int clickable = 0;
        for (int l = 0; l < 2; l++) {
            int day = 1;
            // firstdayPosition acts as the 1-based column of the 1st. For example, a value of 3
            // leaves columns 0 and 1 of the first row blank and puts day 1 in column 2.
            int firstdayPosition = DateUtils.getWeek(DateUtils.parseFirstDate(DateUtils.monthOperation(todayDate, l)));// 根据当月标识位去寻找1的位置
            int lastdayNo = DateUtils.getDaysOfMonth(DateUtils.monthOperation(todayDate, l)); // 当月最后一天，应该放在本for循环内，因为月份是递增的
            for (int i = 0; i < 6; i++) {
                for (int j = 0; j < 7; j++) {
                    // Every cell starts disabled, and only the branches below that count toward
                    // the 60-cell limit enable it again.
                    calender_day[l][i][j].setClickable(false);
                    calender_day[l][i][j].setEnabled(false);
                    //矫正位置
                    if (i + 1 == 1 && j + 1 < firstdayPosition) {
                        calander_date[l][i][j].setText("");
                        calander_text[l][i][j].setText("");
                    } else if (day > lastdayNo) { // 后面一部分不绘制
                        calander_date[l][i][j].setText("");
                        calander_text[l][i][j].setText("");
                    } else {
                        calander_date[l][i][j].setText("" + day);// 设置日历上号的显示
                        calander_text[l][i][j].setText("");// 设置日历上农历的显示
                        // Every day of the next month is selectable and shown in black.
                        if (l != 0) {
                            if (clickable < 60) {
                                calender_day[l][i][j].setClickable(true);
                                calender_day[l][i][j].setEnabled(true);
                                clickable++;
                            }
                            calander_date[l][i][j].setTextColor(Color.BLACK);// 设置时间的颜色
                            calander_date[l][i][j].setText("" + day);// 设置日历上号的显示

                        } else if (day == today) {
                            if (clickable < 60) {
                                calender_day[l][i][j].setClickable(true);
                                calender_day[l][i][j].setEnabled(true);
                                clickable++;
                            }
                            calander_date[l][i][j].setTextColor(Color.parseColor("#4eccc4"));// 设置时间的颜色
                            calander_text[l][i][j].setText("");
                            calander_date[l][i][j].setText("" + day);// 设置日历上号的显示

                        } else if (day > today) {
                            if (clickable < 60) {
                                calender_day[l][i][j].setClickable(true);
                                calender_day[l][i][j].setEnabled(true);
                                clickable++;
                            }
                            calender_day[l][i][j].setBackgroundColor(Color.WHITE);
                            // Future days in columns 0 and 6 keep the layout's own text colour,
                            // while the other columns turn black.
                            if (j != 0 && j != 6) {
                                calander_date[l][i][j].setTextColor(Color.BLACK);// 设置时间的颜色
                            }
                        } else {
                            // Past days of the current month stay disabled and are greyed.
                            calender_day[l][i][j].setBackgroundColor(Color.WHITE);
                            calander_date[l][i][j].setTextColor(Color.parseColor("#666666"));
                        }
                        // Advances only on cells that show a date, so blank leading cells do not
                        // use up day numbers.
                        day++;
                    }
                }
            }
        }
    }

    /**
     * 找到日历的view
     *
     * @param convertview
     */
    private void findCalanderView(View convertview) {
        calendar[0] = convertview.findViewById(R.id.calendar1);
        calendar[1] = convertview.findViewById(R.id.calendar2);
        calender_title[0] = (TextView) calendar[0].findViewById(R.id.calender_title);
        calender_title[1] = (TextView) calendar[1].findViewById(R.id.calender_title);
        // The per-calendar titles are hidden because the dialog's own month and year views show
        // the month.
        calender_title[0].setVisibility(View.GONE);
        calender_title[1].setVisibility(View.GONE);

        for (int l = 0; l < 2; l++) {
            for (int i = 0; i < 6; i++) {
                calender_week[l][i] = calendar[l].findViewById(calendar_week_id[i]);
                for (int j = 0; j < 7; j++) {
                    calender_day[l][i][j] = calender_week[l][i]
                            .findViewById(calendar_day_id[j]);
                    calander_date[l][i][j] = (TextView) calender_day[l][i][j]
                            .findViewById(R.id.calander_date);
                    calander_text[l][i][j] = (TextView) calender_day[l][i][j]
                            .findViewById(R.id.calander_text);
                    // Copies of the loop indexes so the click listener below can reach its own
                    // cell.
                    final int monthIndex = l;
                    final int weekIndex = i;
                    final int dayIndex = j;
                    calender_day[l][i][j].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Highlights the clicked cell. Earlier clicked cells keep their
                            // highlight.
                            calender_day[monthIndex][weekIndex][dayIndex].setBackgroundColor(Color.parseColor("#4eccc4"));
                            calander_date[monthIndex][weekIndex][dayIndex].setTextColor(Color.WHITE);
                            calander_text[monthIndex][weekIndex][dayIndex].setTextColor(Color.WHITE);

                            Date todayDate = new Date();  // 获取今天日期

                            Date d = null;
                            int day = 0;
                            try {
                                // The selected month is the current month plus monthIndex, counted
                                // from today rather than from the stored todayDate.
                                d = DateUtils.monthOperation(new Date(), monthIndex);
                                String dateStr = (String) calander_date[monthIndex][weekIndex][dayIndex].getText();
                                try {
                                    // Cells normally show a plain number. If the text is not a
                                    // number, the labels checked below become today, today plus 1
                                    // or today plus 2. Any other text leaves day at 0.
                                    day = Integer.valueOf(dateStr);
                                } catch (NumberFormatException e) {
                                    if ("今天".equals(dateStr)) {
                                        // 为第一个可点击日期
                                        day = DateUtils.getDayOfMonth(todayDate);
                                    } else if ("明天".equals(dateStr)) {
                                        // 为第二个可点击事件
                                        day = DateUtils
                                                .getDayOfMonth(todayDate) + 1;
                                    } else if ("后天".equals(dateStr)) {
                                        // 为第三个可点击事件
                                        day = DateUtils
                                                .getDayOfMonth(todayDate) + 2;
                                    }
                                }

                                // Counts forward from the first of the month: a cell showing 15
                                // gives the first plus 14 days, which is the 15th.
                                selectDate = DateUtils.dayOperation(DateUtils.parseFirstDate(d), day - 1);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void getGuideListSucess(final GuideListResult guideListResult) {
        // A successful response re-arms the single retry in getGuideListfial.
        guideListRetried = false;
        // A code of 1 marks success. Any other code shows the server's message instead of a list.
        if (guideListResult.code == 1) {
            GuideRecommandListAdapter guideRecommandListAdapter = new GuideRecommandListAdapter(activity, guideListResult.getData());
            guideRecommandListAdapter.setOnItemClickListener(new GuideRecommandListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(activity, GuideIndexActivity.class);
                    // Looks up the guide by the clicked position in the same data list given to
                    // the adapter, and passes its id to the detail screen.
                    intent.putExtra("guideId", guideListResult.getData().get(position).getId());
                    startActivity(intent);
                }
            });
            Log.e("TAG", "导游列表setAdapter");
            guideRecylerView.setAdapter(guideRecommandListAdapter);
        } else {
            Toast.makeText(activity, guideListResult.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBannerSucess(BannerResult bannerResult) {
        // A failed banner response is ignored and no carousel starts.
        if (bannerResult.code == 1) {
            List<BannerResult.DataEntity> data = bannerResult.getData();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                // Appends to the list created in onCreate, prefixing each relative image path with
                // imageUrl.
                imageUrls.add(imageUrl + data.get(i).getAdcontent().getImage_url());
            }
            // The carousel is started only after every URL has been added.
            new BannerUtils(activity, guideViewPager, group_contain, imageUrls).startPlayBanner();
        }
    }

    @Override
    public void getGuideListfial() {
        // A failed list load is requested again once while the device is online and a token exists.
        // Offline, only a toast is shown.
        if (NetUtils.isConnected()) {
            String clientToken = new ClientTokenToBeanUtils(this).getClientToken();
            // After one retry the flag blocks further requests until a success clears it. For
            // example, fail, retry, fail stops with no third request.
            if (!TextUtils.isEmpty(clientToken) && !guideListRetried) {
                guideListRetried = true;
                guideRecommandPrenster.getGuideRecommandList(clientToken);
            }
        } else {
            ToastUtils.showToast(activity, "网络错误，请检查您的网络");
        }
    }

    @Override
    public void showProgress() {
        // Shown and hidden by the presenter around its requests.
        DialogUtils.showProgressDialog(activity, "正在加载...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }
}
