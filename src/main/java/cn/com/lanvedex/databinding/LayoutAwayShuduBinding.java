/*
 * Binds the layout_away_shudu layout, which holds a subset of the ids found in the layout_away
 * binding: the Rice, minutes and away_ views without the delivery, merchant and seek bar views.
 * Inflation and wrapping both go through bind, which looks up the 11 ids in a fixed order and
 * throws on the first one missing. A successful bind yields an object whose fields are fixed for
 * its lifetime and tied to that one view tree.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

/**
 * It reuses field names from the layout_away binding, but the two classes share no type, so code
 * written for one cannot take the other.
 */
public final class LayoutAwayShuduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Rice1;

  @NonNull
  public final TextView Rice2;

  @NonNull
  public final TextView Rice3;

  @NonNull
  public final TextView Rice4;

  @NonNull
  public final TextView awayComplete;

  @NonNull
  public final TextView awayReset;

  /**
   * Typed as View, so any widget under away_view satisfies the lookup.
   */
  @NonNull
  public final View awayView;

  @NonNull
  public final TextView minutes3;

  @NonNull
  public final TextView minutes4;

  @NonNull
  public final TextView minutes5;

  @NonNull
  public final TextView minutes6;

  /**
   * The parameter order must match the call at the end of bind, since eleven neighbouring
   * parameters are text views and a swap would still compile.
   */
  private LayoutAwayShuduBinding(@NonNull LinearLayout rootView, @NonNull TextView Rice1,
      @NonNull TextView Rice2, @NonNull TextView Rice3, @NonNull TextView Rice4,
      @NonNull TextView awayComplete, @NonNull TextView awayReset, @NonNull View awayView,
      @NonNull TextView minutes3, @NonNull TextView minutes4, @NonNull TextView minutes5,
      @NonNull TextView minutes6) {
    this.rootView = rootView;
    this.Rice1 = Rice1;
    this.Rice2 = Rice2;
    this.Rice3 = Rice3;
    this.Rice4 = Rice4;
    this.awayComplete = awayComplete;
    this.awayReset = awayReset;
    this.awayView = awayView;
    this.minutes3 = minutes3;
    this.minutes4 = minutes4;
    this.minutes5 = minutes5;
    this.minutes6 = minutes6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwayShuduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced only when attachToParent is true, so pass a non-null parent in that
   * case.
   */
  @NonNull
  public static LayoutAwayShuduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_away_shudu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the root and its descendants for each id. The root must be a LinearLayout or the final
   * cast fails.
   */
  @NonNull
  public static LayoutAwayShuduBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which the error below reports.
    int id;
    missingId: {
      // The first id in this sequence that cannot be found is the one reported. For example, if
      // both Rice2 and minutes4 are absent, only Rice2 appears in the error.
      id = R.id.Rice1;
      TextView Rice1 = rootView.findViewById(id);
      if (Rice1 == null) {
        break missingId;
      }

      id = R.id.Rice2;
      TextView Rice2 = rootView.findViewById(id);
      if (Rice2 == null) {
        break missingId;
      }

      id = R.id.Rice3;
      TextView Rice3 = rootView.findViewById(id);
      if (Rice3 == null) {
        break missingId;
      }

      id = R.id.Rice4;
      TextView Rice4 = rootView.findViewById(id);
      if (Rice4 == null) {
        break missingId;
      }

      id = R.id.away_Complete;
      TextView awayComplete = rootView.findViewById(id);
      if (awayComplete == null) {
        break missingId;
      }

      id = R.id.away_Reset;
      TextView awayReset = rootView.findViewById(id);
      if (awayReset == null) {
        break missingId;
      }

      // The id is away_view with an underscore, while the field is awayView.
      id = R.id.away_view;
      View awayView = rootView.findViewById(id);
      if (awayView == null) {
        break missingId;
      }

      id = R.id.minutes3;
      TextView minutes3 = rootView.findViewById(id);
      if (minutes3 == null) {
        break missingId;
      }

      id = R.id.minutes4;
      TextView minutes4 = rootView.findViewById(id);
      if (minutes4 == null) {
        break missingId;
      }

      id = R.id.minutes5;
      TextView minutes5 = rootView.findViewById(id);
      if (minutes5 == null) {
        break missingId;
      }

      id = R.id.minutes6;
      TextView minutes6 = rootView.findViewById(id);
      if (minutes6 == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed.
      return new LayoutAwayShuduBinding((LinearLayout) rootView, Rice1, Rice2, Rice3, Rice4,
          awayComplete, awayReset, awayView, minutes3, minutes4, minutes5, minutes6);
    }
    // Turns the stored integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
