/*
 * Binds one alert event to a list row. The status has the price type appended, the leg description
 * is the title, market conditions are the subtitle, and the row also shows the formatted event
 * time and mark price. Mark price formatting is handed to OrderUtils together with the
 * color-change holder given at construction.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tdmobile.utils.DateUtils;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class AlertItemViewHolder extends GenericViewHolder<OrderEventTO> {

    private final ThemeManager.ColorChangeHolder colorChange;
    private final TextView timeView;
    private final TextView statusView;
    private final TextView markPriceView;
    private final TextView titleView;
    private final TextView subtitleView;

    public AlertItemViewHolder(View itemView, ThemeManager.ColorChangeHolder colorChange) {
        // The context comes from the item view, and each child view is looked up once here and
        // reused on every setData.
        super(itemView.getContext());
        this.colorChange = colorChange;
        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.subtitle);
        statusView = itemView.findViewById(R.id.status);
        timeView = itemView.findViewById(R.id.timestamp);
        markPriceView = itemView.findViewById(R.id.mark_price);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void setData(OrderEventTO alert) {
        String status = alert.getStatus();
        String priceType = alert.getPriceType();
        // The price type is appended after a space only when it is non-empty. Example: a status
        // "ACTIVE" with price type "MARK" becomes "ACTIVE MARK", and with an empty price type it
        // stays "ACTIVE".
        if (!priceType.isEmpty()) {
            status += ' ' + priceType;
        }
        statusView.setText(status);
        titleView.setText(alert.getLegsDescriptionDisplay());
        subtitleView.setText(alert.getMarketConditions());
        timeView.setText(DateUtils.getFormattedDateTime(alert.getEventTime()));
        displayMarkPrice(markPriceView, alert);
    }

    public void displayMarkPrice(TextView text, OrderEventTO order) {
        // Every row bound by this holder passes the same colorChange instance to OrderUtils.
        OrderUtils.displayOrderMarkPrice(order, text, colorChange);
    }
}
