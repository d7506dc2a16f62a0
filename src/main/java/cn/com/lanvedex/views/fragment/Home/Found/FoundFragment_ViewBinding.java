/*
 * Looks up the tab strip and the frame container by id in the given view and assigns them into
 * FoundFragment's fields, failing through Utils if either view is missing or has another type.
 * unbind sets those fields back to null and forgets the target.
 */
package cn.com.lanvedex.views.fragment.Home.Found;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.google.android.material.tabs.TabLayout;

public class FoundFragment_ViewBinding implements Unbinder {
  private FoundFragment target;

  @UiThread
  public FoundFragment_ViewBinding(FoundFragment target, View source) {
    this.target = target;

    target.mTabview = Utils.findRequiredViewAsType(source, R.id.tabview, "field 'mTabview'", TabLayout.class);
    target.mFoundFragment = Utils.findRequiredViewAsType(source, R.id.found_fragment, "field 'mFoundFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FoundFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabview = null;
    target.mFoundFragment = null;
  }
}
