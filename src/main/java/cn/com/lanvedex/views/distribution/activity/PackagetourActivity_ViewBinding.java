/*
 * Wires a PackagetourActivity to its inflated layout. The constructor looks up each view by
 * resource id, checks it against the widget type the activity expects, and stores it on the
 * activity's fields. Eight of these views (province, trip, tourism, oneday, twoday, fiveday,
 * Season, More) also get a DebouncingOnClickListener that forwards the click to
 * target.onViewClicked. Those eight are kept in this object's own fields so unbind can later
 * detach their listeners. unbind works once per binding: it nulls every activity field set here,
 * removes the listeners and drops the target, so a second call throws IllegalStateException.
 */
package cn.com.lanvedex.views.distribution.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.DrawLineTextView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.youth.banner.Banner;

/**
 * The target field also serves as the still-bound flag that unbind checks before doing anything.
 */
public class PackagetourActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value means the bindings are
   * already gone.
   */
  private PackagetourActivity target;

  /**
   * Needed only by unbind. The activity's own province field is nulled before the listeners are
   * removed, so this separate reference is what lets unbind still reach the view.
   */
  private View provinceView;

  private View tripView;

  private View tourismView;

  private View onedayClickView;

  private View twodayView;

  private View fivedayView;

  private View seasonView;

  private View moreView;

  /**
   * Searches the activity's whole window hierarchy for each id, so it only works after
   * setContentView has inflated the layout; before that, the required lookups fail.
   */
  public PackagetourActivity_ViewBinding(PackagetourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. If an id is missing or its view is not the requested
   * class, the Utils lookups throw, and binding stops partway with the earlier fields already set.
   */
  public PackagetourActivity_ViewBinding(final PackagetourActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // view is reused for each clickable widget. The raw View is found once, then cast for the
    // activity field, kept for unbind, and given its listener, all in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.province, "field 'province' and method 'onViewClicked'");
    target.province = Utils.castView(view, R.id.province, "field 'province'", TextView.class);
    provinceView = view;
    // Each anonymous listener captures target, which is why unbind must remove these listeners.
    // The debouncing base class drops a click that follows another one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked, so that method has to tell them apart
        // by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trip, "field 'trip' and method 'onViewClicked'");
    target.trip = Utils.castView(view, R.id.trip, "field 'trip'", TextView.class);
    tripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tourism, "field 'tourism' and method 'onViewClicked'");
    target.tourism = Utils.castView(view, R.id.tourism, "field 'tourism'", TextView.class);
    tourismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to the next clickable one get no listener, so this object keeps no
    // reference to them; unbind only nulls them on the activity.
    target.back1 = Utils.findRequiredViewAsType(source, R.id.back1, "field 'back1'", TextView.class);
    target.back2 = Utils.findRequiredViewAsType(source, R.id.back2, "field 'back2'", TextView.class);
    target.back3 = Utils.findRequiredViewAsType(source, R.id.back3, "field 'back3'", TextView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    // The activity field textpo is bound to R.id.position. The quoted name is used only in the
    // error message if the lookup fails.
    target.textpo = Utils.findRequiredViewAsType(source, R.id.position, "field 'textpo'", TextView.class);
    // The quoted names (OpenTime1 and so on) differ from the fields (open_time1); they only appear
    // in error text, so renaming one does not affect the other.
    target.open_time1 = Utils.findRequiredViewAsType(source, R.id.Open_time1, "field 'OpenTime1'", TextView.class);
    target.open_time2 = Utils.findRequiredViewAsType(source, R.id.Open_time2, "field 'OpenTime2'", TextView.class);
    target.open_time3 = Utils.findRequiredViewAsType(source, R.id.Open_time3, "field 'OpenTime3'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.price3 = Utils.findRequiredViewAsType(source, R.id.price3, "field 'price3'", TextView.class);
    // These three views must be DrawLineTextView instances in the layout, not plain TextViews, or
    // the type check throws.
    target.tv_yuanjia1 = Utils.findRequiredViewAsType(source, R.id.yuanjia1, "field 'yuanjia1'", DrawLineTextView.class);
    target.tv_yuanjia2 = Utils.findRequiredViewAsType(source, R.id.yuanjia2, "field 'yuanjia2'", DrawLineTextView.class);
    target.tv_yuanjia3 = Utils.findRequiredViewAsType(source, R.id.yuanjia3, "field 'yuanjia3'", DrawLineTextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    // Stored in onedayClickView instead of following the naming pattern of the other kept views;
    // unbind uses that field name.
    view = Utils.findRequiredView(source, R.id.oneday, "field 'oneday' and method 'onViewClicked'");
    target.oneday = Utils.castView(view, R.id.oneday, "field 'oneday'", TextView.class);
    onedayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twoday, "field 'twoday' and method 'onViewClicked'");
    target.twoday = Utils.castView(view, R.id.twoday, "field 'twoday'", TextView.class);
    twodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fiveday, "field 'fiveday' and method 'onViewClicked'");
    target.fiveday = Utils.castView(view, R.id.fiveday, "field 'fiveday'", TextView.class);
    fivedayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and its pull-to-refresh container are bound without listeners; any refresh or
    // adapter wiring is done elsewhere.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", PullToRefreshLayout.class);
    target.imagepng = Utils.findRequiredViewAsType(source, R.id.imagepng, "field 'imagepng'", ImageView.class);
    target.Cash1 = Utils.findRequiredViewAsType(source, R.id.Cash1, "field 'Cash1'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.JaneShao1 = Utils.findRequiredViewAsType(source, R.id.JaneShao1, "field 'JaneShao1'", TextView.class);
    target.open1 = Utils.findRequiredViewAsType(source, R.id.open1, "field 'open1'", TextView.class);
    target.Distributionprice1 = Utils.findRequiredViewAsType(source, R.id.Distributionprice1, "field 'Distributionprice1'", TextView.class);
    target.Originalprice1 = Utils.findRequiredViewAsType(source, R.id.Originalprice1, "field 'Originalprice1'", DrawLineTextView.class);
    target.imagepng2 = Utils.findRequiredViewAsType(source, R.id.imagepng2, "field 'imagepng2'", ImageView.class);
    target.Cash2 = Utils.findRequiredViewAsType(source, R.id.Cash2, "field 'Cash2'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.JaneShao2 = Utils.findRequiredViewAsType(source, R.id.JaneShao2, "field 'JaneShao2'", TextView.class);
    target.open2 = Utils.findRequiredViewAsType(source, R.id.open2, "field 'open2'", TextView.class);
    target.Distributionprice2 = Utils.findRequiredViewAsType(source, R.id.Distributionprice2, "field 'Distributionprice2'", TextView.class);
    target.Originalprice2 = Utils.findRequiredViewAsType(source, R.id.Originalprice2, "field 'Originalprice2'", DrawLineTextView.class);
    // This third group uses unnumbered fields (Picture, titlename, open, Distributionprice,
    // Originalprice) paired with Cash3; the ids must match the layout exactly.
    target.Picture = Utils.findRequiredViewAsType(source, R.id.Picture, "field 'Picture'", ImageView.class);
    target.Cash3 = Utils.findRequiredViewAsType(source, R.id.Cash3, "field 'Cash3'", TextView.class);
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.JaneShao = Utils.findRequiredViewAsType(source, R.id.JaneShao, "field 'JaneShao'", TextView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", TextView.class);
    target.Distributionprice = Utils.findRequiredViewAsType(source, R.id.Distributionprice, "field 'Distributionprice'", TextView.class);
    target.Originalprice = Utils.findRequiredViewAsType(source, R.id.Originalprice, "field 'Originalprice'", DrawLineTextView.class);
    // Container layouts, bound as LinearLayout so the activity can show or hide whole blocks; a
    // different container type in the layout makes the lookup throw.
    target.linlist = Utils.findRequiredViewAsType(source, R.id.linlist, "field 'linlist'", LinearLayout.class);
    target.include1 = Utils.findRequiredViewAsType(source, R.id.include1, "field 'include1'", LinearLayout.class);
    target.include2 = Utils.findRequiredViewAsType(source, R.id.include2, "field 'include2'", LinearLayout.class);
    target.include3 = Utils.findRequiredViewAsType(source, R.id.include3, "field 'include3'", LinearLayout.class);
    target.include4 = Utils.findRequiredViewAsType(source, R.id.include4, "field 'include4'", LinearLayout.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", LinearLayout.class);
    target.view1_layout1 = Utils.findRequiredViewAsType(source, R.id.view1_layout1, "field 'view1Layout1'", LinearLayout.class);
    target.view1_layout2 = Utils.findRequiredViewAsType(source, R.id.view1_layout2, "field 'view1Layout2'", LinearLayout.class);
    target.view1_layout3 = Utils.findRequiredViewAsType(source, R.id.view1_layout3, "field 'view1Layout3'", LinearLayout.class);
    target.view2_layout1 = Utils.findRequiredViewAsType(source, R.id.view2_layout1, "field 'view2Layout1'", LinearLayout.class);
    target.view2_layout2 = Utils.findRequiredViewAsType(source, R.id.view2_layout2, "field 'view2Layout2'", LinearLayout.class);
    target.view3_layout1 = Utils.findRequiredViewAsType(source, R.id.view3_layout1, "field 'view3Layout1'", LinearLayout.class);
    // Season and More are the last two clickable views and follow the same find, cast, keep,
    // listen sequence as the first six.
    view = Utils.findRequiredView(source, R.id.Season, "field 'Season' and method 'onViewClicked'");
    target.Season = Utils.castView(view, R.id.Season, "field 'Season'", TextView.class);
    seasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.More, "field 'More' and method 'onViewClicked'");
    target.More = Utils.castView(view, R.id.More, "field 'More'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The order matters. The target is read into a local and its field is cleared before anything
   * else, so a repeated call fails at once. The activity's fields are nulled next, then each kept
   * view loses its listener before its own reference is dropped.
   */
  @Override
  public void unbind() {
    PackagetourActivity target = this.target;
    // A second unbind, or unbind on a binding already cleared, ends here with an exception instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.province = null;
    target.trip = null;
    target.tourism = null;
    target.back1 = null;
    target.back2 = null;
    target.back3 = null;
    target.name1 = null;
    target.name2 = null;
    target.name3 = null;
    target.textpo = null;
    target.open_time1 = null;
    target.open_time2 = null;
    target.open_time3 = null;
    target.price1 = null;
    target.price2 = null;
    target.price3 = null;
    target.tv_yuanjia1 = null;
    target.tv_yuanjia2 = null;
    target.tv_yuanjia3 = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.oneday = null;
    target.twoday = null;
    target.fiveday = null;
    target.rv = null;
    target.pull = null;
    target.imagepng = null;
    target.Cash1 = null;
    target.title1 = null;
    target.JaneShao1 = null;
    target.open1 = null;
    target.Distributionprice1 = null;
    target.Originalprice1 = null;
    target.imagepng2 = null;
    target.Cash2 = null;
    target.title2 = null;
    target.JaneShao2 = null;
    target.open2 = null;
    target.Distributionprice2 = null;
    target.Originalprice2 = null;
    target.Picture = null;
    target.Cash3 = null;
    target.titlename = null;
    target.JaneShao = null;
    target.open = null;
    target.Distributionprice = null;
    target.Originalprice = null;
    target.linlist = null;
    target.include1 = null;
    target.include2 = null;
    target.include3 = null;
    target.include4 = null;
    target.none = null;
    target.view1_layout1 = null;
    target.view1_layout2 = null;
    target.view1_layout3 = null;
    target.view2_layout1 = null;
    target.view2_layout2 = null;
    target.view3_layout1 = null;
    target.Season = null;
    target.More = null;

    // Setting the listener to null breaks the chain from view to listener to activity, so a view
    // that outlives the activity does not keep it in memory.
    provinceView.setOnClickListener(null);
    provinceView = null;
    tripView.setOnClickListener(null);
    tripView = null;
    tourismView.setOnClickListener(null);
    tourismView = null;
    onedayClickView.setOnClickListener(null);
    onedayClickView = null;
    twodayView.setOnClickListener(null);
    twodayView = null;
    fivedayView.setOnClickListener(null);
    fivedayView = null;
    seasonView.setOnClickListener(null);
    seasonView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
