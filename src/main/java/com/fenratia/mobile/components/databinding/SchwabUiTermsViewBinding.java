/*
 * Binds a terms layout that is inflated straight into a caller's parent: a checkbox, content,
 * error and title text views, a constraint container and a background view. inflate attaches the
 * layout to the parent and then binds against that parent. bind looks up the six children in a
 * fixed order, builds the holder once all are found, and otherwise throws naming the first id it
 * could not find.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiTermsViewBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate it is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatCheckBox contentCheckBox;

  @NonNull
  public final SchwabUITextView contentTextView;

  @NonNull
  public final SchwabUITextView errorLabel;

  @NonNull
  public final ConstraintLayout termsContainer;

  @NonNull
  public final SchwabUITextView titleTextView;

  @NonNull
  public final View whiteBackground;

  public SchwabUiTermsViewBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox contentCheckBox, @NonNull SchwabUITextView contentTextView,
      @NonNull SchwabUITextView errorLabel, @NonNull ConstraintLayout termsContainer,
      @NonNull SchwabUITextView titleTextView, @NonNull View whiteBackground) {
    this.rootView = rootView;
    this.contentCheckBox = contentCheckBox;
    this.contentTextView = contentTextView;
    this.errorLabel = errorLabel;
    this.termsContainer = termsContainer;
    this.titleTextView = titleTextView;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiTermsViewBinding bind(@NonNull View view) {
    int id;
    // Every lookup records its id first; a null result jumps out of this block with id unchanged,
    // so if everything up to termsContainer is found but titleTextView is missing, the error names
    // titleTextView.
    missingId: {
      id = R.id.contentCheckBox;
      AppCompatCheckBox contentCheckBox = ViewBindings.findChildViewById(view, id);
      if (contentCheckBox == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      SchwabUITextView contentTextView = ViewBindings.findChildViewById(view, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.error_label;
      SchwabUITextView errorLabel = ViewBindings.findChildViewById(view, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.termsContainer;
      ConstraintLayout termsContainer = ViewBindings.findChildViewById(view, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      SchwabUITextView titleTextView = ViewBindings.findChildViewById(view, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Last lookup; whiteBackground is typed only as View, so any view with this id is accepted.
      id = R.id.white_background;
      View whiteBackground = ViewBindings.findChildViewById(view, id);
      if (whiteBackground == null) {
        break missingId;
      }

      return new SchwabUiTermsViewBinding(view, contentCheckBox, contentTextView, errorLabel,
          termsContainer, titleTextView, whiteBackground);
    }
    // Builds the message from the failing id's resource name; the holder is never constructed on
    // this path.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SchwabUiTermsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is refused here with its own
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and attaches immediately, so parent is what bind must search and what
    // getRoot returns.
    inflater.inflate(R.layout.schwab_ui_terms_view, parent);
    return bind(parent);
  }
}
