/*
 * Shows balance fields as a RecyclerView list in which each row displays a localized field name
 * and a formatted value and passes taps to the supplied handler. The whole list is replaced at
 * once through setData.
 */
package com.fenvetro.tdmobile.ordereditor.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.BalancesItemBinding
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesField
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFormatter
import com.fenvetro.tdmobile.utils.L10nUtils

class OrderEditorBalancesListAdapter(
    private val clickHandler: (BalancesField) -> Unit
) : RecyclerView.Adapter<OrderEditorBalancesListAdapter.BalanceViewHolder>() {

    /**
     * Backing list for onBindViewHolder and getItemCount; setData changes the contents of this
     * same instance rather than assigning a new list.
     */
    var balances = mutableListOf<BalancesField>()

    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
        holder.bind(balances[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.balances_item, parent, false)
        return BalanceViewHolder(view)
    }

    override fun getItemCount() = balances.size

    fun setData(balancesFields: List<BalancesField>) {
        balances.clear()
        balances.addAll(balancesFields)
        // Redraws every row, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    inner class BalanceViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val binding = BalancesItemBinding.bind(view)

        fun bind(balancesField: BalancesField) = with(binding) {
            name.text = L10nUtils.getBalancesFieldName(view.context, balancesField.name)
            // Set again on every bind, so a recycled holder reports the field it currently shows
            // rather than an earlier one.
            itemView.setOnClickListener { clickHandler(balancesField) }
            value.text = BalancesFormatter.getValue(balancesField)
        }
    }
}
