/*
 * Listener that is handed the component whose value changed; it extends the Listener marker.
 */
package com.fenvetro.mobui.event;

import com.fenvetro.mobui.Component;

public interface ChangeListener extends Listener {

    public void valueChanged(Component changedCtrl);
}
