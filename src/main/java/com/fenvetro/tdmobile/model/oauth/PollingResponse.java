/*
 * A mutable result of one polling round, filled by PollingRequestExecutor and read through the
 * status checks.
 */
package com.fenvetro.tdmobile.model.oauth;

public class PollingResponse {

    public String accessToken;
    public String pollToken;
    public String errorMessage;
    public boolean denied;

    public PollingResponse() {
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDenied(boolean denied) {
        this.denied = denied;
    }

    public void setPollToken(String pollToken) {
        this.pollToken = pollToken;
    }

    public void setPollingError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Poll again only when there is no error, no access token and a non-empty poll token.
     * {"poll_token":"x"} qualifies, but a response that also has an access token does not.
     */
    public boolean isPollingAgain() {
        return errorMessage == null && (accessToken == null || accessToken.isEmpty()) && (pollToken != null && !pollToken.isEmpty());
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getPollToken() {
        return pollToken;
    }

    public boolean isDenied() {
        return denied;
    }

    /**
     * Completion needs no error and a non-empty access token, whatever the poll token holds.
     */
    public boolean isPollingComplete() {
        return errorMessage == null && accessToken != null && !accessToken.isEmpty();
    }

    public boolean isSuccess(){
        return errorMessage == null;
    }
}
