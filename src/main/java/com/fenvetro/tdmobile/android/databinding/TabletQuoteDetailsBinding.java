/*
 * Binds the tablet quote-details layout: a FrameLayout root holding a LinearLayout content area, a
 * NonSwipeableViewPager and a FrameLayout panel. inflate parses the layout and delegates to bind.
 * bind requires all three children by id and returns a holder of final references, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.NonSwipeableViewPager;

public final class TabletQuoteDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Shares the id name generic_fragment_content with the positions screen binding, but here it
   * must be a LinearLayout. A view of another class under this id fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout genericFragmentContent;

  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final FrameLayout quoteDetailsPanel;

  public TabletQuoteDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout genericFragmentContent, @NonNull NonSwipeableViewPager pager,
      @NonNull FrameLayout quoteDetailsPanel) {
    this.rootView = rootView;
    this.genericFragmentContent = genericFragmentContent;
    this.pager = pager;
    this.quoteDetailsPanel = quoteDetailsPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; false leaves the root detached for
    // the caller to place.
    View root = inflater.inflate(R.layout.tablet_quote_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletQuoteDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.pager;
      NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.quote_details_panel;
      FrameLayout quoteDetailsPanel = ViewBindings.findChildViewById(rootView, id);
      if (quoteDetailsPanel == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new TabletQuoteDetailsBinding((FrameLayout) rootView, genericFragmentContent, pager,
          quoteDetailsPanel);
    }
    // id holds the id whose lookup just failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
