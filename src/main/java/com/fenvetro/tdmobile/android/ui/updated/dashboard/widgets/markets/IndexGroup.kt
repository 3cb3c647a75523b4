/*
 * Pairs an index's display name with the symbols shown under it.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets

import com.fenvetro.tosmobile.api.SymbolTO

data class IndexGroup(
    val indexName: String,
    val indexList: List<SymbolTO>
)
