/*
 * Binds an educational card section whose root is a MaterialCardView. The card holds an inner
 * ConstraintLayout, a description, two custom image views and primary and secondary texts. Both
 * inflate overloads funnel into bind, which looks up all six children by id in a fixed order
 * before casting the root. Any missing child stops construction with an exception that names it.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiCardEducationalSectionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final SchwabUITextView cardDescription;

  /**
   * Both images use the custom image view type here, so layouts bound by this class must declare
   * that type for these ids.
   */
  @NonNull
  public final SchwabUIImageView categoryImage;

  @NonNull
  public final SchwabUIImageView primaryImage;

  @NonNull
  public final SchwabUITextView primaryText;

  @NonNull
  public final SchwabUITextView secondaryText;

  public SchwabUiCardEducationalSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull SchwabUITextView cardDescription,
      @NonNull SchwabUIImageView categoryImage, @NonNull SchwabUIImageView primaryImage,
      @NonNull SchwabUITextView primaryText, @NonNull SchwabUITextView secondaryText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardDescription = cardDescription;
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
  public static SchwabUiCardEducationalSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload is the detached case: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiCardEducationalSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced off so that only addView below attaches it; a null parent with
    // attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.schwab_ui_card_educational_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiCardEducationalSectionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, reported below.
    int id;
    // Lookups run in alphabetical order of id name, and each one overwrites id first. If both
    // primaryImage and secondaryText are missing, id holds primaryImage's id when the block is
    // left, and only that one is reported.
    missingId: {
      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // This id uses underscore style while the field uses camel case, so renaming the id in the
      // layout means editing this line as well.
      id = R.id.card_description;
      SchwabUITextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      SchwabUIImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.primaryImage;
      SchwabUIImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after every lookup succeeds, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view message.
      return new SchwabUiCardEducationalSectionBinding((MaterialCardView) rootView, cardContainer,
          cardDescription, categoryImage, primaryImage, primaryText, secondaryText);
    }
    // getResourceName returns the package-qualified name in package:type/entry form, which makes
    // the message name the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
