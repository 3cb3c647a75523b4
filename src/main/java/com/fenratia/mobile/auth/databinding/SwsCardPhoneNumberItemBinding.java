/*
 * Binds the phone-number card layout, whose root must be a card view, to a holder that exposes its
 * one text child as phonetext. Each inflate overload passes the inflated root to bind. bind either
 * returns a complete holder or throws.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsCardPhoneNumberItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SchwabUITextView phonetext;

  private SwsCardPhoneNumberItemBinding(@NonNull MaterialCardView rootView,
      @NonNull SchwabUITextView phonetext) {
    this.rootView = rootView;
    this.phonetext = phonetext;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsCardPhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsCardPhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the root take layout params from the parent. If
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.sws_card_phone_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If phonetext is absent it throws NullPointerException naming that id; a root that is not a
   * card view fails at the cast instead.
   */
  @NonNull
  public static SwsCardPhoneNumberItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.phonetext;
      SchwabUITextView phonetext = ViewBindings.findChildViewById(rootView, id);
      if (phonetext == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds, so a missing child is reported
      // before a wrong root type.
      return new SwsCardPhoneNumberItemBinding((MaterialCardView) rootView, phonetext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
