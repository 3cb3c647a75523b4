package unnamed;

/**
 * What VoipAuthService.requestSetup hands the voice service's SetupCall answer to: the raw JSON
 * body, or the error.
 */
public interface VoipAuthCallback {
    void onSuccess(String json);

    void onError(Throwable error);
}
