/*
 * Builds a flow of tax lot table data for a set of requested instruments by sending a change
 * request with the account code and symbols to the TaxLotLO singleton and exposing its responses
 * through asFlow. Each response is mapped on the IO dispatcher into instrument-to-lots pairs plus
 * a symbol-to-instrument map. That map is extended with instruments that TaxLotInstrumentResolver
 * finds in positions for the root symbols of non-root instruments. The request is sent when the
 * factory is called, and the onRemove callback sends a follow-up request with a blank account and
 * no symbols.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.TaxLotRequestData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.TaxLotTableData
import com.fenvetro.tdmobile.utils.api.asFlow
import com.fenvetro.tdmobile.utils.api.toListTO
import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenvetro.tosmobile.api.NamedTransferObject
import com.fenvetro.tosmobile.api.taxlots.TaxLotResponseTO
import com.fenvetro.tosmobile.api.taxlots.TaxLotTO
import com.fenvetro.tosmobile.model.TaxLotLO
import com.fenratia.thinkorswim.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal object TaxLotFlowFactory {

    private val TAG = TaxLotFlowFactory::class.java.simpleName

    /**
     * Pairs each requested instrument with its lots, looked up by symbol, and drops instruments
     * with no entry or an empty list; for instruments [A, B] and a map holding only A with two
     * lots, the result is [(A, two lots)].
     */
    private fun pairInstrumentsWithTaxLots(
        instruments: List<InstrumentTO>,
        response: TaxLotResponseTO
    ): List<Pair<InstrumentTO, List<TaxLotTO>>> {
        return instruments.mapNotNull { instrument ->
            val taxLotsData = response.taxLotsMap[instrument.symbol]?.toList() ?: emptyList()
            if (taxLotsData.isNotEmpty()) instrument to taxLotsData else null
        }
    }

    fun newTaxLotDataFlow(request: TaxLotRequestData): Flow<TaxLotTableData> {
        val symbols = request.instruments
            .map { NamedTransferObject(it.symbol) }
            .toListTO()

        // Built here but sent only after the flows are assembled, at the end of the method.
        val changeRequest = TaxLotLO.getInstance().newChangeRequest().apply {
            accountCode = request.accountCode
            this.symbols = symbols
        }

        // flowOn(Main) makes the asFlow upstream run on the main dispatcher, while the mapping
        // below runs on IO.
        val callTxLotApiFlow = TaxLotLO.getInstance()
            .asFlow(onRemove = {
                // Resets the tax lot request to no account and no symbols
                Log.d(TAG, "Send empty request")
                val emptyRequest = TaxLotLO.getInstance().newChangeRequest().apply {
                    accountCode = ""
                    this.symbols = ListTO.emptyList()
                }
                TaxLotLO.getInstance().requestChange(emptyRequest)
            }).flowOn(Dispatchers.Main)

        val taxLotFlow = callTxLotApiFlow.map { data: TaxLotResponseTO ->
            val rootInstruments = request.instruments.mapNotNull { instrument ->
                if (!instrument.isRoot) {
                    instrument.rootSymbol
                } else {
                    null
                }
            }

            val rootInstrumentsMap: Map<String, InstrumentTO> = request.instruments.associateBy { it.symbol }
            val instrumentsFromPositions = TaxLotInstrumentResolver.resolveInstrumentsFromPositions(
                rootInstruments.toSet()
            ).associateBy { it.symbol }

            // With map plus, an instrument resolved from positions replaces a requested instrument
            // that has the same symbol.
            val allInstruments = rootInstrumentsMap + instrumentsFromPositions
            val taxLots = pairInstrumentsWithTaxLots(request.instruments, data)

            Log.d(TAG, "onResponse: symbols=${data.taxLotsMap.keys}")

            TaxLotTableData(
                taxLots = taxLots,
                symbolToInstrumentMap = allInstruments
            )
        }.flowOn(Dispatchers.IO)

        Log.d(TAG, "sendRequest: symbols=${request.instruments}")
        // The request goes out before the returned flow is collected, so it is sent even if the
        // flow is never collected.
        TaxLotLO.getInstance().requestChange(changeRequest)

        return taxLotFlow
    }

}
