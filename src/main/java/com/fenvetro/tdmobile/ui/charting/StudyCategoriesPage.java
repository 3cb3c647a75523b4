/*
 * Lists study categories gathered from a vector of studies, with a leading "None" row, and opens a
 * StudyListPage for the category chosen. The constructor groups study names by category name into
 * a map, turns each group into a case-insensitively sorted array and sorts the category names the
 * same way. Row 0 is "None" and row n shows categoriesArray[n - 1]. Choosing "None" reports a null
 * study and category to the listener and goes back; any other row passes that category's studies
 * and the current selection on to the next page.
 */
package com.fenvetro.tdmobile.ui.charting;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobui.Component;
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
import com.fenvetro.tdmobile.ui.utils.Arrays;
import com.fenvetro.tdmobile.ui.utils.RowControllerHelper;
import com.fenvetro.tosmobile.api.StudyCategoryTO;
import com.fenvetro.tosmobile.api.StudyTO;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Page for switching study categories.
 * 
 */
public class StudyCategoriesPage extends Page {
	/**
	 * Told directly when "None" is picked, and handed on to StudyListPage for every other choice.
	 */
	private StudyChangeListener listener;
	
	private String selectedStudy;
	private String selectedCategory;
	
	/**
	 * Maps a category name to its study names; values are Vectors while being built and String
	 * arrays once the constructor finishes, which the cast in rowAction relies on.
	 */
	private Hashtable categoriesMap;
	private String[] categoriesArray;
	/**
	 * Read inside drawRow for its focus state, so it must be assigned before the table is first
	 * drawn.
	 */
	private MultiTable table;
	
	
	public StudyCategoriesPage(Vector studies,String selStudy, String selCategory, StudyChangeListener lis) {
		listener = lis;
		this.selectedStudy = selStudy;
		this.selectedCategory = selCategory;
		
		categoriesMap = new Hashtable();
		// A study listed under several categories gets its name added to each of them, in the
		// order of the studies vector; e.g. A in [X, Y] and B in [X] give X -> [A, B] and Y ->
		// [A].
		for (int i=0;i<studies.size();i++) {
			StudyTO study = (StudyTO) studies.elementAt(i);
			ListTO studyCategories = study.getCategory();
			for (int j=0;j<studyCategories.size();j++) {
				StudyCategoryTO studyCategory = (StudyCategoryTO) studyCategories.get(j);
				String categoryName = studyCategory.getName();
				Vector v;
				if (!categoriesMap.containsKey(categoryName)) {
					v = new Vector();
					categoriesMap.put(categoryName, v);
				} else {
					v = (Vector) categoriesMap.get(categoryName);
				}
				v.addElement(study.getName());
			}
		}
		// Copies the keys in Hashtable order; the sort further down sets the final order.
		categoriesArray = new String[categoriesMap.size()];
		int i = 0;
		for (Enumeration e = categoriesMap.keys();e.hasMoreElements();i++) {
			categoriesArray[i] = (String) e.nextElement();
		}

		// replace each category's study vector with a sorted array
		for (Enumeration e = categoriesMap.keys();e.hasMoreElements();i++) {
			String category = (String) e.nextElement();
			Vector v = (Vector) categoriesMap.get(category);
			String[] studiesArray = new String[v.size()];
			for (i=0;i<studiesArray.length;i++) {
				studiesArray[i] = (String) v.elementAt(i);
			}
			Arrays.ignoreCaseSort(studiesArray);
			categoriesMap.put(category,studiesArray);
		}

		Arrays.ignoreCaseSort(categoriesArray);

		RowControllerHelper rc = new RowControllerHelper() {
			public int getHeaderHeight() {
				return 0;
			}
			public int getRowCount() {
				// One extra row for "None"; with categories X and Y there are three rows.
				return categoriesArray.length + 1;
			}
			public void drawRow(Graphics g, Rectangle r, int index) {
				boolean selected = false;
				String text;
				if (index == 0) {
					text = "None";
				} else {
					text = categoriesArray[index - 1];
				}
				// "None" is marked only when neither a study nor a category is selected; any other
				// row is marked when its name equals the selected category.
				if ((selectedStudy == null && selectedCategory == null && index == 0) || 
					(text.equals(selectedCategory))) {
					selected = true;
				}
				int hGap = HeightMetric.METRIC_B.getHeight();
				Rectangle rc = new Rectangle(r);
				ImageData img = null;
				if (selected) {
					img = GraphicsUtil.getStateImage("MarkYellow",false, false, getRowHeight());				
				} else if (index != 0) {
					// Unselected category rows show a forward arrow whose state depends on whether
					// the table has focus and this row is the selected one.
					img = GraphicsUtil.getStateImage("DropdownRight",
							table.isFocusOwner() && getSelectedRow() == index, false, getRowHeight());
				}
				if (img != null) {
					GraphicsUtil.drawAlignedImage(g, rc, 2, img);
					// Narrows the text area by the image width plus a gap so the truncated text
					// does not run under the image.
					rc.cutRight(img.getWidth() + hGap);
				}
				g.setFont(font);
				g.setColor(selected ? 16763904 : 16777215);
				GraphicsUtil.drawTextWithTruncation(g, text, rc, 1);
			}
			protected void rowAction(int row) {
				if (row == 0) {
					listener.onStudyChanged(null,null);
					showPrevPage();
				} else {
					String catName = categoriesArray[row-1];
					// Holds the sorted array for this category, since the constructor has already
					// replaced every Vector.
					String[] studies = (String[]) categoriesMap.get(catName);
					StudyListPage slp = new StudyListPage(studies, selectedStudy, selectedCategory, listener, catName);
					showNewPage(slp);
				}
			}
		};
		table = new MultiTable(rc,AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
		add(table,new VerticalFlowLayout.Constraints(UIConstants.FULLSCREEN_INSETS));
	}

	public String getName() {
		return "Categories";
	}
	
	public Component getPageDefaultFocusable() {
		return table;
	}
	
}
