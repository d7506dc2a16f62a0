/*
 * Shows one travel post, picked by the "travelId" intent extra, with its author, text, address,
 * picture grid and a paged comment list. The user can like, collect, share and comment on it.
 * onCreate starts the requests through several presenters, and the results come back through the
 * TravelDetailView, EvaluteView, IsCollectView and IsAgreeView callbacks, which fill or update the
 * views. The page counter, the datas list and its adapter are shared by the scroll-driven
 * load-more path, the comment-list callbacks and the post-comment refresh. isCollected is set by
 * the collect callbacks and read by the collect button to choose between collecting and
 * cancelling.
 */
package cn.com.lanvedex.views.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridLayout;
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
import cn.com.lanvedex.adapter.CommentTravelAdapter;
import cn.com.lanvedex.bean.CommentTravelResult;
import cn.com.lanvedex.bean.PictureBean;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.TravelDetailResult;
import cn.com.lanvedex.bean.camera.ImageItem;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.CollectPrenster;
import cn.com.lanvedex.prenster.IsAgreePresnster;
import cn.com.lanvedex.prenster.IsCollentPresnster;
import cn.com.lanvedex.prenster.travel.TravelDetailPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.ui.NoTouchLinearLayout;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.activity.LoginActivity;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.temple.PictureDesActivity;
import cn.com.lanvedex.views.view.EvaluteView;
import cn.com.lanvedex.views.view.IsAgreeView;
import cn.com.lanvedex.views.view.IsCollectView;
import cn.com.lanvedex.views.view.TravelDetailView;

import com.awen.photo.photopick.controller.PhotoPagerConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class TravelDetailActivity extends BaseActivity implements TravelDetailView, EvaluteView, IsCollectView, IsAgreeView {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.headImg)
    AppCompatImageView headImg;
    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.isVerify)
    AppCompatImageView isVerify;
    @BindView(R.id.publishTime)
    AppCompatTextView publishTime;
    @BindView(R.id.publishTravel)
    AppCompatImageView publishTravel;
    @BindView(R.id.publisContent)
    AppCompatTextView publisContent;
    @BindView(R.id.address)
    AppCompatTextView address;
    @BindView(R.id.picturesGridLayout)
    GridLayout picturesGridLayout;
    @BindView(R.id.commentTv)
    AppCompatTextView commentTv;
    @BindView(R.id.commentCount)
    AppCompatTextView commentCount;
    @BindView(R.id.dianzanImg)
    AppCompatImageView dianzanImg;
    @BindView(R.id.dianzan)
    LinearLayout dianzan;
    @BindView(R.id.commnetCount)
    AppCompatImageView commnetCount;
    @BindView(R.id.share)
    AppCompatImageView share;
    @BindView(R.id.commentRecylerView)
    RecyclerView commentRecylerView;
    @BindView(R.id.collect)
    AppCompatImageView collect;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.dianzanTv)
    AppCompatTextView dianzanTv;
    @BindView(R.id.itemview)
    LinearLayout itemview;
    @BindView(R.id.writeCommnet)
    AppCompatTextView writeCommnet;
    @BindView(R.id.ContentEditText)
    AppCompatEditText ContentEditText;
    @BindView(R.id.close)
    IconTextView close;
    @BindView(R.id.sendBtn)
    AppCompatTextView sendBtn;
    @BindView(R.id.commentll)
    NoTouchLinearLayout commentll;
    /**
     * Alias of this, used as the Context for presenters, dialogs, toasts and intents.
     */
    private TravelDetailActivity activity;
    private LinearLayoutManager linearLayoutManger;
    /**
     * Written by onScrolled on every scroll step and read by onScrollStateChanged to decide
     * whether the bottom was reached.
     */
    private int lastVisibleItem;
    /**
     * One-based comment page. loadDatas raises it before a request, and the failure paths lower it
     * again so the same page is asked for next time.
     */
    private int page = 1;
    /**
     * Parsed from the detail response and raised locally after each successful comment, so the
     * count labels update without fetching the detail again.
     */
    private int commnetCounts;
    private CommentTravelAdapter adapter;
    /**
     * Backing list of the adapter. The first successful page replaces it with the response's own
     * list, and later loads change that list in place so the adapter sees the new rows.
     */
    private List<CommentTravelResult.DataEntity.DataEntity1> datas;
    private TravelDetailPrenster travelDetailPrenster;
    private String travelId;
    /**
     * Rebuilt by addPic on each detail load and handed to the picture viewer, both as URLs and as
     * a bundle.
     */
    public ArrayList<PictureBean> mDataList;
    private IsCollentPresnster isCollectPrenster;
    private boolean isCollected;
    private IsAgreePresnster isAgreePrenster;
    private CollectPrenster collectPrenster;
    /**
     * Lets the "no more data" toast appear only for the first empty load-more page.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traveldetail);
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("游记详情");
        datas = new ArrayList<>();
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // every request as the id.
        travelId = getIntent().getStringExtra("travelId");
        travelDetailPrenster = new TravelDetailPrenster(this, activity);
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        // The detail and the first comment page are requested only when a client token exists;
        // without one the screen stays unfilled.
        if (!TextUtils.isEmpty(token)) {
            travelDetailPrenster.travelDetail(token, travelId);
            travelDetailPrenster.getCommentList(false, token, page, travelId);
        }
        initRecyleView();
        // Whenever commentll reports a resize through its listener, the keyboard is hidden and the
        // comment bar is set to GONE.
        commentll.setOnResizeListener(() -> {
            closeKeyboard();
        });
        isCollectPrenster = new IsCollentPresnster(this, this);
        isAgreePrenster = new IsAgreePresnster(this, this);
        collectPrenster = new CollectPrenster(this, activity);
        // Collect and like state are looked up with Constant.userToken, not with the client token
        // used for the detail.
        if (!TextUtils.isEmpty(Constant.userToken)) {
            isCollectPrenster.isCollect(travelId, Constant.userToken);
            isAgreePrenster.isAgree(travelId, Constant.userToken);
        }
    }

    private void initRecyleView() {
        linearLayoutManger = new LinearLayoutManager(activity);
        commentRecylerView.setLayoutManager(linearLayoutManger);
        commentRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当前滚动状态为 空闲 && 当拉到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null
                        && lastVisibleItem + 1 == adapter.getItemCount()) {

                    Log.e("TAG", "上 拉加载");
                    loadDatas();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated while scrolling so the idle check above uses the latest position.
                lastVisibleItem = linearLayoutManger.findLastVisibleItemPosition();

            }

        });
    }

    private void loadDatas() {
        // The page is advanced before the request is sent. getCommnetListfial, or a non-1 response
        // code, steps it back.
        page++;
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(token)) {
            travelDetailPrenster.getCommentList(true, token, page, travelId);
        }

    }

    private void initTravel(TravelDetailResult travelDetailResult) {
        Log.e("TAG", travelDetailResult.toString() + "游记详情");
        // Integer.parseInt throws NumberFormatException if comments_count is not a plain integer
        // string, so this response field must be numeric.
        commnetCounts = Integer.parseInt(travelDetailResult.getData().getComments_count());
        commentCount.setText(travelDetailResult.getData().getComments_count());

        commentTv.setText(travelDetailResult.getData().getComments_count() + "条评论");
        xUitlsImagerLoaderUtils.display(headImg, travelDetailResult.getData().getUser().getHeadimgurl(), true);
        name.setText(travelDetailResult.getData().getUser().getNickname());
        // Only the exact string "1" shows the verified badge; any other value hides it.
        if (travelDetailResult.getData().getUser().getVerify().equals("1")) {
            isVerify.setVisibility(View.VISIBLE);
        } else {
            isVerify.setVisibility(View.GONE);
        }
        publishTime.setText(travelDetailResult.getData().getCreate_time() + " 发布");
        publisContent.setText(travelDetailResult.getData().getContent());
        // An empty or null address hides the row instead of showing a blank line.
        if (!TextUtils.isEmpty(travelDetailResult.getData().getAddress())) {
            address.setText(travelDetailResult.getData().getAddress());
            address.setVisibility(View.VISIBLE);
        } else {
            address.setVisibility(View.GONE);
        }
        dianzanTv.setText("" + travelDetailResult.getData().getFabulous_count());
        commentCount.setText("" + travelDetailResult.getData().getComments_count());
        List<ImageItem> imageList = new ArrayList<>();
        // Three columns, so the grid adds a row every three pictures; for example, seven pictures
        // fill three rows.
        picturesGridLayout.setColumnCount(3);
        for (TravelDetailResult.DataEntity.ImagesEntity imagesEntity : travelDetailResult.getData().getImages()) {
            imageList.add(new ImageItem(imagesEntity.getImage_url()));
        }
        addPic(picturesGridLayout, imageList);
    }

    private void addPic(GridLayout picGridView, final List<ImageItem> pics) {
        // A null list returns before removeAllViews, so pictures already shown stay in place.
        if (pics == null) {
            return;
        }
        // Clearing the views and starting a new mDataList keeps a repeated detail load from
        // duplicating pictures.
        picGridView.removeAllViews();
        Log.e("TAG", "图片个数" + pics.size());
        mDataList = new ArrayList<>();

        for (int i = 0; i < pics.size(); i++) {
            // Each iteration keeps its own index in a final local, so each click handler opens the
            // viewer at its own picture.
            final int position = i;
            View view = View.inflate(activity, R.layout.item_img, null);
            ImageView imageView = view.findViewById(R.id.item_grid_image);
            x.image().bind(imageView, pics.get(i).sourcePath);
            mDataList.add(new PictureBean(pics.get(i).sourcePath));
            // The URL list is built from mDataList when the picture is tapped. Tapping the third
            // picture passes position 2, and the same list also goes in the bundle under
            // "test_bundle".
            imageView.setOnClickListener(v -> {
                ArrayList<String> photos = new ArrayList<>();
                for (int i1 = 0; i1 < mDataList.size(); i1++) {
                    photos.add(mDataList.get(i1).getPicture());
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("test_bundle", mDataList);
                new PhotoPagerConfig.Builder(activity, PictureDesActivity.class)
                        .setBigImageUrls(photos) // 照片url
                        .setSavaImage(true)
                        .setBundle(bundle)
                        .setPosition(position) // 图片下标（从第position张图片开始浏览）
                        .setOpenDownAnimate(false)
                        .build();
            });
            picGridView.addView(view);

        }
    }

    @Override
    public void getTravelDetailSucess(TravelDetailResult travelDetailResult) {
        initTravel(travelDetailResult);
    }

    @Override
    public void showTravelDetailDialog() {
        DialogUtils.showProgressDialog(activity, "正在加载...");
    }

    @Override
    public void hideTravelDetailDialog() {
        DialogUtils.disProgressDialog();
    }


    @Override
    public void getCommnetListSucess(boolean isLoadMore, CommentTravelResult commentResult) {
        // Only code 1 counts as success. Any other code steps page back, whether or not this was a
        // load-more request.
        if (commentResult.code == 1) {
            // With no adapter yet, this response becomes the list, and isLoadMore is ignored on
            // this path.
            if (adapter == null) {
                datas = commentResult.getData().getData();
                adapter = new CommentTravelAdapter(activity, datas);
                commentRecylerView.setAdapter(adapter);
            } else {
                if (isLoadMore) {
                    // The first empty load-more page shows the toast and returns without a
                    // refresh. Later empty pages fall through, add nothing and refresh the list.
                    if (commentResult.getData().getData().size() == 0 && isFirst) {

                        Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                        isFirst = false;
                        return;
                    }
                    datas.addAll(commentResult.getData().getData());
                } else {
                    // A refresh, such as the one after posting a comment, clears and refills the
                    // same list object, so the adapter keeps pointing at it.
                    datas.clear();
                    datas.addAll(commentResult.getData().getData());
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            page--;
        }

    }

    @Override
    public void commentSucess(Result result) {
        if (result.code == 1) {
            Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
            String token = new ClientTokenToBeanUtils(activity).getClientToken();
            if (!TextUtils.isEmpty(token)) {
                Log.e("TAG", "刷新评论列表");
                // Example: a count of 5 becomes 6, and the label reads "6条评论".
                commnetCounts += 1;
                commentCount.setText("" + commnetCounts);
                commentTv.setText(commnetCounts + "条评论");
                // Reloads page 1 as a refresh, so the new comment appears and the next load-more
                // asks for page 2.
                page = 1;
                travelDetailPrenster.getCommentList(false, token, 1, travelId);
            }
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void commentFial() {
        Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void agreeSucess(Result result) {
        if (result.code == 1) {
            // On code 1 only the icon changes to the liked drawable; dianzanTv is left as it was.
            dianzanImg.setImageResource(R.drawable.dianzan2);
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCommnetListfial(boolean isLoadMore) {
        // Only load-more failures step the page back, because the first page and refreshes always
        // ask for page 1.
        if (isLoadMore) {
            page--;
        }
    }

    @OnClick({R.id.back, R.id.collect, R.id.share, R.id.publishTravel,
            R.id.writeCommnet, R.id.titleRight, R.id.dianzanImg, R.id.sendBtn, R.id.close})
    public void onViewClicked(View view) {
        // The user token is read once per click. Collect, publish and like do nothing without it,
        // and send opens the login screen.
        String token = new TokenToBeanUtils(activity).getUserToken();
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.collect:
                collect(token);
                break;
            case R.id.share:
                share();
                break;
            case R.id.publishTravel:
                if (!TextUtils.isEmpty(token)) {
                    startActivity(new Intent(activity, PublishTravelActivitynew.class));
                }

                break;
            case R.id.writeCommnet:
                comment();
                break;
            case R.id.titleRight:
                share();
                break;
            case R.id.close://隐藏键盘
                Log.e("TAG", "closeKeyboard------------");
                closeKeyboard();
                break;

            case R.id.sendBtn://登陆才可以评论
                Log.e("TAG", "sendBtn");
                closeKeyboard();
                // The trimmed text is URL-encoded as UTF-8, where a space becomes "+" and a
                // non-ASCII character becomes %XX bytes. If encoding fails, content is set to
                // empty and the text is treated as blank.
                String content = ContentEditText.getText().toString().trim();
                try {
                    content = URLEncoder.encode(content, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    content = "";
                }
                // The blank-text check comes first, so a logged-out user with empty input gets the
                // toast, not the login screen.
                if (TextUtils.isEmpty(token) || TextUtils.isEmpty(content)) {
                    if (TextUtils.isEmpty(ContentEditText.getText().toString().trim())) {
                        Toast.makeText(activity, "评论内容不能为空", Toast.LENGTH_LONG).show();
                        break;
                    }
                    if (TextUtils.isEmpty(token)) {
                        startActivity(new Intent(activity, LoginActivity.class));
                    }
                    break;
                }
                Log.e("TAG", "123" + content);
                travelDetailPrenster.commentTravel(token, travelId, content);
                // The input is cleared as soon as the request is sent, before its result is known.
                ContentEditText.setText("");
                break;
            case R.id.dianzanImg://点赞
                if (!TextUtils.isEmpty(token)) {
                    travelDetailPrenster.agree(token, travelId);
                }
                break;

        }
    }

    private void collect(String token) {

        if (!TextUtils.isEmpty(token)) {
            // isCollected picks the request: cancel when already collected, collect otherwise.
            // Nothing is sent without a token.
            if (isCollected) {
                isCollectPrenster.cancleCollect(travelId, token);
            } else {
                collectPrenster.collect(travelId, token, 2);
            }
        }


    }

    private void share() {
        // The link combines SrvUrl.share_url, the "travel_detail.html" page and the travel id as
        // the id query parameter.
        String url = SrvUrl.share_url + "travel_detail.html?id=" + travelId;
        ShareUtil.showShare(activity, "游记详情","", url, "", "", false);
    }

    private void comment() {
        // The edit text is made focusable and focused before the bar is shown, so the keyboard
        // toggle below targets it.
        ContentEditText.setFocusable(true);
        ContentEditText.setFocusableInTouchMode(true);
        ContentEditText.requestFocus();
        commentll.setVisibility(View.VISIBLE);

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is already
        // shown.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }


    private void closeKeyboard() {
        // peekDecorView returns null if the window has no decor view yet. The keyboard call is
        // then skipped, but the comment bar is still hidden.
        View view = this.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        commentll.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // This progress dialog is shown for the collect requests and shares DialogUtils with the
        // detail loading dialog.
        DialogUtils.showProgressDialog(activity, "正在收藏...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    @Override
    public void evaluteSucess(Result result) {
        // Code 1 sets the red icon and isCollected, so the next tap on collect cancels.
        if (result.code == 1) {
            collect.setImageResource(R.drawable.shoucangred);
            isCollected = true;
            Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void evalutefial() {
        // No retry is made when offline. When online and logged in, the same collect request is
        // sent again.
        if (!NetUtils.isConnected())
            return;
        String token = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(token)) {
            collectPrenster.collect(travelId, Constant.userToken, 2);
        }
    }

    @Override
    public void isAgreeSucess(Result result) {
        // Code 1 means the post is already liked, so only the icon is switched.
        if (result.code == 1) {
            dianzanImg.setImageResource(R.drawable.dianzan2);
        }
    }

    @Override
    public void isAgreefial() {
        // The like-state query is repeated only when the network is up and Constant.userToken is
        // set.
        if (!NetUtils.isConnected() || TextUtils.isEmpty(Constant.userToken))
            return;
        isAgreePrenster.isAgree(travelId, Constant.userToken);
    }

    @Override
    public void isCollectSucess(Result result) {
        // Code 1 means the post is already collected, so the icon and the flag match the server.
        if (result.code == 1) {
            isCollected = true;
            collect.setImageResource(R.drawable.shoucangred);
            isCollected = true;
        }
    }

    @Override
    public void isCollectfial() {
        // The collect-state query is repeated only when the network is up and Constant.userToken
        // is set.
        if (!NetUtils.isConnected() || TextUtils.isEmpty(Constant.userToken))
            return;
        isCollectPrenster.isCollect(travelId, Constant.userToken);
    }

    @Override
    public void cancleCollectSucess(Result result) {
        if (result.code == 1) {
            // Clearing the flag makes the next tap on collect send a collect request again.
            isCollected = false;
            Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show();
            collect.setImageResource(R.drawable.shoucang1);
        }
    }

    @Override
    public void cancleCollectFial() {
        // When online and logged in, the cancel request is sent again.
        if (!NetUtils.isConnected())
            return;
        String token = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(token)) {
            isCollectPrenster.cancleCollect(travelId, Constant.userToken);
        }
    }
}
