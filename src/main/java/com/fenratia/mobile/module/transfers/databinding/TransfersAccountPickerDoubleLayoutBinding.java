/*
 * Binds the double account picker layout: a LinearLayout root with two required message TextViews
 * and two included sections. Each section is bound through
 * TransfersAccountPickerSingleLayoutBinding. bind() checks views in field order and fully binds
 * section1 before it looks up section2, so the first missing view in that order is the one
 * reported. A section that lacks one of its own children fails inside the single layout's bind(),
 * with that inner id rather than this layout's id.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.module.transfers.R;

public final class TransfersAccountPickerDoubleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView iraContributionMessage;

  @NonNull
  public final TextView iraDistributionMessage;

  /**
   * Binding for the first included section. Its views are searched only under that section's root,
   * so ids that repeat in section2 resolve to each section's own views.
   */
  @NonNull
  public final TransfersAccountPickerSingleLayoutBinding section1;

  @NonNull
  public final TransfersAccountPickerSingleLayoutBinding section2;

  public TransfersAccountPickerDoubleLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView iraContributionMessage, @NonNull TextView iraDistributionMessage,
      @NonNull TransfersAccountPickerSingleLayoutBinding section1,
      @NonNull TransfersAccountPickerSingleLayoutBinding section2) {
    this.root = root;
    this.iraContributionMessage = iraContributionMessage;
    this.iraDistributionMessage = iraDistributionMessage;
    this.section1 = section1;
    this.section2 = section2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransfersAccountPickerDoubleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersAccountPickerDoubleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the parent only supplies layout
    // params and is attached to below when asked.
    View root = inflater.inflate(R.layout.transfers_account_picker_double_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersAccountPickerDoubleLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id for the error below.
    int id;
    missingId: {
      TextView iraContributionMessage = ViewBindings.findChildViewById(rootView, R.id.iraContributionMessage);
      if (iraContributionMessage == null) {
        id = R.id.iraContributionMessage;
        break missingId;
      }
      TextView iraDistributionMessage = ViewBindings.findChildViewById(rootView, R.id.iraDistributionMessage);
      if (iraDistributionMessage == null) {
        id = R.id.iraDistributionMessage;
        break missingId;
      }
      View section1;
      section1 = ViewBindings.findChildViewById(rootView, R.id.section1);
      if (section1 == null) {
        id = R.id.section1;
        break missingId;
      }
      // Bound immediately, so an incomplete section1 throws here even if section2 is also missing.
      // The error then names section1's inner view, not section2.
      TransfersAccountPickerSingleLayoutBinding binding_section1 = TransfersAccountPickerSingleLayoutBinding.bind(section1);
      View section2;
      section2 = ViewBindings.findChildViewById(rootView, R.id.section2);
      if (section2 == null) {
        id = R.id.section2;
        break missingId;
      }
      TransfersAccountPickerSingleLayoutBinding binding_section2 = TransfersAccountPickerSingleLayoutBinding.bind(section2);
      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new TransfersAccountPickerDoubleLayoutBinding((LinearLayout) rootView,
          iraContributionMessage, iraDistributionMessage, binding_section1, binding_section2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break above; the message names the first id found missing in the
    // order checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
