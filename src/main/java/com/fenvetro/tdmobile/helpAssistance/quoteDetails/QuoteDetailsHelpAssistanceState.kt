/*
 * Holds the quote details help flags that canShow and isHelpEligible read. page stays null until a
 * page is reported, and selectedType round-trips the topic through its enum name in selected.
 */
package com.fenvetro.tdmobile.helpAssistance.quoteDetails

import com.fenvetro.tdmobile.helpAssistance.base.BaseHelpAssistanceState
import java.io.Serializable

class QuoteDetailsHelpAssistanceState : BaseHelpAssistanceState<QuoteDetailsHelpAssistanceType>(), Serializable {
    var page: String? = null
    var chartExpanded = false
    var chartHudMenuShown = false
    var drawingEditorMenuShown = false
    var timeFramesEditorShown = false
    var customLegsEditorShown = false

    override var selectedType: QuoteDetailsHelpAssistanceType?
        get() = selected?.let { enumValueOf<QuoteDetailsHelpAssistanceType>(it) }

        set(type) {
        selected = type?.toString()
    }
}
