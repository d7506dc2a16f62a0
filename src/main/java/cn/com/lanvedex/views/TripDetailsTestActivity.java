/*
 * Shows one trip's details, its list of scenic spots and a paged comment list, and lets the user
 * like, collect, share and comment on it. onCreate reads the trip id from the intent. It asks
 * TripDetailPrenster for the detail and the first comment page, and asks the collect and agree
 * presenters for the user's current state. Each request answers through one of the view callbacks
 * below, which update the widgets. Reading calls need the client token and acting calls need the
 * user token. The page counter, the isCollected flag and the shared datas list carry state between
 * requests and their callbacks.
 */
package cn.com.lanvedex.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.CommentAdapter;
import cn.com.lanvedex.adapter.TestAdapter;
import cn.com.lanvedex.bean.CommentResult;
import cn.com.lanvedex.bean.DianZanResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.TripDetailResult;
import cn.com.lanvedex.event.LocationEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.CollectPrenster;
import cn.com.lanvedex.prenster.IsAgreePresnster;
import cn.com.lanvedex.prenster.IsCollentPresnster;
import cn.com.lanvedex.prenster.trip.TripDetailPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.ui.NoTouchLinearLayout;
import cn.com.lanvedex.ui.SmartScrollView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.EvaluteView;
import cn.com.lanvedex.views.view.IsAgreeView;
import cn.com.lanvedex.views.view.IsCollectView;
import cn.com.lanvedex.views.view.TripDetailView;

import com.amap.api.services.core.LatLonPoint;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements four view interfaces so this one activity receives the callbacks of every presenter
 * it creates.
 */
public class TripDetailsTestActivity extends BaseActivity implements TripDetailView, EvaluteView, IsCollectView, IsAgreeView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.sendBtn)
    AppCompatTextView sendBtn;
    @BindView(R.id.desContent)
    TextView desContent;
    @BindView(R.id.sceneryReclerView)
    RecyclerView sceneryReclerView;
    @BindView(R.id.writeCommnet)
    AppCompatTextView writeCommnet;
    @BindView(R.id.dianzan)
    AppCompatTextView dianzan;
    @BindView(R.id.collect)
    AppCompatImageView collect;
    @BindView(R.id.share)
    AppCompatImageView share;
    @BindView(R.id.commnetCount)
    AppCompatImageView commnetCount;
    @BindView(R.id.commentCount)
    AppCompatTextView commentCount;
    @BindView(R.id.commentTv)
    AppCompatTextView commentTv;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.commentRecylerView)
    RecyclerView commentRecylerView;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.scrollView)
    SmartScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ContentEditText)
    AppCompatEditText ContentEditText;
    @BindView(R.id.commentll)
    NoTouchLinearLayout commentll;
    private TripDetailPrenster tripDetailPrenster;
    /**
     * Trip id taken from the intent extra "tripId"; every request and the share link in this class
     * pass it.
     */
    private String tripId;
    private CommentAdapter adapter;
    /**
     * Comment rows shown in the list. After the first comment response it is the very list handed
     * to CommentAdapter, so adding to it or clearing it changes what the adapter shows once
     * notified.
     */
    private List<CommentResult.DataEntity.CommentListEntity.DataEntity1> datas;
    private ShareUtil shareUtil;
    private CollectPrenster collectPrenster;
    private IsCollentPresnster isCollectPrenster;
    /**
     * Number of the last comment page requested, starting at 1. loadDatas raises it before a
     * request and the failure paths lower it again, so it tracks the last page that actually
     * arrived.
     */
    private int page = 1;
    /**
     * Limits the no-more-data toast to the first empty load-more response.
     */
    private boolean isFirst=true;

    /**
     * Whether the user has collected the trip. It is set only by callbacks whose result code is 1,
     * and collect() uses it to choose between cancelling and collecting.
     */
    private boolean isCollected = false;
    private TripDetailsTestActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tripdetailtest);
        ButterKnife.bind(this);

        activity = this;
        // Registered here and unregistered in onDestroy, so the LocationEvent subscriber below
        // only receives events while the activity lives.
        EventBus.getDefault().register(this);
        LayoutInflater.from(activity);
        tripId = getIntent().getStringExtra("tripId");
        datas = new ArrayList<>();


        new LoactionUtils(activity).startLoaction();

        tripDetailPrenster = new TripDetailPrenster(this, this);
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        // Without a client token neither the detail nor the comments are requested, and the
        // content widgets keep their initial state.
        if (!TextUtils.isEmpty(clientToken)) {
            tripDetailPrenster.getTripList(clientToken, tripId);
            // Passing false marks this as a first load, so the comment callback replaces the list
            // rather than appending to it.
            tripDetailPrenster.getTripComment(false, clientToken, tripId, page);
        }
        LinearLayoutManager manager = new LinearLayoutManager(activity);

        commentRecylerView.setLayoutManager(manager);


        // When the comment panel is resized, the keyboard and the panel are closed together.
        commentll.setOnResizeListener(new NoTouchLinearLayout.OnResizeListener() {
            @Override
            public void OnResize() {
                closeKeyboard();
            }
        });


        isCollectPrenster = new IsCollentPresnster(this, this);
        IsAgreePresnster agreePresnster = new IsAgreePresnster(this, this);
        collectPrenster = new CollectPrenster(this, activity);
        // Collected and liked state are queried only for a logged-in user; otherwise the icons
        // keep what the layout sets.
        if (!TextUtils.isEmpty(Constant.userToken)) {
            isCollectPrenster.isCollect(tripId, Constant.userToken);
            agreePresnster.isAgree(tripId, Constant.userToken);
        }


        // Pulling up past the end of the comment list requests the next page.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                Log.e("TAG", "上拉加载");
                loadDatas();
            }
        });
    }

    /**
     * Raises page and requests that page as a load-more. With no client token the raise is undone
     * and the footer is released, so the next pull asks for the same page again: page 2 becomes 3,
     * then falls back to 2.
     */
    private void loadDatas() {
        page++;
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            tripDetailPrenster.getTripComment(true, clientToken, tripId, page);
        } else {
            page--;
            refreshLayout.finishLoadmore();
        }
    }

    private void closeKeyboard() {
        // peekDecorView returns null when the window has no decor view yet, so the keyboard is
        // hidden only when there is a window token to hide it from. The comment panel is hidden in
        // either case.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        commentll.setVisibility(View.GONE);


    }

    @OnClick({R.id.back, R.id.close, R.id.dianzan, R.id.sendBtn, R.id.collect,
            R.id.share, R.id.writeCommnet, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.close:
                closeKeyboard();
                break;
            case R.id.dianzan:
                // Liking needs a logged-in user; without a user token the login screen opens
                // instead.
                if (!TextUtils.isEmpty(Constant.userToken)) {
                    tripDetailPrenster.tripDianZan(Constant.userToken, tripId);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.sendBtn:
                // Keyboard and panel close before any check, so they close even when nothing is
                // sent.
                closeKeyboard();
                String ContentEdit = ContentEditText.getText().toString().trim();
                // With a token and text, the comment is posted and the box cleared. With empty
                // text, a toast is shown and the method stops, even for a logged-out user. With
                // text but no token, the login screen opens.
                if (!TextUtils.isEmpty(Constant.userToken) && !TextUtils.isEmpty(ContentEdit)) {
                    tripDetailPrenster.tripComment(Constant.userToken, tripId, ContentEdit);
                    ContentEditText.setText("");
                } else {
                    if (TextUtils.isEmpty(ContentEdit)) {
                        Toast.makeText(activity, "评论内容不能为空", Toast.LENGTH_LONG).show();
                        return;
                    }
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.collect:
                collect();
                break;
            // The title-bar icon and the share button both open the same share dialog.
            case R.id.titleRight:
                share();
                break;
            case R.id.share:
                share();
                break;
            case R.id.writeCommnet:
                // The edit box is made focusable and focused before the panel appears, so
                // toggleSoftInput opens the keyboard on it.
                ContentEditText.setFocusable(true);
                ContentEditText.setFocusableInTouchMode(true);
                ContentEditText.requestFocus();
                commentll.setVisibility(View.VISIBLE);
                InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;

        }
    }

    private void collect() {
        // Reads the user token through TokenToBeanUtils rather than Constant.userToken; with no
        // token the click does nothing.
        String userToken = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            if (isCollected) {
                isCollectPrenster.cancleCollect(tripId, userToken);
            } else {
                collectPrenster.collect(tripId, userToken, 1);
            }
        }
    }

    /**
     * The first call creates the ShareUtil. Every call then shows the share dialog.
     */
    private void share() {
        if (shareUtil == null) {
            shareUtil = new ShareUtil(activity);
        }
        // The dialog is shown only when there is a client token. The link is SrvUrl.share_url plus
        // trip_detail.html, with the trip id as the id query value.
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            ShareUtil.showShare(activity, titleText.getText().toString().trim(), "",
                    SrvUrl.share_url + "trip_detail.html?id=" + tripId, clientToken, tripId, true);
        }
    }

    @Subscribe
    public void initData(final LocationEvent locationEvent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it EventBus would keep a reference to the
        // finished activity.
        EventBus.getDefault().unregister(this);
        shareUtil = null;
    }

    @Override
    public void isCollectSucess(Result result) {
        // Code 1 means the trip is already collected. The red icon is shown and isCollected is
        // set, so the next tap cancels.
        if (result.code == 1) {
            collect.setImageResource(R.drawable.shoucangred);
            isCollected = true;
        }
    }

    @Override
    public void isCollectfial() {

    }

    @Override
    public void cancleCollectSucess(Result result) {
        // Code 1 clears the flag, so the next tap collects again, and restores the plain icon.
        if (result.code == 1) {
            isCollected = false;
            Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show();
            collect.setImageResource(R.drawable.shoucang1);
        }
    }

    @Override
    public void cancleCollectFial() {

    }

    @Override
    public void isAgreeSucess(Result result) {
        if (result.code == 1) {
            dianzan.setBackgroundResource(R.drawable.dianzan);
        }
    }

    @Override
    public void getTripDetailSucess(final TripDetailResult tripDetailResult) {
        // Only code 1 fills the screen; any other code leaves the widgets unchanged.
        if (tripDetailResult.code == 1) {
            //图文显示  设置图片
            Spanned spanned = Html.fromHtml(tripDetailResult.getData().getContent(), new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    LevelListDrawable drawable = new LevelListDrawable();
                    Drawable empty = getResources().getDrawable(R.drawable.picloading);

                    drawable.addLevel(0, 0, empty);
                    drawable.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
                    new LoadImage().execute(source, drawable);

                    return drawable;
                }
            }, null);
            desContent.setText(spanned);


            dianzan.setText("" + tripDetailResult.getData().getFabulous_count());

            titleText.setText(tripDetailResult.getData().getName());
            final List<TripDetailResult.DataEntity.ScenicsEntity> scenics = tripDetailResult.getData().getScenics();
            int size = scenics.size();
            final List<LatLonPoint> mDatas = new ArrayList<>();
            // Only inner scenics become LatLonPoints. With 5 scenics, indices 1 to 3 are added and
            // the first and last are skipped; 2 or fewer add nothing. Latitude and longitude
            // arrive as strings and are parsed as doubles.
            if (size == 2) {

            } else if (size > 2) {
                for (int i = 1; i < size - 1; i++) {
                    mDatas.add(new LatLonPoint(Double.parseDouble(scenics.get(i).getLatitude()), Double.parseDouble(scenics.get(i).getLongitude())));
                }
            }
            sceneryReclerView.setLayoutManager(new LinearLayoutManager(activity));

            // TestAdapter receives the full scenic list, first and last entries included.
            sceneryReclerView.setAdapter(new TestAdapter(tripDetailResult.getData().getScenics(), activity));

        }
    }


    @Override
    public void getCommentListSucess(boolean isLoadMore, CommentResult commentResult) {
        // Both comment counters are refreshed from every code 1 response, whether it is a first
        // load or a load-more.
        if (commentResult.code == 1) {
            commentCount.setText("" + commentResult.getData().getComment_count());
            commentTv.setText(commentResult.getData().getComment_count() + "条评论");
            // The first successful response builds the adapter around the response's own list,
            // whatever isLoadMore is. Later responses edit datas in place and then notify the
            // adapter.
            if (adapter == null) {
                datas = commentResult.getData().getComment_list().getData();
                adapter = new CommentAdapter(activity, datas);
                commentRecylerView.setAdapter(adapter);
            } else {
                if (isLoadMore){

                    refreshLayout.finishLoadmore();
                    Log.e("TAG",commentResult.getData().getComment_list().getData().size()+"数量");
                    // An empty page means there are no more comments. page goes back by one so the
                    // next pull asks for the same page (an empty page 4 returns it to 3), and the
                    // toast appears only once.
                    if (commentResult.getData().getComment_list().getData().size()==0){
                        if (isFirst){
                            Toast.makeText(activity,"没有更多数据",Toast.LENGTH_SHORT).show();
                            isFirst = false;
                        }

                        page--;
                        Log.e("TAG",page+"page");
                        return;
                    }
                    datas.addAll(commentResult.getData().getComment_list().getData());
                    Log.e("TAG", "上拉加载之后的数据为" + datas.size());
                } else {
                    // A first-load response, such as the refresh after posting a comment, replaces
                    // the whole list.
                    datas.clear();
                    datas.addAll(commentResult.getData().getComment_list().getData());
                }
                adapter.notifyDataSetChanged();


            }
        } else {
            // A response with a code other than 1 steps page back by one and releases the
            // load-more footer when this was a load-more.
            page--;
            if (isLoadMore) {
                refreshLayout.finishLoadmore();
            }
        }
    }

    @Override
    public void getCommentListfial(boolean isLoadMore) {
        // Only a load-more failure touches page, because only loadDatas raised it.
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadmore();
        }

    }

    @Override
    public void commentSucess(Result result) {
        if (result.code == 1) {
            Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
            String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
            if (!TextUtils.isEmpty(clientToken)) {
                Log.e("TAG", "刷新评论列表");
                // Resets paging so that the next pull after this refresh asks for page 2.
                page = 1;
                tripDetailPrenster.getTripComment(false, clientToken, tripId, 1);
            }
        } else {
            Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void commentfial() {
        Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void agreeSucess(DianZanResult result) {
        if (result.code == 1) {
            // The new like count is the size of the returned data list.
            dianzan.setText("" + result.getData().size());
            dianzan.setBackgroundResource(R.drawable.dianzan);
            Toast.makeText(activity, "点赞成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "点赞失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void agreefial(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getTripDetailfial() {

    }

    @Override
    public void showProgress() {
        // The same fixed message is shown whichever request reports progress through this view.
        DialogUtils.showProgressDialog(activity, "正在收藏...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    @Override
    public void evaluteSucess(Result result) {
        // Code 1 marks the trip collected and turns the icon red; any other code shows the
        // server's message.
        if (result.code == 1) {
            isCollected = true;
            collect.setImageResource(R.drawable.shoucangred);
            Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void evalutefial() {
        Toast.makeText(activity, "收藏失败", Toast.LENGTH_SHORT).show();

    }

    /**
     * Downloads one HTML image off the main thread and swaps it into the placeholder drawable
     * handed over by the ImageGetter. The params are the source URL string and the
     * LevelListDrawable, in that order.
     */
    private class LoadImage extends AsyncTask<Object, Void, Bitmap> {
        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... params) {
            String source = (String) params[0];
            mDrawable = (LevelListDrawable) params[1];
            // Any failure to open or decode the image returns null, and onPostExecute then leaves
            // the placeholder in place.
            try {
                InputStream is = new URL(source).openStream();
                return BitmapFactory.decodeStream(is);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                mDrawable.addLevel(1, 1, d);
                // Width follows desContent, and height is twice the bitmap height plus 100, so a
                // bitmap 200 px high gets 500 px.
                mDrawable.setBounds(0, 0, desContent.getWidth(), bitmap.getHeight() * 2 + 100);
                mDrawable.setLevel(1);
                // Setting the same text again makes the TextView lay out the image span with its
                // new bounds.
                CharSequence t = desContent.getText();
                desContent.setText(t);
            }
        }
    }

    public void sss() {

    }


}
