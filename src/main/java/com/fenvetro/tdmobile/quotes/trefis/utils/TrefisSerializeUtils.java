/*
 * Saves the selected division, its parent and a driver into a Bundle as identifier code strings.
 * On restore, it finds those codes again in a module's tree. restoreDriver searches the top
 * drivers of a division, so the division must be restored first and passed in.
 */
package com.fenvetro.tdmobile.quotes.trefis.utils;

import android.os.Bundle;

import com.galterio.ameritrade.Driver;
import com.galterio.ameritrade.Identifier;
import com.galterio.ameritrade.SankeyNode;
import com.galterio.ameritrade.TrefisModule;
import com.galterio.ameritrade.impl.IdentifierImpl;

public class TrefisSerializeUtils {

    /**
     * Bundle keys for the three stored codes. Store and restore must use the same key for each
     * item.
     */
    private static final String DIVISION_KEY = "com.fenvetro.tdmobile.trefis.division";
    private static final String PARENT_DIVISION = "com.fenvetro.tdmobile.trefis.division.parent";
    private static final String DRIVER = "com.fenvetro.tdmobile.trefis.driver";

    /**
     * Depth-first search that checks a node before its children and returns the first match. It
     * returns null when no node in the subtree has the code.
     */
    public static SankeyNode findNodeByCode(SankeyNode rootNode, String code) {
        if (code.equals(getIdentifierCode(rootNode.getNodeIdentifier()))) {
            return rootNode;
        }
        for (SankeyNode child : rootNode.getChildren()) {
            SankeyNode node = TrefisSerializeUtils.findNodeByCode(child, code);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    public static String getIdentifierCode(Identifier id) {
        // Assumes every identifier is an IdentifierImpl. Any other implementation makes the cast
        // throw ClassCastException.
        return ((IdentifierImpl)id).getCode();
    }

    public static SankeyNode findNodeInModule(TrefisModule trefisModule, String code) {
        // A missing code short-circuits to null without touching the tree.
        return code != null ? findNodeByCode(trefisModule.getTreeData(), code) : null;
    }

    public static void putNodeCode(SankeyNode node, Bundle out, String key) {
        // A null node stores a null string, so a later restore finds nothing and yields null.
        out.putString(key, node != null ? TrefisSerializeUtils.getIdentifierCode(node.getNodeIdentifier()) : null);
    }


    public static SankeyNode restoreDivision(Bundle bundle, TrefisModule module) {
        return findNodeInModule(module, bundle.getString(DIVISION_KEY, null));
    }

    public static SankeyNode restoreDivisionParent(Bundle bundle, TrefisModule module) {
        return findNodeInModule(module, bundle.getString(PARENT_DIVISION, null));
    }

    /**
     * Returns null if the division is null, if no driver code was stored, or if none of the
     * division's top drivers has that code.
     */
    public static Driver restoreDriver(Bundle bundle, SankeyNode division) {
        if (division == null) {
            return null;
        }
        String driverCode = bundle.getString(DRIVER, null);
        if (driverCode == null) {
            return null;
        }
        for (Driver driver : division.getTopDrivers()) {
            if (driverCode.equals(getIdentifierCode(driver.getDriverIdentifier()))) {
                return driver;
            }
        }
        return null;
    }

    public static void storeDivision(SankeyNode selectedDivision, Bundle out) {
        putNodeCode(selectedDivision, out, DIVISION_KEY);
    }

    public static void storeDivisionParent(SankeyNode parentDivision, Bundle out) {
        putNodeCode(parentDivision, out, PARENT_DIVISION);
    }

    public static void storeDriver(Driver driver, Bundle out) {
        // Mirrors putNodeCode for drivers: a null driver is stored as a null code.
        out.putString(DRIVER, driver != null ? getIdentifierCode(driver.getDriverIdentifier()) : null);
    }

}
