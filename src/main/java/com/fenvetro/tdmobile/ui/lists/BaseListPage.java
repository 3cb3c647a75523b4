/*
 * Shared base for order and alert list pages. Subclasses add one OrderEventModel per segment
 * button to eventControllers, and the pushed segment index picks the model whose response feeds
 * the rows. Rows are in reverse model order, so the last event in the response is row 0. Changing
 * the account pushes the code into every model and locks the page until orderEventsUpdated unlocks
 * it, refreshes the list and forwards to any open details page.
 */
package com.fenvetro.tdmobile.ui.lists;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.component.complex.multitable.MultiTable;
import com.fenvetro.mobui.component.extended.segment.XSegmentControl;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.OrderEditorActionHelper;
import com.fenvetro.tdmobile.model.OrderEditorLO;
import com.fenvetro.tdmobile.model.OrderEventModel;
import com.fenvetro.tdmobile.model.OrderEventModelListener;
import com.fenvetro.tdmobile.model.OrderListModel;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventsResponseTO;
import com.fenvetro.tosmobile.model.OrderEventsLO;

import java.util.Vector;

/**
 * Abstract live order page
 * It contain common front-end for order and live alerts.
 */
public abstract class BaseListPage extends Page implements LiveObjectListener, AccountsModelListener,
        OrderDetailsDataSource, OrderEventModelListener {

    protected MultiTable table;
    protected OrderDetailsPage detailsPage;
    protected OrderEditorLO cancelLO;
    protected OrderEditorActionHelper actionHelper;

    private final boolean alert;

    /**
     * Holds OrderEventModel entries whose positions must match the segment button indices.
     */
    protected Vector eventControllers;
    protected XSegmentControl segment;

    public BaseListPage(boolean alert) {
        super();
        this.alert = alert;
        eventControllers = new Vector();
        segment = UIConstants.createXSegmentControl();
        segment.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                updatePage();
            }
        });
    }

    protected OrderEventModel eventsController(int index) {
        // The index must be below eventControllers.size(); elementAt throws for anything outside
        // that range.
        return (OrderEventModel)eventControllers.elementAt(index);
    }

    protected OrderEventsResponseTO getResponse() {
        int index = segment.getPushedButtonNumber();
        OrderEventsLO eventLO = eventsController(index).getEventLO();
        return eventLO.getOrderEvents();
    }

    public int getOrderEventsCount() {
        return getResponse().getEvents().size();
    }

    public OrderEventTO getOrderEvent(int row) {
        OrderEventsResponseTO response = getResponse();
        // Rows are reversed: with 5 events, row 0 reads event 4 and row 4 reads event 0.
        return response.getEvent(response.getEvents().size() - 1 - row);
    }

    public int resolveOrderEvent(OrderEventTO event) {
        OrderEventsResponseTO response = getResponse();
        int modelIdx = OrderListModel.resolveEventIndex(response, event);
        // This is the inverse of getOrderEvent. With 5 events, model index 1 maps to row 3, and an
        // event that is not found stays -1.
        return modelIdx != -1 ? response.getEvents().size() - 1 - modelIdx : -1;
    }

    protected void setAccountCode(String account) {
        if (account == null) {
            // A null account is passed on as an empty string, so models never get null.
            account = "";
        }
        for (int i = 0; i < eventControllers.size(); i++) {
            eventsController(i).setAccountCode(account);
        }
        // The page stays locked until orderEventsUpdated reports new data.
        setLocked(true);
    }

    public void accountChanged() {
        setAccountCode(AccountsModel.getInstance().selectedAccount());
        updatePage();
    }

    protected boolean isAlert() {
        return alert;
    }

    protected void setSegmentIndex(int index) {
        segment.setPushedButtonNumber(index);
        updatePage();
    }

    public void becomeInactive(LiveObject object) {
    }

    public void becomeNotUpToDate(LiveObject object) {
    }

    public void becomeUpToDate(LiveObject object) {
    }

    public void dataChanged(LiveObject live_object) {
        // Only updates from the cancel object reach actionHelper; other live objects are ignored
        // here.
        if (live_object == cancelLO) {
            actionHelper.updateReceived(true);
        }
    }

    public void unsubscribe(Page consumer) {
        // Clearing the reference stops later event updates from being forwarded to a closed
        // details page.
        if (consumer == detailsPage) {
            detailsPage = null;
        }
    }

    protected void openDetails(int row, boolean alert) {
        // Only the latest details page is tracked, so opening another one replaces the reference.
        detailsPage = new OrderDetailsPage(this, alert);
        detailsPage.setEventIndex(row);
        showNewPage(detailsPage);
    }

    public void orderEventsUpdated() {
        updatePage();
        if (detailsPage != null) {
            detailsPage.orderEventsUpdated();
        }
        setLocked(false);
    }

    public Component getPageDefaultFocusable() {
        return table;
    }
}
