/*
 * Gives typed access to the views of the personalized news layout: a LinearLayout root holding a
 * top line, a tab strip, a pager and a single page view. Both inflate overloads end in bind, which
 * looks up each child by ID and throws before construction if any is absent. So an instance built
 * by bind holds no null views, and callers reach the root through getRoot.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsPageView;
import com.google.android.material.tabs.TabLayout;

/**
 * ViewBinding wrapper over personalized_news_view.xml: the news pages, as tabs over a pager or as a
 * single page.
 */
public final class PersonalizedNewsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final PersonalizedNewsPageView singlePageView;

  /**
   * Stores the views as given, with no lookups or checks; bind is the path that verifies them.
   */
  public PersonalizedNewsViewBinding(@NonNull LinearLayout rootView, @NonNull View topLine, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull PersonalizedNewsPageView singlePageView) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.singlePageView = singlePageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizedNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lets the root get LayoutParams from its XML layout_
    // attributes; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.personalized_news_view, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizedNewsViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
      id = R.id.top_line;
      // findChildViewById searches the descendants of rootView, so an ID set on the root itself is
      // not matched.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.single_page_view;
      PersonalizedNewsPageView singlePageView = ViewBindings.findChildViewById(rootView, id);
      if (singlePageView == null) {
        break missingId;
      }

      // Root must be a LinearLayout or the cast throws ClassCastException.
      return new PersonalizedNewsViewBinding((LinearLayout) rootView, topLine, tabLayout, viewPager, singlePageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only the pager absent, the message ends in id/view_pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
