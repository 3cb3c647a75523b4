/*
 * Drawer callbacks from SideDrawersHelper: settled closed, settled open, first slide.
 */
package com.fenvetro.tdmobile.android.ui.widget.sidemenu;

public interface SideMenuStateListener {

    void onClose();

    void onOpen();

    void onStartSliding();
}
