/*
 * Binds the fragment_system_message layout. inflate builds the view tree and hands its root to
 * bind, which finds five child views by ID and keeps them with the root in final fields, so
 * callers reach each view without repeated lookups. Instances come only from bind, so every view
 * held is non-null; a layout lacking any of the five IDs makes bind throw instead.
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
import cn.com.lanvedex.view.MySmartRefreshLayout;

public final class FragmentSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout none;

  @NonNull
  public final MySmartRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView text;

  /**
   * Private, so every instance goes through bind, which has already null-checked each argument.
   */
  private FragmentSystemMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout none, @NonNull MySmartRefreshLayout pullRefresh,
      @NonNull RecyclerView rvMessage, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.none = none;
    this.pullRefresh = pullRefresh;
    this.rvMessage = rvMessage;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. attachToRoot false makes
    // inflate return the layout's own root rather than parent, which is what bind needs. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before the lookup, so a break leaves id naming the first missing
    // view. For example, with image and none present but pull_refresh absent, id is
    // R.id.pull_refresh and the message ends in package:id/pull_refresh.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.none;
      RelativeLayout none = rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.pull_refresh;
      MySmartRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new FragmentSystemMessageBinding((LinearLayout) rootView, image, none, pullRefresh,
          rvMessage, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
