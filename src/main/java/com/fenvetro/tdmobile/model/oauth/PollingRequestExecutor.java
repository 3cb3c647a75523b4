/*
 * Builds a form-encoded POST with a poll_token grant, then turns the finished or failed connection
 * into a PollingResponse before handing the callback to the superclass. Each callback replaces
 * pollingResponse with a new object, so it is null until the first callback and reflects only the
 * latest one. Callers read the result through getPollingResponse once a callback has arrived.
 */
package com.fenvetro.tdmobile.model.oauth;

import com.fenvetro.mobtr.json.parser.JSONParser;
import com.fenvetro.mobtr.json.parser.ParseException;
import com.fenvetro.tdmobile.model.transport.HttpConnectionFactory;
import com.fenvetro.tdmobile.model.transport.HttpRequestExecutorProxy;

import java.io.IOException;
import java.util.Map;

public class PollingRequestExecutor extends HttpRequestExecutorProxy {

    public final String accessTokenKey;
    public final String pollTokenKey;
    public final String pollErrorKey;
    public PollingResponse pollingResponse;

    public PollingRequestExecutor(HttpConnectionFactory connectionFactory, String requestUrl,
                                  String clientId, String refreshToken, String pollToken) throws IOException {
        this.accessTokenKey = "access_token";
        this.pollTokenKey = "poll_token";
        this.pollErrorKey = "poll_error";

        // The connection must exist before the header and the four form parameters are added to
        // it.
        request = connectionFactory.getPOSTConnection(requestUrl);
        request.addHeaderParameter("Content-Type", "application/x-www-form-urlencoded");
        request.addParameter("client_id", clientId);
        request.addParameter("grant_type", "poll_token");
        request.addParameter("refresh_token", refreshToken);
        request.addParameter("poll_token", pollToken);
    }

    @Override
    public void connectionFailed(Object connection, int errorCode, String errorMessage) {
        // A failure sets only an error message, so the response has no tokens, is not denied and
        // isSuccess is false. errorCode and errorMessage are passed up but not stored.
        pollingResponse = new PollingResponse();
        pollingResponse.setPollingError(errorMessagePrefix() + "Server connection error.");
        super.connectionFailed(connection, errorCode, errorMessage);
    }

    @Override
    public void connectionFinishLoading(Object connection, int status, Object responseBody) {
        pollingResponse = new PollingResponse();
        JSONParser parser = new JSONParser();
        try {
            // The body is cast to String, so the callback expects text content.
            Object jsonParsed = parser.parse((String) responseBody);
            // Valid JSON that is not an object, such as an array, counts as an invalid response.
            if (!(jsonParsed instanceof Map)) {
                pollingResponse.setPollingError(errorMessagePrefix() +
                    "The response of EAS server is invalid. Try again later.");
                // The parent is still notified of this finish before the early return.
                super.connectionFinishLoading(connection, status, responseBody);
                return;
            }

            @SuppressWarnings("unchecked") Map<String, Object> responseMap = (Map<String, Object>)jsonParsed;
            String pollError = (String)responseMap.get(pollErrorKey);
            if (pollError != null) {
                // Only these two exact values mark the response as denied. Any other value, such
                // as "slow_down", becomes "EAS Polling Request: Error:slow_down" with denied left
                // false.
                if ("token expired".equals(pollError) || "token declined".equals(pollError)) {
                    pollingResponse.setDenied(true);
                    pollingResponse.setPollingError(errorMessagePrefix() + "2-factor approval request was denied: " + pollError);
                } else {
                    pollingResponse.setPollingError(errorMessagePrefix() + "Error:" + pollError);
                }
            } else {
                String accessToken = (String)responseMap.get(accessTokenKey);
                String pollToken = (String)responseMap.get(pollTokenKey);
                // Missing and empty tokens are treated alike and leave the field null. A response
                // with only a non-empty poll_token therefore makes isPollingAgain true.
                if (accessToken != null && !accessToken.isEmpty())
                    pollingResponse.setAccessToken(accessToken);
                if (pollToken != null && !pollToken.isEmpty())
                    pollingResponse.setPollToken(pollToken);
            }
        } catch (ParseException ignored) {
            // Malformed JSON becomes a polling error rather than an exception for the caller.
            pollingResponse.setPollingError(errorMessagePrefix() +
                "Polling response invalid");
        }
        // The parent is notified only after pollingResponse has been filled.
        super.connectionFinishLoading(connection, status, responseBody);
    }

    /**
     * This prefix starts every error message this class writes.
     */
    @Override
    public String errorMessagePrefix() {
        return "EAS Polling Request: ";
    }

    public PollingResponse getPollingResponse() {
        return pollingResponse;
    }
}
