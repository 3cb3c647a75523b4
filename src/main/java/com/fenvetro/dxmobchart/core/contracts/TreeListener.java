/*
 * Told when a panel joins a group at an index or leaves it; both callbacks default to doing
 * nothing.
 */
package com.fenvetro.dxmobchart.core.contracts;

import com.fenvetro.dxmobchart.core.panels.AndroidGroupPanel;
import com.fenvetro.dxmobchart.core.panels.AndroidPanel;

public interface TreeListener {
    default void onPanelAdded(AndroidPanel<?> child, AndroidGroupPanel<?> parent, int index) {
    }
    default void onPanelRemoved(AndroidPanel<?> child, AndroidGroupPanel<?> parent) {
    }
}
