/*
 * Runs a video session in two steps: an HTTP request that returns an offer as JSON, then a
 * GlanceWebSocket opened to a URL taken from that JSON. The device-based connect PUTs a
 * form-encoded offer to the host of baseUrl and reads "offerer" and "coderparams", while
 * connect(actionUrl) GETs the action URL and reads "accepter". The GlanceWebSocketListener
 * callbacks update the receive time and pass events, text commands and binary buffers on to the
 * single VideoServiceListener. The fields socket, closing, reconnecting, lastSendTime and
 * lastReceiveTime decide whether a close or error leads to a reconnect, which is posted one second
 * later on the HandlerThread created in the constructor, or to a disconnect notice.
 */
package net.selrofen.glancevideo.videoservice;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.selrofen.android.GlanceCredentials;
import net.selrofen.android.GlanceManager;
import net.selrofen.android.HttpConnection;
import net.selrofen.android.Settings;
import net.selrofen.glancevideo.videoservice.incomingcommand.IncomingCommand;

import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoService implements GlanceWebSocket.GlanceWebSocketListener {
    public static String TAG = "SAMPLE_VIDEO";
    public String baseUrl;
    /**
     * Current connection, or null before connect, after disconnect and between reconnect attempts;
     * both connect methods return at once while it is non-null.
     */
    public volatile GlanceWebSocket socket;
    public VideoServiceListener listener;
    /**
     * Set by scheduleReconnect and cleared by handleOpen; while true, sends are dropped and
     * handleClosed reports a disconnect only on timeout.
     */
    public volatile boolean reconnecting;
    public long lastReceiveTime;
    /**
     * Allowed silence in milliseconds, measured by isTimedOut from the later of lastSendTime and
     * lastReceiveTime; the constructor sets 60000.
     */
    public int timeoutMillis;
    public long lastSendTime;
    /**
     * Marks a close that this class started itself, so handleClosed does not schedule a reconnect
     * for it; set by disconnect, cleared by handleOpen.
     */
    public volatile boolean closing;
    public Offer offer;
    public Handler handler;
    public HandlerThread handlerThread;
    /**
     * WebSocket URL from the last successful offer, reused by reconnect.
     */
    public String socketUrl;

    /**
     * Runs on the handler thread through scheduleReconnect, replacing the socket with a new one to
     * the same socketUrl.
     */
    public final void reconnect()
    {
        // disconnect does nothing while closing is already true, so a socket left over from an
        // earlier close is shut down directly here.
        if ( socket != null && closing ) {
            socket.close();
            socket = null;
        }
        // Leaves closing true until the new socket opens, so the old socket's close callback does
        // not start another reconnect.
        disconnect();

        if ( listener != null ) {
            listener.videoServiceReconnecting(this);
        }

        // When socketUrl is null, or the URI fails to parse, socket stays null after the
        // disconnect above.
        if ( socketUrl != null ) {
            URI urlObj = null;
            try {
                urlObj = new URI(socketUrl);
                socket = new GlanceWebSocket(urlObj, this);
                socket.connect();
            } catch (URISyntaxException ex) {
                ex.toString();
            }
        }
    }

    /**
     * Seeds lastReceiveTime so the timeout is measured from the moment the socket opened.
     */
    public final void handleOpen() {
        closing = false;
        reconnecting = false;
        lastReceiveTime = System.currentTimeMillis();

        if ( listener != null ) {
            listener.videoServiceDidConnect(this);
        }
    }

    public final void handleClosed(boolean remote) {
        boolean timedOut = isTimedOut();
        // An unexpected local close (not timed out, not started by disconnect, not from the remote
        // side) is retried; a remote close, a timeout or our own close goes to the notice branch.
        if ( !timedOut && !closing && !remote ) {
            scheduleReconnect();
        } else {
            if ( closing ) {
                disconnect();
            }
            // A close that happens during a pending reconnect is hidden from the listener unless
            // the link has also timed out.
            if ( !reconnecting || timedOut ) {
                if ( listener != null ) {
                    listener.videoServiceDidDisconnect(this);
                }
            }
        }
    }

    /**
     * Example: lastSendTime 10000, lastReceiveTime 70000, now 131000 gives d = 61000, which is
     * over 60000, so the result is true.
     */
    public final boolean isTimedOut() {
        long t = System.currentTimeMillis();
        long e = lastSendTime;
        if ( lastReceiveTime > e )
            e = lastReceiveTime;

        // Both times are still at their initial zero before any send or open, so a service that
        // never had traffic never counts as timed out.
        if ( e == 0 )
            return false;

        long d = t - e;
        boolean timedOut = d > timeoutMillis;
        if ( timedOut )
            String.format("Timed Out %d", d);
        return timedOut;
    }

    public boolean isConnected() {
        if ( socket != null ) {
            String.format("VideoService socket is not null. isOpen: %b", socket.isOpen());

            return socket.isOpen();
        }

        return false;
    }

    /**
     * Errors within the timeout window are retried after a delay; after a timeout the socket is
     * dropped and the error goes to the listener.
     */
    public final void handleError(Error error)
    {
        if ( isTimedOut() ) {
            disconnect();

            if ( listener != null ) {
                listener.videoService(this, error);
            }
        } else {
            scheduleReconnect();
        }
    }

    public final void scheduleReconnect()
    {
        // Set before posting so that sends are dropped and close notices are held back during the
        // 1000 ms wait.
        reconnecting = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reconnect();
            }
        }, 1000);
    }


    /**
     * Turns each entry into "&key=value", with only the value URL-encoded as UTF-8, so the result
     * starts with "&". For example {groupid=5} gives "&groupid=5", and an empty map gives "".
     * Order follows the Hashtable enumeration, and an entry that throws is skipped.
     */
    public String buildQueryString(Dictionary map)
    {
        StringBuilder outBuilder = new StringBuilder();
        Enumeration keys = map.keys();
        while (keys.hasMoreElements()) {
            try {
                Object key = keys.nextElement();
                String v = String.format("%s", map.get(key));
                String value = URLEncoder.encode(v, "UTF-8");
                outBuilder.append("&");
                outBuilder.append(String.format("%s=%s", key, value));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return outBuilder.toString();
    }

    /**
     * Builds the offer form from the device, the ids and the credentials, and returns the
     * connection after put, or null if building or sending throws.
     */
    public HttpConnection buildOfferRequest(DeviceDescriptor deviceDescriptor, int groupId, int personId, String username, String passcode, GlanceCredentials credentials)
    {
        net.selrofen.android.Settings settings = new net.selrofen.android.Settings();
        // Hashtable rejects null keys and values, so passcode and the descriptor's model and
        // uniqueId must be non-null here or put throws.
        Dictionary body = new Hashtable();

        body.put("groupid", groupId);
        body.put("personid", personId);
        // An explicit username takes priority over the credentials' username.
        if ( username != null )
            body.put("username", username);
        else if ( credentials != null)
        {
            body.put("username", credentials.getUsername());
        }

        body.put("passcode", passcode);
        body.put("videowidth", deviceDescriptor.videoWidth);
        body.put("videoheight", deviceDescriptor.videoHeight);
        body.put("modelID", String.format("mobile-android-%s", deviceDescriptor.model));
        body.put("localizedName", String.format("mobile-android-%s",  deviceDescriptor.model));
        body.put("uniqueID", deviceDescriptor.uniqueId);
        body.put("clientVersion", String.format("%s VCD", settings.Get("version")));
        body.put("clientOS", String.format("Android %s %s", deviceDescriptor.model, android.os.Build.VERSION.RELEASE));
        body.put("clientName", "SampleAndroid");

        // With credentials, a non-zero partner id is sent; without them, the request is marked
        // anonymous instead.
        if ( credentials != null ) {
            if ( credentials.getPartnerID() != 0 ) {
                body.put("partnerid", credentials.getPartnerID());
            }

            if ( credentials.getPartnerID() != 0 && groupId != 0 && credentials.getPartnerID() != groupId ) {
                String.format("VideoService groupid != credentials.getPartnerID(): %d, %d", groupId, credentials.getPartnerID() );
            }

            String cUsername = credentials.getUsername().toStr();

            if ( cUsername.length() > 0 && username != null && cUsername.equals(username) == false ) {
                String.format("VideoService username != username: %s, %s", cUsername, username );
            }
        } else {
            body.put("isAnonymous", "true");
        }

        // Only the setting value "0" turns video back off; any other value sends "true".
        if ( settings.Get(Settings.ENABLE_AGENT_VIDEO).equals("0") ) { // our agent video switch
            body.put("videoBackEnabled", "false");
        } else {
            body.put("videoBackEnabled", "true");
        }

        try {
            HttpConnection offerRequest = new HttpConnection();
            String[] accepts = {"application/json"};
            offerRequest.setAcceptTypes(accepts);
            // Only the host of baseUrl is used: the request always goes to port 443 at path
            // "/offer".
            URL v = new URL(baseUrl + "/offer");
            String qry = buildQueryString(body);
            offerRequest.put(v.getHost(), (short)443, "/offer", qry.getBytes("utf8"), "application/x-www-form-urlencoded");
            return offerRequest;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Does nothing without a socket. lastSendTime moves only after a successful send, and a
     * not-connected failure is reported to the listener as an Error rather than scheduling a
     * reconnect.
     */
    public void send(String data) {
        String.format("VideoService send: %s", data);

        if ( socket != null ) {
            if ( reconnecting ) {
                // data is dropped while reconnecting
                return;
            }

            try {
                socket.send(data);
                lastSendTime = System.currentTimeMillis();
            } catch (WebsocketNotConnectedException ex) {
                if (listener != null) {
                    listener.videoService(this, new Error(ex));
                }
            }
        }
    }

    /**
     * Binary counterpart of send, with the same drop, timestamp and error rules.
     */
    public void sendWithData(ByteBuffer data)
    {
        if ( socket != null ) {

            if ( reconnecting ) {
                // data is dropped while reconnecting
                return;
            }

            try {
                socket.send(data);
                lastSendTime = System.currentTimeMillis();
            } catch (WebsocketNotConnectedException ex) {
                if (listener != null) {
                    listener.videoService(this, new Error(ex));
                }
            }
        }
    }

    public final void dispatchCommand(IncomingCommand cmd) {
        if ( listener != null ) {
            listener.videoService(this, cmd);
        }
    }

    public final void dispatchBuffer(ByteBuffer buffer ) {
        if ( listener != null ) {
            listener.videoService(this, buffer);
        }
    }

    /**
     * Starts a dedicated HandlerThread so that scheduleReconnect can post delayed reconnects to
     * its looper.
     */
    public VideoService(String baseURL, VideoServiceListener listener )
    {
        this.baseUrl = baseURL;
        this.listener = listener;
        reconnecting = false;
        closing = false;
        timeoutMillis = 60000;
        lastSendTime = 0;
        handlerThread = new HandlerThread("VideoServiceThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Re-sends the offer for an existing session and replaces only offer.coderParams; sessionId,
     * socketUrl and the socket are kept.
     */
    public void updateDevice( final DeviceDescriptor identifier, final int partnerID, final int personId, final String username, final String passcode,
                              final GlanceCredentials credentials) {
        // offer is set only by a connect call, so updates before connecting are ignored.
        if ( offer == null ) {
            return;
        }

        HttpConnection offerRequest = buildOfferRequest(identifier, partnerID, personId, username, passcode, credentials);
        String s = null;
        if (offerRequest != null) {
            try {
                // A non-2xx status, a content length of zero or less, or any exception leaves s
                // null, and the method returns without telling the listener.
                if (offerRequest.getStatus() >= 200 && offerRequest.getStatus() < 300) {

                    long cl = offerRequest.getContentLength();
                    if (cl > 0) {
                        byte[] b = offerRequest.readResponse((int) cl, 0);
                        s = new String(b, "utf8");
                    }
                } else {
                    String.format("connection with non 200 response code: %d", offerRequest.getStatus());
                }
            } catch (Exception ex2) {
                String.format("error occurred: %s", ex2.toString());
            }
        }

        if ( s == null ) {

            return;
        }

        try {
            JSONObject jresp = new JSONObject(s);
            Dictionary coderParams = new Hashtable();
            JSONObject params = new JSONObject(jresp.get("coderparams").toString());
            Iterator<String> keys = params.keys();
            while (keys.hasNext())
            {
                String key = keys.next();
                // Each entry under "coderparams" is re-parsed as its own JSON object and converted
                // with CoderParameters.fromDict, keyed by the same name.
                CoderParameters cp = CoderParameters.fromDict(new JSONObject(params.get(key).toString()));
                coderParams.put(key, cp);
            }

            offer.coderParams = coderParams;
        } catch (JSONException e1) {
            String.format("Error parsing data %s", e1.toString());
        }

        // Also reached after a parse failure, in which case coderParams keep their earlier value.
        if ( listener != null ) {
            listener.videoServiceDidGetOffer(this);
        }
    }

    /**
     * Requests an offer, builds an Offer from the reply, and opens a WebSocket to the URL given as
     * "offerer".
     */
    public void connect(DeviceDescriptor identifier, int partnerID, int personId, String username, String passcode, GlanceCredentials credentials)
    {
        if ( socket != null ) {

            return;
        }

        HttpConnection offerRequest = buildOfferRequest(identifier, partnerID, personId, username, passcode, credentials);

        String s = null;

        if ( offerRequest != null ) {
            try {
                if (offerRequest.getStatus() >= 200 && offerRequest.getStatus() < 300) {

                    long cl = offerRequest.getContentLength();
                    if (cl > 0) {
                        byte[] b = offerRequest.readResponse((int) cl, 0);
                        s = new String(b, "utf8");
                    }
                } else {
                    String.format("connection with non 200 response code: %d", offerRequest.getStatus());
                }
            } catch (Exception ex) {
                String.format("error occurred: %s", ex.toString());
            }
        }

        if ( s == null ) {
            return;
        }

        Offer offer = null;
        try {
            JSONObject jresp = new JSONObject(s);
            String offerer = jresp.get("offerer").toString();
            // An empty "offerer" means no offer was made; the server's "msg" is reported as an
            // Error and nothing is stored.
            if ( offerer.length() == 0 ) {
                String msg = jresp.get("msg").toString();
                if ( listener != null ) {
                    listener.videoService(this, new Error(msg));
                }
                return;
            }

            offer = new Offer();
            offer.sessionId = offerer;
            Dictionary coderParams = new Hashtable();
            JSONObject params = new JSONObject(jresp.get("coderparams").toString());
            Iterator<String> keys = params.keys();
            while (keys.hasNext())
            {
                String key = keys.next();
                CoderParameters cp = CoderParameters.fromDict(new JSONObject(params.get(key).toString()));
                coderParams.put(key, cp);
            }

            offer.coderParams = coderParams;

        } catch (JSONException e1) {
            String.format("Error parsing data %s", e1.toString());
            return;
        }


        // The session id doubles as the WebSocket URL, which reconnect later reuses.
        socketUrl = offer.sessionId;

        URI urlObj = null;
        GlanceWebSocket socket = null;
        try {
            urlObj = new URI(socketUrl);
            socket = new GlanceWebSocket(urlObj, this);
            socket.connect();
        } catch (URISyntaxException ex) {
            ex.toString();
        }

        // The local socket is null only when the URI fails to parse.
        if ( socket == null ) {
            if ( listener != null ) {
                listener.videoService(this, new Error("can't connect to websocket URL"));
            }
        }

        // When socket is null, the field stays null, so the guard at the top does not block a
        // later connect call.
        this.offer = offer;
        this.socket = socket;
    }

    public void connect( String actionUrl )
    {
        // An id of 0 means no id is appended to the socket URL.
        connect(actionUrl, 0);
    }

    /**
     * Joins a session from an action URL: a GET on that URL returns JSON whose "accepter" is the
     * WebSocket URL, optionally followed by "/" + id.
     */
    public void connect( String actionUrl, int id)
    {
        if ( socket != null ) {
            return;
        }

        HttpConnection linkDaemon = new HttpConnection();
        String[] acceptTypes = {"application/json"};

        linkDaemon.setAcceptTypes(acceptTypes);

        // Used only to reject malformed URLs; the host and path are taken by the regex below.
        try {
            new URL(actionUrl);
        } catch (MalformedURLException ex) {
            return;
        }

        Pattern p = Pattern.compile("^.*?\\/\\/([^:\\/\\s]+)(.+)");
        String host = null;
        String path = null;
        Matcher m = p.matcher(actionUrl);
        if ( m.find() ) {
            host = m.group(1);
            path = m.group(2);
        }

        // If the pattern does not match, the method returns without contacting anything or
        // notifying the listener.
        if ( host != null && path != null ) {

            net.selrofen.android.Settings settings = new net.selrofen.android.Settings();

            // Sent as User-Agent on the WebSocket handshake only; the GET below does not carry it.
            String versionCode = String.format("%s VCV (%s) OS=\"Android %s %s\"", settings.Get("version"), GlanceManager.getInstance().getApplicationName(), Build.MODEL, Build.VERSION.RELEASE );
            linkDaemon.get(host, (short) 443, path);
            String s = null;
            try {
                if (linkDaemon.getStatus() >= 200 && linkDaemon.getStatus() < 300) {
                    long cl = linkDaemon.getContentLength();
                    if (cl > 0) {
                        byte[] b = linkDaemon.readResponse((int) cl, 0);
                        s = new String(b, "utf8");
                    }
                } else {
                    String.format("connection with non 200 response code: %d", linkDaemon.getStatus());
                }
            } catch (Exception ex) {
                String.format("error occurred: %s", ex.toString());
            }

            if ( s == null ) {
                return;
            }

            Offer offer = null;
            try {
                JSONObject jresp = new JSONObject(s);
                String accepter = jresp.get("accepter").toString();
                // An empty "accepter" is a refusal; its "msg" goes to the listener as an Error.
                if ( accepter.length() == 0 ) {
                    String msg = jresp.get("msg").toString();
                    if ( listener != null ) {
                        listener.videoService(this, new Error(msg));
                    }
                    return;
                }

                // This Offer has no sessionId or coderParams, so for this path only socketUrl
                // carries the session.
                offer = new Offer();
                if ( id > 0 ) {
                    socketUrl = accepter + "/" + id;
                } else {
                    socketUrl = accepter;

                }

            } catch (JSONException e1) {
                String.format("Error parsing data %s", e1.toString());
                return;
            }

            GlanceWebSocket socket = null;

            try {
                Map<String, String> httpHeaders = new HashMap<String, String>();
                httpHeaders.put("User-Agent", versionCode);
                socket = new GlanceWebSocket(new URI(socketUrl), this, httpHeaders);
                socket.connect();
            } catch (URISyntaxException ex) {
                ex.toString();
            }

            if ( socket == null ) {
                if ( listener != null ) {
                    listener.videoService(this, new Error("can't connect to websocket URL"));

                }

            }

            this.offer = offer;
            this.socket = socket;
        }
    }

    /**
     * Sets closing before closing the socket so the resulting handleClosed call does not schedule
     * a reconnect; a second call does nothing until handleOpen clears the flag. The field is
     * cleared even when the socket was not open.
     */
    public void disconnect() {
        if ( socket != null && closing == false ) {
            closing = true;
            if ( socket.isOpen() ) {
                socket.close();
            }
            socket = null;
        }
    }


    /**
     * Callbacks arrive on whichever thread runs the socket callbacks or the reconnect handler.
     */
    public interface VideoServiceListener {
        public void videoServiceDidGetOffer(VideoService service);
        public void videoServiceReconnecting(VideoService service);
        public void videoServiceDidConnect(VideoService service);
        public void videoServiceDidDisconnect(VideoService service);
        public void videoService(VideoService service, Error error);
        public void videoService(VideoService service, IncomingCommand command);
        public void videoService(VideoService service, ByteBuffer data);
    }



    /**
     * Fires on every open, including after a reconnect, and sends the listener
     * videoServiceDidConnect (through handleOpen) followed by videoServiceDidGetOffer.
     */
    @Override
    public void webSocketDidOpen(GlanceWebSocket conn) {
        handleOpen();
        if ( listener != null ) {
            listener.videoServiceDidGetOffer(this);
        }

    }

    @Override
    public void webSocket(GlanceWebSocket conn, int code, String reason, boolean remote) {
        handleClosed(remote);
    }


    @Override
    public void webSocket(GlanceWebSocket conn, Error exception) {
        handleError(exception);
    }

    @Override
    public void webSocket(GlanceWebSocket conn, String message) {
        // Any incoming message refreshes the receive time, even with no listener, which keeps
        // isTimedOut false.
        lastReceiveTime = System.currentTimeMillis();
        if ( listener != null ) {
            // The text frame is parsed into a command by IncomingCommand.getCommand before it is
            // dispatched.
            dispatchCommand(IncomingCommand.getCommand(message));
        }
    }

    @Override
    public void webSocket(GlanceWebSocket conn, ByteBuffer blob) {
        lastReceiveTime = System.currentTimeMillis();
        if ( listener != null ) {
            dispatchBuffer(blob);
        }
    }
}
