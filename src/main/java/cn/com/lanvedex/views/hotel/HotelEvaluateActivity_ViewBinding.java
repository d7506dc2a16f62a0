/*
 * Binds the hotel evaluation screen's views to fields of HotelEvaluateActivity and sends clicks on
 * two of them to its onViewClicked. The constructor looks up each id in the given source view,
 * casts the view to the field's type and stores it on the target. It also keeps the two clickable
 * views here so their listeners can be removed later. unbind reverses all of this by nulling every
 * bound field and detaching both listeners, and it can succeed only once per binding.
 */
package cn.com.lanvedex.views.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.HalfRatingBar;
import cn.com.lanvedex.ui.IconTextView;

public class HotelEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private HotelEvaluateActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the back view.
   */
  private View backView;

  private View titleRightView;

  /**
   * Uses the activity window's decor view as the root, so every id is searched across the whole
   * window content.
   */
  public HotelEvaluateActivity_ViewBinding(HotelEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelEvaluateActivity_ViewBinding(final HotelEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error that carries this description when the id is missing,
    // so a layout without this id breaks at construction rather than on first use.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", IconTextView.class);
    backView = view;
    // The debouncing listener drops clicks that arrive too close together and passes the rest to
    // onViewClicked with the clicked view, so the activity tells back and titleRight apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleRight, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.titleRight, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentHotel = Utils.findRequiredViewAsType(source, R.id.contentHotel, "field 'contentHotel'", EditText.class);
    target.device_rating = Utils.findRequiredViewAsType(source, R.id.device_rating, "field 'device_rating'", HalfRatingBar.class);
    target.service_rating = Utils.findRequiredViewAsType(source, R.id.service_rating, "field 'service_rating'", HalfRatingBar.class);
    target.environment_rating = Utils.findRequiredViewAsType(source, R.id.environment_rating, "field 'environment_rating'", HalfRatingBar.class);
    target.health_rating = Utils.findRequiredViewAsType(source, R.id.health_rating, "field 'health_rating'", HalfRatingBar.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.publishPics = Utils.findRequiredViewAsType(source, R.id.publish_pics, "field 'publishPics'", GridView.class);
    target.hotelEval = Utils.findRequiredViewAsType(source, R.id.hotelEval, "field 'hotelEval'", LinearLayout.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", AppCompatTextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", AppCompatTextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", AppCompatTextView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HotelEvaluateActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleText = null;
    target.titleRight = null;
    target.contentHotel = null;
    target.device_rating = null;
    target.service_rating = null;
    target.environment_rating = null;
    target.health_rating = null;
    target.radioGroup = null;
    target.publishPics = null;
    target.hotelEval = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;

    // Listeners are removed through the saved views, not through the target fields, because those
    // fields were nulled above.
    backView.setOnClickListener(null);
    backView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
