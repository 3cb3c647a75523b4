/*
 * Uses the systemSymbol of the first element of the service's PLAY_LIST list as the playlist id.
 * An absent or empty list, or a first element that is not a SymbolTO, gives null.
 */
package com.fenvetro.tdmobile.media.brightcove

import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.tosmobile.api.SymbolTO
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO

internal class TraderEducationPlaylist : BrightcovePlaylist {
    override fun getPlaylistId(externalService: ExternalServiceTO, deviceKeyString: String): String? =
            (externalService.properties["PLAY_LIST"] as ListTO<*>?)?.firstOrNull()?.let {
                (it as? SymbolTO)?.systemSymbol
            }
}
