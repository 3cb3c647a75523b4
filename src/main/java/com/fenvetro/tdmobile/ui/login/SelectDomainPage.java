/*
 * Shows every domain known to DomainsController in a full-screen table with no header, one row per
 * domain. Each row draws the domain's image centred, or the plain name if getting the image
 * throws. A marker image at the right edge flags the currently selected domain. Tapping a row
 * selects that domain, pops this page from its stack, refreshes the LoginPage beneath it and shows
 * that stack again.
 */
package com.fenvetro.tdmobile.ui.login;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.complex.multitable.MultiTable;
import com.fenvetro.mobui.component.complex.multitable.RowController;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.net.DomainsController;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tdmobile.ui.utils.RowControllerHelper;

public class SelectDomainPage extends Page {

	public static final String IMAGE_SELECTED_DOMAIN = "MarkYellowDomains";
	private MultiTable table;

	public SelectDomainPage() {
		super(false, false);

		updateContent();
	}

	public void updateContent() {
		// Clears earlier children, so repeated calls replace the table instead of adding a second
		// one.
		removeAll();
		final RowController rc = new RowControllerHelper() {

			public int getHeaderHeight() {
				return 0;
			}

			public void drawHeader(Graphics g, int x, int y, int width) {
				//do nothing, we don't have header
			}

			public int getRowHeight() {
				return HeightMetric.METRIC20.getHeight();
			}

			public void drawRow(Graphics g, Rectangle r, int index) {
				super.drawRow(g, r, index);
				g.setFont(font);
				g.setColor(0xffffff);
				// The row index is used directly as the domain index, matching getRowCount.
				String domainName = DomainsController.getInstance().getDomain(index);
				String imageName = LoginPage.domainImageName(domainName);
				try {
					ImageData image = GraphicsUtil.getStateImage(imageName, false, false, r.h);
					int x = r.x;
					g.drawImage((r.w - image.getWidth()) / 2 + x, r.y, image.getWidth(), r.h, image.getImageObj());
				} catch (RuntimeException e) {
					GraphicsUtil.drawCenteredText(g, font, domainName, r);
				}
				//check is domain selected
				if (DomainsController.getInstance().getDomain().equals(domainName)) {
					// The marker is right-aligned at r.x + r.w minus its width. For example, a row
					// 300 wide at x 0 with a mark 20 wide draws the mark at 280.
					ImageData img = GraphicsUtil.getStateImage(IMAGE_SELECTED_DOMAIN, false, false, r.h);
					g.drawImage(r.x + r.w - img.getWidth(), r.y, img.getWidth(), img.getHeight(), img.getImageObj());
				}
			}

			protected void rowAction(int row) {
				StacksManager manager = StacksManager.getInstance();
				// The stack name is read before popping, because it is needed afterwards to find
				// and show the page below.
				String currenStack = SelectDomainPage.this.getPageStackName();

				//set selected domain
				DomainsController.getInstance().setDomain(DomainsController.getInstance().getDomain(row));

				//remove SelectDomainPage from stack
				manager.popPage(currenStack);

				//UpdateLoginPage and show
				LoginPage login = (LoginPage) manager.getStackTopPage(currenStack);
				// The cast above requires this page to have been pushed directly on top of a
				// LoginPage in the same stack.
				login.updateContent();
				UIController.getInstance().showStack(currenStack);
			}

			public int getRowCount() {
				return DomainsController.getInstance().getDomainsCount();
			}
		};
		table = new MultiTable(rc, AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
		add(table, new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));
	}

	protected void setTitleCenter() {
		getTitleBar().setTitleView(TitleBar.createLabel("Account with"));
	}

	public Component getPageDefaultFocusable() {
		return table;
	}
}
