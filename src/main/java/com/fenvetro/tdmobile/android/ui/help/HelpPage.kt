/*
 * Base for help tour pages: it holds the title, subtitle and layout resource ids, and fills the
 * title and subtitle views when a page view is bound.
 */
package com.fenvetro.tdmobile.android.ui.help

import android.view.View
import android.widget.TextView

import com.fenvetro.tdmobile.android.R

open class HelpPage(
    private val titleId: Int,
    private val subTitleId: Int,
    private val layoutId: Int
) {

    open fun bind(pageView: View) {
        val title = pageView.findViewById<TextView>(R.id.page_title)
        // A layout may lack these views; the missing text is then skipped.
        if (title != null) {
            title.setText(titleId)
        }
        val subtitle = pageView.findViewById<TextView>(R.id.page_subtitle)
        if (subtitle != null) {
            subtitle.setText(subTitleId)
        }
    }

    open fun unbind() {}

    fun getLayoutId() = layoutId

    fun getSubTitleId() = subTitleId

    fun getTitleId() = titleId
}
