package net.selrofen.glancevideo.videogeneration;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.Hashtable;

import net.selrofen.android.GlanceCredentials;
import net.selrofen.glancevideo.videoservice.CoderParameters;
import net.selrofen.glancevideo.videoservice.DeviceDescriptor;
import net.selrofen.glancevideo.videoservice.OutgoingCommand;
import net.selrofen.glancevideo.videoservice.VideoService;
import net.selrofen.glancevideo.videoservice.incomingcommand.FasterIncomingCommand;
import net.selrofen.glancevideo.videoservice.incomingcommand.IncomingCommand;
import net.selrofen.glancevideo.videoservice.incomingcommand.PassthroughIncomingCommand;
import net.selrofen.glancevideo.videoservice.incomingcommand.SlowerIncomingCommand;
import net.selrofen.glancevideo.videoservice.incomingcommand.StartIncomingCommand;
import net.selrofen.glancevideo.videoservice.incomingcommand.StopIncomingCommand;

/**
 * Front-end to connecting a VideoService so that you can connect, begin transmitting and
 * disconnect.
 */
public class VideoStreamer implements VideoService.VideoServiceListener {


    public static String qualityLevelKey = "DEFAULT_QUALITY_LEVEL_KEY";
    public static int defaultQualityLevel = 0;

    public interface VideoStreamerListener {
        void videoStreamerDidConnect(VideoStreamer vs);
        void videoStreamerDidStartTransmitting(VideoStreamer vs);
        void videoStreamer(VideoStreamer vs, Error error);
        void videoStreamerDidDisconnect(VideoStreamer vs);
        void videoStreamerWillDecreaseQuality(VideoStreamer vs);
        void videoStreamerWillIncreaseQuality(VideoStreamer vs);
        void videoStreamerReconnecting(VideoStreamer vs);
        void videoStreamerWillStartTransmitting(VideoStreamer vs);
        void videoStreamerDidUpdateCoderParameters(VideoStreamer vs);
        void videoStreamerWillStopTransmitting(VideoStreamer vs);
        void videoStreamerDidReceivePassthrough(VideoStreamer vs, String command, Hashtable parameters);
    }

    public DeviceDescriptor device;

    public boolean didInitiateConnection;

    /**
     * Signed level offset; 0 is the default and it maps to offer keys "0", "+1", "-1" and so on.
     */
    public int qualityIndex;
    public String qualityKey;
    public boolean atMaxQuality;

    public CoderParameters defaultParameters = new CoderParameters();

    public VideoStreamerListener listener;

    public VideoService service;
    public Date lastSendTime;
    public Date startTime;
    public boolean transmitting;


    public VideoStreamer(VideoStreamerListener delegate) {
        this.listener = delegate;
    }

    public void clearListener() {
        listener = null;
    }

    /**
     * Remember the device descriptor and initiate a connection
     * @param wsURL
     * @param device
     */
    public void connect(String wsURL, DeviceDescriptor device, String token, int desiredQualityLevel, GlanceCredentials glanceCredentials) {
        // A second connect while connected or still connecting is ignored, so only one
        // VideoService exists at a time.
        if (isConnected()) {
            return;
        }

        if (didInitiateConnection) {
            return;
        }

        // be sure any old device is gone
        if (this.device != null) {
            this.device = null;
        }
        this.device = device;

        // Initiate the connection
        this.service = new VideoService(wsURL, this);
        // Set before service.connect so a connect call made during connection is also rejected.
        didInitiateConnection = true;

        service.connect(device, desiredQualityLevel, 0, null, token, glanceCredentials);
    }



    public void updateDevice(DeviceDescriptor device, String token, GlanceCredentials glanceCredentials) {
        if (this.device != null) {
            this.device = null;
        }
        this.device = device;
        // Assumes connect has already created the service; before that, service is null and this
        // throws.
        service.updateDevice(device, 0, 0, null, token, glanceCredentials);
    }

    /**
     * Close the connection to the device
     */
    public void disconnect() {

        // Not connected yet: clearing didInitiateConnection lets a later connect start fresh, and
        // listeners still get a disconnect callback.
        if (! isConnected()) {
            didInitiateConnection = false;
            if (service != null) {
                service.disconnect();
                service = null;
            }

            if (listener!= null) {
                // Tell anyone who's listening that we are disconnecting
                listener.videoStreamerDidDisconnect(this);
            }
            return;
        }

        if (service != null) {
            // End our service instance if it exists.
            service.disconnect();
            service = null;
        }

        if (listener!= null) {
            // Tell anyone who's listening that we are disconnecting
            listener.videoStreamerDidDisconnect(this);
        }

        // Go back to our default quality level
        selectQuality(defaultQualityLevel);
    }

    /**
     * Mark us as transmitting, send a starting command to our service and notify the listener
     * before and after sending it.
     */
    public final void startTransmitting() {

        setTransmitting(true);

        if (listener != null) {
            // If they are listening inform them that we are starting to
            // transmit
            listener.videoStreamerWillStartTransmitting(this);
        }

        // Throws if the service is null, so this must only be called while a service exists.
        service.send(OutgoingCommand.starting());

        if (listener != null) {
            // If they are listening inform them that we have started transmitting
            listener.videoStreamerDidStartTransmitting(this);
        }
    }

    /**
     * Send info to our service listing the video parameters followed by the paramSet
     * @param videoWidth in pixels
     * @param videoHeight in pixels
     * @param params Framerate, downsample, bitrate, pframes of the service
     * @param codecParamSet the quality level key sent as the paramset value
     */
    public final void sendInfoSet(int videoWidth, int videoHeight, CoderParameters params, String codecParamSet) {
        // Width, height and parameters are sent as one URL-encoded info command; params must not
        // be null.
        service.send(OutgoingCommand.infoSet(
                videoWidth, 
                videoHeight, 
                params.framerate, 
                params.downsample, 
                params.bitrate, 
                params.pframes,
                codecParamSet));
    }

    /**
     * Set the transmitting flag and reset the start and last send times to now if they
     * were already set.
     * @param transmitting true when we are about to start the transmitting process.
     */
    public void setTransmitting(boolean transmitting) {
        this.transmitting = transmitting;
        // Only restamps times that were already set; a null startTime or lastSendTime stays null
        // until the first send sets lastSendTime.
        if (this.startTime != null) {
            this.startTime = new Date();
        }

        if (this.lastSendTime != null) {
            this.lastSendTime = new Date();
        }
    }

    /**
     * Tell our service to send the supplied H264 data as an H264 frame and 
     * record the time of the first send if it isn't set yet.
     * @param data
     */
    public void send(ByteBuffer data) {
        if (service != null) {
            // The first frame sent after construction fixes lastSendTime; later setTransmitting
            // calls refresh it.
            if (lastSendTime == null) {
                lastSendTime = new Date();
            }

            service.sendWithData(data);
        }
    }

    /**
     * Called on receiving a receivedCommand from the service.
     * @param service The sender of the command.
     * @param command The received command.
     */
    @Override
    public void videoService(VideoService service, IncomingCommand command) {

        if (command instanceof StartIncomingCommand) {

            // Without a device the info set is skipped, but transmission still starts.
            if (device != null) {
                // On receiving a start command we first send an info command with the
                // video size and coder parameters, then start transmitting.
                CoderParameters params = getCoderParameters();
                // Sends the current qualityKey as paramset, as restartVideo does.
                sendInfoSet(device.videoWidth, device.videoHeight, params, qualityKey);
            }
            startTransmitting();
        }

        if (command instanceof StopIncomingCommand) {
            // On receiving a stop command we disconnect.
            disconnect();
        }

        if (command instanceof SlowerIncomingCommand) {
            // Slower is an invitation to lower the quality level
            if (selectQuality(qualityIndex - 1)) {
                if (listener != null) {
                    listener.videoStreamerWillDecreaseQuality(this);
                }
            }
        }

        if (command instanceof FasterIncomingCommand) {
            // Faster is an invitation to increase the quality level if we're below the 
            // expected higest quality level.
            if (!atMaxQuality) {
                if (selectQuality(qualityIndex + 1)) {
                    if (listener != null) {
                        listener.videoStreamerWillIncreaseQuality(this);
                    }
                }
            }
        }

        if (command instanceof PassthroughIncomingCommand) {
            // And finally if this is one of our special passthrough commands we capture the
            // line of query string parameters and present it to anyone who's listening as
            // a Dictionary.
            PassthroughIncomingCommand passthroughCommand = (PassthroughIncomingCommand)command;
            String queryString = passthroughCommand.queryString;

            Hashtable<Object, Object> parameters = new Hashtable<>();

            // Split the pairs (on ampersand"&")
            String[] pairs = queryString.split("&");
            
            // Then for every pair split the key value pair up and store them in our 
            // dictionary. If we don't have a value associated with the key
            // just store an empty value for it.
            for (String pair : pairs){
                // A pair with no "=" or with extra "=" signs gets an empty value; for example
                // "a=b=c" stores key "a" with "".
                String[] kv = pair.split("=");
                String val = kv.length == 2 ? kv[1] : "";
                parameters.put(kv[0], val);
            }

            // Parameters are parsed before this check, but nothing is delivered when the command
            // has no type.
            if (passthroughCommand.type == null) {
                return;
            }

            // Lower-cased so listeners can match command names regardless of case.
            String commandName = passthroughCommand.type.toLowerCase();

            if (listener != null) {
                listener.videoStreamerDidReceivePassthrough(this, commandName, parameters);
            }
        }
    }

    @Override
    public void videoServiceDidConnect(VideoService service) {
        if (listener != null) {
            listener.videoStreamerDidConnect(this);
        }
    }

    @Override
    public void videoServiceDidDisconnect(VideoService service) {
        // Once the connection has closed we will definitely no longer be transmitting and
        // we will not have initiated the connection.
        setTransmitting(false);
        didInitiateConnection = false;

        if (listener != null) {
            listener.videoStreamerDidDisconnect(this);
        }
    }

    @Override
    public void videoServiceDidGetOffer(VideoService service) {
        // At offer time we go back to our default quality level
        selectQuality(defaultQualityLevel);
        if (listener != null) {
            listener.videoStreamerDidUpdateCoderParameters(this);
        }
    }

    @Override
    public void videoService(VideoService service, Error error) {
        if (listener != null) {
            listener.videoStreamer(this, error);
        }
    }

    @Override
    public void videoServiceReconnecting(VideoService service) {
        setTransmitting(false);
        if (listener != null) {
            listener.videoStreamerReconnecting(this);
        }

    }

    @Override
    public void videoService(VideoService service, ByteBuffer message) {
    }


    /**
     * Ask for a change in quality level if we're allowed to. If we're beyond our coder parameter bounds
     * dont' allow the change.
     * @param index
     * @return true if the quality level changed as a result
     */
    public final boolean selectQuality(int index) {
        // Always succeed if we aren't connected to a service. Otherwise
        // guard on whether the ideal coder parameters have a level that
        // matches our request.
        String key = index > 0 ? "+" + index : String.valueOf(index);

        // Dereferences service.offer without a null check, so with a service present this needs an
        // offer to have arrived.
        if ((service != null) && (service.offer.coderParams.get(key) == null)) {
            return false;
        }

        qualityIndex = index;
        qualityKey = key;
        return true;
    }

    /**
     * Get the coder parameters from our service offer for the current quality level if we're connected.
     * or from our default parameters if we aren't.
     * @return coder parameterss
     */
    public CoderParameters getCoderParameters()
    {
        if (service == null || service.offer == null) {
            return defaultParameters;
        }
        // Returns null if the offer has no entry for qualityKey, for example before any
        // selectQuality call.
        return ((CoderParameters)service.offer.coderParams.get(qualityKey));
    }

    /**
     * Return a boolean describing whether our service is connected or not
     * @return true if the service exists and is currently connected.
     */
    public boolean isConnected() {
        return service != null && service.isConnected();
    }
    
    /**
     * Return a boolean describing whether our service is currently transmitting or not
     * @return true if we're connected and the transmitting flag is set
     */
    private boolean mIsTransmitting() {
        return isConnected() && transmitting;
    }

    /**
     * Restart the video with the given size if we are currently transmitting.
     */
    public void restartVideo(final int videoWidth, final int videoHeight) {
        // No point in resending a start message followed by our starting string if we aren't
        // already transmitting
        if (!mIsTransmitting()) { return; }

        // The new size takes effect as stop, then info set, then start, so the receiver gets the
        // info before the new Starting command.
        stopTransmitting();

        // Send an info set with the new size before starting again.
        CoderParameters params = getCoderParameters();
        sendInfoSet(videoWidth, videoHeight, params, qualityKey);
        startTransmitting();
    }

    /**
     * Use our service to send a stopping command and clear the transmitting flag.
     */
    public final void stopTransmitting() {

        if (listener != null) {
            // Notify anyone who's listening that we are in the middle of stopping
            // our transmitting process
            listener.videoStreamerWillStopTransmitting(this);
        }

        // Throws if the service is null; callers check mIsTransmitting first.
        service.send(OutgoingCommand.stopping());
        setTransmitting(false);
    }
}
