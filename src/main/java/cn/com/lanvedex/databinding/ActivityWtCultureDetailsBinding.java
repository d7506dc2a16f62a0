/*
 * Holds the three child views of the activity_wt_culture_details layout, an image, a TitleBar and
 * a WebView, under a LinearLayout root. Both inflate overloads end in bind, which finds the views
 * by ID in order and either returns a fully populated binding or throws a NullPointerException
 * naming the first ID it could not find.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityWtCultureDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQgm;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  private ActivityWtCultureDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQgm, @NonNull TitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivQgm = ivQgm;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWtCultureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so parent only contributes layout parameters; attachToParent
   * true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityWtCultureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wt_culture_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWtCultureDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it names the view that was missing; a
    // root that is not a LinearLayout fails at the cast below even when all three views exist.
    int id;
    missingId: {
      id = R.id.iv_qgm;
      ImageView ivQgm = rootView.findViewById(id);
      if (ivQgm == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWtCultureDetailsBinding((LinearLayout) rootView, ivQgm, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
