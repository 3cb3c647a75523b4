/*
 * Accepts a URL only when its scheme is https and its host is a listed domain or one of its
 * subdomains; any exception, including no match, yields false.
 */
package com.fenvetro.tdmobile.net.domain

import android.net.Uri

import com.fenvetro.tdmobile.android.net.domain.DomainSelectionValidator

class DomainSelectionValidatorImpl : DomainSelectionValidator {

    override fun isValidDomain(domainUrl: String?): Boolean {
        return try {
            val uri = Uri.parse(domainUrl)
            val host = uri.host
            // Host must be an allowed domain itself or one of its subdomains
            val domain = allowedDomains.first { host != null && (host == it || host.endsWith(".$it")) }
            // Reached only on a match, e.g. host api.broker.example; a host like other.example
            // makes first throw, so the catch returns false.
            domain.isNotBlank() && uri.scheme == "https"
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        private val allowedDomains = listOf(
            "platform.example",
            "internal-one.example",
            "internal-two.example",
            "broker.example",
            "broker-labs.example",
            "staging.example"
        )
    }
}
