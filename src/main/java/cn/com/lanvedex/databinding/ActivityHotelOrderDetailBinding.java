/*
 * Binds the views of the activity_hotel_order_detail layout to typed final fields, so callers
 * reach each view without looking it up again. Both inflate overloads end in bind, and a caller
 * holding an already inflated root can call bind directly. bind looks up 28 IDs under the root in
 * a fixed order and stops at the first one it cannot find, reporting that ID's resource name. Only
 * when every lookup succeeds does it call the private constructor, so each instance refers to one
 * complete view tree.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityHotelOrderDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot, which returns
   * it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and ivLjZf, ivQsTk and ivQxDd are TextViews even though they sit among the image views;
   * bind assigns the found view to a TextView variable, so the layout must hold a TextView under
   * each of these IDs or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivGm;

  @NonNull
  public final ImageView ivHotelTb;

  @NonNull
  public final TextView ivLjZf;

  @NonNull
  public final TextView ivQsTk;

  @NonNull
  public final TextView ivQxDd;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout lineDbButton;

  /**
   * The binding only holds this list; it sets neither an adapter nor a layout manager, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView rvDdMx;

  /**
   * Title bar widget from the com.hjq.bar library.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDdBh;

  @NonNull
  public final TextView tvDdZj;

  @NonNull
  public final TextView tvDdZt;

  @NonNull
  public final TextView tvDhdd;

  @NonNull
  public final TextView tvHotelAdress;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvHotelPhone;

  @NonNull
  public final TextView tvJdDh;

  @NonNull
  public final TextView tvNameInfo;

  @NonNull
  public final TextView tvOrderMs;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPhoneInfo;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvRzR;

  @NonNull
  public final TextView tvRzTime;

  @NonNull
  public final TextView tvXdSj;

  @NonNull
  public final TextView tvZfFs;

  private ActivityHotelOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivGm,
      @NonNull ImageView ivHotelTb, @NonNull TextView ivLjZf, @NonNull TextView ivQsTk,
      @NonNull TextView ivQxDd, @NonNull ImageView ivState, @NonNull LinearLayout lineDbButton,
      @NonNull RecyclerView rvDdMx, @NonNull TitleBar titleBar, @NonNull TextView tvDdBh,
      @NonNull TextView tvDdZj, @NonNull TextView tvDdZt, @NonNull TextView tvDhdd,
      @NonNull TextView tvHotelAdress, @NonNull TextView tvHotelName, @NonNull TextView tvHotelPhone,
      @NonNull TextView tvJdDh, @NonNull TextView tvNameInfo, @NonNull TextView tvOrderMs,
      @NonNull TextView tvOrderState, @NonNull TextView tvPhoneInfo, @NonNull TextView tvPj,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomType, @NonNull TextView tvRzR,
      @NonNull TextView tvRzTime, @NonNull TextView tvXdSj, @NonNull TextView tvZfFs) {
    this.rootView = rootView;
    this.ivGm = ivGm;
    this.ivHotelTb = ivHotelTb;
    this.ivLjZf = ivLjZf;
    this.ivQsTk = ivQsTk;
    this.ivQxDd = ivQxDd;
    this.ivState = ivState;
    this.lineDbButton = lineDbButton;
    this.rvDdMx = rvDdMx;
    this.titleBar = titleBar;
    this.tvDdBh = tvDdBh;
    this.tvDdZj = tvDdZj;
    this.tvDdZt = tvDdZt;
    this.tvDhdd = tvDhdd;
    this.tvHotelAdress = tvHotelAdress;
    this.tvHotelName = tvHotelName;
    this.tvHotelPhone = tvHotelPhone;
    this.tvJdDh = tvJdDh;
    this.tvNameInfo = tvNameInfo;
    this.tvOrderMs = tvOrderMs;
    this.tvOrderState = tvOrderState;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvPj = tvPj;
    this.tvRoomName = tvRoomName;
    this.tvRoomType = tvRoomType;
    this.tvRzR = tvRzR;
    this.tvRzTime = tvRzTime;
    this.tvXdSj = tvXdSj;
    this.tvZfFs = tvZfFs;
  }

  /**
   * Returns the same view that bind received, typed as RelativeLayout; this is the view a caller
   * places on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root that need a parent to resolve against are not
   * applied, and the root comes back detached.
   */
  @NonNull
  public static ActivityHotelOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here: the parent, when given, only supplies LayoutParams,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_hotel_order_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here; the
      // root is also added before bind runs, so if bind then throws, the root stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below; only a run with no break reaches the constructor.
    missingId: {
      id = R.id.iv_gm;
      // findViewById searches rootView and all its descendants; its generic return is assigned to
      // TextView, so a view of another type under this ID throws ClassCastException instead of
      // breaking out.
      TextView ivGm = rootView.findViewById(id);
      if (ivGm == null) {
        break missingId;
      }

      id = R.id.iv_hotel_tb;
      ImageView ivHotelTb = rootView.findViewById(id);
      if (ivHotelTb == null) {
        break missingId;
      }

      id = R.id.iv_lj_zf;
      TextView ivLjZf = rootView.findViewById(id);
      if (ivLjZf == null) {
        break missingId;
      }

      id = R.id.iv_qs_tk;
      TextView ivQsTk = rootView.findViewById(id);
      if (ivQsTk == null) {
        break missingId;
      }

      id = R.id.iv_qx_dd;
      TextView ivQxDd = rootView.findViewById(id);
      if (ivQxDd == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.line_db_button;
      LinearLayout lineDbButton = rootView.findViewById(id);
      if (lineDbButton == null) {
        break missingId;
      }

      id = R.id.rv_dd_mx;
      RecyclerView rvDdMx = rootView.findViewById(id);
      if (rvDdMx == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_dd_bh;
      TextView tvDdBh = rootView.findViewById(id);
      if (tvDdBh == null) {
        break missingId;
      }

      id = R.id.tv_dd_zj;
      TextView tvDdZj = rootView.findViewById(id);
      if (tvDdZj == null) {
        break missingId;
      }

      id = R.id.tv_dd_zt;
      TextView tvDdZt = rootView.findViewById(id);
      if (tvDdZt == null) {
        break missingId;
      }

      id = R.id.tv_dhdd;
      TextView tvDhdd = rootView.findViewById(id);
      if (tvDhdd == null) {
        break missingId;
      }

      id = R.id.tv_hotel_adress;
      TextView tvHotelAdress = rootView.findViewById(id);
      if (tvHotelAdress == null) {
        break missingId;
      }

      id = R.id.tv_hotel_name;
      TextView tvHotelName = rootView.findViewById(id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_hotel_phone;
      TextView tvHotelPhone = rootView.findViewById(id);
      if (tvHotelPhone == null) {
        break missingId;
      }

      id = R.id.tv_jd_dh;
      TextView tvJdDh = rootView.findViewById(id);
      if (tvJdDh == null) {
        break missingId;
      }

      id = R.id.tv_name_info;
      TextView tvNameInfo = rootView.findViewById(id);
      if (tvNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_ms;
      TextView tvOrderMs = rootView.findViewById(id);
      if (tvOrderMs == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_phone_info;
      TextView tvPhoneInfo = rootView.findViewById(id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_pj;
      TextView tvPj = rootView.findViewById(id);
      if (tvPj == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_rz_r;
      TextView tvRzR = rootView.findViewById(id);
      if (tvRzR == null) {
        break missingId;
      }

      id = R.id.tv_rz_time;
      TextView tvRzTime = rootView.findViewById(id);
      if (tvRzTime == null) {
        break missingId;
      }

      id = R.id.tv_xd_sj;
      TextView tvXdSj = rootView.findViewById(id);
      if (tvXdSj == null) {
        break missingId;
      }

      id = R.id.tv_zf_fs;
      TextView tvZfFs = rootView.findViewById(id);
      if (tvZfFs == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; bind receives a plain View, so any other root
      // type fails this cast only after all 28 lookups have passed.
      return new ActivityHotelOrderDetailBinding((RelativeLayout) rootView, ivGm, ivHotelTb,
          ivLjZf, ivQsTk, ivQxDd, ivState, lineDbButton, rvDdMx, titleBar, tvDdBh, tvDdZj, tvDdZt,
          tvDhdd, tvHotelAdress, tvHotelName, tvHotelPhone, tvJdDh, tvNameInfo, tvOrderMs,
          tvOrderState, tvPhoneInfo, tvPj, tvRoomName, tvRoomType, tvRzR, tvRzTime, tvXdSj, tvZfFs);
    }
    // Turns the int ID into its full resource name; for example, if tv_pj is absent, the message
    // ends in cn.com.lanvedex:id/tv_pj, since R comes from that package.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException so the failure reports a required view that was not found,
    // naming the first such ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
