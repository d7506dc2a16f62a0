/*
 * Holds typed references to the views of the activity_spot_ticket_details layout, so callers reach
 * them through fields instead of repeated lookups. A caller can inflate the layout through either
 * inflate method, and both end in bind, or it can hand an already inflated root straight to bind.
 * bind looks up each of the thirty-one child views by ID in a fixed order and passes them, with
 * the root, to the private constructor. Every public field is therefore set once and is non-null
 * afterwards. If any ID is absent, bind throws instead of returning a partly filled object.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * final and is assigned only in the private constructor, so a binding never changes which views it
 * points to.
 */
public final class ActivitySpotTicketDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. Its type is
   * RelativeLayout because bind casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final RoundedImageView ivContentC;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout rlWeb;

  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final SimpleRatingBar simplebarSpot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleBar titleBarBottom;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContentC;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvLeftTitle1;

  @NonNull
  public final TextView tvLeftTitle2;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreZw;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vvTop;

  @NonNull
  public final View vvTop1;

  @NonNull
  public final View vvZw;

  /**
   * This WebView and webView2 are only held here. Nothing in this class configures, loads or
   * releases either of them.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webView2;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view for null
   * before calling it. Parameters arrive in the same order as the fields are declared.
   */
  private ActivitySpotTicketDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddress, @NonNull RoundedImageView ivContentC,
      @NonNull ImageView ivLogo, @NonNull LinearLayout lineTop, @NonNull LinearLayout llType,
      @NonNull NestedScrollView nestscrollview, @NonNull RelativeLayout rlScore,
      @NonNull RelativeLayout rlTop, @NonNull LinearLayout rlWeb, @NonNull RecyclerView rvTicket,
      @NonNull SimpleRatingBar simplebarSpot, @NonNull TitleBar titleBar,
      @NonNull TitleBar titleBarBottom, @NonNull TextView tvAddress, @NonNull TextView tvAll,
      @NonNull TextView tvContentC, @NonNull TextView tvContentTitle,
      @NonNull TextView tvLeftTitle1, @NonNull TextView tvLeftTitle2, @NonNull TextView tvScore,
      @NonNull TextView tvScoreZw, @NonNull TextView tvTicketTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTradeTime, @NonNull TextView tvTradeType, @NonNull TextView tvType,
      @NonNull View vvTop, @NonNull View vvTop1, @NonNull View vvZw, @NonNull WebView webView,
      @NonNull WebView webView2) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivContentC = ivContentC;
    this.ivLogo = ivLogo;
    this.lineTop = lineTop;
    this.llType = llType;
    this.nestscrollview = nestscrollview;
    this.rlScore = rlScore;
    this.rlTop = rlTop;
    this.rlWeb = rlWeb;
    this.rvTicket = rvTicket;
    this.simplebarSpot = simplebarSpot;
    this.titleBar = titleBar;
    this.titleBarBottom = titleBarBottom;
    this.tvAddress = tvAddress;
    this.tvAll = tvAll;
    this.tvContentC = tvContentC;
    this.tvContentTitle = tvContentTitle;
    this.tvLeftTitle1 = tvLeftTitle1;
    this.tvLeftTitle2 = tvLeftTitle2;
    this.tvScore = tvScore;
    this.tvScoreZw = tvScoreZw;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTitle = tvTitle;
    this.tvTradeTime = tvTradeTime;
    this.tvTradeType = tvTradeType;
    this.tvType = tvType;
    this.vvTop = vvTop;
    this.vvTop1 = vvTop1;
    this.vvZw = vvZw;
    this.webView = webView;
    this.webView2 = webView2;
  }

  /**
   * Returns the same root object that was passed to bind. Attaching it to a parent or changing its
   * children acts on the live view hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater has no parent
   * layout parameters to build for the root, so the root's layout_ attributes from XML may not
   * take effect until it is added to a container.
   */
  @NonNull
  public static ActivitySpotTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // passed only so the inflater can build layout parameters for the root. This makes the
    // returned View the layout root itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_spot_ticket_details, parent, false);
    // When attachToParent is true, the parent must be non-null because addView is called on it
    // directly. Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySpotTicketDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. When a lookup returns null and the break
    // leaves this block, id still names the view that failed. A successful run returns from inside
    // the block and never reaches the throw below.
    missingId: {
      id = R.id.iv_address;
      // findViewById searches the root and all of its descendants, so each view may sit at any
      // depth of the layout.
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        // Only the first missing view in this order is reported. For example, if both tv_score and
        // web_view were absent, the lookups stop at tv_score and the message names only that ID.
        break missingId;
      }

      id = R.id.iv_content_c;
      RoundedImageView ivContentC = rootView.findViewById(id);
      if (ivContentC == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      NestedScrollView nestscrollview = rootView.findViewById(id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.rl_score;
      RelativeLayout rlScore = rootView.findViewById(id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_web;
      LinearLayout rlWeb = rootView.findViewById(id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.rv_ticket;
      RecyclerView rvTicket = rootView.findViewById(id);
      if (rvTicket == null) {
        break missingId;
      }

      id = R.id.simplebar_spot;
      SimpleRatingBar simplebarSpot = rootView.findViewById(id);
      if (simplebarSpot == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_bottom;
      TitleBar titleBarBottom = rootView.findViewById(id);
      if (titleBarBottom == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_content_c;
      TextView tvContentC = rootView.findViewById(id);
      if (tvContentC == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_title1;
      TextView tvLeftTitle1 = rootView.findViewById(id);
      if (tvLeftTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_left_title2;
      TextView tvLeftTitle2 = rootView.findViewById(id);
      if (tvLeftTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_zw;
      TextView tvScoreZw = rootView.findViewById(id);
      if (tvScoreZw == null) {
        break missingId;
      }

      id = R.id.tv_ticket_title;
      TextView tvTicketTitle = rootView.findViewById(id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextView tvTradeTime = rootView.findViewById(id);
      if (tvTradeTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = rootView.findViewById(id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vv_top;
      View vvTop = rootView.findViewById(id);
      if (vvTop == null) {
        break missingId;
      }

      id = R.id.vv_top1;
      View vvTop1 = rootView.findViewById(id);
      if (vvTop1 == null) {
        break missingId;
      }

      id = R.id.vv_zw;
      View vvZw = rootView.findViewById(id);
      if (vvZw == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view2;
      WebView webView2 = rootView.findViewById(id);
      if (webView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, for example
      // when bind is handed a child of this layout rather than its root.
      return new ActivitySpotTicketDetailsBinding((RelativeLayout) rootView, ivAddress,
          ivContentC, ivLogo, lineTop, llType, nestscrollview, rlScore, rlTop, rlWeb, rvTicket,
          simplebarSpot, titleBar, titleBarBottom, tvAddress, tvAll, tvContentC, tvContentTitle,
          tvLeftTitle1, tvLeftTitle2, tvScore, tvScoreZw, tvTicketTitle, tvTitle, tvTradeTime,
          tvTradeType, tvType, vvTop, vvTop1, vvZw, webView, webView2);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message ends with
    // something like :id/tv_score rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
