/*
 * Shows a single educational card that starts in the loading state and switches to loaded once
 * setModel supplies a model. Each created view reads the model's action at tap time, so a later
 * setModel changes what a tap does without a rebind. A null model or null action makes the tap do
 * nothing. Binding passes the possibly null model to the card view holder.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUIEducationalCardViewModel

class SchwabUIEducationalCardSection : Section(
    R.layout.schwab_ui_card_educational_section,
    R.layout.schwab_ui_single_skeleton_view,
    R.layout.schwab_ui_single_skeleton_view) {
    var mModel: SchwabUIEducationalCardViewModel? = null

    init {
        this.state = State.LOADING
        this.setHasFooter(false)
        this.setHasHeader(false)
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        view.setOnClickListener {
            handleCardClick(this, it)
        }
        return SchwabUIEducationalCardSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SchwabUIEducationalCardSectionViewHolder)?.bind(mModel)
    }

    fun setModel(model: SchwabUIEducationalCardViewModel) {
        this.mModel = model
        this.state = State.LOADED
    }

    private companion object {
        private fun handleCardClick(section: SchwabUIEducationalCardSection, view: View) {
            section.mModel?.action?.invoke()
        }
    }
}
