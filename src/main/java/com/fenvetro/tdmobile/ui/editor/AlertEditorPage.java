/*
 * Fills the hooks of BaseEditorPage for alerts: it takes the quote table and editor model stored
 * under the alert keys and builds a button that opens the "Alerts" stack. It also makes matching
 * orange "Create Alert" buttons for the page body and the title bar, and after a send it shows the
 * active alerts. The title shows the page name with the description as details text.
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
import com.fenvetro.tdmobile.ui.lists.AlertListPage;

/**
 * Page "Alert Editor" for creating alerts.
 * 
 */
public class AlertEditorPage extends BaseEditorPage {

	protected void initBusinessLogic() {
		quotes = EditorQuotesTable.getInstance("alertPrice");
		order = OrderEditorModel.getInstance("alertModel",true);
	}

	protected void initUI() {
		buttonList = UIConstants.createXButton("View Alert List");
		buttonList.setActionListener(new ActionListener() {
			public void actionPerformed(Component source) {
				UIController.getInstance().showStack("Alerts");				
			}
		});
		String caption = "Create Alert";
		// The same caption and colour are used for both send buttons.
		buttonSend = UIConstants.createColoredActionButton(caption, "Orange");
		headerButtonSend = TitleBar.createColoredButton(caption, "Orange");
	}

	protected boolean isAlert() {
		return true;
	}
	
	protected void onNewOrderSent() {
		AlertListPage.showActiveAlerts();
	}

    protected void setTitleCenter() {
        TitleBarLabel titleBarLabel = TitleBar.createLabel(getName());
        titleBarLabel.setFgColor(16763904);
        titleBarLabel.setDetailsText(getDescription());
        getTitleBar().setTitleView(titleBarLabel);
    }
    
    public String getName() {
    	return "Alert Editor";
    }

}
