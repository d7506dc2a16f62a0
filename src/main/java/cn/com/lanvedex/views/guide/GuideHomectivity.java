/*
 * Screen that loads a recommended guide list and a banner through the presenter, using the stored
 * client token or first fetching one from the server. Tapping the start or end field stores 1 or 2
 * in type and opens a bottom dialog with a two-month calendar and hour and minute pickers. Day
 * clicks and picker moves update selectDate and selctTime, and confirming writes them into the
 * field chosen by type. The search button passes both field texts to the guide list screen.
 * Presenter callbacks fill the recycler view, show the first banner image, retry the list once, or
 * show and hide a progress dialog.
 */
package cn.com.lanvedex.views.guide;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.GuideListNewAdapter;
import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.GuideListResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.guide.GuideRecommandPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.GuideListView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 进入到导游的入口
 */
public class GuideHomectivity extends BaseActivity implements GuideListView {


    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.searchGuide)
    AppCompatTextView searchGuide;
    @BindView(R.id.startTime)
    AppCompatTextView startTime;
    @BindView(R.id.endTime)
    AppCompatTextView endTime;
    @BindView(R.id.guideRecylerView)
    RecyclerView guideRecylerView;

    private GuideHomectivity activity;
    private Date selectDate;
    private Date todayDate;
    //1 代表开始时间，2代表结束时间
    private int type;
    /**
     * Row, column and month indices of the highlighted calendar cell; all three at -1 mean no cell
     * is highlighted yet. They live on the activity, so they keep their values between dialogs.
     */
    private int lastll = -1;
    private int lastii = -1;
    private int lastjj = -1;
    /**
     * Time string appended to the chosen date on confirm. Each new dialog resets the pickers to
     * 8:00, but this value changes only when a picker moves.
     */
    private String selctTime = "8:00";
    private int hour;
    private int minute;
    /**
     * Week row ids in top-to-bottom order; index i is matched to calender_week[ll][i], giving a
     * grid of 6 rows by 7 columns per month.
     */
    private int[] calendar_week_id = {R.id.calendar_week1, R.id.calendar_week2, R.id.calendar_week3, R.id.calendar_week4,
            R.id.calendar_week5, R.id.calendar_week6};
    private int[] calendar_day_id = {R.id.calendar_day1, R.id.calendar_day2, R.id.calendar_day3, R.id.calendar_day4,
            R.id.calendar_day5, R.id.calendar_day6, R.id.calendar_day7};
    /* 日历（0：当月 1：下月） */
    private View[] calendar = new View[2];

    /* 日历标题（0：当月 1：下月） */
    private TextView[] calender_title = new TextView[2];

    /* 日历的周view */
    private View[][] calender_week = new View[2][6];

    /* 日历体的日view */
    private View[][][] calender_day = new View[2][6][7];

    /* 日历体是否已选（默认 未选） */
    private Boolean[][][] calender_day_select = new Boolean[2][6][7];

    /* 日历体的日数字状态 */
    private TextView[][][] calander_date = new TextView[2][6][7];

    /* 日历体的说明 */
    private TextView[][][] calander_text = new TextView[2][6][7];
    /**
     * Replaced by a new Dialog each time the date/time picker is opened; the cancel and confirm
     * handlers dismiss whichever one is current.
     */
    private Dialog dialog;
    /**
     * Banner image URLs; only ever appended to, so index 0 stays the first URL ever added.
     */
    private List<String> imageUrls;
    @BindView(R.id.guideHomeBg)
    AppCompatImageView guideHomeBg;
    private GuideRecommandPrenster guideRecommandPrenster;
    /**
     * Set on the first retry so getGuideListfial requests the list again at most once.
     */
    private boolean guideListRetried;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidehome);
        // Must follow setContentView, since the bound views are looked up in the layout that call
        // inflates.
        ButterKnife.bind(this);
        activity = this;
        imageUrls = new ArrayList<>();
        // The activity is passed as the view, so the presenter's results come back through
        // getGuideListSucess, getBannerSucess, getGuideListfial and the progress methods.
        guideRecommandPrenster = new GuideRecommandPrenster(this, this);
        guideRecylerView.setLayoutManager(new LinearLayoutManager(activity));
        //获取推荐的导游列表
        String clientToken = new ClientTokenToBeanUtils(this).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            guideRecommandPrenster.getGuideRecommandList(clientToken);
            guideRecommandPrenster.getGuideBanner(clientToken);
        } else {
            // No stored token: both requests wait until the server token arrives and then read
            // Constant.clientToken. On failure nothing is requested.
            new TokenUtils(activity).getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                @Override
                public void tokenSuccess() {
                    guideRecommandPrenster.getGuideRecommandList(Constant.clientToken);
                    guideRecommandPrenster.getGuideBanner(Constant.clientToken);
                }

                @Override
                public void tokenFial() {

                }
            });
        }
        // Default selection is today, so confirming without tapping a day uses today's date.
        selectDate = new Date();
        startTime.setText(DateUtils.parse2YMd(new Date()) +  "8:00");
        endTime.setText(DateUtils.parse2YMd(new Date()) + "12:00");
    }


    @OnClick({R.id.back, R.id.searchGuide, R.id.startTime, R.id.endTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.searchGuide:
                Intent intent = new Intent(activity, GuideListActivity.class);
                // The raw display texts are passed, i.e. the formatted date immediately followed
                // by the time string.
                intent.putExtra("startTime", startTime.getText().toString());
                intent.putExtra("endTime", endTime.getText().toString());
                startActivity(intent);
                break;
            case R.id.startTime:
                // type must be set before the dialog opens because the confirm handler reads it to
                // decide which field to fill.
                type = 1;
                showDateTimeDiaolog();
                break;
            case R.id.endTime:
                type = 2;
                showDateTimeDiaolog();
                break;
        }
    }

    private void showDateTimeDiaolog() {
        // A fresh dialog and layout are inflated on each open, so no calendar state from an
        // earlier dialog's views is reused.
        dialog = new Dialog(GuideHomectivity.this, R.style.noTitleDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_datetime, null);

        Window win = dialog.getWindow();
        // Bottom-aligned with no decor padding and MATCH_PARENT width, so the sheet spans the
        // screen edge to edge.
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = win.getAttributes();
        WindowManager windowManager = getWindowManager();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        final AppCompatTextView month = (AppCompatTextView) view.findViewById(R.id.month);
        final AppCompatTextView year = (AppCompatTextView) view.findViewById(R.id.year);
        final IconTextView aboveMonth = (IconTextView) view.findViewById(R.id.aboveMonth);
        final IconTextView nextMonth = (IconTextView) view.findViewById(R.id.nextMonth);
        final AppCompatTextView cancle = (AppCompatTextView) view.findViewById(R.id.cancle);
        final AppCompatTextView sure = (AppCompatTextView) view.findViewById(R.id.sure);
        final LinearLayout datell = (LinearLayout) view.findViewById(R.id.datell);
        final LinearLayout timell = (LinearLayout) view.findViewById(R.id.timell);
        final NumberPicker houpicker = (NumberPicker) view.findViewById(R.id.hourpicker);
        final NumberPicker minpicker = (NumberPicker) view.findViewById(R.id.minuteicker);
        // Hours 0–23 and minutes 0–59, starting at 8:00 to match the default start text.
        houpicker.setMaxValue(23);
        houpicker.setMinValue(0);
        houpicker.setValue(8);
        minpicker.setMaxValue(59);
        minpicker.setMinValue(0);
        minpicker.setValue(0);
        // Rebuilds selctTime from both pickers. Example: hour 9, minute 5 gives "09:05"; hour 14,
        // minute 5 gives "14:05"; hour 9, minute 30 gives "9:30".
        houpicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                Log.e("TAG", numberPicker.getValue() + "时");
                hour = numberPicker.getValue();
                minute = minpicker.getValue();
                if(minute < 10){
                    if (hour < 10) {
                        selctTime = "0" + hour + ":" + "0" +  minute;
                    } else {
                        selctTime = hour + ":" + "0" +  minute;
                    }
                }else{
                    selctTime =  hour + ":" +  minute;
                }

            }
        });
        // Same rebuild, but the hour is never zero-padded here: hour 9, minute 5 gives "9:05".
        minpicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                Log.e("TAG", numberPicker.getValue() + "分");
                minute = numberPicker.getValue();
                hour = houpicker.getValue();
                if(minute < 10){
                    selctTime = hour + ":" + "0" +  minute;
                }else{
                    selctTime = hour + ":" +  minute;
                }
            }
        });
        // Only the date panel is visible at first; the radio group toggles between the two panels.
        timell.setVisibility(View.GONE);
        // Must run before the month label is set, because initCalander is what assigns todayDate.
        createCalander(view);
        RadioGroup rg = (RadioGroup) view.findViewById(R.id.rg);
        RadioButton childAt = (RadioButton) rg.getChildAt(0);
        childAt.setChecked(true);
        // The first tab starts checked and highlighted to match the visible date panel.
        rg.getChildAt(0).setBackgroundColor(Color.parseColor("#4eccc4"));
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked child gets the highlight colour and every other child the default
                // drawable. Index 0 shows the date panel; any other index shows the time panel.
                for (int i = 0; i < group.getChildCount(); i++) {

                    if (group.getChildAt(i).getId() == checkedId) {
                        if (i == 0) {
                            datell.setVisibility(View.VISIBLE);
                            timell.setVisibility(View.GONE);
                        } else {
                            datell.setVisibility(View.GONE);
                            timell.setVisibility(View.VISIBLE);
                        }
                        group.getChildAt(i).setBackgroundColor(Color.parseColor("#4eccc4"));
                    } else {
                        group.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.shape_date));
                    }
                }
            }
        });
        // Labels the current month (offset 0) and the current calendar year.
        month.setText(DateUtils.parse2M(DateUtils.monthOperation(todayDate, 0)));
        year.setText(Calendar.getInstance().get(Calendar.YEAR) + "");
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the second grid and disables this arrow, so navigation is limited to the
                // current and next month.
                month.setText(DateUtils.parse2yM(DateUtils.monthOperation(todayDate, 1)));
                //月份加1
                nextMonth.setClickable(false);
                nextMonth.setTextColor(Color.parseColor("#ceecea"));
                aboveMonth.setClickable(true);
                aboveMonth.setTextColor(Color.parseColor("#4eccc4"));
                calendar[0].setVisibility(View.GONE);
                calendar[1].setVisibility(View.VISIBLE);
            }
        });
        aboveMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //月份减1
                month.setText(DateUtils.parse2yM(DateUtils.monthOperation(todayDate, 0)));
                aboveMonth.setClickable(false);
                aboveMonth.setTextColor(Color.parseColor("#ceecea"));
                nextMonth.setClickable(true);
                nextMonth.setTextColor(Color.parseColor("#4eccc4"));
                calendar[1].setVisibility(View.GONE);
                calendar[0].setVisibility(View.VISIBLE);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type 1 fills the start field and type 2 the end field, each with the formatted
                // selectDate followed by selctTime.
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
        // The next-month grid starts hidden, so the dialog opens on the current month.
        calendar[1].setVisibility(View.GONE);
        dialog.setContentView(view);
        dialog.show();

    }

    /**
     * 日历补全（初始化）
     */
    private void createCalander(View view) {
        // 寻找日历里的View
        findCalanderView(view);
        // 日历添加
        try {
            // A parse failure is only logged, leaving the grid partly filled.
            initCalander();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 日历添加（事件处理）
     */

    private void initCalander() throws ParseException {
        // 获取当前日期（日）
        todayDate = new Date();
        // Today's day-of-month, used to split the current month into past, today and future cells.
        int today = DateUtils.getDayOfMonth(todayDate);
        // 可选日期的计数（最多60天）
        int clickable = 0;
        for (int ll = 0; ll < 2; ll++) {
            // 寻找一号是星期几- 1
            int weekIndex = DateUtils.getWeek(DateUtils.parseFirstDate((DateUtils.monthOperation(todayDate, ll)))) - 1;
            // 寻找那个月多少天
            int moonday = DateUtils.getDaysOfMonth((DateUtils.monthOperation(todayDate, ll)));
            // 日的数字
            int daynum = 1;
            for (int i = 0; i < 6; i++) {
                for (int j = 0; j < 7; j++) {
                    // Every cell is first reset to disabled and unselected; only the branches
                    // below re-enable it.
                    calender_day[ll][i][j].setClickable(false);
                    calender_day[ll][i][j].setEnabled(false);
                    calender_day_select[ll][i][j] = false;
                    // Same as i == 0 && j < weekIndex: leading blanks before day 1 in the first
                    // row.
                    if (i + 1 == 1 && j + 1 < weekIndex + 1) {
                        calander_date[ll][i][j].setText("");
                        calander_text[ll][i][j].setText("");
                    } else {
                        // Cells after the last day of the month stay blank and disabled.
                        if (daynum > moonday) {
                            calander_date[ll][i][j].setText("");
                            calander_text[ll][i][j].setText("");
                        } else {
                            calander_date[ll][i][j].setText(daynum + "");
                            calander_text[ll][i][j].setText("");
                            // 下月的日期
                            if (ll != 0) {
                                // clickable counts enabled cells across both months and stops at
                                // 60. Example: today is the 1st of a 31-day month and the next
                                // month has 31 days. The first month enables 31 cells and the next
                                // enables 29, so its days 30 and 31 stay disabled.
                                if (clickable < 60) {
                                    calender_day[ll][i][j].setClickable(true);
                                    calender_day[ll][i][j].setEnabled(true);
                                    clickable++;
                                }
                                // In the next month every day is enabled up to the cap and drawn
                                // in black.
                                calander_date[ll][i][j].setTextColor(Color.BLACK);
                                calander_date[ll][i][j].setText(daynum + "");
                            } else if (daynum == today) {
                                if (clickable < 60) {
                                    calender_day[ll][i][j].setClickable(true);
                                    calender_day[ll][i][j].setEnabled(true);
                                    clickable++;
                                }
                                calander_date[ll][i][j].setTextColor(Color.parseColor("#4eccc4"));
                                calander_text[ll][i][j].setText("今天");
                                calander_date[ll][i][j].setText(daynum + "");

                            } else if (daynum > today) {
                                if (clickable < 60) {
                                    calender_day[ll][i][j].setClickable(true);
                                    calender_day[ll][i][j].setEnabled(true);
                                    clickable++;

                                }
                                calender_day[ll][i][j].setBackgroundColor(Color.WHITE);
                                if (j != 0 && j != 6) {
                                    calander_date[ll][i][j].setTextColor(Color.BLACK);

                                }
                            } else {
                                calender_day[ll][i][j].setBackgroundColor(Color.WHITE);
                                calander_date[ll][i][j].setTextColor(Color.parseColor("#666666"));
                            }
                            // Advances only on cells that show a real day, so blank leading cells
                            // do not consume day numbers.
                            daynum++;
                        }
                    }
                }
            }
        }
    }

    /**
     * 寻找日历的view
     */
    private void findCalanderView(View view) {
        // Both grids come from the same layout pattern, so each month's title, rows and cells are
        // found inside its own container using shared ids.
        calendar[0] = view.findViewById(R.id.calendar1);
        calendar[1] = view.findViewById(R.id.calendar2);

        calender_title[0] = (TextView) calendar[0].findViewById(R.id.calender_title);
        calender_title[1] = (TextView) calendar[1].findViewById(R.id.calender_title);

        // Titles are hidden; the dialog's own month/year labels stand in for them.
        calender_title[0].setVisibility(View.GONE);
        calender_title[1].setVisibility(View.GONE);

        for (int ll = 0; ll < 2; ll++) {
            for (int i = 0; i < 6; i++) {
                calender_week[ll][i] = calendar[ll].findViewById(calendar_week_id[i]);

                for (int j = 0; j < 7; j++) {
                    calender_day[ll][i][j] = calender_week[ll][i].findViewById(calendar_day_id[j]);

                    calander_date[ll][i][j] = (TextView) calender_day[ll][i][j]
                            .findViewById(R.id.calander_date);
                    calander_text[ll][i][j] = (TextView) calender_day[ll][i][j]
                            .findViewById(R.id.calander_text);

                    // Final copies of the loop indices let each click listener know its own month,
                    // row and column.
                    final int ii = i;
                    final int jj = j;
                    final int lll = ll;
                    calender_day[ll][i][j].setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Re-clicking the highlighted cell changes nothing. Otherwise the new
                            // cell is highlighted, the previous one, if any, is reset to white
                            // with black text, and the new position is recorded.
                            if (lastjj != jj || lastii != ii || lastll != lll) {
                                calender_day[lll][ii][jj].setBackgroundColor(Color.parseColor("#4eccc4"));
                                calander_date[lll][ii][jj].setTextColor(Color.WHITE);
                                calander_text[lll][ii][jj].setTextColor(Color.WHITE);
                                if (lastll != -1 && lastii != -1 && lastjj != -1) {
                                    calender_day[lastll][lastii][lastjj].setBackgroundColor(Color.WHITE);
                                    calander_date[lastll][lastii][lastjj].setTextColor(Color.BLACK);
                                    calander_text[lastll][lastii][lastjj].setTextColor(Color.BLACK);
                                }
                                lastll = lll;
                                lastii = ii;
                                lastjj = jj;
                            }


                            Date todayDates = new Date();
                            // Month of the clicked grid: offset 0 for the current month, 1 for the
                            // next.
                            Date tempdateMonth = DateUtils.monthOperation(new Date(), lll);
                            int day = 0;
                            // The cell's day number is parsed from its date text. If parsing
                            // fails, the labels "今天", "明天" and "后天" map to today, today+1 and
                            // today+2, and any other text leaves day at 0.
                            String string = (String) calander_date[lll][ii][jj].getText();
                            try {
                                day = Integer.valueOf(string);
                            } catch (NumberFormatException e) {

                                if ("今天".equals(string)) {
                                    day = DateUtils.getDayOfMonth(todayDates);
                                } else if ("明天".equals(string)) {
                                    day = DateUtils.getDayOfMonth(todayDates) + 1;
                                } else if ("后天".equals(string)) {
                                    day = DateUtils.getDayOfMonth(todayDates) + 2;
                                }
                            }
                            try {
                                // First day of that month plus day-1 days. Example: clicking "15"
                                // in the next-month grid gives the 1st of next month plus 14 days,
                                // i.e. the 15th.
                                selectDate = DateUtils.dayOperation(DateUtils.parseFirstDate(tempdateMonth), day - 1);
                            } catch (ParseException e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
                }
            }
        }
    }


    @Override
    public void getGuideListSucess(final GuideListResult guideListResult) {
        // code 1 means success; any other code shows the server message instead of a list.
        if (guideListResult.code == 1) {
            GuideListNewAdapter guideListAdapter = new GuideListNewAdapter(activity, guideListResult.getData());
            // Two click handlers on the adapter open the same guide screen with the clicked item's
            // id. The first passes type "1" and the second passes type "2".
            guideListAdapter.setOnItemClickListener(new GuideListNewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent = new Intent(activity, GuideIndexActivity.class);
                    intent.putExtra("guideId", guideListResult.getData().get(position).getId());
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }, new GuideListNewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent = new Intent(activity, GuideIndexActivity.class);
                    intent.putExtra("guideId", guideListResult.getData().get(position).getId());
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
            });
            guideRecylerView.setAdapter(guideListAdapter);
        } else {
            Toast.makeText(activity, guideListResult.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBannerSucess(BannerResult result) {
        // Non-success codes are ignored with no message.
        if (result.code == 1) {
            List<BannerResult.DataEntity> data = result.getData();
            int size = data.size();
            // Each banner image path is prefixed with the photo server base to form a full URL.
            for (int i = 0; i < size; i++) {
                imageUrls.add(SrvUrl.home_photoserver + data.get(i).getAdcontent().getImage_url());
            }
            // An empty banner list leaves the background unchanged.
            if(size == 0){
                return;
            }
            Log.e("TAG", imageUrls.get(0) + "导游图片");
            // Only the first URL is displayed as the page background.
            xUitlsImagerLoaderUtils.display(guideHomeBg,imageUrls.get(0));

        }
    }

    /**
     * When online, the guide list is requested again once, only if a stored token exists; the
     * banner is not requested again.
     */
    @Override
    public void getGuideListfial() {
        // Offline failures only show a network-error toast and are not retried.
        if(NetUtils.isConnected()){
            String clientToken = new ClientTokenToBeanUtils(this).getClientToken();
            if (!guideListRetried && !TextUtils.isEmpty(clientToken)) {
                guideListRetried = true;
                guideRecommandPrenster.getGuideRecommandList(clientToken);
            }
        }else{
            ToastUtils.showToast(activity,"网络错误，请检查您的网络");
        }

    }

    @Override
    public void showProgress() {
        // Paired with hideProgress; the presenter is expected to call both around each request.
        DialogUtils.showProgressDialog(activity,"正在加载...");

    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();

    }
}
