/*
 * Builds the catalogue of positions-table columns and a column model over it, and also persists a
 * beta-weighting symbol next to the base model's custom settings. Every column lives in one static
 * list that all instances share. The static initializer fills the fixed columns, and the first
 * instance ever constructed appends the beta-weighted columns, the calendar events column, open
 * cost and mark percent change. A static flag stops later instances from appending duplicates. All
 * constructors lead to the three-argument one, which hands the list and the separate symbol column
 * to the base, then runs the one-time append and reload.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.CalendarEventsColumn;
import com.fenvetro.tdmobile.android.ui.columns.RequestedFieldsColumnModel;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tosmobile.api.PositionItemTO;

import java.util.ArrayList;
import java.util.List;

public class PositionColumnModel extends RequestedFieldsColumnModel<PositionItemTO> {

    /**
     * Shared by every instance and set only after the first constructor has appended its extra
     * columns. While it is false, each new instance would append them again.
     */
    public static boolean betaColumnsAdded = false;
    /**
     * Column order is the order of add calls, first the static block, then the one-time
     * constructor append. Being static, later additions are visible to every model.
     */
    public static final List columns = new ArrayList<>();

    /**
     * Stays non-null: it starts empty and the setter turns null into an empty string.
     */
    public String betaWeightingSymbol = "";
    public final Context context;

    /**
     * Maximum number of visible columns used by the constructors that take no count.
     */
    public static final int DEFAULT_HIDDEN_IDX = 8;

    /**
     * Given to the base separately from the columns list. It shows the instrument's display symbol
     * in the multiline font-fit layout.
     */
    public static final ISortableColumn symbolColumn = new SimpleTextFieldColumn<PositionItemTO>(R.string.symbol) {
        @Override
        public String getText(PositionItemTO p) {
            return p.getInstrument().getDisplaySymbol();
        }

        @Override
        public int getColumnViewLayoutId(boolean verbose) {
            return R.layout.multiline_font_fit_data_cell;
        }
    };

    static {
        // The second argument is the category id that the column's getCategory returns.
        columns.add(new PositionColumn(PositionsCells.MARK_CELL, 2));
        columns.add(new PositionColumn(PositionsCells.PL_OPEN_CELL, 7));
        columns.add(new PositionColumn(PositionsCells.PL_DAY_CELL, 7));
        columns.add(new PositionColumn(PositionsCells.PL_PERCENT_CELL, 7));
        columns.add(new PositionColumn(PositionsCells.PL_YTD_CELL, 7));
        // Only the short title is overridden here. Value, sorting and colouring come from
        // PositionColumn.
        columns.add(new PositionColumn(PositionsCells.TRADE_PRICE_CELL, 7) {
            @Override
            public String getShortTitle(Context ctx) {
                return ctx.getString(R.string.trade_price);
            }
        });
        columns.add(new PositionColumn(PositionsCells.MARGIN_CELL, 7));
        columns.add(new PositionColumn(PositionsCells.DELTA_CELL, 5));
        columns.add(new PositionColumn(PositionsCells.THETA_CELL, 5));
        // Shows the AccountsModel display name for the row's account code, and an empty string for
        // a null row.
        columns.add(new SimpleTextFieldColumn<PositionItemTO>(R.string.account, 7) {
            @Override
            public String getText(PositionItemTO p) {
                return (p != null ? AccountsModel.getInstance().displayNameForAccount(p.getAccountCode()) : "");
            }

            @Override
            public int getColumnViewLayoutId(boolean verbose) {
                return R.layout.multiline_font_fit_data_cell;
            }
        });
        columns.add(new PositionColumn(PositionsCells.ABS_OPEN_COST_CELL, 7));
        columns.add(new PositionColumn(PositionsCells.INITIAL_MARGIN_CELL, 2));
        columns.add(new PositionColumn(PositionsCells.NET_LIQ_CELL, 7));
        columns.add(new PositionColumn(PositionsCells.VEGA_CELL, 5));
        columns.add(new PositionColumn(PositionsCells.GAMMA_CELL, 5));
        columns.add(new PositionColumn(PositionsCells.HIST_VOLATILITY_CELL, 6));
        columns.add(new PositionVolatilityColumn());
        columns.add(new PositionColumn(PositionsCells.QUANTITY_CELL, 7));
        columns.add(new PositionColumn(PositionsCells.BP_EFFECT_CELL, 7));
        columns.add(new PositionExpirationDaysColumn(R.string.days_to_expiration, 4));
        // Inherits sorting by days to expiration from PositionExpirationDaysColumn, while the text
        // shows the expiration string itself. Clicking to sort therefore orders by day count, not
        // by the displayed text.
        columns.add(new PositionExpirationDaysColumn(R.string.expiration, 7) {
            @Override
            public String getText(PositionItemTO p) {
                return p != null ? p.getInstrument().getExpiration() : "";
            }

            @Override
            public String getShortTitle(Context ctx) {
                return ctx.getString(R.string.expiration);
            }
        });
        columns.add(new PositionColumn(PositionsCells.MARK_CHANGE_CELL, 2));
        // Shows the instrument's option type, and an empty string for a null row, with its own
        // short title.
        columns.add(new SimpleTextFieldColumn<PositionItemTO>(R.string.option_type, 7) {
            @Override
            public String getText(PositionItemTO p) {
                return p != null ? p.getInstrument().getOptionType() : "";
            }

            @Override
            public int getColumnViewLayoutId(boolean verbose) {
                return R.layout.multiline_font_fit_data_cell;
            }

            @Override
            public String getShortTitle(Context ctx) {
                return ctx.getString(R.string.option_type_short);
            }
        });
        columns.add(new PositionColumn(PositionsCells.NET_CHANGE_PERCENT_CELL, 2));
        // Shows the instrument's additional underlyings string, and an empty string for a null
        // row.
        columns.add(new SimpleTextFieldColumn<PositionItemTO>(R.string.spc, 7) {
            @Override
            public String getText(PositionItemTO p) {
                return (p != null ? p.getInstrument().getSpcDvAdditionalUnderlyings() : "");
            }

            @Override
            public int getColumnViewLayoutId(boolean verbose) {
                return R.layout.multiline_font_fit_data_cell;
            }
        });
        columns.add(new PositionStrikeColumn());
        columns.add(new PositionTypeColumn(R.string.type));
        columns.add(new PositionColumn(PositionsCells.FPL, 2) {
            @Override
            public String getShortTitle(Context ctx) {
                return ctx.getString(R.string.fpl);
            }
        });
        columns.add(new PositionColumn(PositionsCells.UPL, 2) {
            @Override
            public String getShortTitle(Context ctx) {
                return ctx.getString(R.string.upl);
            }
        });
    }

    public PositionColumnModel(Context context) {
        // The default storage name "position_columns" is also used by the int-only constructor.
        // Both share saved settings unless a custom name is given.
        this(context, "position_columns");
    }

    public PositionColumnModel(Context context, String customName) {
        this(context, customName, DEFAULT_HIDDEN_IDX);
    }

    @Override
    public boolean isAvailable(@NonNull ISortableColumn<PositionItemTO> c) {
        // A column is available only if the column itself allows it for this model's context.
        return c.isAllowed(context);
    }

    public PositionColumnModel(Context context, int maxVisibleColumns) {
        this(context, "position_columns", maxVisibleColumns);
    }

    public PositionColumnModel(Context context, String customName, int maxVisibleColumns) {
        // The context is stored after super returns, and reload runs only after the one-time
        // append.
        super(customName, maxVisibleColumns, columns, false, symbolColumn);

        this.context = context;

        if (!betaColumnsAdded) {
            String[] symbols = context.getResources().getStringArray(R.array.position_beta_wt_symbols);
            // Each symbol in the string array resource adds its own beta-weighted column. The
            // empty-symbol column below is always added.
            if (symbols != null) {
                for (String symbol : symbols) {
                    columns.add(new PositionBetaWtColumn(R.string.beta_wt_column_pattern, symbol, 7));
                }
            }
            columns.add(new PositionBetaWtColumn(R.string.beta_wt_column_pattern, "", 7));
            columns.add(new CalendarEventsColumn.PositionsColumn());
            columns.add(new PositionColumn(PositionsCells.OPEN_COST_CELL, 7));
            columns.add(new PositionColumn(PositionsCells.MARK_PERCENT_CHANGE_CELL, 2));
            betaColumnsAdded = true;
        }

        reload();
    }

    public String getBetaWeightingSymbol() {
        return betaWeightingSymbol;
    }

    @Override
    public void loadCustom(DataStorage storage) {
        super.loadCustom(storage);
        // The "custom_beta_wt" key must match the one in storeCustom. A null read becomes an empty
        // string through the setter.
        setBetaWeightingSymbol(storage.getString("custom_beta_wt"));
    }

    public void setBetaWeightingSymbol(String betaWeightingSymbol) {
        // Unchanged values are skipped. A null differs from the empty string, so null is stored as
        // "".
        if (!TextUtils.equals(betaWeightingSymbol, this.betaWeightingSymbol)) {
            this.betaWeightingSymbol = betaWeightingSymbol != null ? betaWeightingSymbol : "";
        }
    }

    @Override
    public void storeCustom(DataStorage storage) {
        super.storeCustom(storage);
        storage.setString("custom_beta_wt", betaWeightingSymbol);
    }
}
