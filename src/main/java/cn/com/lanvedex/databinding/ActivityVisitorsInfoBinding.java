/*
 * Connects the activity_visitors_info layout to a RecyclerView field and a TitleBar field. inflate
 * creates the view tree and passes its root to bind. bind finds the two views by id and wraps
 * them, with the root, in a final-field instance, or throws NullPointerException naming the first
 * missing id.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityVisitorsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TitleBar titleBar;

  private ActivityVisitorsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPerson, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvPerson = rvPerson;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. Any attaching is done by addView
    // below, so bind always gets the layout root itself.
    View root = inflater.inflate(R.layout.activity_visitors_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorsInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // The RecyclerView is looked up before the TitleBar. If both are missing, the error names
    // rv_person, because the jump skips the second lookup.
    missingId: {
      id = R.id.rv_person;
      RecyclerView rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after both views were found.
      return new ActivityVisitorsInfoBinding((LinearLayout) rootView, rvPerson, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
