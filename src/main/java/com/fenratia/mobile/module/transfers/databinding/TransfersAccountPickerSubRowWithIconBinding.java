/*
 * Binds a sub-row layout with an info icon: a ConstraintLayout root holding a Guideline, an icon
 * image, a label, a date caption and a value. bind() looks up the children in field order, takes
 * the root itself as rowContainer, and throws with the resource name of the first missing view.
 * TransfersAccountPickerSingleLayoutBinding uses this binding for five of its six rows. A missing
 * child here therefore surfaces while that section is being bound.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersAccountPickerSubRowWithIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Guideline that the layout's other children are constrained to; it is required like the visible
   * children.
   */
  @NonNull
  public final Guideline guidelineDownMiddle;

  /**
   * Icon image view; it is required, so a row layout without info_icon cannot be bound with this
   * class.
   */
  @NonNull
  public final SchwabUIImageView infoIcon;

  @NonNull
  public final SchwabUITextView labelField;

  /**
   * Same view as root; it is taken from the root itself rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rowContainer;

  /**
   * Date caption view; it is required, so a row layout variant without this caption fails bind()
   * with its id.
   */
  @NonNull
  public final SchwabUITextView transfersAccountSelectorSubRowDateCaption;

  @NonNull
  public final SchwabUITextView valueField;

  public TransfersAccountPickerSubRowWithIconBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guidelineDownMiddle, @NonNull SchwabUIImageView infoIcon,
      @NonNull SchwabUITextView labelField, @NonNull ConstraintLayout rowContainer,
      @NonNull SchwabUITextView transfersAccountSelectorSubRowDateCaption,
      @NonNull SchwabUITextView valueField) {
    this.root = root;
    this.guidelineDownMiddle = guidelineDownMiddle;
    this.infoIcon = infoIcon;
    this.labelField = labelField;
    this.rowContainer = rowContainer;
    this.transfersAccountSelectorSubRowDateCaption = transfersAccountSelectorSubRowDateCaption;
    this.valueField = valueField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransfersAccountPickerSubRowWithIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given: the root is returned unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersAccountPickerSubRowWithIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false so the returned view is the layout root;
    // attaching happens by hand below, and throws if a null parent is asked to take the view.
    View root = inflater.inflate(R.layout.transfers_account_picker_sub_row_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersAccountPickerSubRowWithIconBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id for the error below.
    int id;
    missingId: {
      Guideline guidelineDownMiddle = ViewBindings.findChildViewById(rootView, R.id.guideline_down_middle);
      if (guidelineDownMiddle == null) {
        id = R.id.guideline_down_middle;
        break missingId;
      }
      SchwabUIImageView infoIcon = ViewBindings.findChildViewById(rootView, R.id.info_icon);
      if (infoIcon == null) {
        id = R.id.info_icon;
        break missingId;
      }
      SchwabUITextView labelField = ViewBindings.findChildViewById(rootView, R.id.label_field);
      if (labelField == null) {
        id = R.id.label_field;
        break missingId;
      }
      // The root is cast here, after the guideline, icon and label are found. A wrong root type is
      // reported only when those three exist; otherwise the missing-view error comes first.
      ConstraintLayout rowContainer = (ConstraintLayout) rootView;

      SchwabUITextView transfersAccountSelectorSubRowDateCaption = ViewBindings.findChildViewById(rootView, R.id.transfers_account_selector_sub_row_date_caption);
      if (transfersAccountSelectorSubRowDateCaption == null) {
        id = R.id.transfers_account_selector_sub_row_date_caption;
        break missingId;
      }
      SchwabUITextView valueField = ViewBindings.findChildViewById(rootView, R.id.value_field);
      if (valueField == null) {
        id = R.id.value_field;
        break missingId;
      }
      // root and rowContainer receive the same ConstraintLayout.
      return new TransfersAccountPickerSubRowWithIconBinding((ConstraintLayout) rootView,
          guidelineDownMiddle, infoIcon, labelField, rowContainer,
          transfersAccountSelectorSubRowDateCaption, valueField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message names, for example, the id ending in
    // info_icon when the icon is absent; a row bound from the single section layout propagates it
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
