/*
 * Binds the sws_fragment_clwe_welcome layout: a ScrollView root holding a description text view, a
 * start button, a grid LinearLayout, four further LinearLayouts (identity, login, preference and
 * summary) and a ConstraintLayout. inflate creates the view tree and hands its root to bind, which
 * resolves the eight child views in a fixed order. The binding is built only if all of them exist;
 * otherwise bind throws a NullPointerException naming the first id it could not find.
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

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * Every view field is public final and set once, so a binding is a fixed snapshot of the views
 * found at bind time.
 */
public final class SwsFragmentClweWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout clweIdentityLayout;

  @NonNull
  public final LinearLayout clweLoginLayout;

  @NonNull
  public final LinearLayout clwePreferenceLayout;

  @NonNull
  public final LinearLayout clweSummaryLayout;

  @NonNull
  public final SchwabUITextView clweWelcomeDescription;

  @NonNull
  public final ConstraintLayout clweWelcomeFragmentLayout;

  @NonNull
  public final LinearLayout clweWelcomeGrid;

  @NonNull
  public final SchwabUIButton clweWelcomeStartBtn;

  /**
   * Private so that bind, with its per-view checks, is the only way to build an instance.
   */
  private SwsFragmentClweWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout clweIdentityLayout, @NonNull LinearLayout clweLoginLayout,
      @NonNull LinearLayout clwePreferenceLayout, @NonNull LinearLayout clweSummaryLayout,
      @NonNull SchwabUITextView clweWelcomeDescription,
      @NonNull ConstraintLayout clweWelcomeFragmentLayout, @NonNull LinearLayout clweWelcomeGrid,
      @NonNull SchwabUIButton clweWelcomeStartBtn) {
    this.rootView = rootView;
    this.clweIdentityLayout = clweIdentityLayout;
    this.clweLoginLayout = clweLoginLayout;
    this.clwePreferenceLayout = clwePreferenceLayout;
    this.clweSummaryLayout = clweSummaryLayout;
    this.clweWelcomeDescription = clweWelcomeDescription;
    this.clweWelcomeFragmentLayout = clweWelcomeFragmentLayout;
    this.clweWelcomeGrid = clweWelcomeGrid;
    this.clweWelcomeStartBtn = clweWelcomeStartBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentClweWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentClweWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root rather than parent;
    // the parent is still used to build layout params, and attaching happens separately below when
    // requested.
    View root = inflater.inflate(R.layout.sws_fragment_clwe_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentClweWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id left at the lookup that returned null.
    missingId: {
      id = R.id.clwe_identity_layout;
      LinearLayout clweIdentityLayout = ViewBindings.findChildViewById(rootView, id);
      if (clweIdentityLayout == null) {
        break missingId;
      }

      id = R.id.clwe_login_layout;
      LinearLayout clweLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (clweLoginLayout == null) {
        break missingId;
      }

      id = R.id.clwe_preference_layout;
      LinearLayout clwePreferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (clwePreferenceLayout == null) {
        break missingId;
      }

      id = R.id.clwe_summary_layout;
      LinearLayout clweSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (clweSummaryLayout == null) {
        break missingId;
      }

      id = R.id.clwe_welcome_description;
      SchwabUITextView clweWelcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (clweWelcomeDescription == null) {
        break missingId;
      }

      // The ConstraintLayout is looked up as a child like the others, so it is not the root; the
      // root itself is the ScrollView cast below.
      id = R.id.clwe_welcome_fragment_layout;
      ConstraintLayout clweWelcomeFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clweWelcomeFragmentLayout == null) {
        break missingId;
      }

      id = R.id.clwe_welcome_grid;
      LinearLayout clweWelcomeGrid = ViewBindings.findChildViewById(rootView, id);
      if (clweWelcomeGrid == null) {
        break missingId;
      }

      id = R.id.clwe_welcome_start_btn;
      SchwabUIButton clweWelcomeStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (clweWelcomeStartBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root must be a ScrollView or the
      // cast throws ClassCastException.
      return new SwsFragmentClweWelcomeBinding((ScrollView) rootView, clweIdentityLayout,
          clweLoginLayout, clwePreferenceLayout, clweSummaryLayout, clweWelcomeDescription,
          clweWelcomeFragmentLayout, clweWelcomeGrid, clweWelcomeStartBtn);
    }
    // Converts the failed id to its resource name so the exception message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
