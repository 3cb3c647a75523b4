/*
 * Binds two_buttons_layout, whose root is a TwoButtonsLayout holding a primary and a secondary
 * AppCompatButton. inflate builds the tree, and bind finds both buttons by id and then casts the
 * root. A missing button stops binding with a NullPointerException that names its id, with primary
 * checked before secondary.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.twobuttons.TwoButtonsLayout;

public final class TwoButtonsLayoutBinding implements ViewBinding {
  @NonNull
  public final TwoButtonsLayout rootView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * Same object as rootView, because bind casts the root once for each of the two fields.
   */
  @NonNull
  public final TwoButtonsLayout twoButtons;

  public TwoButtonsLayoutBinding(@NonNull TwoButtonsLayout rootView,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
      @NonNull TwoButtonsLayout twoButtons) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.twoButtons = twoButtons;
  }

  @Override
  @NonNull
  public TwoButtonsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not the parent. A non-null parent
    // still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.two_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoButtonsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.primary_button;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a TwoButtonsLayout. This runs only
      // after both buttons are found.
      TwoButtonsLayout twoButtons = (TwoButtonsLayout) rootView;

      return new TwoButtonsLayoutBinding((TwoButtonsLayout) rootView, primaryButton, secondaryButton,
          twoButtons);
    }
    // Reached only through a break, with id holding the button that was missing. If both are
    // missing, only primary_button is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
