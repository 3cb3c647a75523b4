package com.fenratia.mobile.auth.data.types

import com.fenratia.mobile.auth.R

import java.util.HashMap

/**
 * List of error codes we use in order to display different messages in the UI
 * id corresponds to the response reason code
 * errorResId indicates the resource file id that is related to the reason code
 */
enum class FormErrorKeys(val id:Int, val errorResId:Int) {
    SQA_INVALID_ANSWER(8013, R.string.sws_sqa_invalid_answer_error_banner),
    FCYL_ERROR_ALREADY_IN_USE(40890, R.string.sws_fcyl_error_already_in_use),
    FCYL_ERROR_LOGIN_NOT_ALLOWED(40891, R.string.sws_fcyl_error_login_not_allowed),
    FCYL_ERROR_LOGIN_COULD_NOT_BE_CHANGED(50892, R.string.sws_fcyl_error_login_could_not_be_changed),
    FCYL_ERROR_SERVICE_UNAVAILABLE(50893, R.string.sws_fcyl_error_service_unavailable),
    SYMANTEC_ERROR(20099, R.string.sws_symantec_invalid_credentials_error),
    FCYP_INVALID_PASSWORD(130, R.string.sws_fcyp_invalid_password_error),
    CLWE_PERSONAL_INFORMATION_ENTER_INFORMATION(404, R.string.sws_clwe_personal_information_error_policy),
    CLWE_CREATE_LOGIN_IN_USE(40911, R.string.sws_clwe_create_credential_error_login_in_use),
    CLWE_CREATE_LOGIN_NOT_ACCEPTED(40011, R.string.sws_clwe_create_credential_error_login_not_accepted),
    CLWE_CREATE_PASSWORD_NOT_ACCEPTED(40012, R.string.sws_clwe_create_credential_error_password_not_accepted),
    /**
     * Reuses the password-not-accepted message, so both codes show the same banner.
     */
    CLWE_CREATE_COMPROMISED_PASSWORD_NOT_ACCEPTED(400120012, R.string.sws_clwe_create_credential_error_password_not_accepted),
    /**
     * Fallback for any unmapped code; its id of -1 is also reachable through fromInt.
     */
    ERROR_UNKNOWN(-1, R.string.sws_feature_unavailable_message);

    companion object {
        /**
         * Built once on first access; if two entries shared an id, the later one would silently
         * win.
         */
        private val map = HashMap<Int,FormErrorKeys>()
        init {
            for(keys in FormErrorKeys.values()){
                map[keys.id] = keys
            }
        }
        /**
         * Never returns null: unknown codes such as 0 map to ERROR_UNKNOWN, showing the
         * feature-unavailable message.
         */
        fun fromInt(value: Int):FormErrorKeys {
            return map[value] ?: ERROR_UNKNOWN
        }
    }
}
