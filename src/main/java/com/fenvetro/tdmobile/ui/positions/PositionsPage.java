/*
 * Shows the selected account's positions as a table with a summary view above it, fed by the
 * `PositionsLO` live object obtained under the key "all_positions". The constructor registers for
 * live-object updates, builds the table, then sends a request for a fixed set of decimal fields
 * plus every field named by the brand's column descriptors. Each `dataChanged` recomputes the
 * summary, repaints the page and clears the lock that sending a request sets. The page is also the
 * data source the column drawers read values from. An account change pops the positions stack to
 * its root and resends the request.
 */
package com.fenvetro.tdmobile.ui.positions;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;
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
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.tdmobile.brand.BrandDataBuilder;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.PositionsSummaryView;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.components.changable.ChangableColumn;
import com.fenvetro.tdmobile.components.changable.ChangableColumnTableController;
import com.fenvetro.tdmobile.components.changable.ColumnDrawer;
import com.fenvetro.tdmobile.components.changable.DefaultChangableColumn;
import com.fenvetro.tdmobile.components.changable.UnchangableColumn;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tdmobile.ui.utils.Arrays;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.PositionsRequestTO;
import com.fenvetro.tosmobile.model.PositionsLO;

import java.util.Vector;

public class PositionsPage extends Page implements LiveObjectListener, PositionPageDataSource, AccountsModelListener {

  /**
   * State image key for the icon drawn at the right of the symbol on rows whose ITM value is
   * nonzero.
   */
  public static final String POSITION_ITM = "PositionITM";

  private XButton buttonAccount;
  private PositionsSummaryView summaryView;
  private MultiTable table;
  /**
   * Every row count, cell value, instrument and summary value on this page is read from this live
   * object.
   */
  private PositionsLO positionsLO = PositionsLO.getInstance("all_positions");
  /**
   * `updateSummaryValues` casts the active drawers of these two columns to
   * `PositionDataColumnDrawer`, so each drawer given to them must be of that type.
   */
  private DefaultChangableColumn firstColumn;
  private DefaultChangableColumn secondColumn;


  public PositionsPage() {
    // The listener is registered before the request is sent so that a notification raised while
    // sending still reaches this page; the request is sent after the table and summaryView exist,
    // since an immediate dataChanged during construction fills them.
    positionsLO.addLiveObjectListener(this);
    createTable();
    summaryView = new PositionsSummaryView();
    add(summaryView, UIConstants.FULLSCREEN_CONSTRAINTS);
    sendPositionsRequest();
    // Registered last, after the first request is sent; each account change then triggers
    // `pullUpPage(true)`.
    AccountsModel.getInstance().addAccountsModelListener(this);
  }

  private void createTable() {
    // Draws nothing itself, because `drawRow` paints the symbol, icons and description across the
    // row after the columns are drawn.
    UnchangableColumn symbolCol = new UnchangableColumn(50) {
      @Override
      public void drawCell(Graphics g, int row, Rectangle rc) {
        // nop
      }
    };
    symbolCol.init(1, "Symbol");

    int lAlign = 2;
    // touch devices use a different header alignment
    if (UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch()) {
      lAlign = 4;
    }

    PositionColumnDescriptor[] columns1 = BrandDataBuilder.getInstance().getPositionPageFirstColumnDescriptors();
    int l1 = columns1.length;
    int i;
    ColumnDrawer[] drawers1 = new ColumnDrawer[l1];
    for (i = 0; i < l1; i++) {
      PositionColumnDescriptor column = columns1[i];
      // Each drawer gets this page as its data source, so cell values come from
      // `getPositionValues` below.
      drawers1[i] = new PositionDataColumnDrawer(this, column.field, column.alignment, column.format)
          .setReactive(true).init(lAlign, column.name);
    }

    // The boolean passed is true only when the brand supplies more than one descriptor for this
    // column.
    firstColumn = new DefaultChangableColumn(25, l1 > 1, drawers1).setPersistenceKey("posPL");

    PositionColumnDescriptor[] columns2 = BrandDataBuilder.getInstance().getPositionPageSecondColumnDescriptors();
    int l2 = columns2.length;
    ColumnDrawer[] drawers = new ColumnDrawer[l2];
    for (i = 0; i < l2; i++) {
      PositionColumnDescriptor column = columns2[i];
      drawers[i] = new PositionDataColumnDrawer(this, column.field, column.alignment, column.format)
          .setReactive(true).init(lAlign, column.name);
    }

    secondColumn = new DefaultChangableColumn(25, l2 > 1, drawers).setPersistenceKey("posBP");

    ChangableColumnTableController controller = new ChangableColumnTableController() {

      @Override
      public int getRowCount() {
        // Row count is the size of the position values list, so it tracks whatever the live object
        // currently holds.
        return positionsLO.getPositions().getPositionValues().size();
      }

      @Override
      protected void rowAction(int row) {
        // Opens a detail page for the tapped row's symbol, sending both of its requests before the
        // page is shown.
        DetailedPositionsPage dp = new DetailedPositionsPage(positionsLO.getPositions().getPositionInstrument(row).getSymbol());
        dp.sendPositionsRequest();
        dp.sendQuotesRequest();
        showNewPage(dp);
      }

      @Override
      public void drawRow(Graphics g, Rectangle r, int row) {
        // Columns are drawn first, so the symbol block below is painted over them.
        drawColumns(g, r, row);

        InstrumentTO ins = positionsLO.getPositions().getPositionInstrument(row);

        // Any nonzero ITM value counts as in the money.
        boolean itm = positionsLO.getPositions().getPositionValues(row).getDecimal(DecimalFieldEnum.ITM) != 0;

        final int hGap = HeightMetric.METRIC01.getHeight();

        // Trims two gaps from the top and one from the bottom. The upper sub-rectangle holds the
        // icons and symbol, and the lower one from `subRectV` holds the description.
        Rectangle rc = new Rectangle(r).cut(0, hGap * 2, 0, hGap);

        Rectangle rect = rc.subRect(0, 0, 50, 50).cutLeft(hGap);
        rect.y -= hGap;
        ImageData img = GraphicsUtil.getStateImage("PositionAggregate", false, false, r.h);
        int w = img.getWidth();
        int h = img.getHeight();
        // The aggregate icon is drawn at the row's top `r.y`, not at `rect.y`. The symbol area
        // then starts past the icon plus a gap: with a 20-pixel icon and a 2-pixel gap, it shifts
        // right by 22.
        g.drawImage(rect.x, r.y, w, h, img.getImageObj());
        rect = rect.cutLeft(w + hGap);

        if (itm) {
          img = GraphicsUtil.getStateImage(POSITION_ITM, false, false, r.h);
          g.drawImage(rect.x + rect.w - img.getWidth(), r.y, img.getWidth(), img.getHeight(), img.getImageObj());
          rect.cutRight(img.getWidth() + hGap);
        }

        g.setFont(font);
        // Symbol in white with the regular font, then description in amber with the small font.
        g.setColor(0xFFFFFF);
        GraphicsUtil.drawTextWithTruncation(g, ins.getSymbol(), rect, 1);

        g.setColor(0xFFCC00);
        g.setFont(smallFont);

        rect = rc.subRectV(50, 50).cutLeftRight(hGap);

        GraphicsUtil.drawTextWithTruncation(
            g, ins.getDescription(), rect, 1);
      }

      @Override
      protected RowInvalidation getRowInvalidation() {
        // The table is the row invalidator, but `table` is assigned only after `init` returns, so
        // this yields null before then.
        return table;
      }

      @Override
      protected void processEventLayoutChanged(ChangableColumn pressedColumn) {
        // Switching a column's drawer changes which fields the summary shows, so the summary is
        // recomputed after the base handling.
        super.processEventLayoutChanged(pressedColumn);
        updateSummaryValues();
      }
    };
    controller.init(new ChangableColumn[]{symbolCol, firstColumn, secondColumn});
    // Adds the controller's menu items to this page's custom items holder.
    controller.injectMenuItems(getCustomItemsHolder());

    table = new MultiTable(controller);

    table.getActionMenuItem().setPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);

    add(table, UIConstants.FULLSCREEN_CONSTRAINTS);
  }

  private void sendPositionsRequest() {
    PositionsRequestTO changeRequest = positionsLO.newPositionsRequest();

    // One set serves both position and summary fields. It includes every descriptor field so that
    // whichever drawer is active has data, and also the summary fields read in
    // `updateSummaryValues`.
    DecimalFieldSetTO dfs = new DecimalFieldSetTO();
    dfs.add(DecimalFieldEnum.GAMMA);
    dfs.add(DecimalFieldEnum.CASH);
    dfs.add(DecimalFieldEnum.THETA);
    dfs.add(DecimalFieldEnum.VEGA);
    dfs.add(DecimalFieldEnum.NET_LIQ);
    dfs.add(DecimalFieldEnum.OPTION_BP);
    dfs.add(DecimalFieldEnum.STOCK_BP);
    dfs.add(DecimalFieldEnum.PL_DAY);
    dfs.add(DecimalFieldEnum.EQUITY);
    dfs.add(DecimalFieldEnum.DELTA);
    dfs.add(DecimalFieldEnum.PL_OPEN);
    dfs.add(DecimalFieldEnum.ITM);

    PositionColumnDescriptor[] columns1 = BrandDataBuilder.getInstance().getPositionPageFirstColumnDescriptors();
    int l1 = columns1.length;
    int i;
    for (i = 0; i < l1; i++) {
      dfs.add(columns1[i].field);
    }

    PositionColumnDescriptor[] columns2 = BrandDataBuilder.getInstance().getPositionPageSecondColumnDescriptors();
    int l2 = columns2.length;
    for (i = 0; i < l2; i++) {
      dfs.add(columns2[i].field);
    }

    changeRequest.setSymbol("");
    changeRequest.setPositionFields(dfs);
    changeRequest.setSummaryFields(dfs);
    // The account is read at send time, so a resend after an account change targets the new
    // account.
    changeRequest.setAccountCode(AccountsModel.getInstance().selectedAccount());

    positionsLO.requestChange(changeRequest);
    // The page stays locked until the next `dataChanged` call, which may come immediately below
    // when the live object is already up to date.
    setLocked(true);
    if (positionsLO.isUpToDate()) {
      // LO has already been sent so our listeners won't be notified on subscription,
      // but we want them to be notified anyway
      dataChanged(positionsLO);
    }
  }

  private void updateSummaryValues() {
    // The summary uses the account-level summary map, not per-row values, keyed by the fields of
    // the two active drawers.
    DecimalFieldMapTO v = positionsLO.getPositions().getSummaryValues();

    DecimalFieldEnum firstColumnData = ((PositionDataColumnDrawer) firstColumn.getActiveDrawer()).getDataColumn();
    DecimalFieldEnum secondColumnData = ((PositionDataColumnDrawer) secondColumn.getActiveDrawer()).getDataColumn();

    Vector labels = new Vector();
    Vector data = new Vector();
    // When the second column shows MARGIN, the first line is Equity; otherwise it is Cash.
    // Example: Cash is NaN and OPTION_BP is 500, so only "Available Dollars" with 500 is shown.
    if (secondColumnData == DecimalFieldEnum.MARGIN) {
      addLine(labels, data, "Equity", v.getDecimal(DecimalFieldEnum.EQUITY));
    } else {
      addLine(labels, data, "Cash", v.getDecimal(DecimalFieldEnum.CASH));
    }
    addLine(labels, data, "Available Dollars", v.getDecimal(DecimalFieldEnum.OPTION_BP));
    // `labels` and `data` always have equal length, because `addLine` adds to both or to neither.
    int l = labels.size();
    summaryView.setValues(
        v.getDecimal(firstColumnData), v.getDecimal(secondColumnData),
        (Integer[]) Arrays.toArray(data, new Integer[l]),
        (String[]) Arrays.toArray(labels, new String[l]));
  }

  /**
   * Skips NaN values so that missing fields produce no line at all, rather than a line with an
   * invalid number.
   */
  private static void addLine(Vector labels, Vector data, String label, int value) {
    if (Decimal.isNaN(value)) {
      return;
    }
    labels.addElement(label);
    data.addElement(new Integer(value));
  }

  /**
   * The current stack name is captured before popping. Only if the user was already on this page's
   * stack is it shown again, so a background account change does not switch the user's view.
   */
  public void pullUpPage(boolean resendRequest) {
    StacksManager stacksManager = StacksManager.getInstance();
    String currentStack = stacksManager.getCurrentStackName();
    String myStack = getPageStackName();
    stacksManager.popToRootPage(myStack);
    if (resendRequest) {
      sendPositionsRequest();
    }
    if (myStack.equals(currentStack)) {
      UIController.getInstance().showStack(myStack);
    }
  }

  @Override
  public String getName() {
    return "Positions";
  }

  /**
   * These three data-source methods serve the column drawers by delegating to the live object by
   * row index.
   */
  @Override
  public int getPositionsCount() {
    return positionsLO.getPositions().getPositionValues().size();
  }

  @Override
  public InstrumentTO getInstrument(int index) {
    return positionsLO.getPositions().getPositionInstrument(index);
  }

  @Override
  public DecimalFieldMapTO getPositionValues(int index) {
    return positionsLO.getPositions().getPositionValues(index);
  }

  @Override
  protected void setTitleRight() {
    // Created once and reused on later title updates.
    if (buttonAccount == null) {
      buttonAccount = TitleBar.createButton("Balances");
      buttonAccount.getActionMenuItem().setItemName("Account Statement");
      buttonAccount.setActionListener(new ActionListener() {
        @Override
        public void actionPerformed(Component source) {
          AccountStatementPage adp = new AccountStatementPage();
          showNewPage(adp);
        }
      });
    }
    getTitleBar().setRightView(buttonAccount);
  }

  @Override
  public Component getPageDefaultFocusable() {
    return table;
  }

  /**
   * The three lifecycle callbacks are empty; only `dataChanged` reacts to the live object.
   */
  @Override
  public void becomeInactive(LiveObject lo) {
  }

  @Override
  public void becomeUpToDate(LiveObject lo) {
  }

  @Override
  public void becomeNotUpToDate(LiveObject lo) {
  }

  @Override
  public void dataChanged(LiveObject lo) {
    // The summary is updated before repainting so the repaint shows the new summary values; the
    // unlock comes last.
    updateSummaryValues();
    updatePage();

    if (isLocked())
      setLocked(false);
  }

  @Override
  public void unsubscribe(PositionPage consumer) {
    // These two data-source operations are not supported on this page and throw if called.
    throw new IllegalStateException("unsubscribe is not implemented for PositionsPage");
  }

  @Override
  public int resolveInstrument(InstrumentTO instrument) {
    throw new IllegalStateException("resolveInstrument is not implemented for PositionsPage");
  }

  @Override
  public void accountChanged() {
    // return to the root page of the positions stack and resend the request for the new account
    pullUpPage(true);
  }
}
