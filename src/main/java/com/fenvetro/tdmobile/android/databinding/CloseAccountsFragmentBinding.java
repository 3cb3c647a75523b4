/*
 * Wraps the close accounts fragment layout: a ConstraintLayout root holding six TextViews. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the six by id in
 * field order and throws on the first absent one, so a built instance holds all six.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class CloseAccountsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bullets;

  @NonNull
  public final TextView callSchwab;

  @NonNull
  public final TextView closeAccountTitle;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView subDetail;

  /**
   * Takes views that are already resolved; bind passes them in the same order as its lookups.
   */
  public CloseAccountsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bullets,
      @NonNull TextView callSchwab, @NonNull TextView closeAccountTitle, @NonNull TextView detail,
      @NonNull TextView learnMore, @NonNull TextView subDetail) {
    this.rootView = rootView;
    this.bullets = bullets;
    this.callSchwab = callSchwab;
    this.closeAccountTitle = closeAccountTitle;
    this.detail = detail;
    this.learnMore = learnMore;
    this.subDetail = subDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView follows below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.close_accounts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseAccountsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so whenever a break happens, id names exactly
      // the view that was not found.
      id = R.id.bullets;
      TextView bullets = ViewBindings.findChildViewById(rootView, id);
      if (bullets == null) {
        break missingId;
      }

      id = R.id.callSchwab;
      TextView callSchwab = ViewBindings.findChildViewById(rootView, id);
      if (callSchwab == null) {
        break missingId;
      }

      id = R.id.close_account_title;
      TextView closeAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountTitle == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.subDetail;
      TextView subDetail = ViewBindings.findChildViewById(rootView, id);
      if (subDetail == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all six children were found.
      return new CloseAccountsFragmentBinding((ConstraintLayout) rootView, bullets, callSchwab,
          closeAccountTitle, detail, learnMore, subDetail);
    }
    // For example, if the first four lookups succeed and learnMore is absent, id is R.id.learnMore
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
