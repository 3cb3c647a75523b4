/*
 * Runs a list section that holds exactly one deposit status row plus a date and time header. The
 * section starts in the loading state with no header. setModel stores the model and the click
 * handler, marks the section loaded and turns the header on. The holder factories and bind methods
 * read those lateinit fields, so they must only run after setModel.
 */
package com.fenratia.mobile.status.presentation.statusList

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.status.domain.model.StatusDataModel

class RemoteCheckDepositStatusSection : Section(
    R.layout.rdc_status_header_section,
    R.layout.rdc_status_section,
    R.layout.schwab_ui_partial_progressbar,
    R.layout.schwab_ui_partial_progressbar
) {
    private lateinit var statusData: StatusDataModel
    private lateinit var listener: () -> Unit

    /**
     * This is always one row, whatever the state, because the section only ever holds one model.
     */
    override fun getContentItemsTotal(): Int = 1

    init {
        state =
            State.LOADING
        setHasHeader(false)
    }

    fun setModel(statusModel: StatusDataModel, listener: () -> Unit) {
        this.listener = listener
        this.statusData = statusModel
        state = State.LOADED
        setHasHeader(true)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return RDCStatusHeaderViewHolder(view)
    }

    /**
     * This reads listener, so it throws UninitializedPropertyAccessException if called before
     * setModel.
     */
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RDCStatusViewHolder(
            view,
            listener
        )
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        with(holder as RDCStatusHeaderViewHolder) {
            bind(statusData)
        }
    }

    /**
     * position is ignored, because the single row always shows statusData.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder,
                                      position: Int) {
        with(holder as RDCStatusViewHolder) {
            bind(statusData)
        }
    }
}
