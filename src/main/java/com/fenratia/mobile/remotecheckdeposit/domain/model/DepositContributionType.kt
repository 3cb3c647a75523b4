/*
 * Enumerates deposit contribution kinds; the step-two map builder keys entries by six of them.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

enum class DepositContributionType {
    I401K_EMPLOYEE,
    I401K_EMPLOYER,
    IRA_CURRENT_YR,
    IRA_PREVIOUS_YR,
    SEP_IRA,
    ROLLOVER,
    BROKERAGE,
    QRP,
    NONE_YET
}
