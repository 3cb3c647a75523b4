/*
 * Binds the open_restriction_name_and_value layout, a ConstraintLayout holding two TextViews for a
 * restriction's name and value. inflate builds the view tree and passes it to bind, which looks up
 * each child by id in a fixed order and throws on the first one absent, so a returned binding has
 * both children found.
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

public final class OpenRestrictionNameAndValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView restrictionName;

  @NonNull
  public final TextView restrictionValue;

  public OpenRestrictionNameAndValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView restrictionName, @NonNull TextView restrictionValue) {
    this.rootView = rootView;
    this.restrictionName = restrictionName;
    this.restrictionValue = restrictionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenRestrictionNameAndValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenRestrictionNameAndValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching is left to addView.
    View root = inflater.inflate(R.layout.open_restriction_name_and_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenRestrictionNameAndValueBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.restriction_name;
      TextView restrictionName = ViewBindings.findChildViewById(rootView, id);
      if (restrictionName == null) {
        break missingId;
      }

      id = R.id.restriction_value;
      TextView restrictionValue = ViewBindings.findChildViewById(rootView, id);
      if (restrictionValue == null) {
        break missingId;
      }

      return new OpenRestrictionNameAndValueBinding((ConstraintLayout) rootView, restrictionName,
          restrictionValue);
    }
    // Example: if restriction_name is found but restriction_value is not, id still holds
    // R.id.restriction_value and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
