/*
 * Keeps a small list of index groups built from the shared dashboard live object. Each time the
 * live object reports a change, dataChanged rebuilds indexGroups from the dashboard's indexKeys
 * and their symbol lists, capped at four groups of two symbols each. subscribeToIndexGroups asks
 * the live object for dashboard data and then calls notifyIfUpToDate. Readers such as the tree
 * nodes provider read indexGroups directly.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets

import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.mobtr.api.struct.MapTO
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveDataProvider
import com.fenvetro.tosmobile.api.SymbolTO
import com.fenvetro.tosmobile.model.DashboardLO

class IndexGroupsDataProvider(application: TDApplication) : LiveDataProvider<DashboardLO>(
    DashboardLO.getInstance(), application
) {

    companion object {
        const val MAX_GROUPS_COUNT = 4
        const val MAX_ITEMS_COUNT_IN_GROUP = 2
    }

    /**
     * Empty until the first change arrives; afterwards it is replaced with a new list on each
     * rebuild rather than mutated in place.
     */
    var indexGroups = listOf<IndexGroup>()

    override fun dataChanged(liveObject: LiveObject<*, *>?) {
        super.dataChanged(liveObject)
        indexGroups = buildIndexGroups()
    }

    private fun buildIndexGroups(): List<IndexGroup> {
        val indexGroupList = ArrayList<IndexGroup>()
        val dashboardLO = liveObject as DashboardLO
        val mapTO: MapTO<String, ListTO<SymbolTO>> = dashboardLO.dashboardGroups.params
        // The !! means indexKeys must be non-null by the time data changes, or the rebuild throws.
        val indexKeys = dashboardLO.dashboardGroups.indexKeys!!

        // Every key is visited but only indexes 0 to 3 build groups: with six keys, keys 4 and 5
        // are skipped.
        indexKeys.forEachIndexed { i, symbol ->
            if (i < MAX_GROUPS_COUNT) {
                // Symbols are looked up by the key's systemSymbol, while the group is named by its
                // displaySymbol.
                val listTO: ListTO<SymbolTO> = mapTO.get(symbol.systemSymbol)
                val indexList = ArrayList<SymbolTO>()
                // Copies at most the first two symbols: a list of five yields items 0 and 1, a
                // list of one yields one item, and an empty list yields an empty group.
                for (j in 0 until listTO.size) {
                    if (j == MAX_ITEMS_COUNT_IN_GROUP) {
                        break
                    }
                    indexList.add(listTO[j])
                }
                val indexGroup = IndexGroup(
                    symbol.displaySymbol,
                    indexList
                )
                indexGroupList.add(indexGroup)
            }
        }
        return indexGroupList
    }

    fun subscribeToIndexGroups() {
        liveObject.requestDashboard()
        notifyIfUpToDate()
    }
}
