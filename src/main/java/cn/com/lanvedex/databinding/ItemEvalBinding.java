/*
 * Binds an item_eval layout under a RelativeLayout root to typed fields for its eight children,
 * which include a SimpleRatingBar, a RoundedImageView and a RecyclerView. inflate creates the tree
 * and hands it to bind. bind resolves each id in declaration order and throws a
 * NullPointerException naming the first one missing, so every field of a returned binding is
 * non-null. The binding only locates these views: it sets no rating, image, adapter or text,
 * leaving all of that to the caller.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemEvalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView evalAttitude;

  /**
   * A SimpleRatingBar instance, so the layout must declare that class (or a subclass) under
   * eval_bar.
   */
  @NonNull
  public final SimpleRatingBar evalBar;

  @NonNull
  public final RoundedImageView evalImafevview;

  @NonNull
  public final TextView evalName;

  /**
   * Only referenced here. No adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView evalRv;

  @NonNull
  public final TextView evalText;

  @NonNull
  public final TextView evalTime;

  @NonNull
  public final TextView tvSjHf;

  private ItemEvalBinding(@NonNull RelativeLayout rootView, @NonNull TextView evalAttitude,
      @NonNull SimpleRatingBar evalBar, @NonNull RoundedImageView evalImafevview,
      @NonNull TextView evalName, @NonNull RecyclerView evalRv, @NonNull TextView evalText,
      @NonNull TextView evalTime, @NonNull TextView tvSjHf) {
    this.rootView = rootView;
    this.evalAttitude = evalAttitude;
    this.evalBar = evalBar;
    this.evalImafevview = evalImafevview;
    this.evalName = evalName;
    this.evalRv = evalRv;
    this.evalText = evalText;
    this.evalTime = evalTime;
    this.tvSjHf = tvSjHf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params from the parent while
    // keeping the returned view equal to the inflated root.
    View root = inflater.inflate(R.layout.item_eval, parent, false);
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the code after the block turns into the error
    // message.
    int id;
    // The eight lookups short-circuit on the first null. For example, a tree missing eval_rv and
    // tv_sj_hf is reported as missing eval_rv.
    missingId: {
      id = R.id.eval_attitude;
      TextView evalAttitude = rootView.findViewById(id);
      if (evalAttitude == null) {
        break missingId;
      }

      id = R.id.eval_bar;
      SimpleRatingBar evalBar = rootView.findViewById(id);
      if (evalBar == null) {
        break missingId;
      }

      id = R.id.eval_imafevview;
      RoundedImageView evalImafevview = rootView.findViewById(id);
      if (evalImafevview == null) {
        break missingId;
      }

      id = R.id.eval_name;
      TextView evalName = rootView.findViewById(id);
      if (evalName == null) {
        break missingId;
      }

      id = R.id.eval_rv;
      RecyclerView evalRv = rootView.findViewById(id);
      if (evalRv == null) {
        break missingId;
      }

      id = R.id.eval_text;
      TextView evalText = rootView.findViewById(id);
      if (evalText == null) {
        break missingId;
      }

      id = R.id.eval_time;
      TextView evalTime = rootView.findViewById(id);
      if (evalTime == null) {
        break missingId;
      }

      id = R.id.tv_sj_hf;
      TextView tvSjHf = rootView.findViewById(id);
      if (tvSjHf == null) {
        break missingId;
      }

      // Runs only when every lookup found its view. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemEvalBinding((RelativeLayout) rootView, evalAttitude, evalBar, evalImafevview,
          evalName, evalRv, evalText, evalTime, tvSjHf);
    }
    // Produces the full resource name for the failing numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
