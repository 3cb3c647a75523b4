/*
 * Last step of study selection: shows "None" followed by the studies of one category, marking the
 * current study. Picking "None" only reports a null study and category to the listener. Picking a
 * study reports it together with this page's category and then pops pages off this page's stack.
 */
package com.fenvetro.tdmobile.ui.charting;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.complex.multitable.MultiTable;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tdmobile.ui.utils.RowControllerHelper;

/**
 * Last level page for studies selection - shows studies in category.
 * 
 */
public class StudyListPage extends Page {

	private String[] studies;
	private String selectedStudy;
	private String selectedCategory;
	private StudyChangeListener listener;
	private String categoryName;
	
	public StudyListPage(String[] stu, String selStudy, String selCategory, StudyChangeListener lis, String catName) {
		studies = stu;
		selectedStudy = selStudy;
		selectedCategory = selCategory;
		listener = lis;
		categoryName = catName;
		
		RowControllerHelper rowController = new RowControllerHelper() {
			public int getHeaderHeight() {
				return 0;
			}
			public int getRowCount() {
				// Row 0 is "None", so row n shows studies[n - 1]; an empty array still gives the
				// single "None" row.
				return studies.length + 1;
			}
			public void drawRow(Graphics g, Rectangle r, int index) {
				boolean selected = false;
				String text;
				if (index == 0) {
					text = "None";
				} else {
					text = studies[index - 1];
				}
				// Matching uses the study name alone, so the current study is marked in any
				// category list that contains that name.
				if ((selectedStudy == null && selectedCategory == null && index == 0) || 
						(text.equals(selectedStudy))) {
					selected = true;
				}
				int hGap = HeightMetric.METRIC_B.getHeight();
				Rectangle rc = new Rectangle(r);
				ImageData img;
				if (selected) {
					img = GraphicsUtil.getStateImage("MarkYellow",false, false, getRowHeight());
					GraphicsUtil.drawAlignedImage(g, rc, 2, img);
					rc.cutRight(img.getWidth() + hGap);
				}
				g.setFont(font);
				g.setColor(selected ? 16763904 : 16777215);
				GraphicsUtil.drawTextWithTruncation(g, text, rc, 1);
			}
			protected void rowAction(int row) {
				if (row == 0) {
					listener.onStudyChanged(null,null);
				} else {
					listener.onStudyChanged(studies[row-1],categoryName);
					// back to categories, then back to the charting page
					String stackName = getPageStackName();
					StacksManager.getInstance().popPage(stackName);
					StacksManager.getInstance().popPageAndShow(stackName);
				}
			}
		};
		MultiTable table = new MultiTable(rowController,AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
		add(table,new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));
	}
	
	public String getName() {
		// The title is the category picked on the previous page.
		return categoryName;
	}

}
