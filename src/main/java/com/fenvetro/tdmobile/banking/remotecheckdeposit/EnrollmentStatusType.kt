/*
 * Lists the enrollment states; each state's type string is the same as its constant name.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit

enum class EnrollmentStatusType(val type: String) {
    NOT_ENROLLED("NOT_ENROLLED"),
    PENDING("PENDING"),
    ENROLLED("ENROLLED"),
    SUBMITTED("SUBMITTED");
}
