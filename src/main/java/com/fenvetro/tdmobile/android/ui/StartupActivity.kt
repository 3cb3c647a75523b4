/*
 * Shows a progress screen while the view model runs startup, then opens whichever screen it picks.
 * onCreate injects dependencies, applies the theme before super.onCreate and observes the view
 * state: loading and authentication show a message with the spinner, a connection error shows its
 * message without it, and completion opens the next screen and closes this one.
 */
package com.fenvetro.tdmobile.android.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.ProcessDeathDetector
import com.fenvetro.tdmobile.android.databinding.LoginProgressScreenBinding
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.utils.TapJackingDefender
import javax.inject.Inject

class StartupActivity : AppCompatActivity() {

    private val viewModel: StartupViewModel by viewModels()
    private lateinit var viewBinding: LoginProgressScreenBinding

    @Inject lateinit var deathDetector: ProcessDeathDetector
    @Inject lateinit var tapJackingDefender: TapJackingDefender


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because the lateinit fields read just below throw if they are still
        // unset.
        DI.appComponent.inject(this)

        deathDetector.onStartupActivity()

        ThemeManager.applyCurrentTheme(this)
        super.onCreate(savedInstanceState)

        // Set on every creation, since the view model can outlive this activity instance.
        viewModel.startupIntent = intent
        viewBinding = LoginProgressScreenBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewModel.viewStateLiveData.observe(this) { viewState ->
            when (viewState) {
                StartupViewModel.StartupViewState.ParamsLoading ->
                    showMessage(R.string.loading)

                StartupViewModel.StartupViewState.Authentication ->
                    showMessage(R.string.login_authenticating)

                is StartupViewModel.StartupViewState.ConnectionError ->
                    showMessage(viewState.messageResId, progressVisible = false)

                is StartupViewModel.StartupViewState.StartupCompleted -> {
                    ThemeManager.applySplashTheme(this)
                    startActivity(ScreenTypesHelper.getScreenIntent(viewState.nextScreen, this))
                    // Finishing removes this activity from the back stack, so Back does not return
                    // to the progress screen.
                    finish()
                }
            }
        }

        tapJackingDefender.protect(this)
    }

    private fun showMessage(@StringRes messageResId: Int, progressVisible: Boolean = true) {
        viewBinding.message.setText(messageResId)
        // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
        viewBinding.progress.visibility = if (progressVisible) View.VISIBLE else View.GONE
    }
}
