/*
 * Holds account selector state: the groups to show, the section display settings, and the chosen
 * account.
 */
package com.fenratia.mobile.accountselector.domain

import com.fenratia.mobile.RDCAccountSelectorSectionDisplayModel
import com.fenratia.mobile.remotecheckdeposit.data.RDCAccount

/**
 * Every field has a default, so an empty instance has no groups and no selection.
 */
data class RDCAccountSelectorModel(
    val accountSelectorGroupList:List<RDCAccountSelectorGroupModel> = listOf(),
    val accountSelectorSectionDisplayModel:RDCAccountSelectorSectionDisplayModel = RDCAccountSelectorSectionDisplayModel(),
    val selectedAccount: RDCAccount? = null
)
