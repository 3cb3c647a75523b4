/*
 * Picks a Brightcove playlist id from a service entry and a device key; invoke lets an instance be
 * called like a function.
 */
package com.fenvetro.tdmobile.media.brightcove

import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO

internal interface BrightcovePlaylist {
    fun getPlaylistId(externalService: ExternalServiceTO, deviceKeyString: String): String?

    operator fun invoke(externalService: ExternalServiceTO, deviceKeyString: String) =
            getPlaylistId(externalService, deviceKeyString)
}
