/*
 * Exposes the text child of a phone-number card layout through the field phonetext, with the card
 * as the root. The inflate overloads create the layout and then call bind. bind also accepts a
 * root that was inflated elsewhere. bind returns a full holder or throws.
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

public final class SwsClweCardPhoneNumberItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SchwabUITextView phonetext;

  private SwsClweCardPhoneNumberItemBinding(@NonNull MaterialCardView rootView,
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
  public static SwsClweCardPhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsClweCardPhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but attached only by addView.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.sws_clwe_card_phone_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming phonetext if no child with that id exists. It throws
   * ClassCastException if the root is not a card view.
   */
  @NonNull
  public static SwsClweCardPhoneNumberItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.phonetext;
      SchwabUITextView phonetext = ViewBindings.findChildViewById(rootView, id);
      if (phonetext == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing child is reported before a wrong root type.
      return new SwsClweCardPhoneNumberItemBinding((MaterialCardView) rootView, phonetext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
