/*
 * Shows a titled row of article media sections that scrolls horizontally, with an optional
 * view-all control. Each constructor inflates the binding into this layout and then calls
 * inflateLayout. That creates the sectioned adapter, attaches it to the recycler found in the
 * binding's root, and sets a minimum height chosen from the font scale. setModel reuses that
 * adapter: it clears its sections, copies the title, wires view-all only when an action is given,
 * adds each media section in list order and refreshes the whole list.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiMediaCenterViewBinding
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter

@Deprecated("This component has been deprecated since it uses SectionedRecyclerViewAdapter which is known to have memory leaks. " +
        "Please consider moving to a compose solution instead.")
class SchwabUIMediaCenterView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        // The binding inflates the layout into this view before inflateLayout sets up the
        // recycler from that same copy.
        binding = SchwabUiMediaCenterViewBinding.inflate(LayoutInflater.from(context), this)
        inflateLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = SchwabUiMediaCenterViewBinding.inflate(LayoutInflater.from(context), this)
        inflateLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs,
        defStyle) {
        binding = SchwabUiMediaCenterViewBinding.inflate(LayoutInflater.from(context), this)
        inflateLayout(attrs)
    }

    /**
     * Created once during construction, and every setModel call clears and refills this same
     * adapter.
     */
    lateinit var mAdapter: SectionedRecyclerViewAdapter

    private lateinit var mRecyclerView: RecyclerView

    var mView: View? = null

    var mModel: SchwabUIMediaCenterViewModel? = null

    lateinit var  binding: SchwabUiMediaCenterViewBinding

    companion object {
        /**
         * setModel registers this only when the model's viewAllAction is non-null, and the
         * listener captures that model, so the non-null assertion holds.
         */
        private fun onViewAllClicked(model: SchwabUIMediaCenterViewModel, view: View) {
            model.viewAllAction!!.invoke()
        }
    }

    private fun inflateLayout(attrs: AttributeSet?) {
        mView = binding.root
        mView?.let {
            setupRecyclerView(it)
        }
    }

    private fun setupRecyclerView(view: View) {
        mAdapter = SectionedRecyclerViewAdapter()

        this.mRecyclerView = view.findViewById(R.id.media_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(view.context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        mRecyclerView.adapter = mAdapter
        mRecyclerView.setHasFixedSize(true)

        val resources = mRecyclerView.resources
        // The font scale is matched by exact float equality, so only scales of exactly 0.85, 1.15
        // or 1.3 get their own height; a scale of 1.0 or 1.2 falls to the default.
        val heightType: Int = when (mRecyclerView.resources.configuration.fontScale) {
            0.85f -> R.dimen.article_media_height_small
            1.15f -> R.dimen.article_media_height_large
            1.3f -> R.dimen.article_media_height_largest
            else -> R.dimen.article_media_height_default
        }
        mRecyclerView.minimumHeight = resources.getDimensionPixelSize(heightType)
    }

    fun setModel(model: SchwabUIMediaCenterViewModel) {
        this.mModel = model
        // Clearing first makes each call replace the previous sections instead of appending to
        // them.
        this.mAdapter.removeAllSections()

        // A null title leaves the current text unchanged.
        model.title?.let {
            binding.title.text = it
        }

        if(model.viewAllAction != null) {
            binding.viewAll.visibility = VISIBLE
            binding.viewAll.setOnClickListener { onViewAllClicked(model, it) }
        }

        // Sections keep the list's order, and an empty list leaves the recycler with no items.
        model.media.forEach { itm ->
            mAdapter.addSection(itm)
        }

        mAdapter.notifyDataSetChanged()
    }
}
