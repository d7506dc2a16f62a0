/*
 * Attaches the fragment's views after inflation. It finds kefu, dianhua, conver_rv and load in the
 * source view, casts them into the fragment's fields, and sends clicks on the three text views to
 * onViewClicked. unbind undoes this exactly once.
 */
package cn.com.lanvedex.views.fragment.Home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View view2131297365;

  private View view2131296890;

  private View view2131297535;

  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is absent from the layout, so layout and fields must
    // stay in step.
    view = Utils.findRequiredView(source, R.id.kefu, "field 'mKefu' and method 'onViewClicked'");
    target.mKefu = Utils.castView(view, R.id.kefu, "field 'mKefu'", TextView.class);
    view2131297365 = view;
    // The debouncing listener filters rapid repeat clicks before the fragment's own
    // isFastDoubleClick checks run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianhua, "field 'mDianhua' and method 'onViewClicked'");
    target.mDianhua = Utils.castView(view, R.id.dianhua, "field 'mDianhua'", TextView.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mConverRv = Utils.findRequiredViewAsType(source, R.id.conver_rv, "field 'mConverRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.load, "field 'mLoad' and method 'onViewClicked'");
    target.mLoad = Utils.castView(view, R.id.load, "field 'mLoad'", TextView.class);
    view2131297535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    // A null target marks the bindings as cleared, so a second call fails here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKefu = null;
    target.mDianhua = null;
    target.mConverRv = null;
    target.mLoad = null;

    view2131297365.setOnClickListener(null);
    view2131297365 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
  }
}
