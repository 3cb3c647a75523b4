/*
 * Binds the phone_quote_details screen: a coordinator layout with collapsing app bar and toolbar,
 * a nested scroll area, summary and tab containers, a non-swipeable pager and two plain View
 * markers. All of them hang off a FrameLayout root. Both inflate overloads end in bind, which
 * finds fifteen children by id in a fixed order and passes them to a single constructor. Unlike
 * the smaller bindings, it wraps no included layout in a nested binding; every field is a direct
 * view reference. If any id is absent, bind throws a NullPointerException naming the first missing
 * one and returns nothing.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class PhoneQuoteDetailsBinding implements ViewBinding {
  /**
   * The inflated root, which bind requires to be a FrameLayout. The coordinator layout is a
   * descendant located by id, not the root.
   */
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id without failing the
   * implicit cast.
   */
  @NonNull
  public final View analyzeTabBehavior;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout chartScrollArea;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout drawingEditorMenuLayout;

  @NonNull
  public final FrameLayout genericFragmentContent;

  /**
   * The field type is the app's NonSwipeableViewPager. The layout must declare that class, or a
   * subclass, for this id.
   */
  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final NestedScrollView phoneQuoteNestedScrollView;

  /**
   * Although the name suggests an include, this is bound as a plain FrameLayout; its inner views
   * get no fields here.
   */
  @NonNull
  public final FrameLayout quoteDetailedSummaryInclude;

  @NonNull
  public final FrameLayout quoteDetailsTabsInclude;

  @NonNull
  public final FrameLayout summaryBrief;

  @NonNull
  public final ConstraintLayout summaryDetailedView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Like analyzeTabBehavior, kept as a bare View, so any view class satisfies the lookup.
   */
  @NonNull
  public final View topPanel;

  /**
   * The constructor only stores references. It checks nothing, so a direct caller can build a
   * binding that bind would have rejected.
   */
  public PhoneQuoteDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull View analyzeTabBehavior, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout chartScrollArea, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout drawingEditorMenuLayout,
      @NonNull FrameLayout genericFragmentContent, @NonNull NonSwipeableViewPager pager,
      @NonNull NestedScrollView phoneQuoteNestedScrollView,
      @NonNull FrameLayout quoteDetailedSummaryInclude,
      @NonNull FrameLayout quoteDetailsTabsInclude, @NonNull FrameLayout summaryBrief,
      @NonNull ConstraintLayout summaryDetailedView, @NonNull Toolbar toolbar,
      @NonNull View topPanel) {
    this.rootView = rootView;
    this.analyzeTabBehavior = analyzeTabBehavior;
    this.appbar = appbar;
    this.chartScrollArea = chartScrollArea;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.drawingEditorMenuLayout = drawingEditorMenuLayout;
    this.genericFragmentContent = genericFragmentContent;
    this.pager = pager;
    this.phoneQuoteNestedScrollView = phoneQuoteNestedScrollView;
    this.quoteDetailedSummaryInclude = quoteDetailedSummaryInclude;
    this.quoteDetailsTabsInclude = quoteDetailsTabsInclude;
    this.summaryBrief = summaryBrief;
    this.summaryDetailedView = summaryDetailedView;
    this.toolbar = toolbar;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. If attachToParent is true it is added to parent afterwards,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.phone_quote_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneQuoteDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in the alphabetical order of their id names, from
    // analyze_tab_behavior to top_panel. If, say, pager and toolbar are both missing, only pager
    // is reported. id is overwritten before every lookup so the error path always sees the last
    // attempted one.
    missingId: {
      id = R.id.analyze_tab_behavior;
      View analyzeTabBehavior = ViewBindings.findChildViewById(rootView, id);
      if (analyzeTabBehavior == null) {
        break missingId;
      }

      id = R.id.appbar;
      // The generic lookup casts to the declared type. A view with this id of another class throws
      // ClassCastException rather than counting as missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chart_scroll_area;
      LinearLayout chartScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (chartScrollArea == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.drawing_editor_menu_layout;
      FrameLayout drawingEditorMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawingEditorMenuLayout == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      FrameLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.pager;
      NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.phone_quote_nested_scroll_view;
      // This lookup and the others search beneath rootView, so none of these ids may belong to the
      // root element itself.
      NestedScrollView phoneQuoteNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (phoneQuoteNestedScrollView == null) {
        break missingId;
      }

      id = R.id.quote_detailed_summary_include;
      FrameLayout quoteDetailedSummaryInclude = ViewBindings.findChildViewById(rootView, id);
      if (quoteDetailedSummaryInclude == null) {
        break missingId;
      }

      id = R.id.quote_details_tabs_include;
      FrameLayout quoteDetailsTabsInclude = ViewBindings.findChildViewById(rootView, id);
      if (quoteDetailsTabsInclude == null) {
        break missingId;
      }

      id = R.id.summary_brief;
      FrameLayout summaryBrief = ViewBindings.findChildViewById(rootView, id);
      if (summaryBrief == null) {
        break missingId;
      }

      id = R.id.summary_detailed_view;
      ConstraintLayout summaryDetailedView = ViewBindings.findChildViewById(rootView, id);
      if (summaryDetailedView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AndroidX appcompat Toolbar. A layout using the platform Toolbar under this id
      // would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Arguments must follow parameter order exactly. Several adjacent parameters share the
      // FrameLayout type, so swapping two of them would still compile and silently bind the wrong
      // views.
      return new PhoneQuoteDetailsBinding((FrameLayout) rootView, analyzeTabBehavior, appbar,
          chartScrollArea, collapsingToolbar, coordinatorLayout, drawingEditorMenuLayout,
          genericFragmentContent, pager, phoneQuoteNestedScrollView, quoteDetailedSummaryInclude,
          quoteDetailsTabsInclude, summaryBrief, summaryDetailedView, toolbar, topPanel);
    }
    // Reached only through a break. getResourceName converts the failed id into its resource name
    // before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
