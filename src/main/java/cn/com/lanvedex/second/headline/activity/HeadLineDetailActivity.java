/*
 * Shows one headline article: the body is loaded into a WebView, while separate POST requests
 * fetch the title, the likers' avatars, related items, paged comments and the current user's like
 * and collection state. Every request is keyed by mId from the launching intent. User actions
 * (like, collect, comment) send the user token, and on success re-run the matching status or list
 * query so the views follow the server. Comment pages reach the UI through mHandler, which appends
 * or replaces adapter data by message code; mPage and the isCollection string are the state shared
 * between the click handlers and those callbacks.
 */
package cn.com.lanvedex.second.headline.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.CommonBean;
import cn.com.lanvedex.databinding.ActivityHeadLineDetailBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.headline.adapter.HeadCommentAdapter;
import cn.com.lanvedex.second.headline.adapter.HeadDetailsPicAdapter;
import cn.com.lanvedex.second.headline.adapter.HeadDetailsTjAdapter;
import cn.com.lanvedex.second.headline.bean.HeadCommentBean;
import cn.com.lanvedex.second.headline.bean.HeadDetailsBean;
import cn.com.lanvedex.second.headline.bean.HeadDzBean;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HeadLineDetailActivity extends BaseActivity<ActivityHeadLineDetailBinding> {

    /**
     * Full related-item list from the detail response, kept so the "more" button can pass every
     * item on, not only the three shown in the grid; it is an empty list until that response
     * arrives.
     */
    private List<HeadDetailsBean.HeadDetTjBean> mBeanRelation = new ArrayList<>();
    /**
     * Reassigned in each comment callback to the page just fetched, so after a load-more it holds
     * only that page, not everything the adapter shows.
     */
    private List<HeadCommentBean.CommentData> mCommentDataList = new ArrayList<>();
    private HeadDetailsPicAdapter mDetailsPicAdapter;
    private HeadCommentAdapter mCommentAdapter;
    /**
     * isCollection holds the raw data string from the collection-status query; "1" makes the
     * collect button cancel, and any other value, including null before the first answer, makes it
     * add.
     */
    private String mId, mUserToken, isCollection;//是否收藏
    /**
     * One-based comment page; incremented before each load-more request and reset to 1 after a
     * posted comment so the reload starts from the first page.
     */
    private int mPage = 1;


    @Override
    protected ActivityHeadLineDetailBinding getViewBinding() {
        return ActivityHeadLineDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is read again on every resume, so a login made in another screen is picked up
        // and the like and collection icons are re-queried; with no token both queries are skipped
        // and the icons keep their layout defaults.
        if (!TextUtils.isEmpty(mUserToken = ShareUtils.getUserToken(mContext))) {
            isFabulous();
            isCollection();
        }
    }

    @Override
    protected void initActivity() {


        // Article id used by every request, by the share link and by the recommend screen; a
        // missing extra leaves it null and it is sent as such.
        mId = getIntent().getStringExtra("id");

        // The token is assigned here as well as in onResume, so the like and collection handlers
        // already have it.
        if (!TextUtils.isEmpty(mUserToken = ShareUtils.getUserToken(mContext))) {
            isFabulous();
            isCollection();
        }
        // Must run before getCommentData so that mCommentAdapter exists when mHandler delivers the
        // first page.
        initRvPull();

        setOnClick();
        // The detail request creates mDetailsPicAdapter. The like handler calls setNewData on it,
        // so a like response that arrives before the detail response skips the avatar update.
        getDetailsInfo();
        // Model 1 means a full reload that replaces the list; model 2 is used only by load-more
        // and appends.
        getCommentData(1);

        setWebView();
    }

    private void setWebView() {

        mViewBind.webView.setWebViewClient(new WebViewClient());
        mViewBind.webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above the page may not load plain http resources inside the https
            // article page.
            mViewBind.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The client token and article id go in as query parameters, so the page can fetch the
        // body itself.
        String s = "https://ts.headline.example/h5/toutiao_detail.html?access_token=" + ShareUtils.getClientToken(mContext)
                + "&templenew_id=" + mId;

        mViewBind.webView.loadUrl(s);
        // JavaScript is enabled after loadUrl is called, but before the page starts loading, so
        // the settings still apply to it.
        mViewBind.webView.getSettings().setJavaScriptEnabled(true);
        mViewBind.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                super.onProgressChanged(view, newProgress);

            }

        });
        // Replaces the plain WebViewClient set at the top of this method; only this one is in
        // effect, and it shows the loading dialog at page start and hides it at page finish.
        mViewBind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideDialog();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showDialog();
            }

        });
    }

    /**
     * 判断是否点赞
     */
    private void isFabulous() {


        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("templenew_id", mId);
        HttpHelper.ob().post(SrvUrl.head_details_isFabulous, map, 1, new HttpCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                // Any other code leaves the icon and its clickability as they were.
                if (bean.getCode() == 1) {

                    // "1" means the user already liked the article, so the liked icon is shown and
                    // clicks are disabled; a like cannot be undone from this screen.
                    if (bean.getData().equals("1")) {
                        mViewBind.ivSfDz.setImageResource(R.mipmap.icon_head_det_dz);
                        mViewBind.ivSfDz.setClickable(false);
                    } else {
                        mViewBind.ivSfDz.setImageResource(R.mipmap.icon_no_liked);
                        mViewBind.ivSfDz.setClickable(true);
                    }

                }

            }
        });

    }


    /**
     * 判断是否收藏
     */
    private void isCollection() {


        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("obj_id", mId);
        HttpHelper.ob().post(SrvUrl.head_details_isCollection, map, 1, new HttpCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                if (bean.getCode() == 1) {
                    // Stored before the icon is set so that the collect click handler toggles the
                    // right way on its next press.
                    isCollection = bean.getData();
                    if (bean.getData().equals("1")) {

                        mViewBind.ivSc.setImageResource(R.mipmap.icon_head_det_cc);


                    } else {
                        mViewBind.ivSc.setImageResource(R.mipmap.icon_no_sc);
                    }

                }

            }
        });

    }


    /**
     * 发表评论
     *
     * @param tvContent
     */
    private void postReview(String tvContent) {
        // The dialog is hidden only in onSuccess, so if the request fails it stays on screen until
        // some later call hides it.
        showDialog();


        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("templenew_id", mId);
        map.put("content", tvContent);

        HttpHelper.ob().post(SrvUrl.head_fb_content, map, 1, new HttpCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                hideDialog();
                if (bean.getCode() == 1) {
                    // A new comment can change every page, so paging restarts from 1 and model 1
                    // replaces the list instead of appending to it.
                    mPage = 1;
                    getCommentData(1);
                }
            }
        });

    }


/**
 * 初始化刷新
 */

    private void initRvPull() {
        mViewBind.pullRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        // Only pull-up load-more is active; a pull-down refresh never fires, and reloads happen
        // only through postReview.
        mViewBind.pullRefresh.setEnableRefresh(false);
        // The adapter starts on the empty field list; later pages replace or append its data
        // through mHandler.
        mCommentAdapter = new HeadCommentAdapter(R.layout.item_head_det_pl, mCommentDataList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBind.rvPlList.setLayoutManager(manager);
        mViewBind.rvPlList.setAdapter(mCommentAdapter);
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, and an empty page does not lower
                // it again. For example, if page 3 comes back empty, mPage stays 3 and the next
                // pull asks for page 4.
                mPage++;
                getCommentData(2);
            }
        });

    }


    /**
     * 获取评论列表
     */
    private void getCommentData(int model) {
        HashMap<String, Object> map = new HashMap<>();
        // The comment list is read with the client token, so it loads without a login.
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("templenew_id", mId);
        map.put("page", mPage);


        HttpHelper.ob().post(SrvUrl.head_details_comment, map, new MyHttpCallback<HeadCommentBean>() {
            @Override
            public void onSuccess(HeadCommentBean bean) {
                mCommentDataList = bean.getData();
                // The callback captures model from the call, so replies are sorted by the caller's
                // intent and not by the current value of mPage.
                if (model == 1) {

                    // The page is sent as a Message to mHandler, which was built on the activity's
                    // main thread, so the adapter and views are changed there.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = mCommentDataList;
                    mHandler.sendMessage(message);
                } else if (model == 2) {
                    if (mCommentDataList.size() <= 0) {
                        // An empty page ends load-more with the footer's no-more state, then
                        // clears the no-more flag straight away, and nothing is sent to mHandler.
                        mViewBind.pullRefresh.finishLoadMoreWithNoMoreData();
                        mViewBind.pullRefresh.setNoMoreData(false);
                        return;
                    }

                    Message message = new Message();
                    message.what = 2;
                    message.obj = mCommentDataList;
                    mHandler.sendMessage(message);


                }
            }
        });

    }


    /**
     * 设置点击事件
     */
    private void setOnClick() {

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Closing the activity hides the keyboard first, because the comment dialog may
                // have left it open.
                OnTitleBarListener.super.onLeftClick(titleBar);
                hideKeyBoard();
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);

                // The title-bar title is used as both the share title and the share text; until
                // the detail response sets it, this is whatever the layout holds.
                ShareUtil.showShare(HeadLineDetailActivity.this, mViewBind.titleBar.getTitle().toString().trim(), mViewBind.titleBar.getTitle().toString().trim(), "https://wx.headline.example/h5/#/pages/tickets/zhihui/headlineDetail/headlineDetail?id=" + mId, null);

            }
        });


        mViewBind.ivGdTj.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The full related list is passed as a Serializable extra; before the detail
                // response arrives it is an empty list.
                bundle.putSerializable("relationList", (Serializable) mBeanRelation);
                intent.setClass(mContext, HeadRecommendActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }

        });

        mViewBind.ivSfDz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // LoginUtils.isLogin gates every write action here; when it returns false the
                // handler does nothing.
                if (!LoginUtils.isLogin(HeadLineDetailActivity.this)) {
                    return;
                }

                showDialog();


                HashMap<String, Object> map = new HashMap<>();
                map.put("access_token", mUserToken);
                map.put("templenew_id", mId);

                HttpHelper.ob().post(SrvUrl.head_details_fabulous, map, 1, new HttpCallback<HeadDzBean>() {
                    @Override
                    public void onSuccess(HeadDzBean bean) {
                        hideDialog();
                        if (bean.getCode() == 1) {
                            // The like response returns the article's whole liker list, not only
                            // the new like, so the row and the count are rebuilt from it.
                            List<HeadDzBean.HeadDzListBean> data = bean.getData();
                            List<HeadDetailsBean.HeadDetPicBean> list = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                // Only the avatar URL is copied into each picture bean, since that
                                // is the one field the avatar adapter is given from this response.
                                HeadDetailsBean.HeadDetPicBean headDetPicBean = new HeadDetailsBean.HeadDetPicBean();
                                headDetPicBean.setHeadimgurl(data.get(i).getHeadimgurl());
                                list.add(headDetPicBean);
                            }
                            // The count is the size of the returned list. For example, four likers
                            // in the response shows "4".
                            mViewBind.tvNumber.setText(data.size() + "");

                            if (mDetailsPicAdapter != null) {
                                mDetailsPicAdapter.setNewData(list);
                                mDetailsPicAdapter.notifyDataSetChanged();
                            }
                            // The icon is not switched here; the status query turns it to liked
                            // and disables further clicks.
                            isFabulous();
                        }
                    }
                });

            }
        });


        mViewBind.ivSc.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!LoginUtils.isLogin(HeadLineDetailActivity.this)) {
                    return;

                }
                // The branch follows the last status answer; a quick second tap before
                // isCollection() returns could repeat the same action, though PerfectClickListener
                // filters double clicks.
                if ("1".equals(isCollection)) {
                    showDialog();

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("access_token", mUserToken);
                    map.put("obj_id", mId);


                    HttpHelper.ob().post(SrvUrl.head_cancel_collection, map, 1, new HttpCallback<CommonBean>() {
                        @Override
                        public void onSuccess(CommonBean bean) {
                            hideDialog();
                            if (bean.getCode() == 1) {
                                // Re-querying refreshes both the icon and the isCollection field
                                // for the next tap.
                                isCollection();
                                // Tells other LiveEventBus observers of "HeadLineState" that this
                                // article's collection state changed.
                                LiveEventBus.get("HeadLineState").post("1");
                            }
                        }


                    });


                } else {

                    showDialog();

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("access_token", mUserToken);
                    map.put("obj_id", mId);
                    // Only the add request carries a "type" value; the cancel request sends the
                    // token and id alone.
                    map.put("type", "5");

                    HttpHelper.ob().post(SrvUrl.head_details_collection, map, 1, new HttpCallback<CommonBean>() {
                        @Override
                        public void onSuccess(CommonBean bean) {
                            hideDialog();
                            if (bean.getCode() == 1) {
                                isCollection();
                                LiveEventBus.get("HeadLineState").post("1");
                            }
                        }
                    });


                }
            }
        });


        //评论
        mViewBind.relPl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                //登录验证
                if (!LoginUtils.isLogin(HeadLineDetailActivity.this)) {
                    return;
                }
                // Asks for the soft keyboard to show along with the bottom comment dialog.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                LangDialog mCiDialog = new LangDialog(mContext,
                        R.style.BottomDialog, R.style.BottomDialog_Animation,
                        R.layout.dialog_fb_pl, true, true, 0.5f, 0, 0);
                mCiDialog.show();

                AppCompatEditText edtFbContent = (AppCompatEditText) mCiDialog.findViewById(R.id.edt_fb_content);
                TextView tvFb = (TextView) mCiDialog.findViewById(R.id.tv_fb);

                edtFbContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The publish button is visible only while the field holds text, so an
                        // untouched dialog offers no way to send.
                        if (!TextUtils.isEmpty(s.toString())){

                            tvFb.setVisibility(View.VISIBLE);
                        }else {
                            tvFb.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });


                mCiDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_fb:

                                String tvContent = edtFbContent.getText().toString().trim();
                                // Whitespace-only input passes the visibility check above but is
                                // rejected here after trimming, and the dialog stays open.
                                if (TextUtils.isEmpty(tvContent)) {

                                    return;
                                }

                                // The dialog is dismissed and the keyboard hidden before the
                                // request, so the loading dialog from postReview shows over the
                                // page.
                                mCiDialog.dismiss();


                                hideKeyBoard();
                                postReview(tvContent);
                                break;
                        }
                    }
                });

            }
        });


    }

    /**
     * 获取详情
     */
    private void getDetailsInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // The detail is read with the client token, so title, likers and related items load
        // without a login.
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("templenew_id", mId);
        HttpHelper.ob().post(SrvUrl.Head_search_details, map, new MyHttpCallback<HeadDetailsBean>() {
            @Override
            public void onSuccess(HeadDetailsBean bean) {

                mViewBind.titleBar.setTitle(bean.getTitle());


                mViewBind.tvNumber.setText(bean.getFabulous().size() + "");
                // The like handler later reuses this adapter, replacing its data with the avatars
                // from each like response.
                mDetailsPicAdapter = new HeadDetailsPicAdapter(R.layout.item_head_det_pic, bean.getFabulous());
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mViewBind.rvDzRs.setLayoutManager(manager);
                mViewBind.rvDzRs.setAdapter(mDetailsPicAdapter);

                // Every avatar but the first gets a negative 20-pixel left offset, so the avatars
                // overlap in a row; the decoration is added each time this callback runs.
                mViewBind.rvDzRs.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        if (parent.getChildPosition(view) != 0) {
                            outRect.left = -20;
                        }
                    }
                });
                mBeanRelation = bean.getRelation();
                List<HeadDetailsBean.HeadDetTjBean> TjList = new ArrayList<>();
                // An empty relation list shows the "no recommendations" view in place of the grid.
                if (mBeanRelation.size() == 0) {
                    mViewBind.lineNoTj.setVisibility(View.VISIBLE);
                    mViewBind.rvXgTj.setVisibility(View.GONE);
                } else {
                    mViewBind.lineNoTj.setVisibility(View.GONE);
                    mViewBind.rvXgTj.setVisibility(View.VISIBLE);

                }


                // The grid holds at most three items, one row of the three-column layout. With
                // five related items, items 0 to 2 are shown and the "more" button stays visible;
                // with two, both are shown and the button is hidden.
                if (mBeanRelation.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        TjList.add(mBeanRelation.get(i));
                    }
                } else {
                    mViewBind.ivGdTj.setVisibility(View.GONE);
                    TjList.addAll(mBeanRelation);
                }

                HeadDetailsTjAdapter adapter1 = new HeadDetailsTjAdapter(R.layout.item_head_det_tj, TjList);
                GridLayoutManager manager1 = new GridLayoutManager(mContext, 3);
                manager1.setOrientation(GridLayoutManager.VERTICAL);
                mViewBind.rvXgTj.setLayoutManager(manager1);
                mViewBind.rvXgTj.setAdapter(adapter1);


                adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens another instance of this activity with "id" set to the tapped
                        // item's detail id, so related items can chain.
                        startActivity(HeadLineDetailActivity.class, "id", TjList.get(position).getDetail().getId());

                    }
                });


            }
        });


    }


    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Case 1 is a full reload: the footer is reset so load-more works again, and the
                // empty-comments view follows the page size, since mCommentDataList is the same
                // list that arrives as msg.obj.
                case 1:
                    mViewBind.pullRefresh.finishRefresh();
                    mViewBind.pullRefresh.resetNoMoreData();
                    List<HeadCommentBean.CommentData> list = (List<HeadCommentBean.CommentData>) msg.obj;
                    if (mCommentDataList.size() > 0) {
                        mViewBind.lineNoPl.setVisibility(View.GONE);

                    } else {
                        mViewBind.lineNoPl.setVisibility(View.VISIBLE);

                    }
                    mCommentAdapter.setNewData(list);
                    mCommentAdapter.notifyDataSetChanged();

                    break;
                case 2:
                    // Case 2 appends the next page after the current rows; empty pages never reach
                    // this case, because getCommentData returns first.
                    mViewBind.pullRefresh.finishLoadMore(true);
                    List<HeadCommentBean.CommentData> list1 = (List<HeadCommentBean.CommentData>) msg.obj;
                    mCommentAdapter.addData(list1);
                    mCommentAdapter.notifyDataSetChanged();

                    break;
            }
            // Returning false lets Handler.handleMessage run as well, which for this plain Handler
            // does nothing more.
            return false;
        }
    });
}
