/*
 * Holds typed references to the child views of an authenticator option card. Callers get one from
 * inflate, which creates the layout, or from bind, which takes an existing root; inflate always
 * ends in bind. bind looks up five children by id and stops at the first one missing. The sixth
 * field, authenticatorOptionCard, is the root cast to a card view, so the root's type must match
 * or construction fails.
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
 * Every field is final and non-null after construction, so a holder can be kept and read for as
 * long as its views live.
 */
public final class SwsClweAuthenticatorOptionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout authenticatorLayout;

  @NonNull
  public final SchwabUITextView authenticatorName;

  @NonNull
  public final SchwabUITextView authenticatorNumber;

  /**
   * Not looked up by id; bind stores the root here, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final MaterialCardView authenticatorOptionCard;

  @NonNull
  public final SchwabUIImageView authenticatorOptionIcon;

  @NonNull
  public final SchwabUIPromoStatusBadge badge;

  /**
   * Only bind calls this, and only once every lookup has returned non-null.
   */
  private SwsClweAuthenticatorOptionsBinding(@NonNull MaterialCardView rootView,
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
  public static SwsClweAuthenticatorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false gives the root the parent's layout params; the
   * explicit addView then attaches it. This fails if parent is null while attachToParent is true.
   */
  @NonNull
  public static SwsClweAuthenticatorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sws_clwe_authenticator_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is layout, name, number, icon, badge, and the exception names only the first
   * child that is absent.
   */
  @NonNull
  public static SwsClweAuthenticatorOptionsBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the root is not a card view; this happens after the first
      // three lookups and before the icon lookup.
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

      return new SwsClweAuthenticatorOptionsBinding((MaterialCardView) rootView, authenticatorLayout,
          authenticatorName, authenticatorNumber, authenticatorOptionCard, authenticatorOptionIcon,
          badge);
    }
    // For example, with the icon absent, id holds R.id.authenticator_option_icon and the message
    // carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
