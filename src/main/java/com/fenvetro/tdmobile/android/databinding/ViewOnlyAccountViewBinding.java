/*
 * Binds the view-only-account layout, a ConstraintLayout root with one icon and two text views.
 * Both inflate overloads route to bind. bind looks up the three children by id, fails on the first
 * one that is absent, and otherwise builds a holder whose fields are final and whose getRoot
 * returns the root.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ViewOnlyAccountViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewOnlyAccountIcon;

  @NonNull
  public final TextView viewOnlyAccountMessage;

  @NonNull
  public final TextView viewOnlyAccountTitle;

  public ViewOnlyAccountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewOnlyAccountIcon, @NonNull TextView viewOnlyAccountMessage,
      @NonNull TextView viewOnlyAccountTitle) {
    this.rootView = rootView;
    this.viewOnlyAccountIcon = viewOnlyAccountIcon;
    this.viewOnlyAccountMessage = viewOnlyAccountMessage;
    this.viewOnlyAccountTitle = viewOnlyAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnlyAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnlyAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_only_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnlyAccountViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run icon, then message, then title. If the icon exists but the message does not, id
    // still holds view_only_account_message when control leaves the block, so that name goes into
    // the exception.
    missingId: {
      id = R.id.view_only_account_icon;
      ImageView viewOnlyAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyAccountIcon == null) {
        break missingId;
      }

      id = R.id.view_only_account_message;
      TextView viewOnlyAccountMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyAccountMessage == null) {
        break missingId;
      }

      id = R.id.view_only_account_title;
      TextView viewOnlyAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyAccountTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ViewOnlyAccountViewBinding((ConstraintLayout) rootView, viewOnlyAccountIcon,
          viewOnlyAccountMessage, viewOnlyAccountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
