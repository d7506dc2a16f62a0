/*
 * Binds the activity_main layout, whose root is a LinearLayout, to nineteen typed child
 * references. inflate builds the view tree and defers to bind; bind can also wrap a tree the
 * caller already inflated. Lookups run in a fixed order and stop at the first id not found, which
 * is then reported by name in a NullPointerException. Alongside a FrameLayout, the fields include
 * numbered sets of four ImageView, LinearLayout and TextView references, four RadioButtons and a
 * RadioGroup, each resolved independently from the same root.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

/**
 * Holds one LinearLayout root plus references into its tree; instances exist only after bind has
 * found every required view.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;
  public final FrameLayout container;
  public final RadioButton homeButton;
  public final ImageView ivButton1;
  public final ImageView ivButton2;
  public final ImageView ivButton3;
  public final ImageView ivButton4;
  public final LinearLayout lineClick1;
  public final LinearLayout lineClick2;
  public final LinearLayout lineClick3;
  public final LinearLayout lineClick4;
  public final LinearLayout lineTabBg;
  public final RadioButton mineButton;
  public final RadioButton questionButton;
  public final RadioGroup rgButton;
  public final RadioButton tripButton;
  public final TextView tvButton1;
  public final TextView tvButton2;
  public final TextView tvButton3;
  public final TextView tvButton4;

  /**
   * Private, so bind is the only way to create an instance; it stores the already-checked
   * arguments in field order.
   */
  private ActivityMainBinding(LinearLayout rootView, FrameLayout container, RadioButton homeButton, ImageView ivButton1, ImageView ivButton2, ImageView ivButton3, ImageView ivButton4, LinearLayout lineClick1, LinearLayout lineClick2, LinearLayout lineClick3, LinearLayout lineClick4, LinearLayout lineTabBg, RadioButton mineButton, RadioButton questionButton, RadioGroup rgButton, RadioButton tripButton, TextView tvButton1, TextView tvButton2, TextView tvButton3, TextView tvButton4) {
    this.rootView = rootView;
    this.container = container;
    this.homeButton = homeButton;
    this.ivButton1 = ivButton1;
    this.ivButton2 = ivButton2;
    this.ivButton3 = ivButton3;
    this.ivButton4 = ivButton4;
    this.lineClick1 = lineClick1;
    this.lineClick2 = lineClick2;
    this.lineClick3 = lineClick3;
    this.lineClick4 = lineClick4;
    this.lineTabBg = lineTabBg;
    this.mineButton = mineButton;
    this.questionButton = questionButton;
    this.rgButton = rgButton;
    this.tripButton = tripButton;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvButton4 = tvButton4;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no layout params from a parent.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent, if given, only supplies layout
    // params here.
    View view = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws. The view is attached
    // before bind, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(view);
    }
    // Both inflate paths end here, so the same checks apply however the tree was created.
    return bind(view);
  }

  /**
   * Looks up each required id in a fixed order, each step guarded by the previous non-null result;
   * the first failure skips to the throw. The root must be a LinearLayout, or the final cast
   * throws ClassCastException after every lookup succeeds.
   */
  public static ActivityMainBinding bind(View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing
    int id = R.id.container;
    // Each cast assumes the layout declares this type at this id; a mismatch throws
    // ClassCastException instead of the missing-view error.
    FrameLayout binding_container = (FrameLayout) rootView.findViewById(R.id.container);
    if (binding_container != null) {
      // id is set before each lookup so the error names the view that was actually missing.
      // Example: if iv_button3 is absent, id holds R.id.iv_button3 when the nested ifs unwind.
      id = R.id.homeButton;
      RadioButton binding_homeButton = (RadioButton) rootView.findViewById(R.id.homeButton);
      if (binding_homeButton != null) {
        id = R.id.iv_button1;
        ImageView binding_iv_button1 = (ImageView) rootView.findViewById(R.id.iv_button1);
        if (binding_iv_button1 != null) {
          id = R.id.iv_button2;
          ImageView binding_iv_button2 = (ImageView) rootView.findViewById(R.id.iv_button2);
          if (binding_iv_button2 != null) {
            id = R.id.iv_button3;
            ImageView binding_iv_button3 = (ImageView) rootView.findViewById(R.id.iv_button3);
            if (binding_iv_button3 != null) {
              id = R.id.iv_button4;
              ImageView binding_iv_button4 = (ImageView) rootView.findViewById(R.id.iv_button4);
              if (binding_iv_button4 != null) {
                id = R.id.line_click1;
                LinearLayout binding_line_click1 = (LinearLayout) rootView.findViewById(R.id.line_click1);
                if (binding_line_click1 != null) {
                  id = R.id.line_click2;
                  LinearLayout binding_line_click2 = (LinearLayout) rootView.findViewById(R.id.line_click2);
                  if (binding_line_click2 != null) {
                    id = R.id.line_click3;
                    LinearLayout binding_line_click3 = (LinearLayout) rootView.findViewById(R.id.line_click3);
                    if (binding_line_click3 != null) {
                      id = R.id.line_click4;
                      LinearLayout binding_line_click4 = (LinearLayout) rootView.findViewById(R.id.line_click4);
                      if (binding_line_click4 != null) {
                        id = R.id.line_tab_bg;
                        LinearLayout binding_line_tab_bg = (LinearLayout) rootView.findViewById(R.id.line_tab_bg);
                        if (binding_line_tab_bg != null) {
                          id = R.id.mineButton;
                          RadioButton binding_mineButton = (RadioButton) rootView.findViewById(R.id.mineButton);
                          if (binding_mineButton != null) {
                            id = R.id.questionButton;
                            RadioButton binding_questionButton = (RadioButton) rootView.findViewById(R.id.questionButton);
                            if (binding_questionButton != null) {
                              id = R.id.rg_button;
                              // The RadioGroup and the four RadioButtons are found separately from
                              // the root; nothing here checks that the buttons sit inside the
                              // group.
                              RadioGroup binding_rg_button = (RadioGroup) rootView.findViewById(R.id.rg_button);
                              if (binding_rg_button != null) {
                                id = R.id.tripButton;
                                RadioButton binding_tripButton = (RadioButton) rootView.findViewById(R.id.tripButton);
                                if (binding_tripButton != null) {
                                  id = R.id.tv_button1;
                                  TextView binding_tv_button1 = (TextView) rootView.findViewById(R.id.tv_button1);
                                  if (binding_tv_button1 != null) {
                                    id = R.id.tv_button2;
                                    TextView binding_tv_button2 = (TextView) rootView.findViewById(R.id.tv_button2);
                                    if (binding_tv_button2 != null) {
                                      id = R.id.tv_button3;
                                      TextView binding_tv_button3 = (TextView) rootView.findViewById(R.id.tv_button3);
                                      if (binding_tv_button3 != null) {
                                        id = R.id.tv_button4;
                                        TextView binding_tv_button4 = (TextView) rootView.findViewById(R.id.tv_button4);
                                        if (binding_tv_button4 != null) {
                                          // Reached only when all nineteen lookups succeeded; the
                                          // arguments match the constructor's parameter order.
                                          return new ActivityMainBinding((LinearLayout) rootView, binding_container, binding_homeButton, binding_iv_button1, binding_iv_button2, binding_iv_button3, binding_iv_button4, binding_line_click1, binding_line_click2, binding_line_click3, binding_line_click4, binding_line_tab_bg, binding_mineButton, binding_questionButton, binding_rg_button, binding_tripButton, binding_tv_button1, binding_tv_button2, binding_tv_button3, binding_tv_button4);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup; getResourceName gives the package:type/entry form of the
    // id.
    String resourceName = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if others are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
