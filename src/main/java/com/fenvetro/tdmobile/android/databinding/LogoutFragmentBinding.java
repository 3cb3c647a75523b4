/*
 * Binds the logout_fragment layout, collecting typed references to its text views, its two login
 * buttons, its logo views and an inner ConstraintLayout. inflate builds the tree from the layout
 * resource and hands the root to bind. bind checks each required child in a fixed order and stops
 * at the first absent one, throwing a NullPointerException that names its ID. The root itself is
 * stored twice, as rootView and as container.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.google.android.material.button.MaterialButton;

public final class LogoutFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root instead of from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView guestpassLogo;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final MaterialButton loginGuestpassBtn;

  @NonNull
  public final FrameLayout logo;

  @NonNull
  public final ConstraintLayout logoutConstraintLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final AppCompatImageView tdaLogo;

  public LogoutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView guestpassLogo,
      @NonNull MaterialButton loginBtn, @NonNull MaterialButton loginGuestpassBtn,
      @NonNull FrameLayout logo, @NonNull ConstraintLayout logoutConstraintLayout,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull AppCompatImageView tdaLogo) {
    this.rootView = rootView;
    this.container = container;
    this.guestpassLogo = guestpassLogo;
    this.loginBtn = loginBtn;
    this.loginGuestpassBtn = loginGuestpassBtn;
    this.logo = logo;
    this.logoutConstraintLayout = logoutConstraintLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tdaLogo = tdaLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root rather than the parent comes back. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.logout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as container, so this step needs no lookup and can never cause a
      // missing-ID error. A root of any other type fails here with ClassCastException before any
      // child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order. If both guestpass_logo and loginBtn are absent, the error names
      // guestpass_logo, because id still holds that ID when the break happens.
      id = R.id.guestpass_logo;
      TextView guestpassLogo = ViewBindings.findChildViewById(rootView, id);
      if (guestpassLogo == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginGuestpassBtn;
      MaterialButton loginGuestpassBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginGuestpassBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      FrameLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoutConstraintLayout;
      ConstraintLayout logoutConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutConstraintLayout == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // This is the last required child. Control reaches the constructor only after all eight
      // lookups have found a view.
      id = R.id.tda_logo;
      AppCompatImageView tdaLogo = ViewBindings.findChildViewById(rootView, id);
      if (tdaLogo == null) {
        break missingId;
      }

      return new LogoutFragmentBinding((ConstraintLayout) rootView, container, guestpassLogo,
          loginBtn, loginGuestpassBtn, logo, logoutConstraintLayout, primaryText, secondaryText,
          tdaLogo);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing loginBtn gives a message ending in id/loginBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
