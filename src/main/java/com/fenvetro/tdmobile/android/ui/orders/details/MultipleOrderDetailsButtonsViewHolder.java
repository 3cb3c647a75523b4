/*
 * Holds a button bar with a single red cancel button for a group of order events, and forwards
 * clicks on it to a MultipleDetailsButtonsListener. setData stores the array and recomputes the
 * button's visibility each time it is called. A click does nothing until setData has stored a
 * non-null array.
 */
package com.fenvetro.tdmobile.android.ui.orders.details;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ColoredButtonDecorator;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class MultipleOrderDetailsButtonsViewHolder extends GenericViewHolder<OrderEventTO[]> implements ButtonBar.OnButtonClickListener {
    public final ButtonBar.ButtonItem cancelButton;
    public final MultipleDetailsButtonsListener listener;
    public final boolean alwaysVisible;
    public OrderEventTO[] events;

    public MultipleOrderDetailsButtonsViewHolder(View view, MultipleDetailsButtonsListener listener,
                                                 boolean alwaysVisible) {
        super(view.getContext());
        this.alwaysVisible = alwaysVisible;
        this.listener = listener;
        ButtonBar buttonBar = view.findViewById(R.id.buttonbar);
        buttonBar.setOnButtonClickListener(this);
        // The returned item is kept so that setData can toggle its visibility later.
        cancelButton = buttonBar.addButton(R.id.cancel_order_btn, R.string.order_action_cancel);
        cancelButton.setDecorator(new ColoredButtonDecorator(getContext(), ThemeManager.getRes(getContext(), R.attr.redButtonBackgroundFlat)));
    }

    @Override
    public void setData(OrderEventTO[] eventTOs) {
        this.events = eventTOs;
        // Visible when alwaysVisible is set or when at least one event is not a sell-out. For
        // example, two events that both report isSellOut() hide the button, and an empty array
        // hides it too. A null array gets through only when alwaysVisible is true, because the
        // short-circuit then skips the loop.
        cancelButton.setVisible(alwaysVisible || containsNonSellOut(eventTOs));
    }

    /**
     * Returns true at the first event whose isSellOut() is false; an empty array yields false.
     */
    public final boolean containsNonSellOut(OrderEventTO[] order) {
        for (OrderEventTO ev : order) {
            if (!ev.isSellOut()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onButtonClick(ButtonBar.ButtonItem item) {
        // Clicks before the first setData are dropped. The item is not inspected, since this
        // holder adds only the cancel button.
        if (events != null) {
            listener.onCancel(events);
        }
    }
}
