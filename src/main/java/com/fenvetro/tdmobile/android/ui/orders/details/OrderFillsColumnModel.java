/*
 * Defines the sortable columns for an order's fills list. A static column list shared by every
 * instance is filled once in the static initializer. It is passed, together with the time column
 * and a storage named "order_fills_columns", to the SortableColumnModel base. The two price
 * columns defined inline both branch on whether getExecutionId() is non-zero: in that case they
 * use the event's own decimal price, otherwise its average fill price. The constructor assigns the
 * context before calling reload().
 */
package com.fenvetro.tdmobile.android.ui.orders.details;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.orders.columns.AccountOrderColumn;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrderColumn;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrderTimeColumn;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrdersColumnModel;
import com.fenvetro.tdmobile.android.ui.orders.columns.PriceColumn;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderEventLegTO;
import com.fenvetro.tosmobile.api.OrderEventTO;

import java.util.ArrayList;
import java.util.List;

public class OrderFillsColumnModel extends SortableColumnModel<OrderEventTO, OrderColumn> {
    /**
     * Raw list shared by all instances and filled by the static block below; its contents and its
     * size are both handed to the base constructor.
     */
    public static final List columns = new ArrayList();
    public static final OrderColumn timeColumn = new OrderTimeColumn(R.string.time);
    public final Context context;
    /**
     * Net price. With a non-zero execution id it formats getDecimalPrice(), otherwise
     * getDecimalAvgFillPrice(). Both use the fractional type of the first instrument, so the event
     * must carry at least one instrument.
     */
    public static final OrderColumn DETAILS_PRICE_COLUMN = new PriceColumn(R.string.net_price) {
        @Override
        public String getText(Context context, OrderEventTO ev) {
            InstrumentTO instrumentTO = ev.getInstruments().get(0);
            if (ev.getExecutionId() != 0) {
                return FormatHelper.formatLongDecimalPrice(ev.getDecimalPrice(), instrumentTO.getFractionalType());
            } else {
                return FormatHelper.formatLongDecimalPrice(ev.getDecimalAvgFillPrice(), instrumentTO.getFractionalType());
            }
        }

        @Override
        public int compareAscending(OrderEventTO o1, OrderEventTO o2) {
            // Only o1's execution id picks the branch, and both events are then compared on that
            // same field. The execution branch uses Decimal.compare, while the average-fill branch
            // uses LongDecimalWide.compare.
            if (o1.getExecutionId() != 0) {
                return Decimal.compare(o1.getDecimalPrice(), o2.getDecimalPrice());
            } else {
                return LongDecimalWide.compare(o1.getDecimalAvgFillPrice(), o2.getDecimalAvgFillPrice());
            }
        }
    };

    /**
     * The account column's isAllowed is overridden to return true, so isAvailable always keeps it.
     */
    public static AccountOrderColumn accountColumn = new AccountOrderColumn() {
        @Override
        public boolean isAllowed(Context context) {
            return true;
        }
    };
    /**
     * Original price. A filled event shows a number: the raw price for an execution, or the
     * formatted average fill price otherwise. An unfilled event shows its price type text instead
     * of a number.
     */
    public static final OrderColumn DETAILS_ORDER_ORIGINAL_PRICE_COLUMN = new PriceColumn(R.string.price) {
        @Override
        public String getText(Context context, OrderEventTO ev) {
            if (ev.getExecutionId() != 0) {
                if (isFilled(ev)) {
                    return String.valueOf(ev.getPrice());
                } else {
                    return ev.getPriceType();
                }
            } else {
                InstrumentTO instrumentTO = ev.getInstruments().get(0);
                if (isFilled(ev)) {
                    return FormatHelper.formatLongDecimalPrice(ev.getDecimalAvgFillPrice(), instrumentTO.getFractionalType());
                } else {
                    return ev.getPriceType();
                }
            }
        }

        @Override
        public int compareAscending(OrderEventTO o1, OrderEventTO o2) {
            long price1;
            long price2;
            // As in the net price column, o1 alone selects the branch. Without an execution id, an
            // unfilled event's plain price goes through LongDecimalWide.compose so that both sides
            // share one representation before LongDecimalWide.compare.
            if (o1.getExecutionId() != 0) {
                price1 = o1.getDecimalPrice();
                price2 = o2.getDecimalPrice();
            } else {
                price1 = isFilled(o1) ? o1.getDecimalAvgFillPrice() : LongDecimalWide.compose(o1.getPrice());
                price2 = isFilled(o2) ? o2.getDecimalAvgFillPrice() : LongDecimalWide.compose(o2.getPrice());
            }
            return LongDecimalWide.compare(price1, price2);
        }

        @Override
        public String[] getTexts(Context context, OrderEventTO ev) {
            if (ev.getExecutionId() != 0) {
                int size = ev.getLegs().size();
                // Only filled executions with more than one leg get one text per leg; anything
                // else falls back to the single text built by getText. For example, a filled
                // execution with 3 legs yields 3 strings, each being that leg's decimal price
                // converted to a double.
                if (!isFilled(ev) || size <= 1) {
                    return super.getTexts(context, ev);
                }
                // one price per leg
                String[] prices = new String[size];
                ListTO<OrderEventLegTO> legs = ev.getLegs();
                for (int i = 0; i < size; ++i) {
                    prices[i] = String.valueOf(LongDecimalWide.toDouble(legs.get(i).getDecimalPrice()));
                }
                return prices;
            } else {
                return super.getTexts(context, ev);
            }
        }
    };

    static {
        columns.add(OrdersColumnModel.ORDER_QUANTITY_COLUMN);
        columns.add(DETAILS_ORDER_ORIGINAL_PRICE_COLUMN);
        columns.add(DETAILS_PRICE_COLUMN);
        columns.add(OrdersColumnModel.ORDER_MARK_COLUMN);
        columns.add(OrdersColumnModel.ORDER_SYMBOL_COLUMN);
        columns.add(OrdersColumnModel.ORDER_EXPIRATION_COLUMN);
        columns.add(OrdersColumnModel.ORDER_STRIKE_COLUMN);
        columns.add(OrdersColumnModel.ORDER_INSTRUMENT_TYPE_COLUMN);
        columns.add(accountColumn);
    }

    @Override
    public boolean isAvailable(@NonNull OrderColumn column) {
        // Availability is left to each column's own rule, evaluated with the stored context.
        return column.isAllowed(context);
    }

    public OrderFillsColumnModel(Context context) {
        // The same key names both the model and the storage it uses.
        super("order_fills_columns", columns.size(), columns, false, timeColumn,
                DI.getAppComponent().getPlatformDependentModel().getStorage("order_fills_columns"));

        this.context = context;
        // The context is assigned before reload(), so any availability check made during the
        // reload sees it.
        reload();
    }
}
