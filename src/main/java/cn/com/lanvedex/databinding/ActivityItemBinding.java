/*
 * Collects nineteen child views of the activity_item layout, whose root is a RelativeLayout, into
 * final fields. They include an AppCompatEditText, a SmartRefreshLayout, a RecyclerView, a
 * TabLayout and three plain Views. The inflate overloads build the tree and pass its root to bind.
 * bind looks up each ID in a fixed sequence and stops at the first missing one with a
 * NullPointerException naming it; otherwise it hands all nineteen references to the private
 * constructor. Field names follow the layout IDs with underscores turned into camelCase, while IDs
 * without underscores, such as EditSearch1 or tvshudu, keep their spelling.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText EditSearch1;

  @NonNull
  public final TextView Screening;

  @NonNull
  public final AppCompatTextView home;

  @NonNull
  public final SmartRefreshLayout itemPull;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout linay1;

  /**
   * An ordinary non-null view reference like the others; despite its name it never signals an
   * absent value.
   */
  @NonNull
  public final RelativeLayout none;

  @NonNull
  public final RelativeLayout peixu;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TabLayout tabview;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvshudu;

  @NonNull
  public final TextView tvzonghe;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View vvTop;

  @NonNull
  public final View vvTop2;

  @NonNull
  public final TextView xiaoliang;

  /**
   * Parameters come in the same order in which bind resolves the views, and each is stored in the
   * field of the same name.
   */
  private ActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText EditSearch1, @NonNull TextView Screening,
      @NonNull AppCompatTextView home, @NonNull SmartRefreshLayout itemPull,
      @NonNull RecyclerView itemRv, @NonNull RelativeLayout layout, @NonNull RelativeLayout linay1,
      @NonNull RelativeLayout none, @NonNull RelativeLayout peixu, @NonNull RelativeLayout rlLayout,
      @NonNull TabLayout tabview, @NonNull TextView tvBlack, @NonNull TextView tvTitle,
      @NonNull TextView tvshudu, @NonNull TextView tvzonghe, @NonNull View viewBg,
      @NonNull View vvTop, @NonNull View vvTop2, @NonNull TextView xiaoliang) {
    this.rootView = rootView;
    this.EditSearch1 = EditSearch1;
    this.Screening = Screening;
    this.home = home;
    this.itemPull = itemPull;
    this.itemRv = itemRv;
    this.layout = layout;
    this.linay1 = linay1;
    this.none = none;
    this.peixu = peixu;
    this.rlLayout = rlLayout;
    this.tabview = tabview;
    this.tvBlack = tvBlack;
    this.tvTitle = tvTitle;
    this.tvshudu = tvshudu;
    this.tvzonghe = tvzonghe;
    this.viewBg = viewBg;
    this.vvTop = vvTop;
    this.vvTop2 = vvTop2;
    this.xiaoliang = xiaoliang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root rather than parent,
    // which bind then casts.
    View root = inflater.inflate(R.layout.activity_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out of this block with id left at the failing lookup, skipping the
    // constructor call.
    missingId: {
      id = R.id.EditSearch1;
      AppCompatEditText EditSearch1 = rootView.findViewById(id);
      if (EditSearch1 == null) {
        break missingId;
      }

      id = R.id.Screening;
      TextView Screening = rootView.findViewById(id);
      if (Screening == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatTextView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.item_pull;
      SmartRefreshLayout itemPull = rootView.findViewById(id);
      if (itemPull == null) {
        break missingId;
      }

      id = R.id.item_rv;
      RecyclerView itemRv = rootView.findViewById(id);
      if (itemRv == null) {
        break missingId;
      }

      // The ID named layout refers to a child view; the root itself arrives as the rootView
      // parameter.
      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linay1;
      RelativeLayout linay1 = rootView.findViewById(id);
      if (linay1 == null) {
        break missingId;
      }

      id = R.id.none;
      RelativeLayout none = rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.peixu;
      RelativeLayout peixu = rootView.findViewById(id);
      if (peixu == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tabview;
      TabLayout tabview = rootView.findViewById(id);
      if (tabview == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvshudu;
      TextView tvshudu = rootView.findViewById(id);
      if (tvshudu == null) {
        break missingId;
      }

      id = R.id.tvzonghe;
      TextView tvzonghe = rootView.findViewById(id);
      if (tvzonghe == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vv_top;
      View vvTop = rootView.findViewById(id);
      if (vvTop == null) {
        break missingId;
      }

      id = R.id.vv_top2;
      View vvTop2 = rootView.findViewById(id);
      if (vvTop2 == null) {
        break missingId;
      }

      // Last of the nineteen checks. A missing xiaoliang is reported only when all eighteen
      // earlier views were found.
      id = R.id.xiaoliang;
      TextView xiaoliang = rootView.findViewById(id);
      if (xiaoliang == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityItemBinding((RelativeLayout) rootView, EditSearch1, Screening, home,
          itemPull, itemRv, layout, linay1, none, peixu, rlLayout, tabview, tvBlack, tvTitle,
          tvshudu, tvzonghe, viewBg, vvTop, vvTop2, xiaoliang);
    }
    // If only vv_top were absent, sixteen lookups would succeed and the seventeenth would break
    // out with id set to R.id.vv_top. Its resource name then becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
