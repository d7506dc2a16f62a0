/*
 * Gives typed access to the activity_message layout: its back and read rows, a TabLayout and a
 * ViewPager2. Either inflate overload builds the view tree and passes it to bind. Callers can also
 * call bind directly on a tree that already exists. bind finds every required child by id and
 * throws as soon as one is absent, so a constructed instance always holds four non-null children
 * plus the root for the life of that tree.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.lanvedex.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Kept private behind getRoot so that the ViewBinding contract returns the concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RelativeLayout read;

  @NonNull
  public final TabLayout tbMessage;

  @NonNull
  public final ViewPager2 vpMessage;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull RelativeLayout read, @NonNull TabLayout tbMessage,
      @NonNull ViewPager2 vpMessage) {
    this.rootView = rootView;
    this.back = back;
    this.read = read;
    this.tbMessage = tbMessage;
    this.vpMessage = vpMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached tree whose root gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build the root's layout
    // params from parent without adding it yet; attachToParent true therefore needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.read;
      RelativeLayout read = rootView.findViewById(id);
      if (read == null) {
        break missingId;
      }

      id = R.id.tb_message;
      TabLayout tbMessage = rootView.findViewById(id);
      if (tbMessage == null) {
        break missingId;
      }

      id = R.id.vp_message;
      ViewPager2 vpMessage = rootView.findViewById(id);
      if (vpMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMessageBinding((LinearLayout) rootView, back, read, tbMessage, vpMessage);
    }
    // id still holds the last id tried, so getResourceName turns that number into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
