/*
 * Holds the view state for one module's division tree and drives the profile fragment from it. The
 * constructor and every modification path call refresh(), which recomputes the cached totals and
 * re-sorts the tree before the fragment is notified. The selection fields (division, its parent
 * and driver) are changed by the onDivisionSelected and onDriverSelected handlers and are
 * round-tripped through a Bundle by saveState and restoreState. Colors and percentages read the
 * current sorted order and totals, so they depend on refresh having run after the last change.
 */
package com.fenvetro.tdmobile.quotes.trefis;

import android.content.Context;
import android.os.Bundle;

import com.fenvetro.tdmobile.quotes.trefis.ui.QuoteDetailsProfileFragment;
import com.fenvetro.tdmobile.quotes.trefis.ui.TrefisColorModel;
import com.fenvetro.tdmobile.quotes.trefis.utils.TrefisSerializeUtils;
import com.galterio.ameritrade.Driver;
import com.galterio.ameritrade.SankeyNode;
import com.galterio.ameritrade.TrefisModule;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TrefisModuleController {

    /**
     * Raw Comparator that puts the largest user value first and moves cash, debt and null nodes to
     * the end.
     */
    public static final Comparator USER_VALUE_COMPARATOR = new UserValueComparator();

    public final QuoteDetailsProfileFragment profileFragment;
    public final TrefisModule trefisModule;

    /**
     * totalValue and userValueTotal are written only by recalculateTotals, so they stay stale
     * until refresh() runs.
     */
    public double totalValue;
    public double userValueTotal;

    public SankeyNode selectedDivision;
    public SankeyNode selectedDivisionParent;
    public Driver selectedDriver;

    public TrefisModuleController(TrefisModule trefisModule,
                                  QuoteDetailsProfileFragment profileFragment) {
        this.trefisModule = trefisModule;
        this.profileFragment = profileFragment;
        // The parent starts at the root, so a leaf division selected before any other selection
        // still has a parent to show drivers under.
        this.selectedDivisionParent = getRootNode();
        refresh();
    }

    /**
     * The result is a relative difference: an actual price of 110 against a symbol price of 100
     * gives 0.10, and a symbol price of 0 gives an infinite or NaN double.
     */
    public double calculateEstimatedValue(double symbolPrice) {
        return (getActualPrice() - symbolPrice) / symbolPrice;
    }

    /**
     * Only the nested value is made absolute, so base 200 and nested -50 give 0.25, and a zero
     * base returns 0 instead of dividing.
     */
    public final double ratio(double baseValue, double nestedValue) {
        if (baseValue == 0) {
            return 0D;
        } else {
            return Math.abs(nestedValue) / baseValue;
        }
    }

    /**
     * Only the root's direct children are summed; for children of 300 and 100 plus a debt child of
     * -50, userValueTotal is 400 and totalValue is 350.
     */
    public final void recalculateTotals() {
        // trefisValue can be negative for debt.
        totalValue = 0;
        double cashValue = 0;
        userValueTotal = 0;
        for (SankeyNode child : getRootNode().getChildren()) {
            if (child.isDebt()) {
                cashValue = Math.abs(child.getTrefisValue());
            } else {
                userValueTotal += child.getUserValue();
            }
        }
        totalValue = userValueTotal - cashValue;
    }

    public final boolean hasUserModifiedDriver(SankeyNode node) {
        for (Driver driver : node.getTopDrivers()) {
            if (driver.isUserModified()) {
                return true;
            }
        }
        return false;
    }

    public final void onModuleReset() {
        refresh();
        profileFragment.notifyTrefisModuleReset();
    }

    /**
     * Resets depth-first without refreshing totals, so callers go through resetNodeModifications,
     * which refreshes and notifies afterwards.
     */
    public final void resetSubtreeModifications(SankeyNode node) {
        resetNodeDriverModifications(node);
        for (SankeyNode child : node.getChildren()) {
            resetSubtreeModifications(child);
        }
    }

    public final void resetNodeDriverModifications(SankeyNode node) {
        for (Driver driver : node.getTopDrivers()) {
            if (driver.isUserModified()) {
                driver.resetDriverModification();
            }
        }
    }

    public final void selectRootDivision() {
        onDivisionSelected(getRootNode());
    }

    /**
     * The list returned by getChildren is sorted in place, so the module's own tree order changes.
     */
    public final void sortChildren(SankeyNode node) {
        Collections.sort(node.getChildren(), USER_VALUE_COMPARATOR);
    }

    /**
     * Only two levels are sorted: the root's children and each of their children.
     */
    public final void sortDivisionTree() {
        SankeyNode node = getRootNode();
        sortChildren(node);
        for (SankeyNode child : node.getChildren()) {
            sortChildren(child);
        }
    }

    public double getActualPrice() {
        return isTrefisModuleEstimated() ? getUserPrice() : getTrefisPrice();
    }

    public String getCompanyOverviewLink() {
        return trefisModule.getCompanyOverviewLink();
    }

    /**
     * The color comes from the node's position in the current sorted tree: a division gets (i, 0)
     * and a subdivision gets (i, j), so a division and its first subdivision share an index pair;
     * a negative user value, or a node not found in those two levels, gets the debt color.
     */
    public int getNodeColor(Context context, SankeyNode node) {
        if (node.getUserValue() < 0) {
            return TrefisColorModel.getDebtColor(context);
        }
        List<SankeyNode> divisions = getRootNode().getChildren();
        for (int i = 0; i < divisions.size(); i++) {
            SankeyNode division = divisions.get(i);
            if (node.equals(division)) {
                return TrefisColorModel.getDivisionColor(context, i, 0);
            }
            List<SankeyNode> subdivisions = division.getChildren();
            for (int j = 0; j < subdivisions.size(); j++) {
                SankeyNode subdivision = subdivisions.get(j);
                if (node.equals(subdivision)) {
                    return TrefisColorModel.getDivisionColor(context, i, j);
                }
            }
        }
        return TrefisColorModel.getDebtColor(context);
    }

    public SankeyNode getRootNode() {
        return trefisModule.getTreeData();
    }

    public double getTotalValue() {
        return totalValue;
    }

    public double getTrefisPrice() {
        return trefisModule.getTrefisPrice();
    }

    /**
     * Share of this division in userValueTotal, which excludes the debt child.
     */
    public double getUserPercentage(SankeyNode division) {
        return ratio(userValueTotal, division.getUserValue());
    }

    public double getUserPercentage(SankeyNode parent, SankeyNode division) {
        return ratio(parent.getUserValue(), division.getUserValue());
    }

    public double getUserPrice() {
        return trefisModule.getUserPrice();
    }

    public double getUserTrefisDiff(SankeyNode division) {
        return division.getUserValue() - division.getTrefisValue();
    }

    /**
     * The user-minus-base difference as a fraction of the base value: a base of 100 and a user
     * value of 80 give 0.20.
     */
    public double getTrefisUserDiffPercentage(SankeyNode division) {
        return ratio(division.getTrefisValue(), getUserTrefisDiff(division));
    }

    /**
     * True if this node or any descendant has a user-modified top driver; children are checked
     * before the node itself.
     */
    public boolean isEstimated(SankeyNode node) {
        for (SankeyNode child : node.getChildren()) {
            if (isEstimated(child)) {
                return true;
            }
        }
        return hasUserModifiedDriver(node);
    }

    public boolean isTrefisModuleEstimated() {
        return isEstimated(getRootNode());
    }

    /**
     * The root shows divisions, a node with children shows subdivisions and becomes the parent,
     * and a leaf that reports isDivision shows drivers under the current parent; any other leaf
     * only updates the selection fields.
     */
    public void onDivisionSelected(SankeyNode division) {
        selectedDivision = division;
        selectedDriver = null;

        if (division.equals(getRootNode())) {
            profileFragment.showDivisions();
            selectedDivisionParent = getRootNode();
        } else if (!division.getChildren().isEmpty()) {
            profileFragment.showSubdivisions(division);
            selectedDivisionParent = division;
        } else if (division.isDivision()) {
            profileFragment.showDrivers(selectedDivisionParent, division);
        }
    }

    /**
     * Totals are recomputed before the fragment is notified, so it reads the new values.
     */
    public void onDriverModified() {
        refresh();
        profileFragment.notifyTrefisDataChanged();
    }

    public void onDriverSelected(Driver driver) {
        selectedDriver = driver;
        profileFragment.showDriverChart(driver);
    }

    public void refresh() {
        recalculateTotals();
        sortDivisionTree();
    }

    public void resetAllModifications() {
        trefisModule.resetAllModifications();
        onModuleReset();
    }

    public void resetDriverModifications(Driver driver) {
        driver.resetDriverModification();
        onDriverModified();
    }

    public void resetNodeModifications(SankeyNode node) {
        resetSubtreeModifications(node);
        onDriverModified();
    }

    /**
     * The parent is restored before onDivisionSelected because the leaf branch reads it, and the
     * driver is restored afterwards because onDivisionSelected clears selectedDriver.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            selectRootDivision();
            return;
        }
        SankeyNode savedDivision = TrefisSerializeUtils.restoreDivision(savedInstanceState, trefisModule);
        if (savedDivision == null) {
            selectRootDivision();
            return;
        }
        selectedDivisionParent = TrefisSerializeUtils.restoreDivisionParent(savedInstanceState, trefisModule);
        onDivisionSelected(savedDivision);
        Driver driver = TrefisSerializeUtils.restoreDriver(savedInstanceState, savedDivision);
        if (driver != null) {
            onDriverSelected(driver);
        }
    }

    /**
     * Writes the parent, the division and the driver, which restoreState reads back.
     */
    public void saveState(Bundle outState) {
        TrefisSerializeUtils.storeDivisionParent(selectedDivisionParent, outState);
        TrefisSerializeUtils.storeDivision(selectedDivision, outState);
        TrefisSerializeUtils.storeDriver(selectedDriver, outState);
    }

    public void setSelectedDivisionParent(SankeyNode selectedDivisionParent) {
        this.selectedDivisionParent = selectedDivisionParent;
    }

    public static class UserValueComparator implements Comparator {

        public UserValueComparator() {
        }

        public int compareByValue(SankeyNode node1, SankeyNode node2) {
            // Two special nodes compare equal; a special first node sorts after a normal one.
            if (node1 == null || node1.isCash() || node1.isDebt()) {
                return (node2 == null || node2.isCash() || node2.isDebt()) ? 0 : 1;
            }

            // The second check mirrors the first, so the two checks are symmetric.
            if (node2 == null || node2.isCash() || node2.isDebt()) {
                return -1;
            }

            Double nodeValue1 = node1.getUserValue();
            // The arguments are swapped to get descending order: for user values 300 and 100,
            // comparing 100 with 300 gives -1, so the 300 node comes first.
            return Double.valueOf(node2.getUserValue()).compareTo(nodeValue1);

        }

        @Override
        public int compare(Object o1, Object o2) {
            // Casts without a check, so any non-SankeyNode element throws ClassCastException
            // during sorting.
            return compareByValue((SankeyNode) o1, (SankeyNode) o2);
        }

    }
}
