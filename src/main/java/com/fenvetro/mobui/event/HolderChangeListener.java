/*
 * Callback that is handed the CustomPositionItemsHolder that changed; it does not extend the
 * Listener marker.
 */
package com.fenvetro.mobui.event;

import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;

public interface HolderChangeListener {
    void onHolderChange(CustomPositionItemsHolder holder);
}
