package com.fenvetro.tdmobile.helpAssistance.positions

/**
 * Maps each positions help type to its clickstream event name; lookup returns null for unmapped
 * types.
 */
val helpAssistanceTypeToEvent = hashMapOf(
        PositionsHelpAssistanceType.SORT to "sort",
        PositionsHelpAssistanceType.ANALYZE to "analyze",
        PositionsHelpAssistanceType.POSITION_ACTIONS to "positionActions",
        PositionsHelpAssistanceType.POSITION_CONTROLS to "positionControls",
        PositionsHelpAssistanceType.POSITION_SETTINGS to "positionSettings",
)
