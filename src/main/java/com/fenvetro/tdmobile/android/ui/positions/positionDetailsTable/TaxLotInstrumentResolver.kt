/*
 * Finds the instruments for a set of symbols by walking the PositionsModel group tree: groups,
 * then aggregates, then balance groups, then balances. At every level, an instrument whose symbol
 * is in the set is stored by symbol, so a later match overwrites an earlier one. The result holds
 * at most one instrument per symbol and is empty for an empty set.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import com.fenvetro.tdmobile.model.positions.PositionsModel
import com.fenvetro.tosmobile.api.InstrumentTO

internal object TaxLotInstrumentResolver {

    fun resolveInstrumentsFromPositions(
        symbols: Set<String>
    ): List<InstrumentTO> {
        val instrumentsMap = mutableMapOf<String, InstrumentTO>()
        val model = PositionsModel.getInstance()
        val groups = model.positionGroups

        for (groupKey in groups.getGroupKeys()) {
            // A group with no aggregate keys is treated as empty rather than failing.
            val aggregateKeys = groups.getAggregateKeysForGroup(groupKey) ?: emptyList()
            for (aggregateKey in aggregateKeys) {
                // Aggregates that are missing for a listed key are skipped.
                val aggregateData = groups.getAggregate(groupKey, aggregateKey) ?: continue

                val aggregatedInstrument = aggregateData.aggregatedRow.instrument
                if (symbols.contains(aggregatedInstrument.symbol)) {
                    instrumentsMap[aggregatedInstrument.symbol] = aggregatedInstrument
                }

                for (balancesGroup in aggregateData.balancesGroups) {
                    val groupInstrument = balancesGroup.instrument
                    if (symbols.contains(groupInstrument.symbol)) {
                        instrumentsMap[groupInstrument.symbol] = groupInstrument
                    }

                    for (balance in balancesGroup.balances) {
                        val instrument = balance.instrument
                        if (symbols.contains(instrument.symbol)) {
                            instrumentsMap[instrument.symbol] = instrument
                        }
                    }
                }
            }
        }

        // The list follows the map's insertion order, which is the order in which each symbol was
        // first found.
        return instrumentsMap.values.toList()
    }
}
