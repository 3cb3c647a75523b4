/*
 * Edits the volume settings of one chart style, writing every change from the switch, the two
 * spinners and the color picker straight into the style returned by the edit transaction that
 * onCreate opens. onCreateView fills the views from the style's current values. The listeners are
 * attached only later, in onViewCreated, so that setup cannot fire them. The chosen location
 * drives the color opacity and a warning, and the color type swaps the custom-color button for a
 * symbol-ticks label. A quote summary for the symbol is subscribed on resume and paused on pause.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.graphics.ColorUtils

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.GenericEditorFragment
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller
import com.fenvetro.tdmobile.chart.settings.color.ColorPickerDialog
import com.fenvetro.tdmobile.chart.settings.color.ColorSelectionListener
import com.fenvetro.tdmobile.model.chart.ChartStyle
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.SymbolBriefQuotesHolder
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.SymbolDescriptionBriefQuotesHolder

/**
 * Implements ColorSelectionListener so the color picker dialog, which targets this fragment, can
 * hand back the chosen color through onColorSelected.
 */
@StabilityInferred(parameters = 0)
class VolumeEditorFragment: GenericEditorFragment(), ColorSelectionListener {

    companion object {
        // Volume color alpha used when the volume graph overlaps the chart and when it is drawn as a subgraph
        private const val OVERLAP_OPACITY = 128
        /**
         * Full alpha for a subgraph against half alpha for an overlap, so a custom color
         * 0xFF2196F3 is stored with alpha 0x80 when overlapping.
         */
        private const val SUBGRAPH_OPACITY = 255

        // Location: 0 - overlap, 1 - subgraph
        private val LOCATION_VALUES = listOf(
            NamedValue(R.string.overlap, 0),
            NamedValue(R.string.subgraph, 1)
        )
        // Bar color type: 0 - symbol ticks, 1 - custom
        private val BAR_COLOR_VALUES = listOf(
            NamedValue(R.string.symbol_ticks, 0),
            NamedValue(R.string.custom, 1)
        )
    }

    private lateinit var volumesSwitch: CompoundButton
    private lateinit var locationHolder: LabeledSpinnerHolder<NamedValue<Int>>
    private lateinit var barColorsTypeHolder: LabeledSpinnerHolder<NamedValue<Int>>
    private lateinit var btnView: View
    private lateinit var colorBtn: ImageButton
    private lateinit var symbolTicksTextView: TextView
    private lateinit var warningView: TextView
    private lateinit var briefQuoteValuesHolder: SymbolBriefQuotesHolder

    private lateinit var style: ChartStyle
    private var symbol : String? = null

    /**
     * Turning the switch off only disables the controls; location and color settings stay in the
     * style unchanged.
     */
    private val volumesSwitchListener = CompoundButton.OnCheckedChangeListener { _, checked ->
        style.showVolumes = checked
        setVolumeControlsEnabled(checked)
    }

    private val locationListener = LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<Int>> { item, _ ->
        val location = (item!!.value as Number).toInt()
        style.volumeGraphLocation = location
        // The location must be saved first, because updateColorOpacity and updateWarningVisibility
        // both read it from style.
        updateColorOpacity()
        updateWarningVisibility()
    }

    private val barColorListener = LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<Int>> { item, _ ->
        val type = (item!!.value as Number).toInt()
        style.volumeGraphColorType = type
        // The new type is passed directly rather than re-read, and the style is already updated
        // for the warning check that follows.
        updateBarColorViews(type)
        updateWarningVisibility()
    }

    override fun getActionBarTitle() : CharSequence {
        return getString(R.string.volume)
    }

    override fun getScreenName(): String {
        return getString(R.string.volume)
    }

    override fun onColorSelected(selectedColor: Int) {
        // Only the color is stored; the existing opacity is kept and applied when the button is
        // repainted.
        style.volumeGraphCustomColor = selectedColor
        updateColorButtonColor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val styleIndex = ChartPropertiesMarshaller.unpackStyleIndex(arguments)
        val model = application.chartStyleModel
        // style refers to the transaction's chartStyle, so every edit in this fragment goes
        // through that transaction.
        val transaction = model.beginEditStyleTransaction(styleIndex)
        style = transaction.chartStyle
        symbol = ChartPropertiesMarshaller.unpackSymbol(arguments)
        isEditorModeEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.volume_editor_fragment, container, false)
        warningView = view.findViewById(R.id.volume_warning)
        val quoteSummary = view.findViewById<View>(R.id.quote_summary_collapsed)
        // The background comes from the theme attribute tabsBackground, so it follows the active
        // theme.
        quoteSummary.setBackgroundResource(ThemeManager.getRes(quoteSummary.context, R.attr.tabsBackground))
        briefQuoteValuesHolder = SymbolDescriptionBriefQuotesHolder(quoteSummary)
        val volumesViewContainer = view.findViewById<View>(R.id.chart_volumes)
        volumesViewContainer.findViewById<TextView>(R.id.label).setText(R.string.display)
        volumesSwitch = volumesViewContainer.findViewById(R.id.internal_switch)
        volumesSwitch.isChecked = style.showVolumes
        val locationViewContainer = view.findViewById<View>(R.id.volumes_location)
        locationHolder = LabeledSpinnerHolder(locationViewContainer)
        locationHolder.setLabel(R.string.volume_chart_location)
        setupSpinner(locationHolder, LOCATION_VALUES)
        // Selects the position whose value matches the stored location, so the spinner shows the
        // saved setting.
        locationHolder.selection = ChartPreferencesUtils.indexByValue(style.volumeGraphLocation, LOCATION_VALUES)
        val barColorsViewContainer = view.findViewById<View>(R.id.bar_colors)
        barColorsTypeHolder = LabeledSpinnerHolder(barColorsViewContainer)
        barColorsTypeHolder.setLabel(R.string.volume_bar_colors)
        setupSpinner(barColorsTypeHolder, BAR_COLOR_VALUES)
        barColorsTypeHolder.selection = ChartPreferencesUtils.indexByValue(style.volumeGraphColorType, BAR_COLOR_VALUES)
        btnView = view.findViewById(R.id.volume_color_selector)
        colorBtn = btnView.findViewById(R.id.color)
        symbolTicksTextView = view.findViewById(R.id.symbol_ticks_text)
        // Passes the selected position as the color type, which only works because
        // BAR_COLOR_VALUES holds values 0 and 1 at positions 0 and 1.
        updateBarColorViews(barColorsTypeHolder.selection)
        // Must run after btnView and colorBtn are found, since it reads and modifies both.
        setVolumeControlsEnabled(style.showVolumes)
        return view
    }

    override fun onPause() {
        super.onPause()
        briefQuoteValuesHolder.onPause()
    }

    override fun onResume() {
        super.onResume()
        briefQuoteValuesHolder.onResume()
        // Subscribes on each resume, after the holder's own onResume; symbol may be null if the
        // arguments held none.
        briefQuoteValuesHolder.subscribe(symbol)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        volumesSwitch.setOnCheckedChangeListener(volumesSwitchListener)
        locationHolder.setOnItemSelectedListener(locationListener)
        barColorsTypeHolder.setOnItemSelectedListener(barColorListener)
        colorBtn.setOnClickListener { onColorButtonClick(it) }
    }

    private fun onColorButtonClick(view: View) {
        // In overlap mode (location 0) the dialog is opened with OVERLAP_OPACITY, while a subgraph
        // uses the dialog's default.
        val dialog = when (style.volumeGraphLocation) {
            0 ->
                ColorPickerDialog.newInstance(style.volumeGraphCustomColor, OVERLAP_OPACITY)
            else ->
                ColorPickerDialog.newInstance(style.volumeGraphCustomColor)
        }
        // Setting the target fragment is what lets the dialog reach onColorSelected on this
        // fragment.
        dialog.setTargetFragment(this, 0)
        dialog.show(requireFragmentManager(), getString(R.string.studies_plot_color_picker))
    }

    private fun setupSpinner(spinnerHolder: LabeledSpinnerHolder<NamedValue<Int>>, values: List<NamedValue<Int>>) {
        spinnerHolder.setItems(ListContainerWrapper(values))
        // Each item is shown through its string resource, resolved with the fragment's context.
        spinnerHolder.setItemsMapper { requireContext().getString(it.name) }
    }

    fun setVolumeControlsEnabled(enabled: Boolean) {
        locationHolder.setEnabled(enabled)
        barColorsTypeHolder.setEnabled(enabled)
        btnView.isEnabled = enabled
        colorBtn.isEnabled = enabled
        // Enabled labels use the theme's primary text color, while disabled ones use a fixed gray
        // color resource.
        val textColor = when (enabled) {
            true -> UiUtils.getColor(context, R.attr.primaryTextColorNoState)
            false -> resources.getColor(R.color.tda_gray_40)
        }
        val label = btnView.findViewById<TextView>(R.id.label)
        label.setTextColor(textColor)
        val drawable = when (enabled) {
            true -> {
                // While enabled, the button shows the custom color with the stored opacity; while
                // disabled it shows the theme's histogram color and ignores the custom color.
                val color = ColorUtils.setAlphaComponent(style.volumeGraphCustomColor, style.volumeGraphColorOpacity)
                UiUtils.createColoredDrawable(color)
            }
            false -> {
                UiUtils.createColoredDrawable(UiUtils.getColor(context, R.attr.chartHistogramColor))
            }
        }
        colorBtn.background = drawable
    }

    fun updateWarningVisibility() {
        // The warning shows only for overlap combined with symbol-ticks coloring; for example
        // location 0 with type 0 shows it, but location 1 with type 0 hides it.
        if (style.volumeGraphLocation == 0 &&
            style.volumeGraphColorType == 0) {
            warningView.visibility = View.VISIBLE
        } else {
            warningView.visibility = View.GONE
        }
    }

    fun updateBarColorViews(colorType: Int) {
        // Any type other than 1 is treated as symbol ticks, so only the custom type reveals the
        // color button.
        when (colorType) {
            1 -> {
                btnView.visibility = View.VISIBLE
                symbolTicksTextView.visibility = View.GONE
            }
            else -> {
                btnView.visibility = View.GONE
                symbolTicksTextView.visibility = View.VISIBLE
            }
        }
    }

    fun updateColorOpacity() {
        // Switching to subgraph sets opacity to 255 and back to overlap sets 128, then the button
        // is repainted with the new alpha.
        if (style.volumeGraphLocation == 0) {
            style.volumeGraphColorOpacity = OVERLAP_OPACITY
        } else {
            style.volumeGraphColorOpacity = SUBGRAPH_OPACITY
        }
        updateColorButtonColor()
    }

    fun updateColorButtonColor() {
        // The button is painted with the style's color and opacity regardless of the enabled
        // state.
        val color = ColorUtils.setAlphaComponent(style.volumeGraphCustomColor, style.volumeGraphColorOpacity)
        colorBtn.background = UiUtils.createColoredDrawable(color)
    }

    override fun setActionBarState() {
        super.setActionBarState()
        // Replaces the home-as-up indicator with backIconId after the base class has set up the
        // action bar.
        actionBar.setHomeAsUpIndicator(backIconId)
    }
}
