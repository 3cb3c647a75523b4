/*
 * Runs the video side of a support session with an agent, using a small state machine (HIDDEN,
 * IN_QUEUE, AGENT_VIDEO, USER_VIDEO) that decides which video views the DefaultUI and the hosting
 * activity show. start() must run first: it wires up the shared VideoSession, sets the display
 * scale and launches the video activity. The session itself starts only once the device is
 * connected and the dimensions are known. An invitation from the session creates a
 * GlanceVideoClient that decodes agent video into outputSurface. The client's callbacks then move
 * the state, and applyVideoState pushes each state out through DefaultUI and uiListener.
 */
package net.selrofen.glancevideo;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Surface;

import java.lang.ref.Reference;
import java.util.Dictionary;

import net.selrofen.android.DefaultUI;
import net.selrofen.android.GlanceManager;
import net.selrofen.android.GuestSession;
import net.selrofen.android.StartParams;
import net.selrofen.glancevideo.videoclient.GlanceVideoClient;
import net.selrofen.glancevideo.videoclient.GlanceVideoClientListener;
import net.selrofen.glancevideo.videosession.VideoSession;

/**
 * Listens to three sources at once: the shared VideoSession, the DefaultUI overlay and the agent
 * video decoder client. Most DefaultUI callbacks are empty here, and only a close from the UI ends
 * the session.
 */
public class VideoDefaultUI implements VideoSession.VideoSessionListener,
        DefaultUI.DefaultUIListener, GlanceVideoClientListener {

    /**
     * HIDDEN is set by end(); IN_QUEUE means streaming without agent video; AGENT_VIDEO shows the
     * decoded agent video in the activity; USER_VIDEO moves the agent video into the DefaultUI's
     * two-way view instead.
     */
    public enum VideoState {
        HIDDEN,
        IN_QUEUE,
        AGENT_VIDEO,
        USER_VIDEO
    }

    /**
     * Implemented by the activity that owns the video views; every call into it first checks that
     * a listener was set through setListener.
     */
    public interface VideoDefaultUIListener {
        void videoSessionDidEnd();

        void videoDefaultUIEncoderSurfaceAndTexture(Surface encoderSurface,
                                                    SurfaceTexture surfaceTexture);

        void videoDefaultUIShowFlipCamera();

        void videoDefaultUIHideFlipCamera();

        void videoDefaultUIRemoveAgentVideo();

        void videoDefaultUIShowAgentVideo(int width, int height);

        void videoDefaultUIDecodingAgentVideo();

        void videoDefaultUIDidResizeDimensions(int width, int height);
    }

    /**
     * Stays null until the first transition; videoSessionWillStartStreaming treats null the same
     * as HIDDEN.
     */
    public VideoState videoState;            // the state of this video UI
    public VideoDefaultUIListener uiListener;      // listen for UI changes

    // DefaultUI voice controls
    public boolean voiceEnabled = false;
    /**
     * Used only when voiceEnabled is true, and that path wins over the account and token fields in
     * connectDefaultUI.
     */
    public DefaultUI.DefaultUIListener voiceListener;
    /**
     * Starts non-null, so connectDefaultUI takes the account path as soon as voiceToken is set,
     * unless voiceEnabled is true.
     */
    public String voiceAccount = "";
    public String voiceToken = null;
    public Dictionary voiceParams = null;
    public boolean voiceStartMuted = false;

    /**
     * Assigned only in start(); the methods that call it without a null check rely on start()
     * having run first.
     */
    public VideoSession videoSession;

    // VideoSession invitation
    public String invitationCode;           // the InvitationCode, if present
    /**
     * Both invitation fields are kept from the latest videoSessionInvitation and used there to
     * look up the agent's offer URL.
     */
    public String invitationKey;            // the InvitationKey, if present

    /**
     * Needed before setDisplayName is called, because that method reads its display params without
     * a null check.
     */
    public StartParams startParams;         // the StartParams, if present
    /**
     * One of the three conditions that startSessionIfReady checks, along with dimensionsKnown and
     * a non-null videoSession.
     */
    public boolean deviceConnected = false; // true once the device is connected

    public boolean dimensionsKnown = false;

    // video UI state
    public boolean transitionInProgress;    // true while a state change is being applied

    // remote video decoder
    public GlanceVideoClient videoClient = null;

    // the outputSurface is the destination surface for the agent video from the decoder
    public Surface outputSurface = null;

    /**
     * Does no setup; start() gives the object its session and parameters.
     */
    public VideoDefaultUI() {
    }

    /**
     * A null listener leaves voice disabled. A non-null one sets voiceEnabled, which makes
     * connectDefaultUI prefer this listener over the account credentials.
     */
    public void enableVoice(DefaultUI.DefaultUIListener listener,
                            boolean startMuted) {
        if (listener != null) {
            voiceEnabled = true;
            voiceListener = listener;
            voiceStartMuted = startMuted;
        }
    }

    /**
     * Unlike the listener overload, this does not set voiceEnabled; connectDefaultUI uses these
     * values only when voiceEnabled is false and both the account and the token are non-null.
     */
    public void enableVoice(String playerId,
                            String accessToken,
                            Dictionary params,
                            boolean startMuted) {
        voiceAccount = playerId;
        voiceToken = accessToken;
        voiceParams = params;
        voiceStartMuted = startMuted;
    }

    /**
     * Returns null when the manager holds no reference or the referenced activity has already been
     * collected.
     */
    public static Activity getForegroundActivity() {
        Reference<Activity> ref = GlanceManager.getInstance().getForegroundActivity();
        if (ref == null) {
            return null;
        }
        return ref.get();
    }

    /**
     * Copies the stored voice setup into the DefaultUI before registering this object as the
     * active video session with it.
     */
    public void connectDefaultUI() {
        GlanceManager glanceManager = GlanceManager.getInstance();

        if (glanceManager != null) {
            DefaultUI ui = glanceManager.getDefaultUIInstance();

            // Setup voice
            if (voiceEnabled) {
                ui.enableVoice(voiceListener, voiceStartMuted);
            } else if ((voiceAccount != null) && (voiceToken != null)) {
                ui.enableVoice(
                        voiceAccount,
                        voiceToken,
                        voiceParams,
                        voiceStartMuted);
            }

            ui.videoSessionStarted(this);
        }
    }

    /**
     * The session receives the encoder surface first. While agent video is showing, the user's own
     * video view is then raised so the newly attached preview is not left behind the agent video.
     */
    public void attachEncoderSurface(Surface surface) {
        videoSession.encoderSurfaceAttached(surface);

        if (videoState == VideoState.AGENT_VIDEO) {
            GlanceManager gm = GlanceManager.getInstance();
            if (gm != null) {
                DefaultUI ui = gm.getDefaultUIInstance();

                if (ui != null) {
                    ui.bring2WayUserVideoToFront();
                }
            }
        }
    }

    /**
     * The display name doubles as the camera choice: "back" selects USER_VIDEO and any other value
     * selects AGENT_VIDEO. If no ready client exists yet, only the name is stored, and
     * glanceVideoClientDidStart applies the same rule later.
     */
    public void switchVideo(String videoType) {
        setDisplayName(videoType);

        if (videoClient != null && videoClient.isReady()) {
            if (videoType.equals("back")) {
                setVideoState(VideoState.USER_VIDEO);
            } else {
                setVideoState(VideoState.AGENT_VIDEO);
            }
        }
    }

    /**
     * Does not call startSessionIfReady itself, so the session starts at the next device-connected
     * call after the dimensions arrive.
     */
    public void setDimensions(GlanceSize originalDimensions,
                              GlanceSize captureDimensions) {
        dimensionsKnown = true;
        videoSession.updateDimensions(originalDimensions, captureDimensions);
    }

    /**
     * An existing client is reset before it gets the new surface, so its decoder output moves to
     * the surface that was just attached.
     */
    public void decoderSurfaceAttached(Surface surface) {
        // save it in case a client gets created later
        outputSurface = surface;

        if (videoClient != null) {
            videoClient.reset();
            videoClient.setOutputSurface(outputSurface);
        }
    }

    /**
     * Ends the client and releases the texture, then clears outputSurface so a client created by a
     * later invitation is not handed a destroyed surface.
     */
    public void decoderSurfaceDestroyed(SurfaceTexture surfaceTexture) {
        if (videoClient != null) {
            videoClient.end();
        }

        if (surfaceTexture != null) {
            surfaceTexture.release();
        }

        outputSurface = null;
    }

    @Override
    public void defaultUIDidMute() {
    }

    @Override
    public void defaultUIDidUnmute() {
    }

    @Override
    public void defaultUIDidHangUp() {
    }

    @Override
    public void defaultUIDidTurnSpeakerphoneOn() {
    }

    @Override
    public void defaultUIDidTurnSpeakerphoneOff() {
    }

    /**
     * Closing the DefaultUI ends the whole video session through end().
     */
    @Override
    public void defaultUIDidClose() {
        end();
    }

    @Override
    public void glanceVideoDefaultUIDialogAccepted() {
    }

    @Override
    public void glanceVideoDefaultUIDialogCancelled() {
    }

    @Override
    public void defaultUIVoiceDidAuthenticate(String participantId) {
    }

    /**
     * Skipping the current state avoids sending the same UI callbacks twice. Skipping during a
     * transition drops, rather than queues, any request made from callbacks fired inside
     * applyVideoState.
     */
    public final void setVideoState(VideoState state) {
        if (videoState == state) {
            return;
        }

        if (transitionInProgress) {
            return;
        }

        applyVideoState(state);
    }

    /**
     * applyVideoState has no branch for HIDDEN, so switching to it only records the state before
     * the session and the decoder client are ended.
     */
    public void end() {
        setVideoState(VideoState.HIDDEN);

        if (videoSession != null) {
            videoSession.end();
        }

        endVideoClient();
    }

    @Override
    public void glanceDefaultUIVoiceAuthenticationRequired() {
    }

    @Override
    public void glanceDefaultUIVoiceAuthenticationFailed() {
    }

    @Override
    public void glanceDefaultUIDialogCancelled() {

    }

    @Override
    public void glanceDefaultUIDialogAccepted() {

    }

    /**
     * Does the same work as markDeviceConnected: it records the connection, tells the session and
     * tries to start it.
     */
    public void onDeviceConnected() {
        deviceConnected = true;
        videoSession.deviceConnected();
        startSessionIfReady();
    }

    public final void setDisplayName(String displayName) {
        startParams.getDisplayParams().setDisplayName(displayName);
    }

    public String getDisplayName() {
        return startParams != null ? startParams.getDisplayParams().getDisplayName() : null;
    }

    public void markDeviceConnected() {
        deviceConnected = true;
        videoSession.deviceConnected();
        startSessionIfReady();
    }

    public void markDeviceDisconnected() {
        videoSession.deviceDisconnected();
    }

    /**
     * Acts only while agent or user video is showing. It tears down the decoder and both agent
     * views but leaves videoState unchanged; refreshVideoState can later reapply that state.
     */
    public void resetVideo() {
        if ((videoState == VideoState.AGENT_VIDEO) || (videoState == VideoState.USER_VIDEO)) {
            endVideoClient();
            GlanceManager gm = GlanceManager.getInstance();

            if (gm != null) {
                DefaultUI ui = gm.getDefaultUIInstance();

                if (ui != null) {
                    ui.release2WayVideoAgentSurface();
                }
            }
            if (uiListener != null) {
                uiListener.videoDefaultUIRemoveAgentVideo();
            }
        }
    }

    public void restartVideo() {
        videoSession.restartVideo(0);
    }

    /**
     * Applies a state even when it equals the current one; refreshVideoState and
     * videoSessionWillStartStreaming rely on this to bypass the checks in setVideoState.
     */
    public final void applyVideoState(VideoState state) {
        // Set before any callback runs so that setVideoState calls made from those callbacks are
        // ignored, and cleared once all branches are done.
        transitionInProgress = true;

        videoState = state;

        GlanceManager glanceManager = GlanceManager.getInstance();
        DefaultUI ui = glanceManager != null ? glanceManager.getDefaultUIInstance() : null;

        if (videoState == VideoState.IN_QUEUE) {
            if (uiListener != null) {
                uiListener.videoDefaultUIRemoveAgentVideo();
            }

            if (ui != null) {
                ui.release2WayVideoAgentSurface();
                ui.showHeadphoneCircle();

                // The flip-camera control is offered in the queue only after the DefaultUI reports
                // an agent connected.
                if (ui.isAgentConnected()) {
                    if (uiListener != null) {
                        uiListener.videoDefaultUIShowFlipCamera();
                    }
                } else {
                    if (uiListener != null) {
                        uiListener.videoDefaultUIHideFlipCamera();
                    }
                }
            }
        }

        // Frees the DefaultUI's two-way agent view because the agent video moves to the activity,
        // sized from the client's decoded width and height.
        if (videoState == VideoState.AGENT_VIDEO) {
            if (ui != null) {
                ui.release2WayVideoAgentSurface();
                ui.bring2WayUserVideoToFront();
            }
            if (uiListener != null) {
                uiListener.videoDefaultUIShowAgentVideo(
                        videoClient.getWidth(),
                        videoClient.getHeight());
            }
        }

        if (videoState == VideoState.USER_VIDEO) {
            if (uiListener != null) {
                uiListener.videoDefaultUIRemoveAgentVideo();
            }
            if (ui != null) {
                // The two-way agent view is built only when a client is ready, because its size
                // comes from that client.
                if ((videoClient != null) && videoClient.isReady()) {
                    ui.setUpAndShow2WayVideoAgent(
                            videoClient.getWidth(),
                            videoClient.getHeight());
                }
            }
        }

        transitionInProgress = false;
    }

    public void onDeviceDisconnected() {
        videoSession.deviceDisconnected();
    }

    /**
     * Called after each device connection; setDimensions does not call it.
     */
    public final void startSessionIfReady() {
        // start the session once the device is connected and the dimensions are known
        if (deviceConnected && dimensionsKnown && (videoSession != null)) {
            videoSession.start(startParams);
        }
    }

    public final void endVideoClient() {
        if (videoClient != null) {
            videoClient.end();
        }
    }

    // sets the listener for UI changes
    public void setListener(VideoDefaultUIListener listener) {
        uiListener = listener;
    }

    /**
     * Shows the default UI dialog on the main thread, replacing a dialog that is already shown.
     */
    public void showDialog(final String termsUrl) {
        // Returns silently when no foreground activity is known, so no dialog appears.
        final Activity activity = getForegroundActivity();

        if (activity == null) {
            return;
        }

        // Fragment transactions must run on the main thread, so the work is posted to the main
        // looper and may run after this method has returned.
        Looper looper = Looper.getMainLooper();

        Handler uiThreadHandler = new Handler(looper);
        uiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();

                // Make sure not to open the same dialog multiple times...
                Fragment prevDialog = activity.getFragmentManager()
                        .findFragmentByTag(VideoDefaultUIDialog.TAG);

                if (prevDialog != null) {
                    // The previous dialog is removed in the same transaction that shows the new
                    // one, so at most one dialog with this tag is open at a time.
                    fragmentTransaction.remove(prevDialog);
                }

                // Putting the transaction on the back stack lets a back press pop the dialog.
                fragmentTransaction.addToBackStack(null);

                VideoDefaultUIDialog displayNameDialog = VideoDefaultUIDialog.newInstance(termsUrl);
                displayNameDialog.show(fragmentTransaction, VideoDefaultUIDialog.TAG);
            }
        });
    }

    // initializes the video session and launches the video activity
    public void start(StartParams params, int groupId, String playerId, String token) {
        // The listener is set before anything else on the session, so all later session callbacks
        // reach this object.
        videoSession = VideoSession.getInstance();

        videoSession.initWithGroupId(groupId);

        videoSession.setListener(this);

        // Stored before the activity launches, since the display-name methods read it.
        startParams = params;

        // set native scale
        Activity activity = getForegroundActivity();

        if (activity != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // The scale is the inverse of the screen density and is never above 1: density 2.0
            // gives 0.5, while density 0.75 is below 1 and keeps 1.0.
            float scale = 1.0f;

            if (metrics.density >= 1.0) {
                scale /= metrics.density;
            }

            videoSession.setNativeScaleAdjustment(scale);
        }

        if (activity != null) {
            Intent videoActivity = new Intent(activity, LollipopVideoDefaultUIActivity.class);
            // Launches only if the activity resolves, which avoids ActivityNotFoundException when
            // it is not declared.
            if (videoActivity.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(videoActivity);
            }
        }
    }

    /**
     * Reapplies the current state so a new activity or new views get the same callbacks; with no
     * client there is no video to show.
     */
    public void refreshVideoState() {
        if (videoClient != null) {
            applyVideoState(videoState);
        }
    }

    @Override
    public void videoSessionWillChangeQuality(VideoSession videoSession) {

    }

    @Override
    public void videoSessionInvitation(VideoSession videoSession, String invitationMessage, String invitationCode, String invitationKey) {
        this.invitationCode = invitationCode;
        this.invitationKey = invitationKey;

        GuestSession guestSession = new GuestSession();
        final String offerURL = guestSession.lookup(this.invitationCode, this.invitationKey).getOfferURL().toStr();
        // A null or empty offer URL leaves any existing client untouched.
        if (offerURL != null && offerURL.length() > 0) {
            if (videoClient != null) {
                // The old client is disconnected before it is replaced, so only one decoder
                // connection stays active.
                videoClient.disconnect();
            }

            videoClient = new GlanceVideoClient();

            videoClient.setListener(this);

            // If no surface is attached yet, decoderSurfaceAttached hands it to this client later.
            if (outputSurface != null) {
                videoClient.setOutputSurface(outputSurface);
            }

            videoClient.connect(offerURL);
        }
    }

    @Override
    public void videoSessionDidStartVideoCapture(VideoSession videoSession) {

    }

    @Override
    public void videoSessionDidEnd(VideoSession videoSession) {
        if (uiListener != null) {
            uiListener.videoSessionDidEnd();
        }
    }

    @Override
    public void videoSessionDidStart(VideoSession videoSession) {

    }

    @Override
    public void videoSessionWillStopStreaming(VideoSession videoSession) {

    }

    @Override
    public void videoSessionDidFailToConnectVideoSource(VideoSession videoSession, Error error) {

    }

    @Override
    public void videoSessionDidConnectVideoSource(VideoSession videoSession) {

    }

    @Override
    public void videoSessionDidDisconnectVideoSource(VideoSession videoSession) {

    }

    @Override
    public void videoSessionDidDisconnnectStreamer(VideoSession videoSession) {

    }

    @Override
    public void videoSessionDidFailConnectStreamer(VideoSession videoSession, Error error) {

    }

    @Override
    public void videoSessionDidConnectStreamer(VideoSession videoSession) {

    }

    @Override
    public void videoSessionEncoderSurfaceAndTexture(Surface surface, SurfaceTexture surfaceTexture) {
        if (uiListener != null) {
            uiListener.videoDefaultUIEncoderSurfaceAndTexture(surface, surfaceTexture);
        }
    }

    @Override
    public void videoSessionDidResizeDimensions(int width, int height) {
        if (uiListener != null) {
            uiListener.videoDefaultUIDidResizeDimensions(width, height);
        }
    }

    @Override
    public void videoSessionWillStartStreaming(VideoSession videoSession) {
        GlanceManager gm = GlanceManager.getInstance();

        if (gm != null) {
            gm.agentConnected();
        }

        // Only the first streaming start moves the UI into the queue; a later one leaves agent or
        // user video in place.
        if (videoState == null || videoState == VideoState.HIDDEN) {
            applyVideoState(VideoState.IN_QUEUE);
        }
    }

    @Override
    public void glanceVideoClientDidConnect(GlanceVideoClient client) {

    }

    @Override
    public void glanceVideoClientDidDisconnect(GlanceVideoClient client) {
        // Disconnect and close both return to the queue and drop the surface reference; a new
        // surface must arrive through decoderSurfaceAttached before a new client can render.
        setVideoState(VideoState.IN_QUEUE);
        outputSurface = null;
    }

    @Override
    public void glanceVideoClientDidStart(GlanceVideoClient client) {
        // Uses the same rule as switchVideo: a stored "back" display name means USER_VIDEO, and
        // anything else means AGENT_VIDEO.
        if (getDisplayName().equals("back")) {
            setVideoState(VideoState.USER_VIDEO);
        } else {
            setVideoState(VideoState.AGENT_VIDEO);
        }
    }

    @Override
    public void glanceVideoClientDidClose(GlanceVideoClient client) {
        setVideoState(VideoState.IN_QUEUE);
        outputSurface = null;
    }

    @Override
    public void glanceVideoClientDidDecodeFrame(GlanceVideoClient client, Bitmap frame) {

    }

    @Override
    public void glanceVideoClientDidDecodeFirstFrame(GlanceVideoClient client) {
        // Only matters while agent video is showing: the activity is told that decoding has begun,
        // and the user's video view is raised above the new agent frames.
        if (videoState == VideoState.AGENT_VIDEO) {
            if (uiListener != null) {
                uiListener.videoDefaultUIDecodingAgentVideo();
            }

            GlanceManager gm = GlanceManager.getInstance();

            if (gm != null) {
                DefaultUI ui = gm.getDefaultUIInstance();

                if (ui != null) {
                    ui.bring2WayUserVideoToFront();
                }
            }
        }
    }
}
