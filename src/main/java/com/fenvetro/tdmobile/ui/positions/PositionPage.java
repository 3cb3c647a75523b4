/*
 * Shows one position: a quote summary of the underlying, which is hidden for root instruments, a
 * quote summary and details of the position, and Close, Trade and Alert buttons. setPositionIndex
 * must run before any quote data arrives, because update, createOrder and closePosition all read
 * instrumentTO, which only it sets. It loads the instrument and values from the data source,
 * relabels the buttons, refreshes the title and sends a quotes request. Answers then come back
 * through dataChanged to update. The header spinner and positionsUpdated both go back through
 * trySetPositionIndex, which wraps the index into range.
 */
package com.fenvetro.tdmobile.ui.positions;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.tdmobile.components.ColorSeparatorComponent;
import com.fenvetro.tdmobile.components.DetailsPanel;
import com.fenvetro.tdmobile.components.HeaderSpinner;
import com.fenvetro.tdmobile.components.HeaderSpinnerDelegate;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.SummaryQuotesView;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.components.TitleBarLabel;
import com.fenvetro.tdmobile.components.VerticalFlowDetailsPanel;
import com.fenvetro.tdmobile.model.OrderTemplate;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.quotes.PositionDetailsView;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderLegTO;
import com.fenvetro.tosmobile.api.QuotesRequestTO;
import com.fenvetro.tosmobile.api.WatchListTO;
import com.fenvetro.tosmobile.model.QuotesLO;

import java.util.Vector;

public class PositionPage extends Page implements LiveObjectListener, HeaderSpinnerDelegate {
	private final PositionPageDataSource dataSource;
    private InstrumentTO instrumentTO;
    /**
     * Index into the data source. It is kept across list changes so that positionsUpdated can fall
     * back to it.
     */
    private int positionIndex;
	/**
	 * Obtained by name and registered in the constructor. pageRemovedFromStack unregisters it.
	 */
	private QuotesLO quotesLO;
	private XButton buttonClose;
    private SummaryQuotesView underlyingSummary = new SummaryQuotesView();
    private Component underlyingSeparator = new ColorSeparatorComponent(1, HeightMetric.getSeparatorHeight(), 0x545454);
    private SummaryQuotesView positionSummary = new SummaryQuotesView();
	private PositionDetailsView positionDetails = new PositionDetailsView(7);
	private XButton buttonTrade;
	private XButton buttonAlert;
	private String pageName;
	private TitleBarLabel titleView;
	private HeaderSpinner headerSpinner;

	public PositionPage(final PositionPageDataSource dataSource) {
		this.dataSource = dataSource;
		quotesLO = QuotesLO.getInstance("detailed_positions_quotes");
		quotesLO.addLiveObjectListener(this);
		add(underlyingSummary);
		add(underlyingSeparator, UIConstants.FULLSCREEN_CONSTRAINTS);

		DetailsPanel dp = new VerticalFlowDetailsPanel();
		dp.add(positionSummary);
		positionDetails.setLabels(PositionDetailsView.POSITION_TITLES);
		dp.add(positionDetails);
		add(dp);

		buttonClose = UIConstants.createColoredActionButton("Close", "Red");
		buttonClose.setActionListener(new ActionListener() {
			public void actionPerformed(Component source) {
				closePosition();
			}
		});
		add(buttonClose);

		// Trade and Alert start with no label, and setPositionIndex fills both in with the
		// instrument name.
		buttonTrade = UIConstants.createColoredActionButton("", "Blue");
		buttonTrade.setActionListener(new ActionListener() {
			public void actionPerformed(Component source) {
				createOrder(false);
			}
		});
		add(buttonTrade);

		buttonAlert = UIConstants.createColoredActionButton("", "Orange");
		buttonAlert.setActionListener(new ActionListener() {
			public void actionPerformed(Component source) {
				createOrder(true);
			}
		});
		add(buttonAlert);
	}

	public void setPositionIndex(int index) {
		positionIndex = index;
	    instrumentTO = dataSource.getInstrument(positionIndex);
        DecimalFieldMapTO positionValues = dataSource.getPositionValues(positionIndex);
        // The quantity drives the title prefix, the visibility of the Close button and the leg
        // size in closePosition.
        int qty = (int)positionValues.get(DecimalFieldEnum.QUANTITY);
        String qtyStr = UIConstants.formatQty(qty);
        String instrumentName;
        // A root instrument is named by its symbol alone. Any other instrument is named by its
        // underlying symbol, a space and its description.
        if(instrumentTO.isRoot()) {
            instrumentName = instrumentTO.getSymbol();
        } else {
            instrumentName = instrumentTO.getUnderlyingSymbol() + " " + instrumentTO.getDescription();
        }
        
        // When formatQty yields no text, the title is just the instrument name, with no leading
        // space.
        if(qtyStr.length() > 0) {
        	pageName = qtyStr + " " + instrumentName;
        } else {
        	pageName = instrumentName;
        }
        
        positionDetails.setPositionValues(positionValues);
        // A zero quantity hides and deactivates Close, so getPageDefaultFocusable falls back to
        // Trade.
        boolean closeVisible = qty != 0;
        buttonClose.setVisible(closeVisible);
        buttonClose.getDisplayableItem().setActive(closeVisible);

        // The button text and its action menu item name are set to the same string so both show
        // the same label.
        buttonTrade.setText("Trade " + instrumentName);
        buttonTrade.getActionMenuItem().setItemName("Trade " + instrumentName);
        buttonAlert.setText("Create " + instrumentName + " Alert");
        buttonAlert.getActionMenuItem().setItemName("Create " + instrumentName + " Alert");

        // pageName is already set here, so the title label, which shows getName(), matches this
        // position.
        updateTitleBar();

        underlyingSummary.setVisible(!instrumentTO.isRoot());
        underlyingSeparator.setVisible(!instrumentTO.isRoot());
        // Runs last because it reads the new instrumentTO and may call update straight away.
        sendQuotesRequest();
	}

	/**
	 * Builds a one-leg close order whose multiplier is the negated current quantity. For example,
	 * a quantity of 100 gives -100 and a quantity of -5 gives 5. The quantity is re-read at click
	 * time, not taken from setPositionIndex.
	 */
	private void closePosition() {
		OrderTemplate template = new OrderTemplate();
		template.setTemplateType("Close multiple positions template");
		Vector legs = new Vector();
		OrderLegTO leg = new OrderLegTO();
		DecimalFieldMapTO positionValues = dataSource.getPositionValues(positionIndex);
		int qty = (int)positionValues.get(DecimalFieldEnum.QUANTITY);
		leg.setMultiplier(-qty);
		leg.setSymbol(instrumentTO.getSymbol());
		legs.addElement(leg);
		template.setTemplateLegs(legs);
		UIController.getInstance().showEditor(template);
	}
	
	/**
	 * The same code serves Trade (alert false) and Alert (alert true). A root instrument becomes a
	 * stock template with itself as the underlying. Any other becomes an option template that
	 * carries both the underlying and the option symbol. Both use exchange BEST.
	 */
	private void createOrder(boolean alert) {
		OrderTemplate tmpl = new OrderTemplate();
		tmpl.setAlert(alert);
		if(instrumentTO.isRoot()) {
			tmpl.setTemplateType("Stock template");
			tmpl.setUnderlyingSymbol(instrumentTO.getSymbol());
		} else {
			tmpl.setTemplateType("Option template");
			tmpl.setUnderlyingSymbol(instrumentTO.getUnderlyingSymbol());
			tmpl.setOptionSymbol(instrumentTO.getSymbol());
		}
		tmpl.setExchange("BEST");
		UIController.getInstance().showEditor(tmpl);
	}
	
	/**
	 * Replaces the request's symbols. Slot 0 holds the underlying, or the root's own symbol, and
	 * slot 1 holds the option symbol for non-root positions. This is the same index layout that
	 * update reads.
	 */
	public void sendQuotesRequest() {
		QuotesRequestTO request = quotesLO.newQuotesRequest();
		request.changeFields();
		request.changeSymbols();
		request.changeWatchList();
		request.getSymbols().clear();
		request.getSymbols().setReadOnly();
		request.setSymbolCount(instrumentTO.isRoot() ? 1 : 2);
		request.changeSymbol(0).setSymbol(instrumentTO.isRoot() ? instrumentTO.getSymbol() : instrumentTO.getUnderlyingSymbol());
		if(!instrumentTO.isRoot())
			request.changeSymbol(1).setSymbol(instrumentTO.getSymbol());
		request.setMaxNumberOfQuotes(0);
		request.setWatchList(WatchListTO.EMPTY);
		DecimalFieldSetTO dfs = new DecimalFieldSetTO();
		dfs.add(DecimalFieldEnum.LAST);
		dfs.add(DecimalFieldEnum.NET);
		dfs.add(DecimalFieldEnum.NET_CHANGE_PERCENT);
		dfs.add(DecimalFieldEnum.BID);
		dfs.add(DecimalFieldEnum.ASK);
		request.setFields(dfs);
		quotesLO.requestChange(request);
		// If quotes are already current, the page is filled now. Otherwise it stays locked until
		// dataChanged reaches update, which unlocks it.
		if(quotesLO.isUpToDate())
			update();
		else
			setLocked(true);
	}

	/**
	 * For a root position only slot 0 exists and it feeds the position summary. Otherwise slot 0
	 * feeds the underlying summary and slot 1 the position summary.
	 */
	public void update() {
		if(instrumentTO.isRoot()) {
			positionSummary.setData(quotesLO.getQuotes().getValues(0), quotesLO.getChanges(0));
		} else {
			underlyingSummary.setData(quotesLO.getQuotes().getValues(0), quotesLO.getChanges(0));
			positionSummary.setData(quotesLO.getQuotes().getValues(1), quotesLO.getChanges(1));
		}
		if(isLocked())
			setLocked(false);
		updatePage();
	}
	
	public String getName() {
		return pageName;
	}

	/**
	 * The label is created once and reused, but its details text is refreshed on every call so it
	 * follows position changes.
	 */
	private TitleBarLabel getTitleView() {
		if(titleView == null)
			titleView = TitleBar.createLabel("Position");
		titleView.setDetailsText(getName());
		return titleView;
	}
	
	protected void setTitleCenter() {
		getTitleBar().setTitleView(getTitleView());
	}

	/**
	 * The spinner appears only with more than one position. It is built once and reused. With one
	 * position or none, the right view is cleared by passing null.
	 */
	protected void setTitleRight() {
		Component viewToSet = null;
		if(dataSource.getPositionsCount() > 1) {
			if(headerSpinner == null) {
				headerSpinner = new HeaderSpinner();
				headerSpinner.setDelegate(this);
				headerSpinner.setMenuItemsPriorities(AppMenuPriorityGroups.TITLE_BAR_MENU_GROUP);
				headerSpinner.setMenuItemsLabels("Previous Position", "Next Position");
			}
			viewToSet = headerSpinner;
		}
		getTitleBar().setRightView(viewToSet);
	}
	
	/**
	 * Wraps at both ends: with 3 positions, 3 becomes 0 and -1 becomes 2. With no positions it
	 * returns without changing anything, so the page keeps its last instrument.
	 */
	private void trySetPositionIndex(int newIdx) {
		int count = dataSource.getPositionsCount();
		if(count == 0)
			return;
		if(newIdx >= count)
			newIdx = 0;
		if(newIdx < 0)
			newIdx = count - 1;
		setPositionIndex(newIdx);
	}

	public void onHeaderSpinnerButton(HeaderSpinner component, int button) {
		// button 1 moves to the next position, any other to the previous one
		if(button == 1)
			trySetPositionIndex(positionIndex + 1);
		else
			trySetPositionIndex(positionIndex - 1);
	}

	/**
	 * Detaches from both the data source and the quotes object so the page gets no more callbacks
	 * once it leaves the stack.
	 */
	public void pageRemovedFromStack() {
		dataSource.unsubscribe(this);
		quotesLO.removeLiveObjectListener(this);
	}
	
	public Component getPageDefaultFocusable() {
		return (buttonClose.isVisible() ? buttonClose : buttonTrade);
	}

	/**
	 * These three callbacks are left empty, and only dataChanged reacts, by refreshing through
	 * update.
	 */
	public void becomeInactive(LiveObject object) {
	}

	public void becomeUpToDate(LiveObject object) {
	}

	public void becomeNotUpToDate(LiveObject object) {
	}

	public void dataChanged(LiveObject object) {
		update();
	}
	
	/**
	 * After the list changes, the page follows its instrument to its new index. If the instrument
	 * is not found (-1), the old index is kept and wrapped, so old index 4 with 3 positions
	 * becomes 0. Either way setPositionIndex reloads the page and re-sends the quotes request.
	 */
	public void positionsUpdated() {
		int newIdx = dataSource.resolveInstrument(instrumentTO);
		if(newIdx != -1)
			positionIndex = newIdx;
		trySetPositionIndex(positionIndex);
	}
}
