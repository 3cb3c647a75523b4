/*
 * Creates or wraps a confirmation_description_item layout and exposes its background, name text,
 * value text and divider views. The inflate overloads inflate the layout unattached, optionally
 * add it to a parent, and pass the root to bind. bind searches the four IDs in order: background,
 * name, value, divider. It builds the binding when all are present and otherwise throws, naming
 * the first one missing.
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
 * ViewBinding wrapper over confirmation_description_item.xml: a name/value row of the order
 * confirmation with its background and divider.
 */
public final class ConfirmationDescriptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view type for this ID; the same holds for
   * divider.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  @NonNull
  public final View divider;

  /**
   * Stores the references without checks; bind has already rejected nulls on the inflate path.
   */
  public ConfirmationDescriptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull View background, @NonNull TextView name, @NonNull TextView value, @NonNull View divider) {
    this.rootView = rootView;
    this.background = background;
    this.name = name;
    this.value = value;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; that root is what bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.confirmation_description_item, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDescriptionItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; if value is absent after background and name succeed, the error
    // names value.
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      // A view with this ID that is not a TextView throws ClassCastException at this assignment,
      // not the missing-ID exception.
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ConfirmationDescriptionItemBinding((ConstraintLayout) rootView, background, name, value, divider);
    }
    // The resource name, of the form package:id/entry, replaces the raw integer in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
