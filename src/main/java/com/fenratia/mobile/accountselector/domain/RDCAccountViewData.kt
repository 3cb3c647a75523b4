/*
 * Row data for one account in the selector list, produced by accountListViewData with the
 * account's id, name, masked id, balance and selection state.
 */
package com.fenratia.mobile.accountselector.domain

import com.fenratia.mobile.compose.ui.components.SchwabUIAccount

data class RDCAccountViewData(
    override val id: String,
    override val title: String,
    override val accountIndicator: SchwabUIAccount.AccountIndicator,
    override val selected: Boolean,
    override val subTitle1: String,
    override val accountRowContentDescription: String,
    override val accountValue: String?,
) : SchwabUIAccount.SchwabUIAccountViewData {

    /**
     * The remaining interface members start empty or false. inAccountSelector is fixed to true.
     */
    override var dayChange: String? = null
    override var message: SchwabUIAccount.SchwabUIAccountViewData.Message? = null
    override var subTitle3: String? = null
    override var addOverflowMenuSpacing: Boolean = false
    override var showOverflowMenu: Boolean = false
    override var superScript: String? = null
    override val inAccountSelector: Boolean = true
}
