/*
 * Shows the analyst ratings for one symbol as a Compose screen inside a dialog fragment, and turns
 * the view model's navigation events into Android actions. The view model is built once through a
 * lazy factory that reads the symbol from the fragment arguments. initializeUi attaches the
 * Compose content, themed from the view model's theme LiveData. setupObservers maps each
 * navigation event to opening a PDF, opening a browser, or showing or dismissing the progress
 * dialog. The Compose view reference is held only between initializeUi and onDestroyView.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings

import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.events.ShowAlertDialogEvent
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmDialogFragment
import com.fenvetro.tdmobile.android.ui.positions.ratings.AnalystRatingsViewModel.ReportsNavigation
import com.fenvetro.tdmobile.utils.IntentUtils
import com.fenvetro.tdmobile.utils.livedata.EventObserver
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import java.io.File

class AnalystRatingsFragment : MvvmDialogFragment<AnalystRatingsViewModel>() {

    /**
     * Lazy, so application and arguments are read only on first access. ViewModelProvider scoped
     * to this fragment then hands back the same instance on later lookups.
     */
    private val viewModelLazy = lazy {
        val viewModelFactory = AnalystRatingsViewModelFactory(application, symbol = ShowAnalystRatingsEvent.getSymbol(arguments))
        ViewModelProvider(this, viewModelFactory).get(AnalystRatingsViewModel::class)
    }

    override fun getActionBarTitle(): String =
        getString(R.string.analyst_reports)

    override fun getActionBarSubtitle(): String =
        viewModel.symbol

    /**
     * Every read goes through viewModelLazy, so the factory runs at most once per fragment
     * instance.
     */
    override val viewModel: AnalystRatingsViewModel
        get() = viewModelLazy.value

    override fun getDialogLayoutId(): Int =
        R.layout.analyst_report_fragment

    override fun getScreenName(): String =
        "Analyst Ratings"

    override fun initializeUi(view: View) {
        // If the layout has no view with this id, composeView stays null and no ratings content is
        // set.
        composeView = view.findViewById<ComposeView>(R.id.analyst_reports_compose_view)?.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which matches
            // clearing the reference in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // liveTradingDarkTheme is used until the theme LiveData holds a value.
                val themeState = viewModel.theme.observeAsState(liveTradingDarkTheme)
                TDTheme(theme = themeState.value) {
                    AnalystRatingsScreen(viewModel = viewModel)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference after the view is destroyed, so the fragment does not keep the old
        // view while it lives on.
        composeView = null
    }

    override fun setupObservers() {
        viewModel.navigationLiveData.observe(this, EventObserver { navigation ->
            when (navigation) {
                is ReportsNavigation.OpenReport -> openReportFile(navigation.reportFile)
                is ReportsNavigation.OpenBrowser -> openLink(navigation.link)
                is ReportsNavigation.LoadingStarted -> genericActivity.showProgressDialog(navigation.loadingMessage, null)
                is ReportsNavigation.LoadingFinished -> {
                    // Every LoadingFinished dismisses the progress dialog, even on failure. The
                    // toast is shown only when errorMessage is neither null nor empty.
                    genericActivity.ensureProgressDialogDismissed()
                    if (navigation.errorMessage.isNotNullNorEmpty()) {
                        showToast(navigation.errorMessage)
                    }
                }
                else -> {
                    // other navigation events are ignored
                }
            }
        })
    }

    private fun openReportFile(reportFile: File) {
        val intent = IntentUtils.createOpenFileIntent(reportFile, requireContext(), "application/pdf")
        // A null intent is reported with the no-apps alert instead of starting an activity.
        if (intent == null) {
            val alertData = ShowAlertDialogEvent(
                getString(R.string.open_pdf_no_apps_title),
                getString(R.string.open_pdf_no_apps_description)
            )
            // The alert goes through the UI event bus rather than being shown by this fragment.
            uiEventBus.publishEvent(alertData)
        } else {
            startActivity(intent)
        }
    }

    private fun openLink(link: String) {
        IntentUtils.openUrl(requireContext(), link)
    }

    private var composeView: ComposeView? = null
}
