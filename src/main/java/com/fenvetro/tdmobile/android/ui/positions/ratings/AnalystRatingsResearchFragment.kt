/*
 * Shows the analyst ratings Compose screen for one symbol inside an inflated layout, and turns
 * navigation events from the view model into platform actions. The symbol is stored in the
 * fragment arguments by toArgs, read back by fromArgs, and reaches the view model through its
 * factory the first time viewModel is read. onViewCreated first sets the Compose content and then
 * subscribes to navigation events for the view's lifecycle. These events open a browser link, show
 * or dismiss a progress dialog with an optional error toast, or pass a downloaded PDF file to an
 * external viewer.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.events.ShowAlertDialogEvent
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.quotes.QuoteResearchPageFragment
import com.fenvetro.tdmobile.utils.IntentUtils
import com.fenvetro.tdmobile.utils.livedata.EventObserver
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import java.io.File

class AnalystRatingsResearchFragment : QuoteResearchPageFragment() {

    companion object {
        private const val SYMBOL_KEY = "SYMBOL_KEY"

        fun toArgs(symbol: String) = Bundle().apply {
            putString(SYMBOL_KEY, symbol)
        }

        /**
         * A null bundle or a missing key gives an empty string rather than null, so the factory
         * always receives a non-null symbol.
         */
        fun fromArgs(args: Bundle?): String {
            return args?.getString(SYMBOL_KEY, null).orEmpty()
        }
    }

    private var composeView: ComposeView? = null

    /**
     * Resolved lazily on first use, inside setContent or setupObservers. A ViewModelProvider
     * scoped to this fragment returns an instance it already stores, so the factory runs only when
     * none exists yet.
     */
    private val viewModel: AnalystRatingsViewModel by lazy {
        ViewModelProvider(
            this,
            AnalystRatingsViewModelFactory(application, fromArgs(arguments))
        ).get(AnalystRatingsViewModel::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.analyst_report_fragment, container, false)

    override fun getScreenName(): String {
        return "Analyst Ratings"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeUi(view)
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment, which can outlive its view, does not keep the
        // destroyed ComposeView.
        composeView = null
    }

    private fun initializeUi(view: View) {
        // If the layout has no view with this id, the safe call leaves composeView null and no
        // content is set.
        composeView = view.findViewById<ComposeView?>(R.id.analyst_reports_compose_view)?.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // The dark live-trading theme is used until the view model's theme LiveData emits
                // a value.
                val theme = viewModel.theme.observeAsState(liveTradingDarkTheme)
                TDTheme(theme = theme.value) {
                    AnalystRatingsScreen(viewModel)
                }
            }
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // events never reach a view that no longer exists.
        viewModel.navigationLiveData.observe(
            viewLifecycleOwner,
            EventObserver { reportsNavigation ->
                when (reportsNavigation) {
                    is AnalystRatingsViewModel.ReportsNavigation.OpenBrowser -> {
                        openLink(reportsNavigation.link)
                    }
                    is AnalystRatingsViewModel.ReportsNavigation.LoadingStarted -> {
                        genericActivity.showProgressDialog(
                            reportsNavigation.loadingMessage,
                            null
                        )
                    }
                    is AnalystRatingsViewModel.ReportsNavigation.LoadingFinished -> {
                        genericActivity.ensureProgressDialogDismissed()
                        // Success only dismisses the dialog. A toast appears only when an error
                        // message is present and non-empty.
                        if (reportsNavigation.errorMessage.isNotNullNorEmpty()) {
                            showToast(reportsNavigation.errorMessage)
                        }
                    }
                    is AnalystRatingsViewModel.ReportsNavigation.OpenReport -> {
                        openReport(reportsNavigation.reportFile)
                    }
                }
            }
        )
    }

    private fun openReport(reportFile: File) {
        // The MIME type is fixed to PDF, whatever the file is named.
        val intent = IntentUtils.createOpenFileIntent(
            reportFile,
            requireContext(),
            "application/pdf"
        )

        // A null intent leads to an alert published on the UI event bus, built from the no-apps
        // strings, instead of starting an activity.
        if (intent == null) {
            uiEventBus.publishEvent(
                ShowAlertDialogEvent(
                    getString(R.string.open_pdf_no_apps_title),
                    getString(R.string.open_pdf_no_apps_description)
                )
            )
        } else {
            startActivity(intent)
        }
    }

    private fun openLink(link: String) {
        IntentUtils.openUrl(requireContext(), link)
    }
}
