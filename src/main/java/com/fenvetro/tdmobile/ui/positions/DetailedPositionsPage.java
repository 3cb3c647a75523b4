/*
 * Shows the positions held for one symbol. The page stacks a quote summary for the underlying, a
 * separator, a hidden hint, a positions table and Trade/Alert buttons. Data comes from two live
 * objects that register this page as a listener in the constructor. sendPositionsRequest and
 * sendQuotesRequest lock the page, and dataChanged unlocks it once both objects are up to date. A
 * non-null positionsToClose switches the page into a close-multiple mode, in which row taps toggle
 * a selection of up to four instruments and the title bar offers Cancel and Close Selected.
 * pageRemovedFromStack detaches the listeners.
 */
package com.fenvetro.tdmobile.ui.positions;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.complex.multitable.MultiTable;
import com.fenvetro.mobui.component.complex.multitable.RowInvalidation;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XComponent;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.tdmobile.components.ColorSeparatorComponent;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.SummaryQuotesView;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.components.TitleBarLabel;
import com.fenvetro.tdmobile.components.changable.ChangableColumn;
import com.fenvetro.tdmobile.components.changable.ChangableColumnTableController;
import com.fenvetro.tdmobile.components.changable.ColumnDrawer;
import com.fenvetro.tdmobile.components.changable.DefaultChangableColumn;
import com.fenvetro.tdmobile.components.changable.TwoColumnDrawer;
import com.fenvetro.tdmobile.components.changable.UnchangableColumn;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.OrderTemplate;
import com.fenvetro.tdmobile.model.PositionsHelper;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderLegTO;
import com.fenvetro.tosmobile.api.PositionsRequestTO;
import com.fenvetro.tosmobile.api.PositionsResponseTO;
import com.fenvetro.tosmobile.api.QuotesRequestTO;
import com.fenvetro.tosmobile.api.WatchListTO;
import com.fenvetro.tosmobile.model.PositionsLO;
import com.fenvetro.tosmobile.model.QuotesLO;

import java.util.Vector;

/**
 * Class responsible for showing detailed positions page
 */
public class DetailedPositionsPage extends Page implements LiveObjectListener, PositionPageDataSource {
    private SummaryQuotesView underlyingSummary = new SummaryQuotesView(); // Underlying Quote view
    private String symbolName; // Symbol Name
    /**
     * Built in createTable and also handed back to the controller as its RowInvalidation.
     */
    private MultiTable table;
    /**
     * The PositionPage opened from a row tap. dataChanged forwards position updates to it, and it
     * is cleared through unsubscribe.
     */
    private PositionPage detailsPage;

    private PositionsLO positionsLO;
    private QuotesLO quotesLO;
    /**
     * Null means normal mode. A non-null Vector, even an empty one, means selection mode; it holds
     * InstrumentTO entries and rowAction keeps it at no more than four.
     */
    private Vector positionsToClose; // List contains positions to close
    private Component labelCloseMultipleHint; // Text hint (Please select up to 4 positions to close)
    private TitleBarLabel titleView; // header label (Positions | symbolName)
    private XButton buttonCancel; // Cancel button
    private XButton buttonCloseSelected; // Close Selected button
    private XButton buttonCloseMutiple; // Close Multiple button

    private XButton buttonAlert = null;
    private XButton buttonTrade = null;

    /**
     * Children appear top to bottom in the order they are added: summary, separator, hint, table,
     * then the trade and alert buttons.
     */
    public DetailedPositionsPage(String symbolName) {
        this.symbolName = symbolName;
        this.positionsLO = PositionsLO.getInstance("detailed_positions");
        positionsLO.addLiveObjectListener(this);

        quotesLO = QuotesLO.getInstance("detailed_positions_quotes");
        quotesLO.addLiveObjectListener(this);

        // The summary is made focusable only on non-touch devices, so key navigation can reach it.
        if (!UIController.isTouch()) {
            underlyingSummary.setFocusable(true);
        }
        add(underlyingSummary, new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));

        add(new ColorSeparatorComponent(1, HeightMetric.getSeparatorHeight(), 0x545454),
                new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));

        // Text hint (Please select up to 4 positions to close)
        labelCloseMultipleHint = new XComponent("null") {
            public int getPreferredWidth() {
                return HeightMetric.METRIC10.getHeight();
            }

            @Override
            public int getPreferredHeight() {
                return HeightMetric.METRIC10.getHeight();
            }

            public void paint(Graphics g) {
                g.setColor(0x545454);
                g.fillRectWH(0, 0, width, height);
                g.setFont(UIConstants.defaultFont());
                g.setColor(0x9c9c9c);
                // The text box is shortened by the separator height, so the bottom strip keeps the
                // fill colour without text.
                UIConstants.drawTextWithSizeReducing(g, "Please select up to 4 positions to close", new Rectangle(width, height - HeightMetric.getSeparatorHeight()), 4);
            }
        };
        // Hidden until onCloseMultiple shows it; onCancel hides it again.
        labelCloseMultipleHint.setVisible(false);
        labelCloseMultipleHint.setFocusable(false);
        add(labelCloseMultipleHint, new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));

        // Called between the hint and the buttons so the table sits in that position of the
        // vertical flow.
        createTable();

        /* Bottom Trade Buttons */
        buttonTrade = UIConstants.createColoredActionButton("Trade " + symbolName, "Blue");
        buttonTrade.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                // With false, createStockOrder first tries to open a closing order for a root
                // position and falls back to a stock order.
                createStockOrder(false);
            }
        });
        add(buttonTrade);

        buttonAlert = UIConstants.createColoredActionButton("Create " + symbolName + " Alert", "Orange");
        buttonAlert.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                createStockOrder(true);
            }
        });
        add(buttonAlert);
    }

    /**
     * Creates position table columns
     */
    private void createTable() {
        final PositionColumn posCol = new PositionColumn(50);
        posCol.init(1, "Position");

        // The alignment code is passed to every data drawer: 2 by default, 4 on touch devices.
        int lAlign = 2;
        if (UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch())
            lAlign = 4;
        final ColumnDrawer plOpen = new PositionDataColumnDrawer(this, DecimalFieldEnum.PL_OPEN).init(lAlign, "PL Open");
        final ColumnDrawer netLiq = new PositionDataColumnDrawer(this, DecimalFieldEnum.NET_LIQ).init(lAlign, "NetLiq");
        final TwoColumnDrawer plNet = new TwoColumnDrawer(plOpen, netLiq, "PLOpen/NetLiq");

        final ColumnDrawer delta = new PositionDataColumnDrawer(this, DecimalFieldEnum.DELTA, 2, 0).init(lAlign, "Delta");
        final ColumnDrawer gamma = new PositionDataColumnDrawer(this, DecimalFieldEnum.GAMMA, 2, 0).init(lAlign, "Gamma");
        final TwoColumnDrawer deltaGamma = new TwoColumnDrawer(delta, gamma, "Delta/Gamma");

        final ColumnDrawer theta = new PositionDataColumnDrawer(this, DecimalFieldEnum.THETA, 2, 0).init(lAlign, "Theta");
        final ColumnDrawer vega = new PositionDataColumnDrawer(this, DecimalFieldEnum.VEGA, 2, 0).init(lAlign, "Vega");
        final TwoColumnDrawer thetaVega = new TwoColumnDrawer(theta, vega, "Theta/Vega");

        final ColumnDrawer market = new PositionDataColumnDrawer(this, DecimalFieldEnum.MARK, 2, 0).init(lAlign, "Market");
        final ColumnDrawer openPr = new PositionDataColumnDrawer(this, DecimalFieldEnum.OPEN_PRICE, 2, 0).init(lAlign, "TradePr");
        final TwoColumnDrawer markOpenPr = new TwoColumnDrawer(market, openPr, "Market/TradePr");

        // The second column switches among the four paired drawers; its state is stored under the
        // key detPosMark.
        final DefaultChangableColumn dataCol = new DefaultChangableColumn(50, true,
                new ColumnDrawer[]{markOpenPr, plNet, deltaGamma, thetaVega}).setPersistenceKey("detPosMark");

        final ChangableColumnTableController tableController = new ChangableColumnTableController() {
            public int getRowCount() {
                // The row count is read live from positionsLO, so the table follows every
                // positions update.
                return DetailedPositionsPage.this.getPositionsCount();
            }

            // In normal mode a tap opens a PositionPage for the row. In selection mode it toggles
            // the row's instrument: rows with zero quantity are ignored, removal needs no further
            // check, and adding requires fewer than four selected and a tradeable instrument. For
            // example, with four already chosen, tapping a fifth row changes nothing and nothing
            // is redrawn.
            protected void rowAction(int row) {
                if (positionsToClose == null) {
                    detailsPage = new PositionPage(DetailedPositionsPage.this);
                    detailsPage.setPositionIndex(row);
                    DetailedPositionsPage.this.showNewPage(detailsPage);
                } else {
                    //collect positions to close
                    InstrumentTO instrument = positionsLO.getPositions().getPositionInstrument(row);
                    DecimalFieldMapTO v = positionsLO.getPositions().getPositionValues(row);
                    boolean changed = false;
                    if ((int) v.get(DecimalFieldEnum.QUANTITY) != 0) {
                        if (positionsToClose.contains(instrument)) {
                            positionsToClose.removeElement(instrument);
                            changed = true;
                        } else if (positionsToClose.size() < 4 && instrument.isTradeable()) {
                            positionsToClose.addElement(instrument);
                            changed = true;
                        }
                    }

                    // updateTitleBar swaps the right button (the first selection brings in Close
                    // Selected, and emptying the selection removes it); updatePage repaints the
                    // row highlights.
                    if (changed) {
                        DetailedPositionsPage.this.updateTitleBar();
                        DetailedPositionsPage.this.updatePage();
                    }
                }
            }

            protected void drawRowBackground(Graphics g, int x, int y, int w, int index, int h) {
                InstrumentTO ins = positionsLO.getPositions().getPositionInstrument(index);
                // Selected rows get a gradient background; all other rows use the controller's
                // default.
                if (positionsToClose != null && positionsToClose.contains(ins)) {
                    GraphicsUtil.drawVertivalGradient(g, x, y, x + w - 1, y + h - 1, 0x630000, 0x2B0300);
                } else {
                    super.drawRowBackground(g, x, y, w, index, h);
                }
            }

            protected RowInvalidation getRowInvalidation() {
                // Returns the field, which is only set after init finishes, so this is null until
                // the MultiTable is constructed.
                return table;
            }
        }.init(new ChangableColumn[]{posCol, dataCol});
        table = new MultiTable(tableController);
        table.getActionMenuItem().setPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
        add(table, new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));
        // Adds the controller's menu items to this page's custom item holder.
        tableController.injectMenuItems(getCustomItemsHolder());
    }

    /**
     * Opens a closing order for the first root position with non-zero quantity
     * @return true if such an order was opened
     */
    private boolean tryToClose() {
        // Scans rows in table order and acts on the first root instrument with a non-zero
        // quantity. It builds a one-leg close order whose multiplier is the negated quantity; for
        // example, a quantity of 100 gives a multiplier of -100, and -5 gives 5. It returns false
        // when no such row exists.
        PositionsResponseTO positions = positionsLO.getPositions();
        ListTO values = positions.getPositionValues();
        int count = values.size();
        for (int i = 0; i < count; i++) {
            InstrumentTO ins = positions.getPositionInstrument(i);
            if (ins.isRoot()) {
                DecimalFieldMapTO v = getPositionValues(i);
                int qty = (int) v.get(DecimalFieldEnum.QUANTITY);
                if (qty != 0) {
                    OrderTemplate template = new OrderTemplate();
                    template.setTemplateType("Close multiple positions template");
                    Vector legs = new Vector();
                    OrderLegTO leg = new OrderLegTO();
                    leg.setMultiplier(-qty);
                    leg.setSymbol(ins.getSymbol());
                    legs.addElement(leg);
                    template.setTemplateLegs(legs);
                    UIController.getInstance().showEditor(template);
                    return true;
                }
            }
        }
        return false;
    }

    private void createStockOrder(boolean alert) {
        // Short-circuit: for an alert tryToClose is never called. For a trade, the stock template
        // opens only when no closable root position was found.
        if (alert || !tryToClose()) {
            OrderTemplate tmpl = new OrderTemplate();
            tmpl.setUnderlyingSymbol(symbolName);
            tmpl.setTemplateType("Stock template");
            tmpl.setAlert(alert);
            UIController.getInstance().showEditor(tmpl);
        }

    }

    /**
     * Sets symbol name
     * @param symbol - String - instrument symbol
     */
    public void setSymbol(String symbol) {
        this.symbolName = symbol;
    }

    /**
     * Sends positions request
     */
    public void sendPositionsRequest() {
        // The same field set is used for both position and summary fields. QUANTITY drives the
        // icons, selection and closing legs, ITM drives the in-the-money icon, and the rest feed
        // the column drawers.
        PositionsRequestTO changeRequest = positionsLO.newPositionsRequest();
        final DecimalFieldSetTO dfs = new DecimalFieldSetTO();
        dfs.add(DecimalFieldEnum.QUANTITY);
        dfs.add(DecimalFieldEnum.MARK);
        dfs.add(DecimalFieldEnum.OPEN_PRICE);
        dfs.add(DecimalFieldEnum.PL_OPEN);
        dfs.add(DecimalFieldEnum.NET_LIQ);
        dfs.add(DecimalFieldEnum.DELTA);
        dfs.add(DecimalFieldEnum.GAMMA);
        dfs.add(DecimalFieldEnum.THETA);
        dfs.add(DecimalFieldEnum.VEGA);
        dfs.add(DecimalFieldEnum.MARGIN);
        dfs.add(DecimalFieldEnum.PL_DAY);
        dfs.add(DecimalFieldEnum.ITM);
        changeRequest.setSymbol(symbolName);
        changeRequest.setPositionFields(dfs);
        changeRequest.setSummaryFields(dfs);
        changeRequest.setAccountCode(AccountsModel.getInstance().selectedAccount());
        positionsLO.requestChange(changeRequest);

        // The page stays locked until dataChanged sees both live objects up to date. If the
        // positions are already current, dataChanged is called directly so the page refreshes and
        // can unlock.
        setLocked(true);
        if (positionsLO.isUpToDate())
            dataChanged(positionsLO);
    }

    /**
     * Fills the underlying summary view with the first quote and its changes
     */
    private void fillUnderlying() {
        // Index 0, because sendQuotesRequest asks for exactly one symbol.
        DecimalFieldMapTO list = quotesLO.getQuotes().getValues(0);
        underlyingSummary.setData(list, quotesLO.getChanges(0));
    }

    /**
     * This method constructs quotes request by changing required fields and symbol values
     * and also setting WatchList property is required.
     */
    public void sendQuotesRequest() {
        QuotesRequestTO request = quotesLO.newQuotesRequest();
        request.changeFields();
        request.changeSymbols();
        request.changeWatchList();
        // The symbol list is emptied and marked read-only before a single entry at index 0 is set
        // to this page's symbol.
        request.getSymbols().clear();
        request.getSymbols().setReadOnly();

        request.setSymbolCount(1);
        request.changeSymbol(0).setSymbol(symbolName);
        request.setMaxNumberOfQuotes(0);
        request.setWatchList(WatchListTO.EMPTY);
        DecimalFieldSetTO dfs = new DecimalFieldSetTO();
        dfs.add(DecimalFieldEnum.LAST);
        dfs.add(DecimalFieldEnum.NET);
        dfs.add(DecimalFieldEnum.NET_CHANGE_PERCENT);
        dfs.add(DecimalFieldEnum.BID);
        dfs.add(DecimalFieldEnum.ASK);
        request.setFields(dfs);

        setLocked(true);
        quotesLO.requestChange(request);
        // As with positions, an already current object is processed at once instead of waiting for
        // a notification.
        if (quotesLO.isUpToDate())
            dataChanged(quotesLO);
    }

    /**
     * Refreshes the underlying summary before updating the page
     */
    public void updatePage() {
        // The summary is refilled before the base update so the redraw shows current quote values.
        // Position updates call super.updatePage directly and skip this refill.
        fillUnderlying();
        super.updatePage();
    }

    /**
     * Stops listening to the live objects when the page is removed from the stack
     */
    public void pageRemovedFromStack() {
        // Without this, both live objects keep calling back into the removed page.
        quotesLO.removeLiveObjectListener(this);
        positionsLO.removeLiveObjectListener(this);
    }

    public String getName() {
        return symbolName;
    }

    //--------------------------------positions closing----------------------------------
    /**
     * Close selected positions action routine
     */
    private void onCloseSelected() {
        // The template must be built before onCancel, because onCancel sets positionsToClose to
        // null and the builder reads it.
        OrderTemplate template = getCloseMultipleTemplate();
        UIController.getInstance().showEditor(template);
        onCancel();
    }

    /**
     * Close multiple action routine
     */
    private void onCloseMultiple() {
        // An empty Vector enters selection mode. The title bar then shows Cancel and no right
        // button until a row is selected.
        positionsToClose = new Vector();
        updateTitleBar();
        buttonTrade.setVisible(false);
        buttonAlert.setVisible(false);
        labelCloseMultipleHint.setVisible(true);
        updatePage();
    }

    /**
     * Cancel operation action routine
     */
    private void onCancel() {
        // Back to normal mode: selection highlights disappear and the Trade/Alert buttons return.
        positionsToClose = null;
        updateTitleBar();
        buttonTrade.setVisible(true);
        buttonAlert.setVisible(true);
        labelCloseMultipleHint.setVisible(false);
        updatePage();
    }

    /**
     * Creates custom Title header, i.e. page name + symbol name, e.g. Positions | EBAY
     * @return Label which should be added in Title header
     */
    private TitleBarLabel getTitleView() {
        // Created once; the details text is fixed to the symbol at that moment, so a later
        // setSymbol does not change the label.
        if (titleView == null) {
            titleView = TitleBar.createLabel("Positions");
            titleView.setDetailsText(symbolName);
        }
        return titleView;
    }

    /**
     * Sets 3rd element of the custom Title header, i.e. button for closing operation
     */
    protected void setTitleRight() {
        // There are three outcomes. In selection mode with at least one instrument chosen, the
        // right view is Close Selected. In selection mode with nothing chosen, there is no right
        // view. In normal mode, Close Multiple appears when any row has a valid non-zero quantity.
        XButton buttonToSet = null;
        if (positionsToClose != null) {
            if (positionsToClose.size() > 0) {
                if (buttonCloseSelected == null) {
                    buttonCloseSelected = TitleBar.createColoredButton("Close Selected", "Red");
                    buttonCloseSelected.setActionListener(new ActionListener() {
                        public void actionPerformed(Component source) {
                            onCloseSelected();
                        }
                    });
                }
                buttonToSet = buttonCloseSelected;
            }
        } else {
            int closable_positions = 0; // closable positions quantity
            for (int i = 0; i < positionsLO.getPositions().getPositionCount(); ++i) {
                DecimalFieldMapTO v = positionsLO.getPositions().getPositionValues(i);
                int decQty = v.getDecimal(DecimalFieldEnum.QUANTITY);
                // Quantities that are not valid decimals are skipped; a valid quantity counts as
                // closable only if its int value is non-zero.
                if (UIConstants.isDecimalNumber(decQty) && (int) Decimal.toDouble(decQty) != 0) {
                    ++closable_positions;
                }
            }
            // The Close Multiple button is created once and shown only while closable positions
            // remain.
            if (closable_positions > 0 && buttonCloseMutiple == null) {
                buttonCloseMutiple = TitleBar.createColoredButton("Close Multiple", "");
                buttonCloseMutiple.setActionListener(new ActionListener() {
                    public void actionPerformed(Component source) {
                        onCloseMultiple();
                    }
                });
            }
            buttonToSet = closable_positions > 0 ? buttonCloseMutiple : null;
        }
        getTitleBar().setRightView(buttonToSet);
    }

    /**
     * Sets 1st element of the custom Title header, i.e. 'Cancel' button when user has intention to close positions
     */
    protected void setTitleLeft() {
        // Selection mode replaces the base left view with Cancel; normal mode restores whatever
        // the base class sets.
        if (positionsToClose != null) {
            if (buttonCancel == null) {
                buttonCancel = TitleBar.createColoredButton("Cancel", "");
                buttonCancel.setActionListener(new ActionListener() {
                    public void actionPerformed(Component source) {
                        onCancel();
                    }
                });
            }
            getTitleBar().setLeftView(buttonCancel);
        } else {
            super.setTitleLeft();
        }
    }

    /**
     * Sets 2nd element of the custom Title header, i.e. the title label
     */
    protected void setTitleCenter() {
        getTitleBar().setTitleView(getTitleView());
    }

    /**
     * Returns custom template for order, which is designed to appear on the screen and allows user to close positions
     * @return OrderTemplate with corresponding specific fields (Template type Type, List of OrderLegTO and UnderlyingSymbol)
     */
    private OrderTemplate getCloseMultipleTemplate() {
        // Walks every row in response order, so legs follow table order rather than the order of
        // selection. Each matching row overwrites the underlying symbol, so the last selected row
        // in table order decides it. A root instrument supplies its own symbol, and any other
        // instrument supplies its underlying symbol.
        PositionsResponseTO response = positionsLO.getPositions();

        int rows = response.getPositionInstruments().size();
        OrderTemplate template = new OrderTemplate();
        template.setTemplateType("Close multiple positions template");
        // Precondition: at least one selection. setTitleRight offers Close Selected only when the
        // size is above zero.
        if (positionsToClose.size() == 0) {
            throw new IllegalArgumentException("positionsToClose must contain legs to close");
        }
        Vector legs = new Vector();
        for (int row = 0; row < rows; row++) {
            InstrumentTO ins = response.getPositionInstrument(row);
            if (positionsToClose.contains(ins)) {
                OrderLegTO leg = new OrderLegTO();
                DecimalFieldMapTO v = response.getPositionValues(row);
                int qty = (int) v.get(DecimalFieldEnum.QUANTITY);
                leg.setMultiplier(-qty);
                leg.setSymbol(ins.getSymbol());
                legs.addElement(leg);
                template.setUnderlyingSymbol(ins.isRoot() ? ins.getSymbol() : ins.getUnderlyingSymbol());
            }
        }
        template.setTemplateLegs(legs);
        return template;
    }

    //--------------------------- interface PositionPageDataSource methods -----------------------------------

    public int getPositionsCount() {
        // The count comes from the size of the values list, which is also what tryToClose
        // iterates.
        return positionsLO.getPositions().getPositionValues().size();
    }

    public InstrumentTO getInstrument(int index) {
        return positionsLO.getPositions().getPositionInstrument(index);
    }

    public DecimalFieldMapTO getPositionValues(int index) {
        return positionsLO.getPositions().getPositionValues(index);
    }

    //----------------------------------- Live object methods ----------------------------------------------

    public void becomeInactive(LiveObject lo) {
    }

    public void becomeUpToDate(LiveObject lo) {
    }

    public void becomeNotUpToDate(LiveObject lo) {
    }

    public void dataChanged(LiveObject live_object) {

        // Quote changes take the full updatePage path, which refills the summary. Position changes
        // repaint the page, then return to the positions list when none remain, or else notify an
        // open details page.
        if (live_object == quotesLO) {
            updatePage();
        } else if (live_object == positionsLO) {
            super.updatePage();
            if (positionsLO.getPositions().getPositionCount() == 0) {
                // no positions anymore, return back to positions list
                StacksManager.getInstance().getPositionsPage().pullUpPage(false);
            } else if (detailsPage != null) {
                detailsPage.positionsUpdated();
            }
        }
        // Unlocking waits for both objects. updateTitleBar runs first so the closable-position
        // count behind Close Multiple is rebuilt from the fresh data.
        if (isLocked()) {
            if (positionsLO.isUpToDate() && quotesLO.isUpToDate()) {
                updateTitleBar();
                setLocked(false);
            }
        }
    }

    /**
     * Defines which element will be activated if view appears and will be the first which will obtain focus event
     */
    public Component getPageDefaultFocusable() {
        return table;
    }

    public void unsubscribe(PositionPage consumer) {
        // Clears the reference only if the caller is the current details page, so an older page
        // cannot detach a newer one.
        if (detailsPage == consumer) {
            detailsPage = null;
        }
    }

    public int resolveInstrument(InstrumentTO instrument) {
        // Maps an instrument to its row by looking up its symbol in positionsLO through
        // PositionsHelper.
        return PositionsHelper.resolveSymbol(positionsLO, instrument.getSymbol());
    }

    /**
     * Fixed-width first column. It draws an icon for the sign of the quantity, an optional ITM
     * icon at the right, the name in the first slice of the cell, and the formatted quantity in
     * the second slice, coloured by the sign of the quantity.
     */
    private class PositionColumn extends UnchangableColumn {

        private PositionColumn(int width) {
            super(width);
        }

        public void drawCell(Graphics g, Rectangle rc, int row) {
            InstrumentTO ins = positionsLO.getPositions().getPositionInstrument(row);
            DecimalFieldMapTO v = positionsLO.getPositions().getPositionValues(row);
            // Any non-zero ITM decimal counts as in the money.
            boolean isITM = positionsLO.getPositions().getPositionValues(row).getDecimal(DecimalFieldEnum.ITM) != 0 ? true : false;

            int hGap = HeightMetric.METRIC01.getHeight();
            // Insets the cell by a gap derived from METRIC01, using twice that gap on one side.
            Rectangle r = new Rectangle(rc).cut(hGap, hGap * 2, 0, hGap);
            int qty = (int) v.get(DecimalFieldEnum.QUANTITY);

            // The quantity sign picks the image: negative, positive, or neutral for zero.
            String imageName = "PositionNeutral";
            if (qty < 0) {
                imageName = "PositionNegative";
            } else if (qty > 0) {
                imageName = "PositionPositive";
            }
            ImageData img = GraphicsUtil.getStateImage(imageName, false, false, rc.h);
            // The name line uses subRectV(0, 50) of r, and the quantity line further down uses
            // subRectV(50, 50).
            Rectangle rect = r.subRectV(0, 50);
            rect.y -= hGap;
            int w = img.getWidth();
            int h = img.getHeight();
            g.drawImage(rect.x, rc.y, w, h, img.getImageObj());
            // Removes the icon width plus a gap from the left so the text starts after the icon.
            rect = rect.cutLeft(w + hGap);

            if (isITM) {
                img = GraphicsUtil.getStateImage("PositionITM", false, false, rc.h);
                g.drawImage(rect.x + rect.w - img.getWidth(), rc.y, img.getWidth(), img.getHeight(), img.getImageObj());
                // Reserves space at the right for the ITM icon so the name text does not overlap
                // it.
                rect.cutRight(img.getWidth() + hGap);
            }
            // Root instruments show their symbol; all others show their description.
            String s = ins.isRoot() ? ins.getSymbol() : ins.getDescription();
            g.setFont(font);

            g.setColor(0xFFFFFF);
            UIConstants.drawTextWithSizeReducingB(g, s, rect, 1);

            g.setColor(UIConstants.getChangeColor(qty));
            rect = r.subRectV(50, 50);
            UIConstants.drawTextWithSizeReducingB(g, UIConstants.formatQty((int) Decimal.toDouble(v.getDecimal(DecimalFieldEnum.QUANTITY))), rect, 1);
        }
    }
}
