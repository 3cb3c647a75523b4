/*
 * Closed set of screen states: column editing, or beta-weighting symbol entry.
 */
package com.fenvetro.tdmobile.android.ui.positions.settings

sealed class EditPositionsScreenState

data object EditSymbolForBetaWeightingScreenState : EditPositionsScreenState()
