/*
 * Declares the three builders behind depositing checks by mail: endorsement text from check and
 * account type, the mailing address section, and the deposit-slip section. Region may be null for
 * both section builders, and the slip builder also accepts a null account type and null metadata,
 * so implementations must supply their own defaults.
 */
package com.fenratia.mobile.mail.domain.modelbuilder

import com.fenratia.mobile.mail.domain.model.RdcCheckType
import com.fenratia.mobile.mail.domain.model.RdcMailingAddressesSectionModel
import com.fenratia.mobile.mail.domain.model.RdcPrintDepositSlipSectionModel
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.data.DepositSlipMetadata

interface RdcMailModelBuilder {
    fun buildEndorsementInstructions(checkType: RdcCheckType, accountType: AccountType): String
    fun buildMailingAddressesSectionModel(region: String?, accountType: AccountType): RdcMailingAddressesSectionModel
    fun buildPrintDepositSlipSectionModel(region: String?, accountType: AccountType?, depositSlipsMetadata: List<DepositSlipMetadata>?): RdcPrintDepositSlipSectionModel
}
