/*
 * Binds the views of the quote_details_profile layout into typed fields under a LinearLayout root.
 * The inflate overloads create the view tree and pass its root to bind. bind finds five required
 * children by id, wraps the included progress, divider and overview layouts in their own binding
 * types and builds the instance. If any child is missing, bind throws and no binding is made.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class QuoteDetailsProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A RelativeLayout in this layout, unlike the FrameLayout under the same id in
   * QuoteDetailsOptionsBinding; a different view type under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout childFragmentContent;

  @NonNull
  public final ProgressBinding childFragmentProgress;

  @NonNull
  public final DividerSecondaryLayoutBinding dividerTop;

  /**
   * A binding for the layout included under overview_container; its children are reached through
   * that binding's fields.
   */
  @NonNull
  public final TrefisOverviewBinding overviewContainer;

  @NonNull
  public final NestedScrollView scrollingView;

  public QuoteDetailsProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout childFragmentContent, @NonNull ProgressBinding childFragmentProgress,
      @NonNull DividerSecondaryLayoutBinding dividerTop,
      @NonNull TrefisOverviewBinding overviewContainer, @NonNull NestedScrollView scrollingView) {
    this.rootView = rootView;
    this.childFragmentContent = childFragmentContent;
    this.childFragmentProgress = childFragmentProgress;
    this.dividerTop = dividerTop;
    this.overviewContainer = overviewContainer;
    this.scrollingView = scrollingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteDetailsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteDetailsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately so that root stays the
    // layout's own root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.quote_details_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteDetailsProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Checks run in the order child_fragment_content, child_fragment_progress, divider_top,
    // overview_container, scrolling_view, and the first one missing ends the block.
    missingId: {
      id = R.id.child_fragment_content;
      RelativeLayout childFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContent == null) {
        break missingId;
      }

      id = R.id.child_fragment_progress;
      View childFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentProgress == null) {
        break missingId;
      }
      ProgressBinding binding_childFragmentProgress = ProgressBinding.bind(childFragmentProgress);

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      DividerSecondaryLayoutBinding binding_dividerTop = DividerSecondaryLayoutBinding.bind(dividerTop);

      id = R.id.overview_container;
      View overviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (overviewContainer == null) {
        break missingId;
      }
      TrefisOverviewBinding binding_overviewContainer = TrefisOverviewBinding.bind(overviewContainer);

      id = R.id.scrolling_view;
      NestedScrollView scrollingView = ViewBindings.findChildViewById(rootView, id);
      if (scrollingView == null) {
        break missingId;
      }

      // All five were found; the root must still be a LinearLayout or this cast throws.
      return new QuoteDetailsProfileBinding((LinearLayout) rootView, childFragmentContent,
          binding_childFragmentProgress, binding_dividerTop, binding_overviewContainer, scrollingView);
    }
    // Only a break leads here, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
