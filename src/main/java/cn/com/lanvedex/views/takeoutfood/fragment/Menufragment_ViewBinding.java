/*
 * Connects a Menufragment to its layout. The constructor resolves eight views by id into the
 * fragment's fields and routes clicks on tvMoney and tvPayment to the fragment's onViewClicked.
 * unbind may run once; it clears those fields and removes the two click listeners through
 * references the binding kept.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class Menufragment_ViewBinding implements Unbinder {
  private Menufragment target;

  private View tvMoneyView;
  private View tvPaymentView;

  public Menufragment_ViewBinding(final Menufragment target, View source) {
    this.target = target;

    View view;
    // Several field names differ from their ids (rvL from rv1, rvR from rv2, imgCart from image,
    // anim_mask_layout from containerLayout). Renaming one of those ids in the layout therefore
    // means changing the lookup here.
    target.rvL = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rvL'", RecyclerView.class);
    target.rvR = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rvR'", RecyclerView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.stickHeader = Utils.findRequiredViewAsType(source, R.id.stick_header, "field 'stickHeader'", FrameLayout.class);
    // A missing or wrongly typed view throws at bind time with a message naming both the field and
    // the handler.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    // Both clickable views share one handler, which receives the tapped view and must tell the two
    // apart by it. The debouncing base ignores taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    tvPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.image, "field 'imgCart'", ImageView.class);
    // Checked only as a ViewGroup, so any layout class at containerLayout passes the type check.
    target.anim_mask_layout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'anim_mask_layout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    Menufragment target = this.target;
    // A second unbind throws here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvL = null;
    target.rvR = null;
    target.tvHeader = null;
    target.stickHeader = null;
    target.tvMoney = null;
    target.tvPayment = null;
    target.imgCart = null;
    target.anim_mask_layout = null;

    // The listeners are removed through the kept references, since the fragment's fields were
    // nulled just above.
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
  }
}
