/*
 * Binds a disclaimer row with a message text and an action text under a ConstraintLayout root,
 * which doubles as the disclaimer container. Both inflate overloads inflate the layout and then
 * call bind. bind looks up action and message, stopping at the first one missing, and builds the
 * holder from the cast root and both texts.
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

public final class SchwabUiItemDisclaimerRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView action;

  /**
   * This is the same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout disclaimerContainer;

  @NonNull
  public final SchwabUITextView message;

  public SchwabUiItemDisclaimerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView action, @NonNull ConstraintLayout disclaimerContainer,
      @NonNull SchwabUITextView message) {
    this.rootView = rootView;
    this.action = action;
    this.disclaimerContainer = disclaimerContainer;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiItemDisclaimerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiItemDisclaimerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only gives layout params; the branch below attaches it,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schwab_ui_item_disclaimer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiItemDisclaimerRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the view that failed. If action exists but
    // message does not, the exception names message.
    missingId: {
      id = R.id.action;
      SchwabUITextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after action is
      // found but before message is looked up.
      ConstraintLayout disclaimerContainer = (ConstraintLayout) rootView;

      id = R.id.message;
      SchwabUITextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new SchwabUiItemDisclaimerRowBinding(disclaimerContainer, action,
          disclaimerContainer, message);
    }
    // Reached only through a break; getResourceName expands the stored ID into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
