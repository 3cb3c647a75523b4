/*
 * Supplies CNBC TV channels: once the dynamic properties are current and CNBC is allowed, it loads
 * the external services and builds a Retrofit API from the CNBC_TV service's base URL. It then
 * fetches the US, Europe and Asia channels in parallel and drops null results. If CNBC is
 * disallowed or the service is absent, it returns an empty list.
 */
package com.fenvetro.tdmobile.media.cnbc

import com.fenvetro.tdmobile.android.app.auth.ExternalServicesProvider
import com.fenvetro.tdmobile.android.model.awaitUpToDate
import com.fenvetro.tdmobile.media.MediaChannelInfo
import com.fenvetro.tdmobile.media.MediaChannelsSource
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal class CnbcChannelsSource(
    private val externalServicesProvider: ExternalServicesProvider
) : MediaChannelsSource {

    override val refreshPeriod: Long
        get() = CNBC_REFRESH_PERIOD

    override suspend fun getMediaChannels(): List<MediaChannelInfo> {
        val dynamicPropertiesModel = DynamicPropertiesModel.getInstance()
        dynamicPropertiesModel.awaitUpToDate()
        if (!dynamicPropertiesModel.isCnbcAllowed) {
            return emptyList()
        }

        // force = true is passed on every call, so each refresh requests a forced load instead of
        // accepting whatever the provider already holds.
        val externalServices = externalServicesProvider.awaitData(force = true)
        val cnbcService = externalServices.getService(ExternalServiceTypeEnum.CNBC_TV)
            ?: return emptyList()

        // A fresh OkHttp client and Retrofit API are built on every call, bound to whatever base
        // URL the service currently reports.
        val cnbcChannelApi = createApi(baseUrl = cnbcService.baseUrl)
        val cnbcChannelRepository = CnbcChannelRepository(api = cnbcChannelApi, cnbcService = cnbcService)
        return getCnbcChannels(channelsRepository = cnbcChannelRepository)
    }

    private suspend fun getCnbcChannels(channelsRepository: CnbcChannelRepository):
            List<MediaChannelInfo> = withContext(Dispatchers.IO) {
        // The three fetches run concurrently on the IO dispatcher; awaitAll fails if any one
        // throws, while channels that return null are simply filtered out.
        listOf(
            async { channelsRepository.fetchCnbcChannel(CnbcChannelType.CNBC_US) },
            async { channelsRepository.fetchCnbcChannel(CnbcChannelType.CNBC_EUROPE) },
            async { channelsRepository.fetchCnbcChannel(CnbcChannelType.CNBC_ASIA) }
        ).awaitAll().filterNotNull()
    }

    private fun createApi(baseUrl: String): CnbcChannelApi {
        val httpClient = OkHttpClient.Builder()
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .build()
            .create(CnbcChannelApi::class.java)
    }

    companion object {
        /**
         * Milliseconds: 6 * 60 * 1000 = 360000, which is six minutes.
         */
        const val CNBC_REFRESH_PERIOD = 6 * 60 * 1000L
    }
}
