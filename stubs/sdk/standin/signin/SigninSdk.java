/*
 * Stand-in for the sign-in SDK's JavaScript core (the *.js.xma bundle run by J2V8, which this build
 * does not have): a plain Java TransmitSDKXm that runs the login and access-recovery journeys of the
 * stand-in login gateway (stubs/server/standin/LoginGateway) through the app's TransportProvider and
 * drives the app's UIHandler and sessions as the SDK would. Not the real SDK.
 */
package standin.signin;

import com.ts.mobile.sdk.AnonymousPolicyInvocationOptions;
import com.ts.mobile.sdk.ApprovalPolicyInvocationOptions;
import com.ts.mobile.sdk.AuthenticateInvocationOptions;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.AuthenticationErrorRecovery;
import com.ts.mobile.sdk.AuthenticationResult;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorRegistrationStatus;
import com.ts.mobile.sdk.AuthenticatorSessionMode;
import com.ts.mobile.sdk.AuthenticatorType;
import com.ts.mobile.sdk.BindInvocationOptions;
import com.ts.mobile.sdk.ClientCryptoSettings;
import com.ts.mobile.sdk.CollectorType;
import com.ts.mobile.sdk.FormInput;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.InvalidUserRecordRecoveryMode;
import com.ts.mobile.sdk.LogLevel;
import com.ts.mobile.sdk.MobileApprovePushRequestPayload;
import com.ts.mobile.sdk.OtpChannel;
import com.ts.mobile.sdk.OtpFormatNumeric;
import com.ts.mobile.sdk.OtpInput;
import com.ts.mobile.sdk.OtpInputOtpSubmission;
import com.ts.mobile.sdk.OtpTarget;
import com.ts.mobile.sdk.PasswordInput;
import com.ts.mobile.sdk.PolicyInvocationOptions;
import com.ts.mobile.sdk.PushRequestPayload;
import com.ts.mobile.sdk.RedirectInput;
import com.ts.mobile.sdk.RedirectResponseType;
import com.ts.mobile.sdk.RedirectType;
import com.ts.mobile.sdk.SDKConnectionSettings;
import com.ts.mobile.sdk.SuspensionContext;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;
import com.ts.mobile.sdk.TargetDeviceDetails;
import com.ts.mobile.sdk.TotpGenerationRequest;
import com.ts.mobile.sdk.TransmitSDK;
import com.ts.mobile.sdk.TransmitSDKLogger;
import com.ts.mobile.sdk.TransmitSDKXm;
import com.ts.mobile.sdk.TransportProvider;
import com.ts.mobile.sdk.UIAssetsDownloadMode;
import com.ts.mobile.sdk.UIAuthenticatorSession;
import com.ts.mobile.sdk.UIAuthenticatorSessionOtp;
import com.ts.mobile.sdk.UIFormSession;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.UserInfo;
import com.ts.mobile.sdk.VersionInfo;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.sdk.util.PromiseFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static standin.signin.Gateway.await;
import static standin.signin.Gateway.onMain;

/**
 * Journeys, decided by the gateway from what it is sent: {@code invokeAnonymousPolicy} and
 * {@code authenticate} open a flow ({@code /signin/start}); when the login policy has resolved the
 * user, the UI handler's {@code handlePolicyRedirect} gets the user's id and the flow goes on as the
 * authentication policy only if the handler answers RedirectToPolicy; a login asks for the password
 * (password session; a refusal goes to {@code promiseRecoveryForError} with RetryAuthenticator, a lock
 * carries error code 20007), then for a one-time code (OTP session: target choice, send, resend,
 * submit; a wrong or expired code goes to {@code promiseRecoveryForError}), and ends with the auth
 * code in {@code processJsonData({msgType: "AuthCodeResponse", code})} and in the result. An access
 * recovery ({@code arType} in the data) starts at the code, then the new-password form
 * ("FCYPAuthScriptForm"), then goes on as the login the gateway opens for the user. UI handler
 * calls run on the main thread, the journey on its own thread.
 * Mobile approve (approvals sessions, the approvals policy) is ApproveJourney's; a login's TOTP and
 * fingerprint steps are FactorJourney's; login creation ClweJourney's, the authenticator configuration
 * ConfigJourney's, device management DevicesJourney's. There is no TOTP code generation (startTotpSession*): those
 * calls fail with AppImplementation.
 */
public final class SigninSdk implements TransmitSDKXm {

    static final String AUTH_CODE_MESSAGE = "AuthCodeResponse";
    static final String PASSWORD_FORM = "FCYPAuthScriptForm";
    static final int LOCKED_STATUS = 423;
    static final String APP_ID_HEADER = "X-TS-App-Id";

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin-signin");
        t.setDaemon(true);
        return t;
    });
    private volatile UIHandler uiHandler;
    private volatile TransportProvider transport;
    private volatile SDKConnectionSettings connection;
    private Journey running;

    /** Makes this stand-in the instance {@code TransmitSDK.getInstance()} returns. */
    public static void install() {
        try {
            Field instance = TransmitSDK.class.getDeclaredField("s_instance");
            instance.setAccessible(true);
            synchronized (TransmitSDK.class) {
                instance.set(null, new SigninSdk());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot install the sign-in stand-in", e);
        }
    }

    // ---------------------------------------------------------------- journeys

    static final class Refused extends Exception {
        final AuthenticationError error;

        Refused(AuthenticationError error) {
            super(error.getMessage());
            this.error = error;
        }
    }

    final class Journey implements Runnable {
        final String policy;
        final JSONObject data;
        final Map<String, Object> context;
        final PromiseFuture<AuthenticationResult, AuthenticationError> result = new PromiseFuture<>();
        volatile boolean cancelled;
        Future<?> task;
        String flow;

        Journey(String policy, JSONObject data, Map<String, Object> context) {
            this.policy = policy;
            this.data = data != null ? data : new JSONObject();
            this.context = context;
        }

        @Override
        public void run() {
            AuthenticationResult done = null;
            AuthenticationError failed;
            try {
                done = journey();
                failed = null;
            } catch (Refused r) {
                failed = r.error;
            } catch (JSONException e) {
                failed = error(AuthenticationErrorCode.Communication, "bad gateway reply: " + e.getMessage(), null);
            } catch (InterruptedException e) {
                return; // cancelled: cancelCurrentRunningControlFlow rejected the result
            } catch (RuntimeException e) {
                failed = error(AuthenticationErrorCode.Internal, String.valueOf(e), null);
            }
            try {
                if (!end(failed))
                    return;
            } catch (InterruptedException e) {
                return;
            }
            if (failed == null)
                result.complete(done);
            else
                result.reject(failed);
        }

        private AuthenticationResult journey() throws Refused, InterruptedException, JSONException {
            final UIHandler ui = uiHandler;
            if (ui == null || transport == null || connection == null)
                throw new Refused(error(AuthenticationErrorCode.AppImplementation, "SDK not set up", null));
            onMain(() -> {
                ui.controlFlowStarting(context);
                return null;
            });
            JSONObject start = post("start", new JSONObject().put("policy", policy).put("params", data)
                    .put(FactorJourney.FINGERPRINT, FactorJourney.keyId(data)));
            if (start.has("error"))
                throw new Refused(refusal(start));
            flow = start.getString("flow");
            if (start.has("redirect"))
                redirect(ui, start.getString("redirect"), start.getString("uuid"));
            String userId = data.optString("lid", start.optString("uuid"));
            JSONObject step = start;
            // A recovery ends at the new password and goes on into a login flow the gateway opens.
            for (String stage = step.optString("stage"); ; stage = step.optString("stage")) {
                if (step.has("flow"))
                    flow = step.getString("flow");
                if ("password".equals(stage))
                    step = password(ui, userId);
                else if ("otp".equals(stage))
                    step = otp(ui, userId, step.getJSONArray("targets"));
                else if ("new_password".equals(stage))
                    step = newPassword(ui);
                else if (FactorJourney.handles(stage))
                    step = FactorJourney.step(this, ui, userId, start.optString("uuid"), step);
                else
                    break;
            }
            final String code = step.optString("code", null);
            if (code != null)
                onMain(() -> ui.processJsonData(new JSONObject().put("msgType", AUTH_CODE_MESSAGE).put("code", code),
                        null, context));
            final String jwt = step.optString(VerifyJourney.JWT, null);
            if (jwt != null)
                onMain(() -> ui.processJsonData(VerifyJourney.message(jwt), null, context));
            JSONObject resultData = new JSONObject().put("stage", step.optString("stage"));
            if (code != null)
                resultData.put("code", code);
            return new Result(code, resultData);
        }

        /** Tells the UI handler the flow ended; false when the flow was cancelled meanwhile. */
        private boolean end(final AuthenticationError error) throws InterruptedException {
            synchronized (SigninSdk.this) {
                if (cancelled)
                    return false;
                if (running == this)
                    running = null;
            }
            final UIHandler ui = uiHandler;
            if (ui != null)
                onMain(() -> {
                    ui.controlFlowEnded(error, context);
                    return null;
                });
            return true;
        }

        /**
         * The login policy resolved the user: the app's handler is told the user's id and the policy
         * the flow goes on as; the flow goes on only when the handler redirects to that policy.
         */
        private void redirect(UIHandler ui, String policyId, String uuid) throws Refused, InterruptedException {
            RedirectInput answer = await(onMain(() -> ui.handlePolicyRedirect(RedirectType.Authenticate, policyId, uuid, data, context)));
            if (answer == null || answer.getRedirectResponse() != RedirectResponseType.RedirectToPolicy)
                throw new Refused(error(AuthenticationErrorCode.UserCanceled, "policy redirect not taken", null));
        }

        private JSONObject password(UIHandler ui, String userId) throws Refused, InterruptedException, JSONException {
            final UIAuthenticatorSession<PasswordInput> session = onMain(() -> {
                UIAuthenticatorSession<PasswordInput> s = ui.createPasswordAuthSession(userId, policy, false);
                s.startSession(new Description(AuthenticatorType.Password, "password"), AuthenticatorSessionMode.Authentication, null, context);
                return s;
            });
            try {
                while (true) {
                    InputOrControlResponse<PasswordInput> input = await(onMain(session::promiseInput));
                    if (input.isControlRequest() || input.getResponse() == null)
                        throw new Refused(error(AuthenticationErrorCode.UserCanceled, "password step cancelled", null));
                    JSONObject reply = post("password", new JSONObject().put("flow", flow).put("password", input.getResponse().getPassword()));
                    if (!reply.has("error"))
                        return reply;
                    AuthenticationError error = refusal(reply);
                    if (reply.optInt("status") != 401) {
                        if (reply.optInt("status") != LOCKED_STATUS)
                            throw new Refused(error);
                        // A lock is shown by the session's error handler; the flow waits until it
                        // is cancelled or a recovery is chosen.
                    }
                    if (recover(session, error) != AuthenticationErrorRecovery.RetryAuthenticator)
                        throw new Refused(error);
                }
            } finally {
                // A cancelled flow leaves the sessions alone: the app's next flow may own them now.
                if (!cancelled)
                    onMain(() -> {
                        session.endSession();
                        return null;
                    });
            }
        }

        private JSONObject otp(UIHandler ui, String userId, JSONArray targetsJson) throws Refused, InterruptedException, JSONException {
            final List<OtpTarget> targets = new ArrayList<>();
            for (int i = 0; i < targetsJson.length(); i++)
                targets.add(new Target(OtpChannel.valueOf(targetsJson.getJSONObject(i).getString("channel")),
                        targetsJson.getJSONObject(i).getString("description")));
            final UIAuthenticatorSessionOtp session = onMain(() -> {
                UIAuthenticatorSessionOtp s = ui.createOtpAuthSession(userId, policy, targets, null);
                s.startSession(new Description(AuthenticatorType.Otp, "otp"), AuthenticatorSessionMode.Authentication, null, context);
                s.setAvailableTargets(targets);
                return s;
            });
            Integer chosen = null;
            try {
                while (true) {
                    InputOrControlResponse<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>> input = await(onMain(session::promiseInput));
                    if (input.isControlRequest() || input.getResponse() == null)
                        throw new Refused(error(AuthenticationErrorCode.UserCanceled, "code step cancelled", null));
                    TargetBasedAuthenticatorInput<OtpInput, OtpTarget> response = input.getResponse();
                    OtpInput otp = response.getAuthenticatorInput();
                    if (otp == null || !(otp instanceof OtpInputOtpSubmission)) {
                        // A target choice, or a resend to the target chosen before.
                        List<OtpTarget> selected = response.getSelectedTargets();
                        if (selected != null && !selected.isEmpty())
                            chosen = targets.indexOf(selected.get(0));
                        if (chosen == null || chosen < 0)
                            throw new Refused(error(AuthenticationErrorCode.InvalidInput, "no target chosen", null));
                        JSONObject sent = post("otp", new JSONObject().put("flow", flow).put("target", chosen));
                        if (sent.has("error"))
                            throw new Refused(refusal(sent));
                        final OtpTarget target = targets.get(chosen);
                        final int length = sent.getInt("length");
                        onMain(() -> {
                            session.setGeneratedOtp((OtpFormatNumeric) () -> length, target);
                            return null;
                        });
                        continue;
                    }
                    JSONObject reply = post("verify", new JSONObject().put("flow", flow).put("otp", ((OtpInputOtpSubmission) otp).getOtp()));
                    if (!reply.has("error"))
                        return reply;
                    AuthenticationError error = refusal(reply);
                    if (reply.optInt("status") != 401 || recover(session, error) != AuthenticationErrorRecovery.RetryAuthenticator)
                        throw new Refused(error);
                }
            } finally {
                // A cancelled flow leaves the sessions alone: the app's next flow may own them now.
                if (!cancelled)
                    onMain(() -> {
                        session.endSession();
                        return null;
                    });
            }
        }

        private JSONObject newPassword(UIHandler ui) throws Refused, InterruptedException, JSONException {
            final UIFormSession form = onMain(() -> {
                UIFormSession f = ui.createFormSession(PASSWORD_FORM, new JSONObject());
                f.startSession(context, null);
                return f;
            });
            try {
                while (true) {
                    FormInput input = await(onMain(form::promiseFormInput));
                    JSONObject fields = input.getJsonData() != null ? input.getJsonData().optJSONObject("data") : null;
                    if (fields == null)
                        throw new Refused(error(AuthenticationErrorCode.UserCanceled, "new password form cancelled", null));
                    JSONObject reply = post("new-password", new JSONObject().put("flow", flow)
                            .put("password", fields.optString("nPasswordInput")).put("confirm", fields.optString("cPasswordInput")));
                    if (!reply.has("error")) {
                        onMain(() -> {
                            form.onContinue(reply);
                            return null;
                        });
                        return reply;
                    }
                    if (reply.optInt("status") != 400)
                        throw new Refused(refusal(reply));
                    final JSONObject shown = new JSONObject().put("error", new JSONObject().put("code", reply.optInt("code", -1)));
                    onMain(() -> {
                        form.onError(shown);
                        return null;
                    });
                }
            } finally {
                // A cancelled flow leaves the sessions alone: the app's next flow may own them now.
                if (!cancelled)
                    onMain(() -> {
                        form.endSession();
                        return null;
                    });
            }
        }

        AuthenticationErrorRecovery recover(UIAuthenticatorSession<?> session, AuthenticationError error) throws InterruptedException {
            final List<AuthenticationErrorRecovery> recoveries = new ArrayList<>(Collections.singletonList(AuthenticationErrorRecovery.RetryAuthenticator));
            return await(onMain(() -> session.promiseRecoveryForError(error, recoveries, AuthenticationErrorRecovery.RetryAuthenticator)));
        }

        /** POSTs to the gateway through the app's transport; a refusal comes back with its status. */
        JSONObject post(String step, JSONObject body) throws Refused, InterruptedException, JSONException {
            return Gateway.send(transport, connection, "signin", step, body);
        }
    }

    /** The error the app's handlers read: InvalidInput for a refused input (with the lock code), else PolicyRejection. */
    static AuthenticationError refusal(JSONObject reply) throws JSONException {
        int status = reply.optInt("status");
        String reason = reply.optString("error");
        if (status == 401 || status == LOCKED_STATUS) {
            JSONObject additional = null;
            if (reply.has("code"))
                additional = new JSONObject().put("ErrorData", new JSONObject().put("errors",
                        new JSONArray().put(new JSONObject().put("code", reply.getInt("code")))));
            return error(AuthenticationErrorCode.InvalidInput, reason, additional);
        }
        return error(AuthenticationErrorCode.PolicyRejection, reason, null);
    }

    static AuthenticationError error(AuthenticationErrorCode code, String message, JSONObject additional) {
        AuthenticationErrorImpl error = new AuthenticationErrorImpl(code, message);
        if (additional != null)
            error.addErrorData("additional_data", additional);
        if (code == AuthenticationErrorCode.PolicyRejection)
            error.addErrorData("failure_data", new JSONObject());
        return error;
    }

    private PromiseFuture<AuthenticationResult, AuthenticationError> start(String policy, JSONObject data, Map<String, Object> context) {
        if (ClweJourney.POLICY.equals(policy))
            return ClweJourney.start(uiHandler, transport, connection, data, context);
        Journey journey = new Journey(policy, data, context);
        cancelCurrentRunningControlFlow();
        synchronized (this) {
            running = journey;
            journey.task = executor.submit(journey);
        }
        return journey.result;
    }

    private static <V> PromiseFuture<V, AuthenticationError> notOffered(String what) {
        PromiseFuture<V, AuthenticationError> future = new PromiseFuture<>();
        future.reject(error(AuthenticationErrorCode.AppImplementation, what + " is not offered by the sign-in stand-in", null));
        return future;
    }

    // ---------------------------------------------------------------- value objects

    private static final class Result implements AuthenticationResult {
        private final String token;
        private final JSONObject data;

        Result(String token, JSONObject data) {
            this.token = token;
            this.data = data;
        }

        @Override
        public JSONObject getData() {
            return data;
        }

        @Override
        public String getDeviceId() {
            return null;
        }

        @Override
        public String getToken() {
            return token;
        }
    }

    static final class Description implements AuthenticatorDescription {
        private final AuthenticatorType type;
        private final String id;

        Description(AuthenticatorType type, String id) {
            this.type = type;
            this.id = id;
        }

        @Override public String getAuthenticatorId() { return id; }
        @Override public com.ts.mobile.sdk.ActionEscapeOption getCredentialRecoveryEscapeOption() { return null; }
        @Override public Boolean getDefaultAuthenticator() { return true; }
        @Override public Boolean getEnabled() { return true; }
        @Override public Boolean getExpired() { return false; }
        @Override public Boolean getLocked() { return false; }
        @Override public String getName() { return type.name(); }
        @Override public Boolean getRegistered() { return true; }
        @Override public AuthenticatorRegistrationStatus getRegistrationStatus() { return null; }
        @Override public Boolean getSupportedOnDevice() { return true; }
        @Override public AuthenticatorType getType() { return type; }

        @Override
        public String toString() {
            return id;
        }
    }

    private static final class Target implements OtpTarget {
        private final OtpChannel channel;
        private final String description;

        Target(OtpChannel channel, String description) {
            this.channel = channel;
            this.description = description;
        }

        @Override public OtpChannel getChannel() { return channel; }
        @Override public TargetDeviceDetails getDeviceDetails() { return null; }
        @Override public String getDescription() { return description; }

        @Override
        public String toString() {
            return channel + " " + description;
        }
    }

    // ---------------------------------------------------------------- TransmitSDKXm

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokePolicyWithOptions(String policyId, JSONObject requestData, Map<String, Object> context, PolicyInvocationOptions options) {
        return invokePolicy(policyId, requestData, context);
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokePolicy(String policyId, JSONObject requestData, Map<String, Object> context) {
        if (DevicesJourney.APPROVALS_POLICY.equals(policyId))
            return DevicesJourney.switchApprovals(transport, connection, ApproveJourney.signedIn, policyId, requestData);
        return notOffered("a signed-in policy");
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokeAnonymousPolicyWithOptions(String policyId, JSONObject requestData, Map<String, Object> context, AnonymousPolicyInvocationOptions options) {
        return start(policyId, requestData, context);
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokeAnonymousPolicy(String policyId, JSONObject requestData, Map<String, Object> context) {
        if (ConfigJourney.carriesToken(requestData))
            return ConfigJourney.signIn(uiHandler, transport, connection, requestData, context);
        return start(policyId, requestData, context);
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokeAnonymousPolicyWithInlineInvokeResponse(JSONObject inlineInvokeResponse, Map<String, Object> context) {
        return notOffered("an inline invoke response");
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> resumeSuspendedControlFlow(SuspensionContext suspensionContext, JSONObject inputResponse, Map<String, Object> context) {
        return notOffered("a suspended flow");
    }

    @Override
    public void cancelCurrentRunningControlFlow() {
        ClweJourney.cancel();
        Journey journey;
        synchronized (this) {
            journey = running;
            running = null;
            if (journey == null)
                return;
            journey.cancelled = true;
            journey.task.cancel(true);
        }
        journey.result.reject(error(AuthenticationErrorCode.UserCanceled, "flow cancelled", null));
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> authenticateWithOptions(String userId, String policyId, JSONObject requestData, Map<String, Object> context, AuthenticateInvocationOptions options) {
        return authenticate(userId, policyId, requestData, context);
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> authenticate(String userId, String policyId, JSONObject requestData, Map<String, Object> context) {
        if (ApproveJourney.POLICY.equals(policyId))
            return ApproveJourney.signIn(uiHandler, transport, connection, userId, context);
        JSONObject data = new JSONObject();
        try {
            if (requestData != null)
                data = new JSONObject(requestData.toString());
            if (!data.has("lid"))
                data.put("uuid", userId);
        } catch (JSONException e) {
            return notOffered("unreadable request data");
        }
        return start(policyId, data, context);
    }

    @Override
    public Boolean isBoundForUser(String userId) {
        return VerifyJourney.bound(connection, userId);
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> bindWithOptions(String policyId, JSONObject requestData, Map<String, Object> context, BindInvocationOptions options) {
        return bind(policyId, requestData, context);
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> bind(String policyId, JSONObject requestData, Map<String, Object> context) {
        return notOffered("device binding");
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> logout() {
        cancelCurrentRunningControlFlow();
        PromiseFuture<Boolean, AuthenticationError> done = new PromiseFuture<>();
        done.complete(true);
        return done;
    }

    /**
     * In this stub the language tag is ignored and the promise completes with true at once, unlike
     * the SDK, which switches the language of its own texts to the given locale.
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> setLocale(String languageTag) {
        PromiseFuture<Boolean, AuthenticationError> done = new PromiseFuture<>();
        done.complete(true);
        return done;
    }

    @Override
    public void setUiHandler(UIHandler uiHandler) {
        this.uiHandler = uiHandler;
    }

    /**
     * In this stub the logger is ignored and never receives anything, unlike the SDK, which passes
     * its log output to the logger the app sets here.
     */
    @Override
    public void setExternalLogger(TransmitSDKLogger externalLogger) {
    }

    /**
     * In this stub the level is ignored, unlike the SDK, which uses it to filter the log output it
     * writes.
     */
    @Override
    public void setLogLevel(LogLevel logLevel) {
    }

    /**
     * In this stub every payload gives null, unlike the SDK, which parses a push payload it
     * recognises into a PushRequestPayload.
     */
    @Override
    public PushRequestPayload pushRequestPayloadFromJSON(JSONObject payload) {
        return null;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startApprovalsSessionForCurrentSession(Map<String, Object> context) {
        return ApproveJourney.start(uiHandler, transport, connection, ApproveJourney.signedIn, context);
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startApprovalsSessionForPushedRequestWithOptions(MobileApprovePushRequestPayload payload, Map<String, Object> context, ApprovalPolicyInvocationOptions options) {
        return startApprovalsSessionForPushedRequest(payload, context);
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startApprovalsSessionForPushedRequest(MobileApprovePushRequestPayload payload, Map<String, Object> context) {
        return ApproveJourney.start(uiHandler, transport, connection, payload.userId(), context);
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startTotpSessionForUser(String userId, Boolean forceRefresh, String totpGenerationPolicyId, Map<String, Object> context) {
        return notOffered("TOTP");
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startTotpSessionWithRequest(TotpGenerationRequest request, Map<String, Object> context) {
        return notOffered("TOTP");
    }

    @Override
    public TotpGenerationRequest totpGenerationRequestForUserFromCanonicalString(String userId, String canonicalString) {
        throw error(AuthenticationErrorCode.AppImplementation, "TOTP is not offered by the sign-in stand-in", null);
    }

    @Override
    public Boolean isTotpProvisionedForUser(String userId, String totpProvisioningHint) {
        return false;
    }

    @Override
    public void setPushToken(String token) {
    }

    @Override
    public void setClientApiLevel(Integer clientApiLevel) {
    }

    @Override
    public void setConnectionSettings(SDKConnectionSettings connectionSettings) {
        this.connection = connectionSettings;
    }

    @Override
    public void setClientCryptoSettings(ClientCryptoSettings clientCryptoSettings) {
    }

    @Override
    public void setUiAssetsDownloadMode(UIAssetsDownloadMode mode) {
    }

    @Override
    public void setEnabledCollectors(List<CollectorType> collectorTypes) {
    }

    @Override
    public void setEnabledCollectorsForAnonymousJourneys(List<CollectorType> collectorTypes) {
    }

    @Override
    public void setInvalidUserRecordRecoveryMode(InvalidUserRecordRecoveryMode recoveryMode) {
    }

    @Override
    public void setTransportProvider(TransportProvider transportProvider) {
        this.transport = transportProvider;
    }

    /**
     * In this stub the result is always null, unlike the SDK, which reports its own version
     * information.
     */
    @Override
    public VersionInfo getVersionInfo() {
        return null;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> initialize() {
        PromiseFuture<Boolean, AuthenticationError> done = new PromiseFuture<>();
        if (connection == null || uiHandler == null || transport == null)
            done.reject(error(AuthenticationErrorCode.AppImplementation, "connection settings, UI handler and transport must be set first", null));
        else
            done.complete(true);
        return done;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> resetCurrentSession() {
        cancelCurrentRunningControlFlow();
        PromiseFuture<Boolean, AuthenticationError> done = new PromiseFuture<>();
        done.complete(true);
        return done;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startAuthenticationConfigurationWithToken(String authToken, Map<String, Object> context) {
        return ConfigJourney.start(uiHandler, transport, connection, authToken, context);
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startAuthenticationConfiguration(Map<String, Object> context) {
        return ConfigJourney.start(uiHandler, transport, connection, null, context);
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startDeviceManagementSession(Map<String, Object> context) {
        return DevicesJourney.start(uiHandler, transport, connection, ApproveJourney.signedIn, context);
    }

    @Override
    public PromiseFuture<String, AuthenticationError> generateDebugPinForControlFlow(Map<String, Object> context) {
        return notOffered("a debug pin");
    }

    /**
     * In this stub the body is empty and nothing is cleared, unlike the SDK, which erases the
     * users and data it keeps on the device.
     */
    @Override
    public void clearAllData() {
    }

    /**
     * In this stub the body is empty and nothing is cleared for the user, unlike the SDK, which
     * erases that user's stored data.
     */
    @Override
    public void clearDataForUser(String userId) {
    }

    /**
     * In this stub the list is always empty, unlike the SDK, which lists the users it has recorded
     * on the device.
     */
    @Override
    public List<String> getKnownUserIds() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getBoundUserIds() {
        return Collections.emptyList();
    }

    /**
     * In this stub every user id gives null, unlike the SDK, which returns the stored record of a
     * user it knows.
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        return null;
    }

    /**
     * In this stub the list is always empty, unlike the SDK, which returns a record for each user
     * it knows.
     */
    @Override
    public List<UserInfo> getUsersInfo() {
        return Collections.emptyList();
    }

    @Override
    public void installPlugin(String pluginType, JSONObject pluginConfiguration) {
    }
}
