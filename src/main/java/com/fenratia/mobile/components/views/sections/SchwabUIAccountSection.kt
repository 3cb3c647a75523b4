/*
 * A one-row recycler section that shows an account view from an AccountViewModel. It starts in
 * LOADING, hidden and without header or footer. Calling update stores the view model and marks the
 * section LOADED and visible. From then on, binding hands the stored model to
 * SchwabUIAccountSectionViewHolder.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.model.account.AccountViewModel
import com.fenratia.mobile.components.recycler.Section

internal class SchwabUIAccountSection : Section(
    R.layout.schwab_ui_account_view,
    R.layout.schwab_ui_account_row_skeleton,
    R.layout.schwab_ui_account_row_skeleton
) {
    init {
        state = State.LOADING
        isVisible = false
        hasFooter = false
        hasHeader = false
    }

    private var accountViewModel: AccountViewModel? = null

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SchwabUIAccountSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If binding happens before update, there is no model and the row is left unbound.
        accountViewModel?.let {
            (holder as? SchwabUIAccountSectionViewHolder)?.bind(it)
        }
    }

    fun update(viewModel: AccountViewModel) {
        accountViewModel = viewModel
        state = State.LOADED
        isVisible = true
    }
}
