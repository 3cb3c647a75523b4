/*
 * Holds a named list of deposit accounts in the shape the account selector's group interface
 * requires.
 */
package com.fenratia.mobile.accountselector.domain

import com.fenratia.mobile.compose.ui.components.SchwabUIAccountSelector

data class RDCAccountSelectorGroupModel(
    override val groupName: String,
    override val accountList: List<RDCAccountViewData>
): SchwabUIAccountSelector.SchwabUIAccountGroup
