/*
 * Binds tab_text_layout, whose root is itself a TextView, so bind searches for nothing: text1 and
 * the root are one object. inflate builds the view and passes it to bind.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class TabTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private TabTextLayoutBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextLayoutBinding bind(@NonNull View rootView) {
    // Besides the cast, this is the only failure path, and its message names the parameter rather
    // than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so a root of any other type fails this cast.
    TextView text1 = (TextView) rootView;

    return new TabTextLayoutBinding((TextView) rootView, text1);
  }
}
