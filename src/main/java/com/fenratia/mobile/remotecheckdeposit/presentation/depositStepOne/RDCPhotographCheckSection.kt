/*
 * Section holding one photograph-check row. It starts in State.LOADING and moves to State.LOADED
 * once setModel supplies the model and capture-button callback, and binding hands both to
 * RDCPhotographCheckSectionViewHolder.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.image_capture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.model.PhotographCheckSectionModel

class RDCPhotographCheckSection : Section(
    R.layout.rdc_photograph_check_section,
    R.layout.schwab_ui_multi_skeleton_view,
    R.layout.schwab_ui_partial_progressbar
) {
    private lateinit var sectionModel: PhotographCheckSectionModel
    /**
     * Both lateinit fields are set only by setModel, so binding before that call would throw on
     * access.
     */
    private lateinit var sectionListener: (ImageCaptureType) -> Unit

    init {
        state = State.LOADING
        hasHeader = false
        hasFooter = false
    }

    fun setModel(model: PhotographCheckSectionModel, imageCaptureButtonTapListener: (ImageCaptureType) -> Unit) {
        sectionModel = model
        sectionListener = imageCaptureButtonTapListener
        state = State.LOADED
    }

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder =
        RDCPhotographCheckSectionViewHolder(view)

    /**
     * The position is ignored because the single item is this model; the cast relies on
     * getItemViewHolder having created the holder.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RDCPhotographCheckSectionViewHolder).bind(sectionModel, sectionListener)
    }
}
