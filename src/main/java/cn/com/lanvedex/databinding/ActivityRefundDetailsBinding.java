/*
 * Holds typed references to the views of the refund-details layout so callers do not repeat
 * lookups. Both inflate overloads build the tree from R.layout.activity_refund_details and pass
 * its root to bind. bind finds each of the 32 required views by id under that root and throws a
 * NullPointerException naming the first id it cannot find. Only bind creates instances, through
 * the private constructor, so every field of a returned object holds a view that was found, and
 * getRoot returns the root bind was given, which must be a RelativeLayout.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityRefundDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object passed to bind. It is exposed only through getRoot and
   * typed as RelativeLayout because bind casts it to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and every public field below are set once in the constructor from a lookup that
   * bind has already checked for null, so callers can use them without a null test.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final RelativeLayout RelativeLayout2;

  @NonNull
  public final RelativeLayout RelativeLayout3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView refundAmount;

  /**
   * This class sets no adapter or layout manager on the two RecyclerView fields; it only locates
   * them.
   */
  @NonNull
  public final RecyclerView rvGoodsInfo;

  @NonNull
  public final RecyclerView rvReasonInfoRefund;

  @NonNull
  public final TextView storeName;

  /**
   * bind assigns the view found under R.id.title_bar to this TitleBar type, so a view of another
   * class under that id fails with a ClassCastException at lookup.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQxTk;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundAccount;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvTake1;

  @NonNull
  public final TextView tvTake2;

  @NonNull
  public final TextView tvTake3;

  @NonNull
  public final TextView tvTake4;

  @NonNull
  public final TextView tvTherr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTuikuan;

  @NonNull
  public final TextView tvaa;

  @NonNull
  public final TextView tvbb;

  /**
   * Instances come only from bind. The constructor stores each argument unchanged and runs no
   * checks of its own, relying on bind to pass only views it has found.
   */
  private ActivityRefundDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull RelativeLayout RelativeLayout2,
      @NonNull RelativeLayout RelativeLayout3, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull TextView refundAmount,
      @NonNull RecyclerView rvGoodsInfo, @NonNull RecyclerView rvReasonInfoRefund,
      @NonNull TextView storeName, @NonNull TitleBar titleBar, @NonNull TextView tvAccount,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvQxTk,
      @NonNull TextView tvRefund, @NonNull TextView tvRefundAccount,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvTake1, @NonNull TextView tvTake2,
      @NonNull TextView tvTake3, @NonNull TextView tvTake4, @NonNull TextView tvTherr,
      @NonNull TextView tvTime, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTuikuan, @NonNull TextView tvaa, @NonNull TextView tvbb) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.RelativeLayout2 = RelativeLayout2;
    this.RelativeLayout3 = RelativeLayout3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.refundAmount = refundAmount;
    this.rvGoodsInfo = rvGoodsInfo;
    this.rvReasonInfoRefund = rvReasonInfoRefund;
    this.storeName = storeName;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvQxTk = tvQxTk;
    this.tvRefund = tvRefund;
    this.tvRefundAccount = tvRefundAccount;
    this.tvRefundMoney = tvRefundMoney;
    this.tvTake1 = tvTake1;
    this.tvTake2 = tvTake2;
    this.tvTake3 = tvTake3;
    this.tvTake4 = tvTake4;
    this.tvTherr = tvTherr;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTuikuan = tvTuikuan;
    this.tvaa = tvaa;
    this.tvbb = tvbb;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * Use the three-argument overload when those params matter.
   */
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the inflater build the root's layout params from that
   * container's type, while false keeps the root detached. The root is then added by hand only
   * when attachToParent is true, so parent must be non-null in that case or addView throws a
   * NullPointerException. In both cases bind runs on the new root.
   */
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree already holds this layout, not only one created by inflate.
   */
  @NonNull
  public static ActivityRefundDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The order of the checks decides which id is reported. If both RelativeLayout1 and tvbb are
    // absent, only RelativeLayout1's name reaches the message, because its check runs first and
    // nothing after it is looked up.
    missingId: {
      id = R.id.RelativeLayout1;
      // findViewById searches rootView and all its descendants. Its generic result is cast to the
      // declared type on assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of breaking out.
      RelativeLayout RelativeLayout1 = rootView.findViewById(id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.RelativeLayout2;
      RelativeLayout RelativeLayout2 = rootView.findViewById(id);
      if (RelativeLayout2 == null) {
        break missingId;
      }

      id = R.id.RelativeLayout3;
      RelativeLayout RelativeLayout3 = rootView.findViewById(id);
      if (RelativeLayout3 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      TextView refundAmount = rootView.findViewById(id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.rv_goods_info;
      RecyclerView rvGoodsInfo = rootView.findViewById(id);
      if (rvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.rv_reason_info_refund;
      RecyclerView rvReasonInfoRefund = rootView.findViewById(id);
      if (rvReasonInfoRefund == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qx_tk;
      TextView tvQxTk = rootView.findViewById(id);
      if (tvQxTk == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_account;
      TextView tvRefundAccount = rootView.findViewById(id);
      if (tvRefundAccount == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = rootView.findViewById(id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_take_1;
      TextView tvTake1 = rootView.findViewById(id);
      if (tvTake1 == null) {
        break missingId;
      }

      id = R.id.tv_take_2;
      TextView tvTake2 = rootView.findViewById(id);
      if (tvTake2 == null) {
        break missingId;
      }

      id = R.id.tv_take_3;
      TextView tvTake3 = rootView.findViewById(id);
      if (tvTake3 == null) {
        break missingId;
      }

      id = R.id.tv_take_4;
      TextView tvTake4 = rootView.findViewById(id);
      if (tvTake4 == null) {
        break missingId;
      }

      id = R.id.tv_therr;
      TextView tvTherr = rootView.findViewById(id);
      if (tvTherr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_tuikuan;
      TextView tvTuikuan = rootView.findViewById(id);
      if (tvTuikuan == null) {
        break missingId;
      }

      id = R.id.tvaa;
      TextView tvaa = rootView.findViewById(id);
      if (tvaa == null) {
        break missingId;
      }

      id = R.id.tvbb;
      TextView tvbb = rootView.findViewById(id);
      if (tvbb == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast of rootView to RelativeLayout happens
      // only here, so a root of another class can pass every lookup and still fail with a
      // ClassCastException.
      return new ActivityRefundDetailsBinding((RelativeLayout) rootView, RelativeLayout1,
          RelativeLayout2, RelativeLayout3, image1, image2, image3, refundAmount, rvGoodsInfo,
          rvReasonInfoRefund, storeName, titleBar, tvAccount, tvDesc, tvDesc2, tvDesc3, tvMoney,
          tvName, tvQxTk, tvRefund, tvRefundAccount, tvRefundMoney, tvTake1, tvTake2, tvTake3,
          tvTake4, tvTherr, tvTime, tvTime2, tvTime3, tvTuikuan, tvaa, tvbb);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/tv_time2 when that view is missing. The message then points at the layout entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
