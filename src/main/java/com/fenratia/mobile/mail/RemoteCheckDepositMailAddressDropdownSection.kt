/*
 * Builds a one-row section showing an address picker above a standard and an overnight address,
 * each a label and value pair. The brokerage flag and callback are fixed at construction and
 * handed to the view holder on every bind. For brokerage, bind fills the picker, installs the
 * click listener and shows west texts as the default; otherwise it shows bank texts and sets no
 * adapter or listener.
 */
package com.fenratia.mobile.mail

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.recycler.StandardDropdownAdapter
import com.fenratia.mobile.remotecheckdeposit.R

/**
 * Shows one row with an address picker. Each pick is reported through updateMailType with the
 * picked position.
 */
class RemoteCheckDepositMailAddressDropdownSection(
    private val isBrokerage: Boolean = true,
    private val updateMailType: (Int) -> Unit
) : Section(
    R.layout.rdc_mail_address_dropdown_section,
    R.layout.schwab_ui_partial_progressbar,
    R.layout.schwab_ui_partial_progressbar
) {

    /**
     * With one row, onBindItemViewHolder only sees position 0 and ignores it.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RDCMailAddressDropdownViewHolder(
            view,
        )
    }

    /**
     * The cast relies on getItemViewHolder having made this holder; any other holder type throws
     * ClassCastException.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RDCMailAddressDropdownViewHolder).bind(isBrokerage, updateMailType)
    }

    class RDCMailAddressDropdownViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The five views are looked up once, when the holder is created, and reused by every later
         * bind.
         */
        private val spinner: AutoCompleteTextView = view.findViewById(R.id.rdc_mail_spinner)
        private val standardAddressLabel: AppCompatTextView = view.findViewById(R.id.mail_standard_address)
        private val standardAddressValue: AppCompatTextView = view.findViewById(R.id.mail_standard_address_value)
        private val overnightAddressLabel: AppCompatTextView = view.findViewById(R.id.mail_overnight_address)
        private val overnightAddressValue: AppCompatTextView = view.findViewById(R.id.mail_overnight_address_value)

        /**
         * Each path writes all four texts, so a recycled holder keeps no address text from an
         * earlier bind.
         */
        fun bind(isBrokerage: Boolean, updateMailType: (Int) -> Unit) {
            if (isBrokerage) {
                // The picker's click positions index the adapter built from this array, and the
                // when below keys its texts on them.
                val addressArray = itemView.resources.getStringArray(R.array.rdc_mail_dropdown)
                val dropdownAdapter = StandardDropdownAdapter(itemView.context, addressArray)
                spinner.setAdapter(dropdownAdapter)
                // Position 1 shows the east addresses, 2 the international ones, any other the west ones.
                spinner.setOnItemClickListener { _, _, position, _ ->
                    updateMailType(position)
                    // The callback runs first with the raw position, so picking the third entry
                    // reports 2 even before the international texts appear.
                    when (position) {
                        1 -> {
                            standardAddressLabel.text = itemView.context.getString(R.string.rdc_standard_address)
                            standardAddressValue.text = itemView.context.getString(R.string.rdc_standard_east)
                            overnightAddressLabel.text = itemView.context.getString(R.string.rdc_overnight_address)
                            overnightAddressValue.text = itemView.context.getString(R.string.rdc_overnight_east)
                        }
                        2 -> {
                            standardAddressLabel.text = itemView.context.getString(R.string.rdc_standard_address)
                            standardAddressValue.text = itemView.context.getString(R.string.rdc_standard_international)
                            // This is the only branch that changes the overnight label wording.
                            overnightAddressLabel.text = itemView.context.getString(R.string.rdc_international_overnight_address)
                            overnightAddressValue.text = itemView.context.getString(R.string.rdc_overnight_international)
                        }
                        else -> {
                            // These are the same texts as the defaults below, so picking position
                            // 0 redraws what is already shown.
                            standardAddressLabel.text = itemView.context.getString(R.string.rdc_standard_address)
                            standardAddressValue.text = itemView.context.getString(R.string.rdc_standard_west)
                            overnightAddressLabel.text = itemView.context.getString(R.string.rdc_overnight_address)
                            overnightAddressValue.text = itemView.context.getString(R.string.rdc_overnight_west)
                        }
                    }
                }
                // Set outside the listener, these defaults apply on every bind, so a rebind resets
                // the texts to west without calling updateMailType.
                standardAddressLabel.text = itemView.context.getString(R.string.rdc_standard_address)
                standardAddressValue.text = itemView.context.getString(R.string.rdc_standard_west)
                overnightAddressLabel.text = itemView.context.getString(R.string.rdc_overnight_address)
                overnightAddressValue.text = itemView.context.getString(R.string.rdc_overnight_west)
            } else {
                // Bank wording goes in the standard pair, but the overnight pair reuses the west
                // texts, and updateMailType is never called on this path.
                standardAddressLabel.text = itemView.context.getString(R.string.rdc_bank_address)
                standardAddressValue.text = itemView.context.getString(R.string.rdc_bank_mail)
                overnightAddressLabel.text = itemView.context.getString(R.string.rdc_overnight_address)
                overnightAddressValue.text = itemView.context.getString(R.string.rdc_overnight_west)
            }
        }
    }

}
