package com.fenvetro.tdmobile.helpAssistance.positions

/**
 * Help topics for the positions screen; the state keeps the selected one by name.
 */
enum class PositionsHelpAssistanceType {
    SORT,
    ANALYZE,
    POSITION_ACTIONS,
    POSITION_CONTROLS,
    POSITION_SETTINGS;
}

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
