/*
 * Page listing one level of a tree of spread templates. Choosing a child that has children pushes
 * a new SpreadPage for it onto the same page stack. Choosing a leaf stores it on the order
 * template, opens the editor, and can pop back to a remembered page. At the root, and only for
 * option templates, the page also adds a details button and an Order/Alert segment that sets the
 * template's alert flag.
 */
package com.fenvetro.tdmobile.ui.editor;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.complex.multitable.MultiTable;
import com.fenvetro.mobui.component.complex.multitable.RowController;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.segment.XSegmentControl;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.model.OptionOrderTemplate;
import com.fenvetro.tdmobile.model.OrderTemplate;
import com.fenvetro.tdmobile.model.SpreadTemplate;
import com.fenvetro.tdmobile.model.SpreadsInitializer;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.quotes.OptionDetailsPage;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tdmobile.ui.utils.RowControllerHelper;

/**
 * Order spread page.
 */
public class SpreadPage extends Page {

    private StacksManager stacksManager = StacksManager.getInstance();
    private OrderTemplate template;
    private SpreadTemplate spread;
    private XButton buttonDetails;
    private XSegmentControl segment;
    private MultiTable table;
    /**
     * Passed down to every nested SpreadPage, so a leaf chosen at any depth pops back to the same
     * page. When it is null, no pop happens.
     */
    private Page showOnSelectionPage;

    public SpreadPage(OrderTemplate templateParam, SpreadTemplate spreadParam) {
        super();
        template = templateParam;
        spread = spreadParam;
        if (templateParam instanceof OptionOrderTemplate) {
            // The details button and segment exist only in this case. On every other page
            // buttonDetails stays null, and pageBecomesVisible checks for that.
            if (spread == SpreadsInitializer.getRoot()) {
                buttonDetails = UIConstants.createXButton("");
                buttonDetails.setActionListener(new ActionListener() {
                    public void actionPerformed(Component source) {
                        OptionDetailsPage odp = new OptionDetailsPage();
                        odp.setOptionOrderTemplate((OptionOrderTemplate) template);
                        stacksManager.pushPageAndShow(getPageStackName(), odp);
                    }
                });
                add(buttonDetails);

                segment = UIConstants.createXSegmentControl();
                segment.setButtons(new String[] {"Order", "Alert"});
                segment.setActionListener(new ActionListener() {
                    public void actionPerformed(Component source) {
                        // Index 0 ("Order") clears the alert flag; any other index sets it.
                        template.setAlert(segment.getPushedButtonNumber() != 0);
                    }
                });
                add(segment);
            }
        }

        // One row per child of the current spread node. A child whose getChilds() is non-null is a
        // branch; a null result marks a leaf.
        RowController rc =  new RowControllerHelper() {
            public int getHeaderHeight() {
                return 0;
            }

            public int getRowCount() {
                return spread.getChilds().length;
            }

            public void drawRow(Graphics g, Rectangle r, int index) {
                super.drawRow(g, r, index);
                Rectangle rect = new Rectangle(r);
                SpreadTemplate st = spread.getChilds()[index];
                if (st.getChilds() != null) {
                    // The arrow is drawn in its highlighted state only when the table has focus
                    // and this row is selected.
                    boolean z = table.isFocusOwner() && getSelectedRow() == index;
                    int rowHeight = getRowHeight();
                    ImageData arrow = GraphicsUtil.getStateImage("DropdownRight", z, false, rowHeight);
                    GraphicsUtil.drawAlignedImage(g, rect, 2, arrow);
                    // The text area is narrowed past the arrow plus a small gap, so the name is
                    // truncated before it reaches the arrow.
                    rect.cutRight(arrow.getWidth() + HeightMetric.METRIC01.getHeight());
                }
                g.setFont(font);
                g.setColor(0xffffff);
                GraphicsUtil.drawTextWithTruncation(g, st.getName(), rect, 1);
            }

            public void rowAction(int rowNumber) {
                SpreadTemplate st = spread.getChilds()[rowNumber];
                if (st.getChilds() != null) {
                    // The nested page shares this page's template, so a leaf picked deeper in the
                    // tree still updates the same order.
                    SpreadPage sp = new SpreadPage(template, st);
                    sp.setShowOnSelectionPage(showOnSelectionPage);
                    stacksManager.pushPageAndShow(getPageStackName(), sp);
                } else {
                    // The spread is set on the template before the editor is shown, so the editor
                    // opens with the chosen spread.
                    template.setSpreadTemplate(st);
                    UIController.getInstance().showEditor(template);
                    if (showOnSelectionPage != null) {
                        stacksManager.popToPage(getPageStackName(), showOnSelectionPage);
                    }
                }
            }
        };
        table = new MultiTable(rc);
        table.getActionMenuItem().setPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
        add(table, new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));
        // Focus goes to the table at construction, and it is also returned as the default
        // focusable.
        table.acquireFocus();
    }


    public void setShowOnSelectionPage(Page showOnSelectionPage) {
        this.showOnSelectionPage = showOnSelectionPage;
    }

    public String getName() {
        return spread.getName(); 
    }

    /**
     * The button text, its menu name and the segment are refreshed each time the page is shown, so
     * they follow the template's current description and alert flag.
     */
    public synchronized void pageBecomesVisible() {
        super.pageBecomesVisible();
        if (buttonDetails != null) {
            OptionOrderTemplate tp = (OptionOrderTemplate)template;
            String s = "Show " + tp.getDescription() + " details";
            buttonDetails.setText(s);
            buttonDetails.getActionMenuItem().setItemName(s);
            segment.setPushedButtonNumber(tp.isAlert() ? 1 : 0);
        }
    }

    public Component getPageDefaultFocusable() {
        return table;
    }
}
