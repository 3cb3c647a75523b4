/*
 * Binds material_clock_period_toggle, whose root is a MaterialButtonToggleGroup holding an AM
 * button and a PM button. inflate builds the tree and calls bind. bind looks up the AM button
 * first and the PM button second, then casts the root. The root is stored both as rootView and as
 * materialClockPeriodToggle, so either field gives the group that holds the two buttons.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class MaterialClockPeriodToggleBinding implements ViewBinding {
  @NonNull
  public final MaterialButtonToggleGroup rootView;

  @NonNull
  public final MaterialButton materialClockPeriodAmButton;

  @NonNull
  public final MaterialButton materialClockPeriodPmButton;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final MaterialButtonToggleGroup materialClockPeriodToggle;

  public MaterialClockPeriodToggleBinding(@NonNull MaterialButtonToggleGroup rootView,
      @NonNull MaterialButton materialClockPeriodAmButton,
      @NonNull MaterialButton materialClockPeriodPmButton,
      @NonNull MaterialButtonToggleGroup materialClockPeriodToggle) {
    this.rootView = rootView;
    this.materialClockPeriodAmButton = materialClockPeriodAmButton;
    this.materialClockPeriodPmButton = materialClockPeriodPmButton;
    this.materialClockPeriodToggle = materialClockPeriodToggle;
  }

  @Override
  @NonNull
  public MaterialButtonToggleGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialClockPeriodToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialClockPeriodToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the toggle group itself is returned. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.material_clock_period_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialClockPeriodToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for errors: if both buttons are absent, the message names the AM button's
      // ID, because the break happens while id still holds it.
      id = R.id.material_clock_period_am_button;
      MaterialButton materialClockPeriodAmButton = ViewBindings.findChildViewById(rootView, id);
      if (materialClockPeriodAmButton == null) {
        break missingId;
      }

      id = R.id.material_clock_period_pm_button;
      MaterialButton materialClockPeriodPmButton = ViewBindings.findChildViewById(rootView, id);
      if (materialClockPeriodPmButton == null) {
        break missingId;
      }

      // The group is the root itself, cast only after both child lookups succeed. A wrong root
      // type is therefore reported by ClassCastException only when both buttons exist.
      MaterialButtonToggleGroup materialClockPeriodToggle = (MaterialButtonToggleGroup) rootView;

      return new MaterialClockPeriodToggleBinding((MaterialButtonToggleGroup) rootView,
          materialClockPeriodAmButton, materialClockPeriodPmButton, materialClockPeriodToggle);
    }
    // getResourceName expands the stored numeric ID into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
