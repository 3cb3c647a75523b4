/*
 * Gives typed access to the prefill layout's eight required views under a ScrollView root. inflate
 * builds the view tree and passes its root to bind. bind looks up each child in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first missing ID. The
 * instance then only returns the stored references.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * Final fields set only through the private constructor mean that every instance holds all eight
 * views, none of them null.
 */
public final class SwsFragmentClwePrefillBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clwePrefillFragment;

  @NonNull
  public final SchwabUITextView clwePrefillHeadline;

  @NonNull
  public final MaterialCardView clwePrefillLoginBtn;

  @NonNull
  public final SchwabUITextView clwePrefillLoginBtnLabel;

  @NonNull
  public final MaterialCardView clwePrefillTdaBtn;

  @NonNull
  public final SchwabUITextView clwePrefillTdaBtnId;

  @NonNull
  public final SchwabUITextView clwePrefillTdaBtnLabel;

  /**
   * bind checks only that a LinearLayout with this ID exists somewhere among the root's
   * descendants, not where it sits relative to the card views.
   */
  @NonNull
  public final LinearLayout clwePrefillTdaBtnLayout;

  /**
   * Stores the references as given. Several arguments share a type, so their order must match the
   * call in bind.
   */
  private SwsFragmentClwePrefillBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clwePrefillFragment,
      @NonNull SchwabUITextView clwePrefillHeadline,
      @NonNull MaterialCardView clwePrefillLoginBtn,
      @NonNull SchwabUITextView clwePrefillLoginBtnLabel,
      @NonNull MaterialCardView clwePrefillTdaBtn, @NonNull SchwabUITextView clwePrefillTdaBtnId,
      @NonNull SchwabUITextView clwePrefillTdaBtnLabel,
      @NonNull LinearLayout clwePrefillTdaBtnLayout) {
    this.rootView = rootView;
    this.clwePrefillFragment = clwePrefillFragment;
    this.clwePrefillHeadline = clwePrefillHeadline;
    this.clwePrefillLoginBtn = clwePrefillLoginBtn;
    this.clwePrefillLoginBtnLabel = clwePrefillLoginBtnLabel;
    this.clwePrefillTdaBtn = clwePrefillTdaBtn;
    this.clwePrefillTdaBtnId = clwePrefillTdaBtnId;
    this.clwePrefillTdaBtnLabel = clwePrefillTdaBtnLabel;
    this.clwePrefillTdaBtnLayout = clwePrefillTdaBtnLayout;
  }

  /**
   * Returns the root as a ScrollView, the type bind cast it to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentClwePrefillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentClwePrefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not the parent. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.sws_fragment_clwe_prefill, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentClwePrefillBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves this block with id holding the ID whose lookup returned null. If
    // clwe_prefill_tda_btn is missing, the three lookups after it are skipped and that name is
    // reported.
    missingId: {
      id = R.id.clwe_prefill_fragment;
      ConstraintLayout clwePrefillFragment = ViewBindings.findChildViewById(rootView, id);
      if (clwePrefillFragment == null) {
        break missingId;
      }

      id = R.id.clwe_prefill_headline;
      SchwabUITextView clwePrefillHeadline = ViewBindings.findChildViewById(rootView, id);
      if (clwePrefillHeadline == null) {
        break missingId;
      }

      id = R.id.clwe_prefill_login_btn;
      MaterialCardView clwePrefillLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (clwePrefillLoginBtn == null) {
        break missingId;
      }

      id = R.id.clwe_prefill_login_btn_label;
      SchwabUITextView clwePrefillLoginBtnLabel = ViewBindings.findChildViewById(rootView, id);
      if (clwePrefillLoginBtnLabel == null) {
        break missingId;
      }

      id = R.id.clwe_prefill_tda_btn;
      MaterialCardView clwePrefillTdaBtn = ViewBindings.findChildViewById(rootView, id);
      if (clwePrefillTdaBtn == null) {
        break missingId;
      }

      id = R.id.clwe_prefill_tda_btn_id;
      SchwabUITextView clwePrefillTdaBtnId = ViewBindings.findChildViewById(rootView, id);
      if (clwePrefillTdaBtnId == null) {
        break missingId;
      }

      id = R.id.clwe_prefill_tda_btn_label;
      SchwabUITextView clwePrefillTdaBtnLabel = ViewBindings.findChildViewById(rootView, id);
      if (clwePrefillTdaBtnLabel == null) {
        break missingId;
      }

      id = R.id.clwe_prefill_tda_btn_layout;
      LinearLayout clwePrefillTdaBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (clwePrefillTdaBtnLayout == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. A root that is not a
      // ScrollView fails at this cast.
      return new SwsFragmentClwePrefillBinding((ScrollView) rootView, clwePrefillFragment,
          clwePrefillHeadline, clwePrefillLoginBtn, clwePrefillLoginBtnLabel, clwePrefillTdaBtn,
          clwePrefillTdaBtnId, clwePrefillTdaBtnLabel, clwePrefillTdaBtnLayout);
    }
    // This is reached only through a break, so id is always the first missing view's ID, resolved
    // to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
