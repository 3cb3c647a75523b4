/*
 * Plain holder for the footer row; nothing is bound into it.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SchwabUIDisclosuresFooterViewHolder(view: View): RecyclerView.ViewHolder(view)
