/*
 * Supplies DomainSelection with the green variant's fixed setting keys and its base domain-list
 * URL. It has the same shape as the blue variant and differs only in the key prefix and the
 * brandData field it reads.
 */
package com.fenvetro.tdmobile.android.net.domain

import com.fenvetro.tdmobile.android.app.TDApplication

class GreenDomainSelection(
    application: TDApplication,
    platforms: Platforms,
) : DomainSelection(application, platforms) {

    override fun getServerDomainKey(): String =
        "green.server.domain"
    override fun getDomainListUrlKey(): String =
        "green.domain.list.url"
    override fun getCustomDomainKey(): String =
        "green.domain.list.custom"
    override fun getBaseDomainUrl(): String =
        brandData.baseGreenDomainListUrl

    companion object
}
