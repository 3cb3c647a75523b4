/*
 * Binds one widget row with three text views, name, net_liq_value and pl_value, inside a
 * LinearLayout root. All three are required; bind looks them up in that order and throws naming
 * the first one absent, so a caller gets either a fully populated binding or an exception.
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

public final class PositionsWidgetItemBinding implements ViewBinding {
  /**
   * The LinearLayout that holds the three text views, returned by getRoot.
   */
  public final LinearLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView netLiqValue;

  @NonNull
  public final TextView plValue;

  public PositionsWidgetItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView netLiqValue, @NonNull TextView plValue) {
    this.root = rootView;
    this.name = name;
    this.netLiqValue = netLiqValue;
    this.plValue = plValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PositionsWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The row is attached afterwards, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.positions_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsWidgetItemBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Checked after name, so when both are absent the error names name rather than
      // net_liq_value.
      id = R.id.net_liq_value;
      TextView netLiqValue = ViewBindings.findChildViewById(rootView, id);
      if (netLiqValue == null) {
        break missingId;
      }

      id = R.id.pl_value;
      TextView plValue = ViewBindings.findChildViewById(rootView, id);
      if (plValue == null) {
        break missingId;
      }

      // All three children are TextView, so the argument order is the only thing that keeps each
      // field on its own view.
      return new PositionsWidgetItemBinding((LinearLayout) rootView, name, netLiqValue, plValue);
    }
    // Every lookup in this block is required, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
