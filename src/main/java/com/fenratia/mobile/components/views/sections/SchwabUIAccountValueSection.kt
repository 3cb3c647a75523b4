/*
 * A one-row recycler section that shows an AccountModel through SchwabUIAccountViewHolder. It
 * starts in LOADING and hidden. Calling setModel stores the model and marks the section LOADED and
 * visible. setSuperscript is read at each bind, and it decides whether the market value
 * superscript is shown.
 */
package com.fenratia.mobile.components.views.sections

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

internal class SchwabUIAccountValueSection : Section(
    R.layout.schwab_ui_account_value_item_row,
    R.layout.schwab_ui_partial_progressbar,
    R.layout.schwab_ui_partial_progressbar
) {
    init {
        state = State.LOADING
        isVisible = false
    }

    private lateinit var accountModel: AccountModel
    var setSuperscript: Boolean = false

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SchwabUIAccountViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // setModel must run before this binds, because reading the unset lateinit accountModel
        // throws.
        if (holder is SchwabUIAccountViewHolder) {
            holder.bind(
                accountItem = accountModel,
                setSuperscript = setSuperscript,
            )
        }
    }

    fun setModel(model: AccountModel) {
        accountModel = model
        state = State.LOADED
        isVisible = true
    }
}
