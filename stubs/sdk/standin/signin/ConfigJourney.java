/*
 * Stand-in for the sign-in SDK's JavaScript core, authenticator-configuration part (the *.js.xma bundle
 * run by J2V8, which this build does not have): the "Login security" session the app's UI handler is
 * given, run against the stand-in login gateway's configuration endpoints
 * (stubs/server/standin/ConfigGateway) through the app's TransportProvider. Not the real SDK.
 */
package standin.signin;

import com.ts.mobile.sdk.AuthenticationConfigurationSessionServices;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.AuthenticationResult;
import com.ts.mobile.sdk.AuthenticatorConfigurationAction;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorRegistrationStatus;
import com.ts.mobile.sdk.AuthenticatorType;
import com.ts.mobile.sdk.ConfigurableAuthenticator;
import com.ts.mobile.sdk.ConfirmationInput;
import com.ts.mobile.sdk.SDKConnectionSettings;
import com.ts.mobile.sdk.TransportProvider;
import com.ts.mobile.sdk.UIAuthenticationConfigurationSession;
import com.ts.mobile.sdk.UIContext;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.util.PromiseFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.signin.SigninSdk.Refused;

import static standin.signin.Gateway.awaitOrFail;
import static standin.signin.Gateway.onMainOrRefuse;
import static standin.signin.Gateway.onMainQuietly;

/**
 * {@link #signIn}: an anonymous policy whose data carries a settings access token ({@link #TOKEN}, what
 * the app's Login security screen sends) opens a configuration session at the gateway
 * ({@code /config/signin}); the UI handler gets the SDK's "ReauthenticationSuccessful" message. Then
 * {@link #start} (startAuthenticationConfiguration, for that session; or with a token, opening one
 * first): {@code createAuthenticationConfigurationSession(userId)}, {@code startSession} with these
 * services, and the user's authenticators from {@code /config/list} into {@code setAuthenticatorsList}.
 * {@code unregisterAuthenticator} asks {@code getConfirmationInput} first (choice 0 goes on; another
 * ends the action as cancelled);
 * {@code registerAuthenticator} and {@code unregisterAuthenticator} post the change
 * ({@code /config/register|unregister}), list again and end the action with {@code controlFlowEnded};
 * a refusal rejects (PolicyRejection) and lists again, so the screen shows what the gateway kept.
 * {@code finishSession} ends the session and resolves the start promise with true. UI calls run on
 * the main thread, requests on a thread of their own.
 */
final class ConfigJourney implements AuthenticationConfigurationSessionServices {

    /** The anonymous policy's data key of the settings access token. */
    static final String TOKEN = "externalAccessToken";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin-config");
        t.setDaemon(true);
        return t;
    });
    /** The gateway's configuration session the last {@link #signIn} opened, and its user id. */
    private static volatile String[] opened;

    private final UIHandler ui;
    private final TransportProvider transport;
    private final SDKConnectionSettings connection;
    private final Map<String, Object> context;
    private final PromiseFuture<Boolean, AuthenticationError> result = new PromiseFuture<>();
    private String session;
    private UIAuthenticationConfigurationSession uiSession;

    private ConfigJourney(UIHandler ui, TransportProvider transport, SDKConnectionSettings connection, Map<String, Object> context) {
        this.ui = ui;
        this.transport = transport;
        this.connection = connection;
        this.context = context;
    }

    /** Whether an anonymous policy's data carries a settings access token. */
    static boolean carriesToken(JSONObject data) {
        return data != null && !data.optString(TOKEN).isEmpty();
    }

    /** Opens a configuration session with the token in the data; the UI handler is told the user is reauthenticated. */
    static PromiseFuture<AuthenticationResult, AuthenticationError> signIn(UIHandler ui, TransportProvider transport, SDKConnectionSettings connection,
                                                                        JSONObject data, Map<String, Object> context) {
        ConfigJourney journey = new ConfigJourney(ui, transport, connection, context);
        PromiseFuture<AuthenticationResult, AuthenticationError> done = new PromiseFuture<>();
        if (ui == null || transport == null || connection == null) {
            done.reject(SigninSdk.error(AuthenticationErrorCode.AppImplementation, "SDK not set up", null));
            return done;
        }
        EXECUTOR.submit(() -> {
            try {
                JSONObject reply = journey.open(data.optString(TOKEN));
                onMainOrRefuse(() -> ui.processJsonData(new JSONObject().put("msgType", "ReauthenticationSuccessful"), null, context));
                onMainQuietly(() -> done.complete(new AuthenticationResult() {
                    @Override public JSONObject getData() { return reply; }
                    @Override public String getDeviceId() { return null; }
                    @Override public String getToken() { return null; }
                }));
            } catch (Refused r) {
                onMainQuietly(() -> done.reject(r.error));
            }
        });
        return done;
    }

    /**
     * Starts a configuration session: with a token, one the token opens; without, the one the last
     * {@link #signIn} opened. Resolves when the app finishes it.
     */
    static PromiseFuture<Boolean, AuthenticationError> start(UIHandler ui, TransportProvider transport, SDKConnectionSettings connection,
                                                             String token, Map<String, Object> context) {
        ConfigJourney journey = new ConfigJourney(ui, transport, connection, context);
        String[] last = opened;
        if (ui == null || transport == null || connection == null)
            journey.result.reject(SigninSdk.error(AuthenticationErrorCode.AppImplementation, "SDK not set up", null));
        else if (token == null && last == null)
            journey.result.reject(SigninSdk.error(AuthenticationErrorCode.SessionRequired, "no signed-in session", null));
        else
            EXECUTOR.submit(() -> {
                try {
                    String user = token != null ? journey.open(token).getString("uuid") : last[1];
                    if (token == null)
                        journey.session = last[0];
                    List<ConfigurableAuthenticator> list = journey.list();
                    onMainOrRefuse(() -> {
                        journey.uiSession = ui.createAuthenticationConfigurationSession(user);
                        journey.uiSession.startSession(journey, null, context);
                        journey.uiSession.setAuthenticatorsList(list);
                        return null;
                    });
                } catch (Refused r) {
                    onMainQuietly(() -> journey.result.reject(r.error));
                } catch (JSONException e) {
                    onMainQuietly(() -> journey.result.reject(SigninSdk.error(AuthenticationErrorCode.Communication, e.getMessage(), null)));
                }
            });
        return journey.result;
    }

    private JSONObject open(String token) throws Refused {
        try {
            JSONObject reply = post("signin", new JSONObject().put(TOKEN, token));
            session = reply.getString("session");
            opened = new String[]{session, reply.getString("uuid")};
            return reply;
        } catch (JSONException e) {
            throw new Refused(SigninSdk.error(AuthenticationErrorCode.Communication, "bad gateway reply: " + e.getMessage(), null));
        }
    }

    private List<ConfigurableAuthenticator> list() throws Refused {
        try {
            return authenticators(post("list", new JSONObject().put("session", session)));
        } catch (JSONException e) {
            throw new Refused(SigninSdk.error(AuthenticationErrorCode.Communication, "bad gateway reply: " + e.getMessage(), null));
        }
    }

    private static List<ConfigurableAuthenticator> authenticators(JSONObject reply) throws JSONException {
        JSONArray items = reply.getJSONArray("authenticators");
        List<ConfigurableAuthenticator> list = new ArrayList<>();
        for (int i = 0; i < items.length(); i++)
            list.add(new Configurable(items.getJSONObject(i)));
        return list;
    }

    /** Posts a change; the gateway's new list goes to the session, and the action ends. A refusal lists again. */
    private <V> PromiseFuture<V, AuthenticationError> change(String step, ConfigurableAuthenticator authenticator, boolean confirm, V done) {
        PromiseFuture<V, AuthenticationError> future = new PromiseFuture<>();
        EXECUTOR.submit(() -> {
            try {
                if (confirm) {
                    String name = authenticator.getDescription().getName();
                    ConfirmationInput input = awaitUi(onMainOrRefuse(() -> ui.getConfirmationInput("Turn off " + name,
                            "You will no longer be able to log in with " + name + ".", "Turn off", "Cancel", null, context)));
                    if (input == null || input.getUserChoice() == null || input.getUserChoice() != 0) {
                        AuthenticationError declined = SigninSdk.error(AuthenticationErrorCode.UserCanceled, "not confirmed", null);
                        onMainQuietly(() -> {
                            ui.controlFlowEnded(declined, context);
                            future.reject(declined);
                        });
                        return;
                    }
                }
                List<ConfigurableAuthenticator> list;
                AuthenticationError refused = null;
                try {
                    list = authenticators(post(step, new JSONObject().put("session", session)
                            .put("authenticator", authenticator.getDescription().getAuthenticatorId())));
                } catch (Refused r) {
                    refused = r.error;
                    list = list();
                }
                final List<ConfigurableAuthenticator> shown = list;
                final AuthenticationError error = refused;
                onMainOrRefuse(() -> {
                    if (uiSession != null)
                        uiSession.setAuthenticatorsList(shown);
                    ui.controlFlowEnded(error, context);
                    if (error == null)
                        future.complete(done);
                    else
                        future.reject(error);
                    return null;
                });
            } catch (Refused r) {
                onMainQuietly(() -> future.reject(r.error));
            } catch (JSONException e) {
                onMainQuietly(() -> future.reject(SigninSdk.error(AuthenticationErrorCode.Internal, e.getMessage(), null)));
            }
        });
        return future;
    }

    private static <V> PromiseFuture<V, AuthenticationError> refused(String why) {
        PromiseFuture<V, AuthenticationError> future = new PromiseFuture<>();
        future.reject(SigninSdk.error(AuthenticationErrorCode.PolicyRejection, why, null));
        return future;
    }

    private static final AuthenticationResult DONE = new AuthenticationResult() {
        @Override public JSONObject getData() { return new JSONObject(); }
        @Override public String getDeviceId() { return null; }
        @Override public String getToken() { return null; }
    };

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> registerAuthenticator(ConfigurableAuthenticator authenticator, Map<String, Object> configuration) {
        if (!authenticator.getAvailableActions().contains(AuthenticatorConfigurationAction.Register))
            return refused("the authenticator cannot be registered");
        return change("register", authenticator, false, DONE);
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> unregisterAuthenticator(ConfigurableAuthenticator authenticator, Map<String, Object> configuration) {
        if (!authenticator.getAvailableActions().contains(AuthenticatorConfigurationAction.Unregister))
            return refused("the authenticator cannot be unregistered");
        return change("unregister", authenticator, true, true);
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> reregisterAuthenticator(ConfigurableAuthenticator authenticator, Map<String, Object> configuration) {
        return refused("the gateway offers no re-registration");
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> setDefaultAuthenticator(ConfigurableAuthenticator authenticator) {
        return refused("the gateway has no default authenticator");
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> requestRefreshAuthenticators() {
        PromiseFuture<Boolean, AuthenticationError> future = new PromiseFuture<>();
        EXECUTOR.submit(() -> {
            try {
                List<ConfigurableAuthenticator> list = list();
                onMainQuietly(() -> {
                    if (uiSession != null)
                        uiSession.setAuthenticatorsList(list);
                    future.complete(true);
                });
            } catch (Refused r) {
                onMainQuietly(() -> future.reject(r.error));
            }
        });
        return future;
    }

    @Override
    public void finishSession() {
        UIAuthenticationConfigurationSession ended = uiSession;
        uiSession = null;
        if (ended != null) {
            ended.endSession();
            result.complete(true);
        }
    }

    @Override
    public UIContext getUiContext() {
        return null;
    }

    // ---------------------------------------------------------------- gateway

    /** POSTs through the app's transport; a refusal becomes the SDK's error (SessionRequired for 401). */
    private JSONObject post(String step, JSONObject body) throws Refused {
        return Gateway.post(transport, connection, "config", step, () -> body,
                (status, reply) -> status == 401 ? AuthenticationErrorCode.SessionRequired : AuthenticationErrorCode.PolicyRejection);
    }

    /** Waits for a UI promise; one the app rejects counts as declined (null). */
    private static <V> V awaitUi(PromiseFuture<V, Void> future) throws Refused {
        try {
            return awaitOrFail(future);
        } catch (ExecutionException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new Refused(SigninSdk.error(AuthenticationErrorCode.UserCanceled, "interrupted", null));
        }
    }

    // ---------------------------------------------------------------- value objects

    /** An authenticator as the gateway lists it: id, type, whether it is on, and what can be done with it. */
    private static final class Configurable implements ConfigurableAuthenticator, AuthenticatorDescription {
        private final String id;
        private final AuthenticatorType type;
        private final boolean registered;
        private final List<AuthenticatorConfigurationAction> actions = new ArrayList<>();

        Configurable(JSONObject json) throws JSONException {
            id = json.getString("id");
            type = AuthenticatorType.valueOf(json.getString("type"));
            registered = json.getBoolean("registered");
            JSONArray names = json.getJSONArray("actions");
            for (int i = 0; i < names.length(); i++)
                actions.add(AuthenticatorConfigurationAction.valueOf(names.getString(i)));
        }

        @Override public List<AuthenticatorConfigurationAction> getAvailableActions() { return actions; }
        @Override public AuthenticatorDescription getDescription() { return this; }
        @Override public String getAuthenticatorId() { return id; }
        @Override public com.ts.mobile.sdk.ActionEscapeOption getCredentialRecoveryEscapeOption() { return null; }
        @Override public Boolean getDefaultAuthenticator() { return type == AuthenticatorType.Password; }
        @Override public Boolean getEnabled() { return registered; }
        @Override public Boolean getExpired() { return false; }
        @Override public Boolean getLocked() { return false; }
        @Override public String getName() { return id; }
        @Override public Boolean getRegistered() { return registered; }
        @Override public AuthenticatorRegistrationStatus getRegistrationStatus() { return null; }
        @Override public Boolean getSupportedOnDevice() { return true; }
        @Override public AuthenticatorType getType() { return type; }

        @Override
        public String toString() {
            return id + (registered ? " on" : " off");
        }
    }
}
