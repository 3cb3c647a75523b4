/*
 * Supplies DomainSelection with the blue variant's fixed setting keys and its base domain-list
 * URL.
 */
package com.fenvetro.tdmobile.android.net.domain

import com.fenvetro.tdmobile.android.app.TDApplication

class BlueDomainSelection(application: TDApplication, platforms: Platforms) :
    DomainSelection(application, platforms) {

    override fun getServerDomainKey(): String =
        "blue.server.domain"
    override fun getDomainListUrlKey(): String =
        "blue.domain.list.url"
    override fun getCustomDomainKey(): String =
        "blue.domain.list.custom"
    /**
     * Read from brandData each time this method is called.
     */
    override fun getBaseDomainUrl(): String =
        brandData.baseBlueDomainListUrl

    companion object
}
