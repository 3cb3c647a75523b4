/*
 * Supplies an ArrayAdapter of strings whose collapsed and drop-down rows use one fixed item
 * layout, and gives each row an optional accessibility description. Every constructor forwards to
 * the matching ArrayAdapter constructor with that layout, then sets the same layout for the
 * drop-down. getView lets the base class inflate and fill the row, then sets its description and
 * lets its text wrap.
 */
package com.fenratia.mobile.components.recycler

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiDropdownItemBinding

@StabilityInferred(parameters = 0)
open class StandardDropdownAdapter : ArrayAdapter<String> {

    /**
     * Descriptions indexed by row position; rows past the end of this list get none.
     */
    var itemContentDescriptions: List<String> = emptyList()
    /**
     * Replace this to compute descriptions another way. The default returns null when the position
     * is out of range, for example position 3 of a two-entry list.
     */
    var getItemContentDescription: ((String, Int) -> String?) = { _, position ->
        itemContentDescriptions.getOrNull(position)
    }

    constructor(context: Context) : super(context, R.layout.schwab_ui_dropdown_item) {
        setDropDownLayout()
    }

    /**
     * textViewResourceId names the TextView inside the fixed layout that ArrayAdapter fills with
     * each item's text.
     */
    constructor(context: Context, textViewResourceId: Int) : super(
        context,
        R.layout.schwab_ui_dropdown_item,
        textViewResourceId
    ) {
        setDropDownLayout()
    }

    constructor(context: Context, objects: Array<String>) : super(
        context,
        R.layout.schwab_ui_dropdown_item,
        objects
    ) {
        setDropDownLayout()
    }

    constructor(context: Context, textViewResourceId: Int, objects: Array<String>) : super(
        context,
        R.layout.schwab_ui_dropdown_item,
        textViewResourceId,
        objects
    ) {
        setDropDownLayout()
    }

    constructor(context: Context, objects: List<String>) : super(
        context,
        R.layout.schwab_ui_dropdown_item,
        objects
    ) {
        setDropDownLayout()
    }

    constructor(context: Context, textViewResourceId: Int, objects: List<String>) : super(
        context,
        R.layout.schwab_ui_dropdown_item,
        textViewResourceId,
        objects
    ) {
        setDropDownLayout()
    }

    private fun setDropDownLayout() {
        setDropDownViewResource(R.layout.schwab_ui_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val binding = SchwabUiDropdownItemBinding.bind(view)

        // Cleared first because convertView may be a recycled row still carrying the previous
        // item's description. Rows with a null item or a null description stay without one.
        binding.text1.contentDescription = null
        getItem(position)?.let {
            getItemContentDescription( it, position)?.let {
                contentDescription ->
                binding.text1.contentDescription = contentDescription
            }
        }

        // Posted to the view's message queue, so the change runs after getView has returned rather
        // than during binding. Setting isSingleLine to false lets long entries wrap.
        binding.text1.post {
            disableSingleLine(binding.text1)
        }

        return view
    }

    private fun disableSingleLine(view: TextView) {
        view.isSingleLine = false
    }
}
