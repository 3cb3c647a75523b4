/*
 * Holds typed references to the views of the rdc_amount_section layout, whose root is a
 * ConstraintLayout: the amount input, labels and values for the maximum and remaining deposit, and
 * two ConstraintLayout helpers. inflate inflates the layout without attaching, adds it to the
 * parent only when asked, and then calls bind. bind looks up the twelve child views by id in field
 * order; the first one missing ends the search and becomes the id named in a NullPointerException,
 * and the binding is built only when all twelve are found.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenratia.mobile.components.views.SchwabUIHeaderView;
import com.fenratia.mobile.components.views.SchwabUITextInputLayout;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcAmountSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group depositLimitsGroup;

  @NonNull
  public final SchwabUIHeaderView depositLimitsHeader;

  @NonNull
  public final Flow flowHelper;

  @NonNull
  public final SchwabUITextView maximumDepositLabel;

  @NonNull
  public final ConstraintLayout maximumDepositLayout;

  @NonNull
  public final SchwabUITextView maximumDepositValue;

  @NonNull
  public final SchwabUITextView organizationAccountMessage;

  @NonNull
  public final TextInputEditText rdcAmountTextInputEditText;

  @NonNull
  public final SchwabUITextInputLayout rdcAmountTextInputLayout;

  @NonNull
  public final ConstraintLayout remainingDepositLayout;

  @NonNull
  public final SchwabUITextView remainingLimitLabel;

  @NonNull
  public final SchwabUITextView remainingLimitValue;

  public RdcAmountSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group depositLimitsGroup, @NonNull SchwabUIHeaderView depositLimitsHeader,
      @NonNull Flow flowHelper, @NonNull SchwabUITextView maximumDepositLabel,
      @NonNull ConstraintLayout maximumDepositLayout, @NonNull SchwabUITextView maximumDepositValue,
      @NonNull SchwabUITextView organizationAccountMessage,
      @NonNull TextInputEditText rdcAmountTextInputEditText,
      @NonNull SchwabUITextInputLayout rdcAmountTextInputLayout,
      @NonNull ConstraintLayout remainingDepositLayout,
      @NonNull SchwabUITextView remainingLimitLabel,
      @NonNull SchwabUITextView remainingLimitValue) {
    this.rootView = rootView;
    this.depositLimitsGroup = depositLimitsGroup;
    this.depositLimitsHeader = depositLimitsHeader;
    this.flowHelper = flowHelper;
    this.maximumDepositLabel = maximumDepositLabel;
    this.maximumDepositLayout = maximumDepositLayout;
    this.maximumDepositValue = maximumDepositValue;
    this.organizationAccountMessage = organizationAccountMessage;
    this.rdcAmountTextInputEditText = rdcAmountTextInputEditText;
    this.rdcAmountTextInputLayout = rdcAmountTextInputLayout;
    this.remainingDepositLayout = remainingDepositLayout;
    this.remainingLimitLabel = remainingLimitLabel;
    this.remainingLimitValue = remainingLimitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcAmountSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcAmountSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not the parent; attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rdc_amount_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcAmountSectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If deposit_limits_group is missing, id still holds its value when the block is left, and
      // none of the other eleven lookups run.
      id = R.id.deposit_limits_group;
      Group depositLimitsGroup = ViewBindings.findChildViewById(rootView, id);
      if (depositLimitsGroup == null) {
        break missingId;
      }

      id = R.id.deposit_limits_header;
      SchwabUIHeaderView depositLimitsHeader = ViewBindings.findChildViewById(rootView, id);
      if (depositLimitsHeader == null) {
        break missingId;
      }

      id = R.id.flow_helper;
      Flow flowHelper = ViewBindings.findChildViewById(rootView, id);
      if (flowHelper == null) {
        break missingId;
      }

      id = R.id.maximum_deposit_label;
      SchwabUITextView maximumDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (maximumDepositLabel == null) {
        break missingId;
      }

      id = R.id.maximum_deposit_layout;
      ConstraintLayout maximumDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (maximumDepositLayout == null) {
        break missingId;
      }

      id = R.id.maximum_deposit_value;
      SchwabUITextView maximumDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (maximumDepositValue == null) {
        break missingId;
      }

      id = R.id.organization_account_message;
      SchwabUITextView organizationAccountMessage = ViewBindings.findChildViewById(rootView, id);
      if (organizationAccountMessage == null) {
        break missingId;
      }

      id = R.id.rdc_amount_text_input_edit_text;
      TextInputEditText rdcAmountTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (rdcAmountTextInputEditText == null) {
        break missingId;
      }

      id = R.id.rdc_amount_text_input_layout;
      SchwabUITextInputLayout rdcAmountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (rdcAmountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.remaining_deposit_layout;
      ConstraintLayout remainingDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingDepositLayout == null) {
        break missingId;
      }

      id = R.id.remaining_limit_label;
      SchwabUITextView remainingLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingLimitLabel == null) {
        break missingId;
      }

      // Last of the twelve lookups; passing it is the only way to reach the return below.
      id = R.id.remaining_limit_value;
      SchwabUITextView remainingLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingLimitValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new RdcAmountSectionBinding((ConstraintLayout) rootView, depositLimitsGroup,
          depositLimitsHeader, flowHelper, maximumDepositLabel, maximumDepositLayout,
          maximumDepositValue, organizationAccountMessage, rdcAmountTextInputEditText,
          rdcAmountTextInputLayout, remainingDepositLayout, remainingLimitLabel,
          remainingLimitValue);
    }
    // Runs only after a break; getResourceName turns the number in id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
