/*
 * Binds the positions overlay layout: a ScrollView root with buttons, a share-count input, a
 * switch, an error banner, a title and five included row layouts. Every inflate path ends in bind,
 * which looks up each required child by ID in a fixed order. For each row, bind passes the found
 * row view to that row type's own bind, so the field holds a nested binding rather than a bare
 * view. A missing child ends the lookup with a NullPointerException naming its ID. All fields are
 * final and set once through the constructor, so a binding reflects exactly the views found at
 * bind time.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.SchwabUITextInputLayout;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersFragmentPositionsOverlayLayoutBinding implements ViewBinding {
  /**
   * The ScrollView the layout inflates to; getRoot returns it, and
   * transfersPositionsRootLayoutOverlay holds the same object.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutOverlay;

  @NonNull
  public final AppCompatButton continueButtonOverlay;

  @NonNull
  public final AppCompatButton deleteTransferButton;

  /**
   * Held as a plain View, so bind only requires that a view with this ID exists, whatever its
   * class.
   */
  @NonNull
  public final View dividerOverlay;

  @NonNull
  public final LinearLayout editDeleteButtonsLayout;

  /**
   * Found under the ID edit_transfer_button_Primary, whose capital P has to match the layout's ID
   * spelling for the R.id reference to resolve.
   */
  @NonNull
  public final AppCompatButton editTransferButtonPrimary;

  @NonNull
  public final AppCompatButton editTransferButtonSecondary;

  @NonNull
  public final SchwabUINotificationPanel errorBanner;

  /**
   * The five row fields hold nested bindings built from the included row views, so each row's
   * inner views are reached through that binding's own fields.
   */
  @NonNull
  public final TransfersRowEstimatedValueOverlayPositionsBinding estimatedValueRowOverlay;

  @NonNull
  public final TransfersRowPriceOverlayPositionsBinding priceRowOverlay;

  @NonNull
  public final TransfersRowQuantityForTransferOverlayPositionsBinding quantityAddedRowOverlay;

  @NonNull
  public final TransfersRowQuantityOwnedOverlayPositionsBinding quantityOwnedRowOverlay;

  @NonNull
  public final TextInputEditText sharesEditText;

  @NonNull
  public final SchwabUITextInputLayout sharesInputLayout;

  @NonNull
  public final SwitchCompat switchTransferAllShares;

  @NonNull
  public final TransfersRowSymbolOverlayPositionsBinding symbolRowOverlay;

  @NonNull
  public final SchwabUITextView titleOverlay;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, because the child
   * lookup skips the view it starts from.
   */
  @NonNull
  public final ScrollView transfersPositionsRootLayoutOverlay;

  @NonNull
  public final LinearLayout updateEditButtonsLayout;

  @NonNull
  public final AppCompatButton updateTransferButton;

  /**
   * Only stores references and checks nothing. A caller other than bind has to supply the right,
   * non-null views itself.
   */
  public TransfersFragmentPositionsOverlayLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayoutOverlay,
      @NonNull AppCompatButton continueButtonOverlay, @NonNull AppCompatButton deleteTransferButton,
      @NonNull View dividerOverlay, @NonNull LinearLayout editDeleteButtonsLayout,
      @NonNull AppCompatButton editTransferButtonPrimary,
      @NonNull AppCompatButton editTransferButtonSecondary,
      @NonNull SchwabUINotificationPanel errorBanner,
      @NonNull TransfersRowEstimatedValueOverlayPositionsBinding estimatedValueRowOverlay,
      @NonNull TransfersRowPriceOverlayPositionsBinding priceRowOverlay,
      @NonNull TransfersRowQuantityForTransferOverlayPositionsBinding quantityAddedRowOverlay,
      @NonNull TransfersRowQuantityOwnedOverlayPositionsBinding quantityOwnedRowOverlay,
      @NonNull TextInputEditText sharesEditText,
      @NonNull SchwabUITextInputLayout sharesInputLayout,
      @NonNull SwitchCompat switchTransferAllShares,
      @NonNull TransfersRowSymbolOverlayPositionsBinding symbolRowOverlay,
      @NonNull SchwabUITextView titleOverlay,
      @NonNull ScrollView transfersPositionsRootLayoutOverlay,
      @NonNull LinearLayout updateEditButtonsLayout,
      @NonNull AppCompatButton updateTransferButton) {
    this.rootView = rootView;
    this.constraintLayoutOverlay = constraintLayoutOverlay;
    this.continueButtonOverlay = continueButtonOverlay;
    this.deleteTransferButton = deleteTransferButton;
    this.dividerOverlay = dividerOverlay;
    this.editDeleteButtonsLayout = editDeleteButtonsLayout;
    this.editTransferButtonPrimary = editTransferButtonPrimary;
    this.editTransferButtonSecondary = editTransferButtonSecondary;
    this.errorBanner = errorBanner;
    this.estimatedValueRowOverlay = estimatedValueRowOverlay;
    this.priceRowOverlay = priceRowOverlay;
    this.quantityAddedRowOverlay = quantityAddedRowOverlay;
    this.quantityOwnedRowOverlay = quantityOwnedRowOverlay;
    this.sharesEditText = sharesEditText;
    this.sharesInputLayout = sharesInputLayout;
    this.switchTransferAllShares = switchTransferAllShares;
    this.symbolRowOverlay = symbolRowOverlay;
    this.titleOverlay = titleOverlay;
    this.transfersPositionsRootLayoutOverlay = transfersPositionsRootLayoutOverlay;
    this.updateEditButtonsLayout = updateEditButtonsLayout;
    this.updateTransferButton = updateTransferButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static TransfersFragmentPositionsOverlayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFragmentPositionsOverlayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root take its layout parameters from
    // the parent. Attaching happens below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.transfers_fragment_positions_overlay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere only if it is a ScrollView containing every ID below. The
   * ScrollView casts throw ClassCastException for any other root type.
   */
  @NonNull
  public static TransfersFragmentPositionsOverlayLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports the ID last looked up.
    int id;
    missingId: {
      // The first missing ID wins. If continue_button_overlay and error_banner are both absent,
      // the message names continue_button_overlay, and the views after it are never searched.
      id = R.id.constraint_layout_overlay;
      ConstraintLayout constraintLayoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOverlay == null) {
        break missingId;
      }

      id = R.id.continue_button_overlay;
      AppCompatButton continueButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonOverlay == null) {
        break missingId;
      }

      id = R.id.delete_transfer_button;
      AppCompatButton deleteTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteTransferButton == null) {
        break missingId;
      }

      id = R.id.divider_overlay;
      View dividerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dividerOverlay == null) {
        break missingId;
      }

      id = R.id.edit_delete_buttons_layout;
      LinearLayout editDeleteButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteButtonsLayout == null) {
        break missingId;
      }

      id = R.id.edit_transfer_button_Primary;
      AppCompatButton editTransferButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (editTransferButtonPrimary == null) {
        break missingId;
      }

      id = R.id.edit_transfer_button_secondary;
      AppCompatButton editTransferButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (editTransferButtonSecondary == null) {
        break missingId;
      }

      id = R.id.error_banner;
      SchwabUINotificationPanel errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }

      id = R.id.estimated_value_row_overlay;
      // The included row is first found as a plain View, so this null check covers the include
      // itself before the row's own bind looks inside it.
      View estimatedValueRowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (estimatedValueRowOverlay == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // ahead of a view missing later in this sequence.
      TransfersRowEstimatedValueOverlayPositionsBinding binding_estimatedValueRowOverlay = TransfersRowEstimatedValueOverlayPositionsBinding.bind(estimatedValueRowOverlay);

      id = R.id.price_row_overlay;
      View priceRowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (priceRowOverlay == null) {
        break missingId;
      }
      TransfersRowPriceOverlayPositionsBinding binding_priceRowOverlay = TransfersRowPriceOverlayPositionsBinding.bind(priceRowOverlay);

      id = R.id.quantity_added_row_overlay;
      View quantityAddedRowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (quantityAddedRowOverlay == null) {
        break missingId;
      }
      TransfersRowQuantityForTransferOverlayPositionsBinding binding_quantityAddedRowOverlay = TransfersRowQuantityForTransferOverlayPositionsBinding.bind(quantityAddedRowOverlay);

      id = R.id.quantity_owned_row_overlay;
      View quantityOwnedRowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (quantityOwnedRowOverlay == null) {
        break missingId;
      }
      TransfersRowQuantityOwnedOverlayPositionsBinding binding_quantityOwnedRowOverlay = TransfersRowQuantityOwnedOverlayPositionsBinding.bind(quantityOwnedRowOverlay);

      id = R.id.shares_edit_text;
      TextInputEditText sharesEditText = ViewBindings.findChildViewById(rootView, id);
      if (sharesEditText == null) {
        break missingId;
      }

      id = R.id.shares_input_layout;
      SchwabUITextInputLayout sharesInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharesInputLayout == null) {
        break missingId;
      }

      id = R.id.switch_transfer_all_shares;
      SwitchCompat switchTransferAllShares = ViewBindings.findChildViewById(rootView, id);
      if (switchTransferAllShares == null) {
        break missingId;
      }

      id = R.id.symbol_row_overlay;
      View symbolRowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (symbolRowOverlay == null) {
        break missingId;
      }
      TransfersRowSymbolOverlayPositionsBinding binding_symbolRowOverlay = TransfersRowSymbolOverlayPositionsBinding.bind(symbolRowOverlay);

      id = R.id.title_overlay;
      SchwabUITextView titleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (titleOverlay == null) {
        break missingId;
      }

      // No lookup happens at this step, so nothing can fail here. id still holds title_overlay,
      // but that value is not reported from this step.
      ScrollView transfersPositionsRootLayoutOverlay = (ScrollView) rootView;

      id = R.id.update_edit_buttons_layout;
      LinearLayout updateEditButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateEditButtonsLayout == null) {
        break missingId;
      }

      id = R.id.update_transfer_button;
      AppCompatButton updateTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (updateTransferButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root is passed twice: as
      // rootView and as transfersPositionsRootLayoutOverlay.
      return new TransfersFragmentPositionsOverlayLayoutBinding((ScrollView) rootView,
          constraintLayoutOverlay, continueButtonOverlay, deleteTransferButton, dividerOverlay,
          editDeleteButtonsLayout, editTransferButtonPrimary, editTransferButtonSecondary,
          errorBanner, binding_estimatedValueRowOverlay, binding_priceRowOverlay,
          binding_quantityAddedRowOverlay, binding_quantityOwnedRowOverlay, sharesEditText,
          sharesInputLayout, switchTransferAllShares, binding_symbolRowOverlay, titleOverlay,
          transfersPositionsRootLayoutOverlay, updateEditButtonsLayout, updateTransferButton);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry. For
    // example, if shares_input_layout was the first child not found, its entry name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
