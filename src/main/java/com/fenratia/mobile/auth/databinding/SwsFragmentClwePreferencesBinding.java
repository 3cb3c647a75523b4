/*
 * Wraps the preferences layout in an object whose fields point directly at its required views.
 * inflate builds the view tree from the layout resource and hands its root to bind, and bind can
 * also take a root inflated elsewhere. bind resolves the nine children in a fixed order and builds
 * the binding only when all of them exist. Otherwise it throws a NullPointerException naming the
 * first missing ID.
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

import com.google.android.material.card.MaterialCardView;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * Fields are final and are set only by the private constructor, which bind reaches only after
 * every lookup returned a view.
 */
public final class SwsFragmentClwePreferencesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Both choice entries are typed as MaterialCardView, so the views under these IDs must be cards
   * or subclasses of cards, or bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialCardView clwePreferencesAlwaysBtn;

  @NonNull
  public final SchwabUINotificationPanel clwePreferencesBanner;

  @NonNull
  public final SchwabUIButton clwePreferencesExplanationBtn;

  @NonNull
  public final ConstraintLayout clwePreferencesFragment;

  @NonNull
  public final SchwabUITextView clwePreferencesHeadline;

  @NonNull
  public final SchwabUITextView clwePreferencesLoginBtnLabel;

  @NonNull
  public final MaterialCardView clwePreferencesSometimesBtn;

  @NonNull
  public final SchwabUITextView clwePreferencesTdaBtnLabel;

  @NonNull
  public final SchwabUITextView clwePreferencesTdaBtnSubLabel;

  /**
   * Only stores its arguments. Several parameters share a type, so their order must match the call
   * in bind, or views would be swapped without any error.
   */
  private SwsFragmentClwePreferencesBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView clwePreferencesAlwaysBtn,
      @NonNull SchwabUINotificationPanel clwePreferencesBanner,
      @NonNull SchwabUIButton clwePreferencesExplanationBtn,
      @NonNull ConstraintLayout clwePreferencesFragment,
      @NonNull SchwabUITextView clwePreferencesHeadline,
      @NonNull SchwabUITextView clwePreferencesLoginBtnLabel,
      @NonNull MaterialCardView clwePreferencesSometimesBtn,
      @NonNull SchwabUITextView clwePreferencesTdaBtnLabel,
      @NonNull SchwabUITextView clwePreferencesTdaBtnSubLabel) {
    this.rootView = rootView;
    this.clwePreferencesAlwaysBtn = clwePreferencesAlwaysBtn;
    this.clwePreferencesBanner = clwePreferencesBanner;
    this.clwePreferencesExplanationBtn = clwePreferencesExplanationBtn;
    this.clwePreferencesFragment = clwePreferencesFragment;
    this.clwePreferencesHeadline = clwePreferencesHeadline;
    this.clwePreferencesLoginBtnLabel = clwePreferencesLoginBtnLabel;
    this.clwePreferencesSometimesBtn = clwePreferencesSometimesBtn;
    this.clwePreferencesTdaBtnLabel = clwePreferencesTdaBtnLabel;
    this.clwePreferencesTdaBtnSubLabel = clwePreferencesTdaBtnSubLabel;
  }

  /**
   * Returns the root as a ScrollView, which is the type bind cast it to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentClwePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentClwePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflater returns the layout's own root, which bind
    // needs. The parent is used only to derive layout params.
    View root = inflater.inflate(R.layout.sws_fragment_clwe_preferences, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentClwePreferencesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out with id set to the ID just tried, skipping the constructor. For
    // example, if the first six views are found and clwe_preferences_sometimes_btn is not, the
    // exception names that ID and the last two are never searched.
    missingId: {
      id = R.id.clwe_preferences_always_btn;
      MaterialCardView clwePreferencesAlwaysBtn = ViewBindings.findChildViewById(rootView, id);
      if (clwePreferencesAlwaysBtn == null) {
        break missingId;
      }

      id = R.id.clwe_preferences_banner;
      SchwabUINotificationPanel clwePreferencesBanner = ViewBindings.findChildViewById(rootView, id);
      if (clwePreferencesBanner == null) {
        break missingId;
      }

      id = R.id.clwe_preferences_explanation_btn;
      SchwabUIButton clwePreferencesExplanationBtn = ViewBindings.findChildViewById(rootView, id);
      if (clwePreferencesExplanationBtn == null) {
        break missingId;
      }

      id = R.id.clwe_preferences_fragment;
      ConstraintLayout clwePreferencesFragment = ViewBindings.findChildViewById(rootView, id);
      if (clwePreferencesFragment == null) {
        break missingId;
      }

      id = R.id.clwe_preferences_headline;
      SchwabUITextView clwePreferencesHeadline = ViewBindings.findChildViewById(rootView, id);
      if (clwePreferencesHeadline == null) {
        break missingId;
      }

      id = R.id.clwe_preferences_login_btn_label;
      SchwabUITextView clwePreferencesLoginBtnLabel = ViewBindings.findChildViewById(rootView, id);
      if (clwePreferencesLoginBtnLabel == null) {
        break missingId;
      }

      id = R.id.clwe_preferences_sometimes_btn;
      MaterialCardView clwePreferencesSometimesBtn = ViewBindings.findChildViewById(rootView, id);
      if (clwePreferencesSometimesBtn == null) {
        break missingId;
      }

      id = R.id.clwe_preferences_tda_btn_label;
      SchwabUITextView clwePreferencesTdaBtnLabel = ViewBindings.findChildViewById(rootView, id);
      if (clwePreferencesTdaBtnLabel == null) {
        break missingId;
      }

      id = R.id.clwe_preferences_tda_btn_subLabel;
      SchwabUITextView clwePreferencesTdaBtnSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (clwePreferencesTdaBtnSubLabel == null) {
        break missingId;
      }

      // The root is cast only at this point, after all nine lookups, so a non-ScrollView root
      // fails with a ClassCastException even when every child exists.
      return new SwsFragmentClwePreferencesBinding((ScrollView) rootView, clwePreferencesAlwaysBtn,
          clwePreferencesBanner, clwePreferencesExplanationBtn, clwePreferencesFragment,
          clwePreferencesHeadline, clwePreferencesLoginBtnLabel, clwePreferencesSometimesBtn,
          clwePreferencesTdaBtnLabel, clwePreferencesTdaBtnSubLabel);
    }
    // Turns the failing numeric ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
