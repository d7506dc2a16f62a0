/*
 * Shows a list of guides for the time range passed in the Intent and lets the user narrow it by
 * sort order, an age range, a sex preference, a rating category or a keyword search. Click
 * handlers and the seek-bar callback write the filter fields (order, minAge, maxAge, sexArg,
 * recommand), and loadDatas reads them all into one GuideListNewPrenster request. The presenter
 * answers through the GuideSearchView callbacks: getGuideListSucess rebuilds the guide list and
 * getGuideRatingSucess fills the rating picker. Most filter controls only change pending state; a
 * request is sent only on a confirm action, a pull-to-refresh or the default button.
 */
package cn.com.lanvedex.views.guide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bar.DoubleHeadedDragonBar;
import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.GuideListNewAdapter;
import cn.com.lanvedex.adapter.GuideRateAdapter;
import cn.com.lanvedex.bean.GuideListResult;
import cn.com.lanvedex.bean.GuideRatingResult;
import cn.com.lanvedex.prenster.guide.GuideListNewPrenster;
import cn.com.lanvedex.utils.AppUtils;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.TokenUtils;
import cn.com.lanvedex.view.DoubleSlideSeekBar;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.GuideSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter gets this activity as its GuideSearchView, so request results come back into the
 * callback methods at the bottom of this class.
 */
public class GuideListActivity extends BaseActivity implements GuideSearchView {


    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.guideSearchEt)
    AppCompatEditText guideSearchEt;
    @BindView(R.id.defaultsRb)
    RadioButton defaultsRb;
    @BindView(R.id.ageRb)
    RadioButton ageRb;
    @BindView(R.id.sexRb)
    RadioButton sexRb;
    @BindView(R.id.intelgenceRb)
    RadioButton intelgenceRb;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.guideListRecyleView)
    RecyclerView guideListRecyleView;
    @BindView(R.id.guideNone)
    AppCompatTextView guideNone;
    @BindView(R.id.selectsex)
    LinearLayout selectsex;
    @BindView(R.id.manFirst)
    RadioButton manFirst;
    @BindView(R.id.womanFirst)
    RadioButton womanFirst;
    @BindView(R.id.selectAge)
    LinearLayout selectAge;
    @BindView(R.id.ageSeekBar)
    DoubleSlideSeekBar ageSeekBar;
    @BindView(R.id.celarAge)
    AppCompatTextView celarAge;
    @BindView(R.id.sureAge)
    AppCompatTextView sureAge;
    @BindView(R.id.rateListRecyleView)
    RecyclerView rateListRecyleView;
    TextView testView2;
    TextView testView;
    TextView testView1;

    /**
     * Sent unchanged with every list request; only the default button writes it, so it stays
     * "default" for the life of the screen.
     */
    private String order = "default";//default表示默认排序
    /**
     * minAge and maxAge are 0/0 after initArgs or the clear button; otherwise they come from the
     * seek bar, and onEndTouch truncates its floats, e.g. 23.8 becomes 23.
     */
    private int maxAge;
    private int minAge;
    /**
     * Pending sex choice, 1 for man-first and 2 for woman-first; it reaches a request only when
     * sureSex copies it into sexArg, so confirming with no choice sends "0".
     */
    private int sex;
    /**
     * An empty string is the value every reset path writes here, i.e. no sex filter.
     */
    private String sexArg = "";
    /**
     * Rating category id for the request; the age and sex buttons and the rating list's close
     * action set it to "0".
     */
    private String recommand = "";
    /**
     * The one list handed to each GuideListNewAdapter; every successful result clears it and
     * refills it in place.
     */
    private List<GuideListResult.DataEntity> datas;
    private GuideListNewAdapter adapter;
    private GuideListActivity activity;
    private GuideListNewPrenster guideListPrenster;
    private String startTime;
    private String endTime;
    private String ratingids;
    private String ratingid = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_newguidelist);
        ButterKnife.bind(this);
        activity = this;
        guideListPrenster = new GuideListNewPrenster(this, this);
        // Both extras are forwarded unchanged with every list request and are null if the caller
        // did not set them.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        Log.v("sssss", "时间为：" + startTime + "-----" + endTime);

        // Checked before the first load so the selected button matches the initial "default"
        // order.
        defaultsRb.setChecked(true);
        initRecyclerView();
        // This runs before setListeners, so the first request goes out with minAge and maxAge
        // still at 0.
        loadDatas();
        setListeners();
        initRateintg();

        // getGuideListSucess clears and fills this list, so it has to exist before the first
        // successful result is delivered.
        datas = new ArrayList<>();


    }

    /**
     * Requests the rating categories only when a client token is already stored; unlike loadDatas
     * it never fetches a token, so otherwise the rating list stays empty.
     */
    private void initRateintg() {
        ClientTokenToBeanUtils tokenToBeanUtils = new ClientTokenToBeanUtils(activity);
        String clientToken = tokenToBeanUtils.getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            guideListPrenster.getRatingList(clientToken);
        }
    }

    private void setListeners() {
        // Also called from the age button, which each time registers a new callback, inflates new
        // toast views and resets minAge/maxAge to the bar's current values.
        Log.e("sss", ageSeekBar.getMaxValue() + "----" + ageSeekBar.getMinValue());
        minAge = ageSeekBar.getMinValue();
        maxAge = ageSeekBar.getMaxValue();
        ageSeekBar.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public String getMinMaxString(int min, int max) {
                Log.e("TAG", min + "----导游价格进度---" + max + "=====");
                // Label for the bar's current range, e.g. min 20 and max 35 give "20~35".
                return min + "~" + max;
            }

            @Override
            public void onEndTouch(float min, float max) {
                minAge = (int) min;
                maxAge = (int) max;
            }
        });

        // Three separate TextViews are inflated from the same toast layout because each seek-bar
        // setter receives its own view.
        testView2 = (TextView) LayoutInflater.from(this).inflate(R.layout.toast, null);
        ageSeekBar.setToastView2(testView2);
        testView = (TextView) LayoutInflater.from(this).inflate(R.layout.toast, null);
        ageSeekBar.setToastView(testView);
        testView1 = (TextView) LayoutInflater.from(this).inflate(R.layout.toast, null);
        ageSeekBar.setToastView1(testView1);

        guideSearchEt.setOnKeyListener((view, keyCode, event) -> {
            // Only the key-down half of Enter triggers a search, so one key press does not search
            // twice.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // Text is trimmed first, so input made only of spaces counts as empty and shows
                // the prompt toast.
                String s = guideSearchEt.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    ClientTokenToBeanUtils tokenToBeanUtils = new ClientTokenToBeanUtils(activity);
                    String clientToken = tokenToBeanUtils.getClientToken();
                    // A search needs a stored token; without one it quietly does nothing and never
                    // fetches a token.
                    if (!TextUtils.isEmpty(clientToken)) {
                        swipeRefreshLayout.setRefreshing(true);
                        guideListPrenster.searchGuideList(clientToken, s);
                    }
                } else {
                    Toast.makeText(activity, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                }
            }
            // Returning false leaves the key event to the edit text's normal handling.
            return false;
        });

    }

    private void initRecyclerView() {
        rateListRecyleView.setLayoutManager(new LinearLayoutManager(activity));
        rateListRecyleView.addItemDecoration(new MyItemDecoration());
        guideListRecyleView.setLayoutManager(new LinearLayoutManager(activity));
        //设置下拉刷新的按钮的颜色 非必须可以用默认的。
        AppUtils.initRecylerViewRefreshStyle(swipeRefreshLayout);
        // Pull-to-refresh repeats loadDatas with the current filter fields, so a refresh keeps the
        // active order, age, sex and rating filters.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDatas();
                Log.e("TAG", "onRefresh");
            }
        });

    }

    // 每个条目下方留出1px间隔
    class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, 1);
        }
    }

    /**
     * Builds the list request from the filter fields; with no stored token it first asks
     * tokenUtils for one, and on token failure it sends nothing and leaves the spinner off.
     */
    private void loadDatas() {

        ClientTokenToBeanUtils tokenToBeanUtils = new ClientTokenToBeanUtils(activity);
        String clientToken = tokenToBeanUtils.getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            swipeRefreshLayout.setRefreshing(true);
            Log.e("sss", "clientToken" + clientToken + "  startTime" + startTime + "  endTime " + endTime + "   order " + order + "    minAge " + minAge + "    maxAge " + maxAge + "     sexArg " + sexArg + "    recommand " + recommand);
            guideListPrenster.getGuideList(clientToken, startTime, endTime, order, minAge, maxAge, sexArg, recommand);
        } else {
            tokenUtils.getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                @Override
                public void tokenSuccess() {
                    swipeRefreshLayout.setRefreshing(true);
                    // After a fetched token the request reads Constant.clientToken rather than
                    // looking the token up again.
                    guideListPrenster.getGuideList(Constant.clientToken, startTime, endTime, order, minAge, maxAge, sexArg, recommand);
                }

                @Override
                public void tokenFial() {

                }
            });
        }


    }


    /**
     * Buttons that only choose or cancel a pending filter change fields and panels; only the
     * default button, sureSex and sureAge reload the list here.
     */
    @OnClick({R.id.goback, R.id.defaultsRb, R.id.ageRb, R.id.sexRb, R.id.intelgenceRb, R.id.cancleSex, R.id.sureSex, R.id.manFirst, R.id.womanFirst, R.id.celarAge, R.id.sureAge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goback:
                finishedActivity();
                break;
            case R.id.defaultsRb:
                order = "default";
                // Clears the age, sex and rating filters so the default order runs without
                // filters.
                initArgs("0");
                setGroupGone();
                loadDatas();
                break;
            case R.id.ageRb:
                // Opening the age or sex panel drops any rating filter; the age, sex and rating
                // panels are shown one at a time.
                recommand = "0";
                // Re-reads the seek bar's current range into minAge/maxAge before the panel
                // appears.
                setListeners();
                selectAge.setVisibility(View.VISIBLE);
                if (selectsex.getVisibility() == View.VISIBLE) {
                    selectsex.setVisibility(View.GONE);
                }
                if (rateListRecyleView.getVisibility() == View.VISIBLE) {
                    rateListRecyleView.setVisibility(View.GONE);
                }
                break;
            case R.id.sexRb:
                recommand = "0";
                selectsex.setVisibility(View.VISIBLE);
                if (selectAge.getVisibility() == View.VISIBLE) {
                    selectAge.setVisibility(View.GONE);
                }
                if (rateListRecyleView.getVisibility() == View.VISIBLE) {
                    rateListRecyleView.setVisibility(View.GONE);
                }
                break;
            case R.id.manFirst:
                // Stores the pending choice only; nothing is sent until sureSex.
                sex = 1;
                break;
            case R.id.womanFirst:
                sex = 2;
                break;
            case R.id.cancleSex:
                // Cancelling clears the sex filter without reloading, so the shown list stays as
                // it is until the next request.
                sexArg = "";
                selectsex.setVisibility(View.GONE);
                break;
            case R.id.sureSex:
                // E.g. woman-first then confirm gives sexArg "2" in the next request.
                sexArg = String.valueOf(sex);
                selectsex.setVisibility(View.GONE);
                loadDatas();
                break;
            case R.id.intelgenceRb:
                // Opening the rating list clears the age and sex filters but does not reload; the
                // request is sent by the rating adapter's third listener.
                initArgs("0");
                sexAgeGone();
                rateListRecyleView.setVisibility(View.VISIBLE);
                if (rateListRecyleView.getVisibility() == View.VISIBLE) {
                    // The empty-result message is hidden so it does not show alongside the rating
                    // list.
                    guideNone.setVisibility(View.GONE);
                }
                break;
            case R.id.celarAge:
                // Clearing resets the bounds and the bar but does not reload the list.
                minAge = 0;
                maxAge = 0;
                ageSeekBar.delete();
                selectAge.setVisibility(View.GONE);
                break;
            case R.id.sureAge:
                // Confirm sends the bounds last written by onEndTouch, or by setListeners if the
                // bar was not touched since.
                selectAge.setVisibility(View.GONE);
                loadDatas();
                break;
        }
    }

    /**
     * Resets the age, sex and rating filters but leaves order as it is.
     */
    private void initArgs(String s) {
        recommand = s;
        minAge = 0;
        maxAge = 0;
        sexArg = "";
    }

    private void setGroupGone() {
        sexAgeGone();
        if (rateListRecyleView.getVisibility() == View.VISIBLE) {
            rateListRecyleView.setVisibility(View.GONE);
        }
    }

    private void sexAgeGone() {
        if (selectsex.getVisibility() == View.VISIBLE) {
            selectsex.setVisibility(View.GONE);
        }
        if (selectAge.getVisibility() == View.VISIBLE) {
            selectAge.setVisibility(View.GONE);
        }
    }


    @Override
    public void getGuideListSucess(GuideListResult guideListResult) {
        swipeRefreshLayout.setRefreshing(false);
        if (guideListResult.code == 1) {
            if (guideListResult.getData().size() == 0) {
                guideNone.setVisibility(View.VISIBLE);
                guideListRecyleView.setVisibility(View.GONE);
            } else {
                guideNone.setVisibility(View.GONE);
                guideListRecyleView.setVisibility(View.VISIBLE);
                datas.clear();
                datas.addAll(guideListResult.getData());
                // The first non-empty result creates the adapter; its two listeners both open
                // GuideIndexActivity with the guide id and differ only in the "type" extra, "1" or
                // "2".
                if (adapter == null) {
                    adapter = new GuideListNewAdapter(activity, datas);
                    adapter.setOnItemClickListener(new GuideListNewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(activity, GuideIndexActivity.class);
                            // The position indexes the result captured by this callback, whose
                            // data was just copied into datas in the same order.
                            intent.putExtra("guideId", guideListResult.getData().get(position).getId());
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        }
                    }, new GuideListNewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(activity, GuideIndexActivity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("guideId", guideListResult.getData().get(position).getId());
                            startActivity(intent);
                        }
                    });
                    guideListRecyleView.setAdapter(adapter);
                } else {
                    // Later results refill datas and then attach a new adapter over that same
                    // list, with listeners bound to this newer result.
                    datas.clear();
                    datas.addAll(guideListResult.getData());
                    adapter.notifyDataSetChanged();
                    adapter = new GuideListNewAdapter(activity, datas);
                    adapter.setOnItemClickListener(new GuideListNewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(activity, GuideIndexActivity.class);
                            intent.putExtra("guideId", guideListResult.getData().get(position).getId());
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        }
                    }, new GuideListNewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(activity, GuideIndexActivity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("guideId", guideListResult.getData().get(position).getId());
                            startActivity(intent);
                        }
                    });
                    guideListRecyleView.setAdapter(adapter);
                }

            }
        } else {
            Toast.makeText(activity, guideListResult.message, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void getGuideListfial() {

    }

    @Override
    public void getGuideRatingSucess(GuideRatingResult guideRatingResult) {

        GuideRateAdapter adapter = new GuideRateAdapter(guideRatingResult.getData(), activity);
        adapter.setOnItemClickListener(new GuideRateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                recommand = guideRatingResult.getData().get(position).getId();
                Log.e("sss", "aaa" + recommand);

            }
        }, new GuideRateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                rateListRecyleView.setVisibility(View.GONE);
                recommand = "0";
                Log.e("sss", "bbb" + recommand);
            }
        }, new GuideRateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Keeps whatever id the first listener last stored, so the reload filters by the
                // picked category.
                recommand = recommand;
                rateListRecyleView.setVisibility(View.GONE);
                loadDatas();
                Log.e("sss", "ccc" + recommand);
            }
        });
        rateListRecyleView.setAdapter(adapter);
    }
}
