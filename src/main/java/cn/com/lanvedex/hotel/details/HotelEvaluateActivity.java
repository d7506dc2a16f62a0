/*
 * Collects a hotel review for one order and posts it to the server. The hotel, room and order ids
 * and the hotel name arrive as intent extras. The page then keeps four star ratings, a
 * good/middle/poor choice, free text and up to nine photos in fields, and submitData packs them
 * into one request. Photos go from camera or gallery to onActivityResult, then through Luban
 * compression to a base64 upload in upLoadImage. Each string the server returns is appended to
 * imgHttpList, which the horizontal photo row shows and the delete button shrinks. A successful
 * submit posts an order-state event and closes the screen.
 */
package cn.com.lanvedex.hotel.details;

import android.Manifest;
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
import cn.com.lanvedex.databinding.ActivityHotelEvaluateBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.WriteEvaluateImgAdapter;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.ResultBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.FileUtil;
import com.example.base.tools.MyImageGlideEngine;
import com.example.base.tools.PhotoAndCarmeUtils;
import com.example.base.ui.BaseActivity;
import com.example.base.view.BottomPhotoDialog;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ToastUtils;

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

/**
 * 酒店评价
 */
public class HotelEvaluateActivity extends BaseActivity<ActivityHotelEvaluateBinding> {
    /**
     * Read once from the intent in initActivity and sent unchanged as hotel_id, order_id and
     * room_type_id. A missing extra leaves the field null.
     */
    private String mHotelId;
    private String mOrderId;
    private String mRoomId;
    /**
     * Built on imgHttpList in initAdapter. Each later add or remove on that list is followed by
     * notifyDataSetChanged on this adapter.
     */
    private WriteEvaluateImgAdapter adapter;
    /**
     * Set from the picker result in onActivityResult, where a crop path or compress path replaces
     * the original path when present. It is reset to an empty string once the compression job has
     * been launched.
     */
    private String realPath; //拍照或选择器选择的图片路径
    /**
     * Whole-star scores sent with the review. Facilities starts at 5 while service, hygiene and
     * environment start at 0, so an untouched bar sends its starting value. Each listener stores
     * the bar value cast to int, so 4.0 gives 4 and 3.5 would give 3.
     */
    private int deviceRating = 5, serviceRating, healthRating, environmentRating;
    /**
     * Strings returned by the picture-upload endpoint, in upload order. Its size drives the
     * "可再加N张" counter (9 minus size) and the nine-picture cap checked before adding more. It is
     * serialised as a JSON array for the photos field.
     */
    private List<String> imgHttpList = new ArrayList<>();
    /**
     * Kept in step with the highlighted option by setUIStatus. It starts at 1 to match llGood
     * being selected in initActivity.
     */
    private int goods_rank = 1;  //1：好评  2：中评  3:差评

    @Override
    protected ActivityHotelEvaluateBinding getViewBinding() {
        return ActivityHotelEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The extras are read before any listener is attached, so every id is in place before
        // submitData can be reached.
        mHotelId = getIntent().getStringExtra("hotelId");
        mRoomId = getIntent().getStringExtra("roomId");
        mOrderId = getIntent().getStringExtra("orderId");
        String hotelName = getIntent().getStringExtra("hotelName");
        mViewBind.tvHotelName.setText(hotelName);
        //状态栏高度
        mViewBind.vvTop.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(mContext)));
        initAdapter();
        setOnClick();
        // The good option is selected here directly rather than through setUIStatus. This matches
        // goods_rank's starting value of 1 and leaves the three option texts at their layout
        // colours until the first tap.
        mViewBind.ivNm.setSelected(true);
        mViewBind.llGood.setSelected(true);
        mViewBind.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows only the typed length followed by a slash, e.g. "12/" for
                // twelve characters. The placeholder icon hides as soon as any text exists and
                // comes back when the box is emptied.
                String s1 = s.toString();
                if (!TextUtils.isEmpty(s1)) {
                    mViewBind.ivContentLeft.setVisibility(View.GONE);
                    mViewBind.tvContentNum.setText(s1.length() + "/");
                } else {
                    mViewBind.ivContentLeft.setVisibility(View.VISIBLE);
                    mViewBind.tvContentNum.setText("0/");
                }
            }
        });
    }

    /**
     * Wires every control. Title-bar back closes the page, the three option rows call setUIStatus
     * with 1, 2 or 3, and the two photo rows open the picker. The four rating bars update their
     * score field and label, and the confirm button submits.
     */
    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.llGood.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setUIStatus(1);
            }
        });
        mViewBind.llMiddle.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setUIStatus(2);
            }
        });
        mViewBind.llPool.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setUIStatus(3);
            }
        });

        //拍照
        mViewBind.llNoPhoto.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                takePhoto();
            }
        });
        //继续添加图片
        mViewBind.llPhoto.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The nine-picture cap is checked only on this row. The code shows llNoPhoto only
                // when the list becomes empty, so that row needs no check. With eight pictures the
                // picker opens and an upload makes nine; with nine the toast appears instead.
                if (imgHttpList.size() < 9) {
                    takePhoto();
                } else {
                    XToast.showToast("最多上传9张图片");
                }
            }

        });
        //设施评分
        mViewBind.barSs.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean isSelected) {
                Log.e("sss", "点亮几颗星星" + rating + "  boolean:" + isSelected);
                // The stored value is the bar value cast to int. A tap that clears the bar is then
                // pushed back to one star on the bar itself. The label is rewritten only for the
                // whole values 1 to 5, so 3.0 shows "3分" while a fractional value keeps the
                // previous label.
                deviceRating = (int) rating;
                if (rating == 0) {//点击强制最少点亮一颗星星
                    rating = 1f;
                    mViewBind.barSs.setRating(rating);
                }
                if (rating == 1f) {
                    mViewBind.tvSsPf.setText("1分");
                } else if (rating == 2f) {
                    mViewBind.tvSsPf.setText("2分");
                } else if (rating == 3f) {
                    mViewBind.tvSsPf.setText("3分");
                } else if (rating == 4f) {
                    mViewBind.tvSsPf.setText("4分");
                } else if (rating == 5f) {
                    mViewBind.tvSsPf.setText("5分");
                }
            }
        });
        //服务评分
        mViewBind.barWf.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean isSelected) {
                Log.e("sss", "点亮几颗星星" + rating + "  boolean:" + isSelected);
                // Same steps as the facilities bar, writing serviceRating and the tvFwPf label.
                serviceRating = (int) rating;
                if (rating == 0) {//点击强制最少点亮一颗星星
                    rating = 1f;
                    mViewBind.barWf.setRating(rating);
                }
                if (rating == 1f) {
                    mViewBind.tvFwPf.setText("1分");
                } else if (rating == 2f) {
                    mViewBind.tvFwPf.setText("2分");
                } else if (rating == 3f) {
                    mViewBind.tvFwPf.setText("3分");
                } else if (rating == 4f) {
                    mViewBind.tvFwPf.setText("4分");
                } else if (rating == 5f) {
                    mViewBind.tvFwPf.setText("5分");
                }
            }
        });
        //卫生评分
        mViewBind.barWs.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean isSelected) {
                Log.e("sss", "点亮几颗星星" + rating + "  boolean:" + isSelected);
                // Same steps as the facilities bar, writing healthRating and the tvWsPf label.
                healthRating = (int) rating;
                if (rating == 0) {
                    //点击最少点亮一颗星星
                    rating = 1f;
                    mViewBind.barWs.setRating(rating);
                }
                if (rating == 1f) {
                    mViewBind.tvWsPf.setText("1分");
                } else if (rating == 2f) {
                    mViewBind.tvWsPf.setText("2分");
                } else if (rating == 3f) {
                    mViewBind.tvWsPf.setText("3分");
                } else if (rating == 4f) {
                    mViewBind.tvWsPf.setText("4分");
                } else if (rating == 5f) {
                    mViewBind.tvWsPf.setText("5分");
                }
            }
        });

        //环境评分
        mViewBind.barHj.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean isSelected) {
                Log.e("sss", "点亮几颗星星" + rating + "  boolean:" + isSelected);
                // Same steps as the facilities bar, writing environmentRating and the tvHjPf
                // label.
                environmentRating = (int) rating;
                if (rating == 0) {
                    rating = 1f;
                    mViewBind.barHj.setRating(rating);
                }
                if (rating == 1f) {
                    mViewBind.tvHjPf.setText("1分");
                } else if (rating == 2f) {
                    mViewBind.tvHjPf.setText("2分");
                } else if (rating == 3f) {
                    mViewBind.tvHjPf.setText("3分");
                } else if (rating == 4f) {
                    mViewBind.tvHjPf.setText("4分");
                } else if (rating == 5f) {
                    mViewBind.tvHjPf.setText("5分");
                }
            }
        });

        //提交
        mViewBind.tvConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Sends the current state as it stands. The content may be empty, and untouched
                // ratings carry their starting values.
                submitData();
            }
        });
    }

    /**
     * 提交 接口
     */
    private void submitData() {
        showDialog();
        // Photos go as one JSON string rather than a list, e.g. two uploads give ["a","b"] and
        // none gives [].
        String photos = new Gson().toJson(imgHttpList);
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("room_type_id", mRoomId);
        map.put("order_id", mOrderId);
        map.put("hotel_id", mHotelId);
        map.put("device_rating", deviceRating);
        map.put("service_rating", serviceRating);
        map.put("health_rating", healthRating);
        map.put("environment_rating", environmentRating);
        map.put("evaluate", goods_rank); //1：好评  2：中评  3:差评
        // The content is the raw text of the edit box, sent untrimmed.
        map.put("content", mViewBind.edContent.getText().toString());
        map.put("photos", photos);
        // hideDialog runs when the request reaches onSuccess or onFailed.
        HttpHelper.ob().post(SrvUrl.home_hotel_order_comments, map, 1, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean data) {
                hideDialog();
                // Code 1 means accepted: a toast confirms, the string "3" is posted on the
                // MainOrderState channel, and the page closes. Any other code shows the server
                // message, concatenated with "" so a null message prints as "null".
                if (data.getCode() == 1) {
                    ToastUtils.showToast(mContext, "评价提交成功");
                    LiveEventBus.get("MainOrderState").post("3");
                    finish();
                } else {
                    XToast.showToast("" + data.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                // The base failure handling runs first, then the dialog closes. The page stays
                // open with all entered data, so the user can submit again.
                super.onFailed(msg);
                hideDialog();
            }
        });
    }


    /**
     * 图片适配器
     */
    private void initAdapter() {
        adapter = new WriteEvaluateImgAdapter(mContext, imgHttpList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // A horizontal linear manager lays the uploaded pictures out as one scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBind.rvPhoto.setLayoutManager(manager);
        mViewBind.rvPhoto.setAdapter(adapter);
        adapter.setOnImgDelClickListener(new WriteEvaluateImgAdapter.OnImgDelClickListener() {
            @Override
            public void onImgDelClickListener(View v, String url, int position) {
                // Removal is by value, not by the given position, so if the same string appeared
                // twice the first copy goes. A non-empty list then refreshes the remaining count,
                // e.g. deleting one of four leaves "可再加6张". An empty list brings back llNoPhoto
                // and hides llPhoto and rvPhoto.
                imgHttpList.remove(url);
                adapter.notifyDataSetChanged();
                if (imgHttpList.size() > 0) {
                    mViewBind.llNoPhoto.setVisibility(View.GONE);
                    mViewBind.llPhoto.setVisibility(View.VISIBLE);
                    mViewBind.rvPhoto.setVisibility(View.VISIBLE);
                    mViewBind.tvPhotoNum.setText("可再加" + (9 - imgHttpList.size()) + "张");
                } else {
                    mViewBind.llNoPhoto.setVisibility(View.VISIBLE);
                    mViewBind.llPhoto.setVisibility(View.GONE);
                    mViewBind.rvPhoto.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 状态
     * 1：好评  2：中评  3:差评
     *
     * @param status
     */
    private void setUIStatus(int status) {
        // All three options are cleared and reset to #323232, then only the one matching status is
        // highlighted with its own colour. A status outside 1 to 3 leaves no option highlighted
        // while goods_rank still takes that value.
        goods_rank = status;
        LinearLayout[] linearLayouts = {mViewBind.llGood, mViewBind.llMiddle, mViewBind.llPool};
        ImageView[] ivStates = {mViewBind.ivGood, mViewBind.ivMiddle, mViewBind.ivPool};
        TextView[] tvStates = {mViewBind.tvGood, mViewBind.tvMiddle, mViewBind.tvPool,};

        for (int i = 0; i < 3; i++) {
            linearLayouts[i].setSelected(false);
        }
        for (int i = 0; i < 3; i++) {
            ivStates[i].setSelected(false);
        }
        for (int i = 0; i < 3; i++) {
            tvStates[i].setTextColor(Color.parseColor("#323232"));
        }

        switch (status) {
            case 1:
                mViewBind.llGood.setSelected(true);
                mViewBind.ivGood.setSelected(true);
                mViewBind.tvGood.setTextColor(Color.parseColor("#FE496A"));
                break;
            case 2:
                mViewBind.llMiddle.setSelected(true);
                mViewBind.ivMiddle.setSelected(true);
                mViewBind.tvMiddle.setTextColor(Color.parseColor("#F6760F"));
                break;
            case 3:
                mViewBind.llPool.setSelected(true);
                mViewBind.ivPool.setSelected(true);
                mViewBind.tvPool.setTextColor(Color.parseColor("#866446"));
                break;
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // A bottom sheet offers camera or gallery. Both ask for permissions first and both launch
        // the picker with request code 1, which onActivityResult handles. Camera needs the camera
        // permission plus PhotoAndCarmeUtils.permission33, and gallery needs the latter alone. The
        // picker opens only when every requested permission is granted; on denial nothing happens.
        // Gallery picks are limited to one image, so each result carries a single picture.
        BottomPhotoDialog dialog = new BottomPhotoDialog(mContext);
        dialog.show();
        dialog.setOnViewClickListener(new BottomPhotoDialog.OnViewClickListener() {
            @Override
            public void camera() {
                XXPermissions.with(mContext).permission(Manifest.permission.CAMERA)
                        .permission(PhotoAndCarmeUtils.permission33).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    PictureSelector.create(HotelEvaluateActivity.this)
                                            .openCamera(SelectMimeType.ofImage())
                                            .forResultActivity(1);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                            }
                        });
            }

            @Override
            public void select() {
                XXPermissions.with(mContext).permission(PhotoAndCarmeUtils.permission33).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            PictureSelector.create(HotelEvaluateActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(MyImageGlideEngine.createGlideEngine()) //注册一个加载引擎
                                    .setMaxSelectNum(1)
                                    .forResult(1);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });

            }
        });
    }

    /**
     * 上传图片的接口
     */
    private void upLoadImage(File file) {
        // Sends the file as a data URI: "data:image/jpeg;base64," followed by the encoding,
        // whatever the file's real format. If encoding fails, fileToBase64 returns null and the
        // field becomes the prefix followed by "null".
        String fileStr = fileToBase64(file);
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("headimg", "data:image/jpeg;base64," + fileStr);
        HttpHelper.ob().post(SrvUrl.home_hotel_evaluate_pic, map, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Only code 1 adds a picture. The "data" string is appended, the list redrawn,
                    // and the empty-state row swapped for the photo row with the remaining count,
                    // e.g. the first upload shows "可再加8张". Other codes show the server message. A
                    // body that is not JSON or lacks code ends in the printed JSONException.
                    if (code == 1) {
                        imgHttpList.add(jsonObject.optString("data"));
                        adapter.notifyDataSetChanged();
                        if (imgHttpList.size() > 0) {
                            mViewBind.llNoPhoto.setVisibility(View.GONE);
                            mViewBind.llPhoto.setVisibility(View.VISIBLE);
                            mViewBind.rvPhoto.setVisibility(View.VISIBLE);
                            mViewBind.tvPhotoNum.setText("可再加" + (9 - imgHttpList.size()) + "张");
                        }

                    } else {
                        XToast.showToast(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onHttpSuccess(InputStream content) {

            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * 显示选择图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 covers both the camera and the gallery path. Only the first item of the
        // returned list is used.
        if (resultCode == RESULT_OK && requestCode == 1) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            LocalMedia localMedia = result.get(0);
            realPath = localMedia.getRealPath();
            // Later checks win: a compressed path replaces a cropped one, which in turn replaces
            // the real path.
            if (localMedia.isCut()) {
                realPath = localMedia.getCutPath();
            }
            if (localMedia.isCompressed()) {
                realPath = localMedia.getCompressPath();
            }
            //复杂方法，可以监听到开始和结束
            Luban.with(mContext)
                    .load(realPath)
                    .ignoreBy(100)// 忽略不压缩图片的大小 单位kb
                    .setTargetDir(FileUtil.getPicDir(mContext))//压缩图像文件存放路径
                    .filter(new CompressionPredicate() { //判断是否需要被压缩加载回调 返回false可以表示此图片不需要被压缩
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIF files, matched on the lower-cased extension so
                            // ".GIF" counts too, are kept out of compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Only this callback continues the flow, handing the compressed file
                            // to upLoadImage. Start and error do nothing here.
                            upLoadImage(file);   //图片上传接口
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();

            // This check runs once launch() has returned. It logs the picker list when no path was
            // found and otherwise clears realPath for the next pick.
            if (realPath == null || realPath.isEmpty()) {
                Log.e("=========", "onActivityResult: " + result.toString());
                return;
            } else {
                realPath = "";
            }
        }
    }

    @Override
    public void initImmersionBar() {
        // The status bar is transparent with dark icons, and the layout is not fitted to system
        // windows, so content draws beneath it. The vvTop spacer, sized to the status bar height
        // in initActivity, keeps the header clear of it.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .init();
    }


    /**
     * Reads the file into an array sized by file.length() and encodes it with Base64.DEFAULT,
     * which breaks the output into lines. Any exception is printed and null is returned. The
     * stream is closed in finally on both paths.
     */
    public static String fileToBase64(File file) {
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
