/*
 * Delivers user feedback in the background on a single-thread executor and retries until one send
 * succeeds or the attempt is cancelled. sendNewFeedbackAsync cancels any earlier attempt and
 * submits a new Handler. That Handler shares the connected flag, which the session listener
 * updates, and feedbackSubject, which carries each attempt's result to feedbackObservable. start
 * must be called first to register the logout and session listeners. On logout the executor is
 * shut down and replaced, so later feedback can still be submitted.
 */
package com.fenvetro.tdmobile.android.ui.feedback

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenvetro.tdmobile.android.net.SessionStatusListener
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent
import com.fenvetro.tdmobile.android.ui.feedback.FeedbackReporter.AppD
import com.fenratia.thinkorswim.Log
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class FeedbackManager(
    private val application: TDApplication,
    rateMeControllerFactory: RateMeController.Factory,
    private val feedbackSenderFactory: FeedbackSender.Factory,
    private val feedbackReporter: FeedbackReporter
) : AuthStateChangedListener.Template() {

    enum class Rating {
        POSITIVE, NEGATIVE, NONE
    }

    /** that is a wrapper for function which should be used in the handler thread
     * and has a variable which allows canceling this function */
    class Handler(
        val id: Long,
        val text: String,
        val ratingText: String,
        val application: TDApplication,
        val feedbackReporter: FeedbackReporter,
        val feedbackSenderFactory: FeedbackSender.Factory,
        val isConnected: AtomicBoolean,
        val feedbackResult: Subject<Boolean>
    ) : Runnable {
        /**
         * Set by cancel(), and checked before and after the token fetch and in finally, which is
         * where the loop actually exits.
         */
        var isCanceled = AtomicBoolean(false)
        /**
         * 15 * 60 * 1000 = 900000 ms, a 15-minute wait after a disconnect, a failed send or an
         * exception.
         */
        private var retryDelayMillis = 15 * 60 * 1000L
        /**
         * Bounds the blocking token fetch; on timeout blockingGet throws and the catch block
         * counts it as a failed attempt.
         */
        private val timeoutSeconds = 60L

        fun cancel() {
            log("cancel requested")
            isCanceled.set(true)
        }

        override fun run() {
            while (true) {
                var randomStep = false
                try {
                    // The continue still runs the finally block, which sees the cancel flag and
                    // returns, so it ends the loop rather than spinning.
                    if (isCanceled.get()) {
                        continue
                    }
                    // While disconnected, nothing is sent or emitted; the handler only sleeps and
                    // checks again.
                    if (!isConnected.get()) {
                        log("disconnected, doing nothing")
                        randomStep = true
                        continue
                    }
                    log("fetch access token")
                    val token = application
                        .providersCache
                        .get(AccessTokenProvider::class.java)
                        .getAccessTokenSingle(AccessTokenType.FEEDBACK)
                        .timeout(
                            timeoutSeconds, TimeUnit.SECONDS
                        ).blockingGet()
                    log("acquired access token")
                    if (isCanceled.get()) {
                        continue
                    }
                    val sender = feedbackSenderFactory.newItem()
                    log("start sending: '$text', '$ratingText'")
                    val successful = sender.sendBlocking(text, ratingText, token.token)
                    // Every attempt, successful or not, emits its result to subscribers on the
                    // executor thread.
                    feedbackResult.onNext(successful)
                    if (successful) {
                        log("finished sending: success")
                        feedbackReporter.metric(AppD.SUCCESS)
                        return
                    } else {
                        randomStep = true
                        log("finished sending: failure")
                        feedbackReporter.metric(AppD.SENDER_ERR)
                    }
                } catch (e: Exception) {
                    // sending failed, wait and try again next time
                    feedbackResult.onNext(false)
                    log("error: " + e.message)
                    feedbackReporter.metric(AppD.SENDER_ERR)
                    randomStep = true
                } finally {
                    // This is the only exit other than a successful send.
                    if (isCanceled.get()) {
                        log("cancel request found, stopping handler")
                        return
                    }
                    if (randomStep) {
                        log("sleep $retryDelayMillis milli")
                        try {
                            // An interrupt from sendFuture.cancel(true) or shutdownNow cuts the
                            // sleep short. The loop then repeats and stops only if the cancel flag
                            // has been set.
                            Thread.sleep(retryDelayMillis)
                        } catch (e: InterruptedException) {
                            log("sleep interrupted")
                        }
                    }
                }
            }
        }

        fun log(msg: String) {
            Log.d(
                TAG,
                "[$id] $msg"
            )
        }

    }

    /**
     * sendFuture and currentHandler are set and cleared together, so at most one attempt is
     * active.
     */
    private var sendFuture: Future<*>? = null
    private var currentHandler: Handler? = null
    private val rateMeController = rateMeControllerFactory.newItem()
    /**
     * A var because onPreLogout replaces the executor; a shut-down executor rejects new tasks.
     */
    private var executor = Executors.newSingleThreadExecutor()
    private val connected = AtomicBoolean(false)
    /**
     * Increases by one for each submission and is used only as the log prefix in Handler.
     */
    private var nextHandlerId = 1L
    /**
     * A PublishSubject gives no replay, so subscribers get only results emitted after they
     * subscribe.
     */
    private val feedbackSubject = PublishSubject.create<Boolean>()

    private fun cancelHandler() {
        if (currentHandler != null) {
            Log.d(TAG, "cancel handler")
            // The flag is set before the interrupt so that an interrupted sleep wakes into a
            // finally block that returns.
            currentHandler?.cancel()
            sendFuture?.cancel(true)
            currentHandler = null
            sendFuture = null
        }
    }

    /**
     * NONE, and any other value, sends an empty rating text.
     */
    private fun resolveRatingText(rating: FeedbackManager.Rating) = when (rating) {
        FeedbackManager.Rating.POSITIVE -> application.resources.getString(R.string.feedback_param_liked)
        FeedbackManager.Rating.NEGATIVE -> application.resources.getString(R.string.feedback_param_disliked)
        else -> ""
    }

    override fun onPreLogout(logoutType: LogoutEvent.LogoutType) {
        Log.d(TAG, "logout: $logoutType")
        // shutdownNow interrupts the running handler; cancelHandler then flags it so the handler
        // stops, and a new executor is made for later submissions.
        executor.shutdownNow()
        cancelHandler()
        executor = Executors.newSingleThreadExecutor()
    }

    fun sendNewFeedbackAsync(text: String, rating: FeedbackManager.Rating) {
        Log.d(TAG, "user submitted new feedback")
        feedbackReporter.metric(AppD.USER)
        if (rating == Rating.POSITIVE) {
            rateMeController.onPositiveFeedback()
        } else if (rating == Rating.NEGATIVE) {
            rateMeController.onNegativeFeedback()
        }
        // A new submission replaces any pending attempt, so only the latest text is retried.
        cancelHandler()
        val handler = Handler(
            nextHandlerId++,
            text,
            resolveRatingText(rating),
            application,
            feedbackReporter,
            feedbackSenderFactory,
            connected,
            feedbackSubject
        )
        currentHandler = handler
        sendFuture = executor.submit(handler)
    }

    private val sessionStatusListener = object : SessionStatusListener.Template() {
        override fun onConnected() {
            Log.d(TAG, "onConnected")
            connected.set(true)
        }

        override fun onDisconnected() {
            Log.d(TAG, "onDisconnected")
            connected.set(false)
        }
    }

    fun start() {
        application.authenticationManager.addListener(this)
        application.transport.addDefaultSessionListener(sessionStatusListener)
    }

    val feedbackObservable: Observable<Boolean>
        get() = feedbackSubject

    companion object {
        private const val TAG = "FeedbackManager"
    }
}
