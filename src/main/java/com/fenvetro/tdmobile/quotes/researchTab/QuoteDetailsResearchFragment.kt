/*
 * Runs the research page of a quote's details: a Compose button group chooses among news, analyst
 * report and profile pages, which are shown in a view pager. The selected button and whether the
 * profile exists are kept in Compose state, so changing them redraws the buttons. When an
 * instrument loads, a coroutine on the main thread rebuilds the pager adapter. Before that, the
 * saved research button is checked against what the instrument offers, falling back to news. The
 * binding is set in onViewCreated and cleared in onDestroyView, which also cancels any pending
 * refresh.
 */
package com.fenvetro.tdmobile.quotes.researchTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.QuoteDetailsResearchBinding
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.getComposeTheme
import com.fenvetro.tdmobile.quotes.QuoteDetailsPageFragment
import com.fenvetro.tdmobile.quotes.trefis.TrefisDataController
import com.fenvetro.tdmobile.widget.ButtonData
import com.fenvetro.tdmobile.widget.ButtonGroup
import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenratia.thinkorswim.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import unnamed.ResearchPagerAdapter

open class QuoteDetailsResearchFragment : QuoteDetailsPageFragment() {

  override fun getScreenName() = "Research Page"

  /**
   * Non-null only between onViewCreated and onDestroyView; refreshUi and onDestroyView dereference
   * it with !!, so they must run inside that window.
   */
  private var binding: QuoteDetailsResearchBinding? = null

  /**
   * The refresh launched by onInstrumentLoaded, or null; cleared by the job's own finally block
   * and by onDestroyView.
   */
  private var delayedRefreshJob: Job? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Log.d(LOG_TAG, "onCreate()")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
    Log.d(LOG_TAG, "onCreateView()")
    val binding = QuoteDetailsResearchBinding.inflate(inflater, container, false)

    val buttonGroup = binding.root.findViewById<ComposeView>(R.id.button_group)
    // Ties the composition to the view tree's lifecycle, so the buttons are disposed together with
    // this fragment's view.
    buttonGroup.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    buttonGroup.setContent {
      TDTheme(application.getComposeTheme()) {
        // Reading selectedButton and profileAvailable here subscribes to their state, so onSelect
        // and refreshUi recompose the group; profileAvailable is passed as an extra argument only
        // to the profile button.
        val buttons = listOf(
          ButtonData(
            stringResource(R.string.news_tab),
            selectedButton == Button.NEWS,
            onSelect = { onSelect(Button.NEWS) }),
          ButtonData(
            stringResource(R.string.analyst_reports),
            selectedButton == Button.ANALYST,
            onSelect = { onSelect(Button.ANALYST) }),
          ButtonData(
            stringResource(R.string.profile_tab),
            selectedButton == Button.PROFILE,
            profileAvailable,
            onSelect = { onSelect(Button.PROFILE) })
        )
        ButtonGroup(
          Modifier
            .padding(
              horizontal = dimensionResource(R.dimen.small_margin),
              vertical = dimensionResource(R.dimen.standard_margin))
            .fillMaxWidth()
            .height(32.dp), buttons)
      }
    }

    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    Log.d(LOG_TAG, "onDestroy()")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    Log.d(LOG_TAG, "onDestroyView(): has delayedRefreshJob: ${delayedRefreshJob != null}")
    // Cancelling first stops a queued refreshUi from running after the binding is nulled below,
    // where its binding!! would throw.
    delayedRefreshJob?.cancel("view is being destroyed")
    delayedRefreshJob = null
    binding!!.apply {
      researchPager.removeAllViews()
      researchPager.clearAnimation()
    }
    this.binding = null
  }

  override fun onInstrumentLoaded(instrument: InstrumentTO?) {
    super.onInstrumentLoaded(instrument)
    Log.d(LOG_TAG, "onInstrumentLoaded(): instrument=${instrument?.symbol}")
    hideProgress()
    // Replaces any earlier pending refresh so only the latest instrument's refresh runs.
    delayedRefreshJob?.cancel("new instrument loaded")
    delayedRefreshJob =
      CoroutineScope(Dispatchers.Main).launch {
        try {
          // Throws CancellationException if the job was cancelled before it got to run, skipping
          // refreshUi.
          ensureActive()
          refreshUi()
          Log.d(LOG_TAG, "delayedRefreshJob success")
        } catch (e: CancellationException) {
          Log.d(LOG_TAG, "delayedRefreshJob cancelled: ${e.message}")
        } finally {
          delayedRefreshJob = null
        }
      }
  }

  override fun onInstrumentLoading() {
    super.onInstrumentLoading()
    // Hides the research tab while loading; refreshUi makes it visible again once an instrument is
    // present.
    setTabVisible(false)
  }

  @VisibleForTesting
  fun onSelect(btn: Button) {
    // Saved in configuration so that validateResearchButton starts from this choice on later
    // refreshes.
    configuration.researchButton = btn
    selectedButton = btn
    // For example, ANALYST with no profile page gives index 1.
    val index = getPageIndex(btn)
    binding?.run {
      researchPager.currentItem = index
      updateDividerVisibility()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    Log.d(LOG_TAG, "onViewCreated()")
    this.binding = QuoteDetailsResearchBinding.bind(view)
    refreshUi()
  }

  /**
   * Shows the top divider only while the analyst reports page is selected.
   */
  private fun QuoteDetailsResearchBinding.updateDividerVisibility() {
    if (selectedButton == Button.ANALYST) {
      dividerTop.root.visibility = View.VISIBLE
    } else {
      dividerTop.root.visibility = View.GONE
    }
  }

  private fun refreshUi() {
    val symbol = symbol
    val analystAvailable = instrument?.isAnalystReportAvailable
    Log.d(LOG_TAG, "refreshUi() symbol=$symbol analystAvailable=$analystAvailable instrument=$instrument ")

    val binding = this.binding!!
    binding.updateDividerVisibility()

    // Detaching first leaves the pager empty when there is no instrument, and otherwise forces a
    // fresh adapter below.
    binding.researchPager.adapter = null

    val instrument = instrument
    if (instrument != null) {
      // Must be set before validateResearchButton and getPageIndex, which both depend on it.
      profileAvailable = isTrefisSupported(instrument)
      setTabVisible(true)

      validateResearchButton(instrument.isAnalystReportAvailable, profileAvailable)
      binding.researchPager.apply {
        adapter = ResearchPagerAdapter(childFragmentManager, instrument, profileAvailable)
        currentItem = getPageIndex(selectedButton)
      }
    }
  }

  private fun validateResearchButton(isAnalystReportAvailable: Boolean, isProfileVisible: Boolean) {
    var button = configuration.researchButton
    // For example, a saved PROFILE for an unsupported symbol becomes NEWS and is written back to
    // configuration.
    if ((button == Button.PROFILE && !isProfileVisible) || (button == Button.ANALYST && !isAnalystReportAvailable)) {
      button = Button.NEWS
      configuration.researchButton = button
    }
    // Assumes configuration holds a non-null button when no fallback happened.
    selectedButton = button!!
  }

  private fun setTabVisible(visible: Boolean) {
    binding?.run {
      researchTab.visibility = if (visible) View.VISIBLE else View.GONE
    }
  }

  private fun getPageIndex(button: Button): Int {
    return when (button) {
      // Page order is news, then profile if available, then analyst; PROFILE without a profile
      // page maps to 0, the news page.
      Button.NEWS -> 0
      Button.PROFILE -> if (profileAvailable) 1 else 0
      Button.ANALYST -> if (profileAvailable) 2 else 1
    }
  }

  /**
   * Backed by Compose state so the button group recomposes whenever these change.
   */
  private var selectedButton by mutableStateOf(Button.NEWS)
  private var profileAvailable by mutableStateOf(false)

  companion object {
    const val LOG_TAG = "ResearchFragment"

    fun isTrefisSupported(instrument: InstrumentTO): Boolean {
      return TrefisDataController.TREFIS_DATA_CONTROLLER.isSymbolSupported(instrument.symbol)
    }

    @JvmStatic
    fun isVisible(instrument: InstrumentTO): Boolean {
      return isTrefisSupported(instrument) || instrument.isAnalystReportAvailable
    }
  }

}
