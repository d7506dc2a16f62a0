/*
 * Binds the fragment_home_tab layout: bind checks, in order, for an ImageView at iv, a
 * RelativeLayout at rl_no_data, a RecyclerView at rv_db_list and a TextView at tv, all under a
 * LinearLayout root. Both inflate overloads end in bind. A layout missing any of these views fails
 * with a NullPointerException naming the first absent id, and a root of another class fails the
 * cast with ClassCastException.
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

public final class FragmentHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvDbList;

  @NonNull
  public final TextView tv;

  /**
   * Private; bind calls it only once all four lookups are non-null.
   */
  private FragmentHomeTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlNoData, @NonNull RecyclerView rvDbList, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlNoData = rlNoData;
    this.rvDbList = rvDbList;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, reaches bind; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // R.id.iv and R.id.tv are the same constants FragmentHomePageRevisionBinding uses; the
      // search stays inside rootView's subtree, so the two layouts don't interfere.
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = (RelativeLayout) rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rv_db_list;
      RecyclerView rvDbList = (RecyclerView) rootView.findViewById(id);
      if (rvDbList == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new FragmentHomeTabBinding((LinearLayout) rootView, iv, rlNoData, rvDbList, tv);
    }
    // id still holds the lookup that failed; for example, a missing rv_db_list yields a message
    // ending in id/rv_db_list, and tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
