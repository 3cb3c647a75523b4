package com.fenvetro.tdmobile.android.net

import com.fenvetro.mobtr.api.ChangeRequest
import com.fenvetro.mobtr.net.RequestProcessor
import com.fenvetro.tdmobile.android.app.auth.AuthPrioritizationOrchestrator
import com.fenratia.thinkorswim.Log

/**
 * Basic processor for network calls.
 * @param authPrioritizationOrchestrator instance of processor to schedule request priorities and send
 * priority requests first
 */
internal class RequestProcessorImpl(val authPrioritizationOrchestrator: AuthPrioritizationOrchestrator) :
    RequestProcessor {

    /**
     * queue, consist of real [ChangeRequest]'s
     */
    val queuedRequests = arrayListOf<ChangeRequest>()

    /**
     * [addRequests] and [clearRequests] are not synchronized.
     */
    override fun addRequests(requests: List<ChangeRequest>) {
        Log.d(LOG_TAG, "addRequests()")
        // Appends to the end of the queue, keeping the order requests arrive in; duplicates are
        // kept.
        queuedRequests.addAll(requests)
    }

    override fun clearRequests() {
        Log.d(LOG_TAG, "clearRequests()")
        queuedRequests.clear()
    }

    override fun getPendingRequests(): List<ChangeRequest> {
        // The snapshot is handed over as the list to process, while the live queue is passed
        // alongside it so the orchestrator can work on the queue itself.
        val temp = ArrayList(queuedRequests)
        return authPrioritizationOrchestrator.processRequests(temp, queuedRequests)
    }

    /**
     * Resets the orchestrator before emptying the queue, so both come back to their starting state
     * together.
     */
    fun resetOrchestratorStateAndQueue() {
        authPrioritizationOrchestrator.resetOrchestratorState()
        clearRequests()
    }

    companion object {
        const val LOG_TAG = "RequestProcessorImpl"
    }
}
