/*
 * Binds the skeleton variant of the phone-number card, whose root is a card view holding one plain
 * view, viewEmptyLine1. Callers inflate the layout, or pass an already-inflated root, and both
 * routes go through bind. bind either returns a holder with every field set or throws.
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

public final class SwsCardPhoneNumberSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so any view type found under that id is accepted without a cast.
   */
  @NonNull
  public final View viewEmptyLine1;

  private SwsCardPhoneNumberSkeletonItemBinding(@NonNull MaterialCardView rootView,
      @NonNull View viewEmptyLine1) {
    this.rootView = rootView;
    this.viewEmptyLine1 = viewEmptyLine1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsCardPhoneNumberSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsCardPhoneNumberSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.sws_card_phone_number_skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view_empty_line1 raises NullPointerException naming that id. A root that is not a
   * card view raises ClassCastException at construction.
   */
  @NonNull
  public static SwsCardPhoneNumberSkeletonItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.view_empty_line1;
      View viewEmptyLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyLine1 == null) {
        break missingId;
      }

      // The cast runs only after the child has been found, so a missing child is reported first.
      return new SwsCardPhoneNumberSkeletonItemBinding((MaterialCardView) rootView,
          viewEmptyLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
