/*
 * Fetches the user's rebate QR code through the presenter on each resume and shows it in the image
 * view with xUtils. A background thread also downloads the same image to a file on external
 * storage, so the share button can pass that file to ShareUtil. The shared state is shareFile. It
 * is set only after a successful save, and while it is non-null, later resumes skip the download.
 * The progress dialog is shown and hidden through the QRcodeView callbacks.
 */
package cn.com.lanvedex.views.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.QRcodeResult;
import cn.com.lanvedex.prenster.mine.QRcodePrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.QRcodeView;
import cn.sharesdk.onekeyshare.OnekeyShare;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;

import org.xutils.x;

public class QrcodeActivity extends BaseActivity<QRcodePrenster> implements QRcodeView {
    private QrcodeActivity activity;
    @BindView(R.id.erweima)
    AppCompatImageView erweima;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    private String imgUrl;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    private QRcodePrenster qRcodePrenster;
    private Bitmap bitmap;
    private String url;
    /**
     * Builds the presenter for this view. onResume requests the code through the inherited
     * presenter field, not through qRcodePrenster.
     */
    @Override
    protected QRcodePrenster bindPresenter() {
        return new QRcodePrenster(this, this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("返利二维码");

    }
    @Override
    public void onResume() {
        super.onResume();
        // Without a stored user token, no QR request is made and the screen stays empty.
        String userToken = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            presenter.getQRcode(userToken);
        }

    }
    @Override
    public void getCommission(final QRcodeResult qRcodeResult) {
        // Only code 1 is treated as success. For any other code the image, imgUrl and url are left
        // unchanged.
        if(qRcodeResult.code == 1){
                x.image().bind(erweima,qRcodeResult.getData().getErweima());
            imgUrl = qRcodeResult.getData().getErweima();
            url = qRcodeResult.getData().getUrl();
            // The download runs at most once per successful save. Because shareFile stays null
            // after a failed download or write, the next resume with a successful result starts
            // the download again.
            if(shareFile == null){
                // Downloading and saving both run on this background thread because URL.openStream
                // blocks. As a result, shareFile is assigned from this thread and not from the UI
                // thread.
                new Thread(() -> savePicture(getHttpBitmap(imgUrl))).start();
            }

        }
    }
    private File shareFile;
    @OnClick({R.id.back,R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.titleRight:
                ShareUtil shareUtil = new ShareUtil(activity);
                // shareFile is still null here until the background save has succeeded.
                shareUtil.shareImg("","",shareFile);
                break;
        }
    }
    /**
     * Opens the URL stream and decodes it into a Bitmap. The method returns null when the URL is
     * malformed, when reading fails, or when BitmapFactory cannot decode the data.
     */
    public Bitmap getHttpBitmap(String path) {
        URL url = null;
            Bitmap bitmap = null;
            try {
                url = new URL(path);
                InputStream is = url.openStream();
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;

    }
    public void savePicture(Bitmap bitmap) {
        // 下载失败时不写文件，下次进入页面再重试
        if (bitmap == null) {
            return;
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        // The file path never changes, so each save overwrites the same share.png in the external
        // storage root.
        String fileName = Environment.getExternalStorageDirectory()+"/share.png";
        File file = new File(fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // shareFile is set only when compress reports success. A write that fails or throws
            // leaves it null, so the next resume tries the download again.
            if (saved) {
                shareFile = file;
            }
            Log.e("TAG","刷新");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Adds a single "Exit" menu item with id 0. Clicking it ends the whole process with
     * System.exit(0) instead of just finishing the activity.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuItem menuItem = menu.add(0, 0, 0,"Exit");
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                System.exit(0);
                return true;
            }
        });
        return true;
    }
    private void share(){
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("标题");
        oks.setTitleUrl(url);
        oks.setText("我是分享文本");
        oks.setImagePath("/sdcard/test_20170822133819.png");
        oks.setUrl(url);
        oks.setComment("我是测试评论文本");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    public void showProgress() {
        // The message shown with the progress dialog tells the user the QR code is being
        // generated.
        DialogUtils.showProgressDialog(activity,"正在生成您的二维码，请稍等");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }
}
