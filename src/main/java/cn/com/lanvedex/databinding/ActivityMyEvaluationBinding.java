/*
 * Gives typed access to the activity_my_evaluation layout: a rounded header image, name and phone
 * text views, a TabLayout, a TitleBar and a ViewPager. The inflate overloads create the tree and
 * pass it to bind. bind checks the six ids in order and throws on the first missing one. A
 * returned instance therefore always holds six non-null children plus the root. Unlike the coupon
 * and question screens, the pager here is the original ViewPager class, so callers need that
 * widget's adapter API rather than ViewPager2's.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.lanvedex.R;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMyEvaluationBinding implements ViewBinding {
  /**
   * Private and returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches the layout id Header exactly, capital H included, because bind looks it
   * up as R.id.Header.
   */
  @NonNull
  public final RoundedImageView Header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This is an androidx.viewpager ViewPager, not a ViewPager2, so code written for ViewPager2 will
   * not compile against this field.
   */
  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private ActivityMyEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView Header, @NonNull TextView name, @NonNull TextView phone,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.Header = Header;
    this.name = name;
    this.phone = phone;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the inflated root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_my_evaluation, parent, false);
    if (attachToParent) {
      // This attach step runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEvaluationBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Checks run in this order; if Header and vp_content are both absent, only Header is
      // reported.
      id = R.id.Header;
      // The found view is cast to RoundedImageView; a different class with this id throws
      // ClassCastException.
      RoundedImageView Header = rootView.findViewById(id);
      if (Header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivityMyEvaluationBinding((LinearLayout) rootView, Header, name, phone,
          tabLayout, titleBar, vpContent);
    }
    // id holds the failed lookup's value, which getResourceName turns into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
