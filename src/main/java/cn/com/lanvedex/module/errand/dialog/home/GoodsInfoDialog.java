/*
 * Bottom-anchored dialog, 90% of the screen tall, for describing goods. The user picks a class
 * from a four-column grid, can type free text when class id -1 is chosen, can attach an optional
 * photo, and sets a weight on a MoveProgress slider. The fields id, name, weight, other and
 * photoPath seed the views, and the listeners update them. The order button passes their values to
 * OnConfirmListener and always dismisses. The photo buttons only call OnSetPhotoListener; a
 * picture is shown through the setImage overloads, which swap the empty placeholder for the
 * preview.
 */
package cn.com.lanvedex.module.errand.dialog.home;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.adapter.home.GoodsClassAdapter;
import cn.com.lanvedex.module.errand.bean.home.ErrandClassBean;
import cn.com.lanvedex.module.errand.view.MoveProgress;

import com.bumptech.glide.Glide;
import com.example.base.tools.FileUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GoodsInfoDialog extends Dialog {

    private RecyclerView rv_goods;
    private EditText ed_goods_other;
    private MoveProgress mp_weight;
    private TextView tv_goods_weight, tv_goods_photo, tv_goods_change, tv_order;
    private LinearLayout ll_goods_photo;
    private RelativeLayout rl_goods_photo;
    private ImageView iv_goods_photo, iv_goods_cancel, iv_cancel;

    /**
     * -1 marks the class that shows ed_goods_other.
     */
    private int id;
    /**
     * Whole kilograms as a string. "" means the slider starts at 1.
     */
    private String weight;
    private String name, other;
    /**
     * A server-relative path, loaded with SrvUrl.UPLOADS_IMG as its prefix. Empty means there is
     * no photo.
     */
    private String photoPath;
    private Context context;
    private List<ErrandClassBean> data;
    private GoodsClassAdapter classAdapter;
    private OnConfirmListener onConfirmListener;
    private OnSetPhotoListener onSetPhotoListener;

    public void setOnSetPhotoListener(OnSetPhotoListener onSetPhotoListener) {
        this.onSetPhotoListener = onSetPhotoListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public GoodsInfoDialog(@NonNull Context context, List<ErrandClassBean> data, int id, String name, String weight, String other, String photoPath) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.data = data;
        this.id = id;
        this.name = name;
        this.photoPath = photoPath;
        // null or empty becomes "", so later TextUtils checks and setText calls always get a
        // string.
        this.weight = TextUtils.isEmpty(weight) ? "" : weight;
        this.other = TextUtils.isEmpty(other) ? "" : other;
    }

    /**
     * Stores the server path so confirm reports it, then shows the preview. It must run after
     * onCreate, because the views are looked up there.
     */
    public void setImage(String filePath) {
        photoPath = filePath;
        Log.e("photoPath", "" + photoPath.toString());
        Glide.with(context).load(SrvUrl.UPLOADS_IMG + photoPath).into(iv_goods_photo);
        ll_goods_photo.setVisibility(View.GONE);
        rl_goods_photo.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a picked content Uri from its local file path. Unlike the method above, the path is not
     * added to SrvUrl.UPLOADS_IMG and photoPath is left for the uploaded server path.
     */
    public void setImage(Uri uri) {

        Glide.with(context).load(FileUtil.getRealPathFromURI(context,uri)).into(iv_goods_photo);
        ll_goods_photo.setVisibility(View.GONE);
        rl_goods_photo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_info);
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 90% of the display, e.g. 2000 px gives 1800.
        wl.height = (int) (getScreenHeight(context) * 0.90f);

        window.setWindowAnimations(R.style.BottomDialog_Animation);

        window.setAttributes(wl);

        // Looked up before initView, which gives it its layout manager and adapter.
        rv_goods = findViewById(R.id.rv_goods);
        initView();
    }

    private void initView() {
        ed_goods_other = findViewById(R.id.ed_goods_other);
        tv_goods_photo = findViewById(R.id.tv_goods_photo);
        ll_goods_photo = findViewById(R.id.ll_goods_photo);
        rl_goods_photo = findViewById(R.id.rl_goods_photo);
        iv_goods_photo = findViewById(R.id.iv_goods_photo);
        iv_goods_cancel = findViewById(R.id.iv_goods_cancel);
        tv_goods_change = findViewById(R.id.tv_goods_change);
        iv_cancel = findViewById(R.id.iv_cancel);
        tv_order = findViewById(R.id.tv_order);
        mp_weight = findViewById(R.id.mp_weight);
        tv_goods_weight = findViewById(R.id.tv_goods_weight);

        // Wires the photo, remove and order buttons. The views they use were found just above.
        onClick();

        classAdapter = new GoodsClassAdapter(context, data);
        // Hands the current class id to the adapter.
        classAdapter.setId(id);
        GridLayoutManager manager = new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_goods.setLayoutManager(manager);
        rv_goods.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new GoodsClassAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View v, ErrandClassBean classBean) {
                // A tap replaces both id and name. The other field is shown only while the chosen
                // id is -1.
                id = classBean.getO2o_errand_class_id();
                name = classBean.getO2o_errand_class_name();
                if (classBean.getO2o_errand_class_id() == -1) {
                    ed_goods_other.setVisibility(View.VISIBLE);
                } else {
                    ed_goods_other.setVisibility(View.GONE);
                }
            }
        });
        // Initial visibility follows the same id -1 rule as a tap.
        if (id == -1) {
            ed_goods_other.setVisibility(View.VISIBLE);
        } else {
            ed_goods_other.setVisibility(View.GONE);
        }
        ed_goods_other.setText("" + other);
        if (!TextUtils.isEmpty(photoPath)) {
            Glide.with(context).load(SrvUrl.UPLOADS_IMG + photoPath).into(iv_goods_photo);
            ll_goods_photo.setVisibility(View.GONE);
            rl_goods_photo.setVisibility(View.VISIBLE);
        } else {
            ll_goods_photo.setVisibility(View.VISIBLE);
            rl_goods_photo.setVisibility(View.GONE);
        }
        // The slider starts at the stored weight, or at 1 when it is empty, e.g. "3" gives 3.
        mp_weight.changeProgress(Integer.parseInt(TextUtils.isEmpty(weight) ? "1" : weight));
        mp_weight.getMoveProgress(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                Log.e("changeProgress", "" + integer);
                // A reported 0 is stored as "1", so the weight sent never drops below 1. The label
                // reads, e.g., "≈5公斤" for 5.
                weight = integer == 0 ? "1" : integer + "";
                tv_goods_weight.setText("≈" + weight + "公斤");
                return null;
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void onClick() {
        tv_goods_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onSetPhotoListener.setPhotoListener(v);
            }
        });

        tv_goods_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSetPhotoListener.setPhotoListener(v);
            }
        });

        iv_goods_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets photoPath to "", so confirm then reports no photo.
                photoPath = "";
                ll_goods_photo.setVisibility(View.VISIBLE);
                rl_goods_photo.setVisibility(View.GONE);
            }
        });

        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    // The typed text is sent only when name is "其他", and otherwise other is "".
                    // This check is on the name, while the field's visibility is keyed on id -1.
                    String other = !TextUtils.isEmpty(name) && name.equals("其他") ? ed_goods_other.getText().toString() : "";
                    onConfirmListener.onConfirmListener(v, photoPath, weight, name, other, id);
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirmListener(View v, String photo, String weight, String name, String other, int id);
    }

    public interface OnSetPhotoListener {
        void setPhotoListener(View view);
    }

    /**
     * Reads the default display's heightPixels through the WindowManager system service.
     */
    public int getScreenHeight(Context context) {
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

}
