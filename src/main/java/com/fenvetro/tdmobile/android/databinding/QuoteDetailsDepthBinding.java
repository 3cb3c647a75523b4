/*
 * Binds the quote details depth layout. Its FrameLayout root holds a content frame, an included
 * progress sub-layout, an empty-state text view, a TrackingListView and a
 * PinnedHeaderLinearLayout. Two of these views use platform ids from android.R instead of the
 * app's own R. bind resolves the five ids in order, wraps the progress view in its nested binding,
 * and throws on the first view that is missing.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.PinnedHeaderLinearLayout;
import com.fenvetro.tdmobile.android.ui.widget.TrackingListView;

public final class QuoteDetailsDepthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout childFragmentContent;

  @NonNull
  public final ProgressBinding childFragmentProgress;

  /**
   * This view is bound from the platform id android.R.id.empty, not from an app id.
   */
  @NonNull
  public final TextView empty;

  /**
   * This view is bound from android.R.id.list, so the layout's view with that id must be a
   * TrackingListView or the assignment in bind fails.
   */
  @NonNull
  public final TrackingListView list;

  @NonNull
  public final PinnedHeaderLinearLayout syncSlider;

  public QuoteDetailsDepthBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout childFragmentContent, @NonNull ProgressBinding childFragmentProgress,
      @NonNull TextView empty, @NonNull TrackingListView list,
      @NonNull PinnedHeaderLinearLayout syncSlider) {
    this.rootView = rootView;
    this.childFragmentContent = childFragmentContent;
    this.childFragmentProgress = childFragmentProgress;
    this.empty = empty;
    this.list = list;
    this.syncSlider = syncSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteDetailsDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteDetailsDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the root is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.quote_details_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteDetailsDepthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_fragment_content;
      FrameLayout childFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContent == null) {
        break missingId;
      }

      id = R.id.child_fragment_progress;
      // The view is read as a plain View and handed to ProgressBinding.bind only after the null
      // check, so the nested bind never receives null on this path.
      View childFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentProgress == null) {
        break missingId;
      }
      ProgressBinding binding_childFragmentProgress = ProgressBinding.bind(childFragmentProgress);

      // Platform ids go through the same lookup. If this view is missing, getResourceName below
      // yields a name in the platform package, android:id/empty.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      TrackingListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sync_slider;
      PinnedHeaderLinearLayout syncSlider = ViewBindings.findChildViewById(rootView, id);
      if (syncSlider == null) {
        break missingId;
      }

      // The cast requires the bound view to be this layout's FrameLayout root; the progress area
      // is stored as its nested binding, not as a raw view.
      return new QuoteDetailsDepthBinding((FrameLayout) rootView, childFragmentContent,
          binding_childFragmentProgress, empty, list, syncSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
