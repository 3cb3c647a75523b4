/*
 * Binds a small LinearLayoutCompat section: two LabelValueRowView rows, a message text view and a
 * heading text view. inflate creates the views and calls bind. bind requires each child to be
 * present and throws on the first one missing. The root serves as both rootView and
 * stateTaxSection, so the two fields always alias one object. The section is also bound by the
 * enclosing section's bind, from the included view carrying the stateTaxSection ID.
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
 * Every field is final, so a binding cannot be re-pointed at other views. To bind a different
 * tree, call bind again and use the new instance.
 */
public final class TransfersCash1IraDistributionStateSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LabelValueRowView stateTaxAmount;

  @NonNull
  public final SchwabUITextView stateTaxMsg;

  @NonNull
  public final LabelValueRowView stateTaxRate;

  @NonNull
  public final LinearLayoutCompat stateTaxSection;

  @NonNull
  public final SchwabUITextView stateTaxWithHoldingHeading;

  public TransfersCash1IraDistributionStateSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LabelValueRowView stateTaxAmount, @NonNull SchwabUITextView stateTaxMsg,
      @NonNull LabelValueRowView stateTaxRate, @NonNull LinearLayoutCompat stateTaxSection,
      @NonNull SchwabUITextView stateTaxWithHoldingHeading) {
    this.rootView = rootView;
    this.stateTaxAmount = stateTaxAmount;
    this.stateTaxMsg = stateTaxMsg;
    this.stateTaxRate = stateTaxRate;
    this.stateTaxSection = stateTaxSection;
    this.stateTaxWithHoldingHeading = stateTaxWithHoldingHeading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersCash1IraDistributionStateSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersCash1IraDistributionStateSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout params here. The explicit addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.transfers_cash1_ira_distribution_state_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersCash1IraDistributionStateSectionBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a break leaves it naming the view that was absent, which
    // the message after the block reports.
    int id;
    missingId: {
      id = R.id.stateTaxAmount;
      LabelValueRowView stateTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (stateTaxAmount == null) {
        break missingId;
      }

      // stateTaxMsg is required like the rows, so a layout variant without the message text view
      // makes bind throw.
      id = R.id.stateTaxMsg;
      SchwabUITextView stateTaxMsg = ViewBindings.findChildViewById(rootView, id);
      if (stateTaxMsg == null) {
        break missingId;
      }

      id = R.id.stateTaxRate;
      LabelValueRowView stateTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (stateTaxRate == null) {
        break missingId;
      }

      // The cast comes after the two rows and the message are found. If the root is not a
      // LinearLayoutCompat, ClassCastException replaces the missing-ID path.
      LinearLayoutCompat stateTaxSection = (LinearLayoutCompat) rootView;

      // The heading is checked last. If only it is absent, the three earlier lookups succeed and
      // the exception names R.id.stateTaxWithHoldingHeading.
      id = R.id.stateTaxWithHoldingHeading;
      SchwabUITextView stateTaxWithHoldingHeading = ViewBindings.findChildViewById(rootView, id);
      if (stateTaxWithHoldingHeading == null) {
        break missingId;
      }

      return new TransfersCash1IraDistributionStateSectionBinding((LinearLayoutCompat) rootView,
          stateTaxAmount, stateTaxMsg, stateTaxRate, stateTaxSection, stateTaxWithHoldingHeading);
    }
    // Only a break reaches this line. getResourceName expands the int ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
