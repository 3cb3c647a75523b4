/*
 * Holds clickstream events in a bounded queue and sends them strictly one after another from a
 * single background thread. For each event, the thread waits for the transaction permit and then
 * waits until an account code is set. It then tries to build an authorized session from a token
 * and hashed ids, and falls back to a send on the unauthorized URL if that throws. The permit
 * comes back through success(), failure(), or handleClickstreamCallable when the send throws or
 * reporting is disabled, and that lets the next queued event proceed. Subclasses supply the
 * settings, token, ids and logging, and nothing queued is sent until activateThreads has been
 * called.
 */
package com.fenratia.thinkorswim.analytics.clickstream

import com.bralador.amerivest.clickstreamshared.models.Authorization
import com.bralador.amerivest.clickstreamshared.session.ClickstreamSession
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

// Queues clickstream events and sends them one at a time on a background thread
abstract class BaseClickstreamReporterLooper(
        private val accountCodeCheckDelay: Int,
        val analytics: FirebaseAnalytics
) {

    companion object {}

    abstract val userId: String?
    val txCounter = AtomicLong(1)
    /**
     * A single permit that serialises sends: the sender thread takes it before each event, and it
     * is returned only by success(), failure() or the release paths in handleClickstreamCallable.
     */
    val txPermits = Semaphore(1)
    val enabledForGdpr = AtomicBoolean(true)
    val enabledByUser = AtomicBoolean(false)
    abstract val isEnabled: Boolean
    /**
     * Lookup table for byteToHex, indexed by a 4-bit value from 0 to 15.
     */
    private val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f')


    abstract val isLiveAccount: Boolean

    abstract fun getClickstreamToken(timeoutInSeconds: Long = 60L): String?

    abstract val clickstreamChannel: String?

    abstract val cdiForAccount: String?

    val clickstreamEventQueue = ArrayBlockingQueue<ClickstreamCallable>(200)
    abstract val clickstreamAuthUrl: String?
    abstract val clickstreamUnAuthUrl: String?

    val accountCode = AtomicReference<String>()
    abstract fun logMsg(msg: String)
    abstract val setAccountListeners: () -> Unit
    abstract val setLocationObservableSubscription: () -> Unit
    abstract val externalLoginName: String?

    val clickstreamSession: ClickstreamSession? = ClickstreamSession("", "")

    inner class EventSenderTask : Runnable {

        // Loops forever; an interrupt while waiting on the queue or on the account-code poll is
        // swallowed and the wait is retried.
        override fun run() {
            while (true) {
                logMsg("wait for event in queue")
                var request: ClickstreamCallable? = null
                while (request == null) try {
                    request = clickstreamEventQueue.take()
                } catch (e: InterruptedException) {
                }
                logMsg("event found - wait for tx permit (end of previous tx)")
                // Blocks until the previous transaction has returned the permit, so at most one
                // send is in flight at a time.
                txPermits.acquireUninterruptibly()
                logMsg("tx permit acquired")
                logMsg("get account id")

                // Events are held back until an account code is known
                while (null == accountCode.get()) try {
                    // Polls every accountCodeCheckDelay milliseconds; the current event already
                    // holds the permit, so nothing else is sent meanwhile.
                    Thread.sleep(accountCodeCheckDelay.toLong())
                } catch (e: InterruptedException) {
                }

                clickstreamSession?.channel = (clickstreamChannel ?: "")
                try {
                    logMsg("get access code")
                    // Any exception from the token fetch or from authorizeUser lands in the catch
                    // below, which resends the same request on the unauthorized URL; a null token
                    // does not throw and instead yields an authorization without a token while
                    // still using the authorized URL.
                    val authToken = getClickstreamToken()
                    authorizeUser(authToken, cdiForAccount, isLiveAccount)
                    clickstreamSession?.url = (clickstreamAuthUrl ?: "")
                    logMsg("Sending event to ${clickstreamSession?.url} with channel ${clickstreamSession?.channel} and authorized user")
                    handleClickstreamCallable(request)
                } catch (e: Exception) {
                    logMsg("failed to get access token: ${e.message}")
                    // With no arguments this sets an Authorization with an empty cdi and a null
                    // account code and token.
                    authorizeUser()
                    clickstreamSession?.url = (clickstreamUnAuthUrl ?: "")
                    logMsg("Sending event to ${clickstreamSession?.url} with channel ${clickstreamSession?.channel} and unauthorized user")
                    handleClickstreamCallable(request)
                }
                logMsg("Done handling request")
            }
        }

    }

    private val eventSenderThread = Thread(EventSenderTask(), "SendClickstreamEventsThread")

    init {
        // Runs after clickstreamSession is initialised, because initialisers and init blocks run
        // in declaration order, so the session starts with a null authorization.
        anonymousUser()
    }

    /**
     * Builds the session authorization, with the cdi SHA-256 hex hashed or left empty when
     * missing. Only when both the account code and the token are non-empty is the account code
     * hashed and the token attached; otherwise only the hashed cdi is set.
     */
    fun authorizeUser(
            accessToken: String? = null,
            cdiForAccount: String? = null,
            isLiveAccount: Boolean = false
    ) {
        val cdi =
                if (cdiForAccount.isNullOrEmpty()) {
                    ""
                } else {
                    sha256Hex(cdiForAccount.toByteArray())
                }

        clickstreamSession?.authorization = (
                if (!accountCode.get().isNullOrEmpty() && !accessToken.isNullOrEmpty()) {
                    // Example: live account code SCHW12345678 becomes 12345678 and its last four,
                    // 5678, are hashed; if fewer than four characters remain, substring throws.
                    val replacedAccountCode = accountCode.get().replace("SCHW", "")
                    val acctCode =
                            if (isLiveAccount) {
                                val lastFour =
                                        replacedAccountCode.substring(replacedAccountCode.length - 4)
                                // The first non-digit is reported once and the loop stops, but the
                                // last four characters are used anyway.
                                for (digit in lastFour) {
                                    if (!digit.isDigit()) {
                                        analytics.reportError(
                                                "The account code $lastFour has an invalid value" +
                                                        " for hashed customer id $cdi"
                                        )
                                        break
                                    }
                                }
                                lastFour
                            } else {
                                replacedAccountCode
                            }
                    Authorization(sha256Hex(acctCode.toByteArray()), cdi, accessToken)
                } else {
                    Authorization(cdi, null, null)
                }
        )

    }

    fun activateThreads() {
        // Thread.start throws if this is called a second time.
        eventSenderThread.start()
    }

    private fun byteToHex(b: Byte): String {
        // Example: byte 0xAB is -85 as an Int; shr 4 gives -6, which masks to 10 ('a'), and the
        // low mask gives 11 ('b'), so the result is "ab".
        val char = charArrayOf(hexDigits[b.toInt() shr 4 and 0x0f], hexDigits[b.toInt() and 0x0f])
        return String(char)
    }

    private fun bytesToHex(bytes: ByteArray): String {
        return bytes.joinToString(separator = "") { byteToHex(it) }
    }

    /**
     * On success returns 64 lowercase hex characters, two for each of the digest's 32 bytes.
     */
    private fun sha256Hex(bytes: ByteArray): String {
        return try {
            val sha256Digest = MessageDigest.getInstance("SHA-256")
            val hashedBytes = sha256Digest.digest(bytes)
            bytesToHex(hashedBytes)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            bytes.toString()
        }
    }

    /**
     * Ignores the event when disabled. When 200 events are already queued, add throws
     * IllegalStateException, which is caught, so the event is lost without a log; the logged size
     * is read before adding.
     */
    fun addEventToQueue(runnable: ClickstreamCallable) {
        if (isEnabled) {
            try {
                logMsg(String.format("new event added to queue (size=%d,max=%d)", clickstreamEventQueue.size, 200))
                clickstreamEventQueue.add(runnable)
            } catch (e: IllegalStateException) {
            }
        } else {
            logMsg("disabled - new event ignored")
        }
    }

    /**
     * call() runs on the sender thread while the permit is held. On a normal return the permit
     * stays held until success() or failure() runs; it is released here only when call() throws or
     * reporting is disabled, so the sender thread can continue in those cases.
     */
    fun handleClickstreamCallable(delegateRunnable: ClickstreamCallable) {
        if (isEnabled)
            try{
                delegateRunnable.call().also { request -> "HANDLE REQUEST: $request".run { logMsg(this) } }
            }catch( e : Exception){
                "HANDLE REQUEST: fail ${e.message}".run { logMsg(this) }
                txPermits.release()
            }
        else {
            logMsg("HANDLE REQUEST: disabled, will not send anything")
            txPermits.release()
        }
    }


    fun anonymousUser() {
        // Anonymous users carry no authorization data
        clickstreamSession?.authorization = (null)
    }

    fun setEnabledByUser(isEnabled: Boolean) {
        logMsg("enabled by user: $isEnabled")
        enabledByUser.set(isEnabled)
    }

    /**
     * Both callbacks count the transaction and return the permit so the sender thread can start
     * the next event; the Unit? result is always null.
     */
    fun success(): Unit? {
        logMsg("tx finished successfully -> release tx permit")
        txCounter.incrementAndGet()
        txPermits.release()
        return null
    }

    /**
     * Logs only the values of json.
     */
    fun failure(statusCode: Int?, json: Map<String, String>): Unit? {
        logMsg("tx finished fail -> release tx permit, error= ${json.values}")
        txCounter.incrementAndGet()
        txPermits.release()
        return null
    }
}
