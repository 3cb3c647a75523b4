/*
 * Base class for the app's activities, connecting each screen to shared application services:
 * locking, authentication, the UI event bus, screen sharing, language and theme. onCreate injects
 * dependencies, applies language and theme, wraps the layout so a dim overlay lies over it, and
 * builds the toolbar. onStart runs the auto-lock check, and onResume subscribes the listener
 * fields to the event bus, the lock manager and authentication; onPause removes those
 * subscriptions again. Results that arrive before the screen resumes are postponed and replayed in
 * onPostResume, which also processes a pending intent once the app is unlocked and signed in.
 * Subclasses adjust behaviour by overriding the hooks that return defaults here, such as layout,
 * title, lockability, landscape support and fragment callbacks.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.TypeScaleTracker;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.OrientationHelper;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.app.auth.AuthverifyOrchestrator;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.model.ProvidersCache;
import com.fenvetro.tdmobile.android.net.RequestProcessorImpl;
import com.fenvetro.tdmobile.android.schema.SchemaHandler;
import com.fenvetro.tdmobile.android.ui.dialogs.LockMessageFragment;
import com.fenvetro.tdmobile.android.ui.dialogs.ProgressDialogFragment;
import com.fenvetro.tdmobile.android.ui.dialogs.ShowProgressEvent;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog;
import com.fenvetro.tdmobile.android.ui.ScreenTypesHelper;
import com.fenvetro.tdmobile.android.ui.events.DismissAlertDialogEvent;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowAlertDialogEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowRateDialogEvent;
import com.fenvetro.tdmobile.android.ui.events.UpdateLockStateEvent;
import com.fenvetro.tdmobile.android.ui.feedback.RateMeController;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.messages.NotificationActionBuilder;
import com.fenvetro.tdmobile.android.ui.messages.actions.NotificationActionException;
import com.fenvetro.tdmobile.android.ui.messages.actions.NotificationActionHandler;
import com.fenvetro.tdmobile.android.ui.misc.AppAlertHolder;
import com.fenvetro.tdmobile.android.ui.misc.RootAlertController;
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.android.ui.orders.generic.OrderComparisonHelper;
import com.fenvetro.tdmobile.android.ui.support.screensharing.ScreensharingManager;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.fullscreen.CloseActivityEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.editor.TabletOrderEditActivity;
import com.fenvetro.tdmobile.editor.phone.PhoneOrderEditorActivity;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.ordereditor.EntryEditorStateManager;
import com.fenvetro.tdmobile.ordereditor.events.ShowAdvancedEditorEvent;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.ui.ActivityNavigation;
import com.fenvetro.tdmobile.ui.RequestPermissionEvent;
import com.fenvetro.tdmobile.ui.RequestPermissionResultEvent;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;
import com.fenvetro.tdmobile.ui.ShowCustomActivityEvent;
import com.fenvetro.tdmobile.utils.DisplayRotationObserver;
import com.fenvetro.tdmobile.utils.GenericActivityExtensionsKt;
import com.fenvetro.tdmobile.utils.IntentUtils;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tdmobile.utils.TapJackingDefender;
import com.fenvetro.tdmobile.views.DimmedView;
import com.fenvetro.tdmobile.views.TransparentFrameLayout;

import javax.inject.Inject;

import kotlin.Unit;

public abstract class GenericActivity extends AppCompatActivity {
    /**
     * Tag that changeFragment gives the main content fragment in R.id.fragment; finishImmediate
     * looks the fragment up by the same tag to remove it.
     */
    protected static final String FRAGMENT_TAG = "fragment";
    protected static final String LOG_TAG = "GenericActivity";
    @Inject public SystemMessageManager systemMessageManager;
    /**
     * Created in onCreate and then told about create, resume, resume-fragments, pause and destroy
     * through its onActivity… calls.
     */
    public GenericActivityHelper activityHelper;
    /**
     * Built in onCreate from injected services and added as a lifecycle observer; it also restores
     * its own state from the creation bundle and writes to the saved-state bundle.
     */
    public GenericActivityLockHelper lockHelper;
    @Inject public UiLockManager uiLockManager;
    @Inject public UiEventBus uiEventBus;
    @Inject public RequestProcessor requestProcessor;
    @Inject public Firebase firebase;
    @Inject public SecurityActionManager securityActionManager;
    @Inject public TapJackingDefender tapJackingDefender;
    /**
     * onDestroy removes every callback and message posted to this handler.
     */
    public Handler handler = new Handler();
    /**
     * Set just before an animated recreate and carried in the saved state, so the new instance
     * fades its content view back in during onPostResume and then clears the flag.
     */
    public boolean animatedRecreation;
    /**
     * True while the lock message dialog is shown; it stops onLockContent from adding a second
     * dialog and blocks fragment events and most activity events.
     */
    public boolean contentLocked;
    /**
     * Set once the current intent's URI and notification action have been processed; onNewIntent
     * resets it, and saved state keeps it across recreation so the same intent is not handled
     * twice.
     */
    public boolean intentHandled;
    /**
     * Kept by onShowDialogFragment and onHideDialogFragment; nothing else in this class changes
     * it.
     */
    public boolean dialogShowing;
    public ToolbarHolder toolbarHolder;
    public Toolbar toolbar;
    protected ActionBar actionBar;
    public View appAlertView;
    public View pmIndicator;
    public AppAlertHolder appAlertHolder;
    public DimmedView dimmedView;
    public RootAlertController rootAlertController;
    /**
     * Registered in onCreate; its results are passed to migrationResultCallback.
     */
    protected ActivityResultLauncher<Intent> migrationLauncher;
    /**
     * The method reference is bound to this, so a subclass override of processResultAfterMigration
     * is the one called; the base version does nothing.
     */
    protected ActivityResultCallback<ActivityResult> migrationResultCallback = this::processResultAfterMigration;

    /**
     * While a screen that watches authentication is resumed, a logout (other than the app's own
     * exit to the sign-in) leaves it for the logout screen, which offers the way back in.
     */
    public final AuthStateChangedListener logoutListener = new AuthStateChangedListener.Template() {
        @Override
        public void onPostLogout(LogoutEvent.LogoutType type) {
            if (type != LogoutEvent.LogoutType.EXIT) {
                // NEW_TASK together with CLEAR_TASK replaces the whole task, so Back cannot lead
                // to screens from the signed-out session; finish ends this instance as well.
                startActivity(new Intent(GenericActivity.this, ScreenTypesHelper.Companion.getLogoutActivityClass())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        }
    };

    /**
     * Each handler is stored once in a field so that onResume and onPause pass the same object to
     * subscribe and unsubscribe. A method reference written out twice produces two different
     * objects.
     */
    public final UiEventListener rateDialogListener = this::handleShowRateDialogEvent;
    public final UiEventListener alertDialogListener = this::handleShowAlertDialogEvent;
    public final UiEventListener dismissAlertListener = this::handleDismissAlertDialogEvent;
    public final UiEventListener progressDialogListener = this::handleShowProgressDialogEvent;
    public final UiEventListener dismissProgressListener = this::handleDismissProgressDialogEvent;
    public final UiEventListener showFragmentListener = this::handleShowFragmentEvent;
    public final UiEventListener closeFragmentListener = this::handleCloseFragmentEvent;
    public final UiEventListener showRootFragmentListener = this::handleShowRootFragmentEvent;
    public final UiEventListener keepMenuShowRootListener = this::handleKeepMenuShowRootEvent;
    public final UiEventListener showActivityListener = this::handleShowActivityEvent;
    public final UiEventListener closeActivityListener = this::handleCloseActivityEvent;
    public final UiEventListener updateLockStateListener = this::handleUpdateLockStateEvent;
    public final UiEventListener moveToBackgroundListener = this::handleMoveTaskToBackgroundEvent;
    public final UiEventListener stopScreensharingListener = this::handleStopScreensharingEvent;
    public final UiEventListener requestPermissionListener = this::handleRequestPermissionEvent;
    public final UiEventListener showEditorListener = this::handleShowEditorEvent;
    public final UiEventListener showAdvancedEditorListener = this::handleShowAdvancedEditorEvent;

    /**
     * Called by the lock manager when the auto lock is released, so an intent that was held back
     * while locked is handled at that point.
     */
    public final UiLockManager.UiAutoLockListener autoLockListener = this::onAutoLockReleased;

    /**
     * Id of the view that recreateAnimated fades out and onPostResume fades back in. Subclasses
     * that use animated recreation must return the id of a view in their layout.
     */
    public int getContentViewId() {
        return 0;
    }

    public OrientationHelper getOrientationHelper() {
        return getTDApplication().getOrientationHelper();
    }

    public UiEventBus getUiEventBus() {
        return getTDApplication().getUiEventBus();
    }

    /**
     * Layout that setContentView inflates in onCreate. It must contain the toolBar view, because
     * onCreate uses the resulting action bar without checking for null.
     */
    public int getLayoutId() {
        return R.layout.generic_activity;
    }

    /**
     * Title and subtitle are drawn through ToolbarHolder, because onCreate turns off the action
     * bar's own title.
     */
    public void initializeActionBar() {
        getToolbarHolder().setTitle(getActionBarTitle());
        getToolbarHolder().setSubtitle(getActionBarSubtitle());
    }

    /**
     * Always clears the default order model and refills it from the event: account, group marker
     * and every template in order. It then requests an update and marks the order editor active,
     * with no account check like the one in prepareEditorOrder.
     */
    public final void prepareAdvancedOrderModel(ShowAdvancedEditorEvent event) {

        CurrentOrderModelHolder.switchToDefaultOrderModel(this);
        ComplexOrderModel complexOrderModel = CurrentOrderModelHolder.getCurrentOrderModel();
        complexOrderModel.reset();
        complexOrderModel.selectAccount(event.getAccount());
        complexOrderModel.setGroupMarker(event.getGroup());

        for (OrderTemplate template : event.getTemplates()) {
            complexOrderModel.addOrderTemplate(template);
        }

        complexOrderModel.requestUpdate();
        getEntryEditorManager().setOrderEditorActive(true);
    }

    /**
     * Prepare order editor order model for editing. Choose editor (Order/Alert) according to
     * template. Clear model if order editor still working with other template and
     * templates/models are not equals. Fill model with new entry when model is fresh or cleared.
     *
     * @param event event
     * @return true - order was prepared, false otherwise
     */
    public final boolean prepareEditorOrder(ShowEditorEvent event) {
        OrderTemplate template = event.getTemplate();
        if (template == null) {
            // A missing template still counts as prepared, so the editor opens without touching
            // the current model.
            return true;
        }

        String account = event.getAccount();

        // Alerts use their own model from CurrentOrderModelHolder; only orders switch the holder
        // back to the default model first.
        boolean isAlert = template.isAlert();
        if (!isAlert) {
            CurrentOrderModelHolder.switchToDefaultOrderModel(this);
        }

        ComplexOrderModel complexOrderModel = CurrentOrderModelHolder.getCurrentOrderModel(isAlert);

        // The model is emptied when its state is 2 or it holds a different order. When the same
        // order is reopened, its entries are kept and only the first entry's limit price and
        // update flag follow the template. Example: reopening the same order at a new price sets
        // that price on entry 0, the count stays 1, and createSingleOrder below is skipped.
        if (complexOrderModel.getState() == 2
                || !OrderComparisonHelper.Companion.isSameOrder(complexOrderModel, template)) {
            complexOrderModel.reset();
        } else {
            OrderEntryModel entryModel = complexOrderModel.orderEntryForIndex(0);
            entryModel.setDecimalLimitPrice(template.getDecimalPrice());
            entryModel.setListenUpdates(template.isListenUpdates());
        }

        if (account == null && complexOrderModel.getSelectedAccount() == null) {
            // With no account from the event and none already selected, false stops
            // handleShowEditorEvent from opening the editor, although the model may already have
            // been reset above.
            return false;
        }

        // Only an empty model gets a new single order and turns on the matching editor flag; a
        // kept model is left as it is.
        if (complexOrderModel.getNumberOfOrders() == 0) {
            complexOrderModel.createSingleOrder(template, account);

            if (isAlert) {
                getEntryEditorManager().setAlertEditorActive(true);
            } else {
                getEntryEditorManager().setOrderEditorActive(true);
            }
        }
        return true;
    }

    public final void startOrderEditorActivity(Class fragmentClass) {
        Class<? extends GenericActivity> orderEditorActivityClass = getOrderEditorActivityClass();
        ShowActivityEvent event = new ShowActivityEvent(orderEditorActivityClass, fragmentClass);
        // Request code 0 is the one onActivityResult checks for the editor's special result codes
        // 2 and 3.
        startActivityForResult(event.getIntent(this), 0);
    }

    public ToolbarHolder getToolbarHolder() {
        return toolbarHolder;
    }

    public CharSequence getActionBarTitle() {
        return "Trader";
    }

    public CharSequence getActionBarSubtitle() {
        return null;
    }

    /**
     * Relies on onCreate having already set actionBar.
     */
    public void setHomeIcon(int resID) {
        actionBar.setHomeAsUpIndicator(resID);
    }

    public void setActionBarHomeEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
        actionBar.setHomeButtonEnabled(enabled);
    }

    /**
     * Fades the content view out, then clears the view models and cached theme data before
     * recreate(), so the new instance builds both again. The status bar turns black for the fade,
     * and the flag tells the new instance to fade back in.
     */
    public void recreateAnimated() {
        View root = findViewById(getContentViewId());
        if (root == null) {
            throw new IllegalStateException("Content view must be specified for animated recreation");
        }
        UiUtils.setStatusBarColor(this, Color.BLACK);
        animatedRecreation = true;
        UiUtils.hideAnimated(root, new UiUtils.ViewVisibilityListener.Template() {
            @Override
            public void onEnd(boolean view) {
                getViewModelStore().clear();
                ThemeManager.invalidateThemeData();
                recreate();
            }
        });
    }

    public TDApplication getTDApplication() {
        return (TDApplication) getApplication();
    }

    public AuthenticationManager getAuthenticationManager() {
        return getTDApplication().getAuthenticationManager();
    }

    public ProvidersCache getProvidersCache() {
        return getTDApplication().getProvidersCache();
    }

    public ScreensharingManager getScreensharingManager() {
        return getTDApplication().getScreensharingManager();
    }

    public Class<? extends GenericActivity> getOrderEditorActivityClass() {
        // The editor activity class depends only on whether UiUtils treats the device as a tablet.
        return UiUtils.isTablet(this) ?
                TabletOrderEditActivity.class :
                PhoneOrderEditorActivity.class;
    }

    public boolean isContentLockable() {
        return true;
    }

    public boolean isContentLocked() {
        return contentLocked;
    }

    /**
     * Any requested orientation other than portrait counts as allowing landscape, for example the
     * full-sensor value set below.
     */
    public boolean isLandscapeAvailable() {
        return getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean isPhoneLandscapeSupported() {
        return false;
    }

    /**
     * Only phones are changed; tablets keep their orientation. setRequestedOrientation is called
     * only when the value actually differs from the current request.
     */
    public void setLandscapeAvailable(boolean available) {
        if (!UiUtils.isTablet(this)) {
            final int orientation =
                    available ? ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            if (getRequestedOrientation() != orientation) {
                setRequestedOrientation(orientation);
            }
        }
    }

    /**
     * Subclasses return false to skip adding logoutListener in onResume, so a logout does not
     * redirect them.
     */
    public boolean isWatchAuthentication() {
        return true;
    }

    /**
     * The lock message is shown only on the first lock; later locks while contentLocked is true do
     * nothing. The dim overlay that applyAutoLockOnStart may have shown is hidden once the dialog
     * takes over.
     */
    public void onLockContent(UiLockManager.UiLockState state) {
        if (!isContentLocked()) {
            DialogFragment lockDialog = LockMessageFragment.create(state);
            showDialogFragment(lockDialog, "LOCK_MESSAGE_FRAGMENT_TAG");

            dimmedView.setVisibility(View.GONE);
            contentLocked = true;
        }
    }

    /**
     * Dismisses the lock dialog by the same tag onLockContent used. When no such dialog exists,
     * only the overlay and the flag change.
     */
    public void onUnlockContent() {
        ensureDialogDismissed("LOCK_MESSAGE_FRAGMENT_TAG");
        dimmedView.setVisibility(View.GONE);
        contentLocked = false;
    }

    /**
     * Replaces whatever is in R.id.fragment under FRAGMENT_TAG. The open transition is used only
     * when the change goes on the back stack and isFragmentAnimationEnabled allows it.
     */
    public void changeFragment(Fragment fragment, boolean addToBackStack) {

        FragmentTransaction
                transaction = getSupportFragmentManager().beginTransaction().replace(R.id.fragment,
                fragment, FRAGMENT_TAG);

        if (addToBackStack) {
            transaction.addToBackStack(null);
            if (isFragmentAnimationEnabled()) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
        }

        transaction.commit();
    }

    /**
     * Only a DialogFragment is dismissed; a missing fragment or a non-dialog fragment with that
     * tag is left alone.
     */
    public void ensureDialogDismissed(String tag) {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null && fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    /**
     * This and ensurePasswordDialogDismissed are separate overridable entry points; here both use
     * the plain tag lookup.
     */
    public void ensureAlertDialogDismissed(String tag) {
        ensureDialogDismissed(tag);
    }

    public void ensureProgressDialogDismissed() {
        ensureDialogDismissed("ProgressDialogFragment");
    }

    public void ensurePasswordDialogDismissed(String tag) {
        ensureDialogDismissed(tag);
    }

    /**
     * Removing any fragment with the same tag in the same transaction keeps at most one dialog per
     * tag, so a new one with that tag replaces the old.
     */
    public void showDialogFragment(DialogFragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.add(fragment, tag);
        transaction.commit();
    }

    public void showPasswordDialogFragment(DialogFragment fragment, String tag) {
        showDialogFragment(fragment, tag);
    }

    public void showProgressDialog(@StringRes int titleId) {
        showProgressDialog(getString(titleId), null);
    }

    /**
     * Uses the same tag that ensureProgressDialogDismissed looks for; onCancelEvent is passed to
     * the dialog unchanged.
     */
    public void showProgressDialog(String title, UiEvent onCancelEvent) {
        DialogFragment dialog = ProgressDialogFragment.create(title, onCancelEvent);
        showDialogFragment(dialog, "ProgressDialogFragment");
    }

    /**
     * Returns null until onCreate has built the toolbar holder.
     */
    public Toolbar getToolbar() {
        if (toolbarHolder != null) {
            return toolbarHolder.getToolbar();
        }
        return null;
    }

    public GenericActivityHelper getActivityHelper() {
        return activityHelper;
    }

    public EntryEditorStateManager getEntryEditorManager() {
        return getTDApplication().getEntryEditorManager();
    }

    public ActivityResultLauncher<Intent> getMigrationLauncher() {
        return migrationLauncher;
    }

    /**
     * Passing null with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. The remaining root
     * fragment is then removed with commitAllowingStateLoss, which also works after state has been
     * saved.
     */
    public void finishImmediate() {
        final FragmentManager fm = getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        final Fragment fragment = fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null) {
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        finish();
    }

    public boolean isDialogShowing() {
        return dialogShowing;
    }

    /**
     * Reads the shared lock manager's auto-lock state; handleIntent waits while this is true.
     */
    public boolean isLocked() {
        return UiLockManager.getInstance().isAutoLocked();
    }

    /**
     * Off by default; onCreate shows the indicator only when a subclass enables it and the
     * application reports an account that is not live.
     */
    public boolean isPmIndicatorEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run first, because lockHelper below is built from injected fields.
        DI.getAppComponent().inject(this);

        // onFragmentBackStackChanged ignores changes until the lifecycle has reached CREATED.
        getSupportFragmentManager().addOnBackStackChangedListener(this::onFragmentBackStackChanged);
        lockHelper = new GenericActivityLockHelper(this, uiLockManager, securityActionManager,
                getUiEventBus(), requestProcessor);
        lockHelper.onCreate(savedInstanceState);
        getLifecycle().addObserver(lockHelper);

        // When no language is stored and L10nUtils.isNougatTraditionalChinese holds, the third
        // entry of language_values is saved as the preference before the language is applied.
        if (!getTDApplication().getConfiguration().isLanguageSet()
                && L10nUtils.isNougatTraditionalChinese()) {
            final String[] values = getResources().getStringArray(R.array.language_values);
            getTDApplication().getConfiguration().setLanguagePreference(values[2]);
        }

        // Language and theme are applied before super.onCreate and setContentView, so they are in
        // place before any view is inflated.
        GenericActivityExtensionsKt.updateLanguage(this);
        getTDApplication().updateLanguage(this);
        getLifecycle().addObserver(new DisplayRotationObserver(this, this::onDisplayRotationChanged));
        activityHelper = new GenericActivityHelper(this);


        setTheme();
        super.onCreate(savedInstanceState);

        // Goes through the setContentView override below, which also creates dimmedView.
        setContentView(getLayoutId());

        // Views must be bound before initAppAlertHolder and setSupportActionBar read them.
        this.bindViews();

        // The flags are also read here because onRestoreInstanceState runs only after onStart.
        // Without this, applyAutoLockOnStart in onStart would see contentLocked as false after a
        // recreation.
        if (savedInstanceState != null) {


            contentLocked = savedInstanceState.getBoolean("GenericActivity.contentLocked", false);
            intentHandled = savedInstanceState.getBoolean("GenericActivity.intentHandled", false);
        }

        initAppAlertHolder();

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        toolbarHolder = new ToolbarHolder(toolbar);
        initializeActionBar();

        // The alert controller is built on the possibly null alert holder; it is paused and
        // resumed together with the activity.
        rootAlertController = new RootAlertController(getAppAlertHolder(), true);
        rootAlertController.setEnabled(isAppAlertEnabled());
        setPmIndicatorVisible(
                isPmIndicatorEnabled() && !TDApplication.get(getApplicationContext()).isLiveAccount()
        );
        activityHelper.onActivityCreate();
        registerScreensharingWindow();
        disableAutofill();
        // AndroidX requires result launchers to be registered during creation and throws if the
        // activity is already STARTED.
        migrationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                migrationResultCallback);
        tapJackingDefender.protect(this);
    }

    public void processResultAfterMigration(ActivityResult result) {

    }

    private void bindViews() {
        toolbar = findViewById(R.id.toolBar);
        pmIndicator = findViewById(R.id.pm_indicator);
        appAlertView = findViewById(R.id.app_alert_view);
    }

    public boolean isAppAlertEnabled() {
        return true;
    }

    public boolean isFragmentAnimationEnabled() {
        return !getScreensharingManager().isScreenSharingActive();
    }

    /**
     * Registered under the canonical class name; unregisterScreensharingWindow in onDestroy
     * removes it by the same key.
     */
    public final void registerScreensharingWindow() {
        getTDApplication().getScreensharingManager()
                .registerWindowRoot(getClass().getCanonicalName(), getWindow().getDecorView());
    }

    public final void unregisterScreensharingWindow() {
        getTDApplication().getScreensharingManager().unregisterWindowRoot(getClass().getCanonicalName());
    }

    public final void disableAutofill() {
        final View decorView = getWindow().getDecorView();
        // Excludes the window and all of its descendants from autofill.
        decorView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityHelper.onActivityDestroy();
        unregisterScreensharingWindow();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Restores the flag written in onSaveInstanceState, so the recreated instance knows to
        // fade in.
        animatedRecreation = savedInstanceState.getBoolean("ANIMATED_RECREATION_EXTRA");

        contentLocked = savedInstanceState.getBoolean("GenericActivity.contentLocked");
        intentHandled = savedInstanceState.getBoolean("GenericActivity.intentHandled");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("ANIMATED_RECREATION_EXTRA", animatedRecreation);

        outState.putBoolean("GenericActivity.contentLocked", contentLocked);
        outState.putBoolean("GenericActivity.intentHandled", intentHandled);
        // The lock helper adds its own entries to the same bundle.
        lockHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onPostResume() {
        String.format("onPostResume: %s intentHandled=%b", this.getClass().getSimpleName(),
                intentHandled);
        super.onPostResume();

        // Activity and permission results arrive before onResume, while the listeners are not
        // subscribed, so they are postponed. They are replayed here, after onResume has subscribed
        // the listeners.
        handleIntent();
        getUiEventBus().publishPostponedEvents(UiEventType.ACTIVITY_RESULT.ordinal());
        getUiEventBus().publishPostponedEvents(UiEventType.REQUEST_PERMISSION_RESULT.ordinal());
        getUiEventBus().publishPostponedEvents(UiEventType.KEEP_MENU_SHOW_ROOT.ordinal());

        // The content view is hidden first and then animated in, completing the fade that
        // recreateAnimated started on the previous instance.
        if (animatedRecreation) {
            animatedRecreation = false;
            final View root = findViewById(getContentViewId());
            if (root != null) {
                UiUtils.hide(root);
                UiUtils.showAnimated(root);
            }
        }
        // Runs after the postponed events have been delivered, so the lock check is the last
        // resume step.
        checkAutoLock();
    }

    /**
     * If the app is auto-locked but this screen has not shown its lock yet, a forced delayed lock
     * is requested; the lock manager is then told that fragments have resumed.
     */
    public void checkAutoLock() {
        if (UiLockManager.getInstance().isAutoLocked() && !isContentLocked()) {
            UiLockManager.getInstance().lockDelayedForced();
        }
        UiLockManager.getInstance().onActivityResumeFragments();
    }

    @Override
    public void onPause() {
        activityHelper.onActivityPause();
        rootAlertController.onPause();

        // Removes exactly the subscriptions onResume added, so a paused screen receives no bus,
        // lock or logout callbacks.
        UiLockManager.getInstance().unsubscribe(autoLockListener);
        getAuthenticationManager().removeListener(logoutListener);

        getUiEventBus().unsubscribe(UiEventType.UPDATE_LOCK_STATE, updateLockStateListener)
                .unsubscribe(UiEventType.SHOW_ALERT_DIALOG, alertDialogListener)
                .unsubscribe(UiEventType.SHOW_RATE_DIALOG, rateDialogListener)
                .unsubscribe(UiEventType.DISMISS_ALERT_DIALOG, dismissAlertListener)
                .unsubscribe(UiEventType.SHOW_PROGRESS_DIALOG, progressDialogListener)
                .unsubscribe(UiEventType.DISMISS_PROGRESS_DIALOG, dismissProgressListener)
                .unsubscribe(UiEventType.CLOSE_ACTIVITY, closeActivityListener)
                .unsubscribe(UiEventType.SHOW_ACTIVITY, showActivityListener)
                .unsubscribe(UiEventType.SHOW_FRAGMENT, showFragmentListener)
                .unsubscribe(UiEventType.CLOSE_FRAGMENT, closeFragmentListener)
                .unsubscribe(UiEventType.SHOW_ROOT_FRAGMENT, showRootFragmentListener)
                .unsubscribe(UiEventType.KEEP_MENU_SHOW_ROOT, keepMenuShowRootListener)
                .unsubscribe(UiEventType.MOVE_TASK_TO_BACKGROUND, moveToBackgroundListener)
                .unsubscribe(UiEventType.STOP_SCREEN_SHARING, stopScreensharingListener)
                .unsubscribe(UiEventType.SHOW_AUTH_APP_MESSAGE, showActivityListener)
                .unsubscribe(UiEventType.REQUEST_PERMISSION, requestPermissionListener)
                .unsubscribe(UiEventType.SHOW_EDITOR, showEditorListener)
                .unsubscribe(UiEventType.SHOW_ADVANCED_EDITOR, showAdvancedEditorListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        String.format("onResume: %s intentHandled=%b intent=%s",
                this.getClass().getSimpleName(), intentHandled, IntentUtils.intentDesc(getIntent()));
        super.onResume();


        uiLockManager.subscribe(autoLockListener);
        if (isWatchAuthentication()) {
            getAuthenticationManager().addListener(logoutListener);
        }

        // SHOW_AUTH_APP_MESSAGE shares showActivityListener, so events of that type must also be
        // ShowCustomActivityEvent for the cast in handleShowActivityEvent.
        getUiEventBus().subscribe(UiEventType.UPDATE_LOCK_STATE, updateLockStateListener)
                .subscribe(UiEventType.SHOW_ALERT_DIALOG, alertDialogListener)
                .subscribe(UiEventType.SHOW_RATE_DIALOG, rateDialogListener)
                .subscribe(UiEventType.DISMISS_ALERT_DIALOG, dismissAlertListener)
                .subscribe(UiEventType.SHOW_PROGRESS_DIALOG, progressDialogListener)
                .subscribe(UiEventType.DISMISS_PROGRESS_DIALOG, dismissProgressListener)
                .subscribe(UiEventType.CLOSE_ACTIVITY, closeActivityListener)
                .subscribe(UiEventType.SHOW_ACTIVITY, showActivityListener)
                .subscribe(UiEventType.SHOW_FRAGMENT, showFragmentListener)
                .subscribe(UiEventType.CLOSE_FRAGMENT, closeFragmentListener)
                .subscribe(UiEventType.SHOW_ROOT_FRAGMENT, showRootFragmentListener)
                .subscribe(UiEventType.KEEP_MENU_SHOW_ROOT, keepMenuShowRootListener)
                .subscribe(UiEventType.MOVE_TASK_TO_BACKGROUND, moveToBackgroundListener)
                .subscribe(UiEventType.STOP_SCREEN_SHARING, stopScreensharingListener)
                .subscribe(UiEventType.SHOW_AUTH_APP_MESSAGE, showActivityListener)
                .subscribe(UiEventType.REQUEST_PERMISSION, requestPermissionListener)
                .subscribe(UiEventType.SHOW_EDITOR, showEditorListener)
                .subscribe(UiEventType.SHOW_ADVANCED_EDITOR, showAdvancedEditorListener);

        activityHelper.onActivityResume();
        rootAlertController.onResume();
        // Language is applied again on every resume, in addition to onCreate and rotation changes.
        getTDApplication().updateLanguage(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        String.format("onNewIntent: %s intentHandled=%b intent:%s", this.getClass().getSimpleName(),
                intentHandled, IntentUtils.intentDesc(intent));
        super.onNewIntent(intent);
        // setIntent makes getIntent in handleIntent return the new intent. Clearing the flag lets
        // the next onPostResume process it.
        setIntent(intent);
        intentHandled = false;
    }

    /**
     * Hook for subclasses: returning true stops onBackPressed from calling the default back
     * behaviour.
     */
    public boolean backWasHandledByFragment() {
        return false;
    }

    public void onCloseFragment() {
    }

    /**
     * When the event asks for it, the lock manager is warned before the activity starts. The
     * method always reports the event as handled.
     */
    public boolean onShowActivity(ShowCustomActivityEvent event) {
        String.format("onShowActivity: warnOfIntent=%b requestCode=%d ",
                event.getWarnOfIntent(), event.getRequestCode());
        if (event.getWarnOfIntent()) {
            UiLockManager.getInstance().warnOfIntent();
        }
        ActivityCompat.startActivityForResult(this, event.getIntent(this), event.getRequestCode(),
                event.getOptions());
        return true;
    }

    public void onShowEditor() {
    }

    public void onShowRootFragment() {
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        activityHelper.onResumeFragments();
    }

    /**
     * Dialog fragments are tagged with their simple class name, so a second event for the same
     * class replaces the first. Other fragments go through changeFragment.
     */
    public void onShowFragment(ShowFragmentEvent event) {
        if (event.showAsDialog()) {
            Class<? extends Fragment> fragmentClass = event.getFragmentClass();
            showDialogFragment((DialogFragment) event.fragmentWithArgs(),
                    fragmentClass.getSimpleName());
        } else {
            changeFragment(event.fragmentWithArgs(), event.isAddToBackStack());
        }
    }

    public void onKeepMenuPageOrShowRoot() {
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button is treated exactly like Back, including any fragment
        // interception.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called through autoLockListener; handleIntent still checks intentHandled, the lock and
     * authentication.
     */
    public final void onAutoLockReleased() {
        handleIntent();
    }

    public void setTheme() {
        ThemeManager.applyCurrentTheme(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For the editor's request code 0, result 2 always, and result 3 only when data is
        // present, turn the returned intent into a fragment event and skip the generic result.
        // Example: the editor finishes with code 3 and no data, so nothing is postponed. Every
        // other request or result becomes a ScreenResultEvent replayed in onPostResume.
        if (requestCode == 0) {
            if (resultCode == 2) {
                postponeEventFromIntent(data);
                return;
            } else if (resultCode == 3) {
                if (data != null) {
                    postponeEventFromIntent(data);
                }

                return;
            }
        }

        getUiEventBus().postponeEvent(UiEventType.ACTIVITY_RESULT.ordinal(),
                new ScreenResultEvent.Activity(requestCode, resultCode, data));
    }

    /**
     * Events built here are postponed under key -1, which is not one of the three types
     * onPostResume publishes. A null event from ActivityNavigation is ignored.
     */
    public void postponeEventFromIntent(Intent intent) {
        ShowFragmentEvent event = ActivityNavigation.openFragmentEvent(intent);
        if (event != null) {
            getUiEventBus().postponeEvent(-1, event);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment hook runs first; the default back behaviour runs only when it declines.
        if (!backWasHandledByFragment()) {
            super.onBackPressed();
        }
    }

    @CallSuper
    public void onShowDialogFragment() {
        dialogShowing = true;
    }

    @CallSuper
    public void onHideDialogFragment() {
        dialogShowing = false;
    }

    @Override
    public void setContentView(int layoutResID) {
        // The inflated layout is placed in a full-size container, with dimmedView added after it
        // so the overlay lies over the content. onLockContent, onUnlockContent and
        // applyAutoLockOnStart all depend on dimmedView being created here.
        TransparentFrameLayout container = new TransparentFrameLayout(this);
        container.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        dimmedView = new DimmedView(this);

        final LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with no parent means the layout root's layout_ attributes are not applied; the
        // container decides its size.
        @SuppressLint("InflateParams") final View inflated =
                inflater.inflate(layoutResID, null);
        container.addView(inflated);
        container.addView(dimmedView);
        super.setContentView(container);
    }

    private boolean isPermissionDenied(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * A permission that is already granted is answered at once on the bus. A denied one triggers
     * the system request, whose answer comes back through onRequestPermissionsResult.
     */
    private void checkAndRequestPermission(String permission) {
        if (isPermissionDenied(permission)) {
            requestPermissions(new String[]{permission}, 1111);
        } else {
            getUiEventBus()
                    .publishEvent(RequestPermissionResultEvent.permissionGranted(permission));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1111, the code used in checkAndRequestPermission, is turned into a
        // postponed result event; other codes go only to super.
        if (requestCode == 1111) {
            getUiEventBus().postponeEvent(UiEventType.REQUEST_PERMISSION_RESULT.ordinal(),
                    new RequestPermissionResultEvent(requestCode, permissions, grantResults));
        }
    }

    /**
     * The intent is processed at most once, and only when the app is not auto-locked and the user
     * is authenticated. Otherwise it waits for onPostResume or for the lock to be released.
     */
    public void handleIntent() {
        Intent intent = getIntent();
        if (!intentHandled && !isLocked() && getAuthenticationManager().isAuthenticated()) {
            handleSchemaIntent(intent);
            handleNotificationAction(intent);
            intentHandled = true;
        }
    }

    /**
     * If the packed action fails, the default notification action runs instead. In every case the
     * action is then removed from the intent so it does not run again.
     */
    public final void handleNotificationAction(Intent intent) {
        Bundle packedAction = NotificationActionBuilder.getPackedAction(intent);
        if (null == packedAction) {
            return;
        }

        try {
            NotificationActionHandler.handleAction(this, packedAction);
        } catch (NotificationActionException e) {
            NotificationActionHandler.handleDefaultAction(this);
        } finally {
            NotificationActionBuilder.cleanUpAction(this, intent);
        }
    }

    /**
     * Action and data are cleared in finally, so the URI is removed even if SchemaHandler throws
     * and cannot be handled a second time.
     */
    public final void handleSchemaIntent(Intent intent) {
        if (IntentUtils.containsURI(intent)) {
            Uri uri = intent.getData();
            try {
                SchemaHandler.handleSchema(this, uri);
            } finally {
                intent.setAction(null);
                intent.setData(null);
            }
        }
    }

    /**
     * On phones, landscape is allowed when either the activity or the current fragment, if it is
     * FragmentNavigable, supports it. It runs on start and on every back-stack change.
     */
    public void verifyLandscapeAvailability() {
        if (!UiUtils.isTablet(this)) {
            final Fragment fragment = getCurrentFragment();
            setLandscapeAvailable(isPhoneLandscapeSupported()
                    || fragment instanceof FragmentNavigable && ((FragmentNavigable) fragment).isPhoneLandscapeSupported());
        }
    }

    @Nullable
    public Fragment getCurrentFragment() {
        // Returns null when R.id.fragment holds no fragment.
        return getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    public void setPmIndicatorVisible(boolean visible) {
        UiUtils.changeVisibility(pmIndicator, visible);
        if (pmIndicator != null) {
            if (visible) {
                pmIndicator.setVisibility(View.VISIBLE);
            } else {
                pmIndicator.setVisibility(View.GONE);
            }
        }
    }

    public void trackActivityStart() {
        final boolean isLightThemeEnabled = ThemeManager.isLightThemeEnabled(getApplicationContext());
        final boolean isGroupEnabled = getTDApplication().getConfiguration().isGroupByAccount();
        // Reports the start with the current theme and account-grouping settings.
        DI.getAppComponent().getClickstreamReporter()
                .trackActivityStart(this, isGroupEnabled, isLightThemeEnabled);
    }

    public void trackActivityStop() {
        DI.getAppComponent().getClickstreamReporter().trackActivityStop(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyAutoLockOnStart();
        verifyLandscapeAvailability();
        trackActivityStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        trackActivityStop();
    }

    public void backStackChanged() {
        verifyLandscapeAvailability();
    }

    /**
     * The configuration override has to be applied here, before any resources are used.
     */
    @Override
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
        overrideConfiguration(baseContext);
    }

    public final void initAppAlertHolder() {
        // The alert holder is created only when the layout has the alert view, so
        // getAppAlertHolder may return null.
        if (appAlertView != null) {
            appAlertHolder = new AppAlertHolder(findViewById(R.id.app_alert_view));
        }
    }

    @Nullable
    public AppAlertHolder getAppAlertHolder() {
        return appAlertHolder;
    }

    /**
     * Caps the font scale at 1.35 for this activity only. Example: a system scale of 1.5 becomes
     * 1.35, while 1.2 is kept. The tracker is always given the original, unclamped scale.
     */
    public void overrideConfiguration(Context baseContext) {
        final float MAX_FONT_SCALE = 1.35f;

        Configuration config = new Configuration(baseContext.getResources().getConfiguration());
        float currFontScale = config.fontScale;
        if (currFontScale > MAX_FONT_SCALE) {
            config.fontScale = MAX_FONT_SCALE;
        }
        TypeScaleTracker.Companion.getInstance().reportFontScaleConfiguration(currFontScale);
        TypeScaleTracker.Companion.getInstance().reportScreenSizeConfiguration(config);

        // applyOverrideConfiguration may be called only once and before any resources are
        // accessed, which is why it runs from attachBaseContext.
        applyOverrideConfiguration(config);
    }

    public final boolean handleKeepMenuShowRootEvent(UiEvent event) {
        onKeepMenuPageOrShowRoot();
        return true;
    }

    public final boolean handleRequestPermissionEvent(UiEvent event) {
        RequestPermissionEvent requestPermissionEvent = (RequestPermissionEvent) event;
        checkAndRequestPermission(requestPermissionEvent.getPermission());
        return true;
    }

    public final boolean handleStopScreensharingEvent(UiEvent event) {
        getScreensharingManager().stopScreensharing();
        return true;
    }

    public final boolean handleCloseActivityEvent(UiEvent event) {
        onCloseActivity((CloseActivityEvent) event);
        return true;
    }

    public void onCloseActivity(CloseActivityEvent event) {

    }

    public final boolean handleShowActivityEvent(UiEvent event) {
        ShowCustomActivityEvent showActivityEvent = (ShowCustomActivityEvent) event;
        // Activities are shown when the event allows calls while not logged in or the content is
        // unlocked. Otherwise the event is dropped but still reported as handled.
        boolean canShow =
                showActivityEvent.isAllowCallWhenNotLoggedIn() || !isContentLocked();
        if (canShow) {
            return onShowActivity(showActivityEvent);
        }
        return true;
    }

    public final boolean handleShowFragmentEvent(UiEvent event) {
        // While content is locked, fragment events are dropped.
        if (!isContentLocked()) {
            onShowFragment((ShowFragmentEvent) event);
        }
        return true;
    }

    public final boolean handleCloseFragmentEvent(UiEvent event) {
        onCloseFragment();
        return true;
    }

    public final boolean handleShowRootFragmentEvent(UiEvent event) {
        onShowRootFragment();
        return true;
    }

    public final boolean handleDismissAlertDialogEvent(UiEvent event) {
        // The title doubles as the dialog tag, matching the tag used in
        // handleShowAlertDialogEvent.
        String title = ((DismissAlertDialogEvent) event).getTitle();
        ensureAlertDialogDismissed(title);
        return true;
    }

    public final boolean handleDismissProgressDialogEvent(UiEvent event) {
        ensureProgressDialogDismissed();
        return true;
    }

    public final boolean handleShowProgressDialogEvent(UiEvent event) {
        ShowProgressEvent dialogEvent = (ShowProgressEvent) event;
        showProgressDialog(dialogEvent.getTitleId());
        return true;
    }

    public final boolean handleShowAlertDialogEvent(UiEvent event) {
        ShowAlertDialogEvent dialogEvent = (ShowAlertDialogEvent) event;
        // The alert's title is also its tag, so a new alert with the same title replaces the old
        // one, and DismissAlertDialogEvent finds it by title.
        String dialogTag = dialogEvent.getTitle();
        DialogFragment dialog = SimpleAlertDialog.create(
                dialogTag,
                dialogEvent.getMessage(),
                getString(R.string.ok),
                true);
        showDialogFragment(dialog, dialogTag);
        return true;
    }

    public final boolean handleShowRateDialogEvent(UiEvent event) {
        ShowRateDialogEvent dialogEvent = (ShowRateDialogEvent) event;
        // Any exception while creating or showing the rate dialog leaves no dialog shown, and the
        // event still counts as handled.
        try {
            DialogFragment dialog = (RateMeController.RateFragmentDialog) dialogEvent.getDialogClass().newInstance();
            showDialogFragment(dialog, "RateFragmentDialog");
        } catch (Exception e) {
            // do nothing
        }
        return true;
    }

    public final boolean handleShowEditorEvent(UiEvent event) {
        ShowEditorEvent showEditorEvent = (ShowEditorEvent) event;
        // The editor activity starts only when prepareEditorOrder succeeded; a missing account
        // leaves the screen unchanged.
        if (prepareEditorOrder(showEditorEvent)) {
            startOrderEditorActivity(showEditorEvent.getFragmentClass());
            onShowEditor();
        }
        return true;
    }

    public final boolean handleShowAdvancedEditorEvent(UiEvent event) {
        ShowAdvancedEditorEvent showEditorEvent = (ShowAdvancedEditorEvent) event;
        // Unlike the simple editor, the advanced editor always opens after its model is refilled.
        prepareAdvancedOrderModel(showEditorEvent);
        startOrderEditorActivity(showEditorEvent.getFragmentClass());
        onShowEditor();
        return true;
    }

    public final Unit onDisplayRotationChanged() {
        // Reapplies the language to both the activity and the application after a rotation; Unit
        // is returned for the Kotlin callback type.
        TDApplication.get(this).updateLanguage(this);
        TDApplication.get(this).updateLanguage(TDApplication.get(this));
        return Unit.INSTANCE;
    }

    public final boolean handleUpdateLockStateEvent(UiEvent event) {
        // Screens that are not lockable ignore lock changes. Unlike the handlers that always
        // return true, this one always returns false.
        if (isContentLockable()) {
            UpdateLockStateEvent lockEvent = (UpdateLockStateEvent) event;
            if (lockEvent.isLock()) {
                onLockContent(lockEvent.getLockState());
            } else {
                onUnlockContent();
            }
        }
        return false;
    }

    public final boolean handleMoveTaskToBackgroundEvent(UiEvent event) {
        // Moves the whole task back whether or not this activity is its root, and reports whether
        // the move happened.
        return moveTaskToBack(true);
    }

    public final void onFragmentBackStackChanged() {
        // Back-stack changes that arrive before the lifecycle reaches CREATED are ignored.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            backStackChanged();
        }
    }

    private void applyAutoLockOnStart() {
        // The background time is updated before checkBackgroundActivity is asked whether an
        // authentication check is needed.
        uiLockManager.updateBackgroundTime();
        RequestProcessorImpl reqProcessor = (RequestProcessorImpl) requestProcessor;
        boolean authVerifyRequired = uiLockManager.checkBackgroundActivity();
        String.format("setAutoLockAuthenticatingMessage() - authVerifyRequired:%s",
                authVerifyRequired);

        // On lockable screens, the overlay dims the content while authentication is verified;
        // onLockContent and onUnlockContent hide it again.
        if (isContentLockable() && authVerifyRequired) {
            dimmedView.setVisibility(View.VISIBLE);
        }
        // When the lock manager asks for a lock, the lock dialog is shown. Otherwise an
        // orchestrator left at the Step1LoginLO step is reset.
        if (uiLockManager.shouldLock()) {
            onLockContent(UiLockManager.UiLockState.AUTO_LOCK);
        } else {
            Object currentState = reqProcessor.getAuthPrioritizationOrchestrator().getCurrentState();

            if (currentState instanceof AuthverifyOrchestrator.Step1LoginLO) {
                reqProcessor.getAuthPrioritizationOrchestrator().resetOrchestratorState();
            }
        }
    }
}
