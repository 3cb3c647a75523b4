package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;

/**
 * A view binding class for the layout resource R.layout.position_combined_fragment.
 *
 * <p>This is generated code. Please do not edit anything in this file.</p>
 *
 */
public final class PositionCombinedFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout genericFragmentContent;

  @NonNull
  public final DividerPaddedBinding headerDivider;

  @NonNull
  public final TextView instrumentDescription;

  @NonNull
  public final SyncScrollRecyclerView list;

  @NonNull
  public final IndicatorsFlagsLineBinding positionDetailsIndicators;

  @NonNull
  public final SortableScrollableListHeader positionsHeader;

  @NonNull
  public final TextView qty;

  @NonNull
  public final FrameLayout stickyItemsContainer;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TableLayout symbolAndQty;

  @NonNull
  public final View topLine;

  @NonNull
  public final FrameLayout underlyingTicker;

  public PositionCombinedFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull LinearLayout genericFragmentContent, @NonNull DividerPaddedBinding headerDivider,
      @NonNull TextView instrumentDescription, @NonNull SyncScrollRecyclerView list,
      @NonNull IndicatorsFlagsLineBinding positionDetailsIndicators,
      @NonNull SortableScrollableListHeader positionsHeader, @NonNull TextView qty,
      @NonNull FrameLayout stickyItemsContainer, @NonNull TextView symbol,
      @NonNull TableLayout symbolAndQty, @NonNull View topLine,
      @NonNull FrameLayout underlyingTicker) {
    this.rootView = rootView;
    this.empty = empty;
    this.genericFragmentContent = genericFragmentContent;
    this.headerDivider = headerDivider;
    this.instrumentDescription = instrumentDescription;
    this.list = list;
    this.positionDetailsIndicators = positionDetailsIndicators;
    this.positionsHeader = positionsHeader;
    this.qty = qty;
    this.stickyItemsContainer = stickyItemsContainer;
    this.symbol = symbol;
    this.symbolAndQty = symbolAndQty;
    this.topLine = topLine;
    this.underlyingTicker = underlyingTicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionCombinedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionCombinedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.position_combined_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionCombinedFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }
      DividerPaddedBinding binding_headerDivider = DividerPaddedBinding.bind(headerDivider);

      id = R.id.instrument_description;
      TextView instrumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDescription == null) {
        break missingId;
      }

      id = android.R.id.list;
      SyncScrollRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.position_details_indicators;
      View positionDetailsIndicators = ViewBindings.findChildViewById(rootView, id);
      if (positionDetailsIndicators == null) {
        break missingId;
      }
      IndicatorsFlagsLineBinding binding_positionDetailsIndicators = IndicatorsFlagsLineBinding.bind(positionDetailsIndicators);

      id = R.id.positions_header;
      SortableScrollableListHeader positionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (positionsHeader == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.sticky_items_container;
      FrameLayout stickyItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyItemsContainer == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.symbol_and_qty;
      TableLayout symbolAndQty = ViewBindings.findChildViewById(rootView, id);
      if (symbolAndQty == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.underlying_ticker;
      FrameLayout underlyingTicker = ViewBindings.findChildViewById(rootView, id);
      if (underlyingTicker == null) {
        break missingId;
      }

      return new PositionCombinedFragmentBinding((FrameLayout) rootView, empty,
          genericFragmentContent, binding_headerDivider, instrumentDescription, list,
          binding_positionDetailsIndicators, positionsHeader, qty, stickyItemsContainer, symbol,
          symbolAndQty, topLine, underlyingTicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
