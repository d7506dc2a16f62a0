/*
 * Holds typed references to the eighteen id-bearing views of the activity_tack_vouche layout, so
 * callers read them as fields instead of searching the tree themselves. A caller gets an instance
 * from inflate, which builds the tree from that layout and passes its root to bind, or from bind
 * alone when the tree already exists. bind looks up each id beneath the root in a fixed order and
 * constructs the object only when every lookup succeeds. Otherwise it throws, so a returned
 * binding never holds a null field.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTackVoucheBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and used by bind as the starting point of every
   * lookup; bind casts it to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final RelativeLayout none;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final RecyclerView redrv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ActivityTackVoucheBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull RelativeLayout none, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull RecyclerView redrv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView text,
      @NonNull TitleBar titleBar, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.image = image;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.none = none;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.redrv = redrv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.text = text;
    this.titleBar = titleBar;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTackVoucheBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes produce no parent-specific LayoutParams
    // and the view is attached nowhere; use the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTackVoucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attaching. Passing true would
    // make inflate return the parent, and bind would then search from the parent instead of this
    // layout's root. A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_tack_vouche, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTackVoucheBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this sequence, so when several views are absent only the earliest is
    // reported; with layout2 and num3 both missing, the message names layout2.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.none;
      RelativeLayout none = rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.redrv;
      RecyclerView redrv = rootView.findViewById(id);
      if (redrv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed, and it throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityTackVoucheBinding((LinearLayout) rootView, image, layout1, layout2,
          layout3, name1, name2, name3, none, num1, num2, num3, redrv, smartRefreshLayout, text,
          titleBar, view1, view2, view3);
    }
    // getResourceName yields the package:type/entry form, so a missing name2 is reported as
    // cn.com.lanvedex:id/name2 after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
