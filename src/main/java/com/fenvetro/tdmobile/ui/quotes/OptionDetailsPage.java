/*
 * Shows live quotes for an option's underlying and for either its call or its put, read from the
 * shared quotes live object stored under the key "optionsDetails". setOptionOrderTemplate must be
 * called before the page is used. It stores the template, sets the call/put segment to match, and
 * sends a three-symbol request (underlying, call, put) whose results updatePage reads by index.
 * The page listens to the live object, redraws on every data change and unlocks itself once data
 * arrives. Trade and Create Alert both write the alert flag into the template and pop this page
 * off its stack.
 */
package com.fenvetro.tdmobile.ui.quotes;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.segment.XSegmentControl;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.RowLayout;
import com.fenvetro.mobui.layout.TableLayout;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.mobui.navigation.id.IdentifiableCommand;
import com.fenvetro.tdmobile.components.DetailQuotesView;
import com.fenvetro.tdmobile.components.ExpandingDetailsPanel;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.SummaryQuotesView;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.components.VerticalFlowDetailsPanel;
import com.fenvetro.tdmobile.model.OptionOrderTemplate;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tosmobile.api.QuotesRequestTO;
import com.fenvetro.tosmobile.api.WatchListTO;
import com.fenvetro.tosmobile.model.QuotesLO;

public class OptionDetailsPage extends Page implements LiveObjectListener {
	private OptionOrderTemplate template;
	private SummaryQuotesView underlyingSummary = new SummaryQuotesView();
	private DetailQuotesView underlyingDetails = new DetailQuotesView(12);
	private XSegmentControl segment = UIConstants.createXSegmentControl();
	private SummaryQuotesView optionSummary = new SummaryQuotesView();
	private DetailQuotesView optionDetails = new DetailQuotesView(10);
	/**
	 * Kept as a field because setTitleRight renames this button's menu item each time the title is
	 * built.
	 */
	XButton buttonAlert = UIConstants.createColoredActionButton("Create Alert", "Orange");
	/**
	 * One command instance is shared by the body Trade button and the title-bar Trade button, so
	 * both act the same way.
	 */
	private IdentifiableCommand cmdTrade = new TradeOrAlertCommand(false);

	private QuotesLO quotesLO; 

	public OptionDetailsPage() {
		super();

       	// The listener registered here is removed only in pageRemovedFromStack.
       	quotesLO = QuotesLO.getInstance("optionsDetails");
		quotesLO.addLiveObjectListener(this);

		ExpandingDetailsPanel epUnderlying = new ExpandingDetailsPanel();
		epUnderlying.getTopContainer().setLayout(new RowLayout(0));
		epUnderlying.getTopContainer().add(underlyingSummary);
		epUnderlying.getExpandingContainer().setLayout(new TableLayout(1));
		underlyingDetails.setModeUnderlying();
		epUnderlying.getExpandingContainer().add(underlyingDetails);
		add(epUnderlying);
		
		VerticalFlowDetailsPanel panel = new VerticalFlowDetailsPanel(true);
		Container subPanel = new Container();
		subPanel.setLayout(new VerticalFlowLayout());
		
		// Button order is tied to quote indexes: updatePage reads index 1 + pushed button, so Call
		// (0) reads the call symbol at 1 and Put (1) reads the put symbol at 2, matching
		// sendQuotesRequest.
		segment.setButtons(new String[] {OptionSetupData.OPTION_TYPE_CALL, OptionSetupData.OPTION_TYPE_PUT});
		segment.setActionListener(new ActionListener() {
			public void actionPerformed(Component source) {
				// segment 0 is call (type 0), segment 1 is put (type 1)
				template.setOptionType(segment.getPushedButtonNumber() == 0 ? 0 : 1);
				// Redraws from quotes already held, since the request covers both call and put and
				// nothing new needs to be fetched.
				updatePage();
				updateTitleBar();
			}
		});
		subPanel.add(segment);
		subPanel.add(optionSummary);
		
		panel.add(subPanel);
		optionDetails.setModeOptions();
		panel.add(optionDetails);
		add(panel);
		
        XButton buttonTrade = UIConstants.createColoredActionButton("Trade", "Blue");
        buttonTrade.setCommand(cmdTrade);
        add(buttonTrade);
        
        buttonAlert.setCommand(new TradeOrAlertCommand(true));
        add(buttonAlert);
        
        buttonAlert.addCustomPositionFlags(24);
        buttonAlert.getDisplayableItemAsMenuItem().setPriority(AppMenuPriorityGroups.PAGE_HELP_BUTTONS_MENU_GROUP_II);
        getCustomItemsHolder().addItem(buttonAlert);
	}
	
	/**
	 * The flag is written into the template before the pop, so it is already set when the page
	 * below is shown.
	 */
	private void returnToSpreadSelection(boolean isAlert) {
		template.setAlert(isAlert);
		StacksManager.getInstance().popPageAndShow(getPageStackName());
	}
	
	public void setOptionOrderTemplate(OptionOrderTemplate template) {
		this.template = template;
		// Any option type other than 0 selects the Put segment.
		segment.setPushedButtonNumber(template.getOptionType() == 0 ? 0 : 1);
		sendQuotesRequest();
	}
	
	/**
	 * Asks for the underlying, call and put quotes in one request, in that fixed order, because
	 * updatePage reads them back by position 0, 1 and 2.
	 */
	private void sendQuotesRequest() {
		QuotesRequestTO request = quotesLO.newQuotesRequest();
		request.changeFields();
		request.changeSymbols();
		request.changeWatchList();
		request.getSymbols().clear();
		request.getSymbols().setReadOnly();
		request.setSymbolCount(3);
		request.changeSymbol(0).setSymbol(template.getUnderlyingSymbol());
		request.changeSymbol(1).setSymbol(template.getCallSymbol());
		request.changeSymbol(2).setSymbol(template.getPutSymbol());
		request.setMaxNumberOfQuotes(0);
		request.setWatchList(WatchListTO.EMPTY);
		DecimalFieldSetTO dfs = new DecimalFieldSetTO();
		dfs.add(DecimalFieldEnum.BID);
		dfs.add(DecimalFieldEnum.ASK);
		dfs.add(DecimalFieldEnum.LAST);
		dfs.add(DecimalFieldEnum.NET);
		dfs.add(DecimalFieldEnum.NET_CHANGE_PERCENT);
		dfs.add(DecimalFieldEnum.BID_SIZE);
		dfs.add(DecimalFieldEnum.ASK_SIZE);
		dfs.add(DecimalFieldEnum.BETA);
		dfs.add(DecimalFieldEnum.PE);
		dfs.add(DecimalFieldEnum.EPS);
		dfs.add(DecimalFieldEnum.YIELD);
		dfs.add(DecimalFieldEnum.OPEN);
		dfs.add(DecimalFieldEnum.VOLUME);
		dfs.add(DecimalFieldEnum.VOLATILITY_INDEX);
		dfs.add(DecimalFieldEnum.PUT_CALL_RATIO);
		dfs.add(DecimalFieldEnum.OPTION_VOLUME_INDEX);
		dfs.add(DecimalFieldEnum.MARKET_CAP);
		dfs.add(DecimalFieldEnum.DELTA);
		dfs.add(DecimalFieldEnum.GAMMA);
		dfs.add(DecimalFieldEnum.THETA);
		dfs.add(DecimalFieldEnum.VEGA);
		dfs.add(DecimalFieldEnum.HIGH);
		dfs.add(DecimalFieldEnum.LOW);
		dfs.add(DecimalFieldEnum.OPEN_INT);

		request.setFields(dfs);
		quotesLO.requestChange(request);
		
		// If the live object already holds current data, the page is drawn at once. Otherwise it
		// stays locked until dataChanged unlocks it.
		if (quotesLO.isUpToDate())
			updatePage();
		else
			setLocked(true);
	}
	
	public void updatePage() {
		// Index 0 is always the underlying. Values and changes for that index are passed together
		// so the summary can show both.
		underlyingSummary.setData(quotesLO.getQuotes().getValues(0), quotesLO.getChanges(0));
		underlyingDetails.setUnderlyingValues(quotesLO.getQuotes().getValues(0));
		// Example: with Put pushed, 1 + 1 = 2, which is the put symbol's slot in the request.
		int optionIndex = 1 + segment.getPushedButtonNumber();
		optionSummary.setData(quotesLO.getQuotes().getValues(optionIndex), quotesLO.getChanges(optionIndex));
		optionDetails.setOptionValues(quotesLO.getQuotes().getValues(optionIndex));
		super.updatePage();
	}
	
	public void pageRemovedFromStack() {
		quotesLO.removeLiveObjectListener(this);
	}
	
    public String getName() {
		// Returns null until a template has been set.
		return template == null ? null : template.getDescription();
    }
    
	/**
	 * Builds a new title-bar Trade button bound to the shared cmdTrade. It also names the Trade
	 * and Alert menu items after the template description.
	 */
	protected void setTitleRight() {
		XButton buttonTrade = TitleBar.createColoredButton("Trade", "Blue");
		buttonTrade.setCommand(cmdTrade);
		buttonTrade.getActionMenuItem().setItemName("Trade "+getName());
		buttonAlert.getActionMenuItem().setItemName("Create "+getName()+" Alert");
		getTitleBar().setRightView(buttonTrade);
	}
	
	// DATA OBJECT LISTENER
	public void becomeInactive(LiveObject object) {
	}

	public void becomeUpToDate(LiveObject object) {
	}

	public void becomeNotUpToDate(LiveObject object) {
	}

	/**
	 * Every update redraws the page. The first update also releases the lock set in
	 * sendQuotesRequest.
	 */
	public void dataChanged(LiveObject object) {
		updatePage();
		if (isLocked())
			setLocked(false);
	}
	
	/**
	 * Backs both action buttons. isAlert chooses the flag written to the template and the id
	 * returned.
	 */
	private class TradeOrAlertCommand implements IdentifiableCommand {
		private boolean isAlert;
		
		TradeOrAlertCommand(boolean isAlert) {
			this.isAlert = isAlert;
		}
		
		public void execute() {
			returnToSpreadSelection(isAlert);
		}
		
		public String getId() {
			return isAlert ? "Create Alert _ID" : "Go Trade _ID";
		}
	}
}
