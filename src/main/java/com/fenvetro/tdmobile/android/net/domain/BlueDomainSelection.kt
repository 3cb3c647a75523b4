package com.fenvetro.tdmobile.android.net.domain

import com.fenvetro.tdmobile.android.app.TDApplication

/**
 * Domain selection for the blue servers, supplying its own preference keys and base domain list
 * URL.
 */
class BlueDomainSelection(application: TDApplication, platforms: Platforms) :
    DomainSelection(application, platforms) {

    override val serverDomainKey: String
        get() = "blue.server.domain"
    override val domainListUrlKey: String
        get() = "blue.domain.list.url"
    override val customDomainKey: String
        get() = "blue.domain.list.custom"
    override val baseDomainUrl: String
        get() = brandData.baseBlueDomainListUrl

    companion object
}
