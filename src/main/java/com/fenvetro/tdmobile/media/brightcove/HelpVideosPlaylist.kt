/*
 * Looks up the BRIGHTCOVE_PLAY_LIST map on the service, takes the entry keyed by the device key
 * string and uses its name as the playlist id; a missing map or entry gives null.
 */
package com.fenvetro.tdmobile.media.brightcove

import com.fenvetro.mobtr.api.struct.MapTO
import com.fenvetro.tosmobile.api.NamedTransferObject
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO

internal class HelpVideosPlaylist : BrightcovePlaylist {
    override fun getPlaylistId(externalService: ExternalServiceTO, deviceKeyString: String): String? =
            externalService.getProperty<MapTO<*, *>>("BRIGHTCOVE_PLAY_LIST")
                    ?.getProperty<NamedTransferObject>(deviceKeyString)?.name
}
