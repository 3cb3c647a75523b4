/*
 * Stand-in for the sign-in SDK's JavaScript core, login-creation part (CLWE+; the *.js.xma bundle run
 * by J2V8, which this build does not have): the onboarding policy run against the stand-in login
 * gateway (stubs/server/standin/ClweGateway) through the app's TransportProvider, driving the app's
 * UIHandler form and OTP sessions as the SDK would. Not the real SDK.
 */
package standin.signin;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.AuthenticationErrorRecovery;
import com.ts.mobile.sdk.AuthenticationResult;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorRegistrationStatus;
import com.ts.mobile.sdk.AuthenticatorSessionMode;
import com.ts.mobile.sdk.AuthenticatorType;
import com.ts.mobile.sdk.FormControlRequest;
import com.ts.mobile.sdk.FormInput;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.OtpChannel;
import com.ts.mobile.sdk.OtpFormatNumeric;
import com.ts.mobile.sdk.OtpInput;
import com.ts.mobile.sdk.OtpInputOtpSubmission;
import com.ts.mobile.sdk.OtpTarget;
import com.ts.mobile.sdk.SDKConnectionSettings;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;
import com.ts.mobile.sdk.TargetDeviceDetails;
import com.ts.mobile.sdk.TransportProvider;
import com.ts.mobile.sdk.UIFormSession;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.UIAuthenticatorSessionOtp;
import com.ts.mobile.sdk.util.PromiseFuture;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import standin.signin.SigninSdk.Refused;

import static standin.signin.Gateway.await;
import static standin.signin.Gateway.onMain;

/**
 * {@link #start}: opens the gateway's flow ({@code /clwe/start} with the policy's data: the onboarding
 * token and client id), then shows each form the gateway names with {@code createFormSession(form,
 * payload)} (and moves the stepper with {@code processJsonData({activeSpiId})}), waits for the form's
 * input and submits it ({@code /clwe/submit}); a refusal with a form error code goes to the form's
 * {@code onError} and the form is asked again. The {@code otp} step is an OTP session with the phone
 * the user chose as its one target, already sent to; a wrong code goes to
 * {@code promiseRecoveryForError}. The flow ends with the gateway's auth code and redirect URI in
 * {@code processJsonData({msgType: "AuthCodeResponse", code, redirectUri})} after the acknowledgment
 * form (which takes no input). Cancelled with the SDK's running flow.
 */
final class ClweJourney implements Runnable {

    /** The tenant config's onboarding policy. */
    static final String POLICY = "standin_onboard";
    private static final String OTP_STEP = "otp";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin-clwe");
        t.setDaemon(true);
        return t;
    });
    private static ClweJourney running;

    private final UIHandler ui;
    private final TransportProvider transport;
    private final SDKConnectionSettings connection;
    private final JSONObject data;
    private final Map<String, Object> context;
    private final PromiseFuture<AuthenticationResult, AuthenticationError> result = new PromiseFuture<>();
    private volatile boolean cancelled;
    private Future<?> task;
    private String flow;

    private ClweJourney(UIHandler ui, TransportProvider transport, SDKConnectionSettings connection, JSONObject data, Map<String, Object> context) {
        this.ui = ui;
        this.transport = transport;
        this.connection = connection;
        this.data = data != null ? data : new JSONObject();
        this.context = context;
    }

    static PromiseFuture<AuthenticationResult, AuthenticationError> start(UIHandler ui, TransportProvider transport, SDKConnectionSettings connection,
                                                                         JSONObject data, Map<String, Object> context) {
        ClweJourney journey = new ClweJourney(ui, transport, connection, data, context);
        if (ui == null || transport == null || connection == null) {
            journey.result.reject(SigninSdk.error(AuthenticationErrorCode.AppImplementation, "SDK not set up", null));
            return journey.result;
        }
        cancel();
        synchronized (ClweJourney.class) {
            running = journey;
            journey.task = EXECUTOR.submit(journey);
        }
        return journey.result;
    }

    /** Cancels the running flow, if any (the SDK's cancelCurrentRunningControlFlow). */
    static void cancel() {
        ClweJourney journey;
        synchronized (ClweJourney.class) {
            journey = running;
            running = null;
            if (journey == null)
                return;
            journey.cancelled = true;
            journey.task.cancel(true);
        }
        journey.result.reject(SigninSdk.error(AuthenticationErrorCode.UserCanceled, "flow cancelled", null));
    }

    @Override
    public void run() {
        AuthenticationResult done = null;
        AuthenticationError failed = null;
        try {
            onMain(() -> {
                ui.controlFlowStarting(context);
                return null;
            });
            done = journey();
        } catch (Refused r) {
            failed = r.error;
        } catch (JSONException e) {
            failed = SigninSdk.error(AuthenticationErrorCode.Communication, "bad gateway reply: " + e.getMessage(), null);
        } catch (InterruptedException e) {
            return;
        } catch (RuntimeException e) {
            failed = SigninSdk.error(AuthenticationErrorCode.Internal, String.valueOf(e), null);
        }
        synchronized (ClweJourney.class) {
            if (cancelled)
                return;
            if (running == this)
                running = null;
        }
        final AuthenticationError error = failed;
        try {
            onMain(() -> {
                ui.controlFlowEnded(error, context);
                return null;
            });
        } catch (InterruptedException e) {
            return;
        }
        if (error == null)
            result.complete(done);
        else
            result.reject(error);
    }

    private AuthenticationResult journey() throws Refused, InterruptedException, JSONException {
        JSONObject step = post("start", data);
        if (step.has("error"))
            throw new Refused(SigninSdk.refusal(step));
        flow = step.getString("flow");
        while (!step.has("code")) {
            String form = step.getString("form");
            JSONObject payload = step.optJSONObject("payload");
            if (step.has("activeSpiId")) {
                final JSONObject stepper = new JSONObject().put("activeSpiId", step.getString("activeSpiId"));
                onMain(() -> ui.processJsonData(stepper, null, context));
            }
            step = OTP_STEP.equals(form) ? otp(payload) : form(form, payload);
        }
        final JSONObject end = step;
        // The acknowledgment takes no input: it is shown, then the flow ends with the auth code.
        onMain(() -> {
            UIFormSession f = ui.createFormSession(end.getString("form"), end.getJSONObject("payload"));
            f.startSession(context, null);
            f.endSession();
            return null;
        });
        final JSONObject message = new JSONObject().put("msgType", SigninSdk.AUTH_CODE_MESSAGE)
                .put("code", end.getString("code")).put("redirectUri", end.getString("redirectUri"));
        onMain(() -> ui.processJsonData(message, null, context));
        final JSONObject resultData = new JSONObject().put("code", end.getString("code"))
                .put("trustedDevice", end.optBoolean("trustedDevice"));
        return new AuthenticationResult() {
            @Override public JSONObject getData() { return resultData; }
            @Override public String getDeviceId() { return null; }
            @Override public String getToken() { return resultData.optString("code"); }
        };
    }

    /** Shows a form until the gateway takes its input; the gateway's next step. */
    private JSONObject form(String formId, JSONObject payload) throws Refused, InterruptedException, JSONException {
        final JSONObject shown = payload != null ? payload : new JSONObject();
        final UIFormSession form = onMain(() -> {
            UIFormSession f = ui.createFormSession(formId, shown);
            f.startSession(context, null);
            return f;
        });
        try {
            while (true) {
                FormInput input = await(onMain(form::promiseFormInput));
                if (input == null || input.getControlRequest() != FormControlRequest.Submit || input.getJsonData() == null)
                    throw new Refused(SigninSdk.error(AuthenticationErrorCode.UserCanceled, "form " + formId + " cancelled", null));
                JSONObject reply = submit(input.getJsonData());
                if (!reply.has("error")) {
                    onMain(() -> {
                        form.onContinue(reply);
                        return null;
                    });
                    return reply;
                }
                if (!reply.has("code"))
                    throw new Refused(SigninSdk.refusal(reply));
                final JSONObject error = new JSONObject().put("error", new JSONObject().put("code", reply.getInt("code")));
                onMain(() -> {
                    form.onError(error);
                    return null;
                });
            }
        } finally {
            if (!cancelled)
                onMain(() -> {
                    form.endSession();
                    return null;
                });
        }
    }

    /** The code sent to the chosen phone: an OTP session with that phone as its target. */
    private JSONObject otp(JSONObject payload) throws Refused, InterruptedException, JSONException {
        JSONObject t = payload.getJSONObject("target");
        final OtpTarget target = new Target(OtpChannel.valueOf(t.getString("channel")), t.getString("description"));
        final int length = payload.getInt("length");
        final List<OtpTarget> targets = Collections.singletonList(target);
        final UIAuthenticatorSessionOtp session = onMain(() -> {
            UIAuthenticatorSessionOtp s = ui.createOtpAuthSession(data.optString("clientId"), POLICY, targets, target);
            s.startSession(new Otp(), AuthenticatorSessionMode.Authentication, null, context);
            s.setAvailableTargets(targets);
            s.setGeneratedOtp((OtpFormatNumeric) () -> length, target);
            return s;
        });
        try {
            while (true) {
                InputOrControlResponse<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>> input = await(onMain(session::promiseInput));
                if (input.isControlRequest() || input.getResponse() == null)
                    throw new Refused(SigninSdk.error(AuthenticationErrorCode.UserCanceled, "code step cancelled", null));
                OtpInput otp = input.getResponse().getAuthenticatorInput();
                JSONObject reply = otp instanceof OtpInputOtpSubmission
                        ? submit(new JSONObject().put("otp", ((OtpInputOtpSubmission) otp).getOtp()))
                        : submit(new JSONObject().put("resend", true));
                if (!reply.has("error")) {
                    if (OTP_STEP.equals(reply.optString("form"))) {
                        onMain(() -> {
                            session.setGeneratedOtp((OtpFormatNumeric) () -> length, target);
                            return null;
                        });
                        continue;
                    }
                    return reply;
                }
                AuthenticationError error = SigninSdk.refusal(reply);
                if (reply.optInt("status") != 401)
                    throw new Refused(error);
                AuthenticationErrorRecovery recovery = await(onMain(() -> session.promiseRecoveryForError(error,
                        Collections.singletonList(AuthenticationErrorRecovery.RetryAuthenticator), AuthenticationErrorRecovery.RetryAuthenticator)));
                if (recovery != AuthenticationErrorRecovery.RetryAuthenticator)
                    throw new Refused(error);
            }
        } finally {
            if (!cancelled)
                onMain(() -> {
                    session.endSession();
                    return null;
                });
        }
    }

    private JSONObject submit(JSONObject input) throws Refused, InterruptedException, JSONException {
        return post("submit", new JSONObject().put("flow", flow).put("input", input));
    }

    /** POSTs to the gateway through the app's transport; a refusal comes back with its status. */
    private JSONObject post(String step, JSONObject body) throws Refused, InterruptedException, JSONException {
        return Gateway.send(transport, connection, "clwe", step, body);
    }

    private static final class Otp implements AuthenticatorDescription {
        @Override public String getAuthenticatorId() { return "otp"; }
        @Override public com.ts.mobile.sdk.ActionEscapeOption getCredentialRecoveryEscapeOption() { return null; }
        @Override public Boolean getDefaultAuthenticator() { return true; }
        @Override public Boolean getEnabled() { return true; }
        @Override public Boolean getExpired() { return false; }
        @Override public Boolean getLocked() { return false; }
        @Override public String getName() { return AuthenticatorType.Otp.name(); }
        @Override public Boolean getRegistered() { return true; }
        @Override public AuthenticatorRegistrationStatus getRegistrationStatus() { return null; }
        @Override public Boolean getSupportedOnDevice() { return true; }
        @Override public AuthenticatorType getType() { return AuthenticatorType.Otp; }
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
}
