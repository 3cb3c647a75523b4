/*
 * Binds the views of one expandable agreement entry inside a ConstraintLayout root: a header, body
 * text, an expand icon, a terms control, an error message and a bottom divider. The inflate
 * overloads inflate the agreement layout and hand it to bind, which resolves each child by id in a
 * fixed order and throws on the first one absent, naming it by resource name. The container is the
 * root itself, so it never appears in a missing-view message.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITerms;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersCashAgreementSingleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView agreementBody;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout agreementContainer;

  @NonNull
  public final SchwabUITextView agreementHeader;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final SchwabUITextView errorMessage;

  @NonNull
  public final SchwabUIImageView expandIcon;

  @NonNull
  public final SchwabUITerms termsCheckbox;

  public TransfersCashAgreementSingleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView agreementBody,
      @NonNull ConstraintLayout agreementContainer, @NonNull SchwabUITextView agreementHeader,
      @NonNull View dividerBottom, @NonNull SchwabUITextView errorMessage,
      @NonNull SchwabUIImageView expandIcon, @NonNull SchwabUITerms termsCheckbox) {
    this.rootView = rootView;
    this.agreementBody = agreementBody;
    this.agreementContainer = agreementContainer;
    this.agreementHeader = agreementHeader;
    this.dividerBottom = dividerBottom;
    this.errorMessage = errorMessage;
    this.expandIcon = expandIcon;
    this.termsCheckbox = termsCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersCashAgreementSingleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersCashAgreementSingleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to parent below only when
    // attachToParent is true, so a caller passing true must also pass a parent.
    View root = inflater.inflate(R.layout.transfers_cash_agreement_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersCashAgreementSingleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set to the view just searched for, so the constructor
    // call is skipped.
    missingId: {
      id = R.id.agreement_body;
      SchwabUITextView agreementBody = ViewBindings.findChildViewById(rootView, id);
      if (agreementBody == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after agreement_body
      // has already been found.
      ConstraintLayout agreementContainer = (ConstraintLayout) rootView;

      id = R.id.agreement_header;
      SchwabUITextView agreementHeader = ViewBindings.findChildViewById(rootView, id);
      if (agreementHeader == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      // Typed as a plain View, so any kind of view carrying the divider_bottom id satisfies this
      // check.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.error_message;
      SchwabUITextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      // findChildViewById returns null when no view below the root has this id, which sends
      // control to the throw after the block.
      SchwabUIImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.terms_checkbox;
      SchwabUITerms termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      return new TransfersCashAgreementSingleLayoutBinding((ConstraintLayout) rootView, agreementBody,
          agreementContainer, agreementHeader, dividerBottom, errorMessage, expandIcon, termsCheckbox);
    }
    // For example, with the body, header and divider present but error_message absent, id holds
    // R.id.error_message and the text reads "Missing required view with ID: " followed by its
    // package:id/error_message name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
