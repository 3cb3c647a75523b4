/*
 * Responds to a region change by rebuilding the two region-dependent sections, mailing addresses
 * and the printable deposit slip, and emitting them together in one RegionUpdated result.
 */
package com.fenratia.mobile.mail.domain

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.mail.domain.RdcMailService.Action
import com.fenratia.mobile.mail.domain.RdcMailService.Result
import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SelectRegionActionProcessor @Inject constructor(
    private val modelBuilder: RdcMailModelBuilder
) : MarsV2.ActionProcessor<Action.SelectRegion, Result.RegionUpdated> {
    override fun process(serviceAction: Action.SelectRegion): Flow<Result.RegionUpdated> =
        flow {
            // Both builders receive the new region plus the account type carried in the action, so
            // the caller must supply the current account type. Endorsement instructions are not
            // rebuilt because their builder takes no region.
            emit(
                Result.RegionUpdated(
                    mailingAddressesSectionModel = modelBuilder.buildMailingAddressesSectionModel(
                        region = serviceAction.region,
                        accountType = serviceAction.selectedAccountType
                    ),
                    printDepositSlipSectionModel = modelBuilder.buildPrintDepositSlipSectionModel(
                        region = serviceAction.region,
                        accountType = serviceAction.selectedAccountType,
                        depositSlipsMetadata = serviceAction.depositSlipsMetadata
                    )
                )
            )
        }
}
