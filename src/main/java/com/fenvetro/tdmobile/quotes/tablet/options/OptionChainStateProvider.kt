/*
 * Tracks which option chain ids are expanded for one symbol and start timestamp, and writes the
 * set back to the model only when it differs from what the model holds. loadExpandedOptionChainIds
 * must run first: it sets the symbol and timestamp and refills the set. onOptionChainStateChanged
 * then edits that set in place, and saveExpandedOptionChainIdsIfNeed compares it with the model
 * and saves it. Both getters return the live mutable set rather than a copy, so callers see later
 * changes.
 */
package com.fenvetro.tdmobile.quotes.tablet.options

import com.fenvetro.tdmobile.model.optionchain.OptionChainId
import com.fenvetro.tdmobile.model.optionchain.OptionChainStateModel
import com.fenratia.thinkorswim.Log
import java.util.HashSet

class OptionChainStateProvider(
    private val model: OptionChainStateModel
) {
    companion object {
        private val logTag = OptionChainStateProvider::class.java.simpleName
        const val STORAGE_ID = "option.series.local.state"
    }

    private val expandedOptionChainIds = HashSet<OptionChainId>()
    private var currentSymbol: String? = null
    private var fromTimestamp: Long? = null

    /**
     * Reloads from the model on every call and compares by set equality; this stays false until a
     * load has set both the symbol and the timestamp.
     */
    private fun isExpandedSetModified() =
        if (currentSymbol != null && fromTimestamp != null) {
            model.loadOpenedOptionChainIds(currentSymbol!!, fromTimestamp!!) != expandedOptionChainIds
        }
        else false

    fun getExpandedOptionChainIds(): Set<OptionChainId> {
        Log.d(logTag, "getExpandedOptionChainIds: currentSymbol=%s, from=%s, expirations=%s".format(
            currentSymbol, fromTimestamp, expandedOptionChainIds.size
        ))
        return expandedOptionChainIds
    }

    fun loadExpandedOptionChainIds(symbol: String, fromTimestamp: Long): Set<OptionChainId> {
        currentSymbol = symbol
        this.fromTimestamp = fromTimestamp
        expandedOptionChainIds.clear()
        expandedOptionChainIds.addAll(model.loadOpenedOptionChainIds(symbol, fromTimestamp))
        Log.d(logTag, "loadExpandedOptionChainIds: symbol=%s, from=%s, expirations=%s".format(
            symbol, fromTimestamp, expandedOptionChainIds.size
        ))
        return expandedOptionChainIds
    }

    /**
     * The guard makes repeated reports of the same state no-ops, for example expanding an id that
     * is already expanded.
     */
    fun onOptionChainStateChanged(id: OptionChainId, isExpanded: Boolean){
        Log.d(logTag, "onOptionChainStateChanged: id=%s, isExpanded=%s".format(
            id, isExpanded
        ))
        if (isExpanded != expandedOptionChainIds.contains(id)) {
            if (isExpanded) expandedOptionChainIds.add(id)
            else expandedOptionChainIds.remove(id)
        }
    }

    /**
     * Does nothing before the first load. The save receives only the symbol; the timestamp takes
     * part only in the comparison.
     */
    fun saveExpandedOptionChainIdsIfNeed(){
        if (currentSymbol != null) {
            val isModified = isExpandedSetModified()
            Log.d(logTag, "saveExpandedOptionChainIds: isModified=%s, symbol=%s, expirations=%s".format(
                isModified, currentSymbol, expandedOptionChainIds.size
            ))
            if (isModified) {
                model.saveOpenedOptionChainIds(currentSymbol!!, expandedOptionChainIds)
            }
        }
    }
}
