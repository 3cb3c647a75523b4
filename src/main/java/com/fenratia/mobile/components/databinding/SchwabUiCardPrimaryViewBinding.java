/*
 * Binds a card layout whose root is a MaterialCardView holding one image and four text views,
 * named primary through quaternary. Both inflate overloads lead to bind. bind finds each child by
 * id in a fixed order and throws, naming the first missing one, so every field of a built instance
 * is set.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiCardPrimaryViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SchwabUITextView primaryText;

  /**
   * The constructor takes its text arguments in alphabetical order (primary, quaternary,
   * secondary, tertiary), not rank order, so positional calls must follow that sequence.
   */
  @NonNull
  public final SchwabUITextView quaternaryText;

  @NonNull
  public final SchwabUITextView secondaryText;

  @NonNull
  public final SchwabUITextView tertiaryText;

  public SchwabUiCardPrimaryViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView image, @NonNull SchwabUITextView primaryText,
      @NonNull SchwabUITextView quaternaryText, @NonNull SchwabUITextView secondaryText,
      @NonNull SchwabUITextView tertiaryText) {
    this.rootView = rootView;
    this.image = image;
    this.primaryText = primaryText;
    this.quaternaryText = quaternaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiCardPrimaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiCardPrimaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by addView below; with attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.schwab_ui_card_primary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiCardPrimaryViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, reported below.
    int id;
    // Ids are stored before each lookup and checked alphabetically: image, primaryText,
    // quaternaryText, secondaryText, tertiaryText. If quaternaryText and tertiaryText are both
    // missing, only quaternaryText is named, because the block is left at the first failure.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.primaryText;
      SchwabUITextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.quaternaryText;
      SchwabUITextView quaternaryText = ViewBindings.findChildViewById(rootView, id);
      if (quaternaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      SchwabUITextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiaryText;
      SchwabUITextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups pass; a root that is not a card throws
      // ClassCastException here.
      return new SchwabUiCardPrimaryViewBinding((MaterialCardView) rootView, image, primaryText,
          quaternaryText, secondaryText, tertiaryText);
    }
    // Turns the stored integer id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
