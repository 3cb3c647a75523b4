/*
 * Binds an AccountViewModel to the nested account view by creating a fresh view binding over
 * itemView on each bind call.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.databinding.SchwabUiAccountViewBinding
import com.fenratia.mobile.components.model.account.AccountViewModel

internal class SchwabUIAccountSectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    fun bind(vm: AccountViewModel) {
        SchwabUiAccountViewBinding.bind(itemView).account.update(vm)
    }
}
