/*
 * Binds the views of the fragment_mine layout to typed final fields so callers can use them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or hands an already inflated root straight to bind.
 * bind looks up each required view by id in a fixed order. On the first one it cannot find, it
 * throws with that id's resource name rather than return a partly filled binding. The root must be
 * a LinearLayout, and it serves both as the root and as the container field.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup, so it cannot
   * be missing once that cast succeeds.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout enterprise;

  @NonNull
  public final FrameLayout frameLayoutCar;

  @NonNull
  public final ImageView ivClz;

  @NonNull
  public final ImageView ivDhx;

  @NonNull
  public final ImageView ivDzf;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivTkd;

  @NonNull
  public final ImageView ivXxCount;

  @NonNull
  public final RelativeLayout loginView;

  @NonNull
  public final RelativeLayout lookAllOrders;

  @NonNull
  public final ImageView messageCenter;

  @NonNull
  public final RelativeLayout myAnswerQuesion;

  @NonNull
  public final RelativeLayout myCollect;

  @NonNull
  public final RelativeLayout myDiscountCoupon;

  @NonNull
  public final RelativeLayout readComment;

  @NonNull
  public final RelativeLayout readPay;

  @NonNull
  public final RelativeLayout refundOrder;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlvGywm;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvClz;

  @NonNull
  public final TextView tvDhx;

  @NonNull
  public final TextView tvDzf;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTkd;

  @NonNull
  public final RelativeLayout usefulOrder;

  @NonNull
  public final View viewWdLine;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * checks nothing itself, relying on bind to have rejected every null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardView,
      @NonNull LinearLayout container, @NonNull RelativeLayout enterprise,
      @NonNull FrameLayout frameLayoutCar, @NonNull ImageView ivClz, @NonNull ImageView ivDhx,
      @NonNull ImageView ivDzf, @NonNull RoundedImageView ivHead, @NonNull ImageView ivTkd,
      @NonNull ImageView ivXxCount, @NonNull RelativeLayout loginView,
      @NonNull RelativeLayout lookAllOrders, @NonNull ImageView messageCenter,
      @NonNull RelativeLayout myAnswerQuesion, @NonNull RelativeLayout myCollect,
      @NonNull RelativeLayout myDiscountCoupon, @NonNull RelativeLayout readComment,
      @NonNull RelativeLayout readPay, @NonNull RelativeLayout refundOrder,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlvGywm,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout setting, @NonNull View topView,
      @NonNull TextView tvClz, @NonNull TextView tvDhx, @NonNull TextView tvDzf,
      @NonNull TextView tvNickName, @NonNull TextView tvTkd, @NonNull RelativeLayout usefulOrder,
      @NonNull View viewWdLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.enterprise = enterprise;
    this.frameLayoutCar = frameLayoutCar;
    this.ivClz = ivClz;
    this.ivDhx = ivDhx;
    this.ivDzf = ivDzf;
    this.ivHead = ivHead;
    this.ivTkd = ivTkd;
    this.ivXxCount = ivXxCount;
    this.loginView = loginView;
    this.lookAllOrders = lookAllOrders;
    this.messageCenter = messageCenter;
    this.myAnswerQuesion = myAnswerQuesion;
    this.myCollect = myCollect;
    this.myDiscountCoupon = myDiscountCoupon;
    this.readComment = readComment;
    this.readPay = readPay;
    this.refundOrder = refundOrder;
    this.rlMessage = rlMessage;
    this.rlvGywm = rlvGywm;
    this.scrollView = scrollView;
    this.setting = setting;
    this.topView = topView;
    this.tvClz = tvClz;
    this.tvDhx = tvDhx;
    this.tvDzf = tvDzf;
    this.tvNickName = tvNickName;
    this.tvTkd = tvTkd;
    this.usefulOrder = usefulOrder;
    this.viewWdLine = viewWdLine;
  }

  /**
   * Returns the root bind received, typed as LinearLayout. If the binding was inflated with
   * attachToParent false, the caller must add this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The root gets no layout params from a
   * parent and stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_mine, optionally adds the root to parent, then binds it. When attachToParent
   * is true and bind then throws, the view has already been added to parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that is already inflated and returns a binding whose fields are all non-null. Any
   * required id absent from rootView's subtree stops the walk and throws. A view found under an id
   * but of another class makes its cast throw ClassCastException instead.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets a failed lookup jump straight to the throw below, with id still
    // holding the id that failed. For example, if card_view exists but enterprise does not, id
    // equals R.id.enterprise at the break, and the message names enterprise.
    missingId: {
      id = R.id.card_view;
      // findViewById searches rootView and all its descendants. The cast assumes card_view is a
      // FrameLayout or a subclass.
      FrameLayout cardView = (FrameLayout) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // No lookup here: the root itself is the container. This cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.enterprise;
      RelativeLayout enterprise = (RelativeLayout) rootView.findViewById(id);
      if (enterprise == null) {
        break missingId;
      }

      id = R.id.frame_layout_car;
      FrameLayout frameLayoutCar = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutCar == null) {
        break missingId;
      }

      id = R.id.iv_clz;
      ImageView ivClz = (ImageView) rootView.findViewById(id);
      if (ivClz == null) {
        break missingId;
      }

      id = R.id.iv_dhx;
      ImageView ivDhx = (ImageView) rootView.findViewById(id);
      if (ivDhx == null) {
        break missingId;
      }

      id = R.id.iv_dzf;
      ImageView ivDzf = (ImageView) rootView.findViewById(id);
      if (ivDzf == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_tkd;
      ImageView ivTkd = (ImageView) rootView.findViewById(id);
      if (ivTkd == null) {
        break missingId;
      }

      id = R.id.iv_xx_count;
      ImageView ivXxCount = (ImageView) rootView.findViewById(id);
      if (ivXxCount == null) {
        break missingId;
      }

      id = R.id.loginView;
      RelativeLayout loginView = (RelativeLayout) rootView.findViewById(id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.lookAllOrders;
      RelativeLayout lookAllOrders = (RelativeLayout) rootView.findViewById(id);
      if (lookAllOrders == null) {
        break missingId;
      }

      id = R.id.messageCenter;
      ImageView messageCenter = (ImageView) rootView.findViewById(id);
      if (messageCenter == null) {
        break missingId;
      }

      id = R.id.myAnswerQuesion;
      RelativeLayout myAnswerQuesion = (RelativeLayout) rootView.findViewById(id);
      if (myAnswerQuesion == null) {
        break missingId;
      }

      id = R.id.myCollect;
      RelativeLayout myCollect = (RelativeLayout) rootView.findViewById(id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.myDiscountCoupon;
      RelativeLayout myDiscountCoupon = (RelativeLayout) rootView.findViewById(id);
      if (myDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.readComment;
      RelativeLayout readComment = (RelativeLayout) rootView.findViewById(id);
      if (readComment == null) {
        break missingId;
      }

      id = R.id.readPay;
      RelativeLayout readPay = (RelativeLayout) rootView.findViewById(id);
      if (readPay == null) {
        break missingId;
      }

      id = R.id.refundOrder;
      RelativeLayout refundOrder = (RelativeLayout) rootView.findViewById(id);
      if (refundOrder == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = (RelativeLayout) rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rlv_gywm;
      RelativeLayout rlvGywm = (RelativeLayout) rootView.findViewById(id);
      if (rlvGywm == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting;
      RelativeLayout setting = (RelativeLayout) rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.top_view;
      // No cast, since topView is typed as a plain View, so only its presence is checked.
      // view_wd_line further down is handled the same way.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_clz;
      TextView tvClz = (TextView) rootView.findViewById(id);
      if (tvClz == null) {
        break missingId;
      }

      id = R.id.tv_dhx;
      TextView tvDhx = (TextView) rootView.findViewById(id);
      if (tvDhx == null) {
        break missingId;
      }

      id = R.id.tv_dzf;
      TextView tvDzf = (TextView) rootView.findViewById(id);
      if (tvDzf == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_tkd;
      TextView tvTkd = (TextView) rootView.findViewById(id);
      if (tvTkd == null) {
        break missingId;
      }

      id = R.id.useful_order;
      RelativeLayout usefulOrder = (RelativeLayout) rootView.findViewById(id);
      if (usefulOrder == null) {
        break missingId;
      }

      id = R.id.view_wd_line;
      View viewWdLine = rootView.findViewById(id);
      if (viewWdLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout again for
      // rootView; the earlier cast for container already proved it safe.
      return new FragmentMineBinding((LinearLayout) rootView, cardView, container, enterprise,
          frameLayoutCar, ivClz, ivDhx, ivDzf, ivHead, ivTkd, ivXxCount, loginView, lookAllOrders,
          messageCenter, myAnswerQuesion, myCollect, myDiscountCoupon, readComment, readPay,
          refundOrder, rlMessage, rlvGywm, scrollView, setting, topView, tvClz, tvDhx, tvDzf,
          tvNickName, tvTkd, usefulOrder, viewWdLine);
    }
    // getResourceName turns the failing numeric id into its full name, of the form
    // package:id/entry, so the message is readable. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
