/*
 * Binds the fragment_business layout, a LinearLayout root with twenty-three looked-up children:
 * seven LinearLayouts, one ImageView and fifteen TextViews. inflate produces the tree and
 * delegates to bind. bind resolves the IDs in a fixed sequence and either builds a binding whose
 * fields are all non-null or throws an exception naming the first ID not found. The fields are
 * public and final, so callers work on the views directly, and each binding stays tied to the
 * single tree it was bound from.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class FragmentBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child found under R.id.layout, distinct from the private rootView returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layoutimagev;

  /**
   * The only ImageView here; a layout declaring another view class under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeQualificationBusiness;

  /**
   * text through text5 and textname through textname5 are two groups of six, each field resolved
   * by its own ID. Their matching suffixes come from the names only; the code links no pair.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView textname;

  @NonNull
  public final TextView textname1;

  @NonNull
  public final TextView textname2;

  @NonNull
  public final TextView textname3;

  @NonNull
  public final TextView textname4;

  @NonNull
  public final TextView textname5;

  @NonNull
  public final TextView time;

  /**
   * Private, with one parameter per field in the same order bind passes them. Adding a view means
   * changing the field list, this signature, the lookup sequence and the final call together.
   */
  private FragmentBusinessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5,
      @NonNull LinearLayout layoutimagev, @NonNull ImageView phone,
      @NonNull TextView storeAddress, @NonNull TextView storeQualificationBusiness,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView textname, @NonNull TextView textname1, @NonNull TextView textname2,
      @NonNull TextView textname3, @NonNull TextView textname4, @NonNull TextView textname5,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layoutimagev = layoutimagev;
    this.phone = phone;
    this.storeAddress = storeAddress;
    this.storeQualificationBusiness = storeQualificationBusiness;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.textname = textname;
    this.textname1 = textname1;
    this.textname2 = textname2;
    this.textname3 = textname3;
    this.textname4 = textname4;
    this.textname5 = textname5;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root rather than parent;
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_business, parent, false);
    // A null parent with this flag set makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's ID.
    int id;
    // Twenty-three lookups run in the order the fields are declared. If both store_address and
    // time are missing, the break happens at store_address, the ninth lookup, and only that ID is
    // reported; time is never searched.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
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

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layoutimagev;
      LinearLayout layoutimagev = rootView.findViewById(id);
      if (layoutimagev == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_qualification_business;
      TextView storeQualificationBusiness = rootView.findViewById(id);
      if (storeQualificationBusiness == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.textname;
      TextView textname = rootView.findViewById(id);
      if (textname == null) {
        break missingId;
      }

      id = R.id.textname1;
      TextView textname1 = rootView.findViewById(id);
      if (textname1 == null) {
        break missingId;
      }

      id = R.id.textname2;
      TextView textname2 = rootView.findViewById(id);
      if (textname2 == null) {
        break missingId;
      }

      id = R.id.textname3;
      TextView textname3 = rootView.findViewById(id);
      if (textname3 == null) {
        break missingId;
      }

      id = R.id.textname4;
      TextView textname4 = rootView.findViewById(id);
      if (textname4 == null) {
        break missingId;
      }

      id = R.id.textname5;
      TextView textname5 = rootView.findViewById(id);
      if (textname5 == null) {
        break missingId;
      }

      // time is the last lookup, so reaching the constructor call below means every earlier ID was
      // found as well.
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups; a root of another class throws
      // ClassCastException even when every child is present.
      return new FragmentBusinessBinding((LinearLayout) rootView, layout, layout1, layout2, layout3,
          layout4, layout5, layoutimagev, phone, storeAddress, storeQualificationBusiness, text,
          text1, text2, text3, text4, text5, textname, textname1, textname2, textname3, textname4,
          textname5, time);
    }
    // getResourceName yields package:type/entry, for example cn.com.lanvedex:id/store_address in
    // the case above, and concat appends it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
