/*
 * Sends user feedback to the FEEDBACK external service over HTTP. sendBlocking chains three steps:
 * buildFeedbackUrl adds query parameters to the service URL, buildMessageJson packs the message
 * with rating, device, session and network details into a JSON string capped near 3955 characters,
 * and postFeedback POSTs those UTF-8 bytes with a bearer token. The feedback id and version name
 * are read once in the constructor and reused for every URL this instance builds.
 */
package com.fenvetro.tdmobile.android.ui.feedback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesManager;
import com.fenvetro.tdmobile.utils.IOUtils;
import com.fenvetro.tosmobile.api.NamedTransferObject;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackSender {

    public final String versionName;
    public final String feedbackId;

    public final ExternalServicesManager servicesManager;

    public final TDApplication app;

    public FeedbackSender(TDApplication app, ExternalServicesManager servicesManager) {
        this.app = app;
        feedbackId =  app.getBrandData().getFeedbackId();
        versionName = app.getInstallationInfo().getGoogleVersionName();
        this.servicesManager = servicesManager;
    }

    /**
     * Returns true only when the server answers 200. Any other status, including other 2xx codes,
     * and any IOException (a malformed URL, a connect failure or a write failure) yields false
     * instead of throwing.
     */
    public final boolean postFeedback(String serviceUrl, String message, String clientId, String authToken) {
        boolean result = false;

        OutputStream output = null;
        HttpURLConnection conn = null;
        try {
            // The fixed-length streaming mode below needs the UTF-8 byte count, not the character
            // count; for example, "é" is one char but two bytes.
            byte[] data = message.getBytes("UTF-8");

            URL url = new URL(serviceUrl);

            // Wraps the connection for Firebase Performance network tracing; after that it is used
            // exactly like a plain connection.
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            // When no environment entry is configured, this header is sent with an empty value.
            conn.setRequestProperty("Schwab-Client-Env", getSchwabEnv());
            conn.setFixedLengthStreamingMode(data.length);
            conn.setRequestProperty("Authorization", "Bearer " + authToken);

            // Every request property must be set before this call opens the connection, because
            // HttpURLConnection rejects header changes once it is connected.
            output = conn.getOutputStream();
            output.write(data);
            output.flush();

            // A non-200 status does not throw; it just leaves result false.
            result = (conn.getResponseCode() == HttpURLConnection.HTTP_OK);

        } catch (IOException e) {
            // I/O failures are reported as an unsuccessful send
        } finally {
            // Runs after both success and failure, so the stream is closed and the connection
            // released even when an exception was caught.
            IOUtils.ensureResourceClosed(output, "FeedbackSender");

            if (conn != null) {
                conn.disconnect();
            }
        }

        return result;
    }

    /**
     * Returns the name of the NamedTransferObject stored under clientID in the FEEDBACK
     * properties, or an empty string when that key is absent.
     */
    public final String getClientId() {
        final ExternalServiceTypeEnum externalServiceTypeEnum = ExternalServiceTypeEnum.FEEDBACK;
        if (servicesManager.getProperties(externalServiceTypeEnum).keySet().contains("clientID")) {
            NamedTransferObject nto =
                (NamedTransferObject) servicesManager.getProperties(externalServiceTypeEnum).get("clientID");
            return nto.getName();
        } else {
            return "";
        }
    }

    /**
     * Uses the same lookup as getClientId, but for the environment key.
     */
    public final String getSchwabEnv() {
        final ExternalServicesManager externalServicesManager = servicesManager;
        final ExternalServiceTypeEnum feedback = ExternalServiceTypeEnum.FEEDBACK;
        if (externalServicesManager.getProperties(feedback).keySet().contains("schwabEnv")) {
            NamedTransferObject nto = (NamedTransferObject) servicesManager.getProperties(feedback).get("schwabEnv");
            return nto.getName();
        }
        return "";
    }

    @NonNull
    public final String buildFeedbackUrl(String authToken) {
        String serviceUrl = servicesManager.getUrl(ExternalServiceTypeEnum.FEEDBACK);

        Uri uri = Uri.parse(serviceUrl);
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter("type", "MOBILE_FEEDBACK");
        builder.appendQueryParameter("app_name", feedbackId);
        builder.appendQueryParameter("build_number", versionName);
        builder.appendQueryParameter("authtoken", authToken);

        return builder.build().toString();
    }

    /**
     * Returns null when the connectivity service, the active network or its capabilities are
     * unavailable. Any network without a Wi-Fi transport, including a wired one, is reported as
     * Cellular.
     */
    @Nullable
    public final String getConnectionMode() {
        ConnectivityManager conManager =
            (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conManager == null) {
            return null;
        }

        Network network = conManager.getActiveNetwork();
        if (network == null) {
            return null;
        }

        NetworkCapabilities cap = conManager.getNetworkCapabilities(network);
        if (cap == null) {
            return null;
        }

        return cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "WiFi" : "Cellular";
    }

    @NonNull
    public final String buildMessageJson(String message, String rating) {
        JSONObject object = new JSONObject();
        try {
            if (rating != null) {
                object.put("rating", rating);
            } else {
                object.put("rating", "");
            }

            Installation installation = app.getInstallationInfo();
            object.put("deviceManufacturer", installation.getDeviceManufacturer());
            object.put("deviceModel", installation.getDeviceName());
            object.put("systemName", "Android");
            object.put("systemVersion", installation.getDeviceFirmwareVersion());

            object.put("userName", app.getConfiguration().getUsername());
            long time = SystemClock.elapsedRealtime();
            object.put("userSessionDuration",
                    ((time - app.getAuthenticationManager().getLastLoginTime()) / 1000));
            object.put("deviceSessionDuration",
                    ((time - app.getApplicationState().getLastResumeTime()) / 1000));

            String connectionMode = getConnectionMode();
            if (!TextUtils.isEmpty(connectionMode)) {
                object.put("connectionMode", connectionMode);
            }

            // The message gets 3955 minus the length of the JSON built so far. Example: with 455
            // characters used, maxLength is 3500, so a 4000-character message is cut short enough
            // that the appended "more" text brings it back to exactly 3500.
            int maxLength = 3955 - object.toString().length();
            if (message.length() > maxLength) {
                String more = app.getString(R.string.text_more);
                message = message.substring(0, maxLength - more.length()) + more;
            }
            object.put("message", message);
        } catch (JSONException e) {
            //Should not happen
        }

        return object.toString();
    }

    /**
     * Does network I/O on the calling thread. Android forbids network calls on the main thread, so
     * callers must run this in the background.
     */
    public boolean sendBlocking(String message, String rating, String authToken) {
        String jobUrl = buildFeedbackUrl(authToken);
        String jobDataString = buildMessageJson(message, rating);
        return postFeedback(jobUrl, jobDataString, getClientId(), authToken);
    }

    public static class Factory {
        public final TDApplication app;
        public final ExternalServicesManager servicesManager;

        public Factory(TDApplication app, ExternalServicesManager servicesManager) {
            this.app = app;
            this.servicesManager = servicesManager;
        }

        public FeedbackSender newItem() {
            return new FeedbackSender(app, servicesManager);
        }
    }
}
