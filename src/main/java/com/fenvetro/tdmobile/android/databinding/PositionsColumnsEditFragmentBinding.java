/*
 * Holds typed references to the views of the positions_columns_edit_fragment layout. Both inflate
 * overloads build the view tree and hand it to bind. bind finds each required child by id, wraps
 * the betawt_symbol child in its own PositionsBetawtSymbolBinding, and passes everything to the
 * constructor. Fields are final and set once, so a binding keeps pointing at the views it was
 * built from. bind either returns a binding with every field set or throws.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.ProgressWithMsg;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class PositionsColumnsEditFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to NestedScrollView, so the
   * layout's top element has to be one.
   */
  @NonNull
  public final NestedScrollView root;

  /**
   * Held as the included layout's binding rather than a plain View, so its own children are
   * reached through it.
   */
  @NonNull
  public final PositionsBetawtSymbolBinding betawtSymbol;

  @NonNull
  public final LinearLayout comparisonSymbol;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final ProgressWithMsg searchProgress;

  @NonNull
  public final EmptyRecyclerView searchResults;

  @NonNull
  public final ConstraintLayout showSpreadGroupingComponent;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView switchHint;

  @NonNull
  public final TextView switchLabel;

  public PositionsColumnsEditFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull PositionsBetawtSymbolBinding betawtSymbol, @NonNull LinearLayout comparisonSymbol,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull TextView empty,
      @NonNull FrameLayout emptyContainer, @NonNull TextView hint, @NonNull EmptyRecyclerView list,
      @NonNull ProgressWithMsg searchProgress, @NonNull EmptyRecyclerView searchResults,
      @NonNull ConstraintLayout showSpreadGroupingComponent, @NonNull SwitchCompat switchButton,
      @NonNull TextView switchHint, @NonNull TextView switchLabel) {
    this.root = rootView;
    this.betawtSymbol = betawtSymbol;
    this.comparisonSymbol = comparisonSymbol;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.empty = empty;
    this.emptyContainer = emptyContainer;
    this.hint = hint;
    this.list = list;
    this.searchProgress = searchProgress;
    this.searchResults = searchResults;
    this.showSpreadGroupingComponent = showSpreadGroupingComponent;
    this.switchButton = switchButton;
    this.switchHint = switchHint;
    this.switchLabel = switchLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes have no container to be
   * resolved against and the view is not attached.
   */
  @NonNull
  public static PositionsColumnsEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsColumnsEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters of the right type. Attaching is
    // left to the addView call below, and bind runs the same way whether or not the view was
    // attached. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.positions_columns_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsColumnsEditFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and control breaks out of the
    // block, id still names the view that was absent.
    int id;
    // Lookups run in a fixed order and stop at the first absent view; later views are not searched
    // for, so one run reports only one missing id.
    missingId: {
      id = R.id.betawt_symbol;
      // findChildViewById searches below rootView through its children, not rootView itself.
      View betawtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (betawtSymbol == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind before any later ids are looked
      // up.
      PositionsBetawtSymbolBinding binding_betawtSymbol = PositionsBetawtSymbolBinding.bind(betawtSymbol);

      id = R.id.comparison_symbol;
      LinearLayout comparisonSymbol = ViewBindings.findChildViewById(rootView, id);
      if (comparisonSymbol == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // This id and the list id below come from the platform's android.R rather than the app's R,
      // so a miss is reported with the android package prefix.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_progress;
      ProgressWithMsg searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.search_results;
      EmptyRecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.show_spread_grouping_component;
      ConstraintLayout showSpreadGroupingComponent = ViewBindings.findChildViewById(rootView, id);
      if (showSpreadGroupingComponent == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switch_hint;
      TextView switchHint = ViewBindings.findChildViewById(rootView, id);
      if (switchHint == null) {
        break missingId;
      }

      id = R.id.switch_label;
      TextView switchLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchLabel == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child was found, so a root of the wrong type
      // surfaces as a ClassCastException rather than the missing-id message.
      return new PositionsColumnsEditFragmentBinding((NestedScrollView) rootView, binding_betawtSymbol,
          comparisonSymbol, dividerBottom, dividerTop, empty, emptyContainer, hint, list,
          searchProgress, searchResults, showSpreadGroupingComponent, switchButton, switchHint,
          switchLabel);
    }
    // getResourceName turns the int id into its package:type/entry name, for example
    // android:id/list when the list view is absent, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
