/*
 * Runs the login screen. It swaps a login form, a progress view and a disclosure view in the
 * single R.id.fragment container, reacts to AuthenticationManager callbacks and UI event bus
 * events, and hands off to the subclass's main activity once login succeeds. The activity
 * registers as an auth listener and subscribes to the event bus in onResume and undoes both in
 * onPause, so callbacks arrive only while it is in the foreground. EAS approval polling is shown
 * through a family of dialogs sharing one tag. The waiting flag and remaining retry count survive
 * recreation through the saved instance state. Results from the migration flow decide whether the
 * main activity, disclosures or shared login come next.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvetro.tdmobile.analytics.clickstream.ClickstreamReporter;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.app.security.EncryptionHelper;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.android.ui.disclosures.LoginDisclosureFragment;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.login.LoginFragment;
import com.fenvetro.tdmobile.android.ui.login.PostCd1LoginErrorDialogFragment;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsActivity;
import com.fenvetro.tdmobile.android.ui.login.migration.MigrationEvent;
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.welcomescreen.WelcomeScreenActivity;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;
import com.fenvetro.tdmobile.tablet.login.LoginProgressFragment;
import com.fenvetro.tdmobile.ui.ShowCustomActivityEvent;
import com.fenvetro.tdmobile.utils.IntentUtils;
import com.fenvetro.tosmobile.api.LoginErrorEnum;
import com.fenvetro.tosmobile.api.MigrationStateEnum;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity that encapsulates login UI and processing logic using a LoginFragment.
 */
public abstract class LoginActivity extends GenericActivity implements AuthStateChangedListener,
		LoginEasWaitingForApprovalDialogFragment.Controller,
		LoginEasRetryDialogFragment.Controller,
		LoginEasErrorDialogFragment.Controller {

	// =============================================== Constants =======================================================

	public static final String WATCH_AUTHENTICATION = "con.fenvetro:watch_auth";
	/**
	 * Intent extra read once in onCreate; a non-empty value is shown at once in the login error
	 * alert.
	 */
	public static final String PARAM_MESSAGE = "error.message";
	/**
	 * Tag shared by the login error, password-changed and release-notes alerts.
	 */
	public static final String LOGIN_ERROR_ALERT_TAG = "LoginErrorAlert";

	/**
	 * Holds an ordinal into LogoutEvent.LogoutType.values(); a missing extra reads as -1, which
	 * onCreate treats as no logout reason.
	 */
	public static final String LOGOUT_TYPE_EXTRA = "LOGOUT_TYPE_EXTRA";

	/**
	 * Bundle key for waitingForEasApproval, written in onSaveInstanceState and read back in
	 * onCreate.
	 */
	private static final String WAITING_FOR_EAS_APPROVAL_KEY = "WAITING_FOR_EAS_APPROVAL_KEY";
	/**
	 * Bundle key for easRetriesLeft; when absent, onCreate falls back to
	 * R.integer.max_eas_retries.
	 */
	private static final String EAS_RETRIES_KEY = "EAS_RETRIES_KEY";
	/**
	 * Set on the main activity's intent by launchMainActivity only when the auth manager reports
	 * an expired password.
	 */
	public static final String PASSWORD_EXPIRED_EXTRA = "PASSWORD_EXPIRED_EXTRA";

	/**
	 * One tag covers the waiting, retry and error EAS dialogs, so
	 * ensureDialogDismissed(EAS_DIALOG_TAG) removes whichever of them is showing.
	 */
	private static final String EAS_DIALOG_TAG = "LoginActivity.EAS_DIALOG_TAG";

	// ================================================ Fields =========================================================

	@Inject public EncryptionHelper encryptionHelper;
	/**
	 * Its isFullLogin flag decides whether onLogin launches the main activity.
	 */
	@Inject public Configuration configuration;
	@Inject public DisclosuresManager disclosuresManager;
	@Inject public ClickstreamReporter clickstreamReporter;
	@Inject public ReleaseNotesModel releaseNotesManager;

	/**
	 * Stores the login time of the last failed attempt already reported. Starting at -1 lets the
	 * first error with any non-negative login time through. For example, a failure at login time
	 * 5000 is shown and stored; onResume then replays the same failure, but 5000 < 5000 is false,
	 * so no second alert appears.
	 */
	public long lastHandledLoginTime = -1;
	/**
	 * True while the "waiting for approval" EAS dialog should be up. onResume uses it to rebuild
	 * that dialog after recreation or a return from the background.
	 */
	public boolean waitingForEasApproval;
	/**
	 * Starts at R.integer.max_eas_retries. Each retry lowers it by one, and any cancel resets it.
	 * For example, with a maximum of 3, three retries leave 0, and the next cancel also clears the
	 * stored password.
	 */
	public int easRetriesLeft;
	/**
	 * Set when a post-CD1 migration starts while the disclosure list is non-empty.
	 * processResultAfterMigration reads it to choose between disclosures and the main activity,
	 * and clears it after showing disclosures.
	 */
	public boolean migrationPending;

	/**
	 * The listeners are kept in final fields so that unsubscribeUiEvents hands the bus the very
	 * objects subscribeUiEvents registered.
	 */
	public final UiEventListener showLoginPageListener = event -> onShowLoginPage(event);
	public final UiEventListener migrationScreenListener = event -> onMigrationScreenEvent(event);
	public final UiEventListener landingPageListener = event -> onLoginEvent(event);
	public final UiEventListener authAppMessageListener = event -> onAuthAppMessage(event);

	// ============================================== Implementation ===================================================

	@SuppressWarnings("WeakerAccess")
	public abstract Class<? extends GenericMainActivity> getMainActivityClass();

	/**
	 * Clears the typed and stored password and starts the activity the event carries. It then
	 * forces a new LoginFragment even if one is already shown. The event must be a
	 * ShowCustomActivityEvent for the cast to succeed.
	 */
	private boolean onAuthAppMessage(UiEvent event) {
		clearLoginPassword();
		onShowActivity((ShowCustomActivityEvent)event);
		showLoginFragmentForced(true);
		return true;
	}

	/**
	 * While an authentication attempt is still running, the progress view is shown instead of the
	 * login form.
	 */
	private boolean onShowLoginPage(UiEvent event) {
		if (getAuthenticationManager().isAuthenticating()) {
			showProgressFragment();
		} else {
			showLoginFragmentWithSlideDown();
		}
		return true;
	}

	/**
	 * Receives both SHOW_MIGRATION_SCREEN and SHOW_MIGRATION_SHARED_LOGIN. Only the latter enables
	 * shared login, logs out with EXIT and shows the Schwab dialog. Every event is reported as
	 * handled.
	 */
	private boolean onMigrationScreenEvent(UiEvent event) {
		if (((MigrationEvent)event).getUiEventType() == UiEventType.SHOW_MIGRATION_SHARED_LOGIN) {
			TDApplication.setSharedLoginEnabled(true);
			getAuthenticationManager().logout(true, LogoutEvent.LogoutType.EXIT);
			showSchwabAuthDialog();
		}
		return true;
	}

	/**
	 * Observer of the disclosures LiveData. It does nothing when the list is null or the user is
	 * not authenticated. In the post-CD1 state it starts the migration flow and remembers whether
	 * disclosures remain; otherwise it goes straight to the main activity.
	 */
	private void onDisclosuresReady(@Nullable List vals) {
		AuthenticationManager authManager = getAuthenticationManager();
		if (vals != null && authManager.isAuthenticated()) {
			if (authManager.getSchwabMigrationData().isPostCD1State()) {
				authManager.startMigrationFlow(this);
				migrationPending = !vals.isEmpty();
			} else {
				launchMainActivity();
			}
		}
	}

	/**
	 * Handler for the close button of the migration-in-progress dialog; the dialog is dismissed
	 * before shared login is shown.
	 */
	private void onSharedLoginRequested(DialogInterface dialog, int which) {
		dialog.dismiss();
		TDApplication.setSharedLoginEnabled(true);
		getTDApplication().showSharedLogin();
	}

	/**
	 * Timeout variant, mode 1. It keeps an existing LoginFragment (allowSame false), whereas the
	 * denied variant forces a new one. It passes the current retry budget to the dialog.
	 */
	public final void showEasTimeoutRetryDialog() {
		waitingForEasApproval = false;
		showLoginFragmentForced(false);

		showDialogFragment(
				LoginEasRetryDialogFragment.newInstance(easRetriesLeft, 1),
				EAS_DIALOG_TAG
		);
	}

	/**
	 * Replaces the container's fragment unless a fragment of the same class is already there and
	 * allowSame is false. For example, with a LoginFragment shown, showLoginFragmentWithSlideDown
	 * commits nothing, while showLoginFragmentForced(true) swaps in a new instance.
	 */
	public final void replaceContentFragment(Fragment fragment, int enterAnimation, int exitAnimation, boolean allowSame) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment current = fragmentManager.findFragmentById(R.id.fragment);
		if (allowSame || current == null || !current.getClass().equals(fragment.getClass())) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setCustomAnimations(enterAnimation, exitAnimation);
			transaction.replace(R.id.fragment, fragment);
			transaction.commit();
		}
	}

	/**
	 * Retargets this activity's own intent at the main activity, so any extras it arrived with are
	 * carried over. It then starts a copy of that intent and finishes, removing the login screen.
	 * A "SupportScreen" extra makes the launch start a fresh task.
	 */
	public final void launchMainActivity() {
		Intent intent = getIntent();
		intent.setClass(this, getMainActivityClass());
		if (getTDApplication().getAuthenticationManager().isPasswordExpired()) {
			intent.putExtra(PASSWORD_EXPIRED_EXTRA, true);
		}
		if (intent.getBooleanExtra("SupportScreen", false)) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}
		startActivity(new Intent(intent));
		finish();
	}

	// ---------------------------------------- Dialog presentation ------------------------------------------------

	public final void showLoginErrorAlert(String message) {
		showDialogFragment(
				SimpleAlertDialog.create(getString(R.string.login_error), message,
						getString(R.string.ok), true),
				LOGIN_ERROR_ALERT_TAG
		);
	}

	public final void showPasswordChangedAlert() {
		showDialogFragment(
				SimpleAlertDialog.create(
						getString(R.string.login_password_change_dialog_title),
						getString(R.string.login_password_change_dialog_message),
						getString(R.string.ok),
						false
				),
				LOGIN_ERROR_ALERT_TAG
		);
	}

	public final void showReleaseNotesUnavailableDialog() {
		// The failure flag is cleared first, so the alert appears once and not on every resume.
		releaseNotesManager.setFetchReleaseNotesFailureStatus(false);
		showDialogFragment(
				SimpleAlertDialog.create(getString(R.string.release_notes_content_unavailable_title),
						getString(R.string.release_notes_content_unavailable_message),
						getString(R.string.release_notes_content_unavailable_button), false),
				LOGIN_ERROR_ALERT_TAG
		);
	}

	/**
	 * The dialog's message is built in GotoSchwabAuthDialog.onCreateView; these arguments provide
	 * an empty title, the message string and the continue button label.
	 */
	public final void showSchwabAuthDialog() {
		GotoSchwabAuthDialog dialog = new GotoSchwabAuthDialog();
		dialog.setArguments(SimpleAlertDialog.packArguments("",
				getString(R.string.schwab_auth_message_text), getString(
						R.string.continue_to_schwab), false));
		showDialogFragment(dialog, GotoSchwabAuthDialog.DIALOG_TAG);
	}

	// ------------------------------------------------- Listeners ---------------------------------------------------------

	public final void subscribeUiEvents() {
		// Called from onResume and undone by unsubscribeUiEvents in onPause. Both lists must name
		// the same type and listener pairs.
		getUiEventBus()
				.subscribe(UiEventType.SHOW_LOGIN_PAGE, showLoginPageListener)
				.subscribe(UiEventType.SHOW_LANDING_PAGE, landingPageListener)
				.subscribe(UiEventType.SHOW_AUTH_APP_MESSAGE, authAppMessageListener)
				.subscribe(UiEventType.SHOW_MIGRATION_SCREEN, migrationScreenListener)
				.subscribe(UiEventType.SHOW_MIGRATION_SHARED_LOGIN, migrationScreenListener);
	}

	public final void unsubscribeUiEvents() {
		getUiEventBus()
				.unsubscribe(UiEventType.SHOW_LOGIN_PAGE, showLoginPageListener)
				.unsubscribe(UiEventType.SHOW_LANDING_PAGE, landingPageListener)
				.unsubscribe(UiEventType.SHOW_AUTH_APP_MESSAGE, authAppMessageListener)
				.unsubscribe(UiEventType.SHOW_MIGRATION_SCREEN, migrationScreenListener)
				.unsubscribe(UiEventType.SHOW_MIGRATION_SHARED_LOGIN, migrationScreenListener);
	}

	// ---------------------------------------------------------------------------------------------------------------

	@Override
	public void setTheme() {
		// The login screen always uses the gray theme.
		ThemeManager.applyGrayTheme(this);
	}

	@Override
	public int getContentViewId() {
		return R.id.contentView;
	}

	@Override
	public int getLayoutId() {
		return R.layout.login_activity;
	}

	@Override
	public void handleIntent() {
		// Debug-settings intent handling is handed to the CombineDebugSettingsActivity companion.
		CombineDebugSettingsActivity.Companion.handleIntent(this, getIntent());
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must happen before disclosuresManager is used below.
		DI.getAppComponent().inject(this);
		if (savedInstanceState != null) {
			waitingForEasApproval = savedInstanceState.getBoolean(WAITING_FOR_EAS_APPROVAL_KEY, false);
			// Restores EAS state after recreation. On a fresh start the flag is false and the full
			// retry budget applies.
			easRetriesLeft = savedInstanceState.getInt(EAS_RETRIES_KEY, getResources().getInteger(R.integer.max_eas_retries));
		} else {
			waitingForEasApproval = false;
			easRetriesLeft = getResources().getInteger(R.integer.max_eas_retries);
		}
		// Tied to this activity's lifecycle, so onDisclosuresReady only runs while the activity is
		// active.
		disclosuresManager.getDisclosuresReadyLiveData().observe(this, this::onDisclosuresReady);

		// The initial fragment and the intent alerts run on a fresh start, or when server info is
		// missing after recreation. On an ordinary recreation the fragment manager restores the
		// previous fragments instead.
		if (savedInstanceState == null || !getTDApplication().getServerInfo().isLoaded()) {
			AuthenticationManager authenticationManager = getAuthenticationManager();
			// While EAS polling is in progress, auto-login state is left alone; onResume rebuilds
			// the polling dialogs instead.
			if (!authenticationManager.isInPollingProcess()) {
				if (authenticationManager.isAuthenticating()) {
					//we are in the middle of autologin
					onLoginStarted(false, true);
				} else if (authenticationManager.isAuthenticated()) {
					//we are already authenticated
					onLogin();
				}
			}

			showLoginFragmentWithSlideDown();

			String loginErrorMessage = getIntent().getStringExtra(PARAM_MESSAGE);
			if (!TextUtils.isEmpty(loginErrorMessage)) {
				showLoginErrorAlert(loginErrorMessage);
			}
			// Decodes the logout reason by ordinal. Only PASSWORD_CHANGED leads to an alert here.
			int logoutTypeIndex = getIntent().getIntExtra(LOGOUT_TYPE_EXTRA, -1);
			if (logoutTypeIndex != -1) {
				LogoutEvent.LogoutType logoutType = LogoutEvent.LogoutType.values()[logoutTypeIndex];
				if (logoutType == LogoutEvent.LogoutType.PASSWORD_CHANGED) {
					showPasswordChangedAlert();
				}
			}
		}
	}

	public final void showLoginFragmentWithSlideDown() {
		replaceContentFragment(new LoginFragment(), 0, R.anim.slide_down, false);
	}

	public final void showLoginFragmentForced(boolean allowSame) {
		replaceContentFragment(new LoginFragment(), 0, 0, allowSame);
	}

	public final void showDisclosureFragment() {
		ensureDialogDismissed(EAS_DIALOG_TAG);
		replaceContentFragment(new LoginDisclosureFragment(), 0, 0, false);
	}

	public final void showPostCd1LoginError() {
		showDialogFragment(
				new PostCd1LoginErrorDialogFragment(),
				"postCd1LoginErrorDialog"
		);
	}

	// ---------------------------------------------------------------------------------------------------------------

	@Override
	public void onPreLogout(LogoutEvent.LogoutType logoutType) {
		//for login screen-- do nothing here
	}

	@Override
	public void onPostLogout(LogoutEvent.LogoutType logoutType) {
		// Every logout returns to the login form; only CONNECTIVITY_ERROR adds the server-down
		// alert.
		showLoginFragmentWithSlideDown();

		if (logoutType == LogoutEvent.LogoutType.CONNECTIVITY_ERROR) {
			showLoginErrorAlert(getString(R.string.tos_server_down_message));
		}
	}

	@Override
	public void onRestoreLogin() {
	}

	@Override
	public boolean isAppAlertEnabled() {
		// The login screen turns off app alerts, content locking, authentication watching and the
		// PM indicator.
		return false;
	}

	@Override
	public boolean isContentLockable() {
		return false;
	}

	@Override
	public boolean isWatchAuthentication() {
		return false;
	}

	@Override
	public boolean isPmIndicatorEnabled() {
		return false;
	}

	// ------------------------------------------- EAS states ---------------------------------------------------

	public final void dialPhoneNumber(String phoneNumber) {
		// If no call can be started, a toast shows the number so the user can dial it by hand.
		if (!IntentUtils.openPhoneCallProtected(this, phoneNumber)) {
			Toast.makeText(this, getString(R.string.eas_call_error, phoneNumber), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Denied variant, mode 2. It forces a new LoginFragment before the retry dialog appears.
	 */
	public final void showEasDeniedRetryDialog() {
		waitingForEasApproval = false;
		showLoginFragmentForced(true);

		showDialogFragment(
				LoginEasRetryDialogFragment.newInstance(easRetriesLeft, 2),
				EAS_DIALOG_TAG
		);
	}

	@Override
	public void onEasDialogPopulateCallLink(TextView callLinkView) {
		// Uses the auth manager's support number, or the bundled default when it has none.
		// Clicking the link dials that same number.
		final String supportPhone = getSupportPhoneNumberOrDefault();
		callLinkView.setText(getString(R.string.eas_call_phone, supportPhone));
		callLinkView.setOnClickListener(view -> onEasCallLinkClicked(supportPhone, view));
	}

	@Override
	public void onEasErrorAcknowledged() {
		// Acknowledging an EAS error only closes the dialog; retry and login state stay as they
		// are.
		ensureDialogDismissed(EAS_DIALOG_TAG);
	}

	@Override
	public void onEasPollingDialogCancelled(int dialogMode) {
		// The retry budget is used up, so the stored password is dropped and a fresh login form
		// appears. The budget is reset on every cancel, so the next login starts with the full
		// count.
		if (easRetriesLeft <= 0) {
			AuthenticationManager authenticationManager = getAuthenticationManager();
			authenticationManager.clearStoredPassword();
			showLoginFragmentForced(true);
		}
		resetEasRetries();
		ensureDialogDismissed(EAS_DIALOG_TAG);
	}

	@Override
	public void onEasPollingDialogRetry(int dialogMode) {
		AuthenticationManager authenticationManager = getAuthenticationManager();
		// The dialog is dismissed and one retry is spent before the auth manager repeats the
		// login.
		ensureDialogDismissed(EAS_DIALOG_TAG);
		--easRetriesLeft;
		authenticationManager.retryLoginAfterPolling();
	}

	@Override
	public void onEasWaitForApproval() {
		// Setting the flag first means onResume and onSaveInstanceState keep the dialog alive
		// across pauses and recreation.
		waitingForEasApproval = true;
		showLoginFragmentForced(false);

		showDialogFragment(LoginEasWaitingForApprovalDialogFragment.newInstance(), EAS_DIALOG_TAG);
	}

	@Override
	public void onEasWaitForApprovalDialogCancelled() {
		// Cancelling the wait aborts the login as a TIMEOUT and logs out. It then wipes both the
		// stored username and password.
		waitingForEasApproval = false;

		AuthenticationManager authenticationManager = getAuthenticationManager();
		authenticationManager.abortLogin(LogoutEvent.LogoutType.TIMEOUT);
		authenticationManager.logout(false);
		ensureDialogDismissed(EAS_DIALOG_TAG);
		clearStoredCredentials();
	}

	@Override
	public void onLoginStarted(boolean fromSavedState, boolean fromAutologin) {
		// The progress view is shown only when auto-login is not possible.
		if (!getAuthenticationManager().canAutoLogin()) {
			showProgressFragment();
		}
		// When the new-user form was showing, cached entries and the current order model are reset
		// so nothing from a previous session carries over.
		if (isNewUserLoginShown()) {
			getEntryEditorManager().invalidateEntries();
			CurrentOrderModelHolder.getCurrentOrderModel().reset();
		}
	}

	public void showProgressFragment() {
		replaceContentFragment(new LoginProgressFragment(), 0, 0, false);
	}

	public final void resetEasRetries() {
		easRetriesLeft = getResources().getInteger(R.integer.max_eas_retries);
	}

	@Override
	public void onLogin() {
		// in full login mode the main activity is not launched from here
		if (!configuration.isFullLogin()) {
			launchMainActivity();
		}
	}

	/**
	 * Handles the first report of each login attempt's failure: it shows the login form and picks
	 * the alert by error code. Repeated reports for the same attempt are skipped through
	 * lastHandledLoginTime.
	 */
	@Override
	public void onLoginError(final LoginErrorEnum errorCode, final String message) {
		final AuthenticationManager authenticationManager = getAuthenticationManager();

		if (lastHandledLoginTime < authenticationManager.getLastLoginTime()) {
			showLoginFragmentWithSlideDown();

			if (errorCode == LoginErrorEnum.POST_CD1_INVALID_LOGIN) {
				showPostCd1LoginError();
			} else if (errorCode == LoginErrorEnum.MIGRATION_IN_PROGRESS) {
				showMigrationInProcessMessage();
			} else {
				showLoginErrorAlert(message);
			}

			lastHandledLoginTime = authenticationManager.getLastLoginTime();
		}
	}

	@Override
	public void onLoginError(AuthenticationManager.AuthError authError, String errorString) {
		// Only EAS polling timeouts and denials map to dialogs here; other auth errors are ignored
		// by this overload.
		switch (authError) {
		case EAS_POLLING_TIMEOUT:
			showEasTimeoutRetryDialog();
			break;
		case EAS_POLLING_DENIED:
			showEasDeniedRetryDialog();
			break;
		default:
			break;
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		// The intent is replaced before super so that later getIntent() calls, such as in
		// launchMainActivity, see the new extras.
		setIntent(intent);
		super.onNewIntent(intent);
	}

	@Override
	public void onPause() {
		super.onPause();
		AuthenticationManager authenticationManager = getAuthenticationManager();
		// Stops auth callbacks and bus events while the activity is not in the foreground.
		authenticationManager.removeListener(this);
		unsubscribeUiEvents();
	}

	@Override
	public void onResume() {
		super.onResume();

		final AuthenticationManager authManager = getAuthenticationManager();
		// The listener is registered before the state checks below, so changes made during
		// onResume are also delivered.
		authManager.addListener(this);

		// The polling states are checked in a fixed order: denied wins over timeout, and both win
		// over logged-out and still-polling. Each branch first dismisses any stale EAS dialog.
		if (waitingForEasApproval || authManager.isEasPollingStarted()) {
			if (authManager.isEasPollingDenied()) {
				ensureDialogDismissed(EAS_DIALOG_TAG);
				showEasDeniedRetryDialog();
			} else if (authManager.isEasPollingTimeout()) {
				ensureDialogDismissed(EAS_DIALOG_TAG);
				showEasTimeoutRetryDialog();
			} else if (authManager.isLoggedOut()) {
				ensureDialogDismissed(EAS_DIALOG_TAG);
			} else if (authManager.isEasPollingStarted()) {
				ensureDialogDismissed(EAS_DIALOG_TAG);
				onEasWaitForApproval();
			}
		}

		subscribeUiEvents();

		// Replays outcomes that happened while paused: a finished login proceeds, and a failed
		// attempt reports its error, which is deduplicated by time.
		if (authManager.isAuthenticated()) {
			onLogin();
		}

		if (authManager.isAttemptFailed()) {
			onLoginError(authManager.getLoginErrorType(), authManager.getAttemptFailedMsg());
		}

		if (releaseNotesManager.getFetchReleaseNotesFailureStatus()) {
			showReleaseNotesUnavailableDialog();
		}

		// Runs after subscribeUiEvents, so showLoginPageListener receives the SHOW_LOGIN_PAGE
		// events postponed while paused.
		getUiEventBus().publishPostponedEvents(UiEventType.SHOW_LOGIN_PAGE.ordinal());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saves the EAS state for onCreate to restore.
		outState.putBoolean(WAITING_FOR_EAS_APPROVAL_KEY, waitingForEasApproval);
		outState.putInt(EAS_RETRIES_KEY, easRetriesLeft);
		super.onSaveInstanceState(outState);
	}

	@Override
	public boolean onShowActivity(ShowCustomActivityEvent activityEvent) {
		Intent i = activityEvent.getIntent(this);
		// The extra tells the started activity not to watch authentication.
		i.putExtra(WATCH_AUTHENTICATION, false);	//the started activity does not watch authentication
		ActivityCompat.startActivityForResult(this, i, activityEvent.getRequestCode(), activityEvent.getOptions());
		return true;
	}

	/**
	 * Clears only the password: both the form field and the stored copy.
	 */
	public final void clearLoginPassword() {
		Fragment contentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
		if (contentFragment instanceof LoginFragment) {
			final LoginFragment loginFragment = (LoginFragment)contentFragment;
			loginFragment.clearPassword();
		}
		getAuthenticationManager().clearStoredPassword();
	}

	/**
	 * Clears the username and password everywhere: the form fields, the configured username and
	 * the stored password.
	 */
	public final void clearStoredCredentials() {
		Fragment contentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
		if (contentFragment instanceof LoginFragment) {
			final LoginFragment loginFragment = (LoginFragment)contentFragment;
			loginFragment.clearCredentials();
		}
		getTDApplication().getConfiguration().setUsername("");
		getAuthenticationManager().clearStoredPassword();
	}

	@Override
	public void onBackPressed() {
		// When there is no back stack entry to pop, leaving the login screen is recorded and the
		// welcome screen is shown. The show-CYOA flag is set first.
		if (!getSupportFragmentManager().popBackStackImmediate()) {
			clickstreamReporter.buttonTapped(AnalyticsTapEvent.BACK_BUTTON_FROM_GREEN_LOGIN);
			getTDApplication().getConfiguration().setShowCyoa(true);
			startActivity(new Intent(getApplication(), WelcomeScreenActivity.class));
			finish();
		}
	}

	private boolean onLoginEvent(UiEvent event) {
		onLogin();
		return true;
	}

	@Override
	public void processResultAfterMigration(ActivityResult activityResult) {
		if (activityResult.getResultCode() == RESULT_OK) {
			Intent intent = activityResult.getData();
			MigrationStateEnum mse = MigrationStateEnum.valueOf(intent.getStringExtra("MigrationState"));
			// After pre-CD1 recredentialing, with no disclosures pending, the main activity opens.
			// With disclosures pending, they are shown only when the login or progress view is
			// current.
			if (MigrationStateEnum.PRE_CD1_RECREDENTIAL.equals(mse) && getAuthenticationManager().isAuthenticated()) {
				Fragment contentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
				if (!migrationPending) {
					launchMainActivity();
				} else if (contentFragment.getClass().equals(LoginFragment.class) ||
						contentFragment.getClass().equals(LoginProgressFragment.class)) {
					showDisclosureFragment();
					migrationPending = false;
				}
			} else if (MigrationStateEnum.POST_CD1_RECREDENTIAL.equals(mse)) {
				if (intent.getBooleanExtra("MigrationCancelled", false)) {
					showLoginFragmentWithSlideDown();
				} else {
					getTDApplication().showSharedLogin();
				}
			}
		} else {
			// Any result other than OK logs out with EXIT and returns to the login form.
			getAuthenticationManager().logout(true, LogoutEvent.LogoutType.EXIT);
			showLoginFragmentWithSlideDown();
		}
	}

	/**
	 * Dialog that cannot be dismissed by back or by tapping outside. Its only button opens shared
	 * login.
	 */
	public static class GotoSchwabAuthDialog extends SimpleAlertDialog {

		public static final String DIALOG_TAG = "GotoSchwabAuthDialog";

		public GotoSchwabAuthDialog () {
			setCancelable(false); //the dialog can only be left through its button
			setShowsDialog(true);
		}

		/**
		 * Applies one absolute pixel size to the whole string. The inclusive flags extend the span
		 * to text inserted at either end.
		 */
		public final SpannableString buildSizedText(String text, int sizePx) {
			SpannableString s = new SpannableString(
					text);
			s.setSpan(new AbsoluteSizeSpan(sizePx), 0, text.length(),
					Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			return s;
		}

		@Override
		@Nullable
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View root = super.onCreateView(inflater, container, savedInstanceState);

			// The header and the body get different text sizes and are joined into the single
			// text1 view, so they read as one message.
			int size = root.getResources().getDimensionPixelSize(R.dimen.body1_text_size);
			SpannableString header = buildSizedText(getString(R.string.schwab_auth_message_header), size);
			size = root.getResources().getDimensionPixelSize(R.dimen.body2_text_size);
			SpannableString text = buildSizedText(getString(R.string.schwab_auth_message_text), size);

			TextView tv = (TextView) root.findViewById(android.R.id.text1);
			tv.setTextAppearance(R.style.Body2TextView);
			tv.setText(TextUtils.concat(header, text));
			invalidateButtons(root);
			return root;
		}

		@Override
		public void onCloseButtonClick() {
			// Shared login is opened before the dialog closes itself.
			getApplication().showSharedLogin();
			super.onCloseButtonClick();
		}

		public void invalidateButtons(View root) {
			TextView button = (TextView) root.findViewById(R.id.close_btn);
			// The button color comes from the theme's schwabPrimaryColor attribute, so it follows
			// the active theme.
			int colorId = ThemeManager.getRes(root.getContext(), R.attr.schwabPrimaryColor);
			button.setTextAppearance(R.style.ButtonTextView);
			button.setTextColor(root.getResources().getColor(colorId, root.getContext().getTheme()));
		}
	}

	@NonNull
	public final String getSupportPhoneNumberOrDefault() {
		String supportNumber = getAuthenticationManager().getSupportPhoneNumber();
		// Never null: it falls back to the eas_help_phone_number string.
		return supportNumber != null ? supportNumber : getString(R.string.eas_help_phone_number);
	}

	/**
	 * True only when a LoginFragment is current and reports a new-user login.
	 */
	public final boolean isNewUserLoginShown() {
		Fragment currentLoginFragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
		if (currentLoginFragment instanceof LoginFragment) {
			LoginFragment loginFragment = (LoginFragment)currentLoginFragment;
			return loginFragment.newUserLogin();
		}
		return false;
	}

	/**
	 * Cannot be cancelled; its close button leads to shared login through onSharedLoginRequested.
	 */
	public void showMigrationInProcessMessage() {
		new AlertDialog.Builder(this)
				.setTitle(R.string.moving_account_to_schwab_header)
				.setMessage(R.string.moving_account_to_schwab_body)
				.setPositiveButton(R.string.close, this::onSharedLoginRequested)
				.setCancelable(false)
				.create()
				.show();
	}

	/**
	 * The clicked view is not used; only the number captured when the link was populated is
	 * dialed.
	 */
	private void onEasCallLinkClicked(String supportNumber, View v) {
		dialPhoneNumber(supportNumber);
	}

}
