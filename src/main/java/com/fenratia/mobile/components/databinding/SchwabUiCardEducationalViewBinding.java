/*
 * Binds an educational card view whose root is a MaterialCardView with an inner ConstraintLayout,
 * two plain image views and two custom text views. Both inflate overloads go through bind. bind
 * exposes the root twice: once as rootView and once as card. It then looks up the four other
 * children by id and throws on the first one absent.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiCardEducationalViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The same object as rootView, not a nested card: bind fills both fields from the one root view.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cardContainer;

  /**
   * A plain ImageView here, unlike the section binding, which expects the custom image view for
   * this same id name.
   */
  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final SchwabUITextView primaryText;

  @NonNull
  public final SchwabUITextView secondaryText;

  public SchwabUiCardEducationalViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout cardContainer,
      @NonNull ImageView categoryImage, @NonNull ImageView primaryImage,
      @NonNull SchwabUITextView primaryText, @NonNull SchwabUITextView secondaryText) {
    this.rootView = rootView;
    this.card = card;
    this.cardContainer = cardContainer;
    this.categoryImage = categoryImage;
    this.primaryImage = primaryImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiCardEducationalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiCardEducationalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.schwab_ui_card_educational_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiCardEducationalViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, reported below.
    int id;
    missingId: {
      // Taken by cast instead of by id, because ViewBindings.findChildViewById searches only below
      // the given view and cannot return the root itself. A non-card root fails here with
      // ClassCastException before any lookup runs, and the cast never triggers the break.
      MaterialCardView card = (MaterialCardView) rootView;

      // From here on, each id is stored before its lookup so that a break leaves id naming the
      // first missing view. The order is alphabetical: cardContainer, categoryImage, primaryImage,
      // primaryText, secondaryText.
      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.primaryImage;
      ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = R.id.primaryText;
      SchwabUITextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      SchwabUITextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside card, so both constructor arguments
      // refer to one view.
      return new SchwabUiCardEducationalViewBinding((MaterialCardView) rootView, card, cardContainer,
          categoryImage, primaryImage, primaryText, secondaryText);
    }
    // Yields the package-qualified resource name of the missing view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
