/*
 * Fills the footer row's title and makes the whole row run the given callback on tap. Each bind
 * replaces the previous listener, so a recycled row never fires an old action.
 */
package com.fenvetro.tdmobile.android.ui.login.view

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R

/**
 * View holder to show footer entry for login options screen
 */
@StabilityInferred(parameters = 1)
class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(title: String, action: () -> Unit) {
        itemView
            .findViewById<TextView>(R.id.footer_title)
            .text = title
        itemView
            .setOnClickListener { action.invoke() }
    }
}
