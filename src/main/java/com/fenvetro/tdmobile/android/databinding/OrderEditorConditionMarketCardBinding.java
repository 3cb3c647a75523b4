/*
 * Binds the order_editor_condition_market_card layout to typed fields. Unlike the detached
 * bindings, the only inflate method inflates the layout straight into a required parent and then
 * binds the parent itself, so rootView is the caller's ViewGroup. bind looks up ten children in a
 * fixed order. It builds three nested bindings: method_spinner and trigger_spinner through
 * OrderEditorConditionItemWithSelectionBinding, and threshold_spinner through
 * ConditionsThresholdQuantityBinding. A nested bind can throw for its own missing views before
 * this method finishes. The first missing id is reported through a NullPointerException.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class OrderEditorConditionMarketCardBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind stores whatever view it was given; after inflate this is
   * the parent passed in, not a view created by the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Wraps the method_spinner row; the same binding class also wraps trigger_spinner, so both rows
   * expose a label and a value TextView.
   */
  @NonNull
  public final OrderEditorConditionItemWithSelectionBinding methodSpinner;

  @NonNull
  public final ImageButton studyBtn;

  @NonNull
  public final RelativeLayout studyContainer;

  @NonNull
  public final TextView studyText;

  @NonNull
  public final FontFitTextView symbol;

  @NonNull
  public final TextView symbolLabel;

  @NonNull
  public final ConstraintLayout symbolSelector;

  @NonNull
  public final ConditionsThresholdQuantityBinding thresholdSpinner;

  @NonNull
  public final OrderEditorConditionItemWithSelectionBinding triggerSpinner;

  public OrderEditorConditionMarketCardBinding(@NonNull View rootView,
      @NonNull ImageView closeIcon,
      @NonNull OrderEditorConditionItemWithSelectionBinding methodSpinner,
      @NonNull ImageButton studyBtn, @NonNull RelativeLayout studyContainer,
      @NonNull TextView studyText, @NonNull FontFitTextView symbol, @NonNull TextView symbolLabel,
      @NonNull ConstraintLayout symbolSelector,
      @NonNull ConditionsThresholdQuantityBinding thresholdSpinner,
      @NonNull OrderEditorConditionItemWithSelectionBinding triggerSpinner) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.methodSpinner = methodSpinner;
    this.studyBtn = studyBtn;
    this.studyContainer = studyContainer;
    this.studyText = studyText;
    this.symbol = symbol;
    this.symbolLabel = symbolLabel;
    this.symbolSelector = symbolSelector;
    this.thresholdSpinner = thresholdSpinner;
    this.triggerSpinner = triggerSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only factory here: there is no overload without a parent, because the inflated views are
   * placed directly inside parent.
   */
  @NonNull
  public static OrderEditorConditionMarketCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent", before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no third argument, the inflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.order_editor_condition_market_card, parent);
    // Binding the parent means every lookup searches inside the caller's ViewGroup, which now
    // holds the card's views.
    return bind(parent);
  }

  @NonNull
  public static OrderEditorConditionMarketCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The order runs close_icon, method_spinner, study_btn, study_container, study_text, symbol,
    // symbol_label, symbol_selector, threshold_spinner, trigger_spinner; the first null breaks out
    // with that id.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.method_spinner;
      View methodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (methodSpinner == null) {
        break missingId;
      }
      // The nested bind runs at once, so a method_spinner row lacking label or value throws from
      // OrderEditorConditionItemWithSelectionBinding before study_btn is looked up.
      OrderEditorConditionItemWithSelectionBinding methodSpinnerBinding = OrderEditorConditionItemWithSelectionBinding.bind(methodSpinner);

      id = R.id.study_btn;
      ImageButton studyBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyBtn == null) {
        break missingId;
      }

      id = R.id.study_container;
      RelativeLayout studyContainer = ViewBindings.findChildViewById(rootView, id);
      if (studyContainer == null) {
        break missingId;
      }

      id = R.id.study_text;
      TextView studyText = ViewBindings.findChildViewById(rootView, id);
      if (studyText == null) {
        break missingId;
      }

      id = R.id.symbol;
      FontFitTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.symbol_label;
      TextView symbolLabel = ViewBindings.findChildViewById(rootView, id);
      if (symbolLabel == null) {
        break missingId;
      }

      id = R.id.symbol_selector;
      ConstraintLayout symbolSelector = ViewBindings.findChildViewById(rootView, id);
      if (symbolSelector == null) {
        break missingId;
      }

      id = R.id.threshold_spinner;
      View thresholdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thresholdSpinner == null) {
        break missingId;
      }
      // The threshold row gets its own binding type, ConditionsThresholdQuantityBinding, and any
      // missing view inside it is reported by that class.
      ConditionsThresholdQuantityBinding thresholdSpinnerBinding = ConditionsThresholdQuantityBinding.bind(thresholdSpinner);

      id = R.id.trigger_spinner;
      View triggerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (triggerSpinner == null) {
        break missingId;
      }
      OrderEditorConditionItemWithSelectionBinding triggerSpinnerBinding = OrderEditorConditionItemWithSelectionBinding.bind(triggerSpinner);

      // No cast is applied to rootView, so bind accepts any view type as the card's root.
      return new OrderEditorConditionMarketCardBinding(rootView, closeIcon, methodSpinnerBinding,
          studyBtn, studyContainer, studyText, symbol, symbolLabel, symbolSelector,
          thresholdSpinnerBinding, triggerSpinnerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
