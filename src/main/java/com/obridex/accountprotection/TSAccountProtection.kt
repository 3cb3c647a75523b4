package com.obridex.accountprotection

import android.content.Context

import androidx.annotation.Keep

import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.api.TransmitSecurityRiskIDController
import com.obridex.accountprotection.errors.TSAccountProtectionErrorFactory
import com.obridex.accountprotection.errors.exceptions.TSAccountProtectionInitializeException
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.ISessionTokenCallback
import com.ts.coresdk.TSLog

@Keep
object TSAccountProtection {
    private var transmitSecurityRiskIDController: TransmitSecurityRiskIDController? = null
    private var isInteractionCollectorDisabled = false
    private val lock = Any()
    private const val TAG = "RiskId"
    private const val DEPRECATED_MSG =
        "The init() method replaced by initialize() method"

    /**
     * Initialize RiskId
     * @param context App context
     * @param clientID Account protection client ID
     */
    @JvmStatic
    @Deprecated(
        message = DEPRECATED_MSG,
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith("TSAccountProtection.initialize(context, clientID)")
    )
    fun init (context: Context, clientID: String) {
        initialize(context, clientID)
    }

    /**
     * Initialize RiskId
     * @param context App context
     * @param clientID Account protection client ID
     */
    @JvmStatic
    fun initialize(context: Context, clientID: String) {
        initRiskID(context, null, clientID)
    }

    /**
     * Tigger action for action type
     * @param actionType The type of the action to trigger
     * @param callback The call back which listen to the response from the api
     */
    @JvmStatic
    fun triggerAction(
        actionType: String,
        callback: ITransmitSecurityTriggerActionEventCallback?
    ) {
        // Before initialization the controller is null and the callback, if given, gets an
        // initialize error instead of a response.
        transmitSecurityRiskIDController?.triggerAction(
            actionType,
            callback,
            null,
            null
        ) ?: run {
            callback?.onFailed(TSAccountProtectionErrorFactory.createInitializeError())
        }
    }

    /**
     * Initialize RiskId
     * @param context App context
     * @param baseUrl Account protection base Url
     * @param clientID Account protection client ID
     */
    @JvmStatic
    @Deprecated(
        message = DEPRECATED_MSG,
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith("TSAccountProtection.initialize(context, baseUrl,clientID)")
    )
    fun init (context: Context, baseUrl: String, clientID: String) {
        initialize(context, baseUrl, clientID)
    }

    /**
     * Initialize RiskId
     * @param context App context
     * @param baseUrl Account protection base Url
     * @param clientID Account protection client ID
     */
    @JvmStatic
    fun initialize(context: Context, baseUrl: String, clientID: String) {
        initRiskID(context, baseUrl, clientID)
    }

    /**
     * Initialize RiskId
     * @param context App context
     * @param baseUrl Account protection base Url
     * @param clientID Account protection client ID
     * @param userID The unique user id
     */
    @JvmStatic
    @Deprecated(
        message = DEPRECATED_MSG,
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith("TSAccountProtection.initialize(context, baseUrl, clientID, userID)")
    )
    fun init (context: Context, baseUrl: String, clientID: String, userID: String? = null) {
        initialize(context, baseUrl, clientID, userID)
    }

    /**
     * Initialize RiskId
     * @param context App context
     * @param baseUrl Account protection base Url
     * @param clientID Account protection client ID
     * @param userID The unique user id
     */
    @JvmStatic
    fun initialize(context: Context, baseUrl: String, clientID: String, userID: String? = null) {
        initRiskID(context, baseUrl, clientID, userID)
    }

    /**
     * Tigger action for action type
     * @param actionType The type of the action to trigger
     * @param options Options and arguments
     * @param transactionData transaction data
     * @param callback The call back which listen to the response from the api
     */
    @JvmStatic
    fun triggerAction(
        actionType: String,
        options: ActionEventOptions?,
        transactionData: TransactionData?,
        callback: ITransmitSecurityTriggerActionEventCallback?
    ) {
        transmitSecurityRiskIDController?.triggerAction(
            actionType,
            callback,
            options,
            transactionData
        ) ?: run {
            // Same fallback as the two-argument overload when initialize has not run.
            callback?.onFailed(TSAccountProtectionErrorFactory.createInitializeError())
        }
    }

    /**
     * Clear the user
     */
    @JvmStatic
    fun clearUser() {
        // Does nothing before initialization; the null user id clears the current user.
        transmitSecurityRiskIDController?.setUserID(null)
    }

    /**
     * Diable the interaction collector
     */
    @JvmStatic
    fun disableInteractionCollector() {
        // Only sets a flag for a later first initialize; has no effect on an existing controller.
        isInteractionCollectorDisabled = true
    }

    /**
     * Allow client to fetch session toket for risk ID
     * @param callback Session token callback
     */
    @JvmStatic
    fun getSessionToken(callback: ISessionTokenCallback) {
        // Silently ignored before initialization, so the callback is then never invoked.
        transmitSecurityRiskIDController?.setSessionToken(callback)
    }

    private fun initRiskID(context: Context, baseUrl: String?, clientID: String, userID: String? = null) {
        // The lock makes the null check and the creation one step, so concurrent initialize calls
        // create exactly one controller.
        synchronized(lock) {

            // Frame 4 is taken as the external caller of initialize; if it is still this object,
            // as through a deprecated init overload, frame 5 is used instead.
            val stackTrace = Thread.currentThread().stackTrace[4]
            var className = stackTrace.className
            if (TSAccountProtection::class.java.canonicalName == className) {
                className = Thread.currentThread().stackTrace[5].className
            }

            // A second initialize never rebuilds the controller or applies new baseUrl, clientID
            // or userID; it only re-enables the SDK for the calling class.
            if (transmitSecurityRiskIDController != null) {
                transmitSecurityRiskIDController?.enableSDKByUser(className)
                return
            }

            transmitSecurityRiskIDController = TransmitSecurityRiskIDController(context)
            transmitSecurityRiskIDController?.init(
                className,
                baseUrl,
                clientID,
                userID,
                isInteractionCollectorDisabled
            )
            TSLog.d(
                context,
                TSModuleInfoRiskIDImp,
                "Account Protection SDK 2.1.12.1 was successfully initialized"
            )
        }
    }

    @Throws(TSAccountProtectionInitializeException::class)
    @JvmStatic
    fun initializeSDK(context: Context) {
        val errorFields =  mutableListOf<String>()
        var clientId: String? = null
        var baseUrl: String? = null

        // A missing resource gives identifier 0 and getString throws; the exception is swallowed
        // so the field is reported below instead.
        try {
            clientId = context
                .getString(
                    context
                        .resources
                        .getIdentifier(
                            "transmit_security_client_id",
                            "string",
                            context.packageName
                        )
                )
        } catch (e: Throwable) {
        }

        // An empty string resource counts as missing, the same as an absent one.
        if (clientId.isNullOrEmpty()) {
            errorFields.add("transmit_security_client_id")
        }

        try {
            baseUrl = context
                .getString(
                    context
                        .resources
                        .getIdentifier(
                            "transmit_security_base_url",
                            "string",
                            context.packageName
                        )
                )
        } catch (e: Throwable) {
        }

        if (baseUrl.isNullOrEmpty()) {
            errorFields.add("transmit_security_base_url")
        }

        // All missing fields are collected first so one exception names both when both are absent.
        if (errorFields.isNotEmpty()) {
            throw TSAccountProtectionInitializeException(errorFields)
        }

        // The non-null assertion holds because an empty or null clientId has already thrown above.
        initRiskID(context, baseUrl, clientId!!)
    }

    /**
     * Allow or prevent the sdk from logging activities
     * @param loggingEnabled If true sdk will logs activities. False sdk will not logs activities
     */
    @JvmStatic
    fun setLoggingEnabled(loggingEnabled: Boolean) {
        TSLog.setLoggingEnabled(loggingEnabled)
    }

    /**
     * Set the user
     * @param userID The user identifier
     */
    @JvmStatic
    fun setUserID(userID: String) {
        // Ignored when the SDK has not been initialized.
        transmitSecurityRiskIDController?.setUserID(userID)
    }
}
