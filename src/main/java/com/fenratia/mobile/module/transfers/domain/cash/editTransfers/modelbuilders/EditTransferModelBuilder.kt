/*
 * Declares the contract that turns loaded edit-transfer data and an optional list of known
 * accounts into the cash details an edit screen starts from.
 */
package com.fenratia.mobile.module.transfers.domain.cash.editTransfers.modelbuilders

import com.fenratia.mobile.module.transfers.data.model.EditTransferCashDetails
import com.fenratia.mobile.module.transfers.data.model.EditTransferData
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount

interface EditTransferModelBuilder {
    fun build(
        editTransferData: EditTransferData,
        moveMoneyAccountList: List<MoveMoneyAccount>?,
    ): EditTransferCashDetails
}
