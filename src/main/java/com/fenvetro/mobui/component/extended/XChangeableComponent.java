/*
 * Gives form components a single change listener and a state snapshot hook. fireChangeEvent
 * repaints, notifies only when isStateChanged holds, and then calls storeState, so the next
 * comparison starts from the state just reported.
 */
package com.fenvetro.mobui.component.extended;

import com.fenvetro.mobui.event.ChangeListener;

public abstract class XChangeableComponent extends XFormComponent
{

    protected XChangeableComponent(String imageBaseName)
    {
        super(imageBaseName);
    }

    protected ChangeListener changeListener;

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void removeChangeListener() {
        changeListener = null;
    }

    protected void fireChangeEvent() {
        invalidateAndRepaint();
        if ( isStateChanged() ) {
            if ( changeListener != null ) {
                changeListener.valueChanged(this);
            }
            storeState();
        }
    }

    private boolean isEdited = false;
    protected void setEdit(boolean val) {
        isEdited = val;
    }

    protected boolean isEdited() {
        return isEdited;
    }

    /**
     * Takes a snapshot on focus gain, so changes are measured from that point.
     */
    public void focusGained() {
        super.focusGained();
        storeState();
    }

    /**
     * By default every fire notifies; subclasses override this method and storeState to compare
     * against the stored state.
     */
    protected boolean isStateChanged() {
        return true;
    }

    protected void storeState() {
    }

}
