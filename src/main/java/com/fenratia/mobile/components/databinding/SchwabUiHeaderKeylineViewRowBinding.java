/*
 * Holds the keyline header row: a ConstraintLayout root, also kept as headerContainer, with a
 * primary text view and an underline view beneath it. bind fixes the container from the root, then
 * finds primaryText and underline in that order. It throws with the first missing id's resource
 * name. Both inflate methods end in bind.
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

public final class SchwabUiHeaderKeylineViewRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final SchwabUITextView primaryText;

  @NonNull
  public final View underline;

  public SchwabUiHeaderKeylineViewRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull SchwabUITextView primaryText,
      @NonNull View underline) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.primaryText = primaryText;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiHeaderKeylineViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiHeaderKeylineViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params here; the root is added to it below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.schwab_ui_header_keyline_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiHeaderKeylineViewRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so the root type is checked before either child lookup.
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      // The id is set ahead of each lookup; with primaryText present and underline absent, id is
      // R.id.underline when the block is left.
      id = R.id.primaryText;
      SchwabUITextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.underline;
      // underline is typed as a plain View, so any view type with this id satisfies the check.
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new SchwabUiHeaderKeylineViewRowBinding((ConstraintLayout) rootView, headerContainer,
          primaryText, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
