/*
 * Adapts a list of NetLiqPoint values into the indexed net-liquidation graph source the chart
 * reads. Each index exposes time, balance, deposits and withdrawals, alongside the extended-hours
 * ranges and their visibility flag. The owner replaces the public lists directly; indices are
 * positions in data, and out-of-range access throws.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.LongPair
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.data.NetLiqPoint

class NetLiqChartSource : NetLiqChartData {
    var data: List<NetLiqPoint> = emptyList()
    var extendedHoursData: List<LongPair> = emptyList()
    var extendedHoursVisible: Boolean = false

    private fun getPoint(index: Int) = data[index]

    override fun isDiscrete(): Boolean = true
    override fun getSize(): Int = data.size

    override fun getAggregationPeriod(): Long = 0

    fun isEmpty() = data.isEmpty()

    override fun getTime(index: Int): Long {
        return getPoint(index).timestamp
    }

    override fun getBalance(index: Int): Double {
        return getPoint(index).netLiqValue
    }

    override fun getDeposit(index: Int): Double {
        return getPoint(index).deposits
    }

    override fun getWithdraw(index: Int): Double {
        return getPoint(index).withdrawals
    }

    /**
     * Indices of points with a non-zero deposit or withdrawal; empty data gives an empty list
     * because 0..-1 is empty. E.g. deposits [0, 500, 0] with withdrawals [0, 0, 20] give [1, 2].
     */
    override fun getCashEventIndices(): List<Int> = (0..data.lastIndex).filter { getDeposit(it).compareTo(0) != 0 || getWithdraw(it).compareTo(0) != 0 }

    override fun getExtendedHours(): List<LongPair> = extendedHoursData

    override fun showExtendedHours(): Boolean = extendedHoursVisible

    companion object {
        /**
         * One shared instance whose fields are mutable vars, so writing through it affects every
         * holder.
         */
        val EMPTY_SOURCE: NetLiqChartSource = NetLiqChartSource()
    }
}
