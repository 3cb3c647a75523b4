/*
 * Groups the callback holders that callers pass in to hear the outcomes of repository,
 * authentication, verification, ClwePlus, approval and transition-timing steps. Because the class
 * is sealed, every subtype is declared here, so a when over ModuleListeners can be exhaustive.
 */
package com.fenratia.mobile.auth

import com.fenratia.mobile.auth.data.NetworkFailureReasonCode
import com.fenratia.mobile.auth.data.types.AuthVerifyReasonCode
import com.fenratia.mobile.auth.data.types.ClweReasonCode
import org.json.JSONObject

sealed class ModuleListeners {
    class RepositoryListeners(val callback: (NetworkFailureReasonCode) -> Unit = {}) : ModuleListeners()

    /** Register the completion of a step in the authentication process. */
    class AuthListeners(
        val onComplete: (String, String, String, String, String, Int, String, JSONObject) -> Unit,
        val onFailure: () -> Unit,
    ) : ModuleListeners()

    /**
     * Unlike AuthListeners, both callbacks default to no-ops, so a caller may supply only one of
     * them.
     */
    class AuthVerifyListeners(
        val onComplete: (fcntString: String, requiresDeviceId: Boolean) -> Unit = { _, _ -> },
        val onFailure: (AuthVerifyReasonCode) -> Unit = {},
    ) : ModuleListeners()

    /**
     * onFailure passes the reason code together with the requiresCireActivation flag.
     */
    class ClwePlusListeners(
        val onComplete: (transmitTokenId: String, transmitTokenValue: String) -> Unit = { _, _ -> },
        val onFailure: (reasonCode: ClweReasonCode, requiresCireActivation: Boolean) -> Unit = { _, _ -> },
    ) : ModuleListeners()

    class ApprovalListeners(
        val onComplete: () -> Unit = {}
    ) : ModuleListeners()

    /** Listens for collection of transition time analytics */
    class TransitionTimeListeners(
        val onComplete: (time: Long) -> Unit = {}
    ) : ModuleListeners()
}
