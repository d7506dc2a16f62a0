/*
 * Shows a temple's prey list in two forms: note views scattered over an AbsoluteLayout, and a
 * RecyclerView list, with switchListStyle choosing which one is visible. onCreateView reads
 * templeId from the host TempleDesTabActivity, measures the screen and builds the presenter, then
 * loadDatas requests the list only when a client token exists. getPreyListSucess is one of the
 * PreyListView callbacks. It fills the list adapter and calls init, which inflates a yellow or
 * pink note per entry, sizes, places and tilts it, and wires a tap to copy that entry into the
 * large yellow or red overlay. Tapping an overlay hides it, and preyNow opens PreyOnLineActivity
 * for the same temple.
 */
package cn.com.lanvedex.views.fragment.temple;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.PreyListAdapter;
import cn.com.lanvedex.bean.PreyListResult;
import cn.com.lanvedex.prenster.temple.PreyListPrenster;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.temple.PreyOnLineActivity;
import cn.com.lanvedex.views.temple.TempleDesTabActivity;
import cn.com.lanvedex.views.view.PreyListView;

import java.util.List;
import java.util.Random;

public class TemplePreyFragment extends BaseFragment implements PreyListView {

    /**
     * Filled in onCreateView; the random branch of init uses its full pixel width and height as
     * the bounds for each note's top-left corner.
     */
    private DisplayMetrics dm;
    /**
     * Grid row height: a quarter of the screen height, so the grid branch of init spans four rows.
     */
    private int height;
    /**
     * preyHeadImg, preyName, preyNo, preyContent, preyTime and bigYellow make up the large yellow
     * overlay that a tapped yellow note fills; the ...Red fields and bigRed do the same for pink
     * notes.
     */
    @BindView(R.id.preyHeadImg)
    AppCompatImageView preyHeadImg;
    @BindView(R.id.preyName)
    AppCompatTextView preyName;
    @BindView(R.id.preyNo)
    AppCompatTextView preyNo;
    @BindView(R.id.preyContent)
    AppCompatTextView preyContent;
    @BindView(R.id.preyTime)
    AppCompatTextView preyTime;
    @BindView(R.id.bigYellow)
    RelativeLayout bigYellow;
    @BindView(R.id.preyNoRed)
    AppCompatTextView preyNoRed;
    @BindView(R.id.preyNameRed)
    AppCompatTextView preyNameRed;
    @BindView(R.id.preyHeadImgRed)
    AppCompatImageView preyHeadImgRed;
    @BindView(R.id.preyContentRed)
    AppCompatTextView preyContentRed;
    @BindView(R.id.preyTimeRed)
    AppCompatTextView preyTimeRed;
    @BindView(R.id.bigRed)
    RelativeLayout bigRed;
    private TextView btnJs;

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(activity,"正在加载...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    @Override
    public void getPreyListSucess(PreyListResult preyListResult) {
        // Only code 1 counts as success; any other code shows the result's message as a toast and
        // leaves both views empty. On success the same entries feed both the list adapter and the
        // scattered notes.
        if (preyListResult.code==1){
            PreyListAdapter preyListAdapter = new PreyListAdapter(preyListResult.getData(), activity);
            preyListRecyleView.setAdapter(preyListAdapter);
            init(preyListResult);
        }else{
            Toast.makeText(activity,preyListResult.message,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPreyListfial() {

    }


    @BindView(R.id.preyNow)
    AppCompatButton preyNow;
    @BindView(R.id.preyRl)
    AbsoluteLayout preyRl;
    @BindView(R.id.preyListRecyleView)
    RecyclerView preyListRecyleView;
    /**
     * Grid column width: a third of the screen width; also the base of every note's width
     * (width+40 for yellow, width+140 for pink).
     */
    private int width;
    /**
     * Kept from onCreateView so init can inflate note layouts later, when the result arrives.
     */
    private LayoutInflater inflater;
    Unbinder unbinder;
    /**
     * Number of notes laid out so far by the grid branch of init, which also reads it as the index
     * of the next entry to show.
     */
    private int placed;
    private String templeId;
    private FragmentActivity activity;
    private PreyListPrenster preyListPrenster;
    // 倾斜度，顺时针为正数（角度值），逆时针为负数（角度值）
    private int angle;
    /**
     * True while the scattered layout counts as the shown one; switchListStyle flips it together
     * with the two views' visibility.
     */
    private boolean isRandom = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.fregment_preyrandom,container,false);
        activity=getActivity();
        // The host must be a TempleDesTabActivity; any other activity fails this cast.
        templeId = ((TempleDesTabActivity) activity).templeId;
        unbinder = ButterKnife.bind(this, view);
        this.inflater=inflater;
        //获取屏幕宽度
        //获取屏幕分辨率
        dm=new DisplayMetrics();
        //Display对象获取当前屏幕的一些基本信息
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a 1080x1920 screen gives width 360 and height 480, the cell size of the
        // three-column, four-row grid in init.
        width=dm.widthPixels/3;
        height=dm.heightPixels/4;
        // The presenter receives this fragment as its PreyListView, so it has to exist before
        // loadDatas runs.
        preyListPrenster=new PreyListPrenster(this,activity);
        preyListRecyleView.setLayoutManager(new LinearLayoutManager(activity));
        loadDatas();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG", "onCreate..." + TemplePreyFragment.class.getSimpleName());
    }

    private void loadDatas() {
        // TextUtils.isEmpty treats null and "" alike; in both cases no request is made and neither
        // view is filled.
        String clientToken =new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            preyListPrenster.getPreyList(activity,templeId,clientToken);
        }
    }

    /**
     * Picks a layout by entry count. 1 to 11 entries go into a fixed 3x4 grid with alternating
     * colours. 0, or 12 and more, go to the random branch, which places at most 20 notes anywhere
     * on the screen with a random colour each. Views are only added to preyRl here; none are
     * removed.
     */
    private void init(PreyListResult preyListResult) {
        Random rand =new Random();
        final List<PreyListResult.DataEntity> Data = preyListResult.getData();

        // A null list lays out nothing.
        if (Data!=null){
            final int size=Data.size();
            Log.e("TAG","Data不为空"+size);
            // Eleven or fewer fit in the 12 grid cells. "placed" is a field, reset here so each
            // call starts counting from the first note.
            if (size>0&&size<12){
                placed=0;
                // Cells are visited row by row, with i the row (0-3) and j the column (0-2), so
                // entry n lands in cell i*3+j.
                for (int i = 0; i < 4; i++) {
                    for (int j = 0; j < 3; j++) {
                        RelativeLayout inflate;
                        // Copied into a final local because the click listener runs later, after
                        // the placed field has moved on. Even indexes get the yellow note and odd
                        // ones the pink.
                        final int noteIndex = placed;
                        if (noteIndex%2==0) {
                            inflate = (RelativeLayout) inflater.inflate(R.layout.item_preyyellow,preyRl,false);
                            if (placed<size) {
                                final PreyListResult.DataEntity data = Data.get(placed);
                                //设置点击事件
                                inflate
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Log.e("TAG",placed+"初始化2");
                                                preyContent.setText(data.getContent());
                                                preyTime.setText(data.getDate());
                                                // The shown number is 1-based, so the first entry
                                                // reads No.1.
                                                preyNo.setText("No."+(noteIndex+1));
                                                preyName.setText(data.getUser().getNickname());
                                                xUitlsImagerLoaderUtils.display(preyHeadImg,data.getUser().getHeadimgurl(),true);
                                                bigYellow.setVisibility(View.VISIBLE);
                                                bigRed.setVisibility(View.GONE);
                                            }
                                        });
                                angle=20;
                            }
                        } else {
                            inflate = (RelativeLayout) inflater.inflate(R.layout.item_preypink,preyRl,false);
                            if (placed<size) {
                                final PreyListResult.DataEntity data = Data.get(placed);
                                //设置点击事件
                                inflate
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                preyContentRed.setText(data.getContent());
                                                preyTimeRed.setText(data.getDate());
                                                preyNoRed.setText("No."+(noteIndex+1));
                                                preyNameRed.setText(data.getUser().getNickname());
                                                xUitlsImagerLoaderUtils.display(preyHeadImgRed,data.getUser().getHeadimgurl(),true);
                                                bigRed.setVisibility(View.VISIBLE);
                                                bigYellow.setVisibility(View.GONE);
                                            }
                                        });
                                angle=-20;
                            }
                        }
                        AppCompatTextView PreyContent = (AppCompatTextView)inflate.findViewById(R.id.preyContent);
                        PreyContent.setLines(3);
                        // The local named preyNo gets the date view (R.id.preyTime) and the local
                        // named data gets the number view. These locals shadow the fields of the
                        // same names only for the rest of this loop body; the listeners above
                        // still write to the overlay fields.
                        AppCompatTextView preyNo = (AppCompatTextView)inflate.findViewById(R.id.preyTime);
                        AppCompatTextView data = (AppCompatTextView)inflate.findViewById(R.id.preyNo);
                        AppCompatTextView preyName = (AppCompatTextView)inflate.findViewById(R.id.preyName);
                        AppCompatImageView preyHeadImg = (AppCompatImageView)inflate.findViewById(R.id.preyHeadImg);

                        // Once every entry has a note, the method returns and leaves the remaining
                        // cells empty; the view inflated for this cell is dropped without being
                        // added. Example: with 5 entries, row 0 and cells 0-1 of row 1 are filled,
                        // and the sixth cell returns.
                        if (placed>=size){
                            return;
                        }
                        Log.e("TAG","s设置数据");
                        PreyContent.setText(Data.get(placed).getContent());
                        preyNo.setText(Data.get(placed).getDate());
                        data.setText("No."+(placed+1));
                        preyName.setText(Data.get(placed).getUser().getNickname());
                        xUitlsImagerLoaderUtils.display(preyHeadImg,Data.get(placed).getUser().getHeadimgurl(),true);
                        // The left edge is j*width-50 in every row. Row 0's top is 0, while later
                        // rows start at i*height and are pulled up by 50 plus a random 0 to 19
                        // times the row number. Example with width 360 and height 480: cell i=1,
                        // j=2 gets left 670 and a top between 411 and 430. Odd (pink) notes are
                        // width+140 by height-50, and even (yellow) ones are width+40 by
                        // height-100.
                        if (i==0){
                            if (placed % 2 != 0) {
                                inflate.setLayoutParams(new AbsoluteLayout.LayoutParams(width +140, height-50, ((j + 1) * width)-width-50,  height * (i + 1)-height));
                            } else {
                                inflate.setLayoutParams(new AbsoluteLayout.LayoutParams(width+40, height-100, ((j + 1) * width)-width-50,  height * (i + 1)-height));
                            }
                        }else{
                            if (placed % 2 != 0) {
                                inflate.setLayoutParams(new AbsoluteLayout.LayoutParams(width+140, height-50, ((j + 1) * width)-width-50,  (height * (i + 1)-height) -(rand.nextInt(20) * i+50)));
                            } else {
                                inflate.setLayoutParams(new AbsoluteLayout.LayoutParams(width+40, height-100, ((j + 1) * width)-width-50,  (height * (i + 1)-height) -(rand.nextInt(20) * i+50)));
                            }
                        }
                        // 设置倾斜的角度
                        Animation animation = new RotateAnimation(0,angle,inflate.getWidth(),inflate.getHeight());
                        animation.setDuration(200);
                        // Keeps each note tilted at its final angle after the 200 ms rotation
                        // instead of springing back.
                        animation.setFillAfter(true);
                        //给布局添加动画
                        inflate.startAnimation(animation);
                        preyRl.addView(inflate);
                        if (placed < size){
                            // Advances to the next entry for the next cell.
                            placed++;
                            Log.e("TAG",placed+"初始化3");
                        }
                    }
                }
            }else{
                // Caps the random layout at 20 notes; entries past index 19 appear only in the
                // list. Example: 30 entries place 20 notes, 12 place 12, and 0 place none.
                int finalsize;
                if (size>=20){
                    finalsize=20;
                }else{
                    finalsize=size;
                }
                for (int i = 0; i < finalsize; i++) {
                    RelativeLayout inflate;
                    // nextInt(2) already yields 0 or 1, so each note independently gets yellow (0)
                    // or pink (1), with no alternation.
                    final int styleNo = rand.nextInt(2) % 2;
                    // A final copy of i, so each listener reads its own entry from Data when
                    // tapped.
                    final int j = i;

                    if (styleNo==0) {
                        inflate = (RelativeLayout) inflater.inflate(R.layout.item_preyyellow,
                                preyRl, false);
                        //设置点击事件
                        inflate
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        preyContent.setText(Data.get(j).getContent());
                                        preyTime.setText(Data.get(j).getDate());
                                        preyNo.setText("No."+(j+1));
                                        preyName.setText(Data.get(j).getUser().getNickname());
                                        xUitlsImagerLoaderUtils.display(preyHeadImg,Data.get(j).getUser().getHeadimgurl(),true);
                                        bigYellow.setVisibility(View.VISIBLE);
                                        bigRed.setVisibility(View.GONE);
                                    }
                                });
                        angle=20;
                    } else {
                        inflate = (RelativeLayout) inflater.inflate(R.layout.item_preypink,
                                preyRl, false);
                        //设置点击事件
                        inflate
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        preyContentRed.setText(Data.get(j).getContent());
                                        preyTimeRed.setText(Data.get(j).getDate());
                                        preyNoRed.setText("No."+(j+1));
                                        preyNameRed.setText(Data.get(j).getUser().getNickname());
                                        xUitlsImagerLoaderUtils.display(preyHeadImgRed,Data.get(j).getUser().getHeadimgurl(),true);
                                        bigRed.setVisibility(View.VISIBLE);
                                        bigYellow.setVisibility(View.GONE);
                                    }
                                });
                        angle=-20;
                    }
                    AppCompatTextView PreyContent = (AppCompatTextView)inflate.findViewById(R.id.preyContent);
                    PreyContent.setLines(3);
                    // These locals are named after other views: preyName holds the date view and
                    // preyuser holds the nickname view.
                    AppCompatTextView preyName = (AppCompatTextView)inflate.findViewById(R.id.preyTime);
                    AppCompatTextView preyNo = (AppCompatTextView)inflate.findViewById(R.id.preyNo);
                    AppCompatTextView preyuser = (AppCompatTextView)inflate.findViewById(R.id.preyName);
                    AppCompatImageView preyHeadImg = (AppCompatImageView)inflate.findViewById(R.id.preyHeadImg);
                    PreyContent.setText(Data.get(i).getContent());
                    preyName.setText(Data.get(i).getDate());
                    preyNo.setText("No."+(i+1));
                    preyuser.setText(Data.get(i).getUser().getNickname());
                    xUitlsImagerLoaderUtils.display(preyHeadImg,Data.get(i).getUser().getHeadimgurl(),true);
                    if (styleNo==0) {
                        // The top-left corner can fall anywhere within the screen's pixel size,
                        // with no grid, so notes can overlap each other and run past the right and
                        // bottom edges.
                        inflate.setLayoutParams(new AbsoluteLayout.LayoutParams(width+40, height-100, rand.nextInt(dm.widthPixels), rand.nextInt(dm.heightPixels)));
                    } else {
                        inflate.setLayoutParams(new AbsoluteLayout.LayoutParams(width+140, height-50, rand.nextInt(dm.widthPixels), rand.nextInt(dm.heightPixels)));
                    }
                    // 设置倾斜的角度
                    Animation animation = new RotateAnimation(0,angle,inflate.getWidth(),inflate.getHeight());
                    animation.setDuration(200);
                    animation.setFillAfter(true);
                    //给布局添加动画
                    inflate.startAnimation(animation);
                    preyRl.addView(inflate);
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null.
        unbinder.unbind();
    }

    /**
     * Each call shows one of preyRl and the RecyclerView and hides the other.
     */
    public void switchListStyle() {
        if (isRandom){
            isRandom=false;
            preyRl.setVisibility(View.GONE);
            preyListRecyleView.setVisibility(View.VISIBLE);
        }else{
            isRandom=true;
            preyRl.setVisibility(View.VISIBLE);
            preyListRecyleView.setVisibility(View.GONE);
        }
    }

    /**
     * TemplePreyFragment_ViewBinding routes taps on these three views here; for preyNow it also
     * calls the no-argument overload right after this one.
     */
    @OnClick({R.id.preyNow, R.id.bigYellow,R.id.bigRed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.preyNow:
                //立即随喜的点击事件
                Intent intent =new Intent(activity,PreyOnLineActivity.class);
                // The started activity receives the same templeId under the key "templeId".
                intent.putExtra("templeId",templeId);
                startActivity(intent);
                break;
                case R.id.bigYellow:
                // Tapping an open overlay closes it.
                bigYellow.setVisibility(View.GONE);
                break;
            case R.id.bigRed:
                bigRed.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * The binding calls this after onViewClicked(View) on every preyNow tap. Its body is empty, so
     * each tap starts PreyOnLineActivity only once.
     */
    @OnClick(R.id.preyNow)
    public void onViewClicked() {
    }
}
