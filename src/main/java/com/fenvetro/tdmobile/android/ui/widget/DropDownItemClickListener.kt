/*
 * A callback that receives the position of a clicked drop-down item.
 */
package com.fenvetro.tdmobile.android.ui.widget

interface DropDownItemClickListener {
    fun onDropDownItemClick(position: Int)
}
