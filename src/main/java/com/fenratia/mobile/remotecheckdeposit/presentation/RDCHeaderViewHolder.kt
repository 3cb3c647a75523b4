/*
 * Bare holder for the static header view, adding no fields.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RDCHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
