/*
 * Lists order events in a three-segment view and offers cancel, replace, similar, opposite and
 * similar-alert actions under the names OrderDetailsPage calls on its data source. The constructor
 * creates one OrderEventModel for each of working, filled and final events, in the same order as
 * the segment buttons. It registers the page for cancel-editor and account updates and installs a
 * MultiTable whose OrderRowController draws each row from getOrderEvent. The template actions
 * build an OrderTemplate that refers to the event's order id and open the editor; cancel goes
 * through the first event controller. getBackgroundImage maps a quantity's sign to a background
 * that the details page also uses.
 */
package com.fenvetro.tdmobile.ui.lists;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.complex.multitable.MultiTable;
import com.fenvetro.mobui.component.complex.multitable.RowController;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.OrderEditorActionHelper;
import com.fenvetro.tdmobile.model.OrderEditorLO;
import com.fenvetro.tdmobile.model.OrderEventModel;
import com.fenvetro.tdmobile.model.OrderListModel;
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

public class OrderListPage extends BaseListPage {

    public static final String ORDER_CANCEL = "OrderCancel";
    public static final String ORDER_SUBMIT = "OrderSubmit";
    public static final String ORDER_WHEN = "OrderWhen";
    public static final String ORDER_DETAILS_GREEN = "OrderDetailsGreen";
    public static final String ORDER_DETAILS_RED = "OrderDetailsRed";

    public OrderListPage() {
        super(false);

        // The shared editor object registered under this name, with a helper built on it;
        // cancelOrder passes both to the event controller.
        cancelLO = OrderEditorLO.getInstance("working_orders_cancel");
        cancelLO.addLiveObjectListener(this);
        actionHelper = new OrderEditorActionHelper(cancelLO);

        // Models are added in the order working, filled, final, so a segment button's position
        // matches its controller's index.
        OrderEventTypeSetTO working_set = new OrderEventTypeSetTO();
        working_set.add(OrderEventTypeEnum.WORKING);
        OrderEventModel working_model = new OrderEventModel(working_set, "Working orders", this);
        eventControllers.addElement(working_model);

        OrderEventTypeSetTO filled_set = new OrderEventTypeSetTO();
        filled_set.add(OrderEventTypeEnum.FILL);
        OrderEventModel filled_model = new OrderEventModel(filled_set, "Filled orders", this);
        eventControllers.addElement(filled_model);

        OrderEventTypeSetTO final_set = new OrderEventTypeSetTO();
        final_set.add(OrderEventTypeEnum.FINAL);
        OrderEventModel final_model = new OrderEventModel(final_set, "Final orders", this);
        eventControllers.addElement(final_model);

        AccountsModel.getInstance().addAccountsModelListener(this);

        // The third button, "Canceled", pairs with the FINAL-type model; the list starts on the
        // first segment.
        segment.setButtons(new String[]{"Working", "Filled", "Canceled"});
        segment.setPushedButtonNumber(0);
        add(segment);

        RowController rc = new OrderRowController();
        table = new MultiTable(rc, AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
        add(table, new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));
        accountChanged();
    }

    public String getName() {
        return "Order List";
    }

    /**
     * The right title button switches to the "OrderEditor" stack, and its menu item reads "Go to
     * Order Editor".
     */
    protected void setTitleRight() {
        String rightButtonText = "Order Editor";
        XButton rightButton = TitleBar.createButton(rightButtonText);
        rightButton.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                UIController.getInstance().showStack("OrderEditor");
            }
        });
        rightButton.getActionMenuItem().setItemName("Go to " + rightButtonText);
        getTitleBar().setRightView(rightButton);
    }

    private class OrderRowController extends RowControllerHelper {
        /**
         * Header height is zero and drawHeader and drawSelectionFrame draw nothing; a selected row
         * shows up only through its background image in drawRow.
         */
        public int getHeaderHeight() {
            return 0;
        }

        public int getRowCount() {
            return getOrderEventsCount();
        }

        public void drawHeader(Graphics g, int x, int y, int w) {
        }

        protected void drawSelectionFrame(Graphics g, Rectangle rc, int index) {
        }

        protected void drawRowBackground(Graphics g, int x, int y, int w, int index, int h) {
            g.setColor(getBgcolor());
            g.fillRectWH(x, y, w, h);
        }

        /**
         * Draws the icon at METRIC07 height in the band's left corner and returns the band with
         * the icon's width cut from the left, so further icons and text start after it.
         */
        private Rectangle drawCondition(Graphics g, String imageName, Rectangle r) {
            int h = HeightMetric.METRIC07.getHeight();
            ImageData img = GraphicsUtil.getStateImage(imageName, false, false, h);
            int w = img.getWidth();
            g.drawImage(r.x, r.y, w, h, img.getImageObj());
            r.cutLeft(w);
            return r;
        }

        /**
         * A selected row uses the "OrderDetailsOver" background; otherwise the background follows
         * the quantity's sign. The inset area is split into a top band (0, 60) and a bottom band
         * (60, 40).
         */
        public void drawRow(Graphics g, Rectangle r, int index) {
            OrderEventTO e = getOrderEvent(index);
            int qty = e.getQuantity();

            String backgroundName;
            if (shouldDrawSelection(index)) {
                backgroundName = "OrderDetailsOver";
            } else {
                backgroundName = getBackgroundImage(qty);
            }

            GraphicsUtil.drawHScaledImage(g, backgroundName, false, false, r.x, r.y, r.w, r.h);

            int gap = HeightMetric.METRIC01.getHeight();
            Rectangle area = new Rectangle(r).cutLeftRight(HeightMetric.METRIC_B.getHeight()).cutTopBottom(gap);
            Rectangle top = new Rectangle(area).cutBottom(gap).subRectV(0, 60);
            Rectangle bottom = new Rectangle(area).cutTop(gap).subRectV(60, 40);

            if (OrderListModel.hasCancelAt(e)) {
                top = drawCondition(g, OrderListPage.ORDER_CANCEL, top);
            }
            if (OrderListModel.hasSubmitAt(e)) {
                top = drawCondition(g, OrderListPage.ORDER_SUBMIT, top);
            }
            if (OrderListModel.hasMarketCondition(e)) {
                top = drawCondition(g, OrderListPage.ORDER_WHEN, top);
            }

            // The part of the font height below the baseline is trimmed from the top band's
            // bottom, then a gap is cut from the left.
            int tail = font.getHeight() - font.getHeightToBaseline();
            top.cutBottom(tail).cutLeft(gap);

            g.setFont(smallFont);
            g.setColor(16763904);
            // The status is drawn with the small font, and the width it used, plus a gap, is cut
            // off the right so the main text cannot overlap it.
            r = GraphicsUtil.drawTextWithTruncation(g, e.getStatus(), top, 98);
            top.cutRight(r.getW() + gap);

            String topText;
            // Zero-quantity events show their cancel/replace prefix in another colour; all others
            // show the legs description.
            if (qty == 0) {
                g.setColor(10263708);
                topText = e.getCancelReplacePrefix();
            } else {

                g.setColor(16777215);
                topText = e.getLegsDescription();
            }

            g.setFont(font);
            UIConstants.drawTextWithSizeReducingB(g, topText, top, 33);

            // Quantity is drawn at the left and the time at the right, each removed from the band,
            // so the order description fills what remains between them.
            bottom.cutBottom(gap);
            g.setFont(smallFont);
            g.setColor(UIConstants.getChangeColor(qty));
            r = UIConstants.drawTextWithSizeReducingB(g, UIConstants.formatQty(qty), bottom, 1);
            bottom.cutLeft(r.getW() + gap);
            g.setColor(16763904);
            r = UIConstants.drawTextWithSizeReducingB(g, UIConstants.formatTime(e.getEventTime()), bottom, 2);
            bottom.cutRight(r.getW() + gap * 2);

            UIConstants.drawTextWithSizeReducingB(g, OrderListModel.getOrderDescription(e), bottom, 1);
        }

        /**
         * Tapping a row opens its details in order mode, not alert mode.
         */
        protected void rowAction(int row) {
            openDetails(row, false);
        }
    }

    /**
     * Index 0 is the working-orders model, the first one added in the constructor.
     */
    public void cancelOrder(OrderEventTO event) {
        eventsController(0).cancelOrder(event, cancelLO,
                actionHelper, false, null);
    }

    /**
     * Replace, similar and opposite differ only in template type; each refers to the event's order
     * id and hands the template to the editor.
     */
    public void replaceOrder(OrderEventTO event) {
        OrderTemplate tmpl = new OrderTemplate();
        tmpl.setTemplateType("Replace template");
        tmpl.setAlert(false);
        tmpl.setLongReferenceOrderId(event.getLongOrderId());
        UIController.getInstance().showEditor(tmpl);
    }

    public void similarOrder(OrderEventTO event) {
        OrderTemplate tmpl = new OrderTemplate();
        tmpl.setTemplateType("Similar by order template");
        tmpl.setAlert(false);
        tmpl.setLongReferenceOrderId(event.getLongOrderId());
        UIController.getInstance().showEditor(tmpl);
    }

    public void oppositeOrder(OrderEventTO event) {
        OrderTemplate tmpl = new OrderTemplate();
        tmpl.setTemplateType("Opposite template");
        tmpl.setAlert(false);
        tmpl.setLongReferenceOrderId(event.getLongOrderId());
        UIController.getInstance().showEditor(tmpl);
    }

    /**
     * Same template type as similarOrder, but with the alert flag set.
     */
    public void similarAlert(OrderEventTO event) {
        OrderTemplate tmpl = new OrderTemplate();
        tmpl.setTemplateType("Similar by order template");
        tmpl.setAlert(true);
        tmpl.setLongReferenceOrderId(event.getLongOrderId());
        UIController.getInstance().showEditor(tmpl);
    }

    /**
     * Quantity 10 gives ORDER_DETAILS_GREEN, -5 gives ORDER_DETAILS_RED, and 0 gives
     * "UnderlyingDetails".
     */
    public static String getBackgroundImage(int qty) {
        return (qty > 0) ? OrderListPage.ORDER_DETAILS_GREEN :
                (qty < 0) ? OrderListPage.ORDER_DETAILS_RED :
                        "UnderlyingDetails";

    }

    /**
     * Resets the "Orders" stack to its root, which must be an OrderListPage for the cast to
     * succeed. It then selects the Working segment, refreshes, and shows that stack.
     */
    public static void showWorkingOrders() {
        StacksManager.getInstance().popToRootPage("Orders");
        OrderListPage page = (OrderListPage) StacksManager.getInstance().getRootPage("Orders");
        page.segment.setPushedButtonNumber(0);
        page.updatePage();
        UIController.getInstance().showStack("Orders");
    }
}
