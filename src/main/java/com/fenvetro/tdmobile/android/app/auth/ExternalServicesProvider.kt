/*
 * Fetches external service settings through a LiveDataProvider bound to the ExternalServicesLO
 * singleton, and derives a device key from locale and screen size. awaitData hands the base class
 * a request builder that asks the live object for a new request and adds a fixed list of nine
 * service types. The force flag is passed straight to the base awaitData.
 */
package com.fenvetro.tdmobile.android.app.auth

import com.fenvetro.mobtr.api.ChangeRequest
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveDataProvider
import com.fenvetro.tdmobile.android.model.awaitData
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.utils.L10nUtils
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum
import com.fenvetro.tosmobile.api.externalservices.ExternalServicesResponseTO
import com.fenvetro.tosmobile.model.ExternalServicesLO

class ExternalServicesProvider(application: TDApplication) :
    LiveDataProvider<ExternalServicesLO>(ExternalServicesLO.getInstance(), application) {

    suspend fun awaitData(force: Boolean = false): ExternalServicesResponseTO =
        awaitData(ExternalServicesRequestBuilder(), force)

    /**
     * This is recomputed on each read, so a locale or configuration change shows up on the next
     * access. The four tablet and Chinese-locale combinations map to four keys; for example, a
     * phone with a Chinese locale gives CHINESE_ANDROID.
     */
    val deviceKeyString: String
        get() {
            val isChinese = L10nUtils.isChineseLocale(application.configuration.languagePreference, application)
            val isTablet = UiUtils.isTablet(application)

            if (!isTablet && isChinese)
                return "CHINESE_ANDROID"

            if (isTablet && !isChinese)
                return "ANDROID_TABLET"

            return if (isTablet && isChinese) "CHINESE_ANDROID_TABLET" else "ANDROID"
        }

    class ExternalServicesRequestBuilder : LiveDataProvider.ChangeRequestBuilder<ExternalServicesLO> {
        /**
         * Every type listed here is added to each request this builder makes.
         */
        private val serviceTypes = arrayOf(
            ExternalServiceTypeEnum.TREFIS,
            ExternalServiceTypeEnum.CNBC_TV,
            ExternalServiceTypeEnum.THINKORSWIM_TV,
            ExternalServiceTypeEnum.AMTD_NETWORK,
            ExternalServiceTypeEnum.BANKING,
            ExternalServiceTypeEnum.RELEASE_NOTES,
            ExternalServiceTypeEnum.FEEDBACK,
            ExternalServiceTypeEnum.MARKET_HOURS,
            ExternalServiceTypeEnum.BRIGHTCOVE
        )

        override fun buildRequest(liveObject: ExternalServicesLO): ChangeRequest {
            return liveObject.newExternalServicesRequest().apply {
                // The qualified this reaches the builder's field, because inside apply the
                // receiver is the request.
                for (este in this@ExternalServicesRequestBuilder.serviceTypes) addServiceType(este)
            }
        }
    }
}
