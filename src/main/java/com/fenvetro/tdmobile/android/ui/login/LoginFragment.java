/*
 * Login screen fragment: it collects a username and password, validates them and starts
 * authentication, and lets the user pick a domain and server type. onCreate injects dependencies
 * and restores the security-guarantee flag. onViewCreated binds the form and toolbar views and
 * restores remembered credentials. onStart subscribes to the server-parameter event and either
 * configures the domain spinner and open-account button at once or starts a reload behind a
 * progress dialog, retrying on a handler while resumed. onResume and onPause register and remove
 * the authentication and root-detection listeners in pairs, and onDestroyView drops every view
 * reference.
 */
package com.fenvetro.tdmobile.android.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenvetro.tdmobile.analytics.clickstream.ClickstreamReporter;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.misc.RootAlertController;
import com.fenvetro.tdmobile.android.ui.misc.ToggleButtonsViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.brand.LegacyBrandData;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesIntentHelper;
import com.fenvetro.tdmobile.tablet.login.ServerTypeButtonsViewHolder;
import com.fenvetro.tdmobile.utils.IntentUtils;
import com.fenvetro.tdmobile.utils.root.RootDetector;
import com.fenvetro.tosmobile.api.LoginErrorEnum;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Acts as its own listener for login-button clicks, password editor actions, username focus
 * changes, authentication events, server-type toggles and root-detection results; its own onEvent
 * returns true without doing anything, while the nested ServerParamsListener handles
 * server-parameter events.
 */
@SuppressWarnings("QsPublicMethodFindbugs")
public class LoginFragment extends GenericFragment
    implements View.OnClickListener, View.OnFocusChangeListener, TextView.OnEditorActionListener,
    AuthStateChangedListener, UiEventListener, ToggleButtonsViewHolder.OnSelectionChangedListener<PlatformTypeEnum>,
    RootDetector.RootDetectorListener {
  @NonNull
  public static final String TAG = LoginFragment.class.getSimpleName();

  /**
   * Set by the injection call in onCreate, so these are null before it; clickstreamReporter is
   * used right after that call.
   */
  @Inject
  public ClickstreamReporter clickstreamReporter;
  @Inject
  public Installation installation;
  @Inject
  public ReleaseNotesIntentHelper releaseNotesIntentHelper;
  @Inject
  public DisclosuresManager disclosuresManager;
  /**
   * Built with the no-argument constructor, so it posts to the looper of the thread that creates
   * the fragment; it runs both the delayed server-parameter retry and the focus check.
   */
  public final Handler handler = new Handler();
  /**
   * Bound in onViewCreated and set to null in onDestroyView, which is why attemptLogin checks them
   * for null.
   */
  public EditText usernameField;
  public EditText passwordField;

  public View toolbarTitleView;
  public View openAccountButton;
  public TextView securityGuaranteeText;

  public TextView securityGuaranteeLabel;
  /**
   * Survives recreation through the SECURITY_GUARANTEE_IS_VISIBLE key written in
   * onSaveInstanceState and read back in onCreate, then applied in setupSecurityGuaranteeText.
   */
  public boolean securityGuaranteeVisible;
  /**
   * True when the last attempted username differed from the one stored in the configuration before
   * it; read through newUserLogin.
   */
  public boolean newUser;

  /**
   * Kept as one instance so the task posted by ServerParamsListener can be removed by reference in
   * onPause.
   */
  public final Runnable reloadServerParamsTask = () -> reloadServerParamsIfResumed();
  public final View.OnClickListener openAccountClickListener = view -> openAccountSite(view);

  /**
   * A dedicated instance so that subscribe in onStart and unsubscribe in onStop refer to the same
   * object.
   */
  public final ServerParamsListener serverParamsListener = new ServerParamsListener();
  public Spinner domainSpinner;
  /**
   * Copy of the server's domain list; spinner positions index into it, both in selectCurrentDomain
   * and in domainSpinnerListener.
   */
  public List<String> domains;

  public RootAlertController rootAlertController;

  public class ServerParamsListener implements UiEventListener {
    @Override
    public boolean onEvent(final UiEvent uiEvent) {
      handleServerParamsEvent();
      return false;
    }

    /**
     * When the event arrives but the server info is not yet loaded, it schedules
     * reloadServerParamsTask after the reload_platforms_on_error_waiting_time delay, but only
     * while resumed; if the reload raises the event again, this check repeats, so retries go on
     * until the info loads, the fragment pauses or it is detached.
     */
    public void handleServerParamsEvent() {
      if (!isAdded()) {
        // LoginFragment is not added
      } else if (isServerInfoLoaded()) {
        onServerParamsLoaded();
      } else if (isResumed()) {
        handler.postDelayed(reloadServerParamsTask,
            getContext().getResources().getInteger(R.integer.reload_platforms_on_error_waiting_time));
      }
    }
  }

  /**
   * The new state is derived from the text's current visibility rather than from the flag, and is
   * then stored so that onSaveInstanceState saves what the user actually sees.
   */
  private void toggleSecurityGuarantee(View view) {
    securityGuaranteeVisible = securityGuaranteeText.getVisibility() != View.VISIBLE;
    changeSecurityGuaranteeVisibility(securityGuaranteeVisible);
  }

  /**
   * Checked again at run time because the task runs after a delay.
   */
  private void reloadServerParamsIfResumed() {
    if (isResumed()) {
      getApplication().reloadServerParameters();
    }
  }

  /**
   * Reads the URL from the current domain selection when clicked, so it follows later spinner
   * changes.
   */
  private void openAccountSite(View view) {
    final String openAccountUrl = getDomainSelection().getPlatform().getOpenAccountUrl();
    new StringBuilder().append("Open account using url: ").append(openAccountUrl);
    clickstreamReporter.trackEvent(AnalyticsTapEvent.OPEN_ACCT_CLICKED, null, null, true, null);
    IntentUtils.openUrl(getActivity(), openAccountUrl);
  }

  /**
   * Only the username is trimmed; the password keeps any spaces. newUser is computed before the
   * configuration is overwritten, otherwise it would always be false. Example: stored "alice",
   * typed " bob " gives username "bob", newUser true, and "bob" saved even if the login then
   * fails.
   */
  public final void attemptLogin() {
    if (usernameField == null || passwordField == null) {
      // the LoginFragment has already been destroyed
      return;
    }
    final String username = usernameField.getText().toString().trim();
    final String password = passwordField.getText().toString();
    if (validateCredentials(username, password)) {
      newUser = !Objects.equals(username, getConfiguration().getUsername());
      getConfiguration().setUsername(username);
      getAuthenticationManager().login(username, password, null, null);
    }
  }

  /**
   * Reached from onStart when the info is already loaded, or from ServerParamsListener after a
   * load; both paths dismiss the progress dialog that onStart may have shown.
   */
  public final void onServerParamsLoaded() {
    dismissProgressDialog();
    setupDomainSpinner();
    setupOpenAccountButton();
  }

  /**
   * Returns true only for the two items it handles, so any other id is reported as unhandled.
   */
  public final boolean handleMenuItem(final MenuItem item) {
    final LegacyBrandData brandData = getApplication().getBrandData();
    final int itemId = item.getItemId();
    if (itemId == R.id.menu_important_info) {
        IntentUtils.openUrl(getActivity(), brandData.getImportantInfoLink());
        return true;
    } else if (itemId == R.id.menu_support) {
        openSupportActivity();
        return true;
    } else {
        return false;
    }
  }

  /**
   * Records the tap through the app component's reporter rather than the injected field, and
   * passes a fixed login extra to the support screen.
   */
  public final void openSupportActivity() {
    final Intent intent = new Intent(getActivity(), SupportActivity.class);
    intent.putExtra("login", "TDA");
    DI.getAppComponent()
        .getClickstreamReporter()
        .buttonTapped(AnalyticsTapEvent.TDA_LOGIN_SUPPORT);
    requireActivity().startActivity(intent);
  }

  /**
   * The cast requires the host to be an AppCompatActivity; nothing changes when the host has no
   * support action bar.
   */
  public final void showHomeAsUp() {
    AppCompatActivity activity = (AppCompatActivity) requireActivity();
    ActionBar actionBar = activity.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  /**
   * Falls back to index 0 when domains is null or the selected domain is missing, since indexOf
   * returns -1. Example: domains [a, b, c] with selection "c" gives 2, and selection "x" gives 0.
   * Before setupDomainSpinner runs, for instance when onResume comes before the params load, it
   * only returns 0 and leaves the spinner alone.
   */
  public int selectCurrentDomain() {
    int position = 0;
    if (domains != null) {
      position = Math.max(domains.indexOf(getDomainSelection().getDomain()), 0);
      domainSpinner.setSelection(position);
    }
    return position;
  }

  /**
   * Fills both fields only when a username is remembered, taking the password from the
   * authentication manager, then focuses the first field that still needs input; otherwise it
   * leaves the fields alone and focuses the username.
   */
  public final void restoreCredentials() {
    if (getConfiguration().hasUsernameRemembered()) {
      final String username = getConfiguration().getUsername();
      usernameField.setText(username);
      passwordField.setText(getAuthenticationManager().getStoredPassword());
      if (TextUtils.isEmpty(username)) {
        usernameField.requestFocus();
      } else {
        passwordField.requestFocus();
      }
    } else {
      usernameField.requestFocus();
    }
  }

  /**
   * Hides the button when the selected platform's open-account URL is null or empty.
   */
  public final void updateOpenAccountButton() {
    final String openAccountUrl = getDomainSelection().getPlatform().getOpenAccountUrl();
    UiUtils.changeVisibility(openAccountButton, !TextUtils.isEmpty(openAccountUrl));
  }

  /**
   * Checks the username first, so when both are empty only the username message is shown.
   */
  public final boolean validateCredentials(@NonNull final String username, @NonNull final String password) {
    if (TextUtils.isEmpty(username)) {
      showToast(R.string.login_username_empty_message);
      return false;
    }
    if (TextUtils.isEmpty(password)) {
      showToast(R.string.login_password_empty_message);
      return false;
    }
    return true;
  }

  public void clearCredentials() {
    passwordField.setText("");
    usernameField.setText("");
  }

  @Override
  public CharSequence getActionBarTitle() {
    return "";
  }

  @Override
  public String getScreenName() {
    return "Login";
  }

  public final boolean isServerInfoLoaded() {
    return getApplication().getServerInfo().isLoaded();
  }

  public boolean newUserLogin() {
    return newUser;
  }

  /**
   * Registered only on the login button in onViewCreated, so every click here is a login attempt.
   */
  @Override
  public void onClick(View view) {
    attemptLogin();
  }

  /**
   * Injection must come before the clickstreamReporter call at the end. On a fresh start the saved
   * flag defaults to false.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DI.getAppComponent().inject(this);

    securityGuaranteeVisible = savedInstanceState != null
        && savedInstanceState.getBoolean("SECURITY_GUARANTEE_IS_VISIBLE", false);
    setHasOptionsMenu(true);
    clickstreamReporter.enterLoginScreen();
  }

  /**
   * The findItem check avoids inflating login_menu a second time when the version item is already
   * in the menu.
   */
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    if (isAdded() && menu.findItem(R.id.menu_version) == null) {
      inflater.inflate(R.menu.login_menu, menu);
      menu.findItem(R.id.menu_version)
          .setTitle(getVersionTitle());
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    return inflater.inflate(R.layout.login_fragment, container, false);
  }

  /**
   * The spinner's listener is cleared before the reference is dropped, so the spinner stops
   * calling back into this fragment. Later callers such as attemptLogin and focusCheckTask guard
   * against the missing views.
   */
  @Override
  public void onDestroyView() {
    rootAlertController.setEnabled(false);
    rootAlertController = null;

    usernameField = null;
    passwordField = null;
    securityGuaranteeText = null;
    toolbarTitleView = null;
    domainSpinner.setOnItemSelectedListener(null);
    domainSpinner = null;
    domains = null;
    openAccountButton = null;
    super.onDestroyView();
  }

  /**
   * Any editor action on the password field, whatever its id, starts a login and is reported as
   * consumed.
   */
  @Override
  public boolean onEditorAction(TextView view, int id, KeyEvent event) {
    attemptLogin();
    return true;
  }

  @Override
  public boolean onEvent(final UiEvent uiEvent) {
    return true;
  }

  /**
   * Registered on the username field by focusCheckTask: gaining focus empties the field, and
   * losing focus writes back its current text.
   */
  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    TextView textView = (TextView) view;
    textView.setText(hasFocus ? "" : textView.getText());
  }

  @Override
  public void onLogin() {
    UiUtils.ensureKeyboardClosed(getView(), getActivity());
  }

  /**
   * Clears only the password, and only while a view exists, then posts a focus check that moves
   * focus to whichever field is empty.
   */
  @Override
  public void onLoginError(LoginErrorEnum error, String errorMessage) {
    if (isViewCreated()) {
      clearPassword();
    }
    postFocusCheck();
  }

  @Override
  public void onLoginError(AuthenticationManager.AuthError error, String errorMessage) {
  }

  @Override
  public void onLoginStarted(boolean silent, boolean restoring) {
  }

  @Override
  public void onEasWaitForApproval() {
  }

  @Override
  public void onPreLogout(LogoutEvent.LogoutType logoutType) {
  }

  @Override
  public void onPostLogout(LogoutEvent.LogoutType logoutType) {
    postFocusCheck();
  }

  /**
   * The superclass result is ignored: the more item opens its submenu, and every other item goes
   * to handleMenuItem.
   */
  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    super.onOptionsItemSelected(item);
    if (item.getItemId() == R.id.action_more) {
      showMoreMenu(item.getSubMenu());
      return true;
    }
    return handleMenuItem(item);
  }

  public final void showMoreMenu(Menu subMenu) {
  }

  /**
   * Undoes the registrations made in onResume and removes any pending server-parameter retry; an
   * already posted focusCheckTask is not removed.
   */
  @Override
  public void onPause() {
    handler.removeCallbacks(reloadServerParamsTask);
    getAuthenticationManager().removeListener(this);
    UiUtils.ensureKeyboardClosed(this.getView(), this.getActivity());
    rootAlertController.onPause();
    getApplication().getRootDetector().removeRootDetectionListener(this);
    super.onPause();
  }

  @Override
  public void onRestoreLogin() {
  }

  /**
   * Registers as a root-detection listener before requesting the check, so a result delivered
   * during the request still reaches this fragment.
   */
  @Override
  public void onResume() {
    super.onResume();
    selectCurrentDomain();

    rootAlertController.onResume();
    RootDetector detector = getApplication().getRootDetector();
    detector.addRootDetectionListener(this);
    detector.requestCheckForRoot();

    getAuthenticationManager().addListener(this);
    postFocusCheck();
  }

  /**
   * Only a ROOTED result changes the label; any other result leaves its color as it is.
   */
  @Override
  public void onRootDetectionComplete(final RootDetector.RootDetectionResult result) {
    if (result.equals(RootDetector.RootDetectionResult.ROOTED)) {
      // Tint the text of the label to alert the user that the device appears to be rooted
      int textColor = getResources().getColor(R.color.tda_red_60);
      UiUtils.tintTextView(securityGuaranteeLabel, textColor);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("SECURITY_GUARANTEE_IS_VISIBLE", securityGuaranteeVisible);
  }

  /**
   * Subscribes before checking the loaded state, so a load that finishes after the check is still
   * delivered to serverParamsListener; when nothing is loaded yet, it starts a reload and shows a
   * progress dialog that onServerParamsLoaded dismisses.
   */
  @Override
  public void onStart() {
    super.onStart();
    getUiEventBus().subscribe(UiEventType.SERVER_PARAMS_LOADED, serverParamsListener);
    if (isServerInfoLoaded()) {
      onServerParamsLoaded();
    } else {
      // Asynchronously load platforms from the server
      getApplication().reloadServerParameters();
      showProgressDialog(R.string.loading);
    }
    showHomeAsUp();
  }

  @Override
  public void onStop() {
    super.onStop();
    getUiEventBus().unsubscribe(UiEventType.SERVER_PARAMS_LOADED, serverParamsListener);
  }

  /**
   * Stores the new type and invalidates theme data, then recreates the activity so that the new
   * theme takes effect.
   */
  @Override
  public void onSelectionChanged(PlatformTypeEnum selectedServerType) {
    applyServerType(selectedServerType);
    getGenericActivity().recreateAnimated();
  }

  /**
   * The spinner and title view come from the activity's toolBar view, not from this layout. The
   * fields must be bound before initLoginFields writes into them, and the rootAlertController
   * created here is used by onResume and onPause.
   */
  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Activity activity = requireActivity();
    rootAlertController = new RootAlertController(getAppAlertHolder(), false);
    rootAlertController.setEnabled(true);
    View rootView = activity.findViewById(R.id.toolBar);
    toolbarTitleView = rootView.findViewById(android.R.id.title);
    domainSpinner = (Spinner) rootView.findViewById(R.id.spinner);

    InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.login_button), this);

    setupPasswordField(view);

    setupUsernameField(view);

    setupSecurityGuaranteeText(view);
    setupServerTypeButtons(view);

    initLoginFields();
  }

  /**
   * Formats the installed version name into the menu pattern, with an empty string as the second
   * argument.
   */
  public final String getVersionTitle() {
    String versionName = installation.getGoogleVersionName();
    return getResources().getString(R.string.login_menu_version_summary_pattern, versionName, "");
  }

  /**
   * Attaches domainSpinnerListener only after the initial selection is set. With more than one
   * domain the spinner is shown and the title hidden; with exactly one the title view shows it
   * instead. Either way the title view gets the selected domain.
   */
  @SuppressWarnings("ConstantConditions")
  public final void setupDomainSpinner() {
    domains = new ArrayList<>(getServerInfo().getPlatforms()
        .getDomains());
    DomainListAdapter domainsAdapter = new DomainListAdapter(getActivity(), domains);
    domainSpinner.setAdapter(domainsAdapter);

    int domainIndex = selectCurrentDomain();
    domainSpinner.setOnItemSelectedListener(domainSpinnerListener);

    DomainViewHolder viewHolder = new DomainViewHolder(getActivity(), toolbarTitleView);
    viewHolder.setData(domainsAdapter.getItem(domainIndex));

    boolean hasMultipleDomains = domains.size() > 1;
    UiUtils.hide(hasMultipleDomains ? toolbarTitleView : domainSpinner);
    UiUtils.show(hasMultipleDomains ? domainSpinner : toolbarTitleView);
  }

  /**
   * Looked up from the fragment view each time the server params load, so a view must exist.
   */
  public final void setupOpenAccountButton() {
    openAccountButton = getView().findViewById(R.id.open_account_button);
    //noinspection ResourceType
    InstrumentationCallbacks.setOnClickListenerCalled(openAccountButton, openAccountClickListener);

    updateOpenAccountButton();
  }

  /**
   * Places the cursor after any text already present.
   */
  public final void setupPasswordField(final View mainView) {
    passwordField = (EditText) mainView.findViewById(R.id.password_edit);
    passwordField.setSelection(passwordField.getText()
        .length());
    passwordField.setOnEditorActionListener(this);
  }

  /**
   * Checks isViewCreated because the task is posted and may run after the view is gone. It focuses
   * the username field when it is empty and the password field otherwise, shows the keyboard, and
   * sets the username focus listener again on each run.
   */
  public final Runnable focusCheckTask = new Runnable() {
    @Override
    public void run() {
      if (isViewCreated()) {
        View viewToFocus;
        if (TextUtils.isEmpty(usernameField.getText()
            .toString()) == true) {
          viewToFocus = usernameField;
        } else {
          viewToFocus = passwordField;
        }

        viewToFocus.requestFocus();

        UiUtils.ensureKeyboardShown(viewToFocus);
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(usernameField, LoginFragment.this);
      }
    }
  };

  /**
   * Posted rather than run directly, so the focus change happens after the current callback
   * returns.
   */
  public final void postFocusCheck() {
    handler.post(focusCheckTask);
  }

  public final void setupSecurityGuaranteeLabel(final View mainView) {
    securityGuaranteeLabel = (TextView) mainView.findViewById(R.id.security_guarantee_label);
    InstrumentationCallbacks.setOnClickListenerCalled(securityGuaranteeLabel, this::toggleSecurityGuarantee);
  }

  /**
   * Nests the formatted guarantee link into the text format and renders it as HTML;
   * LinkMovementMethod makes the link respond to taps. The saved visibility is applied before the
   * label that toggles it is set up.
   */
  @SuppressLint("StringFormatInvalid")
  public final void setupSecurityGuaranteeText(final View mainView) {
    securityGuaranteeText = (TextView) mainView.findViewById(R.id.security_guarantee_text);
    String link = getString(R.string.asset_protection_guarantee_link_format,
        getString(R.string.asset_protection_guarantee_link));
    String htmlText = getString(R.string.login_security_guarantee_text_format, link);
    securityGuaranteeText.setText(Html.fromHtml(htmlText));
    securityGuaranteeText.setMovementMethod(LinkMovementMethod.getInstance());
    changeSecurityGuaranteeVisibility(securityGuaranteeVisible);

    setupSecurityGuaranteeLabel(mainView);
  }

  /**
   * Shows the stored server type and applies it again, which invalidates theme data even when the
   * type is unchanged.
   */
  public final void setupServerTypeButtons(View mainView) {
    ServerTypeButtonsViewHolder serverTypeButtons = new ServerTypeButtonsViewHolder(mainView);
    serverTypeButtons.setSelection(getDomainSelection().getServerType());
    serverTypeButtons.setListener(this);
    applyServerType(getDomainSelection().getServerType());
  }

  /**
   * The transformation changes only how the username is displayed, using a bullet character; the
   * field's text stays unmasked.
   */
  public final void setupUsernameField(final View mainView) {
    final MaskingTransformationMethod transformationMethod = new MaskingTransformationMethod(
        '\u2022',
        2,
        2
    );
    usernameField = (EditText) mainView.findViewById(R.id.login_edit);
    usernameField.setTransformationMethod(transformationMethod);
  }

  public final void changeSecurityGuaranteeVisibility(boolean visible) {
    UiUtils.changeVisibility(securityGuaranteeText, visible);
  }

  /**
   * position indexes domains, which matches the adapter built from the same list; the open-account
   * button is refreshed for the new domain's platform.
   */
  public final AdapterView.OnItemSelectedListener domainSpinnerListener = new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      getDomainSelection().setDomain(domains.get(position));
      updateOpenAccountButton();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
  };


  public final void initLoginFields() {
    restoreCredentials();
  }

  public void clearPassword() {
    passwordField.setText("");
  }

  /**
   * Theme data is invalidated after the type is stored; onSelectionChanged then recreates the
   * activity.
   */
  public final void applyServerType(final PlatformTypeEnum serverType) {
    getDomainSelection().setServerType(serverType);
    ThemeManager.invalidateThemeData();
  }

  /**
   * Static, so it holds no reference to the fragment; it wraps the domain list and creates a
   * DomainViewHolder for each domain_list_item row.
   */
  public static final class DomainListAdapter extends BaseListAdapter<String> {
    public DomainListAdapter(Context context, List<String> domains) {
      super(context, new ListContainerWrapper<>(domains), R.layout.domain_list_item);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GenericViewHolder<String> newItemHolder(final View view, int layoutId) {
      return new DomainViewHolder(context, view);
    }
  }
}
