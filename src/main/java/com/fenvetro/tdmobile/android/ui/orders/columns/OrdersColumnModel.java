/*
 * Defines the columns of an orders table whose rows are OrderEventTO values, and a sortable column
 * model that decides which of them are offered and shown. Each static column gives a title
 * resource, its display text or icon and its sort comparators; some work per leg or per instrument
 * through the OrderLegColumn and OrderInstrumentColumn bases. The static block fixes the default
 * order in COLUMN_INFOS, and the symbol column is handed to the superclass on its own. The
 * constructor stores its fields and then calls reload, which reruns the column updater;
 * isAvailable filters columns by hideLegColumns and each column's isAllowed, and fillDefault
 * splits the default list into visible and invisible columns.
 */
package com.fenvetro.tdmobile.android.ui.orders.columns;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.orders.details.OrderFillsColumnModel;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.OrderEventHelper;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.TaxLotMethodDisplayListItem;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.OrderEventLegTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.enums.TaxLotMethodEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrdersColumnModel extends SortableColumnModel<OrderEventTO, OrderColumn> {
    /**
     * Used both as the model id and as the storage key passed to the superclass.
     */
    public static final String MODEL_ID = "orders_columns";

    /**
     * Mutable and filled by the static block below, which runs after every column field above has
     * been set; a column added there before its field declaration would be added as null.
     */
    public static final List<OrderColumn> COLUMN_INFOS = new ArrayList<>();

    public static final OrderColumn ORDER_SYMBOL_COLUMN = new OrderInstrumentColumn(R.string.symbol, true) {
        /**
         * Extracts the trailing digits of the input string, never including its first character.
         *
         * @param input the input string
         * @return string containing the trailing digits of the input string
         */
        public final String extractTrailingDigits(String input) {
            // Walks back from the last character while it is a digit and prepends each one, so
            // "AAPL10" gives "10".
            StringBuilder digits = new StringBuilder();

            int i = input.length() - 1;
            // i > 0 keeps index 0 out of the run, so an all-digit name like "123" yields "23" and
            // always keeps a non-empty prefix.
            while(i > 0 && Character.isDigit(input.charAt(i))) {
                digits.insert(0, input.charAt(i));
                i--;
            }

            return digits.toString();
        }

        @Override
        public int compareAscInstruments(InstrumentTO i1, InstrumentTO i2) {
            String name1 = i1.getDisplaySymbol();
            String name2 = i2.getDisplaySymbol();

            // Natural ordering applies only when both names end in a digit; "AAPL" against "AAPL1"
            // falls through to a plain case-insensitive compare.
            if (!name1.isEmpty() && !name2.isEmpty() && Character.isDigit(name1.charAt(name1.length() - 1))
                    && Character.isDigit(name2.charAt(name2.length() - 1))) {
                // Compare names with numbers as non-dictionary order, e.g. AAPL1 < AAPL2 < AAPL10
                String digits1 = extractTrailingDigits(name1);
                String digits2 = extractTrailingDigits(name2);

                // Compares the prefixes left after removing the trailing digits; for "AAPL2" and
                // "AAPL10" both prefixes are "AAPL".
                int res = name1.substring(0, name1.length() - digits1.length())
                        .compareToIgnoreCase(name2.substring(0, name2.length() - digits2.length()));
                if (res == 0) {
                    // With equal prefixes the digit runs are compared as numbers, so 2 < 10 and
                    // "A007" equals "A7".
                    return Integer.compare(Integer.parseInt(digits1), Integer.parseInt(digits2));
                }
                return res;
            } else {
                return name1.compareToIgnoreCase(name2);
            }
        }

        @Override
        public String getInstrumentText(Context context, InstrumentTO instrument) {
            return instrument.getDisplaySymbol();
        }
    };

    /**
     * Sorting ignores case while the text is shown in upper case, so statuses differing only in
     * case sort as equal.
     */
    public static final OrderColumn STATUS_COLUMN = new SimpleOrderColumn(R.string.status) {
        @Override
        public int compareAscending(OrderEventTO i1, OrderEventTO i2) {
            return i1.getStatus().compareToIgnoreCase(i2.getStatus());
        }

        @Override
        public String getText(Context context, OrderEventTO order) {
            return order.getStatus().toUpperCase();
        }
    };

    public static final OrderColumn SIDE_COLUMN = new OrderLegColumn(R.string.side) {
        @Override
        public String getLegText(Context context, OrderEventTO order, int index) {
            // A leg with quantity above zero shows the buy string, while zero and negative
            // quantities both show the sell string.
            return context.getString(order.getLegs().get(index).getQuantity() > 0 ? R.string.buy_cc : R.string.sell_cc).toUpperCase();
        }

        @Override
        public int getLegSign(OrderEventLegTO leg) {
            return getQuantitySign(leg.getQuantity());
        }

        @Override
        public int compareLegs(OrderEventLegTO l1, OrderEventLegTO l2) {
            // Compares only the sign of each leg's quantity (-1, 0 or 1), so ascending order puts
            // sell legs before buy legs whatever their sizes.
            return Integer.compare(getQuantitySign(l1.getQuantity()), getQuantitySign(l2.getQuantity()));
        }
    };

    public static final OrderColumn ORDER_QUANTITY_COLUMN = new OrderLegColumn(R.string.quantity_short) {
        @Override
        public int compareLegs(OrderEventLegTO l1, OrderEventLegTO l2) {
            return Long.compare(l1.getQuantity(), l2.getQuantity());
        }

        @Override
        public String getLegText(Context context, OrderEventTO order, int index) {
            ListTO<OrderEventLegTO> legs = order.getLegs();
            // A multi-leg order shows each leg's own quantity cast to int; a single-leg order uses
            // the order-level description from OrderUtils.
            return legs.size() > 1 ? FormatHelper.formatQty((int) (legs.get(index).getQuantity())) :
                    OrderUtils.getFormattedQuantityDescription(order);
        }

        @Override
        public int getLegSign(OrderEventLegTO leg) {
            return getQuantitySign(leg.getQuantity());
        }
    };

    public static final OrderColumn SPREAD_COLUMN = new SimpleOrderColumn(R.string.spread) {
        @Override
        public int compareAscending(OrderEventTO i1, OrderEventTO i2) {
            return i1.getSpreadName().compareToIgnoreCase(i2.getSpreadName());
        }

        @Override
        public String getText(Context context, OrderEventTO order) {
            return order.getSpreadName();
        }
    };

    public static final OrderColumn ORDER_INSTRUMENT_TYPE_COLUMN = new OrderInstrumentColumn(R.string.type) {

        public final String instrumentTypeText(InstrumentTO i) {
            InstrumentTypeEnum type = i.getInstrumentType();
            // Options are labelled by their option type string; every other type gets its
            // localized type name.
            return type != InstrumentTypeEnum.OPTION
                    ? PlatformDependentModelFactory.getInstance().getApiL10nHelper().getInstrumentTypeName(type)
                    : i.getOptionType();
        }

        @Override
        public int compareAscInstruments(InstrumentTO i1, InstrumentTO i2) {
            return instrumentTypeText(i1).compareToIgnoreCase(instrumentTypeText(i2));
        }

        @Override
        public String getInstrumentText(Context context, InstrumentTO instrument) {
            String text = instrumentTypeText(instrument);
            // "C" and "P" become the localized call and put strings in upper case, but sorting
            // still compares the raw "C"/"P" text.
            return "C".equals(text) ?
                    context.getResources().getString(R.string.option_type_call).toUpperCase() :
                    "P".equals(text) ?
                            context.getResources().getString(R.string.option_type_put).toUpperCase() : text;
        }
    };
    public static final OrderColumn ORDER_EXPIRATION_COLUMN = new OrderInstrumentColumn(R.string.expiration_short,
            true) {
        @Override
        public int compareAscInstruments(InstrumentTO i1, InstrumentTO i2) {
            String expiration1 = i1.getExpiration();
            String expiration2 = i2.getExpiration();
            if (expiration1.isEmpty() && expiration2.isEmpty()) {
                return 0;
            }
            // Traced: e1 set and e2 empty gives -1, e1 empty and e2 set gives 1, and both set
            // compares days to expiration rather than the date strings, so instruments without an
            // expiration sort after those with one.
            return !expiration1.isEmpty()
                    || expiration2.isEmpty() ? !expiration2.isEmpty() ? Integer.compare(i1.getDaysToExpiration(), i2.getDaysToExpiration()) : -1 : 1;
        }

        @Override
        public String getInstrumentText(Context context, InstrumentTO instrument) {
            return instrument.getExpiration();
        }
    };

    public static final OrderColumn ORDER_STRIKE_COLUMN = new OrderInstrumentColumn(R.string.strike) {
        @Override
        public int compareAscInstruments(InstrumentTO i1, InstrumentTO i2) {
            long d1 = i1.getDecimalStrike();
            long d2 = i2.getDecimalStrike();
            // A NaN strike sorts after any real strike, and two NaN strikes are equal.
            if (LongDecimalWide.isNaN(d1) && !LongDecimalWide.isNaN(d2)) {
                return 1;
            } else {
                return !LongDecimalWide.isNaN(d1) && LongDecimalWide.isNaN(d2) ? -1 :
                        LongDecimalWide.isNaN(d1) && LongDecimalWide.isNaN(d2) ? 0 : LongDecimalWide.compare(d1, d2);
            }
        }

        // Swaps only the numeric operands, so NaN strikes stay at the end in descending order as
        // well.
        @Override
        public int compareDescInstruments(InstrumentTO i1, InstrumentTO i2) {
            long d1 = i1.getDecimalStrike();
            long d2 = i2.getDecimalStrike();
            if (LongDecimalWide.isNaN(d1) && !LongDecimalWide.isNaN(d2)) {
                return 1;
            } else {
                return !LongDecimalWide.isNaN(d1) && LongDecimalWide.isNaN(d2) ? -1 :
                        LongDecimalWide.isNaN(d1) && LongDecimalWide.isNaN(d2) ? 0 : LongDecimalWide.compare(d2, d1);
            }
        }

        @Override
        public String getInstrumentText(Context context, InstrumentTO instrument) {
            return FormatHelper.formatLongDecimalPrice(instrument.getDecimalStrike(), instrument.getFractionalType());
        }
    };

    public static final OrderColumn TIF_COLUMN = new ColorOrderColumn(R.string.tif) {
        @Override
        public int compareAscending(OrderEventTO i1, OrderEventTO i2) {
            return i1.getTif().compareToIgnoreCase(i2.getTif());
        }

        @Override
        public String getText(Context context, OrderEventTO order) {
            return order.getTif();
        }

        @Override
        public int getTextColor(Context context, OrderEventTO order) {
            // Orders for which OrderEventHelper.hasExtoTIF is true get the exto colour attribute;
            // the attribute is resolved through ThemeManager to a resource before the colour
            // lookup.
            int textColor = OrderEventHelper.hasExtoTIF(order) ? R.attr.extoTextColor : android.R.attr.textColorPrimary;
            return context.getResources().getColor(ThemeManager.getRes(context, textColor));
        }
    };

    public static final OrderColumn POSITION_EFFECT_COLUMN = new OrderLegColumn(R.string.pos_effect) {
        @Override
        public int compareLegs(OrderEventLegTO l1, OrderEventLegTO l2) {
            return l1.getPositionEffect().compareToIgnoreCase(l2.getPositionEffect());
        }

        @Override
        public String getLegText(Context context, OrderEventTO order, int index) {
            return order.getLegs().get(index).getPositionEffect();
        }

        @Override
        public int getLegSign(OrderEventLegTO leg) {
            // Gives every leg the sign 0, unlike the side and quantity columns, which take the
            // sign of the leg's quantity.
            return 0;
        }
    };

    public static final OrderColumn ORDER_TIME_PLACED_COLUMN = new TimePlacedColumn();

    public static final OrderColumn EXEC_TIME_PLACED_COLUMN = new ExecTimeColumn();

    public static final OrderColumn ACCOUNT_COLUMN = new AccountOrderColumn();

    public static final OrderColumn ROLL_COLUMN = new OrderColumn(R.string.mso_roll) {
        @Override
        public int compareAscending(OrderEventTO i1, OrderEventTO i2) {
            // Ranks sell-out orders 2, CCR orders 1 and the rest 0, so ascending order puts plain
            // orders first.
            return Integer.compare(rollRank(i1), rollRank(i2));
        }

        public final int rollRank(OrderEventTO order) {
            return order.isSellOut() ? 2 : order.isCcr() ? 1 : 0;
        }

        @Override
        public int getIcon(Context context, OrderEventTO order) {
            // For sell-out orders the icon depends on UiUtils.isGreenValue for quantity >= 0, so a
            // zero quantity is treated like a buy; 0 is returned when neither flag is set.
            if (order.isSellOut()) {
                // for MSO - green icon for buy, red icon for sell
                return UiUtils.isGreenValue(context, order.getQuantity() >= 0) ? R.drawable.ic_mso_g : R.drawable.ic_mso_r;
            } else if (order.isCcr()) {
                return R.drawable.ic_ccr;
            }
            return 0;
        }
    };

    public static final OrderColumn ORDER_MARK_COLUMN = new OrderColumn(R.string.mark) {
        public final long markValue(OrderEventTO order) {
            return order.getValues().getLongDecimal(TOSDecimalFieldEnum.MARK);
        }

        @Override
        public int compareAscending(OrderEventTO orderEventTO1, OrderEventTO orderEventTO2) {
            long d1 = markValue(orderEventTO1);
            long d2 = markValue(orderEventTO2);
            // Same NaN rule as the strike column: NaN marks sort last and two NaN marks compare
            // equal.
            if (LongDecimalWide.isNaN(d1) && !LongDecimalWide.isNaN(d2)) {
                return 1;
            } else if (LongDecimalWide.isNaN(d1) && LongDecimalWide.isNaN(d2)) {
                return 0;
            } else {
                return LongDecimalWide.isNaN(d2) ? -1 : LongDecimalWide.compare(markValue(orderEventTO1), markValue(orderEventTO2));
            }
        }

        // Reverses only the numeric comparison, so NaN marks stay last in descending order too.
        @Override
        public int compareDescending(OrderEventTO orderEventTO1, OrderEventTO orderEventTO2) {
            long d1 = markValue(orderEventTO1);
            long d2 = markValue(orderEventTO2);
            if (LongDecimalWide.isNaN(d1) && !LongDecimalWide.isNaN(d2)) {
                return 1;
            } else if (LongDecimalWide.isNaN(d1) && LongDecimalWide.isNaN(d2)) {
                return 0;
            } else {
                return LongDecimalWide.isNaN(d2) ? -1 : LongDecimalWide.compare(markValue(orderEventTO2), markValue(orderEventTO1));
            }
        }

        @Override
        public int[] getSigns(OrderEventTO order) {
            // A single sign per order, taken from the MARK field of the order's values.
            return new int[]{UiUtils.getChangeSignForField(TOSDecimalFieldEnum.MARK, order.getValues())};
        }

        @Override
        public String[] getTexts(Context context, OrderEventTO order) {
            FractionalTypeEnum ft;
            ListTO<InstrumentTO> instruments = order.getInstruments();
            // The price format uses the first instrument's fractional type; an order with no
            // instruments passes null.
            if (!instruments.isEmpty()) {
                ft = instruments.get(0).getFractionalType();
            } else {
                ft = null;
            }

            return new String[]{FormatHelper.formatLongDecimalPrice(markValue(order), ft)};
        }
    };

    public static final OrderColumn OPRA_COLUMN = new OrderInstrumentColumn(R.string.opra) {
        @Override
        public int compareAscInstruments(InstrumentTO i1, InstrumentTO i2) {
            return i1.getDisplaySymbol().compareToIgnoreCase(i2.getDisplaySymbol());
        }

        @Override
        public String getInstrumentText(Context context, InstrumentTO instrument) {
            return instrument.getDisplaySymbol();
        }
    };

    public static final OrderColumn ORDER_ID_COLUMN = new SimpleOrderColumn(R.string.order_id) {
        @Override
        public int compareAscending(OrderEventTO orderEventTO1, OrderEventTO orderEventTO2) {
            // Order ids are compared through OrderUtils.compareOrderIds instead of as plain
            // strings.
            return OrderUtils.compareOrderIds(orderEventTO1.getOrderId(), orderEventTO2.getOrderId());
        }

        @Override
        public String getText(Context context, OrderEventTO order) {
            return OrderUtils.getOrderId(context, order, true);
        }
    };

    public static final OrderColumn TAX_LOT_METHOD_COLUMN = new SimpleOrderColumn(R.string.tax_lot_relief_method) {

        @Override
        public int compareAscending(OrderEventTO orderEventTO1, OrderEventTO orderEventTO2) {
            return taxLotMethodName(orderEventTO1).compareToIgnoreCase(taxLotMethodName(orderEventTO2));
        }

        public final String taxLotMethodName(OrderEventTO orderEventTO) {
            TaxLotMethodEnum taxLotMethodEnum = orderEventTO.getTaxLotMethod();
            // UNDEFINED maps to an empty string, so such orders show a blank cell and come first
            // in ascending order.
            if (taxLotMethodEnum == TaxLotMethodEnum.UNDEFINED) {
                return "";
            } else {
                return TaxLotMethodDisplayListItem.getName(taxLotMethodEnum);
            }
        }

        @Override
        public String getText(Context context, OrderEventTO order) {
            return taxLotMethodName(order);
        }

        @Override
        public boolean isAllowed(Context context) {
            // The column is offered only while the dynamic properties permit the tax lot methods
            // feature; isAvailable consults this.
            return DynamicPropertiesModel
                    .getInstance().getTaxLotMethodsSettings().isFeaturePermitted();
        }
    };

    /**
     * These four columns are removed from the available set when the model is built with
     * hideLegColumns true.
     */
    public static final List HIDDEN_WITH_LEGS_COLUMNS = Arrays.asList(ORDER_ID_COLUMN,
            ORDER_TIME_PLACED_COLUMN, ACCOUNT_COLUMN, EXEC_TIME_PLACED_COLUMN);

    static {
        // The order of these calls is the default column order; the index 13 used in fillDefault
        // depends on it.
        COLUMN_INFOS.add(STATUS_COLUMN);
        COLUMN_INFOS.add(SIDE_COLUMN);
        COLUMN_INFOS.add(ORDER_QUANTITY_COLUMN);
        COLUMN_INFOS.add(SPREAD_COLUMN);
        COLUMN_INFOS.add(OrderFillsColumnModel.DETAILS_ORDER_ORIGINAL_PRICE_COLUMN);
        COLUMN_INFOS.add(OrderFillsColumnModel.DETAILS_PRICE_COLUMN);
        COLUMN_INFOS.add(ORDER_MARK_COLUMN);
        COLUMN_INFOS.add(ORDER_INSTRUMENT_TYPE_COLUMN);
        COLUMN_INFOS.add(ORDER_EXPIRATION_COLUMN);
        COLUMN_INFOS.add(ORDER_STRIKE_COLUMN);
        COLUMN_INFOS.add(TIF_COLUMN);
        COLUMN_INFOS.add(POSITION_EFFECT_COLUMN);
        COLUMN_INFOS.add(ORDER_TIME_PLACED_COLUMN);
        COLUMN_INFOS.add(ACCOUNT_COLUMN);
        COLUMN_INFOS.add(ROLL_COLUMN);
        COLUMN_INFOS.add(OPRA_COLUMN);
        COLUMN_INFOS.add(ORDER_ID_COLUMN);
        COLUMN_INFOS.add(TAX_LOT_METHOD_COLUMN);
        COLUMN_INFOS.add(EXEC_TIME_PLACED_COLUMN);
    }

    /**
     * Rerun after every reload with false and after settings become current with true.
     */
    public final ColumnUpdater updater;

    public final boolean hideLegColumns;

    public final Context context;

    public OrdersColumnModel(Context context) {
        this(context, false);
    }

    /**
     * reload runs last because the overridden reload uses updater, which has to be assigned first.
     */
    public OrdersColumnModel(Context context, boolean hideLegColumns) {
        super(MODEL_ID, -1, COLUMN_INFOS, false, ORDER_SYMBOL_COLUMN,
                DI.getAppComponent().getPlatformDependentModel().getStorage(MODEL_ID));
        this.context = context;
        this.hideLegColumns = hideLegColumns;
        this.updater = new OrdersColumnUpdater(context, this);
        reload();
    }

    @Override
    public boolean isAvailable(@NonNull OrderColumn column) {
        // A column listed in HIDDEN_WITH_LEGS_COLUMNS is unavailable while hideLegColumns is true;
        // otherwise the column's own isAllowed decides, so a tax lot column with the feature off
        // stays unavailable either way.
        return !hideLegColumns || !isHiddenWithLegs(column)
                ? column.isAllowed(context)
                : false;
    }

    public static int getQuantitySign(long quantity) {
        return toSign(quantity);
    }

    public static int toSign(long value) {
        // Gives -1, 0 or 1, e.g. -300 gives -1 and 0 gives 0.
        return (int) Math.signum(value);
    }

    @Override
    public void fillDefault(List<OrderColumn> availableColumns, List<OrderColumn> invisibleColumns) {
        // The first 13 default columns become visible when available, so inserting a column ahead
        // of them moves another one across that boundary.
        for (int i = 0; i < 13; i++) {
            OrderColumn column = defaultColumns.get(i);

            if (isAvailable(column)) {
                availableColumns.add(column);
            }
        }

        // Exec time is added as visible when it is available, so it stays out when leg columns
        // are hidden.
        if (isAvailable(EXEC_TIME_PLACED_COLUMN)) {
            availableColumns.add(EXEC_TIME_PLACED_COLUMN);
        }

        // The remaining available columns start invisible; the contains check keeps the exec time
        // column, already made visible above, from being listed twice.
        for (int i = 13; i < defaultColumns.size(); i++) {
            OrderColumn column = defaultColumns.get(i);
            if (isAvailable(column) && !availableColumns.contains(column)) {
                invisibleColumns.add(column);
            }
        }
    }

    public final boolean isHiddenWithLegs(OrderColumn orderColumn) {
        // Uses List.contains, so a match depends on OrderColumn equality with one of the four
        // static instances.
        return HIDDEN_WITH_LEGS_COLUMNS.contains(orderColumn);
    }

    @Override
    public void onSettingsDataUpToDate() {
        // The superclass handler runs first, then the updater with true.
        super.onSettingsDataUpToDate();
        updater.update(true);
    }

    @Override
    public boolean reload() {
        // The updater runs whether or not the superclass reports a reload, and that result is
        // passed back unchanged.
        boolean reloaded = super.reload();
        updater.update(false);
        return reloaded;
    }
}
