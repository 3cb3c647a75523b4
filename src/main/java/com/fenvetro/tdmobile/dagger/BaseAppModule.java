/*
 * Dagger module that builds the app-wide object graph, with most values derived from the
 * TDApplication passed to its constructor: its context, resources, assets, transport, server info,
 * configuration and providers cache. Some providers return existing process singletons, such as
 * getInstance results, INSTANCE fields and Kotlin companions. Others build fresh objects, often
 * from other bindings of this module that Dagger passes in as parameters. One example is the chain
 * CryptoPlatformProvider to Encryption to EncryptionHelper to AuthenticationManager. Another is
 * the encrypted "app.settings" store that is also exposed as plain SharedPreferences. Methods
 * marked @AppScope are created once per scoped component and then reused.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.appDynamics.AppDynamics;
import com.fenvetro.tdmobile.analytics.appDynamics.AppDynamicsImpl;
import com.fenvetro.tdmobile.analytics.clickstream.AdvertisingManager;
import com.fenvetro.tdmobile.analytics.clickstream.ClickstreamReporterImpl;
import com.fenvetro.tdmobile.analytics.clickstream.ClickstreamReporterLooper;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.analytics.firebase.FirebaseImpl;
import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.PlayServicesUpdater;
import com.fenvetro.tdmobile.android.app.ProcessDeathDetector;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthPrioritizationOrchestrator;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesManager;
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesProvider;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticManager;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.model.AuthVerifyTimeEvent;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;
import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedPreferenceDataStore;
import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedSharedPreferences;
import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences;
import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferencesFactoryImpl;
import com.fenvetro.tdmobile.android.app.security.AesGcmEncryptionImpl;
import com.fenvetro.tdmobile.android.app.security.AesWithCaesarEncryptionImpl;
import com.fenvetro.tdmobile.android.app.security.CaesarEncryptionImpl;
import com.fenvetro.tdmobile.android.app.security.CryptoPlatformProvider;
import com.fenvetro.tdmobile.android.app.security.CryptoPlatformProviderImpl;
import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.app.security.EncryptionHelper;
import com.fenvetro.tdmobile.android.compat.PlatformDependentModelImpl;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.domain.pldayCalculation.GetPLDayPercentUseCase;
import com.fenvetro.tdmobile.android.net.RequestProcessorImpl;
import com.fenvetro.tdmobile.android.net.ServerInfo;
import com.fenvetro.tdmobile.android.net.Transport;
import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepository;
import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepositoryImpl;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBusImpl;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper;
import com.fenvetro.tdmobile.android.ui.navigation.GetSideMenuItemsUseCase;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuRepository;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.di.PinnedAccountsDeps;
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.di.PinnedAccountsDepsImpl;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.TaxLotDataProvider;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.TaxLotDataProviderImpl;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.analytics.ClickstreamPositionTableAnalyticsTracker;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.analytics.PositionTableAnalyticsTracker;
import com.fenvetro.tdmobile.brand.BrandDataProvider;
import com.fenvetro.tdmobile.brand.BrandDataProviderImpl;
import com.fenvetro.tdmobile.dagger.scopes.AppScope;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesIntentHelper;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.NotificationsModel;
import com.fenvetro.tdmobile.model.PlatformDependentModel;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenvetro.tdmobile.model.optionchain.OptionChainStateModel;
import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.OrderConfirmationQuotesModel;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionChainStateProvider;
import com.fenvetro.tdmobile.utils.RxUtils;
import com.fenvetro.tdmobile.utils.TimeUtils;
import com.fenvetro.tdmobile.utils.location.EvidonService;
import com.fenvetro.tdmobile.utils.location.LocationUtils;
import com.fenvetro.tosmobile.api.userproperties.UserPropertiesResponseTO;
import com.fenvetro.tosmobile.model.LoginLO;
import com.fenvetro.tosmobile.model.UserPropertiesLO;
import com.fenratia.mobile.cache.Cache2Impl;
import com.fenratia.mobile.commoninterface.Analytics;
import com.fenratia.mobile.commoninterface.AnalyticsKit;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.FileLoggerImpl;
import com.fenratia.IFileLogger;
import com.fenratia.thinkorswim.ILogger;
import com.fenratia.thinkorswim.Log;
import com.fenratia.TaggedLogProvider;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamAnalyticsImpl;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamDispatcherImpl;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamKit;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;
import com.fenratia.thinkorswim.analytics.clickstream.LmsAnalyticsEvent;
import com.fenratia.thinkorswim.performance.PerformanceMonitor;
import com.fenratia.thinkorswim.performance.PerformanceMonitorImpl;

import dagger.Provides;

import java.time.Clock;

import retrofit2.Retrofit;

@dagger.Module
public class BaseAppModule {

    /**
     * File name handed to FileLoggerImpl by provideFileLogger; the field is static and non-final,
     * so a reassignment made before that provider runs changes the file used.
     */
    public static String preferencesLoggerFileName = "preferences.log";

    /**
     * Source of nearly every binding here; set once in the constructor, so every component built
     * from this module shares one application.
     */
    public final TDApplication application;

    /**
     * The application must be non-null, because most providers dereference it as soon as Dagger
     * calls them.
     */
    public BaseAppModule(@NonNull TDApplication application) {
        this.application = application;
    }

    public Context provideContext() {
        return application.getApplicationContext();
    }

    // convenience
    public final String getString(int stringId) {
        // Resolves the id through the application's resources; provideCommonResources exposes this
        // method as a method reference.
        return application.getString(stringId);
    }

    /**
     * provideSecurityActionManager casts this result to PlatformDependentModelImpl, so if the
     * factory returned any other implementation that provider would throw ClassCastException.
     */
    @AppScope
    @Provides
    public PlatformDependentModel providePlatformDependentModel() {
        return PlatformDependentModelFactory.getInstance();
    }

    @AppScope
    @Provides
    public Transport provideTransport() {
        return application.getTransport();
    }

    @AppScope
    @Provides
    public ProcessDeathDetector provideProcessDeathDetector() {
        return new ProcessDeathDetector();
    }

    /**
     * The held application itself; providers below that declare a TDApplication parameter receive
     * this instance, and that parameter shadows the field.
     */
    public TDApplication provideTdApplication() {
        return application;
    }

    public ServerInfo provideServerInfo() {
        return application.getServerInfo();
    }

    public Resources provideResources() {
        return application.getResources();
    }

    public TaxLotDataProvider provideTaxLotDataProvider() {
        return new TaxLotDataProviderImpl();
    }

    public ExternalServicesManager provideExternalServicesManager() {
        // Returns the process-wide singleton instead of creating a manager.
        return ExternalServicesManager.getInstance();
    }

    public ExternalServicesProvider provideExternalServicesProvider() {
        // Looked up in the application's providers cache by class, so whatever instance the cache
        // holds for that key is injected.
        return application.getProvidersCache().get(ExternalServicesProvider.class);
    }

    public SideMenuRepository provideSideMenuRepository() {
        return new SideMenuRepository();
    }

    public RxUtils provideRxUtils() {
        return new RxUtils();
    }

    public GetPLDayPercentUseCase provideGetPLDayPercentUseCase() {
        return new GetPLDayPercentUseCase();
    }

    /**
     * Each argument comes from another binding of this module, such as provideSideMenuRepository,
     * provideReleaseNotesModel and provideGetPLDayPercentUseCase.
     */
    public GetSideMenuItemsUseCase provideSideMenuItemsUseCase(
        TDApplication application,
        SideMenuRepository sideMenuRepository,
        ReleaseNotesModel releaseNotesModel,
        GetPLDayPercentUseCase getPLDayPercentUseCase
    ) {
        return new GetSideMenuItemsUseCase(
            application,
            sideMenuRepository,
            releaseNotesModel,
            getPLDayPercentUseCase
        );
    }

    public PositionTableAnalyticsTracker providePositionTableAnalyticsTracker(ClickstreamReporter clickstream) {
        // Tracks position-table events through the same ClickstreamReporter that
        // provideClickstreamReporter builds.
        return new ClickstreamPositionTableAnalyticsTracker(clickstream);
    }

    public UiLockManager provideUiLockManager() {
        return UiLockManager.getInstance();
    }

    public UiEventBus provideUiEventBus() {
        return new UiEventBusImpl();
    }

    public OptionChainStateProvider provideOptionChainStateProvider(
        OptionChainStateModel optionChainStateModel
    ) {
        return new OptionChainStateProvider(optionChainStateModel);
    }

    public UserPropertiesResponseTO provideUserProperties() {
        // Reads the current user properties from the UserPropertiesLO singleton at the moment this
        // provider runs, not later.
        return UserPropertiesLO.getInstance().getUserProperties();
    }

    public SideMenuSelectedScreenHolder provideSideMenuSelectedScreenHolder() {
        return new SideMenuSelectedScreenHolder();
    }

    public BrandDataProvider provideBrandDataProvider() {
        return new BrandDataProviderImpl();
    }

    public TimeUtils provideTimeUtils() {
        // Kotlin object singleton; provideOrderConfirmationQuotesModel, provideFirebase and
        // provideClickstreamReporter receive this same instance.
        return TimeUtils.INSTANCE;
    }

    /**
     * The agent is configured but not started here; the tree carries no app key or collector URL
     * for it, so both are left empty.
     */
    public AppDynamics provideAppDynamics(Context context) {
        return new AppDynamicsImpl(context, "", "", false);
    }

    public PinnedAccountsDeps providePinnedAccountsDeps(
        TDApplication application,
        PlatformDependentModel platformDependentModel,
        ClickstreamReporter clickstreamReporter
    ) {
        return new PinnedAccountsDepsImpl(application, platformDependentModel, clickstreamReporter);
    }

    public OrderConfirmationQuotesModel provideOrderConfirmationQuotesModel(
        Context context,
        TimeUtils timeUtils
    ) {
        return new OrderConfirmationQuotesModel(context, timeUtils);
    }

    public OptionChainStateModel provideOptionChainStateModel(
        SharedPreferencesDataStorageFactory factory
    ) {
        // The storage is chosen by name from the factory, so a different name would select a
        // different storage and leave the values saved under this name unread.
        TosSharedPreferences storage = factory.getStorage(
            "option.series.local.state");
        // provideOptionChainStateProvider wraps the model built here.
        return new OptionChainStateModel(storage);
    }

    public RequestProcessor provideRequestProcessor(AuthPrioritizationOrchestrator authOrchestrator) {
        // Requests processed through this object are routed via the auth prioritization
        // orchestrator.
        return new RequestProcessorImpl(authOrchestrator);
    }

    public NotificationsModel provideNotificationsModel() {
        return NotificationsModel.getInstance();
    }

    public Retrofit.Builder provideRetrofitBuilder() {
        // A new, unconfigured builder for each injection; provideLocationUtils passes it to
        // EvidonService.
        return new Retrofit.Builder();
    }

    public LocationUtils provideLocationUtils(Retrofit.Builder retrofitBuilder) {
        // Builds its own RxUtils instead of taking the one from provideRxUtils.
        return new LocationUtils(new EvidonService(retrofitBuilder), new RxUtils());
    }

    public Encryption provideEncryption(CryptoPlatformProvider cryptoPlatformProvider) {
        // Starts as null so the combined encryption below can still be built when the AES-GCM
        // constructor throws.
        AesGcmEncryptionImpl aesGcmEncryption = null;
        try {
            // Any Exception from this constructor is caught, so provision never fails at this
            // point; the failure is only logged under the tag "BaseAppModule".
            aesGcmEncryption = new AesGcmEncryptionImpl(cryptoPlatformProvider);
        } catch (Exception exception) {
            android.util.Log.e("BaseAppModule", "AES-GCM encryption setup failed", exception);
        }

        // aesGcmEncryption stays null if its creation failed
        return new AesWithCaesarEncryptionImpl(
            aesGcmEncryption,
            new CaesarEncryptionImpl()
        );
    }

    public EncryptionHelper provideEncryptionHelper(Encryption encryption) {
        // Wraps whichever Encryption is bound, which here is the AES-with-Caesar combination from
        // provideEncryption.
        return new EncryptionHelper(encryption);
    }

    public SecurityActionManager provideSecurityActionManager(PlatformDependentModel model) {
        // Works only when the bound PlatformDependentModel is a PlatformDependentModelImpl; it
        // reads that object's securityActionManager field directly.
        return ((PlatformDependentModelImpl) model).securityActionManager;
    }

    public PlayServicesUpdater providePlayServicesUpdater(
        Context context,
        Firebase firebase
    ) {
        return new PlayServicesUpdater(context, firebase);
    }

    @Provides
    public TaggedLogProvider provideTaggedLogProvider(ILogger logger) {
        // Wraps the ILogger binding, which provideLogger supplies as Log.Companion.
        return new TaggedLogProvider(logger);
    }

    public IFileLogger provideFileLogger(Context context) {
        // Writes to preferencesLoggerFileName under the application context; the three boolean
        // flags are passed through unchanged.
        return new FileLoggerImpl(context,
                                  preferencesLoggerFileName,
                                  true,
                                  true,
                                  true);
    }

    public SecurityModel provideSecurityModel() {
        return SecurityModel.getInstance();
    }

    @Provides
    public SharedLoginHelper provideSharedLoginHelper() {
        return SharedLoginHelper.INSTANCE;
    }

    public Cache2 provideCache2() {
        // The cache reads the current time from the system clock in UTC.
        return new Cache2Impl(Clock.systemUTC());
    }

    public SharedPreferences provideAppSettings(TosEncryptedPreferenceDataStore store) {
        // Hands out the encrypted data store typed as SharedPreferences, so code that injects
        // these app settings reads and writes through the encrypted "app.settings" file.
        return store;
    }

    public DynamicPropertiesModel provideDynamicPropertiesModel() {
        return DynamicPropertiesModel.getInstance();
    }

    public AccountsModel provideAccountsModel() {
        return AccountsModel.getInstance();
    }

    public com.fenratia.mobile.commoninterface.data.Resources provideCommonResources() {
        // Implements the single-method common Resources interface with getString, so each lookup
        // is resolved by the application.
        return this::getString;
    }

    public AccessTokenProvider provideAccessTokenProvider()
    {
        // Same providers-cache lookup as provideExternalServicesProvider, keyed by the
        // AccessTokenProvider class.
        return application.getProvidersCache().get(AccessTokenProvider.class);
    }

    public AuthenticationManager provideAuthenticationManager(
        TDApplication application,
        UiEventBus uiEventBus,
        Installation installation,
        DisclosuresManager disclosuresManager,
        EncryptionHelper encryptionHelper,
        RequestProcessor requestProcessor,
        DiagnosticManager diagnosticManager,
        Firebase firebase
    ) {
        // LoginLO is taken from its singleton directly; the other collaborators come from this
        // module's bindings.
        return new AuthenticationManager(
                application,
                uiEventBus,
                LoginLO.getInstance(),
                installation,
                disclosuresManager,
                encryptionHelper,
                requestProcessor,
                diagnosticManager,
                firebase
        );
    }

    public FeatureFlagging provideFeatureFlagging(ILogger logger) { FeatureFlagging mFeatureFlagging;
        // Each call creates a new instance and initializes it with the application before
        // returning it, so callers never receive an uninitialized FeatureFlagging.
        mFeatureFlagging = new FeatureFlagging(logger);
        mFeatureFlagging.initialize(application);
        return mFeatureFlagging;
    }

    public AssetManager provideAssetManager() {
        return application.getAssets();
    }

    public AccountsRepository provideAccountsRepository() {
        // Kotlin companion singleton, so every injection shares one repository.
        return AccountsRepositoryImpl.Companion.getINSTANCE();
    }

    @AppScope
    @Provides
    public ILogger provideLogger(){
        // The Kotlin companion of Log acts as the ILogger; @AppScope keeps the same reference for
        // the whole component.
        return Log.Companion;
    }

    @AppScope
    @Provides
    public SharedPreferencesDataStorageFactory provideSharedPreferencesDataStorageFactory() {
        // Created once per component because of @AppScope; provideOptionChainStateModel opens
        // named storages through it.
        return new TosSharedPreferencesFactoryImpl(application);
    }

    public Configuration provideConfiguration() {
        return application.getConfiguration();
    }

    public PerformanceMonitor providePerformanceMonitor(TDApplication application, Configuration configuration) {
        // Uses the application context together with the Configuration from provideConfiguration.
        return new PerformanceMonitorImpl(application.getApplicationContext(), configuration);
    }

    public DisclosuresManager provideDisclosuresManager() {
        return new DisclosuresManager();
    }

    public Firebase provideFirebase(TimeUtils timeUtils) {

        // Built on the application context; the Firebase it returns receives the errors reported
        // by the clickstream looper and the encrypted-preferences provider.
        return new FirebaseImpl(application.getApplicationContext(), timeUtils);
    }

    public ReleaseNotesIntentHelper provideReleaseNotesIntentHelper() {
        return new ReleaseNotesIntentHelper(application.getApplicationContext());
    }

    public ReleaseNotesModel provideReleaseNotesModel() {
        return new ReleaseNotesModel();
    }

    @AppScope
    @Provides
    public Looper provideMainLooper() {
        // @AppScope caches the main-thread Looper for the component.
        return Looper.getMainLooper();
    }

    public CryptoPlatformProvider provideCryptoPlatformProvider() {
        return new CryptoPlatformProviderImpl();
    }

    public Analytics provideAnalytics(
            final ClickstreamDispatcherImpl clickstreamDispatcher,
            final Firebase firebase,
            final DiagnosticManager diagnosticManager
    ) {
        // Clickstream analytics that also runs the callback below for every LMS event it handles.
        return new ClickstreamAnalyticsImpl(
            clickstreamDispatcher,
            analyticsEvent -> {
                // USERNAME_SCREEN and PASSWORD_SCREEN each add 1 to their Firebase metric,
                // "lms.user" and "lms.password" respectively.
                if (analyticsEvent == LmsAnalyticsEvent.USERNAME_SCREEN) {
                    firebase.reportMetric("lms.user", 1L);
                } else if (analyticsEvent == LmsAnalyticsEvent.PASSWORD_SCREEN) {
                    firebase.reportMetric("lms.password", 1L);
                } else if (analyticsEvent == LmsAnalyticsEvent.BIOMETRICS_SCREEN) {
                    // For BIOMETRICS_SCREEN, the session id is set only when a diagnostic event
                    // exists and its timeToGetAuthToken is non-zero. For example, with time 1200
                    // and null event data the id becomes "", while with time 0 nothing is written.
                    AuthVerifyTimeEvent authVerifyTimeEvent = diagnosticManager.getAuthVerifyTimeEvent();
                    if (authVerifyTimeEvent != null && authVerifyTimeEvent.getTimeToGetAuthToken() != 0L) {
                        diagnosticManager.getAuthVerifyTimeEvent().setTransmitSessionId(
                                analyticsEvent.getData() != null ? analyticsEvent.getData() : ""
                        );
                    }
                }
                // Other events are ignored; the callback has only side effects and returns null.
                return null;
            }
        );
    }

    public AnalyticsKit provideAnalyticsKit() {
        return new ClickstreamKit();
    }

    public ClickstreamReporter provideClickstreamReporter(
        TDApplication application,
        AdvertisingManager advertisingManager,
        Installation installation,
        TimeUtils timeUtils,
        LocationUtils locationUtils,
        Firebase firebase
    ) {
        // The looper takes the application, the value 5000 and LocationUtils; each error message
        // it reports is wrapped in a Throwable and sent to Firebase.
        ClickstreamReporterLooper looper = new ClickstreamReporterLooper(
                application,
                5000,
                locationUtils,
                (errorMessage) -> {
                    firebase.reportError(new Throwable(errorMessage));
                }
        );
        // The reporter sends its events through the looper built just above.
        return new ClickstreamReporterImpl(
            application,
            advertisingManager,
            looper,
            installation,
            timeUtils
        );
    }

    public TosEncryptedPreferenceDataStore provideEncryptedPreferenceDataStore(Firebase firebase) {
        try {
            // Opens the encrypted preferences file named "app.settings" under the application
            // context.
            TosEncryptedSharedPreferences encryptedSharedPreferences =
                    TosEncryptedSharedPreferences.getInstance(
                            application.getApplicationContext(),
                            "app.settings"
                    );
            return new TosEncryptedPreferenceDataStore(encryptedSharedPreferences);
        } catch (Exception e) {
            // Failures are reported to Firebase and then rethrown, so provision fails and the
            // caller sees the original exception.
            firebase.reportError("provideEncryptedPreferenceDataStore: failed", e);
            throw e;
        }
    }

}
