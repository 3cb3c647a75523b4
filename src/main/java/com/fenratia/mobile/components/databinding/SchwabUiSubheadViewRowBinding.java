/*
 * Binds a subhead row whose root constraint layout acts as the header container and holds five
 * custom text views: detail, primary and three subhead texts. The inflate overloads inflate the
 * row unattached, optionally add it to the parent, then pass the new root to bind. bind looks up
 * the text views in order and takes the container by casting the root. It throws naming the first
 * missing text view.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiSubheadViewRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView detailText;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final SchwabUITextView primaryText;

  @NonNull
  public final SchwabUITextView subHeadPrimaryText;

  @NonNull
  public final SchwabUITextView subHeadSecondaryText;

  @NonNull
  public final SchwabUITextView subHeadTertiaryText;

  public SchwabUiSubheadViewRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView detailText, @NonNull ConstraintLayout headerContainer,
      @NonNull SchwabUITextView primaryText, @NonNull SchwabUITextView subHeadPrimaryText,
      @NonNull SchwabUITextView subHeadSecondaryText,
      @NonNull SchwabUITextView subHeadTertiaryText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.headerContainer = headerContainer;
    this.primaryText = primaryText;
    this.subHeadPrimaryText = subHeadPrimaryText;
    this.subHeadSecondaryText = subHeadSecondaryText;
    this.subHeadTertiaryText = subHeadTertiaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiSubheadViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiSubheadViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching happens below only on request; a true flag with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.schwab_ui_subhead_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiSubheadViewRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding its own id, so the error always reports
    // the earliest missing view in this order.
    missingId: {
      id = R.id.detailText;
      SchwabUITextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so no lookup is done; a root that is
      // not a ConstraintLayout throws ClassCastException here, after detailText was found but
      // before the other lookups.
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      id = R.id.primaryText;
      SchwabUITextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.subHeadPrimaryText;
      SchwabUITextView subHeadPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (subHeadPrimaryText == null) {
        break missingId;
      }

      id = R.id.subHeadSecondaryText;
      SchwabUITextView subHeadSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (subHeadSecondaryText == null) {
        break missingId;
      }

      id = R.id.subHeadTertiaryText;
      SchwabUITextView subHeadTertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (subHeadTertiaryText == null) {
        break missingId;
      }

      // The root is passed both as rootView and as headerContainer, so the two fields refer to one
      // view.
      return new SchwabUiSubheadViewRowBinding((ConstraintLayout) rootView, detailText,
          headerContainer, primaryText, subHeadPrimaryText, subHeadSecondaryText,
          subHeadTertiaryText);
    }
    // Runs only on a break, turning the failing id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
