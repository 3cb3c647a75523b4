/*
 * Card holding a vertical recycler list of summary rows. The layout is inflated and the list wired
 * to a sectioned adapter at construction, so setModel can run right away. Each setModel call
 * replaces every section with the model's sharesAdded sections, in list order, then refreshes the
 * whole list.
 */
package com.fenratia.mobile.module.transfers.presentation.positions.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import com.fenratia.mobile.module.transfers.R

class PositionSummaryCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    private lateinit var adapter: SectionedRecyclerViewAdapter
    /**
     * Passing this as root attaches the layout to the card and returns the card, so findViewById
     * below searches the inflated content.
     */
    private var contentView: View? = inflate(context, R.layout.transfers_view_summary_card_positions, this)
    private var model: PositionSummaryCardViewModel? = null
    private lateinit var recyclerView: RecyclerView

    init {
        contentView?.let { setUpRecyclerView(it) }
    }

    private fun setUpRecyclerView(view: View) {
        adapter = SectionedRecyclerViewAdapter()
        recyclerView = view.findViewById(R.id.summary_card_recycler_view)
        val layoutManager = LinearLayoutManager(view.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Fixed size tells the list that changes to its items do not change its own bounds.
        recyclerView.setHasFixedSize(true)
    }

    fun setModel(model: PositionSummaryCardViewModel) {
        this.model = model
        // Old sections are removed first, so repeated calls do not stack duplicates. An empty
        // sharesAdded leaves the list empty.
        adapter.removeAllSections()
        model.sharesAdded.forEach { row ->
            adapter.addSection(row)
        }
        adapter.notifyDataSetChanged()
    }
}
