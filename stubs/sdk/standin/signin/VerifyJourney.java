/*
 * Stand-in for the Transmit SDK's re-verify journey (auto-lock), beside SigninSdk: the device
 * binding the SDK checks before it authenticates a known user (the gateway keeps it), and the
 * gateway's answer that ends an auth-verify flow, handed to the UI handler as the SDK's
 * "AuthVerifyResponse" message with the response JWT the app sends to the trading server.
 */
package standin.signin;

import com.ts.mobile.sdk.SDKConnectionSettings;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

final class VerifyJourney {

    /** The gateway's key for the JWT that ends an auth-verify flow. */
    static final String JWT = "responseJwt";
    static final String MESSAGE = "AuthVerifyResponse";
    private static final int TIMEOUT_MS = 10_000;

    private VerifyJourney() {
    }

    /** The message the UI handler gets when the password was verified. */
    static JSONObject message(String jwt) throws JSONException {
        return new JSONObject().put("msgType", MESSAGE).put(JWT, jwt);
    }

    /**
     * Asks the gateway ({@code POST /signin/bound {uuid}}) whether this device is bound for the user;
     * false when the SDK is not set up or the gateway does not answer yes. The SDK is asked on the
     * main thread, where the app's transport answers, so the stand-in asks the gateway directly.
     */
    static boolean bound(SDKConnectionSettings connection, String userId) {
        if (connection == null || userId == null || userId.isEmpty())
            return false;
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(connection.getServerAddress() + "/signin/bound").openConnection();
            http.setConnectTimeout(TIMEOUT_MS);
            http.setReadTimeout(TIMEOUT_MS);
            http.setRequestMethod("POST");
            http.setRequestProperty(SigninSdk.APP_ID_HEADER, connection.getAppId());
            http.setRequestProperty("Content-Type", "application/json");
            http.setRequestProperty("Connection", "close");
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(new JSONObject().put("uuid", userId).toString().getBytes(StandardCharsets.UTF_8));
            }
            if (http.getResponseCode() != 200)
                return false;
            try (InputStream in = http.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optBoolean("bound");
            }
        } catch (IOException | JSONException e) {
            return false;
        }
    }
}
