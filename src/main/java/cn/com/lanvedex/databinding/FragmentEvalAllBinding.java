/*
 * Binds the fragment_eval_all layout, whose LinearLayout root holds an image, a RecyclerView, a
 * RelativeLayout, a SmartRefreshLayout and a TextView. inflate builds the tree and passes its root
 * to bind. bind resolves the five IDs in order and either returns a binding with all fields set or
 * throws naming the first absent ID.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEvalAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout none;

  /**
   * Uses the library SmartRefreshLayout class itself, whereas FragmentAnswerQuestionBinding binds
   * the same pull ID as MySmartRefreshLayout. Each bind casts to its own declared type.
   */
  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final TextView text;

  private FragmentEvalAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView myRecyclerView, @NonNull RelativeLayout none,
      @NonNull SmartRefreshLayout pull, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.myRecyclerView = myRecyclerView;
    this.none = none;
    this.pull = pull;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvalAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvalAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root, not parent, so bind
    // receives the tree it expects.
    View root = inflater.inflate(R.layout.fragment_eval_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvalAllBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's ID.
    int id;
    // The order is image, my_recycler_view, none, pull, text; a layout missing both none and text
    // reports only none.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.none;
      RelativeLayout none = rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.pull;
      SmartRefreshLayout pull = rootView.findViewById(id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentEvalAllBinding((LinearLayout) rootView, image, myRecyclerView, none, pull,
          text);
    }
    // The resource name reads like cn.com.lanvedex:id/none and is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
