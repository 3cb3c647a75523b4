/*
 * Shows the front and back check images for review as one list item. The section starts in the
 * loading state. setModel stores both byte arrays and switches it to loaded, so binding reads them
 * afterwards.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

internal class RDCReviewCheckImagesSection : Section(
    R.layout.rdc_review_check_images_section,
    R.layout.schwab_ui_multi_skeleton_view,
    R.layout.schwab_ui_partial_progressbar
) {

    /**
     * Both images stay unset until setModel runs. Binding before that throws, because reading a
     * lateinit property before it is set fails.
     */
    private lateinit var mFrontCheckImage: ByteArray
    private lateinit var mBackCheckImage: ByteArray

    init {
        setState(State.LOADING)
    }

    fun setModel(frontCheckImage: ByteArray, backCheckImage: ByteArray) {
        mFrontCheckImage = frontCheckImage
        mBackCheckImage = backCheckImage
        setState(State.LOADED)
    }

    /**
     * One content item holds both images together.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RDCReviewCheckImagesSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RDCReviewCheckImagesSectionViewHolder).bind(mFrontCheckImage, mBackCheckImage)
    }

}
