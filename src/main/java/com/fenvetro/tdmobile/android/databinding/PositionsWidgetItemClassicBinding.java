/*
 * Gives typed access to a LinearLayout row with four child views: a color indicator, a name label
 * and two FontFitTextView values. A caller either inflates the layout, which then calls bind, or
 * calls bind on a view it already holds. bind finds every child by ID before it calls the
 * constructor, so a returned binding never holds a null field.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class PositionsWidgetItemClassicBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot also returns. bind casts the root to LinearLayout, so a root
   * of any other type fails with ClassCastException after all four lookups succeed.
   */
  public final LinearLayout rootView;

  @NonNull
  public final View colorIndicator;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final FontFitTextView netLiqValue;

  @NonNull
  public final FontFitTextView plValue;

  public PositionsWidgetItemClassicBinding(@NonNull LinearLayout rootView,
      @NonNull View colorIndicator, @NonNull AppCompatTextView name,
      @NonNull FontFitTextView netLiqValue, @NonNull FontFitTextView plValue) {
    this.rootView = rootView;
    this.colorIndicator = colorIndicator;
    this.name = name;
    this.netLiqValue = netLiqValue;
    this.plValue = plValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionsWidgetItemClassicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsWidgetItemClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, and the add happens below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.positions_widget_item_classic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsWidgetItemClassicBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    // Lookups run in constructor-argument order and the block is left at the first null. Only the
    // first missing ID is reported, even when several are absent.
    missingId: {
      id = R.id.color_indicator;
      View colorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicator == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.net_liq_value;
      FontFitTextView netLiqValue = ViewBindings.findChildViewById(rootView, id);
      if (netLiqValue == null) {
        break missingId;
      }

      id = R.id.pl_value;
      FontFitTextView plValue = ViewBindings.findChildViewById(rootView, id);
      if (plValue == null) {
        break missingId;
      }

      return new PositionsWidgetItemClassicBinding((LinearLayout) rootView, colorIndicator, name,
          netLiqValue, plValue);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
