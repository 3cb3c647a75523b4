/*
 * Maps cell view-model classes to integer RecyclerView view types. Each add appends an entry keyed
 * by the class's Java name, so a view type is its registration index; for example, adding A then B
 * gives A 0 and B 1. getViewType finds that index by name. createView and getDiffCallback then use
 * the index to reach the stored factory and optional diff callback. add returns the registry so
 * registrations can be chained.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvvm

import android.view.ViewGroup
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import kotlin.reflect.KClass

class ViewTypes {
    private data class ViewTypeEntry(
        val typeName: String,
        val type: KClass<BaseCellViewModel>,
        val viewFactory: CellViewFactory<BaseCellViewModel>,
        val diffCallback: CellDiffCallback<BaseCellViewModel>?
    ) {
        override fun toString(): String =
            "ViewType(typeName=$typeName, type=$type, viewFactory=$viewFactory, diffCallback=$diffCallback)"
    }

    private val viewTypes = ArrayList<ViewTypeEntry>()

    /**
     * The casts are unchecked, so the stored factory and callback must only receive view models of
     * viewModelType.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : BaseCellViewModel> add(
        viewModelType: KClass<T>,
        viewFactory: CellViewFactory<T>,
        diffCallback: CellDiffCallback<T>? = null
    ): ViewTypes {
        viewTypes.add(
            ViewTypeEntry(
                javaClassName(viewModelType),
                viewModelType as KClass<BaseCellViewModel>,
                viewFactory as CellViewFactory<BaseCellViewModel>,
                diffCallback as CellDiffCallback<BaseCellViewModel>?
            )
        )
        return this
    }

    fun createView(viewType: Int, parent: ViewGroup): BindableView<BaseCellViewModel> {
        if (viewType < 0 || viewType > viewTypes.size) {
            throw IndexOutOfBoundsException()
        }
        return viewTypes[viewType].viewFactory.createView(parent)
    }

    fun getDiffCallback(viewType: Int): CellDiffCallback<BaseCellViewModel>? {
        return viewTypes[viewType].diffCallback
    }

    fun getViewType(type: KClass<*>): Int {
        val viewTypeName: String = javaClassName(type)
        // If a class is registered twice, the first entry wins and later duplicates are never
        // returned.
        val resultIndex = viewTypes.indexOfFirst { viewTypeEntry -> viewTypeEntry.typeName == viewTypeName }
        if (resultIndex == -1) {
            throwMissingFactory(viewTypeName)
        }
        return resultIndex
    }

    /**
     * The return type is Nothing, so callers continue only when a match was found.
     */
    private fun throwMissingFactory(typeName: String): Nothing {
        throw IllegalArgumentException("Unable to find factory for type: $typeName")
    }

    private fun javaClassName(type: KClass<*>): String {
        return type.java.name
    }
}
