/*
 * Shows a temple's detail page: a header image, name, address and visit count, plus short previews
 * of the temple's news and of knowledge items. Buttons open the tabbed detail screen, a picture
 * list, a VR view or a share sheet. onCreate reads templeId and templeName from the Intent and
 * builds TempleDesPrenster. Each onResume fires three presenter requests with the stored client
 * token, and the presenter answers through the TempleDesView callbacks below. Each success
 * callback fills its views only for code 1 and otherwise shows the server message.
 */
package cn.com.lanvedex.views.temple;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.BuddleKnoweledgeAdapter;
import cn.com.lanvedex.adapter.TempleNewsAdapter;
import cn.com.lanvedex.bean.BuddaKnoweledgeResult;
import cn.com.lanvedex.bean.TempleDesResult;
import cn.com.lanvedex.bean.TempleNewsResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.temple.TempleDesPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.ui.NoScrollRecyclerView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.TempleDesView;

import java.util.List;

public class TempleDesActivity extends BaseActivity implements TempleDesView {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.templeMage)
    Button templeMage;
    @BindView(R.id.templeMageBook)
    Button templeMageBook;
    @BindView(R.id.templeKnowledgeMore)
    RelativeLayout templeKnowledgeMore;
    @BindView(R.id.vr)
    RelativeLayout vr;
    @BindView(R.id.templeBg)
    AppCompatImageView templeBg;
    @BindView(R.id.templeHead)
    AppCompatImageView templeHead;
    @BindView(R.id.templeIsVerifyed)
    AppCompatImageView templeIsVerifyed;
    @BindView(R.id.templeNames)
    AppCompatTextView templeNames;
    @BindView(R.id.templeAddresss)
    AppCompatTextView templeAddresss;
    @BindView(R.id.templeAccess)
    AppCompatTextView templeAccess;
    @BindView(R.id.templeIntroduce)
    Button templeIntroduce;
    @BindView(R.id.templeBox)
    Button templeBox;
    @BindView(R.id.templePrey)
    Button templePrey;
    @BindView(R.id.templeNewsMore)
    RelativeLayout templeNewsMore;
    @BindView(R.id.templeNewsRecylerView)
    NoScrollRecyclerView templeNewsRecylerView;

    @BindView(R.id.templeNews)
    Button templeNews;
    @BindView(R.id.templeKnowledgeRecylerView)
    RecyclerView templeKnowledgeRecylerView;
    private TempleDesPrenster templeDesPrenster;
    /**
     * Set once in onCreate and reused by every request, by the picture and tab intents, and by the
     * share link.
     */
    private String templeId;
    /**
     * Starts as the Intent extra and is overwritten with the server's name in getTempleDesSucess.
     * Share titles and later intents therefore use whichever value is current when they run.
     */
    private String templeName;
    private TempleDesActivity activity;
    /**
     * Holds the rows given to the news adapter. The click lambda indexes into this field with the
     * adapter position, so it has to stay the same list the adapter shows.
     */
    private List<TempleNewsResult.DataEntity> showData;
    /**
     * Holds the rows given to the knowledge adapter, indexed by its click lambda in the same way
     * as showData.
     */
    private List<BuddaKnoweledgeResult.DataEntity> showData2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templedes);
        ButterKnife.bind(this);
        activity = this;
        templeId = getIntent().getStringExtra("templeId");
        templeName = getIntent().getStringExtra("templeName");

        templeDesPrenster = new TempleDesPrenster(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen, so all three sections reload each time. With no
        // stored client token nothing is requested and the views keep their layout defaults.
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            getData(clientToken);
        }
    }

    /**
     * Issues the three requests one after another; each answer fills only its own views. The news
     * adapter takes templeName as it stands when the news arrives, which is the Intent value
     * unless the description callback has already run. Knowledge is requested without the temple
     * id.
     */
    private void getData(String clientToken) {
        templeDesPrenster.getTempleDes(templeId, clientToken);
        templeDesPrenster.getTempleNews(templeId,clientToken);
        templeDesPrenster.getTempleKnoweledge(clientToken);
    }

    @OnClick({R.id.back, R.id.templeMage, R.id.templeMageBook, R.id.templeKnowledgeMore,
            R.id.templeBox, R.id.templePrey, R.id.templeNewsMore, R.id.vr, R.id.titleRight
    ,R.id.templeIntroduce,R.id.templeNews})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.templeKnowledgeMore: // 更多佛学知识
                intent = new Intent(activity, BuddleKnoweledgeActivity.class);
                startActivity(intent);
                break;
            case R.id.templeBox:
                startNextsActivity(4);
                break;
            case R.id.templeMage:
                startNextsActivity(2);
                break;
            case R.id.templePrey: // 祈福
                startNextsActivity(3);
                break;
            case R.id.templeNewsMore: // 更多新闻
            // The "more news" row and the news button both open the tab screen on index 0.
            case R.id.templeNews:
                startNextsActivity(0);
                break;
            case R.id.vr:
                intent = new Intent(activity, VRActivity.class);
                startActivity(intent);
                break;
            case R.id.templeMageBook:
                intent = new Intent(activity, PictureActivity.class);
                intent.putExtra("templeId", templeId);
                startActivity(intent);
                break;
            case R.id.templeIntroduce:
                startNextsActivity(1);
                break;
            case R.id.titleRight:
               // The share link is SrvUrl.share_url followed by "temple/temple_index.html?id=" and
               // the id. For an id of 12 that gives share_url + "temple/temple_index.html?id=12".
               // The title is templeName, possibly already replaced by the server's name.
               ShareUtil.showShare(activity,templeName,"",SrvUrl.share_url+"temple/temple_index.html?id="+templeId,"","",false);
                break;
            default:
                break;
        }
    }
    /**
     * select is the tab index the tab screen opens on: 0 news, 1 introduction, 2 masters, 3 prayer,
     * 4 box, matching the click cases above.
     */
    private void  startNextsActivity(int select) { // 启动下一页
        // The tab screen reads these three extras, and select sets its starting page.
        Intent intent = new Intent(activity, TempleDesTabActivity.class);
        intent.putExtra("templeId", templeId);
        intent.putExtra("templeName",templeName );
        intent.putExtra("select",select);
        startActivity(intent);
    }

    @Override
    public void getTempleDesSucess(TempleDesResult templeDesResult) {
        if (templeDesResult.code == 1) {
            TempleDesResult.DataEntity data = templeDesResult.getData();
            Log.e("TAG","背景"+ SrvUrl.imageUrl1+data.getMain_image());
            Log.e("TAG","头像"+ SrvUrl.imageUrl1+data.getImgurl());
            // The background falls back to the bundled timg drawable when main_image is empty. The
            // head image below has no such fallback and always loads imageUrl1 plus imgurl.
            if (!TextUtils.isEmpty(data.getMain_image())){
                xUitlsImagerLoaderUtils. glideblur(activity, templeBg, SrvUrl.imageUrl1 + data.getMain_image());
            }else {
                xUitlsImagerLoaderUtils.glideblur(activity, templeBg, R.drawable.timg);
            }

            xUitlsImagerLoaderUtils.display(templeHead,SrvUrl.imageUrl1+data.getImgurl(),true);
            // Replacing the name here changes what the share button and any later news or
            // knowledge clicks pass on.
            templeName = data.getName();
            templeNames.setText(data.getName());
            templeAddresss.setText(data.getAddress());
            templeAccess.setText("访客： " +  data.getHits());
        } else {
            Toast.makeText(activity, templeDesResult.message, Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void getTempleDesfial() { // 获取寺庙信息失败，重新请求
        // Retries only the description request and reads the token again. With no token it stops.
        // News and knowledge failures are not retried.
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            templeDesPrenster.getTempleDes(templeId, clientToken);
        }
    }

    @Override
    public void getTempleNewsSucess(TempleNewsResult templeNewsResult) {
        if (templeNewsResult.code ==1){
            // The layout manager and adapter are rebuilt on every success, so a reload from
            // onResume replaces the previous list rather than appending to it.
            templeNewsRecylerView.setLayoutManager(new LinearLayoutManager(activity));
            List<TempleNewsResult.DataEntity> data = templeNewsResult.getData();
            // Shows at most four items: 6 items become items 0–3, while 3 items stay 3. subList
            // returns a view backed by the response list.
            if (data.size() > 4) {
                showData = data.subList(0, 4);
            }else {
                showData = data;
            }
            TempleNewsAdapter templeNewsAdapter = new TempleNewsAdapter(showData,activity,templeName);
            templeNewsAdapter.setOnItemClickListener((view, pos) -> {
                Intent intent = new Intent(activity, TempleNewsDesActivity.class);
                intent.putExtra("newsId",showData.get(pos).getId());
                intent.putExtra("templeName",templeName);
                // Passes type 2, where the knowledge list passes 1 to the same detail activity.
                intent.putExtra("type",2);
                startActivity(intent);
            });
            templeNewsRecylerView.setAdapter(templeNewsAdapter);
        }else {
            Toast.makeText(activity,templeNewsResult.message,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getTempleNewsfial(boolean showMes) {

    }
    @Override
    public void getBuddKnoweledgeSucess( BuddaKnoweledgeResult buddaKnoweledgeResult) {
        if (buddaKnoweledgeResult.code ==1){
            templeKnowledgeRecylerView.setLayoutManager(new LinearLayoutManager(activity));
            List<BuddaKnoweledgeResult.DataEntity> data = buddaKnoweledgeResult.getData();
            // Shows at most five items. When more than four arrive, the first five are kept, so 7
            // becomes 5; with four or fewer, all are shown.
            if (data.size() > 4) {
                showData2 = data.subList(0, 5);
            }else {
                showData2 = data;
            }
            BuddleKnoweledgeAdapter buddleKnoweledgeAdapter = new BuddleKnoweledgeAdapter(showData2,activity);
            buddleKnoweledgeAdapter.setOnItemClickListener((view, pos) -> {
                Intent intent = new Intent(activity, TempleNewsDesActivity.class);
                intent.putExtra("newsId",showData2.get(pos).getId());
                intent.putExtra("templeName",templeName);
                intent.putExtra("type",1);
                startActivity(intent);
            });
            templeKnowledgeRecylerView.setAdapter(buddleKnoweledgeAdapter);
        }else {
            Toast.makeText(activity,buddaKnoweledgeResult.message,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getBuddKnoweledgefial( boolean  showmessage) {


    }
}
