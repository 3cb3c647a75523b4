package com.fenvetro.tdmobile.android.net.domain

import com.fenvetro.tdmobile.android.app.TDApplication

/**
 * Domain selection for the green servers, supplying its own preference keys and base domain list
 * URL.
 */
class GreenDomainSelection(
    application: TDApplication,
    platforms: Platforms,
) : DomainSelection(application, platforms) {

    override val serverDomainKey: String
        get() = "green.server.domain"
    override val domainListUrlKey: String
        get() = "green.domain.list.url"
    override val customDomainKey: String
        get() = "green.domain.list.custom"
    override val baseDomainUrl: String
        get() = brandData.baseGreenDomainListUrl

    companion object
}
