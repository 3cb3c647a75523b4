/*
 * Binds the order type row of the confirmation: a ConstraintLayout root and a single value
 * TextView. inflate loads the layout detached, optionally adds it to a parent, and delegates to
 * bind. bind looks value up among the root's descendants and throws with its resource name if it
 * is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over confirmation_type_item.xml: the order type row of the order confirmation.
 */
public final class ConfirmationTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView value;

  public ConfirmationTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_type_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ConfirmationTypeItemBinding((ConstraintLayout) rootView, value);
    }
    // Reached only after the break above, so id still holds R.id.value and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
