/*
 * Lists agreements in a RecyclerView, with one AgreementCashView row for each AgreementState.
 * setData replaces the list and the link listener and redraws every row. Row callbacks carry no
 * index, so each holder adds its adapterPosition and passes the pair to checkboxActionListener or
 * expandedActionListener. Rows change only when setData is called again, because they show only
 * what they were last bound with.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.Agreement
import com.fenratia.mobile.module.transfers.databinding.TransfersCashAgreementsLayoutBinding
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2View

class AgreementsSectionCashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * These receive the position and the new value; while null, the matching row events are
     * dropped.
     */
    var checkboxActionListener: ((Int, Boolean) -> Unit)? = null
    var expandedActionListener: ((Int, Boolean) -> Unit)? = null

    /**
     * Read only while rows are bound, and rows exist only after setData has assigned this, so it
     * is never read uninitialised.
     */
    private lateinit var onLinkClickListener: ((String) -> Unit)
    private val adapter: AgreementsSectionCashAdapter = AgreementsSectionCashAdapter()
    private val binding = TransfersCashAgreementsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.agreementsCollection.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AgreementsSectionCashView.adapter
            // Not fixed size, because rows grow and shrink when an agreement expands or collapses.
            setHasFixedSize(false)
            addItemDecoration(MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_l)))
        }
    }

    fun notifyCheckboxChanged(position: Int, isChecked: Boolean) {
        checkboxActionListener?.invoke(position, isChecked)
    }

    fun notifyExpandedChanged(position: Int, isExpanded: Boolean) {
        expandedActionListener?.invoke(position, isExpanded)
    }

    fun setData(agreementsState: List<CashStep2View.AgreementState>, linkClickListener: (String) -> Unit) {
        adapter.agreementsState = agreementsState
        this.onLinkClickListener = linkClickListener
        // Refreshes all rows, since the new list is not compared with the old one.
        adapter.notifyDataSetChanged()
    }

    private inner class AgreementsSectionCashAdapter :
        RecyclerView.Adapter<AgreementsSectionViewHolder>() {

        var agreementsState: List<CashStep2View.AgreementState> = listOf()

        override fun onBindViewHolder(holder: AgreementsSectionViewHolder, position: Int) {
            agreementsState[position].run {
                holder.setData(agreement, isConsenting, isExpanded, isError, onLinkClickListener)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgreementsSectionViewHolder {
            // viewType is ignored because every row is the same view; each row takes the full
            // width and wraps its height.
            return AgreementsSectionViewHolder(
                AgreementCashView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
            )
        }

        override fun getItemCount() = agreementsState.size
    }

    private inner class AgreementsSectionViewHolder(item: AgreementCashView) : RecyclerView.ViewHolder(item) {
        val cashView = item

        fun setData(
            agreement: Agreement,
            isConsentingNow: Boolean,
            isExpandedNow: Boolean,
            isError: Boolean,
            onLinkClickListener: (String) -> Unit
        ) {
            // adapterPosition is read when the tap happens, not at bind time, so it follows the
            // row's current position; if the holder has no position at that moment, it is
            // RecyclerView.NO_POSITION (-1).
            cashView.setData(
                agreement,
                isConsentingNow,
                isExpandedNow,
                isError,
                { isChecked ->
                    notifyCheckboxChanged(adapterPosition, isChecked)
                },

                { isExpanded ->
                    notifyExpandedChanged(adapterPosition, isExpanded)
                },

                onLinkClickListener
            )
        }
    }
}
