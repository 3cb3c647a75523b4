/*
 * Configures the shared editor base for placing orders rather than alerts. It binds the
 * "orderPrice" quote table and the "orderModel" editor model, builds the list, "do not place" and
 * send buttons, and routes a successful send to the working-orders list. The protected methods are
 * hooks overridden from BaseEditorPage.
 */
package com.fenvetro.tdmobile.ui.editor;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.components.TitleBarLabel;
import com.fenvetro.tdmobile.model.EditorQuotesTable;
import com.fenvetro.tdmobile.model.OrderEditorModel;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.lists.OrderListPage;

/**
 * Order entry page implementation.
 */
public class OrderEditorPage extends BaseEditorPage {

    /**
     * Both lookups are by name, so every page that asks for "orderPrice" or "orderModel" gets the
     * same named instance.
     */
    protected void initBusinessLogic() {
        quotes =  EditorQuotesTable.getInstance("orderPrice");
        order = OrderEditorModel.getInstance("orderModel", false);
    }

    protected void initUI() {
        buttonList = UIConstants.createXButton("View Order List");
        buttonList.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                UIController.getInstance().showStack("Orders");
            }
        });

        buttonDoNotPlace = UIConstants.createXButton("Do not place trade");
        buttonDoNotPlace.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                buildPageContent(true);
            }
        });

        // One label string is shared so that the body button and the title-bar button read the
        // same.
        String s = "Send Order";
        buttonSend = UIConstants.createColoredActionButton(s, "Blue");
        headerButtonSend = TitleBar.createColoredButton(s, "Blue");
    }

    /**
     * Returning false marks this editor as an order editor, as opposed to an alert editor.
     */
    protected boolean isAlert() {
        return false;
    }

    protected void onNewOrderSent() {
        OrderListPage.showWorkingOrders();
    }

    /**
     * The title shows the page name with the editor description as detail text beneath it.
     */
    protected void setTitleCenter() {
        TitleBarLabel titleBarLabel = TitleBar.createLabel(getName());
        titleBarLabel.setDetailsText(getDescription());
        getTitleBar().setTitleView(titleBarLabel);
    }

    public String getName() {
        return "Order Editor";
    }

}
