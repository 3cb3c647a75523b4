package com.fenratia.mobile.components.views.sections

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.common_text_extensions.getColorFromAttr
import com.fenratia.mobile.components.R

internal class SchwabUIAccountViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val marketValueSuperscript: TextView = itemView.findViewById(R.id.text_market_value_superscript)

    fun bind(accountItem: AccountModel, setSuperscript: Boolean) {
        itemView.findViewById<TextView>(R.id.text_account_id).text = accountItem.accountId
        itemView.findViewById<TextView>(R.id.text_account_type).text = accountItem.accountType
        itemView.findViewById<TextView>(R.id.text_market_value).text = accountItem.marketValue
        itemView.findViewById<TextView>(R.id.text_market_change).text = accountItem.dayChange

        // The colour attribute is resolved per bind, so a theme change is picked up on the next
        // rebind.
        itemView.findViewById<TextView>(R.id.text_market_change).setTextColor(
            itemView.context.getColorFromAttr(
                accountItem.colorForPriceChange
            )
        )
        val accountNickname = itemView.findViewById<TextView>(R.id.text_account_nickname)

        // Null or empty hides the view; a non-empty value shows it again, so a recycled holder
        // that once hid the field is restored.
        if (accountItem.accountNickname.isNullOrEmpty()) {
            accountNickname.visibility = View.GONE
        } else {
            accountNickname.visibility = View.VISIBLE
            accountNickname.text = accountItem.accountNickname
        }

        val regLine2 = itemView.findViewById<TextView>(R.id.text_account_regline2)
        // Same hiding and showing as the nickname.
        if (accountItem.regLine2.isNullOrEmpty()) {
            regLine2.visibility = View.GONE
        } else {
            regLine2.visibility = View.VISIBLE
            regLine2.text = accountItem.regLine2
        }

        val regLine3 = itemView.findViewById<TextView>(R.id.text_account_regline3)
        // Same hiding and showing as the nickname.
        if (accountItem.regLine3.isNullOrEmpty()) {
            regLine3.visibility = View.GONE
        } else {
            regLine3.visibility = View.VISIBLE
            regLine3.text = accountItem.regLine3
        }
        // Shows the superscript when set and hides it otherwise.
        if (setSuperscript){
            marketValueSuperscript.visibility = View.VISIBLE
        } else {
            marketValueSuperscript.visibility = View.GONE
        }
    }
}
