/*
 * An abstract editor page for an order or an alert. It shows the order's legs either as a table or
 * as a collapsed summary panel, followed by a form of combos and spinners and the send controls.
 * Subclasses supply the order and quote models in initBusinessLogic and the buttons in initUI.
 * Form edits go through valueChanged into OrderEditorModel setters, followed by resendRequest. The
 * model answers through listener callbacks such as onFirstUpdate, onUpdateLegs, onUpdatePrice and
 * onUpdateCosts, which refill the widgets. Sending waits until the model is up to date, may ask
 * for confirmation, and keeps the PageHolder locked until onSubmitOk or onSubmitError.
 */
package com.fenvetro.tdmobile.ui.editor;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.GlobalFocusManager;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.Slice;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.complex.multitable.RowInvalidation;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XComboBox;
import com.fenvetro.mobui.component.extended.XFormContainer;
import com.fenvetro.mobui.component.extended.XLabel;
import com.fenvetro.mobui.component.extended.spinner.XSpinnerInput;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.event.ChangeListener;
import com.fenvetro.mobui.layout.RowGridLayout;
import com.fenvetro.mobui.layout.RowLayout;
import com.fenvetro.mobui.layout.TableLayout;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.mobui.listener.DialogAnswerListener;
import com.fenvetro.mobui.navigation.ComponentSpecificHolder;
import com.fenvetro.mobui.navigation.id.IdentifiableCommand;
import com.fenvetro.mobui.platform.event.PointerEvent;
import com.fenvetro.tdmobile.components.CostView;
import com.fenvetro.tdmobile.components.DecimalSpinnerInput;
import com.fenvetro.tdmobile.components.DetailsPanel;
import com.fenvetro.tdmobile.components.DropdownButton;
import com.fenvetro.tdmobile.components.FastPage;
import com.fenvetro.tdmobile.components.LegsView;
import com.fenvetro.tdmobile.components.LockCheckBox;
import com.fenvetro.tdmobile.components.LockableMultitable;
import com.fenvetro.tdmobile.components.MidNatPricesComponent;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.RiskProfileComponent;
import com.fenvetro.tdmobile.components.SizeFont;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.components.changable.ChangableColumn;
import com.fenvetro.tdmobile.components.changable.ChangableColumnTableController;
import com.fenvetro.tdmobile.components.changable.ColumnDrawer;
import com.fenvetro.tdmobile.components.changable.DefaultChangableColumn;
import com.fenvetro.tdmobile.components.changable.SimpleColumnDrawer;
import com.fenvetro.tdmobile.components.changable.TwoColumnDrawer;
import com.fenvetro.tdmobile.components.changable.UnchangableColumn;
import com.fenvetro.tdmobile.model.EditorQuoteItem;
import com.fenvetro.tdmobile.model.EditorQuotesTable;
import com.fenvetro.tdmobile.model.EditorQuotesTableListener;
import com.fenvetro.tdmobile.model.OrderEditorHelper;
import com.fenvetro.tdmobile.model.OrderEditorModel;
import com.fenvetro.tdmobile.model.OrderEditorModelListener;
import com.fenvetro.tdmobile.model.OrderTemplate;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.SpreadsInitializer;
import com.fenvetro.tdmobile.model.UserPropertiesModel;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.PageHolder;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.quotes.FieldDataSource;
import com.fenvetro.tdmobile.ui.quotes.OneRowDrawer;
import com.fenvetro.tdmobile.ui.quotes.TwoRowChangesDrawer;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tdmobile.ui.utils.FontHelper;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.OptionSeriesMonthTO;
import com.fenvetro.tosmobile.api.OptionTypeEnum;
import com.fenvetro.tosmobile.api.OrderEditorResponseTO;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;
import com.fenvetro.tosmobile.api.OrderLegResponseTO;
import com.fenvetro.tosmobile.api.OrderSideTO;

import java.util.Vector;

/**
 * The page is its own listener for every combo, spinner, checkbox and button it creates, and the
 * data source for the table's column drawers. Input events, model callbacks and quote updates
 * therefore all land on this one object and on its shared fields.
 */
public abstract class BaseEditorPage extends FastPage 
implements EditorQuotesTableListener, OrderEditorModelListener, ChangeListener, EditLegDelegate, 
FieldDataSource, ActionListener {
    public static final String UNDERLYING_DETAILS_RED = "UnderlyingDetailsRed";
    /**
     * Image drawn behind the Legs header cell in ItemDrawer.drawHeaderCell.
     */
    public static final String IMAGE_LEGS = "UnderlaingDetailsLegsOpened";
    
    /**
     * Starts true and changes only in buildPageContent. While true, the header send button and the
     * Spreads back button are withheld.
     */
    private boolean isPageEmpty = true;
    protected OrderEditorModel order;
    protected EditorQuotesTable quotes;
    private ChangableColumnTableController tableController;
    /**
     * Filled only on touch devices. onUpdateLegs sets them in order to -10, -5, -1, +1, +5 and +10
     * times the order's quantity step.
     */
    private QuantityButton[] qtyButtons = new QuantityButton[6];
    
    /**
     * Holds 1 when the menu was last built with the table present and 0 when without. The start
     * value of -1 matches neither, so the first rebuildMenu always rebuilds.
     */
    private int menuState = -1;
    
    protected XButton buttonSend;
    protected XButton headerButtonSend;
    protected XButton buttonList;
    protected XButton buttonDoNotPlace;
    
    private LockableMultitable table;
    private DetailsPanel legsPanel;
    private DropdownButton legsButton;
    private LegsView legsView;
    /**
     * Cache of the persisted expanded flag; null means it has not yet been read from storage.
     */
    private Boolean legsExpandedState;
    
    private String description;
    private RiskProfileComponent riskProfileComponent;
    
    /**
     * Recorded by focusChanged and cleared whenever a new template is applied, so focus is not
     * restored into a form that was rebuilt.
     */
    private Component lastFocused;
    /**
     * Set when send is requested while the model is stale. onUpdateLegs then completes the send
     * once fresh data arrives, and always clears the flag.
     */
    private boolean waitUpToDateForSend;
    
    /**
     * The order of steps matters. The models must exist before the buttons are wired, the summary
     * panel and table must exist before switchLegs, and the widgets must exist before
     * buildPageContent fills them.
     */
    public BaseEditorPage() {
        // initBusinessLogic must assign order and quotes, because the code below dereferences
        // both.
        initBusinessLogic();
        resetTitle();
        initUI();

        // Fails fast if the subclass's initUI left any of the three required buttons unset.
        if (buttonSend == null || headerButtonSend == null || buttonList == null)
            throw new IllegalStateException("buttonSend & buttonList should be already created in overriden initUI()");
        
        // Both send buttons share cmdSend, so either one goes through onSend.
        buttonSend.setCommand(cmdSend);
        headerButtonSend.setCommand(cmdSend);
        
        createShortLegs();
        
        // These fields are declared further down but assigned here. isTouch and cmdSend come from
        // field initializers, which have already run before this constructor body starts.
        sideCombo = createCombo("SIDE");
        positionEffectCombo = createCombo("POSITION EFFECT");
        XSpinnerInput qtyInput = UIConstants.createQtySpinnerInput();
        spinnerQty = new SpinnerContainer("QUANTITY", qtyInput);
        spinnerQty.getInput().setChangeListener(this);
        if (isTouch) {
            // The empty removeAllCascade keeps a cascade removal from reaching this container, so
            // the six buttons added below stay attached across form rebuilds.
            qtyButtonsContainer = new Container() {
                @Override
                public void removeAllCascade() {
                } // Hack
            };

            RowGridLayout layout = new RowGridLayout(HeightMetric.METRIC01.getHeight(),
                HeightMetric.METRIC15.getHeight(), HeightMetric.METRIC10.getHeight());
            qtyButtonsContainer.setLayout(layout);
            for (int i = 0; i < 6; i++) {
                QuantityButton button = new QuantityButton();
                button.setActionListener(this);
                qtyButtons[i] = button;
                qtyButtonsContainer.add(button);
            }
        }
        typeCombo = createCombo("TYPE");
        checkboxLock = UIConstants.createLockCheckBox("Price Lock");
        checkboxLock.setFgColor(0xffffff);
        checkboxLock.setChangeListener(this);
        // Limit and stop spinners accept plus or minus one million in Decimal form.
        // onStopLimitPrice checks the same bounds on the parsed double.
        final int desimalMin = Decimal.compose(-1E06);
        final int decimalMax = Decimal.compose(1E06);
        spinnerLimit = new SpinnerContainer("LIMIT", new DecimalSpinnerInput(1, desimalMin, decimalMax));
        XSpinnerInput limitInput = spinnerLimit.getInput();
        limitInput.setChangeListener(this);
        limitInput.setFont(FontHelper.FONT_BIG_BOLD);
        spinnerLimit.getLabel().setPreferredHeight(HeightMetric.METRIC15.getHeight());  // align with checkboxLock

        spinnerStop = new SpinnerContainer("STOP", new DecimalSpinnerInput(1, desimalMin, decimalMax));
        XSpinnerInput stopInput = spinnerStop.getInput();
        stopInput.setChangeListener(this);
        stopInput.setFont(FontHelper.FONT_BIG_BOLD);
        
        viewCost = new CostView();
        routeCombo = createCombo("ROUTE");
        tifCombo = createCombo("TIF");
        exchCombo = createCombo("EXCHANGE");
        instructionCombo = createCombo("INSTRUCTION");
        midNatPrices = new MidNatPricesComponent();
        midNatPrices.setChangeListener(this);
        
        createTable();
        // Applies the persisted collapsed or expanded choice. This needs both table and legsPanel,
        // which is why createShortLegs and createTable run first.
        switchLegs(getLegsExpandedState());

        // The full form is built right away only if there are quotes, the order status equals 7,
        // and the quote count matches the leg count. In that case the page subscribes to both
        // models here. Otherwise it shows the empty page, and subscription waits for
        // setOrderTemplate.
        if (quotes.size() > 0 && order.getStatus() == 7 && quotes.size() == order.getLegsCount()) {
            quotes.addEditorQuotesTableListener(this);
            order.addOrderEditorModelListener(this);
            buildPageContent(false);
            updateQuantities();
        } else {
            buildPageContent(true);
        }
    }
    
    /**
     * Both hooks run from this superclass constructor, before any subclass field initializers, so
     * they cannot rely on values those initializers set.
     */
    abstract protected void initBusinessLogic();
    abstract protected void initUI();
    
    /**
     * Assigned in the constructor above; every one is reused across rebuilds rather than
     * recreated.
     */
    private ComboContainer sideCombo;
    private ComboContainer positionEffectCombo;
    private SpinnerContainer spinnerQty;
    private Container qtyButtonsContainer;
    private ComboContainer typeCombo;
    private LockCheckBox checkboxLock;
    private SpinnerContainer spinnerLimit;
    private SpinnerContainer spinnerStop;
    private CostView viewCost;
    private ComboContainer routeCombo;
    private ComboContainer tifCombo;
    private ComboContainer exchCombo;
    private ComboContainer instructionCombo;
    
    private MidNatPricesComponent midNatPrices;

    /**
     * Table controller for the legs. Rows map one to one onto entries of quotes, and a click on a
     * row opens the leg editor.
     */
    private class LegsTableController extends ChangableColumnTableController {
        @Override
        protected RowInvalidation getRowInvalidation() { return table; }

        public int getRowCount() {
            return quotes.size();
        }

        @Override public int getHeaderHeight() {
            return HeightMetric.METRIC15.getHeight();
        }

        /**
         * Each row gets a vertical gradient. Rows whose quote item is valid use one color pair,
         * and invalid rows use another so they stand out.
         */
        @Override protected void drawRowBackground(Graphics g, int x, int y, int w, int index, int h) {
            int colorTop, colorBottom;
            if (quotes.get(index).isValid()) {
                colorTop = 0x1D1F33;
                colorBottom = 0x07070A;
            } else {
                colorTop = 0x630000;
                colorBottom = 0x2B0300;
            }
            GraphicsUtil.drawVertivalGradient(g, x, y, x + w - 1, y + h - 1, colorTop, colorBottom);
        }

        @Override public boolean isHeaderTraversable() {
            return true;
        }

        /**
         * Column 0 is the Legs column. Activating its header collapses the table back to the
         * summary panel, while the other headers keep the controller's default behavior.
         */
        @Override protected boolean processHeaderAction() {
            if(getFocusedColumnIdx() > 0)
                return super.processHeaderAction();
            else {
                switchLegs(false);
                return true;
            }
        }

        /**
         * Draws the separator as h stacked one-pixel lines, upward from the header's last row.
         * With a separator height of 2, lines land at r.y + r.h - 1 and r.y + r.h - 2.
         */
        @Override protected void drawHeaderBackground(Graphics g, Rectangle r) {
            super.drawHeaderBackground(g, r);
            int h = HeightMetric.getSeparatorHeight();
            g.setColor(0x545454);
            int y = r.y + r.h - 1;
            int x0 = r.x;
            int x1 = r.x + r.w - 1;
            for (int i = 0; i < h; i++) {
                g.drawLine(x0, y, x1, y);
                y--;
            }
        }

        /**
         * Copies the leg's current choices and the last response's lists into an EditLegData and
         * opens an EditLegPage. The page reports back through onEditLeg, because this page is
         * passed as its delegate.
         */
        @Override protected void rowAction(int rowNumber) {
            OrderLegResponseTO leg = order.getLeg(rowNumber);
            OrderEditorResponseTO response = order.getLastResponse();

            EditLegData eld = new EditLegData();
            eld.setIndex(rowNumber);

            // An expiration list is offered only when the leg has a nonzero expiration day id. The
            // loop does not break, so if several entries are equal the last one becomes current.
            if (leg.getExpiration().getExpirationDayId() != 0) {
                eld.setExpirations(response.getOptionSeriesMonths());
                for (int i = 0; i < eld.getExpirations().size(); i++)
                    if (eld.getExpirations().get(i).equals(leg.getExpiration()))
                        eld.setCurrentExpiration(i);
            }

            // Strikes are offered only for a nonzero decimal strike and matched by exact int
            // equality against the response's strike list.
            if (leg.getDecimalStrike() != 0) {
                eld.setStrikes(response.getOptionStrikes());
                for (int i = 0; i < eld.getStrikes().size(); i++)
                    if (eld.getStrikes().getInt(i) == leg.getDecimalStrike())
                        eld.setCurrentStrike(i);
            }

            eld.setQtyStep(order.getQtyStep());
            // The leg's signed quantity is multiplier times order quantity. A multiplier of -2
            // with order quantity 3 gives -6, and that sign picks a sell-side action below.
            int qtyValue = leg.getMultiplier()*order.getQty();
            eld.setQtyValue(qtyValue);
            
            OptionTypeEnum optionType = leg.getOptionType();
            eld.setOptionType(optionType);

            ListWithSelectionTO actions = leg.getActions();
            ListTO actionList = actions.getList();
            if (actionList.size() > 0) {
                OrderSideTO action = (OrderSideTO)actionList.get(actions.getSelection());
                // The action index is recomputed from the quantity's sign and whether the selected
                // action opens, rather than reusing the stored selection.
                int actualAction = OrderEditorHelper.findActionIndex(actionList, qtyValue > 0, action.isOpen());
                eld.setActions(actionList);
                eld.setCurrentAction(actualAction);
            }
            // Any earlier locked child is released first, so at most one child page is held
            // locked. If the model is stale, the new page stays locked until onUpdateLegs.
            unlockChildPage();
            EditLegPage elp = new EditLegPage(eld, BaseEditorPage.this);
            if(!order.isUpToDate())
                lockChildPage(elp);
            showNewPage(elp);
        }
    }

    /**
     * Builds the collapsed view: a dropdown button and a LegsView in one row. Its text stays blank
     * until setupTitleAndSendButton supplies the legs description.
     */
    private void createShortLegs() {
        legsPanel = new LegsDetailsPanel();
        RowLayout legsLayout = new RowLayout(HeightMetric.METRIC01.getHeight());
        legsLayout.setMinHeight(HeightMetric.METRIC15.getHeight());
        legsLayout.setVStretch(false);
        legsPanel.setLayout(legsLayout);
        legsPanel.setFocusable(true);
        legsPanel.setOverable(true);

        legsView = new LegsView();
        legsView.setText("");
        legsView.setHeadColor(0);
        legsView.setHeadText("");

        legsButton = new DropdownButton();
        legsButton.setActionListener(this);
        legsPanel.add(legsButton);
        legsPanel.add(legsView);
    }

    /**
     * Summary panel that behaves as a single pressable control: pressing mirrors onto the dropdown
     * button, and releasing expands the table.
     */
    private class LegsDetailsPanel extends DetailsPanel {
        public LegsDetailsPanel() {
            isPressable = true;
        }

        /**
         * Like the quantity button container, it keeps its children through cascade removal so the
         * panel is not rebuilt on each form fill.
         */
        @Override
        public void removeAllCascade() {
            // Hack
        }

        @Override
        public void setPressed(boolean pressed) {
            legsButton.setPressed(pressed);
        }

        @Override
        protected Boolean onReleaseAction() {
            switchLegs(true);
            return Boolean.TRUE;
        }

        @Override
        protected boolean processPointerInternal(PointerEvent event) {
            lastEventProcessor = this;
            processCommonPointerEvents(getTranslatedPointerEvent(event));
            return true;
        }
    }

    /**
     * Registers the page as change listener, so selections arrive in valueChanged.
     */
    private ComboContainer createCombo(String text) {
        ComboContainer cc = new ComboContainer(text);
        cc.setChangeListener(this);
        return cc;
    }
    
    /**
     * Routes removeAll through the cascading removal. clearForm relies on this; the two containers
     * that override removeAllCascade are skipped by it.
     */
    @Override
    public void removeAll() {
        super.removeAllCascade();
    }
    
    /**
     * A "Spread template" with no spread template attached cannot be edited here. A copy is pushed
     * as a SpreadPage onto this page's stack, and that stack is shown. Any other template
     * subscribes the page to both models and hands the template to them; the answers come back
     * through the listener callbacks.
     */
    public void setOrderTemplate(OrderTemplate template) {
        lastFocused = null;
        setSpot(new Slice(0,0));
        if (!template.getTemplateType().equals("Spread template") || template.getSpreadTemplate() != null) {
            quotes.addEditorQuotesTableListener(this);
            order.addOrderEditorModelListener(this);
            quotes.setTableTemplate(template);
            order.setOrderTemplate(template, null);
        } else {
            template = template.duplicate();
            String stackName = getPageStackName();
            StacksManager.getInstance().pushPage(stackName, new SpreadPage(template, SpreadsInitializer.getRoot()));
            UIController.getInstance().showStack(stackName);
        }
    }
    
    /**
     * The checkbox shows checked while the order is not listening for price updates, meaning the
     * user's prices are held.
     */
    private void setLock() {
        checkboxLock.setChecked(!order.isListenUpdates());
    }
    
    /**
     * Clears everything, then adds either the full form or just buttonList. Title and menu are
     * refreshed last, so rebuildMenu sees whether the table now has a parent.
     */
    protected void buildPageContent(boolean emptyPage) {
        isPageEmpty = emptyPage;
        clearForm();
        if (!isPageEmpty)
            fillForm();
        else
            add(buttonList);
        updatePage();
        updateTitleBar();
        rebuildMenu();
    }
    
    /**
     * Subclasses may override this; by default only orders, not alerts, get the risk profile.
     */
    protected boolean showRiskProfileAnalytics() {
        return !isAlert();
    }
    
    /**
     * Field initializer, so it is already set when the constructor body uses it.
     */
    private final boolean isTouch = UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch();
    
    /**
     * On touch devices, the quick quantity buttons span both form columns and come before the
     * quantity spinner and side. Otherwise side comes first. The stop and limit section gets a
     * fresh container on each fill and is filled by updateTypeDependencies.
     */
    private void fillForm() {
        add(legsPanel);
        add(table, new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));
        
        XFormContainer xfc = UIConstants.createXFormContainer();
        if (isTouch) {
            xfc.add(qtyButtonsContainer, new TableLayout.Constraints(2)); // colspan
            spinnerQty.addTo(xfc);
            sideCombo.addTo(xfc);
        } else {
            sideCombo.addTo(xfc);
            spinnerQty.addTo(xfc);
        }
        positionEffectCombo.addTo(xfc);
        
        add(xfc);
        
        stopLimitContainer = UIConstants.createXFormContainer();
        add(stopLimitContainer);
        
        xfc = UIConstants.createXFormContainer();
        routeCombo.addTo(xfc);
        tifCombo.addTo(xfc);
        exchCombo.addTo(xfc);
        instructionCombo.addTo(xfc);
        add(xfc);

        if (showRiskProfileAnalytics()) {
            // A new risk profile component is created on every full fill, bound to the current
            // order.
            riskProfileComponent = new RiskProfileComponent(order);
            add(riskProfileComponent, UIConstants.FULLSCREEN_CONSTRAINTS);
        }

        add(buttonList);
        add(buttonSend);
        if(buttonDoNotPlace != null)
            add(buttonDoNotPlace);

        setLock();
        sideCombo.fillCombo(order.getSideList());
        // Called after the side combo is filled, so the model reads the side just displayed.
        order.updateSide();
        
        fillPositionEffectCombo();
        
        // Alerts have no quantity, so the spinner and quick buttons are hidden for them.
        spinnerQty.setVisible(!isAlert());
        if (isTouch)
            qtyButtonsContainer.setVisible(!isAlert());
        typeCombo.fillCombo(order.getTypeList());
        typeCombo.getLabel().setText(isAlert() ? "ALERT" : "TYPE");

        spinnerLimit.setValue(order.getDecimalLimitPrice());
        spinnerLimit.setIncrement(order.getDecimalPriceStep());
        spinnerLimit.getLabel().setText(isAlert() ? "THRESHOLD" : "LIMIT");
        
        // Alerts use only the limit spinner, relabelled THRESHOLD, so the stop spinner is left
        // untouched.
        if (!isAlert()) {
            spinnerStop.setValue(order.getDecimalStopPrice());
            spinnerStop.setIncrement(order.getPriceStep());
        }

        viewCost.setVisible(!isAlert());
        
        routeCombo.fillCombo(order.getRouteList());
        // The same combo holds TIF for orders and trigger choices for alerts, with its label
        // switched to match.
        if (isAlert()) {
            tifCombo.fillCombo(order.getTriggerList());
            tifCombo.getLabel().setText("TRIGGER");
        } else {
            tifCombo.fillCombo(order.getTifList());
            tifCombo.getLabel().setText("TIF");
        }
        instructionCombo.fillCombo(order.getInstructionList());
        exchCombo.fillCombo(order.getExchangeList());
        
        updateTypeDependencies();
        
        updateTitleBar();
    }
    
    /**
     * Marks each position effect as selectable only when its entry is a buy. The combo is hidden
     * for an empty list and disabled for one entry: a single-entry list shows but cannot be
     * changed, and two or more entries enable it.
     */
    final private void fillPositionEffectCombo() {
        ListWithSelectionTO peList = order.getPositionEffectList();
        boolean selectionAllowed[] = new boolean[peList.getList().size()];
        for (int i = 0; i < selectionAllowed.length; i++) {
            OrderSideTO to = (OrderSideTO)peList.getList().get(i);
            selectionAllowed[i] = to.isBuy();
        }
        
        positionEffectCombo.setList(peList, selectionAllowed);
        positionEffectCombo.setVisible(peList.getList().size() > 0);
        positionEffectCombo.getCombo().setEnabled(peList.getList().size() > 1);
    }
    
    /**
     * Builds three columns: the fixed Legs column, a switchable Last column showing either net or
     * percent change, and a switchable column cycling Bid/Ask, Delta/Gamma, Theta/Vega and Volume.
     * Touch devices get a different alignment code for the numeric cells.
     */
    final private void createTable() {
        int lAlign = 2;
        if (UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch())
            lAlign = 4;

        ItemDrawer col1 = new ItemDrawer(43);
        col1.init(1, "Instrument");
        int fmt = 33;
        // The drawers read their numbers back through this page's getValue and getChange.
        ColumnDrawer lastDrawer = new TwoRowChangesDrawer(this, DecimalFieldEnum.LAST, 0, DecimalFieldEnum.NET, fmt)
                .init(lAlign, "Last", "NetChg").setReactive(true);
        fmt = 35; 
        ColumnDrawer lastPercentDrawer = new TwoRowChangesDrawer(this, DecimalFieldEnum.LAST, 0, DecimalFieldEnum.NET_CHANGE_PERCENT, fmt)
                .init(lAlign, "Last", "%Chg").setReactive(true);
        
        DefaultChangableColumn col2 = new DefaultChangableColumn(19, true, 
            new ColumnDrawer[] { lastDrawer, lastPercentDrawer}).setPersistenceKey("editorLastNet");

        fmt = 25; 
        SimpleColumnDrawer bid = new TwoRowChangesDrawer(this, DecimalFieldEnum.BID, 0, DecimalFieldEnum.BID_SIZE, fmt)
                .init(lAlign, "Bid", "BSize");
        SimpleColumnDrawer ask = new TwoRowChangesDrawer(this, DecimalFieldEnum.ASK, 0, DecimalFieldEnum.ASK_SIZE, fmt)
                .init(lAlign, "Ask", "ASize");
        TwoColumnDrawer bidAsk = new TwoColumnDrawer(bid, ask, "Bid/Ask");
        SimpleColumnDrawer delta = new OneRowDrawer(this, DecimalFieldEnum.DELTA, 0)
                .init(lAlign, "Delta");
        SimpleColumnDrawer gamma = new OneRowDrawer(this, DecimalFieldEnum.GAMMA, 0)
                .init(lAlign, "Gamma");
        TwoColumnDrawer deltaGamma = new TwoColumnDrawer(delta, gamma, "Delta/Gamma");
        SimpleColumnDrawer theta = new OneRowDrawer(this, DecimalFieldEnum.THETA, 0)
                .init(lAlign, "Theta");
        SimpleColumnDrawer vega = new OneRowDrawer(this, DecimalFieldEnum.VEGA, 0)
                .init(lAlign, "Vega");
        TwoColumnDrawer thetaVega = new TwoColumnDrawer(theta, vega, "Theta/Vega");
        
        fmt = 25; 
        SimpleColumnDrawer vol = new TwoRowChangesDrawer(this, DecimalFieldEnum.VOLUME, 0, DecimalFieldEnum.OPEN_INT, fmt)
                .init(lAlign, "Volume", "OInt").setReactive(true);

        DefaultChangableColumn col3 = new DefaultChangableColumn(38, true, 
            new ColumnDrawer[] { bidAsk, deltaGamma, thetaVega, vol }).setPersistenceKey("editorBidAsk");
        
        tableController = new LegsTableController().init(new ChangableColumn[] {
                col1, col2, col3 });
        

        // The table starts unlocked. updateQuantities and onEditLeg lock it, and
        // onQuotesTableUpdate and onUpdateLegs unlock it.
        table = new LockableMultitable(tableController);
        table.getActionMenuItem().setPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
        table.setHeadAction("Collapse");
    }
    
    /**
     * Rebuilds the custom menu only when table presence changes. An empty page gives state 0 and
     * an empty menu; after a full fill the table is parented, state becomes 1, and its items are
     * injected once.
     */
    private void rebuildMenu() {
        boolean hasTable = table != null && table.getParent() != null && table.getParent().isTargetable();
        int i = hasTable ? 1 : 0;
        if (i != menuState) {
            menuState = i;
            ComponentSpecificHolder menuHolder = getCustomItemsHolder();
            menuHolder.clear();
            if (hasTable)
                tableController.injectMenuItems(menuHolder);
        }
    }
    
    private XFormContainer stopLimitContainer; // special update from 2 different places
    
    /**
     * Rebuilds the type, stop and limit section from scratch. The lock checkbox and the first
     * price label share one indented row. Alerts show the threshold only. Orders show limit, stop
     * or both, then the mid and natural price picker when any price exists, and always the cost
     * view.
     */
    private void updateTypeDependencies() {
        stopLimitContainer.removeAllCascade();
        Container temp = new Container();
        final int hGap = HeightMetric.METRIC01.getHeight();
        temp.setLayout(new RowLayout(hGap));
        typeCombo.addTo(stopLimitContainer);
        
        // Every first row is inset by the checkbox's image shift so the checkbox artwork lines up
        // with the form.
        int iShift = checkboxLock.getImageShift();

        if (isAlert()) {
            temp.add(checkboxLock);
            XLabel limitLabel = spinnerLimit.getLabel();
            temp.add(limitLabel);
            stopLimitContainer.add(temp, new TableLayout.Constraints(new Insets(0, iShift, 0, 0)));
            stopLimitContainer.add(spinnerLimit.getSpinner());

        } else {
            final boolean hasStopPrice = order.getHasStopPrice();
            final boolean hasLimitPrice = order.getHasLimitPrice();
            final boolean hasAnyPrice = hasStopPrice || hasLimitPrice;
            
            if (hasLimitPrice) {
                temp.add(checkboxLock);
                XLabel limitLabel = spinnerLimit.getLabel();
                temp.add(limitLabel);
                stopLimitContainer.add(temp, new TableLayout.Constraints(new Insets(0, iShift, 0, 0)));
                stopLimitContainer.add(spinnerLimit.getSpinner());

                if (hasStopPrice) {
                    XLabel stopLabel = spinnerStop.getLabel();
                    // A stop shown below a limit is indented to line up under the limit label. A
                    // checkbox width of 40, image shift of 6 and gap of 4 give a left inset of 38.
                    stopLabel.getInsets().left = checkboxLock.getWidth() - iShift + hGap;
                    spinnerStop.addTo(stopLimitContainer);
                }

            } else if (hasStopPrice) {
                XLabel stopLabel = spinnerStop.getLabel();
                // The inset is reset because an earlier layout with both prices may have left it
                // indented.
                stopLabel.getInsets().left = 0;
                temp.add(checkboxLock);
                temp.add(stopLabel);
                stopLimitContainer.add(temp, new TableLayout.Constraints(new Insets(0, iShift, 0, 0)));
                stopLimitContainer.add(spinnerStop.getSpinner());
            }
            
            // Visibility here also governs onUpdateCosts, which requires a limit or stop price
            // whenever this component is visible.
            if (hasAnyPrice) {
                midNatPrices.setVisible(true);
                stopLimitContainer.add(midNatPrices, new TableLayout.Constraints(2)); // colspan
            } else
                midNatPrices.setVisible(false);
            stopLimitContainer.add(viewCost, new TableLayout.Constraints(2)); // colspan
        }
    }
    
    
    
    /**
     * Rebuilds the table items from the order. Each leg gets its symbol, quantity as multiplier
     * times order quantity, validity, and "O" or "C" from whether its selected action opens, or
     * null when it has no actions. When setItems returns true, the table stays locked until
     * onQuotesTableUpdate.
     */
    private void updateQuantities() {
        Vector items = EditorQuotesTable.createEmptyItems(order.getLegsCount());
        for (int i = 0; i < items.size(); i++) {
            EditorQuoteItem item = (EditorQuoteItem)items.elementAt(i);
            OrderLegResponseTO leg = order.getLeg(i);
            item.setSymbol(leg.getSymbol());
            item.setQty(leg.getMultiplier() * order.getQty());
            item.setValid(leg.isValid());
            
            if (leg.getActions().getList().size() > 0) {
                OrderSideTO action = (OrderSideTO)leg.getActions().getList().get(leg.getActions().getSelection());
                item.setPositionEffect(action.isOpen() ? "O" : "C");
            } else
                item.setPositionEffect(null);
        }
        if (quotes.setItems(items, order.getUnderlyingSymbol()))
            table.setLocked(true);
        invalidateLegs();
    }

    /**
     * Reverses hideSendButton: both send buttons are shown again, the header one is reactivated,
     * and the summary panel returns to its normal image.
     */
    private void setupTitleAndSendButton() {
        description = order.getLegsDescription();
        legsView.setText(description);
        invalidateLegs();
        updateTitleBar();
        buttonSend.setVisible(true);
        headerButtonSend.setVisible(true);
        headerButtonSend.getDisplayableItem().setActive(true);
        legsPanel.setImageName("UnderlyingDetails");
    }

    /**
     * Drops all children and the description and empties every combo, leaving the widgets ready
     * for fillForm to repopulate.
     */
    private void clearForm() {
        removeAll();
        resetTitle();
        legsView.setText("");
        legsView.setHeadText("");
        updateTitleBar();
        typeCombo.clear();
        sideCombo.clear();
        routeCombo.clear();
        exchCombo.clear();
        tifCombo.clear();
        instructionCombo.clear();
        positionEffectCombo.clear();
        updatePage();
    }
    
    abstract protected void onNewOrderSent();

    /**
     * Fresh quotes arrived, so the lock set by updateQuantities or onEditLeg is released.
     */
    public void onQuotesTableUpdate() {
        table.setLocked(false);
        invalidateLegs();
    }

    /**
     * The summary head shows the order quantity, formatted and colored by its sign; the table is
     * then told its data changed.
     */
    private void invalidateLegs() {
        int qty = order.getQty();
        legsView.setHeadText(UIConstants.formatQty(qty));
        legsView.setHeadColor(UIConstants.getChangeColor(qty));
        legsView.invalidateAndRepaint();
        table.onDataChange();
    }
    
    /**
     * After a successful submit, the subclass reacts, the page returns to its empty state, the
     * quotes are reset, and both listeners are dropped until the next setOrderTemplate.
     */
    public void onSubmitOk() {
        PageHolder.getInstance().setLocked(false);
        onNewOrderSent();
        buildPageContent(true);
        quotes.reset();
        unsubscribeListeners();
    }

    /**
     * Submit failed: the holder is unlocked and sending is offered again.
     */
    public void onSubmitError() {
        PageHolder.getInstance().setLocked(false);
        setupTitleAndSendButton();
    }
    
    /**
     * First good response: builds the full form and unlocks both this page and the holder. Carets
     * are placed at the end of the price inputs, and the legs, title and send buttons are filled
     * in.
     */
    public void onFirstUpdate() {
        buildPageContent(false);
        setLocked(false);
        PageHolder.getInstance().setLocked(false);
        spinnerLimit.getInput().moveCaretToEnd();
        spinnerStop.getInput().moveCaretToEnd();
        updateQuantities();
        setupTitleAndSendButton();
    }

    public void onErrorResponse() {
        unsubscribeListeners();
        setLocked(false);
        buildPageContent(true);
        showOrderError();
    }
    
    /**
     * Unlike onErrorResponse, this also unlocks the holder and then moves on to the order's spread
     * change template.
     */
    public void onFirstUpdateWithError() {
        unsubscribeListeners();
        setLocked(false);
        PageHolder.getInstance().setLocked(false);
        buildPageContent(true);
        showOrderError();
        onSpreads();
    }

    /**
     * Replaces each shown price while keeping the caret at the end if it was there, so typing
     * after a live update continues from the end.
     */
    public void onUpdatePrice() {
        if (order.getHasLimitPrice()) {
            XSpinnerInput input = spinnerLimit.getInput();
            boolean caretAtEnd = input.isCaretAtEnd();
            spinnerLimit.setValue(order.getDecimalLimitPrice());
            if (caretAtEnd)
                input.moveCaretToEnd();
            spinnerLimit.setIncrement(order.getPriceStep());
        }
        if (order.getHasStopPrice()) {
            XSpinnerInput input = spinnerStop.getInput();
            boolean caretAtEnd = input.isCaretAtEnd();
            spinnerStop.setValue(order.getDecimalStopPrice());
            if (caretAtEnd)
                input.moveCaretToEnd();
            spinnerStop.setIncrement(order.getPriceStep());
        }
    }

    /**
     * Falls back to a fixed message when the model has none.
     */
    private void showOrderError() {
        String message = order.getErrorMessage();
        if (message == null)
            message = "Instrument cannot be traded.";
        UIController.getInstance().showAlert(isAlert() ? "Invalid Alert" : "Invalid Order", message);
    }

    private void unsubscribeListeners() {
        order.removeOrderEditorModelListener(this);
        quotes.removeEditorQuotesTableListener(this);
    }
    
    protected abstract boolean isAlert();
    
    /**
     * Disables both send paths and switches the summary panel to the same image name as
     * UNDERLYING_DETAILS_RED.
     */
    private void hideSendButton() {
        buttonSend.setVisible(false);
        headerButtonSend.setVisible(false);
        headerButtonSend.getDisplayableItem().setActive(false);
        legsPanel.setImageName("UnderlyingDetailsRed");
    }

    /**
     * The one child page currently locked while waiting for fresh data; it is released on the next
     * leg update.
     */
    private Page lockedChildPage;

    /**
     * Runs on each leg update. If the model reports an error, sending is hidden. If a send was
     * waiting for fresh data, it goes ahead now. Otherwise the normal title and send buttons are
     * shown. A quantity step of 100 gives the quick buttons -1000, -500, -100, 100, 500 and 1000.
     */
    public void onUpdateLegs() {
        unlockChildPage();
        table.setLocked(false);
        int qty = order.getQty();
        int qtyStep = order.getQtyStep();
        if (isTouch) {
            qtyButtons[0].setValue(-10 * qtyStep);
            qtyButtons[1].setValue(-5 * qtyStep);
            qtyButtons[2].setValue(-1 * qtyStep);
            qtyButtons[3].setValue(1 * qtyStep);
            qtyButtons[4].setValue(5 * qtyStep);
            qtyButtons[5].setValue(10 * qtyStep);
        }
        spinnerQty.setValue(qty);
        spinnerQty.setIncrement(qtyStep);
        updateQuantities();
        if (order.getErrorMessage().length() > 0) {
            hideSendButton();
            PageHolder.getInstance().setLocked(false);
            if (riskProfileComponent != null)
                riskProfileComponent.update();
        } else if (waitUpToDateForSend) {
            PageHolder.getInstance().setLocked(false);
            submitActualData();
        } else
            setupTitleAndSendButton();
        waitUpToDateForSend = false;
        
        updateForms();
    }
    
    /**
     * Replaces combo lists without rebuilding the layout. Side selection is copied explicitly from
     * the model's list.
     */
    private void updateForms() {
        typeCombo.setList(order.getTypeList());
        sideCombo.setList(order.getSideList());
        sideCombo.getCombo().setSelectedIndex(order.getSideList().getSelection());
        routeCombo.setList(order.getRouteList());
        tifCombo.setList(isAlert() ? order.getTriggerList() : order.getTifList());
        instructionCombo.setList(order.getInstructionList());
        exchCombo.setList(order.getExchangeList());
        fillPositionEffectCombo();
    }

    public void onSideChanged() {
        // flip the side selection synchronously
        sideCombo.setSelection(sideCombo.getCombo().getSelectedIndex() == 0 ? 1 : 0);
        onSide();
    }

    public void onEditorRestored() {}
    /**
     * Hiding data locks the page, and showing it unlocks the page again.
     */
    public void onHideData() { setLocked(true); }
    public void onShowData() { setLocked(false); }

    /**
     * The mid and natural picker is centered on the limit price when the order has one, otherwise
     * on the stop price. It is only visible when one exists, which updateTypeDependencies ensures
     * for orders.
     */
    public void onUpdateCosts() {
        viewCost.setValues(order.getDecimalCost(), order.getLastResponse().getDecimalCommissions());
        if (midNatPrices.isVisible()) {
            final int currentValue;
            if (order.getHasLimitPrice())
                currentValue = order.getDecimalLimitPrice();
            else if (order.getHasStopPrice())
                currentValue = order.getDecimalStopPrice();
            else
                throw new IllegalStateException("MidNat component must be hidden");
            midNatPrices.setPrices(order.getDecimalMidPrice(), order.getDecimalNatPrice(), currentValue);
        }
        if (riskProfileComponent != null)
            riskProfileComponent.update();
    }

    /**
     * The three specific combos must be tested before the generic XComboBox case. Route, TIF,
     * exchange and instruction changes only need a resend, with no other local handling. An
     * unrecognized source throws.
     */
    public void valueChanged(Component source) {
        if (source == sideCombo.getCombo())
            onSide();
        else if (source == positionEffectCombo.getCombo())
            onPositionEffect();
        else if (source == typeCombo.getCombo())
            onType();
        else if (source instanceof XComboBox)
            order.resendRequest();
        else if (source == spinnerQty.getInput())
            onQty();
        else if (source == spinnerLimit.getInput() || source == spinnerStop.getInput())
            onStopLimitPrice(source);
        else if (source == midNatPrices)
            onMidNatComponentChanged();
        else if (source == checkboxLock)
            onLock();
        else
            throw new IllegalArgumentException("unknown source");
    }
    
    /**
     * After the layout is rebuilt for the new type, a type that has a stop price gets it seeded
     * from the current limit. Focus is then returned to the type combo, whose section was just
     * rebuilt.
     */
    private void onType() {
        updateTypeDependencies();
        if (order.getHasStopPrice()) {
            order.setStopPrice(order.getLimitPrice());
            spinnerStop.setValue(order.getDecimalLimitPrice());
            spinnerStop.setIncrement(order.getPriceStep());
        }
        order.resendRequest();
        invalidateLegs();
        typeCombo.getCombo().acquireFocus();
    }

    /**
     * Toggles price listening, then refreshes the checkbox and cost view before resending.
     */
    private void onLock() {
        order.setListenUpdates(!order.isListenUpdates());
        setLock();
        onUpdateCosts();
        order.resendRequest();
    }
    
    private void onSide() {
        order.updateSide();
        order.resendRequest();
    }

    private void onPositionEffect() {
        order.setPositionEffect((OrderSideTO)positionEffectCombo.getCombo().getSelectedItem().getObj());
    }

    /**
     * Text that is not a number leaves the order quantity unchanged.
     */
    private void onQty() {
        try {
            order.setQty(spinnerQty.getQty());
            updateQuantities();
            order.resendRequest();
        } catch (NumberFormatException ex) {
            // ignore
        }
    }

    /**
     * Steps past zero. Quantity 5 with a -5 button would give 0, so it becomes -5; with -1 it
     * gives 4 as usual.
     */
    private void onQtyButton(QuantityButton button) {
        int value = button.getValue();
        int qty = order.getQty() + value;
        if (qty == 0)
            qty += value;
        spinnerQty.setValue(qty);
        onQty();
    }
    
    private void onStopLimitPrice(Component source) {
        // The sentinel lies outside the accepted range, so a parse failure returns early. A NaN
        // also fails both comparisons and is rejected.
        double value = -Double.MAX_VALUE;
        try {
            value = Decimal.toDouble(((XSpinnerInput)source).getValue());
        } catch (NumberFormatException e) {
            // ignore
        }
        
        if (!(value >= -1E06 && value <= 1E06))
            return;
        
        // Typing a price freezes price listening, so updates no longer overwrite the user's value.
        order.setListenUpdates(false);
        setLock();
        if (source == spinnerLimit.getInput())
            order.setLimitPrice(value);
        else
            order.setStopPrice(value);
        order.resendRequest();
    }
    

    /**
     * The chosen price goes to the limit if the order has one, otherwise to the stop.
     * onUpdatePrice then echoes it into the spinner.
     */
    private void onMidNatComponentChanged() {
        order.setListenUpdates(false);
        setLock();
        int current = midNatPrices.getDecimalCurrent();
        if (order.getHasLimitPrice())
            order.setDecimalLimitPrice(current);
        else if (order.getHasStopPrice())
            order.setDecimalStopPrice(current);
        else
            throw new IllegalArgumentException("order hasn't stop or limit price");
        
        order.resendRequest();
        onUpdatePrice();
    }
    
    private void onSpreads() {
        setOrderTemplate(order.getSpreadChangeTemplate());
    }
    
    /**
     * Both send buttons run this. The id text depends on whether the page is an alert.
     */
    protected IdentifiableCommand cmdSend = new IdentifiableCommand() {
        public void execute() {
            onSend();
        }
        
        public String getId() {
            return isAlert() ? "Create Alert _ID" : "Send order _DI";
        }
    };

    /**
     * A stale model defers the send. The holder is locked and the flag is set, and onUpdateLegs
     * sends once fresh legs arrive.
     */
    private void onSend() {
        PageHolder.getInstance().invalidateAndRepaint();
        if(!order.isUpToDate()) {
            waitUpToDateForSend = true;
            PageHolder.getInstance().setLocked(true);
        }
        else
            submitActualData();
    }

    private boolean isConfirmationEnabled() {
        return UserPropertiesModel.getInstance().isOrderConfirmation();
    }

    /**
     * The holder stays locked until onSubmitOk, onSubmitError or onSecurityCanceled unlocks it.
     */
    private void uncondidionalSumbit() {
        PageHolder.getInstance().setLocked(true);
        order.sendSubmit();
    }

    /**
     * Confirmation is asked only for orders and only when the user property is on. A "no" answer
     * sends nothing.
     */
    private void submitActualData() {
        if(!isAlert() && isConfirmationEnabled()) {
            String confirmationText = "Order confirmation\n"+order.getLastResponse().getLegsDescription()+"\n"+order.getActionDescription();
            UIController.getInstance().askYesNo("Send order?", confirmationText, new DialogAnswerListener() {
                public void dialogAnswered(boolean answer) {
                    if(answer)
                        uncondidionalSumbit();
                }           
            });
        }
        else
            uncondidionalSumbit();
    }
    
    /**
     * Builds a leg request from the edit page's choices. A changed expiration, strike or option
     * type marks the legs as stale. The row text is rebuilt as the expiration name, then the
     * strike text, then C or P, each part separated by a space when present. The table is locked
     * only when the legs are stale and applyEditedLeg also returns true.
     */
    public void onEditLeg(EditLegData data) {
        OrderLegRequestTO newLeg = new OrderLegRequestTO();
        int legIndex = data.getIndex();
        OrderLegResponseTO oldLeg = (OrderLegResponseTO)order.getLastResponse().getLegs().get(legIndex);
        boolean staleLegs = false;
        
        newLeg.setSymbol(oldLeg.getSymbol());
        
        String legDescription = "";
        if (data.getExpirations() != null) {
            OptionSeriesMonthTO newExpiration = (OptionSeriesMonthTO)data.getExpirations().get(data.getCurrentExpiration());
            if (!oldLeg.getExpiration().equals(newExpiration))
                staleLegs = true;
            
            newLeg.setExpiration(newExpiration);
            legDescription = newLeg.getExpiration().getName();
        }
        
        if (data.getStrikes() != null) {
            int newDecimalStrike = data.getStrikes().getInt(data.getCurrentStrike());
            if(Decimal.compare(oldLeg.getDecimalStrike(), newDecimalStrike) != 0)
                staleLegs = true;
            
            newLeg.setDecimalStrike(newDecimalStrike);
            legDescription += (legDescription.length() == 0 ? "" : " ") + Decimal.toString(newLeg.getDecimalStrike());
        }
        
        newLeg.setQuantity(data.getQtyValue());
        
        OptionTypeEnum newOptionType = data.getOptionType();
        if (!newOptionType.equals(OptionTypeEnum.UNDEFINED)) {
            if (!newOptionType.equals(oldLeg.getOptionType()))
                staleLegs = true;

            newLeg.setOptionType(newOptionType);
            legDescription += (legDescription.length() == 0 ? "" : " ") + (newLeg.getOptionType().equals(OptionTypeEnum.CALL) ? "C" : "P");
        }
        
        if (data.getActions() != null) {
            OrderSideTO newAction = (OrderSideTO)data.getActions().get(data.getCurrentAction());
            newLeg.setAction(newAction.getName());
        }
        
        newLeg.setEdited(true);
        if (legDescription.length() != 0)
            quotes.get(legIndex).setDescription(legDescription);
        
        updatePage();
        boolean staleData = order.applyEditedLeg(newLeg, legIndex);
        if(staleLegs && staleData)
          table.setLocked(true);
    }

    /**
     * The header send button is withheld while the page is empty or locked.
     */
    protected void setTitleRight() {
        getTitleBar().setRightView(isPageEmpty || isLocked() ? null : headerButtonSend);
    }

    protected void setTitleLeft() {
        if (hasBackToSpreadButton()) {
            XButton buttonSpreads = TitleBar.createBackButton("Spreads");
            buttonSpreads.setActionListener(new ActionListener() {
                public void actionPerformed(Component source) {
                    onSpreads();
                }
            });
            getTitleBar().setLeftView(buttonSpreads);
        } else
            getTitleBar().setLeftView(null);
    }

    /**
     * The base handling comes first. Otherwise back leads to spreads only when that button would
     * be shown.
     */
    public boolean onBack() {
        if (super.onBack())
            return true;
        else if (!hasBackToSpreadButton())
            return false;
        else {
            onSpreads();
            return true;
        }
    }
    
    /**
     * Shown only for a filled page whose order reports a spread.
     */
    private boolean hasBackToSpreadButton() {
        return order != null && order.getHasSpread() && !isPageEmpty;
    }
    
    public int getChange(DecimalFieldEnum field, int row) {
        return quotes.get(row).getChanges().get(field);
    }

    /**
     * Invalid rows report 0 for every field rather than stale values.
     */
    public int getValue(DecimalFieldEnum field, int row) {
        EditorQuoteItem qRow = quotes.get(row);
        return qRow.isValid() ? qRow.getValues().getDecimal(field) : 0;
    }
    
    public void resetTitle() {
        description = null;
    }
    
    /**
     * A true argument shows the table and hides the summary; false does the opposite. Cache
     * preservation brackets the visibility swap. Focus moves to the newly shown control only if
     * one of the two held it, and the choice is persisted.
     */
    protected void switchLegs(boolean full) {
        boolean hadFocus = table.isFocusOwner() || legsPanel.isFocusOwner();

        setPreserveCache(true);

        legsPanel.setVisible(full ? false : true);
        table.setVisible(full);

        setPreserveCache(false);
        if(hadFocus)
            (full ? table : legsPanel).acquireFocus();

        repaint();

        setLegsExpandedState(full);
    }

    /**
     * The fixed Legs column. Its header carries its own focus and pressed state for drawing, and
     * nextLayout collapses the table instead of switching drawers.
     */
    private class ItemDrawer extends UnchangableColumn {
        
        private ItemDrawer(int columnWidth) {
            super(columnWidth);
        }

        private boolean focused;
        public boolean isFocusable() { return true; }
        public void setFocused(boolean value) { focused = value; }
        public boolean isFocused() { return focused; }

        public boolean isReactive() { return true; }
        private boolean pressed;
        public void setState(boolean pressed) { this.pressed = pressed; }
        public void nextLayout() { switchLegs(false); }

        public void drawHeaderCell(Graphics g, Rectangle r) {
            int hGap = HeightMetric.METRIC01.getHeight();
            boolean over = focused;
            ImageData imgDropDown = GraphicsUtil.getStateImage(
                    "Dropdown", over, pressed, HeightMetric.METRIC15.getHeight());
            int iconW = imgDropDown.getWidth();

            // The "Legs" text may shrink to fit the header width minus eight gaps and the icon.
            SizeFont sz = FontHelper.projectTextWithSizeReducing(font, "Legs",
                    r.w - 8*hGap - iconW);

            Rectangle rc = new Rectangle(r).cutLeftRight(HeightMetric.METRIC01.getHeight()); // HG
            // The background image is sized to text plus icon plus six gaps. It is then inset by
            // two gaps each side for the icon, and past the icon for the text.
            rc.w = sz.getW() + iconW + hGap*3*2;
            GraphicsUtil.drawHScaledImage(g, IMAGE_LEGS, false, false, rc.x, rc.y, rc.w, rc.h);
            rc = rc.cutLeftRight(HeightMetric.METRIC01.getHeight()*2); // <lr>HG</lr>
            GraphicsUtil.drawAlignedImage(g, rc, 1, imgDropDown);
            rc.cutLeft(hGap*2 + iconW); // <l>2*HG + IMG</l>
            g.setFont(font);
            g.setColor(0xFFFFFF);
            GraphicsUtil.drawTextWithTruncation(g, "Legs", rc, 1);
        }

        /**
         * The upper half of a row shows the leg description. The lower half shows the signed
         * quantity in its change color, followed for orders by the position effect letter.
         */
        public void drawCell(Graphics g, Rectangle rc, int row) {
            int hGap = HeightMetric.METRIC01.getHeight();
            Rectangle r = new Rectangle(rc).cut(0, 2*hGap , 0, hGap);
            EditorQuoteItem item = quotes.get(row);
            Rectangle rect = r.subRectV(0, 50);
            rect.y -= hGap;
            g.setFont(font);
            g.setColor(0xFFFFFF);
            GraphicsUtil.drawTextWithTruncation(g, item.getDescription(), rect, 65);
            String qtyText = UIConstants.formatQty(item.getQty());
            rect = r.subRectV(50, 50);
            g.setFont(smallFont);
            g.setColor(UIConstants.getChangeColor(item.getQty()));
            int w = UIConstants.drawTextWithSizeReducingB(g, qtyText, rect, 1).getW();
            rect.cutLeft(w);
            if(!isAlert() && item.getPositionEffect() != null) {
                g.setColor(0xFFCC00);
                UIConstants.drawTextWithSizeReducingB(g, " " + item.getPositionEffect(), rect, 1);
            }
        }
    }

    /**
     * Quick quantity buttons and the summary dropdown are the only action sources; any other
     * source throws.
     */
    public void actionPerformed(Component source) {
        if (source instanceof QuantityButton) {
            QuantityButton button = (QuantityButton)source;
            onQtyButton(button);
        } else if (source == legsButton)
            switchLegs(true);
        else
            throw new IllegalArgumentException("unknown action source");
    }

    public String getDescription() { return description; }

    // State save/restore

    private synchronized void setLegsExpandedState(boolean state) {
        if(getLegsExpandedState() != state) {
            legsExpandedState = state ? Boolean.TRUE : Boolean.FALSE; // update cache

            int i = state ? 0 : 1;
            PlatformDependentModelFactory.getInstance().getStorage("LEGS").setInt(getName(), i);
        }
    }

    /**
     * A stored 0 reads as expanded and any other value as collapsed. The result is cached after
     * the first read.
     */
    private synchronized boolean getLegsExpandedState() {
        if(legsExpandedState != null)
            return legsExpandedState;

        int i = PlatformDependentModelFactory.getInstance().getStorage("LEGS").getInt(getName());

        legsExpandedState = i == 0 ? Boolean.TRUE : Boolean.FALSE; // update cache
        return legsExpandedState;
    }

    /**
     * Focus returns to the last focused component while it is still targetable, and falls back to
     * the table otherwise.
     */
    public Component getPageDefaultFocusable() {
        return lastFocused != null && lastFocused.isTargetable() ? lastFocused : table;
    }

    private void lockChildPage(Page page) {
        unlockChildPage();
        lockedChildPage = page;
        page.setLocked(true);
    }

    private void unlockChildPage() {
        if (lockedChildPage != null) {
            lockedChildPage.setLocked(false);
            lockedChildPage = null;
        }
    }

    public void onSecurityApproved() {
        // NOP
    }

    public void onSecurityCanceled() {
        PageHolder.getInstance().setLocked(false);
        setupTitleAndSendButton();
    }

    public void onSelectedAccountChanged() {
        // NOP
    }

    /**
     * Remembers the globally focused component only while focus is inside this page.
     */
    public void focusChanged() {
        if(isFocusOwner())
            lastFocused = GlobalFocusManager.getInstance().getFocusedComponent();
    }
}
