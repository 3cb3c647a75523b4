/*
 * Wraps one dialog, keeps it bottom-aligned in the container's area, and remembers which component
 * had focus before the dialog appeared. The dialog is added in the constructor; the public add and
 * remove methods always throw, and destroy detaches and frees the dialog through the superclass.
 */
package com.fenvetro.mobui;

public class DialogContainer extends Container {
    private final Dialog content;
    private Component oldFocus;

    public DialogContainer(Dialog content, Component oldFocus) {
        this.content = content;
        this.oldFocus = oldFocus;
        setLayout(new DialogLayout());
        super.add(content);
    }

    public boolean contains(Dialog dialog) {
        return content == dialog;
    }

    /**
     * Takes over the saved focus of a dialog removed below this one, so closing this dialog
     * returns focus to what had it before the removed one.
     */
    public void consumeOldFocus(DialogContainer removedContainer) {
        this.oldFocus = removedContainer.getOldFocus();
    }

    public Component getOldFocus() {
        return oldFocus;
    }

    void destroy() {
        super.remove(content, false);
        content.freeResources();
    }

    /**
     * Clearing is a no-op, so filling this container's background leaves the screen underneath
     * unchanged around the dialog.
     */
    public void clearContainerArea(Graphics g, int destX, int destY, int srcX, int srcY, int rectWidth, int rectHeight) {
        // do nothing
    }

    public void add(Component component) {
        throw new IllegalStateException("manual component adding is not allowed");
    }

    public void add(Component component, Object contsraints) {
        throw new IllegalStateException("manual component adding is not allowed");
    }

    public void remove(Component component, boolean cascade) {
        throw new IllegalStateException("manual component removing is not allowed");
    }

    public void removeAll() {
        throw new IllegalStateException("manual component removing is not allowed");
    }

    public void removeAllCascade() {
        throw new IllegalStateException("manual component removing is not allowed");
    }

    private class DialogLayout extends Layout {
        public int getPreferredContainerHeight() {
            return 0;
        }

        public int getPreferredContainerWidth() {
            return 0;
        }

        /**
         * Height is clamped between a quarter and three quarters of the container; e.g. container
         * height 400 and preferred 350 give 300, placed at y 100.
         */
        public void doLayout() {
            int maxH = DialogContainer.this.getHeight() * 3 / 4;
            int minH = DialogContainer.this.getHeight() / 4;
            int w = DialogContainer.this.getWidth();
            content.setWidth(w);
            int h = content.getPreferredHeight();
            if (h < minH)
                h = minH;
            if (h > maxH)
                h = maxH;
            content.setPosition(0, DialogContainer.this.getHeight() - h);
            content.setSize(w, h);
        }
    }
}
