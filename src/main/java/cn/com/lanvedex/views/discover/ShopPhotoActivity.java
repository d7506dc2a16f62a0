/*
 * Shows a shop's photos as tabs over a ViewPager. The shop id and the index of the first tab to
 * show come from the launching intent, and loadData asks the album presenter, which answers
 * through getAlbumSucess or getAlbumfial. On success the tabs are rebuilt from the response, with
 * a leading all-photos tab followed by one tab per album. On error a network-error image is shown
 * that calls loadData again when tapped.
 */
package cn.com.lanvedex.views.discover;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.NewsPageAdapter;
import cn.com.lanvedex.bean.AlbumResult;
import cn.com.lanvedex.prenster.discover.SaleAlbumPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.fragment.discover.PictureListFragment;
import cn.com.lanvedex.views.view.AlbumView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopPhotoActivity extends BaseActivity implements AlbumView {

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
    /**
     * Set from the intent extra "shopId"; albumType, from "albumtype", is a tab index defaulting
     * to 0, where 0 is the leading all tab and 1 the first album.
     */
    private String shopId;
    private int albumType;
    private ShopPhotoActivity activity;
    private SaleAlbumPrenster saleAlbumPrenster;
    private List<String> titles = new ArrayList<>();
    private ArrayList<Fragment> pictureFragmentList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        ButterKnife.bind(this);
        activity = this;
        shopId = getIntent().getStringExtra("shopId");
        albumType = getIntent().getIntExtra("albumtype",0);
        titleText.setText("商家相册");
        tabLayoutPicture.setBackgroundColor(Color.parseColor("#ffffff"));
        saleAlbumPrenster = new SaleAlbumPrenster(this,activity);
        titleRight.setVisibility(View.GONE);
        loadData();
    }
    /**
     * Requests only when a client token is stored; with no token nothing is sent and no error
     * image appears. Returns the token, which the callers here ignore.
     */
    private String loadData(){
        String sessionId = new ClientTokenToBeanUtils(activity).getClientToken();
        if(!TextUtils.isEmpty(sessionId)){
            saleAlbumPrenster.getAlbums(sessionId,shopId);
        }
        return sessionId;
    }
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getAlbumSucess(AlbumResult albumResult) {
        if(albumResult.code == 1){
            // When shopimages is empty the pager is left as it was and no error is shown.
            if(albumResult.getData().getShopimages().size() >0){
                if(netError.getVisibility() == View.VISIBLE) {
                    netError.setVisibility(View.GONE);
                }
                // Both lists are cleared before rebuilding so a retry does not duplicate tabs;
                // they grow in step, so titles.get(i) names pictureFragmentList.get(i).
                titles.clear();
                titles.add("全部");
                pictureFragmentList.clear();
                // The all tab gets an empty album id; each album tab gets that album's id, and
                // every tab gets the whole response.
                pictureFragmentList.add(PictureListFragment.newInstance("",albumResult.getData()));
                for(int i=0;i<albumResult.getData().getAlbums().size();i++){
                    titles.add(albumResult.getData().getAlbums().get(i).getName());
                    pictureFragmentList.add(PictureListFragment.newInstance(albumResult.getData().getAlbums().get(i).getId(),albumResult.getData()));
                }
                viewPagerPicture.setAdapter(new NewsPageAdapter(activity.getSupportFragmentManager(),titles,pictureFragmentList));
                // false stops TabLayout from regenerating its tabs on its own when the adapter
                // changes.
                tabLayoutPicture.setupWithViewPager(viewPagerPicture,false);
                // e.g. albumType 2 opens the second album's tab, since index 0 is the all tab.
                viewPagerPicture.setCurrentItem(albumType);
            }
        }else {
            // Non-success codes show the retry image together with the server message.
            netError.setVisibility(View.VISIBLE);
            netError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            Toast.makeText(activity,albumResult.message,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAlbumfial() {
        netError.setVisibility(View.VISIBLE);
        netError.setOnClickListener(v -> {
            loadData();
        });
    }

    @OnClick({R.id.back, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            // No action; this button is hidden in onCreate.
            case R.id.titleRight:
                break;
        }
    }
}
