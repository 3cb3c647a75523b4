/*
 * Flow extensions that turn a stream of optional position keys into instrument descriptions. Null
 * keys are dropped, and each remaining key is loaded through the model's instrumentLoader.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.extensions.getInstrumentTO
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

fun Flow<PositionKey?>.nonNullPositionKeys(): Flow<PositionKey> = mapNotNull { it }

// Non-root instruments are described by their root instrument; an unknown instrument yields an empty name.
fun Flow<PositionKey?>.instrumentNames(model: TaxLotDetailsViewModel): Flow<String> =
    nonNullPositionKeys().map { positionKey ->
        val load = model.instrumentLoader.loadData(positionKey)
        // Null when the loaded data holds no instrument, which yields an empty name.
        var instrument = load.getInstrumentTO()
        if (instrument != null && !instrument.isRoot) {
            // A lookup by root symbol replaces the instrument; if the resolver returns nothing,
            // the instrument becomes null.
            val applyResult = TaxLotInstrumentResolver.resolveInstrumentsFromPositions(
                setOf(instrument.rootSymbol)
            )
            instrument = applyResult.firstOrNull()
        }

        instrument?.description.orEmpty()
    }
