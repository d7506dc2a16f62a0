/*
 * Keeps typed references to the views of the new-address activity layout, so callers do not have
 * to repeat lookups. Both inflate methods end in bind, and a caller can also pass an already
 * inflated tree straight to bind. bind looks up twelve required child views in a fixed order. If
 * one is absent, it stops and throws with that view's resource name; otherwise it passes them all
 * to the private constructor. The resulting object never changes, and getRoot returns the top
 * LinearLayout.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

/**
 * The constructor is private, so instances come only from bind, and every field refers to a view
 * found under the root.
 */
public final class ActivityNewAddressactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView iamgeadd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup rBtnGroup;

  @NonNull
  public final RecyclerView rvlabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvadd;

  @NonNull
  public final RadioButton ukButton;

  @NonNull
  public final RadioButton usaButton;

  /**
   * Each argument is stored unchanged with no checks here, because bind has already rejected any
   * null lookup.
   */
  private ActivityNewAddressactivityBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull EditText edNumber, @NonNull EditText edPhone, @NonNull ImageView iamgeadd,
      @NonNull ImageView ivBack, @NonNull RadioGroup rBtnGroup, @NonNull RecyclerView rvlabel,
      @NonNull TextView tvAddress, @NonNull TextView tvDetermine, @NonNull TextView tvadd,
      @NonNull RadioButton ukButton, @NonNull RadioButton usaButton) {
    this.rootView = rootView;
    this.edName = edName;
    this.edNumber = edNumber;
    this.edPhone = edPhone;
    this.iamgeadd = iamgeadd;
    this.ivBack = ivBack;
    this.rBtnGroup = rBtnGroup;
    this.rvlabel = rvlabel;
    this.tvAddress = tvAddress;
    this.tvDetermine = tvDetermine;
    this.tvadd = tvadd;
    this.ukButton = ukButton;
    this.usaButton = usaButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddressactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddressactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that a given parent still supplies layout params, while
    // attaching is left to the caller's attachToParent flag.
    View root = inflater.inflate(R.layout.activity_new_addressactivity, parent, false);
    if (attachToParent) {
      // parent is nullable, so passing attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddressactivityBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; on a miss it names the missing view.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. Control cannot
    // fall off its end, because the block finishes with a return.
    missingId: {
      // Lookups run in this order and only the first missing view is reported. For example, if
      // ed_name and ed_number are found but ed_phone is not, id still holds R.id.ed_phone when the
      // block is left, so the message names ed_phone and the later ids are never checked.
      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = rootView.findViewById(id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.iamgeadd;
      ImageView iamgeadd = rootView.findViewById(id);
      if (iamgeadd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rBtnGroup;
      RadioGroup rBtnGroup = rootView.findViewById(id);
      if (rBtnGroup == null) {
        break missingId;
      }

      id = R.id.rvlabel;
      RecyclerView rvlabel = rootView.findViewById(id);
      if (rvlabel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvadd;
      TextView tvadd = rootView.findViewById(id);
      if (tvadd == null) {
        break missingId;
      }

      id = R.id.uk_Button;
      RadioButton ukButton = rootView.findViewById(id);
      if (ukButton == null) {
        break missingId;
      }

      id = R.id.usa_Button;
      RadioButton usaButton = rootView.findViewById(id);
      if (usaButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityNewAddressactivityBinding((LinearLayout) rootView, edName, edNumber,
          edPhone, iamgeadd, ivBack, rBtnGroup, rvlabel, tvAddress, tvDetermine, tvadd, ukButton,
          usaButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
