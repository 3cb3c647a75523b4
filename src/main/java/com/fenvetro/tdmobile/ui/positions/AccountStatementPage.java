/*
 * Shows the statement for the selected account as a vertical stack of panels, one per statement
 * section, each with a header and a one-column grid of name/value rows. The page registers with
 * the shared statement live object and the accounts model when built, and pageRemovedFromStack
 * unregisters both. Each account change sends a new statement request. When data is current,
 * dataChanged reconciles the existing panels with the sections by trimming extra panels, reusing
 * panels by index and building missing ones.
 */
package com.fenvetro.tdmobile.ui.positions;

import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.DummyComponent;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XLabel;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.tdmobile.components.GridView;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.components.TitleBarLabel;
import com.fenvetro.tdmobile.components.VerticalFlowDetailsPanel;
import com.fenvetro.tdmobile.model.AccountsHelper;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.utils.FontHelper;
import com.fenvetro.tosmobile.api.AccountStatementFieldTO;
import com.fenvetro.tosmobile.api.AccountStatementRequestTO;
import com.fenvetro.tosmobile.api.AccountStatementSectionTO;
import com.fenvetro.tosmobile.model.AccountStatementLO;

import java.util.Vector;

public class AccountStatementPage extends Page implements AccountsModelListener, LiveObjectListener {
    /**
     * Horizontal gap in item rows: trimmed from the right edge and inserted before the value part.
     */
    private static final int HGAP = HeightMetric.METRIC01.getHeight();

    private TitleBarLabel titleView;
    /**
     * Panels in section order; element i shows section i, and after each dataChanged the size
     * equals the section count.
     */
    private Vector panels = new Vector(4);
    AccountStatementLO statementLO;
    private Container statementsWrapper;

    public AccountStatementPage() {
        // Zero-sized focusable placeholder added ahead of the statement content.
        DummyComponent focusHolder = new DummyComponent(0, 0);
        focusHolder.setFocusable(true);
        add(focusHolder);

        statementLO = AccountStatementLO.getInstance();
        // Registrations made here are undone in pageRemovedFromStack.
        statementLO.addLiveObjectListener(this);

        AccountsModel.getInstance().addAccountsModelListener(this);
        statementsWrapper = new Container();
        statementsWrapper.setLayout(new VerticalFlowLayout());
        add(statementsWrapper);

        XButton buttonChangeAccount = UIConstants.createXButton("Change Account");
        buttonChangeAccount.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                // Account switching happens on the stack named Login, not on this page.
                UIController.getInstance().showStack("Login");
            }
        });
        add(buttonChangeAccount);

        // Called last because an up-to-date live object makes dataChanged run at once and add
        // panels to statementsWrapper, which must already exist.
        sendAccountStatementRequest();
    }

    public void pageRemovedFromStack() {
        AccountsModel.getInstance().removeAccountsModelListener(this);
        statementLO.removeLiveObjectListener(this);
    }

    /**
     * Asks the live object for the selected account's statement; if it is already up to date the
     * data is shown at once, otherwise the page stays locked until dataChanged unlocks it.
     */
    private void sendAccountStatementRequest() {
        AccountStatementRequestTO request = statementLO.newAccountStatementRequest();
        request.setAccountCode(AccountsModel.getInstance().selectedAccount());
        statementLO.requestChange(request);
        if (statementLO.isUpToDate()) {
            dataChanged(statementLO);
        } else {
            setLocked(true);
        }
    }

    public String getName() {
        return "Account Details";
    }

    protected void setTitleCenter() {
        // The title label is created on the first call and reused after that.
        if (titleView == null) {
            titleView = TitleBar.createLabel("Account", "Statement");
        }
        getTitleBar().setTitleView(titleView);
    }

    public void accountChanged() {
        sendAccountStatementRequest();
    }

    /**
     * State changes of the live object are ignored; only dataChanged changes the page.
     */
    public void becomeInactive(LiveObject lo) {
    }

    public void becomeUpToDate(LiveObject lo) {
    }

    public void becomeNotUpToDate(LiveObject lo) {
    }

    public void dataChanged(LiveObject lo) {
        setLocked(false);

        int nSections = statementLO.getAccountStatement().getSections().size();
        int i;
        // Drops trailing panels beyond the new section count; with 5 panels and 3 sections,
        // indexes 4 and 3 are removed.
        for (i = panels.size() - 1; i >= nSections; i--) {
            AccountStatementsPanel panel = (AccountStatementsPanel) panels.elementAt(i);
            statementsWrapper.remove(panel, true);
            panels.removeElement(panel);
        }
        for (i = 0; i < nSections; i++) {
            AccountStatementSectionTO section = (AccountStatementSectionTO) statementLO.getAccountStatement().getSections().get(i);
            int nFields = section.getFields().size();
            Vector items = new Vector(nFields);
            if (nFields > 0) {
                for (int j = 0; j < nFields; j++) {
                    AccountStatementFieldTO field = (AccountStatementFieldTO) section.getFields().get(j);
                    String valText = "";
                    // Values are white by default; only type 2 fields change the color.
                    int valColor = 16777215;

                    // Type 1 shows a dollar amount, type 2 a colored dollar change and type 3 a
                    // fraction as a percent; any other type leaves the value text empty.
                    switch (field.getType()) {
                    case 1:
                        valText = UIConstants.formatLongDecimalDollar(field.getLongDecimalValue());
                        break;
                    case 2:
                        // The color is picked from the sign of the value, so any non-zero amount
                        // gets the gain or loss color.
                        double changeVal = LongDecimal.toDouble(field.getLongDecimalValue());
                        valColor = UIConstants.getChangeColor(changeVal > 0 ? 1 : (changeVal < 0 ? -1 : 0));
                        valText = UIConstants.formatLongDecimalDollar(field.getLongDecimalValue());
                        break;
                    case 3:
                        // Scales a fraction to a percent: 0.125 becomes 12.5 before formatting,
                        // and a % sign is appended.
                        double percentVal = LongDecimal.toDouble(field.getLongDecimalValue()) * 100;
                        valText = LongDecimal.toString(LongDecimal.compose(percentVal)) + "%";
                        break;
                    }

                    items.addElement(new Item(field.getName(), valText, valColor));
                }
            }

            if (panels.size() > i && items.size() > 0
                    && ((AccountStatementsPanel) panels.elementAt(i)).getItemsView() == null) {
                // A panel built without an items view cannot show fields; it and those after it
                // are removed so they are rebuilt below.
                for (int k = panels.size() - 1; k >= i; k--) {
                    AccountStatementsPanel old = (AccountStatementsPanel) panels.elementAt(k);
                    statementsWrapper.remove(old, true);
                    panels.removeElementAt(k);
                }
            }

            // No panel exists yet at index i, so one is built; a section with no fields gets a
            // panel with no items view.
            if (panels.size() <= i) {
                // Section 0 gets a header showing only the masked account line; later sections
                // show only their own title.
                HeaderLabel label = new HeaderLabel(section.getName(), i != 0, i == 0);
                ItemsView view = null;
                if (items.size() > 0) {
                    view = new ItemsView(items);
                }
                AccountStatementsPanel panel = new AccountStatementsPanel(label, view);
                statementsWrapper.add(panel);
                panels.addElement(panel);
            } else {
                AccountStatementsPanel panel = (AccountStatementsPanel) panels.elementAt(i);
                // Only the header's stored fields change here; the page is refreshed once, by
                // updatePage after the loop.
                panel.getHeader().updateData(section.getName(), i != 0, i == 0);
                // A reused panel keeps the view it was built with; one created without a view is
                // only reused while its section has no items.
                if (panel.getItemsView() != null) {
                    panel.getItemsView().setItems(items);
                }
            }
        }
        updatePage();
    }

    /**
     * Header plus an optional items view; a null part is simply not added.
     */
    private class AccountStatementsPanel extends VerticalFlowDetailsPanel {
        private final HeaderLabel header;
        private final ItemsView itemsView;

        private AccountStatementsPanel(HeaderLabel header, ItemsView itemsView) {
            this.header = header;
            this.itemsView = itemsView;
            if (header != null) {
                add(header);
            }
            if (itemsView != null) {
                add(itemsView);
            }
        }

        public HeaderLabel getHeader() {
            return header;
        }

        public ItemsView getItemsView() {
            return itemsView;
        }
    }

    /**
     * Draws its own content from its stored flags; the XLabel text is left empty.
     */
    private class HeaderLabel extends XLabel {
        private String title;
        private boolean showTitle;
        private boolean showAccount;

        public HeaderLabel(String text, boolean showTitle, boolean showAccount) {
            super("");
            updateData(text, showTitle, showAccount);
            setPreferredHeight(HeightMetric.METRIC07.getHeight());
        }

        public void updateData(String text, boolean showTitle, boolean showAccount) {
            title = text;
            this.showTitle = showTitle;
            this.showAccount = showAccount;
        }

        /**
         * Three layouts: title only in grey, account code and description in white, or title, code
         * and description side by side in three colors.
         */
        public void paint(Graphics g) {
            Rectangle r = new Rectangle(width, height);
            if (showTitle && !showAccount) {
                g.setFont(font);
                g.setColor(10263708);
                GraphicsUtil.drawTextWithTruncation(g, title, r, 68);
            } else if (showAccount && !showTitle) {
                // The account line comes from the accounts model at paint time, so it follows the
                // current selection without an updateData call.
                String code = AccountsModel.getInstance().selectedAccount();
                code = AccountsHelper.maskNumbers(code);
                String description = AccountsModel.getInstance().selectedAccountDescription();
                String head = code + " " + description;
                g.setFont(font);
                g.setColor(16777215);
                GraphicsUtil.drawTextWithTruncation(g, head, r, 68);
            } else {
                String code = AccountsModel.getInstance().selectedAccount();
                code = " " + AccountsHelper.maskNumbers(code) + " ";
                String description = "(" + AccountsModel.getInstance().selectedAccountDescription() + ")";

                int titleW = font.stringWidth(title);
                int codeW = font.stringWidth(code);
                int descriptionW = font.stringWidth(description);
                // Centers the three pieces as a group: with width 200 and pieces 40, 60 and 50
                // wide, the offset is (200 - 150) / 2 = 25; a negative offset is clamped to 0, so
                // oversized text starts at the left edge and is truncated.
                int leftOffset = (r.w - (titleW + codeW + descriptionW)) / 2;
                r.cutLeft(leftOffset > 0 ? leftOffset : 0);

                g.setFont(font);
                g.setColor(10263708);
                GraphicsUtil.drawTextWithTruncation(g, title, r, 65);

                // Each cutLeft moves past the piece just drawn so the next piece follows it.
                r.cutLeft(titleW);

                g.setColor(16777215);
                GraphicsUtil.drawTextWithTruncation(g, code, r, 65);

                r.cutLeft(codeW);

                g.setColor(16763904);
                GraphicsUtil.drawTextWithTruncation(g, description, r, 65);
            }
        }
    }

    /**
     * One statement row; the name gets a trailing colon, and the value color is set by
     * dataChanged.
     */
    private static class Item {
        private final String name;
        private final String value;
        private int valColor;

        private Item(String name, String value, int color) {
            this.name = name + ":";
            this.value = value;
            valColor = color;
        }

        public void paint(Graphics g, Rectangle rect) {
            // Trims HGAP from the right, then takes the name part and the value part with
            // subRectH, moving the value part right by HGAP to leave a gap after the name.
            rect.cutRight(HGAP);
            
            Rectangle left = rect.subRectH(0, 50);
            Rectangle right = rect.subRectH(50, 50);
            
            right.x += HGAP; 
            
            g.setColor(10263708);
            g.setFont(FontHelper.FONT_NORMAL_PLAIN);
	    	UIConstants.drawTextWithSizeReducingB(g, name, left, 34);
            
            g.setColor(valColor);
            g.setFont(UIConstants.defaultFont());
            
    	    UIConstants.drawTextWithSizeReducingB(g, value, right, 34);
        }
    }

    /**
     * Single-column grid whose rows draw the Item at the same index of the items vector.
     */
    private static class ItemsView extends GridView {
        private Vector items;

        protected ItemsView(Vector items) {
            super(items.size());
            this.items = items;
            setColCount(1);
        }

        public void setItems(Vector items) {
            // Count, vector and row count are updated together so drawItem only indexes within the
            // new vector.
            setItemCount(items.size());
            this.items = items;
            updateRowCount();
        }

        protected void drawItem(Graphics g, int index, Rectangle r) {
            ((Item) items.elementAt(index)).paint(g, r);
        }

        /**
         * Each row is as tall as one line of the default font.
         */
        protected int getPreferredItemHeight() {
            return UIConstants.defaultFont().getHeight();
        }

        protected int getPreferredItemWidth() {
            // Width is based on a long sample label and a sample value string, not on the actual
            // items.
            return FontHelper.FONT_NORMAL_PLAIN.stringWidth("Day Trading Buying Power:")
                + HGAP 
                + UIConstants.defaultFont().stringWidth("00.00M x 00.00M");
        }
    }
}
