/*
 * Shows a two-month date picker, the current month and the next, and returns the tapped date to
 * the caller. onCreate binds the views first. findCalanderView then looks up every cell of two 6×7
 * grids into shared arrays and gives each cell a click listener. Only after that does initCalander
 * fill in the numbers and colours and decide which cells are enabled. Up to 60 days from today
 * onward become clickable across both months, and a click rebuilds a Date from the clicked month
 * and day number and hands it back through setResult.
 */
package cn.com.lanvedex.views.ticket.bus;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import java.lang.reflect.Array;
import java.text.ParseException;
import java.util.Date;

/**
 * 功能：选择日期
 */
public class CalendarActivity extends BaseActivity {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;

    /**
     * Ids of the six week rows in a month layout; index j in the grid arrays maps to
     * calendar_week_id[j].
     */
    private int[] calendar_week_id = new int[]{R.id.calendar_week1, R.id.calendar_week2, R.id.calendar_week3,
            R.id.calendar_week4, R.id.calendar_week5, R.id.calendar_week6};
    /**
     * Ids of the cells in a week row; columns k 0 and 6 are the ones initCalander colours red as
     * weekend.
     */
    private int[] calendar_day_id = new int[]{R.id.calendar_day1, R.id.calendar_day2, R.id.calendar_day3,
            R.id.calendar_day4, R.id.calendar_day5, R.id.calendar_day6, R.id.calendar_day7};

    /**
     * Index 0 holds the current month's view and index 1 the next month's, matching the month
     * offset i that initCalander passes to DateUtils.monthOperation.
     */
    private View[] calendar = new View[2];
    private TextView[] calender_title = new TextView[2];
    /**
     * Array.newInstance builds rectangular arrays: 2 months by 6 weeks here, and 2×6×7 below, so
     * every [i][j][k] slot exists before findCalanderView fills it.
     */
    private View[][] calender_week = (View[][]) Array.newInstance(View.class, 2, 6);
    private View[][][] calender_day = (View[][][]) Array.newInstance(View.class, 2, 6, 7);
    private TextView[][][] calander_date = (TextView[][][]) Array.newInstance(TextView.class, 2, 6, 7);
    private TextView[][][] calander_text = (TextView[][][]) Array.newInstance(TextView.class, 2, 6, 7);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
        createCalander();
        titleText.setText("选择日期");
    }

    private void createCalander() {
        // Views must be looked up first, because initCalander writes through the arrays that
        // findCalanderView fills. A ParseException from the date helpers is only printed and stops
        // the filling where it occurred.
        findCalanderView();
        try {
            initCalander();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void initCalander() throws ParseException {
        Date cuttentDate = new Date();                      //当前日期
        int dayOfNowMonth = DateUtils.getDayOfMonth(cuttentDate);   //当前几号
        int days;              //当月正在填写的日期
        // The count is shared by both months, so the 60-day cap spans them. If today is the 1st of
        // a 31-day month, all 31 days are enabled, and the next month stops enabling at its 29th
        // day, when count reaches 60.
        int count = 0;         //已设为可点击的天数
        for (int i = 0; i < 2; i++) {
            //i=0为本月，i=1为下个月
            int weekday = DateUtils.getWeek(DateUtils.parseFirstDate(DateUtils.monthOperation(cuttentDate, i)));     //当月1号为星期几(数字)
            int countDayOfMonth = DateUtils.getDaysOfMonth(DateUtils.monthOperation(cuttentDate, i));   //当月天数
            calender_title[i].setText(DateUtils.parse2yM(DateUtils.monthOperation(cuttentDate, i)));   //设置title的日期

            // days restarts at 1 for each month and advances only on cells that show a date.
            // First-row cells with k+1 below weekday stay blank: weekday 4 blanks k=0..2 and puts
            // the 1st at k=3.
            days = 1;
            for (int j = 0; j < 6; j++) {
                for (int k = 0; k < 7; k++) {
                    // Every cell starts disabled, and only the branches below re-enable it, so
                    // blank cells, past days and days beyond the cap stay unclickable.
                    calender_day[i][j][k].setClickable(false);
                    calender_day[i][j][k].setEnabled(false);
                    if (j + 1 == 1 && k + 1 < weekday) {
                        //2.第一周中1号之前的格子设为空，不可点击
                        calander_date[i][j][k].setText("");
                        calander_text[i][j][k].setText("");
                    } else if (days > countDayOfMonth) {
                        //3.当天数大于当月最大值时，设为空，不可点击
                        calander_date[i][j][k].setText("");
                        calander_text[i][j][k].setText("");
                    } else {
                        //设置日期
                        calander_date[i][j][k].setText(days + "");
                        calander_text[i][j][k].setText("");
                        //4.设所有周六、周日字体颜色为红色
                        if (k == 0 || k == 6) {
                            calander_date[i][j][k].setTextColor(Color.RED);
                        }
                        //5.下个月的日期在总共可点击天数未满60天时可点击，字体均为黑色
                        if (i != 0) {
                            // Next-month days are enabled in order until the shared count hits 60.
                            // All of them get black text, which overrides the red set just above
                            // for weekend columns.
                            if (count < 60) {           //当可点击天数小于60时，可点击
                                calender_day[i][j][k].setClickable(true);
                                calender_day[i][j][k].setEnabled(true);
                                count++;
                            }
                            calander_date[i][j][k].setTextColor(Color.BLACK);
                            calander_date[i][j][k].setText(days + "");
                        } else {    //本月
                            //6.今天及以后可点击，但是星期六、日字体颜色不变
                            if (days == dayOfNowMonth) {
                                if (count < 60) {           //当可点击天数小于60时，可点击
                                    calender_day[i][j][k].setClickable(true);
                                    calender_day[i][j][k].setEnabled(true);
                                    count++;
                                }
                                calander_date[i][j][k].setTextColor(Color.RED);
                                calander_text[i][j][k].setText("今天");
                                calander_text[i][j][k].setTextColor(Color.RED);
                                calander_date[i][j][k].setText(days + "");
                            } else if (days > dayOfNowMonth) {
                                if (count < 60) {           //当可点击天数小于60时，可点击
                                    calender_day[i][j][k].setClickable(true);
                                    calender_day[i][j][k].setEnabled(true);
                                    count++;
                                }
                                calender_day[i][j][k].setBackgroundColor(Color.WHITE); //白色背景
                                if (k != 0 && k != 6) {     //不是星期六、日则黑色字体
                                    calander_date[i][j][k].setTextColor(Color.BLACK);
                                }
                            } else {        //7.当前以前均不可点击
                                //白色背景，灰色字体
                                calender_day[i][j][k].setBackgroundColor(Color.WHITE);
                                calander_date[i][j][k].setTextColor(Color.parseColor("#666666"));
                            }
                        }
                        days++;
                    }
                }
            }
        }
    }

    //寻找日历视图中的控件，绑定点击事件
    private void findCalanderView() {
        calendar[0] = findViewById(R.id.calendar1);
        calendar[1] = findViewById(R.id.calendar2);

        calender_title[0] = (TextView) calendar[0].findViewById(R.id.calender_title);
        calender_title[1] = (TextView) calendar[1].findViewById(R.id.calender_title);

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 6; j++) {
                calender_week[i][j] = calendar[i].findViewById(calendar_week_id[j]);
                for (int k = 0; k < 7; k++) {
                    calender_day[i][j][k] = calender_week[i][j].findViewById(calendar_day_id[k]);
                    calander_date[i][j][k] = (TextView) calender_day[i][j][k].findViewById(R.id.calander_date);
                    calander_text[i][j][k] = (TextView) calender_day[i][j][k].findViewById(R.id.calander_text);
                    // Final copies let the anonymous listener capture this cell's month, week and
                    // column indices.
                    final int finalI = i;
                    final int finalJ = j;
                    final int finalK = k;
                    calender_day[i][j][k].setOnClickListener(new View.OnClickListener() {    //当点击某一天，将其设为红色背景，字体白色
                        @Override
                        public void onClick(View v) {
                            calender_day[finalI][finalJ][finalK].setBackgroundColor(getResources().getColor(R.color.red));
                            calander_date[finalI][finalJ][finalK].setTextColor(Color.WHITE);
                            calander_text[finalI][finalJ][finalK].setTextColor(Color.WHITE);
                            calander_text[finalI][finalJ][finalK].setText("出发");
                            int day=0;
                            Date today = new Date();    //当前时间
                            Date currentDate = DateUtils.monthOperation(new Date(),finalI);     //所点击日期所在的月份
                            // The text is the day number written by initCalander. If it is not
                            // numeric, 今天, 明天 and 后天 map to today's day plus 0, 1 or 2, and any
                            // other text leaves day at 0.
                            String flag = (String) calander_date[finalI][finalJ][finalK].getText();
                            try {
                                day=  Integer.valueOf(flag);    //为数字类型时,直接得到
                            } catch (NumberFormatException e) {
                                if ("今天".equals(flag)) {
                                    day=  DateUtils.getDayOfMonth(today);
                                } else if ("明天".equals(flag)) {
                                    day=  DateUtils.getDayOfMonth(today) + 1;
                                } else if ("后天".equals(flag)) {
                                    day=  DateUtils.getDayOfMonth(today) + 2;
                                }
                            }
                            Intent intent = new Intent();
                            try {
                                // The date is built from the first day of the clicked month with
                                // an offset of day-1, so tapping 15 gives an offset of 14. If
                                // parsing fails, the intent is still returned but without date0.
                                intent.putExtra("date0",DateUtils.dayOperation(DateUtils.parseFirstDate(currentDate),day-1));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The caller receives result code 200, carrying the chosen date under
                            // the extra date0.
                            setResult(200, intent);
                            finishedActivity();
                        }
                    });
                }
            }
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }
}
