/*
 * Turns the shared positions model into rows for the dashboard positions widget, either one row
 * per aggregate or rows merged by display symbol. collectPositions walks the String group keys of
 * the model's position groups, looks up each group's aggregate keys and resolves them to
 * SymbolPositions. Both builders read each aggregate row's field values, sum the absolute day P/L
 * of every row, and hand that total to calculateColor on each item. Colouring runs only after the
 * loop, because the total and any merged values are final only then.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model

import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model.items.DashboardConsolidatedPositionItem
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model.items.DashboardPositionItem
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model.items.DashboardSeparatedPositionItem
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey
import com.fenvetro.tdmobile.model.positions.PositionsModel
import com.fenvetro.tdmobile.model.positions.SymbolPositions
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum
import kotlin.math.abs

object PositionsItemBuilder {

    private fun createConsolidatedItem(
        displaySymbol: String,
        symbolPositions: SymbolPositions,
        values: EnumToDecimalMapTO<TOSDecimalFieldEnum>
    ) = DashboardConsolidatedPositionItem(
        displaySymbol,
        symbolPositions,
        values,
        plDay = plDayOf(values),
        netLiq = LongDecimalWide.toDouble(values.getLongDecimal(TOSDecimalFieldEnum.NET_LIQ))
    )

    private fun createSeparatedItem(
        displaySymbol: String,
        symbolPositions: SymbolPositions,
        values: EnumToDecimalMapTO<TOSDecimalFieldEnum>
    ) = DashboardSeparatedPositionItem(
        displaySymbol,
        symbolPositions,
        values
    )

    /**
     * The first row for a display symbol creates the item, and later rows with the same symbol add
     * their day P/L and net liq to it and raise positionsCount. Example: two AAPL rows with day
     * P/L 10 and -4 give one item with plDay 6, while totalDayChanges grows by 14.
     */
    fun buildConsolidatedPositions(application: TDApplication): List<DashboardPositionItem> {
        val positionsByDisplaySymbol = mutableMapOf<String, DashboardConsolidatedPositionItem>()
        var totalDayChanges = 0.0

        collectPositions().forEach { symbolPositions ->
            val aggregatedRow = symbolPositions.aggregatedRow
            val values = aggregatedRow.instrumentFieldValues
            // Each row adds its absolute value before merging, so gains and losses on the same
            // symbol do not cancel in the total.
            totalDayChanges += abs(plDayOf(values))

            val displaySymbol = aggregatedRow.instrument.displaySymbol
            val existing = positionsByDisplaySymbol[displaySymbol]
            if (existing == null) {
                positionsByDisplaySymbol[displaySymbol] =
                    createConsolidatedItem(displaySymbol, symbolPositions, values)
            } else {
                existing.plDay += plDayOf(values)
                existing.netLiq += LongDecimalWide.toDouble(values.getLongDecimal(TOSDecimalFieldEnum.NET_LIQ))
                existing.positionsCount++
            }
        }

        positionsByDisplaySymbol.values.forEach { it.calculateColor(application, totalDayChanges) }
        return positionsByDisplaySymbol.values.toList()
    }

    /**
     * One item per aggregate in collection order, with no merging, so the same display symbol can
     * appear several times.
     */
    fun buildSeparatedPositions(application: TDApplication): List<DashboardPositionItem> {
        val positions = mutableListOf<DashboardPositionItem>()
        var totalDayChanges = 0.0

        collectPositions().forEach { symbolPositions ->
            val aggregatedRow = symbolPositions.aggregatedRow
            val values = aggregatedRow.instrumentFieldValues
            totalDayChanges += abs(plDayOf(values))

            val displaySymbol = aggregatedRow.instrument.displaySymbol
            positions += createSeparatedItem(displaySymbol, symbolPositions, values)
        }

        positions.forEach { it.calculateColor(application, totalDayChanges) }
        return positions
    }

    /**
     * A group whose aggregate keys come back null is paired with an empty list, so it adds no
     * rows.
     */
    private fun groupWithAggregateKeys(groupKey: String): Pair<String, List<AccountSymbolKey>> {
        val aggregateKeys = PositionsModel.getInstance().positionGroups
            .getAggregateKeysForGroup(groupKey) ?: emptyList()

        return Pair(groupKey, aggregateKeys)
    }

    fun collectPositions(): List<SymbolPositions> {
        return PositionsModel.getInstance().positionGroups.groupKeys
            .filterIsInstance<String>()
            .map(::groupWithAggregateKeys)
            .flatMap(::collectAggregates)
    }

    private fun collectAggregates(pair: Pair<String, List<AccountSymbolKey>>): List<SymbolPositions> {
        // Keys whose aggregate lookup returns null are dropped.
        return pair.second.mapNotNull { PositionsModel.getInstance().positionGroups.getAggregate(pair.first, it) }
    }

    /**
     * A NaN day P/L is read as 0, so one missing value cannot turn the sums and the colour total
     * into NaN.
     */
    private fun plDayOf(values: EnumToDecimalMapTO<TOSDecimalFieldEnum>): Double {
        var plDayOf = values.getLongDecimal(TOSDecimalFieldEnum.PL_DAY)
        if (LongDecimalWide.isNaN(plDayOf)) {
            plDayOf = LongDecimalWide.compose(0.0)
        }
        return LongDecimalWide.toDouble(plDayOf)
    }

}
