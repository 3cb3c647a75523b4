/*
 * Binds the access recovery screen: a ScrollView root holding a header links view, title and
 * description text, a method list, a progress bar, a help button and an inner ConstraintLayout.
 * The no-argument inflate delegates to the three-argument one, which inflates the layout and calls
 * bind. bind looks up the seven children in field order and passes them to the private
 * constructor. If any id is missing, bind throws, naming the first absent one, and no binding is
 * returned.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.views.SharedAuthHeaderLinksView;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * A ScrollView that shows the access recovery methods in a list
 */
public final class SwsFragmentAccessRecoveryConfirmIdentityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A custom header links view found by id like any other child; nothing in this class configures
   * it.
   */
  @NonNull
  public final SharedAuthHeaderLinksView accessRecoveryHeaderLinks;

  @NonNull
  public final SchwabUITextView accessRecoveryMethodDescription;

  /**
   * A ConstraintLayout child found by id beneath the ScrollView root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout accessRecoveryMethodFragment;

  /**
   * The list and the progress bar are independent references; nothing here toggles their
   * visibility or fills the list.
   */
  @NonNull
  public final RecyclerView accessRecoveryMethodList;

  @NonNull
  public final ProgressBar accessRecoveryMethodProgressBar;

  @NonNull
  public final SchwabUITextView accessRecoveryMethodTitle;

  @NonNull
  public final SchwabUIButton accessRecoveryNeedHelpBtn;

  @NonNull
  public static SwsFragmentAccessRecoveryConfirmIdentityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the ScrollView root, and it is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentAccessRecoveryConfirmIdentityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the ScrollView itself, which bind needs for its
    // cast; with true, inflate would return the parent.
    View root = inflater.inflate(R.layout.sws_fragment_access_recovery_confirm_identity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private SwsFragmentAccessRecoveryConfirmIdentityBinding(@NonNull ScrollView rootView,
      @NonNull SharedAuthHeaderLinksView accessRecoveryHeaderLinks,
      @NonNull SchwabUITextView accessRecoveryMethodDescription,
      @NonNull ConstraintLayout accessRecoveryMethodFragment,
      @NonNull RecyclerView accessRecoveryMethodList,
      @NonNull ProgressBar accessRecoveryMethodProgressBar,
      @NonNull SchwabUITextView accessRecoveryMethodTitle,
      @NonNull SchwabUIButton accessRecoveryNeedHelpBtn) {
    this.rootView = rootView;
    this.accessRecoveryHeaderLinks = accessRecoveryHeaderLinks;
    this.accessRecoveryMethodDescription = accessRecoveryMethodDescription;
    this.accessRecoveryMethodFragment = accessRecoveryMethodFragment;
    this.accessRecoveryMethodList = accessRecoveryMethodList;
    this.accessRecoveryMethodProgressBar = accessRecoveryMethodProgressBar;
    this.accessRecoveryMethodTitle = accessRecoveryMethodTitle;
    this.accessRecoveryNeedHelpBtn = accessRecoveryNeedHelpBtn;
  }

  @NonNull
  public static SwsFragmentAccessRecoveryConfirmIdentityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break here jumps straight to the throw with id left on the failed lookup. If
    // access_recovery_method_list is absent, the three earlier lookups succeed, and the exception
    // names that list even if later ids are also missing.
    missingId: {
      id = R.id.access_recovery_header_links;
      SharedAuthHeaderLinksView accessRecoveryHeaderLinks = ViewBindings.findChildViewById(rootView, id);
      if (accessRecoveryHeaderLinks == null) {
        break missingId;
      }

      id = R.id.access_recovery_method_description;
      SchwabUITextView accessRecoveryMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (accessRecoveryMethodDescription == null) {
        break missingId;
      }

      id = R.id.access_recovery_method_fragment;
      ConstraintLayout accessRecoveryMethodFragment = ViewBindings.findChildViewById(rootView, id);
      if (accessRecoveryMethodFragment == null) {
        break missingId;
      }

      id = R.id.access_recovery_method_list;
      RecyclerView accessRecoveryMethodList = ViewBindings.findChildViewById(rootView, id);
      if (accessRecoveryMethodList == null) {
        break missingId;
      }

      id = R.id.access_recovery_method_progress_bar;
      ProgressBar accessRecoveryMethodProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accessRecoveryMethodProgressBar == null) {
        break missingId;
      }

      id = R.id.access_recovery_method_title;
      SchwabUITextView accessRecoveryMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (accessRecoveryMethodTitle == null) {
        break missingId;
      }

      id = R.id.access_recovery_need_help_btn;
      SchwabUIButton accessRecoveryNeedHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (accessRecoveryNeedHelpBtn == null) {
        break missingId;
      }

      // The cast requires the inflated layout root to be a ScrollView; any other root raises
      // ClassCastException here.
      return new SwsFragmentAccessRecoveryConfirmIdentityBinding((ScrollView) rootView,
          accessRecoveryHeaderLinks, accessRecoveryMethodDescription, accessRecoveryMethodFragment,
          accessRecoveryMethodList, accessRecoveryMethodProgressBar, accessRecoveryMethodTitle,
          accessRecoveryNeedHelpBtn);
    }
    // getResourceName converts the integer id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
