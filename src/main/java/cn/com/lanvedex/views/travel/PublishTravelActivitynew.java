/*
 * Screen for publishing a travel post made of text, up to nine images and an optional location.
 * Images come from the camera (takePhoto, answered in onActivityResult under IMAGE_CAPTURE) or the
 * photo picker (PICK_REQUEST_CODE). Each new image is compressed in uploadImage, JPEG- and
 * Base64-encoded in uoload, and sent through TravelPublishPrenster, which answers through the
 * HotelEvaluteView callbacks. URLs returned to uploadSucess collect in picsUrl, and the publish
 * button sends them with the text and with the address and coordinates that initLocation received
 * over EventBus. The static mDataList is the image list shared with the grid adapter, and pics
 * records which source paths were already sent for upload.
 */
package cn.com.lanvedex.views.travel;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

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
import cn.com.lanvedex.utils.ButtonUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.promptbox.CameraFragment;
import cn.com.lanvedex.views.promptbox.LocationFragment;
import cn.com.lanvedex.views.promptbox.StorageFragment;
import cn.com.lanvedex.views.view.HotelEvaluteView;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view for TravelPublishPrenster: the presenter drives the progress dialogs and
 * reports upload and publish results through the overridden HotelEvaluteView methods below.
 */
public class PublishTravelActivitynew extends BaseActivity implements HotelEvaluteView {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.commentEdit)
    AppCompatEditText commentEdit;
    @BindView(R.id.publish_pics)
    GridView publishPics;
    private ImagePublishAdapter mAdapter;
    /**
     * Set only by initLocation; until a location event arrives they stay 0, and publishTravel is
     * sent those values.
     */
    private double latitude, longitude;
    private LoactionUtils locationUtils;
    private PublishTravelActivitynew activity;
    private TravelPublishPrenster travelPublishPrenster;
    /**
     * Absolute path of the file the camera is told to write to; set by takePhoto before the camera
     * starts and read back in onActivityResult.
     */
    private String path;
    /**
     * Request code for the camera intent, which separates its result from
     * PhotoPickConfig.PICK_REQUEST_CODE in onActivityResult.
     */
    private static final int IMAGE_CAPTURE = 1;
    private ProgressDialog dialog;
    /**
     * Static, so it outlives any one activity instance; onDestroy and a successful publish clear
     * it. The adapter holds this same list, so each change here is followed by
     * notifyDataSetChanged, and indexes into it double as upload positions.
     */
    public static List<ImageItem> mDataList = new ArrayList<>();
    private String photoPath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/zhwtas" + "/";
    /**
     * Server URLs of uploaded images, filled by uploadSucess in the order uploads finish. Each is
     * also kept on its image (ImageItem.url), and deleting an image removes that URL here.
     */
    public List<String> picsUrl = new ArrayList<>();
    /**
     * Source paths already passed through uploadImage. uploadImage only compresses and uploads a
     * path not yet here, and an album pick whose path is here is refused with a toast, so each
     * picture is sent once.
     */
    public List<String> pics = new ArrayList<>();
    @BindView(R.id.showLocation)
    AppCompatTextView showLocation;
    /**
     * Address text from the last location event; empty until one arrives.
     */
    private String address = "";
    /**
     * Both are checked before capture because the photo file is written under external storage.
     */
    String[] mPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    //相册
    String[] AlbumPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Checked by AlacksPermissions before LoactionUtils starts positioning.
     */
    String[] APermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Explanation dialogs shown before a system permission request; each instance is reused, and
     * the click listener set on it for each call starts the actual request.
     */
    LocationFragment locationFragment = new LocationFragment();
    CameraFragment cameraFragment = new CameraFragment();
    StorageFragment storageFragment = new StorageFragment();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishtravelnew);
        ButterKnife.bind(this);
        activity = this;
        // Registration lets initLocation receive the LocationEvent posted once positioning starts.
        EventBus.getDefault().register(this);
        // The static list itself is handed to the adapter, so every later add or remove on
        // mDataList is followed by notifyDataSetChanged to keep the grid in step.
        mAdapter = new ImagePublishAdapter(this, mDataList);
        publishPics.setAdapter(mAdapter);
        // A transparent selector hides the default press highlight on grid cells.
        publishPics.setSelector(new ColorDrawable(Color.TRANSPARENT));
        travelPublishPrenster = new TravelPublishPrenster(this, activity);
        setListeners();
        titleRight.setText("发布");
        ButtonUtils.redButton(titleRight);
        // One ProgressDialog is reused by both showProgress variants and by hideProgress.
        dialog = new ProgressDialog(activity);
    }

    /**
     * Each of the three static checks returns true when the permission is denied right now; they
     * behave the same and differ only in name.
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
    /**
     * This two-argument form is what the String[] AlbumlacksPermission below calls in its loop;
     * Java picks between the two same-named methods by argument types.
     */
    private static boolean AlbumlacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
    private static boolean AlacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }


    /**
     * Ensures camera and storage permissions, then opens the camera. At the first missing
     * permission it shows cameraFragment and returns true at once; the photo is taken later, only
     * if the user taps the fragment and then grants CAMERA and WRITE_EXTERNAL_STORAGE in that
     * order. When nothing is missing it calls takePhoto directly and returns false.
     */
    public boolean lacksPermissions(Context mContexts, String[] permissions) {
        for (String permission : permissions) {
            if (lacksPermission(mContexts, permission)) {
                cameraFragment.show(getSupportFragmentManager(),"solo");
                cameraFragment.setOnItemClickListener(new CameraFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        // requestEach emits one Permission per requested name; the name check
                        // below confirms the emission is for CAMERA.
                        final RxPermissions rxPermissions =new RxPermissions(activity);
                        rxPermissions.setLogging(true);
                        rxPermissions
                                .requestEach( Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                                            if (permission.granted) {
                                                //相機權限打開
                                                Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                                // The storage request is chained inside the camera
                                                // grant, so a camera denial never leads to a storage
                                                // prompt. Either denial shows the same toast whether
                                                // or not the user chose never to be asked again.
                                                RxPermissions rxPermissions1 = new RxPermissions(activity);
                                                rxPermissions1.setLogging(true);
                                                rxPermissions1.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                        .subscribe(new Consumer<Permission>() {
                                                            @Override
                                                            public void accept(Permission permission) throws Exception {
                                                                if (permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                    if (permission.granted) {
                                                                        //存儲權限打開
                                                                        Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                                                        // Runs only after both grants in this chain.
                                                                        takePhoto();
                                                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                                                        // Denied permission without ask never again
                                                                        ToastUtils.showToast(activity,"您拒绝了存储权限，我们无法为你提供此功能");
                                                                    } else {
                                                                        // Denied permission with ask never again
                                                                        // Need to go to the settings
                                                                        ToastUtils.showToast(activity,"您拒绝了存储权限，我们无法为你提供此功能");
                                                                    }
                                                                }
                                                            }
                                                        });
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // Denied permission without ask never again
                                                ToastUtils.showToast(activity,"您拒绝了相机权限，我们无法为你提供此功能");
                                            } else {
                                                // Denied permission with ask never again
                                                // Need to go to the settings
                                                ToastUtils.showToast(activity,"您拒绝了相机权限，我们无法为你提供此功能");
                                            }
                                        }
                                    }
                                });
                    }
                });
                // Returning here means only the first missing permission opens the dialog; the
                // rest of the loop is not checked, since the chain asks for both anyway.
                return true;
            }
        }
        // Reached only when every listed permission is already granted.
        Log.e("TAG", "-------权限已开启");
        takePhoto();
        return false;
    }
    //相册权限
    public boolean AlbumlacksPermission(Context mContexts, String[] permissions) {
        // Same pattern for the album: at a missing storage permission it shows storageFragment and
        // returns true, opening the picker only after the user taps it and grants
        // WRITE_EXTERNAL_STORAGE; otherwise it opens the picker at once and returns false.
        for (String permission : permissions) {
            if (AlbumlacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                storageFragment.show(getSupportFragmentManager(),"solo");
                storageFragment.setOnItemClickListener(new StorageFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        final RxPermissions rxPermissions =new RxPermissions(activity);
                        rxPermissions.setLogging(true);
                        rxPermissions
                                .requestEach( Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            if (permission.granted) {
                                                //存儲權限打開
                                                new PhotoPickConfig.Builder(activity)
                                                        .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                                                        .maxPickSize(9)
                                                        .showCamera(false)
                                                        .build();
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // Denied permission without ask never again
                                               ToastUtils.showToast(activity,"您拒绝了存储权限，我们无法为你提供此功能");
                                            } else {
                                                // Denied permission with ask never again
                                                // Need to go to the settings
                                                ToastUtils.showToast(activity,"您拒绝了存储权限，我们无法为你提供此功能");
                                            }
                                        }
                                    }
                                });
                    }
                });
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        // build() is the only call made on the builder, so it is what starts the picker;
        // maxPickSize(9) limits a single pick and showCamera(false) leaves capture to the camera
        // option. The result returns in onActivityResult under PICK_REQUEST_CODE.
        new PhotoPickConfig.Builder(activity)
                .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                .maxPickSize(9)
                .showCamera(false)
                .build();
        return false;
    }

    //定位
    public boolean AlacksPermissions(Context mContexts, String[] permissions) {
        // Location counterpart, checking through lacksPermission: a missing permission shows
        // locationFragment and positioning starts only after the user taps it and grants
        // ACCESS_FINE_LOCATION; with the permission held it starts at once. Either way the
        // "locating" dialog shown here stays up until initLocation dismisses it.
        for (String permission : permissions) {
            if (lacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                locationFragment.show(getSupportFragmentManager(),"solo");
                locationFragment.setOnItemClickListener(new LocationFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        final RxPermissions rxPermissions =new RxPermissions(activity);
                        rxPermissions.setLogging(true);
                        rxPermissions
                                .requestEach( Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                            if (permission.granted) {
                                                //定位權權限打開
                                                locationUtils = new LoactionUtils(activity);
                                                locationUtils.startLoaction();
                                                DialogUtils.showProgressDialog(activity, "正在定位中...");
                                                Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // Denied permission without ask never again
                                                ToastUtils.showToast(activity,"您拒绝了定位权限，我们无法为你提供此功能");
                                            } else {
                                                // Denied permission with ask never again
                                                // Need to go to the settings
                                                ToastUtils.showToast(activity,"您拒绝了定位权限，我们无法为你提供此功能");
                                            }
                                        }
                                    }
                                });
                    }
                });
                return true;
            }
        }
            // A new LoactionUtils is made on each tap of showLocation; its result comes back as a
            // LocationEvent.
            locationUtils = new LoactionUtils(activity);
            locationUtils.startLoaction();
            DialogUtils.showProgressDialog(activity, "正在定位中...");
            return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera writes to path, so this branch never reads the returned intent.
        if (requestCode == IMAGE_CAPTURE) {
            // A cancelled capture or a full list adds nothing. For example, with 9 images a new
            // photo is left out, and uploadImage below gets index 8, which it skips if that path
            // is already in pics.
            if (mDataList.size() < 9 && resultCode == RESULT_OK) {
                if (!TextUtils.isEmpty(path)) {
                    ImageItem item = new ImageItem(path);
                    mDataList.add(item);
                }
            }
            mAdapter.notifyDataSetChanged();
            // The newest image is at the last index, so that index is both read and reported as
            // its upload position; the returned path is recorded in pics.
            if (mDataList.size() > 0) {
                pics.add(uploadImage(mDataList.size() - 1, mDataList.size() - 1));
            }
            mAdapter.notifyDataSetChanged();
        } else if (requestCode == PhotoPickConfig.PICK_REQUEST_CODE) {
            // A cancelled pick returns null data; returning here also skips
            // super.onActivityResult.
            if (data == null) {
                return;
            }
            // The picker returns the chosen paths under this extra key.
            ArrayList<String> photos = data.getStringArrayListExtra("extra_string_array_list");
            if (photos != null && !photos.isEmpty()) {
                Log.i("MainActivity", "selected photos = " + photos.toString());
                for (int i = 0; i < photos.size(); i++) {
                    // A path already in pics was sent for upload before, so it is refused instead
                    // of being added a second time.
                    if(!pics.contains(photos.get(i)))
                    {
                        mDataList.add(new ImageItem(photos.get(i)));
                    }
                    else
                    {
                        ToastUtils.showToast(activity,"该图片已经选择过");
                    }
                }
                mAdapter.notifyDataSetChanged();
                Log.e("TAG", mDataList.size() + "发布的数据总数");
                // Every index is passed, but uploadImage skips paths already in pics, so only the
                // new picks are compressed and uploaded. For example, with 2 earlier images and 3
                // new ones, uploads go out for indexes 2, 3 and 4.
                for (int i = 0; i < mDataList.size(); i++) {
                    String imgae64 = uploadImage(i, i);
                    pics.add(imgae64);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传图片
     */
    private String uploadImage(int i, final int index) {
        // Reads image i and, when its path is new to pics, scales it with BitmapComressUtil and
        // compresses it asynchronously with Tiny; only the callback calls uoload, with index as
        // the upload position. The source path is returned whether or not an upload started. A
        // failed compression is logged, and nothing is uploaded or retried for that image.
        ImageItem imageItem = mDataList.get(i);
        String path_url = imageItem.sourcePath;
        if (!pics.contains(path_url)) {
            Bitmap bitmapFinal = BitmapComressUtil.adjustImage(activity, path_url);
            //处理图片为ARGB_8888
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // ARGB_8888 keeps full colour with alpha in the compressed bitmap.
            options.config = Bitmap.Config.ARGB_8888;
            //压缩：调用：file(得到压缩后的文件)和bitmap(得到压缩后的bitmap)
            Tiny.getInstance().source(bitmapFinal).asFile().withOptions(options).compress(new FileWithBitmapCallback() {
                @Override
                public void callback(boolean isSuccess, Bitmap outbitmap, String outfile, Throwable t) {
                    if (!isSuccess) {
                        Log.e("zxy", "error: " + t.getMessage());
                        return;
                    }
                    // index was fixed when uploadImage was called, not when this callback runs.
                    uoload(outbitmap, index);
                }
            });
        }
        return path_url;
    }

    //设置监听
    private void setListeners() {

        // Set once from onCreate; taps on image cells and on the cell one past the last image all
        // come through here.
        publishPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The delete button's listener is only attached when the cell is tapped. Deleting
                // removes the image at this position and its own URL, if it has one, from picsUrl.
                view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picsUrl.remove(mDataList.get(position).url);
                        mDataList.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                // A position equal to the image count is the cell one past the last image, which
                // opens the camera or album choice.
                if (position == getDataSize()) {
                    showDialog();
                }
            }
        });
    }

    /**
     * 弹窗：选择相机或相册
     */
    private void showDialog() {
        // Item 0 runs the camera permission chain, item 1 the album chain; both end by starting
        // another activity whose result comes back in onActivityResult.
        final RxPermissions rxPermissions = new RxPermissions(activity);
        new AlertDialog.Builder(activity).setItems(new String[]{"相机", "相册"}, (dialogInterface, i) -> {
            switch (i) {
                case 0:
                    lacksPermissions(activity,mPermissions);
                    break;
                case 1:
                    AlbumlacksPermission(activity,AlbumPermissions);
                    break;
            }
        }).show();
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        //判断文件夹是否已经创建
        File mediaFile = new File(Environment.getExternalStorageDirectory()
                + "/" + "lanvedex" + "/", String.valueOf(System.currentTimeMillis())
                + ".jpg");
        // Each photo gets a new file name from the current time in milliseconds; the parent folder
        // is created when that file does not exist yet, and a file with that exact name is deleted
        // first.
        Intent intent = new Intent();
        if (!mediaFile.exists()) {
            File parentFile = mediaFile.getParentFile();
            parentFile.mkdirs();
        } else if (mediaFile.exists()) {
            mediaFile.delete();
        }
        // onActivityResult builds the ImageItem from this field rather than from the returned
        // intent.
        path = mediaFile.getPath();
        // android.provider.MediaStore.EXTRA_OUTPUT参数不设置时,
        // 系统会自动生成一个uri,但是只会返回一个缩略图
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "cn.com.lanvedex.FileProvider", mediaFile);
        } else {

            uri = Uri.fromFile(mediaFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, IMAGE_CAPTURE);
    }

    /**
     * Null-guarded size; the grid click treats this count as the position of the cell after the
     * last image.
     */
    private int getDataSize() {
        return mDataList == null ? 0 : mDataList.size();
    }

    //圖片上传
    private void uoload(Bitmap outbitmap, int index) {
        // Without a user token nothing is sent and the presenter reports nothing back, so the
        // image stays in the grid with no URL.
        String token = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(token)) {
            //最终需要处理的图片
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 30 shrinks the payload further after Tiny's compression; Base64.DEFAULT
            // output contains line breaks, and the presenter gets the string as is.
            outbitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
            byte[] appicon = baos.toByteArray();// 转为byte数组
            String filestr = Base64.encodeToString(appicon, Base64.DEFAULT);
            // index is the image's position in mDataList; the list size at send time goes with it,
            // while a retry from uploadFial passes 0 in that place.
            travelPublishPrenster.uploadImg(token, filestr, index, mDataList.size());
        }
    }

    @OnClick({R.id.back, R.id.titleRight,R.id.showLocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.titleRight:
                // A tap that isFastDoubleClick reports as a repeat is ignored, so one tap sends
                // one post.
                if (!OnClickUtils.isFastDoubleClick(R.id.titleRight)) {
                    String token = new TokenToBeanUtils(activity).getUserToken();
                    if (!TextUtils.isEmpty(token)) {
                        String content = commentEdit.getText().toString().trim();
                        // A post needs at least one returned image URL or non-blank text; images
                        // still uploading are not counted, since only URLs already returned are in
                        // picsUrl.
                        if (picsUrl.size()==0&&TextUtils.isEmpty(content)){
                            Toast.makeText(activity, "感受不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The button turns white while publishing; evalutefial and a successful
                        // evaluteSucess turn it red again.
                        ButtonUtils.whiteButton(titleRight);
                        // Sends the URLs in the order their uploads finished, plus whatever
                        // address and coordinates initLocation last set.
                        travelPublishPrenster.publishTravel(token, "", content, address, longitude, latitude, picsUrl);
                    }
                }
                break;
            case R.id.showLocation:
                if (!OnClickUtils.isFastDoubleClick(R.id.showLocation)) {
                    AlacksPermissions( activity, APermissions);
                }
                break;
        }

    }

    //定位回掉
    @Subscribe
    public void initLocation(LocationEvent locationEvent) {
        // Runs for each LocationEvent posted while this activity is registered; it fills the label
        // and the fields that publishTravel sends, then closes the dialog opened in
        // AlacksPermissions.
        showLocation.setText(locationEvent.address);
        latitude = locationEvent.latitude;
        longitude = locationEvent.longitude;
        address = locationEvent.address;
        DialogUtils.disProgressDialog();
    }

    /**
     * Format for the counted progress message; %d takes the count the presenter passes.
     */
    String text = "正在上传第%d张图片";


    @Override
    public void showProgress(final int count) {
        // Posted to the UI thread, so the presenter may call it from any thread.
        runOnUiThread(() -> {
            dialog.setMessage(String.format(text, count));
            dialog.show();
        });
    }

    @Override
    public void showProgress() {
        // Unlike the counted variant it touches the dialog directly, so it must be called on the
        // main thread.
        dialog.setMessage("正在上传图片");
        dialog.show();
    }

    @Override
    public void hideProgress() {
        // Posted to the UI thread, like showProgress(int).
        runOnUiThread(() -> {
            dialog.dismiss();
        });
    }

    @Override
    public void evaluteSucess(Result result) {
        // Code 1 counts as success; any other code shows the server message and keeps the screen
        // and its images.
        if (result.code == 1) {
            ButtonUtils.redButton(titleRight);
            // 200 is the result code the calling screen receives.
            setResult(200);
            Toast.makeText(activity, "发布成功", Toast.LENGTH_SHORT).show();
            // Clearing the static list keeps these images out of the next instance of this screen.
            mDataList.clear();
            finishedActivity();
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving without publishing also empties the static list, so the next instance starts
        // with no images.
        super.onDestroy();
        mDataList.clear();
    }

    @Override
    public void uploadSucess(CodeResult result, int position) {
        // The returned data is the image URL that gets published. It is kept on the image at the
        // position its upload was sent for; an answer whose image was deleted meanwhile (that
        // position now gone or holding an image that already has its URL) is dropped.
        if (position < mDataList.size() && mDataList.get(position).url == null) {
            mDataList.get(position).url = result.data;
            picsUrl.add(result.data);
        }
    }

    /**
     * Offers a retry for the image at position, numbered from 1 in the message, so position 0
     * shows as the first picture. Retrying resends the same img string for that position with 0 as
     * the last argument; declining removes that image from the grid.
     */
    @Override
    public void uploadFial(final String img, final int position) {
        AlertDialog dialog = new AlertDialog.Builder(activity).
                setTitle("提示")
                .setMessage(String.format("第%d张图片上传失败，是否重新上传", position + 1))
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String token = new TokenToBeanUtils(activity).getUserToken();
                        if (!TextUtils.isEmpty(token)) {
                            travelPublishPrenster.uploadImg(token, img, position, 0);
                        }
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Declining the retry drops the image at this position; a failed upload
                        // never added a URL to picsUrl.
                        mDataList.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                }).create();
        // The presenter may report a failure after the screen began finishing, when a dialog
        // window can no longer be attached, so it is shown only while the activity is not
        // finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void evalutefial() {
        // Restores the red publish button that onViewClicked turned white, so the user can try
        // again.
        ButtonUtils.redButton(titleRight);
        Toast.makeText(activity, "发布失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPublishProgress() {
        // Publishing uses the DialogUtils progress dialog, separate from the upload ProgressDialog
        // field.
        DialogUtils.showProgressDialog(activity, "正在发布,请稍后");
    }

    @Override
    public void hidePublishProgress() {
        DialogUtils.disProgressDialog();
    }

}
