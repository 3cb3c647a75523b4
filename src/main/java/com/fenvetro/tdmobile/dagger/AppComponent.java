/*
 * Declares the app-wide Dagger graph: its builder takes the Application, a
 * ChangeDefaultSettingsDeps object and an AppModule, and the built component offers three kinds of
 * methods. Members-injection methods fill the @Inject fields of objects that Android or other code
 * creates itself, such as activities, fragments, services and view models. Provision methods hand
 * single bindings to code outside the graph. Methods that take a module, or that return a builder
 * or factory, open child graphs that reuse these bindings. Bindings come from the listed modules
 * plus the two bound instances, and @AppScope bindings are created at most once per built
 * component.
 */
package com.fenvetro.tdmobile.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.ScreenshotableDialogFragment;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.AnalyticsManager;
import com.fenvetro.tdmobile.analytics.appDynamics.AppDynamics;
import com.fenvetro.tdmobile.analytics.TypeScaleTracker;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.ApplicationLifecycleListener;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesManager;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticManager;
import com.fenvetro.tdmobile.android.app.positions.ArrangeByConfiguration;
import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedPreferenceDataStore;
import com.fenvetro.tdmobile.android.app.security.EncryptionHelper;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.domain.pldayCalculation.GetPLDayPercentUseCase;
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel;
import com.fenvetro.tdmobile.android.net.ServerInfo;
import com.fenvetro.tdmobile.android.net.TransportService;
import com.fenvetro.tdmobile.android.ui.DeeplinkActivity;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.StartupViewModel;
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorViewModel;
import com.fenvetro.tdmobile.android.ui.accounts.settings.ClickstreamAccountsSettingsAnalyticsTracker;
import com.fenvetro.tdmobile.android.ui.accounts.settings.di.AccountsSettingsComponent;
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.NewChatRoomsListFragment;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosureFragment;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosureViewModel;
import com.fenvetro.tdmobile.android.ui.disclosures.LoginDisclosureFragment;
import com.fenvetro.tdmobile.android.ui.disclosures.SettingsDisclosureFragment;
import com.fenvetro.tdmobile.android.ui.feedback.FeedbackFooterFragment;
import com.fenvetro.tdmobile.android.ui.feedback.FeedbackFragment;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivityHelper;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivityLockHelper;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity;
import com.fenvetro.tdmobile.android.ui.generic.ReleaseNotesActivity;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.help.HelpFragment;
import com.fenvetro.tdmobile.android.ui.help.HelpMenuFragment;
import com.fenvetro.tdmobile.android.ui.learningcenter.LearningCenterFragment;
import com.fenvetro.tdmobile.android.ui.learningcenter.TraderTVChannelsFragment;
import com.fenvetro.tdmobile.android.ui.login.SupportViewModel;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarViewModel;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.AuthVerifyHelper;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.DeveloperOptionsFragment;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper;
import com.fenvetro.tdmobile.android.ui.login.mobileapprove.AuthInterstitialActivity;
import com.fenvetro.tdmobile.android.ui.login.mobileapprove.AuthNotificationActionService;
import com.fenvetro.tdmobile.android.ui.messages.BackgroundNotifier;
import com.fenvetro.tdmobile.android.ui.messages.MessagesFragment;
import com.fenvetro.tdmobile.android.ui.messages.ReleaseNotesAdapter;
import com.fenvetro.tdmobile.android.ui.messages.ReleaseNotesPageFragment;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuRepository;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel;
import com.fenvetro.tdmobile.android.ui.orders.AlertsFragment;
import com.fenvetro.tdmobile.android.ui.orders.OrdersFragment;
import com.fenvetro.tdmobile.android.ui.orders.OrdersPageFragment;
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.di.PinnedAccountsDeps;
import com.fenvetro.tdmobile.android.ui.positions.PositionsFragment;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFragment;
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.ClickstreamBalancesAnalyticsTracker;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.TaxLotDataProvider;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.analytics.PositionTableAnalyticsTracker;
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeSwitchHolder;
import com.fenvetro.tdmobile.android.ui.support.SupportChatsMainFragment;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.NewDashboardFragment;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsFullScreenFragment;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsPageViewModel;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsProvider;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsViewModel;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.RelatedNewsProvider;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.PersonalizedNewsDetailsFragment;
import com.fenvetro.tdmobile.android.ui.welcomescreen.CyoaWelcomeScreenFragment;
import com.fenvetro.tdmobile.biometric.SettingsModeHelper;
import com.fenvetro.tdmobile.brand.BrandDataProvider;
import com.fenvetro.tdmobile.calendar.CalendarMonthFragment;
import com.fenvetro.tdmobile.dagger.guestpass.GuestpassComponent;
import com.fenvetro.tdmobile.dagger.guestpass.GuestpassModule;
import com.fenvetro.tdmobile.dagger.scopes.AppScope;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchHostComponent;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule;
import com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostComponent;
import com.fenvetro.tdmobile.fcm.TraderFirebaseMessagingService;
import com.fenvetro.tdmobile.fcm.TradesNotificationService;
import com.fenvetro.tdmobile.media.player.MediaPlayerService;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesDataController;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesRequestManager;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.PlatformDependentModel;
import com.fenvetro.tdmobile.model.optionchain.OptionChainStateModel;
import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory;
import com.fenvetro.tdmobile.onboarding.OnboardingController;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.confirmation.OrderConfirmationFragment;
import com.fenvetro.tdmobile.ordereditor.defaults.change.di.ChangeDefaultSettingsDeps;
import com.fenvetro.tdmobile.ordereditor.error.DecoratedErrorFactory;
import com.fenvetro.tdmobile.ordereditor.error.OrderErrorDecoratorProvider;
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorBalancesPrivacyModeSwitchHolder;
import com.fenvetro.tdmobile.quotes.BaseWatchlistFragment;
import com.fenvetro.tdmobile.quotes.GenericQuotesDetailsOptionsFragment;
import com.fenvetro.tdmobile.quotes.options.FullScreenOptionsFragment;
import com.fenvetro.tdmobile.quotes.tablet.TabletQuoteDetailsFragment;
import com.fenvetro.tdmobile.sidemenu.customization.CustomizationSideMenuFragment;
import com.fenvetro.tdmobile.sidemenu.customization.ReorderSideMenuViewModel;
import com.fenvetro.tdmobile.tablet.settings.GenericSettingsFragment;
import com.fenvetro.tdmobile.tablet.settings.NotificationsSettingsFragment;
import com.fenvetro.tdmobile.tablet.settings.SettingsFragment;
import com.fenvetro.tdmobile.tablet.settings.security.SecurityPreferencesHelper;
import com.fenvetro.tdmobile.utils.TimeUtils;
import com.fenratia.mobile.commoninterface.Analytics;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentCache;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentKeychain;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentNetwork;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentScheduler;
import com.fenratia.IFileLogger;
import com.fenratia.thinkorswim.ILogger;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamAnalyticsImpl;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;
import com.fenratia.thinkorswim.performance.ui.PerformanceDiagnosticsFragment;
import com.fenratia.thinkorswim.transfers.TransferTypeSelectionFragment;
import com.fenratia.thinkorswim.transfers.TransferTypeSelectionViewModel;
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcManager;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Named;

@AppScope
@Component(modules = {
    AppModule.class,

    AndroidInjectionModule.class,
    AndroidSupportInjectionModule.class,

    LMSNetworkModule.class,
    KeychainModule.class,
    SchedulerModule.class,
    CacheModule.class
})
public interface AppComponent extends HostAppComponent,
    HostAppComponentKeychain,
    HostAppComponentNetwork,
    HostAppComponentScheduler,
    HostAppComponentCache {

    // Fills the @Inject fields and methods of an object this graph did not construct. Dagger picks
    // the overload by the argument's static type, so a subclass passed here gets only the members
    // declared on the parameter type and its supertypes, and those fields stay unset until the
    // call.
    void inject(PerformanceDiagnosticsFragment target);

    void inject(ScreenshotableDialogFragment screenshotableDialogFragment);

    void inject(TypeScaleTracker typeScaleTracker);

    void inject(ApplicationLifecycleListener applicationLifecycleListener);

    // The application object gets its injected fields only when this call returns, so nothing it
    // does before then can use them.
    void inject(TDApplication tdApplication);

    void inject(ArrangeByConfiguration arrangeByConfiguration);

    void inject(AuthenticatedAccountModel authenticatedAccountModel);

    void inject(ServerInfo serverInfo);

    void inject(TransportService transportService);

    void inject(DeeplinkActivity deeplinkActivity);

    void inject(StartupActivity startupActivity);

    // View models reached through these overloads are injected after they exist, so any logic that
    // reads their injected fields must run after inject has been called on them.
    void inject(StartupViewModel startupViewModel);

    void inject(AccountSelectorViewModel accountSelectorViewModel);

    void inject(ClickstreamAccountsSettingsAnalyticsTracker clickstreamAccountsSettingsAnalyticsTracker);

    void inject(NewChatRoomsListFragment newChatRoomsListFragment);

    void inject(DisclosureFragment disclosureFragment);

    void inject(DisclosureViewModel disclosureViewModel);

    void inject(LoginDisclosureFragment loginDisclosureFragment);

    void inject(SettingsDisclosureFragment settingsDisclosureFragment);

    void inject(FeedbackFooterFragment feedbackFooterFragment);

    void inject(FeedbackFragment feedbackFragment);

    // A base-type target like this one receives only the members visible on the base type; a
    // subclass that declares its own @Inject fields needs its own overload, or those fields stay
    // unset.
    void inject(GenericActivity genericActivity);

    void inject(GenericActivityHelper genericActivityHelper);

    void inject(GenericActivityLockHelper genericActivityLockHelper);

    void inject(GenericFragment genericFragment);

    void inject(GenericMainActivity genericMainActivity);

    void inject(ReleaseNotesActivity releaseNotesActivity);

    void inject(HelpFragment helpFragment);

    void inject(HelpMenuFragment helpMenuFragment);

    void inject(LearningCenterFragment learningCenterFragment);

    void inject(TraderTVChannelsFragment traderTVChannelsFragment);

    void inject(SupportViewModel supportViewModel);

    void inject(LoginProgressBarViewModel loginProgressBarViewModel);

    void inject(AuthVerifyHelper authVerifyHelper);

    void inject(DeveloperOptionsFragment developerOptionsFragment);

    void inject(SharedLoginHelper sharedLoginHelper);

    void inject(AuthInterstitialActivity authInterstitialActivity);

    void inject(AuthNotificationActionService authNotificationActionService);

    // Spelled out in full although the same type is imported; it names the same class, so the
    // overload is unchanged.
    void inject(com.fenvetro.tdmobile.android.ui.messages.MessagesFragment messagesFragment);

    void inject(ReleaseNotesAdapter releaseNotesAdapter);

    void inject(ReleaseNotesPageFragment releaseNotesPageFragment);

    void inject(SideMenuRepository sideMenuRepository);

    void inject(SideMenuViewModel sideMenuViewModel);

    void inject(com.fenvetro.tdmobile.android.ui.orders.AlertsFragment alertsFragment);

    void inject(com.fenvetro.tdmobile.android.ui.orders.OrdersFragment ordersFragment);

    void inject(com.fenvetro.tdmobile.android.ui.orders.OrdersPageFragment ordersPageFragment);

    void inject(PositionsFragment positionsFragment);

    void inject(BalancesFragment balancesFragment);

    void inject(ClickstreamBalancesAnalyticsTracker clickstreamBalancesAnalyticsTracker);

    void inject(PrivacyModeSwitchHolder privacyModeSwitchHolder);

    void inject(SupportChatsMainFragment supportChatsMainFragment);

    void inject(NewDashboardFragment newDashboardFragment);

    // This overload and the earlier one take two different types that share the simple name
    // PrivacyModeSwitchHolder, so this one is written in full to keep them apart, and Java chooses
    // between them by the argument's declared type.
    void inject(com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.PrivacyModeSwitchHolder privacyModeSwitchHolder);

    void inject(PersonalizedNewsFullScreenFragment personalizedNewsFullScreenFragment);

    void inject(PersonalizedNewsPageViewModel personalizedNewsPageViewModel);

    void inject(PersonalizedNewsViewModel personalizedNewsViewModel);

    void inject(PersonalizedNewsDetailsFragment personalizedNewsDetailsFragment);

    void inject(CyoaWelcomeScreenFragment cyoaWelcomeScreenFragment);

    // SettingsModeHelper is also exposed through getSettingsModeHelper; this overload serves an
    // instance created outside the graph and fills its fields in place.
    void inject(SettingsModeHelper settingsModeHelper);

    void inject(CalendarMonthFragment calendarMonthFragment);

    void inject(TraderFirebaseMessagingService traderFirebaseMessagingService);

    void inject(TradesNotificationService tradesNotificationService);

    void inject(MediaPlayerService mediaPlayerService);

    void inject(ReleaseNotesDataController releaseNotesDataController);

    void inject(ReleaseNotesModel releaseNotesModel);

    void inject(ReleaseNotesRequestManager releaseNotesRequestManager);

    void inject(OnboardingController onboardingController);

    void inject(SingleEntryFragment singleEntryFragment);

    void inject(OrderConfirmationFragment orderConfirmationFragment);

    void inject(final OrderEditorBalancesPrivacyModeSwitchHolder target);

    void inject(BaseWatchlistFragment baseWatchlistFragment);

    void inject(GenericQuotesDetailsOptionsFragment genericQuotesDetailsOptionsFragment);

    void inject(FullScreenOptionsFragment fullScreenOptionsFragment);

    void inject(TabletQuoteDetailsFragment tabletQuoteDetailsFragment);

    void inject(CustomizationSideMenuFragment customizationSideMenuFragment);

    void inject(ReorderSideMenuViewModel reorderSideMenuViewModel);

    void inject(GenericSettingsFragment genericSettingsFragment);

    void inject(NotificationsSettingsFragment notificationsSettingsFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(SecurityPreferencesHelper securityPreferencesHelper);

    void inject(ClickstreamAnalyticsImpl analyticsImpl);

    void inject(TransferTypeSelectionFragment transferTypeSelectionFragment);

    void inject(TransferTypeSelectionViewModel transferTypeSelectionViewModel);

    void inject(RdcManager rdcManager);

    // A component method that takes a module and returns a child component acts as a factory: each
    // call builds a new child graph that sees every binding here plus those of the given module,
    // and scoped bindings inside it live as long as that returned instance.
    IntrospectSubComponent getIntrospectSubComponent(IntrospectNetworkModule module);

    // Returns a fresh child graph on each call, so code that needs the same child bindings across
    // uses must keep the returned object rather than call again.
    GuestpassComponent getNewGuestpassComponent(GuestpassModule guestpassModule);

    // The method name and the return type differ; callers get an AchHostComponent set up by the
    // given AchModule, new on every call.
    AchHostComponent getNewTransfersHostComponent(AchModule achModule);

    // From here down, provision methods let outside code pull single bindings. For an @AppScope
    // binding, each call returns the cached instance; for an unscoped one, a new instance may be
    // made per call.
    TDApplication getApplication();

    // The qualifier must match the @Named value on the providing binding exactly; an unqualified
    // SharedPreferences binding does not satisfy it.
    @Named("AppSettings")
    SharedPreferences getAppSettings();

    EncryptionHelper getEncryption();

    FeatureFlagging getFeatureFlagger();

    TosEncryptedPreferenceDataStore getEncryptedPreferenceDataStore();

    Configuration getConfiguration();

    Context provideApplicationContext();

    AnalyticsManager getAnalyticsManager();

    Firebase getFirebase();

    BackgroundNotifier getBackgroundNotifier();

    PlatformDependentModel getPlatformDependentModel();

    RequestProcessor getRequestProcessor();

    SharedPreferencesDataStorageFactory getDataStorageFactory();

    ExternalServicesManager getExternalServicesManager();
    AuthenticationManager getAuthenticationManager();

    PinnedAccountsDeps getPinnedAccountsDeps();

    BrandDataProvider getBrandDataProvider();

    // The "PreferencesLogger" name picks one IFileLogger binding, and a binding under another name
    // or none is not used here.
    @Named("PreferencesLogger")
    IFileLogger getPreferencesDebugLog();

    UiEventBus getUiEventBus();

    // Returns the factory rather than a component, so the caller decides when
    // AccountsSettingsComponent instances are created and how many.
    AccountsSettingsComponent.Factory accountsSettingsComponent();

    GetPLDayPercentUseCase getPLDayPercentUseCase();

    OptionChainStateModel getOptionChainStateModel();

    SecurityActionManager provideSecurityActionManager();

    UiLockManager provideUiLockManager();

    PositionTableAnalyticsTracker getPositionTableAnalyticsTracker();

    TaxLotDataProvider getTaxLotDataProvider();

    SettingsModeHelper getSettingsModeHelper();

    OrderErrorDecoratorProvider getOrderErrorDecoratorProvider();

    // Returns exactly the object given to Builder.changeDefaultSettingsDeps, because that binding
    // comes from @BindsInstance.
    ChangeDefaultSettingsDeps getChangeDefaultSettingsDeps();

    DecoratedErrorFactory getDecoratedErrorFactory();

    Cache2 provideCache();

    Resources getCommonResources();

    AccountsModel getAccountModel();

    ClickstreamReporter getClickstreamReporter();

    ILogger getLogger();

    DiagnosticManager getDiagnosticManager();

    TimeUtils getTimeUtils();

    AppDynamics getAppDynamics();

    PersonalizedNewsProvider personalizedNewsProvider();

    RelatedNewsProvider relatedNewsProvider();

    Analytics provideAnalytics();

    // Neither Analytics method carries a qualifier, so both resolve to the single unqualified
    // Analytics binding; Dagger would reject two unqualified bindings of this type as duplicates.
    Analytics getCommonAnalytics();

    // Returns a builder, so each build() on it makes a separate RdcHostComponent.
    RdcHostComponent.Builder getRdcHostComponentBuilder();

    // All three setters must be called before build(). The two @BindsInstance values are required,
    // and passing null to either throws at once. AppModule has no no-argument constructor, so
    // Dagger cannot create it, and build() throws IllegalStateException when it is missing.
    @Component.Builder
    interface Builder {
        /**
         * Binds the given Application object itself as the value for Application dependencies.
         */
        @BindsInstance
        Builder application(Application application);

        @BindsInstance
        Builder changeDefaultSettingsDeps(ChangeDefaultSettingsDeps changeDefaultSettingsDeps);

        Builder appModule(AppModule appModule);

        AppComponent build();
    }
}
