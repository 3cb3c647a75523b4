/*
 * Binds the views of the sws_fragment_provide_verification_instruction layout, which has a
 * LinearLayout root, to typed fields: a title, a body, a list title, two bullet lines and a close
 * button. Both inflate overloads inflate the layout and then hand the root to bind. bind looks up
 * each child by id and builds an instance only when all six are found; otherwise it throws. The
 * fields are assigned once in the private constructor, so every binding holds a complete set of
 * views from one inflated tree.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsFragmentProvideVerificationInstructionBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and is returned by getRoot typed as LinearLayout, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SchwabUITextView provideVerificationBody;

  @NonNull
  public final SchwabUIButton provideVerificationCloseButton;

  @NonNull
  public final SchwabUITextView provideVerificationListBulletOne;

  @NonNull
  public final SchwabUITextView provideVerificationListBulletTwo;

  @NonNull
  public final SchwabUITextView provideVerificationListTitle;

  @NonNull
  public final SchwabUITextView provideVerificationTitle;

  private SwsFragmentProvideVerificationInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull SchwabUITextView provideVerificationBody,
      @NonNull SchwabUIButton provideVerificationCloseButton,
      @NonNull SchwabUITextView provideVerificationListBulletOne,
      @NonNull SchwabUITextView provideVerificationListBulletTwo,
      @NonNull SchwabUITextView provideVerificationListTitle,
      @NonNull SchwabUITextView provideVerificationTitle) {
    this.rootView = rootView;
    this.provideVerificationBody = provideVerificationBody;
    this.provideVerificationCloseButton = provideVerificationCloseButton;
    this.provideVerificationListBulletOne = provideVerificationListBulletOne;
    this.provideVerificationListBulletTwo = provideVerificationListBulletTwo;
    this.provideVerificationListTitle = provideVerificationListTitle;
    this.provideVerificationTitle = provideVerificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is not
   * attached, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static SwsFragmentProvideVerificationInstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentProvideVerificationInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout params and the returned
    // View is the layout root. Attaching is done separately with addView, and bind still sees the
    // root rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.sws_fragment_provide_verification_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentProvideVerificationInstructionBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. After a break it still holds the id of the first view
    // that was not found, and the error message below relies on this.
    int id;
    // In this labeled block, any break skips the constructor call and falls through to the throw.
    // The lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.provide_verification_body;
      SchwabUITextView provideVerificationBody = ViewBindings.findChildViewById(rootView, id);
      if (provideVerificationBody == null) {
        break missingId;
      }

      id = R.id.provide_verification_close_button;
      SchwabUIButton provideVerificationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (provideVerificationCloseButton == null) {
        break missingId;
      }

      id = R.id.provide_verification_list_bullet_one;
      SchwabUITextView provideVerificationListBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (provideVerificationListBulletOne == null) {
        break missingId;
      }

      id = R.id.provide_verification_list_bullet_two;
      SchwabUITextView provideVerificationListBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (provideVerificationListBulletTwo == null) {
        break missingId;
      }

      id = R.id.provide_verification_list_title;
      SchwabUITextView provideVerificationListTitle = ViewBindings.findChildViewById(rootView, id);
      if (provideVerificationListTitle == null) {
        break missingId;
      }

      id = R.id.provide_verification_title;
      SchwabUITextView provideVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (provideVerificationTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups return a view. The cast assumes the layout root is a
      // LinearLayout; any other root type fails here with ClassCastException.
      return new SwsFragmentProvideVerificationInstructionBinding((LinearLayout) rootView,
          provideVerificationBody, provideVerificationCloseButton, provideVerificationListBulletOne,
          provideVerificationListBulletTwo, provideVerificationListTitle,
          provideVerificationTitle);
    }
    // Converts the numeric id into its resource name for the message. For example, if the body is
    // found but the close button is not, the exception names provide_verification_close_button in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
