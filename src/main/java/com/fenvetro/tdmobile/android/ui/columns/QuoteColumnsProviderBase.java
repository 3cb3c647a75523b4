/*
 * Builds the catalogue of watchlist quote columns, grouped into ten numbered categories, and tells
 * registered listeners when the catalogue is rebuilt. updateColumns clears both backing lists and
 * refills them by calling the add...Columns methods in a fixed order. A column added through
 * addColumn also enters the default list when one of its positions has model type 1; a column
 * added through addToAllColumns is only offered, never defaulted. Study, custom-quote and
 * user-script columns are read from the StudiesDataProvider at rebuild time. After subscribe
 * attaches studiesListener, each studies change that finds the provider up to date rebuilds the
 * lists and notifies listeners, until unsubscribe detaches it.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.chart.prefs.studies.StudiesDataProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.DataPointsUtils;
import com.fenvetro.tdmobile.android.ui.quotes.list.VolatilityWatchlistColumn;
import com.fenvetro.tdmobile.android.ui.quotes.list.columns.ChangeableWatchlistColumn;
import com.fenvetro.tdmobile.android.ui.quotes.list.columns.CustomQuotesColumn;
import com.fenvetro.tdmobile.android.ui.quotes.list.columns.LastSizeWatchlistColumn;
import com.fenvetro.tdmobile.android.ui.quotes.list.columns.StudyColumn;
import com.fenvetro.tdmobile.android.ui.quotes.list.columns.UserColumn;
import com.fenvetro.tdmobile.android.ui.quotes.list.columns.WatchlistCompositeColumn;
import com.fenvetro.tdmobile.android.ui.quotes.list.columns.WatchlistCompositeColumnDtsc;
import com.fenvetro.tdmobile.android.ui.syncscroll.ColumnsUtils;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.quotes.QuoteCells;
import com.fenvetro.tdmobile.utils.DateUtils;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.borrow.BorrowStatus;
import com.fenvetro.tosmobile.api.column.CustomColumnTO;
import com.fenvetro.tosmobile.api.column.PublicScriptColumnTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callers read the catalogue through the unmodifiable views returned by the getters. The
 * constructor registers the categories but adds no columns, so both column lists stay empty until
 * updateColumns runs, either through reload or through the studies listener.
 */
public abstract class QuoteColumnsProviderBase implements ColumnsProvider {

    /**
     * Looked up once in the constructor from the application's providers cache. It supplies the
     * studies, custom columns and public script columns read during a rebuild, as well as the
     * up-to-date flag used by the listener and by isUpToDate.
     */
    protected final StudiesDataProvider studiesDataProvider;
    /**
     * Category ids run 1 through 10, and the constructor registers each one once with its title
     * string. A column's getCategory value is matched against these ids by getColumnsByCategory.
     */
    public static final int ALL_COLUMNS = 1;
    public static final int BASIC_PRICE_QUOTE_CATEGORY = 2;
    public static final int CUSTOM_QUOTES = 3;
    public static final int INSTRUMENT_DETAILS = 4;
    public static final int OPTION_THEORETICALS_AND_GREEKS_CATEGORY = 5;
    public static final int OPTIONABLE_UNDERLYING_METRICS_CATEGORY = 6;
    public static final int PORTFOLIO_CATEGORY = 7;
    public static final int STOCK_FUNDAMENTALS_QUOTE_CATEGORY = 8;
    public static final int STUDIES_CATEGORY = 9;
    public static final int USERS_COLUMNS_CATEGORY = 10;

    /**
     * Kept for columns that need it when they are built, as VolatilityWatchlistColumn does in
     * addOptionGreeksColumns.
     */
    public final Context context;

    /**
     * Every offered column, in the order updateColumns adds them: basic price columns first,
     * instrument details last. Reordering the add...Columns calls changes the order callers see.
     */
    public final List<ISortableColumn<WLQuoteItemData>> columns = new ArrayList<>();
    /**
     * A live read-only wrapper, so it shows each clear and refill of the backing list without
     * being recreated.
     */
    public final List<ISortableColumn<WLQuoteItemData>> columnsView = Collections.unmodifiableList(columns);
    /**
     * A subset of columns, in insertion order. The position index carried by a ModelPosition is
     * only tested against -1 here and does not decide where the column sits in this list.
     */
    public final List<ISortableColumn<WLQuoteItemData>> defaultColumns = new ArrayList<>();
    public final List<ISortableColumn<WLQuoteItemData>> defaultColumnsView = Collections.unmodifiableList(defaultColumns);
    /**
     * Supplies the position constants passed to the DataPointsUtils ...DefaultAt helpers when
     * columns are registered.
     */
    public final QuoteColumnsDefaultIndexHelper indexHelper;
    /**
     * Attached by subscribe and detached by unsubscribe. On each studies change it rebuilds the
     * columns and then notifies the update listeners, in that order, so listeners read the new
     * lists.
     */
    public final LiveObjectListener studiesListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject o) {
            // Changes that arrive while the provider reports not up to date are ignored. The first
            // change after the flag turns true performs the rebuild.
            if (studiesDataProvider.isUpToDate()) {
                updateColumns();
                dispatchColumnsUpdated(QuoteColumnsProviderBase.this);
            }
        }
    };
    /**
     * Filled once by the constructor in id order and never cleared, unlike the column lists.
     */
    public final List<ColumnCategory> categories = new ArrayList<>();
    public final List<ColumnCategory> categoriesView = Collections.unmodifiableList(categories);
    /**
     * Iteration in notifyColumnsUpdated runs over a snapshot, so a listener can add or remove
     * listeners during its callback without a ConcurrentModificationException.
     */
    public final List<ColumnsUpdateListener> updateListeners = new CopyOnWriteArrayList<>();

    /**
     * Returns the single static symbolColumn, which no rebuild adds to columns, so it is shared by
     * all instances.
     */
    public static ISortableColumn<WLQuoteItemData> getTitleColumn() {
        return symbolColumn;
    }

    /**
     * The constructor fetches the studies provider first because its last step,
     * subscribeOnStudies, uses that provider. It then stores the context, creates the index helper
     * and registers the ten categories.
     */
    public QuoteColumnsProviderBase(Context context) {
        studiesDataProvider = TDApplication.get(context).getProvidersCache().get(StudiesDataProvider.class);

        this.context = context;
        this.indexHelper = new QuoteColumnsDefaultIndexHelper();

        // Categories are registered in ascending id order, so the categoriesView order matches the
        // numeric ids.
        addCategory(ALL_COLUMNS, R.string.all_columns);
        addCategory(BASIC_PRICE_QUOTE_CATEGORY, R.string.basic_price_quote);
        addCategory(CUSTOM_QUOTES, R.string.custom_quotes);
        addCategory(INSTRUMENT_DETAILS, R.string.instrument_details);
        addCategory(OPTION_THEORETICALS_AND_GREEKS_CATEGORY, R.string.option_theoreticals_and_greeks);
        addCategory(OPTIONABLE_UNDERLYING_METRICS_CATEGORY, R.string.optionable_underlying_metrics);
        addCategory(PORTFOLIO_CATEGORY, R.string.portfolio);
        addCategory(STOCK_FUNDAMENTALS_QUOTE_CATEGORY, R.string.stock_fundamentals);
        addCategory(STUDIES_CATEGORY, R.string.studies);
        addCategory(USERS_COLUMNS_CATEGORY, R.string.users_columns);

        // Only asks the provider to subscribe to studies. The studiesListener is not attached
        // until subscribe is called, so changes before that do not rebuild the columns.
        studiesDataProvider.subscribeOnStudies();
    }

    /**
     * Always adds the column to columns. getDefaultPositionForModel scans the varargs for model
     * type 1; with no varargs the array is empty, the result is -1, and the column is offered
     * only.
     */
    public void addColumn(ISortableColumn<WLQuoteItemData> col, DataPointsUtils.ModelPosition... optionalDefIndex) {
        columns.add(col);
        // a column with a default position for model type 1 is also a default column
        if (getDefaultPositionForModel(optionalDefIndex, 1) != -1) {
            defaultColumns.add(col);
        }
    }

    /**
     * A static entry point used by the anonymous listener, which simply forwards to
     * notifyColumnsUpdated on the given provider.
     */
    public static void dispatchColumnsUpdated(QuoteColumnsProviderBase provider) {
        provider.notifyColumnsUpdated();
    }

    /**
     * Adds the size, exchange and extended price columns. Only the Ask X, Bid X, Last X, Close and
     * open-interest columns carry default positions; every other column here is offered only.
     */
    public final void addPriceAndSizeColumns() {
        // Plain ask and bid size columns override only their short and long titles.
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.ASK_SIZE, BASIC_PRICE_QUOTE_CATEGORY) {
            @Override
            public String getShortTitle(Context context) {
                return context.getString(R.string.ask_size_column_short);
            }

            @Override
            public int getTitleId() {
                return R.string.ask_size;
            }
        });
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.BID_SIZE, BASIC_PRICE_QUOTE_CATEGORY) {
            @Override
            public String getShortTitle(Context context) {
                return context.getString(R.string.bid_size_column_short);
            }

            @Override
            public int getTitleId() {
                return R.string.bid_size;
            }
        });

        // Each Exchange column pairs a price cell with its size cell and passes both a change
        // field and an exchange field. The Bid X and Last X columns below follow the same pattern.
        addColumn(new ChangeableWatchlistColumn.Exchange(QuoteCells.ASK, QuoteCells.ASK_SIZE, BASIC_PRICE_QUOTE_CATEGORY,
                TOSDecimalFieldEnum.ASK_CHANGE, TOSDecimalFieldEnum.ASK_EXCHANGE) {

            @Override
            public CustomColumn.ColumnViewHolder createColumnViewHolder(View columnView) {
                return new WatchlistCompositeColumn.SimpleQuoteColumnViewHolder(columnView, false, true);
            }

            @Override
            public int getTitleId() {
                return R.string.ask_x;
            }
        }, DataPointsUtils.watchlistDefaultAt(indexHelper.ASK_X_WATCHLIST));

        addColumn(new ChangeableWatchlistColumn.Exchange(QuoteCells.BID, QuoteCells.BID_SIZE, BASIC_PRICE_QUOTE_CATEGORY,
                TOSDecimalFieldEnum.BID_CHANGE, TOSDecimalFieldEnum.BID_EXCHANGE) {

            @Override
            public CustomColumn.ColumnViewHolder createColumnViewHolder(View columnView) {
                return new WatchlistCompositeColumn.SimpleQuoteColumnViewHolder(columnView, false, true);
            }

            @Override
            public int getTitleId() {
                return R.string.bid_x;
            }
        }, DataPointsUtils.watchlistDefaultAt(indexHelper.BID_X_WATCHLIST));

        addColumn(new ChangeableWatchlistColumn.Exchange(QuoteCells.LAST, QuoteCells.LAST_SIZE, BASIC_PRICE_QUOTE_CATEGORY,
                TOSDecimalFieldEnum.LAST_CHANGE, TOSDecimalFieldEnum.LAST_EXCHANGE) {

            @Override
            public CustomColumn.ColumnViewHolder createColumnViewHolder(View columnView) {
                return new WatchlistCompositeColumn.SimpleQuoteColumnViewHolder(columnView, false, true);
            }

            @Override
            public DecimalCell getDownCell() {
                // Shows LAST_SIZE_X in the lower cell, in place of the LAST_SIZE passed to the
                // constructor.
                return QuoteCells.LAST_SIZE_X;
            }

            @Override
            public int getTitleId() {
                return R.string.last_x;
            }
        }, DataPointsUtils.watchlistDefaultAt(indexHelper.LAST_X_WATCHLIST));

        // Price over percent change. Built with the plain ChangeableWatchlistColumn constructor,
        // so it carries no exchange field.
        addToAllColumns(new ChangeableWatchlistColumn(QuoteCells.LAST, QuoteCells.LAST_PERCENTS, BASIC_PRICE_QUOTE_CATEGORY, TOSDecimalFieldEnum.LAST_CHANGE) {

            @Override
            public int getTitleId() {
                return R.string.last_percents;
            }

            @Override
            public DecimalCell getComparingCell() {
                // Comparisons use the lower cell, LAST_PERCENTS, instead of whichever cell the
                // base class would pick.
                return getDownCell();
            }

            @Override
            public String getShortTitle(Context context) {
                // The short title is the full title, so compact and full headers read the same.
                return getTitle(context);
            }
        });


        // Has positions only for stock/ETF, indices and futures. It enters defaultColumns only if
        // one of those positions has model type 1.
        addColumn(new WatchlistCompositeColumn(QuoteCells.CLOSE, BASIC_PRICE_QUOTE_CATEGORY),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.CLOSE_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.CLOSE_INDICES),
                DataPointsUtils.futuresDefaultAt(indexHelper.CLOSE_FUTURES)
        );

        addColumn(new WatchlistCompositeColumn(QuoteCells.OPEN_INT, BASIC_PRICE_QUOTE_CATEGORY) {
            @Override
            public String getShortTitle(Context context) {
                return context.getString(R.string.open_interest_column_short);
            }
        }, DataPointsUtils.optionsDefaultAt(indexHelper.OPEN_INT_OPTIONS));
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.MARK, BASIC_PRICE_QUOTE_CATEGORY));
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.MARK_CHANGE, BASIC_PRICE_QUOTE_CATEGORY));
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.INITIAL_MARGIN, BASIC_PRICE_QUOTE_CATEGORY));
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.MARK_PERCENT_CHANGE, BASIC_PRICE_QUOTE_CATEGORY));
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.NET_CHANGE_PERCENT, BASIC_PRICE_QUOTE_CATEGORY));
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.MARK_PERCENT_UNDERLYING, BASIC_PRICE_QUOTE_CATEGORY));
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.PERCENT_ITM, BASIC_PRICE_QUOTE_CATEGORY));
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.PERCENT_OTM, BASIC_PRICE_QUOTE_CATEGORY));
        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.EPR_LOWER, BASIC_PRICE_QUOTE_CATEGORY));
        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.EPR_UPPER, BASIC_PRICE_QUOTE_CATEGORY));
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.DAY_CLOSE, BASIC_PRICE_QUOTE_CATEGORY));
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.ETH_LAST_PRICE, BASIC_PRICE_QUOTE_CATEGORY));
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.ETH_NET_CHANGE, BASIC_PRICE_QUOTE_CATEGORY));
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.ETH_PERCENT_CHANGE, BASIC_PRICE_QUOTE_CATEGORY));
        // Description text spans two columns and uses the multiline font-fit cell layout. Sorting
        // is delegated to the request builder's description sort.
        addToAllColumns(new SimpleTextFieldColumn<WLQuoteItemData>(R.string.description, BASIC_PRICE_QUOTE_CATEGORY) {

            @Override
            public int getColSpan() {
                return 2;
            }

            @Override
            public String getText(WLQuoteItemData elem) {
                // A null row yields an empty string here, so this column tolerates missing data
                // rows that the symbol column does not.
                return elem != null ? elem.getData().getInstrument().getDescription() : "";
            }

            @Override
            public void configureSortCriteria(ColumnsRequestBuilder requestBuilder) {
                requestBuilder.getQuoteSortCriteria().setSortByDescription();
            }

            @Override
            public int getColumnViewLayoutId(boolean detachedMode) {
                return R.layout.multiline_font_fit_data_cell;
            }

        });
    }

    /**
     * Duplicate ids are not checked, so calling this again with an existing id adds a second
     * category entry.
     */
    public final void addCategory(int id, int name) {
        final ColumnCategory category = new ColumnCategory(id, name);
        categories.add(category);
    }

    /**
     * Offers a column without any default position, so it never enters defaultColumns.
     */
    public final void addToAllColumns(ISortableColumn<WLQuoteItemData> col) {
        columns.add(col);
    }

    /**
     * The same listener may be added twice and is then notified twice. removeColumnsUpdateListener
     * removes one occurrence per call.
     */
    @Override
    public void addColumnsUpdateListener(ColumnsUpdateListener listener) {
        updateListeners.add(listener);
    }

    /**
     * Creates one CUSTOM_QUOTES column per custom column in the provider. Each element must be a
     * CustomColumnTO, or the cast throws ClassCastException.
     */
    public final void addCustomQuotesColumns() {
        for (int i = 0; i < studiesDataProvider.getCustomColumns().size(); i++) {
            final CustomColumnTO column = (CustomColumnTO) studiesDataProvider.getCustomColumns().get(i);
            addToAllColumns(new CustomQuotesColumn(column, CUSTOM_QUOTES));
        }
    }

    /**
     * Rebuilds the columns without notifying update listeners. Only the studies listener path
     * follows a rebuild with notifyColumnsUpdated.
     */
    public void reload() {
        updateColumns();
    }

    @Override
    public void removeColumnsUpdateListener(ColumnsUpdateListener listener) {
        updateListeners.remove(listener);
    }

    /**
     * Built with only a title and no category, and sorted through the request builder's symbol
     * sort.
     */
    public static final ISortableColumn<WLQuoteItemData> symbolColumn = new SimpleTextFieldColumn<WLQuoteItemData>(R.string.symbol) {
        @Override
        public String getText(WLQuoteItemData element) {
            // Requires a non-null row, since getData is called on it directly.
            return element.getData().getInstrument().getDisplaySymbol();
        }

        @Override
        public void configureSortCriteria(ColumnsRequestBuilder requestBuilder) {
            requestBuilder.getQuoteSortCriteria().setSortBySymbol();
        }
    };

    /**
     * Adds the core quote columns, most with one position per model type. A column with several
     * ...DefaultAt arguments is placed once in defaultColumns, provided one of its positions has
     * model type 1.
     */
    public final void addBasicPriceColumns() {
        addColumn(new ChangeableWatchlistColumn(QuoteCells.LAST, QuoteCells.NET_CELL, BASIC_PRICE_QUOTE_CATEGORY, TOSDecimalFieldEnum.LAST_CHANGE),
                DataPointsUtils.watchlistDefaultAt(indexHelper.LAST_WATCHLIST));

        addColumn(new WatchlistCompositeColumn(QuoteCells.NET_CHANGE, BASIC_PRICE_QUOTE_CATEGORY),
                DataPointsUtils.watchlistDefaultAt(indexHelper.NET_CHANGE_WATCHLIST));

        // Open carries positions for all five model helpers. Only the first position with model
        // type 1 matters for defaultColumns.
        addColumn(new WatchlistCompositeColumn(QuoteCells.OPEN, BASIC_PRICE_QUOTE_CATEGORY),
                DataPointsUtils.watchlistDefaultAt(indexHelper.OPEN_WATCHLIST),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.OPEN_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.OPEN_INDICES),
                DataPointsUtils.futuresDefaultAt(indexHelper.OPEN_FUTURES),
                DataPointsUtils.optionsDefaultAt(indexHelper.OPEN_OPTIONS));

        // Bid price over bid size. The Ask column below uses the same view holder.
        addColumn(new ChangeableWatchlistColumn(QuoteCells.BID, QuoteCells.BID_SIZE, BASIC_PRICE_QUOTE_CATEGORY,
                TOSDecimalFieldEnum.BID_CHANGE) {

            @Override
            public CustomColumn.ColumnViewHolder createColumnViewHolder(View columnView) {
                return new WatchlistCompositeColumn.SimpleQuoteColumnViewHolder(columnView, false, true);
            }
        }, DataPointsUtils.watchlistDefaultAt(indexHelper.BID_SIZE_WATCHLIST));

        addColumn(new ChangeableWatchlistColumn(QuoteCells.ASK, QuoteCells.ASK_SIZE, BASIC_PRICE_QUOTE_CATEGORY, TOSDecimalFieldEnum.ASK_CHANGE) {

            @Override
            public CustomColumn.ColumnViewHolder createColumnViewHolder(View columnView) {
                return new WatchlistCompositeColumn.SimpleQuoteColumnViewHolder(columnView, false, true);
            }
        }, DataPointsUtils.watchlistDefaultAt(indexHelper.ASK_SIZE_WATCHLIST));

        // Shows the instrument's expiration string, and its short title reuses the expiration
        // string resource.
        addColumn(new QuoteExpirationDaysColumn(R.string.expiration, STOCK_FUNDAMENTALS_QUOTE_CATEGORY) {

            @Override
            public String getText(WLQuoteItemData elem) {
                return elem.instrument().getExpiration();
            }

            @Override
            public String getShortTitle(Context context) {
                return context.getString(R.string.expiration);
            }
        }, DataPointsUtils.futuresDefaultAt(indexHelper.EXPIRATION_FUTURES));

        // Shows bid and ask sizes joined on one line. The lower cell is hidden because its value
        // is already merged into the top text.
        addColumn(new WatchlistCompositeColumn(QuoteCells.BID_SIZE, QuoteCells.ASK_SIZE, BASIC_PRICE_QUOTE_CATEGORY) {

            @Override
            public String getText(DecimalCell cell, WLQuoteItemData elem) {
                // The incoming cell is ignored; the text is always built from the up cell
                // (BID_SIZE) and the down cell (ASK_SIZE).
                String bidText = super.getText(getUpCell(), elem);
                String askText = super.getText(getDownCell(), elem);
                // For example, "100" and "200" give "100 x 200", while "100" with an empty ask
                // gives "-".
                return !TextUtils.isEmpty(bidText) && !TextUtils.isEmpty(askText) ? bidText + " x " + askText : "-";
            }

            @Override
            public int getTitleId() {
                return R.string.size_bid_ask;
            }

            @Override
            public boolean isDownCellVisible() {
                return false;
            }
        }, DataPointsUtils.watchlistDefaultAt(indexHelper.SIZE_BID_ASK_WATCHLIST), DataPointsUtils.optionsDefaultAt(indexHelper.SIZE_BID_ASK_OPTIONS));

        // Volume above, open interest below. The lower text is shown only for instruments where
        // open interest applies.
        addColumn(new WatchlistCompositeColumn(QuoteCells.VOLUME, QuoteCells.OPEN_INT, BASIC_PRICE_QUOTE_CATEGORY) {
            @Override
            public String getDownText(DecimalCell cell, WLQuoteItemData elem) {
                InstrumentTypeEnum type = elem.instrument().getInstrumentType();
                // FUTURE and OPTION rows show the base text. Every other defined type gets an
                // empty string.
                if (type == InstrumentTypeEnum.FUTURE || type == InstrumentTypeEnum.OPTION) {
                    return super.getDownText(cell, elem);
                } else if (type == InstrumentTypeEnum.UNDEFINED) {
                    // For UNDEFINED rows the type is resolved through DataPointsUtils, and the
                    // open interest is kept only when that resolves to 1 or 2.
                    final int instrumentType = DataPointsUtils.getInstrumentType(elem.instrument());
                    return instrumentType == 2 || instrumentType == 1
                            ? super.getDownText(cell, elem)
                            : "";
                } else {
                    return "";
                }
            }
        }, DataPointsUtils.watchlistDefaultAt(indexHelper.VOLUME_WATCHLIST), DataPointsUtils.stockEtfDefaultAt(indexHelper.VOLUME_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.VOLUME_INDICES), DataPointsUtils.futuresDefaultAt(indexHelper.VOLUME_FUTURES),
                DataPointsUtils.optionsDefaultAt(indexHelper.VOLUME_OPTIONS));

        addColumn(new WatchlistCompositeColumn(QuoteCells.HIGH, BASIC_PRICE_QUOTE_CATEGORY),
                DataPointsUtils.watchlistDefaultAt(indexHelper.HIGH_WATCHLIST),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.HIGH_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.HIGH_INDICES),
                DataPointsUtils.futuresDefaultAt(indexHelper.HIGH_FUTURES),
                DataPointsUtils.optionsDefaultAt(indexHelper.HIGH_OPTIONS)
        );

        addColumn(new WatchlistCompositeColumn(QuoteCells.LOW, BASIC_PRICE_QUOTE_CATEGORY),
                DataPointsUtils.watchlistDefaultAt(indexHelper.LOW_WATCHLIST),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.LOW_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.LOW_INDICES),
                DataPointsUtils.futuresDefaultAt(indexHelper.LOW_FUTURES),
                DataPointsUtils.optionsDefaultAt(indexHelper.LOW_OPTIONS)
        );

        // 52-week high above, with the date of that high below.
        addColumn(new WatchlistCompositeColumnDtsc(QuoteCells.WEEK_HIGH_52, QuoteCells.HIGH52_DATE, BASIC_PRICE_QUOTE_CATEGORY) {

            @Override
            public String getDownText(DecimalCell cell, WLQuoteItemData elem) {
                // The high is tested as a raw long decimal against zero, while the date is decoded
                // to a double and then truncated to a long.
                long week52High = elem.getData().getValues().getLongDecimal(TOSDecimalFieldEnum.HIGH52);
                long high52_date = (long) LongDecimalWide.toDouble(elem.getData().getValues().getLongDecimal(TOSDecimalFieldEnum.HIGH52_DATE));

                // A zero high with a nonzero date gives "-". A zero date gives "" whatever the
                // high is. Otherwise the date is formatted; for example, a high of 0 with a date
                // of 0 falls through to "".
                return week52High == 0 && high52_date != 0
                        ? "-"
                        : high52_date == 0
                        ? ""
                        : DateUtils.getFormattedDate(high52_date);
            }
        }, DataPointsUtils.watchlistDefaultAt(indexHelper.WEEK_HIGH_52_WATCHLIST),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.WEEK_HIGH_52_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.WEEK_HIGH_52_INDICES)
        );


        // Mirrors the 52-week high column, using the low and low-date fields.
        addColumn(new WatchlistCompositeColumnDtsc(QuoteCells.WEEK_LOW_52, QuoteCells.LOW52_DATE, BASIC_PRICE_QUOTE_CATEGORY) {

            @Override
            public String getDownText(DecimalCell cell, WLQuoteItemData elem) {
                long week52Low = elem.getData().getValues().getLongDecimal(TOSDecimalFieldEnum.LOW52);
                long low52_date = (long) LongDecimalWide.toDouble(elem.getData().getValues().getLongDecimal(TOSDecimalFieldEnum.LOW52_DATE));

                return week52Low == 0 && low52_date != 0
                        ? "-"
                        : low52_date == 0
                        ? ""
                        : DateUtils.getFormattedDate(low52_date);
            }
        }, DataPointsUtils.watchlistDefaultAt(indexHelper.WEEK_LOW_52_WATCHLIST),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.WEEK_LOW_52_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.WEEK_LOW_52_INDICES)
        );

        // The quote trend, strength meter and market maker move columns each carry a watchlist
        // position.
        addColumn(new QuoteTrendColumn(OPTIONABLE_UNDERLYING_METRICS_CATEGORY), DataPointsUtils.watchlistDefaultAt(indexHelper.QUOTE_TREND_WATCHLIST));

        addColumn(new StrengthMeterColumn(OPTIONABLE_UNDERLYING_METRICS_CATEGORY), DataPointsUtils.watchlistDefaultAt(indexHelper.STRENGTH_METER_WATCHLIST));

        addColumn(new MarketMakerMoveColumn(OPTIONABLE_UNDERLYING_METRICS_CATEGORY), DataPointsUtils.watchlistDefaultAt(indexHelper.MARKET_MAKER_MOVE_WATCHLIST));

        // Last size carries watchlist and stock/ETF positions.
        addColumn(new LastSizeWatchlistColumn(BASIC_PRICE_QUOTE_CATEGORY), DataPointsUtils.watchlistDefaultAt(indexHelper.LAST_SIZE_WATCHLIST),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.LAST_SIZE_STOCK_ETF));
    }

    /**
     * Adds CUSIP, days to expiration, three GICS levels and calendar events. Only days to
     * expiration carries a default position.
     */
    public final void addInstrumentDetailsColumns() {
        // CUSIP text is read straight from the instrument, so the row must be non-null.
        addToAllColumns(new SimpleTextFieldColumn<WLQuoteItemData>(R.string.cusip, INSTRUMENT_DETAILS) {

            @Override
            public String getText(WLQuoteItemData elem) {
                return elem.getData().getInstrument().getCusip();
            }

            @Override
            public void configureSortCriteria(ColumnsRequestBuilder requestBuilder) {
                requestBuilder.getQuoteSortCriteria().setSortByCusip();
            }

            @Override
            public int getColumnViewLayoutId(boolean detachedMode) {
                return R.layout.multiline_font_fit_data_cell;
            }
        });

        // Same column type as Expiration, but without the getText override, with its own title and
        // category, and with a futures position.
        addColumn(new QuoteExpirationDaysColumn(R.string.days_to_exp, INSTRUMENT_DETAILS),
                DataPointsUtils.futuresDefaultAt(indexHelper.DAYS_TO_EXP_FUTURES));

        // GICS columns are added as sector (level 1), sub-industry (level 3) and then industry
        // (level 2), so the list order differs from the level order.
        addToAllColumns(createGicsColumn(R.string.sector, INSTRUMENT_DETAILS, 1));

        addToAllColumns(createGicsColumn(R.string.sub_industry, INSTRUMENT_DETAILS, 3));

        addToAllColumns(createGicsColumn(R.string.industry, INSTRUMENT_DETAILS, 2));
        // Calendar events are offered only.
        addToAllColumns(new CalendarEventsColumn.WatchlistColumn(INSTRUMENT_DETAILS));

    }

    /**
     * Returns the live read-only view, so callers see the same ten entries on every call.
     */
    @Override
    public List<ColumnCategory> getColumnCategories() {
        return categoriesView;
    }

    @Override
    public List<ISortableColumn<WLQuoteItemData>> getColumns() {
        return columnsView;
    }

    /**
     * Builds a new list on each call, keeping columns whose getCategory equals the id exactly, in
     * columns order. An id that no column uses gives an empty list.
     */
    @Override
    public List<ISortableColumn<WLQuoteItemData>> getColumnsByCategory(int category) {
        final List<ISortableColumn<WLQuoteItemData>> result = new ArrayList<>();
        for (ISortableColumn<WLQuoteItemData> col : columns) {
            if (col.getCategory() == category) {
                result.add(col);
            }
        }
        return result;
    }

    @Override
    public List<ISortableColumn<WLQuoteItemData>> getDefaultColumns() {
        return defaultColumnsView;
    }

    /**
     * Returns the index of the first position whose model type matches, so later duplicates for
     * the same model are ignored. Returns -1 when none matches. A null array throws
     * NullPointerException in the for-each loop.
     */
    public int getDefaultPositionForModel(DataPointsUtils.ModelPosition[] optionalDefIndex, int model) {
        for (DataPointsUtils.ModelPosition modelPos : optionalDefIndex) {
            if (modelPos.getModelType() == model) {
                return modelPos.getIdx();
            }
        }
        return -1;
    }

    /**
     * Adds the option theoretical and greek columns. Only vega, theta, gamma and delta carry
     * option positions.
     */
    public final void addOptionGreeksColumns() {
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.PROBABILITY_ITM, OPTION_THEORETICALS_AND_GREEKS_CATEGORY));

        addColumn(new WatchlistCompositeColumn(QuoteCells.VEGA, OPTION_THEORETICALS_AND_GREEKS_CATEGORY),
                DataPointsUtils.optionsDefaultAt(indexHelper.VEGA_OPTIONS));

        addColumn(new WatchlistCompositeColumn(QuoteCells.THETA, OPTION_THEORETICALS_AND_GREEKS_CATEGORY),
                DataPointsUtils.optionsDefaultAt(indexHelper.THETA_OPTIONS));

        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.RETURN_ON_RISK, OPTION_THEORETICALS_AND_GREEKS_CATEGORY));

        // The only column in this group built with the context.
        addToAllColumns(new VolatilityWatchlistColumn(context, OPTION_THEORETICALS_AND_GREEKS_CATEGORY));

        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.RETURN_ON_CAPITAL, OPTION_THEORETICALS_AND_GREEKS_CATEGORY));

        addColumn(new WatchlistCompositeColumn(QuoteCells.GAMMA, OPTION_THEORETICALS_AND_GREEKS_CATEGORY),
                DataPointsUtils.optionsDefaultAt(indexHelper.GAMMA_OPTIONS));

        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.INTRINSIC, OPTION_THEORETICALS_AND_GREEKS_CATEGORY));

        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.PROBABILITY_OTM, OPTION_THEORETICALS_AND_GREEKS_CATEGORY));

        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.PROBABILITY_OF_TOUCHING, OPTION_THEORETICALS_AND_GREEKS_CATEGORY));

        addColumn(new WatchlistCompositeColumn(QuoteCells.DELTA, OPTION_THEORETICALS_AND_GREEKS_CATEGORY),
                DataPointsUtils.optionsDefaultAt(indexHelper.DELTA_OPTIONS));

        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.COVERED_RETURN, OPTION_THEORETICALS_AND_GREEKS_CATEGORY));

        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.EXTRINSIC, OPTION_THEORETICALS_AND_GREEKS_CATEGORY));

        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.MAX_COVERED_RETURN, OPTION_THEORETICALS_AND_GREEKS_CATEGORY));

        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.RHO, OPTION_THEORETICALS_AND_GREEKS_CATEGORY));

        // Strike text prefers the instrument's composite strike text. Sorting goes through the
        // request builder's strike sort.
        addToAllColumns(new SimpleTextFieldColumn<WLQuoteItemData>(R.string.strike, OPTION_THEORETICALS_AND_GREEKS_CATEGORY) {

            @Override
            public String getText(WLQuoteItemData elem) {
                final String composite = elem.instrument().getCompositeStrikeText();
                // When the composite text is null or empty, the decimal strike is formatted
                // instead.
                return TextUtils.isEmpty(composite) ? FormatHelper.formatLongDecimalNumber(elem.decimalStrike(), 0) : composite;
            }

            @Override
            public void configureSortCriteria(ColumnsRequestBuilder requestBuilder) {
                requestBuilder.getQuoteSortCriteria().setSortByStrike();
            }

            @Override
            public int compareAscending(WLQuoteItemData elem1, WLQuoteItemData elem2) {
                // Local ordering compares the raw decimal strike values rather than the displayed
                // text, so composite strings do not affect the order.
                return ColumnsUtils.compareLongDecimal(elem1.decimalStrike(), elem2.decimalStrike(), true);
            }

            @Override
            public int compareDescending(WLQuoteItemData elem1, WLQuoteItemData elem2) {
                return ColumnsUtils.compareLongDecimal(elem1.decimalStrike(), elem2.decimalStrike(), false);
            }

        });
    }

    /**
     * Adds volatility, expected-move, sizzle and spark chart columns. Only the vol index, put/call
     * ratio and sizzle index carry positions.
     */
    public final void addVolatilityColumns() {
        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.BACK_VOL, OPTIONABLE_UNDERLYING_METRICS_CATEGORY));

        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.FRONT_VOL, OPTIONABLE_UNDERLYING_METRICS_CATEGORY));

        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.WEIGHTED_BACK_VOL, OPTIONABLE_UNDERLYING_METRICS_CATEGORY));

        // The three expected-move columns use the Range variant; the other volatility columns use
        // the plain single-line column.
        addToAllColumns(new WatchlistSingleLineColumn.Range(QuoteCells.FRONT_EXPECTED_MOVE, OPTIONABLE_UNDERLYING_METRICS_CATEGORY));

        addToAllColumns(new WatchlistSingleLineColumn.Range(QuoteCells.BACK_EXPECTED_MOVE, OPTIONABLE_UNDERLYING_METRICS_CATEGORY));

        addToAllColumns(new WatchlistSingleLineColumn.Range(QuoteCells.EXPECTED_MOVE_DIFF, OPTIONABLE_UNDERLYING_METRICS_CATEGORY));

        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.VOL_DIFF, OPTIONABLE_UNDERLYING_METRICS_CATEGORY));

        addColumn(new WatchlistSingleLineColumn(QuoteCells.VOL_INDEX, OPTIONABLE_UNDERLYING_METRICS_CATEGORY),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.VOL_INDEX_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.VOL_INDEX_INDICES),
                DataPointsUtils.futuresDefaultAt(indexHelper.VOL_INDEX_FUTURES));

        addColumn(new WatchlistSingleLineColumn(QuoteCells.PUT_CALL_RATIO, OPTIONABLE_UNDERLYING_METRICS_CATEGORY),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.PUT_CALL_RATIO_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.PUT_CALL_RATIO_INDICES),
                DataPointsUtils.futuresDefaultAt(indexHelper.PUT_CALL_RATIO_FUTURES));

        // Sizzle index has stock/ETF and indices positions but no futures position, unlike the two
        // columns above it.
        addColumn(new WatchlistSingleLineColumn(QuoteCells.SIZZLE_INDEX, OPTIONABLE_UNDERLYING_METRICS_CATEGORY),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.SIZZLE_INDEX_STOCK_ETF), DataPointsUtils.indicesDefaultAt(indexHelper.SIZZLE_INDEX_INDICES));

        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.CALL_SIZZLE_INDEX, OPTIONABLE_UNDERLYING_METRICS_CATEGORY));

        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.PUT_SIZZLE_INDEX, OPTIONABLE_UNDERLYING_METRICS_CATEGORY));
        addToAllColumns(new SparkChartColumn(OPTIONABLE_UNDERLYING_METRICS_CATEGORY));
    }

    /**
     * Delegates to the studies provider, so it reflects the same flag that gates listener
     * rebuilds.
     */
    @Override
    public boolean isUpToDate() {
        return studiesDataProvider.isUpToDate();
    }

    /**
     * All portfolio columns are offered only, so none of them enters defaultColumns.
     */
    public final void addPortfolioColumns() {
        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.PL_PERCENT, PORTFOLIO_CATEGORY));

        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.PL_OPEN, PORTFOLIO_CATEGORY));

        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.PL_DAY, PORTFOLIO_CATEGORY));

        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.PL_YTD, PORTFOLIO_CATEGORY));

        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.AVG_TRADE_PRICE, PORTFOLIO_CATEGORY));

        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.POSITION_QTY, PORTFOLIO_CATEGORY));

        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.POSITION_NET_LIQ, PORTFOLIO_CATEGORY));
    }

    /**
     * Adds stock fundamental columns. Most carry stock/ETF and indices positions; borrow status,
     * borrow rate, EBITDA and approximate borrow size are offered only.
     */
    public final void addStockFundamentalColumns() {
        addColumn(new WatchlistSingleLineColumn(QuoteCells.PE, STOCK_FUNDAMENTALS_QUOTE_CATEGORY),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.PE_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.PE_INDICES));

        addColumn(new WatchlistSingleLineColumn(QuoteCells.EXD_DIV_DATE, STOCK_FUNDAMENTALS_QUOTE_CATEGORY) {
            @Override
            public String getText(WLQuoteItemData element) {
                // The date is read as a long decimal, converted to a double and truncated to a
                // long before formatting.
                long exdDivDate = (long) LongDecimalWide.toDouble(element.getData().getValues().getLongDecimal(TOSDecimalFieldEnum.EXD_DIV_DATE));
                // A zero date is shown as "-" rather than formatted.
                return exdDivDate == 0L ? "-" : DateUtils.getFormattedDate(exdDivDate);
            }
        },
                DataPointsUtils.stockEtfDefaultAt(indexHelper.EXD_DIV_DATE_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.EXD_DIV_DATE_INDICES));

        addColumn(new WatchlistCompositeColumn(QuoteCells.DIV_AMOUNT, STOCK_FUNDAMENTALS_QUOTE_CATEGORY),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.DIV_AMOUNT_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.DIV_AMOUNT_INDICES));

        addColumn(new WatchlistSingleLineColumn(QuoteCells.DIV_FREQUENCY, STOCK_FUNDAMENTALS_QUOTE_CATEGORY) {
            @Override
            public String getText(WLQuoteItemData element) {
                // The dividend frequency is decoded to a double. NaN shows "-"; any other value is
                // truncated to an int, so 4.0 is passed to formatDivFrequency as 4.
                double divFreq = LongDecimalWide.toDouble(element.decimalDivFrequency());
                return Double.isNaN(divFreq) ? "-" : FormatHelper.formatDivFrequency((int) divFreq);
            }
        }, DataPointsUtils.stockEtfDefaultAt(indexHelper.DIV_FREQUENCY_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.DIV_FREQUENCY_INDICES));

        addColumn(new WatchlistSingleLineColumn(QuoteCells.EPS, STOCK_FUNDAMENTALS_QUOTE_CATEGORY), DataPointsUtils.stockEtfDefaultAt(indexHelper.EPS_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.EPS_INDICES));

        addColumn(new WatchlistSingleLineColumn(QuoteCells.MARKET_CAP, STOCK_FUNDAMENTALS_QUOTE_CATEGORY),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.MARKET_CAP_STOCK_ETF), DataPointsUtils.indicesDefaultAt(indexHelper.MARKET_CAP_INDICES));

        addColumn(new WatchlistSingleLineColumn(QuoteCells.YIELD, STOCK_FUNDAMENTALS_QUOTE_CATEGORY),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.YIELD_STOCK_ETF), DataPointsUtils.indicesDefaultAt(indexHelper.YIELD_INDICES));

        // Borrow status is shown as a localized status name, and both sort directions go through
        // compareByStatus.
        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.BORROW_STATUS, STOCK_FUNDAMENTALS_QUOTE_CATEGORY) {
            @Override
            public int compareAscending(WLQuoteItemData elem1, WLQuoteItemData elem2) {
                return compareByStatus(elem1, elem2, true);
            }

            @Override
            public int compareDescending(WLQuoteItemData elem1, WLQuoteItemData elem2) {
                return compareByStatus(elem1, elem2, false);
            }

            private int compareStatusIds(WLQuoteItemData elem1, WLQuoteItemData elem2) {
                // Compares the raw status ids numerically, not their localized names.
                return Long.compare(elem1.decimalBorrowStatus(), elem2.decimalBorrowStatus());
            }

            public final int compareByStatus(WLQuoteItemData elem1, WLQuoteItemData elem2, boolean ascending) {
                String status1 = getText(elem1);
                String status2 = getText(elem2);
                // If either row's name is null or empty, the comparison falls back to a text
                // comparison that takes the direction flag. Otherwise the status ids are compared,
                // with the arguments swapped for descending order.
                return TextUtils.isEmpty(status1) || TextUtils.isEmpty(status2)
                        ? ColumnsUtils.compareTextValue(status1, status2, ascending)
                        : ascending
                        ? compareStatusIds(elem1, elem2)
                        : compareStatusIds(elem2, elem1);
            }

            @Override
            public String getText(WLQuoteItemData elem) {
                // The numeric status id is mapped to a BorrowStatus, and the platform's
                // localization helper supplies the displayed name.
                BorrowStatus borrowStatus = BorrowStatus.fromId(elem.decimalBorrowStatus());
                return PlatformDependentModelFactory.getInstance().getApiL10nHelper().getBorrowStatusName(borrowStatus);
            }
        });

        // Borrow rate is displayed through FormatHelper.formatBorrowRate, which uses both the rate
        // and the status. getViewText returns the same string.
        addToAllColumns(new WatchlistSingleLineColumn(QuoteCells.BORROW_RATE, STOCK_FUNDAMENTALS_QUOTE_CATEGORY) {

            @Override
            public int compareAscending(WLQuoteItemData elem1, WLQuoteItemData elem2) {
                return compareBorrowRate(elem1, elem2, true);
            }

            @Override
            public int compareDescending(WLQuoteItemData elem1, WLQuoteItemData elem2) {
                return compareBorrowRate(elem1, elem2, false);
            }

            private int compareBorrowRate(WLQuoteItemData elem1, WLQuoteItemData elem2, boolean ascending) {
                // An unavailable row returns 1 against an available one and an available row
                // returns -1 against an unavailable one, whatever the direction. When both rows
                // are unavailable or both are available, they are compared by borrowRateValue.
                return isUnavailable(elem1) && !isUnavailable(elem2)
                        ? 1
                        : isUnavailable(elem2) && !isUnavailable(elem1)
                        ? -1
                        : ColumnsUtils.compareLongDecimal(borrowRateValue(elem1), borrowRateValue(elem2), ascending);
            }

            public final long borrowRateValue(WLQuoteItemData elem) {
                // HTB rows compare by the negated rate from LongDecimalWide.neg. Every other row
                // compares as 0, so two non-HTB rows tie with each other.
                return isHardToBorrow(elem)
                        ? LongDecimalWide.neg(elem.decimalBorrowRate())
                        : 0;
            }

            public final boolean isHardToBorrow(WLQuoteItemData elem) {
                return BorrowStatus.fromId(elem.decimalBorrowStatus()).equals(BorrowStatus.HTB);
            }

            public final boolean isUnavailable(WLQuoteItemData elem) {
                BorrowStatus status = BorrowStatus.fromId(elem.decimalBorrowStatus());
                // A row is unavailable when its status is UNDEFINED or NA, or when its rate is
                // NaN, even if the status is valid.
                return status.equals(BorrowStatus.UNDEFINED) || status.equals(BorrowStatus.NA) || LongDecimalWide.isNaN(elem.decimalBorrowRate());
            }

            @Override
            public String getText(WLQuoteItemData elem) {
                return FormatHelper.formatBorrowRate(elem.decimalBorrowRate(), elem.decimalBorrowStatus());
            }

            @Override
            public String getViewText(WLQuoteItemData elem) {
                return getText(elem);
            }
        });

        addColumn(new WatchlistSingleLineColumn(QuoteCells.BETA, STOCK_FUNDAMENTALS_QUOTE_CATEGORY),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.BETA_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.BETA_INDICES));

        addColumn(new WatchlistSingleLineColumn(QuoteCells.SHARES, STOCK_FUNDAMENTALS_QUOTE_CATEGORY),
                DataPointsUtils.stockEtfDefaultAt(indexHelper.SHARES_STOCK_ETF),
                DataPointsUtils.indicesDefaultAt(indexHelper.SHARES_INDICES));

        // EBITDA is formatted as a dollar amount in place of the composite column's default text.
        addToAllColumns(new WatchlistCompositeColumn(QuoteCells.EBITDA, STOCK_FUNDAMENTALS_QUOTE_CATEGORY) {
            @Override
            public String getText(DecimalCell cell, WLQuoteItemData elem) {
                // Casts the cell's field to TOSDecimalFieldEnum, so a cell holding another field
                // type throws ClassCastException.
                return FormatHelper.formatLongDecimalDollar(elem.getData().getValues().getLongDecimal((TOSDecimalFieldEnum) cell.getField()));
            }
        });

        addToAllColumns(new WatchlistSingleLineColumn(
                QuoteCells.APPROXIMATE_BORROW_SIZE,
                STOCK_FUNDAMENTALS_QUOTE_CATEGORY));
    }

    /**
     * Adds a column only for watchlist studies. Other studies are skipped without changing the
     * loop index.
     */
    public final void addStudyColumns() {
        for (int i = 0; i < studiesDataProvider.size(); i++) {
            final StudyTO study = studiesDataProvider.get(i);
            if (study.isWatchlistStudy()) {
                // Passes the study's position in the provider, not a count of added columns. For
                // example, if study 0 is skipped and study 1 qualifies, the column gets index 1.
                addToAllColumns(new StudyColumn(study, i, STUDIES_CATEGORY));
            }
        }
    }

    /**
     * Creates one USERS_COLUMNS_CATEGORY column per public script column. The size is read once
     * before the loop.
     */
    public final void addUserColumns() {
        final ListTO publicColumns = studiesDataProvider.getPublicScriptColumns();
        for (int i = 0, size = publicColumns.size(); i < size; i++) {
            // Each element must be a PublicScriptColumnTO, or the cast throws ClassCastException.
            final PublicScriptColumnTO publicColumn = (PublicScriptColumnTO) publicColumns.get(i);
            addToAllColumns(new UserColumn(publicColumn, USERS_COLUMNS_CATEGORY));
        }
    }

    /**
     * industryLevel is captured by the anonymous column and chooses the sort in
     * configureSortCriteria. Every GICS column shares the multiline font-fit layout.
     */
    public final SimpleTextFieldColumn<WLQuoteItemData> createGicsColumn(int title, int category, final int industryLevel) {
        return new SimpleTextFieldColumn<WLQuoteItemData>(title, category) {
            @Override
            public String getText(WLQuoteItemData element) {
                // Looks up the instrument's industry at the given level in the WatchlistModel
                // singleton on every getText call.
                WatchlistData industry = WatchlistModel.getInstance().findGicsIndustry(element.instrument().getIndustry(), industryLevel);
                // Returns null, not an empty string, when no industry is found.
                return industry == null ? null : industry.getName();
            }

            @Override
            public void configureSortCriteria(ColumnsRequestBuilder requestBuilder) {
                // 1 - sector, 2 - industry, 3 - sub-industry
                switch (industryLevel) {
                    case 3:
                        requestBuilder.getQuoteSortCriteria().setSortBySubindustry();
                        break;
                    case 2:
                        requestBuilder.getQuoteSortCriteria().setSortByIndustry();
                        break;
                    case 1:
                        requestBuilder.getQuoteSortCriteria().setSortBySector();
                        break;
                    // Any other level leaves the sort criteria unchanged.
                    default:
                        break;
                }
            }

            @Override
            public int getColumnViewLayoutId(boolean detachedMode) {
                return R.layout.multiline_font_fit_data_cell;
            }
        };
    }

    /**
     * Calls each listener once per registration, on the calling thread, in registration order.
     */
    public final void notifyColumnsUpdated() {
        for (ColumnsUpdateListener listener : updateListeners) {
            listener.onColumnsUpdated();
        }
    }

    /**
     * Attaching the listener is separate from the constructor's subscribeOnStudies. Rebuilds on
     * studies changes happen only while the listener is attached.
     */
    public void subscribe() {
        studiesDataProvider.addListener(studiesListener);
    }

    /**
     * Detaches the listener, after which studies changes no longer rebuild the columns or notify
     * listeners.
     */
    public void unsubscribe() {
        studiesDataProvider.removeListener(studiesListener);
    }

    /**
     * The order of the add calls sets the order of both columns and defaultColumns.
     */
    public void updateColumns() {
        // Both lists are cleared first so a rebuild replaces the previous columns instead of
        // appending duplicates.
        columns.clear();
        defaultColumns.clear();

        addBasicPriceColumns();
        addPriceAndSizeColumns();
        addOptionGreeksColumns();
        addPortfolioColumns();
        addStockFundamentalColumns();
        addVolatilityColumns();
        // These three calls read the studies provider's current contents, so their column counts
        // can change from one rebuild to the next.
        addStudyColumns();
        addCustomQuotesColumns();
        addUserColumns();
        addInstrumentDetailsColumns();
    }
}
