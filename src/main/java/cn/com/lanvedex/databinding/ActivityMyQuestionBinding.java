/*
 * Gives typed access to the activity_my_question layout: a TabLayout, a TitleBar and a ViewPager2
 * under a LinearLayout root. The inflate overloads build the tree and delegate to bind, and bind
 * can also be called alone on an existing tree. bind resolves the three children by id in order
 * and throws, naming the first that is missing.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.lanvedex.R;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

public final class ActivityMyQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tbQa;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 vpQa;

  private ActivityMyQuestionBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tbQa,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 vpQa) {
    this.rootView = rootView;
    this.tbQa = tbQa;
    this.titleBar = titleBar;
    this.vpQa = vpQa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done afterwards.
    View root = inflater.inflate(R.layout.activity_my_question, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQuestionBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which missing id gets reported: tb_qa before title_bar before
      // vp_qa.
      id = R.id.tb_qa;
      TabLayout tbQa = rootView.findViewById(id);
      if (tbQa == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_qa;
      ViewPager2 vpQa = rootView.findViewById(id);
      if (vpQa == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and all three children are non-null by this point.
      return new ActivityMyQuestionBinding((LinearLayout) rootView, tbQa, titleBar, vpQa);
    }
    // getResourceName names the id of the failed lookup for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
