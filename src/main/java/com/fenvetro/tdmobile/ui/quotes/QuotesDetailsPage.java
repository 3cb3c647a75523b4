/*
 * Shows the quote details page for one symbol: an expandable underlying header, a segment control
 * that switches between chart, news and options groups, and Trade, Create Alert and watchlist
 * add/remove actions. setSymbol must run before anything that reads symbolTO. It sends
 * option-pair, news and chart requests to shared live objects and locks the page. Each response
 * comes back through dataChanged, which routes to applyUpdate, reloadNews or updateChart, and the
 * page unlocks only once all three are up to date. Option setup choices (expiration, exchange,
 * strike) live in setupData and are saved as strings in page storage, and sendTradeRequest reads
 * that storage first.
 */
package com.fenvetro.tdmobile.ui.quotes;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.ComboItem;
import com.fenvetro.mobui.component.DummyComponent;
import com.fenvetro.mobui.component.complex.multitable.MultiTable;
import com.fenvetro.mobui.component.complex.multitable.RowController;
import com.fenvetro.mobui.component.complex.multitable.RowInvalidation;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XComboBox;
import com.fenvetro.mobui.component.extended.XLabel;
import com.fenvetro.mobui.component.extended.segment.XSegmentControl;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.event.ChangeListener;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.layout.RowGridLayout;
import com.fenvetro.mobui.layout.RowLayout;
import com.fenvetro.mobui.layout.TableLayout;
import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;
import com.fenvetro.mobui.navigation.CustomPositionItemsManager;
import com.fenvetro.mobui.navigation.PriorityGroupManager;
import com.fenvetro.mobui.navigation.id.IdentifiableCommand;
import com.fenvetro.mobui.navigation.menu.MenuInjector;
import com.fenvetro.mobui.navigation.menu.MenuItem;
import com.fenvetro.tdmobile.components.AddRemoveButton;
import com.fenvetro.tdmobile.components.ChartComponent;
import com.fenvetro.tdmobile.components.DetailQuotesView;
import com.fenvetro.tdmobile.components.DetailsPanel;
import com.fenvetro.tdmobile.components.ExpandingDetailsPanel;
import com.fenvetro.tdmobile.components.MultiLabel;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.SummaryQuotesView;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.components.TitleBarLabel;
import com.fenvetro.tdmobile.components.changable.ChangableColumn;
import com.fenvetro.tdmobile.components.changable.ChangableColumnTableController;
import com.fenvetro.tdmobile.components.changable.ColumnDrawer;
import com.fenvetro.tdmobile.components.changable.SiameseChangableColumn;
import com.fenvetro.tdmobile.components.changable.SimpleColumnDrawer;
import com.fenvetro.tdmobile.components.changable.TwoColumnDrawer;
import com.fenvetro.tdmobile.components.changable.UnchangableColumn;
import com.fenvetro.tdmobile.model.ChartLO;
import com.fenvetro.tdmobile.model.ChartProfile;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.LOChartDataSource;
import com.fenvetro.tdmobile.model.LocalInstrumentsList;
import com.fenvetro.tdmobile.model.OptionOrderTemplate;
import com.fenvetro.tdmobile.model.OrderTemplate;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.SpreadsInitializer;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.charting.ChartSetupListener;
import com.fenvetro.tdmobile.ui.charting.ChartSetupPage;
import com.fenvetro.tdmobile.ui.editor.SpreadPage;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tdmobile.ui.utils.FontHelper;
import com.fenvetro.tdmobile.ui.utils.RowControllerHelper;
import com.fenvetro.tdmobile.ui.utils.VisibilityManager;
import com.fenvetro.tosmobile.api.ChartRequestTO;
import com.fenvetro.tosmobile.api.NewsHeaderTO;
import com.fenvetro.tosmobile.api.NewsHeadersRequestTO;
import com.fenvetro.tosmobile.api.OptionPairTO;
import com.fenvetro.tosmobile.api.OptionPairsRequestTO;
import com.fenvetro.tosmobile.api.OptionPairsResponseTO;
import com.fenvetro.tosmobile.api.OptionSeriesMonthTO;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.model.NewsHeadersLO;
import com.fenvetro.tosmobile.model.OptionPairsLO;

import java.util.Vector;

/**
 * Registered as a listener on three live objects in the constructor and removed from all three by
 * unsibscribe. As a ChartSetupListener it is passed to ChartSetupPage, which reports back through
 * onChartSetupCompleted.
 */
public class QuotesDetailsPage extends Page implements LiveObjectListener, ChartSetupListener {

	/**
	 * Storage key shared by every instance of this page, so the pushed segment, the expanded state
	 * and the option setup strings carry over from one symbol's page to the next.
	 */
	private static final String PERSISTENTID = "quotesDetails";
	private static final String SELECTED_SEGMENT = "selectedSegment"; 
	private static final String UNDERLYING_EXPANDED = "underlyingExpanded";
	/**
	 * These three keys hold the resolved strike, exchange and expiration strings written by save.
	 * When present, sendTradeRequest prefers them over setupData.
	 */
	private static final String STRIKESTRING = "strikeString"; 
	private static final String EXCHANGESTRING = "exchangeString";
	private static final String EXPIRATIONSTRING = "expirationString";  

	/**
	 * Action commands attached to column drawers and option menu items. onOptionAction matches
	 * them to choose call or put and buy, sell or no direction.
	 */
	public static final String OPTION_CALL_TRADE = "callTrade";
	public static final String OPTION_CALL_SELL = "callSell";
	public static final String OPTION_CALL_BUY = "callBuy";
	public static final String OPTION_PUT_TRADE = "putTrade";
	public static final String OPTION_PUT_SELL = "putSell";
	public static final String OPTION_PUT_BUY = "putBuy";

	/**
	 * Passed as the limit of every news headers request.
	 */
	private static final int MAX_NEWS_PER_PAGE = 10;
	
	public static final String TAB_LINE = "TabLine";

	/**
	 * Null until setSymbol; getName, setTitle, setTitleRight, the request senders and the command
	 * handlers all dereference it.
	 */
	private QuoteSymbolTO symbolTO;

	private SummaryQuotesView underlyingView = new SummaryQuotesView();
	private DetailQuotesView underlyingDetails;
	private ExpandingDetailsPanel edpUnderlying;

	private XSegmentControl segment;
	private ChartProfilesManager chartProfiles;
	private ChartComponent chartComponent;
	private ChartLO chartLO;
	private LOChartDataSource chartDataSource; 
	private NewsHeadersLO newsHeaderLO;
	private MultiTable optionsTable;
	private OptionPairsLO optionsLO;
	private AddRemoveButton buttonAddRemove;
	private XButton buttonAlert;

	private XComboBox comboExpiration;
	private XComboBox comboExchange;
	private XComboBox comboStrike;

	private OptionSetupData setupData;
	private TitleBarLabel titleView;
	private XButton titleButtonTrade;

	/**
	 * Index order must match the group ids used with addToVisGroup: 0 chart, 1 news, 2 options.
	 * The mini set drops Options when the response has no option series.
	 */
	private static final String[] SEGMENT_BUTTONS_FULL = {"Chart", "News", "Options"};
	private static final String[] SEGMENT_BUTTONS_MINI = {"Chart", "News"};
	/**
	 * Sized from the full button list so group 2 exists even while only the mini labels are shown.
	 */
	private VisibilityManager segmentDrivenVisibilityManager;

	/**
	 * Shared by the bottom Trade button and the title bar Trade button; it opens a stock order
	 * editor with the alert flag off.
	 */
	private IdentifiableCommand cmdTrade = new IdentifiableCommand() {
		
		public void execute() {
			showOrderEditor(false);
		}

		public String getId() {
			return "Go Trade _ID";
		}
	};
	
	/**
	 * Subscribes to all three live objects before building any UI. chartDataSource.updateData runs
	 * once here so the chart component starts from the live object's current data.
	 */
	public QuotesDetailsPage() {
		optionsLO = OptionPairsLO.getInstance();
		optionsLO.addLiveObjectListener(this);

		setupData = new OptionSetupData(); 
		
		newsHeaderLO = NewsHeadersLO.getInstance("QuotesDetailsNews");
		newsHeaderLO.addLiveObjectListener(this);

		chartLO = ChartLO.getInstance();
		chartLO.addLiveObjectListener(this);
		chartDataSource = new LOChartDataSource(chartLO);
		chartDataSource.updateData();

		// create underlying header
		underlyingDetails = new DetailQuotesView(12);
		underlyingDetails.setModeUnderlying();

		edpUnderlying = new ExpandingDetailsPanel();
		// Stored as an int; any non-zero value means expanded, and the listener below writes 1 or
		// 0.
		edpUnderlying.setExpanded(getDataStorage().getInt(UNDERLYING_EXPANDED) != 0);
		edpUnderlying.setExpandCollapseListener(new ActionListener() {
			public void actionPerformed(Component source) {
				ExpandingDetailsPanel edp = (ExpandingDetailsPanel)source;
				getDataStorage().setInt(UNDERLYING_EXPANDED, edp.isExpanded()?1:0);
			}});
		edpUnderlying.getTopContainer().setLayout(new RowLayout(0));
		edpUnderlying.getTopContainer().add(underlyingView);
		edpUnderlying.getExpandingContainer().setLayout(new TableLayout(1));
		edpUnderlying.getExpandingContainer().add(underlyingDetails);
		add(edpUnderlying);
		
		segment = UIConstants.createXSegmentControl();
		segment.setButtons(SEGMENT_BUTTONS_FULL);
		// Restores the last pushed segment index; setContainersVisibility later applies it to the
		// groups.
		segment.setPushedButtonNumber(getDataStorage().getInt(SELECTED_SEGMENT));
		segment.setActionListener(new ActionListener() {
			public void actionPerformed(Component source) {
				// Persists the choice first so a new page for another symbol opens on the same
				// segment.
				getDataStorage().setInt(SELECTED_SEGMENT, segment.getPushedButtonNumber());
				setContainersVisibility();
			}});
		add(segment);
		
		segmentDrivenVisibilityManager = new VisibilityManager(SEGMENT_BUTTONS_FULL.length);
		
		// Chart
		DetailsPanel container = new DetailsPanel();
		container.setImageName(TAB_LINE);
		container.setLayout(new RowGridLayout(HeightMetric.METRIC_B.getHeight()));
		int gapWidth = HeightMetric.METRIC_A.getHeight();
		container.getInsets().set(0, gapWidth, 0, gapWidth);
		container.setFocusable(true);
		// Each profile button re-applies its profile through onChartSetupCompleted, which resends
		// the chart request while locking only the chart component.
		chartProfiles = new ChartProfilesManager();
		chartProfiles.setListener(new ActionListener() {
			public void actionPerformed(Component source) {
				onChartSetupCompleted(chartProfiles.getSelectedButton().getProfile());				
			}
		});
		for (int i = 0; i < chartProfiles.getButtonsCount(); i++) {
			container.add(chartProfiles.getButton(i));
		}
		addToVisGroup(container, 0,  UIConstants.FULLSCREEN_CONSTRAINTS);
		// Spacer between the profile buttons and the chart, shown only with the chart group.
		addToVisGroup(new DummyComponent(1, HeightMetric.getSeparatorHeight()), 0);
		
		chartComponent = new ChartComponent();
		chartComponent.setFocusable(false);
		chartComponent.setChartDataSource(chartDataSource);
		addToVisGroup(chartComponent, 0);
		// Applies the initially selected profile's chart type; symbolTO is still null here, so no
		// request is sent yet.
		onChartSetupCompleted(chartProfiles.getSelectedButton().getProfile());

		XButton buttonChart = UIConstants.createXButton("Charting Settings & Indicators");
		buttonChart.setActionListener(new ActionListener() {
			public void actionPerformed(Component source) {
				// The setup page gets this page as its listener, and its result returns through
				// onChartSetupCompleted with the edited profile.
				ChartSetupPage page = new ChartSetupPage(chartProfiles.getSelectedButton().getProfile(), QuotesDetailsPage.this);
				showNewPage(page);  
			}
		});
		addToVisGroup(buttonChart, 0);

		// News List
		RowController rc = new NewsRowController();
		// The news table is the only member of group 1; its rows come from NewsRowController.
		addToVisGroup(new MultiTable(rc, AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP), 1, UIConstants.FULLSCREEN_CONSTRAINTS);

		// Create option setup
		DetailsPanel dpOptionsSetup = new DetailsPanel(HeightMetric.METRIC_B.getHeight(), 0);
		dpOptionsSetup.setFocusable(true);
		
		dpOptionsSetup.setLayout(new TableLayout(1));
		// Two row grids stacked in one table column: c holds the three labels and c2 the three
		// combos in the same order, so each label sits above its combo.
		Container c = new Container();
		c.setLayout(new RowGridLayout(HeightMetric.METRIC_B.getHeight()));
		Container c2 = new Container();
		c2.setLayout(new RowGridLayout(HeightMetric.METRIC_B.getHeight()));
		dpOptionsSetup.add(c);
		dpOptionsSetup.add(c2);
		c.add(createOptionSetupLabel("Expiration:"));
		c.add(createOptionSetupLabel("Exchange:"));
		c.add(createOptionSetupLabel("Strikes:"));
		comboExpiration = UIConstants.createXComboBox();
		// Each combo listener stores the new index in setupData and saves the resolved strings
		// before re-requesting. save must come first because sendTradeRequest reads the stored
		// strings before falling back to setupData.
		comboExpiration.setChangeListener(new ChangeListener() {
			public void valueChanged(Component source) {
				setupData.setCurrentExpiration(comboExpiration.getSelectedIndex());
				save();
				sendTradeRequest();
			}});
		c2.add(comboExpiration);
		comboExchange = UIConstants.createXComboBox();
		comboExchange.setChangeListener(new ChangeListener() {
			public void valueChanged(Component source) {
				setupData.setCurrentExchange(comboExchange.getSelectedIndex());
				save();
				sendTradeRequest();
			}});
		c2.add(comboExchange);
		comboStrike = UIConstants.createXComboBox();
		comboStrike.setChangeListener(new ChangeListener() {
			public void valueChanged(Component source) {
				setupData.setCurrentStrike(comboStrike.getSelectedIndex());
				save();
				sendTradeRequest();
			}});
		c2.add(comboStrike);

		addToVisGroup(dpOptionsSetup, 2);

		// Call / Put title
		addToVisGroup(new DummyComponent() {
			public void paint(Graphics g) {
				Rectangle rc = new Rectangle(width, height);
				g.setColor(0x18181f);
				g.fillRectWH(0, 0 , width, height);
				g.setColor(0x545454);
				g.fillRectWH(0, height - 1 , width, 1);
				
				g.setFont(FontHelper.FONT_NORMAL_PLAIN);
				g.setColor(0xffcc00);
				GraphicsUtil.drawTextWithTruncation(g, "CALLS", rc.subRectH(0, 38), 4);
				GraphicsUtil.drawTextWithTruncation(g, "PUTS" , rc.subRectH(62, 38), 4);
			}
			public int getPreferredHeight() {
				return HeightMetric.METRIC07.getHeight();
			}
		}, 2, UIConstants.FULLSCREEN_CONSTRAINTS);

		
		// Create table
		createTable();
		addToVisGroup(optionsTable, 2, UIConstants.FULLSCREEN_CONSTRAINTS);

		// Every grouped component was added hidden; this shows only the group of the restored
		// segment.
		setContainersVisibility();

		XButton buttonTrade = UIConstants.createColoredActionButton("Trade", "Blue");
		this.add(buttonTrade);
		buttonTrade.setCommand(cmdTrade);

		buttonAlert = UIConstants.createColoredActionButton("Create Alert", "Orange");
		this.add(buttonAlert);
		buttonAlert.setCommand(new AlertCommand());

		buttonAddRemove = new AddRemoveButton();
		// Toggles the root symbol in the local watchlist, then refreshes this page's star icon and
		// button state and the root page's watchlist. The cast assumes the root page of this
		// page's stack is a QuotesPage.
		buttonAddRemove.setCommand(new Command() {
			public void execute() {
				if (buttonAddRemove.isAdd()) {
					LocalInstrumentsList.getInstance().addInstrument(symbolTO.getRootSymbol());
				} else {
					LocalInstrumentsList.getInstance().removeInstruments(symbolTO.getRootSymbol());
				}
				setTitle();
				QuotesPage qp = (QuotesPage) StacksManager.getInstance().getRootPage(getPageStackName());
				qp.updateLocalWatchlist();
			}
		});
		this.add(buttonAddRemove);
		getCustomItemsHolder().addItem(buttonAddRemove);

		// When the position flags send the alert button into the menu, it takes the add/remove
		// item's priority so both land in the same menu position.
		buttonAlert.addCustomPositionFlags(8);
		if (CustomPositionItemsManager.itemGoesToMenu(buttonAlert.getCustomPositionFlags()))
		{
			buttonAlert.getDisplayableItemAsMenuItem().setPriority(buttonAddRemove.getDisplayableItemAsMenuItem().getPriority());
		}
		
		getCustomItemsHolder().addItem(buttonAlert);
	}

	/**
	 * Both overloads hide the component before adding it; only setGroupVisible on the visibility
	 * manager shows it again.
	 */
	private void addToVisGroup(Component c, int groupId) {
		c.setVisible(false);
		add(c);
		segmentDrivenVisibilityManager.addToGroup(c, groupId);
	}

	private void addToVisGroup(Component c, int groupId, Object constraints) {
		c.setVisible(false);
		add(c,constraints);
		segmentDrivenVisibilityManager.addToGroup(c, groupId);
	}

	/**
	 * Called from the constructor, the profile buttons and ChartSetupPage. A request is sent only
	 * once a symbol is set, and passing false locks just the chart component rather than the whole
	 * page.
	 */
	public void onChartSetupCompleted(ChartProfile profile) {
		chartComponent.setChartType(profile.getType());
		if (symbolTO != null) {
			sendChartRequest(false);			
		}
	}

	private void setContainersVisibility() {
		int sel = segment.getPushedButtonNumber();
		segmentDrivenVisibilityManager.setGroupVisible(sel);
	}

	private XLabel createOptionSetupLabel(String title) {
		XLabel l = new XLabel(title, UIConstants.defaultFont(), 4);
		l.setFgColor(0x9c9c9c);
		l.setPreferredHeight(HeightMetric.METRIC10.getHeight());
		return l;
	}

	/**
	 * Looked up from the factory on each call rather than cached, always under PERSISTENTID.
	 */
	private DataStorage getDataStorage() {
		return PlatformDependentModelFactory.getInstance().getStorage(PERSISTENTID);
	}

	/**
	 * Created lazily on first use and reused by setTitle and setTitleCenter.
	 */
	private TitleBarLabel getTitleView() {
		if (titleView == null) {
			titleView = TitleBar.createLabel("Quote", "Details");
			titleView.setDetailsIconName("FavouritesStarYellow");
		}
		return titleView;
	}
	
	/**
	 * Builds the options table: the two data sources read the current option pairs row by row,
	 * with values from the response and changes from the live object. The call and put drawer sets
	 * go into one siamese column whose companion is the put column. The columns are ordered call,
	 * strike, put, and the siamese column stores its choices under its persistence key.
	 */
	private void createTable() {
		FieldDataSource callSrc = new FieldDataSource() {
			public int getValue(DecimalFieldEnum field, int row) {
				return optionsLO.getOptionPairs().getCallValues(row).getDecimal(field);
			}
			public int getChange(DecimalFieldEnum field, int row) {
				return optionsLO.getCallChanges(row).get(field);
			}};
		FieldDataSource putSrc = new FieldDataSource() {
			public int getValue(DecimalFieldEnum field, int row) {
				return optionsLO.getOptionPairs().getPutValues(row).getDecimal(field);
			}
			public int getChange(DecimalFieldEnum field, int row) {
				return optionsLO.getPutChanges(row).get(field);
			}};
		
		StrikeColumnDrawer strCol = new StrikeColumnDrawer(24);
		strCol.init(4, "Strike");
		strCol.setBackroundMode(3);

		ColumnDrawer[] callDrawers = createDrawers(callSrc, true);
		ColumnDrawer[] putDrawers  = createDrawers(putSrc, false);
		SiameseChangableColumn callCol = new SiameseChangableColumn(true, 38, callDrawers, 38, putDrawers);
		ChangableColumn putCol = callCol.getCompanion();
		
		callCol.setPersistenceKey("quoDetSiam");

		ChangableColumnTableController c = new OptionsTableController().init(new ChangableColumn[] {
				callCol, strCol, putCol
		});
		// The controller's Buy/Sell Call/Put items are injected into this page's custom items
		// holder.
		c.injectMenuItems(getCustomItemsHolder());
		optionsTable = new MultiTable(c);
		optionsTable.getActionMenuItem().setPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
	}

	/**
	 * Returns five composite drawers per side: Bid/Ask, Last/Net, Delta/Gamma, Theta/Vega and
	 * Volume/Open interest. Calls use background mode 2 and puts mode 1. Bid cells carry the sell
	 * command, ask cells the buy command, and every other cell the side's trade command.
	 */
	private ColumnDrawer[] createDrawers(FieldDataSource src, boolean call) {
		int fmt = 25;
		int bgMode = !call ? 1 : 2;
		SimpleColumnDrawer bid = new TwoRowChangesDrawer(src, DecimalFieldEnum.BID, 0, DecimalFieldEnum.BID_SIZE, fmt)
				.init(4, "Bid", "BSize")
				.setActionCommand(call? OPTION_CALL_SELL : OPTION_PUT_SELL)
				.setBackroundMode(bgMode);
		SimpleColumnDrawer ask = new TwoRowChangesDrawer(src, DecimalFieldEnum.ASK, 0, DecimalFieldEnum.ASK_SIZE, fmt)
				.init(4, "Ask", "ASize")
				.setActionCommand(call ? OPTION_CALL_BUY : OPTION_PUT_BUY)
				.setBackroundMode(bgMode);
		SimpleColumnDrawer bidAsk = new TwoColumnDrawer(bid, ask, "Bid/Ask")
			.setBackroundMode(bgMode);
		
		String tradeCommand = call? OPTION_CALL_TRADE : OPTION_PUT_TRADE;
		SimpleColumnDrawer last = new OneRowDrawer(src, DecimalFieldEnum.LAST, 0)
			.setValign(0)
			.init(4, "Last")
			.setActionCommand(tradeCommand)
			.setBackroundMode(bgMode);
		SimpleColumnDrawer net = new OneRowDrawer(src, DecimalFieldEnum.NET, 0)
			.setValign(0)
			.init(4, "NetChg")
			.setActionCommand(tradeCommand)
			.setBackroundMode(bgMode);
		SimpleColumnDrawer lastNet = new TwoColumnDrawer(last, net, "Last/Net")
			.setBackroundMode(bgMode);
		
		SimpleColumnDrawer delta = new OneRowDrawer(src, DecimalFieldEnum.DELTA, 0)
			.setValign(0)
			.init(4, "Delta")
			.setActionCommand(tradeCommand)
			.setBackroundMode(bgMode);
		SimpleColumnDrawer gamma = new OneRowDrawer(src, DecimalFieldEnum.GAMMA, 0)
			.setValign(0)
			.init(4, "Gamma")
			.setActionCommand(tradeCommand)
			.setBackroundMode(bgMode);
		SimpleColumnDrawer deltaGamma = new TwoColumnDrawer(delta, gamma, "Delta/Gamma")
			.setBackroundMode(bgMode);
		
		SimpleColumnDrawer theta = new OneRowDrawer(src, DecimalFieldEnum.THETA, 0)
			.setValign(0)
			.init(4, "Theta")
			.setActionCommand(tradeCommand)
			.setBackroundMode(bgMode);
		SimpleColumnDrawer vega = new OneRowDrawer(src, DecimalFieldEnum.VEGA, 0)
			.setValign(0)
			.init(4, "Vega")
			.setActionCommand(tradeCommand)
			.setBackroundMode(bgMode);
		SimpleColumnDrawer thetaVega = new TwoColumnDrawer(theta, vega, "Theta/Vega")
			.setBackroundMode(bgMode);
		
		SimpleColumnDrawer vol = new TwoRowChangesDrawer(src, DecimalFieldEnum.VOLUME, 0, DecimalFieldEnum.OPEN_INT, fmt)
			.init(4, "Volume", "OInt").setReactive(true)
			.setActionCommand(tradeCommand)
			.setBackroundMode(bgMode);
		return new ColumnDrawer[] {
				bidAsk, lastNet, deltaGamma, thetaVega, vol
		};
	}

	/**
	 * Builds a stock template for the current symbol; the alert flag separates the Trade and
	 * Create Alert paths.
	 */
	private void showOrderEditor(boolean alert) {
		OrderTemplate template = new OrderTemplate();
		template.setUnderlyingSymbol(symbolTO.getSymbol());
		template.setTemplateType("Stock template");
		template.setAlert(alert);
		UIController.getInstance().showEditor(template);
	}

	/**
	 * Returns the parsed strike, or Integer.MAX_VALUE when the string is not a number, is null
	 * (parseInt throws NumberFormatException) or is not positive. For example "10" gives 10, while
	 * "abc", "0" and "-5" all give MAX_VALUE.
	 */
	private int getStrikeByString(String s) {
		int strike = Integer.MAX_VALUE;
		try {
			strike = Integer.parseInt(s);
		} catch (NumberFormatException e) {
		}
		if (strike <= 0) strike = Integer.MAX_VALUE;
		return strike;
	}

	/**
	 * Builds and sends an option pairs request with fixed underlying and option field sets.
	 * Strike, exchange and expiration are each taken from storage when saved, otherwise from
	 * setupData. Returns false only when an already up-to-date response carries an error and
	 * applyUpdate has left the page. Otherwise the result arrives later through dataChanged.
	 */
	private boolean sendTradeRequest() {
		OptionPairsRequestTO request = optionsLO.newOptionPairsRequest();

		request.setUnderlyingSymbol(symbolTO.getSymbol());
		DecimalFieldSetTO stockDFS = new DecimalFieldSetTO();
		stockDFS.add(DecimalFieldEnum.BID);
		stockDFS.add(DecimalFieldEnum.ASK);
		stockDFS.add(DecimalFieldEnum.LAST);
		stockDFS.add(DecimalFieldEnum.NET);
		stockDFS.add(DecimalFieldEnum.NET_CHANGE_PERCENT);
		stockDFS.add(DecimalFieldEnum.BID_SIZE);
		stockDFS.add(DecimalFieldEnum.ASK_SIZE);
		stockDFS.add(DecimalFieldEnum.BETA);
		stockDFS.add(DecimalFieldEnum.PE);
		stockDFS.add(DecimalFieldEnum.EPS);
		stockDFS.add(DecimalFieldEnum.YIELD);
		stockDFS.add(DecimalFieldEnum.OPEN);
		stockDFS.add(DecimalFieldEnum.VOLUME);
		stockDFS.add(DecimalFieldEnum.VOLATILITY_INDEX);
		stockDFS.add(DecimalFieldEnum.PUT_CALL_RATIO);
		stockDFS.add(DecimalFieldEnum.OPTION_VOLUME_INDEX);
		stockDFS.add(DecimalFieldEnum.MARKET_CAP);
		stockDFS.add(DecimalFieldEnum.HIGH);
		stockDFS.add(DecimalFieldEnum.LOW);
		request.setUnderlyingFields(stockDFS);
		DecimalFieldSetTO optionDFS = new DecimalFieldSetTO();
		optionDFS.add(DecimalFieldEnum.BID);
		optionDFS.add(DecimalFieldEnum.ASK);
		optionDFS.add(DecimalFieldEnum.HIGH);
		optionDFS.add(DecimalFieldEnum.LOW);
		optionDFS.add(DecimalFieldEnum.LAST);
		optionDFS.add(DecimalFieldEnum.NET);
		optionDFS.add(DecimalFieldEnum.BID_SIZE);
		optionDFS.add(DecimalFieldEnum.ASK_SIZE);
		optionDFS.add(DecimalFieldEnum.DELTA);
		optionDFS.add(DecimalFieldEnum.GAMMA);
		optionDFS.add(DecimalFieldEnum.THETA);
		optionDFS.add(DecimalFieldEnum.VEGA);
		optionDFS.add(DecimalFieldEnum.OPEN_INT);
		optionDFS.add(DecimalFieldEnum.VOLUME);
		request.setOptionFields(optionDFS);		

		DataStorage ds = getDataStorage();

		String strikeString = ds.getString(STRIKESTRING);
		if (strikeString != null) {
			request.setStrikeQuantity(getStrikeByString(strikeString));
		} else {
			request.setStrikeQuantity(getStrikeByString(setupData.getStrike()));
		}

		String exchString = ds.getString(EXCHANGESTRING);
		if (exchString != null) {
			request.setExchange(exchString);
		} else {
			request.setExchange(setupData.getExchange());
		}

		String expString = ds.getString(EXPIRATIONSTRING);
		if (expString != null) {
			request.setOptionSeriesMonth(expString);
		} else {
			request.setOptionSeriesMonth(setupData.getExpiration());
		}

		optionsLO.requestChange(request);
		// Locks before checking isUpToDate so that a response delivered later still has a lock to
		// clear in unlockPageIfPossible.
		setLocked(true);

		// When the live object is already current, the response is applied at once instead of
		// waiting for dataChanged.
		if (optionsLO.isUpToDate()) {
			if (!applyUpdate(optionsLO.getOptionPairs())) {
				return false;
			}
			unlockPageIfPossible();
		}

		return true;
	}

	/**
	 * Favourite state is looked up by root symbol, while the title text shows the full symbol.
	 * Mode 2 with the underlying description is used only when option data is current; otherwise
	 * the title stays in mode 0 with no details text.
	 */
	private void setTitle() {
		TitleBarLabel tv = getTitleView();
		boolean favorite = LocalInstrumentsList.getInstance().contains(symbolTO.getRootSymbol());
		tv.setText(symbolTO.getSymbol());
		tv.setShowDetailsIcon(favorite);
		tv.setMode(0);
		if (optionsLO.isUpToDate()) {
			tv.setMode(2);
			String symbol = optionsLO.getOptionPairs().getUnderlying().getDescription();
			tv.setDetailsText(symbol);
		} else {
			tv.setDetailsText(null);
		}
		buttonAddRemove.setText(symbolTO.getSymbol());
		buttonAddRemove.setAdd(!favorite);
		// Keeps the menu text of the alert action in step with the symbol.
		buttonAlert.getActionMenuItem().setItemName("Create " + symbolTO.getSymbol() + " Alert");
		updateTitleBar();
	}

	/**
	 * A non-empty response refreshes the title, the underlying views and the option setup. An
	 * empty response with an error unsubscribes, shows the error, returns to the previous page and
	 * returns false. An empty response without an error only repaints.
	 */
	private boolean applyUpdate(OptionPairsResponseTO response) {
		if (!response.isEmpty()) {
			setTitle();
			DecimalFieldMapTO underlyingFields = response.getUnderlyingValues();
			underlyingView.setData(underlyingFields, optionsLO.getUnderlyingChanges());
			underlyingDetails.setUnderlyingValues(underlyingFields);
			fillOptionSetup();
		} else if (response.hasError()) {
			unsibscribe();
			UIController.getInstance().showAlert("Error", response.getError());
			showPrevPage();
			return false;
		}
		updatePage();
		return true;
	}

	/**
	 * Builds a fresh OptionSetupData from the response and compares it with the current one. The
	 * strike list is carried over from the current setupData, not from the response; only its
	 * selection is recomputed from the requested strike. Expiration entries are two-element
	 * Vectors of name and series object. A selection stays -1 when the requested value is missing
	 * from the list.
	 */
	private void fillOptionSetup() {
		OptionPairsResponseTO op = optionsLO.getOptionPairs();
		// compose option setup fields
		OptionSetupData tmpData = new OptionSetupData();

		// Option strikes
		Vector allStrikes = setupData.getStrikes();
		tmpData.setStrikes(allStrikes, findStrike(allStrikes, op.getRequest().getStrikeQuantity()));

		// Option expirations
		Vector expirationList = new Vector();
		int count = op.getOptionSeriesMonths().size();
		boolean hasOptions = count != 0;
		String selSeries = op.getRequest().getOptionSeriesMonth();
		int sel = -1;
		for (int i = 0; i < count; i++) {
			OptionSeriesMonthTO series = op.getOptionSeriesMonth(i);
			String seriesName = series.getName();
			Vector expirationItem = new Vector();
			expirationItem.addElement(seriesName);
			expirationItem.addElement(series);
			expirationList.addElement(expirationItem);
			if (selSeries.equals(seriesName)) {
				sel = i;
			}
		}
		tmpData.setExpirations(expirationList, sel);

		// Option exchanges
		Vector exchangeList = new Vector();
		String selExch = op.getRequest().getExchange();
		count = op.getOptionExchanges().size();
		sel = -1;
		for (int i = 0; i < count; i++) {
			String exchangeName = op.getOptionExchange(i).getName();
			exchangeList.addElement(exchangeName);
			if (selExch.equals(exchangeName)) {
				sel = i;
			}
		}
		tmpData.setExchanges(exchangeList, sel);
		
		// Combos and storage are rebuilt only when the setup actually changed, so an unchanged
		// response leaves the user's combo state as it is.
		if (!tmpData.equals(setupData)) {
			setupData = tmpData;
			save();
			{
				Vector expirations = setupData.getExpirations();
				ComboItem[] expItems = new ComboItem[expirations.size()];
				for (int i = 0; i < expItems.length; i++) {
					Vector v = (Vector)expirations.elementAt(i);
					expItems[i] = new ComboItem((String)v.elementAt(0), v.elementAt(1));
				}
				comboExpiration.setItems(expItems);
				comboExpiration.setSelectedIndex(setupData.getCurrentExpiration());
			}
			{
				Vector exchanges = setupData.getExchanges();
				ComboItem[] excItems = new ComboItem[exchanges.size()];
				for (int i = 0; i < excItems.length; i++) {
					excItems[i] = new ComboItem((String)exchanges.elementAt(i), exchanges.elementAt(i));
				}
				comboExchange.setItems(excItems);
				comboExchange.setSelectedIndex(setupData.getCurrentExchange());
			}
			{
				Vector strikes = setupData.getStrikes();
				ComboItem[] strItems = new ComboItem[strikes.size()];
				for (int i = 0; i < strItems.length; i++) {
					strItems[i] = new ComboItem((String)strikes.elementAt(i), strikes.elementAt(i));
				}
				comboStrike.setItems(strItems);
				comboStrike.setSelectedIndex(setupData.getCurrentStrike());
			}
		}
		// Runs on every response, so the Options segment appears or disappears as the symbol gains
		// or loses option series.
		segmentSetup(hasOptions);
	}

	/**
	 * Returns the first index whose parsed value equals strike, else 0. For strikes "5","10" and
	 * strike 10 the result is 1. With strike MAX_VALUE, the first entry that parses to MAX_VALUE
	 * (non-numeric or non-positive) matches.
	 */
	private int findStrike(Vector strikes, int strike) {
		int size = strikes.size();
		for (int i = 0; i < size; i++) {
			if (strike == getStrikeByString((String) strikes.elementAt(i))) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * When Options is pushed but the symbol has none, the page falls back to the chart segment and
	 * stores 0 before swapping to the two-button set, so the pushed index never points past the
	 * mini labels.
	 */
	private void segmentSetup(boolean hasOptions) {
		if (segment.getPushedButtonNumber() == 2 && !hasOptions) {
			segment.setPushedButtonNumber(0);
			setContainersVisibility();
			getDataStorage().setInt(SELECTED_SEGMENT, 0);
		}
		segment.setButtons(hasOptions ? SEGMENT_BUTTONS_FULL : SEGMENT_BUTTONS_MINI);
	}

	/**
	 * The returned value reflects only the option pairs request. News and chart are requested
	 * afterwards even if that request failed, and the title is set last.
	 */
	public boolean setSymbol(QuoteSymbolTO symbol) {
		symbolTO = symbol;
		boolean result = sendTradeRequest();
		sendNewsHeadersRequest();
		sendChartRequest(true);
		setTitle();
		return result;
	}

	/**
	 * lockScreen true locks the whole page, as on the first load from setSymbol. False locks only
	 * the chart component, which updateChart unlocks.
	 */
	private void sendChartRequest(boolean lockScreen) {
		ChartRequestTO request = chartLO.constructChartRequest();

		request.setSymbol(symbolTO.getSymbol());
		chartProfiles.fillChartRequest(request);
		chartLO.requestChange(request);
		if (lockScreen) {
			setLocked(true);
		} else {
			chartComponent.setLocked(true);
		}

		if (chartLO.isUpToDate()) {
			updateChart();
			unlockPageIfPossible();
		}
	}

	private void updateChart() {
		chartDataSource.updateData();
		chartComponent.setLocked(false);
		chartComponent.update();
	}

	/**
	 * Same lock-then-check pattern as the other requests: if news is already current it is shown
	 * at once, otherwise dataChanged handles it.
	 */
	private void sendNewsHeadersRequest() {
		NewsHeadersRequestTO request = newsHeaderLO.newNewsHeadersRequest();

		request.setLimit(MAX_NEWS_PER_PAGE);
		request.setSymbol(symbolTO.getSymbol());
		newsHeaderLO.requestChange(request);
		setLocked(true);

		if (newsHeaderLO.isUpToDate()) {
			reloadNews();
			unlockPageIfPossible();
		}
	}

	private void reloadNews() {
		updatePage();
	}

	/**
	 * The page unlocks only when options, chart and news are all current, so a single response
	 * never unlocks the page while another request is pending.
	 */
	private void unlockPageIfPossible() {
		if (optionsLO.isUpToDate() && chartLO.isUpToDate() && newsHeaderLO.isUpToDate()) {
			setLocked(false);
		}
	}

	/**
	 * Writes the resolved strings, not the indices, so a later request can reuse them even if the
	 * combo lists differ.
	 */
	private void save() {
		DataStorage ds = getDataStorage();
		ds.setString(EXPIRATIONSTRING, setupData.getExpiration());
		ds.setString(EXCHANGESTRING, setupData.getExchange());
		ds.setString(STRIKESTRING, setupData.getStrike());
	}

	/**
	 * Leaving the stack unsubscribes from all three live objects; the same unsubscribe also runs
	 * on an option error in applyUpdate.
	 */
	public void pageRemovedFromStack() {
		unsibscribe();
	}

	private void unsibscribe() {
		optionsLO.removeLiveObjectListener(this);
		newsHeaderLO.removeLiveObjectListener(this);
		chartLO.removeLiveObjectListener(this);
	}

	/**
	 * Requires setSymbol to have run, since it dereferences symbolTO.
	 */
	public String getName() {
		return symbolTO.getSymbol();
	}

	/**
	 * The three status callbacks do nothing; this page reacts only to dataChanged.
	 */
	public void becomeInactive(LiveObject object) {
	}

	public void becomeUpToDate(LiveObject object) {
	}

	public void becomeNotUpToDate(LiveObject object) {
	}

	/**
	 * Routes by identity to the matching refresh, then tries to unlock after any of them. The
	 * return value of applyUpdate is ignored here, though on error it has already left the page.
	 */
	public void dataChanged(LiveObject live_object) {
		if (live_object == optionsLO) {
			applyUpdate(optionsLO.getOptionPairs());
		} else if (live_object == newsHeaderLO) {
			reloadNews();
		} else if (live_object == chartLO) {
			updateChart();
		}
		unlockPageIfPossible();
	}

	/**
	 * Reuses one title button across calls and refreshes its command and menu name each time for
	 * the current symbol.
	 */
	protected void setTitleRight() {
		if (titleButtonTrade == null) {
			titleButtonTrade = TitleBar.createColoredButton("Trade", "Blue");
		}
		titleButtonTrade.setCommand(cmdTrade);
		titleButtonTrade.getActionMenuItem().setItemName("Trade " + symbolTO.getSymbol());
		getTitleBar().setRightView(titleButtonTrade);
	}

	protected void setTitleCenter() {
		getTitleBar().setTitleView(getTitleView());
	}

	/**
	 * Opens the same stock editor as Trade, with the alert flag set.
	 */
	private class AlertCommand implements IdentifiableCommand {

		public void execute() {
			showOrderEditor(true);
		}

		public String getId() {
			return "Create Alert _ID";
		}
	}

	private class NewsRowController extends RowControllerHelper {

		public int getHeaderHeight() {
			return 0;
		}

		/**
		 * Multiplies before dividing, so with a METRIC15 height of 30 the row is 30 * 4 / 3 = 40.
		 */
		public int getRowHeight() {
			return HeightMetric.METRIC15.getHeight() * 4/3; 
		}

		public int getRowCount() {
			return newsHeaderLO.getNewsHeaders().getNews().size();
		}

		public void drawHeader(Graphics g, Rectangle r) {
		}

		/**
		 * Splits the row vertically with subRectV: the top 70 holds the wrapped title and the
		 * bottom 30 the formatted time, both trimmed by METRIC01 at top and bottom.
		 */
		public void drawRow(Graphics g, Rectangle r, int index) {
			super.drawRow(g, r, index);
			g.setFont(FontHelper.FONT_NORMAL_PLAIN);
			g.setColor(0xFFFFFF);
			NewsHeaderTO to = (NewsHeaderTO)newsHeaderLO.getNewsHeaders().getNews().get(index);
			String title = to.getTitle();
			MultiLabel.paintMultilineText(g, title, r.subRectV(0, 70).cutTopBottom(HeightMetric.METRIC01.getHeight()), 1, 2, MultiLabel.NO_INDENT);
			g.setColor(0xffcc00);
			g.setFont(FontHelper.FONT_SMALL_PLAIN);
			GraphicsUtil.drawTextWithTruncation(g, UIConstants.formatTime(to.getTime()), r.subRectV(70, 30).cutTopBottom(HeightMetric.METRIC01.getHeight()), 1);
		}

		/**
		 * A null or empty URL shows an error alert instead of opening anything.
		 */
		protected void rowAction(int row) {
			NewsHeaderTO to = (NewsHeaderTO)newsHeaderLO.getNewsHeaders().getNews().get(row);
			String url = to.getUrl();
			if (url == null || url.length() == 0) {
				PlatformDependentModelFactory.getInstance().showAlert("Error", "No valid news URL provided");
			} else {
				UIRoot.getDefaultRoot().openURL(url);
			}
		}		
	}

	/**
	 * Fixed column whose text is each row's strike string from the current response.
	 */
	private class StrikeColumnDrawer extends UnchangableColumn {
		private StrikeColumnDrawer(int width) {
			super(width);
			align = 4;
		}

		protected String getRowText(int row) {
			OptionPairsResponseTO response = optionsLO.getOptionPairs();
			return response.getOptionPair(row).getStrikeString();
		}
	}

	/**
	 * Row count comes from the option pairs response. Taps are handled only through the overload
	 * that carries an action command, which ignores a null command; the one-argument overload
	 * throws IllegalStateException if reached.
	 */
	private class OptionsTableController extends ChangableColumnTableController implements MenuInjector {
		
		private final OptionMenuItem sellPutItem = new OptionMenuItem(OPTION_PUT_SELL, "Sell Put");
		private final OptionMenuItem sellCallItem = new OptionMenuItem(OPTION_CALL_SELL, "Sell Call");
		private final OptionMenuItem buyPutItem = new OptionMenuItem(OPTION_PUT_BUY, "Buy Put");
		private final OptionMenuItem buyCallItem = new OptionMenuItem(OPTION_CALL_BUY, "Buy Call");
		
		public int getRowCount() {
			return optionsLO.getOptionPairs().getOptionPairCount();
		}

		protected void rowAction(int row, String actionCommand) {
			if (actionCommand != null) {
				onOptionAction(row, actionCommand);
			}
		}

		public int getHeaderHeight() {
			return HeightMetric.METRIC15.getHeight();
		}

		protected void rowAction(int row) {
			throw new IllegalStateException("this method should never be called");
		}

		/**
		 * Visibility follows the options table, which is shown only with segment 2.
		 */
		public boolean isTargetVisible() {
			return optionsTable.isVisible();
		}

		protected RowInvalidation getRowInvalidation() {
			return optionsTable;
		}

		/**
		 * Each item is stamped with the currently selected row when injected, so its command later
		 * acts on that row.
		 */
		public void injectCustomMenuItems(CustomPositionItemsHolder holder) {
			holder.addItem(buyCallItem.setSelectedIndex(getSelectedRow()));
			holder.addItem(sellCallItem.setSelectedIndex(getSelectedRow()));
			holder.addItem(buyPutItem.setSelectedIndex(getSelectedRow()));
			holder.addItem(sellPutItem.setSelectedIndex(getSelectedRow()));
		}
	}

	/**
	 * isCall is true for the three call commands. Buy and sell commands set a direction, while
	 * trade commands leave it unset. Exchange and expiration come from setupData's current
	 * strings, and the spread page is opened with this page set as its selection page.
	 */
	protected void onOptionAction(int row, String action) {
		boolean isCall = OPTION_CALL_BUY.equals(action) || OPTION_CALL_SELL.equals(action) || OPTION_CALL_TRADE.equals(action);
		OptionPairTO to = optionsLO.getOptionPairs().getOptionPair(row);
		OptionOrderTemplate tmpl = new OptionOrderTemplate();
		if (OPTION_CALL_BUY.equals(action) || OPTION_PUT_BUY.equals(action)) {
			tmpl.setDirection(OrderDirectionEnum.BUY);
		} else if (OPTION_CALL_SELL.equals(action) || OPTION_PUT_SELL.equals(action)) {
			tmpl.setDirection(OrderDirectionEnum.SELL);
		}
		tmpl.setUnderlyingSymbol(symbolTO.getSymbol());
		tmpl.setCallSymbol(to.getCallSymbol());
		tmpl.setPutSymbol(to.getPutSymbol());
		tmpl.setStrike(to.getStrikeString());
		tmpl.setExchange(setupData.getExchange());
		tmpl.setExpiration(setupData.getExpiration());
		tmpl.setTemplateType("Spread template");
		tmpl.setOptionSymbol(isCall ? to.getCallSymbol() : to.getPutSymbol());
		tmpl.setOptionType(isCall ? 0 : 1);
		SpreadPage sp = new SpreadPage(tmpl, SpreadsInitializer.getRoot());
		sp.setShowOnSelectionPage(this);
		showNewPage(sp);						
	}
	
	/**
	 * Menu item that carries a fixed action command and a row index and calls onOptionAction with
	 * both.
	 */
	private class OptionMenuItem extends MenuItem {
			
		private int selectedIndex;
		
		/**
		 * The command reads actionCommand and selectedIndex when it runs, so it picks up the
		 * constructor's assignment and every later setSelectedIndex.
		 */
		private Command cmdOption = new Command() {
			public void execute() {
				onOptionAction(selectedIndex, actionCommand);
			}
		};
		private String actionCommand;

		public OptionMenuItem(String actionCommand, String text) {
			super(PriorityGroupManager.DEFAULT_PRIORITY_ID_HIGHEST, text, 24);
			this.actionCommand = actionCommand;
			setCommand(cmdOption);
		}
		
		public int getSelectedIndex() {
			return selectedIndex;
		}
		
		/**
		 * Returns this so the call can be chained inside holder.addItem.
		 */
		public OptionMenuItem setSelectedIndex(int selectedIndex) {
			this.selectedIndex = selectedIndex;
			return this;
		}
		
	}
	
	/**
	 * Focus starts on the underlying header.
	 */
	public Component getPageDefaultFocusable() {
		return edpUnderlying;
	}
	
	
}
