/*
 * Lets the user rate a purchased item as 5, 3 or 1, write review text, choose whether to post
 * anonymously and attach up to nine photos, then submits the review. Each photo is taken or picked
 * through PictureSelector, compressed with Luban and uploaded on its own. Every successful upload
 * appends the server's relative path to imgList and a display URL to imgHttpList, and the two
 * lists are kept the same length and order. On submit, postData joins imgList with commas and
 * posts it along with the rating, the anonymity flag, the text and the ids read from the launching
 * Intent. A response code of 1 posts "4" on the "MallOrderState" LiveEventBus channel and closes
 * the screen.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityWriteEvaluateBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.WriteEvaluateImgAdapter;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.ResultBaseBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.FileUtil;
import com.example.base.tools.MyImageGlideEngine;
import com.example.base.tools.PhotoAndCarmeUtils;
import com.example.base.ui.BaseActivity;
import com.example.base.view.BottomPhotoDialog;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class WriteEvaluateActivity extends BaseActivity<ActivityWriteEvaluateBinding> {
    /**
     * Relative image paths exactly as the upload response returned them; these are the values sent
     * in comment_img on submit.
     */
    private List<String> imgList  = new ArrayList<>();
    /**
     * Display URLs, each built from SrvUrl.mall_img_url plus the matching imgList entry; the
     * adapter shows this list, so index i here and in imgList refers to the same photo.
     */
    private List<String> imgHttpList  = new ArrayList<>();
    private WriteEvaluateImgAdapter adapter;
    /**
     * The three ids come from the Intent extras and are sent unchanged; realPath briefly holds the
     * local path of the latest picked image inside onActivityResult.
     */
    private String goods_id,order_id,rec_id,realPath;
    /**
     * Rating sent as goods_rank; setUIStatus only sets 5, 3 or 1, and the default of 5 matches
     * llGood being preselected in initActivity.
     */
    private int goods_rank = 5;
    /**
     * 1 means anonymous; the default matches ivNm being preselected, and the llNm click handler
     * keeps this field and ivNm's selected state in step.
     */
    private int is_anonymous = 1;
    @Override
    protected ActivityWriteEvaluateBinding getViewBinding() {
        return ActivityWriteEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .init();
    }

    @Override
    protected void initActivity() {
        order_id = getIntent().getStringExtra("order_id");
        goods_id = getIntent().getStringExtra("goods_id");
        rec_id = getIntent().getStringExtra("rec_id");
        // Sizes the top spacer view to the status bar height so the layout clears the transparent
        // status bar set up in initImmersionBar.
        mViewBind.vvTop.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(mContext)));
        initAdapter();
        onClick();
        // These preselected states must agree with the defaults of is_anonymous and goods_rank,
        // because those fields only change on a click.
        mViewBind.ivNm.setSelected(true);
        mViewBind.llGood.setSelected(true);
        mViewBind.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updates the character counter, so 12 typed characters show "12/", and hides
                // ivContentLeft while any text is present.
                String editable1 =  editable.toString();
                if (!TextUtils.isEmpty(editable1)){
                    mViewBind.ivContentLeft.setVisibility(View.GONE);
                    mViewBind.tvContentNum.setText(editable1.length()+"/");
                }else {
                    mViewBind.ivContentLeft.setVisibility(View.VISIBLE);
                    mViewBind.tvContentNum.setText("0/");
                }
            }
        });
    }

    private void initAdapter(){
        adapter = new WriteEvaluateImgAdapter(mContext,imgHttpList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        mViewBind.rvPhoto.setLayoutManager(layoutManager);
        mViewBind.rvPhoto.setAdapter(adapter);
        adapter.setOnImgDelClickListener(new WriteEvaluateImgAdapter.OnImgDelClickListener() {
            @Override
            public void onImgDelClickListener(View view, String value, int position) {
                // The photo is removed from both lists so their indexes stay aligned; the adapter
                // is then refreshed.
                imgHttpList.remove(value);
                imgList.remove(position);
                adapter.notifyDataSetChanged();
                // Remaining photos keep the strip and the add tile visible and update the hint, so
                // 3 photos give 9 - 3 = 6 more allowed; with none left, the empty placeholder
                // comes back.
                if (imgHttpList.size()>0){
                    mViewBind.llNoPhoto.setVisibility(View.GONE);
                    mViewBind.llPhoto.setVisibility(View.VISIBLE);
                    mViewBind.rvPhoto.setVisibility(View.VISIBLE);
                    mViewBind.tvPhotoNum.setText("可再加"+(9-imgHttpList.size())+"张");
                }else {
                    mViewBind.llNoPhoto.setVisibility(View.VISIBLE);
                    mViewBind.llPhoto.setVisibility(View.GONE);
                    mViewBind.rvPhoto.setVisibility(View.GONE);
                }
            }
        });
    }

    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        // The three rating rows map to the scores 5, 3 and 1.
        mViewBind.llGood.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setUIStatus(5);
            }
        });

        mViewBind.llMiddle.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setUIStatus(3);
            }
        });

        mViewBind.llPool.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setUIStatus(1);
            }
        });

        mViewBind.llNm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Flips anonymity, using ivNm's selected state as the current value.
                if (mViewBind.ivNm.isSelected()){
                    is_anonymous = 0;
                    mViewBind.ivNm.setSelected(false);
                }else {
                    is_anonymous = 1;
                    mViewBind.ivNm.setSelected(true);
                }
            }
        });

        // llNoPhoto is only visible while no photo is attached, so it needs no limit check.
        mViewBind.llNoPhoto.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                takePhoto();
            }
        });

        mViewBind.llPhoto.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Caps the attachments at nine; at the cap a toast is shown instead of opening the
                // picker.
                if (imgHttpList.size()<9){
                    takePhoto();
                }else {
                    XToast.showToast("最多上传9张图片");
                }
            }
        });

        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Logs every submitted field before posting.
                Log.e("writeEvaluate","goods_id:"+goods_id+"\r\n"+"order_id:"+order_id+"\r\n"+"is_anonymous:"+is_anonymous+"\r\n"+"goods_rank:"+goods_rank+"\r\n"+"imgHttpList:"+imgHttpList.toString()+"\r\n"+mViewBind.edContent.getText().toString());
                postData();
            }
        });
    }

    //===========================提交===========================
    private void postData(){
        //图片
        StringBuilder imgBuilder = new StringBuilder();
        // Joins the relative paths with commas, so ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg"; an
        // empty list sends an empty string.
        for (int i = 0; i < imgList.size(); i++) {
            if (i == 0){imgBuilder.append(imgList.get((0)));}
            else {imgBuilder.append(","+imgList.get(i));}
        }

        HashMap<String,Object> map = new HashMap<>();
        // The access token is read through ShareUtils, with "" as the fallback argument.
        map.put("access_token",ShareUtils.getUserToken(mContext,""));
        map.put("goods_id",goods_id);
        map.put("order_id",order_id);
        map.put("goods_rank",goods_rank);
        map.put("rec_id",rec_id);
        map.put("is_anonymous",is_anonymous);
        map.put("content",mViewBind.edContent.getText().toString());
        map.put("comment_img",imgBuilder.toString());

        HttpHelper.ob().post(SrvUrl.MALL_INSERT_COMMENT, map, 1, new HttpCallback<ResultBaseBean>() {
            @Override
            public void onSuccess(ResultBaseBean bean) {
                // Only code 1 counts as success; any other code shows the server message and
                // leaves the screen open so the user can retry.
                if (bean.getCode() == 1) {
                    LiveEventBus.get("MallOrderState").post("4");
                    finish();
                }else {
                    XToast.showToast(bean.getMessage()+"");

                }
            }
        });
    }

    //===========================商品评价===========================
    private void setUIStatus(int index) {
        // Stores the rating, clears the selected state and text color of all three options, then
        // highlights only the one that matches index; a value other than 5, 3 or 1 would leave
        // none highlighted.
        goods_rank = index;
        LinearLayout[] mLayoutGoodUi = {mViewBind.llGood, mViewBind.llMiddle, mViewBind.llPool};
        ImageView[] iamges11 = {mViewBind.ivGood, mViewBind.ivMiddle, mViewBind.ivPool};
        TextView[] mTextGoodUi = {mViewBind.tvGood, mViewBind.tvMiddle, mViewBind.tvPool};
        for (int i = 0; i < mLayoutGoodUi.length; i++) {
            mLayoutGoodUi[i].setSelected(false);
        }
        for (int i = 0; i < iamges11.length; i++) {
            iamges11[i].setSelected(false);
        }
        for (int i = 0; i < mTextGoodUi.length; i++) {
            mTextGoodUi[i].setTextColor(Color.parseColor("#323232"));
        }
        switch (index) {
            case 5:
                mViewBind.llGood.setSelected(true);
                mViewBind.ivGood.setSelected(true);
                mViewBind.tvGood.setTextColor(Color.parseColor("#FE496A"));
                break;
            case 3:
                mViewBind.llMiddle.setSelected(true);
                mViewBind.ivMiddle.setSelected(true);
                mViewBind.tvMiddle.setTextColor(Color.parseColor("#F6760F"));
                break;
            case 1:
                mViewBind.llPool.setSelected(true);
                mViewBind.ivPool.setSelected(true);
                mViewBind.tvPool.setTextColor(Color.parseColor("#866446"));
                break;
        }

    }

    /**
     * Offers camera or gallery; both launch with request code 1, and the result is handled in
     * onActivityResult.
     */
    private void takePhoto() {
        BottomPhotoDialog dialog = new BottomPhotoDialog(mContext);
        dialog.show();
        dialog.setOnViewClickListener(new BottomPhotoDialog.OnViewClickListener() {
            @Override
            public void camera() {
                // The camera path asks for CAMERA plus the PhotoAndCarmeUtils.permission33 set,
                // and opens the camera only if every permission is granted; a denial does nothing.
                XXPermissions.with(mContext)
                        .permission(Permission.CAMERA)
                        .permission(PhotoAndCarmeUtils.permission33)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    PictureSelector.create(WriteEvaluateActivity.this)
                                            .openCamera(SelectMimeType.ofImage())
                                            .forResultActivity(1);
                                }
                            }
                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            }
                        });

            }

            @Override
            public void select() {
                XXPermissions.with(mContext)
                        .permission(PhotoAndCarmeUtils.permission33)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    // The gallery allows one image per pick, which is why
                                    // onActivityResult reads only the first LocalMedia.
                                    PictureSelector.create(WriteEvaluateActivity.this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(MyImageGlideEngine.createGlideEngine())
                                            .setMaxSelectNum(1)
                                            .forResult(1);
                                }
                            }
                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            }
                        });
            }
        });
    }

    /**
     * Uploads one compressed file as multipart field "image", tagged with type "comment".
     */
    private void upLoadImage(File file){
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        HashMap<String,Object> map = new HashMap<>();
        map.put("access_token",ShareUtils.getUserToken(mContext,""));
        map.put("type","comment");
        HttpHelper.ob().postFiles(SrvUrl.MALL_UPLOAD_IMAGE, map,"image", fileList, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On code 1 the "data" field is the relative path: it is stored as is in
                    // imgList and with the URL prefix in imgHttpList, and both are appended
                    // together.
                    if (jsonObject.getInt("code") == 1) {
                        imgHttpList.add(SrvUrl.mall_img_url+jsonObject.optString("data"));
                        imgList.add(jsonObject.optString("data")+"");
                        adapter.notifyDataSetChanged();

                        // After the add the list is never empty, so this always swaps the
                        // placeholder for the photo strip and updates the remaining-count hint.
                        if (imgHttpList.size()>0){
                            mViewBind.llNoPhoto.setVisibility(View.GONE);
                            mViewBind.llPhoto.setVisibility(View.VISIBLE);
                            mViewBind.rvPhoto.setVisibility(View.VISIBLE);
                            mViewBind.tvPhotoNum.setText("可再加"+(9-imgHttpList.size())+"张");
                        }
                    }else {
                        // A non-1 code shows the server message and adds nothing; a response that
                        // is not valid JSON is only printed.
                        XToast.showToast(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String message) {

            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 covers both the camera and the gallery launches.
        if (resultCode == RESULT_OK&&requestCode == 1){
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            LocalMedia media = selectList.get(0);

            // Picks the best available path: the real path, replaced by the crop path if cropped,
            // and then by the compressed path if compressed.
            this.realPath = media.getRealPath();
            if (media.isCut() ) {
                this.realPath = media.getCutPath();
            }
            if (media.isCompressed()) {
                this.realPath = media.getCompressPath();
            }

            // Luban compresses in the background and reports through the listener; upLoadImage
            // runs only in onSuccess, so a compression error means nothing is uploaded.
            Luban.with(mContext)
                    //输入源支持 File, String path, Uri, InputStream
                    .load(realPath)
                    //设置当文件小于多少KB时不进行压缩
                    .ignoreBy(100)
                    //设置输出的保存文件夹路径
                    .setTargetDir(FileUtil.getPicDir(mContext))
                    //设置自定义图片过滤
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            //返回 true 才压缩，空路径和 gif 不压缩
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    //压缩监听事件
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }
                        @Override
                        public void onSuccess(File file) {
                            upLoadImage(file);
                        }
                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();

            // The path has already been passed to load, so clearing realPath here does not affect
            // the compression in progress; an empty path is logged together with the selection.
            if (realPath!=null && !realPath.isEmpty()) realPath = "";
            else Log.e("=========", "onActivityResult: "+selectList.toString());
        }
    }

    /**
     * 将图片文件转化为字节数组字符串，并对其进行Base64编码处理
     * @param file
     * @return
     */
    public static String fileToBase64(File file) {
        // Reads the whole file into a buffer the size of file.length() and encodes it with
        // Base64.DEFAULT, which wraps lines; any exception is printed and null is returned, and
        // the stream is closed in finally.
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            in.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }

}
