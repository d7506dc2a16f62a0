/*
 * Lets the user write a travel note, attach up to 9 photos and an optional location, then publish
 * them. Each photo from the camera or the picker is added to the static mDataList. It is then
 * compressed asynchronously with Tiny, re-encoded as Base64 JPEG and handed to
 * TravelPublishPrenster.uploadImg with its grid index. The presenter reports back through the
 * HotelEvaluteView callbacks, and each returned URL is stored on the item at that index and in
 * picsUrl. The publish button sends picsUrl with the text, address and coordinates. EventBus is
 * registered in onCreate and unregistered in onDestroy, and the location arrives through it as a
 * LocationEvent.
 */
package cn.com.lanvedex.views.travel;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.ImagePublishAdapter;
import cn.com.lanvedex.bean.CodeResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.camera.ImageItem;
import cn.com.lanvedex.event.LocationEvent;
import cn.com.lanvedex.prenster.travel.TravelPublishPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.BitmapComressUtil;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.PermmisionUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.HotelEvaluteView;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述:发布游记
 */

public class PublishTravelActivity extends BaseActivity implements HotelEvaluteView{
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.publish_pics)
    GridView publishPics;
    @BindView(R.id.publish_text)
    EditText publishText;
    /**
     * Holds this instance so the anonymous listeners and dialogs below can use it as a Context.
     */
    private PublishTravelActivity activity;
    private ImagePublishAdapter mAdapter;
    /**
     * Source paths already passed to compress; the picker branch of onActivityResult checks it so
     * each path is compressed and uploaded once.
     */
    public List<String> pics=new ArrayList<>();
    /**
     * Server URLs of uploaded images in the order their uploads succeeded; static, replaced by a
     * new list in every onCreate, and sent as the image list on publish.
     */
    public static List<String> picsUrl;
    /**
     * Directory under the external storage root; photoFullName appends IMG, a random integer from
     * 0 to 9999 and .jpg.
     */
    private String photoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lanvedex/";
    // 照片全路径
    private String photoFullName = photoPath
            + "IMG" + (int) (Math.random() * 10000) + ".jpg";
    private TravelPublishPrenster travelPublishPrenster;

    /**
     * Grid contents shared with the adapter; an item's index here is the position used for its
     * upload callbacks. Being static, it outlives the activity until onDestroy clears it.
     */
    public static List<ImageItem> mDataList=new ArrayList<>();
    private ProgressDialog dialog;
    private PermmisionUtils pesmmisionUtils;
    private LoactionUtils locationUtils;
    /**
     * Coordinates stay 0.0 and address stays empty unless a LocationEvent arrives, and
     * publishTravel receives them as they are.
     */
    private double latitude;
    private double longitude;
    private String address="";
    @BindView(R.id.showLocation)
    AppCompatTextView showLocation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate binds the views, registers for events and builds the adapter, presenter and
        // progress dialog that the rest of the class uses.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishtravel);
        ButterKnife.bind(this);
        pics=new ArrayList<>();
        activity = this;
        // Registration lets initLocation receive LocationEvent posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        titleRight.setText("发布");
        // Resets the static URL list so URLs from an earlier instance are not published again.
        picsUrl=new ArrayList<>();
        mAdapter=new ImagePublishAdapter(PublishTravelActivity.this,mDataList);
        publishPics.setAdapter(mAdapter);
        publishPics.setSelector(new ColorDrawable(Color.TRANSPARENT));
        travelPublishPrenster=new TravelPublishPrenster(this,PublishTravelActivity.this);
        // The upload progress dialog cannot be dismissed by the user; hideProgress closes it.
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
        setListeners();
    }
    /**
     * Request code for the camera intent, matched in onActivityResult.
     */
    private static final int IMAGE_CAPTURE = 1;
    private static final int IMAGE_CROP = 2;
    /**
     * Path of the file the camera was told to write to, set by takePhoto and read when the capture
     * result comes back.
     */
    private String path;
    private Uri imageUri;
    /**
     * 将图片压缩为JPEG并编码为Base64，再上传
     */
    private void uoload(final Bitmap bitmapFinal, final int position, final int size) {
        TokenToBeanUtils tokenToBeanUtils=new TokenToBeanUtils(activity);
        final String userToken=tokenToBeanUtils.getUserToken();
        // With an empty token nothing is uploaded and no callback follows, so the item stays in
        // the grid without a URL.
        if (!TextUtils.isEmpty(userToken)){
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 100 re-encodes the Tiny output as JPEG without further lossy
                    // reduction of size.
                    bitmapFinal.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 转为byte数组
                    // Base64.DEFAULT wraps the output with line breaks every 76 characters.
                    String base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                    // position is the grid index that uploadSucess and uploadFial later use to
                    // look up the item; size is passed through unchanged.
                    travelPublishPrenster.uploadImg(userToken, base64, position, size);
                }
    }


    private void setListeners(){
        publishPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The delete handler is attached only once the cell has been clicked. It removes
                // the image at this index from mDataList and its own URL, if it has one, from
                // picsUrl.
                View delete=view.findViewById(R.id.delete);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both logs run before the removal because they read the item at position.
                        Log.e("TAG",position+mDataList.get(position).url);
                        Log.e("TAG",position+mDataList.get(position).sourcePath);
                        // The URL is removed before the item, since mDataList.get(position) would
                        // point at a different item afterwards.
                        picsUrl.remove(mDataList.get(position).url);
                        mDataList.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                // The cell whose index equals the image count opens the picker; with 3 images,
                // index 3 does.
                if (position == getDataSize()) {//添加图片
                    showDialog();
                }

            }
        });

    }

    /**
     * Offers camera or album; option 0 goes through the camera permission check first.
     */
    private void showDialog() {

        new AlertDialog.Builder(activity)

                .setItems(new String[]{"相机", "相册"}, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case 0:
                                //进入相机
                                if (Build.VERSION.SDK_INT>=23){
                                    // Runtime permissions exist from API 23; request code 10002 is
                                    // handled in onRequestPermissionsResult.
                                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                                         ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.CAMERA},10002);
                                    }else{
                                        takePhoto();
                                    }
                                }else{
                                    // Below API 23 the camera permission is granted at install, so
                                    // the photo is taken at once.
                                    takePhoto();
                                }
                                break;
                            case 1:
                                // Builds a multi-pick configuration capped at 9 photos with the
                                // camera tile turned off.
                                PhotoPickConfig photoConfig = new PhotoPickConfig.Builder(activity)
                                        .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                                        .maxPickSize(9)
                                        .showCamera(false)
                                        .build();
                                break;
                        }
                    }

                })

                .show();

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera request is handled; an empty result array, as when the request is
        // interrupted, does nothing.
        if (requestCode==10002){
            if (grantResults.length>=1) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    pesmmisionUtils = new PermmisionUtils(activity);
                    // On denial the user is shown a dialog pointing to the app's permission
                    // settings instead of the camera opening.
                    pesmmisionUtils.permissionDialog("当前应用缺少必要权限。请点击“设置”-“权限”打开获取手机信息权限");
                } else {
                    takePhoto();
                }
            }
        }
    }

    /**
     * Creates a uniquely named JPEG path and asks the camera app to write the capture there.
     */
    public void takePhoto() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //文件路径
        File vFile = new File(Environment.getExternalStorageDirectory() + "/lanvedex/", String.valueOf(System.currentTimeMillis()) + ".jpg");
        // A new file gets its parent directory created; an existing file with the same name is
        // deleted first.
        if (!vFile.exists()) {
            File vDirPath = vFile.getParentFile();
            vDirPath.mkdirs();
        } else {
            if (vFile.exists()) {
                vFile.delete();
            }
        }
        path = vFile.getPath();
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(activity, "cn.com.lanvedex.FileProvider", vFile);
        } else {
            imageUri = Uri.fromFile(vFile);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCameraIntent, IMAGE_CAPTURE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            //这个是相机回调返回的数据
            case IMAGE_CAPTURE:
                // Camera results are dropped once 9 images are in the grid.
                if (mDataList.size() < 9) {
                    // path is the file set in takePhoto just before the camera was launched.
                    if (resultCode == RESULT_OK &&
                            !TextUtils.isEmpty(path)) {

                        ImageItem item=new ImageItem(path);
                        mDataList.add(item);
                        Log.e("TAG","添加照相的item");
                        // The new item is last, so its index is size minus one; with 4 items
                        // before, index 4 is sent with size 1.
                        compress(path,mDataList.size()-1,1);
                        pics.add(path);
                    }
                }
                break;
            case PhotoPickConfig.PICK_REQUEST_CODE:
                //photoPick选择照片后的回调处理
                if (data!=null) {
                    // Paths are read from the picker's result extras; the original_picture flag is
                    // read but not used further.
                    final ArrayList<String> photoLists = data.getStringArrayListExtra("extra_string_array_list");

                    boolean selectedOriginal=data.getBooleanExtra("original_picture", false);
                    if (photoLists != null && !photoLists.isEmpty()) {

                        Log.i("MainActivity", "selected photos = " + photoLists.toString());

                        for (int i = 0; i < photoLists.size(); i++) {
                            ImageItem item=new ImageItem(photoLists.get(i));
                            mDataList.add(item);
                        }
                        mAdapter.notifyDataSetChanged();
                        // Scans the whole list but compresses only paths not yet in pics; with 2
                        // earlier images and 3 picked, indices 2, 3 and 4 are sent with size 3.
                        for (int i=0;i<mDataList.size();i++){
                            Log.e("TAG","图片的手机路径"+mDataList.toString());
                            String picPath=mDataList.get(i).sourcePath;
                            if (!pics.contains(picPath)) {
                                // The loop counter is passed on, so the async callback receives
                                // this item's index and not a later one.
                                compress(picPath,i,photoLists.size());
                                pics.add(picPath);
                            }
                        }

                    }
                } else {
                    // With no data the method returns before notifyDataSetChanged and
                    // super.onActivityResult run.
                    return;
                }


                break;
        }
        // Refreshes the grid so new items show before their uploads finish.
        mAdapter.notifyDataSetChanged();
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Loads the bitmap through BitmapComressUtil.adjustImage, compresses it to a file with Tiny,
     * and uploads the result under the given index.
     */
    private void compress(String picPath, final int index, final int size) {
        final Bitmap originBitmap = BitmapComressUtil.adjustImage(activity, picPath);
        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
        compressOptions.config = Bitmap.Config.ARGB_8888;
        // Compression is asynchronous; the callback fires later, so index and size are captured as
        // final values.
        Tiny.getInstance().source(originBitmap).asFile().withOptions(compressOptions).compress(new FileWithBitmapCallback() {
            @Override
            public void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t) {
                // A failed compression is only logged, so the image remains in the grid with no
                // upload and no URL.
                if(!isSuccess){
                    Log.e("zxy","error: "+t.getMessage());
                }else{
                    uoload(bitmap,index,size);
                }
            }
        });
    }
    @Subscribe
    public void initLocation(LocationEvent locationEvent){
        // Shows the address, keeps the coordinates for publishing and closes the progress dialog
        // opened by the location click.
        showLocation.setText(locationEvent.address);
        this.latitude=locationEvent.latitude;
        this.longitude=locationEvent.longitude;
        address=locationEvent.address;
        DialogUtils.disProgressDialog();
    }
    private int getDataSize() {
        // A null list counts as empty, giving 0.
        return mDataList == null ? 0 : mDataList.size();
    }

    private int getAvailableSize() {
        // Remaining slots out of 9, clamped at zero; 7 images leave 2, and 11 would give 0 rather
        // than -2.
        int availSize = 9 - mDataList.size();
        if (availSize < 0) {
            availSize = 0;
        }
        return availSize;
    }

    @OnClick({R.id.back, R.id.showLocation,R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.showLocation:
                // A new LoactionUtils is created per click; onDestroy stops the latest one.
                locationUtils=new LoactionUtils(activity);
                locationUtils.startLoaction();
                DialogUtils.showProgressDialog(activity,"正在定位中...");
                break;
            case R.id.titleRight:
                TokenToBeanUtils tokenToBeanUtils=new TokenToBeanUtils(activity);
                String token=tokenToBeanUtils.getUserToken();
                String contents=publishText.getText().toString().trim();
                // Publishing happens only with a token; picsUrl holds just the URLs whose uploads
                // have already succeeded.
                if (!TextUtils.isEmpty(token)){
                    Log.e("TAG",picsUrl.size()+"图片总数");
                    travelPublishPrenster.publishTravel(token,"",contents,address,longitude,latitude,picsUrl);
                }
                break;
        }
    }

    @Override
    public void showProgress(final int position) {
        // Posted to the UI thread, so the presenter may call it from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String txt = "正在上传第%d张图片";

                // Positions are zero-based, so position 0 displays as the first image.
                dialog.setMessage(String.format(txt, position + 1));
                dialog.show();
            }
        });

    }

    @Override
    public void showProgress() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationUtils is null unless the location button was pressed.
        if (locationUtils!=null){
            locationUtils.destroyLocation();
        }
        // Clearing the static list keeps a later instance from starting with these images.
        mDataList.clear();
        pesmmisionUtils=null;
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void hideProgress() {
        // Dismissal is also posted to the UI thread to match showProgress.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void evaluteSucess(Result result) {
        // A code of 1 counts as success and closes the screen; any other code shows the server's
        // message and stays.
        if (result.code==1){
            Toast.makeText(activity,"发布成功",Toast.LENGTH_SHORT).show();
            finishedActivity();
        }else{
            Toast.makeText(activity,result.message,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void uploadSucess(CodeResult result, int position) {
        // URLs are appended in the order uploads complete, which may differ from the order of the
        // grid, and each is kept on the image at the position its upload was sent for. An answer
        // whose image was deleted meanwhile (that position now gone or holding an image that
        // already has its URL) is dropped.
        if (position < mDataList.size() && mDataList.get(position).url == null) {
            mDataList.get(position).url = result.data;
            picsUrl.add(result.data);
        }
    }

    @Override
    public void uploadFial(String img,final int position) {

        // Offers a retry of the same Base64 image or removal of the failed item.
        String txt = "第%d张图片上传失败，是否重新上传";
        try {
            new AlertDialog.Builder(activity)
                    .setTitle("提示").setMessage(String.format(txt, position + 1))
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
                            String userToken = tokenToBeanUtils.getUserToken();
                            if (!TextUtils.isEmpty(userToken)) {
                                // Retries reuse the failed image and position with size 0.
                                travelPublishPrenster.uploadImg(userToken, img, position, 0);
                            }
                        }
                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Log.e("TAG","移除第"+position+"总共"+mDataList.size());
                    // The bounds check keeps a stale position from throwing when items were
                    // removed meanwhile.
                    if (position<mDataList.size()){
                        mDataList.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }).create().show();
        }catch (Exception e){
            // Any exception from building or showing the dialog is printed rather than thrown.
            e.printStackTrace();
        }

    }

    @Override
    public void evalutefial() {
        // Shown when publishing fails; the entered text and uploaded URLs stay so the user can try
        // again.
        Toast.makeText(activity, "发布失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPublishProgress() {
         // Uses the shared DialogUtils dialog, separate from the upload dialog held in dialog.
         DialogUtils.showProgressDialog(activity,"正在发布,请稍后");
    }

    @Override
    public void hidePublishProgress() {
        DialogUtils.disProgressDialog();
    }
}
