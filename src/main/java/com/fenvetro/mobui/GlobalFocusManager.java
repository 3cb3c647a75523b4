package com.fenvetro.mobui;

public class GlobalFocusManager {

    public final static GlobalFocusManager INSTANCE = new GlobalFocusManager();

    private Component currentFocused;

    private GlobalFocusManager() {
    }

    public Component getFocusedComponent() {
        return currentFocused;
    }

    /**
     * Compares by identity, so only the very instance that was set counts as owner.
     */
    public synchronized boolean isFocusOwner(Component owner) {
        return owner == currentFocused;
    }

    /**
     * Sets the currently focused component. During this call
     * {@link com.fenvetro.mobui.Component#focusGained()} or
     * {@link com.fenvetro.mobui.Component#focusLost()} calls
     * are executed.
     * <p/>
     * Note that this method visually repaints {@link com.fenvetro.mobui.UIRoot}
     *
     * @param newFocused
     * The component to focus
     */
    public synchronized void setFocusedComponent(Component newFocused) {
        // Blocks on INSTANCE so that the lost and gained callbacks of one change are not mixed
        // with those of another thread.
        if (currentFocused != newFocused) {
            if (currentFocused != null) {
                currentFocused.focusLost();
                // The path is notified while currentFocused is still the old component, so the old
                // ancestors get focusChanged.
                notifyFocusPath();
            }
            currentFocused = newFocused;
        }
        // Runs even when newFocused equals the current one, so focusGained and the path notice
        // fire again on a repeated set.
        if (currentFocused != null) {
            currentFocused.focusGained();
            notifyFocusPath();
        }
        // The default root repaints on every call, even when focus did not change.
        UIRoot.getDefaultRoot().repaint();
    }

    /**
     * Walk up the component tree and notify each parent that focused component has changed location in the tree.
     * This method is always called when some component gain or loss focus.
     */
    private void notifyFocusPath() {
        // The walk goes from the focused component up through parent to the root.
        for (Component c = currentFocused; c != null; c = c.parent) {
            c.focusChanged();
        }
    }

    /**
     * Resets the currently focused component. See {@link #setFocusedComponent(com.fenvetro.mobui.Component)} for
     * more details.
     */
    public synchronized void resetFocus() {
        // With nothing focused this returns at once and skips the repaint that setFocusedComponent
        // would do.
        if (currentFocused != null)
            setFocusedComponent(null);
    }

    /**
     * Returns the only instance of this class.
     */
    public static GlobalFocusManager getInstance() {
        return INSTANCE;
    }
}
