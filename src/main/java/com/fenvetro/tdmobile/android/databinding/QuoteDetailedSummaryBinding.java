/*
 * Binds the quote detailed summary layout, a LinearLayout root that holds a ViewPager and an
 * IconPageIndicator. Both inflate overloads delegate to bind. bind requires the pager and the
 * indicator to be present and reuses the root itself as the quoteDetailedSummary view. An instance
 * therefore holds four non-null references, two of which are the same object.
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
import com.viewpagerindicator.IconPageIndicator;

public final class QuoteDetailedSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager dataPointPager;

  @NonNull
  public final IconPageIndicator pageIndicator;

  /**
   * This is the same object as rootView; bind assigns the root here rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout quoteDetailedSummary;

  public QuoteDetailedSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager dataPointPager, @NonNull IconPageIndicator pageIndicator,
      @NonNull LinearLayout quoteDetailedSummary) {
    this.rootView = rootView;
    this.dataPointPager = dataPointPager;
    this.pageIndicator = pageIndicator;
    this.quoteDetailedSummary = quoteDetailedSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteDetailedSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteDetailedSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off, and the root is added to the parent only
    // afterwards when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.quote_detailed_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteDetailedSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the most recently assigned id to the exception, so a missing indicator is
    // reported by name even when the pager was found.
    missingId: {
      id = R.id.data_point_pager;
      ViewPager dataPointPager = ViewBindings.findChildViewById(rootView, id);
      if (dataPointPager == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      IconPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // No lookup is done for this view because it is the root itself, and findChildViewById
      // searches below the root rather than the root view.
      LinearLayout quoteDetailedSummary = (LinearLayout) rootView;

      return new QuoteDetailedSummaryBinding((LinearLayout) rootView, dataPointPager, pageIndicator,
          quoteDetailedSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
