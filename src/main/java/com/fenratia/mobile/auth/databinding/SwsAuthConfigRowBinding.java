/*
 * Gives typed access to one row of the config layout: a title, a description and a switch on a
 * ConstraintLayout root. inflate builds the row and passes its root to bind. bind looks up each
 * child by id and throws at the first missing one, so every field of a returned binding is
 * non-null.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenratia.mobile.auth.R;

public final class SwsAuthConfigRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView configAuthenticatorDescription;

  @NonNull
  public final SwitchMaterial configAuthenticatorSwitch;

  @NonNull
  public final AppCompatTextView configAuthenticatorTitle;

  private SwsAuthConfigRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView configAuthenticatorDescription,
      @NonNull SwitchMaterial configAuthenticatorSwitch,
      @NonNull AppCompatTextView configAuthenticatorTitle) {
    this.rootView = rootView;
    this.configAuthenticatorDescription = configAuthenticatorDescription;
    this.configAuthenticatorSwitch = configAuthenticatorSwitch;
    this.configAuthenticatorTitle = configAuthenticatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsAuthConfigRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's layout params stay unresolved until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsAuthConfigRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the row take layout params that fit parent, while the return
    // value stays the row root. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sws_auth_config_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsAuthConfigRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run description, switch, title, which is not the order a reader sees on screen.
      // With several missing views, the description is the one named.
      id = R.id.config_authenticator_description;
      AppCompatTextView configAuthenticatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (configAuthenticatorDescription == null) {
        break missingId;
      }

      id = R.id.config_authenticator_switch;
      SwitchMaterial configAuthenticatorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (configAuthenticatorSwitch == null) {
        break missingId;
      }

      id = R.id.config_authenticator_title;
      AppCompatTextView configAuthenticatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (configAuthenticatorTitle == null) {
        break missingId;
      }

      // The root is only cast here. A root that is not a ConstraintLayout throws a
      // ClassCastException after all three lookups succeed.
      return new SwsAuthConfigRowBinding((ConstraintLayout) rootView,
          configAuthenticatorDescription, configAuthenticatorSwitch, configAuthenticatorTitle);
    }
    // id holds whichever lookup broke out. For example, a missing switch yields a message ending
    // in "id/config_authenticator_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
