/*
 * Wraps one inflated authenticator-option card so that callers reach its child views through
 * public fields instead of looking them up by id each time. Both inflate overloads end in bind,
 * which looks up each required child once and throws at the first one that is absent. A binding
 * therefore never exists with a null field. The root must be a card view, and it also fills
 * authenticatorOptionCard, so those two names refer to the same object.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUIPromoStatusBadge;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * Its fields are final and set only by the private constructor, so a binding never changes after
 * bind returns.
 */
public final class SwsAuthenticatorOptionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout authenticatorLayout;

  @NonNull
  public final SchwabUITextView authenticatorName;

  @NonNull
  public final SchwabUITextView authenticatorNumber;

  /**
   * Set to the cast root itself rather than to a child found by id, so it and getRoot() return one
   * object.
   */
  @NonNull
  public final MaterialCardView authenticatorOptionCard;

  @NonNull
  public final SchwabUIImageView authenticatorOptionIcon;

  @NonNull
  public final SchwabUIPromoStatusBadge badge;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has succeeded.
   */
  private SwsAuthenticatorOptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout authenticatorLayout, @NonNull SchwabUITextView authenticatorName,
      @NonNull SchwabUITextView authenticatorNumber,
      @NonNull MaterialCardView authenticatorOptionCard,
      @NonNull SchwabUIImageView authenticatorOptionIcon,
      @NonNull SchwabUIPromoStatusBadge badge) {
    this.rootView = rootView;
    this.authenticatorLayout = authenticatorLayout;
    this.authenticatorName = authenticatorName;
    this.authenticatorNumber = authenticatorNumber;
    this.authenticatorOptionCard = authenticatorOptionCard;
    this.authenticatorOptionIcon = authenticatorOptionIcon;
    this.badge = badge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsAuthenticatorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so that the root gets layout params that suit that
   * parent, but attaching is left to addView. A true attachToParent therefore needs a non-null
   * parent.
   */
  @NonNull
  public static SwsAuthenticatorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sws_authenticator_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order: layout, name, number, icon, badge. The first one that
   * is absent is the only one reported, even if later ones are missing too.
   */
  @NonNull
  public static SwsAuthenticatorOptionsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.authenticator_layout;
      RelativeLayout authenticatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorLayout == null) {
        break missingId;
      }

      id = R.id.authenticator_name;
      SchwabUITextView authenticatorName = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorName == null) {
        break missingId;
      }

      id = R.id.authenticator_number;
      SchwabUITextView authenticatorNumber = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorNumber == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a card view, before the icon and
      // badge are checked.
      MaterialCardView authenticatorOptionCard = (MaterialCardView) rootView;

      id = R.id.authenticator_option_icon;
      SchwabUIImageView authenticatorOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorOptionIcon == null) {
        break missingId;
      }

      id = R.id.badge;
      SchwabUIPromoStatusBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      return new SwsAuthenticatorOptionsBinding((MaterialCardView) rootView, authenticatorLayout,
          authenticatorName, authenticatorNumber, authenticatorOptionCard, authenticatorOptionIcon,
          badge);
    }
    // Reached only through a break. For example, if the badge is absent, id still holds
    // R.id.badge, and the message ends with that entry's full resource name, in the form id/badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
