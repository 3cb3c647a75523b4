/*
 * Keeps components in numbered groups and shows one group at a time. setGroupVisible hides the
 * current group's components and then shows the requested group's. A component added to a group
 * that is already showing keeps its own visibility until that group is shown again.
 */
package com.fenvetro.tdmobile.ui.utils;

import com.fenvetro.mobui.Component;

import java.util.Vector;

public class VisibilityManager {
    Vector [] visibilityGroups;
    /**
     * Stays -1 until the first successful setGroupVisible, so on that first call nothing is
     * hidden.
     */
    int visibleGroup = -1;

    public VisibilityManager(int groupCount) {
        visibilityGroups = new Vector[groupCount];
        for (int i = 0; i < visibilityGroups.length; i++) {
            visibilityGroups[i] = new Vector(8);
        }
    }

    public boolean setGroupVisible(int group) {
        // An index out of range, or the group already shown, returns false and changes nothing.
        if (group < 0 || group >= visibilityGroups.length) {
            return false;
        }
        if (group == visibleGroup) {
            return false;
        }
        if (visibleGroup >= 0 && visibleGroup < visibilityGroups.length) {
            setVisibility(visibilityGroups[visibleGroup], false);
        }
        visibleGroup = group;
        setVisibility(visibilityGroups[visibleGroup], true);
        return true;
    }

    public void addToGroup(Component component, int group) {
        // Unlike setGroupVisible, a bad index here throws instead of returning false.
        if (group < 0 || group >= visibilityGroups.length) {
            throw new IllegalArgumentException("Group does not exist");
        }
        visibilityGroups[group].addElement(component);
    }

    private void setVisibility(Vector components, boolean visible) {
        for (int i = 0; i < components.size(); i++) {
            Component component = (Component)components.elementAt(i);
            component.setVisible(visible);
        }
    }
}
