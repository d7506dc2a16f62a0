/*
 * Binds the fragment_res layout, a LinearLayout root holding an ImageView, a SmartRefreshLayout, a
 * RecyclerView, a RelativeLayout and two TextViews, to public final fields. Both inflate overloads
 * create the tree and route it through bind. bind resolves every child id in turn and either
 * builds the binding with all six views or throws, naming the first id not found. Instances come
 * only from bind, because the constructor is private.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentResBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SmartRefreshLayout myPull;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout none;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private FragmentResBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull SmartRefreshLayout myPull, @NonNull RecyclerView myRecyclerView,
      @NonNull RelativeLayout none, @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.image = image;
    this.myPull = myPull;
    this.myRecyclerView = myRecyclerView;
    this.none = none;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes are not turned into LayoutParams,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view stays the layout root even when a parent is given;
    // the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_res, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There are six lookups in field order: image, my_pull, my_recycler_view, none, text, time.
    // Whichever fails first is the id named in the exception, and the later ones are not checked.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.my_pull;
      SmartRefreshLayout myPull = (SmartRefreshLayout) rootView.findViewById(id);
      if (myPull == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.none;
      RelativeLayout none = (RelativeLayout) rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all six children are found, so a root of
      // another type fails here with ClassCastException.
      return new FragmentResBinding((LinearLayout) rootView, image, myPull, myRecyclerView, none,
          text, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
