/*
 * Hosts the migration flow. On a first launch it opens MigrationFragment at once when the intent
 * carries a URL. Otherwise, for either re-credential state, it tells MigrationParentViewModel the
 * migration began and shows a spinner until the view model's live data supplies a URL and title.
 * View model errors raise a blocking dialog that leads to the back handling. Back, cancel and that
 * dialog all act by migration state, and two of the states finish with a result intent.
 */
package com.fenvetro.tdmobile.android.ui.login.migration

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.dialogs.CustomAlertDialog
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.activity.MvvmActivity
import com.fenvetro.tosmobile.api.MigrationStateEnum
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty

class MigrationActivity : MvvmActivity<MigrationParentViewModel>() {

    /**
     * The view model is scoped to this activity's ViewModelStore and is created on the first read
     * of viewModel, so it survives configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(
        MigrationParentViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    /**
     * These views are assigned in initializeUi, and the visibility helpers use safe calls, so they
     * do nothing while a field is still null.
     */
    private var fragmentContainer: FrameLayout? = null
    private var progressBarText: TextView? = null
    private var progressBar: ProgressBar? = null

    override val viewModel: MigrationParentViewModel get() = viewModelLazy.value

    override fun getLayoutId(): Int = R.layout.activity_migration

    override fun initializeUi() {
        fragmentContainer = findViewById(R.id.fragment_container)
        progressBarText = findViewById(R.id.progress_bar_text)
        progressBar = findViewById(R.id.progress_bar)
    }

    override fun setupObservers() {
        // Each emission is destructured into a URL and title, and a later emission replaces the
        // fragment already shown.
        viewModel.getDisplayMigrationScreenLiveData().observe(this) { (url, title) ->
            showMigrationFragment(url, title)
        }
        viewModel.getDisplayErrorLivedata().observe(this) {
            showErrorDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent?.extras
        val url = bundle?.getString("AUTH_STATUS_URL")
        // Runs only on a first creation, so a recreated activity does not call onMigrationBegan
        // again or replace the restored fragment.
        if (savedInstanceState == null) {
            // An intent URL takes precedence over the migration state and opens the page with an
            // empty title, and the !! relies on the isNotNullNorEmpty check.
            if (url.isNotNullNorEmpty()) showMigrationFragment(url!!)
            else {
                when (viewModel.migrationState) {
                    // A normal login starts nothing here.
                    MigrationStateEnum.NORMAL_LOGIN -> Unit
                    MigrationStateEnum.PRE_CD1_RECREDENTIAL -> {
                        // Both re-credential states start the migration in the view model and keep
                        // the spinner up until the URL observer fires.
                        viewModel.onMigrationBegan()
                        showProgress()
                    }
                    MigrationStateEnum.POST_CD1_RECREDENTIAL  -> {
                        viewModel.onMigrationBegan()
                        showProgress()
                    }
                }
            }
        }
    }

    private fun showProgress() {
        fragmentContainer?.visibility = View.GONE
        progressBarText?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
    }

    override fun isAppAlertEnabled() = false

    override fun isPmIndicatorEnabled(): Boolean = false

    /**
     * super is not called, so back does not close the screen by itself: NORMAL_LOGIN only hands
     * off to the application's migration helper, while the other two states finish with a result.
     */
    override fun onBackPressed() {
        when (viewModel.migrationState) {
            MigrationStateEnum.NORMAL_LOGIN -> {
                tdApplication.schwabMigrationHelper.onPartialMigration()
            }
            MigrationStateEnum.PRE_CD1_RECREDENTIAL -> {
                finishWithResult()
            }
            MigrationStateEnum.POST_CD1_RECREDENTIAL -> {
                // Leaving in POST_CD1_RECREDENTIAL is reported as cancelled.
                finishWithResult(true)
            }
        }
    }

    private fun showFragmentContainer() {
        progressBarText?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        fragmentContainer?.visibility = View.VISIBLE
    }

    override fun isWatchAuthentication(): Boolean {
        return viewModel.migrationState == MigrationStateEnum.PRE_CD1_RECREDENTIAL
    }

    private fun showErrorDialog() {
        // The dialog's button runs the same exit as back, and because the dialog cannot be
        // cancelled, that button is the only way out of the error.
        val dialogListener = CustomAlertDialog.newInstance {
            onBackPressed()
        }
        dialogListener.showsDialog = true
        dialogListener.isCancelable = false
        val args = SimpleAlertDialog.packArguments(
            getString(R.string.migration_screen_error_title),
            getString(R.string.migration_screen_failed_to_load),
            getString(R.string.ok),
            true,
        )
        dialogListener.arguments = args
        showDialogFragment(dialogListener, "MigrationActivity.ALERT_TAG")
    }

    private fun showMigrationFragment(url: String, title: String = "") {
        showFragmentContainer()
        // replace leaves exactly one MigrationFragment in the container, however many times the
        // URL observer fires.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, MigrationFragment.newInstance(url, title))
            .commit()
    }

    /**
     * Each start calls restoreFirstLogin and each stop calls setFirstLogin, so the two calls
     * alternate across visible periods.
     */
    override fun onStart() {
        super.onStart()
        viewModel.restoreFirstLogin()
    }

    override fun onStop() {
        super.onStop()
        viewModel.setFirstLogin()
    }

    private fun finishWithResult(cancelled: Boolean = false) {
        // The view model is told first, so the state name below is read after
        // onMigrationCompleted. A null name is sent as an empty string, and RESULT_OK is set even
        // when cancelled is true.
        viewModel.onMigrationCompleted()
        val intent = Intent()
        intent.putExtra("MigrationState", viewModel.migrationState.name() ?: "")
        intent.putExtra("MigrationCancelled", cancelled)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * A public cancel action, handled exactly like back.
     */
    fun onCancelClicked() {
        onBackPressed()
    }
}
