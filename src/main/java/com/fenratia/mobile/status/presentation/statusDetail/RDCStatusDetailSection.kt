/*
 * Presents one deposit's status detail as a list section built from an ItemStatusDataModel. The
 * section starts in the loading state with no header, and setModel stores the model, switches to
 * loaded and turns the header on. After that, the header binds the deposit date and time and the
 * single content row binds the whole model. Both bind methods read the lateinit model, so any bind
 * that runs before setModel throws UninitializedPropertyAccessException.
 */
package com.fenratia.mobile.status.presentation.statusDetail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.status.domain.model.ItemStatusDataModel

class RDCStatusDetailSection : Section(
    R.layout.rdc_status_detail_header,
    R.layout.rdc_status_detail_section,
    R.layout.schwab_ui_multi_skeleton_view,
    R.layout.schwab_ui_partial_progressbar
) {
    companion object {
        const val RDC_STATUS_DETAIL = "RDC_STATUS_DETAIL"
    }

    /**
     * Assigned only by setModel; the two bind methods depend on it being set first.
     */
    lateinit var mItemStatusDataModel: ItemStatusDataModel

    init {
        setState(Section.State.LOADING)
        // The header stays off until setModel, because binding it needs the model's date and time.
        setHasHeader(false)
        setHasFooter(false)
    }

    fun setModel(
        itemStatusData: ItemStatusDataModel
    ) {
        mItemStatusDataModel = itemStatusData
        setState(Section.State.LOADED)
        setHasHeader(true)
    }


    /**
     * The model is shown as exactly one row, whatever it contains.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return RDCStatusDetailHeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RDCStatusDetailViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast holds because getHeaderViewHolder is the only producer of header holders for
        // this section.
        val viewHolder = holder as RDCStatusDetailHeaderViewHolder
        viewHolder.bind(mItemStatusDataModel.depositDate, mItemStatusDataModel.depositTime)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RDCStatusDetailViewHolder
        viewHolder.bind(mItemStatusDataModel)
    }

}
