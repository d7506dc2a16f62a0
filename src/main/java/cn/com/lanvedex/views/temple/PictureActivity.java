/*
 * Shows a temple's photo albums as tabs over a ViewPager. The first tab covers all images, and
 * each album that follows gets a tab with its name and image count. The templeId from the starting
 * Intent feeds both the album request, made in onResume when a client token exists, and the share
 * link. On a success, getAlbumSucess rebuilds the tab titles and fragments side by side and hands
 * them to NewsPageAdapter. An empty result shows noneView, and a failure code shows netError,
 * which retries when tapped.
 */
package cn.com.lanvedex.views.temple;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.NewsPageAdapter;
import cn.com.lanvedex.bean.PictureResults;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.temple.PicturePrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.fragment.temple.PictureListFragment;
import cn.com.lanvedex.views.view.PictureView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

//图库
public class PictureActivity extends BaseActivity implements PictureView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.tabLayoutPicture)
    TabLayout tabLayoutPicture;
    @BindView(R.id.viewPagerPicture)
    ViewPager viewPagerPicture;
    @BindView(R.id.netError)
    AppCompatImageView netError;
    @BindView(R.id.noneView)
    AppCompatTextView noneView;
    /**
     * titles and pictureFragmentList run in parallel: entry i of titles labels fragment i. Both
     * are cleared and rebuilt together on each success.
     */
    private List<String> titles = new ArrayList<>();
    private ArrayList<Fragment> pictureFragmentList = new ArrayList<>();
    private PicturePrenster picturePrenster;
    private String templeId;
    private PictureActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        ButterKnife.bind(this);
        activity = this;
        // Read once from the starting Intent; getStringExtra gives null if the extra is missing.
        templeId = getIntent().getStringExtra("templeId");
        titleText.setText("图库");
        picturePrenster = new PicturePrenster(this, activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        // With no token nothing is requested and the screen is left as it is.
        if (!TextUtils.isEmpty(token))
            picturePrenster.getAlbum(templeId, token);
    }

    @Override
    public void showProgress() {
        // Shows a progress dialog with the loading text; hideProgress closes it.
        DialogUtils.showProgressDialog(activity, "正在加载...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }


    @OnClick({R.id.back, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.titleRight:
                // The shared link carries templeId as its id parameter.
                ShareUtil.showShare(activity, "图库", "", SrvUrl.share_url + "temple/temple_photo.html?&id=" + templeId,
                        "", "", false);
                break;
        }
    }

    @Override
    public void getAlbumSucess(PictureResults result) {
        if (result.code == 1) {
            // Whether tabs are built depends only on the total image count in templeimages.
            if (result.getData().getTempleimages().size() > 0) {
                noneView.setVisibility(View.GONE);
                netError.setVisibility(View.GONE);
                titles.clear();
                // For example, 12 images give the first tab the label "全部(12)".
                titles.add("全部(" + result.getData().getTempleimages().size() + ")");
                pictureFragmentList.clear();
                // The first tab's fragment gets an empty album id together with the full result
                // data.
                pictureFragmentList.add(PictureListFragment.newInstance("", result.getData()));
                for (int i = 0; i < result.getData().getAlbums().size(); i++) {
                    // Each album label is its name followed by its image count, so an album named
                    // Hall with 5 images reads "Hall(5)".
                    titles.add(result.getData().getAlbums().get(i).getName() + "(" + result.getData().getAlbums().get(i).getImgcount() + ")");
                    pictureFragmentList.add(PictureListFragment.newInstance(result.getData().getAlbums().get(i).getId(), result.getData()));
                }
                // A new adapter on each success replaces all earlier pages.
                viewPagerPicture.setAdapter(new NewsPageAdapter(activity.getSupportFragmentManager(), titles, pictureFragmentList));
                // Tabs are filled from the adapter's page titles. With false passed, later changes
                // to that adapter's data don't rebuild them, while each success sets up the tabs
                // again with the new adapter.
                tabLayoutPicture.setupWithViewPager(viewPagerPicture, false);
                // Always opens on the "all images" tab.
                viewPagerPicture.setCurrentItem(0);
            } else {
                noneView.setVisibility(View.VISIBLE);
                // Also hides the error view in case an earlier attempt had shown it.
                netError.setVisibility(View.GONE);
            }
        } else {
            netError.setVisibility(View.VISIBLE);
            // A tap retries the load; the error view stays visible until a later success hides it.
            netError.setOnClickListener(v -> loadData());
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAlbumfial() {

    }
}
