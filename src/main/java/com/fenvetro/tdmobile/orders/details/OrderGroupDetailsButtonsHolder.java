/*
 * Drives a button bar of actions for an order group: cancel, similar and opposite. setData stores
 * the group's order event and decides which buttons show, using that event and the group's detail
 * events. Each click forwards the stored order to the DetailsButtonsListener, so setData must run
 * before a click for the listener to receive a non-null order.
 */
package com.fenvetro.tdmobile.orders.details;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.orders.details.DetailsButtonsListener;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ColoredButtonDecorator;
import com.fenvetro.tdmobile.ordereditor.OrderEditorUtils;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;

import java.util.List;

public class OrderGroupDetailsButtonsHolder extends GenericViewHolder<OrderEventTO> implements ButtonBar.OnButtonClickListener {
    private OrderEventTO order;

    private final DetailsButtonsListener detailsButtonsListener;

    private final ButtonBar.ButtonItem cancelButtonItem;

    private final ButtonBar.ButtonItem similarButtonItem;

    private final ButtonBar.ButtonItem oppositeButtonItem;

    public OrderGroupDetailsButtonsHolder(View parent, DetailsButtonsListener detailsButtonsListener) {
        super(parent.getContext());
        this.detailsButtonsListener = detailsButtonsListener;
        ButtonBar buttonBar = (ButtonBar) parent.findViewById(R.id.buttonbar);
        buttonBar.setOnButtonClickListener(this);
        // Buttons are added in the order cancel, similar, opposite; only cancel gets the red flat
        // background taken from the current theme.
        cancelButtonItem = buttonBar.addButton(R.id.cancel_order_btn, R.string.cancel_order_group);
        cancelButtonItem.setDecorator(new ColoredButtonDecorator(getContext(),
                ThemeManager.getRes(getContext(), R.attr.redButtonBackgroundFlat)));
        similarButtonItem = buttonBar.addButton(R.id.similar_order_btn, R.string.similar_order_group);
        oppositeButtonItem = buttonBar.addButton(R.id.opposite_order_btn, R.string.opposite_order_group);
    }

    @Override
    public void onButtonClick(ButtonBar.ButtonItem buttonItem) {
        // Each branch forwards the order stored by the latest setData call; before the first call
        // that order is null.
        final int id = buttonItem.getButtonId();
        if (id == R.id.cancel_order_btn) {
            detailsButtonsListener.onCancel(order);
        } else if (id == R.id.similar_order_btn) {
            // The button bar always asks for a similar order, never an alert.
            detailsButtonsListener.onSimilar(order, false);
        } else if (id == R.id.opposite_order_btn) {
            detailsButtonsListener.onOpposite(order);
        }
    }

    public void setData(OrderEventTO order, List<OrderEventTO> details) {
        this.order = order;
        // Cancel is offered only for a working event that is not a sell-out.
        cancelButtonItem.setVisible(!order.isSellOut() && this.order.getEventType().equals(OrderEventTypeEnum.WORKING));
        boolean conditionalGroup = false;
        // A group counts as conditional if any detail has non-blank walk-limit fields; an empty
        // details list leaves it false.
        for (OrderEventTO event : details) {
            if (!event.getWalkLimitFields().isBlank()) {
                conditionalGroup = true;
                break;
            }
        }

        // Similar and opposite share one rule: the order editor must support the group marker and
        // the group must not be conditional.
        boolean opportunityToModify = OrderEditorUtils.isOrderSupported(this.order.getGroupMarker()) && !conditionalGroup;

        oppositeButtonItem.setVisible(opportunityToModify);
        similarButtonItem.setVisible(opportunityToModify);
    }
}
