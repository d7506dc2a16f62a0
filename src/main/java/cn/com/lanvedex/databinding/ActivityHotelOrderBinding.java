/*
 * Binds the layout R.layout.activity_hotel_order to typed view references in the same way. inflate
 * creates the view tree and passes its root to bind, which looks up each required child by ID in a
 * fixed order and hands them all to the private constructor. The first absent ID ends the lookups
 * and raises a NullPointerException carrying that ID's resource name, so a binding exists only
 * when every view was found. No nested bindings are involved; the title bar is the TitleBar widget
 * from com.hjq.bar, and the tree also holds a WebView.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

/**
 * Instances hold final references into one view tree, so keeping the binding also keeps that whole
 * tree, WebView included, reachable.
 */
public final class ActivityHotelOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText edPersonName;

  @NonNull
  public final EditText edPersonPhone;

  @NonNull
  public final ImageView ivKfDh;

  @NonNull
  public final ImageView ivTicketMoreAdd;

  @NonNull
  public final ImageView ivTicketMoreDel;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final RelativeLayout rvBottomBj;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBlSj;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvJdCw;

  @NonNull
  public final TextView tvJdRs;

  @NonNull
  public final TextView tvJw;

  @NonNull
  public final TextView tvLkSj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvRzSj;

  @NonNull
  public final TextView tvTicketMoreNum;

  @NonNull
  public final TextView tvYdXy;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after every lookup has succeeded, so the values are stored without
   * further checks.
   */
  private ActivityHotelOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull EditText edPersonName, @NonNull EditText edPersonPhone, @NonNull ImageView ivKfDh,
      @NonNull ImageView ivTicketMoreAdd, @NonNull ImageView ivTicketMoreDel,
      @NonNull LinearLayout llPriceDetail, @NonNull RelativeLayout rvBottomBj,
      @NonNull TitleBar titleBar, @NonNull TextView tvBlSj, @NonNull TextView tvConfirm,
      @NonNull TextView tvFh, @NonNull TextView tvJdCw, @NonNull TextView tvJdRs,
      @NonNull TextView tvJw, @NonNull TextView tvLkSj, @NonNull TextView tvPrice,
      @NonNull TextView tvRoomType, @NonNull TextView tvRzSj, @NonNull TextView tvTicketMoreNum,
      @NonNull TextView tvYdXy, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.edPersonName = edPersonName;
    this.edPersonPhone = edPersonPhone;
    this.ivKfDh = ivKfDh;
    this.ivTicketMoreAdd = ivTicketMoreAdd;
    this.ivTicketMoreDel = ivTicketMoreDel;
    this.llPriceDetail = llPriceDetail;
    this.rvBottomBj = rvBottomBj;
    this.titleBar = titleBar;
    this.tvBlSj = tvBlSj;
    this.tvConfirm = tvConfirm;
    this.tvFh = tvFh;
    this.tvJdCw = tvJdCw;
    this.tvJdRs = tvJdRs;
    this.tvJw = tvJw;
    this.tvLkSj = tvLkSj;
    this.tvPrice = tvPrice;
    this.tvRoomType = tvRoomType;
    this.tvRzSj = tvRzSj;
    this.tvTicketMoreNum = tvTicketMoreNum;
    this.tvYdXy = tvYdXy;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotel_order, parent, false);
    // Attaching comes before bind, so if bind throws, the view stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id at the first missing view. For
    // example, if only tv_price is absent, id equals R.id.tv_price at the break, and tv_room_type
    // and the lookups after it never run.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.ed_person_name;
      EditText edPersonName = rootView.findViewById(id);
      if (edPersonName == null) {
        break missingId;
      }

      id = R.id.ed_person_phone;
      EditText edPersonPhone = rootView.findViewById(id);
      if (edPersonPhone == null) {
        break missingId;
      }

      id = R.id.iv_kf_dh;
      ImageView ivKfDh = rootView.findViewById(id);
      if (ivKfDh == null) {
        break missingId;
      }

      id = R.id.iv_ticket_more_add;
      ImageView ivTicketMoreAdd = rootView.findViewById(id);
      if (ivTicketMoreAdd == null) {
        break missingId;
      }

      id = R.id.iv_ticket_more_del;
      ImageView ivTicketMoreDel = rootView.findViewById(id);
      if (ivTicketMoreDel == null) {
        break missingId;
      }

      id = R.id.ll_price_detail;
      LinearLayout llPriceDetail = rootView.findViewById(id);
      if (llPriceDetail == null) {
        break missingId;
      }

      id = R.id.rv_bottom_bj;
      RelativeLayout rvBottomBj = rootView.findViewById(id);
      if (rvBottomBj == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A view of another class under title_bar fails the implicit cast to TitleBar with
      // ClassCastException, not with the missing-ID exception.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bl_sj;
      TextView tvBlSj = rootView.findViewById(id);
      if (tvBlSj == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fh;
      TextView tvFh = rootView.findViewById(id);
      if (tvFh == null) {
        break missingId;
      }

      id = R.id.tv_jd_cw;
      TextView tvJdCw = rootView.findViewById(id);
      if (tvJdCw == null) {
        break missingId;
      }

      id = R.id.tv_jd_rs;
      TextView tvJdRs = rootView.findViewById(id);
      if (tvJdRs == null) {
        break missingId;
      }

      id = R.id.tv_jw;
      TextView tvJw = rootView.findViewById(id);
      if (tvJw == null) {
        break missingId;
      }

      id = R.id.tv_lk_sj;
      TextView tvLkSj = rootView.findViewById(id);
      if (tvLkSj == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_rz_sj;
      TextView tvRzSj = rootView.findViewById(id);
      if (tvRzSj == null) {
        break missingId;
      }

      id = R.id.tv_ticket_more_num;
      TextView tvTicketMoreNum = rootView.findViewById(id);
      if (tvTicketMoreNum == null) {
        break missingId;
      }

      id = R.id.tv_yd_xy;
      TextView tvYdXy = rootView.findViewById(id);
      if (tvYdXy == null) {
        break missingId;
      }

      id = R.id.webView;
      // Last lookup: a layout without a WebView under this ID cannot be bound at all.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after all children were found. The
      // arguments follow constructor order, where a swap between neighbouring TextView parameters
      // would still compile.
      return new ActivityHotelOrderBinding((LinearLayout) rootView, cbAgreement, edPersonName,
          edPersonPhone, ivKfDh, ivTicketMoreAdd, ivTicketMoreDel, llPriceDetail, rvBottomBj,
          titleBar, tvBlSj, tvConfirm, tvFh, tvJdCw, tvJdRs, tvJw, tvLkSj, tvPrice, tvRoomType,
          tvRzSj, tvTicketMoreNum, tvYdXy, webView);
    }
    // Reached only via a break; it converts the stored numeric ID into its package:type/entry
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
