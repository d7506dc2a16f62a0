/*
 * Binds the activity_personalized layout, whose root is a LinearLayout, to its two required
 * children: a SwitchView and a TitleBar. inflate builds the tree and passes it to bind, which
 * looks up both ids and either returns a binding holding them or throws naming the first missing
 * one.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.github.iielse.switchbutton.SwitchView;
import com.hjq.bar.TitleBar;

public final class ActivityPersonalizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchView swPersonalized;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPersonalizedBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView swPersonalized, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.swPersonalized = swPersonalized;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to any parent and gets no LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_personalized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // sw_personalized is checked first, so when both views are absent only sw_personalized is
    // reported.
    missingId: {
      id = R.id.sw_personalized;
      SwitchView swPersonalized = rootView.findViewById(id);
      if (swPersonalized == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPersonalizedBinding((LinearLayout) rootView, swPersonalized, titleBar);
    }
    // The id left from the failed lookup is turned into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
