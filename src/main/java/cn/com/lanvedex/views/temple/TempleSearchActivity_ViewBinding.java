/*
 * Finds the search screen's views under a root view, stores them in the activity's fields, and
 * routes clicks on the cancel and clear controls to the activity's onViewClicked. The constructor
 * does every lookup at once. unbind reverses it by nulling the fields and detaching both click
 * listeners. unbind may run only once per instance, because a second call finds target already
 * null and throws.
 */
package cn.com.lanvedex.views.temple;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class TempleSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means this binding has already been released.
   */
  private TempleSearchActivity target;

  /**
   * The cancel and clear views are held here as well as in the target's fields, so unbind can
   * still remove their click listeners after the fields are cleared.
   */
  private View cancelSearchView;
  private View keyClearView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set when this runs.
   */
  public TempleSearchActivity_ViewBinding(TempleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TempleSearchActivity_ViewBinding(final TempleSearchActivity target, View source) {
    this.target = target;

    target.templeSearchEdit = Utils.findRequiredViewAsType(source, R.id.templeSearchEdit, "field 'templeSearchEdit'", EditText.class);
    View view;
    // One view is cast for the field and kept for the listener. findRequiredView fails on a
    // missing id, so a layout without cancelSearch cannot bind.
    target.cancelSearch = Utils.castView(view = Utils.findRequiredView(source, R.id.cancelSearch, "field 'cancelSearch' and method 'onViewClicked'"), R.id.cancelSearch, "field 'cancelSearch'", AppCompatTextView.class);
    cancelSearchView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchedRecylerView = Utils.findRequiredViewAsType(source, R.id.searchedRecylerView, "field 'searchedRecylerView'", RecyclerView.class);
    target.searchCommeanRecylerView = Utils.findRequiredViewAsType(source, R.id.searchCommeanRecylerView, "field 'searchCommeanRecylerView'", RecyclerView.class);
    target.keyClear = Utils.castView(view = Utils.findRequiredView(source, R.id.keyClear, "field 'keyClear' and method 'onViewClicked'"), R.id.keyClear, "field 'keyClear'", AppCompatTextView.class);
    keyClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listSearchResults = Utils.findRequiredViewAsType(source, R.id.listSearchResults, "field 'listSearchResults'", ListView.class);
    target.searchResultView = Utils.findRequiredViewAsType(source, R.id.searchResultView, "field 'searchResultView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TempleSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templeSearchEdit = null;
    target.cancelSearch = null;
    target.searchedRecylerView = null;
    target.searchCommeanRecylerView = null;
    target.keyClear = null;
    target.listSearchResults = null;
    target.searchResultView = null;

    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    keyClearView.setOnClickListener(null);
    keyClearView = null;
  }
}
