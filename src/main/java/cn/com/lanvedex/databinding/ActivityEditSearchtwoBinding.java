/*
 * Binds the 23 required views of the activity_edit_searchtwo layout into public final fields, with
 * its top LinearLayout behind getRoot. Inflation and binding follow the same path: inflate creates
 * the tree detached, optionally adds it to a parent, then hands the root to bind. bind resolves
 * each id in turn and builds the instance only after every lookup succeeds. Any missing view
 * aborts the whole bind with an exception naming that id, so no partly filled binding is ever
 * returned.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEditSearchtwoBinding implements ViewBinding {
  /**
   * Only exposed through getRoot; the cast in bind fixes its class to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Screening;

  @NonNull
  public final RadioButton commentFirst;

  @NonNull
  public final RadioButton distanceFirst;

  @NonNull
  public final AppCompatEditText edSearchEdit;

  @NonNull
  public final AppCompatTextView home;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout layoutAway;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout none;

  @NonNull
  public final RelativeLayout peixu;

  @NonNull
  public final RadioButton priceFirst;

  /**
   * SmartRefreshLayout comes from the SmartRefreshLayout library; bind treats it like any other
   * required view and fails if the pull_tack_home id is absent.
   */
  @NonNull
  public final SmartRefreshLayout pullTackHome;

  @NonNull
  public final RadioButton recommandFirst;

  /**
   * The radio buttons are bound as separate fields; the binding records no link between them and
   * this RadioGroup, so group membership comes only from the layout.
   */
  @NonNull
  public final RadioGroup select1;

  @NonNull
  public final RadioButton starFirst;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvshudu;

  @NonNull
  public final TextView tvzonghe;

  /**
   * Declared as plain View, so bind accepts any view class under the view_group id, and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View viewGroup;

  @NonNull
  public final TextView xiaoliang;

  @NonNull
  public final RelativeLayout yourView;

  /**
   * Argument order must match the field list exactly. Five parameters are RadioButton and four are
   * TextView, so swapping two of the same type still compiles but silently binds the wrong views.
   */
  private ActivityEditSearchtwoBinding(@NonNull LinearLayout rootView, @NonNull TextView Screening,
      @NonNull RadioButton commentFirst, @NonNull RadioButton distanceFirst,
      @NonNull AppCompatEditText edSearchEdit, @NonNull AppCompatTextView home,
      @NonNull ImageView ivback, @NonNull LinearLayout layoutAway, @NonNull LinearLayout layoutGroup,
      @NonNull LinearLayout llBack, @NonNull RecyclerView myRecyclerView, @NonNull RelativeLayout none,
      @NonNull RelativeLayout peixu, @NonNull RadioButton priceFirst,
      @NonNull SmartRefreshLayout pullTackHome, @NonNull RadioButton recommandFirst,
      @NonNull RadioGroup select1, @NonNull RadioButton starFirst, @NonNull AppCompatTextView tvSearch,
      @NonNull TextView tvshudu, @NonNull TextView tvzonghe, @NonNull View viewGroup,
      @NonNull TextView xiaoliang, @NonNull RelativeLayout yourView) {
    this.rootView = rootView;
    this.Screening = Screening;
    this.commentFirst = commentFirst;
    this.distanceFirst = distanceFirst;
    this.edSearchEdit = edSearchEdit;
    this.home = home;
    this.ivback = ivback;
    this.layoutAway = layoutAway;
    this.layoutGroup = layoutGroup;
    this.llBack = llBack;
    this.myRecyclerView = myRecyclerView;
    this.none = none;
    this.peixu = peixu;
    this.priceFirst = priceFirst;
    this.pullTackHome = pullTackHome;
    this.recommandFirst = recommandFirst;
    this.select1 = select1;
    this.starFirst = starFirst;
    this.tvSearch = tvSearch;
    this.tvshudu = tvshudu;
    this.tvzonghe = tvzonghe;
    this.viewGroup = viewGroup;
    this.xiaoliang = xiaoliang;
    this.yourView = yourView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSearchtwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the root keeps
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSearchtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached first, then attaches by hand only when asked; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_searchtwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSearchtwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids in the layout use underscores while fields use camel case, for example
    // R.id.pull_tack_home fills pullTackHome and R.id.layout_away fills layoutAway. The checks run
    // in the order below, so the first absent id in this sequence is the one reported.
    missingId: {
      id = R.id.Screening;
      TextView Screening = rootView.findViewById(id);
      if (Screening == null) {
        break missingId;
      }

      id = R.id.commentFirst;
      RadioButton commentFirst = rootView.findViewById(id);
      if (commentFirst == null) {
        break missingId;
      }

      id = R.id.distanceFirst;
      RadioButton distanceFirst = rootView.findViewById(id);
      if (distanceFirst == null) {
        break missingId;
      }

      id = R.id.edSearchEdit;
      AppCompatEditText edSearchEdit = rootView.findViewById(id);
      if (edSearchEdit == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatTextView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = rootView.findViewById(id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.layout_away;
      LinearLayout layoutAway = rootView.findViewById(id);
      if (layoutAway == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = rootView.findViewById(id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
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

      id = R.id.peixu;
      RelativeLayout peixu = rootView.findViewById(id);
      if (peixu == null) {
        break missingId;
      }

      id = R.id.priceFirst;
      RadioButton priceFirst = rootView.findViewById(id);
      if (priceFirst == null) {
        break missingId;
      }

      id = R.id.pull_tack_home;
      SmartRefreshLayout pullTackHome = rootView.findViewById(id);
      if (pullTackHome == null) {
        break missingId;
      }

      id = R.id.recommandFirst;
      RadioButton recommandFirst = rootView.findViewById(id);
      if (recommandFirst == null) {
        break missingId;
      }

      id = R.id.select1;
      RadioGroup select1 = rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.starFirst;
      RadioButton starFirst = rootView.findViewById(id);
      if (starFirst == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvshudu;
      TextView tvshudu = rootView.findViewById(id);
      if (tvshudu == null) {
        break missingId;
      }

      id = R.id.tvzonghe;
      TextView tvzonghe = rootView.findViewById(id);
      if (tvzonghe == null) {
        break missingId;
      }

      // Any view class passes this check because the variable is only typed View.
      id = R.id.view_group;
      View viewGroup = rootView.findViewById(id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.xiaoliang;
      TextView xiaoliang = rootView.findViewById(id);
      if (xiaoliang == null) {
        break missingId;
      }

      id = R.id.yourView;
      RelativeLayout yourView = rootView.findViewById(id);
      if (yourView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a different root class
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityEditSearchtwoBinding((LinearLayout) rootView, Screening, commentFirst,
          distanceFirst, edSearchEdit, home, ivback, layoutAway, layoutGroup, llBack, myRecyclerView,
          none, peixu, priceFirst, pullTackHome, recommandFirst, select1, starFirst, tvSearch,
          tvshudu, tvzonghe, viewGroup, xiaoliang, yourView);
    }
    // Reached only through a break, so id still holds the value of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
