/*
 * Binds the quote_details_research layout: a ComposeView, an included divider and a
 * NonSwipeableViewPager inside a LinearLayout root. bind looks up these three children by id and
 * throws if one is missing. The inflate overloads only create the tree and defer to bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.NonSwipeableViewPager;

public final class QuoteDetailsResearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView buttonGroup;

  @NonNull
  public final DividerSecondaryLayoutBinding dividerTop;

  @NonNull
  public final NonSwipeableViewPager researchPager;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout researchTab;

  public QuoteDetailsResearchBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView buttonGroup, @NonNull DividerSecondaryLayoutBinding dividerTop,
      @NonNull NonSwipeableViewPager researchPager, @NonNull LinearLayout researchTab) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.dividerTop = dividerTop;
    this.researchPager = researchPager;
    this.researchTab = researchTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteDetailsResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteDetailsResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only sets layout params here; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.quote_details_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteDetailsResearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_group;
      ComposeView buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      // The included divider is wrapped in its own binding type.
      DividerSecondaryLayoutBinding binding_dividerTop = DividerSecondaryLayoutBinding.bind(dividerTop);

      id = R.id.research_pager;
      NonSwipeableViewPager researchPager = ViewBindings.findChildViewById(rootView, id);
      if (researchPager == null) {
        break missingId;
      }

      // No lookup is made for researchTab because it is the root view itself, so it can never be
      // reported missing.
      LinearLayout researchTab = (LinearLayout) rootView;

      return new QuoteDetailsResearchBinding((LinearLayout) rootView, buttonGroup,
          binding_dividerTop, researchPager, researchTab);
    }
    // id holds the last id tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
