/*
 * Shows quotes for the selected watchlist in a three-column table, pages through long lists 100
 * quotes at a time, and offers a quick-quote entry and editing of the favorites and editable
 * personal lists. The constructor registers listeners, builds the controls, locks the page and
 * asks the watch-lists live object for data. Once that data is current, either at once or later
 * through dataChanged, the category tree and title are rebuilt and a quotes request is sent. The
 * quotes data then fills the table and unlocks the page. Selection changes and finished edits
 * re-enter the same path through watchlistChanged. That path shares pageIndex, personalQuotes,
 * showEditButton and titleToSet.
 */
package com.fenvetro.tdmobile.ui.quotes;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Dialog;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.complex.multitable.MultiTable;
import com.fenvetro.mobui.component.complex.multitable.RowInvalidation;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XInputBox;
import com.fenvetro.mobui.component.extended.XLabel;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.layout.BorderLayout;
import com.fenvetro.mobui.layout.RowGridLayout;
import com.fenvetro.mobui.layout.RowLayout;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.mobui.navigation.menu.MenuItem;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.scalable.ScalableFactory;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.SearchInputBox;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.components.TitleBarLabel;
import com.fenvetro.tdmobile.components.changable.ChangableColumn;
import com.fenvetro.tdmobile.components.changable.ChangableColumnTableController;
import com.fenvetro.tdmobile.components.changable.ColumnDrawer;
import com.fenvetro.tdmobile.components.changable.DefaultChangableColumn;
import com.fenvetro.tdmobile.components.changable.TwoColumnDrawer;
import com.fenvetro.tdmobile.components.changable.UnchangableColumn;
import com.fenvetro.tdmobile.model.LocalInstrumentsList;
import com.fenvetro.tdmobile.model.UserPropertiesListener;
import com.fenvetro.tdmobile.model.UserPropertiesModel;
import com.fenvetro.tdmobile.model.WatchlistData;
import com.fenvetro.tdmobile.model.WatchlistModel;
import com.fenvetro.tdmobile.model.WatchlistModelListener;
import com.fenvetro.tdmobile.model.platform.PlatformDependentModelImpl;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tdmobile.ui.utils.FontHelper;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesRequestTO;
import com.fenvetro.tosmobile.api.QuotesResponseTO;
import com.fenvetro.tosmobile.api.WatchListCategoryEnum;
import com.fenvetro.tosmobile.api.WatchListTO;
import com.fenvetro.tosmobile.api.WatchListsRequestTO;
import com.fenvetro.tosmobile.api.WatchListsResponseTO;
import com.fenvetro.tosmobile.model.QuotesLO;
import com.fenvetro.tosmobile.model.WatchListsLO;

import java.util.Vector;

/**
 * Passes itself to the column drawers as their FieldDataSource and listens to both live objects,
 * the watchlist model and the user properties, all of which it must detach in
 * pageRemovedFromStack.
 */
public class QuotesPage extends Page
	implements LiveObjectListener,
				    WatchlistModelListener,
				    EditWatchlistDelegate,
				    FieldDataSource,
				    UserPropertiesListener
{
	/**
	 * Used as the state-image name for the icon drawn in the delay banner.
	 */
	public static final String DELAY = "Delay";
	private static final String FAVORITES_TITLE = "Favorites";
	/**
	 * Page size for paged watchlists: the request offset is pageIndex * 100, so page 2 starts at
	 * quote 200.
	 */
	private static final int MAX_QUOTES_NUMBER = 100;
	private static final String QUOTES = "Quotes";
	private static final String WARN_TEXT = " 20 mins delay";

	/**
	 * Cached so that checkEditable refreshes the title bar only when editability actually flips.
	 */
	private boolean showEditButton = false;
	private XButton buttonPrev = UIConstants.createXButton("Previous");
	private XButton buttonNext = UIConstants.createXButton("Next");

	private TitleBarLabel titleView = TitleBar.createLabel(QUOTES);
	private XLabel favoritesLabel = TitleBar.createLabel(FAVORITES_TITLE);
	/**
	 * Chosen by setupTitle, either favoritesLabel when selected ID 0 is active or titleView
	 * otherwise, and installed by setTitleCenter.
	 */
	private Component titleToSet = titleView;
	private QuotesLO quotesLO = QuotesLO.getInstance("watchlists_page");
	private WatchListsLO watchListsLO = WatchListsLO.getInstance("watchlists");
	private ImageData favouritesStar;
	private MultiTable table;
	private XButton buttonEdit;
	/**
	 * The value -1 means "no page": watchlistChanged resets to it, paged categories then map it to
	 * 0, while LOCAL and TOP10 requests leave it at -1, which keeps the Next button hidden.
	 */
	private int pageIndex;
	//instruments the user has set
	private Vector personalQuotes;
	/**
	 * The single list entry placed under the FAVORITES category; its id 0 is what setupTitle and
	 * fillCategoryTree treat as the favorites selection.
	 */
	private WatchListTO wlQuotesLocal = new WatchListTO();
	/**
	 * Height of the delay banner that QuotesTableController adds above the column header.
	 */
	private static final int WARN_HEIGHT = HeightMetric.METRIC07.getHeight();
	private XButton buttonWatchlists;
	/**
	 * Created only on touch devices and stays null otherwise, because the non-touch path uses its
	 * own dialog input box.
	 */
	private XInputBox quickQuoteSymbol;

    public QuotesPage() {

		// The star is loaded at the same metric height as the delay banner and is drawn beside
		// favourite rows by InstrumentDrawer.
		favouritesStar = ScalableFactory.getInstance().getImageSource().
			getImage("FavouritesStarYellow", HeightMetric.METRIC07.getHeight());
		wlQuotesLocal.change();
		wlQuotesLocal.setId(0);
		wlQuotesLocal.setCategory(WatchListCategoryEnum.LOCAL);
		wlQuotesLocal.setName("Local");

		// These three registrations, plus the user-properties one below, are undone in
		// pageRemovedFromStack.
		WatchlistModel.getInstance().addWatchlistModelListener(this);
		watchListsLO.addLiveObjectListener(this);
		quotesLO.addLiveObjectListener(this);

		buttonWatchlists = TitleBar
			.createBackButton("Watchlists");
		buttonWatchlists.getActionMenuItem().setItemName("Watchlists");
		buttonWatchlists.setActionListener(new ActionListener() {
			public void actionPerformed(Component source) {
				// Resets the Watchlists root page through showInit before switching to that stack,
				// so the list opens in its initial state.
				WatchlistPage watchlistsPage = (WatchlistPage)
					StacksManager.getInstance().getRootPage("Watchlists");
				watchlistsPage.showInit();
				UIController.getInstance().showStack("Watchlists");
			}
		});

		// Touch devices get an inline quick-quote row, and other devices get a menu item that
		// opens a dialog with the same input.
		if (UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch()) {
			Container quickContainer = new Container();
			quickContainer.getInsets().left = HeightMetric.METRIC_A.getHeight();
			quickContainer.getInsets().right = HeightMetric.METRIC_A.getHeight();
			RowLayout rowLayout = new RowLayout(HeightMetric.METRIC_B.getHeight());
			quickContainer.setLayout(rowLayout);
			quickContainer.add(UIConstants.createXLabel("Quick Quote"));
			quickQuoteSymbol = new SearchInputBox("");
			quickContainer.add(quickQuoteSymbol);
			rowLayout.setGreedyComponent(quickQuoteSymbol);
			XButton buttonQuickView = UIConstants.createXButton("View");
			buttonQuickView.setPreferredHeight(HeightMetric.METRIC15.getHeight());
			buttonQuickView.setBgImageName("Button");
			buttonQuickView.setActionListener(new ActionListener() {
				public void actionPerformed(Component source) {
					String text = quickQuoteSymbol.getText();
					// Goes through showQuickQuote, which ignores empty text.
					showQuickQuote(text);
				}
			});
			quickContainer.add(buttonQuickView);

			add(quickContainer);

		} else {

			MenuItem quickQuoteItem = new MenuItem(1, "Quick Quote");
			quickQuoteItem.setCommand(new Command() {
				public void execute() {
					int gap = HeightMetric.METRIC_A.getHeight();
					// Draws the dialog title in its own background with METRIC10 height, which is
					// why the top inset below reserves that height plus the gap.
					final Dialog dialog = new Dialog(0) {
						protected void fillBackground(Graphics g) {
							super.fillBackground(g);
							PlatformDependentModelImpl.
								drawDialogTitle("Quick Quote", g, width, HeightMetric.METRIC10.getHeight());
						}

						protected boolean processNavigationEventInternal(
							NavigationEvent navigationEvent) {
							// Close dialog on click on key back
							if (navigationEvent.getAction() == 8) {
								UIRoot.getDefaultRoot().getDialogManager().pop(this);
							}
							// The event still reaches the default handling after the dialog has
							// been popped.
							return super.processNavigationEventInternal(navigationEvent);
						}
					};

					dialog.setInsets(new Insets( (HeightMetric.METRIC10.getHeight() + gap),
						gap, gap, gap));
					dialog.setLayout(new BorderLayout());
					Container c = new Container();
					c.setLayout(new VerticalFlowLayout());
					final XInputBox input = UIConstants.createXInputBox("");
					input.setHint("Symbol");
					c.add(input);
					dialog.add(c, "CENTER");

					XButton okButton = UIConstants.createXButton("View");
					okButton.setCommand(new Command() {
						public void execute() {
							// The dialog is popped first, and the input text is read afterwards
							// from the retained input reference.
							UIRoot.getDefaultRoot().getDialogManager().pop(dialog);
							String text = input.getText();
							showQuickQuote(text);
						}
					});
					XButton cancelButton = UIConstants.createXButton("Cancel");
					cancelButton.setCommand(new Command() {
						public void execute() {
							UIRoot.getDefaultRoot().getDialogManager().pop(dialog);
						}
					});
					Container btnContainer = new Container();
					btnContainer.setLayout(new RowGridLayout(HeightMetric.METRIC01.getHeight()));
					btnContainer.add(cancelButton);
					btnContainer.add(okButton);
					dialog.add(btnContainer, "SOUTH");
					UIRoot.getDefaultRoot().getDialogManager().push(dialog);
				}
			});
			// Shares the custom items holder with the menu items the table controller injects.
			getCustomItemsHolder().addItem(quickQuoteItem);
		}

		// Left button
		buttonPrev.setVisible(false);
		// Prev is shown only when pageIndex > 0 (see fillTable), so this decrement cannot take a
		// paged list below page 0.
		buttonPrev.setActionListener(new ActionListener() {
			public void actionPerformed(Component source) {
				pageIndex--;
				sendQuotesRequest();
			}
		});
		add(buttonPrev);

		// The table must exist before the next call, because delayedQuotesFlagChanged repaints it,
		// and before the listener that can call it again is registered.
		createTable();

		// show delayed info
		delayedQuotesFlagChanged();
		// Registered after the table exists, since its callback dereferences table.
		UserPropertiesModel.getInstance().addUserPropertiesListener(this);

		// Right button
		buttonNext.setVisible(false);
		// Next is shown only when the total exceeds the quotes covered so far, so the incremented
		// page always has data to request.
		buttonNext.setActionListener(new ActionListener() {
			public void actionPerformed(Component source) {
				pageIndex++;
				sendQuotesRequest();
			}
		});
		add(buttonNext);

		titleView.setDetailsText(null);
		// The page stays locked until fillTable runs after the first quotes arrive.
		setLocked(true);

		// This runs last, once the table and buttons exist and the page is locked, so data that is
		// already current fills the page and unlocks it.
		sendWatchListsRequest();
	}

	private void showQuickQuote(String text) {
		// Only zero-length text is rejected; the rest is trimmed and upper-cased, so " ibm "
		// becomes "IBM", which serves as both symbol and root symbol.
		if (text.length()==0) return;
		String s = text.trim().toUpperCase();
		QuoteSymbolTO symbol = new QuoteSymbolTO();
		symbol.setSymbol(s);
		symbol.setRootSymbol(s);
		showSymbolDetails(symbol);
	}

	private void createTable() {
		// The instrument column is fixed, and the two changeable columns below let the user cycle
		// between several drawers.
		UnchangableColumn col1 = new InstrumentDrawer(43);
		col1.init(1, "Instrument");
		int lAlign;
		// The touch and non-touch layouts use different alignment codes for every numeric drawer.
		if(UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch()){
			lAlign = 4;
		} else {
			lAlign = 2;
		}
		int fmt = 33;
		// Each drawer gets this page as its data source, so the values it draws come from getValue
		// and getChange.
		ColumnDrawer lastDrawer = new TwoRowChangesDrawer(this, DecimalFieldEnum.LAST, 0,
			DecimalFieldEnum.NET, fmt).
			init(lAlign, "Last", "NetChg")
			.setReactive(true);
		fmt = 35;
		ColumnDrawer lastPercentDrawer = new TwoRowChangesDrawer(this, DecimalFieldEnum.LAST, 0,
			DecimalFieldEnum.NET_CHANGE_PERCENT, fmt)
			.init(lAlign, "Last", "%Chg")
			.setReactive(true);
		ColumnDrawer mCapPercentDrawer = new TwoRowChangesDrawer(this, DecimalFieldEnum.MARKET_CAP, 12,
			DecimalFieldEnum.NET_CHANGE_PERCENT, fmt)
			.init(lAlign, "Mkt Cap", "%Chg")
			.setReactive(true);
		// The Last column cycles through Last/NetChg, Last/%Chg and MktCap/%Chg; the persistence
		// key identifies the stored choice.
		DefaultChangableColumn col2 = new DefaultChangableColumn(19, true,
			new ColumnDrawer[] {lastDrawer, lastPercentDrawer, mCapPercentDrawer}).setPersistenceKey("quoLast");

		fmt = 25;
		ColumnDrawer bidDrawer = new TwoRowChangesDrawer(this, DecimalFieldEnum.BID, 0,
			DecimalFieldEnum.BID_SIZE, fmt).
			init(lAlign, "Bid", "BSize");
		ColumnDrawer askDrawer = new TwoRowChangesDrawer(this, DecimalFieldEnum.ASK, 0,
			DecimalFieldEnum.ASK_SIZE, fmt).
			init(lAlign, "Ask", "ASize");
		// Shows bid and ask side by side under one "Bid/Ask" choice.
		TwoColumnDrawer bidAskDrawer = new TwoColumnDrawer(bidDrawer, askDrawer, "Bid/Ask");

		fmt = 25;
		ColumnDrawer volDrawer = new TwoRowChangesDrawer(this, DecimalFieldEnum.VOLUME, 0,
			DecimalFieldEnum.OPEN_INT, fmt).
			init(lAlign, "Volume", "OInt")
			.setReactive(true);

		ColumnDrawer peDrawer = new OneRowDrawer(this, DecimalFieldEnum.PE, 0).init(lAlign, "PE");
		ColumnDrawer epsDrawer = new OneRowDrawer(this, DecimalFieldEnum.EPS, 0).init(lAlign, "EPS");
		TwoColumnDrawer peEpsDrawer = new TwoColumnDrawer(peDrawer, epsDrawer, "PE/EPS");

		fmt = 25;
		ColumnDrawer hiDrawer = new OneRowDrawer(this, DecimalFieldEnum.HIGH, fmt).init(lAlign, "High");
		ColumnDrawer loDrawer = new OneRowDrawer(this, DecimalFieldEnum.LOW, fmt).init(lAlign, "Low");
		TwoColumnDrawer hiLoDrawer = new TwoColumnDrawer(hiDrawer, loDrawer, "High/Low");

		// The second changeable column cycles through Bid/Ask, High/Low, PE/EPS and Volume/OInt.
		DefaultChangableColumn col3 = new DefaultChangableColumn(38, true,
			new ColumnDrawer[] {bidAskDrawer, hiLoDrawer, peEpsDrawer, volDrawer}).setPersistenceKey("quoBidAsk");

		final ChangableColumnTableController tableController =
			new QuotesTableController().
			init(new ChangableColumn[] {col1, col2, col3});
		// Adds the controller's column-switching items to the same menu holder that the
		// quick-quote item uses.
		tableController.injectMenuItems(getCustomItemsHolder());

		// The controller's getRowInvalidation returns this table field, so it has to be assigned
		// here before rows are invalidated.
		table = new MultiTable(tableController);
		table.getActionMenuItem().setPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);

		add(table, new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));
	}

	private void sendWatchListsRequest() {
		WatchListsRequestTO request =
			(WatchListsRequestTO)watchListsLO.newWatchListsRequest().change();
		request.setFilter("DEFAULT");
		// Data that is already current is handled inline below; otherwise dataChanged does the
		// same tree and quotes work when the response arrives.
		watchListsLO.requestChange(request);
		if (watchListsLO.isUpToDate()) {
			updateReceivedOnCategoryAndWatchListListener();
			sendQuotesRequest();
			updatePage();
		}
	}

	private void updateReceivedOnCategoryAndWatchListListener() {
		// Create tree
		WatchListsResponseTO r = watchListsLO.getWatchLists();

		ListTO wls = r.getWatchLists();

		fillCategoryTree(wls);
		updateTitleBar();

	}

	private WatchlistData selectedWatchlist() {
		return WatchlistModel.getInstance().getSelectedWatchlist();
	}

	private void sendQuotesRequest() {
		// Locks until the response is shown; fillTable unlocks, either inline below or from
		// dataChanged.
		setLocked(true);

		QuotesRequestTO request = quotesLO.newQuotesRequest();

		// Duplicate removal is switched on only for the favorites list below.
		request.setKillDuplicates(false);

		// Stays -1 for the LOCAL and TOP10 branches, so those lists are never paged.
		int newPageIndex = -1;

		request.changeFields();
		request.changeSymbols();
		request.changeWatchList();

		// LOCAL requests keep EMPTY, and dataChanged tests for that value to send returned symbols
		// back to LocalInstrumentsList.
		WatchListTO wl = WatchListTO.EMPTY;
		if (selectedWatchlist().getCategory().equals(WatchListCategoryEnum.LOCAL)) {
			int n = LocalInstrumentsList.getInstance().size();
			// The symbol list is replaced by the locally stored instruments, and a maximum of 0
			// goes with an explicit symbol list.
			request.getSymbols().clear();
			request.getSymbols().setReadOnly();
			request.setSymbolCount(n);
			for (int i = 0; i < n; i++) {
				String symbol = LocalInstrumentsList.getInstance().getInstrument(i);
				request.changeSymbol(i).setSymbol(symbol);
			}
			request.setMaxNumberOfQuotes(0);
			request.setKillDuplicates(true);

		} else { //regular case
			request.setSymbolCount(0);
			wl = new WatchListTO();
			wl.change();
			WatchlistData wd = selectedWatchlist();
			wl.setName(wd.getName());
			wl.setCategory(wd.getCategory());
			wl.setId(wd.getIdentificator());

			// TOP10 is capped at 10 quotes without an offset, while other server lists are paged.
			if (wd.getCategory().equals(WatchListCategoryEnum.TOP10)) {
				request.setMaxNumberOfQuotes(10);
			} else {
				// For example, -1 or 0 gives offset 0, and 3 gives offset 300.
				if (pageIndex == -1) newPageIndex = 0; else newPageIndex = pageIndex;
				request.setOffset(newPageIndex * MAX_QUOTES_NUMBER);
				request.setMaxNumberOfQuotes(MAX_QUOTES_NUMBER);
			}
		}

		// Applies a finished edit of an editable personal list once: it sends the edited symbols,
		// asks for the watch list to be updated, then clears personalQuotes so later requests do
		// not resend it.
		if (personalQuotes != null &&
				selectedWatchlist().getCategory().equals(WatchListCategoryEnum.PERSONAL) &&
				selectedWatchlist().isEditable()) {
			int n = personalQuotes.size();
			request.getSymbols().clear();
			request.getSymbols().setReadOnly();
			request.setSymbolCount(n);
			for (int i = 0; i < n; i++) {
				request.changeSymbol(i).setSymbol( (String)personalQuotes.elementAt(i));
			}
			request.setMaxNumberOfQuotes(0);
			request.setUpdateWatchList(true);
			personalQuotes = null;
			wl.setEditable(true);
		} else {
			request.setUpdateWatchList(false);
		}

		request.setWatchList(wl);


		// Fields to request
		DecimalFieldSetTO dfs = new DecimalFieldSetTO();

		dfs.add(DecimalFieldEnum.LAST);
		dfs.add(DecimalFieldEnum.NET);
		dfs.add(DecimalFieldEnum.NET_CHANGE_PERCENT);

		dfs.add(DecimalFieldEnum.BID);
		dfs.add(DecimalFieldEnum.ASK);
		dfs.add(DecimalFieldEnum.HIGH);
		dfs.add(DecimalFieldEnum.LOW);

		dfs.add(DecimalFieldEnum.BID_SIZE);
		dfs.add(DecimalFieldEnum.ASK_SIZE);
		dfs.add(DecimalFieldEnum.PE);
		dfs.add(DecimalFieldEnum.EPS);

		dfs.add(DecimalFieldEnum.VOLUME);
		dfs.add(DecimalFieldEnum.OPEN_INT);

		dfs.add(DecimalFieldEnum.MARKET_CAP);

		request.setFields(dfs);

		quotesLO.requestChange(request);
		// Stored only after the request is issued; if the data is already current the table is
		// filled now, otherwise dataChanged fills it later.
		pageIndex = newPageIndex;
		updatePage();
		if (quotesLO.isUpToDate()) fillTable();
	}

	private void fillTable() {
		int count = quotesLO.getQuotes().getValues().size();
		int total = quotesLO.getQuotes().getTotalValues();

		// For example, with total 250 on page 1, 200 < 250 shows Next; on page 2, 300 exceeds 250
		// and hides it. pageIndex -1 always hides it.
		buttonPrev.setVisible(count > 0 && pageIndex > 0);
		buttonNext.setVisible(count > 0 && pageIndex != -1 && total > (pageIndex + 1) * MAX_QUOTES_NUMBER);
		checkEditable();
		updatePage();
		// This is the only place that unlocks the page.
		setLocked(false);
	}

	/**
	 * fill root by categories, fill categories by wlists or appropriate data.
	 */
	private void fillCategoryTree(ListTO wls) {
		// Adds one child per category value: LOCAL becomes FAVORITES and holds only wlQuotesLocal,
		// INDUSTRY is filled by fillSICData, and every other category takes its lists from the
		// server response.
		WatchlistData root = new WatchlistData();
		root.setName("Categories");
		for (int i = 0; i < WatchListCategoryEnum.VALUES.size(); i++) {
			WatchlistData item = new WatchlistData();
			WatchListCategoryEnum category = (WatchListCategoryEnum)WatchListCategoryEnum.VALUES.elementAt(i);
			item.setCategory(category);
			item.setName(category.name());
			root.getItems().addElement(item);
			if (WatchListCategoryEnum.LOCAL.equals(category)) {
				item.setName("FAVORITES");
				ListTO wlLTO = new ListTO();
				wlLTO.add(wlQuotesLocal);
				item.fillWLData(wlLTO, WatchListCategoryEnum.LOCAL);
			} else if (WatchListCategoryEnum.INDUSTRY.equals(category)) {
				item.fillSICData();
			} else {
				item.fillWLData(wls, category);
			}
		}
		WatchlistModel wdRoot = WatchlistModel.getInstance();
		wdRoot.setCategories(root);
		// A selection that vanished from the new tree falls back to ID 0, the favorites entry.
		if (wdRoot.getSelectedID() != 0 && wdRoot.getSelectedWatchlist() == null) {
			wdRoot.setSelectedID(0);
		}
		setupTitle();
	}

	private void setupTitle(){
		String currentTitleTop;
		String currentTitleBottom = "";
		// ID 0 shows the favorites label with no detail line; any other ID shows "Quotes" with the
		// selected list's name as the detail line.
		if(WatchlistModel.getInstance().getSelectedID()==0){
			currentTitleTop = FAVORITES_TITLE;
			titleToSet = favoritesLabel;
		}else{
			currentTitleTop = QUOTES;
			currentTitleBottom =
				WatchlistModel.getInstance().getSelectedWatchlist().getName();
			titleToSet = titleView;
		}
		// titleView always receives the top text, so getName returns "Favorites" or "Quotes" even
		// when favoritesLabel is the visible title.
		titleView.setText(currentTitleTop);
		titleView.setDetailsText(currentTitleBottom);

		updateTitleBar();
	}

	private void checkEditable() {
		WatchlistData wd = WatchlistModel.getInstance().getSelectedWatchlist();
		// Editing is allowed for the favorites list and for personal lists marked editable, the
		// two categories onEditCompleted accepts.
		boolean z = wd.getCategory().equals(WatchListCategoryEnum.LOCAL) ||
			(wd.isEditable() && wd.getCategory().equals(WatchListCategoryEnum.PERSONAL));
		if (z != showEditButton) {
			showEditButton = z;
			updateTitleBar();
		}
	}

	public void pageRemovedFromStack() {
		// Detaches every listener the constructor registered.
		quotesLO.removeLiveObjectListener(this);
		watchListsLO.removeLiveObjectListener(this);
		WatchlistModel.getInstance().removeWatchlistModelListener(this);
		UserPropertiesModel.getInstance().removeUserPropertiesListener(this);
	}

	//	WatchlistModelListener
	public void watchlistChanged() {
		// Resetting pageIndex to -1 makes a newly selected paged list start at offset 0.
		setLocked(true);
		setupTitle();
		pageIndex = -1;
		checkEditable();
		sendQuotesRequest();
		updatePage();
	}

	public void onEditCompleted (Vector items) {
		WatchListCategoryEnum category =  selectedWatchlist().getCategory();
		// Favorites are saved locally before reloading, while personal edits are parked in
		// personalQuotes for the next request to send to the server.
		if (category.equals(WatchListCategoryEnum.LOCAL)) {
			LocalInstrumentsList.getInstance().setInstruments(items);
			watchlistChanged();
		} else if (category.equals(WatchListCategoryEnum.PERSONAL)) {
			personalQuotes = items;
			watchlistChanged();
		} else {
			// Reached only if the edit page reports back for a category that checkEditable would
			// not offer for editing.
			throw new IllegalStateException("unsupported category editing");
		}
	}

	public void updateLocalWatchlist () {
		WatchListCategoryEnum category = selectedWatchlist().getCategory();
		// Only reloads when the favorites list is the one on screen.
		if (category.equals(WatchListCategoryEnum.LOCAL)) {
			watchlistChanged();
		}
	}

	public String getName() {
		return titleView.getText();
	}

	protected void setTitleCenter() {
		getTitleBar().setTitleView(titleToSet);
	}

	protected void setDefaultTitleLeft() {
		// The back button appears only once fillCategoryTree has stored a category tree.
		if(WatchlistModel.getInstance().getCategories()!=null){
			getTitleBar().setLeftView(buttonWatchlists);
		}else{
			getTitleBar().setLeftView(null);
		}
	}

	protected void setTitleRight() {
		if (showEditButton) {
			// The button is created once and reused, but its listener is replaced on each call.
			if (buttonEdit == null) {
				buttonEdit = TitleBar.createButton("Edit");
			}
			buttonEdit.getActionMenuItem().setItemName("Edit Watchlist");
			buttonEdit.setActionListener(new ActionListener() {
				public void actionPerformed(Component source) {
					WatchlistData wd = WatchlistModel.getInstance().getSelectedWatchlist();
					Vector items = new Vector();
					String title;
					if (wd.getCategory().equals(WatchListCategoryEnum.LOCAL)) {
						for (int i = 0; i < LocalInstrumentsList.getInstance().size(); i++) {
							items.addElement(LocalInstrumentsList.getInstance().getInstrument(i));
						}
						title = FAVORITES_TITLE;
					} else if (wd.getCategory().equals(WatchListCategoryEnum.PERSONAL)) {
						// Personal-list items are taken from the symbols of the last quotes
						// request, one for each returned quote.
						QuotesResponseTO response = quotesLO.getQuotes();
						for (int i = 0; i < response.getValues().size(); i++) {
							items.addElement(response.getRequest().getSymbol(i).getSymbol());
						}
						title = wd.getName();
					} else {
						throw new IllegalStateException("wrong category");
					}
					EditWatchlistPage ewp =
						new EditWatchlistPage(title, items, QuotesPage.this);
					showNewPage(ewp);
				}
			});
			getTitleBar().setRightView(buttonEdit);
		} else {
			getTitleBar().setRightView(null);
		}
	}

	public void delayedQuotesFlagChanged() {
		// The repaint makes the header height and the banner follow the current delayed-quotes
		// setting.
		table.invalidateAndRepaint();
	}

	/**
	 * Only dataChanged drives the page; the other live-object states are ignored.
	 */
	public void becomeInactive(LiveObject live_object) {}

	public void becomeUpToDate(LiveObject live_object) {}

	public void becomeNotUpToDate(LiveObject live_object) {}

	public void dataChanged(LiveObject live_object) {
		// Watch-list data rebuilds the tree and requests quotes, and quotes data fills the table.
		if (live_object.equals(watchListsLO)) {
			updateReceivedOnCategoryAndWatchListListener();
			sendQuotesRequest();
		} else if (live_object.equals(quotesLO)) {
			fillTable();
			// Only favorites requests carry the EMPTY watch list; their symbols are applied back
			// to the locally stored instrument list.
			if (quotesLO.getQuotes().getRequest().getWatchList().equals(WatchListTO.EMPTY)) {
				LocalInstrumentsList.getInstance().
					applySymbolsUpdate(quotesLO.getQuotes().getRequest().getSymbols());
			}
		}
	}

	//FieldDataSource
	public int getValue(DecimalFieldEnum field, int row) {
		// Row indexes match getRowCount, since both read the current quotes response.
		return quotesLO.getQuotes().getValues(row).getDecimal(field);
	}

	public int getChange(DecimalFieldEnum field, int row) {
		// Returns 0 when the live object holds no change data.
		return quotesLO.hasChanges() ? quotesLO.getChanges(row).get(field) : 0;
	}

	public Component getPageDefaultFocusable(){
		return table;
	}

	/**
	 * Draws a two-line cell with the symbol on the upper half and the description on the lower
	 * half, behind a star for favourites.
	 */
	private class InstrumentDrawer extends UnchangableColumn {
		private InstrumentDrawer(int width) {
			super(width);
		}

		public void drawCell(Graphics g, Rectangle rc, int row) {
			QuotesResponseTO response = quotesLO.getQuotes();
			InstrumentTO ins = response.getInstrument(row);
			String symbol = response.getRequest().getSymbol(row).getSymbol();
			int vGap = HeightMetric.METRIC01.getHeight();
			// Takes two gaps off the top and one off the bottom, and the symbol line is then
			// shifted up by one more gap.
			Rectangle rectangle = new Rectangle(rc).cut(0, vGap * 2, 0, vGap);

			Rectangle lR = rectangle.subRectV(0, 50);
			lR.y -= vGap;
			g.setFont(font);
			g.setColor(0xffffff);
			GraphicsUtil.drawTextWithTruncation(g, symbol, lR,
				65);
			boolean favourite = LocalInstrumentsList.getInstance().
				contains(response.getRequest().getSymbol(row).getRootSymbol());

			Rectangle r1 = rectangle.subRectV(50, 50);
			if (favourite) {
				int w = favouritesStar.getWidth();
				int h = favouritesStar.getHeight();
				g.drawImage(r1.x, r1.y + (r1.h - h) / 2, w, h, favouritesStar.getImageObj());
				// Shifts the description right by the star width plus one METRIC01 gap.
				r1 = r1.cutLeft(HeightMetric.METRIC01.getHeight() + w);
			}
			g.setFont(smallFont);
			g.setColor(0xffcc00);
			GraphicsUtil.drawTextWithTruncation(g, ins.getDescription(), r1, 65);
		}
	}

	private class QuotesTableController extends ChangableColumnTableController {
		public int getHeaderHeight() {
			// The header grows by WARN_HEIGHT while delayed quotes are on; for example, 30 plus a
			// 12-pixel banner gives 42.
			return HeightMetric.METRIC15.getHeight() + (showWarn() ? WARN_HEIGHT : 0);
		}

		private boolean showWarn() {
			return UserPropertiesModel.getInstance().isDelayedQuotes();
		}

		public int getRowCount() {
			return quotesLO.getQuotes().getValues().size();
		}

		public void drawHeader(Graphics g, Rectangle r) {
			if (showWarn()) {
				Rectangle rc = new Rectangle(r);
				rc.h = WARN_HEIGHT;
				drawWarn(g, rc);
				// Draws the banner in the top slice, then trims it off so the column headers are
				// drawn below it.
				r.cutTop(WARN_HEIGHT);

			}
			super.drawHeader(g, r);
		}

		public boolean processHeaderClick(int type, int x, int yRel, int width) {
			if (showWarn()) {
				// Converts the click to header coordinates below the banner, and a click inside
				// the banner is passed on with x set to 0.
				yRel -= WARN_HEIGHT;
			}
			return super.processHeaderClick(type, yRel < 0 ? 0 : x, yRel, width);
		}

		private void drawWarn(Graphics g, Rectangle rc) {
			// Draw background
			GraphicsUtil.drawVertivalGradient(g, rc.x, rc.y,
				rc.x + rc.w - 1, rc.y + rc.h - 1, 0xffbd24, 0xe68a05);
			// Draw image
			ImageData img = GraphicsUtil.getStateImage(DELAY, false, false,
				WARN_HEIGHT);
			int imgH = img.getHeight();
			int imgW = img.getWidth();

			// Draw text
			rc.cutLeftRight(HeightMetric.METRIC_A.getHeight());
			Font font = FontHelper.FONT_SMALL_PLAIN;
			int textWidth = font.stringWidth(WARN_TEXT);
			// Centres the icon and text together; for example, width 200, text 120 and icon 20
			// give x = 30, and narrower space clamps x to 0.
			int x = (rc.w - (textWidth + imgW)) / 2;
			if (x < 0) {
				x = 0;
			}
			rc.cutLeft(x);
			g.drawImage(rc.x, rc.y, imgW, imgH, img.getImageObj());
			rc.cutLeft(imgW);
			g.setFont(font);
			g.setColor(0);
			GraphicsUtil.drawTextWithTruncation(g, WARN_TEXT, rc, 1);
		}

		protected void rowAction(int row) {
			// Opens details for the symbol that was requested at this row position.
			QuoteSymbolTO symbol = quotesLO.getQuotes().getRequest().getSymbol(row);
			showSymbolDetails(symbol);
		}

		protected RowInvalidation getRowInvalidation() {
			return table;
		}
	}

	private void showSymbolDetails(QuoteSymbolTO symbol) {
		QuotesDetailsPage qdp = new QuotesDetailsPage();
		// The details page is shown only if it accepts the symbol.
		if (qdp.setSymbol(symbol)) {
			showNewPage(qdp);
		}
	}

}
