/*
 * Defines the messages for the check review screen: each Action is a user tap or a fetch request,
 * and each Result is what the service sends back for it. The service implementation routes each
 * Action subtype to its own processor, which maps it to one of these Results.
 */
package com.fenratia.mobile.remotecheckdeposit.domain

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.data.RemoteCheckDepositViewCheckRequest
import com.fenratia.mobile.remotecheckdeposit.domain.model.RemoteCheckDepositViewCheckModel

interface RemoteCheckDepositViewCheckService : Service<RemoteCheckDepositViewCheckService.Action, RemoteCheckDepositViewCheckService.Result> {
    sealed class Action {
        data class TapRetakeButton(val imageCaptureType: ImageCaptureType) : Action()
        /**
         * Carries no data, because its processor works out whether a back image is still needed
         * from the cache.
         */
        object TapUseButton : Action()
        data class FetchViewCheck(val request: RemoteCheckDepositViewCheckRequest) : Action()
    }

    sealed class Result {
        data class RetakeButtonTapped(val imageCaptureType: ImageCaptureType) : Result()
        /**
         * True when no back image is cached yet, so the next step is to capture the back of the
         * check.
         */
        data class UseButtonTapped(val takeBackImage: Boolean) : Result()
        data class ViewCheckFetched(val reply: RemoteCheckDepositViewCheckModel) : Result()
        object Loading : Result()
    }
}
