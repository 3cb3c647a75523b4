/*
 * Holds typed references to the views of the personal-information layout. The inflate methods
 * inflate the layout resource and pass its root to bind, and bind can also be called on a root
 * that was inflated elsewhere. bind resolves each required child once, in a fixed order. It then
 * either builds the binding or throws a NullPointerException naming the first child it could not
 * find. After that the instance only returns the stored references, and getRoot returns the same
 * ScrollView object that clwePersonalInformationScrollView holds.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.SchwabUITextInputLayout;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * All fields are final and are set only by the private constructor, which only bind calls after
 * every lookup succeeded, so an instance never holds a null view.
 */
public final class SwsFragmentClwePersonalInformationBinding implements ViewBinding {
  /**
   * bind casts whatever view it is given to ScrollView, so a root of any other type fails with a
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SchwabUITextView cloeAccountInformationHeader;

  /**
   * Each text entry and its enclosing input layout are looked up under separate IDs, so the layout
   * must provide both views.
   */
  @NonNull
  public final TextInputEditText cloeAccountNumberEntry;

  @NonNull
  public final SchwabUITextInputLayout cloeAccountNumberEntryLayout;

  @NonNull
  public final SchwabUIButton cloePersonalInformationAccountNumberHelpBtn;

  @NonNull
  public final SchwabUITextView cloePersonalInformationHeader;

  @NonNull
  public final TextInputEditText cloePersonalInformationPhoneNumberEntry;

  @NonNull
  public final SchwabUITextInputLayout cloePersonalInformationPhoneNumberEntryLayout;

  @NonNull
  public final ConstraintLayout clweInitialFragment;

  @NonNull
  public final TextInputEditText clwePersonalInformationDobEntry;

  @NonNull
  public final SchwabUITextInputLayout clwePersonalInformationDobEntryLayout;

  @NonNull
  public final SchwabUINotificationPanel clwePersonalInformationErrorBanner;

  @NonNull
  public final SchwabUITextView clwePersonalInformationHeadline;

  @NonNull
  public final SchwabUIButton clwePersonalInformationNoSsnBtn;

  /**
   * This is filled with the root view itself rather than found by a search, so it and getRoot()
   * refer to one object.
   */
  @NonNull
  public final ScrollView clwePersonalInformationScrollView;

  @NonNull
  public final TextInputEditText clwePersonalInformationSsnEntry;

  @NonNull
  public final SchwabUITextInputLayout clwePersonalInformationSsnEntryLayout;

  @NonNull
  public final SchwabUIButton clwePersonalInformationStartBtn;

  /**
   * Stores the references without checking them, because bind has already rejected nulls. Several
   * parameters share a type, so swapping two arguments would still compile and would silently bind
   * the wrong views.
   */
  private SwsFragmentClwePersonalInformationBinding(@NonNull ScrollView rootView,
      @NonNull SchwabUITextView cloeAccountInformationHeader,
      @NonNull TextInputEditText cloeAccountNumberEntry,
      @NonNull SchwabUITextInputLayout cloeAccountNumberEntryLayout,
      @NonNull SchwabUIButton cloePersonalInformationAccountNumberHelpBtn,
      @NonNull SchwabUITextView cloePersonalInformationHeader,
      @NonNull TextInputEditText cloePersonalInformationPhoneNumberEntry,
      @NonNull SchwabUITextInputLayout cloePersonalInformationPhoneNumberEntryLayout,
      @NonNull ConstraintLayout clweInitialFragment,
      @NonNull TextInputEditText clwePersonalInformationDobEntry,
      @NonNull SchwabUITextInputLayout clwePersonalInformationDobEntryLayout,
      @NonNull SchwabUINotificationPanel clwePersonalInformationErrorBanner,
      @NonNull SchwabUITextView clwePersonalInformationHeadline,
      @NonNull SchwabUIButton clwePersonalInformationNoSsnBtn,
      @NonNull ScrollView clwePersonalInformationScrollView,
      @NonNull TextInputEditText clwePersonalInformationSsnEntry,
      @NonNull SchwabUITextInputLayout clwePersonalInformationSsnEntryLayout,
      @NonNull SchwabUIButton clwePersonalInformationStartBtn) {
    this.rootView = rootView;
    this.cloeAccountInformationHeader = cloeAccountInformationHeader;
    this.cloeAccountNumberEntry = cloeAccountNumberEntry;
    this.cloeAccountNumberEntryLayout = cloeAccountNumberEntryLayout;
    this.cloePersonalInformationAccountNumberHelpBtn = cloePersonalInformationAccountNumberHelpBtn;
    this.cloePersonalInformationHeader = cloePersonalInformationHeader;
    this.cloePersonalInformationPhoneNumberEntry = cloePersonalInformationPhoneNumberEntry;
    this.cloePersonalInformationPhoneNumberEntryLayout = cloePersonalInformationPhoneNumberEntryLayout;
    this.clweInitialFragment = clweInitialFragment;
    this.clwePersonalInformationDobEntry = clwePersonalInformationDobEntry;
    this.clwePersonalInformationDobEntryLayout = clwePersonalInformationDobEntryLayout;
    this.clwePersonalInformationErrorBanner = clwePersonalInformationErrorBanner;
    this.clwePersonalInformationHeadline = clwePersonalInformationHeadline;
    this.clwePersonalInformationNoSsnBtn = clwePersonalInformationNoSsnBtn;
    this.clwePersonalInformationScrollView = clwePersonalInformationScrollView;
    this.clwePersonalInformationSsnEntry = clwePersonalInformationSsnEntry;
    this.clwePersonalInformationSsnEntryLayout = clwePersonalInformationSsnEntryLayout;
    this.clwePersonalInformationStartBtn = clwePersonalInformationStartBtn;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and the caller must
   * attach or return it.
   */
  @NonNull
  public static SwsFragmentClwePersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentClwePersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot stays false. With true, inflate would return the parent, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.sws_fragment_clwe_personal_information, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentClwePersonalInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed check breaks out of this block, skipping the constructor, while id still holds the
    // ID that failed. For example, if the header is found but cloe_account_number_entry is not,
    // the block is left at the second check and the exception names that resource. The later IDs
    // are never looked up.
    missingId: {
      id = R.id.cloe_account_information_header;
      // findChildViewById searches only the root's descendants and returns null when no view has
      // the ID. A view of the wrong type under that ID fails here with a ClassCastException.
      SchwabUITextView cloeAccountInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (cloeAccountInformationHeader == null) {
        break missingId;
      }

      id = R.id.cloe_account_number_entry;
      TextInputEditText cloeAccountNumberEntry = ViewBindings.findChildViewById(rootView, id);
      if (cloeAccountNumberEntry == null) {
        break missingId;
      }

      id = R.id.cloe_account_number_entry_layout;
      SchwabUITextInputLayout cloeAccountNumberEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloeAccountNumberEntryLayout == null) {
        break missingId;
      }

      id = R.id.cloe_personal_information_account_number_help_btn;
      SchwabUIButton cloePersonalInformationAccountNumberHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloePersonalInformationAccountNumberHelpBtn == null) {
        break missingId;
      }

      id = R.id.cloe_personal_information_header;
      SchwabUITextView cloePersonalInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (cloePersonalInformationHeader == null) {
        break missingId;
      }

      id = R.id.cloe_personal_information_phone_number_entry;
      TextInputEditText cloePersonalInformationPhoneNumberEntry = ViewBindings.findChildViewById(rootView, id);
      if (cloePersonalInformationPhoneNumberEntry == null) {
        break missingId;
      }

      id = R.id.cloe_personal_information_phone_number_entry_layout;
      SchwabUITextInputLayout cloePersonalInformationPhoneNumberEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloePersonalInformationPhoneNumberEntryLayout == null) {
        break missingId;
      }

      id = R.id.clwe_initial_fragment;
      ConstraintLayout clweInitialFragment = ViewBindings.findChildViewById(rootView, id);
      if (clweInitialFragment == null) {
        break missingId;
      }

      id = R.id.clwe_personal_information_dob_entry;
      TextInputEditText clwePersonalInformationDobEntry = ViewBindings.findChildViewById(rootView, id);
      if (clwePersonalInformationDobEntry == null) {
        break missingId;
      }

      id = R.id.clwe_personal_information_dob_entry_layout;
      SchwabUITextInputLayout clwePersonalInformationDobEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (clwePersonalInformationDobEntryLayout == null) {
        break missingId;
      }

      id = R.id.clwe_personal_information_error_banner;
      SchwabUINotificationPanel clwePersonalInformationErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (clwePersonalInformationErrorBanner == null) {
        break missingId;
      }

      id = R.id.clwe_personal_information_headline;
      SchwabUITextView clwePersonalInformationHeadline = ViewBindings.findChildViewById(rootView, id);
      if (clwePersonalInformationHeadline == null) {
        break missingId;
      }

      id = R.id.clwe_personal_information_no_ssn_btn;
      SchwabUIButton clwePersonalInformationNoSsnBtn = ViewBindings.findChildViewById(rootView, id);
      if (clwePersonalInformationNoSsnBtn == null) {
        break missingId;
      }

      // The root is taken by casting because the child search would never match the root itself.
      // id is not updated here, so a failure of this cast names no resource.
      ScrollView clwePersonalInformationScrollView = (ScrollView) rootView;

      id = R.id.clwe_personal_information_ssn_entry;
      TextInputEditText clwePersonalInformationSsnEntry = ViewBindings.findChildViewById(rootView, id);
      if (clwePersonalInformationSsnEntry == null) {
        break missingId;
      }

      id = R.id.clwe_personal_information_ssn_entry_layout;
      SchwabUITextInputLayout clwePersonalInformationSsnEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (clwePersonalInformationSsnEntryLayout == null) {
        break missingId;
      }

      id = R.id.clwe_personal_information_start_btn;
      SchwabUIButton clwePersonalInformationStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (clwePersonalInformationStartBtn == null) {
        break missingId;
      }

      return new SwsFragmentClwePersonalInformationBinding((ScrollView) rootView,
          cloeAccountInformationHeader, cloeAccountNumberEntry, cloeAccountNumberEntryLayout,
          cloePersonalInformationAccountNumberHelpBtn, cloePersonalInformationHeader,
          cloePersonalInformationPhoneNumberEntry, cloePersonalInformationPhoneNumberEntryLayout,
          clweInitialFragment, clwePersonalInformationDobEntry, clwePersonalInformationDobEntryLayout,
          clwePersonalInformationErrorBanner, clwePersonalInformationHeadline,
          clwePersonalInformationNoSsnBtn, clwePersonalInformationScrollView,
          clwePersonalInformationSsnEntry, clwePersonalInformationSsnEntryLayout,
          clwePersonalInformationStartBtn);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required view fails at bind time rather than at
    // the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
