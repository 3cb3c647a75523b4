/*
 * Holds shared authentication helpers. These turn a ServiceError into a readable message and
 * choose the keychain keys for the login id and the transmit id. The isTOSGuestPass flag switches
 * the keychain getters between normal and guest-pass keys, so set it before those getters or
 * getMaskedUsername are used. The object also keeps one footer adapter reference until it is
 * cleared, applies system-bar insets as view margins, and reads the stored masked login id by
 * blocking the calling thread.
 */
package com.fenratia.mobile.auth.util

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.fenratia.mobile.auth.AuthenticationComponent
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.KeychainEntryValue
import com.fenratia.mobile.commoninterface.data.KeychainItemKey
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import java.util.UUID

object AuthUtils {
    /**
     * The getter runs on every read and takes the low 32 bits of a new random UUID's least
     * significant half, so each read gives a different value, which may be negative.
     */
    val uuidSignificantBit: Int get() {
        return UUID.randomUUID().leastSignificantBits.toInt()
    }

    fun getUUIDString(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * A null serviceError matches no branch and reaches else, so the method returns
     * "Unknown_Error".
     */
    fun extractServiceErrorMessage(serviceError: ServiceError?): String {
        var error: String? = null
        try {
            error = when (serviceError) {
                is ServiceError.Data -> {
                    "Data Error: ${serviceError::class.java.simpleName} - ${serviceError.error.message}"
                }

                is ServiceError.Decoding -> {
                    "Decoding Error: ${serviceError::class.java.simpleName} - ${serviceError.error.message}"
                }

                is ServiceError.Execution -> "Not used, you should never see anything related to this"

                is ServiceError.Framework -> {
                    "Framework Error: ${serviceError::class.java.simpleName} - ${serviceError.error.message}"
                }

                is ServiceError.MissingRequiredKeys -> "Missing Required JSON Keys: ${serviceError.error.message}"
                is ServiceError.Network -> {
                    "Network Error Status= ${serviceError.httpCode} Body: ${serviceError.httpErrorBody}: ${
                        serviceError.error.message
                    }"
                }

                // Offline carries no payload, so it is matched by equality rather than by type.
                ServiceError.Offline -> "Device is offline"
                is ServiceError.Unknown ->
                    "Unknown Error: ${serviceError::class.java.simpleName} - ${serviceError.error.message}"

                else -> null
            }
        } catch (ex: Exception) {
            // If building the message throws, error stays null and the fallback text is returned.
            ex.printStackTrace()
        }
        return error ?: "Unknown_Error"
    }
    /**
     * This is process-wide mutable state, read on every access of loginKeyChainKey and
     * transmitKeyChainKey.
     */
    var isTOSGuestPass: Boolean = false
    val authLoginIdKey: KeychainItemKey = object : KeychainItemKey {
        override val stringIdentifier: String = "loginId"
    }
    private val authTransmitIdKey: KeychainItemKey = object : KeychainItemKey {
        override val stringIdentifier: String = "uuid"
    }
    val authGPLoginIdKey: KeychainItemKey = object : KeychainItemKey {
        override val stringIdentifier: String = "auth.gp_loginId"
    }
    private val authGPTransmitIdKey: KeychainItemKey = object : KeychainItemKey {
        override val stringIdentifier: String = "auth.gp_uuid"
    }

    /**
     * The key is resolved on each read, so changing isTOSGuestPass redirects later keychain reads
     * and writes to the other entry.
     */
    val loginKeyChainKey: KeychainItemKey get() = if (isTOSGuestPass) authGPLoginIdKey else authLoginIdKey
    val transmitKeyChainKey: KeychainItemKey get() = if (isTOSGuestPass) authGPTransmitIdKey else authTransmitIdKey

    val deviceTagKey: KeychainItemKey = object : KeychainItemKey {
        override val stringIdentifier: String = "DeviceTags"
    }

    /**
     * The reference can only be replaced through saveFooterSection or dropped through
     * clearModifiedFooter, and it lives as long as this object.
     */
    var modifiedFooter: SectionedRecyclerViewAdapter? = null
        private set

    fun saveFooterSection(modifiedFooter: SectionedRecyclerViewAdapter) {
        this.modifiedFooter = modifiedFooter
    }

    fun clearModifiedFooter() {
        this.modifiedFooter = null
    }

    private const val VANILLA_ICE_CREAM = 35

    /**
     * The listener is installed only when both the target SDK and the running SDK are 35 or
     * higher; otherwise the view is left untouched.
     */
    fun setWindowInsets(targetSdkVersion: Int, view: View) {
        // Android 15/API-35 is "VANILLA_ICE_CREAM"
        if (targetSdkVersion >= VANILLA_ICE_CREAM && Build.VERSION.SDK_INT >= VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // Apply the system bar insets as margins
                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = systemBars.left
                layoutParams.topMargin = systemBars.top
                layoutParams.rightMargin = systemBars.right
                layoutParams.bottomMargin = systemBars.bottom
                // Assigning the params back is what makes the new margins take effect in layout.
                v.layoutParams = layoutParams

                // The insets are handled here and not propagated further.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * blockingFirst blocks the caller until the keychain emits. On any error, an info event is
     * published and an empty string is returned instead of propagating the failure.
     */
    fun getMaskedUsername(component: AuthenticationComponent): String? {

        return component.keychain().item(loginKeyChainKey, KeychainEntryValue.KeychainEntryString(loginKeyChainKey, "")).toObservable().map {
            it.entryValue
        }
            .onErrorReturn { error ->
                component.events().info.onNext("Did not find a stored masked login id $error")
                return@onErrorReturn ""
            }
            .blockingFirst()
    }
}
