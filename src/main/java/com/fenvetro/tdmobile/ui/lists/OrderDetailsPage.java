/*
 * Shows one order or alert event from an OrderDetailsDataSource, picked by index, and lets the
 * user step between events or start an action on the one shown. The constructor builds the details
 * panel and a button set that depends on the alert flag. setEventIndex then fills every label,
 * icon and button visibility from the event at that index, and refreshes the title bar and page.
 * Header spinner presses and list updates both go through tryToSetEventIndex. That method wraps
 * the index around the event count, or leaves the page when no events remain. Each button pops the
 * page and hands the event at the current index to the data source.
 */
package com.fenvetro.tdmobile.ui.lists;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XLabel;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.RowGridLayout;
import com.fenvetro.mobui.layout.TableLayout;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.tdmobile.components.DetailsPanel;
import com.fenvetro.tdmobile.components.HeaderSpinner;
import com.fenvetro.tdmobile.components.HeaderSpinnerDelegate;
import com.fenvetro.tdmobile.components.IconMultiLabel;
import com.fenvetro.tdmobile.components.MultiLabel;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.components.TitleBarLabel;
import com.fenvetro.tdmobile.model.OrderEventModelListener;
import com.fenvetro.tdmobile.model.OrderListModel;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;

import java.util.Vector;

/**
 * As a HeaderSpinnerDelegate it receives previous/next presses; as an OrderEventModelListener it
 * is told when the data source's events change.
 */
public class OrderDetailsPage extends Page implements HeaderSpinnerDelegate, OrderEventModelListener {

    private static final String ORDER_MODE_TITLE = "Order";
    private static final String ALERT_MODE_TITLE = "Alert";
    private static final String DETAILS = " Details";

    private OrderDetailsDataSource dataSource;
    /**
     * Position of the shown event in the data source; button actions and spinner steps read it at
     * the time they run.
     */
    private int eventIndex;
    /**
     * Event last shown by setEventIndex, kept so orderEventsUpdated can find the same event again
     * after the list changes order or size.
     */
    private OrderEventTO eventTO;
    /**
     * Fixed at construction; chooses alert or order wording, which buttons exist, and whether
     * market conditions go in the description or the condition line.
     */
    private boolean alert;
    private DetailsPanel detailsPanel;
    private XLabel labelTime;
    private XLabel labelStatus;
    private XLabel labelId;
    private MultiLabel labelSymbol;
    private XLabel labelQty;
    private MultiLabel labelDescription;
    private IconMultiLabel labelCondition;
    private XButton buttonCancel;
    private XButton buttonReplace;
    private XButton buttonSimilarOrder;
    private XButton buttonOppositeOrder;
    private XButton buttonSimilarAlert;
    private TitleBarLabel titleView;
    private HeaderSpinner headerSpinner;

    public OrderDetailsPage(OrderDetailsDataSource dataSource, boolean alert) {
        // A null source fails here at construction instead of at the first event lookup.
        if (dataSource == null) {
            throw new NullPointerException();
        }
        this.dataSource = dataSource;
        this.alert = alert;

        detailsPanel = new DetailsPanel(HeightMetric.METRIC_B.getHeight(), 0);
        detailsPanel.setLayout(new VerticalFlowLayout());

        Container timeStatusContainer = new Container();
        timeStatusContainer.setLayout(new TableLayout(2));
        labelTime = createLabel("Time", 1);
        timeStatusContainer.add(labelTime);

        labelStatus = createLabel("Status", 2);
        timeStatusContainer.add(labelStatus);

        detailsPanel.add(timeStatusContainer);

        labelId = createLabel("Id", 2);
        detailsPanel.add(labelId);

        labelSymbol = createMultiLabel();
        detailsPanel.add(labelSymbol);
        labelSymbol.setFgColor(16777215);

        labelQty = createLabel("Qty", 1);
        detailsPanel.add(labelQty);

        labelDescription = createMultiLabel();
        detailsPanel.add(labelDescription);

        labelCondition = new IconMultiLabel();
        detailsPanel.add(labelCondition);
        labelCondition.setFgColor(16763904);

        add(detailsPanel);

        buttonCancel = UIConstants.createColoredActionButton("Cancel " + (alert ? ALERT_MODE_TITLE : ORDER_MODE_TITLE), "Red");
        buttonCancel.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                // Every action first returns to the previous page, then fetches the event at
                // eventIndex at click time rather than using the eventTO snapshot.
                showPrevPage();
                dataSource.cancelOrder(dataSource.getOrderEvent(eventIndex));
            }
        });
        add(buttonCancel);

        // Cancel/Replace exists only in order mode, so buttonReplace stays null for alerts;
        // setEventIndex touches it only in the non-alert branch.
        if (!alert) {
            buttonReplace = UIConstants.createColoredActionButton("Cancel/Replace " + ORDER_MODE_TITLE, "Blue");
            buttonReplace.setActionListener(new ActionListener() {
                public void actionPerformed(Component source) {
                    showPrevPage();
                    dataSource.replaceOrder(dataSource.getOrderEvent(eventIndex));
                }
            });
            add(buttonReplace);
        }

        buttonSimilarOrder = UIConstants.createColoredActionButton("Similar " + ORDER_MODE_TITLE, "Blue");
        buttonSimilarOrder.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                showPrevPage();
                dataSource.similarOrder(dataSource.getOrderEvent(eventIndex));
            }
        });

        // Order mode places Similar and Opposite side by side in one row grid; alert mode adds
        // Similar Order alone and never creates buttonOppositeOrder.
        if (!alert) {
            Container similarContainer = new Container();
            similarContainer.setLayout(new RowGridLayout(HeightMetric.METRIC_B.getHeight()));
            similarContainer.add(buttonSimilarOrder);

            buttonOppositeOrder = UIConstants.createColoredActionButton("Opposite " + ORDER_MODE_TITLE, "Blue");
            buttonOppositeOrder.setActionListener(new ActionListener() {
                public void actionPerformed(Component source) {
                    showPrevPage();
                    dataSource.oppositeOrder(dataSource.getOrderEvent(eventIndex));
                }
            });
            similarContainer.add(buttonOppositeOrder);

            add(similarContainer);
        } else {
            add(buttonSimilarOrder);
        }

        // Similar Alert is built in both modes, after the order buttons, so it is always the last
        // button on the page.
        buttonSimilarAlert = UIConstants.createColoredActionButton("Similar " + ALERT_MODE_TITLE, "Orange");
        buttonSimilarAlert.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                showPrevPage();
                dataSource.similarAlert(dataSource.getOrderEvent(eventIndex));
            }
        });
        add(buttonSimilarAlert);
    }

    private MultiLabel createMultiLabel() {
        MultiLabel ml = new MultiLabel();
        ml.setFgColor(16763904);
        return ml;
    }

    private XLabel createLabel(String text, int alignment) {
        XLabel label = new XLabel(text, UIConstants.defaultFont(), alignment);
        label.setFgColor(16763904);
        label.setPreferredHeight(HeightMetric.METRIC07.getHeight());
        return label;
    }

    /**
     * Caller must pass an index that is valid for the data source, as tryToSetEventIndex
     * guarantees; every label, icon and button is rewritten from that event.
     */
    public void setEventIndex(int index) {
        eventIndex = index;
        eventTO = getOrderEvent();

        String backgroundImage;
        // Alerts always use one fixed background; orders pick it by the sign of the quantity, the
        // same choice the list rows make.
        if (alert) {
            backgroundImage = "UnderlyingDetails";
        } else {
            backgroundImage = OrderListPage.getBackgroundImage(eventTO.getQuantity());
        }
        detailsPanel.setImageNameAndSize(backgroundImage, HeightMetric.METRIC15.getHeight());

        labelTime.setText(UIConstants.formatTime(eventTO.getEventTime()));

        labelStatus.setText(eventTO.getStatus());

        // With order id 12 and reference id 7, a nonzero quantity gives "#12 (Replace #7)" and a
        // zero quantity "#12 (Cancel #7)"; a reference id of 0 leaves just "#12".
        String s = "#" + eventTO.getLongOrderId();
        if (eventTO.getLongRefOrderId() != 0) {
            if (eventTO.getQuantity() != 0) {
                s += " (Replace #" + eventTO.getLongRefOrderId() + ")";
            } else {
                s += " (Cancel #" + eventTO.getLongRefOrderId() + ")";
            }
        }
        labelId.setText(s);

        labelSymbol.setText(eventTO.getLegsDescription());

        // Quantity is hidden for alerts and for zero-quantity events, and its colour follows the
        // quantity's change colour.
        if (eventTO.getQuantity() != 0 && !alert) {
            labelQty.setText(UIConstants.formatQty(eventTO.getQuantity()));
            labelQty.setVisible(true);
            labelQty.setFgColor(UIConstants.getChangeColor(eventTO.getQuantity()));
        } else {
            labelQty.setVisible(false);
        }

        // In alert mode market conditions become the description, which is why the condition line
        // below leaves them out for alerts.
        if (alert) {
            labelDescription.setText(eventTO.getMarketConditions());
        } else {
            labelDescription.setText(OrderListModel.getOrderDescription(eventTO));
        }

        // Non-empty parts are joined with single spaces: groups "A", empty timing and market "B"
        // give "A B"; if every part is empty, the label is hidden.
        String conditionsText = "";
        if (eventTO.getOrderGroups().length() > 0) {
            conditionsText += eventTO.getOrderGroups();
        }
        if (eventTO.getTimingConditions().length() > 0) {
            if (conditionsText.length() > 0) {
                conditionsText += " ";
            }
            conditionsText += eventTO.getTimingConditions();
        }
        if (eventTO.getMarketConditions().length() > 0 && !alert) {
            if (conditionsText.length() > 0) {
                conditionsText += " ";
            }
            conditionsText += eventTO.getMarketConditions();
        }
        labelCondition.setText(conditionsText);
        labelCondition.setVisible(conditionsText.length() > 0);
        // Icons are added in the same cancel, submit, when order that the list rows draw them.
        Vector conditionImages = new Vector();
        if (OrderListModel.hasCancelAt(eventTO)) {
            conditionImages.addElement(OrderListPage.ORDER_CANCEL);
        }
        if (OrderListModel.hasSubmitAt(eventTO)) {
            conditionImages.addElement(OrderListPage.ORDER_SUBMIT);
        }
        if (OrderListModel.hasMarketCondition(eventTO)) {
            conditionImages.addElement(OrderListPage.ORDER_WHEN);
        }
        labelCondition.setIconNames(conditionImages, HeightMetric.METRIC07.getHeight());

        // Alerts show only Cancel, and only for ACTIVE events, leaving the similar buttons as they
        // were; orders show all five action buttons only while WORKING.
        if (alert) {
            buttonCancel.setVisible(eventTO.getEventType().equals(OrderEventTypeEnum.ACTIVE));
        } else {
            boolean showButtons = eventTO.getEventType().equals(OrderEventTypeEnum.WORKING);
            buttonCancel.setVisible(showButtons);
            buttonReplace.setVisible(showButtons);
            buttonSimilarAlert.setVisible(showButtons);
            buttonSimilarOrder.setVisible(showButtons);
            buttonOppositeOrder.setVisible(showButtons);
        }

        updateTitleBar();
        updatePage();
    }

    private OrderEventTO getOrderEvent() {
        return dataSource.getOrderEvent(eventIndex);
    }

    public String getName() {
        return alert ? "Alert Details" : "Order Details";
    }

    /**
     * The label is created once per page, but its details text is reset on every call, so it
     * follows the current event.
     */
    private TitleBarLabel getTitleView() {
        if (titleView == null) {
            String title = ORDER_MODE_TITLE;
            if (alert) {
                title = ALERT_MODE_TITLE;
            }
            titleView = TitleBar.createLabel(title);
        }
        titleView.setDetailsText(getOrderEvent().getLegsDescription());
        return titleView;
    }

    /**
     * A previous/next spinner appears only when there is more than one event; otherwise the right
     * view is cleared with null. The spinner is created once and reused.
     */
    protected void setTitleRight() {
        Component viewToSet = null;
        if (dataSource.getOrderEventsCount() > 1) {
            if (headerSpinner == null) {
                headerSpinner = new HeaderSpinner();
                headerSpinner.setDelegate(this);
                headerSpinner.setMenuItemsPriorities(AppMenuPriorityGroups.TITLE_BAR_MENU_GROUP);
                String modeName;
                if (alert) {
                    modeName = ALERT_MODE_TITLE;
                } else {
                    modeName = ORDER_MODE_TITLE;
                }
                headerSpinner.setMenuItemsLabels("Previous " + modeName, "Next " + modeName);
            }

            viewToSet = headerSpinner;
        }
        getTitleBar().setRightView(viewToSet);
    }

    public void setTitleCenter() {
        TitleBarLabel titleBarLabel = getTitleView();
        titleBarLabel.setFgColor(alert ? 16763904 : 16777215);
        getTitleBar().setTitleView(titleBarLabel);
    }

    /**
     * Stepping past either end wraps around, because the new index goes through
     * tryToSetEventIndex.
     */
    public void onHeaderSpinnerButton(HeaderSpinner component, int button) {
        // button 1 is "next", anything else is "previous"
        if (button == 1) {
            tryToSetEventIndex(eventIndex + 1);
        } else {
            tryToSetEventIndex(eventIndex - 1);
        }
    }

    /**
     * Index 3 with 3 events becomes 0, and -1 becomes 2; with no events left the page is closed
     * instead of shown.
     */
    private void tryToSetEventIndex(int index) {
        if (dataSource.getOrderEventsCount() == 0) {
            showPrevPage();
        } else {
            if (index >= dataSource.getOrderEventsCount()) {
                index = 0;
            } else if (index < 0) {
                index = dataSource.getOrderEventsCount() - 1;
            }
            setEventIndex(index);
        }
    }

    public Component getPageDefaultFocusable() {
        return buttonCancel;
    }

    /**
     * If the shown event can no longer be resolved (-1), the old index is kept and wrapped: index
     * 4 after the list shrinks to 3 events becomes 0.
     */
    public void orderEventsUpdated() {
        int newIdx = dataSource.resolveOrderEvent(eventTO);
        if (newIdx != -1) {
            eventIndex = newIdx;
        }
        tryToSetEventIndex(eventIndex);
    }

    /**
     * Detaches this page from the data source's update notifications once it leaves the stack.
     */
    public void pageRemovedFromStack() {
        super.pageRemovedFromStack();
        dataSource.unsubscribe(this);
    }
}
