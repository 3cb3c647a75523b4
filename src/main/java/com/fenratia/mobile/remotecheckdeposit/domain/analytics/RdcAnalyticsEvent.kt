/*
 * Defines the check deposit analytics events as one sealed hierarchy, split into page views and
 * user actions. Each page view implements UserState by delegating to an AdobeState, and each
 * action implements UserAction by delegating to an AdobeAction. All of them use the "Check
 * Deposit" channel. Because the interfaces are sealed, a when over an event can cover every case
 * without an else branch.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.analytics

import com.fenratia.mobile.analytics.kits.adobe.AdobeAction
import com.fenratia.mobile.analytics.kits.adobe.AdobeState
import com.fenratia.mobile.commoninterface.UserAction
import com.fenratia.mobile.commoninterface.UserState
import com.fenratia.mobile.imageCapture.data.ImageCaptureType

sealed interface RdcAnalyticsEvent {
    sealed interface PageView : RdcAnalyticsEvent {
        object Maintenance : PageView, UserState by AdobeState(
            state = "App|check deposit|maintenance",
            channel = "Check Deposit"
        )

        object NotEligible : PageView, UserState by AdobeState(
            state = "App|check deposit|no access",
            channel = "Check Deposit"
        )

        object EmailRequired : PageView, UserState by AdobeState(
            state = "App|check deposit|no email address",
            channel = "Check Deposit"
        )

        object Mail : PageView, UserState by AdobeState(
            state = "App|check deposit|mail",
            channel = "Check Deposit"
        )

        object DepositEntry : PageView, UserState by AdobeState(
            state = "App|check deposit|deposit new",
            channel = "Check Deposit"
        )

        /**
         * ImageCapture is the only event that carries data. As a data class, two instances with
         * the same capture type compare equal. Its state string is picked from that type: BACK,
         * for example, reports "App|check deposit|image capture back".
         */
        data class ImageCapture(val imageCaptureType: ImageCaptureType) : PageView, UserState by AdobeState(
            state = when (imageCaptureType) {
                ImageCaptureType.FRONT -> "App|check deposit|image capture front"
                ImageCaptureType.BACK -> "App|check deposit|image capture back"
            },
            channel = "Check Deposit"
        )

        object DepositReview : PageView, UserState by AdobeState(
            state = "App|check deposit|deposit review",
            channel = "Check Deposit"
        )

        object DepositConfirmation : PageView, UserState by AdobeState(
            state = "App|check deposit|deposit confirmation",
            channel = "Check Deposit"
        )

        object DepositStatus : PageView, UserState by AdobeState(
            state = "App|check deposit|deposit status",
            channel = "Check Deposit"
        )

        object DepositDetails : PageView, UserState by AdobeState(
            state = "App|check deposit|deposit details",
            channel = "Check Deposit"
        )
    }

    /**
     * Actions delegate to AdobeAction, so they are reported as user actions rather than page
     * states.
     */
    sealed interface Action : RdcAnalyticsEvent {
        object DepositStart : Action, UserAction by AdobeAction(
            action = "App|check deposit|deposit start",
            channel = "Check Deposit"
        )

        object DepositSubmit : Action, UserAction by AdobeAction(
            action = "App|check deposit|deposit submit",
            channel = "Check Deposit"
        )
    }

    /**
     * The empty companion lets extension functions or properties be declared on
     * RdcAnalyticsEvent.Companion.
     */
    companion object;
}
