/*
 * Listener that is handed the component on which an action was performed; it extends the Listener
 * marker.
 */
package com.fenvetro.mobui.event;

import com.fenvetro.mobui.Component;

public interface ActionListener extends Listener {

    public void actionPerformed(Component ctrl);
}
