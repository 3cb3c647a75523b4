/*
 * Builds a page for editing the base URL that DomainsController uses for the domains list. The
 * input box starts with the current value, and Done writes the typed text back and returns to the
 * previous page. A note tells the user to restart the application to apply the change.
 */
package com.fenvetro.tdmobile.ui.login;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XInputBox;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.tdmobile.components.MultiLabel;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.net.DomainsController;
import com.fenvetro.tdmobile.ui.UIConstants;

public class DebugSettingsPage extends Page {

	public DebugSettingsPage() {
		super(false, false);

		add(UIConstants.createXLabel("domainsList base URL:"));
		// Declared final so the anonymous Done listener can read its text when pressed.
		final XInputBox inputDomainsURL = UIConstants.createXInputBox(DomainsController.getBaseDomainsListURL());
		add(inputDomainsURL);

		MultiLabel ml = new MultiLabel();
		ml.setText("press 'Done' button and restart application to apply changes.");
		ml.setFgColor(0x9C9C9C);
		ml.setAlignment(4);
		add(ml);

		XButton buttonDone = UIConstants.createColoredActionButton("Done", "Blue");
		buttonDone.setActionListener(new ActionListener() {
			public void actionPerformed(Component source) {
				DomainsController.setBaseDomainsListURL(inputDomainsURL.getText());
				showPrevPage();
			}
		});
		add(buttonDone);

	}

	public String getName() {
		return "Debug Settings";
	}
}
