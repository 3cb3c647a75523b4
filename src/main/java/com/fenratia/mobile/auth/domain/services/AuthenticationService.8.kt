package com.fenratia.mobile.auth.domain.services

import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel
import com.fenratia.mobile.commoninterface.domain.Service

// Result holds the outcome types returned by the service, including the CLWE result
// subtypes nested under ClweResult.
interface AuthenticationService :
    Service<AuthenticationService.Action, AuthenticationService.Result> {

    sealed class Result {

        /**
         * bindError is nullable but defaults to false, so callers must treat null separately from
         * false.
         */
        data class BoundDeviceNotFound(
            val username: String,
            val uuid: String,
            val bindError: Boolean? = false
        ) : Result()

        object ChangeUser : Result()

        /**
         * shouldRemember defaults to false, so a ClearErrorState built without arguments doesn't
         * keep the remember-me choice.
         */
        data class ClearErrorState(
            val shouldRemember: Boolean = false
        ) : Result()

        object ClearRememberMe : Result()

        // The CLWE subtypes are nested here but extend Result directly.
        sealed class ClweResult : Result() {
            data class ClweAuthenticated(
                val authCode: String,
                val redirectUri: String,
            ) : Result()
            data class ClweCreateCredentialFormStarted(
                val shouldPrefill : Boolean
            ) : Result()
            data class ClweCreatedLoginInfoFormStarted(
                val loginId : String
            ) : Result()
            data class ClweDualExperience(
                val isPostConversion : Boolean
            ) : Result()
            /**
             * errorTextResource holds an Android string resource id, not display text.
             */
            data class ClweLocalError(val errorTextResource : Int,
                                      val isSecurityQuestionError : Boolean): Result()
            object ClwePersonalInformationFormStarted : Result()
            /**
             * Each has*Error flag marks one input field, independent of the single
             * errorTextResource message.
             */
            data class ClwePersonalInformationLocalError(
                val errorTextResource : Int,
                val hasAccountNumberError: Boolean,
                val hasPhoneNumberError: Boolean,
                val hasSsnError: Boolean,
                val hasDobError: Boolean
            ) : Result()
            object ClwePreferenceFormStarted : Result()
            object ClwePrefillFormStarted : Result()
            data class ClweSelectOtpFormStarted(
                val selectOtpPayload: IncomingClweSelectOTPModel
            ) : Result()
            object ClweTrustFormStarted : Result()
        }
    }

}
