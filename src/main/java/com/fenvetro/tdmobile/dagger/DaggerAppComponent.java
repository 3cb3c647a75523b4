/*
 * Wires the app's object graph with Dagger. AppComponentBuilder collects the Application,
 * AppModule and ChangeDefaultSettingsDeps, and build() creates AppComponentImpl, whose
 * initialize() assigns its provider fields once, in dependency order. Providers wrapped by
 * DoubleCheck hand out one instance per component, while plain factories and helper methods such
 * as installation(), networkService() and systemMessageManager() build a new object on each call.
 * The inject methods push these objects into activities, fragments, services, view models and
 * helpers, setting members that come from a base-class injector before the class's own. The Ach,
 * Rdc, Guestpass, accounts-settings and introspection child components keep a reference to
 * AppComponentImpl and read its shared providers, mostly through static accessors, alongside
 * providers of their own.
 */
package com.fenvetro.tdmobile.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.ScreenshotableDialogFragment;
import androidx.appcompat.widget.ScreenshotableDialogFragment_MembersInjector;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.AnalyticsManager;
import com.fenvetro.tdmobile.analytics.appDynamics.AppDynamics;
import com.fenvetro.tdmobile.analytics.AnalyticsManager_Factory;
import com.fenvetro.tdmobile.analytics.TypeScaleTracker;
import com.fenvetro.tdmobile.analytics.TypeScaleTracker_MembersInjector;
import com.fenvetro.tdmobile.analytics.clickstream.AdvertisingManager_Factory;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.ApplicationLifecycleListener;
import com.fenvetro.tdmobile.android.app.ApplicationLifecycleListener_MembersInjector;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.Installation_Factory;
import com.fenvetro.tdmobile.android.app.Installation_MembersInjector;
import com.fenvetro.tdmobile.android.app.PlayServicesUpdater;
import com.fenvetro.tdmobile.android.app.ProcessDeathDetector;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.TDApplication_MembersInjector;
import com.fenvetro.tdmobile.android.app.auth.AuthPrioritizationOrchestrator_Factory;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesManager;
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesProvider;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticManager;
import com.fenvetro.tdmobile.android.app.positions.ArrangeByConfiguration;
import com.fenvetro.tdmobile.android.app.positions.ArrangeByConfiguration_MembersInjector;
import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedPreferenceDataStore;
import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.app.security.EncryptionHelper;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.domain.pldayCalculation.GetPLDayPercentUseCase;
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel;
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel_MembersInjector;
import com.fenvetro.tdmobile.android.net.ServerInfo;
import com.fenvetro.tdmobile.android.net.ServerInfo_MembersInjector;
import com.fenvetro.tdmobile.android.net.TransportService;
import com.fenvetro.tdmobile.android.net.TransportService_MembersInjector;
import com.fenvetro.tdmobile.android.ui.DeeplinkActivity;
import com.fenvetro.tdmobile.android.ui.DeeplinkActivity_MembersInjector;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.StartupActivity_MembersInjector;
import com.fenvetro.tdmobile.android.ui.StartupViewModel;
import com.fenvetro.tdmobile.android.ui.StartupViewModel_MembersInjector;
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorViewModel;
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorViewModel_MembersInjector;
import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepository;
import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountSettingsRepository;
import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsAnalyticsTracker;
import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsViewModel;
import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsViewModel_MembersInjector;
import com.fenvetro.tdmobile.android.ui.accounts.settings.ClickstreamAccountsSettingsAnalyticsTracker;
import com.fenvetro.tdmobile.android.ui.accounts.settings.ClickstreamAccountsSettingsAnalyticsTracker_MembersInjector;
import com.fenvetro.tdmobile.android.ui.accounts.settings.di.AccountsSettingsComponent;
import com.fenvetro.tdmobile.android.ui.accounts.settings.di.AccountsSettingsModule;
import com.fenvetro.tdmobile.android.ui.accounts.settings.di.AccountsSettingsModule_ProvideAccountSettingsRepositoryFactory;
import com.fenvetro.tdmobile.android.ui.accounts.settings.di.AccountsSettingsModule_ProvideAccountsSettingsAnalyticsTrackerFactory;
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.GetAccountsSettingsDataUseCase;
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.GetDefaultAccountMenuUseCase;
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.MoveAccountsUseCase;
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.ResetAccountsOrderUseCase;
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.SetAccountsSettingsDataUseCase;
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.SetDefaultAccountUseCase;
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.NewChatRoomsListFragment;
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.NewChatRoomsListFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosureFragment;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosureFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosureViewModel;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosureViewModel_MembersInjector;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.android.ui.disclosures.LoginDisclosureFragment;
import com.fenvetro.tdmobile.android.ui.disclosures.LoginDisclosureFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.disclosures.SettingsDisclosureFragment;
import com.fenvetro.tdmobile.android.ui.disclosures.SettingsDisclosureFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.feedback.FeedbackFooterFragment;
import com.fenvetro.tdmobile.android.ui.feedback.FeedbackFooterFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.feedback.FeedbackFragment;
import com.fenvetro.tdmobile.android.ui.feedback.FeedbackFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivityHelper;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivityHelper_MembersInjector;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivityLockHelper;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity_MembersInjector;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity;
import com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity_MembersInjector;
import com.fenvetro.tdmobile.android.ui.generic.ReleaseNotesActivity;
import com.fenvetro.tdmobile.android.ui.generic.ReleaseNotesActivity_MembersInjector;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.help.HelpFragment;
import com.fenvetro.tdmobile.android.ui.help.HelpFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.help.HelpMenuFragment;
import com.fenvetro.tdmobile.android.ui.help.HelpMenuFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.learningcenter.LearningCenterFragment;
import com.fenvetro.tdmobile.android.ui.learningcenter.LearningCenterFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.learningcenter.TraderTVChannelsFragment;
import com.fenvetro.tdmobile.android.ui.learningcenter.TraderTVChannelsFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.login.SupportViewModel;
import com.fenvetro.tdmobile.android.ui.login.SupportViewModel_MembersInjector;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarViewModel;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarViewModel_MembersInjector;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.AuthVerifyHelper;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.AuthVerifyHelper_MembersInjector;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.DeveloperOptionsFragment;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.DeveloperOptionsFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.EatLMSAuthenticator;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper;
import com.fenvetro.tdmobile.android.ui.login.mobileapprove.AuthInterstitialActivity;
import com.fenvetro.tdmobile.android.ui.login.mobileapprove.AuthInterstitialActivity_MembersInjector;
import com.fenvetro.tdmobile.android.ui.login.mobileapprove.AuthNotificationActionService;
import com.fenvetro.tdmobile.android.ui.login.mobileapprove.AuthNotificationActionService_MembersInjector;
import com.fenvetro.tdmobile.android.ui.messages.BackgroundNotifier;
import com.fenvetro.tdmobile.android.ui.messages.BackgroundNotifier_Factory;
import com.fenvetro.tdmobile.android.ui.messages.MessagesFragment;
import com.fenvetro.tdmobile.android.ui.messages.MessagesFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.messages.ReleaseNotesAdapter;
import com.fenvetro.tdmobile.android.ui.messages.ReleaseNotesAdapter_MembersInjector;
import com.fenvetro.tdmobile.android.ui.messages.ReleaseNotesPageFragment;
import com.fenvetro.tdmobile.android.ui.messages.ReleaseNotesPageFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.navigation.GetSideMenuItemsUseCase;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuRepository;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuRepository_MembersInjector;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel_MembersInjector;
import com.fenvetro.tdmobile.android.ui.orders.AlertsFragment;
import com.fenvetro.tdmobile.android.ui.orders.AlertsFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.orders.OrdersFragment;
import com.fenvetro.tdmobile.android.ui.orders.OrdersFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.orders.OrdersPageFragment;
import com.fenvetro.tdmobile.android.ui.orders.OrdersPageFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.di.PinnedAccountsDeps;
import com.fenvetro.tdmobile.android.ui.positions.PositionsFragment;
import com.fenvetro.tdmobile.android.ui.positions.PositionsFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFragment;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.ClickstreamBalancesAnalyticsTracker;
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.ClickstreamBalancesAnalyticsTracker_MembersInjector;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.TaxLotDataProvider;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.analytics.PositionTableAnalyticsTracker;
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeSwitchHolder;
import com.fenvetro.tdmobile.android.ui.support.SupportChatsMainFragment;
import com.fenvetro.tdmobile.android.ui.support.SupportChatsMainFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.NewDashboardFragment;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.NewDashboardFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.PrivacyModeSwitchHolder_MembersInjector;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsFullScreenFragment;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsFullScreenFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsPageViewModel;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsPageViewModel_MembersInjector;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsProvider;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsProvider_Factory;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsViewModel;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsViewModel_MembersInjector;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.RelatedNewsProvider;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.RelatedNewsProvider_Factory;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.PersonalizedNewsDetailsFragment;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.PersonalizedNewsDetailsFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.welcomescreen.CyoaWelcomeScreenFragment;
import com.fenvetro.tdmobile.android.ui.welcomescreen.CyoaWelcomeScreenFragment_MembersInjector;
import com.fenvetro.tdmobile.biometric.Biometrics;
import com.fenvetro.tdmobile.biometric.Biometrics_Factory;
import com.fenvetro.tdmobile.biometric.SettingsModeHelper;
import com.fenvetro.tdmobile.biometric.SettingsModeHelper_Factory;
import com.fenvetro.tdmobile.brand.BrandDataProvider;
import com.fenvetro.tdmobile.calendar.CalendarMonthFragment;
import com.fenvetro.tdmobile.calendar.CalendarMonthFragment_MembersInjector;
import com.fenvetro.tdmobile.dagger.guestpass.GuestpassComponent;
import com.fenvetro.tdmobile.dagger.guestpass.GuestpassModule;
import com.fenvetro.tdmobile.dagger.transfers.MarsHostModule;
import com.fenvetro.tdmobile.dagger.transfers.MarsHostModule_ProvideTerminationFactory;
import com.fenvetro.tdmobile.dagger.transfers.MarsHostModule_ProvideTransfersAuthenticatorFactory;
import com.fenvetro.tdmobile.dagger.transfers.Termination;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchHostComponent;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule_ProvideAccountViewModelBuilderFactory;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule_ProvideCmsNetworkFactory;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule_ProvideCookieJarFactory;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule_ProvideInterceptorsFactory;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule_ProvideJfkNetworkFactory;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule_ProvideStatusRepositoryFactory;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule_ProvideTransfersCacheFactory;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule_ProvideTransfersInitialConfigFlagsFactory;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule_ProvideTransfersModelBuilderFactory;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule_ProvideTransfersModuleComponentFactory;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule_ProvideTransfersRepositoryFactory;
import com.fenvetro.tdmobile.dagger.transfers.ach.AchModule_ProvideTransfersSchedulerFactory;
import com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostComponent;
import com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule;
import com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule_ProvideCookieJarFactory;
import com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule_ProvideInterceptorsFactory;
import com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule_ProvidePdfViewerComponentFactory;
import com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule_ProvideRemoteCheckDepositComponentFactory;
import com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule_ProvideSuspendNetworkConfigFactory;
import com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule_ProvideSuspendNetworkFactory;
import com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule_ProvideTransfersSchedulerFactory;
import com.fenvetro.tdmobile.fcm.CloudMessagesController;
import com.fenvetro.tdmobile.fcm.CloudMessagesController_Factory;
import com.fenvetro.tdmobile.fcm.TraderFirebaseMessagingService;
import com.fenvetro.tdmobile.fcm.TraderFirebaseMessagingService_MembersInjector;
import com.fenvetro.tdmobile.fcm.TradesNotificationService;
import com.fenvetro.tdmobile.fcm.TradesNotificationService_MembersInjector;
import com.fenvetro.tdmobile.media.player.MediaPlayerService;
import com.fenvetro.tdmobile.media.player.MediaPlayerService_MembersInjector;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesDataController;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesDataController_MembersInjector;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesIntentHelper;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel_MembersInjector;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesRequestManager;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesRequestManager_MembersInjector;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.PlatformDependentModel;
import com.fenvetro.tdmobile.model.optionchain.OptionChainStateModel;
import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory;
import com.fenvetro.tdmobile.onboarding.OnboardingController;
import com.fenvetro.tdmobile.onboarding.OnboardingController_MembersInjector;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment_MembersInjector;
import com.fenvetro.tdmobile.ordereditor.confirmation.OrderConfirmationFragment;
import com.fenvetro.tdmobile.ordereditor.confirmation.OrderConfirmationFragment_MembersInjector;
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.OrderConfirmationQuotesModel;
import com.fenvetro.tdmobile.ordereditor.defaults.change.di.ChangeDefaultSettingsDeps;
import com.fenvetro.tdmobile.ordereditor.error.DecoratedErrorFactory;
import com.fenvetro.tdmobile.ordereditor.error.DecoratedErrorFactory_Factory;
import com.fenvetro.tdmobile.ordereditor.error.OrderErrorDecoratorProvider;
import com.fenvetro.tdmobile.ordereditor.error.OrderErrorDecoratorProvider_Factory;
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorBalancesPrivacyModeSwitchHolder;
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorBalancesPrivacyModeSwitchHolder_MembersInjector;
import com.fenvetro.tdmobile.quotes.BaseWatchlistFragment;
import com.fenvetro.tdmobile.quotes.BaseWatchlistFragment_MembersInjector;
import com.fenvetro.tdmobile.quotes.GenericQuotesDetailsOptionsFragment;
import com.fenvetro.tdmobile.quotes.GenericQuotesDetailsOptionsFragment_MembersInjector;
import com.fenvetro.tdmobile.quotes.options.FullScreenOptionsFragment;
import com.fenvetro.tdmobile.quotes.options.FullScreenOptionsFragment_MembersInjector;
import com.fenvetro.tdmobile.quotes.tablet.TabletQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.tablet.TabletQuoteDetailsFragment_MembersInjector;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionChainStateProvider;
import com.fenvetro.tdmobile.sidemenu.customization.CustomizationSideMenuFragment;
import com.fenvetro.tdmobile.sidemenu.customization.CustomizationSideMenuFragment_MembersInjector;
import com.fenvetro.tdmobile.sidemenu.customization.ReorderSideMenuViewModel;
import com.fenvetro.tdmobile.sidemenu.customization.ReorderSideMenuViewModel_MembersInjector;
import com.fenvetro.tdmobile.tablet.settings.GenericSettingsFragment;
import com.fenvetro.tdmobile.tablet.settings.GenericSettingsFragment_MembersInjector;
import com.fenvetro.tdmobile.tablet.settings.NotificationsSettingsFragment;
import com.fenvetro.tdmobile.tablet.settings.NotificationsSettingsFragment_MembersInjector;
import com.fenvetro.tdmobile.tablet.settings.SettingsFragment;
import com.fenvetro.tdmobile.tablet.settings.SettingsFragment_MembersInjector;
import com.fenvetro.tdmobile.tablet.settings.security.SecurityPreferencesHelper;
import com.fenvetro.tdmobile.tablet.settings.security.SecurityPreferencesHelper_MembersInjector;
import com.fenvetro.tdmobile.utils.TapJackingDefender;
import com.fenvetro.tdmobile.utils.TapJackingDefender_Factory;
import com.fenvetro.tdmobile.utils.TimeUtils;
import com.fenvetro.tdmobile.utils.location.LocationUtils;
import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.RemoteCheckDepositComponent;
import com.fenratia.mobile.cache.InMemoryCacheImpl_Factory;
import com.fenratia.mobile.commoninterface.Analytics;
import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.data.Cache;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.data.Keychain;
import com.fenratia.mobile.commoninterface.data.Network;
import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.keychain.KeychainProvider;
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;
import com.fenratia.mobile.network.ConnectivityDelegate;
import com.fenratia.mobile.network.NetworkService;
import com.fenratia.mobile.network.events.NetworkEventListenerFactory;
import com.fenratia.mobile.ui.pdfviewer.dependency.PdfViewerComponent;
import com.fenratia.IFileLogger;
import com.fenratia.thinkorswim.ILogger;
import com.fenratia.TaggedLog;
import com.fenratia.TaggedLogProvider;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamAnalyticsImpl;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamDispatcherImpl_Factory;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;
import com.fenratia.thinkorswim.guestpass.GuestpassActivity;
import com.fenratia.thinkorswim.guestpass.GuestpassActivity_MembersInjector;
import com.fenratia.thinkorswim.guestpass.GuestpassViewModel;
import com.fenratia.thinkorswim.guestpass.GuestpassViewModel_MembersInjector;
import com.fenratia.thinkorswim.performance.ui.PerformanceDiagnosticsFragment;
import com.fenratia.thinkorswim.transfers.TransferTypeSelectionFragment;
import com.fenratia.thinkorswim.transfers.TransferTypeSelectionFragment_MembersInjector;
import com.fenratia.thinkorswim.transfers.TransferTypeSelectionViewModel;
import com.fenratia.thinkorswim.transfers.TransferTypeSelectionViewModel_MembersInjector;
import com.fenratia.thinkorswim.transfers.TransfersAuthenticator;
import com.fenratia.thinkorswim.transfers.ach.AchActivity;
import com.fenratia.thinkorswim.transfers.ach.AchActivity_MembersInjector;
import com.fenratia.thinkorswim.transfers.ach.AchViewModel;
import com.fenratia.thinkorswim.transfers.ach.AchViewModelFactory;
import com.fenratia.thinkorswim.transfers.ach.AchViewModelFactory_MembersInjector;
import com.fenratia.thinkorswim.transfers.ach.AchViewModel_MembersInjector;
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcInitialParams;
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcManager;
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcManager_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Authenticator;

import unnamed.AccountsSettingsFactoryCtorMarker;
import unnamed.AccountsSettingsCtorMarker;
import unnamed.AchHostCtorMarker;
import unnamed.AppComponentCtorMarker;
import unnamed.AppComponentBuilderCtorMarker;
import unnamed.GuestpassCtorMarker;
import unnamed.IntrospectCtorMarker;
import unnamed.RdcHostBuilderCtorMarker;
import unnamed.RdcHostCtorMarker;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Returns a new, empty builder on each call; application, appModule and
   * changeDefaultSettingsDeps must all be set on it before build(), or build() throws.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder(null);
  }

  /**
   * Collects the three inputs the root component cannot make itself. Each setter rejects null at
   * once and returns the builder for chaining, and calling a setter again replaces the earlier
   * value.
   */
  public static final class AppComponentBuilder implements AppComponent.Builder {
    /**
     * Stays null until application() is called; build() checks this field before the other two.
     */
    public Application application;

    /**
     * Supplies most bindings; AppComponentImpl keeps it and calls its provide methods both in
     * initialize() and later on demand.
     */
    public AppModule appModule;

    /**
     * Not used to create any provider; AppComponentImpl only stores it and returns it from
     * getChangeDefaultSettingsDeps().
     */
    public ChangeDefaultSettingsDeps changeDefaultSettingsDeps;

    // The marker argument only selects this constructor.
    public AppComponentBuilder(AppComponentBuilderCtorMarker marker) {
      this();
    }

    public AppComponentBuilder() {
    }

    @Override
    public AppComponentBuilder appModule(AppModule module) {
      // Preconditions.checkNotNull throws NullPointerException on a null module, so a bad value
      // fails here rather than later at build().
      appModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AppComponentBuilder application(Application application) {
      // Same null check as the module setter; the stored Application later backs
      // applicationProvider, keychainProvider() and networkConfig().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Checks run in the order Application, AppModule, ChangeDefaultSettingsDeps;
      // checkBuilderRequirement throws IllegalStateException naming the first class still unset,
      // so a builder missing all three reports Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(changeDefaultSettingsDeps, ChangeDefaultSettingsDeps.class);
      // The other five modules carry no caller state and are created here, so each built component
      // gets its own instances of them; the trailing null only picks the marker constructor.
      return new AppComponentImpl(appModule, new SharedLoginNetworkProviderModule(), new KeychainModule(), new KeychainProviderModule(),
          new SchedulerModule(), new CacheProvidersModule(), application, changeDefaultSettingsDeps, null);
    }

    @Override
    public AppComponentBuilder changeDefaultSettingsDeps(ChangeDefaultSettingsDeps deps) {
      // Rejects null at once, like the other setters, so build() can only fail on this input when
      // the setter was never called.
      changeDefaultSettingsDeps = Preconditions.checkNotNull(deps);
      return this;
    }
  }

  /**
   * Root component: it owns the long-lived providers, hands their objects out through getters and
   * inject methods, and creates child components that share them. Provider fields are raw types,
   * so each get() result is cast at the call site.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Cached EncryptionHelper built over the Encryption singleton; getEncryption() returns it.
     */
    public Provider encryptionHelperProvider;

    /**
     * Cached accounts repository, assigned last in initialize(); the accounts-settings child
     * component reads it through accountsRepositoryProviderOf().
     */
    public Provider accountsRepositoryProvider;

    /**
     * Cached logger, shared by the feature-flag binding, TapJackingDefender, taggedLogProvider()
     * and the Ach and Rdc authenticators and interceptors.
     */
    public Provider loggerProvider;

    public Provider featureFlaggingProvider;

    /**
     * Unscoped: each get() calls the module's security-model method again.
     */
    public Provider securityModelProvider;

    public Provider authPrioritizationOrchestratorProvider;

    public Provider requestProcessorProvider;

    /**
     * Unscoped configuration factory; the performance monitor is built over it, and
     * getConfiguration() calls the module method directly instead.
     */
    public Provider configurationProvider;

    public Provider performanceMonitorProvider;

    public Provider appMetricUsageManagerProvider;

    public Provider diagnosticManagerProvider;

    public Provider authenticationManagerProvider;

    /**
     * Unscoped Retrofit builder factory used only to build the cached LocationUtils.
     */
    public Provider retrofitBuilderProvider;

    public Provider locationUtilsProvider;

    public Provider rxUtilsProvider;

    public Provider advertisingManagerProvider;

    public Provider clickstreamReporterProvider;

    public Provider analyticsManagerProvider;

    /**
     * Unscoped notifications model, consumed by the SettingsModeHelper factory.
     */
    public Provider notificationsModelProvider;

    public Provider biometricsProvider;

    public Provider settingsModeHelperProvider;

    public Provider releaseNotesModelProvider;

    public Provider tapJackingDefenderProvider;

    public Provider processDeathDetectorProvider;

    public Provider externalServicesProviderProvider;

    public Provider sideMenuSelectedScreenHolderProvider;

    public Provider brandDataProviderProvider;

    public Provider orderErrorDecoratorProviderProvider;

    public Provider decoratedErrorFactoryProvider;

    public Provider releaseNotesIntentHelperProvider;

    public Provider orderConfirmationQuotesModelProvider;

    public Provider externalServicesManagerProvider;

    public Provider backgroundNotifierProvider;

    public Provider sideMenuRepositoryProvider;

    public Provider getPLDayPercentUseCaseProvider;

    public Provider timeUtilsProvider;

    public Provider appDynamicsProvider;

    public Provider getSideMenuItemsUseCaseProvider;

    public Provider firebaseProvider;

    public Provider sharedPreferencesDataStorageFactoryProvider;

    public Provider encryptedPreferenceDataStoreProvider;

    public Provider optionChainStateModelProvider;

    public Provider appSettingsProvider;

    public Provider optionChainStateProviderProvider;

    /**
     * Wraps the Application given to the builder, so every get() returns that same object; the
     * connectivity delegate and the Ach networks use it.
     */
    public Provider applicationProvider;

    public Provider commonResourcesProvider;

    public Provider connectivityDelegateProvider;

    /**
     * Cached file logger returned by getPreferencesDebugLog().
     */
    public Provider preferencesDebugLogProvider;

    public Provider cacheProviderProvider;

    public Provider platformDependentModelProvider;

    /**
     * Unscoped InMemoryCacheImpl factory; cacheProvider wraps it, so only one instance is actually
     * kept.
     */
    public Provider inMemoryCacheImplProvider;

    public Provider analyticsKitProvider;

    public Provider cacheProvider;

    /**
     * Unscoped clickstream dispatcher factory, consumed when the cached Analytics is first built.
     */
    public Provider clickstreamDispatcherProvider;

    /**
     * Unscoped application-context factory reused by many bindings in initialize().
     */
    public Provider applicationContextProvider;

    public Provider analyticsProvider;

    public Provider playServicesUpdaterProvider;

    public Provider personalizedNewsProviderProvider;

    /**
     * Unscoped: each get() calls the module's TDApplication method again rather than caching a
     * result.
     */
    public Provider tdApplicationProvider;

    public Provider relatedNewsProviderProvider;

    public Provider uiEventBusProvider;

    public Provider cache2Provider;

    public Provider cloudMessagesControllerProvider;

    public Provider pinnedAccountsDepsProvider;

    /**
     * Unscoped, so each get() builds a new Installation; the authentication manager and
     * clickstream reporter factories receive this provider.
     */
    public Provider installationProvider;

    public Provider positionTableAnalyticsTrackerProvider;

    public Provider disclosuresManagerProvider;

    public Provider taxLotDataProviderProvider;

    public Provider cryptoPlatformProvider;

    /**
     * Unscoped access-token provider passed straight to the Ach and Rdc authenticators and
     * interceptors.
     */
    public Provider accessTokenProvider;

    public Provider encryptionProvider;

    /**
     * Cached transport, also handed to the child components' transfers authenticators.
     */
    public Provider transportProvider;

    /**
     * Self reference passed to child components and factories so they can reach this component's
     * providers.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * The builder's Application, returned unchanged by application() and passed to
     * keychainProvider() and networkConfig().
     */
    public final Application application;

    /**
     * The module fields are kept because keychain(), keychainProvider(), networkService(),
     * scheduler() and the many direct provide calls use them after construction;
     * CacheProvidersModule is needed only by initialize() and is not stored.
     */
    public final KeychainModule keychainModule;

    public final KeychainProviderModule keychainProviderModule;

    public final SharedLoginNetworkProviderModule sharedLoginNetworkProviderModule;

    public final AppModule appModule;

    public final SchedulerModule schedulerModule;

    /**
     * Stored only so getChangeDefaultSettingsDeps() can return it.
     */
    public final ChangeDefaultSettingsDeps changeDefaultSettingsDeps;

    // The marker argument only selects this constructor.
    public AppComponentImpl(AppModule appModule, SharedLoginNetworkProviderModule sharedLoginNetworkProviderModule,
        KeychainModule keychainModule, KeychainProviderModule keychainProviderModule, SchedulerModule schedulerModule,
        CacheProvidersModule cacheProvidersModule, Application application, ChangeDefaultSettingsDeps changeDefaultSettingsDeps,
        AppComponentCtorMarker marker) {
      this(appModule, sharedLoginNetworkProviderModule, keychainModule, keychainProviderModule, schedulerModule,
          cacheProvidersModule, application, changeDefaultSettingsDeps);
    }

    @Override
    public void inject(GenericActivityLockHelper helper) {
    }

    /**
     * Stores the modules and the Application before initialize() runs, so instance helpers that
     * read these fields work once construction ends; initialize() itself works from its
     * parameters.
     */
    public AppComponentImpl(AppModule appModule, SharedLoginNetworkProviderModule sharedLoginNetworkProviderModule,
        KeychainModule keychainModule, KeychainProviderModule keychainProviderModule, SchedulerModule schedulerModule,
        CacheProvidersModule cacheProvidersModule, Application application, ChangeDefaultSettingsDeps changeDefaultSettingsDeps) {
      this.application = application;
      this.keychainModule = keychainModule;
      this.keychainProviderModule = keychainProviderModule;
      this.sharedLoginNetworkProviderModule = sharedLoginNetworkProviderModule;
      this.appModule = appModule;
      this.schedulerModule = schedulerModule;
      this.changeDefaultSettingsDeps = changeDefaultSettingsDeps;
      initialize(appModule, sharedLoginNetworkProviderModule, keychainModule, keychainProviderModule, schedulerModule,
          cacheProvidersModule, application, changeDefaultSettingsDeps);
    }

    @Override
    public void inject(SharedLoginHelper helper) {
    }

    @Override
    public void inject(PrivacyModeSwitchHolder holder) {
    }

    @Override
    public void inject(SettingsModeHelper helper) {
    }

    @Override
    public void inject(ClickstreamAnalyticsImpl impl) {
    }

    /**
     * Each public inject overload from here on hands the object to a matching injectX method,
     * which sets its fields and returns the same object; the returned value is dropped.
     */
    @Override
    public void inject(TDApplication application) {
      injectTDApplication(application);
    }

    @Override
    public void inject(StartupActivity activity) {
      // StartupActivity gets its own short injector, not the GenericActivity sequence.
      injectStartupActivity(activity);
    }

    @Override
    public void inject(StartupViewModel model) {
      injectStartupViewModel(model);
    }

    @Override
    public void inject(GenericMainActivity activity) {
      // Delegates to injectGenericMainActivity, which sets the GenericActivity members before the
      // main-activity ones.
      injectGenericMainActivity(activity);
    }

    @Override
    public void inject(GenericActivity activity) {
      injectGenericActivity(activity);
    }

    @Override
    public void inject(ReleaseNotesActivity activity) {
      injectReleaseNotesActivity(activity);
    }

    @Override
    public void inject(DeeplinkActivity activity) {
      injectDeeplinkActivity(activity);
    }

    @Override
    public void inject(DeveloperOptionsFragment fragment) {
      injectDeveloperOptionsFragment(fragment);
    }

    @Override
    public void inject(ScreenshotableDialogFragment fragment) {
      injectScreenshotableDialogFragment(fragment);
    }

    @Override
    public void inject(TransferTypeSelectionViewModel model) {
      injectTransferTypeSelectionViewModel(model);
    }

    @Override
    public void inject(TransferTypeSelectionFragment fragment) {
      injectTransferTypeSelectionFragment(fragment);
    }

    @Override
    public void inject(GenericSettingsFragment fragment) {
      injectGenericSettingsFragment(fragment);
    }

    @Override
    public void inject(GenericFragment fragment) {
      // Covers fragments injected directly as GenericFragment; subclasses with their own overload
      // get encryption plus their own members.
      injectGenericFragment(fragment);
    }

    @Override
    public void inject(SingleEntryFragment fragment) {
      injectSingleEntryFragment(fragment);
    }

    @Override
    public void inject(HelpFragment fragment) {
      injectHelpFragment(fragment);
    }

    @Override
    public void inject(DisclosureFragment fragment) {
      injectDisclosureFragment(fragment);
    }

    @Override
    public void inject(LoginDisclosureFragment fragment) {
      injectLoginDisclosureFragment(fragment);
    }

    @Override
    public void inject(SettingsDisclosureFragment fragment) {
      injectSettingsDisclosureFragment(fragment);
    }

    @Override
    public void inject(NewDashboardFragment fragment) {
      injectNewDashboardFragment(fragment);
    }

    @Override
    public void inject(BalancesFragment fragment) {
      injectBalancesFragment(fragment);
    }

    @Override
    public void inject(OrdersFragment fragment) {
      injectOrdersFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(PositionsFragment fragment) {
      injectPositionsFragment(fragment);
    }

    @Override
    public void inject(OrderConfirmationFragment fragment) {
      injectOrderConfirmationFragment(fragment);
    }

    @Override
    public void inject(NotificationsSettingsFragment fragment) {
      injectNotificationsSettingsFragment(fragment);
    }

    @Override
    public void inject(MessagesFragment fragment) {
      injectMessagesFragment(fragment);
    }

    @Override
    public void inject(PersonalizedNewsDetailsFragment fragment) {
      injectPersonalizedNewsDetailsFragment(fragment);
    }

    @Override
    public void inject(PersonalizedNewsFullScreenFragment fragment) {
      injectPersonalizedNewsFullScreenFragment(fragment);
    }

    @Override
    public void inject(FeedbackFooterFragment fragment) {
      injectFeedbackFooterFragment(fragment);
    }

    @Override
    public void inject(CyoaWelcomeScreenFragment fragment) {
      injectCyoaWelcomeScreenFragment(fragment);
    }

    @Override
    public void inject(PerformanceDiagnosticsFragment fragment) {
      injectPerformanceDiagnosticsFragment(fragment);
    }

    @Override
    public void inject(ReleaseNotesPageFragment fragment) {
      injectReleaseNotesPageFragment(fragment);
    }

    @Override
    public void inject(ReleaseNotesAdapter adapter) {
      injectReleaseNotesAdapter(adapter);
    }

    @Override
    public void inject(ReleaseNotesRequestManager manager) {
      injectReleaseNotesRequestManager(manager);
    }

    @Override
    public void inject(ReleaseNotesModel model) {
      // Injects whatever ReleaseNotesModel instance is passed in; each call gets its own
      // Installation.
      injectReleaseNotesModel(model);
    }

    @Override
    public void inject(ReleaseNotesDataController controller) {
      injectReleaseNotesDataController(controller);
    }

    @Override
    public void inject(BaseWatchlistFragment fragment) {
      injectBaseWatchlistFragment(fragment);
    }

    @Override
    public void inject(AlertsFragment fragment) {
      injectAlertsFragment(fragment);
    }

    @Override
    public void inject(CustomizationSideMenuFragment fragment) {
      injectCustomizationSideMenuFragment(fragment);
    }

    @Override
    public void inject(SupportChatsMainFragment fragment) {
      injectSupportChatsMainFragment(fragment);
    }

    @Override
    public void inject(CalendarMonthFragment fragment) {
      injectCalendarMonthFragment(fragment);
    }

    @Override
    public void inject(LearningCenterFragment fragment) {
      injectLearningCenterFragment(fragment);
    }

    @Override
    public void inject(NewChatRoomsListFragment fragment) {
      injectNewChatRoomsListFragment(fragment);
    }

    @Override
    public void inject(TraderTVChannelsFragment fragment) {
      injectTraderTVChannelsFragment(fragment);
    }

    @Override
    public void inject(TabletQuoteDetailsFragment fragment) {
      injectTabletQuoteDetailsFragment(fragment);
    }

    @Override
    public void inject(OrdersPageFragment fragment) {
      injectOrdersPageFragment(fragment);
    }

    @Override
    public void inject(TraderFirebaseMessagingService service) {
      // Service injection: the cloud-messages controller and background notifier are the same
      // singletons TDApplication and the other services receive.
      injectTraderFirebaseMessagingService(service);
    }

    @Override
    public void inject(TradesNotificationService service) {
      injectTradesNotificationService(service);
    }

    @Override
    public void inject(MediaPlayerService service) {
      injectMediaPlayerService(service);
    }

    @Override
    public void inject(GenericActivityHelper helper) {
      injectGenericActivityHelper(helper);
    }

    @Override
    public void inject(OnboardingController controller) {
      injectOnboardingController(controller);
    }

    @Override
    public void inject(OrderEditorBalancesPrivacyModeSwitchHolder holder) {
      injectOrderEditorBalancesPrivacyModeSwitchHolder(holder);
    }

    @Override
    public void inject(com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.PrivacyModeSwitchHolder holder) {
      // This overload takes the dashboard balances PrivacyModeSwitchHolder, which shares a simple
      // name with the imported ui.privacy class, so it is written fully qualified.
      injectPrivacyModeSwitchHolder(holder);
    }

    @Override
    public void inject(AuthVerifyHelper helper) {
      injectAuthVerifyHelper(helper);
    }

    @Override
    public void inject(LoginProgressBarViewModel model) {
      injectLoginProgressBarViewModel(model);
    }

    @Override
    public void inject(SideMenuViewModel model) {
      injectSideMenuViewModel(model);
    }

    @Override
    public void inject(ReorderSideMenuViewModel model) {
      injectReorderSideMenuViewModel(model);
    }

    @Override
    public void inject(RdcManager manager) {
      // Rdc injection runs against the root component, not through an RdcHostComponent.
      injectRdcManager(manager);
    }

    @Override
    public void inject(DisclosureViewModel model) {
      injectDisclosureViewModel(model);
    }

    @Override
    public void inject(SecurityPreferencesHelper helper) {
      injectSecurityPreferencesHelper(helper);
    }

    @Override
    public void inject(SupportViewModel model) {
      injectSupportViewModel(model);
    }

    @Override
    public void inject(AccountSelectorViewModel model) {
      injectAccountSelectorViewModel(model);
    }

    @Override
    public void inject(ArrangeByConfiguration configuration) {
      injectArrangeByConfiguration(configuration);
    }

    @Override
    public void inject(HelpMenuFragment fragment) {
      injectHelpMenuFragment(fragment);
    }

    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }

    @Override
    public void inject(PersonalizedNewsViewModel model) {
      injectPersonalizedNewsViewModel(model);
    }

    @Override
    public void inject(PersonalizedNewsPageViewModel model) {
      injectPersonalizedNewsPageViewModel(model);
    }

    @Override
    public void inject(ApplicationLifecycleListener listener) {
      injectApplicationLifecycleListener(listener);
    }

    @Override
    public void inject(ServerInfo info) {
      injectServerInfo(info);
    }

    @Override
    public void inject(AuthenticatedAccountModel model) {
      injectAuthenticatedAccountModel(model);
    }

    @Override
    public void inject(AuthNotificationActionService service) {
      injectAuthNotificationActionService(service);
    }

    @Override
    public void inject(AuthInterstitialActivity activity) {
      injectAuthInterstitialActivity(activity);
    }

    @Override
    public void inject(TransportService service) {
      injectTransportService(service);
    }

    @Override
    public void inject(SideMenuRepository repository) {
      injectSideMenuRepository(repository);
    }

    @Override
    public void inject(GenericQuotesDetailsOptionsFragment fragment) {
      injectGenericQuotesDetailsOptionsFragment(fragment);
    }

    @Override
    public void inject(FullScreenOptionsFragment fragment) {
      injectFullScreenOptionsFragment(fragment);
    }

    @Override
    public void inject(ClickstreamBalancesAnalyticsTracker tracker) {
      injectClickstreamBalancesAnalyticsTracker(tracker);
    }

    @Override
    public void inject(ClickstreamAccountsSettingsAnalyticsTracker tracker) {
      injectClickstreamAccountsSettingsAnalyticsTracker(tracker);
    }

    @Override
    public void inject(TypeScaleTracker tracker) {
      injectTypeScaleTracker(tracker);
    }

    /**
     * Static accessors let the nested child components read this component's state. They return
     * the shared Provider objects themselves, so bindings built on them in a child reuse this
     * component's cached instances.
     */
    public static AppModule appModuleOf(AppComponentImpl component) {
      return component.appModule;
    }

    /**
     * Gives the Ach networks the builder's Application through the InstanceFactory wrapper.
     */
    public static Provider applicationProviderOf(AppComponentImpl component) {
      return component.applicationProvider;
    }

    /**
     * Read by the accounts-settings child both for its settings repository and for
     * GetDefaultAccountMenuUseCase.
     */
    public static Provider accountsRepositoryProviderOf(AppComponentImpl component) {
      return component.accountsRepositoryProvider;
    }

    public static Provider analyticsProviderOf(AppComponentImpl component) {
      return component.analyticsProvider;
    }

    public static Provider cache2ProviderOf(AppComponentImpl component) {
      return component.cache2Provider;
    }

    /**
     * The clickstream reporter is cached, so the Guestpass view model reports through the same
     * reporter as the rest of the app.
     */
    public static Provider clickstreamReporterProviderOf(AppComponentImpl component) {
      return component.clickstreamReporterProvider;
    }

    public static Provider commonResourcesProviderOf(AppComponentImpl component) {
      return component.commonResourcesProvider;
    }

    public static Provider firebaseProviderOf(AppComponentImpl component) {
      return component.firebaseProvider;
    }

    public static Provider loggerProviderOf(AppComponentImpl component) {
      return component.loggerProvider;
    }

    public static Provider requestProcessorProviderOf(AppComponentImpl component) {
      return component.requestProcessorProvider;
    }

    /**
     * Returns the unscoped TDApplication factory; child bindings built on it call the module
     * method at each get().
     */
    public static Provider tdApplicationProviderOf(AppComponentImpl component) {
      return component.tdApplicationProvider;
    }

    public static Provider transportProviderOf(AppComponentImpl component) {
      return component.transportProvider;
    }

    public static Provider uiEventBusProviderOf(AppComponentImpl component) {
      return component.uiEventBusProvider;
    }

    /**
     * Returns the unscoped factory, so children that take it call the module's access-token method
     * at each get().
     */
    public static Provider accessTokenProviderOf(AppComponentImpl component) {
      return component.accessTokenProvider;
    }

    public static Provider featureFlaggingProviderOf(AppComponentImpl component) {
      return component.featureFlaggingProvider;
    }

    public static Provider tapJackingDefenderProviderOf(AppComponentImpl component) {
      return component.tapJackingDefenderProvider;
    }

    /**
     * Unlike the provider accessors, this builds a new NetworkService on every call.
     */
    public static NetworkService networkServiceOf(AppComponentImpl component) {
      return component.networkService();
    }

    /**
     * Builds a new SystemMessageManager on every call, as the instance method does.
     */
    public static SystemMessageManager systemMessageManagerOf(AppComponentImpl component) {
      return component.systemMessageManager();
    }

    /**
     * Returns a TaggedLogProvider created anew by the module for each call, wrapping the shared
     * logger.
     */
    public static TaggedLogProvider taggedLogProviderOf(AppComponentImpl component) {
      return component.taggedLogProvider();
    }

    /**
     * Sets eight members. The lock manager, security action manager and TDApplication come from
     * direct module calls, so whether they are shared depends on those methods; the process-death
     * detector, event bus, logger, Firebase reporter and request processor are component-wide
     * singletons.
     */
    public final ApplicationLifecycleListener injectApplicationLifecycleListener(ApplicationLifecycleListener listener) {
      ApplicationLifecycleListener_MembersInjector.injectProcessDeathDetector(listener,
          (ProcessDeathDetector) processDeathDetectorProvider.get());
      ApplicationLifecycleListener_MembersInjector.injectEventBus(listener, (UiEventBus) uiEventBusProvider.get());
      ApplicationLifecycleListener_MembersInjector.injectLockManager(listener,
          BaseAppModule_ProvideUiLockManagerFactory.provideUiLockManager(appModule));
      ApplicationLifecycleListener_MembersInjector.injectSecurityActionManager(listener,
          provideSecurityActionManager());
      ApplicationLifecycleListener_MembersInjector.injectTdaApp(listener,
          BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule));
      ApplicationLifecycleListener_MembersInjector.injectLogger(listener, (ILogger) loggerProvider.get());
      ApplicationLifecycleListener_MembersInjector.injectReporter(listener, (Firebase) firebaseProvider.get());
      ApplicationLifecycleListener_MembersInjector.injectRequestProcessor(listener, (RequestProcessor) requestProcessorProvider.get());
      return listener;
    }

    public final ReleaseNotesDataController injectReleaseNotesDataController(ReleaseNotesDataController controller) {
      // installation() builds a fresh Installation here, not one shared with other injected
      // objects.
      ReleaseNotesDataController_MembersInjector.injectInstallation(controller, installation());
      return controller;
    }

    public final ArrangeByConfiguration injectArrangeByConfiguration(ArrangeByConfiguration configuration) {
      // The only member is the cached ClickstreamReporter.
      ArrangeByConfiguration_MembersInjector.injectClickstreamReporter(configuration,
          (ClickstreamReporter) clickstreamReporterProvider.get());
      return configuration;
    }

    public final ReleaseNotesModel injectReleaseNotesModel(ReleaseNotesModel model) {
      // Each call builds its own Installation through installation(), so two injected models never
      // hold the same one.
      ReleaseNotesModel_MembersInjector.injectInstallation(model, installation());
      return model;
    }

    public final AuthInterstitialActivity injectAuthInterstitialActivity(AuthInterstitialActivity activity) {
      // Only the TDApplication is set, taken from the module method at injection time.
      AuthInterstitialActivity_MembersInjector.injectTdApp(activity,
          BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule));
      return activity;
    }

    public final ReleaseNotesPageFragment injectReleaseNotesPageFragment(ReleaseNotesPageFragment fragment) {
      // Encryption goes in first through GenericFragment's injector, then the release-notes model
      // and intent helper, both cached singletons.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      ReleaseNotesPageFragment_MembersInjector.injectReleaseNotesModel(fragment, (ReleaseNotesModel) releaseNotesModelProvider.get());
      ReleaseNotesPageFragment_MembersInjector.injectReleaseNotesIntentHelper(fragment,
          (ReleaseNotesIntentHelper) releaseNotesIntentHelperProvider.get());
      return fragment;
    }

    public final AuthNotificationActionService injectAuthNotificationActionService(AuthNotificationActionService service) {
      // Both members come from module calls made during this injection; no provider in this
      // component caches them.
      AuthNotificationActionService_MembersInjector.injectTdApp(service,
          BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule));
      AuthNotificationActionService_MembersInjector.injectUiLockManager(service,
          BaseAppModule_ProvideUiLockManagerFactory.provideUiLockManager(appModule));
      return service;
    }

    public final ReleaseNotesRequestManager injectReleaseNotesRequestManager(ReleaseNotesRequestManager manager) {
      // Receives the cached ExternalServicesManager, the same instance
      // getExternalServicesManager() returns.
      ReleaseNotesRequestManager_MembersInjector.injectExternalServicesManager(manager,
          (ExternalServicesManager) externalServicesManagerProvider.get());
      return manager;
    }

    public final AuthVerifyHelper injectAuthVerifyHelper(AuthVerifyHelper helper) {
      // Gathers the authentication-side objects: AuthenticationManager, DiagnosticManager,
      // RequestProcessor, Firebase and FeatureFlagging come from cached providers, so this helper
      // sees the same instances as TDApplication and the activities, while the security action
      // manager and TDApplication come from module calls.
      AuthVerifyHelper_MembersInjector.injectSecurityActionManager(helper, provideSecurityActionManager());
      AuthVerifyHelper_MembersInjector.injectAuthenticationManager(helper, (AuthenticationManager) authenticationManagerProvider.get());
      AuthVerifyHelper_MembersInjector.injectFirebase(helper, (Firebase) firebaseProvider.get());
      AuthVerifyHelper_MembersInjector.injectTdApp(helper,
          BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule));
      AuthVerifyHelper_MembersInjector.injectRequestProcessor(helper, (RequestProcessor) requestProcessorProvider.get());
      AuthVerifyHelper_MembersInjector.injectDiagnosticManager(helper, (DiagnosticManager) diagnosticManagerProvider.get());
      AuthVerifyHelper_MembersInjector.injectFeatureFlagging(helper, (FeatureFlagging) featureFlaggingProvider.get());
      return helper;
    }

    public final ReorderSideMenuViewModel injectReorderSideMenuViewModel(ReorderSideMenuViewModel model) {
      // Receives the same cached SideMenuRepository that SideMenuViewModel and
      // GetSideMenuItemsUseCase were given.
      ReorderSideMenuViewModel_MembersInjector.injectRepository(model, (SideMenuRepository) sideMenuRepositoryProvider.get());
      return model;
    }

    public final AuthenticatedAccountModel injectAuthenticatedAccountModel(AuthenticatedAccountModel model) {
      // The AuthenticationManager here is the singleton built in initialize() with installation,
      // encryption and request-processor dependencies.
      AuthenticatedAccountModel_MembersInjector.injectAuthenticationManager(model,
          (AuthenticationManager) authenticationManagerProvider.get());
      return model;
    }

    public final ScreenshotableDialogFragment injectScreenshotableDialogFragment(ScreenshotableDialogFragment fragment) {
      // One cached TapJackingDefender goes to every activity and dialog fragment that takes one.
      ScreenshotableDialogFragment_MembersInjector.injectTapJackingDefender(fragment,
          (TapJackingDefender) tapJackingDefenderProvider.get());
      return fragment;
    }

    public final BalancesFragment injectBalancesFragment(BalancesFragment fragment) {
      // Encryption is set first through the base-fragment injector; the security action manager
      // comes from a module call, and brand data, error factory and selected-screen holder are
      // shared singletons.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      BalancesFragment_MembersInjector.injectSecurityActionManager(fragment, provideSecurityActionManager());
      BalancesFragment_MembersInjector.injectBrandDataProvider(fragment, (BrandDataProvider) brandDataProviderProvider.get());
      BalancesFragment_MembersInjector.injectErrorFactory(fragment, (DecoratedErrorFactory) decoratedErrorFactoryProvider.get());
      BalancesFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final SecurityPreferencesHelper injectSecurityPreferencesHelper(SecurityPreferencesHelper helper) {
      // The security model comes from a direct module call; securityModelProvider is also
      // unscoped, so whether this is the object given to AuthPrioritizationOrchestrator depends on
      // the module method.
      SecurityPreferencesHelper_MembersInjector.injectSecurityModel(helper,
          BaseAppModule_ProvideSecurityModelFactory.provideSecurityModel(appModule));
      SecurityPreferencesHelper_MembersInjector.injectSecurityActionManager(helper,
          provideSecurityActionManager());
      SecurityPreferencesHelper_MembersInjector.injectClickstreamReporter(helper, (ClickstreamReporter) clickstreamReporterProvider.get());
      SecurityPreferencesHelper_MembersInjector.injectSettingsModeHelper(helper, (SettingsModeHelper) settingsModeHelperProvider.get());
      return helper;
    }

    public final BaseWatchlistFragment injectBaseWatchlistFragment(BaseWatchlistFragment fragment) {
      // Like most list screens, it gets encryption from GenericFragment's injector and then the
      // shared SideMenuSelectedScreenHolder.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      BaseWatchlistFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final ServerInfo injectServerInfo(ServerInfo info) {
      // Fills whatever ServerInfo is passed in; TransferTypeSelectionViewModel gets its ServerInfo
      // from the module instead.
      ServerInfo_MembersInjector.injectClickStreamReporter(info, (ClickstreamReporter) clickstreamReporterProvider.get());
      return info;
    }

    public final CalendarMonthFragment injectCalendarMonthFragment(CalendarMonthFragment fragment) {
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      CalendarMonthFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final SettingsDisclosureFragment injectSettingsDisclosureFragment(SettingsDisclosureFragment fragment) {
      // Encryption first, then the shared ClickstreamReporter through the fragment's setter
      // injector.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      SettingsDisclosureFragment_MembersInjector.injectSetClickstreamReporter$trader_prodTosRelease(fragment,
          (ClickstreamReporter) clickstreamReporterProvider.get());
      return fragment;
    }

    public final ClickstreamAccountsSettingsAnalyticsTracker injectClickstreamAccountsSettingsAnalyticsTracker(
        ClickstreamAccountsSettingsAnalyticsTracker tracker) {
      // The tracker's only member is the shared ClickstreamReporter, as with the balances tracker.
      ClickstreamAccountsSettingsAnalyticsTracker_MembersInjector.injectClickstream(tracker,
          (ClickstreamReporter) clickstreamReporterProvider.get());
      return tracker;
    }

    public final SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
      // Gets the widest settings set: the encrypted data store through GenericSettingsFragment's
      // injector first, then configuration from a module call, a freshly built Installation, and
      // cached singletons for settings mode, cloud messages, release notes and disclosures.
      GenericSettingsFragment_MembersInjector.injectEncryptedPreferenceDataStore(fragment,
          (TosEncryptedPreferenceDataStore) encryptedPreferenceDataStoreProvider.get());
      SettingsFragment_MembersInjector.injectConfiguration(fragment,
          BaseAppModule_ProvideConfigurationFactory.provideConfiguration(appModule));
      SettingsFragment_MembersInjector.injectSettingsModeHelper(fragment, (SettingsModeHelper) settingsModeHelperProvider.get());
      SettingsFragment_MembersInjector.injectCloudMessagesController(fragment, (CloudMessagesController) cloudMessagesControllerProvider.get());
      SettingsFragment_MembersInjector.injectReleaseNotesModel(fragment, (ReleaseNotesModel) releaseNotesModelProvider.get());
      SettingsFragment_MembersInjector.injectReleaseNotesIntentHelper(fragment,
          (ReleaseNotesIntentHelper) releaseNotesIntentHelperProvider.get());
      SettingsFragment_MembersInjector.injectInstallation(fragment, installation());
      SettingsFragment_MembersInjector.injectDisclosuresManager(fragment, (DisclosuresManager) disclosuresManagerProvider.get());
      return fragment;
    }

    public final ClickstreamBalancesAnalyticsTracker injectClickstreamBalancesAnalyticsTracker(ClickstreamBalancesAnalyticsTracker tracker) {
      ClickstreamBalancesAnalyticsTracker_MembersInjector.injectClickstream(tracker,
          (ClickstreamReporter) clickstreamReporterProvider.get());
      return tracker;
    }

    public final SideMenuRepository injectSideMenuRepository(SideMenuRepository repository) {
      // Only the TDApplication is set on the repository instance passed in.
      SideMenuRepository_MembersInjector.injectTdApplication(repository,
          BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule));
      return repository;
    }

    public final CustomizationSideMenuFragment injectCustomizationSideMenuFragment(CustomizationSideMenuFragment fragment) {
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      // The selected-screen holder is cached, so this fragment and the side-menu view model
      // observe the same holder object.
      CustomizationSideMenuFragment_MembersInjector.injectSideMenuSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final SideMenuViewModel injectSideMenuViewModel(SideMenuViewModel model) {
      // All three members come from cached providers; the use case was itself built over
      // sideMenuRepositoryProvider in initialize(), so the view model and its use case use one
      // repository.
      SideMenuViewModel_MembersInjector.injectGetSideMenuItemsUseCase(model, (GetSideMenuItemsUseCase) getSideMenuItemsUseCaseProvider.get());
      SideMenuViewModel_MembersInjector.injectRepository(model, (SideMenuRepository) sideMenuRepositoryProvider.get());
      SideMenuViewModel_MembersInjector.injectSelectedScreenHolder(model, (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return model;
    }

    public final CyoaWelcomeScreenFragment injectCyoaWelcomeScreenFragment(CyoaWelcomeScreenFragment fragment) {
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      // SharedLoginHelper comes from a module call rather than a cached provider; the feature
      // flags and clickstream reporter are shared singletons.
      CyoaWelcomeScreenFragment_MembersInjector.injectSharedLoginHelper(fragment,
          BaseAppModule_ProvideSharedLoginHelperFactory.provideSharedLoginHelper(appModule));
      CyoaWelcomeScreenFragment_MembersInjector.injectFeatures(fragment, (FeatureFlagging) featureFlaggingProvider.get());
      CyoaWelcomeScreenFragment_MembersInjector.injectClickstreamReporter(fragment, (ClickstreamReporter) clickstreamReporterProvider.get());
      return fragment;
    }

    public final SingleEntryFragment injectSingleEntryFragment(SingleEntryFragment fragment) {
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      // Receives the cached OrderErrorDecoratorProvider, which OrderConfirmationFragment also
      // receives.
      SingleEntryFragment_MembersInjector.injectOrderErrorDecoratorProvider(fragment,
          (OrderErrorDecoratorProvider) orderErrorDecoratorProviderProvider.get());
      return fragment;
    }

    public final DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity activity) {
      // Only the TDApplication is set, from a module call at injection time.
      DeeplinkActivity_MembersInjector.injectTdApp(activity,
          BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule));
      return activity;
    }

    public final StartupActivity injectStartupActivity(StartupActivity activity) {
      // Gets only two members, both cached: the tap-jacking defender and the process-death
      // detector also used by the lifecycle listener and activity helper.
      StartupActivity_MembersInjector.injectTapJackingDefender(activity, (TapJackingDefender) tapJackingDefenderProvider.get());
      StartupActivity_MembersInjector.injectDeathDetector(activity, (ProcessDeathDetector) processDeathDetectorProvider.get());
      return activity;
    }

    public final DeveloperOptionsFragment injectDeveloperOptionsFragment(DeveloperOptionsFragment fragment) {
      // Configuration comes straight from the module on each injection.
      DeveloperOptionsFragment_MembersInjector.injectConfig(fragment,
          BaseAppModule_ProvideConfigurationFactory.provideConfiguration(appModule));
      return fragment;
    }

    public final StartupViewModel injectStartupViewModel(StartupViewModel model) {
      // Only feature flags are set; the instance is the one created with the shared logger in
      // initialize().
      StartupViewModel_MembersInjector.injectFeatureFlagging(model, (FeatureFlagging) featureFlaggingProvider.get());
      return model;
    }

    public final DisclosureFragment injectDisclosureFragment(DisclosureFragment fragment) {
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      // Encryption first, then the shared ClickstreamReporter through the setter injector.
      DisclosureFragment_MembersInjector.injectSetClickstreamReporter$trader_prodTosRelease(fragment,
          (ClickstreamReporter) clickstreamReporterProvider.get());
      return fragment;
    }

    public final SupportChatsMainFragment injectSupportChatsMainFragment(SupportChatsMainFragment fragment) {
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      SupportChatsMainFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final DisclosureViewModel injectDisclosureViewModel(DisclosureViewModel model) {
      // The cached DisclosuresManager is shared with SystemMessageManager, the main activity, the
      // settings fragment and the login progress view model.
      DisclosureViewModel_MembersInjector.injectDisclosureManager(model, (DisclosuresManager) disclosuresManagerProvider.get());
      return model;
    }

    public final SupportViewModel injectSupportViewModel(SupportViewModel model) {
      // The data storage factory is the cached one OptionChainStateModel was also built over.
      SupportViewModel_MembersInjector.injectDataStorageFactory(model,
          (SharedPreferencesDataStorageFactory) sharedPreferencesDataStorageFactoryProvider.get());
      SupportViewModel_MembersInjector.injectBrandDataProvider(model, (BrandDataProvider) brandDataProviderProvider.get());
      return model;
    }

    public final FeedbackFooterFragment injectFeedbackFooterFragment(FeedbackFooterFragment fragment) {
      // Not passed through GenericFragment's injector; only brand data is set.
      FeedbackFooterFragment_MembersInjector.injectBrandDataProvider(fragment, (BrandDataProvider) brandDataProviderProvider.get());
      return fragment;
    }

    public final TDApplication injectTDApplication(TDApplication application) {
      // Sets fifteen members on the application. The Android injector, the Installation and the
      // SystemMessageManager are new objects from helper methods and the security action manager
      // comes from a module call; every other member is a cached singleton shared with the rest of
      // the graph.
      TDApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector());
      TDApplication_MembersInjector.injectPlayServicesUpdater(application, (PlayServicesUpdater) playServicesUpdaterProvider.get());
      TDApplication_MembersInjector.injectAuthenticationManager(application, (AuthenticationManager) authenticationManagerProvider.get());
      TDApplication_MembersInjector.injectCloudMessagesController(application, (CloudMessagesController) cloudMessagesControllerProvider.get());
      TDApplication_MembersInjector.injectLocationUtils(application, (LocationUtils) locationUtilsProvider.get());
      TDApplication_MembersInjector.injectClickstreamReporter(application, (ClickstreamReporter) clickstreamReporterProvider.get());
      TDApplication_MembersInjector.injectInstallation(application, installation());
      TDApplication_MembersInjector.injectAnalyticsManager(application, (AnalyticsManager) analyticsManagerProvider.get());
      TDApplication_MembersInjector.injectMessageManager(application, systemMessageManager());
      TDApplication_MembersInjector.injectSecurityActionManager(application, provideSecurityActionManager());
      TDApplication_MembersInjector.injectSettingsModeHelper(application, (SettingsModeHelper) settingsModeHelperProvider.get());
      TDApplication_MembersInjector.injectTimeUtils(application, (TimeUtils) timeUtilsProvider.get());
      TDApplication_MembersInjector.injectFeatureFlagger(application, (FeatureFlagging) featureFlaggingProvider.get());
      TDApplication_MembersInjector.injectReleaseNotesModel(application, (ReleaseNotesModel) releaseNotesModelProvider.get());
      TDApplication_MembersInjector.injectFirebase(application, (Firebase) firebaseProvider.get());
      return application;
    }

    public final FeedbackFragment injectFeedbackFragment(FeedbackFragment fragment) {
      // Passed to ScreenshotableDialogFragment's injector first, so the inherited tap-jacking
      // defender is set before brand data and the selected-screen holder.
      ScreenshotableDialogFragment_MembersInjector.injectTapJackingDefender(fragment,
          (TapJackingDefender) tapJackingDefenderProvider.get());
      FeedbackFragment_MembersInjector.injectBrandDataProvider(fragment, (BrandDataProvider) brandDataProviderProvider.get());
      FeedbackFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final TabletQuoteDetailsFragment injectTabletQuoteDetailsFragment(TabletQuoteDetailsFragment fragment) {
      // Same two-step pattern as the other list screens: base encryption, then the shared
      // selected-screen holder.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      TabletQuoteDetailsFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final FullScreenOptionsFragment injectFullScreenOptionsFragment(FullScreenOptionsFragment fragment) {
      // Shares the cached OptionChainStateProvider with GenericQuotesDetailsOptionsFragment; that
      // provider was built over the cached OptionChainStateModel.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      FullScreenOptionsFragment_MembersInjector.injectOptionChainStateProvider(fragment,
          (OptionChainStateProvider) optionChainStateProviderProvider.get());
      return fragment;
    }

    public final TraderFirebaseMessagingService injectTraderFirebaseMessagingService(TraderFirebaseMessagingService service) {
      // The cloud-messages controller and background notifier are cached; the TDApplication comes
      // from a module call.
      TraderFirebaseMessagingService_MembersInjector.injectCloudMessagesController(service,
          (CloudMessagesController) cloudMessagesControllerProvider.get());
      TraderFirebaseMessagingService_MembersInjector.injectBackgroundNotifier(service,
          (BackgroundNotifier) backgroundNotifierProvider.get());
      TraderFirebaseMessagingService_MembersInjector.injectApplication(service,
          BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule));
      return service;
    }

    public final GenericActivity injectGenericActivity(GenericActivity activity) {
      // Seven members shared by GenericActivity-based screens. The same sequence is repeated in
      // injectGenericMainActivity, injectReleaseNotesActivity and the Guestpass and Ach child
      // components, so a new base member has to be added to each of them.
      GenericActivity_MembersInjector.injectEventBus(activity, (UiEventBus) uiEventBusProvider.get());
      GenericActivity_MembersInjector.injectSystemMessageManager(activity, systemMessageManager());
      GenericActivity_MembersInjector.injectLockManager(activity,
          BaseAppModule_ProvideUiLockManagerFactory.provideUiLockManager(appModule));
      GenericActivity_MembersInjector.injectReporter(activity, (Firebase) firebaseProvider.get());
      GenericActivity_MembersInjector.injectSecurityActionManager(activity, provideSecurityActionManager());
      GenericActivity_MembersInjector.injectTapJackingDefender(activity, (TapJackingDefender) tapJackingDefenderProvider.get());
      GenericActivity_MembersInjector.injectRequestProcessor(activity, (RequestProcessor) requestProcessorProvider.get());
      return activity;
    }

    public final TraderTVChannelsFragment injectTraderTVChannelsFragment(TraderTVChannelsFragment fragment) {
      // Uses ScreenshotableDialogFragment's injector for the inherited tap-jacking defender, then
      // adds the selected-screen holder.
      ScreenshotableDialogFragment_MembersInjector.injectTapJackingDefender(fragment,
          (TapJackingDefender) tapJackingDefenderProvider.get());
      TraderTVChannelsFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final GenericActivityHelper injectGenericActivityHelper(GenericActivityHelper helper) {
      // All three members are cached singletons.
      GenericActivityHelper_MembersInjector.injectProcessDeathDetector(helper, (ProcessDeathDetector) processDeathDetectorProvider.get());
      GenericActivityHelper_MembersInjector.injectReporter(helper, (Firebase) firebaseProvider.get());
      GenericActivityHelper_MembersInjector.injectDiagnosticManager(helper, (DiagnosticManager) diagnosticManagerProvider.get());
      return helper;
    }

    public final TradesNotificationService injectTradesNotificationService(TradesNotificationService service) {
      // Shares the cached BackgroundNotifier with the messaging and media services.
      TradesNotificationService_MembersInjector.injectBackgroundNotifier(service, (BackgroundNotifier) backgroundNotifierProvider.get());
      return service;
    }

    public final GenericFragment injectGenericFragment(GenericFragment fragment) {
      // Sets only encryption, the first step in every fragment injector that goes through
      // GenericFragment's injector.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      return fragment;
    }

    public final TransferTypeSelectionFragment injectTransferTypeSelectionFragment(TransferTypeSelectionFragment fragment) {
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      // taggedLogProvider() builds a new provider for this fragment, wrapping the shared logger.
      TransferTypeSelectionFragment_MembersInjector.injectLogProvider(fragment, taggedLogProvider());
      TransferTypeSelectionFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final GenericMainActivity injectGenericMainActivity(GenericMainActivity activity) {
      // Repeats the GenericActivity steps in the same order, then adds the disclosures manager and
      // cloud-messages controller.
      GenericActivity_MembersInjector.injectEventBus(activity, (UiEventBus) uiEventBusProvider.get());
      GenericActivity_MembersInjector.injectSystemMessageManager(activity, systemMessageManager());
      GenericActivity_MembersInjector.injectLockManager(activity,
          BaseAppModule_ProvideUiLockManagerFactory.provideUiLockManager(appModule));
      GenericActivity_MembersInjector.injectReporter(activity, (Firebase) firebaseProvider.get());
      GenericActivity_MembersInjector.injectSecurityActionManager(activity, provideSecurityActionManager());
      GenericActivity_MembersInjector.injectTapJackingDefender(activity, (TapJackingDefender) tapJackingDefenderProvider.get());
      GenericActivity_MembersInjector.injectRequestProcessor(activity, (RequestProcessor) requestProcessorProvider.get());
      GenericMainActivity_MembersInjector.injectDisclosuresManager(activity, (DisclosuresManager) disclosuresManagerProvider.get());
      GenericMainActivity_MembersInjector.injectCloudMessagesController(activity,
          (CloudMessagesController) cloudMessagesControllerProvider.get());
      return activity;
    }

    public final TransferTypeSelectionViewModel injectTransferTypeSelectionViewModel(TransferTypeSelectionViewModel model) {
      TransferTypeSelectionViewModel_MembersInjector.injectFeatureFlagger(model, (FeatureFlagging) featureFlaggingProvider.get());
      // ServerInfo is taken from a module call here, not from any cached provider.
      TransferTypeSelectionViewModel_MembersInjector.injectServerInfo(model,
          BaseAppModule_ProvideServerInfoFactory.provideServerInfo(appModule));
      TransferTypeSelectionViewModel_MembersInjector.injectLogger(model, (ILogger) loggerProvider.get());
      // The cached ExternalServicesProvider, a separate binding from ExternalServicesManager.
      TransferTypeSelectionViewModel_MembersInjector.injectExternalServicesProvider(model,
          (ExternalServicesProvider) externalServicesProviderProvider.get());
      return model;
    }

    public final GenericQuotesDetailsOptionsFragment injectGenericQuotesDetailsOptionsFragment(GenericQuotesDetailsOptionsFragment fragment) {
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      // Same OptionChainStateProvider singleton as the full-screen options fragment.
      GenericQuotesDetailsOptionsFragment_MembersInjector.injectOptionChainStateProvider(fragment,
          (OptionChainStateProvider) optionChainStateProviderProvider.get());
      return fragment;
    }

    public final TransportService injectTransportService(TransportService service) {
      // Five members; all but the TDApplication come from cached providers.
      TransportService_MembersInjector.injectFirebase(service, (Firebase) firebaseProvider.get());
      TransportService_MembersInjector.injectClickstreamReporter(service, (ClickstreamReporter) clickstreamReporterProvider.get());
      TransportService_MembersInjector.injectTdApplication(service,
          BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule));
      TransportService_MembersInjector.injectRequestProcessor(service, (RequestProcessor) requestProcessorProvider.get());
      TransportService_MembersInjector.injectFeatureFlagging(service, (FeatureFlagging) featureFlaggingProvider.get());
      return service;
    }

    public final GenericSettingsFragment injectGenericSettingsFragment(GenericSettingsFragment fragment) {
      // The cached encrypted data store is also returned by getEncryptedPreferenceDataStore().
      GenericSettingsFragment_MembersInjector.injectEncryptedPreferenceDataStore(fragment,
          (TosEncryptedPreferenceDataStore) encryptedPreferenceDataStoreProvider.get());
      return fragment;
    }

    public final TypeScaleTracker injectTypeScaleTracker(TypeScaleTracker tracker) {
      // The data storage factory and reporter are both cached singletons.
      TypeScaleTracker_MembersInjector.injectDataStorage(tracker, (SharedPreferencesDataStorageFactory) sharedPreferencesDataStorageFactoryProvider.get());
      TypeScaleTracker_MembersInjector.injectClickstreamReporter(tracker, (ClickstreamReporter) clickstreamReporterProvider.get());
      return tracker;
    }

    public final HelpFragment injectHelpFragment(HelpFragment fragment) {
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      // SettingsModeHelper is cached, so help and settings screens share one instance.
      HelpFragment_MembersInjector.injectSettingsModeHelper(fragment, (SettingsModeHelper) settingsModeHelperProvider.get());
      return fragment;
    }

    public final Installation installation() {
      // Builds a new Installation from the module's TDApplication and runs injectInstallation on
      // it before returning, so its cloud-messages member is set; nothing caches the result, and
      // each caller gets its own instance.
      return injectInstallation(Installation_Factory.newInstance(BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule)));
    }

    @Override
    public AccountsSettingsComponent.Factory accountsSettingsComponent() {
      // Returns a new factory on each call; every create() on it makes a separate child component
      // with its own cached tracker and repository.
      return new AccountsSettingsComponentFactory(appComponentImpl, null);
    }

    @Override
    public Application application() {
      // The builder's Application, which may differ in type from the TDApplication that
      // getApplication() returns from the module.
      return application;
    }

    public final HelpMenuFragment injectHelpMenuFragment(HelpMenuFragment fragment) {
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      HelpMenuFragment_MembersInjector.injectBrandDataProvider(fragment, (BrandDataProvider) brandDataProviderProvider.get());
      HelpMenuFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final KeychainProvider keychainProvider() {
      // Calls the module binding with the stored Application each time; keychain() depends on it.
      return KeychainProviderModule_BindProviderFactory.bindProvider(keychainProviderModule, application);
    }

    public final Installation injectInstallation(Installation installation) {
      // Used by installation() right after construction, and by any caller holding an Installation
      // built elsewhere.
      Installation_MembersInjector.injectCloudMessagesController(installation, (CloudMessagesController) cloudMessagesControllerProvider.get());
      return installation;
    }

    public final List interceptors() {
      // Builds the interceptor list on each call from a new EatLMSAuthenticator and the
      // TDApplication; networkService() calls it once per NetworkService.
      return SharedLoginNetworkProviderModule_BindInterceptorsFactory.bindInterceptors(sharedLoginNetworkProviderModule, eatLMSAuthenticator(),
          BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule));
    }

    @Override
    public Cache cache() {
      // cacheProvider caches one InMemoryCacheImpl built over the single cache-provider binding,
      // so every caller gets the same Cache.
      return (Cache) cacheProvider.get();
    }

    public final LearningCenterFragment injectLearningCenterFragment(LearningCenterFragment fragment) {
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      LearningCenterFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final NetworkService networkService() {
      // Assembles a new NetworkService on each call from a fresh config, the cached connectivity
      // delegate, a cookie jar from the module, and an authenticator and interceptor list that
      // each create their own EatLMSAuthenticator.
      return new NetworkService(networkConfig(), (ConnectivityDelegate) connectivityDelegateProvider.get(),
          SharedLoginNetworkProviderModule_BindCookieJarFactory.bindCookieJar(sharedLoginNetworkProviderModule), authenticator(), interceptors(),
          new NetworkEventListenerFactory());
    }

    public final LoginDisclosureFragment injectLoginDisclosureFragment(LoginDisclosureFragment fragment) {
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      // Encryption first, then the shared ClickstreamReporter through the setter injector.
      LoginDisclosureFragment_MembersInjector.injectSetClickstreamReporter$trader_prodTosRelease(fragment,
          (ClickstreamReporter) clickstreamReporterProvider.get());
      return fragment;
    }

    public final SystemMessageManager systemMessageManager() {
      // A new SystemMessageManager each call, built from the module's TDApplication and the cached
      // DisclosuresManager.
      return new SystemMessageManager(BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule),
          (DisclosuresManager) disclosuresManagerProvider.get());
    }

    public final LoginProgressBarViewModel injectLoginProgressBarViewModel(LoginProgressBarViewModel model) {
      // Disclosures manager and feature flags are both cached singletons.
      LoginProgressBarViewModel_MembersInjector.injectDisclosuresManager(model, (DisclosuresManager) disclosuresManagerProvider.get());
      LoginProgressBarViewModel_MembersInjector.injectFeatureFlagging(model, (FeatureFlagging) featureFlaggingProvider.get());
      return model;
    }

    public final TaggedLogProvider taggedLogProvider() {
      // The module builds a TaggedLogProvider around the cached logger on each call; RdcManager,
      // Ach and Guestpass classes and the transfer fragment all get one this way.
      return BaseAppModule_ProvideTaggedLogProviderFactory.provideTaggedLogProvider(appModule, (ILogger) loggerProvider.get());
    }

    public final MediaPlayerService injectMediaPlayerService(MediaPlayerService service) {
      // The TDApplication comes from the module; the background notifier is the shared singleton.
      MediaPlayerService_MembersInjector.injectApplication(service,
          BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule));
      MediaPlayerService_MembersInjector.injectBackgroundNotifier(service, (BackgroundNotifier) backgroundNotifierProvider.get());
      return service;
    }

    @Override
    public AccountsModel getAccountModel() {
      // Calls the module method directly on each use; no provider caches the accounts model here.
      return BaseAppModule_ProvideAccountsModelFactory.provideAccountsModel(appModule);
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
      return (AnalyticsManager) analyticsManagerProvider.get();
    }

    @Override
    public SharedPreferences getAppSettings() {
      // Cached SharedPreferences built over the encrypted preference store; networkConfig() reads
      // this same instance.
      return (SharedPreferences) appSettingsProvider.get();
    }

    @Override
    public TDApplication getApplication() {
      // Calls the module on each use and returns the TDApplication, a separate binding from
      // application().
      return BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule);
    }

    @Override
    public AuthenticationManager getAuthenticationManager() {
      return (AuthenticationManager) authenticationManagerProvider.get();
    }

    @Override
    public BackgroundNotifier getBackgroundNotifier() {
      return (BackgroundNotifier) backgroundNotifierProvider.get();
    }

    @Override
    public BrandDataProvider getBrandDataProvider() {
      return (BrandDataProvider) brandDataProviderProvider.get();
    }

    @Override
    public ChangeDefaultSettingsDeps getChangeDefaultSettingsDeps() {
      // Returns the builder-supplied value unchanged.
      return changeDefaultSettingsDeps;
    }

    @Override
    public ClickstreamReporter getClickstreamReporter() {
      return (ClickstreamReporter) clickstreamReporterProvider.get();
    }

    @Override
    public Analytics getCommonAnalytics() {
      // Returns the same cached Analytics as provideAnalytics().
      return (Analytics) analyticsProvider.get();
    }

    @Override
    public Resources getCommonResources() {
      return (Resources) commonResourcesProvider.get();
    }

    @Override
    public Configuration getConfiguration() {
      // A direct module call on each use, like configurationProvider, which is also unscoped.
      return BaseAppModule_ProvideConfigurationFactory.provideConfiguration(appModule);
    }

    @Override
    public SharedPreferencesDataStorageFactory getDataStorageFactory() {
      return (SharedPreferencesDataStorageFactory) sharedPreferencesDataStorageFactoryProvider.get();
    }

    @Override
    public DecoratedErrorFactory getDecoratedErrorFactory() {
      return (DecoratedErrorFactory) decoratedErrorFactoryProvider.get();
    }

    @Override
    public DiagnosticManager getDiagnosticManager() {
      return (DiagnosticManager) diagnosticManagerProvider.get();
    }

    @Override
    public TosEncryptedPreferenceDataStore getEncryptedPreferenceDataStore() {
      return (TosEncryptedPreferenceDataStore) encryptedPreferenceDataStoreProvider.get();
    }

    @Override
    public EncryptionHelper getEncryption() {
      // Returns the EncryptionHelper singleton, built over the Encryption singleton that fragments
      // receive.
      return (EncryptionHelper) encryptionHelperProvider.get();
    }

    @Override
    public ExternalServicesManager getExternalServicesManager() {
      return (ExternalServicesManager) externalServicesManagerProvider.get();
    }

    @Override
    public FeatureFlagging getFeatureFlagger() {
      return (FeatureFlagging) featureFlaggingProvider.get();
    }

    @Override
    public Firebase getFirebase() {
      return (Firebase) firebaseProvider.get();
    }

    @Override
    public IntrospectSubComponent getIntrospectSubComponent(IntrospectNetworkModule module) {
      // Rejects a null module, then creates a new child on each call; the child needs only this
      // component to build networks.
      Preconditions.checkNotNull(module);
      return new IntrospectSubComponentImpl(appComponentImpl, module, null);
    }

    @Override
    public ILogger getLogger() {
      return (ILogger) loggerProvider.get();
    }

    @Override
    public GuestpassComponent getNewGuestpassComponent(GuestpassModule module) {
      // Each call makes a new Guestpass child; it holds no providers of its own, so all objects it
      // injects come from this component.
      Preconditions.checkNotNull(module);
      return new GuestpassComponentImpl(appComponentImpl, module, null);
    }

    @Override
    public AchHostComponent getNewTransfersHostComponent(AchModule module) {
      // Each call makes a new AchHostComponentImpl with its own MarsHostModule, termination,
      // authenticator and cookie jar; two such components share only what they read from this one.
      Preconditions.checkNotNull(module);
      return new AchHostComponentImpl(appComponentImpl, module, null);
    }

    @Override
    public OptionChainStateModel getOptionChainStateModel() {
      // The cached model, also the base of the OptionChainStateProvider singleton.
      return (OptionChainStateModel) optionChainStateModelProvider.get();
    }

    @Override
    public OrderErrorDecoratorProvider getOrderErrorDecoratorProvider() {
      return (OrderErrorDecoratorProvider) orderErrorDecoratorProviderProvider.get();
    }

    @Override
    public GetPLDayPercentUseCase getPLDayPercentUseCase() {
      // Cached use case, also handed to GetSideMenuItemsUseCase in initialize().
      return (GetPLDayPercentUseCase) getPLDayPercentUseCaseProvider.get();
    }

    @Override
    public PinnedAccountsDeps getPinnedAccountsDeps() {
      // Cached deps built from TDApplication, PlatformDependentModel and the clickstream reporter.
      return (PinnedAccountsDeps) pinnedAccountsDepsProvider.get();
    }

    @Override
    public PlatformDependentModel getPlatformDependentModel() {
      return (PlatformDependentModel) platformDependentModelProvider.get();
    }

    @Override
    public PositionTableAnalyticsTracker getPositionTableAnalyticsTracker() {
      return (PositionTableAnalyticsTracker) positionTableAnalyticsTrackerProvider.get();
    }

    @Override
    public IFileLogger getPreferencesDebugLog() {
      return (IFileLogger) preferencesDebugLogProvider.get();
    }

    @Override
    public RdcHostComponent.Builder getRdcHostComponentBuilder() {
      // A new builder on each call; it must receive initial params and a log before build().
      return new RdcHostComponentBuilder(appComponentImpl, null);
    }

    @Override
    public RequestProcessor getRequestProcessor() {
      // Cached request processor built over the auth prioritization orchestrator.
      return (RequestProcessor) requestProcessorProvider.get();
    }

    @Override
    public SettingsModeHelper getSettingsModeHelper() {
      return (SettingsModeHelper) settingsModeHelperProvider.get();
    }

    @Override
    public TaxLotDataProvider getTaxLotDataProvider() {
      return (TaxLotDataProvider) taxLotDataProviderProvider.get();
    }

    @Override
    public TimeUtils getTimeUtils() {
      // Cached TimeUtils; the first of the chained providers assigned in initialize().
      return (TimeUtils) timeUtilsProvider.get();
    }

    @Override
    public AppDynamics getAppDynamics() {
      return (AppDynamics) appDynamicsProvider.get();
    }

    @Override
    public UiEventBus getUiEventBus() {
      // The cached UiEventBus shared by activities, lifecycle listener, error helpers and child
      // components.
      return (UiEventBus) uiEventBusProvider.get();
    }

    public final MessagesFragment injectMessagesFragment(MessagesFragment fragment) {
      // Encryption first, then the shared release-notes model and selected-screen holder.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      MessagesFragment_MembersInjector.injectReleaseNotesModel(fragment, (ReleaseNotesModel) releaseNotesModelProvider.get());
      MessagesFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final NewChatRoomsListFragment injectNewChatRoomsListFragment(NewChatRoomsListFragment fragment) {
      // Same two-step pattern: base encryption, then the selected-screen holder.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      NewChatRoomsListFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final NewDashboardFragment injectNewDashboardFragment(NewDashboardFragment fragment) {
      // Base encryption, then the shared selected-screen holder.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      NewDashboardFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final NotificationsSettingsFragment injectNotificationsSettingsFragment(NotificationsSettingsFragment fragment) {
      // The data store goes in through GenericSettingsFragment's injector first; the dynamic
      // properties model comes from a module call.
      GenericSettingsFragment_MembersInjector.injectEncryptedPreferenceDataStore(fragment,
          (TosEncryptedPreferenceDataStore) encryptedPreferenceDataStoreProvider.get());
      NotificationsSettingsFragment_MembersInjector.injectDynamicPropertiesModel(fragment,
          BaseAppModule_ProvideDynamicPropertiesModelFactory.provideDynamicPropertiesModel(appModule));
      NotificationsSettingsFragment_MembersInjector.injectSettingsModeHelper(fragment,
          (SettingsModeHelper) settingsModeHelperProvider.get());
      return fragment;
    }

    @Override
    public Keychain keychain() {
      // Goes through keychainProvider(), so both module bindings run on each call.
      return KeychainModule_BindKeychainFactory.bindKeychain(keychainModule, keychainProvider());
    }

    public final OnboardingController injectOnboardingController(OnboardingController controller) {
      // Configuration and lock manager come from module calls; Biometrics is the cached instance
      // SettingsModeHelper was also built with in initialize().
      OnboardingController_MembersInjector.injectConfiguration(controller,
          BaseAppModule_ProvideConfigurationFactory.provideConfiguration(appModule));
      OnboardingController_MembersInjector.injectLockManager(controller,
          BaseAppModule_ProvideUiLockManagerFactory.provideUiLockManager(appModule));
      OnboardingController_MembersInjector.injectClickstreamReporter(controller, (ClickstreamReporter) clickstreamReporterProvider.get());
      OnboardingController_MembersInjector.injectSettingsModeHelper(controller, (SettingsModeHelper) settingsModeHelperProvider.get());
      OnboardingController_MembersInjector.injectBiometricsManager(controller, (Biometrics) biometricsProvider.get());
      return controller;
    }

    public final OrderConfirmationFragment injectOrderConfirmationFragment(OrderConfirmationFragment fragment) {
      // Base encryption, then the cached quotes model and the shared error decorator provider.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      OrderConfirmationFragment_MembersInjector.injectOrderConfirmationQuotesModel(fragment,
          (OrderConfirmationQuotesModel) orderConfirmationQuotesModelProvider.get());
      OrderConfirmationFragment_MembersInjector.injectOrderErrorDecoratorProvider(fragment,
          (OrderErrorDecoratorProvider) orderErrorDecoratorProviderProvider.get());
      return fragment;
    }

    public final OrderEditorBalancesPrivacyModeSwitchHolder injectOrderEditorBalancesPrivacyModeSwitchHolder(
        OrderEditorBalancesPrivacyModeSwitchHolder holder) {
      // Only the security action manager is set, from a module call with the cached
      // PlatformDependentModel.
      OrderEditorBalancesPrivacyModeSwitchHolder_MembersInjector.injectSecurityActionManager(holder,
          provideSecurityActionManager());
      return holder;
    }

    @Override
    public Network network() {
      // Exposes networkService() as a Network, so it too returns a new instance on each call.
      return networkService();
    }

    public final OrdersFragment injectOrdersFragment(OrdersFragment fragment) {
      // The event bus and selected-screen holder are both cached.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      OrdersFragment_MembersInjector.injectEventBus(fragment, (UiEventBus) uiEventBusProvider.get());
      OrdersFragment_MembersInjector.injectSelectedScreenHolder(fragment, (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final OrdersPageFragment injectOrdersPageFragment(OrdersPageFragment fragment) {
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      // Brand data and error factory are the same singletons BalancesFragment gets.
      OrdersPageFragment_MembersInjector.injectBrandDataProvider(fragment, (BrandDataProvider) brandDataProviderProvider.get());
      OrdersPageFragment_MembersInjector.injectErrorFactory(fragment, (DecoratedErrorFactory) decoratedErrorFactoryProvider.get());
      return fragment;
    }

    @Override
    public PersonalizedNewsProvider personalizedNewsProvider() {
      // Cached news provider built over the TDApplication factory.
      return (PersonalizedNewsProvider) personalizedNewsProviderProvider.get();
    }

    @Override
    public Analytics provideAnalytics() {
      // Same cached object as getCommonAnalytics().
      return (Analytics) analyticsProvider.get();
    }

    @Override
    public Context provideApplicationContext() {
      // A direct module call on each use, separate from applicationContextProvider.
      return BaseAppModule_ProvideApplicationContextFactory.provideApplicationContext(appModule);
    }

    @Override
    public Cache2 provideCache() {
      // Cache2 comes from its own cached module binding, separate from the Cache that cache()
      // returns.
      return (Cache2) cache2Provider.get();
    }

    @Override
    public SecurityActionManager provideSecurityActionManager() {
      // The inject methods and child components also call this; it passes the cached
      // PlatformDependentModel to the module on each use, so whether callers share one manager
      // depends on that module method.
      return BaseAppModule_ProvideSecurityActionManagerFactory.provideSecurityActionManager(appModule,
          (PlatformDependentModel) platformDependentModelProvider.get());
    }

    @Override
    public UiLockManager provideUiLockManager() {
      // A direct module call on each use, as in the inject methods that set a lock manager.
      return BaseAppModule_ProvideUiLockManagerFactory.provideUiLockManager(appModule);
    }

    public final PerformanceDiagnosticsFragment injectPerformanceDiagnosticsFragment(PerformanceDiagnosticsFragment fragment) {
      // Only encryption is set, through GenericFragment's injector.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      return fragment;
    }

    public final PersonalizedNewsDetailsFragment injectPersonalizedNewsDetailsFragment(PersonalizedNewsDetailsFragment fragment) {
      // Not passed through GenericFragment's injector; only the reporter and event bus are set.
      PersonalizedNewsDetailsFragment_MembersInjector.injectSetClickstreamReporter$trader_prodTosRelease(fragment,
          (ClickstreamReporter) clickstreamReporterProvider.get());
      PersonalizedNewsDetailsFragment_MembersInjector.injectSetUiEventBus(fragment, (UiEventBus) uiEventBusProvider.get());
      return fragment;
    }

    @Override
    public RelatedNewsProvider relatedNewsProvider() {
      // Cached, built over the TDApplication factory like the personalized news provider.
      return (RelatedNewsProvider) relatedNewsProviderProvider.get();
    }

    public final PersonalizedNewsFullScreenFragment injectPersonalizedNewsFullScreenFragment(PersonalizedNewsFullScreenFragment fragment) {
      // Only the shared clickstream reporter is set.
      PersonalizedNewsFullScreenFragment_MembersInjector.injectSetClickstreamReporter$trader_prodTosRelease(fragment,
          (ClickstreamReporter) clickstreamReporterProvider.get());
      return fragment;
    }

    @Override
    public Scheduler scheduler() {
      // Calls the module binding on each use.
      return SchedulerModule_BindSchedulerFactory.bindScheduler(schedulerModule);
    }

    public final Authenticator authenticator() {
      // Wraps a new EatLMSAuthenticator as an okhttp3 Authenticator on each call.
      return SharedLoginNetworkProviderModule_BindAuthenticatorFactory.bindAuthenticator(sharedLoginNetworkProviderModule, eatLMSAuthenticator());
    }

    public final PersonalizedNewsPageViewModel injectPersonalizedNewsPageViewModel(PersonalizedNewsPageViewModel model) {
      // Only the shared clickstream reporter is set, through the setter injector.
      PersonalizedNewsPageViewModel_MembersInjector.injectSetClickstreamReporter$trader_prodTosRelease(model,
          (ClickstreamReporter) clickstreamReporterProvider.get());
      return model;
    }

    public final Network.Config networkConfig() {
      // Built on each call from the stored Application and the cached app-settings
      // SharedPreferences.
      return SharedLoginNetworkProviderModule_BindNetworkProviderFactory.bindNetworkProvider(sharedLoginNetworkProviderModule, application,
          (SharedPreferences) appSettingsProvider.get());
    }

    public final PersonalizedNewsViewModel injectPersonalizedNewsViewModel(PersonalizedNewsViewModel model) {
      // Only the shared clickstream reporter is set.
      PersonalizedNewsViewModel_MembersInjector.injectSetClickstreamReporter$trader_prodTosRelease(model,
          (ClickstreamReporter) clickstreamReporterProvider.get());
      return model;
    }

    public final DispatchingAndroidInjector dispatchingAndroidInjector() {
      // Built anew from two empty maps, so this injector has no per-class injector factories
      // registered.
      return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
    }

    public final PositionsFragment injectPositionsFragment(PositionsFragment fragment) {
      // Base encryption, then the shared selected-screen holder.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      PositionsFragment_MembersInjector.injectSelectedScreenHolder(fragment,
          (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final EatLMSAuthenticator eatLMSAuthenticator() {
      // A new instance on each call, built from the module's TDApplication.
      return new EatLMSAuthenticator(BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule));
    }

    public final com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.PrivacyModeSwitchHolder injectPrivacyModeSwitchHolder(
        com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.PrivacyModeSwitchHolder holder) {
      // Only the security action manager is set, from a module call.
      PrivacyModeSwitchHolder_MembersInjector.injectSecurityActionManager(holder, provideSecurityActionManager());
      return holder;
    }

    /**
     * Assigns each provider field exactly once. Each factory captures the Provider objects passed
     * to create() at that moment, so a provider must be assigned before a later line passes it on;
     * a reference taken earlier would capture null. DoubleCheck.provider caches the first get()
     * result, giving one instance per component, while plain factories run their module method on
     * every get(). Assignments nested inside argument lists set fields as a side effect of
     * building the outer provider.
     */
    public final void initialize(AppModule appModuleParam, SharedLoginNetworkProviderModule sharedLoginNetworkProviderModuleParam,
        KeychainModule keychainModuleParam, KeychainProviderModule keychainProviderModuleParam, SchedulerModule schedulerModuleParam,
        CacheProvidersModule cacheProvidersModuleParam, Application applicationParam,
        ChangeDefaultSettingsDeps changeDefaultSettingsDepsParam) {
      // The innermost assignment runs first: timeUtilsProvider, then firebaseProvider over it,
      // then the encrypted preference store over Firebase, and last appSettingsProvider over that
      // store.
      appSettingsProvider = DoubleCheck.provider(BaseAppModule_ProvideAppSettingsFactory.create(appModuleParam,
          encryptedPreferenceDataStoreProvider = DoubleCheck.provider(BaseAppModule_ProvideEncryptedPreferenceDataStoreFactory.create(appModuleParam,
          firebaseProvider = DoubleCheck.provider(BaseAppModule_ProvideFirebaseFactory.create(appModuleParam,
          timeUtilsProvider = DoubleCheck.provider(BaseAppModule_ProvideTimeUtilsFactory.create(appModuleParam))))))));
      // applicationProvider is created inside this call, so the connectivity delegate depends on
      // the Application given to the builder.
      connectivityDelegateProvider = DoubleCheck.provider(SharedLoginNetworkProviderModule_BindConnectionDelegateFactory.create(sharedLoginNetworkProviderModuleParam,
          applicationProvider = InstanceFactory.create(applicationParam)));
      // Three providers on one line: the cached cache-provider binding, an unscoped
      // InMemoryCacheImpl factory over it, and the cached cacheProvider that keeps one
      // InMemoryCacheImpl; cache() reads the outer one.
      cacheProvider = DoubleCheck.provider(inMemoryCacheImplProvider = InMemoryCacheImpl_Factory.create(cacheProviderProvider = DoubleCheck.provider(CacheProvidersModule_BindCacheProviderFactory.create(cacheProvidersModuleParam))));
      // applicationContextProvider is assigned here, unscoped, and later reused by AppDynamics,
      // CloudMessagesController, BackgroundNotifier and the clickstream dispatcher.
      playServicesUpdaterProvider = DoubleCheck.provider(BaseAppModule_ProvidePlayServicesUpdaterFactory.create(appModuleParam,
          applicationContextProvider = BaseAppModule_ProvideApplicationContextFactory.create(appModuleParam), firebaseProvider));
      // Unscoped TDApplication factory, needed from here on by the installation, authentication,
      // clickstream and news bindings.
      tdApplicationProvider = BaseAppModule_ProvideTDApplicationFactory.create(appModuleParam);
      appDynamicsProvider = DoubleCheck.provider(BaseAppModule_ProvideAppDynamicsFactory.create(appModuleParam, applicationContextProvider));
      uiEventBusProvider = DoubleCheck.provider(BaseAppModule_ProvideUiEventBusFactory.create(appModuleParam));
      // The local is the same object as cloudMessagesControllerProvider, only typed for the next
      // call; installationProvider has to come after it.
      dagger.internal.Provider cloudMessagesController = (dagger.internal.Provider) (cloudMessagesControllerProvider = DoubleCheck.provider(CloudMessagesController_Factory.create(applicationContextProvider)));
      // Unscoped, so each get() builds a new Installation from the TDApplication and the cached
      // cloud-messages controller.
      installationProvider = Installation_Factory.create(tdApplicationProvider, cloudMessagesController);
      disclosuresManagerProvider = DoubleCheck.provider(BaseAppModule_ProvideDisclosuresManagerFactory.create(appModuleParam));
      // Assigned innermost first: crypto platform, then Encryption over it, then EncryptionHelper
      // over Encryption; fragments receive Encryption, while getEncryption() returns the helper.
      encryptionHelperProvider = DoubleCheck.provider(BaseAppModule_ProvideEncryptionHelperFactory.create(appModuleParam,
          encryptionProvider = DoubleCheck.provider(BaseAppModule_ProvideEncryptionFactory.create(appModuleParam,
          cryptoPlatformProvider = DoubleCheck.provider(BaseAppModule_ProvidesCryptoPlatformProviderFactory.create(appModuleParam))))));
      // loggerProvider is assigned inside this call and has to exist before TapJackingDefender,
      // taggedLogProvider() and the child components use it.
      featureFlaggingProvider = DoubleCheck.provider(BaseAppModule_ProvidesFeatureFlaggingFactory.create(appModuleParam,
          loggerProvider = DoubleCheck.provider(BaseAppModule_ProvideLoggerFactory.create(appModuleParam))));
      // Unscoped security-model factory; the local keeps its concrete type for the orchestrator on
      // the next line.
      BaseAppModule_ProvideSecurityModelFactory securityModelFactory = (BaseAppModule_ProvideSecurityModelFactory) (securityModelProvider = BaseAppModule_ProvideSecurityModelFactory.create(appModuleParam));
      // The request processor is built over the auth prioritization orchestrator, which needs
      // featureFlaggingProvider from the line above.
      requestProcessorProvider = DoubleCheck.provider(BaseAppModule_ProvideRequestProcessorFactory.create(appModuleParam,
          authPrioritizationOrchestratorProvider = DoubleCheck.provider(AuthPrioritizationOrchestrator_Factory.create(featureFlaggingProvider, securityModelFactory, tdApplicationProvider))));
      BaseAppModule_ProvideConfigurationFactory configurationFactory = (BaseAppModule_ProvideConfigurationFactory) (configurationProvider = BaseAppModule_ProvideConfigurationFactory.create(appModuleParam));
      // The performance monitor takes the unscoped configuration factory, so any configuration it
      // reads goes through the module.
      dagger.internal.Provider performanceMonitor = (dagger.internal.Provider) (performanceMonitorProvider = DoubleCheck.provider(BaseAppModule_ProviderPerformanceMonitorFactory.create(appModuleParam,
          tdApplicationProvider, configurationFactory)));
      dagger.internal.Provider appMetricUsageManager = (dagger.internal.Provider) (appMetricUsageManagerProvider = DoubleCheck.provider(AppModule_ProvideAppMetricUsageManagerFactory.create(appModuleParam,
          applicationContextProvider, performanceMonitor)));
      // performanceMonitorProvider and the appMetricUsageManager local refer to providers set on
      // the two lines above, so both have to come first.
      dagger.internal.Provider diagnosticManager = (dagger.internal.Provider) (diagnosticManagerProvider = DoubleCheck.provider(AppModule_ProvideDiagnosticManagerFactory.create(appModuleParam,
          performanceMonitorProvider, appMetricUsageManager)));
      // Built only after its eight dependencies exist; it pulls Installation through the unscoped
      // installationProvider and the diagnostic manager through the local just assigned.
      authenticationManagerProvider = DoubleCheck.provider(BaseAppModule_ProvideAuthenticationManagerFactory.create(appModuleParam, tdApplicationProvider, uiEventBusProvider,
          installationProvider, disclosuresManagerProvider, encryptionHelperProvider, requestProcessorProvider, diagnosticManager, firebaseProvider));
      // retrofitBuilderProvider is assigned here, unscoped, and serves only LocationUtils.
      locationUtilsProvider = DoubleCheck.provider(BaseAppModule_ProvideLocationUtilsFactory.create(appModuleParam,
          retrofitBuilderProvider = BaseAppModule_ProvideRetrofitBuilderFactory.create(appModuleParam)));
      dagger.internal.Provider rxUtils = (dagger.internal.Provider) (rxUtilsProvider = DoubleCheck.provider(BaseAppModule_ProvideRxUtilsFactory.create(appModuleParam)));
      // The advertising manager takes the rx utils local assigned on the line above.
      dagger.internal.Provider advertisingManager = (dagger.internal.Provider) (advertisingManagerProvider = DoubleCheck.provider(AdvertisingManager_Factory.create(tdApplicationProvider,
          rxUtils)));
      // clickstreamReporterProvider is assigned inside the analytics-manager call; its six
      // dependencies (TDApplication, advertising manager, installation, time utils, location utils
      // and Firebase) are all set on earlier lines.
      analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(clickstreamReporterProvider = DoubleCheck.provider(BaseAppModule_ProvideClickstreamReporterFactory.create(appModuleParam,
          tdApplicationProvider, advertisingManager, installationProvider, timeUtilsProvider, locationUtilsProvider, firebaseProvider))));
      notificationsModelProvider = BaseAppModule_ProvideNotificationsModelFactory.create(appModuleParam);
      dagger.internal.Provider biometrics = (dagger.internal.Provider) (biometricsProvider = DoubleCheck.provider(Biometrics_Factory.create(tdApplicationProvider)));
      // SettingsModeHelper needs the notifications model, the cloud-messages controller and the
      // biometrics local, all assigned just before it.
      settingsModeHelperProvider = DoubleCheck.provider(SettingsModeHelper_Factory.create(notificationsModelProvider, cloudMessagesControllerProvider, biometrics));
      releaseNotesModelProvider = DoubleCheck.provider(BaseAppModule_ProvideReleaseNotesModelFactory.create(appModuleParam));
      // TapJackingDefender depends only on the cached logger.
      tapJackingDefenderProvider = DoubleCheck.provider(TapJackingDefender_Factory.create(loggerProvider));
      processDeathDetectorProvider = DoubleCheck.provider(BaseAppModule_ProvideProcessDeathDetectorFactory.create(appModuleParam));
      externalServicesProviderProvider = DoubleCheck.provider(BaseAppModule_ProvidesExternalServicesProviderFactory.create(appModuleParam));
      sideMenuSelectedScreenHolderProvider = DoubleCheck.provider(BaseAppModule_ProvideSideMenuSelectedScreenHolderFactory.create(appModuleParam));
      dagger.internal.Provider brandDataProvider = (dagger.internal.Provider) (brandDataProviderProvider = DoubleCheck.provider(BaseAppModule_ProviderBrandDataProviderFactory.create(appModuleParam)));
      // Both error helpers get one brand-data provider; the local and brandDataProviderProvider
      // are the same object.
      orderErrorDecoratorProviderProvider = DoubleCheck.provider(OrderErrorDecoratorProvider_Factory.create(uiEventBusProvider, brandDataProvider));
      decoratedErrorFactoryProvider = DoubleCheck.provider(DecoratedErrorFactory_Factory.create(uiEventBusProvider, brandDataProviderProvider));
      releaseNotesIntentHelperProvider = DoubleCheck.provider(BaseAppModule_ProvideReleaseNotesIntentHelperFactory.create(appModuleParam));
      // The quotes model takes the application context and the cached TimeUtils.
      orderConfirmationQuotesModelProvider = DoubleCheck.provider(BaseAppModule_ProvideOrderConfirmationQuotesModelFactory.create(appModuleParam, applicationContextProvider, timeUtilsProvider));
      externalServicesManagerProvider = DoubleCheck.provider(BaseAppModule_ProvideExternalServicesManagerFactory.create(appModuleParam));
      backgroundNotifierProvider = DoubleCheck.provider(BackgroundNotifier_Factory.create(applicationContextProvider));
      sideMenuRepositoryProvider = DoubleCheck.provider(BaseAppModule_ProvideSideMenuRepositoryFactory.create(appModuleParam));
      dagger.internal.Provider getPLDayPercentUseCase = (dagger.internal.Provider) (getPLDayPercentUseCaseProvider = DoubleCheck.provider(BaseAppModule_ProvideGetPLDayPercentUseCaseFactory.create(appModuleParam)));
      // getSideMenuItemsUseCase needs sideMenuRepositoryProvider and the PL-day use case, both
      // assigned on the lines above.
      getSideMenuItemsUseCaseProvider = DoubleCheck.provider(BaseAppModule_ProvideGetSideMenuItemsUseCaseFactory.create(appModuleParam, tdApplicationProvider, sideMenuRepositoryProvider,
          releaseNotesModelProvider, getPLDayPercentUseCase));
      // Assigned innermost first: the data storage factory, then the option chain state model over
      // it, then the state provider over the model.
      optionChainStateProviderProvider = DoubleCheck.provider(BaseAppModule_ProvideOptionChainStateProviderFactory.create(appModuleParam,
          optionChainStateModelProvider = DoubleCheck.provider(BaseAppModule_ProvideOptionChainStateModelFactory.create(appModuleParam,
          sharedPreferencesDataStorageFactoryProvider = DoubleCheck.provider(BaseAppModule_ProvideSharedPreferencesDataStorageFactoryFactory.create(appModuleParam))))));
      commonResourcesProvider = DoubleCheck.provider(BaseAppModule_ProvideCommonResourcesFactory.create(appModuleParam));
      preferencesDebugLogProvider = DoubleCheck.provider(BaseAppModule_ProvidePreferencesLoggerFactory.create(appModuleParam, applicationContextProvider));
      // Cached PlatformDependentModel, later used by pinnedAccountsDepsProvider and
      // provideSecurityActionManager().
      platformDependentModelProvider = DoubleCheck.provider(BaseAppModule_ProvidePlatformDependentModelFactory.create(appModuleParam));
      dagger.internal.Provider analyticsKit = (dagger.internal.Provider) (analyticsKitProvider = DoubleCheck.provider(BaseAppModule_ProvideAnalyticsKitFactory.create(appModuleParam)));
      // clickstreamDispatcherProvider is assigned here as an unscoped factory over the application
      // context, the clickstream reporter and the analytics kit; the cached Analytics that
      // getCommonAnalytics() and provideAnalytics() return is built over it together with Firebase
      // and the diagnostic manager.
      analyticsProvider = DoubleCheck.provider(BaseAppModule_ProvideAnalyticsFactory.create(appModuleParam,
          clickstreamDispatcherProvider = ClickstreamDispatcherImpl_Factory.create(applicationContextProvider, clickstreamReporterProvider, analyticsKit), firebaseProvider, diagnosticManagerProvider));
      personalizedNewsProviderProvider = DoubleCheck.provider(PersonalizedNewsProvider_Factory.create(tdApplicationProvider));
      relatedNewsProviderProvider = DoubleCheck.provider(RelatedNewsProvider_Factory.create(tdApplicationProvider));
      cache2Provider = DoubleCheck.provider(BaseAppModule_ProvideCache2Factory.create(appModuleParam));
      // Needs platformDependentModelProvider and clickstreamReporterProvider, both assigned
      // earlier.
      pinnedAccountsDepsProvider = DoubleCheck.provider(BaseAppModule_ProvidePinnedAccountsModelFactory.create(appModuleParam, tdApplicationProvider, platformDependentModelProvider, clickstreamReporterProvider));
      positionTableAnalyticsTrackerProvider = DoubleCheck.provider(BaseAppModule_ProvidePositionTableAnalyticsTrackerFactory.create(appModuleParam, clickstreamReporterProvider));
      taxLotDataProviderProvider = DoubleCheck.provider(BaseAppModule_ProvideTaxLotDataProviderFactory.create(appModuleParam));
      // Left unscoped; the child components' authenticators and interceptors receive this
      // provider.
      accessTokenProvider = BaseAppModule_ProvidesAccessTokenProviderFactory.create(appModuleParam);
      // Cached transport, read by both child components' transfers authenticators.
      transportProvider = DoubleCheck.provider(BaseAppModule_ProvideTransportFactory.create(appModuleParam));
      // Assigned last; the accounts-settings child reads it only after this component is fully
      // built.
      accountsRepositoryProvider = DoubleCheck.provider(BaseAppModule_ProvideAccountsRepositoryFactory.create(appModuleParam));
    }

    public final RdcManager injectRdcManager(RdcManager manager) {
      // The TDApplication and token provider come from direct module calls rather than the
      // providers, and the log provider is made anew by taggedLogProvider().
      RdcManager_MembersInjector.injectApp(manager,
          BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(appModule));
      RdcManager_MembersInjector.injectLogProvider(manager, taggedLogProvider());
      RdcManager_MembersInjector.injectEventBus(manager, (UiEventBus) uiEventBusProvider.get());
      RdcManager_MembersInjector.injectTokenProvider(manager,
          BaseAppModule_ProvidesAccessTokenProviderFactory.providesAccessTokenProvider(appModule));
      return manager;
    }

    public final AccountSelectorViewModel injectAccountSelectorViewModel(AccountSelectorViewModel model) {
      // Only the security action manager is set, from a module call.
      AccountSelectorViewModel_MembersInjector.injectSecurityActionManager(model, provideSecurityActionManager());
      return model;
    }

    public final ReleaseNotesActivity injectReleaseNotesActivity(ReleaseNotesActivity activity) {
      // Repeats the GenericActivity steps in the same order, then adds the shared release-notes
      // model.
      GenericActivity_MembersInjector.injectEventBus(activity, (UiEventBus) uiEventBusProvider.get());
      GenericActivity_MembersInjector.injectSystemMessageManager(activity, systemMessageManager());
      GenericActivity_MembersInjector.injectLockManager(activity,
          BaseAppModule_ProvideUiLockManagerFactory.provideUiLockManager(appModule));
      GenericActivity_MembersInjector.injectReporter(activity, (Firebase) firebaseProvider.get());
      GenericActivity_MembersInjector.injectSecurityActionManager(activity, provideSecurityActionManager());
      GenericActivity_MembersInjector.injectTapJackingDefender(activity, (TapJackingDefender) tapJackingDefenderProvider.get());
      GenericActivity_MembersInjector.injectRequestProcessor(activity, (RequestProcessor) requestProcessorProvider.get());
      ReleaseNotesActivity_MembersInjector.injectReleaseNotesModel(activity, (ReleaseNotesModel) releaseNotesModelProvider.get());
      return activity;
    }

    public final AlertsFragment injectAlertsFragment(AlertsFragment fragment) {
      // Base encryption, then the shared selected-screen holder.
      GenericFragment_MembersInjector.injectEncryption(fragment, (Encryption) encryptionProvider.get());
      AlertsFragment_MembersInjector.injectSelectedScreenHolder(fragment, (SideMenuSelectedScreenHolder) sideMenuSelectedScreenHolderProvider.get());
      return fragment;
    }

    public final ReleaseNotesAdapter injectReleaseNotesAdapter(ReleaseNotesAdapter adapter) {
      // Only the cached release-notes model is set, the same one the activity and fragments
      // receive.
      ReleaseNotesAdapter_MembersInjector.injectReleaseNotesModel(adapter, (ReleaseNotesModel) releaseNotesModelProvider.get());
      return adapter;
    }
  }

  /**
   * Child component whose only binding is a Network; it holds just the parent and a self
   * reference.
   */
  public static final class IntrospectSubComponentImpl implements IntrospectSubComponent {
    public final IntrospectSubComponentImpl introspectSubComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    // The marker argument only selects this constructor.
    public IntrospectSubComponentImpl(AppComponentImpl appComponentImpl, IntrospectNetworkModule module, IntrospectCtorMarker marker) {
      this(appComponentImpl, module);
    }

    public IntrospectSubComponentImpl(AppComponentImpl appComponentImpl, IntrospectNetworkModule module) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public Network provideNetworkObject() {
      // Delegates to the parent's networkServiceOf, so each call yields a new NetworkService.
      return AppComponentImpl.networkServiceOf(appComponentImpl);
    }
  }

  /**
   * Child component for Guestpass screens; it keeps no providers of its own and reads each
   * dependency from the parent at injection time.
   */
  public static final class GuestpassComponentImpl implements GuestpassComponent {
    public final GuestpassComponentImpl guestpassComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    // The marker argument only selects this constructor.
    public GuestpassComponentImpl(AppComponentImpl appComponentImpl, GuestpassModule module, GuestpassCtorMarker marker) {
      this(appComponentImpl, module);
    }

    @Override
    public void inject(GuestpassActivity activity) {
      injectGuestpassActivity(activity);
    }

    public GuestpassComponentImpl(AppComponentImpl appComponentImpl, GuestpassModule module) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GuestpassViewModel model) {
      injectGuestpassViewModel(model);
    }

    public final GuestpassActivity injectGuestpassActivity(GuestpassActivity activity) {
      // Repeats the parent's GenericActivity sequence through the static accessors, then sets a
      // new TaggedLogProvider.
      GenericActivity_MembersInjector.injectEventBus(activity, (UiEventBus) AppComponentImpl.uiEventBusProviderOf(appComponentImpl).get());
      GenericActivity_MembersInjector.injectSystemMessageManager(activity, AppComponentImpl.systemMessageManagerOf(appComponentImpl));
      GenericActivity_MembersInjector.injectLockManager(activity,
          BaseAppModule_ProvideUiLockManagerFactory.provideUiLockManager(AppComponentImpl.appModuleOf(appComponentImpl)));
      GenericActivity_MembersInjector.injectReporter(activity, (Firebase) AppComponentImpl.firebaseProviderOf(appComponentImpl).get());
      GenericActivity_MembersInjector.injectSecurityActionManager(activity, appComponentImpl.provideSecurityActionManager());
      GenericActivity_MembersInjector.injectTapJackingDefender(activity, (TapJackingDefender) AppComponentImpl.tapJackingDefenderProviderOf(appComponentImpl).get());
      GenericActivity_MembersInjector.injectRequestProcessor(activity, (RequestProcessor) AppComponentImpl.requestProcessorProviderOf(appComponentImpl).get());
      GuestpassActivity_MembersInjector.injectLogProvider(activity, AppComponentImpl.taggedLogProviderOf(appComponentImpl));
      return activity;
    }

    public final GuestpassViewModel injectGuestpassViewModel(GuestpassViewModel model) {
      // All members come from the parent: a new log provider, the cached event bus, clickstream
      // reporter and feature flags, and the module's TDApplication.
      GuestpassViewModel_MembersInjector.injectLogProvider(model, AppComponentImpl.taggedLogProviderOf(appComponentImpl));
      GuestpassViewModel_MembersInjector.injectEventBus(model, (UiEventBus) AppComponentImpl.uiEventBusProviderOf(appComponentImpl).get());
      GuestpassViewModel_MembersInjector.injectApplication(model,
          BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(AppComponentImpl.appModuleOf(appComponentImpl)));
      GuestpassViewModel_MembersInjector.injectClickstream(model, (ClickstreamReporter) AppComponentImpl.clickstreamReporterProviderOf(appComponentImpl).get());
      GuestpassViewModel_MembersInjector.injectFeatureFlagger(model, (FeatureFlagging) AppComponentImpl.featureFlaggingProviderOf(appComponentImpl).get());
      return model;
    }
  }

  /**
   * Child component for Ach transfers. Its constructor builds the whole transfers graph once;
   * providers wrapped here are cached per child instance, while parent singletons are reached
   * through AppComponentImpl's accessors.
   */
  public static final class AchHostComponentImpl implements AchHostComponent {
    public Provider transfersInitialConfigFlagsProvider;

    public Provider terminationProvider;

    public Provider transfersAuthenticatorProvider;

    public Provider cookieJarProvider;

    public Provider interceptorsProvider;

    public Provider jfkNetworkProvider;

    public Provider cmsNetworkProvider;

    public Provider transfersRepositoryProvider;

    public Provider statusRepositoryProvider;

    public Provider transfersModelBuilderProvider;

    public Provider transfersCacheProvider;

    public Provider transfersSchedulerProvider;

    public Provider accountViewModelBuilderProvider;

    public Provider transfersModuleComponentProvider;

    public final AchHostComponentImpl achHostComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    /**
     * Created in the constructor, so each Ach child gets its own termination and authenticator
     * bindings.
     */
    public final MarsHostModule marsHostModule;

    // The marker argument only selects this constructor.
    public AchHostComponentImpl(AppComponentImpl appComponentImpl, AchModule module, AchHostCtorMarker marker) {
      this(appComponentImpl, module);
    }

    @Override
    public void inject(AchActivity activity) {
      injectAchActivity(activity);
    }

    public AchHostComponentImpl(AppComponentImpl appComponentImpl, AchModule module) {
      this.appComponentImpl = appComponentImpl;
      // The module is created before initialize(), which reads this field.
      marsHostModule = new MarsHostModule();
      initialize(module);
    }

    @Override
    public void inject(AchViewModelFactory factory) {
      injectAchViewModelFactory(factory);
    }

    @Override
    public void inject(AchViewModel model) {
      injectAchViewModel(model);
    }

    public final void initialize(AchModule module) {
      // Order matters: termination precedes the authenticator, and the cookie jar, interceptors
      // and authenticator precede the two networks, which precede the repositories and the
      // transfers component.
      transfersInitialConfigFlagsProvider = DoubleCheck.provider(AchModule_ProvideTransfersInitialConfigFlagsFactory.create(module));
      terminationProvider = DoubleCheck.provider(MarsHostModule_ProvideTerminationFactory.create(marsHostModule));
      // Built from the parent's logger, access-token and transport providers plus this child's
      // cached termination.
      transfersAuthenticatorProvider = DoubleCheck.provider(MarsHostModule_ProvideTransfersAuthenticatorFactory.create(marsHostModule,
          AppComponentImpl.loggerProviderOf(appComponentImpl), AppComponentImpl.accessTokenProviderOf(appComponentImpl), terminationProvider,
          AppComponentImpl.transportProviderOf(appComponentImpl)));
      // Cached per child, so the jfk and cms network factories receive one cookie jar provider
      // holding a single jar.
      cookieJarProvider = DoubleCheck.provider(AchModule_ProvideCookieJarFactory.create(module));
      // Unscoped, so each get() builds a new interceptor list from the TDApplication, access token
      // and logger.
      interceptorsProvider = AchModule_ProvideInterceptorsFactory.create(module, AppComponentImpl.tdApplicationProviderOf(appComponentImpl),
          AppComponentImpl.accessTokenProviderOf(appComponentImpl), AppComponentImpl.loggerProviderOf(appComponentImpl));
      // Unscoped: each get() builds a new jfk network from the cached authenticator and cookie jar
      // and a fresh interceptor list.
      jfkNetworkProvider = AchModule_ProvideJfkNetworkFactory.create(module, AppComponentImpl.applicationProviderOf(appComponentImpl),
          transfersAuthenticatorProvider, cookieJarProvider, interceptorsProvider);
      // The cast local is the same object as cmsNetworkProvider; the transfers repository takes
      // the local and the status repository the field.
      AchModule_ProvideCmsNetworkFactory cmsNetworkFactory = (AchModule_ProvideCmsNetworkFactory) (cmsNetworkProvider = AchModule_ProvideCmsNetworkFactory.create(module,
          AppComponentImpl.applicationProviderOf(appComponentImpl), transfersAuthenticatorProvider, cookieJarProvider, interceptorsProvider));
      transfersRepositoryProvider = DoubleCheck.provider(AchModule_ProvideTransfersRepositoryFactory.create(module, jfkNetworkProvider, cmsNetworkFactory,
          transfersInitialConfigFlagsProvider));
      // Takes the same network providers and initial config flags as the transfers repository.
      statusRepositoryProvider = DoubleCheck.provider(AchModule_ProvideStatusRepositoryFactory.create(module, jfkNetworkProvider, cmsNetworkProvider,
          transfersInitialConfigFlagsProvider));
      transfersModelBuilderProvider = DoubleCheck.provider(AchModule_ProvideTransfersModelBuilderFactory.create(module,
          AppComponentImpl.tdApplicationProviderOf(appComponentImpl)));
      transfersCacheProvider = DoubleCheck.provider(AchModule_ProvideTransfersCacheFactory.create(module));
      transfersSchedulerProvider = DoubleCheck.provider(AchModule_ProvideTransfersSchedulerFactory.create(module));
      accountViewModelBuilderProvider = DoubleCheck.provider(AchModule_ProvideAccountViewModelBuilderFactory.create(module,
          AppComponentImpl.tdApplicationProviderOf(appComponentImpl)));
      // The transfers component gathers eleven providers, including the parent's resources,
      // analytics and feature flags; AchViewModelFactory receives its cached instance.
      transfersModuleComponentProvider = DoubleCheck.provider(AchModule_ProvideTransfersModuleComponentFactory.create(module,
          transfersInitialConfigFlagsProvider, transfersRepositoryProvider, statusRepositoryProvider, jfkNetworkProvider,
          transfersModelBuilderProvider, transfersCacheProvider, transfersSchedulerProvider,
          AppComponentImpl.commonResourcesProviderOf(appComponentImpl), AppComponentImpl.analyticsProviderOf(appComponentImpl),
          AppComponentImpl.featureFlaggingProviderOf(appComponentImpl), accountViewModelBuilderProvider));
    }

    public final AchActivity injectAchActivity(AchActivity activity) {
      // Repeats the parent's GenericActivity sequence through the accessors, then sets a new
      // TaggedLogProvider.
      GenericActivity_MembersInjector.injectEventBus(activity, (UiEventBus) AppComponentImpl.uiEventBusProviderOf(appComponentImpl).get());
      GenericActivity_MembersInjector.injectSystemMessageManager(activity, AppComponentImpl.systemMessageManagerOf(appComponentImpl));
      GenericActivity_MembersInjector.injectLockManager(activity,
          BaseAppModule_ProvideUiLockManagerFactory.provideUiLockManager(AppComponentImpl.appModuleOf(appComponentImpl)));
      GenericActivity_MembersInjector.injectReporter(activity, (Firebase) AppComponentImpl.firebaseProviderOf(appComponentImpl).get());
      GenericActivity_MembersInjector.injectSecurityActionManager(activity, appComponentImpl.provideSecurityActionManager());
      GenericActivity_MembersInjector.injectTapJackingDefender(activity, (TapJackingDefender) AppComponentImpl.tapJackingDefenderProviderOf(appComponentImpl).get());
      GenericActivity_MembersInjector.injectRequestProcessor(activity, (RequestProcessor) AppComponentImpl.requestProcessorProviderOf(appComponentImpl).get());
      AchActivity_MembersInjector.injectLogProvider(activity, AppComponentImpl.taggedLogProviderOf(appComponentImpl));
      return activity;
    }

    public final AchViewModel injectAchViewModel(AchViewModel model) {
      // Termination and authenticator are this child's cached instances, the same termination
      // provider the authenticator was built with; the token provider and TDApplication come from
      // module calls.
      AchViewModel_MembersInjector.injectLogProvider(model, AppComponentImpl.taggedLogProviderOf(appComponentImpl));
      AchViewModel_MembersInjector.injectEventBus(model, (UiEventBus) AppComponentImpl.uiEventBusProviderOf(appComponentImpl).get());
      AchViewModel_MembersInjector.injectTokenProvider(model,
          BaseAppModule_ProvidesAccessTokenProviderFactory.providesAccessTokenProvider(AppComponentImpl.appModuleOf(appComponentImpl)));
      AchViewModel_MembersInjector.injectTransfersAuthenticator(model, (TransfersAuthenticator) transfersAuthenticatorProvider.get());
      AchViewModel_MembersInjector.injectTermination(model, (Termination) terminationProvider.get());
      AchViewModel_MembersInjector.injectTdApp(model,
          BaseAppModule_ProvideTDApplicationFactory.provideTDApplication(AppComponentImpl.appModuleOf(appComponentImpl)));
      return model;
    }

    public final AchViewModelFactory injectAchViewModelFactory(AchViewModelFactory factory) {
      // The factory receives the cached TransfersComponent, so view models made through it share
      // one transfers graph per Ach child.
      AchViewModelFactory_MembersInjector.injectTransfersModuleComponent(factory, (TransfersComponent) transfersModuleComponentProvider.get());
      return factory;
    }
  }

  /**
   * Child component for the accounts settings screen: the analytics tracker and settings
   * repository are cached per child, while each use case is created new per call around those
   * cached objects.
   */
  public static final class AccountsSettingsComponentImpl implements AccountsSettingsComponent {
    public Provider analyticsTrackerProvider;

    public Provider accountSettingsRepositoryProvider;

    public final AccountsSettingsComponentImpl accountsSettingsComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    // The marker argument only selects this constructor.
    public AccountsSettingsComponentImpl(AppComponentImpl appComponentImpl, AccountsSettingsModule module, AccountsSettingsCtorMarker marker) {
      this(appComponentImpl, module);
    }

    public AccountsSettingsComponentImpl(AppComponentImpl appComponentImpl, AccountsSettingsModule module) {
      this.appComponentImpl = appComponentImpl;
      initialize(module);
    }

    public final GetAccountsSettingsDataUseCase getAccountsSettingsDataUseCase() {
      // A new use case per call, wrapping the cached settings repository.
      return new GetAccountsSettingsDataUseCase((AccountSettingsRepository) accountSettingsRepositoryProvider.get());
    }

    public final GetDefaultAccountMenuUseCase getDefaultAccountMenuUseCase() {
      // Unlike the other use cases, this one reads the parent's app-wide AccountsRepository, not
      // this child's AccountSettingsRepository.
      return new GetDefaultAccountMenuUseCase((AccountsRepository) AppComponentImpl.accountsRepositoryProviderOf(appComponentImpl).get());
    }

    /**
     * The settings repository wraps the parent's accounts-repository provider; the parent is fully
     * built before any child factory exists, so that provider is already assigned.
     */
    public final void initialize(AccountsSettingsModule module) {
      analyticsTrackerProvider = DoubleCheck.provider(AccountsSettingsModule_ProvideAccountsSettingsAnalyticsTrackerFactory.create(module));
      accountSettingsRepositoryProvider = DoubleCheck.provider(AccountsSettingsModule_ProvideAccountSettingsRepositoryFactory.create(module,
          AppComponentImpl.accountsRepositoryProviderOf(appComponentImpl)));
    }

    public final AccountsSettingsViewModel injectAccountsSettingsViewModel(AccountsSettingsViewModel model) {
      // Injects seven members: the cached tracker and six new use cases, five of which reach this
      // child's cached settings repository.
      AccountsSettingsViewModel_MembersInjector.injectAnalyticsTracker(model,
          (AccountsSettingsAnalyticsTracker) analyticsTrackerProvider.get());
      AccountsSettingsViewModel_MembersInjector.injectGetDefaultAccountMenuUseCase(model, getDefaultAccountMenuUseCase());
      AccountsSettingsViewModel_MembersInjector.injectGetAccountsDataUseCase(model, getAccountsSettingsDataUseCase());
      AccountsSettingsViewModel_MembersInjector.injectMoveAccountsUseCase(model, moveAccountsUseCase());
      AccountsSettingsViewModel_MembersInjector.injectResetAccountsOrderUseCase(model, resetAccountsOrderUseCase());
      AccountsSettingsViewModel_MembersInjector.injectSetDefaultAccountUseCase(model, setDefaultAccountUseCase());
      AccountsSettingsViewModel_MembersInjector.injectSetAccountsSettingsDataUseCase(model, setAccountsSettingsDataUseCase());
      return model;
    }

    public final MoveAccountsUseCase moveAccountsUseCase() {
      // Move, reset and set-default use cases also take the cached tracker, the same one the view
      // model receives.
      return new MoveAccountsUseCase((AccountSettingsRepository) accountSettingsRepositoryProvider.get(),
          (AccountsSettingsAnalyticsTracker) analyticsTrackerProvider.get());
    }

    public final ResetAccountsOrderUseCase resetAccountsOrderUseCase() {
      // Shares the cached repository and tracker with the move and set-default use cases.
      return new ResetAccountsOrderUseCase((AccountSettingsRepository) accountSettingsRepositoryProvider.get(),
          (AccountsSettingsAnalyticsTracker) analyticsTrackerProvider.get());
    }

    public final SetAccountsSettingsDataUseCase setAccountsSettingsDataUseCase() {
      // Needs only the cached settings repository.
      return new SetAccountsSettingsDataUseCase((AccountSettingsRepository) accountSettingsRepositoryProvider.get());
    }

    public final SetDefaultAccountUseCase setDefaultAccountUseCase() {
      // Shares the cached repository and tracker with the move and reset use cases.
      return new SetDefaultAccountUseCase((AccountSettingsRepository) accountSettingsRepositoryProvider.get(),
          (AccountsSettingsAnalyticsTracker) analyticsTrackerProvider.get());
    }

    @Override
    public void inject(AccountsSettingsViewModel model) {
      injectAccountsSettingsViewModel(model);
    }
  }

  /**
   * Child component for Rdc, built by RdcHostComponentBuilder with caller-supplied initial params
   * and log; it exposes the remote check deposit and PDF viewer components plus the termination
   * and authenticator.
   */
  public static final class RdcHostComponentImpl implements RdcHostComponent {
    public Provider transfersSchedulerProvider;

    public Provider rdcInitialParamsProvider;

    public Provider suspendNetworkConfigProvider;

    public Provider terminationProvider;

    public Provider transfersAuthenticatorProvider;

    public Provider cookieJarProvider;

    public Provider taggedLogProvider;

    public Provider interceptorsProvider;

    public Provider suspendNetworkProvider;

    public Provider remoteCheckDepositComponentProvider;

    public Provider pdfViewerComponentProvider;

    public final RdcHostComponentImpl rdcHostComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    // The marker argument only selects this constructor.
    public RdcHostComponentImpl(AppComponentImpl appComponentImpl, RdcHostModule module, MarsHostModule marsHostModule,
        RdcInitialParams params, TaggedLog log, RdcHostCtorMarker marker) {
      this(appComponentImpl, module, marsHostModule, params, log);
    }

    public RdcHostComponentImpl(AppComponentImpl appComponentImpl, RdcHostModule module, MarsHostModule marsHostModule,
        RdcInitialParams params, TaggedLog log) {
      // Stores the parent first, because initialize() reads its providers through the accessors.
      this.appComponentImpl = appComponentImpl;
      initialize(module, marsHostModule, params, log);
    }

    public final void initialize(RdcHostModule module, MarsHostModule marsHostModule, RdcInitialParams params, TaggedLog log) {
      // Only termination, authenticator, the deposit component and the PDF viewer component are
      // cached; the scheduler, network config, cookie jar, interceptors and suspend network are
      // unscoped, so each get() builds a new one.
      transfersSchedulerProvider = RdcHostModule_ProvideTransfersSchedulerFactory.create(module);
      // rdcInitialParamsProvider is assigned inside this call and has to exist before the
      // interceptors and the deposit component use it.
      suspendNetworkConfigProvider = RdcHostModule_ProvideSuspendNetworkConfigFactory.create(module,
          rdcInitialParamsProvider = InstanceFactory.create(params));
      terminationProvider = DoubleCheck.provider(MarsHostModule_ProvideTerminationFactory.create(marsHostModule));
      // Built from the parent's logger, access-token and transport providers and this child's
      // cached termination, as in the Ach child.
      transfersAuthenticatorProvider = DoubleCheck.provider(MarsHostModule_ProvideTransfersAuthenticatorFactory.create(marsHostModule,
          AppComponentImpl.loggerProviderOf(appComponentImpl), AppComponentImpl.accessTokenProviderOf(appComponentImpl),
          terminationProvider, AppComponentImpl.transportProviderOf(appComponentImpl)));
      cookieJarProvider = RdcHostModule_ProvideCookieJarFactory.create(module);
      // Wraps the builder's TaggedLog so every get() returns that same log.
      taggedLogProvider = InstanceFactory.create(log);
      // The cast local is the same object as interceptorsProvider; the suspend network factory
      // takes the local.
      RdcHostModule_ProvideInterceptorsFactory interceptorsFactory = (RdcHostModule_ProvideInterceptorsFactory) (interceptorsProvider = RdcHostModule_ProvideInterceptorsFactory.create(module,
          AppComponentImpl.tdApplicationProviderOf(appComponentImpl), AppComponentImpl.accessTokenProviderOf(appComponentImpl),
          rdcInitialParamsProvider, taggedLogProvider));
      // Unscoped: each get() builds a suspend network from a new config, cookie jar and
      // interceptor list, sharing the cached authenticator.
      suspendNetworkProvider = RdcHostModule_ProvideSuspendNetworkFactory.create(module, suspendNetworkConfigProvider,
          transfersAuthenticatorProvider, cookieJarProvider, interceptorsFactory);
      // Caches one deposit component built from the parent's analytics, resources and Cache2
      // together with this child's suspend network and initial params.
      remoteCheckDepositComponentProvider = DoubleCheck.provider(RdcHostModule_ProvideRemoteCheckDepositComponentFactory.create(module,
          AppComponentImpl.analyticsProviderOf(appComponentImpl), transfersSchedulerProvider,
          AppComponentImpl.commonResourcesProviderOf(appComponentImpl), AppComponentImpl.cache2ProviderOf(appComponentImpl),
          suspendNetworkProvider, rdcInitialParamsProvider));
      // Built from the same unscoped suspend network provider, so it gets its own network object
      // separate from the deposit component's.
      pdfViewerComponentProvider = DoubleCheck.provider(RdcHostModule_ProvidePdfViewerComponentFactory.create(module, suspendNetworkProvider));
    }

    @Override
    public PdfViewerComponent getPdfViewerComponent() {
      // The first call builds and caches the viewer component; later calls return it.
      return (PdfViewerComponent) pdfViewerComponentProvider.get();
    }

    @Override
    public RemoteCheckDepositComponent getRemoteCheckDepositComponent() {
      return (RemoteCheckDepositComponent) remoteCheckDepositComponentProvider.get();
    }

    @Override
    public Termination getTermination() {
      // Returns the cached termination the authenticator was built with.
      return (Termination) terminationProvider.get();
    }

    @Override
    public TransfersAuthenticator getTransfersAuthenticator() {
      return (TransfersAuthenticator) transfersAuthenticatorProvider.get();
    }
  }

  /**
   * Creates accounts-settings children bound to one parent; returned by
   * accountsSettingsComponent().
   */
  public static final class AccountsSettingsComponentFactory implements AccountsSettingsComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    // The marker argument only selects this constructor.
    public AccountsSettingsComponentFactory(AppComponentImpl appComponentImpl, AccountsSettingsFactoryCtorMarker marker) {
      this(appComponentImpl);
    }

    public AccountsSettingsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountsSettingsComponent create() {
      // Makes a new AccountsSettingsModule and a new child on each call, so no two children share
      // a tracker or repository.
      return new AccountsSettingsComponentImpl(appComponentImpl, new AccountsSettingsModule(), null);
    }
  }

  /**
   * Collects the Rdc child's inputs; the initial params and the log are required, the module is
   * optional.
   */
  public static final class RdcHostComponentBuilder implements RdcHostComponent.Builder {
    public RdcInitialParams rdcInitialParams;

    public TaggedLog taggedLog;

    public RdcHostModule rdcHostModule;

    public final AppComponentImpl appComponentImpl;

    // The marker argument only selects this constructor.
    public RdcHostComponentBuilder(AppComponentImpl appComponentImpl, RdcHostBuilderCtorMarker marker) {
      this(appComponentImpl);
    }

    public RdcHostComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RdcHostComponentBuilder bindRdcInitialParams(RdcInitialParams params) {
      // Rejects null at once; a later call replaces the earlier params.
      rdcInitialParams = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public RdcHostComponentBuilder bindTaggedLog(TaggedLog log) {
      taggedLog = Preconditions.checkNotNull(log);
      return this;
    }

    @Override
    public RdcHostComponent build() {
      // Initial params are checked before the log; build() throws IllegalStateException naming the
      // first one still missing.
      Preconditions.checkBuilderRequirement(rdcInitialParams, RdcInitialParams.class);
      Preconditions.checkBuilderRequirement(taggedLog, TaggedLog.class);
      // A default RdcHostModule is made only if none was set, and the field keeps it, so a second
      // build() reuses that module.
      if (rdcHostModule == null) {
        rdcHostModule = new RdcHostModule();
      }
      // A new MarsHostModule is created on every build, so each Rdc child has its own termination
      // and authenticator instances.
      return new RdcHostComponentImpl(appComponentImpl, rdcHostModule, new MarsHostModule(), rdcInitialParams, taggedLog, null);
    }

    @Override
    public RdcHostComponentBuilder rdcHostModule(RdcHostModule module) {
      // Optional override of the default module; null is rejected here.
      rdcHostModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
