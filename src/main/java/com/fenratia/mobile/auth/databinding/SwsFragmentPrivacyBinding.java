/*
 * Binds the privacy screen layout, whose root is a ConstraintLayout, to typed references to its
 * greeting image and greeting text. Both inflate overloads end in bind. bind looks up the two
 * children and throws naming the first missing ID. The privacyScreen field is the root view
 * itself, so it and getRoot return the same object.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;

public final class SwsFragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView privacyGreetingImage;

  @NonNull
  public final AppCompatTextView privacyGreetingText;

  @NonNull
  public final ConstraintLayout privacyScreen;

  private SwsFragmentPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView privacyGreetingImage,
      @NonNull AppCompatTextView privacyGreetingText,
      @NonNull ConstraintLayout privacyScreen) {
    this.rootView = rootView;
    this.privacyGreetingImage = privacyGreetingImage;
    this.privacyGreetingText = privacyGreetingText;
    this.privacyScreen = privacyScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. Attaching when requested is done by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sws_fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so when the image is missing the text is not searched and the
    // message names privacy_greeting_image.
    missingId: {
      id = R.id.privacy_greeting_image;
      AppCompatImageView privacyGreetingImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyGreetingImage == null) {
        break missingId;
      }

      id = R.id.privacy_greeting_text;
      AppCompatTextView privacyGreetingText = ViewBindings.findChildViewById(rootView, id);
      if (privacyGreetingText == null) {
        break missingId;
      }

      // Not looked up by ID because the lookup searches only the root's children; the layout root
      // itself serves as this view, so no missing-view check applies.
      ConstraintLayout privacyScreen = (ConstraintLayout) rootView;

      // Both casts throw ClassCastException if the view given to bind is not a ConstraintLayout.
      return new SwsFragmentPrivacyBinding((ConstraintLayout) rootView, privacyGreetingImage,
          privacyGreetingText, privacyScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
