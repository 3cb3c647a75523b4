/*
 * Supplies the TraderTv player's channel list from the external-service data: it reads the
 * AMTD_NETWORK URL and returns either no channels or a single channel at that URL with fixed name
 * and logo resources.
 */
package com.fenvetro.tdmobile.media.tradertv

import android.text.TextUtils
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesProvider
import com.fenvetro.tdmobile.android.app.auth.getUrl
import com.fenvetro.tdmobile.media.MediaChannelInfo
import com.fenvetro.tdmobile.media.MediaChannelsSource
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum

/**
 * A media channels source for a TraderTv player
 *
 */
class TraderTvChannelsSource(private val externalServicesProvider: ExternalServicesProvider) : MediaChannelsSource {

    override suspend fun getMediaChannels(): List<MediaChannelInfo> {
        val externalServices = externalServicesProvider.awaitData()
        val amtdNetwork = externalServices.getUrl(ExternalServiceTypeEnum.AMTD_NETWORK)
        // TextUtils.isEmpty is true for null or empty, so a missing URL gives an empty list and
        // the !! below cannot fail.
        return if (TextUtils.isEmpty(amtdNetwork)) {
            emptyList()
        } else listOf(
            TraderTvChannelInfo(amtdNetwork!!).apply {
                nameResId = R.string.media_schwab_tv
                logoResId = R.drawable.ic_media_schwab
            }
        )
    }
}
