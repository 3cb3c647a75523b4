/*
 * Static helpers for showing orders. They format ids, quantities, symbols and mark prices, pick
 * platform-specific confirmation and trade texts, and round prices. A second group reads the
 * confirmed events of the working orders model held by OrderEventModelHolder, keeps those where
 * isSellOut() is true, and picks a cached icon for the set. getEventByIndex and resolveOrderEvent
 * convert between the model's event order and a reversed display position, so the two must stay in
 * step.
 */
package com.fenvetro.tdmobile.android.ui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.net.domain.PlatformText;
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.OrderEventHelper;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.QuantityLinkEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.util.Fractional;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderUtils {
    /**
     * This and the next two fields are loaded lazily by getMsoIcon from the first context passed
     * in, then reused on every later call.
     */
    public static Drawable msoGreyIcon;
    public static Drawable msoRedIcon;
    public static Drawable msoGreenIcon;

    @NonNull
    public static PlatformText getPlatformText(@NonNull TDApplication application) {
        return application.getServerInfo().getSelection().getPlatformText();
    }

    /**
     * Two negative order ids are treated as equal.
     */
    public static int compareOrderIds(long orderId1, long orderId2) {
        // For example, compareOrderIds(-5, -9) returns 0, and compareOrderIds(-5, 3) falls through
        // to Long.compare and returns a negative value.
        if (orderId1 < 0 && orderId2 < 0) {
            return 0;
        }
        return Long.compare(orderId1, orderId2);
    }

    public static void displayOrderMarkPrice(@NonNull OrderEventTO order, @NonNull TextView priceTextView, @NonNull ThemeManager.ColorChangeHolder changeHolder) {
        long price = order.getValues().getLongDecimal(TOSDecimalFieldEnum.MARK);
        // A NaN mark hides the view instead of showing placeholder text.
        if (LongDecimalWide.isNaN(price)) {
            priceTextView.setVisibility(View.GONE);
        } else {
            priceTextView.setVisibility(View.VISIBLE);
            // Formats with the first instrument's fractional type, so the order is expected to
            // have at least one instrument.
            priceTextView.setText(
                    Fractional.toStringWide(price, order.getInstruments().get(0).getFractionalType())
            );
            priceTextView.setTextColor(changeHolder.getColor(UiUtils.getChangeSignForField(TOSDecimalFieldEnum.MARK, order.getValues())));
        }
    }

    public static boolean doesOrderContainEnum(@NonNull OrderEventTO order, @NonNull BaseEnum e) {
        return order.getValues().contains(e);
    }

    public static String getConfirmOrderButtonText(@NonNull TDApplication app) {
        return getPlatformText(app).getConfirmText(app);
    }

    public static String getConfirmOrderTitleText(@NonNull TDApplication app) {
        return getPlatformText(app).getConfirmTitle(app);
    }

    public static String getConfirmationSendButtonText(@NonNull TDApplication app) {
        return getPlatformText(app).getSendText(app);
    }

    public static int getCurrentInstrumentPrecision() {
        return ChartUtils.getInstrumentPrecision();
    }

    public static OrderEventTO getEventByIndex(OrderEventModel model, int index) {
        // Index 0 is the newest event: with 5 events, index 0 reads event 4 and index 4 reads
        // event 0.
        return model.getEvent(model.getEventCount() - index - 1);
    }

    public static String getFormattedQuantityDescription(@NonNull OrderEventTO order) {
        QuantityLinkEnum quantityLink = order.getQuantityLink();

        // Checked in order: money amount as dollars, position percent with 2 digits, a decimal
        // quantity at its own precision, and otherwise the whole-number quantity.
        if(quantityLink == QuantityLinkEnum.MONEY_AMOUNT) {
            return FormatHelper.formatLongDecimalDollar(order.getDecimalQuantityOffset());
        } else if(quantityLink == QuantityLinkEnum.POSITION_PERCENT) {
            return FormatHelper.formatLongDecimalNumber(order.getDecimalQuantityOffset(), 2);
        } else if(OrderEventHelper.isDecimalQuantity(order)) {
            return FormatHelper.formatQty(LongDecimalWide.toDouble(order.getDecimalQuantity()),
                    LongDecimalWide.getPrecision(order.getDecimalQuantity()));
        }

        return FormatHelper.formatQty(order.getQuantity());
    }

    public static String getOptionDescription(InstrumentTO instrument) {
        String symbol;
        // A root instrument shows its own display symbol; any other instrument shows the
        // underlying symbol, a space, then its description.
        if (instrument.isRoot()) {
            symbol = instrument.getDisplaySymbol();
        } else {
            symbol = instrument.getUnderlyingDisplaySymbol() + " " + instrument.getDescription();
        }
        return symbol;
    }

    public static String getOrderId(Context context, OrderEventTO orderEvent, boolean shortFormat) {
        // An id of zero or less produces an empty string, even when shortFormat is false.
        if (orderEvent.getOrderId() <= 0) {
            return "";
        }

        String orderNumber = "#" + orderEvent.getOrderId();
        if (shortFormat) {
            return orderNumber;
        }
        long refOrderId = orderEvent.getRefOrderId();
        // A nonzero reference id appends text built from a resource pattern with refOrderId as its
        // only argument. Quantity 0 selects the cancel pattern; any other quantity selects the
        // replace pattern.
        if (refOrderId != 0) {
            String cancelOrReplaceRefIdPattern;
            if (orderEvent.getQuantity() == 0) {
                cancelOrReplaceRefIdPattern = context.getResources().getString(R.string.order_cancel_id_pattern);
            } else {
                cancelOrReplaceRefIdPattern = context.getResources().getString(R.string.order_replace_id_pattern);
            }
            orderNumber += String.format(cancelOrReplaceRefIdPattern, refOrderId);
        }
        return orderNumber;
    }

    /**
     * Gives a short formatted option symbol (without underlying symbol)
     *
     * @param instrument instrument object with option instruments details
     * @return option symbol string
     */
    public static String getReducedOptionDescription(InstrumentTO instrument) {
        String symbol;
        if (instrument.isRoot()) {
            symbol = instrument.getDisplaySymbol();
        } else {
            symbol = instrument.getDescription();
        }
        return symbol;
    }

    public static String getTradeButtonText(@NonNull TDApplication app) {
        PlatformText platformText = getPlatformText(app);
        return platformText.getTradeText(app);
    }

    /**
     * The inverse of getEventByIndex: with 5 events and a match at model index 1, it returns 3. A
     * null order or no match returns -1.
     */
    public static int resolveOrderEvent(OrderEventModel model, OrderEventTO selectedOrder) {
        if (selectedOrder == null) {
            return -1;
        }
        int foundPosition = model.resolveEventIndex(selectedOrder);
        if (foundPosition == -1) {
            return -1;
        }
        return model.getEventCount() - 1 - foundPosition;
    }

    @NonNull
    public static List<OrderEventTO> getMsoEventsForInstrument(InstrumentTO instrument) {
        // Reads the shared working orders model at call time, so the result reflects only the
        // events confirmed at that moment.
        OrderEventModel orderEventModel = OrderEventModelHolder.getInstance().getWorkingOrdersModel();
        List<OrderEventTO> result = new ArrayList<>();
        for (OrderEventTO order : (ListTO<OrderEventTO>) orderEventModel.getConfirmedEvents()) {
            // Matching depends on InstrumentTO equality through contains.
            if (order.getInstruments().contains(instrument) && order.isSellOut()) {
                result.add(order);
            }
        }
        return result;
    }

    @NonNull
    public static List<OrderEventTO> getMsoEventsForUnderlying(String symbol, String accountCode) {
        OrderEventModel orderEventModel = OrderEventModelHolder.getInstance().getWorkingOrdersModel();
        List<OrderEventTO> result = new ArrayList<>();
        for (OrderEventTO order : (ListTO<OrderEventTO>) orderEventModel.getConfirmedEvents()) {
            // The underlying symbol is compared ignoring case, while the account code must match
            // exactly.
            if (order.getUnderlying().equalsIgnoreCase(symbol)
                    && order.getAccountCode().equals(accountCode)
                    && order.isSellOut()) {
                result.add(order);
            }
        }
        return result;
    }

    @NonNull
    public static Drawable getMsoIcon(@NonNull Context context, @NonNull List<OrderEventTO> msoEvents) {
        // Bit 0 marks an order with a positive quantity and bit 1 an order with zero or negative
        // quantity. For example, quantities 5 and -2 give 3, which selects the grey icon.
        int res = 0;
        for (OrderEventTO event : msoEvents) {
            if (event.getQuantity() > 0) {
                res |= 1;
            } else {
                res |= 1 << 1;
            }
        }

        if (res == 3) {
            if (msoGreyIcon == null) {
                msoGreyIcon = context.getDrawable(R.drawable.ic_mso_grey);
            }
            return msoGreyIcon;
        } else if (UiUtils.isGreenValue(context, res == 1)) {
            if (msoGreenIcon == null) {
                msoGreenIcon = context.getDrawable(R.drawable.ic_mso_g);
            }
            return msoGreenIcon;
        } else {
            if (msoRedIcon == null) {
                msoRedIcon = context.getDrawable(R.drawable.ic_mso_r);
            }
            return msoRedIcon;
        }
    }

    public static double roundPriceValue(double price, int precision) {
        // NaN and infinities are returned unchanged, because BigDecimal cannot represent them.
        if (Double.isNaN(price) || Double.isInfinite(price)) {
            return price;
        }
        // valueOf goes through the double's decimal string, so 1.005 at precision 2 becomes 1.01
        // rather than being rounded from its binary value.
        BigDecimal bd = BigDecimal.valueOf(price);
        // HALF_UP rounds ties away from zero: -2.5 at precision 0 gives -3.0.
        bd = bd.setScale(precision, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }
}
