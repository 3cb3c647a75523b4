/*
 * Lets the user choose the interval after which the trading password is asked for again, using a
 * combo filled from SecurityModel's timeout list. Cancel simply goes back. Done locks the
 * PageHolder and asks SecurityModel to check the trading password, passing this page as the
 * listener. The result comes back through securityActionApproved, which stores the chosen index,
 * or through securityActionCanceled. Both callbacks go back and unlock the holder. hasUnsavedData
 * compares the current selection with the one captured at construction.
 */
package com.fenvetro.tdmobile.ui.login;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XFormContainer;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.tdmobile.components.MultiLabel;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.PreferencesScreen;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenvetro.tdmobile.model.SecurityModelListener;
import com.fenvetro.tdmobile.ui.PageHolder;
import com.fenvetro.tdmobile.ui.editor.ComboContainer;
import com.fenvetro.tdmobile.ui.utils.FontHelper;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;

public class LoginSettingsPage extends Page implements ActionListener, SecurityModelListener, PreferencesScreen {

	private ComboContainer comboTradingPassword;
	/**
	 * Selection index of the timeout list when the page was built; hasUnsavedData compares against
	 * it.
	 */
	private int originalFootprint;

	private XButton buttonCancel;
	private XButton buttonDone;

	public LoginSettingsPage() {
		super(false, false);

		XFormContainer xfc = new XFormContainer(2, new int[]{60, 40});

		comboTradingPassword = new ComboContainer("REQUEST PASSWORD");
		ListWithSelectionTO timeouts = SecurityModel.getInstance().getTradingTimeouts();
		comboTradingPassword.setList(timeouts);

		originalFootprint = timeouts.getSelection();
		comboTradingPassword.addTo(xfc);

		add(xfc);

		MultiLabel labelDescription = new MultiLabel();
		labelDescription.setFgColor(0x9C9C9C);
		labelDescription.setFont(FontHelper.FONT_NORMAL_PLAIN);
		labelDescription.setText("For trading actions the password will be requested when the specified interval has expired");
		labelDescription.setAlignment(4);

		add(labelDescription);

		// These buttons are not added to the page body; setTitleLeft and setTitleRight place them
		// in the title bar.
		buttonCancel = TitleBar.createColoredButton("Cancel", "Red");
		buttonCancel.setActionListener(this);
		buttonDone = TitleBar.createColoredButton("Done", "Blue");
		buttonDone.setActionListener(this);
	}

	public String getName() {
		return "Security Settings";
	}

	protected void setTitleLeft() {
		getTitleBar().setLeftView(buttonCancel);
	}

	protected void setTitleRight() {
		getTitleBar().setRightView(buttonDone);
	}

	public void actionPerformed(Component source) {
		if (source == buttonCancel) {
			showPrevPage();
		} else if (source == buttonDone) {
			saveData();
		} else {
			// Only the two title buttons register this page as their listener, so any other source
			// is treated as an error.
			throw new RuntimeException("LoginSettingsPage: Notification arrived from unknown source: " + source.toString());
		}
	}

	public void securityActionApproved() {
		// The new timeout index is stored only after the password check approves; the cancel path
		// writes nothing.
		SecurityModel.getInstance().setCurrentTimeoutIndex(comboTradingPassword.getCombo().getSelectedIndex());

		showPrevPage();

		// hide mask
		PageHolder pageHolder = PageHolder.getInstance();
		// Releases the lock set in saveData, then repaints so the mask disappears.
		pageHolder.setLocked(false);
		pageHolder.invalidateAndRepaint();
	}

	public void securityActionCanceled() {
		//todo same action as for approved?
		showPrevPage();

		//hide mask
		PageHolder pageHolder = PageHolder.getInstance();
		pageHolder.setLocked(false);
		pageHolder.invalidateAndRepaint();
	}

	public boolean hasUnsavedData() {
		int footprint = comboTradingPassword.getCombo().getSelectedIndex();
		return (footprint != originalFootprint);
	}

	public void omitData() {
		// well nothing to do here (yet)
	}

	public void saveData() {
		// The holder stays locked until one of the security callbacks clears the lock.
		PageHolder.getInstance().setLocked(true);
		SecurityModel.getInstance().checkTradingPassword(this, true);

	}

}
