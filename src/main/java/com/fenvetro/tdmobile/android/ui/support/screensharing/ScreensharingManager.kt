/*
 * Streams the device screen to a support chat over a separate media connection, together with the
 * login, overlays and listeners that the stream needs. startScreensharing opens the connection and
 * logs in, and the login result starts the media session. From then on frames flow in a loop:
 * ScreenCaptureTask captures a frame, FrameCompressManager compresses it against the previously
 * sent frame, sendScreenFrame pushes it through ScreenSharingLO, and each change of that live
 * object triggers the next capture. Touches and backgrounding put a prepared frame in
 * capturedFrame, which the loop sends instead of a fresh capture. Stopping goes through a
 * chat-assistance reset request, whose one-shot listener decides whether listeners hear "stopped"
 * or "rejected" and whether a queued start runs.
 */
package com.fenvetro.tdmobile.android.ui.support.screensharing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener
import com.fenvetro.mobtr.model.LiveObjectRegistry
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.ApplicationState
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthCodeProvider
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.android.model.ProvidersCache
import com.fenvetro.tdmobile.android.net.SessionStatusListener
import com.fenvetro.tdmobile.android.net.domain.Platforms
import com.fenvetro.tdmobile.android.ui.dialogs.PermissionReasonDialogFragment
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.messages.BackgroundNotifier
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel
import com.fenvetro.tdmobile.android.ui.support.overlay.ScreenShareChatOverlay
import com.fenvetro.tdmobile.android.ui.support.overlay.ScreenShareIndicatorOverlay
import com.fenvetro.tdmobile.android.ui.support.overlay.ScreenShareTouchesOverlay
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.SecurityModel
import com.fenvetro.tosmobile.api.CreateAuthCodeResponseTO
import com.fenvetro.tosmobile.api.LoginRequestTO
import com.fenvetro.tosmobile.api.LoginResponseTO
import com.fenvetro.tosmobile.api.PlatformTypeEnum
import com.fenvetro.tosmobile.api.chat.ChatAssistanceResetRequestTO
import com.fenvetro.tosmobile.api.chat.ChatAssistanceResetResponseTO
import com.fenvetro.tosmobile.api.chat.ChatRoomTO
import com.fenvetro.tosmobile.api.chat.screensharing.ScreenSharingFrameTO
import com.fenvetro.tosmobile.api.chat.screensharing.ScreenSharingRequestTO
import com.fenvetro.tosmobile.api.chat.screensharing.ScreenSharingResponseTO
import com.fenvetro.tosmobile.api.stats.DeviceStatsTO
import com.fenvetro.tosmobile.model.ChatAssistanceResetLO
import com.fenvetro.tosmobile.model.LoginLO
import com.fenvetro.tosmobile.model.ScreenSharingLO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

class ScreensharingManager(private val application: TDApplication): SessionStatusListener {

    private val scope = CoroutineScope(Dispatchers.IO)
    private val providersCache: ProvidersCache = application.providersCache
    private val authCodeProvider: AuthCodeProvider = providersCache.get(AuthCodeProvider::class.java)
    private val listeners = mutableListOf<ScreensharingListener>()
    private val backgroundNotifier: BackgroundNotifier = DI.getAppComponent().getBackgroundNotifier()
    private val loginObject: LoginLO = LoginLO.getInstance(MEDIA_REGISTRY)

    /**
     * Runs the capture task and the app-state reactions; Handler() binds to the Looper of the
     * thread that constructs this manager.
     */
    private val handler = Handler()
    private val captureTask = ScreenCaptureTask()

    private var authState = AuthenticationManager.AuthState.LOGGED_OUT
    private val frameCompressManager = FrameCompressManager()
    private var scaleFactor = 1.0
    private val screenCapturer = ScreensharingCapturer()
    private val chatAssistanceResetObject = ChatAssistanceResetLO.getInstance()

    /**
     * Frame taken on a touch, or the background placeholder; while set, the media loop sends it
     * instead of taking a fresh capture.
     */
    private var capturedFrame: Frame? = null
    /**
     * Frame sent most recently, passed to the compressor as the reference for the next frame; null
     * forces a frame with no reference.
     */
    private var lastFrame: Frame? = null
    private var currentFrame: Frame? = null
    private var loopJob: Job? = null
    /**
     * Set when a new chat is selected while another is still assisted, so the media session
     * restarts once the old chat's reset completes.
     */
    private var pendingStart = false

    private var sharingActive = false
    private var inBackground = false
    private var connected = false
    private var stopReason: Int = 0

    init {
        // Login requests built by loginObject get device stats from this manager.
        loginObject.setDeviceStatsProvider { prepareDeviceStats() }
    }

    private val appStateListener = object : ApplicationState.ApplicationStateListener {
        // Backgrounding only matters while the media connection is up; it swaps the stream to a
        // placeholder frame.
        override fun onAppBackground() {
            handler.post {
                if (connected) {
                    enterBackgroundCapture()
                }
            }
        }

        // With the overlay permission granted, a logged-in user whose default transport dropped is
        // logged in again and live capture resumes; without it, an active connection stops sharing
        // and asks for the permission.
        override fun onAppForeground() {
            handler.post {
                if (UiUtils.canDrawOverlays(application)) {
                    if (isLoggedIn() && !application.transport.isConnectedDefault) {
                        launchMediaLogin()
                    }
                    exitBackgroundCapture()

                } else if (connected) {
                    handleOverlayPermissionDenied()
                }
            }
        }
    }

    private val supportChatListener = object : SupportChatListModel.SupportChatModelListenerTemplate() {

        // A chat that disappeared from the list gives null, and null == false is false, so only a
        // chat still present but no longer assisted stops sharing.
        override fun onSupportChatListChanged() {
            val assistedChat: ChatRoomTO? = application.supportChatModel.getChatById(assistedChatId)
            if (assistedChat?.isAssisted == false) {
                stopScreensharing()
            }
        }
    }

    private val chatAssistanceResetListener =
        object : LiveObjectListener<ChatAssistanceResetRequestTO, ChatAssistanceResetResponseTO> {
            // Chat id of the last reset request sent; the cast assumes at least one request has
            // been made, which rejectScreensharing guarantees before this listener is added.
            private val lastChatId: Int
                get() {
                    val lastRequest = chatAssistanceResetObject.lastRequest as ChatAssistanceResetRequestTO
                    return lastRequest.chatId
                }

            override fun becomeInactive(liveObject: LiveObject<ChatAssistanceResetRequestTO, ChatAssistanceResetResponseTO>?) {}
            override fun becomeNotUpToDate(liveObject: LiveObject<ChatAssistanceResetRequestTO, ChatAssistanceResetResponseTO>?) {}
            override fun becomeUpToDate(liveObject: LiveObject<ChatAssistanceResetRequestTO, ChatAssistanceResetResponseTO>?) {}

            // The listener is one-shot: rejectScreensharing adds it before each reset request and
            // it removes itself here. If sharing was running and no chat is assisted anymore
            // (stopScreensharing cleared it first), the session ends and listeners get
            // notifyStopped; otherwise the reset counts as a rejection, and a start queued by
            // startScreensharing now restarts the overlays and the media session.
            override fun dataChanged(liveObject: LiveObject<ChatAssistanceResetRequestTO, ChatAssistanceResetResponseTO>?) {
                chatAssistanceResetObject.removeLiveObjectListener(this)
                if (sharingActive && assistedChatId == -1) {
                    endSharingSession()
                    notifyStopped(lastChatId, stopReason)
                } else {
                    notifyRejected(lastChatId)
                    if (pendingStart) {
                        pendingStart = false
                        restartOverlays()
                        startMediaSession()
                    }
                }
            }
        }

    /**
     * Compressed frames from FrameCompressManager go straight out through sendScreenFrame.
     */
    private val compressListener = FrameCompressManager.FrameCompressListener { bytes: ByteArray, time: Long, duration: Long -> sendScreenFrame(bytes, time, duration) }

    private val mediaListener = object : LiveObjectListenerTemplate() {
        // Each change of the screen-sharing live object drives the next frame. The first change
        // also starts the sharing session and notifies listeners. A pending capturedFrame is
        // turned into currentFrame; in the background it is kept, so the same placeholder is sent
        // again on every cycle, while in the foreground it is cleared after one use. With no
        // pending frame, a fresh capture is posted.
        override fun dataChanged(liveObject: LiveObject<*, *>?) {
            if (!sharingActive) {
                startSharingSession()
                notifyStarted(assistedChatId)
            }
            capturedFrame?.let {
                currentFrame = Frame.fromFrame(it, currentFrame, System.currentTimeMillis())
                if (!inBackground) {
                    capturedFrame = null
                }
                frameCompressManager.submitFrames(lastFrame, currentFrame)
            } ?: handler.post(captureTask)
        }
    }

    private val loginListener = object : LiveObjectListener<LoginRequestTO, LoginResponseTO> {
        override fun becomeInactive(liveObject: LiveObject<LoginRequestTO, LoginResponseTO>?) {}
        override fun becomeNotUpToDate(liveObject: LiveObject<LoginRequestTO, LoginResponseTO>?) {}
        override fun becomeUpToDate(liveObject: LiveObject<LoginRequestTO, LoginResponseTO>?) {}
        // The login result arrives here after performMediaLogin's request.
        override fun dataChanged(liveObject: LiveObject<LoginRequestTO, LoginResponseTO>?) = updateLoginState()
    }

    private val authStateListener = object : AuthStateChangedListener.Template() {
        // Sharing is stopped before logout and the session torn down after it.
        override fun onPostLogout(logoutType: LogoutEvent.LogoutType) = endSharingSession()
        override fun onPreLogout(logoutType: LogoutEvent.LogoutType) = stopScreensharing()
    }

    private fun prepareDeviceStats(): DeviceStatsTO = application.installationInfo.prepareDeviceInfo(1)

    /**
     * Wraps the compressed bytes in a frame request for the assisted chat and sends it through
     * ScreenSharingLO. It then swaps currentFrame and lastFrame: the frame just sent becomes the
     * compression reference, and the old reference becomes currentFrame, which the next capture
     * receives.
     */
    fun sendScreenFrame(frameData: ByteArray, time: Long, duration: Long) {
        val frameTO = ScreenSharingFrameTO().apply {
            image = frameData
            setTime(time)
            setDuration(duration)
        }
        val mediaLO = ScreenSharingLO.getInstance(MEDIA_REGISTRY)
        val request = ScreenSharingRequestTO(assistedChatId, frameTO)
        request.id = mediaLO.id
        mediaLO.requestChange(request)

        currentFrame = lastFrame.also {
            lastFrame = currentFrame
        }
    }

    private val assistedChatId: Int
        get() = application.supportChatModel.assistedChatId

    private fun isLoggedIn(): Boolean = authState == AuthenticationManager.AuthState.LOGGED_IN

    /**
     * An authenticated, not force-logged-out state starts the media session. Any other state stops
     * media and resets login state only if this manager had recorded a login, so repeated
     * logged-out updates do nothing.
     */
    private fun updateLoginState() {
        val state = loginObject.login
        if (state.isAuthenticated && !state.isForceLogout) {
            authState = AuthenticationManager.AuthState.LOGGED_IN
            startMediaSession()
        } else if (isLoggedIn()) {
            stopMediaSession()
            resetLoginState()
        }
    }

    private fun showOverlayPermissionDialog() {
        val args = Bundle().apply {
            putInt("com.fenvetro.tdmobile.android.ui.dialogs.permission_reason_dialog.message_id", R.string.proceed_screensharing_permission)
            putString("com.fenvetro.tdmobile.android.ui.dialogs.permission_reason_dialog.intrnt_action", "android.settings.action.MANAGE_OVERLAY_PERMISSION")
        }
        application.uiEventBus.publishEvent(
            ShowFragmentEvent(PermissionReasonDialogFragment::class.java, args)
                .setShowAsDialog(true)
        )
    }

    /**
     * Listener, compressor and listener hookup must be in place before the first capture is
     * posted, because the capture submits frames to the compressor right away.
     */
    fun startMediaSession() {
        ScreenSharingLO.getInstance(MEDIA_REGISTRY).addLiveObjectListener(mediaListener as LiveObjectListener<ScreenSharingRequestTO, ScreenSharingResponseTO>)
        frameCompressManager.initialize()
        frameCompressManager.setFrameCompressListener(compressListener)
        handler.post(captureTask)
    }

    /**
     * Clearing lastFrame and capturedFrame makes the next session start with a frame that has no
     * reference and a fresh capture.
     */
    fun stopMediaSession() {
        ScreenSharingLO.getInstance(MEDIA_REGISTRY).removeLiveObjectListener(mediaListener as LiveObjectListener<ScreenSharingRequestTO, ScreenSharingResponseTO>)
        handler.removeCallbacks(captureTask)
        frameCompressManager.setFrameCompressListener(null)
        frameCompressManager.deinitialize()
        lastFrame = null
        capturedFrame = null
    }

    fun registerAppStateListener() = application.applicationState.addApplicationStateListener(appStateListener)
    fun registerChatListener() = application.supportChatModel.addSupportChatModelListener(supportChatListener)
    fun unregisterAppStateListener() = application.applicationState.removeApplicationStateListener(appStateListener)
    fun unregisterChatListener() = application.supportChatModel.removeSupportChatModelListener(supportChatListener)

    /**
     * Adds or removes the three listeners as one set, so each call must be paired with the
     * opposite one.
     */
    fun setMediaListening(listen: Boolean) {
        if (listen) {
            application.transport.addMediaSessionListener(this)
            loginObject.addLiveObjectListener(loginListener)
            application.authenticationManager.addListener(authStateListener)
        } else {
            application.transport.removeMediaSessionListener(this)
            loginObject.removeLiveObjectListener(loginListener)
            application.authenticationManager.removeListener(authStateListener)
        }
    }

    fun addScreensharingListener(listener: ScreensharingListener?) {
        listener?.let {
            listeners.add(it)
        }
    }

    /**
     * Cancels only a job that is still running and then drops the reference.
     */
    fun cancelLoginJob() {
        if (loopJob != null && loopJob!!.isActive) {
            loopJob?.cancel()
            loopJob = null
        }
    }

    /**
     * Builds the frame sent while the app is in the background: the last frame's size and content
     * are drawn, covered with the background colour, and the message is drawn centred on top.
     * lastFrame must be non-null; enterBackgroundCapture checks this. The vertical offset uses
     * one-line text bounds, so for a 1920-pixel-high frame and 40-pixel text the layout starts at
     * (1920 - 40) / 2 = 940.
     */
    fun createPlaceholderFrame(): Frame {
        val res = application.baseContext.resources
        val textSize = res.getDimensionPixelSize(R.dimen.body1_text_size_dp).toFloat()
        val appName = res.getString(R.string.help_app_name)
        val text = res.getString(R.string.app_sent_background_text_pattern, appName)
        val width = lastFrame!!.width
        val height = lastFrame!!.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val colorBackground = Paint().apply {
            color = res.getColor(R.color.tda_black)
        }
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(Bitmap.createBitmap(lastFrame!!.content, width, height, Bitmap.Config.ARGB_8888), 0f, 0f, null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), colorBackground)
        val textPaint = TextPaint().apply {
            setTextSize(textSize)
            color = res.getColor(android.R.color.white)
        }
        val bounds = Rect()
        val textLayout: Layout = StaticLayout(
            text,
            textPaint,
            canvas.width,
            Layout.Alignment.ALIGN_CENTER,
            1.0f,
            0.0f,
            true
        )
        textPaint.getTextBounds(text, 0, text.length, bounds)
        canvas.save()
        canvas.translate(0f, ((bitmap.height - bounds.height()) / 2).toFloat())
        textLayout.draw(canvas)
        canvas.restore()
        return Frame.fromBitmap(bitmap, null, System.currentTimeMillis(), currentScaleFactor)
    }

    val currentScaleFactor: Double
        get() = scaleFactor

    /**
     * Requests a new auth code, suspending until it arrives, only when no token is stored for the
     * platform; when a token exists the result is an empty string.
     */
    suspend fun fetchAuthCode(platform: PlatformTypeEnum): String {
        val tosToken: CharSequence? = SecurityModel.getInstance().getToken(
            platform, true
        )
        if (tosToken.isNullOrEmpty()) {
            return (authCodeProvider.awaitData(true) as CreateAuthCodeResponseTO).authCode
        }
        return ""
    }

    /**
     * A touch causes a capture at the touch point only if no captured frame is still waiting, so
     * rapid touches do not replace one another before the media loop sends one.
     */
    fun handleTouch(x: Int, y: Int) {
        if (capturedFrame == null) {
            capturedFrame = screenCapturer.takeScreenCapture(application, null, x, y)
        }
    }

    fun removeAllOverlays() = application.overlayManager.removeAllOverlays()

    /**
     * An assisted chat id of -1 means no chat is being assisted.
     */
    val isScreenSharingActive: Boolean
        get() = application.supportChatModel.assistedChatId != -1

    fun isScreensharingActiveForChat(chatId: Int): Boolean {
        return isScreenSharingActive && application.supportChatModel.assistedChatId == chatId
    }

    /**
     * Runs the login on the IO scope; the job is kept so cancelLoginJob and resetLoginState can
     * cancel it.
     */
    fun launchMediaLogin() {
        loopJob = scope.launch {
            performMediaLogin()
            loopJob?.cancelAndJoin()
        }
    }

    /**
     * Builds the media login request from the stored username, the selected server and the device
     * info, waits for the auth code, and sends the request through loginObject; the answer comes
     * back through loginListener.
     */
    suspend fun performMediaLogin() {
        loginObject.newLoginRequest().apply {
            login = application.authenticationManager.getStoredUsername()
            token = ""
            setClientBuild(application.installationInfo.clientBuildInfo)
            val serverSelection = application.serverInfo.selection
            platformType = serverSelection.serverType
            domain = Platforms.fixDomain(serverSelection.domain)
            deviceStats = application.installationInfo.prepareDeviceInfo(1)
            authCode = fetchAuthCode(serverSelection.serverType)
            password = ""
            refreshToken = ""
        }.apply {
            loginObject.requestChange(this, true)
        }
    }

    fun notifyRejected(chatId: Int) {
        for (listener in listeners) {
            listener.onScreensharingRejected(chatId)
        }
    }

    fun notifyStarted(chatId: Int) {
        for (listener in listeners) {
            listener.onScreensharingStarted(chatId)
        }
    }

    fun notifyStopped(chatId: Int, reason: Int) {
        for (listener in listeners) {
            listener.onScreensharingStopped(chatId, reason)
        }
    }

    /**
     * A logged-in user who lacks the overlay permission when the connection comes up has sharing
     * stopped and is shown the permission dialog.
     */
    override fun onConnected() {
        connected = true
        if (isLoggedIn() && !UiUtils.canDrawOverlays(application)) {
            handleOverlayPermissionDenied()
        }
    }

    override fun onConnectivityError() = onConnectionLost()
    override fun onDisconnected() = onConnectionLost()

    fun handleOverlayPermissionDenied() {
        // stop reason reported to listeners when the overlay permission is missing
        stopReason = 2
        stopScreensharing()
        showOverlayPermissionDialog()
    }

    /**
     * The placeholder is built only if a frame has been sent, since it needs lastFrame's size and
     * content.
     */
    fun enterBackgroundCapture() {
        inBackground = true
        if (lastFrame != null) {
            capturedFrame = createPlaceholderFrame()
        }
        backgroundNotifier.cancelStopScreenSharingNotification()
    }

    fun registerWindowRoot(className: String, rootView: View?) = screenCapturer.registerWindowRoot(className, rootView)

    /**
     * Marks the chat as not assisted locally, then sends a reset request whose result is handled
     * once by chatAssistanceResetListener.
     */
    fun rejectScreensharing(assistedChatId: Int) {
        application.supportChatModel.updateChatAssisted(assistedChatId, false)
        chatAssistanceResetObject.addLiveObjectListener(chatAssistanceResetListener)
        chatAssistanceResetObject.requestResetAssistance(assistedChatId)
    }

    fun removeScreensharingListener(listener: ScreensharingListener) {
        listeners.remove(listener)
    }

    fun exitBackgroundCapture() {
        inBackground = false
        capturedFrame = null
        backgroundNotifier.postStopScreenSharingNotification()
    }

    fun setCurrentScaleFactor(factor: Double) {
        scaleFactor = factor
    }

    /**
     * The assisted chat is read before a new one is selected. If one was already assisted, its
     * media stops and its reset is requested, and the new session starts from the reset listener
     * through pendingStart. Otherwise the media connection and login begin; a login object already
     * up to date is applied at once instead of waiting for a change.
     */
    fun startScreensharing() {
        val currentChat = assistedChatId
        application.supportChatModel.setAssistedSelectedChat()
        application.supportChatModel.setScreensharingStartTimestamp(assistedChatId)

        if (currentChat != -1) {
            pendingStart = true
            stopMediaSession()
            rejectScreensharing(currentChat)
        } else {
            setMediaListening(true)
            application.transport.startMediaConnection()
            launchMediaLogin()
            if (loginObject.isUpToDate) {
                updateLoginState()
            }
        }
    }

    /**
     * Nothing happens when no chat is assisted. The assisted chat is cleared before
     * rejectScreensharing so the reset listener sees -1 and reports "stopped". When offline, no
     * reset can be exchanged, so the session ends and listeners are notified at once.
     */
    fun stopScreensharing() {
        if (isScreenSharingActive) {
            val chatId = assistedChatId

            application.supportChatModel.setScreensharingStopTimestamp(chatId)
            application.supportChatModel.resetAssistedChat()
            if (connected) {
                stopMediaSession()
                application.transport.stopMediaConnection()
                rejectScreensharing(chatId)
            } else {
                endSharingSession()
                notifyStopped(chatId, stopReason)
            }
            resetLoginState()
        }
    }

    /**
     * Sets stopReason after the overlays are up, so a stop during the session reports this reason
     * unless handleOverlayPermissionDenied set another.
     */
    fun startSharingSession() {
        sharingActive = true
        registerAppStateListener()
        backgroundNotifier.postStopScreenSharingNotification()
        showScreenShareOverlays()
        registerChatListener()
        // default stop reason reported to listeners once sharing has started
        stopReason = 1
    }

    fun endSharingSession() {
        sharingActive = false
        setMediaListening(false)
        unregisterAppStateListener()
        backgroundNotifier.cancelStopScreenSharingNotification()
        removeAllOverlays()
        unregisterChatListener()
    }

    fun unregisterWindowRoot(className: String) = screenCapturer.unregisterWindowRoot(className)

    fun restartOverlays() {
        removeAllOverlays()
        showScreenShareOverlays()
    }

    /**
     * While a chat is assisted, the indicator overlay is hidden when that chat is on screen and
     * shown for any other chat.
     */
    fun validateScreenShareOverlayVisibility(visibleChatId: Int) {
        val activeChatId = application.supportChatModel.assistedChatId
        if (activeChatId != -1) {
            if (visibleChatId == activeChatId) {
                application.overlayManager.hideOverlayByTag(ScreenShareIndicatorOverlay.TAG)
            } else {
                application.overlayManager.showOverlayByTag(ScreenShareIndicatorOverlay.TAG)
            }
        }
    }

    /**
     * Covers both disconnects and connectivity errors; the media session is stopped only if it
     * could have been started by a login.
     */
    fun onConnectionLost() {
        connected = false
        if (isLoggedIn()) {
            stopMediaSession()
        }
    }

    fun resetLoginState() {
        authState = AuthenticationManager.AuthState.LOGGED_OUT
        cancelLoginJob()
    }

    fun showScreenShareOverlays() {
        application.overlayManager.apply {
            addOverlay(ScreenShareChatOverlay.TAG, ScreenShareChatOverlay::class.java)
            addOverlay(ScreenShareIndicatorOverlay.TAG, ScreenShareIndicatorOverlay::class.java)
            addOverlay(ScreenShareTouchesOverlay.TAG, ScreenShareTouchesOverlay::class.java)
            showOverlayByTag(ScreenShareTouchesOverlay.TAG)
        }
    }

    /**
     * Captures into currentFrame and submits it with lastFrame to the compressor. A change in
     * width or height drops lastFrame, so a rotation from 1080x1920 to 1920x1080 sends a frame
     * with no reference. A failed capture reposts the task to try again.
     */
    inner class ScreenCaptureTask : Runnable {

        override fun run() {
            currentFrame = screenCapturer.takeScreenCapture(application, currentFrame)
            currentFrame?.let {
                setCurrentScaleFactor(it.scaleFactor)
                if (lastFrame?.width != it.width || lastFrame?.height != it.height) {
                    lastFrame = null
                }
                frameCompressManager.submitFrames(lastFrame, currentFrame)
            } ?: handler.post(this)
        }
    }

    companion object {

        /**
         * Registry shared by the login and screen-sharing live objects of the media connection.
         */
        @JvmField
        var MEDIA_REGISTRY = LiveObjectRegistry()
    }
}
