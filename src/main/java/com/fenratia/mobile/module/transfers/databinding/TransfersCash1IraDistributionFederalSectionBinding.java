/*
 * Gives typed references to the views of one layout: a LinearLayoutCompat root holding two
 * LabelValueRowView rows and a heading text view. The inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind looks up each required child by ID and either
 * builds the binding or throws, naming the first ID it could not find. The root is stored twice,
 * as rootView and as federalTaxSection, so both fields refer to the same object.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.cash.views.LabelValueRowView;

/**
 * Every field is final and is set once by the constructor. The constructor checks nothing, so a
 * caller that uses it directly must pass matching views.
 */
public final class TransfersCash1IraDistributionFederalSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LabelValueRowView federalTaxAmount;

  @NonNull
  public final LabelValueRowView federalTaxRate;

  @NonNull
  public final LinearLayoutCompat federalTaxSection;

  @NonNull
  public final SchwabUITextView federalTaxWithHoldingHeading;

  public TransfersCash1IraDistributionFederalSectionBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull LabelValueRowView federalTaxAmount,
      @NonNull LabelValueRowView federalTaxRate, @NonNull LinearLayoutCompat federalTaxSection,
      @NonNull SchwabUITextView federalTaxWithHoldingHeading) {
    this.rootView = rootView;
    this.federalTaxAmount = federalTaxAmount;
    this.federalTaxRate = federalTaxRate;
    this.federalTaxSection = federalTaxSection;
    this.federalTaxWithHoldingHeading = federalTaxWithHoldingHeading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersCash1IraDistributionFederalSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersCash1IraDistributionFederalSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout params, and
    // attaching happens below. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.transfers_cash1_ira_distribution_federal_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersCash1IraDistributionFederalSectionBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break the message below names
    // exactly the view that was absent.
    int id;
    missingId: {
      id = R.id.federalTaxAmount;
      LabelValueRowView federalTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (federalTaxAmount == null) {
        break missingId;
      }

      id = R.id.federalTaxRate;
      LabelValueRowView federalTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (federalTaxRate == null) {
        break missingId;
      }

      // This field is the root itself, not a child. The cast throws ClassCastException if the
      // layout's root is some other view type.
      LinearLayoutCompat federalTaxSection = (LinearLayoutCompat) rootView;

      id = R.id.federalTaxWithHoldingHeading;
      SchwabUITextView federalTaxWithHoldingHeading = ViewBindings.findChildViewById(rootView, id);
      if (federalTaxWithHoldingHeading == null) {
        break missingId;
      }

      return new TransfersCash1IraDistributionFederalSectionBinding((LinearLayoutCompat) rootView,
          federalTaxAmount, federalTaxRate, federalTaxSection, federalTaxWithHoldingHeading);
    }
    // This line is reached only through a break. getResourceName turns the int ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
