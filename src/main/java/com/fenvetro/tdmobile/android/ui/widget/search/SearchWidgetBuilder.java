/*
 * Gathers optional view ids, a replaced view, listeners, an adapter, a provider and flags, then
 * build creates a SearchWidget and applies them in a fixed order. Ids left null keep the widget's
 * own defaults. Ids are copied before the widget looks up its views, and listeners, adapter and
 * provider are applied after. createWidget lets a subclass supply the widget instance.
 */
package com.fenvetro.tdmobile.android.ui.widget.search;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * Builder for {@link SearchWidget}
 */

public class SearchWidgetBuilder {
    /**
     * Boxed so that null means keeping the widget's default.
     */
    public Integer hintId;
    public Integer retryViewId;
    public Integer searchBoxViewId;
    public Integer emptyViewId;
    public Integer resultsListViewId;
    public Integer progressViewId;
    public Integer queryTextId;
    public Integer clearButtonId;
    public View replacedView;
    protected ListAdapter adapter;
    public boolean alwaysShowResults = true;
    public boolean onlyShowEmptyViewOnNoResults;
    public SearchProvider searchProvider;
    public boolean searchOnTextChange = true;
    public TextView.OnEditorActionListener editorActionListener;
    public AdapterView.OnItemClickListener itemClickListener;

    /**
     * Builds a visible widget.
     */
    public SearchWidget build(Context context, View container) {
        return build(context, container, true);
    }

    public SearchWidget build(Context context, View container, boolean searchWidgetVisible) {
        // Uses the two-argument constructor, which finds no views, so the ids below take effect.
        SearchWidget searchWidget = createWidget(context, container);
        if (hintId != null) {
            searchWidget.hintId = hintId;
        }
        if (searchBoxViewId != null) {
            searchWidget.searchBoxViewId = searchBoxViewId;
        }
        if (emptyViewId != null) {
            searchWidget.emptyViewId = emptyViewId;
        }
        if (retryViewId != null) {
            searchWidget.retryViewId = retryViewId;
        }
        if (resultsListViewId != null) {
            searchWidget.resultsListViewId = resultsListViewId;
        }
        if (progressViewId != null) {
            searchWidget.progressViewId = progressViewId;
        }
        if (queryTextId != null) {
            searchWidget.queryTextId = queryTextId;
        }
        if (clearButtonId != null) {
            searchWidget.clearButtonId = clearButtonId;
        }
        if (replacedView != null) {
            searchWidget.replacedView = replacedView;
        }
        // Unlike the ids, these two flags are always copied.
        searchWidget.alwaysShowResults = alwaysShowResults;
        searchWidget.searchWidgetVisible = searchWidgetVisible;
        // Views are looked up only now that the ids are set. This runs updateResultsVisibility
        // with inProgress false, so it never reaches the provider, which is still unset.
        searchWidget.initViews();
        // Applied after initViews because the widget skips these when its views are still null.
        if (editorActionListener != null) {
            searchWidget.setOnEditorActionListener(editorActionListener);
        }
        if (itemClickListener != null) {
            searchWidget.setOnItemClickListener(itemClickListener);
        }
        // Passed on even when null.
        searchWidget.setResultsAdapter(adapter);
        // May set inProgress and refresh visibility. A null provider changes nothing.
        searchWidget.setSearchProvider(searchProvider);
        searchWidget.setSearchOnTextChange(searchOnTextChange);
        // Set last, so visibility updates made during build see the widget default of false.
        searchWidget.onlyShowEmptyViewOnNoResults = onlyShowEmptyViewOnNoResults;
        return searchWidget;
    }

    /**
     * Override point for supplying a subclass of SearchWidget.
     */
    public SearchWidget createWidget(Context context, View container) {
        return new SearchWidget(context, container);
    }

    /**
     * Each setter stores one value and returns this for chaining. Nothing reaches a widget until
     * build.
     */
    public SearchWidgetBuilder setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public SearchWidgetBuilder setAlwaysShowResults(boolean alwaysShowResults) {
        this.alwaysShowResults = alwaysShowResults;
        return this;
    }

    public SearchWidgetBuilder setClearButtonId(int clearButtonId) {
        this.clearButtonId = clearButtonId;
        return this;
    }

    public SearchWidgetBuilder setEmptyViewId(int emptyViewId) {
        this.emptyViewId = emptyViewId;
        return this;
    }

    public SearchWidgetBuilder setHintId(int hintId) {
        this.hintId = hintId;
        return this;
    }

    public SearchWidgetBuilder setOnEditorActionListener(TextView.OnEditorActionListener pEditorActionListener) {
        editorActionListener = pEditorActionListener;
        return this;
    }

    public SearchWidgetBuilder setOnItemClickListener(AdapterView.OnItemClickListener pItemClickListener) {
        itemClickListener = pItemClickListener;
        return this;
    }

    public SearchWidgetBuilder setOnlyShowEmptyViewOnNoResults(boolean onlyShowEmptyViewOnNoResults) {
        this.onlyShowEmptyViewOnNoResults = onlyShowEmptyViewOnNoResults;
        return this;
    }

    public SearchWidgetBuilder setProgressViewId(int progressViewId) {
        this.progressViewId = progressViewId;
        return this;
    }

    public SearchWidgetBuilder setQueryTextId(int queryTextId) {
        this.queryTextId = queryTextId;
        return this;
    }

    /**
     * Left null, the widget has no replaced view to toggle.
     */
    public SearchWidgetBuilder setReplacedView(View pReplacedView) {
        replacedView = pReplacedView;
        return this;
    }

    public SearchWidgetBuilder setResultsListViewId(int resultsListViewId) {
        this.resultsListViewId = resultsListViewId;
        return this;
    }

    public SearchWidgetBuilder setRetryViewId(int retryViewId) {
        this.retryViewId = retryViewId;
        return this;
    }

    public SearchWidgetBuilder setSearchBoxViewId(int searchBoxViewId) {
        this.searchBoxViewId = searchBoxViewId;
        return this;
    }

    public SearchWidgetBuilder setSearchOnTextChange(boolean searchOnTextChange) {
        this.searchOnTextChange = searchOnTextChange;
        return this;
    }

    public SearchWidgetBuilder setSearchProvider(SearchProvider searchProvider) {
        this.searchProvider = searchProvider;
        return this;
    }
}
