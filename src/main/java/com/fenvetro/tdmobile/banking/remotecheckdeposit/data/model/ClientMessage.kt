/*
 * Holds one client message with its codes, title, description, severity level and supplemental
 * details.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model

data class ClientMessage(
        val appCode: String,
        val code: Int,
        val description: String,
        val msgTitle: String,
        val severityLevel: String,
        val supplementalDetails: SupplementalDetails,
        val typeCode: Int
)
