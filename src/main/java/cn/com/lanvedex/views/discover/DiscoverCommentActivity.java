/*
 * Lets the user rate a shop, write a comment and attach photos, then publishes all of it through
 * PublishCommentPrenster. Photos come from the camera or from a multi-pick album, each after a
 * permission prompt. onActivityResult adds them to the static mDataList, which also backs the grid
 * adapter. Each new photo is resized and compressed to a file by Tiny, re-encoded as JPEG at
 * quality 30, Base64-encoded and sent with its list index. The presenter answers through
 * uploadSucess or uploadFial, and the returned URLs collect in picsUrl. Publishing sends shopId,
 * the rating, picsUrl and the trimmed text, and evaluteSucess closes the screen on code 1.
 */
package cn.com.lanvedex.views.discover;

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
import android.text.Editable;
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
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.prenster.discover.PublishCommentPrenster;
import cn.com.lanvedex.ui.HalfRatingBar;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.BitmapComressUtil;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.SharedPreferences;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.promptbox.CameraFragment;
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

/**
 * Acts as the HotelEvaluteView for its own presenter, so PublishCommentPrenster drives the
 * progress, upload and publish callbacks below, not the UI directly.
 */
public class DiscoverCommentActivity extends BaseActivity implements HotelEvaluteView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.rating_bar)
    HalfRatingBar ratingBar;
    @BindView(R.id.commentEdit)
    AppCompatEditText commentEdit;
    @BindView(R.id.words)
    AppCompatTextView words;
    @BindView(R.id.starCount)
    AppCompatTextView starCount;
    @BindView(R.id.publish_pics)
    GridView publishPics;

    /**
     * Holds the last value reported by the rating bar. It stays 0 if the bar is never touched and
     * is sent unchanged on publish.
     */
    private float ratingCounts;
    private ImagePublishAdapter mAdapter;
    private String shopId;
    /**
     * Static, so every instance of this screen and its adapter share one list. onDestroy and a
     * successful publish clear it so a later visit starts empty. The grid only reflects a change
     * after notifyDataSetChanged.
     */
    public static List<ImageItem> mDataList = new ArrayList<>();//图片数据源
    /**
     * This default is replaced in onCreate by a folder under the app's external cache directory.
     */
    private String photoPath =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhwtas/";
    private static final int IMAGE_CAPTURE = 1;
    private Uri imageUri = null;
    /**
     * uploadSucess fills this list and the delete button trims it; publish sends exactly this
     * list.
     */
    public List<String> picsUrl = new ArrayList<>();//上传成功后返回的图片地址
    private DiscoverCommentActivity activity;
    private String name;
    /**
     * uploadImage skips compression for any source path already here, and the album branch uses it
     * to refuse a path picked before.
     */
    public List<String> pics = new ArrayList<>();//已经处理过的图片路径
    private LoactionUtils locationUtils;

    private PublishCommentPrenster publishCommentPrenster;
    private ProgressDialog dialog;
    /**
     * The camera flow needs both permissions because the photo is written to shared external
     * storage; the album flow checks storage only.
     */
    String[] mPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    String[] AlbumPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Returns true when the permission is currently denied. The two helpers run the same check and
     * differ only in which flow calls them.
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
    private static boolean AlbumlacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovercomment);
        ButterKnife.bind(this);
        activity = this;
        // The adapter receives the shared static list itself, so adds and removes on mDataList
        // show up after notifyDataSetChanged.
        mAdapter = new ImagePublishAdapter(this, mDataList);
        publishPics.setAdapter(mAdapter);
        publishPics.setSelector(new ColorDrawable(Color.TRANSPARENT));
        publishCommentPrenster = new PublishCommentPrenster(this, this);
        setListeners();
        titleRight.setText("发布");
        titleRight.setTextColor(Color.parseColor("#d3483a"));
        dialog = new ProgressDialog(activity);
        // Both extras come from the launching Intent. The title shows the shop name, and shopId
        // goes to publishComment.
        shopId = getIntent().getStringExtra("shopId");
        name = getIntent().getStringExtra("shopTitle");
        titleText.setText(name);
        photoPath = getExternalCacheDir() + "/photo/";
        // Math.random() times 10000, truncated, gives 0 to 9999, so r = 42 yields
        // ".../photo/IMG42.jpg".
        int r = (int) (Math.random() * 10000);
        photoFullName = photoPath + "IMG" + r + ".jpg";
    }

    /**
     * 判断是否缺少相机相关权限，缺少时申请，否则进入相机
     *
     * @param mPermissions 需要检查的权限
     * @return 是否缺少权限
     */
    public boolean lacksPermissions(Context mContexts, String[] mPermissions) {
        // Stops at the first denied permission, shows the camera prompt and returns true; the
        // camera is then opened only from the grant callbacks. With nothing denied it opens the
        // camera at once and returns false.
        for (String permission : mPermissions) {
            if (lacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                cameraFragment.show(getSupportFragmentManager(), "solo");
                // The listener is set on the single cameraFragment field each time, replacing any
                // earlier one.
                cameraFragment.setOnItemClickListener(new CameraFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        RxPermissions rxPermissions = new RxPermissions(activity);
                        rxPermissions.setLogging(true);
                        // Camera is requested first and storage only after camera is granted, so
                        // takePhoto runs only when both are granted. Any denial ends in a toast.
                        rxPermissions.requestEach(Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                                            if (permission.granted) {
                                                // `permission.name` is granted !
                                                Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                                //相机权限已经打开

                                                RxPermissions rxPermissions = new RxPermissions(activity);
                                                rxPermissions.setLogging(true);
                                                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                        .subscribe(new Consumer<Permission>() {
                                                            @Override
                                                            public void accept(Permission permission) throws Exception {
                                                                if (permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                    if (permission.granted) {
                                                                        // `permission.name` is granted !
                                                                        Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                                                        // Records that both camera-flow permissions were
                                                                        // granted before the camera opens.
                                                                        SharedPreferences.setBoolean(activity, "DElICIOUSC_AMERA", true);
                                                                        //如果有权限，则进入到相机
                                                                        takePhoto();
                                                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                                                        // Denied permission without ask never again
                                                                        ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                                                    } else {
                                                                        ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                                                        // Denied permission with ask never again
                                                                        // Need to go to the settings
                                                                    }
                                                                }
                                                            }
                                                        });

                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // Denied permission without ask never again
                                                ToastUtils.showToast(activity, "您拒绝了相机权限，我们无法为你提供此功能");

                                            } else {
                                                ToastUtils.showToast(activity, "您拒绝了相机权限，我们无法为你提供此功能");
                                                // Denied permission with ask never again
                                                // Need to go to the settings
                                            }
                                        }
                                    }
                                });

                    }
                });
                // The caller gets true while the request is still pending; the real outcome
                // arrives asynchronously in the consumers above.
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        //如果有权限，则进入到相机
        takePhoto();
        return false;
    }

    /**
     * 判断是否缺少存储权限，缺少时申请，否则进入相册
     *
     * @param mPermissions 需要检查的权限
     * @return 是否缺少权限
     */
    public boolean AlbumlacksPermission(Context mContexts, String[] mPermissions) {
        // Same pattern as lacksPermissions, with storage alone. A denied permission shows the
        // storage prompt and returns true, and a grant opens the multi-pick album. With nothing
        // denied the album opens at once and false is returned.
        for (String permission : mPermissions) {
            if (AlbumlacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                storageFragment.show(getSupportFragmentManager(), "solo");
                storageFragment.setOnItemClickListener(new StorageFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        RxPermissions rxPermissions = new RxPermissions(activity);
                        rxPermissions.setLogging(true);
                        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            if (permission.granted) {
                                                // `permission.name` is granted !
                                                new PhotoPickConfig.Builder(activity)
                                                        .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                                                        .maxPickSize(9)//注意：当pickMode为单选时，此处无效
                                                        .showCamera(false) //GridView的第一个是否显示相机
                                                        .build();
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // Denied permission without ask never again
                                                ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                            } else {
                                                ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                                // Denied permission with ask never again
                                                // Need to go to the settings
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
        //如果有权限，则进入到相册
        new PhotoPickConfig.Builder(activity)
                .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                .maxPickSize(9)//注意：当pickMode为单选时，此处无效
                .showCamera(false) //GridView的第一个是否显示相机
                .build();
        return false;
    }


    CameraFragment cameraFragment = new CameraFragment();
    StorageFragment storageFragment = new StorageFragment();
    private String photoFullName;

    /**
     * Both branches end by running uploadImage on items in mDataList; the uploads complete later
     * through uploadSucess or uploadFial.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case IMAGE_CAPTURE:
                Log.e("AAA", "onActivityResult" + path + "---------" + resultCode);
                // A photo is added only while fewer than 9 are held and only if takePhoto set a
                // path.
                if (mDataList.size() < 9 && resultCode == RESULT_OK && !TextUtils.isEmpty(path)) {
                    ImageItem item = new ImageItem(path);
                    mDataList.add(item);
                    Log.e("AAA", "item" + item);
                }
                mAdapter.notifyDataSetChanged();
                // The last item is passed even when no photo was added, for example after a
                // cancelled capture. uploadImage then skips compression because that path is
                // already in pics.
                if (mDataList.size() - 1 >= 0) {
                    pics.add(uploadImage(mDataList.size() - 1, mDataList.size() - 1));
                    Log.e("AAA", "item上传");
                }

                mAdapter.notifyDataSetChanged();
                break;
            case PhotoPickConfig.PICK_REQUEST_CODE:
                // A null Intent, as when the picker is left without choosing, leaves the list
                // unchanged.
                if (data == null) {
                    break;

                }
                ArrayList<String> pathList =
                        data.getStringArrayListExtra("extra_string_array_list");
                // An empty selection refreshes the grid and hands the result to the superclass
                // before returning.
                if (pathList == null || pathList.isEmpty()) {
                    mAdapter.notifyDataSetChanged();
                    super.onActivityResult(requestCode, resultCode, data);
                    return;
                }
                Log.i("MainActivity", "selected photos = " + pathList.toString());
                for (int i = 0; i < pathList.size(); i++) {
                    // A path is refused only if an earlier upload pass already recorded it in
                    // pics.
                    if (!pics.contains(pathList.get(i))) {
                        mDataList.add(new ImageItem(pathList.get(i)));
                    } else {
                        ToastUtils.showToast(activity, "该图片已经选择过");
                    }
                }
                mAdapter.notifyDataSetChanged();
                Log.e("TAG", mDataList.size()+"发布的数据总数");
                // Walks the whole list rather than just the new items. uploadImage skips paths
                // already in pics, so only newly added photos are compressed. Index i is both the
                // item read and the position later reported back.
                for (int i = 0; i < mDataList.size(); i++) {

                    String img = uploadImage(i, i);
                    pics.add(img);
                }
                break;
        }
    }

    /**
     * Returns the item's source path whether or not work was started, so the caller can record it
     * in pics. Compression is asynchronous, and every caller passes the same value for both
     * arguments. A Tiny failure is only logged: no upload is sent and no retry dialog appears.
     */
    private String uploadImage(int position, int currentPosition) {
        String img = mDataList.get(position).sourcePath;
        if (!pics.contains(img)) {
            // BitmapComressUtil adjusts the image first, then Tiny writes a compressed file and
            // returns its bitmap.
            Bitmap bitmap1 = BitmapComressUtil.adjustImage(activity, img);
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            options.config = Bitmap.Config.ARGB_8888;
            Tiny.getInstance().source(bitmap1)
                    .asFile()
                    .withOptions(options)
                    .compress(new FileWithBitmapCallback() {
                        @Override
                        public void callback(boolean isSuccess, Bitmap bitmap, String outfile,
                                             Throwable t) {
                            if (!isSuccess) {
                                Log.e("zxy", "error: " + t.getMessage());
                                return;
                            }
                            // currentPosition is carried through so the server answer can be
                            // matched to its grid item.
                            uoload(bitmap, currentPosition);
                        }
                    });
        }
        return img;
    }

    private void setListeners() {

        // The delete button's listener is attached when its cell is tapped, and it captures that
        // cell's position.
        publishPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view,
                                    final int position, long id) {
                //删除当前图片
                view.findViewById(R.id.delete).setOnClickListener(view1 -> {
                    // The item's url stays null until uploadSucess sets it, so a photo deleted
                    // before its upload returns has no URL to take out of picsUrl.
                    picsUrl.remove(mDataList.get(position).url);
                    mDataList.remove(position);
                    mAdapter.notifyDataSetChanged();
                });
                //点击最后的添加项时弹出选择框
                if (position == getDataSize()) {
                    showDialog();
                }
            }
        });

        //评分
        ratingBar.setOnRatingChangeListener(ratingCounts -> {
            // The lambda parameter shadows the field, hence the explicit this.
            this.ratingCounts = ratingCounts;
        });
        //显示剩余可输入字数
        commentEdit.addTextChangedListener(new MyTextWatcher() {
            private CharSequence temp;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                // Shows how many of 100 characters remain; for example, 37 typed characters gives
                // "63/100". The count goes negative past 100 characters unless the edit text caps
                // its length.
                words.setText(100 - len + "/" + 100);
            }
        });
    }

    /**
     * 通过Dialog弹出提示框
     */
    private void showDialog() {
        new RxPermissions(activity);
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"相机", "相册"}, (dialogInterface, which) -> {
                    switch (which) {
                        case 0:
                            lacksPermissions(activity, mPermissions);
                            break;
                        case 1:
                            AlbumlacksPermission(activity, AlbumPermissions);
                            break;
                    }

                })
                .show();
    }

    private String path;

    /**
     * 相机
     */
    public void takePhoto() {
        // The photo goes to a millisecond-timestamped JPEG in a lanvedex folder on external
        // storage. path keeps its location for onActivityResult, so it is set before the camera
        // starts.
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //创建拍照图片保存的File对象
        File file =
                new File(Environment.getExternalStorageDirectory() + "/lanvedex/",
                        String.valueOf(System.currentTimeMillis()) + ".jpg");
        //创建文件夹
        if (!file.exists()) {
            // Only the parent folder is created; the camera app writes the file itself through the
            // output URI.
            file.getParentFile().mkdirs();
        } else if (file.exists()) {
            file.delete();
        }
        //图片的文件目录路径(用于上传到服务器)
        path = file.getPath();
        Log.e("AAA", "takePhoto" + path);
        //android 7.0以上获取拍照图片uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 a file URI cannot be handed to another app, so FileProvider makes a
            // content URI. The authority string must match the provider the app declares.
            imageUri =
                    FileProvider.getUriForFile(activity, "cn.com.lanvedex.FileProvider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The result comes back to onActivityResult under IMAGE_CAPTURE.
        startActivityForResult(imageCaptureIntent, IMAGE_CAPTURE);
    }

    private int getDataSize() {
        // Guards against a null list, though the static field is initialised when the class loads.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * 上传图片
     */
    private void uoload(Bitmap bitmap, int currentPosition) {
        // Nothing is sent when no user token is stored, and the photo then never gets a URL.
        String userToken = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Re-encodes Tiny's bitmap at JPEG quality 30 before Base64. Base64.DEFAULT wraps
            // lines, so the payload contains line breaks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
            byte[] byteArray = stream.toByteArray();
            String img = Base64.encodeToString(byteArray, Base64.DEFAULT);
            // The position travels with the request and comes back in uploadSucess or uploadFial.
            publishCommentPrenster.commentUploadimage(userToken, img, currentPosition);
        }
    }

    @OnClick({R.id.back, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.titleRight:
                // Publishing also needs a stored token; without one the tap does nothing.
                String userToken = new TokenToBeanUtils(activity).getUserToken();
                if (!TextUtils.isEmpty(userToken)) {
                    String comment = commentEdit.getText().toString().trim();
                    // A publish is rejected only when there are no uploaded URLs and the trimmed
                    // text is empty. Photos still uploading are not in picsUrl yet and are left
                    // out.
                    if (picsUrl.size() == 0 && TextUtils.isEmpty(comment)) {
                        Toast.makeText(activity, "发布评论不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        publishCommentPrenster.publishComment(userToken, shopId, ratingCounts,
                                picsUrl, comment);
                    }
                }
                break;

            case R.id.showLocation:
                locationUtils = new LoactionUtils(activity);
                locationUtils.startLoaction();
                break;
        }
    }

    @Override
    public void showProgress(int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // position is zero-based, so position 0 is shown as image 1.
                dialog.setMessage(String.format(text, position + 1));
                dialog.show();
            }
        });
    }

    @Override
    public void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the upload dialog created in onCreate. Posting to the UI thread lets the
                // presenter call these progress methods from any thread.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void evaluteSucess(Result result) {
        // Code 1 is success: result code 200 is set for the caller, the shared list is cleared and
        // the screen closes. Any other code shows the server message.
        if (result.code == 1) {
            setResult(200);
            Toast.makeText(activity, "发布成功", Toast.LENGTH_SHORT).show();
            mDataList.clear();
            finishedActivity();
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    String text = "正在上传第%d张图片";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static list here keeps photos from one visit out of the next.
        mDataList.clear();
        if (locationUtils != null) {
            locationUtils = null;
        }
    }

    @Override
    public void uploadSucess(CodeResult result, int position) {
        // URLs are appended in completion order, not in grid order, and each is kept on the image
        // at the position its upload was sent for, so deleting that image removes its own URL. An
        // answer whose image was deleted meanwhile (that position now gone or holding an image
        // that already has its URL) is dropped.
        if (position < mDataList.size() && mDataList.get(position).url == null) {
            mDataList.get(position).url = result.data;
            picsUrl.add(result.data);
        }
    }

    @Override
    public void uploadFial(final String img, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The index is shown one-based, so position 2 reads as image 3.
        builder.setTitle("提示").setMessage(String.format("第%d张图片上传失败，是否重新上传", position + 1)).setPositiveButton("是",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String userToken = new TokenToBeanUtils(activity).getUserToken();
                        if (!TextUtils.isEmpty(userToken)) {
                            // Retries with the same img and position, so a later success fills the
                            // same grid item.
                            publishCommentPrenster.commentUploadimage(userToken, img, position);
                        }
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Choosing no drops that index from mDataList. A failed image has no URL in picsUrl.
                mDataList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        }).create().show();
    }

    @Override
    public void evalutefial() {
        // Only a toast is shown. Text, rating and picsUrl are kept so the user can publish again.
        Toast.makeText(activity, "发布失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPublishProgress() {
        // Publishing uses the shared DialogUtils dialog, separate from the per-image upload
        // dialog.
        DialogUtils.showProgressDialog(activity,"正在发布,请稍后");
    }

    @Override
    public void hidePublishProgress() {
        DialogUtils.disProgressDialog();
    }
}
