/*
 * Wraps the inflated news details layout and holds typed references to its views: a pager with its
 * content, empty-state and progress panels, and a navigation bar with newer and older buttons
 * around a meter text. The inflate overloads load the layout and hand its root to bind. bind
 * resolves each view by id in a fixed order and fails with the resource name of the first missing
 * id, so a caller gets either a complete binding or an exception. Two included sub-layouts are
 * wrapped in their own bindings. The root layout is exposed twice, as rootView and as
 * fragmentPersonalizedNewsDetails.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetro.tdmobile.android.R;

/**
 * Every field is final, so an instance stays tied to the one view tree it was built from, whether
 * through bind or the public constructor.
 */
public final class FragmentPersonalizedNewsDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout emptyState;

  /**
   * Binding of the included empty-state layout rather than the raw view, so callers reach its
   * inner views through it.
   */
  @NonNull
  public final PersonalizedNewsPageEmptyStateBinding emptyStateInclude;

  /**
   * The same object as rootView; bind takes the layout root itself for this field instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout fragmentPersonalizedNewsDetails;

  /**
   * Binding of the included layout with id include_progress; it is distinct from the progress
   * field below, which is a plain ConstraintLayout with its own id.
   */
  @NonNull
  public final ProgressBinding includeProgress;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final Button newer;

  @NonNull
  public final TextView newsMeter;

  @NonNull
  public final Button older;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout progress;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees each
   * one was actually found.
   */
  public FragmentPersonalizedNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout emptyState,
      @NonNull PersonalizedNewsPageEmptyStateBinding emptyStateInclude,
      @NonNull ConstraintLayout fragmentPersonalizedNewsDetails,
      @NonNull ProgressBinding includeProgress, @NonNull ConstraintLayout navigation,
      @NonNull Button newer, @NonNull TextView newsMeter, @NonNull Button older,
      @NonNull ViewPager2 pager, @NonNull ConstraintLayout progress) {
    this.rootView = rootView;
    this.content = content;
    this.emptyState = emptyState;
    this.emptyStateInclude = emptyStateInclude;
    this.fragmentPersonalizedNewsDetails = fragmentPersonalizedNewsDetails;
    this.includeProgress = includeProgress;
    this.navigation = navigation;
    this.newer = newer;
    this.newsMeter = newsMeter;
    this.older = older;
    this.pager = pager;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalizedNewsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no container layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizedNewsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params; attaching is done
    // by hand below, which keeps the returned root the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_personalized_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizedNewsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming exactly the view that was
    // missing; for example, if news_meter is absent, content through newer have already been found
    // and the message names news_meter. A view found with the wrong class fails with
    // ClassCastException at its assignment rather than through this label.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_state;
      ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.empty_state_include;
      View emptyStateInclude = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateInclude == null) {
        break missingId;
      }
      // The included layout is bound only once its root is known to exist, so its own bind runs
      // before include_progress is looked up.
      PersonalizedNewsPageEmptyStateBinding binding_emptyStateInclude = PersonalizedNewsPageEmptyStateBinding.bind(emptyStateInclude);

      // Casts the root itself; a root that is not a ConstraintLayout throws ClassCastException
      // here, after the empty-state lookups have succeeded.
      ConstraintLayout fragmentPersonalizedNewsDetails = (ConstraintLayout) rootView;

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      ProgressBinding binding_includeProgress = ProgressBinding.bind(includeProgress);

      id = R.id.navigation;
      ConstraintLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.newer;
      Button newer = ViewBindings.findChildViewById(rootView, id);
      if (newer == null) {
        break missingId;
      }

      id = R.id.news_meter;
      TextView newsMeter = ViewBindings.findChildViewById(rootView, id);
      if (newsMeter == null) {
        break missingId;
      }

      id = R.id.older;
      Button older = ViewBindings.findChildViewById(rootView, id);
      if (older == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView is passed both as the root and as
      // fragmentPersonalizedNewsDetails.
      return new FragmentPersonalizedNewsDetailsBinding((ConstraintLayout) rootView, content,
          emptyState, binding_emptyStateInclude, fragmentPersonalizedNewsDetails,
          binding_includeProgress, navigation, newer, newsMeter, older, pager, progress);
    }
    // Turns the last tried id into its resource name for the message; this runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
