/*
 * Binds the activity_service_introduction layout to three typed children: an IconTextView, an
 * AppCompatTextView and a RecyclerView. The inflate overloads inflate the layout unattached and
 * forward the root to bind, which finds each child by ID and constructs the object only when all
 * three exist. A missing child ends in a NullPointerException naming its resource ID.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;

public final class ActivityServiceIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView back;

  @NonNull
  public final AppCompatTextView orderTypeSelect;

  @NonNull
  public final RecyclerView rvProblem;

  private ActivityServiceIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView back, @NonNull AppCompatTextView orderTypeSelect,
      @NonNull RecyclerView rvProblem) {
    this.rootView = rootView;
    this.back = back;
    this.orderTypeSelect = orderTypeSelect;
    this.rvProblem = rvProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of through inflate keeps root as the layout's own root for
    // bind. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go back, orderTypeSelect, rv_problem, and the first null leaves its ID in id for the
    // error message.
    missingId: {
      id = R.id.back;
      IconTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The ID is in camelCase while its neighbours use snake_case, so any rename in the layout
      // must match it exactly.
      id = R.id.orderTypeSelect;
      AppCompatTextView orderTypeSelect = rootView.findViewById(id);
      if (orderTypeSelect == null) {
        break missingId;
      }

      id = R.id.rv_problem;
      RecyclerView rvProblem = rootView.findViewById(id);
      if (rvProblem == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the layout root is another ViewGroup type.
      return new ActivityServiceIntroductionBinding((LinearLayout) rootView, back, orderTypeSelect,
          rvProblem);
    }
    // Maps the int ID to its package:id/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
