/*
 * Implemented by tree nodes whose action footer ActionFooterController can show and hide.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler;

public interface TreeNodeWithActionFooter {

    boolean isActionFooterVisible();

    void setActionFooterVisible(boolean actionFooterVisible);
}
