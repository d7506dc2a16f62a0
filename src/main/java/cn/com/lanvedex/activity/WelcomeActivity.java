/*
 * Chooses between a first-run path and a returning path at startup. After a one-second delay it
 * reads the isAdFirst flag from the "sp_name" preferences. When the flag is set, it initialises
 * the third-party SDKs, requests a client token and the splash background flag, and a second later
 * opens AdvertisementActivity. When it is unset, a privacy dialog appears: agreeing runs the same
 * setup and fills a ViewPager with four guide images. Tapping the last image opens MainActivity
 * and sets isAdFirst, so later launches skip both the dialog and the guide. Declining finishes
 * without writing anything, so the dialog shows again on the next launch.
 */
package cn.com.lanvedex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.MainActivity;
import cn.com.lanvedex.R;
import cn.com.lanvedex.app.MyApplication;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.AcTokenBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.SPUtils;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.webview.MyWebViewActivity;

import com.example.base.ResultBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.NoCodeHttpCallBack;
import com.liqi.mydialog.DialogFactory;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.DiyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//引导页面
public class WelcomeActivity extends Activity {

    /**
     * The guide pager from activity_welcome. It has no adapter until the user agrees in the
     * privacy dialog.
     */
    private ViewPager mViewPager;
    /**
     * Holds one ImageView per entry of mImageIds. It stays null until initData runs, and
     * GuideAdapter reads it, so the adapter must not be set before it is filled.
     */
    private ArrayList<ImageView> mImageViewList;

    /**
     * Guide images in page order; the array's length sets the number of pages.
     */
    private int[] mImageIds = new int[]{
            R.mipmap.start_one,
            R.mipmap.start_two,
            R.mipmap.start_three,
            R.mipmap.start_four,};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mViewPager = (ViewPager) findViewById(R.id.vp_guide);

        // The Handler is created on the main thread, so the runnable runs on the UI thread one
        // second after onCreate and may touch views and start activities.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //不是第一次启动则不再显示引导页
                boolean isADFirst = getSharedPreferences("sp_name", Context.MODE_PRIVATE).getBoolean("isAdFirst", false);

                if (isADFirst) {
                    MyApplication.getInstance().initThirdSDK();
                    getAcToken();
                    getBgColor();

                    // The ad screen opens a further second later whether or not the token and
                    // colour requests have finished; neither callback is awaited.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(WelcomeActivity.this, AdvertisementActivity.class));
                            finish();
                        }
                    }, 1000);
                } else {
                    initADDialog();
                }
            }
        }, 1000);
    }

    /**
     * 初始化Dialog
     */
    public void initADDialog() {
        DiyDialog diyDialog = DialogFactory.getDiyDialog(WelcomeActivity.this, R.layout.dialog_privacy_protocol, false, false);
        // Dims the content behind the dialog to 30%.
        diyDialog.getWindow().setDimAmount(0.3f);
        diyDialog.show();

        TextView tv_content = (TextView) diyDialog.findViewById(R.id.tv_content);
        RecyclerView rv_text = (RecyclerView) diyDialog.findViewById(R.id.rv_text);

        // RecycleAdapter shows each string as its own row; the numbering is part of the text
        // itself.
        List<String> list = new ArrayList<>();
        list.add("1.为向您提供交易相关基本功能，我们会收集使用必要的信息");
        list.add("2.基于您的授权我们可能会获取您的位置等信息 您有权拒绝或取消授权;");
        list.add("3.我们会采取业界先进的安全措施保护您的信息安全;");
        list.add("4.未经您同意，我们不会从第三方处获取、共享或向其提供您的信息;");
        list.add("5.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。");

        RecycleAdapter adapter = new RecycleAdapter(WelcomeActivity.this, list);
        LinearLayoutManager manager = new LinearLayoutManager(WelcomeActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_text.setLayoutManager(manager);
        rv_text.setAdapter(adapter);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("亲，感谢您对智慧五台山APP一直以来的信任! 我们依据最新的监管要求更新了智慧五台山APP《隐私政策》和《用户协议》特向您说明如下:");

        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            // Opens the in-app web view with a title extra and the privacy policy address from
            // SrvUrl.user_privacy.
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClass(WelcomeActivity.this, MyWebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", SrvUrl.user_privacy);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling super first keeps the default link styling; the colour is then replaced
                // with #E3BF8D and the default underline removed.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#E3BF8D"));
                ds.setUnderlineText(false);
            }
        };

        // Same as the first span, but it opens the user agreement at SrvUrl.user_protocol.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClass(WelcomeActivity.this, MyWebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", SrvUrl.user_protocol);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#E3BF8D"));
                ds.setUnderlineText(false);
            }
        };

        // Spans are placed by fixed character offsets into the sentence above, end exclusive:
        // 45–51 and 52–58, six characters each. If that sentence is edited, the clickable ranges
        // move, so the offsets must be recounted with it.
        builder.setSpan(clickableSpan, 45, 51, 0);
        builder.setSpan(clickableSpan2, 52, 58, 0);

        // LinkMovementMethod routes taps to the ClickableSpans; without it the text still renders,
        // but taps on the links do nothing.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(builder, TextView.BufferType.SPANNABLE);
        // Sets the colour drawn behind a span while it is being pressed.
        tv_content.setHighlightColor(ContextCompat.getColor(getApplicationContext(), R.color.colorfff));

        diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
            @Override
            public void viewOnClick(View view) {
                int id = view.getId();
                // Agree builds the guide pages and then runs the same SDK, token and colour steps
                // as the returning path. isAdFirst is not written here; only the last guide page
                // writes it. NoAgree just finishes the activity.
                if (id == R.id.Agree) {
                    diyDialog.dismiss();

                    initData();
                    MyApplication.getInstance().initThirdSDK();
                    getAcToken();
                    getBgColor();

                } else if (id == R.id.NoAgree) {
                    finish();
                }
            }
        });
    }

    /**
     * 获取access_token
     */
    public void getAcToken() {
        // The older screens' own client token and an earlier run's sign-in, as the older start
        // (views/SplashActivity) had them.
        new ClientTokenToBeanUtils(this).getClientToken();
        Constant.userToken = SPUtils.getString(this, "userToken", null);
        HashMap<String, Object> map = new HashMap<>();
        // Asks the token endpoint for a client-credentials token. The response is parsed with
        // NoCodeHttpCallBack, unlike the other requests in this code, which use HttpCallback or
        // MyHttpCallback.
        map.put("grant_type", "client_credentials");
        HttpHelper.ob().post(SrvUrl.Base_TOKEN_URL, map, new NoCodeHttpCallBack<AcTokenBean>() {
            @Override
            public void onSuccess(AcTokenBean bean) {
                String access_token = bean.getAccess_token();
                ShareUtils.putClientToken(WelcomeActivity.this, access_token);
                // The expiry is stored in epoch seconds: now plus 60 * 50 = 3000 s, i.e. 50
                // minutes. For example, a clock of 1,000,000 s stores 1,003,000.
                long times = System.currentTimeMillis() / 1000 + 60 * 50;
                ShareUtils.putAccessTokenTime(WelcomeActivity.this, times);
            }
        });
    }

    /**
     * 请求开机图背景色 判断是否是黑色背景
     */
    private void getBgColor() {
        HashMap<String, Object> map = new HashMap<>();
        HttpHelper.ob().post(SrvUrl.control_color, map, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                SharedPreferences.Editor editor = getSharedPreferences("bgColor", MODE_PRIVATE).edit();

                // The answer is saved as the ISBGCOLOR boolean in the "bgColor" preferences. A
                // data value of exactly "1" gives true; any other string gives false.
                if (bean.getData().equals("1")) {
                    editor.putBoolean("ISBGCOLOR", true);
                    editor.apply();
                } else {
                    editor.putBoolean("ISBGCOLOR", false);
                    editor.apply();
                }
            }
        });
    }

    /**
     * Creates one centre-cropped ImageView per guide image, in mImageIds order, and only then sets
     * the adapter, because GuideAdapter takes its page count and pages from mImageViewList.
     */
    private void initData() {
        mImageViewList = new ArrayList<>();
        for (int i = 0; i < mImageIds.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(mImageIds[i]);
            mImageViewList.add(imageView);
        }

        mViewPager.setAdapter(new GuideAdapter());
    }

    /**
     * A pager adapter over the prebuilt image views, in which each position always maps to the
     * same ImageView object.
     */
    public class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = mImageViewList.get(position);

            // Only the last page gets a click listener; with four images that is position 3. The
            // tap opens MainActivity, saves isAdFirst as true so later starts take the returning
            // path, and finishes this activity.
            if (position == mImageViewList.size() - 1) {
                imageView.setOnClickListener(v -> {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    SharedPreferences.Editor editor = getSharedPreferences("sp_name", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isAdFirst", true);
                    editor.apply();
                    finish();
                });
            }
            // The same view object is reused for its position, so destroyItem must detach it
            // before the pager instantiates that position again; a view can have only one parent.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the view itself as the key, so an identity comparison is
            // enough.
            return view == o;
        }
    }

    /**
     * A plain adapter for the dialog's statement rows, inflating one item_text row per string.
     */
    class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.MyViewHolder> {
        private Context context;
        private List<String> list;
        private View inflater;

        public RecycleAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself. The inflater
            // field only keeps the most recently inflated row.
            inflater = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
            MyViewHolder holder = new MyViewHolder(inflater);
            return holder;

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.textView.setText(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            /**
             * Looks up text_view once per row, so binding a position only sets its text.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.text_view);
            }
        }
    }
}
