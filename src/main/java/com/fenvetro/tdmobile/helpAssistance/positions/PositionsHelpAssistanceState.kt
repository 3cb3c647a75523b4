/*
 * Holds the positions help flags; selectedType stores the chosen topic by enum name in selected
 * and parses it back with enumValueOf.
 */
package com.fenvetro.tdmobile.helpAssistance.positions

import com.fenvetro.tdmobile.helpAssistance.base.BaseHelpAssistanceState
import java.io.Serializable

class PositionsHelpAssistanceState : BaseHelpAssistanceState<PositionsHelpAssistanceType>(), Serializable {

    var positionsDataAvailable = false
    var analyze = false

    override var selectedType: PositionsHelpAssistanceType?
        get() = selected?.let { enumValueOf<PositionsHelpAssistanceType>(it) }

        set(type) {
        selected = type?.toString()
    }
}
