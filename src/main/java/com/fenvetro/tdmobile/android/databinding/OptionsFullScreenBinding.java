/*
 * Binds the options_full_screen layout: a FrameLayout root holding a content area, a list, an
 * empty-state text and four included layouts. bind finds each required child by id. For each
 * included layout, it passes the found view to that layout's own bind, so callers reach those
 * parts through nested binding objects such as OptionsHeaderBinding and
 * OptionsQuotesInfoHeaderBinding. A view missing at this level is named by the exception here. A
 * view missing inside an included layout makes that nested bind throw with its own id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.SyncScrollListView;

public final class OptionsFullScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout childFragmentContent;

  /**
   * Holds the nested binding object for the included view, not the raw view; the same holds for
   * dividerTop, optionHeader and quotesHeader.
   */
  @NonNull
  public final ProgressBinding childFragmentProgress;

  @NonNull
  public final DividerSecondaryLayoutBinding dividerTop;

  /**
   * Bound under the platform id android.R.id.empty, not an app id, as list is bound under
   * android.R.id.list.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final SyncScrollListView list;

  @NonNull
  public final OptionsHeaderBinding optionHeader;

  @NonNull
  public final OptionsQuotesInfoHeaderBinding quotesHeader;

  public OptionsFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout childFragmentContent,
      @NonNull ProgressBinding childFragmentProgress,
      @NonNull DividerSecondaryLayoutBinding dividerTop, @NonNull TextView empty,
      @NonNull SyncScrollListView list, @NonNull OptionsHeaderBinding optionHeader,
      @NonNull OptionsQuotesInfoHeaderBinding quotesHeader) {
    this.rootView = rootView;
    this.childFragmentContent = childFragmentContent;
    this.childFragmentProgress = childFragmentProgress;
    this.dividerTop = dividerTop;
    this.empty = empty;
    this.list = list;
    this.optionHeader = optionHeader;
    this.quotesHeader = quotesHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.options_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsFullScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.child_fragment_content;
      ConstraintLayout childFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContent == null) {
        break missingId;
      }

      id = R.id.child_fragment_progress;
      View childFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentProgress == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup. A failure inside it aborts before the later
      // ids are checked, and its exception names the inner id.
      ProgressBinding binding_childFragmentProgress = ProgressBinding.bind(childFragmentProgress);

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      DividerSecondaryLayoutBinding binding_dividerTop = DividerSecondaryLayoutBinding.bind(dividerTop);

      // Because this is the framework id, a missing view is reported as android:id/empty.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      SyncScrollListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.option_header;
      View optionHeader = ViewBindings.findChildViewById(rootView, id);
      if (optionHeader == null) {
        break missingId;
      }
      // OptionsHeaderBinding.bind casts the view it is given to ConstraintLayout and needs its six
      // children. So the option_header view must meet both conditions, or binding stops here.
      OptionsHeaderBinding binding_optionHeader = OptionsHeaderBinding.bind(optionHeader);

      id = R.id.quotes_header;
      View quotesHeader = ViewBindings.findChildViewById(rootView, id);
      if (quotesHeader == null) {
        break missingId;
      }
      // OptionsQuotesInfoHeaderBinding.bind likewise needs a ConstraintLayout root with all nine
      // of its children present.
      OptionsQuotesInfoHeaderBinding binding_quotesHeader = OptionsQuotesInfoHeaderBinding.bind(quotesHeader);

      // The root is cast to FrameLayout only after every lookup and nested bind has succeeded.
      return new OptionsFullScreenBinding((FrameLayout) rootView, childFragmentContent,
          binding_childFragmentProgress, binding_dividerTop, empty, list, binding_optionHeader,
          binding_quotesHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
