/*
 * Edits one setting: whether the positions movers widget separates positions by account. From
 * onCreate onward the value lives in separatedByAccount. After recreation it comes from the saved
 * bundle, otherwise from configuration. The switch then changes it, and it is written back only on
 * Done, to both configuration and the POSITIONS_WIDGET storage. Back pops the fragment without
 * writing, so a toggle made before it is discarded. The switch listener is attached in onStart
 * after the checked state is set, and removed in onStop.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.FmtPositionsMoversWidgetSettingsBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericEditorFragment
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.DataStorage
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class PositionMoversWidgetSettingsFragment : GenericEditorFragment() {

    /**
     * Storage scoped to the positions widget, obtained once when the fragment is constructed;
     * onDoneClick is its only user here.
     */
    private val storage: DataStorage =
        DI.getAppComponent()
            .platformDependentModel
            .settingsSyncFactory
            .storageFactory
            .getStorage("POSITIONS_WIDGET")

    var separatedByAccount: Boolean = false

    private var binding: FmtPositionsMoversWidgetSettingsBinding? = null

    override fun getScreenName(): String =
        "Position Movers Settings"

    override fun getActionBarTitle(): CharSequence = getString(R.string.my_positions_movers)

    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null, so the current configuration value is used; after
        // recreation the unsaved edit kept by onSaveInstanceState wins over configuration.
        separatedByAccount = savedInstanceState?.getBoolean(KEY_SEPARATED_BY_ACCOUNT)
            ?: configuration.positionsSeparatedByAccount()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FmtPositionsMoversWidgetSettingsBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDoneClick() {
        configuration.setWidgetPositionsSeparatedByAccount(separatedByAccount)
        // The same value goes to configuration and to storage under SEPARATED_BY_ACCOUNT, and
        // storage is flushed before the screen is popped.
        with(storage) {
            setBoolean("SEPARATED_BY_ACCOUNT", separatedByAccount)
            flush()
        }
        parentFragmentManager.popBackStack()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(KEY_SEPARATED_BY_ACCOUNT, separatedByAccount)
    }

    override fun onStart() {
        super.onStart()

        with(getActivity() as AppCompatActivity) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        actionBar.setHomeAsUpIndicator(backIconId)

        // isChecked is set while no listener is attached, so restoring the state does not count as
        // a tap or send an analytics event.
        binding?.switchSeparatePositions?.run {
            isChecked = separatedByAccount
            setOnCheckedChangeListener { buttonView, isChecked ->
                this@PositionMoversWidgetSettingsFragment.onSeparatedByAccountToggled(buttonView, isChecked)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Pairs with onStart so each start attaches exactly one listener, and switch changes after
        // stop do not touch the field.
        binding?.switchSeparatePositions?.run {
            setOnCheckedChangeListener(null)
        }
    }

    private fun onSeparatedByAccountToggled(button: CompoundButton, isChecked: Boolean) {
        // Only the in-memory field changes here; nothing is saved until onDoneClick.
        separatedByAccount = isChecked
        DI.getAppComponent().clickstreamReporter.buttonTapped(
            if (isChecked) {
                AnalyticsTapEvent.OVERVIEW_CUSTOMIZE_POSITIONS_SEPARATED_BY_ACCOUNT_ENABLED
            } else {
                AnalyticsTapEvent.OVERVIEW_CUSTOMIZE_POSITIONS_SEPARATED_BY_ACCOUNT_DISABLED
            }
        )
    }

    companion object {
        private const val KEY_SEPARATED_BY_ACCOUNT = "isSeparatedByAccount"
    }
}
