/*
 * Shows a single switch for the symbols market movement setting. onCreateView inflates the
 * binding, sets its texts and loads the switch state from configuration. onDoneClick writes the
 * switch state back before the base done handling runs. The binding is non-null only between
 * onCreateView and onDestroyView.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.ScreenViewSettingsFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericEditorFragment

internal class QuoteViewSettingsFragment : GenericEditorFragment() {

    @JvmField
    var binding: ScreenViewSettingsFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScreenViewSettingsFragmentBinding.inflate(inflater, container, false)
        binding?.apply {
            title.setText(R.string.symbols)
            switchLabel.setText(R.string.market_movement)
            hint.setText(R.string.market_movement_hint)
            switchButton.isChecked = configuration.isShowSymbolsMarketMovement
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view tree.
        binding = null
    }

    override fun onDoneClick() {
        // If the view is already gone, the binding is null and the setting is stored as false.
        configuration.isShowSymbolsMarketMovement = binding?.switchButton?.isChecked() ?: false
        super.onDoneClick()
    }

    override fun getScreenName() = "Quote View Settings"
}
