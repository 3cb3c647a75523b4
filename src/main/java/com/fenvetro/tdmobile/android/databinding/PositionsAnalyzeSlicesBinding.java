/*
 * Binds the slices section layout: a LinearLayout root with an empty-state include, a scrollable
 * header and a synced-scroll recycler. Besides the plain child lookups, bind passes the
 * slices_empty view to ChartEmptyViewBinding.bind. That nested layout gets its own typed binding,
 * which is stored here in place of the raw view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.ScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;

public final class PositionsAnalyzeSlicesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a nested binding, not a view. Reach the included views through its fields rather than
   * through lookups on rootView.
   */
  @NonNull
  public final ChartEmptyViewBinding slicesEmpty;

  @NonNull
  public final LinearLayout slicesSection;

  @NonNull
  public final ScrollableListHeader slicesTableHeader;

  @NonNull
  public final SyncScrollRecyclerView slicesTableRows;

  public PositionsAnalyzeSlicesBinding(@NonNull LinearLayout rootView,
      @NonNull ChartEmptyViewBinding slicesEmpty, @NonNull LinearLayout slicesSection,
      @NonNull ScrollableListHeader slicesTableHeader,
      @NonNull SyncScrollRecyclerView slicesTableRows) {
    this.rootView = rootView;
    this.slicesEmpty = slicesEmpty;
    this.slicesSection = slicesSection;
    this.slicesTableHeader = slicesTableHeader;
    this.slicesTableRows = slicesTableRows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionsAnalyzeSlicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsAnalyzeSlicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.positions_analyze_slices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsAnalyzeSlicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slices_empty;
      // Looked up as a plain View because its typed wrapper is built from it on the next lines.
      View slicesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (slicesEmpty == null) {
        break missingId;
      }
      // This runs before the header and rows are checked. If ChartEmptyViewBinding.bind throws for
      // its own missing children, that exception escapes first, even when this layout's other
      // views are also absent.
      ChartEmptyViewBinding binding_slicesEmpty = ChartEmptyViewBinding.bind(slicesEmpty);

      // The root doubles as slicesSection, so both fields hold the same LinearLayout.
      LinearLayout slicesSection = (LinearLayout) rootView;

      id = R.id.slices_table_header;
      ScrollableListHeader slicesTableHeader =
          (ScrollableListHeader) ViewBindings.findChildViewById(rootView, id);
      if (slicesTableHeader == null) {
        break missingId;
      }

      id = R.id.slices_table_rows;
      SyncScrollRecyclerView slicesTableRows =
          (SyncScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (slicesTableRows == null) {
        break missingId;
      }

      return new PositionsAnalyzeSlicesBinding((LinearLayout) rootView, binding_slicesEmpty,
          slicesSection, slicesTableHeader, slicesTableRows);
    }
    // id holds whichever of slices_empty, slices_table_header or slices_table_rows was checked
    // last before the break. The message therefore names the first one missing in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
