/*
 * Binds the item_business layout: six LinearLayouts, six "text" TextViews and six "textname"
 * TextViews, each group named with no suffix and then suffixes 1 to 5. Either inflate overload
 * creates the tree from that layout and hands it to bind. bind resolves all eighteen ids in a
 * fixed order and passes the views, along with the root, to the private constructor. A missing id
 * stops the work with a NullPointerException naming that id. After construction the object only
 * exposes the stored views.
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

public final class ItemBusinessBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires a LinearLayout here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The unsuffixed field is the first of its group, followed by layout1 to layout5; text and
   * textname follow the same scheme.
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

  /**
   * First of six TextViews named text to text5, all typed TextView like the textname group.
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

  /**
   * First of the textname group; because these and the text group share one type, only the names
   * keep them apart.
   */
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

  /**
   * Private, so only bind creates instances; the twelve TextView parameters share one type, so
   * swapping two in bind's call would still compile but wire the wrong views.
   */
  private ItemBusinessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView textname,
      @NonNull TextView textname1, @NonNull TextView textname2, @NonNull TextView textname3,
      @NonNull TextView textname4, @NonNull TextView textname5) {
    // Plain stores, with no checks; bind has already ensured none of the nineteen values is null.
    this.rootView = rootView;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied, so the caller must set
    // LayoutParams when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the item root, not the parent; the parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.item_business, parent, false);
    // Attaching needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessBinding bind(@NonNull View rootView) {
    // Records the id under test, so the message after a break names the view that failed.
    int id;
    // Lookups run layouts first, then text, then textname, stopping at the first null; if text3 is
    // absent, the six layouts and text to text2 are found, id equals R.id.text3, and the exception
    // names it.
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

      // Argument order must follow the constructor's parameter order; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemBusinessBinding((LinearLayout) rootView, layout, layout1, layout2, layout3,
          layout4, layout5, text, text1, text2, text3, text4, text5, textname, textname1, textname2,
          textname3, textname4, textname5);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
