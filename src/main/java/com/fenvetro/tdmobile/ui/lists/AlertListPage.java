/*
 * Alert list page built on BaseListPage with the alert flag set. It creates three event models,
 * for active, triggered and canceled alerts, whose order matches the three segment buttons. Rows
 * come from the model chosen by the pushed segment and open alert details when activated. Cancel
 * goes through the shared cancel live object, similar order and similar alert open the editor on a
 * template that references the event's order id, and replace and opposite throw.
 */
package com.fenvetro.tdmobile.ui.lists;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.Size;
import com.fenvetro.mobui.component.complex.multitable.MultiTable;
import com.fenvetro.mobui.component.complex.multitable.RowController;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XLabel;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.OrderEditorActionHelper;
import com.fenvetro.tdmobile.model.OrderEditorLO;
import com.fenvetro.tdmobile.model.OrderEventModel;
import com.fenvetro.tdmobile.model.OrderTemplate;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tdmobile.ui.utils.RowControllerHelper;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenvetro.tosmobile.api.OrderEventTypeSetTO;

/**
 * Live alert list page
 */
public class AlertListPage extends BaseListPage {

    public AlertListPage() {
        super(true);

        // The page listens to the cancel object, so BaseListPage.dataChanged forwards cancel
        // results to actionHelper.
        cancelLO = OrderEditorLO.getInstance("active_alerts_cancel");
        cancelLO.addLiveObjectListener(this);
        actionHelper = new OrderEditorActionHelper(cancelLO);

        OrderEventTypeSetTO active_set = new OrderEventTypeSetTO();
        active_set.add(OrderEventTypeEnum.ACTIVE);
        OrderEventModel active_model =
                new OrderEventModel(active_set, "Active alerts", this);
        // The order of these three addElement calls fixes the indices 0, 1 and 2 that the segment
        // buttons and eventsController use.
        eventControllers.addElement(active_model);

        OrderEventTypeSetTO triggered_set = new OrderEventTypeSetTO();
        triggered_set.add(OrderEventTypeEnum.TRIGGERED);
        OrderEventModel triggered_model =
                new OrderEventModel(triggered_set, "Triggered alerts", this);
        eventControllers.addElement(triggered_model);

        OrderEventTypeSetTO canceled_set = new OrderEventTypeSetTO();
        canceled_set.add(OrderEventTypeEnum.CANCELED);
        OrderEventModel canceled_model =
                new OrderEventModel(canceled_set, "Canceled alerts", this);
        eventControllers.addElement(canceled_model);

        // As an accounts listener, the page reloads all three models through accountChanged when
        // the selected account changes.
        AccountsModel.getInstance().addAccountsModelListener(this);
        segment.setButtons(new String[] {"Active", "Triggered", "Canceled"});
        segment.setPushedButtonNumber(0);
        add(segment);

        RowController rc = new AlertRowController();
        table = new MultiTable(rc, AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
        add(table, new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));
        
        // This is called last, after the table exists, because it pushes the account to every
        // model, locks the page and calls updatePage.
        accountChanged();
    }

    public String getName() {
        return "Alert List";
    }

    protected void setTitleRight() {
        XButton rightButton = TitleBar.createButton("Alert Editor");
        rightButton.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                UIController.getInstance().showStack("AlertEditor");
            }
        });
        getTitleBar().setRightView(rightButton);
    }

    protected void setTitleCenter() {
        XLabel labelTitle = TitleBar.createLabel(getName());
        // Same color as the status and time text drawn in the rows.
        labelTitle.setFgColor(16763904);
        getTitleBar().setTitleView(labelTitle);
    }

    public void cancelOrder(OrderEventTO event) {
        // Cancel always goes through controller 0 (active alerts), whichever segment is pushed.
        eventsController(0).cancelOrder(event, cancelLO, actionHelper, true, null);
    }

    public void replaceOrder(OrderEventTO event) {
        // Alerts support neither replace nor opposite; both calls throw at once.
        throw new IllegalArgumentException("alerts cannot be replaced");
    }

    public void similarOrder(OrderEventTO event) {
        OrderTemplate tmpl = new OrderTemplate();
        tmpl.setTemplateType("Similar by alert template");
        // This differs from similarAlert only in this flag: false opens an order editor seeded
        // from the alert.
        tmpl.setAlert(false);
        tmpl.setLongReferenceOrderId(event.getLongOrderId());

        UIController.getInstance().showEditor(tmpl);
    }

    public void oppositeOrder(OrderEventTO event) {
        throw new IllegalArgumentException("opposite alerts cannot be created");
    }

    public void similarAlert(OrderEventTO event) {
        OrderTemplate tmpl = new OrderTemplate();
        tmpl.setTemplateType("Similar by alert template");
        tmpl.setAlert(true);
        tmpl.setLongReferenceOrderId(event.getLongOrderId());

        UIController.getInstance().showEditor(tmpl);
    }

    /**
     * Pops the "Alerts" stack to its root and casts the top page, so that root must be an
     * AlertListPage. It then selects the Active segment and refreshes before the stack is shown.
     */
    public static void showActiveAlerts() {
        StacksManager manager = StacksManager.getInstance();
        manager.popToRootPage("Alerts");
        AlertListPage page = (AlertListPage)manager.getStackTopPage("Alerts");
        page.segment.setPushedButtonNumber(0);
        page.updatePage();
        UIController.getInstance().showStack("Alerts");
    }

    private class AlertRowController extends RowControllerHelper {

        public int getHeaderHeight() {
            return 0;
        }

        public int getRowCount() {
            return getOrderEventsCount();
        }

        public void drawHeader(Graphics g, int x, int y, int w) {
        }

        /**
         * Draws two text lines per row: status with legs description on top, and time with market
         * conditions below. The status is joined with the price type when that is non-empty, so
         * "FILLED" and "LIMIT" give "FILLED LIMIT".
         */
        public void drawRow(Graphics g, Rectangle r, int index) {
            super.drawRow(g, r, index);
            OrderEventTO e = getOrderEvent(index);
            String status = e.getStatus();
            String priceType = e.getPriceType();
            if (priceType.length() > 0) status += " " + priceType;
            int gap = HeightMetric.METRIC01.getHeight();
            Rectangle rectangle = new Rectangle(r).cutTopBottom(gap);
            Rectangle top = new Rectangle(rectangle).cutBottom(gap).subRectV(0, 60);
            Rectangle bottom = new Rectangle(rectangle).cutTop(gap).subRectV(60, 40);

            // The part of the main font below its baseline is trimmed from the top band, so the
            // larger legs text stays inside it.
            int tail = font.getHeight() - font.getHeightToBaseline();
            top.cutBottom(tail);

            g.setColor(16763904);
            g.setFont(smallFont);

            Size statusSize = GraphicsUtil.drawTextWithTruncation(
                    g, status, top, 98);
            // The legs description gets only the width left after the status text and a gap.
            top.cutRight(statusSize.getW() + gap);
            g.setColor(16777215);
            g.setFont(font);

            UIConstants.drawTextWithSizeReducingB(
                    g, e.getLegsDescription(), top,
                    33);

            bottom.cutBottom(gap);
            g.setColor(16763904);
            g.setFont(smallFont);

            Size timeSize = UIConstants.drawTextWithSizeReducingB(
                    g, UIConstants.formatTime(e.getEventTime()), bottom,
                    2);
            // Market conditions get what is left after the time text and a double gap.
            bottom.cutRight(timeSize.getW() + gap * 2);

            UIConstants.drawTextWithSizeReducingB(
                    g, e.getMarketConditions(), bottom,
                    1);

        }

        protected void rowAction(int row) {
            // Opens the details page in alert mode for the activated row.
            openDetails(row, true);
        }
    }
}
