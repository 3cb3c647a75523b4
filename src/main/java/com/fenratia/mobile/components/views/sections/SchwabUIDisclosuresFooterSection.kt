/*
 * Shows one fixed disclosures footer row whose whole view forwards taps to callbacks held in a
 * model. The section starts loaded with no header or footer, and binding writes nothing into the
 * row. setModel must run before the first tap, because the click handler reads the lateinit model
 * and throws if it is unset.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

class SchwabUIDisclosuresFooterSection : Section(
    R.layout.schwab_ui_disclosures_footer_section,
    R.layout.schwab_ui_disclosures_footer_section,
    R.layout.schwab_ui_disclosures_footer_section
) {
    private lateinit var mModel: SchwabUIDisclosuresFooterViewModel

    init {
        state = State.LOADED
        setHasFooter(false)
        setHasHeader(false)
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        view.setOnClickListener {
            handleFooterClick(this, it)
        }
        return SchwabUIDisclosuresFooterViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    fun setModel(model: SchwabUIDisclosuresFooterViewModel) {
        this.mModel = model
    }

    companion object {
        private fun handleFooterClick(section: SchwabUIDisclosuresFooterSection, view: View) {
            // action runs before legacyAction, and either one is skipped when null.
            section.mModel.action?.invoke()
            section.mModel.legacyAction?.invoke()
        }
        const val DISCLOSURES_FOOTER_SECTION = "DISCLOSURES_FOOTER_SECTION"
    }
}
