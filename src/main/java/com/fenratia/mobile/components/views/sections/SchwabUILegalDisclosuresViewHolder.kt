/*
 * Plain holder for the legal disclosures row; it adds no fields or binding.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SchwabUILegalDisclosuresViewHolder(view: View) : RecyclerView.ViewHolder(view)
