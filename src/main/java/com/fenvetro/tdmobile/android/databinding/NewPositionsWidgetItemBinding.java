/*
 * Holds typed references to the card root and five child views of the new_positions_widget_item
 * layout, so callers use fields instead of ID lookups. Both inflate overloads create the layout
 * and hand its root to bind, which finds each child and builds the instance; bind also works on a
 * view inflated elsewhere. The fields are final and set once in the constructor.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class NewPositionsWidgetItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View colorIndicator;

  @NonNull
  public final FontFitTextView markLine;

  @NonNull
  public final FontFitTextView name;

  @NonNull
  public final FontFitTextView netLiqValue;

  @NonNull
  public final FontFitTextView plValue;

  public NewPositionsWidgetItemBinding(@NonNull CardView rootView, @NonNull View colorIndicator,
      @NonNull FontFitTextView markLine, @NonNull FontFitTextView name,
      @NonNull FontFitTextView netLiqValue, @NonNull FontFitTextView plValue) {
    this.rootView = rootView;
    this.colorIndicator = colorIndicator;
    this.markLine = markLine;
    this.name = name;
    this.netLiqValue = netLiqValue;
    this.plValue = plValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPositionsWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPositionsWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from the parent, while attaching separately keeps root pointing at the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.new_positions_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPositionsWidgetItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Lookups run in this fixed order and id keeps the last one tried, so only the first absent
    // child is reported: with mark_line and name both missing, the message names mark_line.
    missingId: {
      id = R.id.color_indicator;
      View colorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicator == null) {
        break missingId;
      }

      id = R.id.mark_line;
      FontFitTextView markLine = ViewBindings.findChildViewById(rootView, id);
      if (markLine == null) {
        break missingId;
      }

      id = R.id.name;
      FontFitTextView name = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a CardView, or this cast throws ClassCastException even though every
      // child was found.
      return new NewPositionsWidgetItemBinding((CardView) rootView, colorIndicator, markLine, name,
          netLiqValue, plValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
