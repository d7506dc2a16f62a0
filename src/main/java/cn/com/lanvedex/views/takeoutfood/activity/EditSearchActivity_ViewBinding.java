/*
 * Connects EditSearchActivity's annotated fields to views in its layout and routes clicks on the
 * back icon, the search text and the clear text to onViewClicked. The one-argument constructor
 * looks up views in the activity's decor view. unbind clears every bound field and detaches the
 * three click listeners, and a second call throws IllegalStateException.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class EditSearchActivity_ViewBinding implements Unbinder {
  private EditSearchActivity target;

  /**
   * The three view fields keep the clickable views so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view7f090452;

  private View view7f0909a1;

  private View view7f0909db;

  @UiThread
  public EditSearchActivity_ViewBinding(EditSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSearchActivity_ViewBinding(final EditSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in the source view, naming the field and
    // method in its message.
    view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'onViewClicked'");
    target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    view7f090452 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its reset, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSearchEdit = Utils.findRequiredViewAsType(source, R.id.edSearchEdit, "field 'edSearchEdit'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", AppCompatTextView.class);
    view7f0909a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cla, "field 'tvCla' and method 'onViewClicked'");
    target.tvCla = Utils.castView(view, R.id.tv_cla, "field 'tvCla'", TextView.class);
    view7f0909db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recordsListLv = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'recordsListLv'", RecyclerView.class);
    target.layoutgone = Utils.findRequiredViewAsType(source, R.id.layoutgone, "field 'layoutgone'", LinearLayout.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSearchActivity target = this.target;
    // Clearing target first makes a repeat call fail here, before it touches the already-cleared
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivback = null;
    target.edSearchEdit = null;
    target.tvSearch = null;
    target.rv1 = null;
    target.tvCla = null;
    target.recordsListLv = null;
    target.layoutgone = null;
    target.rv3 = null;

    view7f090452.setOnClickListener(null);
    view7f090452 = null;
    view7f0909a1.setOnClickListener(null);
    view7f0909a1 = null;
    view7f0909db.setOnClickListener(null);
    view7f0909db = null;
  }
}
