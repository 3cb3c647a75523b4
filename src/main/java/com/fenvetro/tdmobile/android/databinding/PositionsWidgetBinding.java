/*
 * Binds a positions widget layout. It holds a text view under the platform empty ID, a text view
 * with ID pl_day, a PieChartView, a content container, and a grid and a list that may be absent.
 * bind requires the first four and throws with the ID of the first one missing in lookup order.
 * grid and positionsList become null when they are not found, so callers must check them.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.PieChartView;
import com.fenvetro.tdmobile.widget.StretchGridLayout;

public final class PositionsWidgetBinding implements ViewBinding {
  public final FrameLayout root;

  /**
   * A plain text view under the platform android.R.id.empty ID. In the fragment layout that same
   * ID is an include wrapped as EmptyStatePositionsBinding.
   */
  @NonNull
  public final TextView empty;

  /**
   * Null when the inflated layout has no grid child.
   */
  @Nullable
  public final StretchGridLayout grid;

  @NonNull
  public final TextView plDay;

  /**
   * Null when no positions_list child is found; bind does not treat that as an error.
   */
  @Nullable
  public final ListView positionsList;

  @NonNull
  public final PieChartView sector;

  @NonNull
  public final LinearLayout widgetContent;

  public PositionsWidgetBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @Nullable StretchGridLayout grid, @NonNull TextView plDay,
      @Nullable ListView positionsList, @NonNull PieChartView sector,
      @NonNull LinearLayout widgetContent) {
    this.root = rootView;
    this.empty = empty;
    this.grid = grid;
    this.plDay = plDay;
    this.positionsList = positionsList;
    this.sector = sector;
    this.widgetContent = widgetContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PositionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching happens afterwards, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.positions_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsWidgetBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID for the error message.
    int id;
    missingId: {
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // An optional lookup: it updates id but never breaks, so a later failure still reports its
      // own ID.
      id = R.id.grid;
      StretchGridLayout grid = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pl_day;
      TextView plDay = ViewBindings.findChildViewById(rootView, id);
      if (plDay == null) {
        break missingId;
      }

      id = R.id.positions_list;
      ListView positionsList = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sector;
      // For example, if sector and widget_content are both absent, the break happens here and the
      // message names sector.
      PieChartView sector = ViewBindings.findChildViewById(rootView, id);
      if (sector == null) {
        break missingId;
      }

      id = R.id.widget_content;
      LinearLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      // Only reached when all four required views were found; grid and positionsList may still be
      // null.
      return new PositionsWidgetBinding((FrameLayout) rootView, empty, grid, plDay, positionsList,
          sector, widgetContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
