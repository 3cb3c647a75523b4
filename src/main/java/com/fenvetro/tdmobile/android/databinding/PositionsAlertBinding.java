/*
 * Wraps a positions_alert layout that holds a text label and an included widget item layout. The
 * included part is exposed as its own NewPositionsWidgetItemBinding instead of a plain view.
 * inflate reads the layout detached, optionally attaches it, and calls bind. bind finds the
 * included root, binds it, then finds the label. The first absent id ends the walk with a
 * NullPointerException that names its resource.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PositionsAlertBinding implements ViewBinding {
  public final ConstraintLayout positionsAlertRoot;
  
  /**
   * This is a nested binding, so callers reach the included layout's views through its fields, for
   * example positionsWidgetItem's own members.
   */
  @NonNull
  public final NewPositionsWidgetItemBinding positionsWidgetItem;
  
  @NonNull
  public final TextView tvMyPositionsMovers;
  
  public PositionsAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewPositionsWidgetItemBinding positionsWidgetItem,
      @NonNull TextView tvMyPositionsMovers) {
    this.positionsAlertRoot = rootView;
    this.positionsWidgetItem = positionsWidgetItem;
    this.tvMyPositionsMovers = tvMyPositionsMovers;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return positionsAlertRoot;
  }
  
  @NonNull
  public static PositionsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PositionsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so that inflate returns the alert root for bind. A true flag needs a
    // non-null parent, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.positions_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PositionsAlertBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so the code after the labelled block can name whichever view
    // was absent.
    int id;
    missingId: {
      id = R.id.positions_widget_item;
      // Looked up as a plain View, because the included layout's root type is handled by
      // NewPositionsWidgetItemBinding.bind below.
      View positionsWidgetItem = ViewBindings.findChildViewById(rootView, id);
      if (positionsWidgetItem == null) {
        break missingId;
      }
      // Runs before tv_my_positions_movers is checked, so any exception from the nested bind
      // surfaces first, ahead of a missing label.
      NewPositionsWidgetItemBinding binding_positionsWidgetItem = NewPositionsWidgetItemBinding.bind(positionsWidgetItem);

      id = R.id.tv_my_positions_movers;
      TextView tvMyPositionsMovers = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPositionsMovers == null) {
        break missingId;
      }

      return new PositionsAlertBinding((ConstraintLayout) rootView, binding_positionsWidgetItem,
          tvMyPositionsMovers);
    }
    // Reached only through a break. The int id is turned into its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
