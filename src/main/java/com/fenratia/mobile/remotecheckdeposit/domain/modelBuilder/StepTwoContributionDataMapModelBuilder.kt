/*
 * Turns an account restriction reply into a map from contribution kind to the display and code
 * data for that kind. A single builder method reads optional sections of the reply and adds one
 * entry per section that is present. Labels come from the injected Resources, and the codes and
 * year are copied from the reply section. The map holds no state between calls, so each call
 * builds a fresh map.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder

import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionReply
import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositContributionType
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepTwoContributionDataModel

class StepTwoContributionDataMapModelBuilder constructor(
    private val mResources: Resources
) {
    /**
     * Any missing link in a safe-call chain skips only that entry, so a reply with null data
     * returns an empty map rather than failing. BROKERAGE, QRP and NONE_YET are never added here,
     * so callers that look them up get null.
     */
    fun buildStepTwoContributionDataMap(response: AccountRestrictionReply): Map<DepositContributionType, StepTwoContributionDataModel> {

        val contributionDataMap: MutableMap<DepositContributionType, StepTwoContributionDataModel> =
            mutableMapOf()

        // Entries go into a mutableMapOf, which keeps insertion order. Iterating the result
        // therefore yields employer, employee, SEP, current-year IRA, previous-year IRA, then
        // rollover, skipping any that are absent.
        response.data?.i401KContribution?.employer?.let {
            contributionDataMap.put(
                key = DepositContributionType.I401K_EMPLOYER,
                value = StepTwoContributionDataModel(
                    label = mResources.getString(R.string.rdc_employer),
                    contributionType = it.retirementCode,
                    subCode = it.subCode,
                    contributionYear = it.year.toString()
                )
            )
        }

        response.data?.i401KContribution?.employee?.let {
            contributionDataMap.put(
                key = DepositContributionType.I401K_EMPLOYEE,
                value = StepTwoContributionDataModel(
                    label = mResources.getString(R.string.rdc_employee),
                    contributionType = it.retirementCode,
                    subCode = it.subCode,
                    contributionYear = it.year.toString()
                )
            )
        }

        response.data?.sepIRAContribution?.currentYear?.let {
            contributionDataMap.put(
                key = DepositContributionType.SEP_IRA,
                value = StepTwoContributionDataModel(
                    label = mResources.getString(R.string.rdc_sep_ira_contribution),
                    contributionType = it.retirementCode,
                    subCode = it.subCode,
                    contributionYear = it.year.toString()
                )
            )
        }

        // Both IRA entries use the same resource string and differ only by the year placed before
        // it with a space. So the year prefix alone is what distinguishes the two labels on
        // screen.
        response.data?.iraContribution?.currentYear?.let {
            contributionDataMap.put(
                key = DepositContributionType.IRA_CURRENT_YR,
                value = StepTwoContributionDataModel(
                    label = "${it.year} ${mResources.getString(R.string.rdc_regular_contribution)}",
                    contributionType = it.retirementCode,
                    subCode = it.subCode,
                    contributionYear = it.year.toString()
                )
            )
        }

        // Same shape as the current-year entry but stored under its own key, so both can coexist
        // in the map.
        response.data?.iraContribution?.previousYear?.let {
            contributionDataMap.put(
                key = DepositContributionType.IRA_PREVIOUS_YR,
                value = StepTwoContributionDataModel(
                    label = "${it.year} ${mResources.getString(R.string.rdc_regular_contribution)}",
                    contributionType = it.retirementCode,
                    subCode = it.subCode,
                    contributionYear = it.year.toString()
                )
            )
        }

        response.data?.rolloverContribution?.currentYear?.let {
            contributionDataMap.put(
                key = DepositContributionType.ROLLOVER,
                value = StepTwoContributionDataModel(
                    label = mResources.getString(R.string.rdc_rollover_contribution),
                    contributionType = it.retirementCode,
                    subCode = it.subCode,
                    contributionYear = it.year.toString()
                )
            )
        }

        // Each key is written at most once above, so no entry overwrites another.
        return contributionDataMap
    }

}
