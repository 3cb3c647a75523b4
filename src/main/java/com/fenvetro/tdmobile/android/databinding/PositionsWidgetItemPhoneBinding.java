/*
 * Works like PositionsWidgetItemClassicBinding, but inflates positions_widget_item_phone and types
 * the name label as a plain TextView. A caller calls inflate or bind. bind finds the color
 * indicator, name and two FontFitTextView values by ID and only then builds the binding, so every
 * field is non-null once construction succeeds.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class PositionsWidgetItemPhoneBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after every child is found. A root of another type
   * therefore fails with ClassCastException rather than the missing-view message.
   */
  public final LinearLayout rootView;

  @NonNull
  public final View colorIndicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final FontFitTextView netLiqValue;

  @NonNull
  public final FontFitTextView plValue;

  public PositionsWidgetItemPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull View colorIndicator, @NonNull TextView name, @NonNull FontFitTextView netLiqValue,
      @NonNull FontFitTextView plValue) {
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
  public static PositionsWidgetItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsWidgetItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The manual addView below runs only when asked, and a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.positions_widget_item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsWidgetItemPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    // The first child that cannot be found ends the block, and the remaining lookups are skipped.
    missingId: {
      id = R.id.color_indicator;
      View colorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicator == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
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

      return new PositionsWidgetItemPhoneBinding((LinearLayout) rootView, colorIndicator, name,
          netLiqValue, plValue);
    }
    // id names the lookup that broke out, and getResourceName gives its readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
