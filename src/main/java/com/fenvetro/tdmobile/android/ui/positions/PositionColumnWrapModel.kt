/*
 * Merges the columns of a position column model and a quote column model into one selectable,
 * ordered list of decorators for the positions screen. The list is rebuilt from both child models
 * whenever it is read. Selection lives in two disjoint lists, and each toggle is mirrored into the
 * child model that owns the wrapped column. The selection is saved to and restored from
 * DataStorage by index, along with a beta-weighting symbol. While the quote model is not ready, a
 * one-shot listener waits on it and then reloads. An inner configuration object tells
 * PositionsModel which quote fields, scripts, studies, calendar events and spark ticks to request,
 * based on the quote model and the current selection.
 */
package com.fenvetro.tdmobile.android.ui.positions

import android.content.Context
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.mobtr.api.struct.EnumSetTO
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.Configuration
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.positions.BetaWeightingConfiguration
import com.fenvetro.tdmobile.android.ui.columns.CalendarEventsColumn
import com.fenvetro.tdmobile.android.ui.columns.ColumnCategory
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel.ColumnModelChangeListener
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel
import com.fenvetro.tdmobile.android.ui.columns.SparkChartColumn
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell
import com.fenvetro.tdmobile.android.ui.positions.model.PositionsColumnModelUpdater
import com.fenvetro.tdmobile.android.ui.quotes.list.QuoteColumnModel
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.DataStorage
import com.fenvetro.tdmobile.model.positions.PositionsModel
import com.fenvetro.tdmobile.model.positions.QuotesModelConfiguration
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData
import com.fenvetro.tdmobile.quotes.QuoteCells
import com.fenvetro.tdmobile.utils.ToggleSettings
import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenvetro.tosmobile.api.InstrumentTypeEnum
import com.fenvetro.tosmobile.api.PositionItemTO
import com.fenvetro.tosmobile.api.column.CustomScriptColumnTO
import com.fenvetro.tosmobile.api.column.PublicScriptColumnTO
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum
import com.fenvetro.tosmobile.api.study.StudyColumnTO
import com.fenvetro.tosmobile.api.userproperties.pldisplay.PLDisplayMethodTO
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.thinkorswim.Log

/**
 * The storage passed to the base constructor comes from a companion function, because no instance
 * members exist yet when the superclass is built.
 */
class PositionColumnWrapModel(
    private val context: Context
) : SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator>(
    MODEL_ID,
    -1,
    emptyList(),
    false,
    null,
    loadStorage()) {

    /**
     * Quote text columns for these cells are dropped from the combined list, so they are never
     * offered as quote columns here.
     */
    private val ignoredQuoteCells = listOf<DecimalCell<*>>(
        QuoteCells.AVG_TRADE_PRICE,
        QuoteCells.PL_YTD,
        QuoteCells.POSITION_NET_LIQ,
        QuoteCells.POSITION_QTY
    )

    private val positionsModel = PositionsModel.getInstance()
    /**
     * Any position column whose cell is in this list is filtered out of allColumns. That also
     * hides it from findColumnById, findColumnByCell and the unselected list. showCell and
     * hideCell edit the list and then reload.
     */
    private val hiddenCells: MutableList<DecimalCell<*>> = ArrayList()
    /**
     * This is read from "custom_beta_wt" in loadCustom and written back in storeCustom. setupModel
     * pushes it into the global BetaWeightingConfiguration.
     */
    var betaWeightingSymbol: String? = null
    private val listener: ColumnModelChangeListener
    /**
     * This list and selectedColumnDecorators partition the decorators. allColumns builds new
     * decorator objects on every read, so membership checks here rely on how decorators compare
     * with equals.
     */
    private val unselectedColumns: MutableList<PositionSortableColumnDecorator> = mutableListOf<PositionSortableColumnDecorator>()
    private val selectedColumnDecorators: MutableList<PositionSortableColumnDecorator> = mutableListOf<PositionSortableColumnDecorator>()
    private val columnUpdater: PositionsColumnUpdater
    val positionColumnModel: PositionColumnModel
    val quoteColumnsModel: QuoteColumnModel
    private val configuration: Configuration
    val quotesConfiguration: QuotesModelConfiguration

    private val columnModelUpdater: PositionsColumnModelUpdater

    init {
        // The listener does nothing until both child models are up to date and quote columns
        // exist. It then detaches itself before reloading, so it triggers at most one reload per
        // attachment.
        listener = object : ColumnModelChangeListener {
            override fun onChanged() {
                if (!isUpToDate()) {
                    return
                }
                detachListener()
                reload()
            }
        }
        columnUpdater = PositionsColumnUpdater(context, this)
        // Both child models and the configuration are assigned before the first reload(), because
        // this class's overrides read them.
        positionColumnModel = PositionColumnModel(context, "position_columns_combined", 0)
        quoteColumnsModel = QuoteColumnModel(context, "position_quote_columns_combined")
        columnModelUpdater = PositionsColumnModelUpdater(context, this)
        configuration = (context.applicationContext as TDApplication).configuration
        quotesConfiguration = QuotesModelConfigurationImpl()
        reload()
        PositionsModel.getInstance().setQuotesConfigurationSource(quotesConfiguration)
        // Migration runs once. setMigrationFlag(false) stores isPositionColumnsMigrated as true,
        // so needsMigration is false on later starts.
        if (needsMigration()) {
            columnModelUpdater.migrateColumns()
            setMigrationFlag(false)
        }
        // If the quote model has no columns yet or a child model is stale, the listener waits for
        // quote model changes and reloads once the data is complete.
        if (!isUpToDate()) {
            attachListener()
        }
    }

    fun configureRequest(requestBuilder: ColumnsRequestBuilder) {
        positionColumnModel.configureRequest(requestBuilder)
    }

    /**
     * Searches the filtered combined list, so a cell that is currently hidden yields null.
     */
    fun findColumnByCell(cell: DecimalCell<TOSDecimalFieldEnum>): PositionSortableColumnDecorator? {
        return allColumns.firstOrNull { decorator: PositionSortableColumnDecorator ->
            val positionItemColumn: ISortableColumn<PositionItemTO>? = decorator.positionItemColumn
            positionItemColumn is PositionColumn && positionItemColumn.cell == cell
        }
    }

    /**
     * Builds one new decorator per position column, keeping the position model's order and
     * ignoring hiddenCells.
     */
    fun buildPositionDecorators(): List<PositionSortableColumnDecorator> =
        positionColumnModel.allColumns.map { column -> PositionSortableColumnDecorator.buildPositionColumnDecorator(column) }

    /**
     * Position decorators come first. Quote columns are dropped when their lowercase title equals
     * a position column's lowercase title. For example, a quote column "mark" is dropped when a
     * position column is titled "Mark". Quote text columns for ignored cells are also dropped.
     * Finally, position columns with hidden cells are removed.
     */
    fun buildAllColumnDecorators(): List<PositionSortableColumnDecorator> {
        val positionDecorators = buildPositionDecorators()
        val positionColTitles = positionDecorators.map { positionColumn ->
            positionColumn.column.getTitle(context).lowercase()
        }.toSet()

        val filteredQuoteCols: List<ISortableColumn<WLQuoteItemData>> = quoteColumnsModel.allColumns.filter { columns: ISortableColumn<WLQuoteItemData> ->
            !positionColTitles.contains(columns.getTitle(context).lowercase())
        }
        val filteredCellQuoteCols = filteredQuoteCols.filter { column ->
            !(column is SimpleTextFieldColumn && ignoredQuoteCells.contains(column.cell))
        }.map { PositionSortableColumnDecorator.buildQuoteColumnDecorator(it) }

        // The Kotlin union collects into an insertion-ordered set, which keeps the positions-first
        // order and drops decorators that compare equal.
        return (positionDecorators union filteredCellQuoteCols).filter { decorator ->
            val column = decorator.positionItemColumn
            !(column is PositionColumn && hiddenCells.contains(column.cell))
        }.toList()
    }

    private fun computeAllColumns() = buildAllColumnDecorators()

    /**
     * This is recomputed on every access, so each allColumns read rebuilds all decorators from
     * both child models.
     */
    override fun getAllColumns(): List<PositionSortableColumnDecorator> = computeAllColumns()

    override fun getAllPossibleColumns(): List<PositionSortableColumnDecorator> = allColumns

    /**
     * This ignores hiddenCells. It throws NoSuchElementException when no beta-weighted position
     * column has the given symbol.
     */
    fun getBtWeightDecoratorForPositionColumn(symbol: String): PositionSortableColumnDecorator =
        buildPositionDecorators().first { decorator ->
            val posCol = decorator.positionItemColumn
            posCol is PositionBetaWtColumn && posCol.symbol.equals(symbol)
        }

    fun getDecoratorForPositionColumn(column: ISortableColumn<PositionItemTO>): PositionSortableColumnDecorator? =
        allColumns.firstOrNull { decorator ->
            decorator.positionItemColumn == column
        }

    fun getDecoratorForQuoteColumn(column: ISortableColumn<WLQuoteItemData>): PositionSortableColumnDecorator? =
        allColumns.firstOrNull { decorator ->
            decorator.wlQuoteItemColumn == column
        }

    /**
     * Returns the live internal list, so callers see later toggles and moves.
     */
    override fun getSelectedColumns(): List<PositionSortableColumnDecorator> {
        return selectedColumnDecorators
    }

    fun hasBetaWeightingSymbol(): Boolean = betaWeightingSymbol.isNotNullNorEmpty()

    /**
     * Quote categories come first, and categories that compare equal appear once.
     */
    override fun getCategories(): List<ColumnCategory> {
        return (quoteColumnsModel.categories union positionColumnModel.categories).toList()
    }

    /**
     * Builds a new decorator around the position model's title column on each call, using an
     * unchecked cast.
     */
    override fun getTitleColumn(): PositionSortableColumnDecorator {
        return PositionSortableColumnDecorator.buildPositionColumnDecorator(
            positionColumnModel.titleColumn as ISortableColumn<PositionItemTO>
        )
    }

    /**
     * Compares decorators by equals, so a freshly built decorator matches a selected one only if
     * equality is value-based.
     */
    public override fun isSelected(column: PositionSortableColumnDecorator): Boolean {
        return selectedColumnDecorators.contains(column)
    }

    /**
     * This keeps selectedColumnDecorators and unselectedColumns disjoint and mirrors the toggle into
     * whichever child model owns the wrapped column. Decorators with a position column go to
     * positionColumnModel and all others to quoteColumnsModel. The child is toggled only when its
     * state differs, so the two never drift apart. It always returns true.
     */
    override fun tryToggleSelectedWithoutListenersTrigger(column: PositionSortableColumnDecorator): Boolean {
        if (selectedColumnDecorators.remove(column)) {
            unselectedColumns.add(column)
            if (column.positionItemColumn != null) {
                if (positionColumnModel.selectedColumns.contains(column.positionItemColumn)) {
                    positionColumnModel.tryToggleSelectedWithoutListenersTrigger(
                        column.positionItemColumn
                    )
                }
            } else {
                if (quoteColumnsModel.selectedColumns.contains(column.wlQuoteItemColumn)) {
                    quoteColumnsModel.tryToggleSelectedWithoutListenersTrigger(column.wlQuoteItemColumn)
                }
            }
        } else {
            unselectedColumns.remove(column)
            selectedColumnDecorators.add(column)
            if (column.positionItemColumn != null) {
                if (!positionColumnModel.selectedColumns.contains(column.positionItemColumn)) {
                    positionColumnModel.tryToggleSelectedWithoutListenersTrigger(
                        column.positionItemColumn
                    )
                }
            } else {
                if (!quoteColumnsModel.selectedColumns.contains(column.wlQuoteItemColumn)) {
                    quoteColumnsModel.tryToggleSelectedWithoutListenersTrigger(column.wlQuoteItemColumn)
                }
            }
        }
        return true
    }

    // The selection is behind the getter (the base class's Java field stays empty)
    public override fun isVisible(item: PositionSortableColumnDecorator): Boolean {
        // Matches by the wrapped column rather than by decorator, so any decorator around a
        // selected column counts as visible.
        return getSelectedColumns().stream().anyMatch { wrapper: PositionSortableColumnDecorator ->
            wrapper.column == item.column
        }
    }

    /**
     * Returns false while the quote model has no columns, even if both child models report up to
     * date.
     */
    override fun isUpToDate(): Boolean {
        return (hasQuoteColumns()
            && positionColumnModel.isUpToDate()
            && quoteColumnsModel.isUpToDate())
    }

    override fun getUnselectedColumns(): List<PositionSortableColumnDecorator> {
        return unselectedColumns
    }

    /**
     * unselectedColumns is filtered twice. Category 7 first narrows it to position-backed
     * decorators. Then the category filter applies, which category 1 skips.
     */
    override fun getUnselectedColumns(categoryId: Int): List<PositionSortableColumnDecorator> {
        // category 7 lists only position columns
        val columns = if (categoryId != 7) {
            unselectedColumns
        } else {
            unselectedColumns.filter { it.positionItemColumn != null }
        }
        // category 1 matches every column
        return columns.filter { it.category == categoryId || categoryId == 1 }
    }

    /**
     * Compares against the wrapped column's id. save writes the decorator's own getColumnId, and
     * these two lookups are what pair saved entries with columns.
     */
    override fun findColumnById(columnId: String): PositionSortableColumnDecorator? {
        return allColumns.firstOrNull { wrapper ->
            wrapper.column.getColumnId(context) == columnId
        }
    }

    override fun loadCustom(ds: DataStorage?) {
        // When ds is null, the symbol becomes null.
        super.loadCustom(ds)
        betaWeightingSymbol = ds?.getString("custom_beta_wt")
    }

    fun showCell(cell: DecimalCell<*>) {
        hiddenCells.remove(cell)
        reload()
    }

    /**
     * Both indices must be below the selected count, otherwise nothing happens. For example, with
     * [A, B, C], move(0, 2) removes A to give [B, C], then inserts it at index 2, giving [B, C,
     * A].
     */
    override fun move(from: Int, to: Int) {
        if (from < selectedColumnDecorators.size && to < selectedColumnDecorators.size) {
            selectedColumnDecorators.add(to, selectedColumnDecorators.removeAt(from))
            notifyColumnsChanged()
        }
    }

    fun attachListener() {
        // Detaching first keeps repeated calls from registering the same listener twice.
        detachListener()
        quoteColumnsModel.addListener(listener)
    }

    /**
     * Selects the open-cost column at most once, as recorded by a configuration flag. It proceeds
     * only when dynamic properties are loaded and the P/L display selection is either invalid or
     * set to GAINSKEEPER_COST.
     */
    fun addGainskeeperCostCell() {
        if (!DynamicPropertiesModel.getInstance().isUpToDate) {
            return
        }

        val plDisplayMethods = DynamicPropertiesModel.getInstance().plDisplayMethods
        if (plDisplayMethods.isSelectionValid
            && plDisplayMethods.selectedObject != PLDisplayMethodTO.GAINSKEEPER_COST
        ) {
            return
        }

        val configuration =
            (context.applicationContext as TDApplication).configuration
        if (configuration.isGainskeeperCostCellWasAdded) {
            return
        }

        // The flag is set only when the column was actually added. A hidden or already selected
        // column leaves it unset, so the attempt repeats on later reads.
        if (tryExternalAddCell(PositionsCells.OPEN_COST_CELL)) {
            configuration.setGainskeeperCostCellWasAdded()
        }
    }

    /**
     * When the models are not ready, it defers to the listener and reports no change. Otherwise it
     * rebuilds the selection from storage, applies the dependent cells, saves, and reports whether
     * the header must refresh.
     */
    override fun readColumns(storage: DataStorage): Boolean {
        if (!isUpToDate()) {
            attachListener()
            return false
        }

        reloadCustom()
        val oldWrappers: MutableList<PositionSortableColumnDecorator> =
            ArrayList<PositionSortableColumnDecorator>(
                selectedColumnDecorators
            )

        // Every decorator starts unselected. Each stored id is then toggled on in stored order, so
        // the saved order becomes the display order.
        unselectedColumns.clear()
        selectedColumnDecorators.clear()
        unselectedColumns.addAll(allColumns)

        val columnCount = storage.getInt("amount_of_columns")
        val columns = ArrayList<String>()
        // A stored count of 0 runs no iterations and leaves every column unselected.
        for (i in 0..<columnCount) {
            columns.add(storage.getString("column_" + i))
        }

        for (column in columns) {
            val decorator = findColumnById(column)
            // Ids that match no current column, such as hidden cells, are skipped.
            decorator?.let { tryToggleSelectedWithoutListenersTrigger(it)}
        }

        reloadColumnsProperties()

        // These steps can add or hide columns and reload, so they run after the stored selection
        // is applied and before it is saved.
        addGainskeeperCostCell()

        updateOpenCostCell()
        refreshColumnUpdater()

        save()

        val decorator = selectedColumnDecorators.firstOrNull { column ->
            val positionItemColumn = column.positionItemColumn
            positionItemColumn is PositionBetaWtColumn && positionItemColumn.isCustom()
        }

        // If a selected custom beta column uses a symbol other than the global one, its symbol is
        // updated and the method returns true at once. In that case firstColumn is not read from
        // storage.
        if (decorator != null) {
            if ((decorator.positionItemColumn as PositionBetaWtColumn).columnBetaWeightingSymbol !=
                BetaWeightingConfiguration.getInstance().betaWeightingSymbol) {

                (decorator.positionItemColumn as PositionBetaWtColumn).updateBetaSymbol()
                forceHeaderUpdate = true
                return true
            }
        }

        firstColumn = storage.getInt(getSelectedColumnKey())
        // The header needs an update when the flag is set or when the selection differs from the
        // one captured before the rebuild.
        val columnsChanged = !ColumnModel.isColumnsEquals(oldWrappers, selectedColumnDecorators.toList())
        return forceHeaderUpdate || columnsChanged
    }

    override fun reloadColumnsProperties() {
        // Each selected decorator loads its own properties from the synced settings storage.
        getSelectedColumns().forEach{
            decorator -> decorator.loadProperties(settingSyncDataStorage)
        }
    }

    fun detachListener() {
        quoteColumnsModel.removeListener(listener)
    }

    fun replaceColumns(columns: List<PositionSortableColumnDecorator>) {
        // Iterating a copy is needed because each toggle removes the decorator from
        // selectedColumnDecorators. The toggle also deselects the column in its child model.
        selectedColumnDecorators.toList().forEach { tryToggleSelectedWithoutListenersTrigger(it) }
        unselectedColumns.clear()
        // Every decorator is unselected again, and the given columns are toggled on in their given
        // order.
        unselectedColumns.addAll(allColumns)
        for (column in columns) {
            tryToggleSelectedWithoutListenersTrigger(column)
        }

        save()
    }

    /**
     * Selects the first 8 position columns, or all of them if there are fewer, mapped through
     * columnModelUpdater. All other decorators become unselected. The selection is neither saved
     * here nor mirrored into the child models.
     */
    override fun resetToDefaults() {
        selectedColumnDecorators.clear()
        unselectedColumns.clear()
        val defaultColumns = positionColumnModel.allColumns
        val toSetToSelected = defaultColumns.take(8)
        selectedColumnDecorators.addAll(columnModelUpdater.mapColumns(toSetToSelected))
        val all = allColumns
        for (column in all) {
            if (!selectedColumnDecorators.contains(column)) {
                unselectedColumns.add(column)
            }
        }
    }

    /**
     * The stored flag means "migrated", so the result is its negation.
     */
    fun needsMigration(): Boolean =
        !configuration.isPositionColumnsMigrated

    /**
     * Writes the count and then one id per index. For example, with selection [A, B] it writes
     * amount_of_columns=2, column_0=A's id and column_1=B's id, plus each decorator's properties.
     * readColumns reads these same keys back.
     */
    override fun save(storage: DataStorage) {
        storage.setInt("amount_of_columns", selectedColumnDecorators.size)
        storeCustom(storage)
        for (i in selectedColumnDecorators.indices) {
            val columnId = selectedColumnDecorators[i].getColumnId(context)
            storage.setString("column_" + i, columnId)

            selectedColumnDecorators[i].saveProperties(storage)
        }
    }

    override fun storeCustom(ds: DataStorage) {
        super.storeCustom(ds)
        // A null symbol is stored as an empty string. On reload, hasBetaWeightingSymbol is false
        // for both.
        ds.setString("custom_beta_wt", if (betaWeightingSymbol != null) betaWeightingSymbol else "")
    }

    /**
     * Sums the colSpan of the selected columns before firstColumn. For example, firstColumn 2 with
     * spans 1 and 2 gives 3. If firstColumn is not below the selected count, the stored offset is
     * reset to 0.
     */
    override fun getFirstVisibleColumnOffset(): Int {
        var firstVisibleColumnOffset = 0
        if (firstColumn < selectedColumnDecorators.size) {
            for (i in 0..<firstColumn.coerceAtMost(selectedColumnDecorators.size)) {
                firstVisibleColumnOffset = firstVisibleColumnOffset + selectedColumnDecorators[i].colSpan
            }
        } else {
            firstVisibleColumnOffset = 0
            setFirstVisibleColumnOffset(firstVisibleColumnOffset)
        }
        return firstVisibleColumnOffset
    }

    /**
     * The custom symbol is reloaded and published first, so the forced positions request is sent
     * with it.
     */
    fun setupModel() {
        reloadCustom()
        BetaWeightingConfiguration.getInstance().betaWeightingSymbol = betaWeightingSymbol
        positionsModel.setNeedsSendingRequest()
        positionsModel.sendRequestIfNeeded()
    }

    /**
     * Requires loaded dynamic properties and an authenticated session. If cost-basis P/L is
     * allowed, the open-cost cell is shown, otherwise it is hidden. Each change of state triggers
     * a reload, and the rest only logs.
     */
    fun updateOpenCostCell() {
        if (!DynamicPropertiesModel.getInstance().isUpToDate) {
            return
        }

        if (!(context.applicationContext as TDApplication).authenticationManager.isAuthenticated) {
            return
        }

        if (ToggleSettings.isCostBasisPLCalculationAllowed()) {
            Log.d("PoS", "adding OPEN_COST")
            if (hiddenCells.contains(PositionsCells.OPEN_COST_CELL)) {
                showCell(PositionsCells.OPEN_COST_CELL)
            }

            Log.d(
                "PoS",
                "DynamicPropertiesModel isBankingAllowed " + DynamicPropertiesModel.getInstance()
                    .isBankingAllowed
            )
            Log.d(
                "PoS",
                "DynamicPropertiesModel.getInstance() isMarketDepthAllowed "
                        + DynamicPropertiesModel.getInstance().isMarketDepthAllowed
            )
            Log.d(
                "PoS",
                "DynamicPropertiesModel.getInstance() isPortfolioAnalyseAllowed "
                        + DynamicPropertiesModel.getInstance().isPortfolioAnalyseAllowed
            )
        } else {
            Log.d("PoS", "removing OPEN_COST")
            if (!hiddenCells.contains(PositionsCells.OPEN_COST_CELL)) {
                hideCell(PositionsCells.OPEN_COST_CELL)
            }

            Log.d(
                "PoS",
                "DynamicPropertiesModel isBankingAllowed " + DynamicPropertiesModel.getInstance()
                    .isBankingAllowed()
            )
            Log.d(
                "PoS",
                "DynamicPropertiesModel.getInstance() isMarketDepthAllowed "
                        + DynamicPropertiesModel.getInstance().isMarketDepthAllowed
            )
            Log.d(
                "PoS",
                "DynamicPropertiesModel.getInstance() isPortfolioAnalyseAllowed "
                        + DynamicPropertiesModel.getInstance().isPortfolioAnalyseAllowed
            )
        }
    }

    /**
     * Returns false when no visible column has the cell or it is already selected. Otherwise it
     * runs the base externalAddColumn, appends the column to the selection, saves and returns
     * true.
     */
    fun tryExternalAddCell(cell: DecimalCell<TOSDecimalFieldEnum>): Boolean {
        val decorator: PositionSortableColumnDecorator =
            findColumnByCell(cell) ?: return false

        if (isSelected(decorator)) {
            return false
        }

        externalAddColumn(decorator)
        tryToggleSelectedWithoutListenersTrigger(decorator)
        save()
        return true
    }

    /**
     * The column updater runs only once dynamic properties are loaded.
     */
    fun refreshColumnUpdater() {
        if (DynamicPropertiesModel.getInstance().isUpToDate) {
            columnUpdater.update(false)
        }
    }

    fun hasQuoteColumns(): Boolean {
        return quoteColumnsModel.allColumns.isNotEmpty()
    }

    /**
     * The argument is inverted, so true means migration is still needed and stores
     * isPositionColumnsMigrated as false.
     */
    fun setMigrationFlag(status: Boolean) {
        configuration.setPositionColumnsMigrated(!status)
    }

    private fun hideCell(cell: DecimalCell<*>) {
        hiddenCells.add(cell)
        reload()
    }

    /**
     * Each request is derived live. Script and study columns are each built from a fresh
     * ColumnsRequestBuilder filled by the quote model, and the calendar and spark settings follow
     * the current selection.
     */
    private inner class QuotesModelConfigurationImpl : QuotesModelConfiguration {
        /**
         * Caps the resource value at 150. For example, a resource of 200 gives 150, while 100
         * stays 100.
         */
        val maxCandleCount: Int =
            Math.min(
                150,
                context.resources.getInteger(R.integer.watchlist_candle_count)
            )

        override fun getCustomColumnFields(): ListTO<CustomScriptColumnTO> {
            val builder = ColumnsRequestBuilder()
            quoteColumnsModel.configureRequest(builder)
            return builder.customColumns
        }

        override fun getPublicScriptColumnFields(): ListTO<PublicScriptColumnTO> {
            val builder = ColumnsRequestBuilder()
            quoteColumnsModel.configureRequest(builder)
            return builder.userColumns
        }

        override fun getQuotesColumnFields(): EnumSetTO<TOSDecimalFieldEnum> {
            return quoteColumnsModel.requestedFields as EnumSetTO<TOSDecimalFieldEnum>
        }

        override fun getQuotesShowCalendarEvents(): Boolean {
            return selectedColumnDecorators
                .any { column ->
                    column.wlQuoteItemColumn is CalendarEventsColumn
                }
        }

        override fun getQuotesShowFullCalendarEvents(): Boolean {
            return false
        }

        /**
         * Spark candles are requested only while a spark chart column is selected.
         */
        override fun getSparkTicksNumber(): Int {
            return if (selectedColumnDecorators.any { column -> column.wlQuoteItemColumn is SparkChartColumn }) maxCandleCount else 0
        }

        override fun getStudyColumnFields(): ListTO<StudyColumnTO> {
            val builder = ColumnsRequestBuilder()
            quoteColumnsModel.configureRequest(builder)
            return builder.studyColumns
        }
    }

    companion object {
        const val MODEL_ID = "position_columns_combined_model"

        const val POSITION_SORT_CODE = 8

        /**
         * Lower values belong to the listed instrument types. getTypePriority returns 5 for any
         * type not listed and for null data or instrument.
         */
        private val typePriorities: MutableMap<InstrumentTypeEnum, Int> =
            HashMap<InstrumentTypeEnum, Int>()

        init {
            typePriorities.put(InstrumentTypeEnum.STOCK, 0)
            typePriorities.put(InstrumentTypeEnum.FUTURE, 1)
            typePriorities.put(InstrumentTypeEnum.FOREX, 2)
            typePriorities.put(InstrumentTypeEnum.FUND, 3)
            typePriorities.put(InstrumentTypeEnum.INDEX, 4)
        }

        fun getTypePriority(data: PositionItemTO?): Int {
            val instrument: InstrumentTO? = data?.instrument
            if (instrument != null) {
                return typePriorities.getOrDefault(instrument.instrumentType, 5)
            }
            return 5
        }

        /**
         * This is called from the superclass constructor argument, before instance initialisation.
         */
        private fun loadStorage(): DataStorage {
            return DI.getAppComponent().platformDependentModel.getStorage(MODEL_ID)
        }

        /**
         * This lives on the companion, so all instances share it. Nothing here resets it to false,
         * so once it is set, later readColumns calls report a change.
         */
        var forceHeaderUpdate: Boolean = false
    }
}
