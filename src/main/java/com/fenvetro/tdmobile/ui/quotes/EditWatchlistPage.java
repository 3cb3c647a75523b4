/*
 * Page for editing a watchlist. It has an input row that adds symbols to the top of the list, and
 * a MultiTable whose rows EditWatchlistRowController draws, removes and reorders. All edits change
 * the items Vector passed in. The constructor keeps an array of the starting symbols so
 * hasUnsavedData can detect changes. "Done" goes back to the previous page and then hands the
 * Vector to the delegate. "Cancel" only goes back.
 */
package com.fenvetro.tdmobile.ui.quotes;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.component.complex.multitable.MultiTable;
import com.fenvetro.mobui.component.complex.multitable.RowController;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XInputBox;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.RowLayout;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.PreferencesScreen;
import com.fenvetro.tdmobile.components.SearchInputBox;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.utils.Arrays;

import java.util.Vector;

public class EditWatchlistPage extends Page implements PreferencesScreen {

    private String title;
    private Vector items;
    /**
     * Array of the items as they were at construction; it is compared with the current items in
     * hasUnsavedData.
     */
    private String[] original;
    private EditWatchlistDelegate delegate;
    private XInputBox inputAdd;

    public Vector getItems() {
        return items;
    }

    public EditWatchlistPage(String title, Vector items, EditWatchlistDelegate delegate) {
        this.title = title;
        // The caller's Vector is stored, not a copy, so the Add button and the row controller
        // change it in place.
        this.items = items;
        original = (String[])Arrays.toArray(items, new String[items.size()]);
        this.delegate = delegate;

        Container addContainer = new Container();
        addContainer.getInsets().left = HeightMetric.METRIC_A.getHeight();
        addContainer.getInsets().right = HeightMetric.METRIC_A.getHeight();
        RowLayout rowLayout = new RowLayout(HeightMetric.METRIC_B.getHeight());
        addContainer.setLayout(rowLayout);
        addContainer.add(UIConstants.createXLabel("Add symbol"));
        inputAdd = new SearchInputBox("");
        addContainer.add(inputAdd);
        // The input box takes whatever width remains between the label and the Add button.
        rowLayout.setGreedyComponent(inputAdd);
        XButton buttonAdd = UIConstants.createXButton("Add");
        buttonAdd.setPreferredHeight(HeightMetric.METRIC15.getHeight());
        buttonAdd.setBgImageName("Button");
        buttonAdd.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                // Input is trimmed and upper-cased, so " aapl " is added as "AAPL".
                String text = inputAdd.getText().trim().toUpperCase();
                if (text.length() == 0) return;
                // A symbol already in the list is not added again, but the input is still cleared
                // below.
                if (!EditWatchlistPage.this.items.contains(text))
                    EditWatchlistPage.this.items.insertElementAt(text, 0);
                inputAdd.setText("");
                inputAdd.acquireFocus();
                // updatePage runs after the Vector changes so the table shows the new row count.
                updatePage();
            }
        });
        addContainer.add(buttonAdd);
        add(addContainer, UIConstants.FULLSCREEN_CONSTRAINTS);

        RowController rc = new EditWatchlistRowController(this);
        // The row controller reads the list back through getItems on this page.
        MultiTable multiTable = new MultiTable(rc, "Remove", AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
        add(multiTable, UIConstants.FULLSCREEN_CONSTRAINTS);
    }

    public String getName() {
        return title;
    }

    protected void setTitleLeft() {
        XButton buttonCancel = TitleBar.createColoredButton("Cancel", "Red");
        buttonCancel.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                // Cancel never calls the delegate; edits stay in the shared Vector, but
                // onEditCompleted is not called for them.
                showPrevPage();
            }
        });
        getTitleBar().setLeftView(buttonCancel);
    }

    protected void setTitleRight() {
        XButton buttonDone = TitleBar.createColoredButton("Done", "Blue");
        buttonDone.setBgImageName("HeaderButtonBlue");
        buttonDone.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                showPrevPage();
                // The page is left first and then the delegate gets the final Vector.
                saveData();
            }
        });
        getTitleBar().setRightView(buttonDone);
    }

    public boolean hasUnsavedData() {
        // Converts the current items to an array so they can be compared with the starting array;
        // a changed order also counts as unsaved data.
        String[] items2 = (String[])Arrays.toArray(items, new String[items.size()]);
        return !Arrays.areEqual(items2, original);
    }

    public void omitData() {
    }

    public void saveData() {
        // With no delegate, saving has no effect.
        if (delegate != null)
            delegate.onEditCompleted(items);
    }

}
