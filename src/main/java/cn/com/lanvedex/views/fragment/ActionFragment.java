/*
 * Shows an activity home screen made of a banner carousel and four sections, filled by
 * ActionPrenster, which reports back through the ActionView callbacks in this class. onCreateView
 * binds the views, creates the presenter and requests the banner once. onResume requests page 1 of
 * all four section lists each time the fragment comes back, but only when a client token is
 * stored. Each success callback acts only when the result code is 1 and rebuilds its section, and
 * each failure callback repeats its request while the network is connected. Tapping a section
 * header opens ActionListActivity with a type number, and tapping an item opens
 * ActionDetailActivity with the item's id, signup flag, title and end time.
 */
package cn.com.lanvedex.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.HotActionAdapter;
import cn.com.lanvedex.adapter.HotsActionAdapter;
import cn.com.lanvedex.adapter.OverActionAdapter;
import cn.com.lanvedex.bean.ActionBannerResult;
import cn.com.lanvedex.bean.ActionData;
import cn.com.lanvedex.bean.NewActionResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.action.ActionPrenster;
import cn.com.lanvedex.ui.DefineViewPager;
import cn.com.lanvedex.ui.SmartScrollView;
import cn.com.lanvedex.utils.BannerActionUtils;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.action.ActionDetailActivity;
import cn.com.lanvedex.views.action.ActionListActivity;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.view.ActionView;

import java.util.List;

public class ActionFragment extends BaseFragment implements ActionView {
    Unbinder unbinder;
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * The inflater passed to onCreateView, kept for inflating the recommended cards in
     * getGoodActionSucess.
     */
    private LayoutInflater inflater;
    @BindView(R.id.actionViewPager)
    DefineViewPager actionViewPager;
    @BindView(R.id.scrollView)
    SmartScrollView scrollView;
    @BindView(R.id.group_contain)
    LinearLayout groupContain;
    @BindView(R.id.newActionll)
    RecyclerView newActionll;
    @BindView(R.id.recommandActionll)
    LinearLayout recommandActionll;
    @BindView(R.id.hotActionll)
    RecyclerView hotActionll;
    @BindView(R.id.lookBackll)
    RecyclerView lookBackll;
    private FragmentActivity activity;
    /**
     * Set on each successful banner result, and null until the first one.
     */
    private BannerActionUtils bannerActionUtils;
    private ActionPrenster actionPrenster;
    @BindView(R.id.recommadActionRl)
    RelativeLayout recommadActionRl;
    @BindView(R.id.recommadActionBtn)
    AppCompatTextView recommadActionBtn;
    @BindView(R.id.newsActionRl)
    RelativeLayout newsActionRl;
    @BindView(R.id.newsActionBtn)
    AppCompatTextView newsActionBtn;
    @BindView(R.id.hotActionRl)
    RelativeLayout hotActionRl;
    @BindView(R.id.hotActionBtn)
    AppCompatTextView hotActionBtn;
    @BindView(R.id.lookBackRl)
    RelativeLayout lookBackRl;

    /**
     * Created once in onCreateView and reused by every header tap; each tap overwrites the "type"
     * extra before starting it.
     */
    private Intent intent;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with the fragment's own context rather than the passed inflater,
        // and ButterKnife must bind it before any bound view below is touched.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_action, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        this.inflater = inflater;
        intent = new Intent(activity, ActionListActivity.class);
        // The presenter holds this fragment as its view, so every result comes back through the
        // success and failure callbacks below.
        actionPrenster = new ActionPrenster(this, activity);
        newActionll.addItemDecoration(new MarginDecoration(activity));
        //开启轮播图
        getBanner();
        //设置滑动监听,设置悬浮
        scrollView.setAlphaChangeListener(alpha -> {
            // Any nonzero alpha shows the title; at exactly 0 it becomes GONE so the hidden title
            // takes no layout space, and the same alpha then sets its opacity.
            if (alpha > 0)
                titleText.setVisibility(View.VISIBLE);
            else
                titleText.setVisibility(View.GONE);
            titleText.setAlpha(alpha);
        });
        return view;
    }

    /**
     * Called from onCreateView and from bannerfial; with no stored client token nothing is
     * requested and the carousel stays empty.
     */
    private void getBanner() {
        ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
        String ClientToken = clientTokenToBeanUtils.getClientToken();
        if (!TextUtils.isEmpty(ClientToken)) {
            actionPrenster.getBanner(ClientToken);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
        String ClientToken = clientTokenToBeanUtils.getClientToken();
        if (!TextUtils.isEmpty(ClientToken)) {
            // Runs on every return to the fragment, so all four sections reload each time; results
            // arrive asynchronously in the matching success or failure callback.
            actionPrenster.getNewAction(false, ClientToken, 1);
            actionPrenster.getGoodAction(false, ClientToken, 1);
            actionPrenster.getHotAction(false, ClientToken, 1);
            actionPrenster.getOverAction(false, ClientToken, 1);
        }
    }

    /**
     * Adds item_margin1 pixels on all four sides of every item, so two neighbouring items end up
     * twice that apart, e.g. 8 px per side gives a 16 px gap.
     */
    public class MarginDecoration extends RecyclerView.ItemDecoration {
        private int margin;

        public MarginDecoration(Context context) {
            margin = context.getResources().getDimensionPixelSize(R.dimen.item_margin1);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(margin, margin, margin, margin);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; bound views must not be used after this.
        unbinder.unbind();
    }

    @OnClick({R.id.recommadActionRl, R.id.recommadActionBtn, R.id.newsActionRl, R.id.newsActionBtn, R.id.hotActionRl, R.id.hotActionBtn, R.id.lookBackRl})
    public void onViewClicked(View view) {
        // A section's header row and its button give the same type: recommended 3, news 1, hot 2,
        // look-back 4. Every id in the annotation has a case, so the extra is always set before
        // the start.
        switch (view.getId()) {
            case R.id.recommadActionRl:
                intent.putExtra("type", 3);
                break;
            case R.id.recommadActionBtn:
                intent.putExtra("type", 3);
                break;
            case R.id.newsActionRl:
                intent.putExtra("type", 1);
                break;
            case R.id.newsActionBtn:
                intent.putExtra("type", 1);
                break;
            case R.id.hotActionRl:
                intent.putExtra("type", 2);
                break;
            case R.id.hotActionBtn:
                intent.putExtra("type", 2);
                break;
            case R.id.lookBackRl:
                intent.putExtra("type", 4);
                break;
        }
        startActivity(intent);
    }

    @Override
    public void bannerSucess(ActionBannerResult actionBannerResult) {
        // Only code 1 builds the carousel; a new BannerActionUtils is made for each success and
        // its autoplay started.
        if (actionBannerResult.code == 1) {
            // 轮播图
            bannerActionUtils = new BannerActionUtils(activity, actionViewPager, groupContain, actionBannerResult.getData());
            bannerActionUtils.startPlayBanner();
        }
    }

    /**
     * A banner failure asks again only while the network is connected, so an offline failure stops
     * here.
     */
    @Override
    public void bannerfial() {
        if (NetUtils.isConnected()) {
            getBanner();
        }
    }

    @Override
    public void getNewsActionSucess(NewActionResult hotTripResult) {
        if (hotTripResult.code == 1) {
            // A three-column grid, so the at most three items fill one row.
            newActionll.setLayoutManager(new GridLayoutManager(activity, 3));
            // show at most three items
            int count = Math.min(3, hotTripResult.getData().getData().size());
            HotActionAdapter hotActionAdapter = new HotActionAdapter(activity, hotTripResult.getData().getData().subList(0, count));
            hotActionAdapter.setOnItemClickListener((view, position) -> {
                Intent intent = new Intent(activity, ActionDetailActivity.class);
                // position is relative to the shown sublist; because the sublist starts at index
                // 0, it names the same item in the full list, which the title and end time lines
                // rely on.
                intent.putExtra("actionId", hotTripResult.getData().getData().subList(0, count).get(position).getId());
                intent.putExtra("Is_signup", String.valueOf(hotTripResult.getData().getData().subList(0, count).get(position).getIs_signup()));
                intent.putExtra("title", hotTripResult.getData().getData().get(position).getTitle());
                intent.putExtra("endTime", hotTripResult.getData().getData().get(position).getEnd_time());
                startActivity(intent);
            });
            newActionll.setAdapter(hotActionAdapter);
        }
    }

    @Override
    public void getNewsActionfial() {
        // Repeats the same page-1 request only when connected and a token exists; if that fails
        // too it lands here again, so requests repeat until one succeeds or the network drops.
        if (NetUtils.isConnected()) {
            ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
            String ClientToken = clientTokenToBeanUtils.getClientToken();
            if (!TextUtils.isEmpty(ClientToken)) {
                actionPrenster.getNewAction(false, ClientToken, 1);
            }
        }
    }

    @Override
    public void getGoodActionSucess(NewActionResult hotTripResult) {
        // Clears earlier cards first, since onResume reloads on every return and addView would
        // otherwise stack duplicates.
        recommandActionll.removeAllViews();
        if (hotTripResult.code == 1) {
            List<ActionData> data = hotTripResult.getData().getData();
            int length=0;
            // At most two cards: 5 items give 2, 1 item gives 1, and an empty list skips the loop.
            if(data.size()>2)
                length = 2;
            else
                length = data.size();
            for (int i = 0; i < length; i++) {
                // A final copy of i for the click lambda, which cannot capture the changing loop
                // variable.
                final int position=i;
                // Inflated without a parent, so the card root's XML layout attributes are dropped
                // and addView gives it the container's default layout params.
                View view = inflater.inflate(R.layout.item_goodaction, null, false);
                AppCompatTextView goodActiontitle = view.findViewById(R.id.goodActiontitle);
                AppCompatImageView goodActionIv = view.findViewById(R.id.goodActionIv);
                AppCompatImageView isFreeiv = view.findViewById(R.id.isFreeiv);
                AppCompatTextView Actiontime = view.findViewById(R.id.Actiontime);
                AppCompatTextView actionPeople = view.findViewById(R.id.actionPeople);
                AppCompatTextView actionAddress = view.findViewById(R.id.actionAddress);
                AppCompatTextView actionRead = view.findViewById(R.id.actionRead);
                AppCompatTextView actionComment = view.findViewById(R.id.actionComment);
                AppCompatTextView actionShare = view.findViewById(R.id.actionShare);

                // The free icon appears only for the exact string "0.00"; any other price string,
                // including "0", shows the charge icon.
                if(data.get(i).getPrice().equals("0.00"))
                    isFreeiv.setImageResource(R.drawable.free);
                else
                    isFreeiv.setImageResource(R.drawable.charge);
                goodActiontitle.setText(data.get(i).getTitle());
                xUitlsImagerLoaderUtils.display(goodActionIv, SrvUrl.imageUrl+data.get(i).getImgurl(), false);
                // Start and end times must be numeric strings, as Long.parseLong throws
                // NumberFormatException otherwise; the start shows year, month and day, the end
                // only month and day.
                Actiontime.setText(DateUtils.parse2YMd(Long.parseLong(data.get(i).getStart_time())) + "-" + DateUtils.parse2Md(Long.parseLong(data.get(i).getEnd_time())));
                // A signup limit of "0" shows the unlimited text; otherwise already-signed over
                // limit is shown, e.g. 5/20.
                if (data.get(i).getSignup_count().equals("0")) {
                    actionPeople.setText("报名人数不限");
                } else {
                    actionPeople.setText("报名人数" + data.get(i).getAleady_sign_up_count() + "/" + data.get(i).getSignup_count());
                }
                actionAddress.setText(data.get(i).getAddress());
                // Appending "" forces a String, so setText takes the value as text whatever type
                // the getter returns.
                actionRead.setText(data.get(i).getHits()+"");
                actionShare.setText(data.get(i).getShare()+"");
                actionComment.setText(data.get(i).getComments_count()+"");
                view.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, ActionDetailActivity.class);
                    intent.putExtra("actionId", data.get(position).getId());
                    intent.putExtra("Is_signup", String.valueOf(data.get(position).getIs_signup()));
                    intent.putExtra("title", data.get(position).getTitle());
                    intent.putExtra("endTime", data.get(position).getEnd_time());
                    startActivity(intent);
                });
                recommandActionll.addView(view);
            }
        }
    }

    @Override
    public void getGoodActionfial() {
        // Same retry rule as getNewsActionfial, for the recommended list.
        if (NetUtils.isConnected()) {
            ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
            String ClientToken = clientTokenToBeanUtils.getClientToken();
            if (!TextUtils.isEmpty(ClientToken)) {
                actionPrenster.getGoodAction(false, ClientToken, 1);
            }
        }
    }

    @Override
    public void getHotActionSucess(NewActionResult hotTripResult) {
        // Unlike the news grid, the whole list is shown, in one horizontally scrolling row.
        if (hotTripResult.code == 1) {
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            hotActionll.setLayoutManager(manager);
            HotsActionAdapter hotActionAdapter = new HotsActionAdapter(activity, hotTripResult.getData().getData());
            hotActionAdapter.setOnItemClickListener((view, position) -> {
                Intent intent = new Intent(activity, ActionDetailActivity.class);
                intent.putExtra("actionId", hotTripResult.getData().getData().get(position).getId());
                intent.putExtra("Is_signup", String.valueOf(hotTripResult.getData().getData().get(position).getIs_signup()));
                intent.putExtra("title", hotTripResult.getData().getData().get(position).getTitle());
                intent.putExtra("endTime", hotTripResult.getData().getData().get(position).getEnd_time());
                startActivity(intent);
            });
            hotActionll.setAdapter(hotActionAdapter);
        }
    }

    @Override
    public void getHotActionfial() {
        // Same retry rule as getNewsActionfial, for the hot list.
        if (NetUtils.isConnected()) {
            ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
            String ClientToken = clientTokenToBeanUtils.getClientToken();
            if (!TextUtils.isEmpty(ClientToken)) {
                actionPrenster.getHotAction(false, ClientToken, 1);
            }
        }
    }

    @Override
    public void getOverAcionSucess(NewActionResult newActionResult) {
        if (newActionResult.code == 1) {
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            lookBackll.setLayoutManager(manager);
            // The whole look-back list is shown in one horizontal row, and clicks index straight
            // into that list.
            OverActionAdapter overActionAdapter = new OverActionAdapter(activity, newActionResult.getData().getData());
            overActionAdapter.setOnItemClickListener((view, position) -> {
                Intent intent = new Intent(activity, ActionDetailActivity.class);
                intent.putExtra("actionId", newActionResult.getData().getData().get(position).getId());
                intent.putExtra("Is_signup", String.valueOf(newActionResult.getData().getData().get(position).getIs_signup()));
                intent.putExtra("title", newActionResult.getData().getData().get(position).getTitle());
                intent.putExtra("endTime", newActionResult.getData().getData().get(position).getEnd_time());
                startActivity(intent);
            });
            lookBackll.setAdapter(overActionAdapter);
        }
    }

    @Override
    public void getOverAcionfial() {
        // Same retry rule as getNewsActionfial, for the look-back list.
        if (NetUtils.isConnected()) {
            ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
            String ClientToken = clientTokenToBeanUtils.getClientToken();
            if (!TextUtils.isEmpty(ClientToken)) {
                actionPrenster.getOverAction(false, ClientToken, 1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only drops the banner helper reference; the helper itself is not called here.
        if (bannerActionUtils != null)
            bannerActionUtils = null;
    }
}
