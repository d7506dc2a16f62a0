/*
 * Wraps one item_shop view tree, giving typed, final references to its LinearLayout root and ten
 * descendant views so callers skip repeated findViewById calls. Both inflate overloads build the
 * tree and pass it to bind, which resolves every required id once and only then calls the private
 * constructor; bind also works on a tree inflated elsewhere.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daijinjue;

  /**
   * Not found by id: bind assigns the root itself cast to LinearLayout, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linea;

  @NonNull
  public final RelativeLayout llZw;

  @NonNull
  public final RelativeLayout rlMk;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvdate;

  @NonNull
  public final TextView tvlimit;

  @NonNull
  public final TextView tvlingqu;

  @NonNull
  public final TextView tvmoney;

  private ItemShopBinding(@NonNull LinearLayout rootView, @NonNull TextView daijinjue,
      @NonNull LinearLayout linea, @NonNull RelativeLayout llZw, @NonNull RelativeLayout rlMk,
      @NonNull TextView tv, @NonNull TextView tvTitle, @NonNull TextView tvdate,
      @NonNull TextView tvlimit, @NonNull TextView tvlingqu, @NonNull TextView tvmoney) {
    this.rootView = rootView;
    this.daijinjue = daijinjue;
    this.linea = linea;
    this.llZw = llZw;
    this.rlMk = rlMk;
    this.tv = tv;
    this.tvTitle = tvTitle;
    this.tvdate = tvdate;
    this.tvlimit = tvlimit;
    this.tvlingqu = tvlingqu;
    this.tvmoney = tvmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attachToRoot false, so the root gets layout params
   * built for that parent yet stays detached; it is added only when attachToParent is true.
   */
  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order written and throws NullPointerException for the first one absent; if
   * both tvdate and tvmoney are missing, the message names tvdate.
   */
  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.daijinjue;
      TextView daijinjue = rootView.findViewById(id);
      if (daijinjue == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException, but only after
      // daijinjue has been found.
      LinearLayout linea = (LinearLayout) rootView;

      id = R.id.ll_zw;
      RelativeLayout llZw = rootView.findViewById(id);
      if (llZw == null) {
        break missingId;
      }

      id = R.id.rl_mk;
      RelativeLayout rlMk = rootView.findViewById(id);
      if (rlMk == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvdate;
      TextView tvdate = rootView.findViewById(id);
      if (tvdate == null) {
        break missingId;
      }

      id = R.id.tvlimit;
      TextView tvlimit = rootView.findViewById(id);
      if (tvlimit == null) {
        break missingId;
      }

      id = R.id.tvlingqu;
      TextView tvlingqu = rootView.findViewById(id);
      if (tvlingqu == null) {
        break missingId;
      }

      id = R.id.tvmoney;
      TextView tvmoney = rootView.findViewById(id);
      if (tvmoney == null) {
        break missingId;
      }

      return new ItemShopBinding((LinearLayout) rootView, daijinjue, linea, llZw, rlMk, tv, tvTitle,
          tvdate, tvlimit, tvlingqu, tvmoney);
    }
    // id still holds the value set just before the break, so getResourceName yields the missing
    // view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
