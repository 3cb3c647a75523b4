/*
 * Wraps the inflated order_editor_params layout in an object that holds a typed reference to each
 * of its required child views, so callers use fields instead of repeated id lookups. Instances
 * come from inflate, which inflates the layout and can attach it to a parent, and then bind, which
 * finds each child by id. Children that are themselves included layouts are wrapped in their own
 * binding by calling that binding's bind on the found view. bind either returns an instance with
 * every field set or throws, and the constructor only stores what it is given.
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
 * Meets the ViewBinding contract through getRoot, which hands back the same view that was passed
 * to bind.
 */
public final class OrderEditorParamsBinding implements ViewBinding {
  /**
   * Top view of the layout; bind fills both this field and editorParams with the one view passed
   * to it, so the two always name the same object when built by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding for the included layout under id account_spinner; six fields share this type, and each
   * is built by a separate bind call on a different view, so they never share state through this
   * class.
   */
  @NonNull
  public final OrderEditorItemWithSelectionBinding accountSpinner;

  /**
   * One of twelve fields typed HorizontalDividerNoPaddingBinding, each bound from its own view id,
   * so changing one divider leaves the others untouched.
   */
  @NonNull
  public final HorizontalDividerNoPaddingBinding accountSpinnerDivider;

  @NonNull
  public final BalancesOrderEditorBinding balancesContainer;

  /**
   * Held as the raw LinearLayout rather than through a binding, so its children are reached only
   * through ordinary view calls.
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
   * Not looked up by id: bind casts the root view itself into this field, so it duplicates
   * rootView.
   */
  @NonNull
  public final LinearLayout editorParams;

  @NonNull
  public final OrderEditorItemWithSelectionBinding exchangeSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding exchangeSpinnerDivider;

  /**
   * Uses R.id.imageView, the same id OrderEditorQuantityLabelBinding looks up for its own
   * imageView field.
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
   * Shares its binding type with stopSpinner, but the two are separate instances built from
   * different ids.
   */
  @NonNull
  public final EditorPriceAndLinkHolderBinding limitView;

  /**
   * A custom view held directly; the generic lookup in bind casts the found view to MidNatView, so
   * a view of another type under mid_nat fails with a ClassCastException rather than the
   * missing-view error.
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
   * Kept as a plain ConstraintLayout; switcherBarrier is a Barrier, the ConstraintLayout helper
   * that positions against a group of views.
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

  @NonNull
  public final Barrier switcherBarrier;

  @NonNull
  public final OrderEditorItemWithSelectionBinding taxLotSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding taxLotSpinnerDivider;

  @NonNull
  public final OrderEditorLabelBinding tifSwitcher;

  /**
   * Held directly as a ProgressBar, with no wrapping binding, like sideSwitcher and value.
   */
  @NonNull
  public final ProgressBar trailstopProgress;

  @NonNull
  public final OrderEditorLabelBinding typeSwitcher;

  /**
   * Found under R.id.value, an id that OrderEditorQuantityLabelBinding also looks up.
   */
  @NonNull
  public final TextView value;

  @NonNull
  public final WalkLimitViewBinding walkLimitView;

  public OrderEditorParamsBinding(@NonNull LinearLayout rootView,
      @NonNull OrderEditorItemWithSelectionBinding accountSpinner,
      @NonNull HorizontalDividerNoPaddingBinding accountSpinnerDivider,
      @NonNull BalancesOrderEditorBinding balancesContainer,
      @NonNull LinearLayout bottomParamsContainer,
      @NonNull OrderEditorConditionsSectionBinding conditionsSection,
      @NonNull HorizontalDividerNoPaddingBinding costOfTradeDivider,
      @NonNull OrderEditorCostOfTradeViewBinding costOfTradeView,
      @NonNull OrderEditorDescriptionBinding descriptionContainer,
      @NonNull LinearLayout editorParams, @NonNull OrderEditorItemWithSelectionBinding exchangeSpinner,
      @NonNull HorizontalDividerNoPaddingBinding exchangeSpinnerDivider,
      @NonNull ImageView imageView, @NonNull OrderEditorItemWithSelectionBinding instructionSpinner,
      @NonNull HorizontalDividerNoPaddingBinding instructionSpinnerDivider,
      @NonNull HorizontalDividerNoPaddingBinding limitDivider,
      @NonNull EditorPriceAndLinkHolderBinding limitView, @NonNull MidNatView midNat,
      @NonNull HorizontalDividerNoPaddingBinding midNatDivider,
      @NonNull OrderEditorItemWithSelectionBinding positionEffectSpinner,
      @NonNull HorizontalDividerNoPaddingBinding positionEffectSpinnerDivider,
      @NonNull EditorQuantitySpinnerBinding quantitySpinner,
      @NonNull HorizontalDividerNoPaddingBinding quantitySpinnerDivider,
      @NonNull LabeledSpinnerBinding routeSpinner,
      @NonNull HorizontalDividerNoPaddingBinding routeSpinnerDivider,
      @NonNull ConstraintLayout sideSwitcher, @NonNull EditorPriceAndLinkHolderBinding stopSpinner,
      @NonNull HorizontalDividerNoPaddingBinding stopSpinnerDivider,
      @NonNull HorizontalDividerNoPaddingBinding stopTypeDivider,
      @NonNull OrderEditorItemWithSelectionBinding stopTypeSpinner,
      @NonNull Barrier switcherBarrier, @NonNull OrderEditorItemWithSelectionBinding taxLotSpinner,
      @NonNull HorizontalDividerNoPaddingBinding taxLotSpinnerDivider,
      @NonNull OrderEditorLabelBinding tifSwitcher, @NonNull ProgressBar trailstopProgress,
      @NonNull OrderEditorLabelBinding typeSwitcher, @NonNull TextView value,
      @NonNull WalkLimitViewBinding walkLimitView) {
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

  /**
   * Returns the stored root without any lookup, so it is cheap to call repeatedly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static OrderEditorParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here, so the parent only supplies layout
    // params. With attaching off, LayoutInflater returns the inflated root instead of the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.order_editor_params, parent, false);
    // Precondition: when attachToParent is true the parent must be non-null, since addView is then
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen after any attach, so a missing view throws even though the root may
    // already be in the parent.
    return bind(root);
  }

  @NonNull
  public static OrderEditorParamsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, and falling through
    // to the return inside the block is the only way to finish without throwing.
    missingId: {
      // The id is stored before each lookup so that, on a break, it still holds the id that
      // failed; assigning it after the lookup would report the wrong view.
      id = R.id.account_spinner;
      View accountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountSpinner == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as its view is found, before the next lookup, so
      // the checks and wrappers run in field order.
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
      // findChildViewById is generic, so the result is cast to LinearLayout by assignment; no
      // wrapper binding is built for plain views.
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

      // The root is cast rather than looked up, with no null check. If the root is not a
      // LinearLayout, a ClassCastException is thrown here, after the first eight lookups pass,
      // instead of the missing-view error.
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

      // Plain views like this one only need the null check; there is no bind call because no
      // sub-binding exists for them.
      id = R.id.imageView;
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
      // Typed lookup into the custom view class; the cast is implicit in the generic return.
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
      LabeledSpinnerBinding binding_routeSpinner = LabeledSpinnerBinding.bind(routeSpinner);

      id = R.id.route_spinner_divider;
      View routeSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (routeSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_routeSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(routeSpinnerDivider);

      id = R.id.side_switcher;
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
      // The barrier is looked up like any view, so it must carry the switcher_barrier id in the
      // layout.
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

      id = R.id.walk_limit_view;
      View walkLimitView = ViewBindings.findChildViewById(rootView, id);
      if (walkLimitView == null) {
        break missingId;
      }
      WalkLimitViewBinding binding_walkLimitView = WalkLimitViewBinding.bind(walkLimitView);

      // Arguments are positional and must stay in constructor order, since several are the same
      // type. For example, swapping the two HorizontalDividerNoPaddingBinding values for limit and
      // midNat would still compile but put each divider in the other's field.
      return new OrderEditorParamsBinding((LinearLayout) rootView, binding_accountSpinner,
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
    // Reached only through a break, so id holds the last assigned value. For example, if
    // account_spinner is found but account_spinner_divider is not, id is
    // R.id.account_spinner_divider and getResourceName gives its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a checked exception, so callers of bind
    // or inflate see it as an unchecked crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
