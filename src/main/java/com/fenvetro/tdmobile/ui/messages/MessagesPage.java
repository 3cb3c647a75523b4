/*
 * Shows up to 20 messages from MessageCenterModel using a fixed pool of MessageView items created
 * once. A "No new messages" label is shown when the model is empty. The page registers as a model
 * listener on construction and removes itself in pageRemovedFromStack. On each change it refills
 * the pool and, if the page is on screen, marks all messages as read. Back navigation goes to the
 * previous stack or the main page.
 */
package com.fenvetro.tdmobile.ui.messages;

import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.component.extended.XLabel;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.components.TitleBarLabel;
import com.fenvetro.tdmobile.model.MessageCenterListener;
import com.fenvetro.tdmobile.model.MessageCenterModel;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tdmobile.ui.utils.PageNameHelper;
import com.fenvetro.tosmobile.api.MessageTO;
import com.fenvetro.tosmobile.api.MessageTypeEnum;

public class MessagesPage extends Page implements MessageCenterListener {

	public static final String MESSAGE_ALERT = "MessageAlert";
	public static final String MESSAGE_ORDER_FILLED = "MessageOrderFilled";
	public static final String MESSAGE_ORDER_FINALIZED = "MessageOrderFinalized";
	public static final String MESSAGE_SYSTEM = "MessageSystem";

	/**
	 * The pool size matches the loop bounds in the constructor and in updateMessages; only the
	 * first getMessagesCount items are filled.
	 */
	private MessageView[] items = new MessageView[20];
	private XLabel labelNoMessages;

	public MessagesPage() {
		super(false, false);
		MessageCenterModel.getInstance().addMessageCenterListener(this);
		labelNoMessages = UIConstants.createXLabel("No new messages");
		labelNoMessages.setAlignment(4);
		add(labelNoMessages);

		for (int i = 0; i < 20; i++) {
			MessageView item = new MessageView();
			items[i] = item;
			add(item, UIConstants.FULLSCREEN_CONSTRAINTS);
		}
		updateMessages();
	}

	/**
	 * Maps the message type to an image name, with any other type falling back to the system
	 * image, and loads it at the METRIC10 height.
	 */
	public static ImageData getMessageTOImage(MessageTO msg) {
		String imageName = MESSAGE_SYSTEM;
		if (msg.getType().equals(MessageTypeEnum.ALERT_TRIGGERED)) {
			imageName = MESSAGE_ALERT;
		} else if (msg.getType().equals(MessageTypeEnum.ORDER_FILLED)) {
			imageName = MESSAGE_ORDER_FILLED;
		} else if (msg.getType().equals(MessageTypeEnum.ORDER_FINALIZED)) {
			imageName = MESSAGE_ORDER_FINALIZED;
		}
		return GraphicsUtil.getStateImage(imageName, false, false, HeightMetric.METRIC10.getHeight());
	}

	private void updateMessages() {
		MessageCenterModel model = MessageCenterModel.getInstance();
		int count = model.getMessagesCount();
		boolean noMessages;
		if (count == 0) {
			noMessages = true;
		} else {
			noMessages = false;
		}

		// Items past count are hidden rather than removed, so the same pool is reused on every
		// update.
		for (int i = 0; i < 20; i++) {
			if (i < count) {
				items[i].setSrc(model.getMessage(i));
			} else {
				items[i].setVisible(false);
			}
		}
		labelNoMessages.setVisible(noMessages);
	}

	public void pageRemovedFromStack() {
		MessageCenterModel.getInstance().removeMessageCenterListener(this);
	}

	protected void setTitleCenter() {
		TitleBarLabel tv = TitleBar.createLabel("Message", "Center");
		getTitleBar().setTitleView(tv);
	}

	public void onMessageCenterChanged(boolean newMessages) {

		//update page
		updateMessages();
		updatePage();

		//mark messages as read
		if (isPageOnScreen()) {
			// Messages are marked read here only while the page is visible.
			MessageCenterModel.getInstance().markAllMessagesAsRead();
		}
	}

	//todo move to common code?
	public boolean onBack() {
		if (!hasPreviousPage()) {
			return false;
		} else {
			// Returns true to report the back press as handled, and false when there is no
			// previous stack.
			UIController.getInstance().showPreviousStackOrMainPage();
			return true;
		}
	}

	//todo move to common code!
	protected String getPreviousPageName() {
		return PageNameHelper.getPreviousStackActivePageName();
	}

	//todo move to common code!
	protected boolean hasPreviousPage() {
		return StacksManager.getInstance().getPreviousStackName() != null;
	}


}
