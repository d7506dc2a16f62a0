/*
 * Binds the my_webview layout, a LinearLayout holding a TitleBar and a WebView, to typed fields.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks up each
 * child by id and either returns a filled holder or throws on the first child it cannot find.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class MyWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView web;

  private MyWebviewBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to parent in a separate step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.my_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves id naming the first child that was not
    // found. Reaching the return means both children were present.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = (WebView) rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      return new MyWebviewBinding((LinearLayout) rootView, titleBar, web);
    }
    // Example: a layout without the web view passes the title bar check and breaks at the second
    // check, so the exception names the full resource name of web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
