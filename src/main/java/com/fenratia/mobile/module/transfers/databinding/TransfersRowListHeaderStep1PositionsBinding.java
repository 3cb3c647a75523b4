/*
 * Keeps references to a header row's views: three text views and two guidelines under a
 * ConstraintLayout root. Either inflate path creates the layout and hands its root to bind, and
 * bind also works on a view inflated elsewhere. bind first takes the root itself as
 * estimatedTransferValueLayout. It then looks up the five children in a fixed order and stops at
 * the first one missing, throwing a NullPointerException that names its resource. After
 * construction the binding only exposes its fields and getRoot.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.module.transfers.R;

public final class TransfersRowListHeaderStep1PositionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind assigns the cast root here, so both fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout estimatedTransferValueLayout;

  @NonNull
  public final AppCompatTextView subHeadPrimaryText;

  @NonNull
  public final AppCompatTextView subHeadSecondaryText;

  @NonNull
  public final AppCompatTextView subHeadTertiaryText;

  @NonNull
  public final Guideline verticalDivider1;

  @NonNull
  public final Guideline verticalDivider2;

  /**
   * Stores the views exactly as given and checks nothing, so a caller other than bind must supply
   * views that match the layout.
   */
  public TransfersRowListHeaderStep1PositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout estimatedTransferValueLayout,
      @NonNull AppCompatTextView subHeadPrimaryText,
      @NonNull AppCompatTextView subHeadSecondaryText, @NonNull AppCompatTextView subHeadTertiaryText,
      @NonNull Guideline verticalDivider1, @NonNull Guideline verticalDivider2) {
    this.rootView = rootView;
    this.estimatedTransferValueLayout = estimatedTransferValueLayout;
    this.subHeadPrimaryText = subHeadPrimaryText;
    this.subHeadSecondaryText = subHeadSecondaryText;
    this.subHeadTertiaryText = subHeadTertiaryText;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, which is the view callers add to their own hierarchy.
    return rootView;
  }

  @NonNull
  public static TransfersRowListHeaderStep1PositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowListHeaderStep1PositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.transfers_row_list_header_step1_positions, parent, false);
    if (attachToParent) {
      // Adding the view here instead of letting the inflater attach it keeps bind's argument the
      // row itself, not the parent an attaching inflate returns.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowListHeaderStep1PositionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that isn't a ConstraintLayout throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout estimatedTransferValueLayout = (ConstraintLayout) rootView;

      // Lookups run in this order. If both subHeadPrimaryText and vertical_divider2 are absent,
      // only subHeadPrimaryText is reported.
      id = R.id.subHeadPrimaryText;
      AppCompatTextView subHeadPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (subHeadPrimaryText == null) {
        break missingId;
      }

      id = R.id.subHeadSecondaryText;
      AppCompatTextView subHeadSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (subHeadSecondaryText == null) {
        break missingId;
      }

      id = R.id.subHeadTertiaryText;
      AppCompatTextView subHeadTertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (subHeadTertiaryText == null) {
        break missingId;
      }

      id = R.id.vertical_divider1;
      Guideline verticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider1 == null) {
        break missingId;
      }

      id = R.id.vertical_divider2;
      Guideline verticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      return new TransfersRowListHeaderStep1PositionsBinding((ConstraintLayout) rootView,
          estimatedTransferValueLayout, subHeadPrimaryText, subHeadSecondaryText, subHeadTertiaryText,
          verticalDivider1, verticalDivider2);
    }
    // id holds the id whose lookup failed, because each step assigns id before searching and
    // nothing changes it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
