/*
 * Binds the transfers_bottom_sheet_info_fragment layout: a ScrollView root that contains a close
 * icon, a ConstraintLayout sheet, and title and message text views. bind looks up the four
 * children by id in a fixed order and throws naming the first one absent; the ScrollView root is
 * also exposed as transfersPositionsRootLayoutOverlay. Both inflate overloads inflate the layout
 * and route the result through bind.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersBottomSheetInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SchwabUIImageView closeIcon;

  @NonNull
  public final ConstraintLayout infoBottomSheet;

  @NonNull
  public final SchwabUITextView message;

  @NonNull
  public final SchwabUITextView title;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final ScrollView transfersPositionsRootLayoutOverlay;

  public TransfersBottomSheetInfoFragmentBinding(@NonNull ScrollView rootView,
      @NonNull SchwabUIImageView closeIcon, @NonNull ConstraintLayout infoBottomSheet,
      @NonNull SchwabUITextView message, @NonNull SchwabUITextView title,
      @NonNull ScrollView transfersPositionsRootLayoutOverlay) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.infoBottomSheet = infoBottomSheet;
    this.message = message;
    this.title = title;
    this.transfersPositionsRootLayoutOverlay = transfersPositionsRootLayoutOverlay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersBottomSheetInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersBottomSheetInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call; attaching, when asked, happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.transfers_bottom_sheet_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersBottomSheetInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // closeIcon is checked first, so if it and title are both absent, the message names
      // closeIcon.
      id = R.id.closeIcon;
      SchwabUIImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.info_bottom_sheet;
      ConstraintLayout infoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheet == null) {
        break missingId;
      }

      id = R.id.message;
      SchwabUITextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      SchwabUITextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Taken from the root only after all four lookups succeed, so a missing child is reported
      // before a wrong root type can cause ClassCastException.
      ScrollView transfersPositionsRootLayoutOverlay = (ScrollView) rootView;

      return new TransfersBottomSheetInfoFragmentBinding((ScrollView) rootView, closeIcon,
          infoBottomSheet, message, title, transfersPositionsRootLayoutOverlay);
    }
    // id holds whichever id failed; getResourceName turns it into the full resource name used in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
