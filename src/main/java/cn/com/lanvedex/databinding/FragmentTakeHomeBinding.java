/*
 * Binds the fragment_take_home layout, the largest of these bindings. inflate creates the view
 * tree, and bind finds 43 child views by ID and stores them in public final fields next to the
 * private LinearLayout root. The views are: twelve TextViews, five RadioButtons, three
 * RoundedImageViews, six LinearLayouts, five RelativeLayouts, six RecyclerViews, one RadioGroup,
 * one ScrollView and four fields typed as plain View. Construction happens only after every lookup
 * succeeds, so each field of a returned object is non-null. Code that uses these fields must be
 * changed along with the layout, because a renamed or removed ID makes bind throw.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentTakeHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditSearch2 and Screening keep the capitalised spelling of their IDs, R.id.EditSearch2 and
   * R.id.Screening. Renaming either field alone does not change the lookup.
   */
  @NonNull
  public final TextView EditSearch2;

  @NonNull
  public final TextView Screening;

  /**
   * One of five RadioButton fields. Each must be a RadioButton, or a subclass of it, in the
   * layout, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final RadioButton commentFirst;

  @NonNull
  public final RadioButton distanceFirst;

  /**
   * RoundedImageView comes from the roundedimageview library. The layout must use that class for
   * image1 to image3.
   */
  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  @NonNull
  public final RoundedImageView image3;

  /**
   * The field named layout holds a LinearLayout found under R.id.layout. It is not the inflated
   * layout's root, which is rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutAway;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final LinearLayout layuoutTop;

  @NonNull
  public final LinearLayout linOk;

  @NonNull
  public final RelativeLayout linay1;

  @NonNull
  public final LinearLayout llTop1;

  /**
   * First of six RecyclerView fields. Each needs an adapter and layout manager set by calling code
   * before it shows items.
   */
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RecyclerView oneDayShow;

  @NonNull
  public final RelativeLayout peixu;

  @NonNull
  public final RadioButton priceFirst;

  @NonNull
  public final RadioButton recommandFirst;

  @NonNull
  public final RecyclerView renone;

  @NonNull
  public final RelativeLayout rlDb;

  @NonNull
  public final RelativeLayout rlvHd;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  /**
   * select1 is a RadioGroup. Which buttons belong to it depends on the layout XML.
   */
  @NonNull
  public final RadioGroup select1;

  @NonNull
  public final RadioButton starFirst;

  /**
   * Must be a ScrollView or a subclass of it, because the lookup result is assigned to that type.
   */
  @NonNull
  public final ScrollView svView;

  @NonNull
  public final RecyclerView takeIconRv;

  @NonNull
  public final TextView tvBen;

  @NonNull
  public final TextView tvPerm;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvZh;

  @NonNull
  public final TextView tvfujin;

  @NonNull
  public final TextView tvshudu;

  @NonNull
  public final TextView tvshudu1;

  @NonNull
  public final TextView tvzonghe;

  /**
   * viewBg, viewGroup, vvTop and vvTop2 are typed as plain View. Their lookups accept whatever
   * class the layout uses for these IDs, so the assignment cannot throw ClassCastException. Only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Despite its name, this field's type is View, not ViewGroup. It holds the view with ID
   * view_group.
   */
  @NonNull
  public final View viewGroup;

  @NonNull
  public final View vvTop;

  @NonNull
  public final View vvTop2;

  @NonNull
  public final TextView xiaoliang;

  @NonNull
  public final RelativeLayout yourView;

  /**
   * Private. Its 44 parameters are passed positionally from bind in the same order as the fields.
   * Reordering either list without the other would silently swap views of the same type.
   */
  private FragmentTakeHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView EditSearch2,
      @NonNull TextView Screening, @NonNull RadioButton commentFirst,
      @NonNull RadioButton distanceFirst, @NonNull RoundedImageView image1,
      @NonNull RoundedImageView image2, @NonNull RoundedImageView image3,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutAway,
      @NonNull LinearLayout layoutGroup, @NonNull LinearLayout layuoutTop,
      @NonNull LinearLayout linOk, @NonNull RelativeLayout linay1, @NonNull LinearLayout llTop1,
      @NonNull RecyclerView myRecyclerView, @NonNull RecyclerView oneDayShow,
      @NonNull RelativeLayout peixu, @NonNull RadioButton priceFirst,
      @NonNull RadioButton recommandFirst, @NonNull RecyclerView renone,
      @NonNull RelativeLayout rlDb, @NonNull RelativeLayout rlvHd, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull RadioGroup select1, @NonNull RadioButton starFirst,
      @NonNull ScrollView svView, @NonNull RecyclerView takeIconRv, @NonNull TextView tvBen,
      @NonNull TextView tvPerm, @NonNull TextView tvSale, @NonNull TextView tvSx,
      @NonNull TextView tvZh, @NonNull TextView tvfujin, @NonNull TextView tvshudu,
      @NonNull TextView tvshudu1, @NonNull TextView tvzonghe, @NonNull View viewBg,
      @NonNull View viewGroup, @NonNull View vvTop, @NonNull View vvTop2,
      @NonNull TextView xiaoliang, @NonNull RelativeLayout yourView) {
    this.rootView = rootView;
    this.EditSearch2 = EditSearch2;
    this.Screening = Screening;
    this.commentFirst = commentFirst;
    this.distanceFirst = distanceFirst;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layout = layout;
    this.layoutAway = layoutAway;
    this.layoutGroup = layoutGroup;
    this.layuoutTop = layuoutTop;
    this.linOk = linOk;
    this.linay1 = linay1;
    this.llTop1 = llTop1;
    this.myRecyclerView = myRecyclerView;
    this.oneDayShow = oneDayShow;
    this.peixu = peixu;
    this.priceFirst = priceFirst;
    this.recommandFirst = recommandFirst;
    this.renone = renone;
    this.rlDb = rlDb;
    this.rlvHd = rlvHd;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.select1 = select1;
    this.starFirst = starFirst;
    this.svView = svView;
    this.takeIconRv = takeIconRv;
    this.tvBen = tvBen;
    this.tvPerm = tvPerm;
    this.tvSale = tvSale;
    this.tvSx = tvSx;
    this.tvZh = tvZh;
    this.tvfujin = tvfujin;
    this.tvshudu = tvshudu;
    this.tvshudu1 = tvshudu1;
    this.tvzonghe = tvzonghe;
    this.viewBg = viewBg;
    this.viewGroup = viewGroup;
    this.vvTop = vvTop;
    this.vvTop2 = vvTop2;
    this.xiaoliang = xiaoliang;
    this.yourView = yourView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant override of ViewBinding.getRoot. It gives callers the root as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTakeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent-based layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than parent.
    // Attaching happens only through the explicit addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_take_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The 43 lookups run in field order, and each writes id first. A break therefore leaves id
    // holding the first absent ID in that order. For example, if sv_view and tv_ben were both
    // missing, id would be R.id.sv_view and only that name would be reported. If an ID appears
    // more than once in the tree, findViewById returns one match and only that view is bound.
    missingId: {
      id = R.id.EditSearch2;
      TextView EditSearch2 = rootView.findViewById(id);
      if (EditSearch2 == null) {
        break missingId;
      }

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

      id = R.id.image1;
      RoundedImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RoundedImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      RoundedImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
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

      id = R.id.layuout_top;
      LinearLayout layuoutTop = rootView.findViewById(id);
      if (layuoutTop == null) {
        break missingId;
      }

      id = R.id.lin_ok;
      LinearLayout linOk = rootView.findViewById(id);
      if (linOk == null) {
        break missingId;
      }

      id = R.id.linay1;
      RelativeLayout linay1 = rootView.findViewById(id);
      if (linay1 == null) {
        break missingId;
      }

      id = R.id.ll_top1;
      LinearLayout llTop1 = rootView.findViewById(id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.oneDayShow;
      RecyclerView oneDayShow = rootView.findViewById(id);
      if (oneDayShow == null) {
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

      id = R.id.recommandFirst;
      RadioButton recommandFirst = rootView.findViewById(id);
      if (recommandFirst == null) {
        break missingId;
      }

      id = R.id.renone;
      RecyclerView renone = rootView.findViewById(id);
      if (renone == null) {
        break missingId;
      }

      id = R.id.rl_db;
      RelativeLayout rlDb = rootView.findViewById(id);
      if (rlDb == null) {
        break missingId;
      }

      id = R.id.rlv_hd;
      RelativeLayout rlvHd = rootView.findViewById(id);
      if (rlvHd == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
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

      id = R.id.sv_view;
      ScrollView svView = rootView.findViewById(id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.take_icon_rv;
      RecyclerView takeIconRv = rootView.findViewById(id);
      if (takeIconRv == null) {
        break missingId;
      }

      id = R.id.tv_ben;
      TextView tvBen = rootView.findViewById(id);
      if (tvBen == null) {
        break missingId;
      }

      id = R.id.tv_perm;
      TextView tvPerm = rootView.findViewById(id);
      if (tvPerm == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = rootView.findViewById(id);
      if (tvZh == null) {
        break missingId;
      }

      id = R.id.tvfujin;
      TextView tvfujin = rootView.findViewById(id);
      if (tvfujin == null) {
        break missingId;
      }

      id = R.id.tvshudu;
      TextView tvshudu = rootView.findViewById(id);
      if (tvshudu == null) {
        break missingId;
      }

      id = R.id.tvshudu1;
      TextView tvshudu1 = rootView.findViewById(id);
      if (tvshudu1 == null) {
        break missingId;
      }

      id = R.id.tvzonghe;
      TextView tvzonghe = rootView.findViewById(id);
      if (tvzonghe == null) {
        break missingId;
      }

      // From here on, the View-typed lookups can fail only by a missing ID, never by a type
      // mismatch.
      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_group;
      View viewGroup = rootView.findViewById(id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.vv_top;
      View vvTop = rootView.findViewById(id);
      if (vvTop == null) {
        break missingId;
      }

      id = R.id.vv_top2;
      View vvTop2 = rootView.findViewById(id);
      if (vvTop2 == null) {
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

      // The argument order must match the constructor's parameter order exactly. The root cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTakeHomeBinding((LinearLayout) rootView, EditSearch2, Screening,
          commentFirst, distanceFirst, image1, image2, image3, layout, layoutAway, layoutGroup,
          layuoutTop, linOk, linay1, llTop1, myRecyclerView, oneDayShow, peixu, priceFirst,
          recommandFirst, renone, rlDb, rlvHd, rv1, rv2, select1, starFirst, svView, takeIconRv,
          tvBen, tvPerm, tvSale, tvSx, tvZh, tvfujin, tvshudu, tvshudu1, tvzonghe, viewBg,
          viewGroup, vvTop, vvTop2, xiaoliang, yourView);
    }
    // Converts the numeric ID left from the failed step into its resource name, such as
    // package:id/yourView. The thrown message then says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
