/*
 * Shows the view model's disclosure items in a RecyclerView in one of two modes chosen by isLogin:
 * a checkbox per row, or a status line built from the disclosure's type and timestamps. The
 * adapter keeps no list of its own, so every count, position and bind reads
 * viewModel.disclosureList. setData must fill that list before rows appear, and any later change
 * to it needs a notify call. A row click passes its DisclosureTO to clickHandler. A checkbox click
 * first updates the shared DisclosureItem and then calls checkHandler.
 */
package com.fenvetro.tdmobile.android.ui.disclosures

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.DisclosureItemBinding
import com.fenvetro.tosmobile.api.disclosures.DisclosureTO
import com.fenvetro.tosmobile.api.enums.DisclosureTypeEnum
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.parcelize.Parcelize

class DisclosureListAdapter(
    val viewModel: DisclosureViewModel,
    private val clickHandler: (DisclosureTO) -> Unit,
    private val checkHandler: (DisclosureItem) -> Unit,
    private val isLogin: Boolean = true
) : RecyclerView.Adapter<DisclosureListAdapter.DisclosureViewHolder>() {
    /**
     * One formatter serves every row and renders epoch-millisecond times as month/day/four-digit
     * year in the default time zone.
     */
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy")
    inner class DisclosureViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = DisclosureItemBinding.bind(view)
        fun bind(disclosureItem: DisclosureItem) {
            binding.disclosureView.text = disclosureItem.disclosureTO.title
            // Listeners are set again on each bind because holders are recycled, so the lambda
            // must capture the item now being shown.
            itemView.setOnClickListener { clickHandler(disclosureItem.disclosureTO)  }
            if (isLogin) {
                binding.status.visibility = View.GONE
                // The checkbox state is restored from the item because a recycled view still shows
                // the previous row's state.
                binding.checkbox.isChecked = disclosureItem.checked
                binding.checkbox.setOnClickListener {
                    // The item is updated before checkHandler runs, so the handler and
                    // getNumChecked already see the new state.
                    disclosureItem.checked = binding.checkbox.isChecked
                    checkHandler(disclosureItem)
                }
            } else {
                binding.checkbox.visibility = View.GONE
                val disclosure = disclosureItem.disclosureTO
                // Branch order matters. DO_NOT_NOTIFY always shows its publishing date, even if
                // accepted. Otherwise any non-zero acceptedTime shows the accepted date. An
                // unaccepted REQUIRE_EXPLICIT_CONSENT asks for acceptance, and every other type,
                // null included, asks to read.
                binding.status.text = if (disclosure.disclosureType == DisclosureTypeEnum.DO_NOT_NOTIFY) {
                    view.context.getString(R.string.disclosures_date_effective,
                        dateFormat.format(Date(disclosure.publishingTime)))
                } else if (disclosure.acceptedTime != 0L) {
                    view.context.getString(R.string.disclosures_date_accepted,
                        dateFormat.format(Date(disclosure.acceptedTime)))
                } else if (disclosure.disclosureType == DisclosureTypeEnum.REQUIRE_EXPLICIT_CONSENT) {
                    view.context.getString(R.string.disclosures_please_accept)
                } else if (disclosure.disclosureType == DisclosureTypeEnum.SHOW_NOTIFICATION) {
                    view.context.getString(R.string.disclosures_please_read)
                } else {
                    view.context.getString(R.string.disclosures_please_read)
                }
            }

        }
    }

    override fun onBindViewHolder(holder: DisclosureViewHolder, position: Int) {
        val setting = viewModel.disclosureList[position]
        holder.bind(setting)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): DisclosureViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.disclosure_item, parent, false)
        return DisclosureViewHolder(view)
    }

    /**
     * Linear scan that returns the first item whose disclosureId matches, or null when none does.
     */
    fun getItemById(id: Int): DisclosureItem? {
        viewModel.disclosureList.forEach {
            if (it.disclosureTO.disclosureId == id) return it
        }
        return null
    }

    override fun getItemCount() = viewModel.disclosureList.size

    /**
     * DisclosureItem is not a data class, so indexOf matches by identity and returns -1 for an
     * equal-looking item from elsewhere.
     */
    fun getItemPosition(item: DisclosureItem): Int {
        return viewModel.disclosureList.indexOf(item)
    }

    fun getNumChecked(): Int {
        val unapproved = ArrayList<DisclosureItem>()
        viewModel.disclosureList.forEach {
            if (it.checked) {
                unapproved.add(it)
            }
        }
        return unapproved.size
    }

    /**
     * A full rebind is needed so that checkboxes already on screen pick up the new state.
     */
    fun setAllChecked(checked: Boolean) {
        viewModel.disclosureList.forEach {
            it.checked = checked
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData() {
        // createDisclosureList only builds when the list is empty, so repeated calls keep the
        // current check states. Clearing the view model's list first forces a rebuild.
        viewModel.createDisclosureList()
        notifyDataSetChanged()
    }

    /**
     * Parcelable so items can be saved or passed in a Bundle. checked is mutable because the row
     * checkbox writes to it.
     */
    @Parcelize
    class DisclosureItem(val disclosureTO: DisclosureTO, var checked: Boolean = false) : Parcelable
}
