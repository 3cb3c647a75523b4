/*
 * Holds what one help assistance item needs: the target views with their padding, an optional left
 * item, a type key, a title, a content resource id and whether the overlays should follow the
 * targets. The secondary constructors set leftItem to null, and all of them except one set
 * updatePosition to true. The View constructor wraps a single view with zero padding. primaryItem
 * and event are derived from this data on each read.
 */
package com.fenvetro.tdmobile.helpAssistance.items

import android.view.View
import com.fenvetro.tdmobile.helpAssistance.positions.helpAssistanceTypeToEvent as positionsHelpAssistanceTypeToEvent
import com.fenvetro.tdmobile.helpAssistance.quoteDetails.helpAssistanceTypeToEvent as quoteDetailsHelpAssistanceTypeToEvent
import com.fenvetro.tdmobile.helpAssistance.watchlist.helpAssistanceTypeToEvent as watchlistHelpAssistanceTypeToEvent

class HelpAssistanceItemData<T> (
        var items: List<HelpAssistanceViewData>,
        var leftItem: HelpAssistanceViewData?,
        var type: T,
        var title: String,
        var contentResId: Int,
        var updatePosition: Boolean = true) {
    constructor(items: List<HelpAssistanceViewData>, type: T, title: String, contentResId: Int) : this(items, null, type, title, contentResId)
    constructor(item: HelpAssistanceViewData, type: T, title: String, contentResId: Int, updatePosition: Boolean) : this(listOf(item), null, type, title, contentResId, updatePosition)
    constructor(item: HelpAssistanceViewData, type: T, title: String, contentResId: Int) : this(listOf(item), type, title, contentResId)
    constructor(view: View, type: T, title: String, contentResId: Int) : this(HelpAssistanceViewData(view, HelpAssistancePaddingData()), type, title, contentResId)

    /**
     * Null only when there is exactly one item and a left item is set; otherwise it is items[0],
     * which throws if items is empty.
     */
    val primaryItem: HelpAssistanceViewData?
        get() {
            return if (items.size == 1 && leftItem != null) {
                null
            } else {
                items[0]
            }
        }

    /**
     * Looks up type in the quote details, watchlist and positions maps in that order, uses the
     * first match, and falls back to an empty string.
     */
    val event: String
        get() = quoteDetailsHelpAssistanceTypeToEvent[type as Any?]
                ?: watchlistHelpAssistanceTypeToEvent[type as Any?]
                ?: positionsHelpAssistanceTypeToEvent[type as Any?]
                ?: ""
}
