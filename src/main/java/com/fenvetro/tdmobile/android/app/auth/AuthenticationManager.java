/*
 * Runs the app's login session: it builds login requests, sends them through a login live object
 * and acts on each response that object reports. A login method fills a request and passes it to
 * sendLoginRequest, which attaches loginLOListener. Each change then reaches applyResponse, which
 * hands the response to a pluggable response handler, EAS approval polling,
 * handleAuthenticatedResponse or the failure path. A successful response waits for the request
 * processor's orchestrator, then the app-wide data loader, and only then reaches onLoggedIn, which
 * starts pinging and notifies listeners. StateManager holds the shared state, and every logout,
 * abort and failure resets it through clearSession.
 */
package com.fenvetro.tdmobile.android.app.auth;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticManager;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.model.DeviceStateEvent;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.model.LogoutTimeEvent;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.model.PingResponseEvent;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;
import com.fenvetro.tdmobile.android.app.auth.handler.LoginHandlerObserver;
import com.fenvetro.tdmobile.android.app.auth.handler.LoginResponseHandler;
import com.fenvetro.tdmobile.android.app.auth.handler.ResponseHandlerFactory;
import com.fenvetro.tdmobile.android.app.auth.handler.SchwabMigrationData;
import com.fenvetro.tdmobile.android.app.security.EncryptionHelper;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.net.RequestProcessorImpl;
import com.fenvetro.tdmobile.android.net.SessionStatusListener;
import com.fenvetro.tdmobile.android.net.domain.DomainSelection;
import com.fenvetro.tdmobile.android.net.domain.Platforms;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenvetro.tdmobile.model.statistics.TimeStatsListener;
import com.fenvetro.tdmobile.model.statistics.TimeStatsModel;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.api.LoginErrorEnum;
import com.fenvetro.tosmobile.api.LoginRequestTO;
import com.fenvetro.tosmobile.api.LoginResponseTO;
import com.fenvetro.tosmobile.api.LogoutRequestTO;
import com.fenvetro.tosmobile.api.NamedTransferObject;
import com.fenvetro.tosmobile.api.PlatformTO;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;
import com.fenvetro.tosmobile.api.enums.UserSegmentEnum;
import com.fenvetro.tosmobile.model.LoginLO;
import com.fenvetro.tosmobile.model.LogoutLO;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

/**
 * Receives LOGOUT UI events, transport connect and disconnect callbacks, and the response
 * handler's finish callback. Listeners hear about each step through AuthStateChangedListener.
 */
public class AuthenticationManager implements UiEventListener, SessionStatusListener, LoginHandlerObserver {

    private final TDApplication app;
    @NonNull
    private final Installation installation;

    @NonNull
    private final DisclosuresManager disclosuresManager;
    private String userDomain;
    private MapTO accountCdiMap;

    /**
     * Every login method sets this, and clearSession sets it back to null. autoLogin falls back to
     * it when SecurityModel holds no username, and getStoredUsername decrypts it.
     */
    @Nullable
    private String encryptedUsername; //always store encrypted
    /**
     * Encrypted token of the last successful login on any platform other than PROD. autoLogin()
     * falls back to it, and clearSession(true) clears it.
     */
    private String nonProdToken;
    /**
     * Encrypted token of the last successful login on PROD, filled and cleared like nonProdToken.
     */
    private String prodToken;
    /**
     * Error text of the last failed attempt. isAttemptFailed reads a non-empty value as a failure,
     * and a new request or clearSession resets it.
     */
    private String attemptFailedMsg;
    private UserSegmentEnum userSegment;
    private String supportPhoneNumber;
    /**
     * Starts as a default instance and is replaced only by a response in WAIT_FOR_RESPONSE that is
     * not a forced logout.
     */
    private SchwabMigrationData schwabMigrationData = new SchwabMigrationData();

    /**
     * Taken from SystemClock.elapsedRealtime, so it is monotonic and is not moved by wall-clock
     * changes.
     */
    private long lastLoginTime;
    /**
     * Marks a login started by autoLogin. handleAuthenticatedResponse reads it to decide whether
     * the auth timeout is reset, and clearSession clears it.
     */
    private boolean autoLoginInProgress;
    /**
     * clearSession sets this, which makes canAutoLogin report false whatever SecurityModel says.
     */
    private boolean autoLoginBlocked;
    /**
     * Set when an authenticated response arrives while already LOGGED_IN. onLoggedIn reads it to
     * choose onRestoreLogin over onLogin, then clears it.
     */
    private boolean performingRelogin;

    @NonNull
    private AppWideDataLoader dataLoader;

    /**
     * Created from the first response and reused for later ones until handlerFinished sets it back
     * to null.
     */
    private LoginResponseHandler responseHandler;

    /**
     * Start and stop times in milliseconds as returned by the Firebase timer; (0, 0) means nothing
     * is measured.
     */
    private Pair<Long, Long> transportTimer = new Pair<>(0L, 0L);
    /**
     * Same layout as transportTimer. reportLoginTime skips it while its start is 0.
     */
    private Pair<Long, Long> loginTimer = new Pair<>(0L, 0L);
    /**
     * Replaced by getLoginLO when the default registry no longer holds a "login" object.
     */
    private LoginLO loginLO;
    private LoginErrorEnum loginError = LoginErrorEnum.UNDEFINED;
    @NonNull
    private final EncryptionHelper encryptionHelper;

    @NonNull
    private final StateManager stateManager = new StateManager();
    @NonNull
    private final RequestProcessor requestProcessor;
    /**
     * Copy-on-write, so every notify loop walks a snapshot, and a listener that adds or removes
     * listeners during a callback does not break the iteration.
     */
    @NonNull
    private final List<AuthStateChangedListener> listeners = new CopyOnWriteArrayList<>();
    private final DiagnosticManager diagnosticManager;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this manager, so ping
     * runnables run on that thread.
     */
    @NonNull
    private final Handler handler = new Handler();
    /**
     * Delay between pings, set by onStartPinging and reused by each onPingSent to schedule the
     * next one.
     */
    private long pingBaseTime;
    /**
     * Wall-clock time of the last transport disconnect, 0 until one happens. startPinging turns it
     * into an interval.
     */
    private long disconnectedAt;

    /**
     * Gate on loginLOListener. Migration turns it off, and sendLoginRequest and
     * handleAuthenticatedResponse turn it back on.
     */
    private boolean listenToLoginLO = true;
    @NonNull
    private final LiveObjectListener loginLOListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject lo) {
            if (lo == loginLO && listenToLoginLO) {
                applyResponse(loginLO.getLogin());
            }
        }
    };

    @NonNull private final Firebase firebase;

    /**
     * Field initializers run before this body, so timeStatsListener and pingRunnable already exist
     * when timeStatsModel is built and wired here, even though they are declared further down.
     */
    public AuthenticationManager(final TDApplication app,
                                 UiEventBus eventBus,
                                 LoginLO loginLO,
                                 Installation installation,
                                 @NonNull DisclosuresManager disclosuresManager,
                                 @NonNull EncryptionHelper encryptionHelper,
                                 @NonNull RequestProcessor requestProcessor,
                                 DiagnosticManager diagnosticManager,
                                 @NonNull Firebase firebase) {
        this.app = app;
        this.loginLO = loginLO;
        this.installation = installation;
        this.disclosuresManager = disclosuresManager;
        this.encryptionHelper = encryptionHelper;
        this.requestProcessor = requestProcessor;
        this.diagnosticManager = diagnosticManager;
        this.firebase = firebase;
        // Gives the live object a way to build device stats on its own, alongside the stats each
        // request carries from createLoginRequest.
        this.loginLO.setDeviceStatsProvider(() -> installation.prepareDeviceInfo(0));
        eventBus.subscribe(UiEventType.LOGOUT, this);
        timeStatsModel = new TimeStatsModel();
        timeStatsModel.addListener(timeStatsListener);
        dataLoader = new AppWideDataLoader(app);
    }

    /**
     * These notify helpers each walk the listener snapshot in order. An exception from one
     * listener stops the loop for the rest.
     */
    private void notifyLoginError(LoginErrorEnum errorEnum, String message) {
        for (AuthStateChangedListener listener : listeners) {
            listener.onLoginError(errorEnum, message);
        }
    }

    private void notifyLoginStarted(boolean trusted, boolean usernameChanged) {
        for (AuthStateChangedListener listener : listeners) {
            listener.onLoginStarted(trusted, usernameChanged);
        }
    }

    private void notifyPostLogout(LogoutEvent.LogoutType logoutType) {
        for (AuthStateChangedListener listener : listeners) {
            listener.onPostLogout(logoutType);
        }
    }

    private void notifyPreLogout(LogoutEvent.LogoutType logoutType) {
        for (AuthStateChangedListener listener : listeners) {
            listener.onPreLogout(logoutType);
        }
    }

    /**
     * Stores everything an authenticated response carries: username, tokens, user properties and
     * segment. It then reports timers and leaves data loading to the orchestrator, so LOGGED_IN is
     * reached only later, through startDataLoading and onLoggedIn.
     */
    private void handleAuthenticatedResponse(LoginResponseTO response) {
        SecurityModel securityModel = SecurityModel.getInstance();

        LoginRequestTO changeRequest = response.getChangeRequest();

        listenToLoginLO = true;

        // The configured username is overwritten only when the response names a non-empty login
        // different from it.
        if (isUsernameChanged(response.getLoginName())) {
            app.getConfiguration().setUsername(response.getLoginName());
        }

        accountCdiMap = response.getAccountCdiMap();
        // A null token in the change request is passed to encrypt as null rather than as an empty
        // array.
        String encryptedToken = encryptionHelper.encrypt(changeRequest.getToken() == null ? null : changeRequest.getToken().toCharArray());

        PlatformTypeEnum selectedPlatform = app.getServerInfo().getSelection().getServerType();

        int userId = response.getUserId();
        // formatUserId(42) yields "##001##42", whose characters are handed to SecurityModel
        // together with the encrypted username.
        String userIdStr = formatUserId(userId);
        securityModel.onUserChanged(encryptedUsername, userIdStr.toCharArray());

        securityModel.setToken(encryptedToken, selectedPlatform, false);

        setSupportPhoneNumber(response);
        setUserSegment(response);

        userDomain = response.getUserDomain();

        //we have logged in successfully. Store encrypted tokens.
        if (selectedPlatform.equals(PlatformTypeEnum.PROD)) {
            prodToken = encryptedToken;
        } else {
            nonProdToken = encryptedToken;
        }
        securityModel.setPlatformType(selectedPlatform);

        // have different handling of event related with auth timeout after auto-login and full login
        if (!performingRelogin && !autoLoginInProgress) {
            securityModel.resetAuthRequestTimestamp();
            UiLockManager.getInstance().setFirstLaunch(false);
        }

        DynamicPropertiesModel.getInstance().setUserProperties(
                response.getUserProperties(),
                response.getExtendedUserProperties());

        securityModel.setMandatoryAutoLock(response.getUserProperties().isMandatoryAutoLockAllowed());

        boolean fullLogin = app.getConfiguration().isFullLogin();
        boolean guestpass = app.getConfiguration().isGuestpass();
        boolean authenticationExpired = SecurityModel.getInstance().isAuthenticationTimeoutExpired();

        diagnosticManager.reportTimerEvents(
                fullLogin,
                response.getUserId(),
                selectedPlatform,
                autoLoginInProgress,
                loginTimer,
                transportTimer,
                guestpass,
                authenticationExpired,
                true);
        // Both timers are reset after reporting, so the next response cannot report the same
        // measurement again.
        loginTimer = new Pair<>(0L, 0L); //nullify login timer
        transportTimer = new Pair<>(0L, 0L); //nullify transport timer

        // start loading data once the orchestrator has processed the response
        ((RequestProcessorImpl) requestProcessor).getAuthPrioritizationOrchestrator()
            .onLoginResponseProcessed(fullLogin, this::startDataLoading);
    }

    /**
     * Returns Void, always null, to fit the callback shape the orchestrator takes. onLoggedIn is
     * handed to the data loader as its completion callback.
     */
    private Void startDataLoading() {
        dataLoader.startLoading(this::onLoggedIn);

        return null;
    }

    public void setUserSegment(LoginResponseTO response) {
        // Read again by applyResponse for any non-forced first response, so the segment is known
        // even before authentication succeeds.
        userSegment = response.getExtendedUserProperties().getUserSegment();
    }

    public UserSegmentEnum getUserSegment(){
        return userSegment;
    }

    public void setSupportPhoneNumber(LoginResponseTO response) {
        // Also set from failed responses in onLoginFailed, so an error screen can show the number
        // after clearSession.
        supportPhoneNumber = response.getExtendedUserProperties().getSupportPhoneNumber();
    }

    @Nullable
    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    /**
     * Migration state of the last login response; a normal login until a response arrives.
     */
    public SchwabMigrationData getSchwabMigrationData() {
        return schwabMigrationData;
    }

    /**
     * A start of 0 means no measurement, so nothing is sent. Otherwise (10_000, 13_700) gives
     * 3_700 ms, which integer division by 1000 turns into "3".
     */
    private void reportLoginTime(Pair<Long, Long> timer) {
        if (timer.getFirst() > 0) {
            String eventName = "Establish TOS Core session in seconds";
            long elapsedTime = (timer.getSecond() - timer.getFirst()) / 1000;
            app.getClickstreamReporter().trackSlaLmsAuthentication(true, new String[] {eventName, String.valueOf(elapsedTime)});
        }
    }

    /**
     * Only a logout by button tells the server. Timeouts, connectivity errors and other types only
     * clear local state.
     */
    private void sendLogoutRequest(LogoutEvent.LogoutType logoutType) {
        if (LogoutEvent.LogoutType.BUTTON == logoutType) {
            final LogoutLO logoutLO = LogoutLO.getInstance();
            LogoutRequestTO request = logoutLO.newLogoutRequest();
            request.setRefreshToken("");
            logoutLO.requestChange(request, true);
        }
    }

    private void cancelPingCallbacks() {
        // Removes only the pending ping. A ping already running can still trigger onPingSent and
        // schedule the next one.
        handler.removeCallbacks(pingRunnable);
    }

    @NonNull
    private final Runnable pingRunnable = new Runnable() {
        @Override
        public void run() {
            timeStatsModel.sendPing();
        }
    };

    /**
     * A delay of 0 or less does nothing, which ends the ping loop. Otherwise a diagnostic event is
     * saved before the runnable is posted.
     */
    private void schedulePing(long delay) {
        if (delay > 0) {
            PingResponseEvent pingEvent = new PingResponseEvent(0L, 0L, 0L);
            diagnosticManager.saveDiagnosticEvent(pingEvent);
            handler.postDelayed(pingRunnable, delay);
        }
    }

    // ------------- STATES -------------------------------------------------------------------
    public enum AuthState {
        LOGGED_OUT,
        WAIT_FOR_RESPONSE,
        RESPONSE_RECEIVED,
        LOGGED_IN;

        public boolean isLoggedIn() { return LOGGED_IN == this; }
        public boolean isLoggedOut() { return LOGGED_OUT == this; }
        public boolean isLoggingIn() { return !isLoggedIn() && !isLoggedOut(); }
    }

    /**
     * Holds the one AuthState of this manager. Each method is a transition with no other side
     * effects.
     */
    public static class StateManager {
        @NonNull private AuthState state = AuthState.LOGGED_OUT;

        @NonNull
        public AuthState getState() {
            return state;
        }

        /**
         * A send while WAIT_FOR_RESPONSE or RESPONSE_RECEIVED leaves the state unchanged. A
         * re-login from LOGGED_IN goes back to WAIT_FOR_RESPONSE.
         */
        public void onSendLogin() {
            // a login request can be sent only when logged out or logged in
            if (state == AuthState.LOGGED_OUT || state == AuthState.LOGGED_IN) {
                state = AuthState.WAIT_FOR_RESPONSE;
            }
        }

        public void onFirstResponse() {
            // Set from any state. applyResponse calls it only from WAIT_FOR_RESPONSE with an
            // authenticated response.
            state = AuthState.RESPONSE_RECEIVED;
        }

        public void onLoggedIn() {
            state = AuthState.LOGGED_IN;
        }

        public void onLoggedOut() {
            state = AuthState.LOGGED_OUT;
        }
    }

    // ------------- Ping and TimeStats-------------------------------------------------------------------
    @NonNull
    private final TimeStatsModel timeStatsModel;

    @NonNull
    private final TimeStatsListener timeStatsListener = new TimeStatsListener() {
        @Override
        public void onPingSent() {
            schedulePing(pingBaseTime);
        }

        @Override
        public void onStartPinging(long baseTime) {
            // Pending pings are cancelled first, so a base time of 0 or less stops pinging instead
            // of leaving the old schedule running.
            cancelPingCallbacks();
            if (baseTime > 0L) {
                pingBaseTime = baseTime;
                schedulePing(pingBaseTime);
            }
        }
    };

    // ------------- Public methods  -------------------------------------------------------------------
    public static AuthenticationManager get(Context context) {
        return TDApplication.get(context).getAuthenticationManager();
    }

    public TimeStatsModel getTimeStatsModel() {
        return timeStatsModel;
    }

    public boolean isLoggedIn(){
        return stateManager.getState().isLoggedIn();
    }

    public boolean isLoggedOut(){
        return stateManager.getState().isLoggedOut();
    }

    public boolean isPerformingRelogin() {
        return performingRelogin;
    }

    /**
     * SecurityModel's username is treated as encrypted, since it is decrypted before use. The
     * token goes into the auth-code slot of the three-argument login, so the request carries an
     * empty token and is sent as a full login.
     */
    public void autoLogin(String authToken) {
        String username = SecurityModel.getInstance().getUsername();

        // fall back to the username encrypted during the last login
        if (TextUtils.isEmpty(username) && !TextUtils.isEmpty(encryptedUsername)) {
            username = encryptedUsername;
        }

        autoLoginInProgress = true;
        login(encryptionHelper.decrypt(username), authToken, null);
    }

    /**
     * Both credentials come encrypted from SecurityModel. The cached fields replace them only when
     * one is missing, a cached username exists and at least one cached token exists. The token
     * then follows the selected platform: PROD takes prodToken and anything else takes
     * nonProdToken.
     */
    public void autoLogin() {
        SecurityModel securityModel = SecurityModel.getInstance();
        String username = securityModel.getUsername();
        PlatformTypeEnum platformType = app.getServerInfo().getSelection().getServerType();
        String token = securityModel.getToken(platformType, false);

        // fall back to the credentials encrypted during the last successful login
        if ((TextUtils.isEmpty(username) || TextUtils.isEmpty(token)) && !TextUtils.isEmpty(encryptedUsername)
                && (!TextUtils.isEmpty(prodToken) || !TextUtils.isEmpty(nonProdToken))) {
            username = encryptedUsername;
            if (platformType.equals(PlatformTypeEnum.PROD)) {
                token = prodToken;
            } else {
                token = nonProdToken;
            }
        }

        autoLoginInProgress = true;
        login(encryptionHelper.decrypt(username), encryptionHelper.decrypt(token));
    }

    /**
     * Token login. A non-empty authToken makes sendLoginRequest mark the attempt as not a full
     * login, and a null or empty one makes it a full login.
     */
    public void login(String username, String authToken) {

        DI.getAppComponent().getFirebase().startTimer(Firebase.TraceName.LOGIN_TIMER);

        // A null username is stored as an empty string, not encrypted.
        encryptedUsername = username == null ? "" : encryptionHelper.encrypt(username.toCharArray());
        final LoginRequestTO request = createLoginRequest();

        request.setLogin(username);
        request.setPassword(""); // when sending login we need to clear old password
        request.setAuthCode(""); //clear authCode
        request.setToken(TextUtils.isEmpty(authToken) ? "" : authToken);
        request.setRefreshToken(""); //clear refresh token
        request.setClientId(getClientId());

        // User properties are reset before sending, so nothing from the previous session is kept
        // while this response is awaited.
        DynamicPropertiesModel.getInstance().reset();

        sendLoginRequest(request);
        lastLoginTime = SystemClock.elapsedRealtime();
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    /**
     * Auth-code login. It always clears the token, so it always counts as a full login, and a null
     * LMS session id is sent as an empty string.
     */
    public void login(String userName, String authCode, String lmsSessionId) {

        DI.getAppComponent().getFirebase().startTimer(Firebase.TraceName.LOGIN_TIMER);

        encryptedUsername = userName == null ? "" : encryptionHelper.encrypt(userName.toCharArray());
        final LoginRequestTO request = createLoginRequest();

        request.setLogin(userName);
        request.setAuthCode(authCode);
        request.setPassword(""); // when sending login we need to clear old password
        request.setToken(""); //clear token
        request.setRefreshToken(""); //clear refresh token
        request.setClientId(getClientId());
        request.setLmsSessionId(lmsSessionId == null ? "" : lmsSessionId);

        DynamicPropertiesModel.getInstance().reset();

        sendLoginRequest(request);
        lastLoginTime = SystemClock.elapsedRealtime();
    }

    public void logout(boolean clearLogin) {
        // Defaults the type to TIMEOUT, so no server logout request is sent.
        logout(clearLogin, LogoutEvent.LogoutType.TIMEOUT);
    }

    /**
     * The order matters. The server request goes out first, then the live-object listener is
     * detached so later login changes do not reach applyResponse. Listeners are told before and
     * after the session is cleared.
     */
    public void logout(boolean clearLogin, LogoutEvent.LogoutType logoutType) {
        sendLogoutRequest(logoutType);
        loginLO.removeLiveObjectListener(loginLOListener);
        notifyPreLogout(logoutType);
        clearSession(clearLogin);
        DynamicPropertiesModel.getInstance().reset();
        stopPinging();
        disclosuresManager.clearDisclosures();
        notifyPostLogout(logoutType);
        if (diagnosticManager.getMetricUsageManager() != null) {
            diagnosticManager.getMetricUsageManager().stopCollect();
            diagnosticManager.resetAuthVerifyTimeEvent();
        }
        transportTimer = new Pair<>(0L, 0L); //nullify transport timer
        loginTimer = new Pair<>(0L, 0L); //nullify login timer
        ((RequestProcessorImpl) requestProcessor).resetOrchestratorStateAndQueue();
    }

    /**
     * Does nothing unless a login is in progress. It passes false to clearSession, so stored
     * tokens survive for a later auto-login.
     */
    public void abortLogin(LogoutEvent.LogoutType logoutType) {
        if (stateManager.getState().isLoggingIn()) {
            notifyPreLogout(logoutType);
            clearSession(false);
            notifyPostLogout(logoutType);
            ((RequestProcessorImpl) requestProcessor).resetOrchestratorStateAndQueue();
        }
    }

    public void addListener(AuthStateChangedListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AuthStateChangedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Prefixes the decimal id with "##001##", so 7 becomes "##001##7" and -3 becomes "##001##-3".
     */
    public static String formatUserId(int userId) {
        String userIdStr = "";
        userIdStr = "##001##";
        userIdStr = userIdStr + userId;
        return userIdStr;
    }

    /**
     * Returns null for a null account, before the map is set, or when the account has no entry. A
     * present entry must be a NamedTransferObject, whose name is the result.
     */
    public String getCdiForAccount(String selectedAccount) {
        String accountCdi = null;
        if (selectedAccount != null && accountCdiMap != null && accountCdiMap.get(selectedAccount) != null) {
            accountCdi = ((NamedTransferObject) accountCdiMap.get(selectedAccount)).getName();

        }
        return accountCdi;
    }

    /**
     * Both SecurityModel must allow auto-login on the selected platform and no clearSession may
     * have set the block flag.
     */
    public boolean canAutoLogin() {
        PlatformTypeEnum platformType = app.getServerInfo().getSelection().getServerType();
        return SecurityModel.getInstance().canAutoLogin(platformType) && !autoLoginBlocked;
    }

    public boolean isAuthenticating() {
        return stateManager.getState().isLoggingIn();
    }

    public boolean isAuthenticated() {
        return stateManager.getState().isLoggedIn();
    }

    /**
     * When the default registry has lost the "login" object, the singleton is fetched again and
     * stored. loginLOListener's identity check then follows the new instance.
     */
    public LoginLO getLoginLO() {
        if (LiveObjectRegistry.defaultRegistry().getLiveObject("login") == null) {
            loginLO = LoginLO.getInstance();
        }
        return loginLO;
    }

    public String getAttemptFailedMsg() {
        return attemptFailedMsg;
    }

    public boolean isAttemptFailed() {
        // An empty string counts the same as null.
        return !com.fenvetro.tdmobile.utils.TextUtils.isEmpty(attemptFailedMsg);
    }

    public void clearErrorMessage() {
        attemptFailedMsg = null;
    }

    public LoginErrorEnum getLoginErrorType() {
        return loginError;
    }

    // ----------------------- Implementations ---------------------------------------------------------------

    public void setRooted(boolean rooted) {
        installation.setRooted(rooted);
    }

    /**
     * Only LOGOUT is subscribed, so the cast holds. Events are ignored while the monkey test tool
     * drives the UI, and true is returned in both cases.
     */
    @Override
    public boolean onEvent(UiEvent event) {
        if (!ActivityManager.isUserAMonkey()) {
            LogoutEvent.LogoutType type = ((LogoutEvent) event).getLogoutType();
            LogoutTimeEvent logoutTimeEvent = new LogoutTimeEvent(
                "Log out due to: " + type.name(),
                System.currentTimeMillis());
            diagnosticManager.saveDiagnosticEvent(logoutTimeEvent);
            logout(true, type);
        }
        return true;
    }

    @Override
    public void onDisconnected() {
        // Only the moment is recorded. startPinging later turns it into an interval.
        disconnectedAt = System.currentTimeMillis();
    }

    @Override
    public void onConnected() {
        // The returned pair replaces transportTimer, which the next authenticated response
        // reports.
        transportTimer = firebase.stopTimer(Firebase.TraceName.TRANSPORT_CONNECT);
        DeviceStateEvent deviceStateEvent = new DeviceStateEvent("", "", 0L);
        diagnosticManager.saveDiagnosticEvent(deviceStateEvent);
    }

    @Override
    public void onConnectivityError() {
        // A connectivity error ends a login in progress but leaves a logged-in session alone.
        if (isAuthenticating()) {
            abortLogin(LogoutEvent.LogoutType.CONNECTIVITY_ERROR);
        }
    }

    public String getUserDomain() {
        return userDomain;
    }

    /**
     * The Firebase login timer is stopped and reported first. A custom handler may then consume
     * the response. Otherwise the current state decides, and every path that does not return ends
     * in onLoginFailed, the default branch for RESPONSE_RECEIVED and LOGGED_OUT included.
     */
    private void applyResponse(LoginResponseTO response) {
        stopStartTimer();
        reportLoginTime(loginTimer);

        if (responseHandler == null) {
            responseHandler = ResponseHandlerFactory.responseHandlerFor(this, app, response);
        }

        // True means the handler dealt with the response itself, so no state change happens here.
        if (responseHandler.handleResponse(response)) {
            return;
        }

        // a forced logout is treated as a failed login
        switch (stateManager.getState()) {
        case WAIT_FOR_RESPONSE:
            if (response.isForceLogout()) {
                break;
            }
            setSupportPhoneNumber(response);
            setUserSegment(response);
            schwabMigrationData = new SchwabMigrationData(response);
            // Polling is checked before authentication. A response that needs approval and is not
            // yet authenticated starts polling and keeps the login in WAIT_FOR_RESPONSE instead of
            // failing.
            if (response.isPollingRequired() && !response.isAuthenticated()) {
                onEasPollingRequired(response);
                return;
            }
            if (response.isAuthenticated()) {
                stateManager.onFirstResponse();
                handleAuthenticatedResponse(response);
                return;
            }
            break;
        case LOGGED_IN:
            if (response.isForceLogout()) {
                break;
            }
            // Set before the authentication check. If the response is not authenticated,
            // onLoginFailed runs clearSession, which resets it again.
            performingRelogin = true;
            if (response.isAuthenticated()) {
                handleAuthenticatedResponse(response);
                return;
            }
            break;
        default:
            break;
        }
        onLoginFailed(response);
    }

    /**
     * The session is always cleared, but the error is stored and listeners are told only when a
     * login was in progress or active. A response that arrives already logged out is dropped
     * without notifying.
     */
    private void handleAuthenticationError(LoginErrorEnum errorEnum, String error) {
        if (!handleAuthError(error, errorEnum.name())) {
            return;
        }
        loginError = errorEnum;
        notifyLoginError(errorEnum, error);
        notifyPostLogout(LogoutEvent.LogoutType.TIMEOUT);
    }

    /**
     * The state is read before clearSession, because clearing always moves it to LOGGED_OUT. The
     * message is then stored, null as an empty string, after clearSession wiped attemptFailedMsg.
     */
    private boolean handleAuthError(String errorMsg, String errorType) {
        errorMsg = errorMsg == null ? "" : errorMsg;
        AuthState state = stateManager.getState();
        clearSession(true);
        attemptFailedMsg = errorMsg;
        return state.isLoggingIn() || state.isLoggedIn();
    }

    /**
     * Disclosures are cleared before the session, and the support number is kept for the error
     * screen. The orchestrator queue is reset last.
     */
    private void onLoginFailed(LoginResponseTO response) {
        disclosuresManager.clearDisclosures();
        setSupportPhoneNumber(response);
        handleAuthenticationError(response.getErrorEnum(), response.getError());
        ((RequestProcessorImpl) requestProcessor).resetOrchestratorStateAndQueue();
    }

    /**
     * The re-login flag is captured before being reset. A re-login then calls onRestoreLogin, and
     * a first login calls onLogin, after state is LOGGED_IN and pinging has started.
     */
    private Void onLoggedIn() {
        if (app.getConfiguration().isFullLogin()) {
            disclosuresManager.fetchDisclosuresForApproval();
        }

        final boolean restore = performingRelogin;
        performingRelogin = false;
        stateManager.onLoggedIn();
        startPinging();
        notifyLogin(restore);

        return null;
    }

    private void notifyLogin(boolean restore) {
        if (restore) {
            for (AuthStateChangedListener listener : listeners) {
                listener.onRestoreLogin();
            }
        } else {
            for (AuthStateChangedListener listener : listeners) {
                listener.onLogin();
            }
        }
    }

    private void connectTransport() {
        // Connects to the platform of the current server selection, the same one
        // createLoginRequest puts into the request.
        PlatformTO connectionData = app.getServerInfo().getSelection().getPlatform();
        app.getTransport().connect(connectionData);
    }

    /**
     * Fills the defaults every login shares, with blank input token and context data. Callers then
     * set credentials and may override the input token.
     */
    @NonNull
    private LoginRequestTO createLoginRequest() {
        final LoginRequestTO request = loginLO.newLoginRequest();
        request.setClientBuild(installation.getClientBuildInfo());
        DomainSelection selection = app.getServerInfo().getSelection();
        // set selected platform and domain
        request.setPlatformType(selection.getServerType());
        // The selected domain goes through Platforms.fixDomain before it is sent.
        request.setDomain(Platforms.fixDomain(selection.getDomain()));
        request.setDeviceStats(installation.prepareDeviceInfo(0));
        request.setM2faSupported(true);
        request.setMandatoryAutoLockSupported(true);
        request.setLoginType(LoginRequestTO.NORMAL_LOGIN);
        request.setInputToken("");
        request.setContextData("");
        return request;
    }

    private void stopStartTimer(){
        loginTimer = DI.getAppComponent().getFirebase().stopTimer(Firebase.TraceName.LOGIN_TIMER);
    }

    /**
     * Pings only when LOGGED_IN. The interval since the last disconnect is passed on: disconnected
     * at 50_000 and now 53_500 gives 3_500, and no disconnect gives 0.
     */
    private void startPinging() {
        if (isAuthenticated()) {
            long disconnectedIntervalMS = disconnectedAt > 0
                    ? System.currentTimeMillis() - disconnectedAt
                    : 0L;
            timeStatsModel.startPinging(disconnectedIntervalMS);
        }
    }

    private void stopPinging() {
        cancelPingCallbacks();
    }

    private boolean isUsernameChanged(String loginName) {
        // An empty name never counts as a change. Otherwise it is compared exactly,
        // case-sensitive, with the configured username.
        if (com.fenvetro.tdmobile.utils.TextUtils.isEmpty(loginName)) {
            return false;
        }
        return !app.getConfiguration().getUsername().equals(loginName);
    }


    /**
     * Without network or loaded server info, listeners get an UNDEFINED error and nothing changes:
     * no state move, no transport connect. Otherwise state, listening and transport are set up
     * before the request is posted.
     */
    private void sendLoginRequest(@NonNull final LoginRequestTO loginRequestTO) {
        if (!app.getTransport().isNetworkAvailable() || !app.getServerInfo().isLoaded()) {
            notifyLoginError(LoginErrorEnum.UNDEFINED,
                             app.getString(R.string.network_unavailable_message_one_line));
            return;
        }
        stateManager.onSendLogin();
        listenToLoginLO = true;
        connectTransport();
        loginLO.addLiveObjectListener(loginLOListener);
        loginLO.requestChange(loginRequestTO, true);

        attemptFailedMsg = null;
        loginError = LoginErrorEnum.UNDEFINED;
        // An empty token marks a full login. The flag is stored in configuration before listeners
        // hear that the login started.
        boolean fullLogin = isTokenEmpty(loginRequestTO);
        app.getConfiguration().setFullLogin(fullLogin);

        notifyLoginStarted(fullLogin, isUsernameChanged(loginRequestTO.getLogin()));
        // When the live object already holds an up-to-date response, it is applied at once instead
        // of waiting for a change notification.
        if (loginLO.isUpToDate()) {
            applyResponse(loginLO.getLogin());
        }
    }

    private boolean isTokenEmpty(LoginRequestTO loginRequest) {
        return com.fenvetro.tdmobile.utils.TextUtils.isEmpty(loginRequest.getToken());
    }

    /**
     * Returns to LOGGED_OUT and drops all per-session data, transport connections and loaders.
     * True also wipes both platforms' stored tokens and notification flags, and false keeps them
     * for auto-login.
     */
    private void clearSession(boolean resetLastCredentials) {
        stateManager.onLoggedOut();
        // Polling is cancelled only while a task exists, since cancelEasPolling also resets the
        // polling state. A DENIED or TIMEOUT result whose task already ended survives the clear
        // for the login screen.
        if (easPollingTask != null) {
            cancelEasPolling();
        }

        performingRelogin = false;
        autoLoginInProgress = false;

        if (resetLastCredentials) {
            SecurityModel securityModel = SecurityModel.getInstance();
            securityModel.clearTokensForPlatform(PlatformTypeEnum.DEMO);
            securityModel.clearTokensForPlatform(PlatformTypeEnum.PROD);
            securityModel.setToken(null, PlatformTypeEnum.DEMO, false);
            securityModel.setToken(null, PlatformTypeEnum.PROD, false);
            prodToken = null;
            nonProdToken = null;
            app.getNotificationsModelListener().setDeviceAdded(false);
            app.getNotificationsModelListener().setFullLogin(false);
        }
        // Set on every clear, whatever resetLastCredentials is, so canAutoLogin reports false
        // afterwards.
        autoLoginBlocked = true;
        app.getProvidersCache().deleteItem(AccessTokenProvider.class);
        app.getLifecycleListener().clearStack();
        dataLoader.stopLoading();
        SecurityModel.getInstance().setPlatformType(PlatformTypeEnum.UNDEFINED);

        encryptedUsername = null;
        userDomain = null;
        accountCdiMap = null;
        attemptFailedMsg = null;
        loginError = LoginErrorEnum.UNDEFINED;
        userSegment = null;
        SharedLoginHelper.INSTANCE.setExternalAccessTokenType(null);
        SharedLoginHelper.INSTANCE.setAuthState(null);
        SharedLoginHelper.INSTANCE.setMoneyMovement(false);

        AccountsModel.getInstance().reset();

        app.getTransport().disconnectAndClearConnection();
        app.getTransport().resetSessionsState();
        DI.getAppComponent().provideUiLockManager().cancelScheduledServerUnavailableLockMessage();
    }

    public void shouldListenToLoginLO(boolean shouldListen) {
        // The next sendLoginRequest or authenticated response turns listening back on, whatever is
        // set here.
        this.listenToLoginLO = shouldListen;
    }

    public String getStoredUsername() {
        // Decrypts the field as it stands: null after clearSession, or empty after a login with a
        // null username.
        return encryptionHelper.decrypt(encryptedUsername);
    }

    @Override
    public void handlerFinished() {
        // The next response then gets a new handler from ResponseHandlerFactory.
        responseHandler = null;
    }

    private String getClientId() {
        // The guest-pass configuration flag alone picks which of the two client ids is sent.
        return app.getConfiguration().isGuestpass() ? "TOSGuestPassMobile" : "TOSMobile";
    }

    // ------------- Password login, EAS approval polling and migration ----------------------------

    /**
     * How EAS approval polling ended without an approval. It is reported through
     * AuthStateChangedListener.onLoginError(AuthError, String).
     */
    public enum AuthError {
        /**
         * Denied means the polling response said so explicitly. Every other failure, a null
         * response included, is a timeout.
         */
        EAS_POLLING_TIMEOUT,
        EAS_POLLING_DENIED
    }

    /**
     * NONE until a login response asks for EAS approval. STARTED while the polling task runs;
     * DENIED or TIMEOUT once it ended without approval. The failed states are kept until the next
     * login attempt or until the stored password is cleared, so a login screen that was paused can
     * rebuild its retry dialog from them.
     */
    private enum EasPollingState { NONE, STARTED, DENIED, TIMEOUT }

    /**
     * A null password is stored as null, so getStoredPassword then returns an empty string.
     */
    @Nullable
    private String encryptedPassword; //always store encrypted, like the username
    @Nullable
    private EasPollingTask easPollingTask;
    @NonNull
    private EasPollingState easPollingState = EasPollingState.NONE;

    /**
     * Each callback clears easPollingTask before anything else runs.
     */
    @NonNull
    private final EasPollingTask.PollingListener easPollingListener = new EasPollingTask.PollingListener() {
        @Override
        public void onPollingFailure(@Nullable com.fenvetro.tdmobile.model.oauth.PollingResponse pollingResponse) {
            // Cleared first, so the clearSession inside abortLogin finds no task and does not
            // reset the failed state set just below.
            easPollingTask = null;
            // Only an explicit denial counts as denied; a null or unfinished response means the
            // approval did not arrive in time.
            boolean denied = pollingResponse != null && pollingResponse.isDenied();
            easPollingState = denied ? EasPollingState.DENIED : EasPollingState.TIMEOUT;
            // The login waiting for approval is ended, so a retry can send a new request. The
            // stored password is kept for that retry.
            abortLogin(LogoutEvent.LogoutType.TIMEOUT);
            String message = pollingResponse != null ? pollingResponse.getErrorMessage() : null;
            AuthError authError = denied ? AuthError.EAS_POLLING_DENIED : AuthError.EAS_POLLING_TIMEOUT;
            for (AuthStateChangedListener listener : listeners) {
                listener.onLoginError(authError, message);
            }
        }

        @Override
        public void onPollingSuccess(@NonNull LoginResponseTO loginResponse, @NonNull String accessToken) {
            // Cleared first, so cancelEasPolling in sendPasswordLogin does not abort the task that
            // just reported success.
            easPollingTask = null;
            easPollingState = EasPollingState.NONE;
            // The device was approved: the same credentials are sent again together with the
            // access token granted by the approval.
            sendPasswordLogin(app.getConfiguration().getUsername(), getStoredPassword(), null, null, accessToken);
        }
    };

    /**
     * Login with a password. The auth code and LMS session id are optional (null is sent as an
     * empty string). The token is cleared, so this request always counts as a full login. The
     * password is kept encrypted for a retry after EAS approval polling.
     */
    public void login(String username, String password, @Nullable String authCode, @Nullable String lmsSessionId) {
        // Passes a null input token, so only the approval retry sends one.
        sendPasswordLogin(username, password, authCode, lmsSessionId, null);
    }

    /**
     * Shared by password logins and the approval retry. inputToken carries the access token
     * granted by approval and is sent as an empty string otherwise.
     */
    private void sendPasswordLogin(String username, String password, @Nullable String authCode,
                                   @Nullable String lmsSessionId, @Nullable String inputToken) {
        DI.getAppComponent().getFirebase().startTimer(Firebase.TraceName.LOGIN_TIMER);

        // A new attempt drops whatever an earlier approval polling left behind.
        cancelEasPolling();
        encryptedUsername = username == null ? "" : encryptionHelper.encrypt(username.toCharArray());
        encryptedPassword = password == null ? null : encryptionHelper.encrypt(password.toCharArray());
        final LoginRequestTO request = createLoginRequest();

        request.setLogin(username);
        // An empty token makes sendLoginRequest treat every password login as a full login.
        request.setPassword(password == null ? "" : password);
        request.setAuthCode(authCode == null ? "" : authCode);
        request.setToken(""); //clear token
        request.setRefreshToken(""); //clear refresh token
        request.setInputToken(inputToken == null ? "" : inputToken);
        request.setClientId(getClientId());
        request.setLmsSessionId(lmsSessionId == null ? "" : lmsSessionId);

        DynamicPropertiesModel.getInstance().reset();

        sendLoginRequest(request);
        lastLoginTime = SystemClock.elapsedRealtime();
    }

    /**
     * The password of the last password login, decrypted; an empty string when none is stored.
     */
    @NonNull
    public String getStoredPassword() {
        // Returns "" when nothing is stored instead of passing null to decrypt.
        return encryptedPassword == null ? "" : encryptionHelper.decrypt(encryptedPassword);
    }

    /**
     * Without a stored password no retry after EAS polling is possible, so a failed polling state
     * is cleared too.
     */
    public void clearStoredPassword() {
        encryptedPassword = null;
        // A polling run in progress keeps STARTED. Only a finished or failed state is reset.
        if (easPollingState != EasPollingState.STARTED) {
            easPollingState = EasPollingState.NONE;
        }
    }

    /**
     * Sends the last password login again (stored username and password) after EAS approval
     * polling was denied or timed out.
     */
    public void retryLoginAfterPolling() {
        // Goes through the public password login, so polling is cancelled and the flags reset
        // before the resend.
        login(app.getConfiguration().getUsername(), getStoredPassword(), null, null);
    }

    /**
     * True when the last login response reported a stale password.
     */
    public boolean isPasswordExpired() {
        // Reads whatever response the live object currently holds, which can be from an earlier
        // attempt. It is false when none is present.
        LoginResponseTO response = loginLO.getLogin();
        return response != null && response.isStalePassword();
    }

    /**
     * True while the EAS polling task waits for the user's approval.
     */
    public boolean isInPollingProcess() {
        // Unlike isEasPollingStarted, this is false once polling has ended in denial or timeout.
        return easPollingState == EasPollingState.STARTED;
    }

    /**
     * True once approval polling was started for the current attempt, also after it failed.
     */
    public boolean isEasPollingStarted() {
        // Also true for DENIED and TIMEOUT, until a new login, clearStoredPassword or
        // cancelEasPolling resets the state.
        return easPollingState != EasPollingState.NONE;
    }

    public boolean isEasPollingDenied() {
        return easPollingState == EasPollingState.DENIED;
    }

    public boolean isEasPollingTimeout() {
        return easPollingState == EasPollingState.TIMEOUT;
    }

    /**
     * A response that asks for EAS approval starts polling once; further notifications of the same
     * response while polling runs are ignored. The login stays in progress until polling ends.
     */
    private void onEasPollingRequired(@NonNull LoginResponseTO response) {
        // Guards against repeat notifications of the same response starting a second task.
        if (easPollingState == EasPollingState.STARTED) {
            return;
        }
        easPollingState = EasPollingState.STARTED;
        easPollingTask = new EasPollingTask();
        // A copy is polled with, since the live object may patch its response in the meantime.
        easPollingTask.init((LoginResponseTO) response.clone(), easPollingListener);
        easPollingTask.execute();
        // Listeners learn about the wait only after the task has been started.
        for (AuthStateChangedListener listener : listeners) {
            listener.onEasWaitForApproval();
        }
    }

    /**
     * Aborts and drops any running task, and always resets the state to NONE, with or without a
     * task.
     */
    private void cancelEasPolling() {
        if (easPollingTask != null) {
            easPollingTask.abort();
            easPollingTask = null;
        }
        easPollingState = EasPollingState.NONE;
    }

    /**
     * Shows the migration screen; its result comes back to the activity through
     * processResultAfterMigration.
     */
    public void startMigrationFlow(@NonNull com.fenvetro.tdmobile.android.ui.generic.GenericActivity activity) {
        // Delegates to the application's migration helper with the given activity.
        app.getSchwabMigrationHelper().showMigrationScreen(activity);
    }

    /**
     * While the migration flow runs, login live object notifications are not applied, so a
     * change of the old session does not tear down the migration screen. A new login request
     * turns listening back on.
     */
    public void onMigrationStarted() {
        // Turns off only the live-object listener. A login request sent meanwhile turns it back on
        // by itself.
        shouldListenToLoginLO(false);
    }

    public void onMigrationCompleted() {
        // Only re-enables listening. A notification dropped during migration is not applied again.
        shouldListenToLoginLO(true);
    }
}
