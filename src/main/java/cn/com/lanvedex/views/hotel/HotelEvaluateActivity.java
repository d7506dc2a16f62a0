/*
 * Runs a screen for reviewing an order, either a hotel stay (type 3) or a guide (type 4), as read
 * from the launching Intent. The user sets four half-star ratings, picks one radio option, writes
 * text and adds pictures from the camera or a multi-select gallery picker. Each added picture is
 * compressed, Base64-encoded and sent through EvaluatePrenster.uploadImg, which answers through
 * the HotelEvaluteView callbacks below: success records the server URL, failure offers a retry or
 * removal. Three lists are shared along this path: mDataList backs the grid, pics holds source
 * paths already sent, and picsUrl holds returned URLs. Publishing sends the ratings, text and
 * picsUrl.
 */
package cn.com.lanvedex.views.hotel;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.com.lanvedex.prenster.hotel.EvaluatePrenster;
import cn.com.lanvedex.ui.HalfRatingBar;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.BitmapComressUtil;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.PermmisionUtils;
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

import org.json.JSONException;
import org.json.JSONObject;

public class HotelEvaluateActivity extends BaseActivity implements HotelEvaluteView {
    /**
     * Request code for the camera Intent; onActivityResult matches it to know a capture has
     * returned.
     */
    private static final int IMAGE_CAPTURE = 8001;
    /**
     * The four row labels are filled in onCreate from type, so one layout serves both hotel and
     * guide reviews.
     */
    @BindView(R.id.one)
    AppCompatTextView one;
    @BindView(R.id.two)
    AppCompatTextView two;
    @BindView(R.id.three)
    AppCompatTextView three;
    @BindView(R.id.four)
    AppCompatTextView four;
    @BindView(R.id.hotelEval)
    LinearLayout hotelEval;
    private PermmisionUtils pesmmisionUtils;
    /**
     * Same external-storage folder that takePhoto writes captures into.
     */
    private String photoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lanvedex/";
    /**
     * Built once when the instance is created from a random int in 0..9999, e.g. Math.random() of
     * 0.12345 gives 1234 and the name IMG1234.jpg.
     */
    private String photoFullName = photoPath + "IMG" + ((int) (Math.random() * 10000)) + ".jpg";
    /**
     * Pictures shown by the grid adapter; an index here is also the position sent with each upload
     * and handed back to uploadSucess and uploadFial.
     */
    public List<ImageItem> mDataList = new ArrayList<>();
    /**
     * Source paths already handed to uploadImage by the gallery flow; uploadImage skips any path
     * found here, and the gallery result reports such paths as already chosen.
     */
    public List<String> pics = new ArrayList<>();
    /**
     * Server URLs in the order uploads succeed. Each is also kept on its picture (ImageItem.url),
     * and deleting a picture removes that URL here.
     */
    public List<String> picsUrl = new ArrayList<>();
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.health_rating)
    HalfRatingBar health_rating;
    @BindView(R.id.device_rating)
    HalfRatingBar device_rating;
    @BindView(R.id.environment_rating)
    HalfRatingBar environment_rating;
    @BindView(R.id.service_rating)
    HalfRatingBar service_rating;
    @BindView(R.id.contentHotel)
    EditText contentHotel;
    @BindView(R.id.publish_pics)
    GridView publishPics;
    private ImagePublishAdapter mAdapter;

    private String order_id;
    private String hotel_id;
    private String room_type_id;
    /**
     * Hotel overall score, computed only at publish time as the truncated mean of the four
     * ratings.
     */
    private int rating;
    /**
     * Each star field holds the whole-star part of its bar's last value and stays 0 if the bar is
     * never touched.
     */
    private int device_ratingstar;
    private int service_ratingstar;
    private int health_ratingstar;
    private int environment_ratingstar;
    /**
     * Raw Intent extra; it is parsed as a JSON object carrying the order, hotel, room type and
     * goods name.
     */
    private String id;
    private String goods_name;
    /**
     * 1-based index of the checked radio child, 0 until the user checks one.
     */
    private int evaluate;
    private EvaluatePrenster hotelEvaluatePrenster;
    /**
     * Self reference used as the Context inside the anonymous listeners and callbacks.
     */
    private HotelEvaluateActivity activity;
    private Uri imageUri;
    /**
     * File path of the most recent camera capture; set by takePhoto before launch and read when
     * the result returns.
     */
    private String path;
    /**
     * Camera flow needs both permissions, since the capture is written to external storage.
     */
    String[] mPermissions = {

            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] AlbumPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    CameraFragment cameraFragment = new CameraFragment();
    StorageFragment storageFragment = new StorageFragment();
    /**
     * Per-picture upload progress; publish progress uses DialogUtils instead, so the two never
     * share a dialog.
     */
    private ProgressDialog dialog;
    /**
     * Formatted with a 1-based picture number in showProgress.
     */
    String text = "正在上传第%d张图片";
    /**
     * 3 selects hotel, 4 selects guide; the default -1 or any other value leaves the labels
     * unchanged and makes the publish button do nothing.
     */
    private int type;

    /**
     * True only for PERMISSION_DENIED, so any other state counts as granted.
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    private static boolean AlbumlacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Order matters: the layout must be set before ButterKnife binds views, and the views must be
     * bound before listeners are attached to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotelevalute);
        activity = this;
        ButterKnife.bind(this);
        setListeners();
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", -1);
        Log.e("TAG", "这个是：========" + id);
        try {
            // If the extra is not valid JSON or a key is missing, the exception is only logged,
            // and the fields after the failing key stay null.
            JSONObject jsonObject = new JSONObject(id);
            order_id = jsonObject.getString("order_id");
            hotel_id = jsonObject.getString("hotel_id");
            room_type_id = jsonObject.getString("room_type_id");
            goods_name = jsonObject.getString("goods_name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pics.clear();
        // The progress dialog is created here, before the presenter exists, because the
        // presenter's callbacks show it.
        dialog = new ProgressDialog(activity);
        titleText.setText("发表评价");
        titleRight.setText("发布");
        mAdapter = new ImagePublishAdapter(this, mDataList);
        publishPics.setAdapter(mAdapter);
        // setremove runs after this, and a GridView keeps a single item-click listener, so the
        // delete-aware handler from setremove is the one in effect.
        setListeners();
        setremove();
        // Built last so that any callback it triggers finds the adapter and the dialog ready.
        hotelEvaluatePrenster = new EvaluatePrenster(this, activity);
        if (type == 3) {
            one.setText("酒店设施");
            two.setText("酒店服务");
            three.setText("房间卫生");
            four.setText("周边环境");
            contentHotel.setHint("入住这家酒店感觉如何？码字传图随你任意发挥");
        } else if (type == 4) {

            one.setText("服务态度");
            two.setText("礼仪规范");
            three.setText("景点讲解");
            four.setText("综合知识");
            contentHotel.setHint("对这个导游的服务还满意吗？赶紧来评论吧");

        }


    }

    // 判断是否缺少权限
    public boolean lacksPermissions(Context mContexts, String[] mPermissions) {
        // Stops at the first missing permission, so at most one explanation dialog is shown per
        // call; showDialog ignores the returned flag.
        for (String permission : mPermissions) {
            if (lacksPermission(mContexts, permission)) {

                Log.e("TAG", "-------没有开启权限");
                // Explains the request first; the system prompt comes only when the user presses
                // the fragment's button.
                cameraFragment.show(getSupportFragmentManager(), "solo");
                cameraFragment.setOnItemClickListener(new CameraFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        RxPermissions rxPermissions = new RxPermissions(activity);
                        rxPermissions.setLogging(true);

                        // Storage is requested only from inside the camera grant, so the photo is
                        // taken only when both are granted, one after the other.
                        rxPermissions.requestEach(Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission value) throws Exception {
                                        if (value.name.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                                            if (value.granted) {
                                                Log.e("AAA", value.name + "权限被用户通过" +
                                                        " is denied. More info should be provided.");
                                                RxPermissions rxPermission = new RxPermissions(activity);
                                                rxPermission.setLogging(true);
                                                rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                        .subscribe(new Consumer<Permission>() {
                                                            @Override
                                                            public void accept(Permission value) throws Exception {
                                                                if (value.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                    if (value.granted) {
                                                                        Log.e("AAA", value.name + "权限被用户通过" +
                                                                                " is denied. More info should be provided.");
                                                                        takePhoto();

                                                                    } else if (value.shouldShowRequestPermissionRationale) {
                                                                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                                                        ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                                                    } else {
                                                                        // 用户拒绝了该权限，并且选中『不再询问』
                                                                        ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                                                    }
                                                                }


                                                            }
                                                        });
                                            } else if (value.shouldShowRequestPermissionRationale) {
                                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                                ToastUtils.showToast(activity, "您拒绝了相机权限，我们无法为你提供此功能");
                                            } else {
                                                // 用户拒绝了该权限，并且选中『不再询问』
                                                ToastUtils.showToast(activity, "您拒绝了相机权限，我们无法为你提供此功能");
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
        // Nothing is missing, so the camera opens at once and false is returned.
        takePhoto();
        return false;
    }

    // 判断是否缺少权限
    public boolean AlbumlacksPermission(Context mContexts, String[] mPermissions) {
        for (String permission : mPermissions) {
            if (AlbumlacksPermission(mContexts, permission)) {

                Log.e("TAG", "-------没有开启权限");
                storageFragment.show(getSupportFragmentManager(), "solo");
                storageFragment.setOnItemClickListener(new StorageFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        RxPermissions rxPermission = new RxPermissions(activity);
                        rxPermission.setLogging(true);
                        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission value) throws Exception {
                                        if (value.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            if (value.granted) {
                                                Log.e("AAA", value.name + "权限被用户通过" +
                                                        " is denied. More info should be provided.");
                                                // The picker's selection returns to onActivityResult
                                                // under PhotoPickConfig.PICK_REQUEST_CODE.
                                                new PhotoPickConfig.Builder(activity)
                                                        .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)//多选模式
                                                        .maxPickSize(9)//最多选择9张
                                                        .showCamera(false)//不显示拍照按钮
                                                        .build();
                                            } else if (value.shouldShowRequestPermissionRationale) {
                                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                                ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                            } else {
                                                // 用户拒绝了该权限，并且选中『不再询问』
                                                ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                            }
                                        }
                                    }
                                });
                    }
                }
                );
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        new PhotoPickConfig.Builder(activity)
                .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)//多选模式
                .maxPickSize(9)//最多选择9张
                .showCamera(false)//不显示拍照按钮
                .build();
        return false;
    }


    /**
     * The delete button's listener is attached only when its cell is clicked, and it captures that
     * position, so a delete removes the picture at the position last tapped on that cell.
     */
    private void setremove() {
        publishPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The URL is taken from the item before the item is removed; the path
                        // stays in pics, so picking the same photo again is reported as already
                        // chosen.
                        picsUrl.remove(mDataList.get(position).url);
                        mDataList.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                // A position equal to the picture count is the cell just past the last picture,
                // which opens the source chooser.
                if (position == getDataSize()) {

                    showDialog();
                }
            }
        });
    }

    /**
     * Sends nothing, and no callback follows, when there is no user token.
     */
    private void upload(Bitmap bitmapFinal, int position) {
        String usertoken = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(usertoken)) {
            //通过Base64将Bitmap转换成Base64字符串
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // JPEG at quality 30, then Base64.DEFAULT, which breaks the encoded text into lines.
            bitmapFinal.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream);
            String s = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            // The current list size is passed as the last argument; the retry in uploadFial passes
            // 0 there.
            hotelEvaluatePrenster.uploadImg(usertoken, s, position, mDataList.size());
        }
    }

    private void setListeners() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Scans every child of the group, so the index counts any non-button children too;
                // e.g. checking the third child sets evaluate to 3.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        evaluate = i + 1;
                    }
                }
            }
        });
        device_rating.setOnRatingChangeListener(f -> {
            // Takes the first character of the float's text, e.g. 3.5 gives "3.5", then "3", then
            // 3, and 0.5 gives 0, so a half star is dropped; this holds for values below 10.
            device_ratingstar = Integer.parseInt(String.valueOf(f).substring(0, 1));
            Log.e("TAG", f + "设施");
        });
        service_rating.setOnRatingChangeListener(f -> {
            service_ratingstar = Integer.parseInt(String.valueOf(f).substring(0, 1));
            Log.e("TAG", f + "服务");
        });
        health_rating.setOnRatingChangeListener(f -> {
            health_ratingstar = Integer.parseInt(String.valueOf(f).substring(0, 1));
            Log.e("TAG", f + "卫生");
        });
        environment_rating.setOnRatingChangeListener(f -> {
            environment_ratingstar = Integer.parseInt(String.valueOf(f).substring(0, 1));
            Log.e("TAG", f + "环境");
        });
        // Replaced by the listener from setremove, which also handles the add cell.
        publishPics.setOnItemClickListener((parent, view, position, id) -> {
            if (position == getDataSize()) {

                showDialog();
            }
        });
    }

    private void showDialog() {
        new RxPermissions(activity);
        // Item 0 starts the camera flow and item 1 the gallery flow, each checking its own
        // permissions first.
        new AlertDialog.Builder(activity).setItems(new String[]{"相机", "相册"}, (dialog, which) -> {
            switch (which) {
                case 0:
                    lacksPermissions(activity, mPermissions);
                    break;
                case 1:
                    AlbumlacksPermission(activity, AlbumPermissions);
                    break;
            }
        }).show();
    }

    /**
     * 打开相机拍摄
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Named by the current time in milliseconds, so each capture gets its own file.
        File file = new File(Environment.getExternalStorageDirectory() + "/" + "lanvedex/", String.valueOf(System.currentTimeMillis()) + ".jpg");
        // An existing file of that name is deleted so the camera writes a fresh one; otherwise the
        // parent folders are created.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
        path = file.getPath();
        Log.e("AAA", "takePhoto" + path);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Build.VERSION.SDK_INT >= 24 ?
                        FileProvider.getUriForFile(activity, "cn.com.lanvedex.FileProvider", file) : Uri.fromFile(file));
        //启动照相activity
        startActivityForResult(intent, IMAGE_CAPTURE);

    }

    private int getDataSize() {
        // Guards a null list, in which case 0 is returned.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case IMAGE_CAPTURE:
                Log.e("AAA", "IMAGE_CAPTURE");
                mAdapter.notifyDataSetChanged();
                // A capture is added only while fewer than 9 pictures are listed and the camera
                // reported RESULT_OK.
                if (mDataList.size() < 9) {
                    if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(path)) {
                        ImageItem takePhoto = new ImageItem(path);
                        mDataList.add(takePhoto);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Uploads whichever item is now last, using its index as both the list position
                // and the callback position; uploadImage skips it when its path is already in
                // pics.
                if (mDataList.size() - 1 >= 0) {
                    uploadImage(mDataList.size() - 1, mDataList.size() - 1);
                }
                mAdapter.notifyDataSetChanged();
                break;

            case PhotoPickConfig.PICK_REQUEST_CODE:   //相册选择返回
                //选择返回的图片list
                if (data == null) {
                    return;
                }
                List<String> photos = data.getStringArrayListExtra("extra_string_array_list");
                if (photos != null && !photos.isEmpty()) {
                    Log.i("MainActivity", "selected photos = " + photos.toString());

                    // E.g. pics [a] and a pick of [a, b]: a shows the toast and b is appended.
                    for (int i = 0; i < photos.size(); i++) {
                        if (!pics.contains(photos.get(i))) {
                            ImageItem imageItem = new ImageItem(photos.get(i));
                            mDataList.add(imageItem);
                        } else {
                            ToastUtils.showToast(activity, "该图片已经选择过");
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    Log.e("TAG", mDataList.size() + "发布的数据总数");
                    // Walks the whole list, not just the new items; uploadImage checks pics before
                    // the path is added, so in the example a is skipped, b is uploaded, and pics
                    // grows to [a, a, b], where repeats only matter to contains.
                    for (int i = 0; i < mDataList.size(); i++) {
                        String path = uploadImage(i, i);
                        pics.add(path);
                    }
                } else {
                    mAdapter.notifyDataSetChanged();
                    super.onActivityResult(requestCode, resultCode, data);
                }

                break;
            default:

        }


    }

    /**
     * Both callers pass the same index; position picks the source path, and position1 is captured
     * for the asynchronous callback.
     */
    private String uploadImage(int position, final int position1) {
        String picPath = mDataList.get(position).sourcePath;
        if (!pics.contains(picPath)) {
            // Compression and upload run asynchronously, so several uploads can finish in any
            // order.
            Bitmap bitmap = BitmapComressUtil.adjustImage(
                    activity, picPath);
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            options.config = Bitmap.Config.ARGB_8888;
            Tiny.getInstance()
                    .source(bitmap)
                    .asFile()
                    .withOptions(options)
                    .compress(new FileWithBitmapCallback() {
                        @Override
                        public void callback(boolean isSuccess, Bitmap bitmap1, String outfile, Throwable t) {
                            // A failed compression is only logged, so that picture gets neither a
                            // URL nor an uploadFial prompt.
                            if (isSuccess) {

                                upload(bitmap1, position1);

                            } else {
                                Log.e("zxy", "error: " + t.getMessage());

                            }
                        }
                    });
        }

        // Returns the source path whether or not an upload was started, and callers record it in
        // pics.
        return picPath;
    }


    @OnClick({R.id.back, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.titleRight:
                String token = new TokenToBeanUtils(activity).getUserToken();
                String content = contentHotel.getText().toString().trim();
                if (type == 3) {
                    // Integer mean, e.g. 4, 3, 5, 4 gives 16 / 4 = 4, while 4, 4, 4, 3 gives 15 /
                    // 4 = 3; untouched bars count as 0.
                    rating = (device_ratingstar + service_ratingstar +
                            health_ratingstar + environment_ratingstar) / 4;
                    if (!TextUtils.isEmpty(token)) {
                        // picsUrl holds only uploads that have already succeeded at the moment of
                        // the tap.
                        hotelEvaluatePrenster.evaluateHotel(token, order_id, hotel_id, room_type_id, rating,
                                device_ratingstar,
                                service_ratingstar, health_ratingstar, content, environment_ratingstar, evaluate, picsUrl);
                    }
                } else if (type == 4) {
                    if (!TextUtils.isEmpty(token)) {
                        // Guide ratings are sent as one comma-joined string, e.g. "4,3,5,4".
                        String s = device_ratingstar + "," + service_ratingstar +
                                "," + health_ratingstar + "," + environment_ratingstar;

                        hotelEvaluatePrenster.evaluateGuide(token, order_id, evaluate, s,
                                content, picsUrl);
                    }
                }

                break;
        }
    }

    @Override
    public void showProgress(final int position) {
        // Posted to the UI thread so the presenter can call these from a background thread;
        // position 0 shows picture 1.
        runOnUiThread(() -> {
            dialog.setMessage(String.format(text, position + 1));
            dialog.show();
        });
    }

    @Override
    public void showProgress() {
        runOnUiThread(() -> {
            dialog.setMessage("正在上传图片");
            dialog.show();
        });
    }

    @Override
    public void hideProgress() {
        runOnUiThread(() -> {
            dialog.dismiss();
        });
    }

    @Override
    public void evaluteSucess(Result result) {
        // Code 1 counts as success and closes the screen; any other code shows the server's
        // message and keeps the user's input.
        if (result.code == 1) {
            Toast.makeText(activity, "发布成功", Toast.LENGTH_SHORT).show();
            finishedActivity();
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void uploadSucess(CodeResult result, int position) {
        // URLs are appended in the order uploads complete, and each is kept on the picture at the
        // position its upload was sent for. An answer whose picture was deleted meanwhile (that
        // position now gone or holding a picture that already has its URL) is dropped.
        if (position < mDataList.size() && mDataList.get(position).url == null) {
            mDataList.get(position).url = result.data;
            picsUrl.add(result.data);
        }
    }

    @Override
    public void uploadFial(final String image, final int position) {
        // Position is shown 1-based, e.g. index 2 is reported as the third picture.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(String.format("第%d张图片上传失败，是否重新上传", position + 1))
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String usertoken = new TokenToBeanUtils(activity).getUserToken();
                        if (!TextUtils.isEmpty(usertoken)) {
                            // Re-sends the same Base64 text without compressing again; its answer
                            // comes back through uploadSucess or uploadFial with the same
                            // position.
                            hotelEvaluatePrenster.uploadImg(usertoken, image, position, 0);
                        }
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Giving up removes only the picture; a failed upload never added a URL to
                        // picsUrl.
                        mDataList.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                })
                .create().show();
    }

    @Override
    public void evalutefial() {
        Toast.makeText(activity, "发布失败，请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Publish progress is shown through the shared DialogUtils helper, not the upload dialog.
     */
    @Override
    public void showPublishProgress() {
        DialogUtils.showProgressDialog(activity, "正在发布,请稍后");
    }

    @Override
    public void hidePublishProgress() {
        DialogUtils.disProgressDialog();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the reference when the screen is destroyed.
        pesmmisionUtils = null;
    }
}
