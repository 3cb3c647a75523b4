/*
 * Exposes the public risk-ID operations and routes each one to singleton managers obtained with
 * the application context. init starts dynamic collection at once, then on an IO coroutine
 * initializes runtime parameters, optionally disables interaction, registers the caller, saves
 * user details and initializes the events and configuration managers in that order. triggerAction
 * hands the action to the events manager through an adapter that turns an empty request ID into an
 * internal error. Both init and setUserID save through saveUserDetails, which sends an
 * identification event before replacing the stored user ID.
 */
package com.obridex.accountprotection.api

import android.content.Context
import com.obridex.accountprotection.ITransmitSecurityTriggerActionEventCallback
import com.obridex.accountprotection.collection.IdentificationEvent
import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.collection.datamanagement.models.TransmitSecurityTriggerActionResponseModel
import com.obridex.accountprotection.collection.dynamic.DynamicCollectionManager
import com.obridex.accountprotection.errors.TSAccountProtectionErrorFactory
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.ISessionTokenCallback
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransmitSecurityRiskIDController internal constructor(context: Context) {

    /**
     * Only the application context is kept, so an Activity passed in as context is not held by the
     * controller.
     */
    private val applicationContext: Context = context.applicationContext

    fun init(
        caller: String,
        baseUrl: String?,
        clientID: String,
        userId: String? = null,
        disableInteractionOnInit: Boolean
    ) {
        TSLog.d(
            applicationContext,
            TSModuleInfoRiskIDImp,
            "init controller user api"
        )

        // Listening starts synchronously, before the coroutine below, so it is active while the
        // rest of initialization is still running.
        DynamicCollectionManager.getInstance(applicationContext).startListening()
        // The steps inside run in order on an IO thread, so runtime parameters are initialized
        // before user details are saved and before the events and configuration managers
        // initialize.
        CoroutineScope(Dispatchers.IO).launch {
            TSRuntimeParamsManager.init(applicationContext)
            if(disableInteractionOnInit) {
                disableInteraction()
            }
            TSInitializeManager.addInitializer(initializer = caller)
            saveUserDetails(baseUrl, clientID, userId)
            TSEventsManager.getInstance(applicationContext).init()
            TSRiskIDConfigurationManager.getInstance(applicationContext).init()
        }
    }

    /***********************User APIs**********************/

    fun triggerAction(
        action: String,
        callback: ITransmitSecurityTriggerActionEventCallback?,
        options: ActionEventOptions?,
        transactionData: TransactionData?
    ) {
        TSLog.d(
            applicationContext,
            TSModuleInfoRiskIDImp,
            "Trigger action controller user api."
        )

        // The adapter is created even for a null callback; results are then simply dropped.
        val callbackAdapter =
            ActionEventCallbackAdapter(callback)
        TSEventsManager.getInstance(applicationContext).triggerActionEvent(
            action,
            options,
            callbackAdapter,
            transactionData
        )
    }

    class ActionEventCallbackAdapter(
        private val callback: ITransmitSecurityTriggerActionEventCallback?
    ) : TSEventsManager.ITSActionEventCallback {

        override fun onFailed(error: TransmitSecurityAccountProtectionError) {
            callback?.onFailed(error)
        }

        override fun onResponse(requestId: String?) {
            // A null or empty request ID is reported as an internal failure, so onResponse reaches
            // the caller only with a non-empty ID.
            if (requestId.isNullOrEmpty()) {
                callback?.onFailed(TSAccountProtectionErrorFactory.createInternalError())
            } else {
                callback?.onResponse(TransmitSecurityTriggerActionResponseModel(requestId))
            }
        }
    }

    fun setSessionToken(
        callback: ISessionTokenCallback
    ) {
        TSLog.d(
            applicationContext,
            TSModuleInfoRiskIDImp,
            "Session token controller"
        )
        TSRuntimeParamsManager.addSessionTokenCallback(applicationContext, callback)
    }

    fun setUserID(
        newUserID: String?
    ) {
        TSLog.d(
            applicationContext,
            TSModuleInfoRiskIDImp,
            "Set user id controller user api"
        )
        // Only the user ID is passed; baseUrl and clientId default to null, so the stored values
        // stay as they are.
        saveUserDetails(userId = newUserID)
    }

    fun disableInteraction() {
        DynamicCollectionManager.getInstance(applicationContext).disabledByUser()
        TSLog.d(
            applicationContext,
            TSModuleInfoRiskIDImp,
            "Disable Interaction Collector"
        )
    }

    fun enableSDKByUser(caller: String) {
        // The caller is registered before the configuration manager enables the SDK, matching the
        // order used in init.
        TSInitializeManager.addInitializer(initializer = caller)
        TSRiskIDConfigurationManager.getInstance(applicationContext).enableSDKByUser()
    }

    /***********************User APIs Ends**********************/

    /***********************Private Functions *****************/

    private fun saveUserDetails(
        baseUrl: String? = null,
        clientId: String? = null,
        userId: String? = null
    ) {
        TSLog.d(
            applicationContext, TSModuleInfoRiskIDImp,
            "save details for - baseUrl = $baseUrl ,  clientId= $clientId , userID = $userId"
        )

        // Null arguments leave the previously stored base URL and client ID untouched.
        baseUrl?.let { TSRuntimeParamsManager.baseUrl = it }
        clientId?.let { TSRuntimeParamsManager.clientID = it }

        // Built before the stored user ID is replaced below, so it carries both the incoming ID
        // and the stored one; calling setUserID("u2") after "u1" builds it with "u2" and "u1".
        val currentIdentifiedEvent = IdentificationEvent(
            userId,
            TSRuntimeParamsManager.userID,
            System.currentTimeMillis()
        )
        TSEventsManager.getInstance(applicationContext)
            .triggerData(currentIdentifiedEvent)

        // A null user ID is stored as an empty string, so the next identification event is built
        // with an empty string as its second value rather than the old ID.
        if (userId != null) {
            TSRuntimeParamsManager.userID = userId
        } else {
            // initialize with null user
            TSRuntimeParamsManager.userID = ""
        }
    }
}
