/*
 * Runs the screen where a user rates and reviews the store of one group-buy order, optionally
 * anonymously and with up to nine photos. The order arrives as a serialized intent extra and fills
 * the store header. Each photo, from the camera or the gallery, comes back through
 * onActivityResult, is compressed with Luban, and is uploaded on its own by postImage. Two lists
 * grow together on each successful upload: local paths for the thumbnail strip and server-returned
 * values for submission. submitEval joins those server values with commas, posts them with the
 * rating, text and anonymity flag, then broadcasts a refresh event and closes.
 */
package cn.com.lanvedex.group;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.group.GroupOrderListBean;
import cn.com.lanvedex.databinding.ActivityGroupSubmitEvaluationBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.WriteEvaluateImgAdapter;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.ResultBean;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.config.ImgC;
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
import com.hjq.permissions.XXPermissions;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class GroupSubmitEvaluationActivity extends BaseActivity<ActivityGroupSubmitEvaluationBinding> {

    /**
     * Sent as the "anony" parameter, "1" when the anonymity icon is selected and "0" otherwise; it
     * starts at "0", so reviews are named unless toggled.
     */
    private String anonymous = "0";
    private GroupOrderListBean mGroupOrderInfo;

    private WriteEvaluateImgAdapter adapter;
    /**
     * Local file paths backing the thumbnail adapter; its size drives the nine-photo limit and the
     * "可再加" remaining count.
     */
    private List<String> imgHttpList = new ArrayList<>();
    /**
     * Values returned by the image upload endpoint, appended in the same success callback as
     * imgHttpList, so entry i here belongs to thumbnail i there.
     */
    private List<String> imgUploadList = new ArrayList<>();

    @Override
    protected ActivityGroupSubmitEvaluationBinding getViewBinding() {
        return ActivityGroupSubmitEvaluationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The caller must put a GroupOrderListBean under "groupOrderInfo"; setOrderData, the store
        // click and submitEval all dereference it.
        mGroupOrderInfo = (GroupOrderListBean) getIntent().getSerializableExtra("groupOrderInfo");
        setOnClick();
        initAdapter();
        setOrderData();
    }

    private void setOrderData() {
        mViewBind.tvStoreName.setText(mGroupOrderInfo.getStore_name());
        mViewBind.tvGroupName.setText(mGroupOrderInfo.getGoods_name());

        // Falls back to the default store icon when the logo URL fails to load.
        IHelper.ob().load(ImgC.New(mContext).url(mGroupOrderInfo.getStore_logo()).view(mViewBind.ivStore).error(R.mipmap.icon_tg_md_mr));
    }

    private void initAdapter() {
        adapter = new WriteEvaluateImgAdapter(mContext, imgHttpList);
        // Horizontal strip, so thumbnails scroll sideways instead of growing the page.
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mViewBind.rvPhoto.setLayoutManager(manager1);
        mViewBind.rvPhoto.setAdapter(adapter);
        adapter.setOnImgDelClickListener((view, tag, position) -> {
            // 刪除底部照片
            imgHttpList.remove(tag);
            adapter.notifyDataSetChanged();

            // 设置回添加布局
            if (imgHttpList.size() > 0) {
                mViewBind.llNoPhoto.setVisibility(View.GONE);
                mViewBind.llPhoto.setVisibility(View.VISIBLE);
                mViewBind.rvPhoto.setVisibility(View.VISIBLE);
                // Remaining slots are nine minus the current count, e.g. 7 photos left shows
                // "可再加2张".
                mViewBind.tvPhotoNum.setText("可再加" + (9 - imgHttpList.size()) + "张");
            } else {
                mViewBind.llNoPhoto.setVisibility(View.VISIBLE);
                mViewBind.llPhoto.setVisibility(View.GONE);
                mViewBind.rvPhoto.setVisibility(View.GONE);
            }

            // Drops the server value at the deleted position so the submitted list matches the
            // thumbnails still shown.
            imgUploadList.remove(imgUploadList.get(position));
        });
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // 1-5分勾选
        mViewBind.barSs.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                Log.e("sss", "点亮几颗星星" + rating + "  boolean:" + fromUser);
                // Keeps a minimum of one star: clearing the bar to 0 snaps it back to 1, so
                // store_total is never "0.0".
                if (rating == 0) {
                    mViewBind.barSs.setRating(1);
                }
            }
        });
        // 店铺点击
        mViewBind.rlDp.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(mContext, StoreDetailsActivity.class);
                intent.putExtra("storeId", mGroupOrderInfo.getStore_id());
                startActivity(intent);
            }
        });
        // 匿名按钮
        mViewBind.llNm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The icon's selected state is the single source of the toggle; anonymous is
                // derived from it on each click.
                mViewBind.ivNm.setSelected(!mViewBind.ivNm.isSelected());
                if (mViewBind.ivNm.isSelected()) {
                    anonymous = "1";
                } else {
                    anonymous = "0";
                }
            }
        });
        // 添加照片
        mViewBind.llNoPhoto.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                takePhoto();
            }
        });

        mViewBind.llPhoto.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The strip layout stays tappable after nine photos, so the cap is enforced here
                // with a toast instead of hiding the add button.
                if (imgHttpList.size() < 9) {
                    takePhoto();
                } else {
                    XToast.showToast("最多上传9张图片");
                }
            }
        });

        mViewBind.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Hides the placeholder icon beside the text box once any text is entered and
                // shows it again when the box is emptied.
                if (!TextUtils.isEmpty(editable.toString())) {
                    mViewBind.ivContentLeft.setVisibility(View.GONE);
                } else {
                    mViewBind.ivContentLeft.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        mViewBind.ivSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                submitEval();
            }
        });
    }


    // 拍照模块
    private void takePhoto() {
        BottomPhotoDialog photoDialog = new BottomPhotoDialog(mContext);
        photoDialog.show();
        photoDialog.setOnViewClickListener(new BottomPhotoDialog.OnViewClickListener() {
            @Override
            public void camera() {
                //相機
                XXPermissions.with(mContext).permission(Manifest.permission.CAMERA).permission(PhotoAndCarmeUtils.permission33).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Uses request code 1, the same as the gallery, so onActivityResult
                        // handles both sources on one path.
                        if (all)
                            PictureSelector.create(GroupSubmitEvaluationActivity.this)
                                    .openCamera(SelectMimeType.ofImage())
                                    .forResultActivity(1);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });
            }

            @Override
            public void select() {
                //选择图片
                XXPermissions.with(mContext).permission(PhotoAndCarmeUtils.permission33).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all)
                            PictureSelector.create(GroupSubmitEvaluationActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(MyImageGlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .forResult(1);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });
            }
        });
    }

    // 上传评价图片到服务器
    private void postImage(String realPath) {
        showDialog();
        File file = new File(realPath);
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext, ""));
        // Sends the single file under the form field "eval_image" with the user's access token.
        HttpHelper.ob().postFiles(SrvUrl.home_group_eval_image, params, "eval_image", fileList, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean obj) {
                hideDialog();

                // The local path is added only after the server accepts the file, so a failed
                // upload leaves no thumbnail and no server value behind.
                imgHttpList.add(realPath);
                adapter.notifyDataSetChanged();
                // 设置回添加布局
                if (imgHttpList.size() > 0) {
                    mViewBind.llNoPhoto.setVisibility(View.GONE);
                    mViewBind.llPhoto.setVisibility(View.VISIBLE);
                    mViewBind.rvPhoto.setVisibility(View.VISIBLE);
                    mViewBind.tvPhotoNum.setText("可再加" + (9 - imgHttpList.size()) + "张");
                }

                // The response data is kept for submission; submitEval joins these values.
                imgUploadList.add(obj.getData());
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });
    }

    // 提交评价
    private void submitEval() {
        // Builds the comma-separated pic_array; e.g. ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg" after
        // the trailing comma is cut, and an empty list sends "".
        StringBuffer stringBuffer = new StringBuffer();
        if (imgUploadList.size() > 0) {
            for (int i = 0; i < imgUploadList.size(); i++) {
                stringBuffer.append(imgUploadList.get(i) + ",");
            }
            stringBuffer.deleteCharAt(stringBuffer.length() - 1); // 删除最后一个
        }
        showDialog();
        HashMap params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext, ""));
        params.put("order_id", mGroupOrderInfo.getId());
        // The float rating is sent as its string form, e.g. 4 stars gives "4.0".
        params.put("store_total", mViewBind.barSs.getRating() + "");
        params.put("anony", anonymous);
        params.put("eval_store_content", mViewBind.edContent.getText().toString());
        params.put("pic_array", stringBuffer.toString());

        HttpHelper.ob().post(SrvUrl.home_group_evaluate_save, params, 1, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean obj) {
                hideDialog();
                XToast.showToast("评价成功");
                // Tells listeners on "GroupOrderRefresh" to reload the order list before this
                // screen closes.
                LiveEventBus.get("GroupOrderRefresh").post("");
                finish();
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles both camera and gallery results, since both were launched with request code 1; a
        // cancelled pick returns a different result code and is ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            LocalMedia media = PictureSelector.obtainSelectorList(data).get(0);

            // Picks the most processed file available: compressed path over cropped path over the
            // original.
            String realPath = media.getRealPath();
            if (media.isCut()) {
                realPath = media.getCutPath();
            }
            if (media.isCompressed()) {
                realPath = media.getCompressPath();
            }
            // Luban leaves files under 100 KB uncompressed and writes its output to the app
            // picture directory; the filter keeps empty paths and GIFs from being compressed.
            Luban.with(mContext).load(realPath).ignoreBy(100).setTargetDir(FileUtil.getPicDir(mContext)).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    // 压缩开始前调用，可以在方法内启动 loading UI
                }

                @Override
                public void onSuccess(File file) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    postImage(file.getPath());
                }

                @Override
                public void onError(Throwable e) {
                    // 当压缩过程出现问题时调用
                }
            }).launch();
        }
    }

    /**
     * 初始化沉浸式
     */
    @Override
    public void initImmersionBar() {
        // Draws the layout under a transparent status bar with dark icons, without fitting content
        // to the system windows.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .init();
    }
}
