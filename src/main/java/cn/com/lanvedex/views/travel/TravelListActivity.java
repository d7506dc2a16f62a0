/*
 * Shows a paged, pull-to-refresh list of travel notes, with a sort menu, a keyword drawer and an
 * inline comment bar. Loads and comments go through TravelListPrenster, which reports back via the
 * TravelListView callbacks getTravelListSucess, getTravelListfial, commentSucess and commentFial.
 * The fields page, select and keyWords form each query. A refresh resets page to 1 and a load-more
 * increments it; the increment is undone on failure or on an empty page. A tap on an item's
 * comment action stores currentId and currentpPosition, which sendBtn and commentSucess later
 * read.
 */
package cn.com.lanvedex.views.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.TravelListAdapter;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.TravelListResult;
import cn.com.lanvedex.prenster.travel.TravelListPrenster;
import cn.com.lanvedex.ui.ClearEditText;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.ui.NoTouchLinearLayout;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.TokenUtils;
import cn.com.lanvedex.activity.LoginActivity;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.TravelListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the screen and the TravelListView that the presenter calls back into.
 */
public class TravelListActivity extends BaseActivity implements TravelListView {

    /**
     * Alias of this, used wherever a Context or the activity is needed inside lambdas and
     * anonymous classes.
     */
    private TravelListActivity activity;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.selectTemple1)
    AppCompatTextView selectTemple1;
    @BindView(R.id.selectTemple2)
    AppCompatTextView selectTemple2;
    @BindView(R.id.selectRadioGroup)
    RadioGroup selectRadioGroup;
    @BindView(R.id.distanceFirst)
    RadioButton distanceFirst;
    @BindView(R.id.peopleFirst)
    RadioButton peopleFirst;
    @BindView(R.id.preyFirst)
    RadioButton preyFirst;
    @BindView(R.id.commentFirst)
    RadioButton commentFirst;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.templeRecylerView)
    RecyclerView templeRecylerView;
    @BindView(R.id.noData)
    TextView noData;
    private TravelListAdapter adapter;
    private List<TravelListResult.DataEntity.DataEntity1> datas;
    private TravelListPrenster travelListPrenster;
    /**
     * Search text sent with every list request; sort() and reset clear it, and sure sets it from
     * the drawer.
     */
    private String keyWords = "";
    /**
     * Sort mode 0, 1 or 2, set by the three sort buttons through sort(); sure resets it to 0.
     */
    private int select = 0;
    /**
     * Page number of the last requested page, starting at 1.
     */
    private int page = 1;
    @BindView(R.id.keywordsEdit)
    ClearEditText keywordsEdit;
    @BindView(R.id.verifyRl)
    RelativeLayout verifyRl;
    @BindView(R.id.isVerify)
    AppCompatImageView isVerify;
    @BindView(R.id.reset)
    AppCompatImageView reset;
    @BindView(R.id.sure)
    AppCompatTextView sure;
    @BindView(R.id.right_drawer)
    LinearLayout rightDrawer;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ContentEditText)
    AppCompatEditText ContentEditText;
    @BindView(R.id.sendBtn)
    AppCompatTextView sendBtn;
    @BindView(R.id.leftBack)
    IconTextView leftBack;
    @BindView(R.id.commentll)
    NoTouchLinearLayout commentll;
    /**
     * Target of the next comment: the id and list position of the item whose comment action was
     * tapped last.
     */
    private String currentId;
    private int currentpPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templelist);
        // Must follow setContentView so the @BindView ids can be found in the inflated layout.
        ButterKnife.bind(this);
        activity = this;
        travelListPrenster = new TravelListPrenster(activity, this);
        // The fourth sort option and the verify row are hidden, so only three sort buttons and the
        // keyword field are reachable.
        commentFirst.setVisibility(View.GONE);
        verifyRl.setVisibility(View.GONE);
        titleRight.setImageResource(R.drawable.xiangji);
        ((TextView) findViewById(R.id.titleRightWord)).setText("发布游记");
        titleText.setText("五台山游记");
        selectTemple1.setText("热门游记");
        distanceFirst.setText("热门游记");
        peopleFirst.setText("推荐游记");
        preyFirst.setText("最新游记");
        datas = new ArrayList<>();
        initRecylerView();
        // Whenever commentll reports a resize, the keyboard is hidden and the comment bar is
        // closed.
        commentll.setOnResizeListener(() -> {
            closeKeyboard();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen starts again at page 1 with the current select and keyWords.
        swipeRefreshLayout.autoRefresh();
        loadDatas(false);
    }

    private void initRecylerView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        templeRecylerView.setLayoutManager(manager);
        // Keeps the list still while the refresh header is pulled down.
        swipeRefreshLayout.setEnableHeaderTranslationContent(false);
        // Pulling down restarts at page 1; scrolling to the end appends the next page.
        swipeRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadDatas(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDatas(false);
            }
        });
    }


    @OnClick({R.id.close, R.id.back, R.id.leftBack, R.id.selectTemple1, R.id.selectTemple2, R.id.reset,
            R.id.distanceFirst, R.id.peopleFirst, R.id.preyFirst, R.id.commentFirst, R.id.sure,
       R.id.titleRight, R.id.sendBtn})
    public void onViewClicked(View view) {
        // A single handler for all bound clicks, dispatched by view id.
        switch (view.getId()) {
            case R.id.leftBack:
                drawerLayout.closeDrawer(rightDrawer);
                break;
            // Clears the keyword only; the list is not reloaded until sure is tapped.
            case R.id.reset:
                keywordsEdit.setText("");
                keyWords = "";
                break;
            case R.id.titleRight:
                startActivity(new Intent(activity, PublishTravelActivitynew.class));
                break;
            case R.id.close:
                closeKeyboard();
                break;
            // Checks run in order: both text and token present sends the comment; otherwise empty
            // text shows a toast; only then does a missing token open login. For example, input "
            // " trims to empty and shows the toast even when the user is logged out.
            case R.id.sendBtn:
                closeKeyboard();
                String s = ContentEditText.getText().toString().trim();
                String userToken = new TokenToBeanUtils(activity).getUserToken();
                if (!TextUtils.isEmpty(userToken) && !TextUtils.isEmpty(s)) {
                    Log.e("TAG", "评论");
                    // Sends to the item stored in currentId. The input is cleared right away,
                    // before the presenter reports the result.
                    travelListPrenster.commentTravel(userToken, currentId, s);
                    ContentEditText.setText("");
                } else if (TextUtils.isEmpty(s)) {
                    Toast.makeText(activity, "评论内容不能为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(userToken)) {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.back:
                finishedActivity();
                break;
            // Applies the drawer's keyword, resets sort to mode 0 and reloads from page 1.
            case R.id.sure:
                drawerLayout.closeDrawer(rightDrawer);
                keyWords = keywordsEdit.getText().toString().trim();
                select = 0;
                loadDatas(false);
                break;
            case R.id.selectTemple2:
                drawerLayout.openDrawer(rightDrawer);
                break;
            // Buttons map to sort modes 0, 1 and 2 in layout order.
            case R.id.distanceFirst:
                sort((TextView) view, 0);

                break;
            case R.id.peopleFirst:
                sort((TextView) view, 1);

                break;
            case R.id.preyFirst:
                sort((TextView) view, 2);

                break;
            // Toggles the sort menu open or closed.
            case R.id.selectTemple1:
                if (selectRadioGroup.getVisibility() == View.GONE) {
                    selectRadioGroup.setVisibility(View.VISIBLE);
                } else
                    selectRadioGroup.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Hides the soft keyboard and always closes the comment bar.
     */
    private void closeKeyboard() {
        // peekDecorView returns null before the window's decor exists, so the keyboard is hidden
        // only when there is a window token to use.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        commentll.setVisibility(View.GONE);
    }

    /**
     * Shows the chosen option's label and clears the keyword, so a sort is never combined with an
     * earlier search.
     */
    private void sort(TextView view, int i) {
        selectTemple1.setText(view.getText().toString().trim());
        keyWords = "";
        select = i;
        selectRadioGroup.setVisibility(View.GONE);
        loadDatas(false);

    }

    /**
     * Called with isLoadMore false, this resets to page 1 and reloads. When no client token is
     * cached, a token is fetched first and the request then uses Constant.clientToken. If that
     * token fetch fails, nothing is loaded and the failure path finishes the indicator.
     */
    private void loadDatas(boolean isLoadMore) {
        // For example, with page 3 a load-more requests page 4; a failure or an empty page brings
        // it back to 3.
        if (isLoadMore)
            page++;
        else
            page = 1;
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            travelListPrenster.getTravelList(isLoadMore, clientToken, page, select, keyWords);
        } else {
            // The callback runs later. isLoadMore is captured now, but page, select and keyWords
            // are read when tokenSuccess fires.
            tokenUtils.getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                @Override
                public void tokenSuccess() {
                    travelListPrenster.getTravelList(isLoadMore, Constant.clientToken, page, select, keyWords);
                }

                @Override
                public void tokenFial() {
                    getTravelListfial(isLoadMore);
                }
            });
        }
    }


    @Override
    public void getTravelListSucess(boolean isLoadMore, TravelListResult travelListResult) {
        // Only code 1 counts as success; any other code follows the failure path and rolls back
        // page.
        if (travelListResult.code == 1) {
            Log.e("TAG", isLoadMore + "isLoadMore");
            if (isLoadMore) {
                Log.e("TAG", datas.size() + "原来个数");
                swipeRefreshLayout.finishLoadmore();
                List<TravelListResult.DataEntity.DataEntity1> data = travelListResult.getData().getData();
                // An empty next page undoes the increment and disables load-more. It stays
                // disabled until a refresh re-enables it at the setLoadmoreFinished(false) call
                // below.
                if (data.size() == 0) {
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    swipeRefreshLayout.setLoadmoreFinished(true);
                    page--;

                    return;
                } else {
                    datas.addAll(data);
                    Log.e("TAG", datas.size() + "现在个数");
                    // The adapter is built here only if no refresh has created one yet; otherwise
                    // the appended items are shown by notifying the existing adapter.
                    if (adapter == null) {
                        adapter = new TravelListAdapter(activity, datas);
                        // First listener: an item tap opens the detail screen with its travelId.
                        // Second listener: a comment tap opens the comment bar and records the
                        // item's id and position.
                        adapter.setOnItemClickListener((itemView, position) -> {
                            Intent intent = new Intent(activity, TravelDetailActivity.class);
                            intent.putExtra("travelId", datas.get(position).getId());
                            startActivity(intent);
                        },(view, position) -> {
                            comment();
                            currentId = datas.get(position).getId();
                            currentpPosition = position;
                        });
                        templeRecylerView.setAdapter(adapter);
                    } else
                        adapter.notifyDataSetChanged();
                }
            } else {
                swipeRefreshLayout.finishRefresh();
                // Each refresh re-enables load-more after an earlier empty page.
                swipeRefreshLayout.setLoadmoreFinished(false);
                // An empty refresh clears the old datas and shows the noData view. A refresh with
                // items hides it again.
                if (travelListResult.getData().getData().size() == 0) {
                    datas.clear();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    noData.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.GONE);
                    datas.clear();
                    datas.addAll(travelListResult.getData().getData());
                    // Every non-empty refresh installs a new adapter over the same datas list.
                    adapter = new TravelListAdapter(activity, datas);
                    adapter.setOnItemClickListener((itemView, position) -> {
                        Intent intent = new Intent(activity, TravelDetailActivity.class);
                        intent.putExtra("travelId", datas.get(position).getId());
                        startActivity(intent);
                    },(view, position) -> {
                        comment();
                        currentId = datas.get(position).getId();
                        currentpPosition = position;
                    });
                    templeRecylerView.setAdapter(adapter);
                }
            }
        } else
            getTravelListfial(isLoadMore);
    }

    /**
     * Opens the comment bar with focus in the input and the soft keyboard raised.
     */
    private void comment() {
        //自动弹起键盘
        ContentEditText.setFocusable(true);
        ContentEditText.setFocusableInTouchMode(true);
        ContentEditText.requestFocus();
        commentll.setVisibility(View.VISIBLE);
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so this shows it only when it is
        // hidden at this moment.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void getTravelListfial(boolean isLoadMore) {
        // A failed load-more undoes its increment; a failed refresh leaves page at 1. Both end
        // their loading indicator.
        if (isLoadMore) {
            page--;
            swipeRefreshLayout.finishLoadmore();
        } else {
            page = 1;
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void commentSucess(Result result) {
        // On code 1, the comment count of the item at currentpPosition is stored as a string, so
        // it is parsed and incremented, for example "5" to "6"; this requires the stored count to
        // parse as an int.
        if(result.code==1){
            Toast.makeText(activity,"评论成功",Toast.LENGTH_SHORT).show();
            datas.get(currentpPosition).setComments_count(""+(Integer.parseInt(datas.get(currentpPosition).getComments_count())+1));
            adapter.notifyDataSetChanged();
        }else
            Toast.makeText(activity,result.message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void commentFial() {
        // Clears the stored target id; currentpPosition keeps its last value.
        currentId ="";
        Toast.makeText(activity,"评论失败",Toast.LENGTH_SHORT).show();
    }
}
