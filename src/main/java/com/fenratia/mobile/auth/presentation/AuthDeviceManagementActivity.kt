/*
 * Hosts the device management screen. The companion builds launch intents carrying a toolbar
 * title, a theme resource and an optional external access token, and onCreate applies them, starts
 * the navigation graph with the token as an argument and connects the view model. The view model
 * drives the activity through state() for loading and eventRequest() for one-off events. The
 * activity sends user actions back through the single PublishSubject that actions() returns. The
 * edit menu item switches between edit and finish-edit according to its own title, and onDestroy
 * writes DEVICE_MANAGEMENT as "false" to root data, then sends Reset or ExitEditMode depending on
 * isFinishing.
 */
package com.fenratia.mobile.auth.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.data.NetworkFailureReasonCode
import com.fenratia.mobile.auth.util.AnalyticsUtils
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.components.extensions.showDialog

import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

internal class AuthDeviceManagementActivity :
  BaseAuthActivity(),
  AuthDeviceManagementView {

  @Inject
  lateinit var mViewModelFactory: ViewModelProvider.Factory
  private lateinit var mViewModel: AuthDeviceManagementViewModel
  private lateinit var navController: NavController
  /**
   * This is the only channel of user actions to the view model, handed over once in onCreate
   * through registerActions; being a PublishSubject, it does not replay actions emitted before the
   * view model subscribes.
   */
  private val authDeviceManagementPublisher: PublishSubject<AuthDeviceManagementView.Action> = PublishSubject.create()
  /**
   * Starts true, so edit toggles are ignored until the view model renders a Loading state with
   * isLoading false.
   */
  private var isLoading = true

  @Inject
  lateinit var rootComponent: AuthenticationRootComponent

  @Inject
  lateinit var analyticsUtils: AnalyticsUtils

  private var activityMenu: Menu? = null

  companion object {
    private const val TITLE = "extra.title"
    private const val THEME = "extra.theme"
    /**
     * Shared by all instances and overwritten by every getIntent call, so an activity recreated
     * from the same intent keeps its value, while each newly built intent gets a new one.
     */
    private var SESSION_ID: String = ""
    const val EXTERNAL_ACCESS_TOKEN = "external.access.token"
    fun getIntent(context: Context, title: String, @StyleRes theme: Int): Intent {
      SESSION_ID = AuthUtils.getUUIDString()
      return Intent(context, AuthDeviceManagementActivity::class.java).also { intent ->
        intent.putExtra(TITLE, title)
        intent.putExtra(THEME, theme)
      }
    }

    fun start(context: Context, title: String, @StyleRes theme: Int) =
      context.startActivity(getIntent(context, title, theme))

    fun start(context: Context, title: String, @StyleRes theme: Int, externalAccessToken: String) =
      context.startActivity(getIntent(context, title, theme, externalAccessToken))

    /**
     * Delegates to the three-argument getIntent, so this overload also replaces SESSION_ID before
     * adding the token extra.
     */
    fun getIntent(
      context: Context,
      title: String,
      @StyleRes theme: Int,
      externalAccessToken: String
    ): Intent {
      return getIntent(context, title, theme).apply {
        putExtra(
          EXTERNAL_ACCESS_TOKEN, externalAccessToken
        )
      }
    }

    /**
     * setFlags replaces any flags already on the intent, so exactly intentFlags apply.
     */
    fun start(context: Context, title: String, @StyleRes theme: Int, intentFlags: Int) {
      val intent = AuthDeviceManagementActivity.getIntent(context, title, theme)
      intent.setFlags(intentFlags)
      context.startActivity(intent)
    }
  }

  override fun eventHandler(viewEvent: AuthDeviceManagementView.Event) {
    when (viewEvent) {
      is AuthDeviceManagementView.Event.NetworkDownError -> showNetworkDownErrorDialog()
      is AuthDeviceManagementView.Event.LeaveActivity -> {
        // Passes GCP_2016 to the configured repository listeners before the screen closes.
        rootComponent.authentication().config().repositoryListeners.callback(
          NetworkFailureReasonCode.GCP_2016
        )
        finish()
      }
    }
  }

  override fun render(state: AuthDeviceManagementView.State) {
    when (state) {
      is AuthDeviceManagementView.State.Initialized -> { /* init state */
      }
      is AuthDeviceManagementView.State.Loading -> {
        isLoading = state.isLoading
      }
    }
  }

  private fun showNetworkDownErrorDialog() {
    showDialog {
      setTitle(getString(R.string.sws_error_network_error_title))
        .setMessage(getString(R.string.sws_error_network_error_message))
        .setPositiveButton(R.string.sws_confirm_passcode_success_button) { dialog, _ ->
          run {
            finish()
            dialog.dismiss()
          }
        }
    }
    // Sent right after the dialog is shown so the view model knows a response is pending; the
    // positive button then finishes the activity.
    authDeviceManagementPublisher.onNext(AuthDeviceManagementView.Action.AwaitDialogResponse)
  }

  override fun actions(): ObservableSource<AuthDeviceManagementView.Action> {
    return authDeviceManagementPublisher
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme has to be set before super.onCreate and layout inflation to take effect; a missing
    // extra yields 0.
    val theme: Int = intent.getIntExtra(THEME, 0)
    setTheme(theme)
    super.onCreate(savedInstanceState)
    val layoutInflater = LayoutInflater.from(this)
    val view: View = layoutInflater.inflate(R.layout.sws_activity_device_management, null)
    setContentView(view)
    AuthUtils.setWindowInsets(this.application.applicationInfo.targetSdkVersion, view)
    val toolbar = findViewById<Toolbar>(R.id.device_management_toolbar)
    val title = intent.getStringExtra(TITLE)
    toolbar.setTitle(title)
    setSupportActionBar(toolbar)
    supportActionBar?.setHomeButtonEnabled(true)

    navController = findNavController(R.id.nav_host_device_management_fragment)
    val bundle = Bundle()
    // Uses the same key as EXTERNAL_ACCESS_TOKEN; a missing token reaches the graph as an empty
    // string rather than null.
    val extra = intent.getStringExtra("external.access.token")
    bundle.putString("external.access.token", extra ?: "")
    navController.setGraph(R.navigation.auth_device_management_graph, bundle)

    mViewModel = ViewModelProviders.of(this, this.mViewModelFactory)[AuthDeviceManagementViewModel::class.java]
    mViewModel.state().observe(this) { state ->
      render(state)
    }
    mViewModel.eventRequest().observe(this) { event ->
      eventHandler(event)
    }
    mViewModel.registerActions(actions())

    // Records the session only when it differs from the stored value. After getIntent sets a new
    // SESSION_ID, the stored key mismatches, so analytics and root data are both updated; an
    // activity recreated without a new getIntent call finds a match and skips this.
    if (this.rootComponent.data().fetch("SESSION_ID_KEY") != SESSION_ID) {
      AnalyticsUtils.paramMap["sws_session_id"] = SESSION_ID
      this.rootComponent.data().put("SESSION_ID_KEY", SESSION_ID)
    }
    this.onBackPressedDispatcher.addCallback(this, backPressed)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    activityMenu = menu
    // Without the flag no action_edit item exists, so the edit branch in onOptionsItemSelected can
    // never run.
    if (this.rootComponent.authentication().provideDeviceRemovalFeatureFlag() ) {
      menuInflater.inflate(R.menu.sws_device_management_menu, menu)
      val editItem = menu.findItem(R.id.action_edit)
      editItem.setIcon(R.drawable.sws_ic_edit)
      editItem.title = getString(R.string.sws_edit)
    }
    return true
  }

  override fun onDestroy() {
    this.rootComponent.data().put("DEVICE_MANAGEMENT", "false")
    // Separates a real exit, which resets the view model, from a destroy without finishing such as
    // recreation, which only leaves edit mode.
    if (isFinishing) {
      authDeviceManagementPublisher.onNext(AuthDeviceManagementView.Action.Reset)
    } else {
      authDeviceManagementPublisher.onNext(AuthDeviceManagementView.Action.ExitEditMode)
    }
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        finish()
      }
      R.id.action_edit -> {
        // The current mode is read from the item's title, so the title strings act as state;
        // entering edit mode also hides the up arrow. While isLoading is true, neither branch runs
        // and a tap changes nothing.
        if (item.title == getString(R.string.sws_edit) && !isLoading) {
          supportActionBar?.setDisplayHomeAsUpEnabled(false)
          item.setIcon(R.drawable.sws_ic_edit_check)
          item.title = getString(R.string.sws_finish_edit)
          authDeviceManagementPublisher.onNext(AuthDeviceManagementView.Action.EnterEditMode)
        } else if (item.title == getString(R.string.sws_finish_edit) && !isLoading) {
          supportActionBar?.setDisplayHomeAsUpEnabled(true)
          item.setIcon(R.drawable.sws_ic_edit)
          item.title = getString(R.string.sws_edit)
          authDeviceManagementPublisher.onNext(AuthDeviceManagementView.Action.ExitEditMode)
        }
      }
    }
    return true
  }

  override fun onSupportNavigateUp(): Boolean {
    return navController.navigateUp()
  }


  /**
   * Enabled from construction, so Back always finishes the activity instead of popping
   * destinations in the navigation graph.
   */
  private val backPressed: OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      finish()
    }
  }
}
