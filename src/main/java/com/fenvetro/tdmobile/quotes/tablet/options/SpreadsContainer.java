/*
 * Keeps the spread tree node whose children are being listed, and resolves lists of child
 * positions into nodes. Paths are always walked from the tree's top, SpreadsInitializer.getRoot(),
 * not from the current root.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import com.fenvetro.tdmobile.model.spreads.SpreadTemplate;
import com.fenvetro.tdmobile.model.spreads.SpreadsInitializer;

import java.util.List;

public class SpreadsContainer {

    public SpreadTemplate root = SpreadsInitializer.getRoot();

    /**
     * Indexes straight into the children of the current root, so a position out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public SpreadTemplate getSpread(int index) {
        return getSpreads()[index];
    }

    public void setRoot(SpreadTemplate spread) {
        root = spread;
    }

    public void setRoot(List<Integer> path) {
        root = findSpread(path);
    }

    /**
     * The base container treats no spread as custom.
     */
    public boolean isCustomSpread(SpreadTemplate spreadTemplate) {
        return false;
    }

    public SpreadTemplate getRoot() {
        return root;
    }

    /**
     * A path that resolves to the tree's top, such as an empty path, gives the single spread
     * template instead.
     */
    public SpreadTemplate getSpread(List<Integer> path) {
        SpreadTemplate st = findSpread(path);
        return (st == SpreadsInitializer.getRoot()) ? SpreadTemplate.SINGLE_SPREAD_TEMPLATE : st;
    }

    /**
     * Follows each index one level down. For example, [1, 0] is the first child of the top's
     * second child. If a node on the way has a null child array, the walk stops and returns the
     * tree's top, which getSpread(List) then turns into the single template.
     */
    public final SpreadTemplate findSpread(List<Integer> path) {
        SpreadTemplate st = SpreadsInitializer.getRoot();
        for (Integer index : path) {
            SpreadTemplate[] spreads = getSpreads(st);
            if (spreads == null)
                return SpreadsInitializer.getRoot();
            st = spreads[index];
        }
        return st;
    }

    public SpreadTemplate[] getSpreads() {
        return getSpreads(root);
    }

    public SpreadTemplate[] getSpreads(SpreadTemplate spread) {
        return spread.getChilds();
    }
}
