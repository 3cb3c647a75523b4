/*
 * A search widget that shows results in an EmptyRecyclerView supplied by the caller instead of
 * through a ListAdapter; the base class's list-adapter and item-click setters throw
 * NotImplementedError.
 */
package com.fenvetro.tdmobile.android.ui.widget.search.updated

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import com.fenvetro.tdmobile.android.ui.quickquote.QuickQuoteDataProvider
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView

class SearchWidget(context: Context, container: View, quoteProvider: QuickQuoteDataProvider) :
    com.fenvetro.tdmobile.android.ui.widget.search.SearchWidget(context, container, quoteProvider) {

    var resultsList: EmptyRecyclerView? = null

    override fun setResultsAdapter(adapter: ListAdapter?) {
        throw NotImplementedError()
    }

    fun setResultsAdapter(list: EmptyRecyclerView) {
        resultsList = list
    }

    override fun handleEmptyResultsListVisibility(visible: Boolean) {
        val emptyView = emptyView
        if (emptyView != null) {
            // The empty view is attached only while visible is true and is detached with null;
            // nothing happens while emptyView or resultsList is still unset.
            resultsList?.setEmptyView(if (visible) emptyView else null)
        }
    }

    override fun initializeList() {
        // do nothing, list should be initialised by caller
    }

    override fun setOnItemClickListener(itemClickListener: AdapterView.OnItemClickListener?) {
        throw NotImplementedError()
    }
}
