/*
 * Stand-in for the sign-in SDK's JavaScript core, mobile-approve part (the *.js.xma bundle run by
 * J2V8, which this build does not have): the approvals session the app's UI handler is given, run
 * against the stand-in login gateway's approvals (stubs/server/standin/ApprovalGateway) through the
 * app's TransportProvider. Not the real SDK.
 */
package standin.signin;

import android.location.Location;

import com.ts.mobile.sdk.ApprovalManagementSessionServices;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.AuthenticationResult;
import com.ts.mobile.sdk.ManagedMobileApproval;
import com.ts.mobile.sdk.MobileApproval;
import com.ts.mobile.sdk.MobileApprovalAction;
import com.ts.mobile.sdk.MobileApprovalStatus;
import com.ts.mobile.sdk.SDKConnectionSettings;
import com.ts.mobile.sdk.TargetDeviceDetails;
import com.ts.mobile.sdk.TransportProvider;
import com.ts.mobile.sdk.UIApprovalsSession;
import com.ts.mobile.sdk.UIContext;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.util.PromiseFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.signin.SigninSdk.Refused;

import static standin.signin.Gateway.onMainOrRefuse;
import static standin.signin.Gateway.onMainQuietly;

/**
 * {@link #signIn}: a signed-in app opens its user's approvals ({@link #POLICY}, authenticated with the
 * trading server's access token the app's transport adds). Then an approvals session for a user id
 * (the current session's, or the one a push names): {@code createApprovalsSession(userId)}, the user's approvals
 * from {@code /approvals/list} into {@code setSessionApprovalsList}, then {@code startSession} with
 * the services. {@code approve}/{@code deny} post the decision ({@code /approvals/approve|deny}); a
 * refused one (expired, decided, unknown) rejects with ApprovalExpired or PolicyRejection.
 * {@code requestRefreshApprovals} lists again; {@code finishSession} ends the session and resolves
 * the start promise with true. UI calls run on the main thread, requests on a thread of their own.
 */
final class ApproveJourney implements ApprovalManagementSessionServices {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin-approve");
        t.setDaemon(true);
        return t;
    });

    /** The tenant config's policy that opens the user's approvals with an access token. */
    static final String POLICY = "standin_approvals";
    /** The user whose approvals the last {@link #signIn} opened: the current session's. */
    static volatile String signedIn;

    private final UIHandler ui;
    private final TransportProvider transport;
    private final SDKConnectionSettings connection;
    private final String userId;
    private final Map<String, Object> context;
    private final PromiseFuture<Boolean, AuthenticationError> result = new PromiseFuture<>();
    private UIApprovalsSession session;

    private ApproveJourney(UIHandler ui, TransportProvider transport, SDKConnectionSettings connection, String userId, Map<String, Object> context) {
        this.ui = ui;
        this.transport = transport;
        this.connection = connection;
        this.userId = userId;
        this.context = context;
    }

    /** Starts an approvals session for the user; resolves when the app finishes it. */
    static PromiseFuture<Boolean, AuthenticationError> start(UIHandler ui, TransportProvider transport, SDKConnectionSettings connection,
                                                             String userId, Map<String, Object> context) {
        ApproveJourney journey = new ApproveJourney(ui, transport, connection, userId, context);
        if (ui == null || transport == null || connection == null || userId == null || userId.isEmpty())
            journey.result.reject(SigninSdk.error(AuthenticationErrorCode.AppImplementation, "SDK not set up or no user", null));
        else
            EXECUTOR.submit(journey::open);
        return journey.result;
    }

    /**
     * Opens the user's approvals ({@code /approvals/signin}; the app's transport adds its access token):
     * the gateway's answer goes to {@code processJsonData}; the result carries no token (no new login).
     */
    static PromiseFuture<AuthenticationResult, AuthenticationError> signIn(UIHandler ui, TransportProvider transport, SDKConnectionSettings connection,
                                                                        String userId, Map<String, Object> context) {
        ApproveJourney journey = new ApproveJourney(ui, transport, connection, userId, context);
        PromiseFuture<AuthenticationResult, AuthenticationError> done = new PromiseFuture<>();
        if (ui == null || transport == null || connection == null) {
            done.reject(SigninSdk.error(AuthenticationErrorCode.AppImplementation, "SDK not set up", null));
            return done;
        }
        EXECUTOR.submit(() -> {
            try {
                JSONObject reply = journey.post("signin", new JSONObject());
                signedIn = userId;
                onMainOrRefuse(() -> ui.processJsonData(reply, null, context));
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

    private void open() {
        try {
            List<ManagedMobileApproval> approvals = list();
            onMainOrRefuse(() -> {
                session = ui.createApprovalsSession(userId);
                session.setSessionApprovalsList(approvals);
                session.startSession(this, null, context);
                return null;
            });
        } catch (Refused r) {
            onMainQuietly(() -> result.reject(r.error));
        }
    }

    private List<ManagedMobileApproval> list() throws Refused {
        try {
            JSONArray items = post("list", new JSONObject()).getJSONArray("approvals");
            List<ManagedMobileApproval> approvals = new ArrayList<>();
            for (int i = 0; i < items.length(); i++)
                approvals.add(new Approval(items.getJSONObject(i)));
            return approvals;
        } catch (JSONException e) {
            throw new Refused(SigninSdk.error(AuthenticationErrorCode.Communication, "bad gateway reply: " + e.getMessage(), null));
        }
    }

    /** Posts a decision in the background and settles the future on the main thread. */
    private <V> PromiseFuture<V, AuthenticationError> decide(String step, ManagedMobileApproval approval, V done) {
        PromiseFuture<V, AuthenticationError> future = new PromiseFuture<>();
        EXECUTOR.submit(() -> {
            try {
                post(step, new JSONObject().put("approval", approval.getApproval().getApprovalId()));
                onMainQuietly(() -> future.complete(done));
            } catch (Refused r) {
                onMainQuietly(() -> future.reject(r.error));
            } catch (JSONException e) {
                onMainQuietly(() -> future.reject(SigninSdk.error(AuthenticationErrorCode.Internal, e.getMessage(), null)));
            }
        });
        return future;
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> approve(ManagedMobileApproval approval, Map<String, Object> map) {
        return decide("approve", approval, new AuthenticationResult() {
            @Override public JSONObject getData() { return new JSONObject(); }
            @Override public String getDeviceId() { return null; }
            @Override public String getToken() { return null; }
        });
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> deny(ManagedMobileApproval approval) {
        return decide("deny", approval, true);
    }

    @Override
    public void finishSession() {
        UIApprovalsSession ended = session;
        session = null;
        if (ended != null) {
            ended.endSession();
            result.complete(true);
        }
    }

    @Override
    public UIContext getUiContext() {
        return null;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> requestRefreshApprovals() {
        PromiseFuture<Boolean, AuthenticationError> future = new PromiseFuture<>();
        EXECUTOR.submit(() -> {
            try {
                List<ManagedMobileApproval> approvals = list();
                onMainQuietly(() -> {
                    if (session != null)
                        session.setSessionApprovalsList(approvals);
                    future.complete(true);
                });
            } catch (Refused r) {
                onMainQuietly(() -> future.reject(r.error));
            }
        });
        return future;
    }

    // ---------------------------------------------------------------- gateway

    /** POSTs for this user through the app's transport; a refusal becomes the SDK's error. */
    private JSONObject post(String step, JSONObject body) throws Refused {
        return Gateway.post(transport, connection, "approvals", step, () -> body.put("user", userId),
                (status, reply) -> "approval_expired".equals(reply.optString("error")) ? AuthenticationErrorCode.ApprovalExpired
                        : AuthenticationErrorCode.PolicyRejection);
    }

    // ---------------------------------------------------------------- value objects

    private static final class Approval implements ManagedMobileApproval, MobileApproval {
        private final String id;
        private final String title;
        private final String source;
        private final String details;
        private final MobileApprovalStatus status;
        private final Calendar created;
        private final Calendar expires;

        Approval(JSONObject json) throws JSONException {
            id = json.getString("approvalId");
            title = json.optString("title");
            source = json.optString("source");
            details = json.optString("details");
            status = MobileApprovalStatus.valueOf(json.getString("status"));
            created = at(json.getLong("created"));
            expires = at(json.getLong("expires"));
        }

        private static Calendar at(long millis) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(millis);
            return c;
        }

        @Override public MobileApproval getApproval() { return this; }
        @Override public List<MobileApprovalAction> getAvailableActions() { return Collections.emptyList(); }
        @Override public String getApprovalId() { return id; }
        @Override public Calendar getCreationTime() { return created; }
        @Override public JSONObject getCustomParams() { return new JSONObject(); }
        @Override public String getDetails() { return details; }
        @Override public Calendar getExpiresAt() { return expires; }
        @Override public Calendar getFinishTime() { return null; }
        @Override public Location getLocation() { return null; }
        @Override public String getOriginAppId() { return null; }
        @Override public TargetDeviceDetails getOriginDevice() { return null; }
        @Override public String getSource() { return source; }
        @Override public MobileApprovalStatus getStatus() { return status; }
        @Override public String getTitle() { return title; }
        @Override public Boolean isExpired() { return status == MobileApprovalStatus.Expired; }

        @Override
        public String toString() {
            return id + " " + status;
        }
    }
}
