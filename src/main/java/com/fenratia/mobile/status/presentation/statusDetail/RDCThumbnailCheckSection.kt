/*
 * Holds the front and back check image bytes and a confirmation number for a single thumbnail row.
 * The section starts in the loading state. setImages stores all three values and then switches to
 * loaded. setPlaceholderImages only switches to loaded, so the row binds with whatever values are
 * already held, nulls and the initial empty number if setImages was never called.
 */
package com.fenratia.mobile.status.presentation.statusDetail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

class RDCThumbnailCheckSection : Section(
    R.layout.rdc_thumbnail_check_section,
    R.layout.schwab_ui_multi_skeleton_view,
    R.layout.schwab_ui_partial_progressbar
) {
    companion object {
        const val RDC_THUMBNAIL_CHECK_SECTION = "RDC_THUMBNAIL_CHECK_SECTION"
    }
    var frontImage: ByteArray? = null
    var backImage: ByteArray? = null
    /**
     * Stays empty until setImages supplies a value.
     */
    var confirmationNumber: String = ""

    init {
        setState(State.LOADING)
    }

    fun setImages(frontImage: ByteArray?, backImage: ByteArray?, confirmationNumber: String) {
        this.frontImage = frontImage
        this.backImage = backImage
        this.confirmationNumber = confirmationNumber
        setState(State.LOADED)
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RDCThumbnailCheckViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RDCThumbnailCheckViewHolder
        viewHolder.bind(frontImage, backImage, confirmationNumber)
    }

    /**
     * The stored images and number are left unchanged; only the state moves to loaded.
     */
    fun setPlaceholderImages() {
        setState(State.LOADED)
    }
}
