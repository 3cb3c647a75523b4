/*
 * Hosts the signed-in screen: `onCreate` injects dependencies, builds navigation, and on a fresh
 * start either shows the disclosure screen or the dashboard, based on the full-login flag and what
 * `disclosuresManager` reports. Auth, accounts and screensharing listeners are registered between
 * `onResume` and `onPause`, while the UI-lock subscription runs from `onCreate` until the UI
 * unlocks or the activity is destroyed. Incoming intents are screened: debug-settings requests are
 * refused, and approval deep links fetch a settings token and then open mobile approval. Back
 * presses go first to the help overlays, then to `NavigationHelper`, which calls
 * `onBackStackEmpty` when nothing is left. Back-press count, config-change flag, startup sequence
 * and onboarding state survive recreation through the saved bundle.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.analytics.TimeTracker;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessToken;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType;
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorFragment;
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorViewModel;
import com.fenvetro.tdmobile.android.ui.dialogs.CustomAlertDialog;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.android.ui.disclosures.LoginDisclosureFragment;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.feedback.RateMeController;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBusLiveData;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.generic.startup.ActivityStartupSequence;
import com.fenvetro.tdmobile.android.ui.generic.startup.MainActivityStartupSequenceBuilder;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsActivity;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper;
import com.fenvetro.tdmobile.android.ui.navigation.ShowSwitchAccountScreenEvent;
import com.fenvetro.tdmobile.android.ui.support.ShowSupportChatsEvent;
import com.fenvetro.tdmobile.android.ui.support.screensharing.ScreensharingListenerTemplate;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.NewDashboardFragment;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.deeplinking.DeeplinkUtil;
import com.fenvetro.tdmobile.fcm.CloudMessagesController;
import com.fenvetro.tdmobile.helpAssistance.positions.PositionsHelpAssistance;
import com.fenvetro.tdmobile.helpAssistance.quoteDetails.QuoteDetailsHelpAssistance;
import com.fenvetro.tdmobile.helpAssistance.watchlist.WatchlistHelpAssistance;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;
import com.fenvetro.tdmobile.onboarding.OnboardingController;
import com.fenvetro.tdmobile.ordereditor.settings.model.EditorInitialConfigType;
import com.fenvetro.tdmobile.tablet.GenericSideMenuActivity;
import com.fenvetro.tdmobile.tablet.NavigationHelper;
import com.fenvetro.tdmobile.utils.FunctionalUtils;
import com.fenvetro.tosmobile.model.LoginLO;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.function.BooleanSupplier;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Generic version of the main activity.
 */
public abstract class GenericMainActivity extends GenericSideMenuActivity implements NavigationHelper.OnBackStackEmptyListener {

    public static final String TAG = GenericMainActivity.class.getSimpleName();
    public static final String PROFESSIONAL_STATUS_ALERT_TAG = "ProfessionalStatusAlert";
    /**
     * Key under which `onSaveInstanceState` stores `changingConfig`; `onCreate` reads it back only
     * when the restored bundle contains it.
     */
    public static final String CHANGING_CONFIG_KEY = "com.fenvetro:changing_config";
    /**
     * Tag that `onPostResume` passes to `publishPostponedEvents` each time the activity resumes.
     */
    public static final int GENERIC_MAIN_POSTPONED_EVENT_TAG = -1;
    protected NavigationHelper navigationHelper;
    @Inject
    CloudMessagesController cloudMessagesController;
    @Inject
    DisclosuresManager disclosuresManager;
    /**
     * One instance serves two roles. As accounts-model listener it is added in `onResume` and
     * removed in `onPause`. As UI auto-lock listener it is subscribed in `onCreate` and
     * unsubscribed on the first unlock or in `onDestroy`.
     */
    private final StartupListener accountsListener = new StartupListener();
    private ScreensharingHandler screensharingListener;
    /**
     * Subscription of the pending settings-token request; `cancelTokenRequest` disposes it in
     * `onDestroy` so a late token no longer reaches `startMobileApproval`.
     */
    private Disposable tokenDisposable;
    /**
     * Passed to every help assistance on create and again on destroy, so the same view instance
     * must be used both times.
     */
    FrameLayout helpContainer;

    /**
     * Runs in `onCreate` before the help assistances receive `helpContainer`; `findViewById`
     * yields null if the current layout lacks this id.
     */
    private void bindViews() {
        helpContainer = findViewById(R.id.help_container);
    }


    @Nullable
    protected UiLockManager uiLockManager2;
    private RateMeController rateMeController;
    private OnboardingController onboardingController;
    private final AuthStateChangedListener authListener;
    /**
     * Re-runs `updateDisclosureFlow` on every emission of the disclosures-ready LiveData. It is
     * kept in a field so that exactly this instance can later be removed.
     */
    private final Observer disclosuresObserver = (Observer<List>) disclosures -> onDisclosuresChanged();
    private AccountSelectorViewModel accountSelectorViewModel;
    private ActivityStartupSequence startupSequence;
    /**
     * True when the last `onStop` came during a configuration change. It is saved under
     * `CHANGING_CONFIG_KEY` and set to false on a fresh start.
     */
    private boolean changingConfig;

    public GenericMainActivity() {
        // Built in the constructor because the field is final. On each login it tells the rate-me
        // controller and marks order entries stale, so the next accounts-model change invalidates
        // them. The listener is only added in `onResume`, after `onCreate` has set
        // `rateMeController`.
        authListener = new AuthStateChangedListener.Template() {
            @Override
            public void onLogin() {
                rateMeController.onUserLogin();
                accountsListener.markEntriesStale();
            }
        };
    }

    private void cancelTokenRequest() {
        // Disposes only a live subscription and then clears the field, so a second call does
        // nothing.
        if (tokenDisposable != null && !tokenDisposable.isDisposed()) {
            tokenDisposable.dispose();
            tokenDisposable = null;
        }
    }

    private static void logTokenError(@NonNull Throwable throwable) {
        if (throwable.getMessage() != null) {
            throwable.getMessage();
        }
    }

    private boolean isDashboardResumed() {
        // True only when the current fragment is the dashboard and it is resumed;
        // `updateDisclosureFlow` uses this to avoid replacing a visible dashboard.
        return getCurrentFragment() instanceof NewDashboardFragment && getCurrentFragment().isResumed();
    }

    private boolean isDisclosureAbsent() {
        // Looks up the disclosure screen by the same class-name tag that `showDisclosureFragment`
        // uses, so repeated emissions never add a second one.
        return getSupportFragmentManager().findFragmentByTag(LoginDisclosureFragment.class.getName()) == null;
    }

    private static boolean isMarketDataAbsent() {
        // True when the logged-in user lacks the market-data permission; `runOnFirstPlatformLogin`
        // combines this with its other checks before showing the professional-status alert.
        return !LoginLO.getInstance().getLogin().isMarketDataPermission();
    }

    private static boolean isMarketDataMissing() {
        return !LoginLO.getInstance().getLogin().isMarketDataPermission();
    }

    private static Boolean alwaysFalse() {
        return false;
    }

    private static void onPermissionResult(Boolean isGranted) {
    }

    private void onDisclosuresChanged() {
        updateDisclosureFlow();
    }

    private static Unit onStatusAlertConfirmed() {
        return Unit.INSTANCE;
    }

    private void onPlatformSwitched(Boolean switched) {
        recreateAnimated();
    }

    private void onSwitchAccountEvent(UiEvent ignored) {
        showAccountSelector();
    }

    /**
     * Static accessors through which the inner `StartupListener` reads the outer activity's
     * fields.
     */
    private static RateMeController getRateMeController(GenericMainActivity that) {
        return that.rateMeController;
    }

    private static UiLockManager getUiLockManager(GenericMainActivity that) {
        return that.uiLockManager2;
    }

    private static StartupListener getAccountsListener(GenericMainActivity that) {
        return that.accountsListener;
    }

    public NavigationHelper getNavigationHelper() {
        return this.navigationHelper;
    }

    public OnboardingController getOnboardingController() {
        return this.onboardingController;
    }

    private void requestSettingsToken() {
        // Asks the cached `AccessTokenProvider` for a `SETTINGS` token (second argument false).
        // Success goes to `startMobileApproval` and failure to `logTokenError`. The disposable is
        // kept so `onDestroy` can cancel a request still in flight.
        tokenDisposable = getTDApplication().getProvidersCache()
                .get(AccessTokenProvider.class)
                .getAccessTokenSingle(AccessTokenType.SETTINGS, false)
                .subscribe(this::startMobileApproval, GenericMainActivity::logTokenError);
    }

    private void startMobileApproval(@NonNull AccessToken token) {
        // The token type is recorded on the shared helper before the approval intent is built from
        // the token string and started.
        SharedLoginHelper.INSTANCE.setExternalAccessTokenType(AccessTokenType.SETTINGS);
        startActivity(SharedLoginHelper.getPendingMobileApproveIntent(this, token.getToken()));
    }

    @Override
    public void checkAutoLock() {
        // Nothing below runs, not even `super.checkAutoLock`, while `nextStartupAction` returns
        // false.
        if (startupSequence.nextStartupAction()) {
            Configuration config = getTDApplication().getConfiguration();
            // Both flags are captured before the `onFirst…` calls record this login. The captured
            // `firstLogin` picks the editor setup: true gives `NEW_CONFIG`, false gives
            // `OLD_CONFIG`.
            boolean firstLogin = config.isFirstLogin();
            boolean firstPlatformLogin = config.isFirstSchwabLogin();
            if (firstLogin) {
                config.onFirstLogin();
            }
            if (firstPlatformLogin) {
                config.onFirstSchwabLogin();
            }
            EditorInitialConfigType initialConfigType = firstLogin ? EditorInitialConfigType.NEW_CONFIG
                    : EditorInitialConfigType.OLD_CONFIG;
            // Clearing the full-login flag means a later fresh `onCreate` takes the
            // fetch-and-observe disclosure branch instead of reading disclosures directly.
            config.setFullLogin(false);
            config.setupEditorInitialConfigIfNeed(initialConfigType);
            super.checkAutoLock();
        }
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();

        // A debug-settings intent is refused while logged in. Replacing it with an empty intent
        // keeps later `handleIntent` calls from seeing it again.
        if (CombineDebugSettingsActivity.Companion.isValidIntent(intent)) {
            Toast.makeText(this, "Can't start debug screen while logged in.", Toast.LENGTH_SHORT).show();
            setIntent(new Intent());
        } else if (!isLocked()
                && getAuthenticationManager().isAuthenticated()
                && DeeplinkUtil.INSTANCE.isValidDeeplinkIntent(intent.getData())) {
            handleApprovalUri(intent.getData());
            setIntent(new Intent());
        } else {
            super.handleIntent();
        }
    }

    private void handleApprovalUri(@Nullable Uri uri) {
        if (uri == null) return;

        String uriString = uri.toString();

        // Only the two listed approval URLs start a token request. Any other valid deep link is
        // still consumed, because the caller clears the intent, but nothing happens.
        switch (uriString) {
            case "https://www.broker.example/tospendingmobileapprovals":
            case "https://www-uat.broker.example/tospendingmobileapprovals":
                requestSettingsToken();
                break;
            default:
                break;
        }
    }

    /**
     * Calls the listener only when all three hold: the config marks this user id's first platform
     * login, the entry predicate is true, and the session is not a guest pass. Because of
     * short-circuiting, the predicate is evaluated only after the first check passes.
     */
    private void runOnFirstPlatformLogin(BooleanSupplier isValidEntry, FunctionalUtils.Informed listener) {
        Configuration config = getTDApplication().getConfiguration();
        boolean shouldInform = config
                .isFirstSchwabLogin(LoginLO.getInstance().getLogin().getUserId())
                && isValidEntry.getAsBoolean()
                && !config.isGuestpass();
        if (shouldInform) {
            listener.inform();
        }
    }

    public void launchDashboard() {
        // Observation stops before the dashboard is shown, so a later disclosures emission cannot
        // replace it.
        disclosuresManager.getDisclosuresReadyLiveData().removeObserver(disclosuresObserver);
        showDashboardFragment();
        runOnFirstPlatformLogin(GenericMainActivity::isMarketDataAbsent, this::showProfessionalStatusAlert);
    }

    private void registerListeners() {
        // Paired with `unregisterListeners` in `onResume`/`onPause`, so each listener is attached
        // only while the activity is resumed.
        getAuthenticationManager().addListener(authListener);
        AccountsModel.getInstance().addAccountsModelListener(accountsListener);
        getScreensharingManager().addScreensharingListener(screensharingListener);
    }

    private void unregisterListeners() {
        getScreensharingManager().removeScreensharingListener(screensharingListener);
        getAuthenticationManager().removeListener(authListener);
        AccountsModel.getInstance().removeAccountsModelListener(accountsListener);
    }

    private void showAccountSelector() {
        hideSideMenu();
        // The side menu is hidden before the show-selector event is published on the UI bus.
        getUiEventBus().publishEvent(AccountSelectorFragment.Companion.getSHOW_EVENT());
    }

    /**
     * With disclosures pending, the disclosure screen is shown once and observation stops. With an
     * empty list, the dashboard is shown unless it is already resumed or a screen was opened over
     * it meanwhile (a tapped notification's action), which stays. Observation continues until
     * the manager reports it has loaded, so an empty list that arrives before loading finishes
     * does not end the flow.
     */
    private void updateDisclosureFlow() {
        List<?> disclosures = disclosuresManager.getDisclosures();

        // Worked trace: a first emission arrives with an empty list before loading finishes, so
        // the dashboard is shown and the observer stays. A second emission carries one disclosure,
        // so the disclosure screen replaces the dashboard and observation ends.
        if (!disclosures.isEmpty()) {
            if (isDisclosureAbsent()) {
                showDisclosureFragment();
                disclosuresManager.getDisclosuresReadyLiveData().removeObserver(disclosuresObserver);
            }
        } else {
            // `backStackEntryCount == 0` is what leaves a screen opened on top (for example from a
            // notification) in place.
            if (!isDashboardResumed() && getSupportFragmentManager().getBackStackEntryCount() == 0) {
                showDashboardFragment();
            }

            // Only once loading has finished does an empty list count as final, which is the point
            // where the professional-status check runs.
            if (disclosuresManager.isLoaded()) {
                disclosuresManager.getDisclosuresReadyLiveData().removeObserver(disclosuresObserver);
                runOnFirstPlatformLogin(GenericMainActivity::isMarketDataMissing, this::showProfessionalStatusAlert);
            }
        }
    }

    private void replaceFragment(final Fragment fragment, final String tag) {
        // Swaps the fragment in the `R.id.fragment` container without adding a back-stack entry.
        // `commit()` runs asynchronously, so the new fragment is not current yet when this method
        // returns.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment, fragment, tag)
                .commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 10 and 20 with `RESULT_OK` have their result intent postponed as an event, and
        // other result codes for them are dropped. Every other request code goes to super.
        switch (requestCode) {
            case 10:
            case 20: {
                if (resultCode == Activity.RESULT_OK) {
                    postponeEventFromIntent(data);
                }
                break;
            }
            default: {
                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // Each help assistance gets first chance at the back press and consumes it by returning
        // true; super is never called, and `NavigationHelper` handles the rest.
        if (QuoteDetailsHelpAssistance.Companion.getInstance().onBackPressed()) return;
        if (PositionsHelpAssistance.Companion.getInstance().onBackPressed()) return;

        navigationHelper.onBackPressed();
    }

    /**
     * Called if last available fragment is removed from back stack
     */
    @Override
    public void onBackStackEmpty() {
        onShowRootFragment();
    }

    @Override
    public void onCloseFragment() {
        // Pops synchronously, so the back stack is already updated when this returns.
        getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the disclosure handling below, which dereferences
        // `disclosuresManager`.
        DI.getAppComponent().inject(this);

        bindViews();

        // Registration happens during `onCreate` because activity-result launchers must be
        // registered before the activity reaches STARTED.
        ActivityResultLauncher<String> permissionResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                GenericMainActivity::onPermissionResult);

        uiLockManager2 = UiLockManager.getInstance();
        getTDApplication().getApplicationState().onMainActivityCreate(this);

        // Runs on every creation, recreation included, so `onUiUnlocked` registers rate-me
        // positions at most once per activity instance.
        accountsListener.markFirstLogin();

        // The back-press counter is restored from saved state, or starts at 0 on a fresh start.
        navigationHelper = new NavigationHelper(getSupportFragmentManager(),
                savedInstanceState != null ? savedInstanceState.getInt("com.fenvetro:back_counter") : 0,
                this, false);
        navigationHelper.setOnBackStackEmptyListener(this);

        // The initial screen is chosen only on a fresh start; after recreation the fragment
        // manager restores the previous fragments.
        if(savedInstanceState == null){
            if (getTDApplication().getConfiguration().isFullLogin()) {
                updateDisclosureFlow();
            } else {
                // Without a full login, disclosures are fetched and observed, with the observation
                // tied to this activity's lifecycle. With a full login, the current list is
                // evaluated once, directly.
                disclosuresManager.fetchDisclosuresForApproval();
                disclosuresManager.getDisclosuresReadyLiveData().observe(this, disclosuresObserver);
            }
            changingConfig = false;
        }else if(savedInstanceState.containsKey(CHANGING_CONFIG_KEY)) {
            changingConfig = savedInstanceState.getBoolean(CHANGING_CONFIG_KEY);
        }

        final TDApplication application = getTDApplication();
        // Must exist before `onResume`, because the auth listener and `onPause` use it.
        rateMeController = new RateMeController(application.getUiEventBus(),
                application.getAuthenticationManager(),
                application.getInstallationInfo());
        onboardingController = new OnboardingController(this, savedInstanceState, cloudMessagesController);
        screensharingListener = new ScreensharingHandler();
        // Subscribed here and removed either in `StartupListener.onUiUnlocked` or in `onDestroy`.
        uiLockManager2.subscribe(accountsListener);

        //Initialize help assistances
        QuoteDetailsHelpAssistance.Companion.getInstance().mainActivityOnCreate(helpContainer);
        PositionsHelpAssistance.Companion.getInstance().mainActivityOnCreate(helpContainer);

        // The watchlist help is attached only on phones; `onDestroy` checks the same condition so
        // attach and release stay paired.
        if (!UiUtils.isTablet(this)) {
            WatchlistHelpAssistance.Companion.getInstance().mainActivityOnCreate(helpContainer);
        }


        accountSelectorViewModel = new ViewModelProvider(this).get(AccountSelectorViewModel.class);
        // `checkAutoLock` depends on this sequence. It is restored from the saved bundle on
        // recreation so pending startup steps survive.
        startupSequence = MainActivityStartupSequenceBuilder.Companion.buildStartupSequence(this);
        if (savedInstanceState != null) {
            startupSequence.onRestoreState(savedInstanceState);
        }

        // `POST_NOTIFICATIONS` is a runtime permission only from API 33, so it is requested only
        // there, and only when notifications are disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                permissionResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        // A platform switch reported by the view model recreates the activity with an animation.
        accountSelectorViewModel.getPlatformSwitcherLiveData().observe(this, this::onPlatformSwitched);
        getLifecycle().addObserver(accountSelectorViewModel);
        // Switch-account events on the UI bus are exposed as lifecycle-bound LiveData, and each
        // one opens the account selector.
        new UiEventBusLiveData(getUiEventBus(), UiEventType.SHOW_SWITCH_ACCOUNT_SCREEN,
                ShowSwitchAccountScreenEvent.INSTANCE, GenericMainActivity::alwaysFalse)
                .observe(this, this::onSwitchAccountEvent);
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors `onCreate`: help assistances are released with the same container,
        // startup actions cleared, and the token request cancelled.
        super.onDestroy();
        getTDApplication().getApplicationState().onMainActivityDestroy();
        //Release help assistances
        QuoteDetailsHelpAssistance.Companion.getInstance().mainActivityOnDestroy(helpContainer);
        PositionsHelpAssistance.Companion.getInstance().mainActivityOnDestroy(helpContainer);

        if (!UiUtils.isTablet(this)) {
            WatchlistHelpAssistance.Companion.getInstance().mainActivityOnDestroy(helpContainer);
        }
        startupSequence.clearStartupActions();
        cancelTokenRequest();
        // Needed when the UI never unlocked, because `onUiUnlocked` would otherwise have removed
        // the subscription.
        uiLockManager2.unsubscribe(accountsListener);
    }

    /**
     * Keeps the menu screen if it is open, otherwise shows the root fragment.
     */
    @Override
    public void onKeepMenuPageOrShowRoot() {
        if (navigationHelper.isMenuScreenOpened()) {
            return;
        }
        onShowRootFragment();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // After `setIntent`, `getIntent` returns the new intent, which is what `handleIntent`
        // reads.
        setIntent(intent);
        postponeEventFromIntent(intent);

        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterListeners();
        // Undoes `registerForPositions`, which `onUiUnlocked` calls after the first unlock.
        rateMeController.unregisterFromPositions();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Postponed events go out only after the resume completes, so fragment transactions they
        // trigger run on a resumed activity.
        this.getUiEventBus().publishPostponedEvents(GENERIC_MAIN_POSTPONED_EVENT_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Every value saved here is read back in `onCreate`, from the same keys and by the same
        // owners.
        startupSequence.onSaveState(outState);
        outState.putInt("com.fenvetro:back_counter", navigationHelper.getBackPressCounter());
        outState.putBoolean(CHANGING_CONFIG_KEY, this.changingConfig);
        onboardingController.onSaveState(outState);
        accountSelectorViewModel.updateActionId();
    }

    @Override
    public void onShowEditor() {
        super.onShowEditor();
        hideSideMenu();
    }

    @Override
    public void onShowFragment(@NonNull ShowFragmentEvent event) {
        String.format("onShowFragment: %s", event.getFragmentClass().getSimpleName());
        Class<? extends Fragment> fragmentClass = event.getFragmentClass();

        String fragmentSimpleName = fragmentClass.getSimpleName();
        // Only the orders and order-details fragments, matched by simple class name, are reported
        // to the clickstream, under their canonical name.
        switch (fragmentSimpleName) {
            case "OrdersFragment":
            case "OrderDetailsFragment":
                DI.getAppComponent().getClickstreamReporter().trackPage(this, fragmentClass.getCanonicalName());
                break;
        }
        hideSideMenu();
        navigationHelper.openFragment(event, isFragmentAnimationEnabled());
    }

    @Override
    public void onShowRootFragment() {
        // Clearing the back stack leaves the replaced base fragment (dashboard or disclosures)
        // showing.
        navigationHelper.clearBackStack();
        hideSideMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Read in `onStop` because at this point `isChangingConfigurations` tells a rotation-style
        // restart apart from a real stop.
        changingConfig = isChangingConfigurations();
    }

    public void showDashboardFragment() {
        // Added with a null tag; `isDashboardResumed` finds it by type instead.
        replaceFragment(new NewDashboardFragment(), null);
    }

    public void showDisclosureFragment() {
        replaceFragment(new LoginDisclosureFragment(), LoginDisclosureFragment.class.getName());
    }

    private void showProfessionalStatusAlert() {
        // A non-cancelable alert with an empty title, the professional-status message and an OK
        // button. Back and outside taps cannot dismiss it, and confirming only returns `Unit`.
        final CustomAlertDialog dialog = CustomAlertDialog.newInstance(GenericMainActivity::onStatusAlertConfirmed);
        dialog.setCancelable(false);
        dialog.setArguments(SimpleAlertDialog.packArguments("", getString(R.string.prof_status_none_message), getString(R.string.ok), false));
        showDialogFragment(dialog, PROFESSIONAL_STATUS_ALERT_TAG);
    }

    /**
     * Holds two one-shot flags. `entriesStale` is set on login and cleared on the next model
     * change. `firstLogin` is set on create and cleared on the first UI unlock.
     */
    private final class StartupListener extends AccountsModelListenerTemplate implements UiLockManager.UiAutoLockListener {
        private boolean entriesStale;
        private boolean firstLogin;

        private void invalidateEntries() {
            getEntryEditorManager().invalidateEntries();
        }

        void markFirstLogin() {
            firstLogin = true;
            TimeTracker.get().onFirstLogin();
        }

        void markEntriesStale()//make sure that order entries are fetched for the new selected account
        {
            entriesStale = true;
        }

        @Override
        public void modelChanged() {
            // Example: a login sets `entriesStale`, and the next model change while authenticated
            // invalidates the entries once; later changes do nothing until another login.
            if (getAuthenticationManager().isAuthenticated() && entriesStale) {
                invalidateEntries();
                entriesStale = false;
            }
        }

        @Override
        public void onUiUnlocked() {
            // Unsubscribing on the first unlock makes this run once. Rate-me registration uses the
            // live-account flag at that moment.
            getUiLockManager(GenericMainActivity.this).unsubscribe(this);
            if (firstLogin) {
                firstLogin = false;
                boolean isLiveAccount = getTDApplication().isLiveAccount();
                getRateMeController(GenericMainActivity.this).registerForPositions(isLiveAccount);
            }
        }

        @Override
        public void selectedAccountChanged() {
            // An account change invalidates entries immediately whenever the user is
            // authenticated, whatever the stale flag says.
            if (getAuthenticationManager().isAuthenticated()) {
                invalidateEntries();
            }
        }
    }

    private final class ScreensharingHandler extends ScreensharingListenerTemplate {
        /**
         * The no-argument `Handler` binds to the looper of the thread that builds it; here that is
         * `onCreate` on the main thread.
         */
        private final Handler handler = new Handler();

        void selectSupportChat(int supportChatId) {
            getTDApplication().getSupportChatModel().setSelectedChat(supportChatId);
        }

        @Override
        public void onScreensharingStopped(final int supportChatId, final int endReason) {
            // End reason 1 also opens the support-chat list. The chat selection is posted, so it
            // runs after this callback and after that event has been published.
            if (endReason == 1) {
                getUiEventBus().publishEvent(ShowSupportChatsEvent.instance());
            }
            handler.post(() -> selectSupportChat(supportChatId));
        }
    }
}
