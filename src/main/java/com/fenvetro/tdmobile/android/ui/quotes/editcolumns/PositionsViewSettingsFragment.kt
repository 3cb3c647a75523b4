/*
 * Shows one switch that chooses between arranging positions by order or by instrument, with a hint
 * that follows the switch state. The switch starts from the shared ArrangeByConfiguration, and
 * each toggle refreshes the hint. On Done the chosen value goes back to that configuration, and a
 * result intent with the isChanged extra is returned only when that call reports true. Selecting
 * this page as a tab reports a clickstream event.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvetro.tdmobile.analytics.clickstream.ClickstreamReporter
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.positions.ArrangeByConfiguration
import com.fenvetro.tdmobile.android.databinding.ScreenViewSettingsFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericEditorFragment
import com.fenvetro.tdmobile.android.ui.generic.SelectablePage
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesArrangeByEnum
import javax.inject.Inject

class PositionsViewSettingsFragment : GenericEditorFragment(), SelectablePage {

    /**
     * Non-null only between onCreateView and onDestroyView; without a view, updateHint does
     * nothing and onDoneClick reads the switch as unchecked, so it falls back to INSTRUMENT.
     */
    var binding: ScreenViewSettingsFragmentBinding? = null

    /**
     * Injection runs at construction, so clickstreamReporter is set before any page-selection
     * callback.
     */
    init {
        DI.getAppComponent().inject(this)
    }

    @Inject
    lateinit var clickstreamReporter: ClickstreamReporter

    private fun updateHint() {
        binding?.let {
            it.hint.setText(getHintTextRes(it.switchButton.isChecked))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScreenViewSettingsFragmentBinding.inflate(inflater, container, false).apply {
            title.setText(R.string.arrange_by_title)
            switchLabel.setText(R.string.orders)
            switchButton.isChecked =
                ArrangeByConfiguration.instance.arrangeBy == BalancesArrangeByEnum.ORDER
            switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                updateHint()
            }
        }
        // The initial hint must be set here: isChecked was set before the listener was attached,
        // so no callback fired, and binding was only assigned once apply finished.
        updateHint()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDoneClick() {
        val arrangeBy =
            if (binding?.switchButton?.isChecked == true) BalancesArrangeByEnum.ORDER else BalancesArrangeByEnum.INSTRUMENT
        // On true the caller receives an intent with isChanged set; on false the base done
        // handling runs with no data.
        if (ArrangeByConfiguration.instance.setArrangeByAndRequest(arrangeBy)) {
            val returnIntent = Intent()
            returnIntent.putExtra(EDIT_POSITIONS_CHANGED_KEY, true)
            onDoneClickWithData(returnIntent)
        } else {
            super.onDoneClick()
        }
    }

    override fun getScreenName() = "Positions View Settings"

    /**
     * Checked picks the tablet or phone variant of the enabled text; unchecked uses one disabled
     * text on both.
     */
    private fun getHintTextRes(checked: Boolean) = if (checked) {
        if (UiUtils.isTablet(context)) R.string.arrange_by_text_enabled_tablet else R.string.arrange_by_text_enabled
    } else {
        R.string.arrange_by_text_disabled
    }

    override fun onPageSelected() {
        clickstreamReporter.trackPositionsGroupByTab()
    }

    override fun onPageDeselected() {

    }

    companion object {
        const val EDIT_POSITIONS_CHANGED_KEY = "isChanged"
    }
}
