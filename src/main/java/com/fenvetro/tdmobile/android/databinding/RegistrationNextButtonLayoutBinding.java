/*
 * Binds registration_next_button_layout: a LinearLayout root with an AppCompatButton, three
 * ImageView page indicators and a warning TextView. The inflate overloads create the tree and
 * delegate to bind. bind resolves the five children in a fixed order and builds the binding only
 * if all are present. bind can also be called directly on a tree inflated elsewhere that uses the
 * same ids.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class RegistrationNextButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * The three indicators are separate fields, one per id from page_indicator_1 to
   * page_indicator_3. No array or list groups them, so code that steps through pages must address
   * each one by name.
   */
  @NonNull
  public final ImageView pageIndicator1;

  @NonNull
  public final ImageView pageIndicator2;

  @NonNull
  public final ImageView pageIndicator3;

  @NonNull
  public final TextView registrationScreenWarning;

  public RegistrationNextButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton nextButton, @NonNull ImageView pageIndicator1,
      @NonNull ImageView pageIndicator2, @NonNull ImageView pageIndicator3,
      @NonNull TextView registrationScreenWarning) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.pageIndicator1 = pageIndicator1;
    this.pageIndicator2 = pageIndicator2;
    this.pageIndicator3 = pageIndicator3;
    this.registrationScreenWarning = registrationScreenWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationNextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params; the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationNextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_next_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationNextButtonLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Worked case: if page_indicator_2 is absent, next_button and page_indicator_1 are found
    // first. The block then breaks with id set to page_indicator_2, and the exception message ends
    // with that id's resource name.
    missingId: {
      id = R.id.next_button;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.page_indicator_1;
      ImageView pageIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator1 == null) {
        break missingId;
      }

      id = R.id.page_indicator_2;
      ImageView pageIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator2 == null) {
        break missingId;
      }

      id = R.id.page_indicator_3;
      ImageView pageIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator3 == null) {
        break missingId;
      }

      id = R.id.registration_screen_warning;
      TextView registrationScreenWarning = ViewBindings.findChildViewById(rootView, id);
      if (registrationScreenWarning == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RegistrationNextButtonLayoutBinding((LinearLayout) rootView, nextButton,
          pageIndicator1, pageIndicator2, pageIndicator3, registrationScreenWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
