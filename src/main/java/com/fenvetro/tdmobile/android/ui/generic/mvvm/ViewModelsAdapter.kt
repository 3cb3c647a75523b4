/*
 * Shows cell view models in a RecyclerView, with each row's view type and view supplied by
 * ViewTypes from the model's runtime class. updateItems diffs the stored list against a new one by
 * DiffType and notifies only the changed positions. onBindViewHolder and onViewRecycled keep each
 * holder bound to at most one view model. An optional ItemDragHelper lets a handle inside a row
 * start a drag.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvvm

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MotionEventCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ItemDragHelper
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView

class ViewModelsAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewTypes: ViewTypes,
    val itemDragHelper: ItemDragHelper? = null,
    val diffType: DiffType = DiffType.COMPARE_BY_MODEL
) :
    RecyclerView.Adapter<ViewModelsAdapter.ViewHolder>() {

    /**
     * Replace this through updateItems so that change notifications are sent, because assigning it
     * directly notifies nothing.
     */
    var items: List<BaseCellViewModel> = emptyList()

    override fun getItemViewType(position: Int) = viewTypes.getViewType(items[position]::class)

    override fun getItemCount(): Int = items.size

    @SuppressLint("ClickableViewAccessibility")
    class ViewHolder(
        val view: BindableView<BaseCellViewModel>,
        var viewModel: BaseCellViewModel? = null,
        itemDragHelper: ItemDragHelper? = null
    ) : RecyclerView.ViewHolder(view as View) {

        /**
         * This applies only when a drag helper is given and the row's layout has a view with id
         * drag. Pressing that view starts a drag of this holder, and the listener returns true, so
         * the handle consumes every touch event.
         */
        init {
            if (itemDragHelper != null) {
                itemView.findViewById<View>(R.id.drag)?.setOnTouchListener { _, event ->
                    when (MotionEventCompat.getActionMasked(event)) {
                        MotionEvent.ACTION_DOWN -> {
                            itemDragHelper.startDrag(this)
                        }
                    }
                    true
                }
            }
        }
    }

    /**
     * The diff runs on the calling thread against the current list. items is assigned after the
     * diff and before dispatching, because the dispatched notifications rebind positions from the
     * new list.
     */
    fun updateItems(newItems: List<BaseCellViewModel>) {
        val diffResult = DiffUtil.calculateDiff(when (diffType) {
            DiffType.COMPARE_BY_MODEL -> CompareByModelDiffCallback(
                this@ViewModelsAdapter.items,
                newItems,
                viewTypes
            )
            DiffType.COMPARE_BY_INSTANCE -> CompareByInstanceDiffCallback(
                this@ViewModelsAdapter.items,
                newItems,
                viewTypes
            )
        })
        this@ViewModelsAdapter.items = newItems

        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast requires createView to return a BindableView that is also a View. Rows fill the
        // parent's width and wrap their height.
        val view = viewTypes.createView(viewType, parent)
        (view as View).layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return ViewHolder(view, itemDragHelper = itemDragHelper)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A reused holder that is still bound to an earlier model is unbound first, so one view is
        // never bound to two models.
        if (holder.viewModel != null) {
            holder.view.unbind()
        }

        val viewModel = items[position]
        holder.view.bind(viewModel, lifecycleOwner)
        holder.viewModel = viewModel
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)

        // Clearing viewModel marks the holder as unbound, so the next bind skips a second unbind.
        if (holder.viewModel != null) {
            holder.view.unbind()
            holder.viewModel = null
        }
    }

    enum class DiffType {
        COMPARE_BY_MODEL,
        COMPARE_BY_INSTANCE
    }

    class CompareByModelDiffCallback(
        private val oldItems: List<BaseCellViewModel>,
        private val newItems: List<BaseCellViewModel>,
        private val viewTypes: ViewTypes
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            val oldViewType = viewTypes.getViewType(oldItem::class)
            val newViewType = viewTypes.getViewType(newItem::class)
            // Rows match only when the model ids are equal and the view type is unchanged. A kept
            // id whose class maps to another type counts as a removal plus an insertion.
            return oldItem.model.id == newItem.model.id && oldViewType == newViewType
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            // Looking up only the old item's type is enough, because DiffUtil asks about contents
            // only for pairs that passed areItemsTheSame. With no per-type callback, model
            // equality decides.
            val viewType = viewTypes.getViewType(oldItem::class)
            return viewTypes.getDiffCallback(viewType)?.areContentsTheSame(oldItem, newItem)
                ?: (oldItem.model == newItem.model)
        }
    }

    class CompareByInstanceDiffCallback(
        private val oldItems: List<BaseCellViewModel>,
        private val newItems: List<BaseCellViewModel>,
        private val viewTypes: ViewTypes
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            val oldViewType = viewTypes.getViewType(oldItem::class)
            val newViewType = viewTypes.getViewType(newItem::class)
            return oldItem.model.id == newItem.model.id && oldViewType == newViewType
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents match only for the same object, so a new view model with equal data still
            // triggers a rebind.
            return oldItems[oldItemPosition] === newItems[newItemPosition]
        }
    }
}
