/*
 * Turns a Brightcove playlist into channel infos. getMediaChannels waits for external services
 * data, takes the Brightcove service entry and lets the playlist strategy pick a playlist id. It
 * then queries the Brightcove catalog using the service's login and password. The callback-based
 * catalog lookup is bridged into a coroutine, and a video is kept only if it has a usable HLS
 * source URL.
 */
package com.fenvetro.tdmobile.media.brightcove

import android.text.TextUtils
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.PlaylistListener
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.media.DeliveryType
import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Video
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesProvider
import com.fenvetro.tdmobile.media.MediaChannelInfo
import com.fenvetro.tdmobile.media.MediaChannelsSource
import com.fenvetro.tdmobile.media.PlaybackSource
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Brightcove channels source.
 */
internal class BrightcoveChannelsSource(val externalServicesProvider: ExternalServicesProvider,
                                        private val brightcovePlaylist: BrightcovePlaylist) : MediaChannelsSource {
    companion object {
        /**
         * Only sources in the HLS collection are considered when choosing a stream URL.
         */
        private val deliveryType: DeliveryType = DeliveryType.HLS
    }

    /**
     * Suspends until the catalog delivers the playlist or reports an error; the wait ends on
     * success, error (with null) or cancellation.
     */
    private suspend fun awaitPlaylist(catalog: Catalog, playlistId: String) =
            suspendCancellableCoroutine<Playlist?> { continuation ->
                catalog.findPlaylistByID(playlistId, object : PlaylistListener() {
                    // Each callback resumes the continuation once; an error resumes with null
                    // instead of throwing, so getMediaChannels falls back to an empty list.
                    override fun onPlaylist(playlist: Playlist) { continuation.resume(playlist) }
                    override fun onError(error: String) { continuation.resume(null) }
                })
            }

    private fun Video.getVideoStringProperty(name: String, default: String = ""): String =
            getStringProperty(name) ?: default

    /**
     * Picks the first HLS source whose URL starts with "https", matched case-sensitively, and
     * returns null when the video has no such source, which drops that video.
     */
    private fun Video.getHlsSourceUrl(): String? =
            sourceCollections?.get(deliveryType)?.sources?.find {!it.url.isNullOrEmpty() && it.url.startsWith("https")}?.url

    /**
     * Missing name, thumbnail or description properties become empty strings through the default
     * in getVideoStringProperty.
     */
    private fun Video.toChannelInfo(): MediaChannelInfo? =
            getHlsSourceUrl()?.let { url ->
                BrightcoveChannelInfo(url).also { channelInfo ->
                    channelInfo.apply {
                        channelName = getVideoStringProperty("name")
                        channelLogoUrl = getVideoStringProperty("thumbnail")
                        description = getVideoStringProperty("description")
                        playbackSource = PlaybackSource.INVEST_TOOLS
                        isBackgroundAllowed = false
                    }
                }
            }

    /**
     * mapNotNull removes videos that have no https HLS URL, and a playlist with no video list
     * yields an empty list.
     */
    private fun Playlist.toChannelInfos(): List<MediaChannelInfo> =
            videos?.mapNotNull { it!!.toChannelInfo() } ?: emptyList()

    override suspend fun getMediaChannels(): List<MediaChannelInfo> {
        val data = externalServicesProvider.awaitData()
        val brightcoveService = data.getService(ExternalServiceTypeEnum.BRIGHTCOVE)
        val playlistId =
                brightcovePlaylist(brightcoveService!!, externalServicesProvider.deviceKeyString)
        // TextUtils.isEmpty covers both a null id and an empty id, so the catalog is not queried
        // in either case.
        if (TextUtils.isEmpty(playlistId))
            return emptyList()
        val catalog = Catalog(EventEmitterImpl(), brightcoveService.login, brightcoveService.password)
        // A playlist that cannot be fetched gives no channels, as a missing playlist id does.
        return awaitPlaylist(catalog, playlistId!!)?.toChannelInfos() ?: emptyList()
    }
}
