/*
 * Callbacks told whether a security action was approved or cancelled.
 */
package com.fenvetro.tdmobile.android.compat

interface AuthenticationProcessListener {
    fun securityActionApproved()
    fun securityActionCanceled()
}
