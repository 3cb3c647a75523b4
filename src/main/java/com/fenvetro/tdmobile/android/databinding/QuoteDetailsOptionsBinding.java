/*
 * Holds typed references to the views of the quote_details_options layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child by id, wraps the three included layouts in their own
 * binding types and returns one immutable instance. If a required child cannot be found, bind
 * throws instead of returning a partial binding, so every field is non-null once construction
 * succeeds.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.PinnedHeaderLinearLayout;
import com.fenvetro.tdmobile.android.ui.widget.TrackingListView;

public final class QuoteDetailsOptionsBinding implements ViewBinding {
  /**
   * The layout root, typed as FrameLayout because bind casts the view it receives; getRoot returns
   * this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout childFragmentContent;

  /**
   * A nested binding for an included layout rather than a raw view; the children of that include
   * are reached through its own fields.
   */
  @NonNull
  public final ProgressBinding childFragmentProgress;

  @NonNull
  public final DividerSecondaryLayoutBinding dividerTop;

  /**
   * Found under the platform id android.R.id.empty, not an app id, so the layout must declare it
   * with the android namespace.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final LegEditorPanelBinding legEditorOptionsOverlay;

  /**
   * Also found by a platform id, android.R.id.list; if the view under that id is not a
   * TrackingListView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TrackingListView list;

  @NonNull
  public final LinearLayout quoteDetailedSummaryContainer;

  @NonNull
  public final LinearLayout quoteSummaryContainer;

  @NonNull
  public final PinnedHeaderLinearLayout syncSlider;

  /**
   * Stores each argument as given, without checks; the parameter order must match the call at the
   * end of bind.
   */
  public QuoteDetailsOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout childFragmentContent, @NonNull ProgressBinding childFragmentProgress,
      @NonNull DividerSecondaryLayoutBinding dividerTop, @NonNull TextView empty,
      @NonNull LegEditorPanelBinding legEditorOptionsOverlay, @NonNull TrackingListView list,
      @NonNull LinearLayout quoteDetailedSummaryContainer, @NonNull LinearLayout quoteSummaryContainer,
      @NonNull PinnedHeaderLinearLayout syncSlider) {
    this.rootView = rootView;
    this.childFragmentContent = childFragmentContent;
    this.childFragmentProgress = childFragmentProgress;
    this.dividerTop = dividerTop;
    this.empty = empty;
    this.legEditorOptionsOverlay = legEditorOptionsOverlay;
    this.list = list;
    this.quoteDetailedSummaryContainer = quoteDetailedSummaryContainer;
    this.quoteSummaryContainer = quoteSummaryContainer;
    this.syncSlider = syncSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteDetailsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteDetailsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params while the
    // returned view stays the layout's own root, which bind needs; attaching is then done by hand,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quote_details_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteDetailsOptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and the first missing id ends the block: if both divider_top and
    // sync_slider are absent, the exception names divider_top.
    missingId: {
      id = R.id.child_fragment_content;
      FrameLayout childFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContent == null) {
        break missingId;
      }

      id = R.id.child_fragment_progress;
      View childFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentProgress == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped in its binding type; divider_top and
      // leg_editor_options_overlay follow the same pattern.
      ProgressBinding binding_childFragmentProgress = ProgressBinding.bind(childFragmentProgress);

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      DividerSecondaryLayoutBinding binding_dividerTop = DividerSecondaryLayoutBinding.bind(dividerTop);

      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.leg_editor_options_overlay;
      View legEditorOptionsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (legEditorOptionsOverlay == null) {
        break missingId;
      }
      LegEditorPanelBinding binding_legEditorOptionsOverlay = LegEditorPanelBinding.bind(legEditorOptionsOverlay);

      id = android.R.id.list;
      TrackingListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.quote_detailed_summary_container;
      LinearLayout quoteDetailedSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteDetailedSummaryContainer == null) {
        break missingId;
      }

      id = R.id.quote_summary_container;
      LinearLayout quoteSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteSummaryContainer == null) {
        break missingId;
      }

      id = R.id.sync_slider;
      PinnedHeaderLinearLayout syncSlider = ViewBindings.findChildViewById(rootView, id);
      if (syncSlider == null) {
        break missingId;
      }

      // Every lookup succeeded; a root that is not a FrameLayout still fails here with
      // ClassCastException.
      return new QuoteDetailsOptionsBinding((FrameLayout) rootView, childFragmentContent,
          binding_childFragmentProgress, binding_dividerTop, empty,
          binding_legEditorOptionsOverlay, list, quoteDetailedSummaryContainer, quoteSummaryContainer,
          syncSlider);
    }
    // Reached only through a break, so id still holds the id that was not found; getResourceName
    // turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
