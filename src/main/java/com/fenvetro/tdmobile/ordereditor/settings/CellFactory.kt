/*
 * Turns order editor settings data into the cell view models of a customization list. Each create
 * method maps its input to models whose ids come from getCellId and whose titles are resolved
 * through the held Context, then wraps each model in a view model. Callbacks passed in by the
 * caller are wired into the models, so taps and toggles flow back to the caller with the matching
 * category or section type. Divider and spacing cells are single companion instances that every
 * call returns unchanged.
 */
package com.fenvetro.tdmobile.ordereditor.settings

import android.content.Context
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalancesListModelFactory
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.ShowBalancesSettingsEditorEvent
import com.fenvetro.tdmobile.ordereditor.defaults.DefaultSettingsCategory
import com.fenvetro.tdmobile.ordereditor.defaults.getTitle
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.model.SpaceCellModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel.SpaceCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.CheckboxCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.DividerModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.HeaderCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.PaddedDividerCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.TextWithDescriptionCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.VisibilityCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.CheckboxCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.DividerCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.HeaderCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.PaddedDividerCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextWithDescriptionCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.VisibilityCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.extensions.getCellId
import com.fenvetro.tdmobile.ordereditor.settings.extensions.getTitle as getSectionTitle
import com.fenvetro.tdmobile.ordereditor.settings.model.OrderEditorSection
import com.fenvetro.tdmobile.ordereditor.settings.model.OrderEditorSectionType

class CellFactory(private val context: Context) {
    /**
     * Builds one cell per DefaultSettingsCategory value, in enum order, whatever keys the map
     * holds. A category missing from the map gets an empty description through orEmpty(). Tapping
     * the cell calls the callback with that category.
     */
    fun createDefaultSettingsSectionCells(
            defaultsDescriptionMap: Map<DefaultSettingsCategory, String>,
            onDefaultsSectionClicked: (DefaultSettingsCategory) -> Unit
    ): List<BaseCellViewModel> = DefaultSettingsCategory.values().map { category ->
        TextWithDescriptionCellViewModel(
                TextWithDescriptionCellModel(
                        category.getCellId(),
                        category.getTitle(context),
                        defaultsDescriptionMap[category].orEmpty(),
                        { onDefaultsSectionClicked(category) })
        )
    }

    /**
     * Builds one visibility cell per section, keeping the list order. The last model argument is
     * true only for the BALANCES section type.
     */
    fun createMovableSectionCells(
            sections: List<OrderEditorSection>,
            onVisibilityChanged: (OrderEditorSectionType, Boolean) -> Unit
    ): List<VisibilityCellViewModel> = sections.map { section ->
        VisibilityCellViewModel(
                VisibilityCellModel(
                        section.type.getCellId(),
                        section.type.getSectionTitle(context),
                        section.isEnabled,
                        section.type == OrderEditorSectionType.BALANCES)
                        .apply {
                            // Forwards each toggle with the section's type, so the caller knows
                            // which section changed without tracking cell positions.
                            onChecked = { visible -> onVisibilityChanged(section.type, visible) }
                            // The settings action is attached only when the cell id from getCellId
                            // equals the BALANCES cell id in CellType, so any other section gets
                            // no settings handler. Tapping it publishes an event on the
                            // application's UI event bus to show the balances settings editor with
                            // the ORDER_EDITOR data source.
                            if (id == OrderEditorCustomizationViewModel.CellType.BALANCES.cellId) {
                                onClickSettings = {
                                    TDApplication.get(context).getUiEventBus().publishEvent(
                                            ShowBalancesSettingsEditorEvent.fragmentInstance(
                                                    BalancesListModelFactory.DataSourceType.ORDER_EDITOR
                                            )
                                    )
                                }
                            }
                        }
        )
    }

    /**
     * Fixed sections become checkbox cells, with the subtitle taken from describeSection. A
     * checkbox change forwards the section type and the new checked state.
     */
    fun createFixedSectionCells(
            sections: List<OrderEditorSection>,
            onVisibilityChanged: (OrderEditorSectionType, Boolean) -> Unit
    ): List<BaseCellViewModel> = sections.map { section ->
        CheckboxCellViewModel(
                CheckboxCellModel(
                        section.type.getCellId(),
                        section.type.getSectionTitle(context),
                        describeSection(section.type),
                        section.isEnabled,
                        { onVisibilityChanged(section.type, it) }
                )
        )
    }

    /**
     * Resolves a string resource for five section types. Every other type gets an empty string, so
     * its checkbox cell has no description text.
     */
    fun describeSection(sectionType: OrderEditorSectionType) = when (sectionType) {
        OrderEditorSectionType.RISK_PROFILE -> context.getString(R.string.risk_profile_description)
        OrderEditorSectionType.TAX_LOT_METHOD -> context.getString(R.string.tax_lot_method_description_schwab)
        OrderEditorSectionType.EXCHANGE_SELECTOR -> context.getString(R.string.exchange_selector_description)
        OrderEditorSectionType.BALANCES -> context.getString(R.string.account_balances)
        OrderEditorSectionType.PRICE_SLIDER -> context.getString(R.string.price_slider_description)
        else -> ""
    }

    /**
     * This header shows no button, so the empty buttonText is never displayed.
     */
    fun createHeaderForOrderDefaultsItems(): HeaderCellViewModel = HeaderCellViewModel(
            HeaderCellModel(
                    OrderEditorCustomizationViewModel.CellType.ORDER_DEFAULTS_HEADER.cellId,
                    context.getString(R.string.order_defaults),
                    buttonText = "",
                    isButtonVisible = false
            )
    )

    /**
     * The reset handler is assigned in apply after the model is built, rather than passed to the
     * constructor.
     */
    fun createHeaderForLayout(
            onResetClicked: () -> Unit
    ): HeaderCellViewModel = HeaderCellViewModel(
            HeaderCellModel(
                    OrderEditorCustomizationViewModel.CellType.VISIBLE_ITEMS_HEADER.cellId,
                    context.getString(R.string.order_editor_layout),
                    buttonText = context.getString(R.string.reset),
                    isButtonVisible = true
            ).apply { onClicked = onResetClicked }
    )

    /**
     * Each of these four methods returns the same shared instance on every call. A list built from
     * them can hold one object at several positions.
     */
    fun divider(): BaseCellViewModel = divider
    fun paddedDivider(): BaseCellViewModel = paddedDivider
    fun standardSpace(): BaseCellViewModel = standardSpace
    fun mediumSpace(): BaseCellViewModel = mediumSpace

    /**
     * These instances are created once per class load and are shared by all CellFactory instances.
     * They hold only dimension resource ids, not a Context, so no Context is needed to create
     * them.
     */
    companion object {
        private val divider = DividerCellViewModel(DividerModel)
        private val paddedDivider = PaddedDividerCellViewModel(
                PaddedDividerCellModel(R.dimen.page_border_and_element_gap, R.dimen.page_border_and_element_gap)
        )
        private val standardSpace = SpaceCellViewModel(
                SpaceCellModel(R.dimen.standard_margin)
        )
        private val mediumSpace = SpaceCellViewModel(
                SpaceCellModel(R.dimen.medium_margin)
        )
    }
}
