/*
 * Acts as the process-wide Android application object: the constructor builds the
 * dependency-injection component, and onCreate wires the shared services in a fixed order, timing
 * each step. Most services sit in public fields that onCreate or member injection fills and that
 * plain getters return. A few are built on first request: the active symbol model, market depth
 * holder, media player, screensharing, support chat and image loader. Listener fields connect
 * authentication, server parameters, push tokens and the notifications model, so a login leads to
 * a notification refresh, post-login fetches and quote subscriptions on the main handler.
 */
package com.fenvetro.tdmobile.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.akamai.botman.CYFMonitor;
import com.fenvetro.dxmobchart.model.PlatformDependentChartFactory;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.util.logging.LogCategory;
import com.fenvetro.tdmobile.analytics.AnalyticsManager;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesManager;
import com.fenvetro.tdmobile.android.app.positions.PositionsModelConfigurationImplementation;
import com.fenvetro.tdmobile.android.app.preferences.AppSettings;
import com.fenvetro.tdmobile.android.app.security.EncryptionHelper;
import com.fenvetro.tdmobile.android.chart.PlatformDependentChartImpl;
import com.fenvetro.tdmobile.android.compat.CalendarHelperImpl;
import com.fenvetro.tdmobile.android.compat.PlatformDependentModelImpl;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.compat.StringsL10nHelper;
import com.fenvetro.tdmobile.android.compat.SynchronizerFactory;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tdmobile.android.model.NotificationModelHelper;
import com.fenvetro.tdmobile.android.model.NotificationsModelFullLoginListener;
import com.fenvetro.tdmobile.android.model.ProvidersCache;
import com.fenvetro.tdmobile.android.net.ParamsLoadedEvent;
import com.fenvetro.tdmobile.android.net.ServerInfo;
import com.fenvetro.tdmobile.android.net.Transport;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxChartContext;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.android.ui.feedback.FeedbackManager;
import com.fenvetro.tdmobile.android.ui.feedback.FeedbackReporter;
import com.fenvetro.tdmobile.android.ui.feedback.FeedbackSender;
import com.fenvetro.tdmobile.android.ui.feedback.RateMeController;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.TimeFrameModel;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.LMSUtils;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper;
import com.fenvetro.tdmobile.android.ui.overlay.OverlayManager;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.MarketDepthModelHolder;
import com.fenvetro.tdmobile.android.ui.quotes.list.QuoteColumnModel;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tdmobile.android.ui.support.screensharing.ScreensharingManager;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.EncodedImageLoader;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.biometric.SettingsModeHelper;
import com.fenvetro.tdmobile.brand.LegacyBrandData;
import com.fenvetro.tdmobile.calendar.CalendarDataModel;
import com.fenvetro.tdmobile.calendar.CalendarUtils;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.dagger.BaseAppModule;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.fcm.CloudMessagesController;
import com.fenvetro.tdmobile.helpAssistance.base.BaseHelpAssistance;
import com.fenvetro.tdmobile.media.player.MediaPlayerHolder;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.NotificationsModel;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.TrendQuotesModel;
import com.fenvetro.tdmobile.model.logging.ModelLogManager;
import com.fenvetro.tdmobile.model.logging.TdmLogger;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.util.CalendarHelperFactory;
import com.fenvetro.tdmobile.ordereditor.EntryEditorStateManager;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;
import com.fenvetro.tdmobile.quotes.model.ActiveSymbolModel;
import com.fenvetro.tdmobile.quotes.trefis.TrefisDataController;
import com.fenvetro.tdmobile.share.ShareManager;
import com.fenvetro.tdmobile.utils.AndroidFavoritesWatchlistMerger;
import com.fenvetro.tdmobile.utils.DateUtils;
import com.fenvetro.tdmobile.utils.PersistentCookieStore;
import com.fenvetro.tdmobile.utils.TimeUtils;
import com.fenvetro.tdmobile.utils.location.LocationUtils;
import com.fenvetro.tdmobile.utils.root.RootDetector;
import com.fenvetro.tosmobile.api.LoginErrorEnum;
import com.fenvetro.tosmobile.api.enums.UserSegmentEnum;
import com.fenvetro.tosmobile.meta.ClientBuild;
import com.fenvetro.tosmobile.model.PushNotificationDevicesLO;
import com.fenratia.mobile.commoninterface.dependency.AppInjector;
import com.fenratia.thinkorswim.DebugUtils;
import com.fenratia.FileLoggerImpl;
import com.fenratia.IFileLogger;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.SocketException;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TDApplication extends MultiDexApplication implements HasAndroidInjector {

    /**
     * Delay in milliseconds, since it is passed to postDelayed, so the current month's calendar
     * events are requested five seconds after login.
     */
    public static final int CALENDAR_LOAD_DELAY = 5000;

    static {
        // Runs once when the class is loaded, before any instance exists, so every registry map
        // built afterwards is a ConcurrentHashMap.
        LiveObjectRegistry.setMapBuilder(ConcurrentHashMap::new);
    }

    /**
     * Fixed at construction from the config and never reassigned.
     */
    public final LegacyBrandData brandData;
    public final ApplicationState applicationState;

    public Handler mainHandler;
    public AccountsUpdater accountsUpdater;
    public TimeFrameModel timeFrameModel;
    public RxChartContext chartContext;
    public Transport transport;
    public FeedbackManager feedbackManager;
    public MarketDepthModelHolder marketDepthModelHolder;
    public UiLockManager uiLockManager;
    public ScreensharingManager screensharingManager;
    public ProvidersCache providersCache;
    public ApplicationLifecycleListener lifecycleListener;
    public OrientationHelper orientationHelper;
    public Configuration configuration;
    public EntryEditorStateManager entryEditorManager;
    public ServerInfo serverInfo;
    public AuthenticationManager authenticationManager;
    public SchwabMigrationHelper schwabMigrationHelper;
    public OverlayManager overlayManager;
    public SystemMessageManager messageManager;
    public ReleaseNotesModel releaseNotesModel;
    public Firebase firebase;
    public CloudMessagesController cloudMessagesController;
    public PlayServicesUpdater playServicesUpdater;
    public Installation installationInfo;
    public EncodedImageLoader encodedImageLoader;
    private MediaPlayerHolder mediaPlayerHolder;
    public AnalyticsManager analyticsManager;
    public ClickstreamReporter clickstreamReporter;
    public RootDetector rootDetector;
    public DispatchingAndroidInjector<Object> androidInjector;
    public SecurityActionManager securityActionManager;
    public LocationUtils locationUtils;
    public PowerManager powerManager;
    public SupportChatListModel supportChatModel;
    public FeatureFlagging featureFlagging;
    public TimeUtils timeUtils;
    public SettingsModeHelper settingsModeHelper;
    public ActiveSymbolModel activeSymbolModel;

    public TDApplication() {
        // The no-argument constructor is the one the platform uses; it falls back to a default
        // config.
        this(new TDApplicationConfig());
    }

    public TDApplication(TDApplicationConfig config) {
        this.brandData = config.getLegacyBrandData();
        this.applicationState = new ApplicationState();
        // The component is created here rather than in onCreate, so DI.getAppComponent already
        // works when onCreate and the static helpers run.
        DI.createAppComponent(this, config.getChangeDefaultSettingsDeps());
    }

    /**
     * Gets application instance from Context.
     *
     * @param context Context
     * @return TDApplication instance
     */
    public static TDApplication get(Context context) {
        // Works from any Context because the application context of this process is always this
        // subclass; the cast fails if a foreign Context is passed.
        return (TDApplication) context.getApplicationContext();
    }

    /**
     * The flag is persisted under storage "SharedLogin", key "SharedLoginEnabled"; off until set.
     */
    public static boolean isSharedLoginEnabled() {
        return DI.getAppComponent().getDataStorageFactory().getStorage(SharedLoginHelper.STORAGE_KEY)
                .getBoolean(SharedLoginHelper.SHARE_LOGIN_KEY);
    }

    public static void setSharedLoginEnabled(boolean enabled) {
        DI.getAppComponent().getDataStorageFactory().getStorage(SharedLoginHelper.STORAGE_KEY)
                .setBoolean(SharedLoginHelper.SHARE_LOGIN_KEY, enabled);
    }

    /**
     * Order matters: the theme and monitor are set up and AppInjector is initialised before auth
     * is started with the token URL and a null second argument.
     */
    public static void initSharedLoginModules(TDApplication application,
                                              String tokenURL) {
        LMSUtils.setLMSTheme();
        initCyfMonitor(application);
        AppInjector.INSTANCE.init(application);
        SharedLoginHelper.initAuth(tokenURL, null);
    }

    public static void initCyfMonitor(TDApplication application) {
        CYFMonitor.initialize(application);
        // Only error-level messages from the monitor are logged.
        CYFMonitor.setLogLevel(Log.ERROR);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Wraps the Dagger-injected dispatching injector together with the app component;
        // androidInjector is null until onCreate injects members.
        return AppInjector.INSTANCE.decorateAndroidInjector(androidInjector, DI.getAppComponent());
    }

    public void ensureServerParamsLoaded() {
        serverInfo.loadParameters();
    }

    /**
     * Idempotent: the manager is created and started only while the field is null, so repeated
     * calls never start a second one.
     */
    public final void initFeedbackManager() {
        if (feedbackManager == null) {
            this.feedbackManager = new FeedbackManager(this,
                    new RateMeController.Factory(this),
                    new FeedbackSender.Factory(this, ExternalServicesManager.getInstance()),
                    new FeedbackReporter());
            this.feedbackManager.start();
        }
    }

    public AccountsUpdater getAccountsUpdater() {
        return accountsUpdater;
    }

    public ActiveSymbolModel getActiveSymbolModel() {
        if (activeSymbolModel == null) {
            // The candle count is capped at 150: a resource value of 200 gives 150, while 80 stays
            // 80.
            int candleCount = Math.min(150,
                    getResources().getInteger(R.integer.watchlist_candle_count));
            // Needs providersCache, which onCreate builds, because getTrendQuotesModel reads it;
            // calling this earlier fails.
            activeSymbolModel = new ActiveSymbolModel(candleCount, getTrendQuotesModel());
        }
        return activeSymbolModel;
    }

    public ApplicationState getApplicationState() {
        return applicationState;
    }

    public AuthenticationManager getAuthenticationManager() {
        return authenticationManager;
    }

    public LegacyBrandData getBrandData() {
        return brandData;
    }

    public RxChartContext getChartContext() {
        return chartContext;
    }

    public ChartStyleModel getChartStyleModel() {
        // Assumes chartContext has been set in onCreate.
        return getChartContext().getChartStyleModel();
    }

    public ClickstreamReporter getClickstreamReporter() {
        return clickstreamReporter;
    }

    public String getClientBuildName() {
        // A constant, so every instance reports the same build name.
        return ClientBuild.TOS_MOB_ANDROID;
    }

    public CloudMessagesController getCloudMessagesController() {
        return cloudMessagesController;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public EncodedImageLoader getEncodedImageLoader() {
        if (encodedImageLoader == null) {
            encodedImageLoader = new EncodedImageLoader(this);
        }
        return encodedImageLoader;
    }

    public EncryptionHelper getEncryption() {
        // Not cached; each call asks the component.
        return DI.getAppComponent().getEncryption();
    }

    public EntryEditorStateManager getEntryEditorManager() {
        return entryEditorManager;
    }

    public FeedbackManager getFeedbackManager() {
        return feedbackManager;
    }

    public Firebase getFirebase() {
        return firebase;
    }

    public Handler getHandler() {
        return mainHandler;
    }

    public Installation getInstallationInfo() {
        return installationInfo;
    }

    public ApplicationLifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    public MarketDepthModelHolder getMarketDepthModelHolder() {
        if (marketDepthModelHolder == null) {
            marketDepthModelHolder = new MarketDepthModelHolder(this);
        }
        return marketDepthModelHolder;
    }

    public MediaPlayerHolder getMediaPlayerHolder() {
        if (mediaPlayerHolder == null) {
            mediaPlayerHolder = new MediaPlayerHolder(this);
        }
        return mediaPlayerHolder;
    }

    public SystemMessageManager getMessageManager() {
        return messageManager;
    }

    public NotificationsModelFullLoginListener getNotificationsModelListener() {
        return notificationsModelListener;
    }

    public OrientationHelper getOrientationHelper() {
        return orientationHelper;
    }

    public OverlayManager getOverlayManager() {
        return overlayManager;
    }

    public PowerManager getPowerManager() {
        return powerManager;
    }

    public <P extends LiveDataProvider> P getProvider(Class<P> cls) {
        // Delegates to the cache, which onCreate creates; null before that.
        return providersCache.get(cls);
    }

    public ProvidersCache getProvidersCache() {
        return providersCache;
    }

    public RootDetector getRootDetector() {
        return rootDetector;
    }

    public ScreensharingManager getScreensharingManager() {
        if (screensharingManager == null) {
            screensharingManager = new ScreensharingManager(this);
        }
        return screensharingManager;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public SchwabMigrationHelper getSchwabMigrationHelper() {
        return schwabMigrationHelper;
    }

    public SupportChatListModel getSupportChatModel() {
        if (supportChatModel == null) {
            supportChatModel = new SupportChatListModel(this);
        }
        return supportChatModel;
    }

    public TimeFrameModel getTimeFrameModel() {
        return timeFrameModel;
    }

    public Transport getTransport() {
        return transport;
    }

    public TrendQuotesModel getTrendQuotesModel() {
        // The trend quotes model is owned by the QuotesDataProvider in the providers cache rather
        // than held here.
        return getProvidersCache().get(QuotesDataProvider.class).getTrendQuotesModel();
    }

    public UiEventBus getUiEventBus() {
        return DI.getAppComponent().getUiEventBus();
    }

    public final String getLanguage() {
        // Reads the preference from the configuration, which is null until onCreate sets it.
        return getConfiguration().getLanguagePreference();
    }

    public final void initTrefisDataController() {
        TrefisDataController.TREFIS_DATA_CONTROLLER.init();
    }

    public boolean isAsiaClient() {
        // Only three segments count as Asia clients; any other segment, including null, gives
        // false.
        UserSegmentEnum segment = authenticationManager.getUserSegment();
        return segment == UserSegmentEnum.SINGAPORE
                || segment == UserSegmentEnum.SINGAPORE_TDA
                || segment == UserSegmentEnum.HKASIA_TDA;
    }

    public boolean isLiveAccount() {
        // Depends on the current server selection, so the answer can change when the selection
        // does.
        return getServerInfo().getSelection().isLive();
    }

    public boolean isPaperMoneyAccount() {
        // Defined as the negation, so any selection that is not live counts as paper money.
        return !isLiveAccount();
    }

    public final void trackLogout(LogoutEvent.LogoutType type) {
        // Only four logout types are reported to clickstream; any other type is deliberately
        // ignored.
        switch(type) {
            case BUTTON:
                clickstreamReporter.buttonTapped(AnalyticsTapEvent.LOGOUT_BUTTON);
                break;
            case TIMEOUT:
                clickstreamReporter.timeoutLogout();
                break;
            case EXIT:
                clickstreamReporter.exit();
                break;
            case PASSWORD_CHANGED:
                clickstreamReporter.passwordChangeLogout();
                break;
            default:
                // Keep it empty
        }
    }

    public final void installRxErrorHandler() {
        // Installed process-wide, so every RxJava error without a subscriber-side handler ends up
        // in handleRxError.
        RxJavaPlugins.setErrorHandler(t -> handleRxError(t));
    }

    public static void handleRxError(Throwable e) {
        // RxJava wraps errors it could not deliver; one level is unwrapped so the checks below
        // look at the real cause. A wrapper without a cause leaves null, which no check matches,
        // so it is dropped.
        if ((e instanceof UndeliverableException)) {
            e = e.getCause();
        }
        // I/O and socket failures are dropped silently.
        if (e instanceof IOException || e instanceof SocketException) {
            // network problems, ignore
            return;
        }
        // Interruptions from cancelled work are dropped too.
        if (e instanceof InterruptedException) {
            return;
        }
        // Null-pointer and illegal-argument errors are handed to the thread's uncaught handler, so
        // they crash the process as they would outside RxJava.
        if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
            Thread.currentThread().getUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), e);
            return;
        }
        // Illegal-state errors are forwarded in the same way; any type not listed here is silently
        // swallowed.
        if (e instanceof IllegalStateException) {
            Thread.currentThread().getUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * The listener keeps two flags, device added and full login, so a device is added at most once
     * until refreshNotifications resets them.
     */
    public final NotificationsModelFullLoginListener notificationsModelListener = new NotificationsModelFullLoginListener() {
        @Override
        public void onDeviceListUpdated() {
            NotificationsModel model = NotificationsModel.getInstance();
            LiveObject pushDevicesLO = PushNotificationDevicesLO.getInstance();
            // First case: the notifications model is current, so the device is marked added and an
            // add is requested only if the model says it is registered.
            if (!isDeviceAdded() && model.isUpToDate()) {
                setDeviceAdded(true);
                if (model.isDeviceRegistered()) {
                    model.requestAddDevice();
                }
            } else if (!isDeviceAdded() && pushDevicesLO.isUpToDate() && isFullLogin()) {
                setFullLogin(false);
                setDeviceAdded(true);
                if (model.isDeviceRegistered()) {
                    NotificationModelHelper.registerDevice(
                            cloudMessagesController.getPushToken(),
                            installationInfo.getDeviceName()
                    );
                }
            }
        }

        @Override
        public void onError(String message) {
        }

        @Override
        public void onParamsUpdated() {
        }

        @Override
        public void onDeviceIdChanged() {
        }
    };

    public static void refreshNotificationsFor(TDApplication application) {
        application.refreshNotifications();
    }

    /**
     * Runs when the push token changes: the new token and device name are stored on the
     * notifications model before a refresh, so the refresh uses them.
     */
    public final CloudMessagesController.Listener cloudMessagesListener = new CloudMessagesController.Listener() {
        @Override
        public void onTokenChanged(String token) {
            NotificationsModel model = NotificationsModel.getInstance();
            model.setDeviceName(installationInfo.getDeviceName());
            model.setDeviceToken(token);

            refreshNotificationsFor(TDApplication.this);
        }

        @Override
        public void onError(CloudMessagesController.Listener.Error error) {
        }
    };

    /**
     * Subscribed in onCreate for SERVER_PARAMS_LOADED events; the cast assumes only that event
     * type is delivered here.
     */
    public final UiEventListener paramsLoadedListener = new UiEventListener() {
        @Override
        public boolean onEvent(UiEvent uiEvent) {
            return handleParamsLoaded((ParamsLoadedEvent) uiEvent);
        }

        public boolean handleParamsLoaded(ParamsLoadedEvent event) {
            // Events that arrive before the server info is loaded are ignored and the listener
            // stays subscribed; once loaded, the shared-login transmit config gets the platform's
            // LMS URL and the listener removes itself, so the update happens once.
            if (getServerInfo().isLoaded()) {
                SharedLoginHelper.updateTransmitConfig(
                        DI.getAppComponent().getApplication(),
                        getServerInfo().getSelection().getPlatform().getLmsUrl());
                getUiEventBus().unsubscribe(UiEventType.SERVER_PARAMS_LOADED, this);
            }
            return false;
        }
    };

    /**
     * Registered with the authentication manager in onCreate; it ties login, restore, logout and
     * login errors to analytics and post-login work.
     */
    public final AuthStateChangedListener authStateListener = new AuthStateChangedListener.Template() {
        @Override
        public void onLogin() {
            TDApplication.this.clickstreamReporter.loginSuccessful("tos-mobile", TDApplication.this.isLiveAccount());
            // Marks this login as the latest resume time in the shared application state.
            applicationState.setLastResumeTime(System.currentTimeMillis());

            // The post-login tasks are posted to the main handler so they run after this callback
            // returns, and the calendar request waits a further CALENDAR_LOAD_DELAY ms.
            handlerOf(TDApplication.this).post(this::runPostLoginTasks);
            handlerOf(TDApplication.this).postDelayed(this::requestCurrentMonthEvents, CALENDAR_LOAD_DELAY);

            //merge watchlists here
            AndroidFavoritesWatchlistMerger.tryMergeWatchlists(TDApplication.this.getApplicationContext());


            // Both a fresh login and a restored login subscribe the active symbol to quotes.
            subscribeForColorLinking();
        }

        @Override
        public void onRestoreLogin() {
            subscribeForColorLinking();
        }

        @Override
        public void onPreLogout(LogoutEvent.LogoutType type) {
            // Called before logout completes, so the clickstream reporter can still record the
            // logout type.
            reportLogout(TDApplication.this, type);
        }

        @Override
        public void onPostLogout(LogoutEvent.LogoutType type) {
            BaseHelpAssistance.Companion.clearState();
        }

        @Override
        public void onLoginError(LoginErrorEnum errorType, String errorReason) {
            // Each failed login adds one to the "Login error" metric and is also reported as
            // unsuccessful to clickstream.
            DI.getAppComponent().getFirebase().reportMetric("Login error", 1L);
            TDApplication.this.clickstreamReporter.loginUnsuccessful();
        }

        private void runPostLoginTasks() {
            // Order: notifications are refreshed first, then Trefis, support chats and release
            // notes are fetched.
            refreshNotificationsFor(TDApplication.this);
            runTrefisInit(TDApplication.this);
            TDApplication.this.getSupportChatModel().subscribeOnSupportChats();
            TDApplication.this.releaseNotesModel.fetchReleaseNotes();
        }

        private void requestCurrentMonthEvents() {
            // Only the current month is requested, using its first day as the key date.
            DMYDate first = CalendarUtils.getFirstDateOfCurrentMonth();
            CalendarDataModel.getInstance().requestMonthEvents(first);
        }
    };

    /**
     * Returns null until onCreate has created the main handler.
     */
    public static Handler handlerOf(TDApplication tdApplication) {
        return tdApplication.mainHandler;
    }

    public static void runTrefisInit(TDApplication tdApplication) {
        tdApplication.initTrefisDataController();
    }

    public static ApplicationState applicationStateOf(TDApplication tdApplication) {
        return tdApplication.applicationState;
    }

    public static void reportLogout(TDApplication application, LogoutEvent.LogoutType type) {
        application.trackLogout(type);
    }

    /**
     * Only acts when the requested locale differs from the one the context's resources already
     * use, so repeated calls with the same tag do nothing. For example, "de" while resources are
     * in English updates the resources, the localisation helper and the date formatters.
     */
    public final void applyLocale(Context context, String language) {
        Locale locale = Locale.forLanguageTag(language);
        if (!locale.equals(context.getResources().getConfiguration().locale)) {
            LocaleManager.updateResources(context, locale);
            // The cast assumes the platform model factory holds the StringsL10nHelper set up in
            // onCreate.
            StringsL10nHelper l10n = (StringsL10nHelper)
                    PlatformDependentModelFactory.getInstance().getL10nHelper();
            l10n.setLanguage(locale);
            /* re-create date utility instances */
            DateUtils.updateDateTimeFormatters(locale);
        }
    }

    public final void refreshNotifications() {
        // Nothing happens unless the user is authenticated and push messaging is enabled.
        if (AuthenticationManager.get(this).isAuthenticated() && cloudMessagesController.isEnabled()) {
            NotificationsModel model = NotificationsModel.getInstance();
            // Removing before adding keeps a single registration, so repeated refreshes do not
            // deliver duplicate device-list callbacks.
            model.removeListener(notificationsModelListener);
            // Copies the current full-login state into the listener, which selects its second
            // branch.
            notificationsModelListener.setFullLogin(getConfiguration().isFullLogin());
            model.addListener(notificationsModelListener);
            // A tablet whose notifications welcome has not been reviewed turns notifications on
            // and adds the device directly; the added flag is set first so the listener does not
            // add it again.
            boolean isFirstLaunchOnTablet = UiUtils.isTablet(this) && !configuration.wasNotificationsWelcomeReviewed();
            if (isFirstLaunchOnTablet) {
                notificationsModelListener.setDeviceAdded(true);
                configuration.onNotificationsSwitchToggled(Boolean.TRUE);
                model.requestAddDevice();
            } else {
                // Otherwise the device list is requested, and what happens next depends on the
                // flags the listener holds.
                model.requestDevices();
            }
        }
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the chosen language, because a system configuration change can reset the
        // resources' locale.
        updateLanguage(this);
    }

    @Override
    public void onCreate() {
        // Each milestone below records elapsed time into "app.log", so startup cost can be traced
        // step by step.
        TimeUtils.ThreadTimerSequence ts =
                new TimeUtils.ThreadTimerSequence("app.onCreate",
                        new FileLoggerImpl(getApplicationContext(), "app.log"));
        super.onCreate();
        ts.addMilestone("after super");
        DebugUtils.init(this);
        ts.addMilestone("DebugUtils init");

        // Writing a start line and closing right away leaves the preferences log file marking this
        // launch.
        IFileLogger logger = new FileLoggerImpl(getApplicationContext(),
                BaseAppModule.preferencesLoggerFileName);
        logger.println("---- Start at " + new Date());
        logger.close();
        ts.addMilestone("clear prefLogger file");



        AppSettings settings = new AppSettings(this);
        // Defaults are written before Configuration is built, so it reads initialised settings.
        settings.initializeAppSettingsDefaults();
        ts.addMilestone("app settings defaults initialization done");

        SecurityActionManager actionManager = new SecurityActionManager();
        PlatformDependentModelImpl platformDependentModel = new PlatformDependentModelImpl(this,
                actionManager);
        // Both factories are set before any model or chart code asks them for platform services.
        PlatformDependentModelFactory.setPlatformDependentModel(platformDependentModel);
        PlatformDependentChartFactory.setPlatformDependentModel(new PlatformDependentChartImpl(this));

        ts.addMilestone("configuration [start]");
        // Configuration depends on the settings sync factory of the platform model created above.
        configuration = new Configuration(this, platformDependentModel.getSettingsSyncFactory());
        ts.addMilestone("configuration [end]]");

        // Installed before injection and service startup, so errors raised while they initialise
        // are covered.
        installRxErrorHandler();

        ts.addMilestone("Dagger [start]");
        // Fields such as firebase, featureFlagging, cloudMessagesController, analyticsManager,
        // authenticationManager, locationUtils, playServicesUpdater and releaseNotesModel are not
        // assigned in this class and are read only after this call.
        DI.getAppComponent().inject(this);
        ts.addMilestone("Dagger [end]");

        // The params listener is subscribed just before ServerInfo is created at the next step.
        getUiEventBus().subscribe(UiEventType.SERVER_PARAMS_LOADED, paramsLoadedListener);
        ts.addMilestone("blueServerInfo [start]");
        serverInfo = new ServerInfo(this, true);
        ts.addMilestone("blueServerInfo [end]");

        ts.addMilestone("LMS [start]");
        // Shared login is set up with the injected feature flags before its modules and auth are
        // initialised.
        SharedLoginHelper.initialize(this, featureFlagging);
        initSharedLoginModules(this, "https://gateway.example");
        ts.addMilestone("LMS [end]");

        // Memory-leak display follows the saved configuration.
        setDisplayMemoryLeaksEnabled(configuration.isMemoryLeaksDisplayingEnabled());

        cloudMessagesController.retrieveAppSetId(getApplicationContext());

        ts.addMilestone("SynchronizerFactory [start]");
        // mainHandler must exist before any login callback runs, since the auth listener posts
        // through it.
        mainHandler = new Handler(Looper.getMainLooper());
        SynchronizerFactory.initialize(
                new Handler(Looper.getMainLooper()));
        ts.addMilestone("SynchronizerFactory [end]");

        LogCategory.setLogLevel(Integer.MAX_VALUE);
        ModelLogManager.getInstance().setLogger(new TdmLogger() {
            private String formatKey(ID id, String description) {
                // Builds the event key: id FOO with description " x " gives "FOO-x", while an
                // empty or null description gives "FOO".
                return TextUtils.isEmpty(description) ? id.toString() :
                        id + "-" + description.trim();
            }

            @Override
            public void breadcrumb(ID id, String description, String message) {
                String key = formatKey(id, description);
                new StringBuilder().append("model breadcrumb ").append(key).append(": ").append(message);
                // Model breadcrumbs, metrics and errors are all forwarded to the injected firebase
                // field.
                firebase.leaveBreadcrumb(key + " " + message);
            }

            @Override
            public void metric(ID id, String description, long metric) {
                String key = formatKey(id, description);
                new StringBuilder().append("model metric ").append(key).append(": ").append(metric);
                firebase.reportMetric(key, metric);
            }

            @Override
            public void error(Throwable throwable) {
                throwable.getLocalizedMessage();
                firebase.reportError(throwable);
            }
        });

        // The positions model reads its settings through an adapter over this application.
        PositionsModel.getInstance().setConfigurationSource(new PositionsModelConfigurationImplementation(this));

        ts.addMilestone("positions model");

        // Statistics sending follows the user's saved preference.
        analyticsManager.setEnabled(configuration.isSendStatistics());
        CalendarHelperFactory.init(new CalendarHelperImpl());

        orientationHelper = new OrientationHelper(this);

        // Must come before any call to getProvider, getTrendQuotesModel or getActiveSymbolModel.
        providersCache = new ProvidersCache(this);
        ts.addMilestone("auth [start]");
        accountsUpdater = new AccountsUpdater();
        // The accounts updater is registered before the auth state listener, in case listeners are
        // notified in the order they were added.
        authenticationManager.addListener(accountsUpdater);
        authenticationManager.addListener(authStateListener);
        ts.addMilestone("auth [end]");

        transport = new Transport(this);
        // Transport session events are also delivered to the authentication manager.
        transport.addDefaultSessionListener(authenticationManager);
        ts.addMilestone("transport");

        CalendarDataModel.initialize(this);

        timeFrameModel = new TimeFrameModel(platformDependentModel.getSettingsSyncFactory().getModel());
        chartContext = new RxChartContext(this);

        ShareManager.cleanupSharingDirectory(this);
        // The lock manager needs the action manager, which is then initialised with it and the
        // event bus; the two depend on each other, so this order is fixed.
        uiLockManager = UiLockManager.createInstance(this, actionManager);
        actionManager.init(uiLockManager, getUiEventBus());

        // Both the UI lock and the transport follow changes in application state.
        applicationState.addApplicationStateListener(uiLockManager);
        applicationState.addApplicationStateListener(transport);

        lifecycleListener = new ApplicationLifecycleListener();
        // Activity lifecycle callbacks feed this listener for the life of the process.
        registerActivityLifecycleCallbacks(lifecycleListener);

        initFeedbackManager();

        // Called only to create the accounts model singleton eagerly.
        AccountsModel.getInstance();

        ts.addMilestone("accounts model");

        entryEditorManager = new EntryEditorStateManager(authenticationManager);
        // Created once here, so its login listener sees every login from the start.
        schwabMigrationHelper = new SchwabMigrationHelper(this);


        overlayManager = new OverlayManager(this);
        rootDetector = new RootDetector(this);
        // The root check is requested at startup, with the flag passed as true.
        rootDetector.requestCheckForRoot(true);

        // Applies the saved language once services exist.
        applyLocale(this, getLanguage());

        // Sets the process-wide default cookie handler for java.net connections: every cookie is
        // accepted and kept in the persistent store, so it survives restarts.
        CookieHandler.setDefault(new CookieManager(new PersistentCookieStore(this), CookiePolicy.ACCEPT_ALL));
        // The listener is added before start, so a token delivered during start is not missed.
        cloudMessagesController.addListener(cloudMessagesListener);
        cloudMessagesController.start(getApplicationContext());
        ts.addMilestone("FCM");

        locationUtils.start();
        playServicesUpdater.update();

        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        ts.addMilestone("done");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so this shutdown rarely runs on
        // devices.
        transport.shutdown();
    }

    public void reloadServerParameters() {
        // Forces a reload even if parameters are already loaded, unlike ensureServerParamsLoaded.
        serverInfo.forceLoadServerParameters();
    }

    /**
     * Restart application to its Launcher Activity.
     */
    public void restartAppTask() {
        // Clears the current task and starts the package's launcher activity as its new root.
        startActivity(Intent.makeRestartActivityTask(
                getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent()));
    }

    public SecurityActionManager securityActionManager() {
        return securityActionManager;
    }

    public void setDisplayMemoryLeaksEnabled(boolean enabled) {
        com.fenratia.thinkorswim.DebugUtils.setLeakCanaryEnabled(enabled);
    }

    public void setLanguage(String language) {
        // The first explicit choice marks the language as set; later calls leave that flag alone.
        if (!getConfiguration().isLanguageSet()) {
            getConfiguration().setLanguageSet();
        }
        applyLocale(this, language);
    }

    public void showSharedLogin() {
        // Logs out with the EXIT type before the shared-login screen is shown.
        authenticationManager.logout(true, LogoutEvent.LogoutType.EXIT);

        // The light theme selects one shared-login theme value, any other theme the other.
        if (ThemeManager.isLightThemeEnabled(this)) {
            LMSUtils.setLMSTheme(1);
        } else {
            LMSUtils.setLMSTheme(2);
        }
        // AppInjector is reinitialised before the restart so the restarted task uses the fresh
        // state.
        AppInjector.INSTANCE.init(this);
        restartAppTask();
    }

    public void subscribeForColorLinking() {
        // The quote column model fills the request builder, and the active symbol model subscribes
        // to quotes with it.
        ColumnsRequestBuilder builder = new ColumnsRequestBuilder();
        new QuoteColumnModel(this).configureRequest(builder);
        getActiveSymbolModel().subscribeOnQuotes(builder);
    }
    public void updateLanguage(Context context) {
        // onConfigurationChanged can arrive before onCreate has built the configuration; the null
        // check skips it then.
        if (configuration != null) {
            // Apply language each time, if application configuration is ready.
            applyLocale(context, getLanguage());
        }
    }
}
