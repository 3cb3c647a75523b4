/*
 * Drives the positions column editor: a RecyclerView adapter whose rows are the selected columns,
 * then a search row and a category header row, then search results, the sorted unselected columns
 * of the chosen category, or the list of categories. Each change, such as picking a category,
 * typing, toggling or dragging, rebuilds the backing list from the model in updateItems and then
 * notifies the RecyclerView. notifyCountChanged turns the old and new counts of the lower rows
 * into range updates. selectedCategory is the central state: its setter triggers the rebuild, and
 * the search and category holders write it. The custom beta-weighting column is kept in step with
 * the model's chosen symbol.
 */
package com.fenvetro.tdmobile.positions

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.BundleStorage
import com.fenvetro.tdmobile.android.ui.columns.ColumnCategory
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter.BaseRecyclerHolder
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.SectionHeadersAdapter.ItemLocation
import com.fenvetro.tdmobile.android.ui.positions.PositionBetaWtColumn
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.ColumnStudySettingsFragment
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.EditColumnsAdapter
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.EditColumnsAdapter.ColumnItemViewHolder
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityEditorAdapter.HeaderViewHolder
import com.fenvetro.tdmobile.android.ui.quotes.list.columns.FakeRequestedFieldsColumn
import com.fenvetro.tdmobile.android.ui.quotes.list.columns.StudyColumn
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.chart.settings.StudySettingsMarshaller
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty

class EditPositionsColumnsAdapter(context: Context, model: PositionColumnWrapModel) :
    EditColumnsAdapter<PositionSortableColumnDecorator>(context, model) {
    /**
     * Callback that opens the beta-weighting symbol editor; when it is null, clicks that would
     * edit the symbol do nothing.
     */
    var symbolEditor: SymbolEditor? = null

    /**
     * Backing rows in display order: selected columns, two placeholder rows for the search and
     * category header, then the lower rows. Rebuilt from scratch by updateItems.
     */
    private val items: MutableList<PositionSortableColumnDecorator> = mutableListOf()
    /**
     * One wrapper row per model category. These are built once in init, so categories added to the
     * model later are not listed.
     */
    private val categoryItems: MutableList<PositionSortableColumnDecorator> = mutableListOf()
    /**
     * Set when the search row's holder is created; until then searchQuery falls back to
     * initialSearchQuery.
     */
    private var searchHolder: SearchItemViewHolder? = null
    // Search text restored into the search field when it is created
    private var initialSearchQuery: String? = null
    /**
     * True when a non-empty search matched nothing; getSectionItemViewType then renders the third
     * fixed row as the empty view.
     */
    private var noSearchResults = false
    /**
     * Gates check-box clicks in PositionsColumnItemViewHolder; while false, those clicks are
     * ignored.
     */
    var enabled = false
    /**
     * A categoryId of -1 means no category is chosen and the category list is shown; id 1 is
     * treated as the "All" category by the search code.
     */
    var selectedCategory: ColumnCategory = CategoryWrapperColumn.INVALID_CATEGORY_WRAPPER.categoryInfo
        set(value) {
            // The early return matters: setting the same category again neither rebuilds nor
            // notifies, which is why the search watcher refreshes "All" by hand.
            if (field == value) return
            // Counts the rows past the selected columns, the section headers and one fixed row,
            // captured before the rebuild so notifyCountChanged can compare the two sizes.
            val oldUpdatedItemCount = itemCount - selectedCount - sectionCount - 1
            field = value
            updateItems()
            val selectedCount = itemCount - selectedCount - sectionCount - 1
            // The count is taken once before and once after updateItems, because RecyclerView
            // needs the size change to pick inserts or removals.
            notifyCountChanged(oldUpdatedItemCount, selectedCount)
        }

    init {
        buildCategoryItems()
        updateItems()
    }

    //region ======================== Overrides =========================

    override fun getSectionItem(itemLocation: ItemLocation): PositionSortableColumnDecorator? {
        // Only the position is used, so every section reads from the same items list.
        return items[itemLocation.position]
    }

    private fun buildCategoryItems() {
        categoryItems.clear()
        for (category in model.categories) {
            categoryItems.add(PositionSortableColumnDecorator.buildQuoteColumnDecorator(CategoryWrapperColumn(category)))
        }
    }

    private val searchQuery: String
        get() = searchHolder?.query ?: initialSearchQuery ?: ""

    private fun getFilteredItems(query: String): List<PositionSortableColumnDecorator> {
        val formattedQuery = query.trim().lowercase()
        // Search always runs over the unselected columns of category 1, whatever category was
        // chosen before.
        return model.getUnselectedColumns(1).filter {
            val title = it.getTitle(context).lowercase()
            // A query that is part of "beta" also matches titles containing betaSymbol. For
            // example, "bet" or "eta" lists the beta-weighting columns even when their titles
            // carry only the symbol; a query such as "delta" uses the plain match.
            if (betaSearchTerm.contains(formattedQuery) ) {
                title.contains(formattedQuery) || title.contains(betaSymbol)
            } else {
                title.contains(formattedQuery)
            }
        }
    }

    // The wrap model keeps its selection behind the getter (the Java field stays empty)
    private val selectedCount: Int
        get() = model.getSelectedColumns().size

    /**
     * Positions before firstPosToUpdate (selected columns, section headers, one fixed row) are
     * left alone. Only the lower block is refreshed, and its growth or shrinkage is reported at
     * its end.
     */
    private fun notifyCountChanged(oldUpdatedItemCount: Int, newUpdatedItemCount: Int) {
        // Fix indexes because there are more that only items inside RecyclerView
        val insertRemoveDelta = oldUpdatedItemCount - newUpdatedItemCount

        val fakeInc = sectionCount + 1
        val firstPosToUpdate = selectedCount + fakeInc

        // Growth case, for example old 3 and new 5: the 3 existing rows from firstPosToUpdate are
        // marked changed, then 2 rows are inserted at firstPosToUpdate + 3.
        if (insertRemoveDelta < 0) {
            val posToUpdate = firstPosToUpdate + oldUpdatedItemCount
            notifyItemRangeChanged(firstPosToUpdate, oldUpdatedItemCount)
            notifyItemRangeInserted(posToUpdate, -insertRemoveDelta)
        } else {
            val posToUpdate = firstPosToUpdate + newUpdatedItemCount
            notifyItemRangeChanged(firstPosToUpdate, newUpdatedItemCount)
            notifyItemRangeRemoved(posToUpdate, insertRemoveDelta)
        }
    }

    private fun updateItems() {
        items.clear()
        items.addAll(model.getSelectedColumns())
        // Placeholder that occupies the search row's slot; getSectionItemViewType maps this
        // position to VIEW_TYPE_SEARCH by offset, not by content.
        items.add(PositionSortableColumnDecorator.buildQuoteColumnDecorator(CategoryWrapperColumn.INVALID_CATEGORY_WRAPPER))
        // Placeholder for the category header row. Its -1 category is what
        // CategoriesHeaderViewHolder assigns when tapped to go back to the category list.
        items.add(PositionSortableColumnDecorator.buildQuoteColumnDecorator(CategoryWrapperColumn.INVALID_CATEGORY_WRAPPER))
        noSearchResults = false
        // An active search takes priority over the chosen category. The search watcher also
        // switches to "All" as soon as text is entered.
        if (searchQuery.isNotEmpty()) {
            val filteredItems = getFilteredItems(searchQuery)
            if (filteredItems.isNotEmpty()) {
                items.addAll(filteredItems)
            } else {
                noSearchResults = true
                // A single placeholder row in the third slot, shown as the empty view because
                // noSearchResults is set.
                items.add(PositionSortableColumnDecorator.buildQuoteColumnDecorator(CategoryWrapperColumn.INVALID_CATEGORY_WRAPPER))
            }
        } else if (hasSelectedCategory()) {
            val unselectedColumns = model.getUnselectedColumns(selectedCategory.categoryId)
            // Case-insensitive title order, so "alpha" and "Alpha" sort next to each other.
            val comparator = Comparator<PositionSortableColumnDecorator> { d1: PositionSortableColumnDecorator, d2: PositionSortableColumnDecorator ->
                d1.getTitle(context).compareTo(d2.getTitle(context), true)
            }
            unselectedColumns.sortWith(comparator)
            items.addAll(unselectedColumns)
        } else {
            items.addAll(categoryItems)
        }
    }

    /**
     * Brings the custom beta column's selection in line with whether the model now holds a symbol.
     * Example: a symbol was just entered and the column is unselected, so it is toggled on; after
     * the symbol is cleared, a selected column is toggled off. The row is always refreshed so the
     * shown symbol updates.
     */
    fun applyCustomBetaWtSymbol() {
        val idx = findCustomBetaWtIndex()
        if (idx == RecyclerView.NO_POSITION) return

        val dataToToggle = getItem(idx)
        val columnGetsCustomSymbol = wrapModel.hasBetaWeightingSymbol()
        val isColumnSelected = model.isSelected(dataToToggle)
        notifyItemChanged(idx)
        if (columnGetsCustomSymbol != isColumnSelected) {
            toggleSelected(idx)
        }
    }

    override fun createSectionHeaderViewHolder(v: View): BaseRecyclerHolder<PositionSortableColumnDecorator> {
        return ResetHeaderViewHolder(v, onResetClickListener)
    }

    override fun createSectionItemViewHolder(view: View, viewType: Int): BaseRecyclerHolder<PositionSortableColumnDecorator> {
        val item: BaseRecyclerHolder<PositionSortableColumnDecorator>
        if (viewType == VIEW_TYPE_CATEGORY_ITEM) {
            item = CategoryItemViewHolder(view)
        } else if (viewType == VIEW_TYPE_SEARCH) {
            // The holder takes the restored query so that a recreated search row shows the earlier
            // text.
            item = SearchItemViewHolder(view, initialSearchQuery ?: "")
            // Kept so searchQuery can read the live field and other rows can clear its focus or
            // text.
            searchHolder = item
        } else if (viewType == VIEW_TYPE_CATEGORY_HEADER) {
            item = CategoriesHeaderViewHolder(view)
        } else if (viewType == VIEW_TYPE_EMPTY) {
            item = EmptyViewHolder(view)
        } else if (viewType == VIEW_TYPE_STUDY) {
            item = StudyColumnViewHolder(view)
        } else {
            item = PositionsColumnItemViewHolder(view)
        }

        return item
    }

    override fun getSectionHeaderLayoutId(): Int {
        return R.layout.positions_columns_list_header
    }

    override fun getSectionItemCount(section: Int): Int {
        return items.size
    }

    override fun getSectionItemLayoutId(viewType: Int): Int {
        return when {
            viewType == VIEW_TYPE_CATEGORY_ITEM -> R.layout.columns_category_list_item
            viewType == VIEW_TYPE_SEARCH -> R.layout.search_list_item
            viewType == VIEW_TYPE_CATEGORY_HEADER -> R.layout.category_header_list_item
            viewType == VIEW_TYPE_EMPTY -> R.layout.empty_view_item
            else -> super.getSectionItemLayoutId(viewType)
        }
    }

    override fun getSectionItemViewType(itemLocation: ItemLocation): Int {
        val selectedCount = model.getSelectedColumns().size
        val position = itemLocation.position
        // The two rows right after the selected columns are fixed: idx 0 is search and idx 1 is
        // the category header. With 4 selected columns, positions 4 and 5 are those rows, and
        // position 6 is the empty view only after a search with no results.
        if (position >= selectedCount) {
            val idx = position - selectedCount
            if (idx == 0) {
                return VIEW_TYPE_SEARCH
            }
            if (idx == 1) {
                return VIEW_TYPE_CATEGORY_HEADER
            }
            if (noSearchResults && idx == 2) return VIEW_TYPE_EMPTY
        }
        // With no category chosen, every lower row is a category entry. Otherwise a row whose
        // category is 9 gets the study holder, and all other rows, selected ones included, get the
        // plain column holder.
        return if ((!hasSelectedCategory() && position >= selectedCount)) {
            VIEW_TYPE_CATEGORY_ITEM
        } else if (getSectionItem(itemLocation)?.category == 9) {
            VIEW_TYPE_STUDY
        } else VIEW_TYPE_COLUMN
    }

    private fun hasSelectedCategory(): Boolean {
        return selectedCategory.categoryId != -1
    }

    /**
     * Linear scan over all adapter positions via getItem; returns the first custom beta-weighting
     * column found, or NO_POSITION.
     */
    fun findCustomBetaWtIndex(): Int {
        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item?.positionItemColumn is PositionBetaWtColumn) {
                val column = getItem(i)!!.positionItemColumn as PositionBetaWtColumn
                if (column.isCustom) {
                    return i
                }
            }
        }
        return RecyclerView.NO_POSITION
    }

    override fun isDividerVisible(position: Int): Boolean {
        // Only the last row shows the divider.
        return position == itemCount - 1
    }

    /**
     * The cast throws if the adapter was given a model that is not a PositionColumnWrapModel. The
     * constructor type makes this hold for models passed in here.
     */
    val wrapModel: PositionColumnWrapModel
        get() = model as PositionColumnWrapModel

    override fun moveItem(sourcePosition: Int, targetPosition: Int) {
        // The base class moves the item in the model first; the rebuild afterwards keeps items in
        // step with the new order.
        super.moveItem(sourcePosition, targetPosition)

        // Clear focus from search if it was selected
        if (searchHolder != null) {
            searchHolder!!.clearSearchFocus()
        }

        updateItems()
    }

    override fun reloadData() {
        updateItems()
    }

    /**
     * Does nothing if the model refuses the toggle. Otherwise the list is rebuilt before deciding
     * how to animate.
     */
    override fun toggleSelected(position: Int) {
        val item = getItem(position)
        if (model.tryToggleSelected(item)) {
            updateItems()

            val cat = item.category
            // The item stays visible if it belongs to the shown category or "All" is shown and the
            // rebuilt list still has it. Its new slot is passed as its index in items plus one.
            if (cat == selectedCategory.categoryId || (selectedCategory.categoryId == 1 && items.contains(item))) {
                onItemMoved(position, items.indexOf(item) + 1)
            } else { // Item was removed
                // Otherwise the item left the shown rows, for example a column from another
                // category that was deselected, so its old row is only removed.
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * Loads stored settings into every selected study column from the
     * "position_columns_combined_model" storage; other columns are skipped.
     */
    fun updateSelectedColumns() {
        for (item in model.getSelectedColumns()) {
            if (item.column is StudyColumn) {
                item.column.loadProperties(
                    DI.appComponent.getPlatformDependentModel().getStorage("position_columns_combined_model")
                )
            }
        }
    }
    //endregion
    //region ======================== Classes =========================

    /**
     * Displays a position column; for the custom beta-weighting column it also shows
     * the chosen symbol, which can be clicked to edit it.
     */
    private inner class PositionsColumnItemViewHolder(itemView: View) : ColumnItemViewHolder(itemView) {
        private val betaSymbolClickListener = View.OnClickListener { view: View ->
            onBetaSymbolClick(
                view
            )
        }
        private val betaSymbolView: TextView = itemView.findViewById(R.id.extra)

        private val checkViewListener: View.OnClickListener = View.OnClickListener { view: View? ->
            if (!enabled) return@OnClickListener
            val wrapModel = wrapModel
            val column = getData().positionItemColumn
            if (column is PositionBetaWtColumn && column.isCustom) {
                if (model.isSelected(getData())) {
                    wrapModel.betaWeightingSymbol = null
                    applyCustomBetaWtSymbol()
                } else {
                    if (symbolEditor != null) {
                        symbolEditor!!.editBetaWtSymbol(wrapModel.betaWeightingSymbol)
                    }
                }
            } else {
                // The holder can have no position while it is being removed or animated; toggling
                // then would act on a wrong index.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    toggleSelected(adapterPosition)
                }
            }
        }

        init {
            betaSymbolView.setOnClickListener(betaSymbolClickListener)
            setCheckViewOnClickListener(checkViewListener)
        }

        private fun onBetaSymbolClick(view: View) {
            if (symbolEditor != null) {
                symbolEditor!!.editBetaWtSymbol(wrapModel.betaWeightingSymbol)
            }
        }

        override fun setData(data: PositionSortableColumnDecorator, dragState: Int) {
            super.setData(data, dragState)
            val usesCustomSymbol: Boolean
            val column = data.positionItemColumn
            if (column is PositionBetaWtColumn) {
                if (column.isCustom) {
                    // The custom variant shows a fixed label. The chosen symbol goes into the
                    // separate extra view, coloured with the theme's green, only when one is set.
                    symbolView.setText(R.string.beta_wt_custom)
                    val symbol = wrapModel.betaWeightingSymbol
                    val hasCustomSymbol = symbol.isNotNullNorEmpty()
                    if (hasCustomSymbol) {
                        betaSymbolView.text = symbol
                        val themedTextColor = ContextCompat.getColorStateList(
                            context,
                            ThemeManager.getRes(
                                context,
                                R.attr.colorGreen
                            )
                        )
                        betaSymbolView.setTextColor(themedTextColor)
                    }
                    usesCustomSymbol = hasCustomSymbol
                } else {
                    usesCustomSymbol = false
                    // The non-custom beta column shows its own symbol formatted into the
                    // beta_wt_pattern string.
                    val s = symbolView.context.getString(R.string.beta_wt_pattern, column.symbol)
                    symbolView.text = s
                }
            } else {
                usesCustomSymbol = false
            }
            // The symbol view is visible only for the custom column with a non-empty symbol, so
            // recycled rows do not keep an old symbol.
            UiUtils.changeVisibility(betaSymbolView, usesCustomSymbol)
        }
    }

    private class ResetHeaderViewHolder(view: View, onResetClickListener: View.OnClickListener) : HeaderViewHolder<PositionSortableColumnDecorator>(view, onResetClickListener) {
        init {
            // The reset listener is passed to the parent holder and also attached to the
            // reset_button view.
            itemView.findViewById<View>(R.id.reset_button).setOnClickListener(onResetClickListener)
        }

        fun bindHeader(data: PositionSortableColumnDecorator?, dragState: Int) {
            // Nothing to bind: the header only shows the reset button.
        }

        // A section's header row has no item: the adapter binds it with null
        override fun setData(data: PositionSortableColumnDecorator?, dragState: Int) {
            bindHeader(data, dragState)
        }
    }

    private inner class CategoriesHeaderViewHolder(itemView: View) : BaseRecyclerHolder<PositionSortableColumnDecorator>(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.text)
        private val upButton: View = itemView.findViewById(R.id.up)

        private val isAllCategorySelected: Boolean
            get() = selectedCategory.categoryId == 1

        /**
         * With no category chosen, the title reads "categories" at 0.55 alpha and the up button is
         * hidden. With a category chosen, the category's title shows at full alpha with the up
         * button.
         */
        fun bindCategoryHeader(data: PositionSortableColumnDecorator, dragState: Int) {
            super.setData(data, dragState)
            if (hasSelectedCategory()) {
                titleView.setText(selectedCategory.categoryTitleId)
            } else {
                titleView.setText(R.string.categories)
            }
            titleView.alpha = if (hasSelectedCategory()) 1.0f else 0.55f
            UiUtils.changeVisibility(upButton, hasSelectedCategory())
        }

        override fun getBackgroundId(): Int {
            return ThemeManager.getRes(context, R.attr.backgroundSecondary)
        }

        /**
         * Under "All", clearing the search text lets the search watcher reset the category. Under
         * another category, the header's data is the placeholder row with category -1, so
         * assigning its categoryInfo returns to the category list.
         */
        override fun onClick(v: View) {
            if (isAllCategorySelected) {
                if (searchHolder != null) {
                    searchHolder!!.clearSearchText()
                }
            } else if (hasSelectedCategory()) {
                selectedCategory = (getData().wlQuoteItemColumn as CategoryWrapperColumn).categoryInfo
            }
        }

        override fun setData(data: PositionSortableColumnDecorator, dragState: Int) {
            bindCategoryHeader(data, dragState)
        }
    }

    internal class EmptyViewHolder(itemView: View) : BaseRecyclerHolder<PositionSortableColumnDecorator>(itemView) {
        override fun isItemClickable(data: PositionSortableColumnDecorator, dragState: Int): Boolean {
            return false
        }
    }

    private inner class CategoryItemViewHolder(itemView: View) : BaseRecyclerHolder<PositionSortableColumnDecorator>(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.text)
        fun bindTitle(data: PositionSortableColumnDecorator, dragState: Int) {
            super.setData(data, dragState)
            titleView.text = data.getTitle(context)
        }

        override fun setData(data: PositionSortableColumnDecorator, dragState: Int) {
            bindTitle(data, dragState)
        }

        /**
         * The row's data is a CategoryWrapperColumn, so its categoryInfo becomes the chosen
         * category, and the setter rebuilds and notifies.
         */
        override fun onClick(v: View) {
            selectedCategory = (getData().wlQuoteItemColumn as CategoryWrapperColumn)
                .categoryInfo
        }
    }

    /**
     * Holds the search field. Typing here drives selectedCategory: non-empty text selects "All",
     * and empty text returns to the category list.
     */
    private inner class SearchItemViewHolder(itemView: View, restoredSearchQuery: String) : BaseRecyclerHolder<PositionSortableColumnDecorator>(itemView) {
        /**
         * Must be found in model.categories (id 1) before the first character is typed; otherwise
         * reading it in the watcher throws.
         */
        private lateinit var allColumnsCategory: ColumnCategory
        private val searchField: EditText

        init {
            findAllColumnsCategory()
            searchField = itemView.findViewById(R.id.search_query)
            // A restored query is written back and focused so that a recreated row continues the
            // earlier search.
            if (restoredSearchQuery.isNotEmpty()) {
                searchField.setText(restoredSearchQuery)
                searchField.requestFocus()
            }
            searchField.addTextChangedListener(object : TextWatcherTemplate() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(s)) {
                        if (!isAllColumnsSelected) {
                            selectedCategory = allColumnsCategory
                        } else {
                            // If "All" category is already selected - just update "All" items
                            val oldUpdatedItemCount = itemCount - selectedCount - sectionCount - 1
                            updateItems()
                            val selectedItemCount = itemCount - selectedCount - sectionCount - 1
                            notifyCountChanged(oldUpdatedItemCount, selectedItemCount)
                        }
                    } else {
                        selectedCategory = CategoryWrapperColumn.INVALID_CATEGORY_WRAPPER.categoryInfo
                    }
                }
            })
            // Posted rather than run directly, so the keyboard is closed after the current setup,
            // including any requestFocus above, has finished.
            Handler().post { closeKeyboard() }
        }

        private fun closeKeyboard() {
            UiUtils.ensureKeyboardClosed(searchField)
        }

        fun clearSearchFocus() {
            if (searchField.hasFocus()) {
                searchField.clearFocus()
            }
        }

        fun clearSearchText() {
            searchField.setText("")
        }

        val query: String
            get() = searchField.text.toString()

        override fun getBackgroundId(): Int {
            return ThemeManager.getRes(context, R.attr.quoteDetailsBackground)
        }

        private fun findAllColumnsCategory() {
            for (category in model.categories) {
                // If several categories have id 1, the last one is kept.
                if (category.categoryId == 1) {
                    allColumnsCategory = category
                }
            }
        }

        val isAllColumnsSelected: Boolean
            get() = selectedCategory.categoryId == 1
    }

    /**
     * Wraps a ColumnCategory as a column so categories can appear as rows in the same list. Its
     * category number is the wrapped category id.
     */
    class CategoryWrapperColumn(val categoryInfo: ColumnCategory) : FakeRequestedFieldsColumn<com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData>(categoryInfo.categoryTitleId) {
        override fun getCategory(): Int {
            return categoryInfo.categoryId
        }

        companion object {

            /**
             * The -1 id marks "no category"; this instance also fills the placeholder rows in
             * updateItems.
             */
            val INVALID_CATEGORY_WRAPPER: CategoryWrapperColumn = CategoryWrapperColumn(ColumnCategory(-1, 0))
        }
    }

    internal inner class StudyColumnViewHolder(itemView: View) : ColumnItemViewHolder(itemView) {
        override fun isColumnEditable(data: PositionSortableColumnDecorator, dragState: Int): Boolean {
            // Settings editing also requires dragState to be at most the number of selected
            // columns.
            return super.isColumnEditable(data, dragState) && dragState <= selectedCount
        }

        override fun onSettingsClick(data: PositionSortableColumnDecorator, dragState: Int) {
            val column = data.wlQuoteItemColumn
            if (column !is StudyColumn) return

            // The study settings are packed into a bundle, the model state is saved into the same
            // bundle, and the data_points_editor_key value is added; the bundle is then published
            // to open the study settings fragment.
            val bundle = StudySettingsMarshaller.pack(column.studyIndex)
            model.save(BundleStorage(bundle))
            bundle.putInt("data_points_editor_key", 3)
            uiEventBus.publishEvent(ShowFragmentEvent(ColumnStudySettingsFragment::class.java, bundle))
        }
    }
    //endregion

    companion object {
        const val betaSymbol = "\u03b2"
        const val betaSearchTerm = "beta"
        /**
         * View types returned by getSectionItemViewType; createSectionItemViewHolder and
         * getSectionItemLayoutId map each to a holder and a layout.
         */
        const val VIEW_TYPE_SEARCH = 1
        const val VIEW_TYPE_CATEGORY_HEADER = 2
        const val VIEW_TYPE_EMPTY = 3
        const val VIEW_TYPE_COLUMN = 4
        const val VIEW_TYPE_CATEGORY_ITEM = 5
        const val VIEW_TYPE_STUDY = 6
    }
}
