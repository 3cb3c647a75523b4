/*
 * Two possible starting points for the remote check deposit flow.
 */
package com.fenratia.mobile.remotecheckdeposit.domain

enum class RDCStartDestination {
    ENROLLMENT,
    DEPOSIT_VIEWPAGER,
}
