/*
 * Binds the views of the sws_fragment_rba_method layout, which sits under a ScrollView root, to
 * typed fields. These include a ConstraintLayout container, a RelativeLayout, a RecyclerView list,
 * a progress bar, header links, two buttons and four text views. Both inflate overloads end in
 * bind, which resolves all eleven ids in order and either returns a complete binding or throws for
 * the first id it cannot find. Each instance is immutable after construction and shares no state
 * with other bindings.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public final class SwsFragmentRbaMethodBinding implements ViewBinding {
  /**
   * The scrolling root that getRoot returns. Every other field is a descendant found under it, not
   * the root itself.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout rbaAuthenticatorLayout;

  @NonNull
  public final SharedAuthHeaderLinksView rbaHeaderLinks;

  @NonNull
  public final SchwabUITextView rbaMethodDescription;

  /**
   * This ConstraintLayout is a child looked up by id inside the ScrollView. It is not the root, so
   * getRoot and this field refer to different views.
   */
  @NonNull
  public final ConstraintLayout rbaMethodFragment;

  @NonNull
  public final SchwabUIButton rbaMethodLink;

  /**
   * The RecyclerView is only found and stored here. No adapter or layout manager is set, so the
   * caller must supply both before items appear.
   */
  @NonNull
  public final RecyclerView rbaMethodList;

  @NonNull
  public final ProgressBar rbaMethodProgressBar;

  @NonNull
  public final SchwabUIButton rbaMethodTermsLink;

  @NonNull
  public final SchwabUITextView rbaMethodTermsMessage;

  @NonNull
  public final SchwabUITextView rbaMethodTitle;

  @NonNull
  public final SchwabUITextView rbaMethodTitleLabel;

  /**
   * Private so that bind is the only path to an instance. bind calls this only after all eleven
   * lookups have returned non-null views.
   */
  private SwsFragmentRbaMethodBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout rbaAuthenticatorLayout,
      @NonNull SharedAuthHeaderLinksView rbaHeaderLinks,
      @NonNull SchwabUITextView rbaMethodDescription,
      @NonNull ConstraintLayout rbaMethodFragment, @NonNull SchwabUIButton rbaMethodLink,
      @NonNull RecyclerView rbaMethodList, @NonNull ProgressBar rbaMethodProgressBar,
      @NonNull SchwabUIButton rbaMethodTermsLink,
      @NonNull SchwabUITextView rbaMethodTermsMessage, @NonNull SchwabUITextView rbaMethodTitle,
      @NonNull SchwabUITextView rbaMethodTitleLabel) {
    this.rootView = rootView;
    this.rbaAuthenticatorLayout = rbaAuthenticatorLayout;
    this.rbaHeaderLinks = rbaHeaderLinks;
    this.rbaMethodDescription = rbaMethodDescription;
    this.rbaMethodFragment = rbaMethodFragment;
    this.rbaMethodLink = rbaMethodLink;
    this.rbaMethodList = rbaMethodList;
    this.rbaMethodProgressBar = rbaMethodProgressBar;
    this.rbaMethodTermsLink = rbaMethodTermsLink;
    this.rbaMethodTermsMessage = rbaMethodTermsMessage;
    this.rbaMethodTitle = rbaMethodTitle;
    this.rbaMethodTitleLabel = rbaMethodTitleLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for detached inflation: it has no parent and does not attach, so it
   * matches calling the three-argument form with null and false.
   */
  @NonNull
  public static SwsFragmentRbaMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentRbaMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that the returned View is the layout root. Attachment
    // is done by hand below, and a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.sws_fragment_rba_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentRbaMethodBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that when a lookup misses, the code after the
    // block knows which id to report.
    int id;
    // Each break leaves this block early, skips the return and reaches the throw. A layout missing
    // several ids is reported only for the earliest one in this order.
    missingId: {
      id = R.id.rba_authenticator_layout;
      RelativeLayout rbaAuthenticatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (rbaAuthenticatorLayout == null) {
        break missingId;
      }

      id = R.id.rba_header_links;
      SharedAuthHeaderLinksView rbaHeaderLinks = ViewBindings.findChildViewById(rootView, id);
      if (rbaHeaderLinks == null) {
        break missingId;
      }

      id = R.id.rba_method_description;
      SchwabUITextView rbaMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (rbaMethodDescription == null) {
        break missingId;
      }

      id = R.id.rba_method_fragment;
      ConstraintLayout rbaMethodFragment = ViewBindings.findChildViewById(rootView, id);
      if (rbaMethodFragment == null) {
        break missingId;
      }

      id = R.id.rba_method_link;
      SchwabUIButton rbaMethodLink = ViewBindings.findChildViewById(rootView, id);
      if (rbaMethodLink == null) {
        break missingId;
      }

      id = R.id.rba_method_list;
      RecyclerView rbaMethodList = ViewBindings.findChildViewById(rootView, id);
      if (rbaMethodList == null) {
        break missingId;
      }

      id = R.id.rba_method_progress_bar;
      ProgressBar rbaMethodProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rbaMethodProgressBar == null) {
        break missingId;
      }

      id = R.id.rba_method_terms_link;
      SchwabUIButton rbaMethodTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (rbaMethodTermsLink == null) {
        break missingId;
      }

      id = R.id.rba_method_terms_message;
      SchwabUITextView rbaMethodTermsMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbaMethodTermsMessage == null) {
        break missingId;
      }

      id = R.id.rba_method_title;
      SchwabUITextView rbaMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbaMethodTitle == null) {
        break missingId;
      }

      // This is the last of the eleven lookups. Once it succeeds, every field for the constructor
      // is known to be non-null.
      id = R.id.rba_method_title_label;
      SchwabUITextView rbaMethodTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (rbaMethodTitleLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; a root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new SwsFragmentRbaMethodBinding((ScrollView) rootView, rbaAuthenticatorLayout,
          rbaHeaderLinks, rbaMethodDescription, rbaMethodFragment, rbaMethodLink, rbaMethodList,
          rbaMethodProgressBar, rbaMethodTermsLink, rbaMethodTermsMessage, rbaMethodTitle,
          rbaMethodTitleLabel);
    }
    // Reached only after a break. getResourceName turns the stored id into a readable name; for
    // example, if rba_method_list is absent, the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
