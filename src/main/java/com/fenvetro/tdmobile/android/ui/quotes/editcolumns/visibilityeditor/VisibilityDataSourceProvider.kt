/*
 * Produces a persisted visibility data source for items of type C.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor

interface VisibilityDataSourceProvider<C : VisibilityAware> {
    fun createDataSource(): PersistedVisibilityDataSource<C>
}
