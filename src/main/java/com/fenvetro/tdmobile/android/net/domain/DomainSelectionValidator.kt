/*
 * Contract for judging whether a domain URL, which may be null, is acceptable.
 */
package com.fenvetro.tdmobile.android.net.domain

interface DomainSelectionValidator {

    fun isValidDomain(domainUrl: String?): Boolean
}
