/*
 * Connects the views of the tablet order editor params layout to typed, final fields so callers
 * can reach each part without calling findViewById themselves. Both inflate overloads build the
 * view tree from R.layout.tablet_order_editor_params and pass it to bind. bind finds each required
 * child by id, wraps each included sub-layout in its own binding type, and hands everything to the
 * constructor in one fixed argument order. If any required id is absent, bind throws
 * NullPointerException naming that id rather than returning a partly filled binding. Each instance
 * describes exactly one view tree, because its fields are set once and never change.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.MidNatView;

/**
 * Implements ViewBinding so that getRoot exposes the top of the bound tree. The shown code creates
 * instances through bind, either directly or through either inflate overload, and the constructor
 * only stores what bind resolved.
 */
public final class TabletOrderEditorParamsBinding implements ViewBinding {
  /**
   * Holds the binding of an included layout rather than a raw View, so the inner views are reached
   * through that binding's own fields. Its root is the child found under R.id.account_spinner.
   */
  @NonNull
  public final OrderEditorItemWithSelectionBinding accountSpinner;

  /**
   * This is one of twelve HorizontalDividerNoPaddingBinding fields. Each wraps a distinct view
   * found by its own id, so every divider can be reached separately from the item it sits next to.
   */
  @NonNull
  public final HorizontalDividerNoPaddingBinding accountSpinnerDivider;

  @NonNull
  public final BalancesOrderEditorBinding balancesContainer;

  /**
   * A plain LinearLayout found directly by id and used as is, unlike the included sections, which
   * bind wraps in their own binding classes.
   */
  @NonNull
  public final LinearLayout bottomParamsContainer;

  @NonNull
  public final OrderEditorConditionsSectionBinding conditionsSection;

  @NonNull
  public final HorizontalDividerNoPaddingBinding costOfTradeDivider;

  @NonNull
  public final OrderEditorCostOfTradeViewBinding costOfTradeView;

  @NonNull
  public final OrderEditorDescriptionBinding descriptionContainer;

  /**
   * The view passed to bind, cast to LinearLayout, which getRoot returns.
   */
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself instead of
   * looking up a child. Changes made through either field therefore affect one view.
   */
  @NonNull
  public final LinearLayout editorParams;

  @NonNull
  public final OrderEditorItemWithSelectionBinding exchangeSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding exchangeSpinnerDivider;

  /**
   * A plain ImageView found by the id R.id.imageView, with no wrapping binding.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final OrderEditorItemWithSelectionBinding instructionSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding instructionSpinnerDivider;

  @NonNull
  public final HorizontalDividerNoPaddingBinding limitDivider;

  /**
   * limitView and stopSpinner share the EditorPriceAndLinkHolderBinding type. They are two
   * separate instances of the same included layout, told apart only by their ids R.id.limit_view
   * and R.id.stop_spinner.
   */
  @NonNull
  public final EditorPriceAndLinkHolderBinding limitView;

  /**
   * Typed as the custom MidNatView, so bind's lookup casts the found view to that class.
   */
  @NonNull
  public final MidNatView midNat;

  @NonNull
  public final HorizontalDividerNoPaddingBinding midNatDivider;

  @NonNull
  public final OrderEditorItemWithSelectionBinding positionEffectSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding positionEffectSpinnerDivider;

  @NonNull
  public final EditorQuantitySpinnerBinding quantitySpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding quantitySpinnerDivider;

  @NonNull
  public final LabeledSpinnerBinding routeSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding routeSpinnerDivider;

  /**
   * A ConstraintLayout found directly by id and kept unwrapped, so callers can work with its
   * constraints or children themselves.
   */
  @NonNull
  public final ConstraintLayout sideSwitcher;

  @NonNull
  public final EditorPriceAndLinkHolderBinding stopSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding stopSpinnerDivider;

  @NonNull
  public final HorizontalDividerNoPaddingBinding stopTypeDivider;

  @NonNull
  public final OrderEditorItemWithSelectionBinding stopTypeSpinner;

  /**
   * Barrier is a ConstraintLayout helper that places itself from the views it references. Keeping
   * a field lets code reach it once inflation is done.
   */
  @NonNull
  public final Barrier switcherBarrier;

  @NonNull
  public final OrderEditorItemWithSelectionBinding taxLotSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding taxLotSpinnerDivider;

  /**
   * tifSwitcher and typeSwitcher are both OrderEditorLabelBinding instances of one included
   * layout, found under R.id.tif_switcher and R.id.type_switcher respectively.
   */
  @NonNull
  public final OrderEditorLabelBinding tifSwitcher;

  /**
   * A ProgressBar held directly, found under R.id.trailstop_progress.
   */
  @NonNull
  public final ProgressBar trailstopProgress;

  @NonNull
  public final OrderEditorLabelBinding typeSwitcher;

  /**
   * A TextView found under R.id.value, held without a wrapping binding.
   */
  @NonNull
  public final TextView value;

  @NonNull
  public final WalkLimitViewBinding walkLimitView;

  /**
   * Stores each argument into its field with no null checks. Many parameters share a type: twelve
   * HorizontalDividerNoPaddingBinding and six OrderEditorItemWithSelectionBinding. Swapping two
   * same-typed arguments still compiles but binds the wrong view, so the call in bind must follow
   * this parameter order exactly.
   */
  public TabletOrderEditorParamsBinding(LinearLayout rootView,
      OrderEditorItemWithSelectionBinding accountSpinner,
      HorizontalDividerNoPaddingBinding accountSpinnerDivider,
      BalancesOrderEditorBinding balancesContainer,
      LinearLayout bottomParamsContainer,
      OrderEditorConditionsSectionBinding conditionsSection,
      HorizontalDividerNoPaddingBinding costOfTradeDivider,
      OrderEditorCostOfTradeViewBinding costOfTradeView,
      OrderEditorDescriptionBinding descriptionContainer, LinearLayout editorParams,
      OrderEditorItemWithSelectionBinding exchangeSpinner,
      HorizontalDividerNoPaddingBinding exchangeSpinnerDivider,
      ImageView imageView,
      OrderEditorItemWithSelectionBinding instructionSpinner,
      HorizontalDividerNoPaddingBinding instructionSpinnerDivider,
      HorizontalDividerNoPaddingBinding limitDivider,
      EditorPriceAndLinkHolderBinding limitView, MidNatView midNat,
      HorizontalDividerNoPaddingBinding midNatDivider,
      OrderEditorItemWithSelectionBinding positionEffectSpinner,
      HorizontalDividerNoPaddingBinding positionEffectSpinnerDivider,
      EditorQuantitySpinnerBinding quantitySpinner,
      HorizontalDividerNoPaddingBinding quantitySpinnerDivider,
      LabeledSpinnerBinding routeSpinner,
      HorizontalDividerNoPaddingBinding routeSpinnerDivider,
      ConstraintLayout sideSwitcher, EditorPriceAndLinkHolderBinding stopSpinner,
      HorizontalDividerNoPaddingBinding stopSpinnerDivider,
      HorizontalDividerNoPaddingBinding stopTypeDivider,
      OrderEditorItemWithSelectionBinding stopTypeSpinner,
      Barrier switcherBarrier,
      OrderEditorItemWithSelectionBinding taxLotSpinner,
      HorizontalDividerNoPaddingBinding taxLotSpinnerDivider,
      OrderEditorLabelBinding tifSwitcher, ProgressBar trailstopProgress,
      OrderEditorLabelBinding typeSwitcher, TextView value,
      WalkLimitViewBinding walkLimitView) {
    // No assignment reads another field, so their order here carries no meaning. Each parameter
    // simply lands in the field of the same name.
    this.rootView = rootView;
    this.accountSpinner = accountSpinner;
    this.accountSpinnerDivider = accountSpinnerDivider;
    this.balancesContainer = balancesContainer;
    this.bottomParamsContainer = bottomParamsContainer;
    this.conditionsSection = conditionsSection;
    this.costOfTradeDivider = costOfTradeDivider;
    this.costOfTradeView = costOfTradeView;
    this.descriptionContainer = descriptionContainer;
    this.editorParams = editorParams;
    this.exchangeSpinner = exchangeSpinner;
    this.exchangeSpinnerDivider = exchangeSpinnerDivider;
    this.imageView = imageView;
    this.instructionSpinner = instructionSpinner;
    this.instructionSpinnerDivider = instructionSpinnerDivider;
    this.limitDivider = limitDivider;
    this.limitView = limitView;
    this.midNat = midNat;
    this.midNatDivider = midNatDivider;
    this.positionEffectSpinner = positionEffectSpinner;
    this.positionEffectSpinnerDivider = positionEffectSpinnerDivider;
    this.quantitySpinner = quantitySpinner;
    this.quantitySpinnerDivider = quantitySpinnerDivider;
    this.routeSpinner = routeSpinner;
    this.routeSpinnerDivider = routeSpinnerDivider;
    this.sideSwitcher = sideSwitcher;
    this.stopSpinner = stopSpinner;
    this.stopSpinnerDivider = stopSpinnerDivider;
    this.stopTypeDivider = stopTypeDivider;
    this.stopTypeSpinner = stopTypeSpinner;
    this.switcherBarrier = switcherBarrier;
    this.taxLotSpinner = taxLotSpinner;
    this.taxLotSpinnerDivider = taxLotSpinnerDivider;
    this.tifSwitcher = tifSwitcher;
    this.trailstopProgress = trailstopProgress;
    this.typeSwitcher = typeSwitcher;
    this.value = value;
    this.walkLimitView = walkLimitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that editorParams holds, since bind builds both from one root view.
    return rootView;
  }

  @NonNull
  public static TabletOrderEditorParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. With no parent, LayoutInflater cannot
    // build LayoutParams for the root, so layout_ attributes on the XML root are not applied until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletOrderEditorParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterward. Passing parent still
    // lets the inflater create LayoutParams suited to the parent's type, and inflate then returns
    // the layout's own root rather than the parent. Callers must pass a non-null parent whenever
    // attachToParent is true; otherwise parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tablet_order_editor_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added. If a required id is missing, the exception is
    // thrown when root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static TabletOrderEditorParamsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed. The code after the block reads it to build the error message.
    int id;
    // Labeled block used as a single failure exit. Any break jumps straight past it to the throw,
    // and the only normal way out is the return at the end of the block.
    missingId: {
      id = R.id.account_spinner;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // that id. For example, if R.id.account_spinner is absent, id already equals
      // R.id.account_spinner when the break happens, so the message names that id.
      View accountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountSpinner == null) {
        break missingId;
      }
      // The included layout's root view is handed to its binding class's bind, which resolves the
      // views inside that sub-layout.
      OrderEditorItemWithSelectionBinding binding_accountSpinner = OrderEditorItemWithSelectionBinding.bind(accountSpinner);

      id = R.id.account_spinner_divider;
      View accountSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (accountSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_accountSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(accountSpinnerDivider);

      id = R.id.balances_container;
      View balancesContainer = ViewBindings.findChildViewById(rootView, id);
      if (balancesContainer == null) {
        break missingId;
      }
      BalancesOrderEditorBinding binding_balancesContainer = BalancesOrderEditorBinding.bind(balancesContainer);

      id = R.id.bottom_params_container;
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment. A view that has the right id but a different class throws ClassCastException
      // here instead of taking the missingId break.
      LinearLayout bottomParamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomParamsContainer == null) {
        break missingId;
      }

      id = R.id.conditions_section;
      View conditionsSection = ViewBindings.findChildViewById(rootView, id);
      if (conditionsSection == null) {
        break missingId;
      }
      OrderEditorConditionsSectionBinding binding_conditionsSection = OrderEditorConditionsSectionBinding.bind(conditionsSection);

      id = R.id.cost_of_trade_divider;
      View costOfTradeDivider = ViewBindings.findChildViewById(rootView, id);
      if (costOfTradeDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_costOfTradeDivider = HorizontalDividerNoPaddingBinding.bind(costOfTradeDivider);

      id = R.id.cost_of_trade_view;
      View costOfTradeView = ViewBindings.findChildViewById(rootView, id);
      if (costOfTradeView == null) {
        break missingId;
      }
      OrderEditorCostOfTradeViewBinding binding_costOfTradeView = OrderEditorCostOfTradeViewBinding.bind(costOfTradeView);

      id = R.id.description_container;
      View descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }
      OrderEditorDescriptionBinding binding_descriptionContainer = OrderEditorDescriptionBinding.bind(descriptionContainer);

      // Not a lookup: the root itself is cast to LinearLayout. If the root is another class,
      // ClassCastException is thrown here, after the eight earlier lookups have already succeeded.
      LinearLayout editorParams = (LinearLayout) rootView;

      id = R.id.exchange_spinner;
      View exchangeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSpinner == null) {
        break missingId;
      }
      OrderEditorItemWithSelectionBinding binding_exchangeSpinner = OrderEditorItemWithSelectionBinding.bind(exchangeSpinner);

      id = R.id.exchange_spinner_divider;
      View exchangeSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_exchangeSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(exchangeSpinnerDivider);

      id = R.id.imageView;
      // Same typed-lookup pattern: the result is cast to ImageView, so a wrong class fails here
      // rather than by break.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.instruction_spinner;
      View instructionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (instructionSpinner == null) {
        break missingId;
      }
      OrderEditorItemWithSelectionBinding binding_instructionSpinner = OrderEditorItemWithSelectionBinding.bind(instructionSpinner);

      id = R.id.instruction_spinner_divider;
      View instructionSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (instructionSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_instructionSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(instructionSpinnerDivider);

      id = R.id.limit_divider;
      View limitDivider = ViewBindings.findChildViewById(rootView, id);
      if (limitDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_limitDivider = HorizontalDividerNoPaddingBinding.bind(limitDivider);

      id = R.id.limit_view;
      View limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }
      EditorPriceAndLinkHolderBinding binding_limitView = EditorPriceAndLinkHolderBinding.bind(limitView);

      id = R.id.mid_nat;
      // The cast to MidNatView happens at this assignment. A view with this id that is not a
      // MidNatView throws ClassCastException.
      MidNatView midNat = ViewBindings.findChildViewById(rootView, id);
      if (midNat == null) {
        break missingId;
      }

      id = R.id.mid_nat_divider;
      View midNatDivider = ViewBindings.findChildViewById(rootView, id);
      if (midNatDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_midNatDivider = HorizontalDividerNoPaddingBinding.bind(midNatDivider);

      id = R.id.position_effect_spinner;
      View positionEffectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (positionEffectSpinner == null) {
        break missingId;
      }
      OrderEditorItemWithSelectionBinding binding_positionEffectSpinner = OrderEditorItemWithSelectionBinding.bind(positionEffectSpinner);

      id = R.id.position_effect_spinner_divider;
      View positionEffectSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (positionEffectSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_positionEffectSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(positionEffectSpinnerDivider);

      id = R.id.quantity_spinner;
      View quantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (quantitySpinner == null) {
        break missingId;
      }
      EditorQuantitySpinnerBinding binding_quantitySpinner = EditorQuantitySpinnerBinding.bind(quantitySpinner);

      id = R.id.quantity_spinner_divider;
      View quantitySpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (quantitySpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_quantitySpinnerDivider = HorizontalDividerNoPaddingBinding.bind(quantitySpinnerDivider);

      id = R.id.route_spinner;
      View routeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (routeSpinner == null) {
        break missingId;
      }
      // routeSpinner is the only item bound with LabeledSpinnerBinding, so its inner views differ
      // from the other selection items.
      LabeledSpinnerBinding binding_routeSpinner = LabeledSpinnerBinding.bind(routeSpinner);

      id = R.id.route_spinner_divider;
      View routeSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (routeSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_routeSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(routeSpinnerDivider);

      id = R.id.side_switcher;
      // The ConstraintLayout is returned directly. Any Barrier or other children inside it are
      // found by the same descendant search from rootView.
      ConstraintLayout sideSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (sideSwitcher == null) {
        break missingId;
      }

      id = R.id.stop_spinner;
      View stopSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stopSpinner == null) {
        break missingId;
      }
      EditorPriceAndLinkHolderBinding binding_stopSpinner = EditorPriceAndLinkHolderBinding.bind(stopSpinner);

      id = R.id.stop_spinner_divider;
      View stopSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (stopSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_stopSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(stopSpinnerDivider);

      id = R.id.stop_type_divider;
      View stopTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (stopTypeDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_stopTypeDivider = HorizontalDividerNoPaddingBinding.bind(stopTypeDivider);

      id = R.id.stop_type_spinner;
      View stopTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stopTypeSpinner == null) {
        break missingId;
      }
      OrderEditorItemWithSelectionBinding binding_stopTypeSpinner = OrderEditorItemWithSelectionBinding.bind(stopTypeSpinner);

      id = R.id.switcher_barrier;
      // A Barrier is found like any other view by its id, so it must exist in the inflated tree or
      // bind fails here.
      Barrier switcherBarrier = ViewBindings.findChildViewById(rootView, id);
      if (switcherBarrier == null) {
        break missingId;
      }

      id = R.id.tax_lot_spinner;
      View taxLotSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taxLotSpinner == null) {
        break missingId;
      }
      OrderEditorItemWithSelectionBinding binding_taxLotSpinner = OrderEditorItemWithSelectionBinding.bind(taxLotSpinner);

      id = R.id.tax_lot_spinner_divider;
      View taxLotSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (taxLotSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_taxLotSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(taxLotSpinnerDivider);

      id = R.id.tif_switcher;
      View tifSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tifSwitcher == null) {
        break missingId;
      }
      OrderEditorLabelBinding binding_tifSwitcher = OrderEditorLabelBinding.bind(tifSwitcher);

      id = R.id.trailstop_progress;
      ProgressBar trailstopProgress = ViewBindings.findChildViewById(rootView, id);
      if (trailstopProgress == null) {
        break missingId;
      }

      id = R.id.type_switcher;
      View typeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (typeSwitcher == null) {
        break missingId;
      }
      OrderEditorLabelBinding binding_typeSwitcher = OrderEditorLabelBinding.bind(typeSwitcher);

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // This is the last lookup. Lookups run in alphabetical order by field name, so when several
      // ids are missing, only the first in that order appears in the exception.
      id = R.id.walk_limit_view;
      View walkLimitView = ViewBindings.findChildViewById(rootView, id);
      if (walkLimitView == null) {
        break missingId;
      }
      WalkLimitViewBinding binding_walkLimitView = WalkLimitViewBinding.bind(walkLimitView);

      // Reached only after every lookup has succeeded, so every argument is non-null. rootView is
      // cast again here and refers to the same object as editorParams.
      return new TabletOrderEditorParamsBinding((LinearLayout) rootView, binding_accountSpinner,
          binding_accountSpinnerDivider, binding_balancesContainer, bottomParamsContainer,
          binding_conditionsSection, binding_costOfTradeDivider, binding_costOfTradeView,
          binding_descriptionContainer, editorParams, binding_exchangeSpinner,
          binding_exchangeSpinnerDivider, imageView, binding_instructionSpinner,
          binding_instructionSpinnerDivider, binding_limitDivider, binding_limitView, midNat,
          binding_midNatDivider, binding_positionEffectSpinner,
          binding_positionEffectSpinnerDivider, binding_quantitySpinner,
          binding_quantitySpinnerDivider, binding_routeSpinner, binding_routeSpinnerDivider,
          sideSwitcher, binding_stopSpinner, binding_stopSpinnerDivider, binding_stopTypeDivider,
          binding_stopTypeSpinner, switcherBarrier, binding_taxLotSpinner,
          binding_taxLotSpinnerDivider, binding_tifSwitcher, trailstopProgress, binding_typeSwitcher,
          value, binding_walkLimitView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers receive either a fully bound instance or this
    // exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
