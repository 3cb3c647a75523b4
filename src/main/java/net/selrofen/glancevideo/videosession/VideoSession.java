/*
 * Runs a screen-video session. It tracks a capture device, sizes the video, drives an H.264
 * encoder and passes the encoder's output to a streamer that connects to serverUrl. start applies
 * the display parameters on a background thread, and this connects the streamer when the session
 * is waiting for coder parameters. New coder parameters and quality changes recompute the size and
 * ask the streamer to restart video. When the streamer starts transmitting, reset creates or
 * reconfigures the encoder, whose buffers come back through videoEncoderDidCompressH264. The state
 * field records the current stage, and the streamer and singleton are static and shared. end tears
 * down both encoder and streamer.
 */
package net.selrofen.glancevideo.videosession;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Display;
import android.view.Surface;

import java.lang.ref.Reference;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Hashtable;

import net.selrofen.android.DisplayParams;
import net.selrofen.android.GlanceManager;
import net.selrofen.android.StartParams;
import net.selrofen.glancevideo.GlanceSize;
import net.selrofen.glancevideo.videogeneration.VideoEncoder;
import net.selrofen.glancevideo.videogeneration.VideoStreamer;
import net.selrofen.glancevideo.videoservice.CoderParameters;
import net.selrofen.glancevideo.videoservice.DeviceDescriptor;

public class VideoSession implements VideoStreamer.VideoStreamerListener, VideoEncoder.VideoEncoderListener {

    public interface VideoSessionListener {
        void videoSessionDidConnectVideoSource(VideoSession session);

        void videoSessionDidFailToConnectVideoSource(VideoSession session, Error error);

        void videoSessionDidDisconnectVideoSource(VideoSession session);

        void videoSessionDidStart(VideoSession session);

        void videoSessionDidStartVideoCapture(VideoSession session);

        void videoSessionDidResizeDimensions(int width, int height);

        void videoSessionWillChangeQuality(VideoSession session);

        void videoSessionWillStartStreaming(VideoSession session);

        void videoSessionWillStopStreaming(VideoSession session);

        void videoSessionEncoderSurfaceAndTexture(Surface mSurface, SurfaceTexture mSurfaceTexture);

        void videoSessionDidEnd(VideoSession session);

        void videoSessionDidConnectStreamer(VideoSession session);

        void videoSessionDidFailConnectStreamer(VideoSession session, Error error);

        void videoSessionDidDisconnnectStreamer(VideoSession session);

        void videoSessionInvitation(VideoSession session, String sessiontype, String username, String sessionkey);
    }

    public enum SessionState {
        WAITING_FOR_DEVICE,// Not connected to device.
        WAITING_FOR_DIMENSIONS,// Connected to device, waiting for setting dimensions.
        WAITING_FOR_CODER_PARAMETERS,// Ready to send video, waiting for coder params.
        RESETTING, // Resetting the encoder.
        RESTARTING, // Restarting video after finding new coder params.
        STARTING,
        STARTED,// Connected to device and connected to video streamer, sending video.
        STOPPING,
        UPDATING_DIMENSIONS,
        UPDATED_DIMENSIONS,
        ENDING,
        PAUSED, // Stopped while the video streamer reconnects.
        FRAME_DROPPED
    }

    public StartParams startParams;
    public DisplayParams displayParams;

    /**
     * Only these methods and streamer callbacks assign state. reset, restartVideo,
     * handleDisplayParams and deviceConnected branch on it.
     */
    public SessionState state = SessionState.WAITING_FOR_DEVICE;
    /**
     * It is static, so setServer changes the address for every session. The new value takes effect
     * at the next connectStreamer.
     */
    public static String serverUrl = "https://video.selrofen.net";

    /**
     * This is the size the encoder and streamer use. computeAdjustedSize makes it a multiple of
     * 16, but handleDisplayParams may set it to the unrounded screen size.
     */
    public GlanceSize adjustedSize;

    /**
     * This is the device size supplied by updateDimensions. While it is null, coder-parameter
     * updates and reset do not recompute adjustedSize.
     */
    public GlanceSize rawSize;

    public VideoSessionListener listener;

    public int groupId;

    public boolean deviceConnected;

    // Set until the first encoder buffer (decoder parameters) has been sent
    public boolean awaitingHeader = true;

    /**
     * The streamer is static, so it is shared across instances. It is created by initWithGroupId
     * and nulled by end, so initWithGroupId must run again before the next connection.
     */
    public static VideoStreamer streamer;
    public VideoEncoder encoder;

    public static VideoSession instance;

    /**
     * returns the singleton instance of the VideoSession object creating it as necessary
     */
    public static VideoSession getInstance() {
        if (instance == null) {
            instance = new VideoSession();
        }
        return instance;
    }

    /**
     * Returns the start params of the given session.
     *
     * @return start params
     */
    public static StartParams getStartParams(VideoSession processor) {
        return processor.startParams;
    }

    /**
     * Applies the given DisplayParams to the given session.
     */
    public static void applyDisplayParams(VideoSession processor, DisplayParams displayParams) {
        processor.handleDisplayParams(displayParams);
    }

    /**
     * A missing key or null value becomes an empty string. The invitation handler treats an empty
     * string as a reason to drop the message.
     */
    public final String getPassthroughParam(Hashtable paramtable, String key) {
        Object rawValue = paramtable.get(key);
        String value = rawValue == null ? "" : rawValue.toString();
        if (value.length() == 0) {
            String.format("required param %s missing from passthrough message", key);
        }
        return value;
    }

    /**
     * Scales the raw size by the display scale and divides it by downsample. It caps the area at
     * 414720 pixels (1280*18*18), keeping the aspect ratio, then rounds each side to a multiple of
     * 16. Example: 1080x1920 is over the cap with aspect 0.5625, giving width
     * sqrt(414720*0.5625)≈482.99 and height ≈858.65, which floor to 480x848. The result is also
     * reported to the listener. displayParams must already be set, as handleDisplayParams does.
     */
    public final GlanceSize computeAdjustedSize(CoderParameters coderParameters, GlanceSize size) {
        GlanceSize new_size;
        double width, height, new_height, new_width;
        boolean fixed_aspect = false;
        width = size.getWidth();
        height = size.getHeight();
        // A scale of zero or less falls back to 1.0.
        double scale = this.displayParams.getScale() > 0 ? this.displayParams.getScale() : 1.0f;
        width = width * scale;
        height = height * scale;

        if (coderParameters.downsample > 0) {
            width = width / coderParameters.downsample;
            height = height / coderParameters.downsample;
        }

        // The cap is tested on the truncated products. Below it, the size is kept as is.
        if ((int) width * (int) height > 1280 * 18 * 18) {
            fixed_aspect = true;
            double aspect = width / height;
            if (aspect > 1) {
                new_height = Math.sqrt(1280 * 18 * 18 / aspect);
                new_width = aspect * new_height;
            } else {
                new_width = Math.sqrt(1280 * 18 * 18 * aspect);
                new_height = new_width / aspect;
            }
        } else {
            new_width = width;
            new_height = height;
        }

        // When capped, each side is always floored so the area stays under the limit. Otherwise
        // the nearer multiple wins and a tie goes down: 600 lies 8 from both 592 and 608 and
        // becomes 592, while 400 stays 400.
        double low_width = Math.floor(new_width / 16) * 16;
        double high_width = Math.ceil(new_width / 16) * 16;
        if (!fixed_aspect && (high_width - width) < (width - low_width)) {
            new_width = high_width;
        } else {
            new_width = low_width;
        }

        double low_height = Math.floor(new_height / 16) * 16;
        double high_height = Math.ceil(new_height / 16) * 16;
        if (!fixed_aspect && (high_height - height) < (height - low_height)) {
            new_height = high_height;
        } else {
            new_height = low_height;
        }

        if (listener != null) {
            listener.videoSessionDidResizeDimensions((int) new_width, (int) new_height);
        }

        new_size = new GlanceSize((int) new_width, (int) new_height);
        return new_size;
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * Requires adjustedSize, startParams and the streamer to be set. The device descriptor sends
     * the adjusted size together with the Build model, device and ID strings. The session key and
     * groupId identify the session to the server.
     */
    public final void connectStreamer() {
        DeviceDescriptor videoSource = new DeviceDescriptor(adjustedSize.getWidth(), adjustedSize.getHeight(),
                Build.MODEL, Build.DEVICE, Build.ID);
        if (streamer.didInitiateConnection) {
            state = SessionState.STARTING;
        }
        state = SessionState.STARTING;
        try {
            URL url = new URL(serverUrl);
        } catch (MalformedURLException e) {
            new StringBuilder().append("MalformedURLException: ").append(e.toString());
        }
        streamer.connect(serverUrl, videoSource, startParams.getKeyAsString(), groupId, null);
    }

    /**
     * If the streamer is already connected, coder parameters are applied at once. Otherwise the
     * session waits for parameters if a size is known, or for dimensions if it is not.
     */
    public void deviceConnected() {
        deviceConnected = true;
        if ((streamer != null) && (streamer.isConnected())) {
            state = SessionState.WAITING_FOR_CODER_PARAMETERS;
            videoStreamerDidUpdateCoderParameters(streamer);
        } else if (adjustedSize != null) {
            state = SessionState.WAITING_FOR_CODER_PARAMETERS;
        } else {
            state = SessionState.WAITING_FOR_DIMENSIONS;
        }
        if (listener != null) {
            listener.videoSessionDidConnectVideoSource(this);
        }
    }

    /**
     * Does nothing unless a device was marked connected, so repeated disconnect events notify the
     * listener once. The encoder is dropped and awaitingHeader is set again.
     */
    public void deviceDisconnected() {
        if (deviceConnected) {
            String.format("Capture device disconnected");
            state = SessionState.WAITING_FOR_DEVICE;
            stopEncoding();
            deviceConnected = false;
            if (listener != null) {
                listener.videoSessionDidDisconnectVideoSource(this);
            }
        }
    }

    public final void sendBuffer(ByteBuffer buffer) {
        if (streamer != null) {
            streamer.send(buffer);
        }
    }

    public void encoderSurfaceAttached(Surface s) {
        if (encoder != null) {
            encoder.surfaceAttached(s);
        }
    }

    /**
     * The ENDING check makes any call that arrives during teardown return at once. The streamer's
     * listener is cleared before the reference is dropped, so it stops calling back into this
     * session. The session finishes in WAITING_FOR_DEVICE so it can be started again.
     */
    public void end() {
        if (state == SessionState.ENDING) {
            return;
        }
        state = SessionState.ENDING;
        deviceConnected = false;
        if (streamer != null) {
            if (streamer.isConnected()) {
                streamer.disconnect();
            }
            streamer.clearListener();
            streamer = null;
        }
        if (encoder != null) {
            encoder.end();
            encoder = null;
        }
        if (listener != null) {
            listener.videoSessionDidEnd(this);
        }
        state = SessionState.WAITING_FOR_DEVICE;
    }

    /**
     * If the capture size is zero in either dimension, it is filled from the foreground activity's
     * default display. The raw screen size then becomes adjustedSize.
     */
    public final void handleDisplayParams(final DisplayParams displayParams) {
        this.displayParams = displayParams;

        if (displayParams.getCaptureWidth() == 0 || displayParams.getCaptureHeight() == 0) {
            Activity activity = getForegroundActivity3();
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            displayParams.setCaptureWidth(size.x);
            displayParams.setCaptureHeight(size.y);
            this.adjustedSize = new GlanceSize(size.x, size.y);
        }

        // Connecting here covers the case where the device and dimensions arrived before the
        // display parameters.
        if (this.state == SessionState.WAITING_FOR_CODER_PARAMETERS) {
            connectStreamer();
        }
    }

    public void initWithGroupId(int groupId) {
        this.groupId = groupId;
        streamer = new VideoStreamer(this);
    }

    public boolean isConnected() {
        return streamer != null && streamer.isConnected();
    }

    public void legacyDeviceDisconnected() {
        if (deviceConnected) {
            deviceDisconnected();
        }
    }

    /**
     * Skipped while already resetting, ending or without a device. awaitingHeader is set so the
     * next encoder output is preceded by its decoder parameters. An existing encoder is
     * reconfigured, and otherwise a new one is created, registered and started. The framerate is
     * truncated to int, so 29.97 becomes 29. The session then counts as STARTED.
     */
    public void reset() {
        if (state == SessionState.RESETTING ||
                state == SessionState.ENDING ||
                (state == SessionState.WAITING_FOR_DEVICE)) return;
        String.format("RESET at state %s", state);
        state = SessionState.RESETTING;
        awaitingHeader = true;
        CoderParameters coderParameters = streamer.getCoderParameters();
        coderParameters.toString();
        if (rawSize != null) {
            GlanceSize newSize = computeAdjustedSize(coderParameters, this.rawSize);
            String.format("Resetting with new dimension: %dx%d", newSize.getWidth(), newSize.getHeight());
            adjustedSize = newSize;
        }
        if (encoder != null) {
            encoder.reset(adjustedSize.getWidth(), adjustedSize.getHeight(), coderParameters.bitrate,
                    (int) coderParameters.framerate, coderParameters.pframes);
        } else {
            encoder = new VideoEncoder(adjustedSize.getWidth(), adjustedSize.getHeight(), coderParameters.bitrate,
                    (int) coderParameters.framerate, coderParameters.pframes);
            encoder.setListener(this);
            encoder.start();
        }
        state = SessionState.STARTED;
    }

    /**
     * Ignored while a restart is in progress or when no size is known. Only reset moves the state
     * on from RESTARTING.
     */
    public void restartVideo(int delay) {
        if (state == SessionState.RESTARTING) return;
        if (adjustedSize != null) {
            state = SessionState.RESTARTING;
            streamer.restartVideo(adjustedSize.getWidth(), adjustedSize.getHeight());
        }
    }

    public void setListener(VideoSessionListener listener) {
        this.listener = listener;
    }

    public void setNativeScaleAdjustment(float scale_adjustment) {

    }

    /**
     * Display parameters are applied through AsyncTask.execute. handleDisplayParams, and the
     * connectStreamer call it can make, therefore run on a background thread.
     */
    public void start(StartParams startParams) {

        this.startParams = startParams;
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                applyDisplayParams(VideoSession.this, getStartParams(VideoSession.this).getDisplayParams());
            }
        });

    }

    public void stopEncoding() {
        if (encoder != null) {
            encoder.end();
            encoder = null;
        }
        awaitingHeader = true;
    }

    /**
     * Only stores the sizes and moves the state. The connection itself is made later by
     * handleDisplayParams or the coder-parameter callback.
     */
    public void updateDimensions(GlanceSize adjustedSize, GlanceSize rawSize) {
        this.adjustedSize = adjustedSize;
        this.rawSize = rawSize;
        if (this.deviceConnected) {
            state = SessionState.WAITING_FOR_CODER_PARAMETERS;
        } else {
            state = SessionState.WAITING_FOR_DEVICE;
        }
    }

    @Override
    public void videoEncoderDidCompressH264(ByteBuffer decoderParameterBuffer, ByteBuffer outputBuffer) {
        // The decoder parameter buffer goes out only before the first frame after each encoder
        // start or reset, so the receiver can set up decoding.
        if (awaitingHeader) {
            awaitingHeader = false;
            sendBuffer(decoderParameterBuffer);
        }
        sendBuffer(outputBuffer);
    }

    @Override
    public void videoEncoderError() {
        // Because stopEncoding nulls the encoder, the reset that follows builds a fresh one, but
        // only if video was already running.
        stopEncoding();
        if (state == SessionState.STARTED) {
            reset();
        }
    }

    @Override
    public void videoEncoderSurfaceAndTexture(Surface surface, SurfaceTexture texture) {
        if (listener != null) {
            listener.videoSessionEncoderSurfaceAndTexture(surface, texture);
        }
    }

    @Override
    public void videoStreamer(VideoStreamer connection, Error e) {
        if (listener != null) {
            listener.videoSessionDidFailConnectStreamer(this, e);
        }
    }

    @Override
    public void videoStreamerDidConnect(VideoStreamer streamer) {
        if (listener != null) {
            listener.videoSessionDidConnectStreamer(this);
        }
    }

    @Override
    public void videoStreamerDidDisconnect(VideoStreamer streamer) {
        if (listener != null) {
            listener.videoSessionDidDisconnnectStreamer(this);
        }
        // A streamer disconnect ends the whole session after the listener is told.
        end();
    }

    @Override
    public void videoStreamerDidReceivePassthrough(VideoStreamer streamer, String prefix, Hashtable params) {
        // Only session invitations are handled. An invitation with any empty field is dropped
        // without notifying the listener.
        if (prefix.equals("sessioninvitation")) {
            String sessiontype = getPassthroughParam(params, "sessiontype");
            String username = getPassthroughParam(params, "username");
            String sessionkey = getPassthroughParam(params, "sessionkey");
            if (sessiontype.length() == 0 ||
                    username.length() == 0 ||
                    sessionkey.length() == 0) {
                return;
            }
            if (listener != null) {
                listener.videoSessionInvitation(this, sessiontype, username, sessionkey);
            }
        }
    }

    @Override
    public void videoStreamerDidStartTransmitting(VideoStreamer streamer) {
        // Transmission starting is where the encoder is created or resized to the current coder
        // parameters.
        reset();
    }

    @Override
    public void videoStreamerDidUpdateCoderParameters(VideoStreamer streamer) {
        if (rawSize != null) {
            // Without a raw size nothing is recomputed or restarted. deviceConnected may call this
            // before updateDimensions has supplied one.
            adjustedSize = computeAdjustedSize(streamer.getCoderParameters(), rawSize);
            String.format("Raw device dimensions: %dx%d", rawSize.getWidth(), rawSize.getHeight());
            if (adjustedSize != null) {
                String.format(
                        "Adjusted dimensions: %dx%d",
                        adjustedSize.getWidth(), adjustedSize.getHeight());
            }
            restartVideo(0);
        }
    }

    @Override
    public void videoStreamerReconnecting(VideoStreamer streamer) {
        // PAUSED blocks nothing here. The next reset or restart overwrites it.
        state = SessionState.PAUSED;
    }

    @Override
    public void videoStreamerWillDecreaseQuality(VideoStreamer streamer) {
        // Both quality changes restart video at the current adjustedSize. The new size is applied
        // by reset once transmission restarts.
        restartVideo(0);
    }

    @Override
    public void videoStreamerWillIncreaseQuality(VideoStreamer streamer) {
        restartVideo(0);
    }

    @Override
    public void videoStreamerWillStartTransmitting(VideoStreamer streamer) {
        if (listener != null)
            listener.videoSessionWillStartStreaming(this);
    }

    @Override
    public void videoStreamerWillStopTransmitting(VideoStreamer streamer) {
        if (listener != null) {
            listener.videoSessionWillStopStreaming(this);
        }
        state = SessionState.STOPPING;
    }


    public static void setServer(String server) {
        VideoSession.serverUrl = server;
    }

    /**
     * Returns null when there is no foreground activity reference or its referent has been
     * cleared.
     */
    public static android.app.Activity getForegroundActivity3() {
        Reference foregroundActivity = GlanceManager.getInstance().getForegroundActivity();
        if (foregroundActivity == null) {
            return null;
        }
        return (Activity) foregroundActivity.get();
    }
}
