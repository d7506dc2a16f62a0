/*
 * Gives typed access to the views of the layout_away layout, either by inflating that layout or by
 * wrapping a view tree already inflated from it. Both inflate overloads end in bind, which looks
 * up each child id in a fixed order, casts the root to LinearLayout and passes every view to the
 * private constructor. The result holds only final references, so a binding reflects the one tree
 * it was built from. If any of the listed ids is absent, bind throws instead of returning a partly
 * filled object, which is why every public field can be marked non-null.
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
import cn.com.lanvedex.module.takeout.view.TackDoublesideSeekBar;

/**
 * Instances come only from bind, because the constructor is private, so every instance has already
 * passed all 28 child lookups.
 */
public final class LayoutAwayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type relies on the cast
   * done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Gotothestoreandpickitup;

  @NonNull
  public final TextView Merchantdelivery;

  @NonNull
  public final TextView Merchantinvoice;

  @NonNull
  public final TextView Merchantreserve;

  @NonNull
  public final TextView Merchantsend;

  @NonNull
  public final TextView Platformdistribution;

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
   * Declared as a plain View, so bind accepts any view type under the away_view id, and callers
   * get only View methods without casting.
   */
  @NonNull
  public final View awayView;

  @NonNull
  public final TextView deliver;

  @NonNull
  public final TextView gift;

  @NonNull
  public final TextView inStore;

  /**
   * Both nested LinearLayouts are looked up by id like the text views, so renaming either id in
   * the layout makes bind fail at run time.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView minutes3;

  @NonNull
  public final TextView minutes4;

  @NonNull
  public final TextView minutes5;

  @NonNull
  public final TextView minutes6;

  @NonNull
  public final TextView newbuyer;

  @NonNull
  public final TextView orderRebate;

  @NonNull
  public final TextView reduction;

  /**
   * A custom seek bar class. bind assigns the found view to this type, so a different class under
   * the tackdouble id would fail with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TackDoublesideSeekBar tackdouble;

  @NonNull
  public final TextView toast;

  @NonNull
  public final TextView xianshi;

  /**
   * Only stores its arguments. Null checks happen in bind before this runs, and the argument order
   * must match the call in bind exactly, since many neighbouring parameters share the TextView
   * type and a swap would still compile.
   */
  private LayoutAwayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Gotothestoreandpickitup, @NonNull TextView Merchantdelivery,
      @NonNull TextView Merchantinvoice, @NonNull TextView Merchantreserve,
      @NonNull TextView Merchantsend, @NonNull TextView Platformdistribution,
      @NonNull TextView Rice1, @NonNull TextView Rice2, @NonNull TextView Rice3,
      @NonNull TextView Rice4, @NonNull TextView awayComplete, @NonNull TextView awayReset,
      @NonNull View awayView, @NonNull TextView deliver, @NonNull TextView gift,
      @NonNull TextView inStore, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull TextView minutes3, @NonNull TextView minutes4, @NonNull TextView minutes5,
      @NonNull TextView minutes6, @NonNull TextView newbuyer, @NonNull TextView orderRebate,
      @NonNull TextView reduction, @NonNull TackDoublesideSeekBar tackdouble,
      @NonNull TextView toast, @NonNull TextView xianshi) {
    this.rootView = rootView;
    this.Gotothestoreandpickitup = Gotothestoreandpickitup;
    this.Merchantdelivery = Merchantdelivery;
    this.Merchantinvoice = Merchantinvoice;
    this.Merchantreserve = Merchantreserve;
    this.Merchantsend = Merchantsend;
    this.Platformdistribution = Platformdistribution;
    this.Rice1 = Rice1;
    this.Rice2 = Rice2;
    this.Rice3 = Rice3;
    this.Rice4 = Rice4;
    this.awayComplete = awayComplete;
    this.awayReset = awayReset;
    this.awayView = awayView;
    this.deliver = deliver;
    this.gift = gift;
    this.inStore = inStore;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.minutes3 = minutes3;
    this.minutes4 = minutes4;
    this.minutes5 = minutes5;
    this.minutes6 = minutes6;
    this.newbuyer = newbuyer;
    this.orderRebate = orderRebate;
    this.reduction = reduction;
    this.tackdouble = tackdouble;
    this.toast = toast;
    this.xianshi = xianshi;
  }

  /**
   * Returns the same view that was passed to bind or produced by inflate, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the view will be placed in a known ViewGroup.
   */
  @NonNull
  public static LayoutAwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it is dereferenced to add the view.
   * When parent is given but attachToParent is false, it only supplies layout params.
   */
  @NonNull
  public static LayoutAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root rather than the parent,
    // so the LinearLayout cast in bind holds.
    View root = inflater.inflate(R.layout.layout_away, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while still handing the layout root to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids below, and the root itself must be a
   * LinearLayout. findViewById also matches the root, so an id placed on the root counts as found.
   */
  @NonNull
  public static LayoutAwayBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which the error below reports.
    int id;
    // Lookups run top to bottom and stop at the first null, so only the earliest missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.Gotothestoreandpickitup;
      TextView Gotothestoreandpickitup = rootView.findViewById(id);
      if (Gotothestoreandpickitup == null) {
        break missingId;
      }

      id = R.id.Merchantdelivery;
      TextView Merchantdelivery = rootView.findViewById(id);
      if (Merchantdelivery == null) {
        break missingId;
      }

      id = R.id.Merchantinvoice;
      TextView Merchantinvoice = rootView.findViewById(id);
      if (Merchantinvoice == null) {
        break missingId;
      }

      id = R.id.Merchantreserve;
      TextView Merchantreserve = rootView.findViewById(id);
      if (Merchantreserve == null) {
        break missingId;
      }

      id = R.id.Merchantsend;
      TextView Merchantsend = rootView.findViewById(id);
      if (Merchantsend == null) {
        break missingId;
      }

      id = R.id.Platformdistribution;
      TextView Platformdistribution = rootView.findViewById(id);
      if (Platformdistribution == null) {
        break missingId;
      }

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

      // XML ids such as away_Complete, in_store and order_rebate map to the camel-case field names
      // used here, so the field name is not always the id.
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

      id = R.id.away_view;
      View awayView = rootView.findViewById(id);
      if (awayView == null) {
        break missingId;
      }

      id = R.id.deliver;
      TextView deliver = rootView.findViewById(id);
      if (deliver == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = rootView.findViewById(id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.in_store;
      TextView inStore = rootView.findViewById(id);
      if (inStore == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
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

      id = R.id.newbuyer;
      TextView newbuyer = rootView.findViewById(id);
      if (newbuyer == null) {
        break missingId;
      }

      id = R.id.order_rebate;
      TextView orderRebate = rootView.findViewById(id);
      if (orderRebate == null) {
        break missingId;
      }

      id = R.id.reduction;
      TextView reduction = rootView.findViewById(id);
      if (reduction == null) {
        break missingId;
      }

      id = R.id.tackdouble;
      TackDoublesideSeekBar tackdouble = rootView.findViewById(id);
      if (tackdouble == null) {
        break missingId;
      }

      id = R.id.toast;
      TextView toast = rootView.findViewById(id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.xianshi;
      TextView xianshi = rootView.findViewById(id);
      if (xianshi == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view. The cast throws ClassCastException if the
      // root is some other layout type.
      return new LayoutAwayBinding((LinearLayout) rootView, Gotothestoreandpickitup,
          Merchantdelivery, Merchantinvoice, Merchantreserve, Merchantsend, Platformdistribution,
          Rice1, Rice2, Rice3, Rice4, awayComplete, awayReset, awayView, deliver, gift, inStore,
          layout1, layout2, minutes3, minutes4, minutes5, minutes6, newbuyer, orderRebate,
          reduction, tackdouble, toast, xianshi);
    }
    // For example, if R.id.Rice3 is missing, id still holds R.id.Rice3 here, and the message names
    // the resource in its package:id/Rice3 form, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that callers see the same exception type a null view would
    // have caused, now with the id name attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
